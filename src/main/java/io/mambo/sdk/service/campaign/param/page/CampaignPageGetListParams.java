/*
 * Gathers the string parameters for listing a campaign's pages: a required campaignId and optional
 * limit, offset, published and expand values. Each setter turns its argument into text in the
 * builder's inherited map. build() checks that campaignId is present, and asMap() on the result
 * returns that same map.
 */
package io.mambo.sdk.service.campaign.param.page;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CampaignPageGetListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignPageGetListParams(final Builder builder) {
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

        private static final String CAMPAIGN_ID_MUST_NOT_BE_BLANK = "campaignId must not be blank";

        public Builder campaignId(final String campaignId) {
            Preconditions.checkNotBlank(campaignId, CAMPAIGN_ID_MUST_NOT_BE_BLANK);
            params.put("campaignId", campaignId);
            return this;
        }

        public Builder limit(final int limit) {
            // limit(10) stores "10"; the int is written as it is, so zero or negative values are
            // not checked here.
            params.put("limit", String.valueOf(limit));
            return this;
        }

        public Builder offset(final int offset) {
            // offset(20) stores "20", with no range check, as for limit.
            params.put("offset", String.valueOf(offset));
            return this;
        }

        public Builder published(final boolean published) {
            // The flag is stored as "true" or "false" via String.valueOf.
            params.put("published", String.valueOf(published));
            return this;
        }

        public Builder expand(final List<String> expand) {
            params.putAll("expand", expand);
            return this;
        }

        public CampaignPageGetListParams build() {
            Preconditions.checkContainsKey(params, "campaignId", CAMPAIGN_ID_MUST_NOT_BE_BLANK);
            return new CampaignPageGetListParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }

}
