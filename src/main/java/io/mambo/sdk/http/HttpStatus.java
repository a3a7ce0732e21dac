package io.mambo.sdk.http;

/**
 * Only the codes listed here can be looked up by number. Family.valueOf, by contrast, resolves any
 * code from 100 to 599.
 */
public enum HttpStatus {

  CONTINUE(100, Family.INFORMATIONAL, "Continue"),
  SWITCHING_PROTOCOLS(101, Family.INFORMATIONAL, "Switching Protocols"),
  PROCESSING(102, Family.INFORMATIONAL, "Processing"),
  CHECKPOINT(103, Family.INFORMATIONAL, "Checkpoint"),

  OK(200, Family.SUCCESSFUL, "OK"),
  CREATED(201, Family.SUCCESSFUL, "Created"),
  ACCEPTED(202, Family.SUCCESSFUL, "Accepted"),
  NON_AUTHORITATIVE_INFORMATION(203, Family.SUCCESSFUL, "Non-Authoritative Information"),
  NO_CONTENT(204, Family.SUCCESSFUL, "No Content"),
  RESET_CONTENT(205, Family.SUCCESSFUL, "Reset Content"),
  PARTIAL_CONTENT(206, Family.SUCCESSFUL, "Partial Content"),
  MULTI_STATUS(207, Family.SUCCESSFUL, "Multi-Status"),
  ALREADY_REPORTED(208, Family.SUCCESSFUL, "Already Reported"),
  IM_USED(226, Family.SUCCESSFUL, "IM Used"),

  MULTIPLE_CHOICES(300, Family.REDIRECTION, "Multiple Choices"),
  MOVED_PERMANENTLY(301, Family.REDIRECTION, "Moved Permanently"),
  MOVED_TEMPORARILY(302, Family.REDIRECTION, "Moved Temporarily"),
  SEE_OTHER(303, Family.REDIRECTION, "See Other"),
  NOT_MODIFIED(304, Family.REDIRECTION, "Not Modified"),
  USE_PROXY(305, Family.REDIRECTION, "Use Proxy"),
  TEMPORARY_REDIRECT(307, Family.REDIRECTION, "Temporary Redirect"),
  PERMANENT_REDIRECT(308, Family.REDIRECTION, "Permanent Redirect"),

  BAD_REQUEST(400, Family.CLIENT_ERROR, "Bad Request"),
  UNAUTHORIZED(401, Family.CLIENT_ERROR, "Unauthorized"),
  PAYMENT_REQUIRED(402, Family.CLIENT_ERROR, "Payment Required"),
  FORBIDDEN(403, Family.CLIENT_ERROR, "Forbidden"),
  NOT_FOUND(404, Family.CLIENT_ERROR, "Not Found"),
  METHOD_NOT_ALLOWED(405, Family.CLIENT_ERROR, "Method Not Allowed"),
  NOT_ACCEPTABLE(406, Family.CLIENT_ERROR, "Not Acceptable"),
  PROXY_AUTHENTICATION_REQUIRED(407, Family.CLIENT_ERROR, "Proxy Authentication Required"),
  REQUEST_TIMEOUT(408, Family.CLIENT_ERROR, "Request Timeout"),
  CONFLICT(409, Family.CLIENT_ERROR, "Conflict"),
  GONE(410, Family.CLIENT_ERROR, "Gone"),
  LENGTH_REQUIRED(411, Family.CLIENT_ERROR, "Length Required"),
  PRECONDITION_FAILED(412, Family.CLIENT_ERROR, "Precondition Failed"),
  REQUEST_ENTITY_TOO_LARGE(413, Family.CLIENT_ERROR, "Request Entity Too Large"),
  REQUEST_URI_TOO_LONG(414, Family.CLIENT_ERROR, "Request-URI Too Long"),
  UNSUPPORTED_MEDIA_TYPE(415, Family.CLIENT_ERROR, "Unsupported Media Type"),
  REQUESTED_RANGE_NOT_SATISFIABLE(416, Family.CLIENT_ERROR, "Requested range not satisfiable"),
  EXPECTATION_FAILED(417, Family.CLIENT_ERROR, "Expectation Failed"),
  /**
   * Codes with no constant, such as 418, make valueOf throw even though their family resolves.
   */
  INSUFFICIENT_SPACE_ON_RESOURCE(419, Family.CLIENT_ERROR, "Insufficient Space On Resource"),
  METHOD_FAILURE(420, Family.CLIENT_ERROR, "Method Failure"),
  UNPROCESSABLE_ENTITY(422, Family.CLIENT_ERROR, "Unprocessable Entity"),
  LOCKED(423, Family.CLIENT_ERROR, "Locked"),
  FAILED_DEPENDENCY(424, Family.CLIENT_ERROR, "Failed Dependency"),
  TOO_EARLY(425, Family.CLIENT_ERROR, "Too Early"),
  UPGRADE_REQUIRED(426, Family.CLIENT_ERROR, "Upgrade Required"),
  PRECONDITION_REQUIRED(428, Family.CLIENT_ERROR, "Precondition Required"),
  TOO_MANY_REQUESTS(429, Family.CLIENT_ERROR, "Too Many Requests"),
  REQUEST_HEADER_FIELDS_TOO_LARGE(431, Family.CLIENT_ERROR, "Request Header Fields Too Large"),
  UNAVAILABLE_FOR_LEGAL_REASONS(451, Family.CLIENT_ERROR, "Unavailable For Legal Reasons"),

