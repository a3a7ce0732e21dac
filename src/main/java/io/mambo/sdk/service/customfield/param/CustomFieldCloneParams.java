/*
 * Carries the id of the custom field to clone in a string multimap under the key customFieldId,
 * the same name as the placeholder in the clone path CustomFieldsService sends it with.
 * Builder.customFieldId rejects null and stores the value, and build() then requires the key to be
 * present, so an instance cannot be built without an id.
 */
package io.mambo.sdk.service.customfield.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

public class CustomFieldCloneParams implements ServiceParams {
    private Multimap<String, String> params = new Multimap<>();

    /**
     * The built object keeps the builder's own map rather than a copy, so builder calls made after
     * build() also change what asMap() returns.
     */
    private CustomFieldCloneParams(Builder builder) {
        this.params = builder.params();
    }

    public static Builder builder() {
        return new Builder();
    }

    public Multimap<String, String> asMap() {
        return this.params;
    }

    public static class Builder extends AbstractServiceParamsBuilder<Builder> {

        private static final String CUSTOM_FIELD_ID_MUST_NOT_BE_NULL = "customFieldId must not be null";

        public Builder() {
            super();
        }

        /**
         * Required
         *
         * @param customFieldId unique string used as id of custom field
         * @return {@link Builder}
         */
        public Builder customFieldId(String customFieldId) {
            Preconditions.checkNotNull(customFieldId, CUSTOM_FIELD_ID_MUST_NOT_BE_NULL);
            this.params.put("customFieldId", customFieldId);
            return this;
        }

        public CustomFieldCloneParams build() {
            Preconditions.checkContainsKey(this.params, "customFieldId", CUSTOM_FIELD_ID_MUST_NOT_BE_NULL);
            return new CustomFieldCloneParams(this);
        }

        private Multimap<String, String> params() {
            return this.params;
        }
    }
}
