package io.mambo.sdk.service.common.param;

import io.mambo.sdk.utils.Multimap;

/**
 * Base of the params builders. B is the concrete builder type.
 */
public abstract class AbstractServiceParamsBuilder<B> {

    protected final Multimap<String, String> params = new Multimap<>();

}
