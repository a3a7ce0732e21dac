/*
 * Builds the parameters for updating a data store, carrying only dataStoreId. The setter rejects
 * null and build verifies that the key was set. The result wraps the builder's own multimap for
 * asMap to return.
 */
package io.mambo.sdk.service.datastore.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class DataStoreUpdateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private static final String DATA_STORE_ID_MUST_NOT_BE_NULL = "dataStoreId must not be null";

    private DataStoreUpdateParams(Builder builder) {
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
        
        public DataStoreUpdateParams build() {
            // Checks that dataStoreId was set before the object is created; the constructor is
            // private and only build calls it, so this is the one place the requirement is
            // enforced.
            Preconditions.checkContainsKey(this.params, "dataStoreId", DATA_STORE_ID_MUST_NOT_BE_NULL);
            return new DataStoreUpdateParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}
