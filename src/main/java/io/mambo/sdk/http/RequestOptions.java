/*
 * Holds per-request overrides for the base URL, language, timeouts, proxy, proxy credentials and
 * idempotency key. Instances are immutable and come either from create(), with every field null,
 * or from the Builder, whose URL, language and proxy URI setters validate their input. merge
 * builds a new instance in which each null setting is filled from a ClientConfiguration, and
 * leaves this one unchanged. The idempotency key is never taken from the configuration.
 */
package io.mambo.sdk.http;

import io.mambo.sdk.ClientConfiguration;
import io.mambo.sdk.utils.HttpUtils;
import io.mambo.sdk.utils.ObjectUtils;
import io.mambo.sdk.utils.Preconditions;
import io.mambo.sdk.utils.StringUtils;

import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import lombok.ToString;

@ToString
public class RequestOptions {

  private final String serverBaseUrl;
  private final String language;
  private final Integer readTimeoutMillis;
  private final Integer connectionTimeoutMillis;
  private final Proxy proxy;
  private final String proxyUsername;
  /**
   * Excluded from the Lombok toString so that printing the options does not reveal the password.
   */
  @ToString.Exclude private final String proxyPassword;
  private final UUID idempotencyKey;

  /**
   * Copies the builder's values, so later builder calls do not change an instance that is already
   * built.
   */
  private RequestOptions(Builder builder) {
    this.serverBaseUrl = builder.serverBaseUrl;
    this.language = builder.language;
    this.readTimeoutMillis = builder.readTimeoutMillis;
    this.connectionTimeoutMillis = builder.connectionTimeoutMillis;
    this.proxy = builder.proxy;
    this.proxyUsername = builder.proxyUsername;
    this.proxyPassword = builder.proxyPassword;
    this.idempotencyKey = builder.idempotencyKey;
  }

  /**
   * Used by create and merge, which pass values directly and skip the builder's checks.
   */
  private RequestOptions(
      String serverBaseUrl,
      String language,
      Integer readTimeoutMillis,
      Integer connectionTimeoutMillis,
      Proxy proxy,
      String proxyUsername,
      String proxyPassword,
      UUID idempotencyKey) {
    this.serverBaseUrl = serverBaseUrl;
    this.language = language;
    this.readTimeoutMillis = readTimeoutMillis;
    this.connectionTimeoutMillis = connectionTimeoutMillis;
    this.proxy = proxy;
    this.proxyUsername = proxyUsername;
    this.proxyPassword = proxyPassword;
    this.idempotencyKey = idempotencyKey;
  }

  /**
   * All-null options: after merge every setting comes from the client configuration, and no
   * idempotency key is sent.
   */
  public static RequestOptions create() {
    return new RequestOptions(null, null, null, null, null, null, null, null);
  }

  public static Builder builder() {
    return new Builder();
  }

  public String serverBaseUrl() {
    return serverBaseUrl;
  }

  public String language() {
    return language;
  }

  public boolean hasProxy() {
    return proxy != null;
  }

  public Proxy proxy() {
    return proxy;
  }

  public boolean hasProxyCredentials() {
    // True only when both values are non-blank; a username alone gives false. Check this before
    // calling encodedProxyCredentials.
    return StringUtils.isNotBlank(proxyUsername) && StringUtils.isNotBlank(proxyPassword);
  }

  /**
   * Base64 of the UTF-8 bytes of "username:password"; for example "u" and "p" give "u:p", which
   * encodes to "dTpw".
   */
  public String encodedProxyCredentials() {
    String auth = proxyUsername + ":" + proxyPassword;
    return Base64.getEncoder().encodeToString(auth.getBytes(StandardCharsets.UTF_8));
  }

  public Integer connectionTimeout() {
    return connectionTimeoutMillis;
  }

  public Integer readTimeout() {
    return readTimeoutMillis;
  }

  public boolean hasIdempotencyKey() {
    return idempotencyKey != null;
  }

