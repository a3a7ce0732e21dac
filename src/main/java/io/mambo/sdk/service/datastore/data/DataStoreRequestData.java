/*
 * Request body for create and update. It adds owner and user references to the shared data store
 * fields. Each setter records its field name in the inherited initializedFields, which
 * getInitializedFields exposes through RequestData.
 */
package io.mambo.sdk.service.datastore.data;

import io.mambo.sdk.service.common.data.RequestData;
import io.mambo.sdk.service.datastore.model.AbstractDataStore;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class DataStoreRequestData extends AbstractDataStore implements RequestData {

    private String ownedByUuid;
    private List<String> userUUIDs;

    public String getOwnedByUuid() {
        return ownedByUuid;
    }

    public void setOwnedByUuid(String ownedByUuid) {
        initializedFields.add("ownedByUuid");
        this.ownedByUuid = ownedByUuid;
    }

    public List<String> getUserUUIDs() {
        return userUUIDs;
    }

    public void setUserUUIDs(List<String> userUUIDs) {
        initializedFields.add("userUUIDs");
        this.userUUIDs = userUUIDs;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}
