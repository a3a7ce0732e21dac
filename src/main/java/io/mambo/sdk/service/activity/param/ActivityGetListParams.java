package io.mambo.sdk.service.activity.param;

import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

/**
 * Search criteria for a site's activities. Only siteUrl is required.
 */
public class ActivityGetListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private ActivityGetListParams(Builder builder) {
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Multimap<String, String> asMap() {
        return params;
    }

    public static class Builder extends AbstractActivityListParamsBuilder<Builder> {

        public ActivityGetListParams build() {
            Preconditions.checkContainsKey(params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
            return new ActivityGetListParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}
