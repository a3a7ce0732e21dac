/*
 * Describes what happens when a timer runs out: whether to disqualify, and which end page to
 * redirect to. Each setter marks its field in initializedFields, so an assignment, even of null,
 * is tracked apart from the stored value.
 */
package io.mambo.sdk.service.campaign.model.shared;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class OutOfTimeAction extends AbstractRequestData {

    private Boolean disqualify;
    private String endPageRedirect;

    public void setDisqualify(Boolean disqualify) {
        initializedFields.add("disqualify");
        this.disqualify = disqualify;
    }

    public void setEndPageRedirect(String endPageRedirect) {
        initializedFields.add("endPageRedirect");
        this.endPageRedirect = endPageRedirect;
    }
}
