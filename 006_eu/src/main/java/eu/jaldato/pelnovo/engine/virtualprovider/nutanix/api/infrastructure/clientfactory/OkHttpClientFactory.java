/*
 * Creates the OkHttpClient that each Prism Element executor is built with.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.clientfactory;

import okhttp3.OkHttpClient;

public interface OkHttpClientFactory {
    OkHttpClient createClient();
}
