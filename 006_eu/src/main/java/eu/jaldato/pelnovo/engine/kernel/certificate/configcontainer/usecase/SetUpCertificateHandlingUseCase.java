/*
 * Contract for turning connection command objects into configured client pieces. It covers an
 * OkHttp builder, a XenAPI URL, an SSL context, a hostname verifier and an X.509 trust manager.
 * Callers pick the method that matches the client library they are wiring up. Each command carries
 * the certificate handling strategy and the trusted chain source that an implementation works
 * from.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase;

import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactoryFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.OkHttpClientSetupCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.Sha1ThumbprintCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.XenApiCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideX509CertificateValidatorsUseCase;

import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public interface SetUpCertificateHandlingUseCase {
    SshFingerprintHandlingStrategyFactoryFactory getSshFingerprintHandlingStrategyFactoryFactory();

    String getSha1Thumbprint(Sha1ThumbprintCommand command);

    OkHttpClient.Builder getOkHttp3Builder(OkHttpClientSetupCommand command);
    URL getXenApiConnection(XenApiCommand xenApiCommand);

    /**
     * Takes no command, so any certificates it uses must already be held by the implementation
     * rather than passed per call.
     */
    SSLContext createAndInitializeSSLContextUsingCachedCertificates();

    /**
     * Takes an HttpsCertificateSource, which carries the same provider id, creation times, eager
     * flag, strategy and chain source that GeneralOkHttp3InterceptorCommand.of copies out of it.
     */
    void registerCertificateSource(HttpsCertificateSource httpsCertificateSource);

    /**
     * Receives a caller-supplied verifier and returns a verifier, so callers should use the
     * returned instance.
     */
    HostnameVerifier getHostnameVerifier(HostnameVerifier hostnameVerifier);

    X509TrustManager getTrustManagerFromDefaultValidatorProvider();

    ProvideX509CertificateValidatorsUseCase getDefaultValidatorProvider();
}