  INTERNAL_SERVER_ERROR(500, Family.SERVER_ERROR, "Internal Server Error"),
  NOT_IMPLEMENTED(501, Family.SERVER_ERROR, "Not Implemented"),
  BAD_GATEWAY(502, Family.SERVER_ERROR, "Bad Gateway"),
  SERVICE_UNAVAILABLE(503, Family.SERVER_ERROR, "Service Unavailable"),
  GATEWAY_TIMEOUT(504, Family.SERVER_ERROR, "Gateway Timeout"),
  HTTP_VERSION_NOT_SUPPORTED(505, Family.SERVER_ERROR, "HTTP Version not supported"),
  VARIANT_ALSO_NEGOTIATES(506, Family.SERVER_ERROR, "Variant Also Negotiates"),
  INSUFFICIENT_STORAGE(507, Family.SERVER_ERROR, "Insufficient Storage"),
  LOOP_DETECTED(508, Family.SERVER_ERROR, "Loop Detected"),
  BANDWIDTH_LIMIT_EXCEEDED(509, Family.SERVER_ERROR, "Bandwidth Limit Exceeded"),
  NOT_EXTENDED(510, Family.SERVER_ERROR, "Not Extended"),
  NETWORK_AUTHENTICATION_REQUIRED(511, Family.SERVER_ERROR, "Network Authentication Required");

  /**
   * values() returns a new array on every call, so it is read once here to avoid a copy on every
   * valueOf lookup.
   */
  private static final HttpStatus[] cachedValues = HttpStatus.values();

  private final int value;

  private final Family series;

  private final String reasonPhrase;

  /**
   * The given family must match the hundreds digit of value. The is*() checks read the stored
   * family, while Family.valueOf derives it by division, and the two must agree.
   */
  HttpStatus(int value, Family series, String reasonPhrase) {
    this.value = value;
    this.series = series;
    this.reasonPhrase = reasonPhrase;
  }

  /** Returns the integer value of this status code. */
  public int value() {
    return this.value;
  }

  /** Returns the HTTP status series of this status code. */
  public Family family() {
    return this.series;
  }

  /** Returns the reason phrase of this status code. */
  public String getReasonPhrase() {
    return this.reasonPhrase;
  }

  /** Indicates whether this status code is in the family of informational responses. */
  public boolean is1xxInformational() {
    return (family() == Family.INFORMATIONAL);
  }

  /** Indicates whether this status code is in the family of successful responses. */
  public boolean is2xxSuccessful() {
    return (family() == Family.SUCCESSFUL);
  }

  /** Indicates whether this status code is in the family of redirect responses. */
  public boolean is3xxRedirection() {
    return (family() == Family.REDIRECTION);
  }

  /** Indicates whether this status code is in the family of client error responses. */
  public boolean is4xxClientError() {
    return (family() == Family.CLIENT_ERROR);
  }

  /** Indicates whether this status code is in the family of server error responses. */
  public boolean is5xxServerError() {
    return (family() == Family.SERVER_ERROR);
  }

  /** Returns the numeric status code followed by its reason phrase. */
  @Override
  public String toString() {
    // For example, NOT_FOUND renders as "404 (Not Found)".
    return this.value + " (" + this.reasonPhrase + ")";
  }

  /**
   * Return the enum constant of this type with the specified numeric value.
   *
   * @param statusCode the numeric value of the enum to be returned
   * @return the enum constant with the specified numeric value
   * @throws IllegalArgumentException if this enum has no constant for the specified numeric value
   */
  public static HttpStatus valueOf(int statusCode) {
    // This is a linear scan, and no two constants share a value, so the match is unique.
    for (HttpStatus status : cachedValues) {
      if (status.value == statusCode) {
        return status;
      }
    }
    // Unlisted codes, such as 306 or 418, fail here rather than returning null.
    throw new IllegalArgumentException("No matching status for [" + statusCode + "]");
  }

  /** An enumeration representing the class of response. */
  public enum Family {
    /** {@code 1xx} Informational */
    INFORMATIONAL(1),

    /** {@code 2xx} Successful */
    SUCCESSFUL(2),

    /** {@code 3xx} Redirection */
    REDIRECTION(3),

    /** {@code 4xx} Client Error */
    CLIENT_ERROR(4),

    /** {@code 5xx} Server Error */
    SERVER_ERROR(5);

    private final int value;

    Family(int value) {
      this.value = value;
    }

    public int value() {
      return value;
    }

    /**
     * Return the enum constant of this type matching the series of the specified status code.
     *
     * @param statusCode the HTTP status code whose series is looked up
     * @return the enum constant for the series of the status code
     * @throws IllegalArgumentException if this enum has no constant for the status code's series
     */
    public static Family valueOf(int statusCode) {
      // Integer division keeps the hundreds digit: 404 / 100 = 4 gives CLIENT_ERROR, and 418 also
      // gives CLIENT_ERROR.
      int seriesCode = statusCode / 100;
      for (Family series : values()) {
        if (series.value == seriesCode) {
          return series;
        }
      }
      // Codes below 100, including negatives, and codes of 600 or more have no family.
      throw new IllegalArgumentException("No matching family for [" + statusCode + "]");
    }
  }
}
