package io.mambo.sdk.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.mambo.sdk.service.common.data.CustomFieldValueRequestData;
import io.mambo.sdk.service.common.model.CustomFieldValueDto;

import org.junit.jupiter.api.Test;

class JsonUtilsTest {

    @Test
    void beanWithNoRecordedFieldsSendsThemAllButItsBookkeeping() {
        CustomFieldValueDto field = new CustomFieldValueDto();
        field.setName("colour");
        field.setValue("red");

        assertEquals("{\"customFields\":[{\"name\":\"colour\",\"value\":\"red\"}]}",
            JsonUtils.serialize(new CustomFieldValueRequestData(field)));
    }
}
