package io.mambo.sdk.service.common.param;

import io.mambo.sdk.utils.Multimap;

/**
 * The parameters of one service call: each key fills the path placeholder of the same name, or
 * else goes into the query string.
 */
public interface ServiceParams {

    Multimap<String, String> asMap();

}
