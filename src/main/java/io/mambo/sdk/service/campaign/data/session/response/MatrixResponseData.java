/*
 * Carries the answer to one matrix row: the row identifier and the option identifiers chosen in
 * that row. A question answer nests a list of these.
 */
package io.mambo.sdk.service.campaign.data.session.response;

import io.mambo.sdk.service.common.data.AbstractRequestData;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MatrixResponseData extends AbstractRequestData {

    /**
     * The row id
     */
    private String rowId;

    /**
     * The selected options ids for the row
     */
    private List<String> selectedOptions;

    public String getRowId() { return rowId; }
    /**
     * Like every setter here, this records the name in initializedFields whether or not the value
     * is null.
     */
    public void setRowId(String rowId) { initializedFields.add("rowId");this.rowId = rowId; }

    public List<String> getSelectedOptions() { return selectedOptions; }
    public void setSelectedOptions(List<String> selectedOptions) { initializedFields.add("selectedOptions");this.selectedOptions = selectedOptions; }

}
