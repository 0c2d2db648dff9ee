/*
 * Stand-in for Google Play services' API description: an API's name paired with the factory of
 * its clients and its options.
 */
package com.google.android.gms.common.api;

import gmsapi.ApiOptions;

public final class Api<F> {
    private final String name;
    public final F clientFactory;
    public final ApiOptions options;

    public Api(String name, F clientFactory, ApiOptions options) {
        this.name = name;
        this.clientFactory = clientFactory;
        this.options = options;
    }

    public String getName() {
        return name;
    }
}
