/*
 * Puts a required siteUrl into a string multimap that asMap returns. A Builder from builder()
 * takes the value, and build() checks that the key was actually set before it wraps the builder's
 * map.
 */
package io.mambo.sdk.service.behaviour.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class BehaviourCreateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private BehaviourCreateParams(BehaviourCreateParams.Builder builder) {
        // Keeps a reference to the builder's multimap rather than a copy, so further calls on that
        // builder also show up here.
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        public Builder siteUrl(String siteUrl) {
            // Null is checked before the put, so a rejected value never enters the map.
            Preconditions.checkNotNull(siteUrl, "siteUrl must not be null");
            params.put("siteUrl", siteUrl);
            return this;
        }

        public BehaviourCreateParams build() {
            // This catches a builder on which siteUrl was never called, a case the setter's own
            // check cannot cover.
            Preconditions.checkContainsKey(params, "siteUrl", "siteUrl must not be null");
            return new BehaviourCreateParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }
}
