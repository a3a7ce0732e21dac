/*
 * Carries one required behaviourId in a string multimap returned by asMap. The Builder checks the
 * id as it is set, and build() refuses to finish until the key is present.
 */
package io.mambo.sdk.service.behaviour.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class BehaviourUploadParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private BehaviourUploadParams(BehaviourUploadParams.Builder builder) {
        // Holds the builder's map by reference, so puts made on the builder later are visible
        // here.
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<BehaviourUploadParams.Builder> {

        private static final String BEHAVIOUR_ID_MUST_NOT_BE_NULL = "behaviourId must not be null";

        public Builder behaviourId(String behaviourId) {
            // Validation comes first, so a rejected id never enters the map.
            Preconditions.checkNotNull(behaviourId, BEHAVIOUR_ID_MUST_NOT_BE_NULL);
            params.put("behaviourId", behaviourId);
            return this;
        }

        public BehaviourUploadParams build() {
            // Needed in addition to the setter check, since a builder that never received
            // behaviourId would otherwise build without it.
            Preconditions.checkContainsKey(params, "behaviourId", BEHAVIOUR_ID_MUST_NOT_BE_NULL);
            return new BehaviourUploadParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }
}
