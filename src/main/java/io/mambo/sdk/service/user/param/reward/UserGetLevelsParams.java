package io.mambo.sdk.service.user.param.reward;

import io.mambo.sdk.service.common.param.AbstractServiceParamsBuilder;
import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;
import io.mambo.sdk.utils.Preconditions;

import java.util.List;

/**
 * {@code ServiceParams} implementation for user related methods.
 */
public class UserGetLevelsParams implements ServiceParams {

  private Multimap<String, String> params = new Multimap<String, String>();

  /**
   * Keeps the builder's map itself, not a copy, so later setter calls on the same builder also
   * change this instance.
   */
  private UserGetLevelsParams(final Builder builder) {
    this.params = builder.params();
  }


  /**
   * Returns a builder instance for params.
   * @return The builder instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Multimap<String, String> asMap() {
    // Hands out the live map, so a change a caller makes to it changes these params.
    return this.params;
  }


  /**
   * {@code AbstractServiceParamsBuilder} implementation.
   */
  public static class Builder extends AbstractServiceParamsBuilder<Builder> {

    /**
     * The setter null checks and build() share these texts, so a null argument and a field never
     * set give the same message.
     */
    private static final String UUID_MUST_NOT_BE_NULL = "uuid must not be null";
    private static final String SITE_URL_MUST_NOT_BE_NULL = "siteUrl must not be null";

    /**
     * Sets the Mambo user identifier. This a required field.
     * @param uuid User identifier
     * @return Builder instance for chaining.
     */
    public Builder uuid(final String uuid) {
      Preconditions.checkNotNull(uuid, UUID_MUST_NOT_BE_NULL);
      this.params.put("uuid", uuid);
      return this;
    }

    /**
     * Site url, in example 'en.wikipedia.org'. This a required field.
     * @param siteUrl The site url.
     * @return Builder instance for chaining.
     */
    public Builder siteUrl(final String siteUrl) {
      Preconditions.checkNotNull(siteUrl, SITE_URL_MUST_NOT_BE_NULL);
      this.params.put("siteUrl", siteUrl);
      return this;
    }

    /**
     * Tag collection. Optional param
     * @param tags Tag collection.
     * @return Builder instance for chaining.
     */
    public Builder tags(final List<String> tags) {
      // Unlike uuid and siteUrl there is no null check; the whole list goes to putAll under the
      // one key "tags".
      this.params.putAll("tags", tags);
      return this;
    }

    /**
     * Method for join the tags. Optional param
     * @param tagsJoin The join method.
     * @return Builder instance for chaining.
     */
    public Builder tagsJoin(final String tagsJoin) {
      this.params.put("tagsJoin", tagsJoin);
      return this;
    }

    /**
     * Indicates the personalization. Optional param
     * @param withPersonalization Whether return user's personalization.
     * @return Builder instance for chaining.
     */
    public Builder withPersonalization(final boolean withPersonalization) {
      // String.valueOf gives "true" or "false", the only two strings this method stores.
      this.params.put("withPersonalization", String.valueOf(withPersonalization));
      return this;
    }

    /**
     * Builds the {@code UserGetLevelsParams} instance, which
     * contains the provided params.
     * @return UserGetLevelsParams instance.
     */
    public UserGetLevelsParams build() {
      // Both required keys must be present before an instance is made; uuid is checked first.
      Preconditions.checkContainsKey(this.params, "uuid", UUID_MUST_NOT_BE_NULL);
      Preconditions.checkContainsKey(this.params, "siteUrl", SITE_URL_MUST_NOT_BE_NULL);
      return new UserGetLevelsParams(this);
    }

    private Multimap<String, String> params() {
      return this.params;
    }
  }
}
