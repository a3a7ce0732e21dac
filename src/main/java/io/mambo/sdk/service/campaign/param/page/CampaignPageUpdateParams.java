/*
 * Gathers the string parameters for updating a campaign page: a required pageId plus optional
 * published and expand values. Builder setters fill the builder's inherited map, build() checks
 * that pageId is present, and the built object returns that same map from asMap().
 */
package io.mambo.sdk.service.campaign.param.page;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CampaignPageUpdateParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignPageUpdateParams(final Builder builder) {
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
            Preconditions.checkNotBlank(pageId, PAGE_ID_MUST_NOT_BE_BLANK);
            params.put("pageId", pageId);
            return this;
        }

        public Builder published(final boolean published) {
            // String.valueOf turns the flag into "true" or "false" for the string map.
            params.put("published", String.valueOf(published));
            return this;
        }

        public Builder expand(final List<String> expand) {
            // Hands the whole list to putAll under one expand key instead of joining it into one
            // string.
            params.putAll("expand", expand);
            return this;
        }

        public CampaignPageUpdateParams build() {
            Preconditions.checkContainsKey(params, "pageId", PAGE_ID_MUST_NOT_BE_BLANK);
            return new CampaignPageUpdateParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }

}
