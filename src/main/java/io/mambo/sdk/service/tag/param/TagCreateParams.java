/*
 * Packages request parameters as a string multimap with a required "siteUrl" entry, set through
 * the nested builder. siteUrl(...) null-checks the value before storing it in the map inherited
 * from AbstractServiceParamsBuilder. build() runs checkContainsKey on that key before the private
 * constructor is called.
 */
package io.mambo.sdk.service.tag.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class TagCreateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();


    /**
     * Keeps the builder's own map instance, not a copy.
     */
    private TagCreateParams(Builder builder) {
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }


    @Override
    public Multimap<String, String> asMap() {
        return this.params;
    }


    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        public Builder siteUrl(String siteUrl) {
            Preconditions.checkNotNull(siteUrl, "siteUrl must not be null");
            this.params.put("siteUrl", siteUrl);
            return this;
        }


        public TagCreateParams build() {
            Preconditions.checkContainsKey(this.params, "siteUrl", "siteUrl must not be null");

            return new TagCreateParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }

    }

}
