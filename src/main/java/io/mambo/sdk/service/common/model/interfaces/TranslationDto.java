/*
 * Each translation identifies its language through a string language code.
 */
package io.mambo.sdk.service.common.model.interfaces;

public interface TranslationDto {

    String getLanguageCode();

}
