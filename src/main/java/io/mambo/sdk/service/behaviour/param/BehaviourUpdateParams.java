/*
 * Puts a required behaviourId into a string multimap that asMap exposes. The Builder checks the id
 * when it is given, and build() checks that the key exists before wrapping the builder's map into
 * the finished object.
 */
package io.mambo.sdk.service.behaviour.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class BehaviourUpdateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private BehaviourUpdateParams(BehaviourUpdateParams.Builder builder) {
        // Keeps the builder's multimap itself, not a copy, so reusing the builder after build()
        // also changes this object.
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<BehaviourUpdateParams.Builder> {

        private static final String BEHAVIOUR_ID_MUST_NOT_BE_NULL = "behaviourId must not be null";

        public Builder behaviourId(String behaviourId) {
            // The check runs before the put, so a rejected id never reaches the map.
            Preconditions.checkNotNull(behaviourId, BEHAVIOUR_ID_MUST_NOT_BE_NULL);
            params.put("behaviourId", behaviourId);
            return this;
        }

        public BehaviourUpdateParams build() {
            // This catches a builder on which behaviourId was never called, which the setter check
            // alone cannot.
            Preconditions.checkContainsKey(params, "behaviourId", BEHAVIOUR_ID_MUST_NOT_BE_NULL);
            return new BehaviourUpdateParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }
}
