package io.mambo.sdk.service.activity.model;

import io.mambo.sdk.service.activity.model.attributes.ActivityAttrs;
import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Base for activity payloads. Each setter records its field name in initializedFields before
 * storing the value, so only the fields set are sent.
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public abstract class AbstractActivity extends AbstractRequestData {

    private ActivityAttrs attrs;

    public ActivityAttrs getAttrs() {
        return attrs;
    }

    public void setAttrs(ActivityAttrs attrs) {
        initializedFields.add("attrs");
        this.attrs = attrs;
    }
}
