/*
 * Builds the parameter map for a language update call, which holds one required languageId entry.
 * Callers get a Builder from builder(), call languageId, then build. The built object keeps the
 * same map instance the builder filled, and asMap hands that map to the consumer of ServiceParams.
 */
package io.mambo.sdk.service.language.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class LanguageUpdateParams implements ServiceParams {
    private Multimap<String, String> params = new Multimap<>();

    private LanguageUpdateParams(final Builder builder) {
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
        private static final String LANGUAGE_ID_MUST_NOT_BE_NULL = "languageId must not be null";

        public Builder languageId(final String languageId) {
            Preconditions.checkNotNull(languageId, LANGUAGE_ID_MUST_NOT_BE_NULL);
            params.put("languageId", languageId);
            return this;
        }

        public LanguageUpdateParams build() {
            // This checks that the key is present rather than checking a value, so a builder on
            // which languageId was never called is caught here. The error reuses the null-check
            // message.
            Preconditions.checkContainsKey(params, "languageId", LANGUAGE_ID_MUST_NOT_BE_NULL);

            return new LanguageUpdateParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}
