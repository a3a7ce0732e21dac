/*
 * Gathers the optional parameters for a data store delete call into a string multimap. Unlike the
 * sibling builders, build makes no required-key check, so an empty builder yields an empty map.
 */
package io.mambo.sdk.service.datastore.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

/**
 * Parameters for deleting data stores: dataStoreId names the one to delete, and bulk delete sends
 * the includeSystemDataStores flag alone.
 */
public class DataStoreDeleteParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private static final String DATA_STORE_ID_MUST_NOT_BE_NULL = "dataStoreId must not be null";

    private DataStoreDeleteParams(Builder builder) {
        params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }


    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        /**
         * @param dataStoreId - string - data store id
         */
        public Builder dataStoreId(String dataStoreId) {
            Preconditions.checkNotNull(dataStoreId, DATA_STORE_ID_MUST_NOT_BE_NULL);
            this.params.put("dataStoreId", dataStoreId);
            return this;
        }

        /**
         * @param includeSystemDataStores - boolean - include system data stores
         */
        public Builder includeSystemDataStores(boolean includeSystemDataStores) {
            // The boolean is stored as its text form, so includeSystemDataStores(true) stores
            // "true" and false stores "false"; a false flag is still written rather than left out.
            this.params.put("includeSystemDataStores", String.valueOf(includeSystemDataStores));
            return this;
        }


        /**
         * No Preconditions check here: dataStoreId, includeSystemDataStores, both or neither may
         * be present when the object is created.
         */
        public DataStoreDeleteParams build() {
            return new DataStoreDeleteParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}
