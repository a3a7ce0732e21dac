/*
 * Assembles the query for listing the data stores of one site. siteUrl is required, while paging,
 * type, owner and user filters, a date range, sort order and user-data flags are optional. Scalar
 * options are stored with put and list filters with putAll under a single key, all as strings in
 * the builder's multimap. build checks that siteUrl was given and hands that same map to the new
 * object, whose asMap returns it.
 */
package io.mambo.sdk.service.datastore.param;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.Order;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

public class DataStoreGetListParams implements ServiceParams {

    private Multimap<String, String> params = new Multimap<>();

    private DataStoreGetListParams(Builder builder) {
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

        /**
         * @param siteUrl - string - site url
         */
        public Builder siteUrl(String siteUrl) {
            Preconditions.checkNotNull(siteUrl, "siteUrl must not be null");
            this.params.put("siteUrl", siteUrl);
            return this;
        }

        /**
         * @param page - int - page number
         */
        public Builder page(int page) {
            // Numbers are stored as decimal text, so page(3) becomes "3"; no range check is made,
            // so zero or negative values pass through unchanged.
            this.params.put("page", String.valueOf(page));
            return this;
        }

        /**
         * @param count - int - number of items per page
         */
        public Builder count(int count) {
            this.params.put("count", String.valueOf(count));
            return this;
        }

        /**
         * @param type - string - data store type
         */
        public Builder type(String type) {
            // Unlike siteUrl, type gets no null check, and neither do startDate or endDate below.
            this.params.put("type", type);
            return this;
        }

        /**
         * @param ownedByIds - array - dataStoreInfo.ownedBy.id
         */
        public Builder ownedByIds(List<String> ownedByIds) {
            // putAll files every list element under the one key ownedByIds, so ["a", "b"] gives
            // that key two values; the other id and uuid lists work the same way.
            this.params.putAll("ownedByIds", ownedByIds);
            return this;
        }
        
        /**
         * @param ownedByUuids - array - dataStoreInfo.ownedBy.uuid
         */
        public Builder ownedByUuids(List<String> ownedByUuids) {
            this.params.putAll("ownedByUuids", ownedByUuids);
            return this;
        }

        /**
         * @param userIds - array - users.id
         */
        public Builder userIds(List<String> userIds) {
            this.params.putAll("userIds", userIds);
            return this;
        }

        /**
         * @param userUuids - array - users.uuid
         */
        public Builder userUuids(List<String> userUuids) {
            this.params.putAll("userUuids", userUuids);
            return this;
        }

        /**
         * @param startDate - string - start date
         */
        public Builder startDate(String startDate) {
            this.params.put("startDate", startDate);
            return this;
        }

        /**
         * @param endDate - string - end date
         */
        public Builder endDate(String endDate) {
            this.params.put("endDate", endDate);
            return this;
        }

        /**
         * @param order - Order - sort order
         */
        public Builder order(Order order) {
            // Only the Order's value() string is kept; passing null throws a NullPointerException
            // here, before build is reached.
            this.params.put("order", order.value());
            return this;
        }

        /**
         * @param includeSystemDataStores - boolean - include system data stores
         */
        public Builder includeSystemDataStores(boolean includeSystemDataStores) {
            this.params.put("includeSystemDataStores", String.valueOf(includeSystemDataStores));
            return this;
        }

        /**
         * @param withUsers - boolean - include users data stores
         */
        public Builder withUsers(boolean withUsers) {
            this.params.put("withUsers", String.valueOf(withUsers));
            return this;
        }

        /**
         * @param userProperties - array - users properties - email, name, etc.
         */
        public Builder userProperties(List<String> userProperties) {
            // Each property name becomes one more value under userProperties, following the same
            // putAll handling as the id lists.
            this.params.putAll("userProperties", userProperties);
            return this;
        }

        public DataStoreGetListParams build() {
            // Only siteUrl is enforced and every other key may be absent, so a minimal request is
            // builder().siteUrl(url).build().
            Preconditions.checkContainsKey(this.params, "siteUrl", "siteUrl must not be null");
            return new DataStoreGetListParams(this);
        }

        private Multimap<String, String> params() {
            return params;
        }
    }
}
