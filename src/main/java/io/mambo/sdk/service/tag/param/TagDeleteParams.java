/*
 * Packages request parameters as a string multimap keyed by a required "tagId", built through the
 * nested builder. tagId(...) null-checks and stores the value in the map inherited from
 * AbstractServiceParamsBuilder. build() checks for the key before constructing, and asMap()
 * exposes the map the builder filled.
 */
package io.mambo.sdk.service.tag.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class TagDeleteParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    /**
     * Uses the builder's map instance as is; no copy is made, and the initializer's empty map is
     * replaced.
     */
    private TagDeleteParams(Builder builder) {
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

        private static final String TAG_ID_MUST_NOT_BE_NULL = "tagId must not be null";

        public Builder tagId(String tagId) {
            Preconditions.checkNotNull(tagId, TAG_ID_MUST_NOT_BE_NULL);
            this.params.put("tagId", tagId);
            return this;
        }

        public TagDeleteParams build() {
            Preconditions.checkContainsKey(this.params, "tagId", TAG_ID_MUST_NOT_BE_NULL);

            return new TagDeleteParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }

    }

}
