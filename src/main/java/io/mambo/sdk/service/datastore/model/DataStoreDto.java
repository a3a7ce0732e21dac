/*
 * Reply model for a data store. It adds id, the system-store flag, the owner as a UserDto and the
 * user list to the shared AbstractDataStore fields. Unlike DataStoreRequestData, its setters
 * record nothing. The callSuper options make equals, hashCode and toString include the superclass
 * fields.
 */
package io.mambo.sdk.service.datastore.model;

import io.mambo.sdk.service.common.model.interfaces.AggregateDto;
import io.mambo.sdk.service.common.model.interfaces.HasId;
import io.mambo.sdk.service.user.model.UserDto;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public class DataStoreDto extends AbstractDataStore implements AggregateDto, HasId {

    private String id;
    /**
     * Boxed Boolean, so a missing value stays null rather than becoming false.
     */
    private Boolean isSystemDataStore;
    private UserDto ownedByUser;
    private List<UserDto> users;

    /**
     * Satisfies HasId, so code working against that interface can read the id without knowing the
     * concrete type.
     */
    @Override
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsSystemDataStore() {
        return this.isSystemDataStore;
    }

    public void setIsSystemDataStore(Boolean isSystemDataStore) {
        this.isSystemDataStore = isSystemDataStore;
    }

    public UserDto getOwnedByUser() {
        return this.ownedByUser;
    }

    public void setOwnedByUser(UserDto ownedByUser) {
        this.ownedByUser = ownedByUser;
    }

    public List<UserDto> getUsers() {
        return this.users;
    }

    public void setUsers(List<UserDto> users) {
        this.users = users;
    }
}
