/*
 * Holds the parameters for fetching a single data store by id, optionally with its users and
 * chosen user properties. The builder fills a string multimap and build insists that dataStoreId
 * was set. The private constructor adopts that map, so asMap returns it unchanged.
 */
package io.mambo.sdk.service.datastore.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class DataStoreGetParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    /**
     * Shared by the setter's null check and build's presence check, so both failures report the
     * same message.
     */
    private static final String DATA_STORE_ID_MUST_NOT_BE_NULL = "dataStoreId must not be null";

    private DataStoreGetParams(Builder builder) {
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
         * @param withUsers - boolean - include users data stores
         */
        public Builder withUsers(boolean withUsers) {
            this.params.put("withUsers", String.valueOf(withUsers));
            return this;
        }

        /**
         * @param userProperties - array - users properties - email, name, etc.
         */
        public Builder userProperties(List<String> userProperties) {
            // Each list element is added under userProperties, so two names give two values for
            // that key.
            this.params.putAll("userProperties", userProperties);
            return this;
        }

        public DataStoreGetParams build() {
            Preconditions.checkContainsKey(this.params, "dataStoreId", DATA_STORE_ID_MUST_NOT_BE_NULL);
            return new DataStoreGetParams(this);
        }

        /**
         * Private, yet reachable from the enclosing class's constructor, which is the only caller
         * here.
         */
        private Multimap<String, String> params() {
            return params;
        }
    }
}
