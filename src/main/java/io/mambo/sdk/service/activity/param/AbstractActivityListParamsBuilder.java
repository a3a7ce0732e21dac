package io.mambo.sdk.service.activity.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

/**
 * The site and the optional search criteria that both activity lists take, under the same keys as
 * a user's activity list. B is the concrete builder type, which each setter returns.
 */
public abstract class AbstractActivityListParamsBuilder<B extends AbstractActivityListParamsBuilder<B>>
        extends AbstractServiceParamsBuilder<B> {

    protected static final String SITE_URL_MUST_NOT_BE_NULL = "siteUrl must not be null";

    public B siteUrl(String siteUrl) {
        Preconditions.checkNotNull(siteUrl, SITE_URL_MUST_NOT_BE_NULL);
        params.put("siteUrl", siteUrl);
        return self();
    }

    /**
     * Return only activities about behaviour actions
     * @param withBehavioursOnly Boolean value
     * @return Builder
     */
    public B withBehavioursOnly(boolean withBehavioursOnly) {
        params.put("withBehavioursOnly", String.valueOf(withBehavioursOnly));
        return self();
    }

    /**
     * Return only rejected activities
     * @param withRejectedOnly Boolean value
     * @return Builder
     */
    public B withRejectedOnly(boolean withRejectedOnly) {
        params.put("withRejectedOnly", String.valueOf(withRejectedOnly));
        return self();
    }

    /**
     * List of behaviour IDs
     * @param behaviourIds List of behaviour IDs
     * @return Builder
     */
    public B behaviourIds(List<String> behaviourIds) {
        params.putAll("behaviourIds", behaviourIds);
        return self();
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }
}
