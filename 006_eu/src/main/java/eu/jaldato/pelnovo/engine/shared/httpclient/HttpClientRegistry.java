/*
 * Builds HTTP clients for OkHttp 2, OkHttp 3, Apache HttpClient and JAX-RS, wiring each to one
 * shared certificate configurator. That configurator supplies SSL contexts made from cached
 * certificates, trust managers, hostname verifiers and certificate-source interceptors. create()
 * returns the production implementation built on SecureHttpsAndSshWithCertificate.toProd(). Every
 * builder method first applies the configurator's TLS settings and only then the optional caller
 * customizer, so a customizer can override them. OkHttp clients receive the certificate source as
 * an interceptor, while the Apache and JAX-RS paths register it with the configurator before the
 * SSL context is created.
 */
package eu.jaldato.pelnovo.engine.shared.httpclient;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.internal.tls.OkHostnameVerifier;

import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.CertificateSourceRegistrationInterceptor;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.CertificateSourceRegistrationInterceptorForOkhttp2;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.SetUpCertificateHandlingUseCase;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.apache.ApacheHttpResponseInterceptor;

import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.ssl.DefaultHostnameVerifier;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface HttpClientRegistry {
    OkHttpClient okHttpV2(HttpsCertificateSource httpsCertificateSource, Consumer<OkHttpClient> nativeClientCustomization);

    OkHttpClient okHttpV2(HttpsCertificateSource httpsCertificateSource, long timeoutInSeconds);

    okhttp3.OkHttpClient okHttpV3(HttpsCertificateSource httpsCertificateSource, long timeoutInSeconds);

    okhttp3.OkHttpClient okHttpV3(HttpsCertificateSource httpsCertificateSource, Consumer<okhttp3.OkHttpClient.Builder> nativeBuilder);

    okhttp3.OkHttpClient okHttpV3(HttpsCertificateSource httpsCertificateSource, okhttp3.OkHttpClient.Builder builder, Consumer<okhttp3.OkHttpClient.Builder> customizer);

    void registerCertificateSource(HttpsCertificateSource httpsCertificateSource);

    void configureApacheHttpClientBuilder(HttpClientBuilder httpClientBuilder);

    Client getJerseyClient(HttpsCertificateSource httpsCertificateSource);

    HttpClient getApacheHttpClient(HttpsCertificateSource httpsCertificateSource, HttpClientBuilder httpClientBuilder, Consumer<HttpClientBuilder> customizer);

    HttpClient getApacheHttpClient(HttpsCertificateSource httpsCertificateSource, Consumer<HttpClientBuilder> customizer);

    /**
     * Builds a fresh Production instance on each call, around the production certificate
     * configurator.
     */
    static HttpClientRegistry create() {
        final var certificateConfigurator = SecureHttpsAndSshWithCertificate.toProd();
        return new HttpClientRegistry.Production(certificateConfigurator);
    }

    /**
     * The private constructor makes create() the only way to obtain this implementation.
     */
    class Production implements HttpClientRegistry {
        private static final Logger log = LogManager.getLogger(HttpClientRegistry.Production.class);
        /**
         * Shared source of SSL contexts, trust managers, hostname verifiers and certificate-source
         * interceptors for every client this instance builds.
         */
        private final SetUpCertificateHandlingUseCase certificateConfigurator;

        private Production(SecureHttpsAndSshWithCertificate certificateConfigurator) {
            this.certificateConfigurator = certificateConfigurator;
        }

        @Override
        public OkHttpClient okHttpV2(HttpsCertificateSource httpsCertificateSource,
                                     Consumer<OkHttpClient> nativeClientCustomization) {
            return buildClientV2(httpsCertificateSource, nativeClientCustomization);
        }

        @Override
        public OkHttpClient okHttpV2(HttpsCertificateSource httpsCertificateSource, long timeoutInSeconds) {
            // The same value is used for all three timeouts, so 30 sets connect, read and write
            // each to 30 s. They are set after the TLS setup in buildClientV2.
            return buildClientV2(httpsCertificateSource, client -> {
                client.setConnectTimeout(timeoutInSeconds, TimeUnit.SECONDS);
                client.setReadTimeout(timeoutInSeconds, TimeUnit.SECONDS);
                client.setWriteTimeout(timeoutInSeconds, TimeUnit.SECONDS);
            });
        }

        @Override
        public okhttp3.OkHttpClient okHttpV3(HttpsCertificateSource httpsCertificateSource, long timeoutInSeconds) {
            // Delegates through the consumer overload, so a fresh builder gets the TLS setup
            // before these timeouts.
            return okHttpV3(httpsCertificateSource, nativeBuilder -> {
                nativeBuilder.connectTimeout(timeoutInSeconds, TimeUnit.SECONDS);
                nativeBuilder.readTimeout(timeoutInSeconds, TimeUnit.SECONDS);
                nativeBuilder.writeTimeout(timeoutInSeconds, TimeUnit.SECONDS);
            });
        }

        @Override
        public okhttp3.OkHttpClient okHttpV3(HttpsCertificateSource httpsCertificateSource,
                                             Consumer<okhttp3.OkHttpClient.Builder> nativeBuilder) {
            return buildClientV3(httpsCertificateSource, nativeBuilder);
        }

        /**
         * The certificate source must be non-null and is attached as an interceptor rather than
         * registered directly. The socket factory comes from an SSL context built from cached
         * certificates at call time, and the verifier is derived from OkHttp 2's default. A null
         * customizer is skipped; otherwise it runs last and can override any of these settings.
         */
        private OkHttpClient buildClientV2(HttpsCertificateSource httpsCertificateSource, Consumer<OkHttpClient> customizer) {
            Objects.requireNonNull(httpsCertificateSource, "httpsCertificateSource must not be null");
            final var client = new OkHttpClient();
            client.setSslSocketFactory(
                    certificateConfigurator.createAndInitializeSSLContextUsingCachedCertificates().getSocketFactory());
            client.interceptors().add(CertificateSourceRegistrationInterceptorForOkhttp2
                    .of(httpsCertificateSource, certificateConfigurator.getDefaultValidatorProvider()));
            client.setHostnameVerifier(certificateConfigurator.getHostnameVerifier(OkHostnameVerifier.INSTANCE));
            if (customizer != null) {
                customizer.accept(client);
            }
            return client;
        }

        private okhttp3.OkHttpClient buildClientV3(HttpsCertificateSource httpsCertificateSource,
                                                   Consumer<okhttp3.OkHttpClient.Builder> customizer) {
            // Uses a new builder each time, so nothing carries over between clients built this
            // way.
            return okHttpV3(httpsCertificateSource, new okhttp3.OkHttpClient.Builder(), customizer);
        }

        @Override
        public okhttp3.OkHttpClient okHttpV3(HttpsCertificateSource httpsCertificateSource,
                                             okhttp3.OkHttpClient.Builder builder,
                                             Consumer<okhttp3.OkHttpClient.Builder> customizer) {
            // The caller's builder is changed in place, and passing null for it fails at the first
            // builder call. OkHttp 3 gets the trust manager together with the socket factory, and
            // the registration interceptor is appended to any the builder already has. The
            // customizer runs before build(), so it sees these settings and may replace them.
            Objects.requireNonNull(httpsCertificateSource, "httpsCertificateSource must not be null");
            builder.hostnameVerifier(certificateConfigurator.getHostnameVerifier(okhttp3.internal.tls.OkHostnameVerifier.INSTANCE))
                    .sslSocketFactory(certificateConfigurator.createAndInitializeSSLContextUsingCachedCertificates().getSocketFactory(),
                            certificateConfigurator.getTrustManagerFromDefaultValidatorProvider())
                    .addInterceptor(CertificateSourceRegistrationInterceptor.of(
                            httpsCertificateSource, certificateConfigurator.getDefaultValidatorProvider()));
            if (customizer != null) {
                customizer.accept(builder);
            }
            return builder.build();
        }

        @Override
        public HttpClient getApacheHttpClient(HttpsCertificateSource certificateSource,
                                              HttpClientBuilder httpClientBuilder, Consumer<HttpClientBuilder> finalCustomizer) {
            // Unlike the other builders, this one allows a null certificate source and simply
            // skips registration; the builder itself is required.
            Objects.requireNonNull(httpClientBuilder, "httpClientBuilder must not be null");
            if (certificateSource != null) {
                this.registerCertificateSource(certificateSource);
            }
            // The response interceptor goes to the front of the chain, and the SSL context is
            // created after any registration above.
            httpClientBuilder
                    .addInterceptorFirst(ApacheHttpResponseInterceptor.createDefault())
                    .setSSLContext(certificateConfigurator.createAndInitializeSSLContextUsingCachedCertificates())
                    .setSSLHostnameVerifier(certificateConfigurator.getHostnameVerifier(new DefaultHostnameVerifier()));
            if (finalCustomizer != null) {
                finalCustomizer.accept(httpClientBuilder);
            }
            return httpClientBuilder.build();
        }

        @Override
        public HttpClient getApacheHttpClient(HttpsCertificateSource certificateSource,
                                              Consumer<HttpClientBuilder> httpClientCustomizer) {
            // Starts from a fresh HttpClientBuilder on each call.
            return getApacheHttpClient(certificateSource, HttpClientBuilder.create(), httpClientCustomizer);
        }

        @Override
        public void registerCertificateSource(HttpsCertificateSource httpsCertificateSource) {
            // Registers with the shared configurator only; no client is built.
            Objects.requireNonNull(httpsCertificateSource, "certificateSource must not be null");
            log.debug("Registering certificate source: {}", httpsCertificateSource);
            certificateConfigurator.registerCertificateSource(httpsCertificateSource);
        }

        @Override
        public void configureApacheHttpClientBuilder(HttpClientBuilder httpClientBuilder) {
            Objects.requireNonNull(httpClientBuilder, "httpClientBuilder must not be null");
            httpClientBuilder.setSSLContext(
                    certificateConfigurator.createAndInitializeSSLContextUsingCachedCertificates())
                    .setSSLHostnameVerifier(certificateConfigurator.getHostnameVerifier(new DefaultHostnameVerifier()));
        }

        @Override
        public Client getJerseyClient(HttpsCertificateSource certificateSource) {
            Objects.requireNonNull(certificateSource, "certificateSource must not be null");
            // Registration runs before the SSL context is created from cached certificates.
            this.registerCertificateSource(certificateSource);
            // The verifier is derived from the configurator's default HttpsURLConnection verifier,
            // and a new JAX-RS client is built on each call.
            return ClientBuilder.newBuilder()
                    .hostnameVerifier(certificateConfigurator.getHostnameVerifier(SecureHttpsAndSshWithCertificate.DEFAULT_HTTPS_URL_CONNECTION_HOSTNAME_VERIFIER))
                    .sslContext(certificateConfigurator.createAndInitializeSSLContextUsingCachedCertificates())
                    .build();
        }
    }
}
