/*
 * Packages request parameters as a string multimap needing two entries, "siteUrl" and "tagValue",
 * set through the nested builder. Each setter null-checks its argument and stores it in the map
 * inherited from AbstractServiceParamsBuilder. build() checks both keys in turn, then hands the
 * builder to the private constructor, whose field becomes that same map.
 */
package io.mambo.sdk.service.tag.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class TagGetParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private TagGetParams(Builder builder) {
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

        /**
         * The value is stored under the key "tagValue", the path placeholder. Null is rejected
         * before it reaches the map.
         */
        public Builder tagTag(String tagTag) {
            Preconditions.checkNotNull(tagTag, "tagTag must not be null");
            this.params.put("tagValue", tagTag);
            return this;
        }

        public TagGetParams build() {
            // siteUrl is checked before tagValue, so a builder missing both fails on siteUrl
            // first. The second message names the key "tagValue", not the tagTag setter that fills
            // it.
            Preconditions.checkContainsKey(this.params, "siteUrl", "siteUrl must not be null");
            Preconditions.checkContainsKey(this.params, "tagValue", "tagValue must not be null");

            return new TagGetParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }

    }

}
