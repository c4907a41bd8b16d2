/*
 * Stand-in for the class of the same name in openstack4j's Apache HttpClient connector
 * (com.github.openstack4j.core.connectors:openstack4j-httpclient), which no registry here serves.
 * It keeps the interceptor the node registers at start and applies it to the clients it builds.
 * Written from the node's own callers, not from the library.
 */
package org.openstack4j.connectors.httpclient;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.openstack4j.core.transport.Config;

/**
 * Builds Apache HTTP clients for OpenStack calls, letting the registered interceptor adjust each
 * builder first.
 */
public final class HttpClientFactory {

    private static volatile HttpClientConfigInterceptor interceptor;

    private HttpClientFactory() {
    }

    public static void registerInterceptor(HttpClientConfigInterceptor clientInterceptor) {
        interceptor = clientInterceptor;
    }

    public static CloseableHttpClient create(Config config) {
        HttpClientBuilder clientBuilder = HttpClientBuilder.create();
        RequestConfig.Builder requestConfigBuilder = RequestConfig.custom();
        if (config != null && config.getConnectTimeout() > 0) {
            requestConfigBuilder.setConnectTimeout(config.getConnectTimeout());
        }
        if (config != null && config.getReadTimeout() > 0) {
            requestConfigBuilder.setSocketTimeout(config.getReadTimeout());
        }
        HttpClientConfigInterceptor current = interceptor;
        if (current != null) {
            current.onClientCreate(clientBuilder, requestConfigBuilder, config);
        }
        return clientBuilder.setDefaultRequestConfig(requestConfigBuilder.build()).build();
    }
}