  public String idempotencyKey() {
    // Returns the UUID's standard hyphenated string, or null when no key is set.
    return hasIdempotencyKey() ? idempotencyKey.toString() : null;
  }

  /**
   * Each request value is passed to ObjectUtils.getOrDefault with the configuration value as the
   * fallback. Username and password are merged separately, so a request username can end up paired
   * with the configuration's password.
   */
  public RequestOptions merge(ClientConfiguration configuration) {
    return new RequestOptions(
        ObjectUtils.getOrDefault(serverBaseUrl, configuration.getServerBaseUrl()),
        ObjectUtils.getOrDefault(language, configuration.getLanguage()),
        ObjectUtils.getOrDefault(readTimeoutMillis, configuration.getReadTimeoutMillis()),
        ObjectUtils.getOrDefault(
            connectionTimeoutMillis, configuration.getConnectionTimeoutMillis()),
        ObjectUtils.getOrDefault(proxy, configuration.getProxy()),
        ObjectUtils.getOrDefault(proxyUsername, configuration.getProxyUsername()),
        ObjectUtils.getOrDefault(proxyPassword, configuration.getProxyPassword()),
        idempotencyKey);
  }

  public static class Builder {

    private String serverBaseUrl;
    private String language;
    private Integer readTimeoutMillis;
    private Integer connectionTimeoutMillis;
    private Proxy proxy;
    private String proxyUsername;
    private String proxyPassword;
    private UUID idempotencyKey;

    private Builder() {}

    public Builder serverBaseUrl(String serverBaseUrl) {
      // Rejects blank URLs and URLs that do not start with "http", which allows both http and
      // https.
      Preconditions.checkArgument(
          StringUtils.isNotBlank(serverBaseUrl), "serverBaseUrl must not be null or empty");
      Preconditions.checkArgument(
          StringUtils.startsWith(serverBaseUrl, "http"),
          "serverBaseUrl must include the protocol (e.g. https://)");
      // Stores the URL without a trailing "/".
      this.serverBaseUrl = StringUtils.removeEnd(serverBaseUrl, "/");
      return this;
    }

    public Builder language(String language) {
      Preconditions.checkArgument(
          StringUtils.isNotBlank(language), "language must not be null or empty");
      this.language = language;
      return this;
    }

    /**
     * Turns the string into a Proxy through HttpUtils. This replaces any value set with
     * proxy(Proxy); whichever call comes last wins.
     */
    public Builder proxyUri(String proxyUri) {
      Preconditions.checkArgument(
          StringUtils.isNotBlank(proxyUri), "proxyUri must not be null or empty");
      this.proxy = HttpUtils.buildProxy(proxyUri);
      return this;
    }

    /**
     * Not validated; passing null clears any proxy set earlier, so the configuration's proxy
     * applies after merge.
     */
    public Builder proxy(Proxy proxy) {
      this.proxy = proxy;
      return this;
    }

    public Builder proxyUsername(String proxyUsername) {
      this.proxyUsername = proxyUsername;
      return this;
    }

    public Builder proxyPassword(String proxyPassword) {
      this.proxyPassword = proxyPassword;
      return this;
    }

    /**
     * Not validated. Leaving it null keeps the configuration's read timeout after merge.
     */
    public Builder readTimeoutMillis(Integer readTimeoutMillis) {
      this.readTimeoutMillis = readTimeoutMillis;
      return this;
    }

    public Builder connectionTimeoutMillis(Integer connectionTimeoutMillis) {
      this.connectionTimeoutMillis = connectionTimeoutMillis;
      return this;
    }

    /**
     * Generated by the caller, not here; merge keeps it unchanged.
     */
    public Builder idempotencyKey(UUID idempotencyKey) {
      this.idempotencyKey = idempotencyKey;
      return this;
    }

    public RequestOptions build() {
      return new RequestOptions(this);
    }
  }
}
