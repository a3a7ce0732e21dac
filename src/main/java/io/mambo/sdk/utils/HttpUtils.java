package io.mambo.sdk.utils;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;

public class HttpUtils {

    private HttpUtils() {
    }

    /**
     * Builds an HTTP proxy from a URI such as "http://proxy.example:3128". Without a port, 80 is
     * used.
     */
    public static Proxy buildProxy(String proxyUri) {
        URI uri = URI.create(proxyUri);
        Preconditions.checkArgument(uri.getHost() != null, "proxyUri must name a host");
        int port = uri.getPort() == -1 ? 80 : uri.getPort();
        return new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(uri.getHost(), port));
    }
}
