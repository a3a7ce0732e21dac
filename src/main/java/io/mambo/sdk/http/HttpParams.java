package io.mambo.sdk.http;

import io.mambo.sdk.service.common.param.ServiceParams;
import io.mambo.sdk.utils.Multimap;

import lombok.ToString;

/**
 * The params of a request: each fills the path placeholder of its name or goes into the query.
 */
@ToString
public class HttpParams {

    private final Multimap<String, String> params;

    private HttpParams(final Multimap<String, String> params) {

        this.params = params;
    }

    public static HttpParams of(final ServiceParams serviceParams) {

        return serviceParams == null ? empty() : new HttpParams(serviceParams.asMap());
    }

    public static HttpParams empty() {

        return new HttpParams(new Multimap<>());
    }

    Multimap<String, String> asMap() {

        return params;
    }
}
