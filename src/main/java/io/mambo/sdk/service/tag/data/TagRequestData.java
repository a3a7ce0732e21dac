package io.mambo.sdk.service.tag.data;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The data of a tag to create or update. Only the fields whose setters ran are sent.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TagRequestData extends AbstractRequestData {
    private String name;
    private String tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.initializedFields.add("name");
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.initializedFields.add("tag");
        this.tag = tag;
    }
}
