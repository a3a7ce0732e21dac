/*
 * Collects the parameters for cloning one data store. The builder stores the id as a string entry
 * in its multimap, and build checks that the entry is present. The private constructor then takes
 * over the builder's map, which asMap returns. Call builder(), dataStoreId(...) and build() in
 * that order.
 */
package io.mambo.sdk.service.datastore.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class DataStoreCloneParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private static final String DATA_STORE_ID_MUST_NOT_BE_NULL = "dataStoreId must not be null";

    private DataStoreCloneParams(Builder builder) {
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
         * @param dataStoreId - string - data store id to clone
         */
        public Builder dataStoreId(String dataStoreId) {
            Preconditions.checkNotNull(dataStoreId, DATA_STORE_ID_MUST_NOT_BE_NULL);
            this.params.put("dataStoreId", dataStoreId);
            return this;
        }

        public DataStoreCloneParams build() {
            // Catches a builder on which dataStoreId was never called; a null id was already
            // rejected in the setter, so after this check the key holds a non-null value.
            Preconditions.checkContainsKey(this.params, "dataStoreId", DATA_STORE_ID_MUST_NOT_BE_NULL);
            return new DataStoreCloneParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}
