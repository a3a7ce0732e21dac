/*
 * Builds the parameters for creating a data store, with siteUrl as the only one. The setter
 * rejects null and build checks that the key was set. The finished object exposes the builder's
 * own multimap through asMap.
 */
package io.mambo.sdk.service.datastore.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class DataStoreCreateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private DataStoreCreateParams(Builder builder) {
        // Takes the builder's map by reference rather than copying it, so entries added to the
        // builder after build() also show up in this object's asMap().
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

        public DataStoreCreateParams build() {
            Preconditions.checkContainsKey(this.params, "siteUrl", "siteUrl must not be null");
            return new DataStoreCreateParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}
