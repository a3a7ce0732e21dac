/*
 * Common type for text input validators. Jackson reads the "type" property of incoming JSON and
 * builds the class whose registered name equals it, out of the nine names listed.
 */
package io.mambo.sdk.service.campaign.model.question.validator;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * With EXISTING_PROPERTY, serialization adds no type id of its own and relies on each class's
 * getType. Under Jackson's default settings, a "type" value missing from this list makes
 * deserialization fail.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type")
@JsonSubTypes({
    @JsonSubTypes.Type(value = TextInputNumberValidator.class, name = "number"),
    @JsonSubTypes.Type(value = TextInputDateValidator.class, name = "date"),
    @JsonSubTypes.Type(value = TextInputEmailValidator.class, name = "email"),
    @JsonSubTypes.Type(value = TextInputFutureDateValidator.class, name = "futureDate"),
    @JsonSubTypes.Type(value = TextInputLengthValidator.class, name = "textLength"),
    @JsonSubTypes.Type(value = TextInputPastDateValidator.class, name = "pastDate"),
    @JsonSubTypes.Type(value = TextInputPhoneNumberValidator.class, name = "phoneNumber"),
    @JsonSubTypes.Type(value = TextInputBirthDateValidator.class, name = "birthDate"),
    @JsonSubTypes.Type(value = TextInputUrlValidator.class, name = "url")
})
public interface TextInputValidator {

    String getType();

}
