/*
 * Gathers the string parameters for deleting a campaign page, where pageId is the only value. The
 * Builder checks pageId as it is set, build() checks that the key is in the map, and the built
 * object keeps that map for asMap().
 */
package io.mambo.sdk.service.campaign.param.page;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CampaignPageDeleteParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignPageDeleteParams(final Builder builder) {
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

        private static final String PAGE_ID_MUST_NOT_BE_BLANK = "pageId must not be blank";

        public Builder pageId(final String pageId) {
            // Checks the id with checkNotBlank before it is put into the map.
            Preconditions.checkNotBlank(pageId, PAGE_ID_MUST_NOT_BE_BLANK);
            params.put("pageId", pageId);
            return this;
        }

        public CampaignPageDeleteParams build() {
            Preconditions.checkContainsKey(params, "pageId", PAGE_ID_MUST_NOT_BE_BLANK);
            return new CampaignPageDeleteParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }

}
