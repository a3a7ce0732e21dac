/*
 * Holds the settings that every request starts from. Builder checks the server URL when it is set
 * and checks again in build that it was set at all. Builder starts with a 30000 ms read timeout, a
 * 10000 ms connection timeout, SSL verification on and logging off. Language and the proxy fields
 * stay null unless set. Once built, a configuration never changes, and its getters return the
 * stored values as they are.
 */
package io.mambo.sdk;

import io.mambo.sdk.utils.Preconditions;
import io.mambo.sdk.utils.StringUtils;

import java.net.Proxy;

import lombok.ToString;

/**
 * The settings every request starts from; RequestOptions may override them per request. The
 * server URL has no default and must be given. proxyPassword is kept out of toString.
 */
@ToString
public class ClientConfiguration {

  private final String serverBaseUrl;
  private final String language;
  private final Integer readTimeoutMillis;
  private final Integer connectionTimeoutMillis;
  private final Proxy proxy;
  private final String proxyUsername;
  @ToString.Exclude private final String proxyPassword;
  private final boolean sslVerification;
  private final boolean logging;

  /**
   * Copies each builder value once, so builder changes after build do not reach this instance.
   */
  private ClientConfiguration(Builder builder) {
    this.serverBaseUrl = builder.serverBaseUrl;
    this.language = builder.language;
    this.readTimeoutMillis = builder.readTimeoutMillis;
    this.connectionTimeoutMillis = builder.connectionTimeoutMillis;
    this.proxy = builder.proxy;
    this.proxyUsername = builder.proxyUsername;
    this.proxyPassword = builder.proxyPassword;
    this.sslVerification = builder.sslVerification;
    this.logging = builder.logging;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String getServerBaseUrl() {
    return serverBaseUrl;
  }

  public String getLanguage() {
    return language;
  }

  public Integer getReadTimeoutMillis() {
    return readTimeoutMillis;
  }

  public Integer getConnectionTimeoutMillis() {
    return connectionTimeoutMillis;
  }

  public Proxy getProxy() {
    return proxy;
  }

  public String getProxyUsername() {
    return proxyUsername;
  }

  public String getProxyPassword() {
    return proxyPassword;
  }

  public boolean hasSslVerification() {
    return sslVerification;
  }

  public boolean hasLogging() {
    return logging;
  }

  /**
   * Every setter returns the same builder for chaining. Calling build again gives a separate
   * configuration that holds the values at that moment.
   */
  public static class Builder {

    private String serverBaseUrl;
    private String language;
    private Integer readTimeoutMillis = 30000;
    private Integer connectionTimeoutMillis = 10000;
    private Proxy proxy;
    private String proxyUsername;
    private String proxyPassword;
    private boolean sslVerification = true;
    private boolean logging = false;

    private Builder() {}

    public Builder serverBaseUrl(String serverBaseUrl) {
      Preconditions.checkArgument(
          StringUtils.isNotBlank(serverBaseUrl), "serverBaseUrl must not be null or empty");
      Preconditions.checkArgument(
          StringUtils.startsWith(serverBaseUrl, "http"),
          "serverBaseUrl must include the protocol (e.g. https://)");
      this.serverBaseUrl = StringUtils.removeEnd(serverBaseUrl, "/");
      return this;
    }

    public Builder language(String language) {
      this.language = language;
      return this;
    }

    /**
     * The int is boxed into an Integer with no range check, so zero or negative values are stored
     * unchanged.
     */
    public Builder readTimeoutMillis(int readTimeoutMillis) {
      this.readTimeoutMillis = readTimeoutMillis;
      return this;
    }

    public Builder connectionTimeoutMillis(int connectionTimeoutMillis) {
      this.connectionTimeoutMillis = connectionTimeoutMillis;
      return this;
    }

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

    public Builder sslVerification(boolean sslVerification) {
      this.sslVerification = sslVerification;
      return this;
    }

    public Builder logging(boolean logging) {
      this.logging = logging;
      return this;
    }

    /**
     * serverBaseUrl has no default, so building without calling serverBaseUrl always throws here.
     */
    public ClientConfiguration build() {
      Preconditions.checkNotNull(serverBaseUrl, "serverBaseUrl must be set");
      return new ClientConfiguration(this);
    }
  }
}
