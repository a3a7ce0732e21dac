/*
 * Stores a required behaviourId in a string multimap returned by asMap. Values go in through the
 * Builder, and build() checks that the key is present before creating the params object. A builder
 * that never received an id cannot produce one.
 */
package io.mambo.sdk.service.behaviour.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class BehaviourDeleteParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private BehaviourDeleteParams(BehaviourDeleteParams.Builder builder) {
        // The multimap is shared with the builder, not copied, so any put made on the builder
        // afterwards is seen here too.
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<BehaviourDeleteParams.Builder> {

        private static final String BEHAVIOUR_ID_MUST_NOT_BE_NULL = "behaviourId must not be null";

        public BehaviourDeleteParams.Builder behaviourId(String behaviourId) {
            // Validation runs before the put, so a rejected id never reaches the map.
            Preconditions.checkNotNull(behaviourId, BEHAVIOUR_ID_MUST_NOT_BE_NULL);
            params.put("behaviourId", behaviourId);
            return this;
        }

        public BehaviourDeleteParams build() {
            // Needed as well as the setter check, because a builder on which behaviourId was never
            // called would otherwise build without one.
            Preconditions.checkContainsKey(params, "behaviourId", BEHAVIOUR_ID_MUST_NOT_BE_NULL);
            return new BehaviourDeleteParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }
}
