package io.mambo.sdk.service.datastore.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

/**
 * The site and the criteria that select the data stores to delete. siteUrl is the only required
 * key; every criterion is optional and has the same key as the list filter of that name.
 */
public class DataStoreDeleteByCriteriaParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private DataStoreDeleteByCriteriaParams(Builder builder) {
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
         * @param siteUrl - string - site url
         */
        public Builder siteUrl(String siteUrl) {
            Preconditions.checkNotNull(siteUrl, "siteUrl must not be null");
            this.params.put("siteUrl", siteUrl);
            return this;
        }

        /**
         * @param type - string - data store type
         */
        public Builder type(String type) {
            this.params.put("type", type);
            return this;
        }

        /**
         * @param ownedByUuids - array - dataStoreInfo.ownedBy.uuid
         */
        public Builder ownedByUuids(List<String> ownedByUuids) {
            this.params.putAll("ownedByUuids", ownedByUuids);
            return this;
        }

        /**
         * @param userUuids - array - users.uuid
         */
        public Builder userUuids(List<String> userUuids) {
            this.params.putAll("userUuids", userUuids);
            return this;
        }

        /**
         * @param includeSystemDataStores - boolean - include system data stores
         */
        public Builder includeSystemDataStores(boolean includeSystemDataStores) {
            this.params.put("includeSystemDataStores", String.valueOf(includeSystemDataStores));
            return this;
        }

        public DataStoreDeleteByCriteriaParams build() {
            Preconditions.checkContainsKey(this.params, "siteUrl", "siteUrl must not be null");
            return new DataStoreDeleteByCriteriaParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}
