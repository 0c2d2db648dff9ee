/*
 * Stand-in for Google Play services' API description: an API's name paired with the factory of
 * its clients and its options.
 */
package gmscommon;

import gmsapi.ApiOptions;

public final class ApiSpec<F> {
    public final String name;
    public final F clientFactory;
    public final ApiOptions options;

    public ApiSpec(String name, F clientFactory, ApiOptions options) {
        this.name = name;
        this.clientFactory = clientFactory;
        this.options = options;
    }
}
