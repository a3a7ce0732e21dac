/*
 * Gathers the string parameters for reading one campaign page: a required pageId plus optional
 * published and expand values. Setters write into the builder's inherited map, build() checks that
 * pageId was set, and the private constructor hands that map to the built object.
 */
package io.mambo.sdk.service.campaign.param.page;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class CampaignPageGetParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private CampaignPageGetParams(final Builder builder) {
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
            // published(true) stores "true"; the setter always writes the key, whichever value is
            // passed.
            params.put("published", String.valueOf(published));
            return this;
        }

        public Builder expand(final List<String> expand) {
            params.putAll("expand", expand);
            return this;
        }

        public CampaignPageGetParams build() {
            // Only pageId is checked; published and expand may be left out.
            Preconditions.checkContainsKey(params, "pageId", PAGE_ID_MUST_NOT_BE_BLANK);
            return new CampaignPageGetParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }

    }

}
