/*
 * Stand-in for the interface of the same name in openstack4j's Apache HttpClient connector
 * (com.github.openstack4j.core.connectors:openstack4j-httpclient), which no registry here serves.
 * Only the member the node calls. Written from the node's own caller, not from the library.
 */
package org.openstack4j.connectors.httpclient;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.HttpClientBuilder;
import org.openstack4j.core.transport.Config;

/**
 * Called for every Apache HTTP client the connector builds, before it is built.
 */
public interface HttpClientConfigInterceptor {

    void onClientCreate(HttpClientBuilder httpClientBuilder, RequestConfig.Builder requestConfigBuilder, Config config);
}
