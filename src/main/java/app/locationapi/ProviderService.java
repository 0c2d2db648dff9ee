/*
 * The service type whose client ClientHolder and ClientCacheHolder create.
 */
package app.locationapi;

public interface ProviderService {
}
