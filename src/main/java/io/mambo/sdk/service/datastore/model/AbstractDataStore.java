package io.mambo.sdk.service.datastore.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class AbstractDataStore {

    /**
     * list of initialized fields
     */
    protected transient List<String> initializedFields = new ArrayList<>();

    /**
     * The type of the data store, which the list can be filtered by.
     */
    private String type;

    /**
     * The JSON the data store holds.
     */
    private Object data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        initializedFields.add("type");
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        initializedFields.add("data");
        this.data = data;
    }
}
