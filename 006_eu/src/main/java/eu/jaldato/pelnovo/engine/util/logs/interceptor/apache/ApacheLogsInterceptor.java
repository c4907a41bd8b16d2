/*
 * Hooks into openstack4j client creation to put the response-logging interceptor on each Apache
 * client builder and to set up TLS hostname handling. A feature toggle is read every time a client
 * is created. It chooses between the registry's HTTP client configuration and the hostname
 * verifier of the production certificate setup.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.apache;

import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.http.HttpResponseInterceptor;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.HttpClientBuilder;
import org.openstack4j.connectors.httpclient.HttpClientConfigInterceptor;
import org.openstack4j.core.transport.Config;

public class ApacheLogsInterceptor implements HttpClientConfigInterceptor {

    private final HttpResponseInterceptor httpResponseInterceptor;

    public ApacheLogsInterceptor(HttpResponseInterceptor httpResponseInterceptor) {
        this.httpResponseInterceptor = httpResponseInterceptor;
    }

    @Override
    public void onClientCreate(HttpClientBuilder httpClientBuilder, RequestConfig.Builder builder, Config config) {
        // addInterceptorFirst places the logging interceptor at the head of the builder's response
        // interceptor chain.
        httpClientBuilder.addInterceptorFirst(httpResponseInterceptor);

        // Read on every onClientCreate call, so a change to the toggle applies to the next client
        // that is built.
        if (shouldUseNewCertificateHandling()) {
            Registry.httpClient().configureApacheHttpClientBuilder(httpClientBuilder);
        } else {
            // The hostname verifier from openstack4j's Config is passed in, and the result
            // replaces the builder's SSL hostname verifier.
            httpClientBuilder.setSSLHostnameVerifier(SecureHttpsAndSshWithCertificate.toProd().getHostnameVerifier(config.getHostNameVerifier()));
        }
    }

    private boolean shouldUseNewCertificateHandling() {
        return Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS);
    }

    public static ApacheLogsInterceptor createDefault() {
        ApacheHttpResponseInterceptor responseInterceptor = ApacheHttpResponseInterceptor.createDefault();
        return new ApacheLogsInterceptor(responseInterceptor);
    }
}
