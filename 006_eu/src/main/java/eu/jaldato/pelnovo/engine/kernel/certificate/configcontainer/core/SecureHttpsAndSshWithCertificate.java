/*
 * Turns certificate sources into TLS settings: OkHttp client builders, SSLContext objects,
 * hostname verifiers and the process-wide HttpsURLConnection defaults. Two validator providers are
 * held. The default one serves OkHttp, SSL contexts, hostname verifiers and
 * registerCertificateSource. The global one is fed only by getXenApiConnection and is then
 * installed as the HttpsURLConnection default. Each SSL context is built from whatever trust
 * manager its provider returns at that moment; thumbprints come from a separate provider, and SSH
 * fingerprint handling is only passed through.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core;

import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.exception.CertificateHandlingConfiguratorException;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.SetUpCertificateHandlingUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.GeneralOkHttp3InterceptorCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.OkHttpClientSetupCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.Sha1ThumbprintCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.XenApiCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.VirtualProviderCertificateFetcher;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.certificatechaindownloadclient.CertificateChainDownloadClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.sbrserver.trustedcertificatechainclient.TrustedCertificateChainClient;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.X509CertificateThumbprintProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.X509CertificateValidatorProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideCertificateChainThumbprintUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideX509CertificateValidatorsUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateChainThumbprintQuery;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.RegisterCertificateSourceCommand;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3.OkHttp3ResponseInterceptor;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import lombok.extern.log4j.Log4j2;
import lombok.val;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

@Log4j2
public class SecureHttpsAndSshWithCertificate implements SetUpCertificateHandlingUseCase {
    /**
     * Captured once at class load, before configureHttpsURLConnection replaces the JVM default, so
     * each later call wraps this original verifier rather than one installed by an earlier call.
     */
    public static final HostnameVerifier DEFAULT_HTTPS_URL_CONNECTION_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
    private final SshFingerprintHandlingStrategyFactoryFactory sshFingerprintHandlingStrategyFactoryFactory;
    private final ProvideCertificateChainThumbprintUseCase thumbprintProvider;
    private final ProvideX509CertificateValidatorsUseCase validatorProvider;
    /**
     * Only getXenApiConnection registers with and installs this provider; in forImprovedTests it
     * is the same object as validatorProvider.
     */
    private final ProvideX509CertificateValidatorsUseCase globalHttpsUrlConnectionValidatorProvider;

    @Override
    public SshFingerprintHandlingStrategyFactoryFactory getSshFingerprintHandlingStrategyFactoryFactory() {
        return sshFingerprintHandlingStrategyFactoryFactory;
    }

    @Override
    public String getSha1Thumbprint(final Sha1ThumbprintCommand command) {
        // The command only shapes the query; the thumbprint string from the provider is returned
        // as is.
        return thumbprintProvider
                .provideThumbprint(CertificateChainThumbprintQuery.of(command))
                .getThumbprint();
    }

    @Override
    public OkHttpClient.Builder getOkHttp3Builder(final OkHttpClientSetupCommand command) {
        // A new builder on every call, left open for callers to extend. The socket factory and the
        // trust manager passed with it both come from validatorProvider, through separate
        // provideCertificateValidators calls. Interceptors run in the order added: the response
        // interceptor first, then the certificate-handling one. That second interceptor is built
        // from the command, which is the command's only use here.
        return new OkHttpClient.Builder()
            .hostnameVerifier(getHostnameVerifier(OkHostnameVerifier.INSTANCE))
            .sslSocketFactory(
                    createAndInitializeSSLContextUsingCachedCertificates(validatorProvider).getSocketFactory(),
                    validatorProvider.provideCertificateValidators().getTrustManager()
            )
            .addInterceptor(OkHttp3ResponseInterceptor.createDefault())
            .addInterceptor(getGeneralOkHttp3Interceptor(GeneralOkHttp3InterceptorCommand.of(command)));
    }

    /**
     * Wraps MalformedURLException in CertificateHandlingConfiguratorException; since no checked
     * exception is declared, callers of getXenApiConnection see an unchecked one.
     */
    private URL createUrl(final String url) {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new CertificateHandlingConfiguratorException(e);
        }
    }

    @Override
    public URL getXenApiConnection(final XenApiCommand command) {
        // Registration comes first, so the context built next is made after the provider knows
        // this source. The defaults changed below are JVM-wide and affect every HttpsURLConnection
        // opened later, not only this URL; each call replaces them again.
        globalHttpsUrlConnectionValidatorProvider.registerVirtualProvider(RegisterCertificateSourceCommand.of(command));
        configureHttpsURLConnection(globalHttpsUrlConnectionValidatorProvider);
        // The URL is only parsed here; no connection is opened.
        return createUrl(command.getUrl());
    }

    private void configureHttpsURLConnection(ProvideX509CertificateValidatorsUseCase validatorProvider) {
        val sslContext = createAndInitializeSSLContextUsingCachedCertificates(validatorProvider);
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        HttpsURLConnection.setDefaultHostnameVerifier(validatorProvider.provideCertificateValidators().getHostnameVerifierFactory().create(DEFAULT_HTTPS_URL_CONNECTION_HOSTNAME_VERIFIER));
    }

    private SSLContext createAndInitializeSSLContextUsingCachedCertificates(ProvideX509CertificateValidatorsUseCase validatorProvider) {
        try {
            // If the JVM does not offer TLSv1.3, getInstance throws NoSuchAlgorithmException,
            // which is rethrown below as CertificateHandlingConfiguratorException.
            val sslContext = SSLContext.getInstance("TLSv1.3"); // NOSONAR
            // No key managers are given, so no client certificate is offered, and the provider's
            // current trust manager is the only one. List.of throws NullPointerException if the
            // provider returns null.
            sslContext.init(
                    null,
                    List.of(validatorProvider.provideCertificateValidators().getTrustManager()).toArray(new X509TrustManager[0]),
                    new SecureRandom()
            );
            return sslContext;
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new CertificateHandlingConfiguratorException("Error when creating SSL context", e);
        }
    }

    @Override
    public SSLContext createAndInitializeSSLContextUsingCachedCertificates() {
        return createAndInitializeSSLContextUsingCachedCertificates(validatorProvider);
    }

    private void registerCertificateSource(HttpsCertificateSource httpsCertificateSource, ProvideX509CertificateValidatorsUseCase validatorProvider) {
        // One registration per URL, each repeating the source's id, source type, creation times,
        // strategy and eager flag; an empty URL list registers nothing.
        httpsCertificateSource
                .getUrls()
                .forEach(url -> validatorProvider.registerVirtualProvider(new RegisterCertificateSourceCommand(
                        httpsCertificateSource.getVirtualizationProviderInternalId(),
                        httpsCertificateSource.getCertificateChainSourceType(),
                        url,
                        httpsCertificateSource.getCertificateCreationTimes(),
                        httpsCertificateSource.getCertificateHandlingStrategy(),
                        httpsCertificateSource.isFetchCertificatesEagerly()
                )));
    }

    @Override
    public void registerCertificateSource(HttpsCertificateSource httpsCertificateSource) {
        // Registers with the default provider only. It does not change the HttpsURLConnection
        // defaults set by getXenApiConnection unless both providers are the same object, as in
        // forImprovedTests.
        registerCertificateSource(httpsCertificateSource, validatorProvider);
    }

    @Override
    public HostnameVerifier getHostnameVerifier(HostnameVerifier verifyHostnameIfNecessary) {
        // The factory wraps the given verifier; getOkHttp3Builder passes
        // OkHostnameVerifier.INSTANCE here.
        return validatorProvider.provideCertificateValidators().getHostnameVerifierFactory().create(verifyHostnameIfNecessary);
    }

    @Override
    public X509TrustManager getTrustManagerFromDefaultValidatorProvider() {
        return validatorProvider.provideCertificateValidators().getTrustManager();
    }

    private Interceptor getGeneralOkHttp3Interceptor(GeneralOkHttp3InterceptorCommand command) {
        // Built with the default provider, the same one that supplies the OkHttp trust manager and
        // socket factory.
        return CertificateHandlingInterceptor.of(command, validatorProvider);
    }

    @Override
    public ProvideX509CertificateValidatorsUseCase getDefaultValidatorProvider() {
        return validatorProvider;
    }

    public static SecureHttpsAndSshWithCertificate toProd() {
        // Two distinct validator providers: the one from withNewTrustManagerAndTrustStore fills
        // the default role, and the one from withGlobalTrustManagerAndTrustStore the
        // HttpsURLConnection role.
        return new SecureHttpsAndSshWithCertificate(
                DefaultSshFingerprintHandlingStrategyFactoryFactory.toProd(),
                X509CertificateThumbprintProvider.toProd(),
                X509CertificateValidatorProvider.withNewTrustManagerAndTrustStore(),
                X509CertificateValidatorProvider.withGlobalTrustManagerAndTrustStore()
        );
    }

    public static SecureHttpsAndSshWithCertificate forImprovedTests(
            TrustedCertificateChainClient trustedCertificateChainClient,
            int fallbackHttpsPort,
            CertificateChainDownloadClient certificateChainDownloadClient
    ) {
        // One fetcher, built from the given clients and fallback port, backs both the thumbprint
        // provider and the validator provider. That validator provider fills both roles, while SSH
        // fingerprint handling stays the production one.
        val certificateFetcher = VirtualProviderCertificateFetcher.forConfiguratorTests(
                trustedCertificateChainClient,
                fallbackHttpsPort,
                certificateChainDownloadClient
        );
        val thumbprintProvider = X509CertificateThumbprintProvider.toTest(certificateFetcher);
        val validatorProvider = X509CertificateValidatorProvider.forConfiguratorTests(certificateFetcher);
        return new SecureHttpsAndSshWithCertificate(
                DefaultSshFingerprintHandlingStrategyFactoryFactory.toProd(),
                thumbprintProvider,
                validatorProvider,
                validatorProvider
        );
    }

    public SecureHttpsAndSshWithCertificate(
            SshFingerprintHandlingStrategyFactoryFactory sshFingerprintHandlingStrategyFactoryFactory,
            ProvideCertificateChainThumbprintUseCase thumbprintProvider,
            ProvideX509CertificateValidatorsUseCase validatorProvider,
            ProvideX509CertificateValidatorsUseCase globalHttpsUrlConnectionValidatorProvider
    ) {
        this.sshFingerprintHandlingStrategyFactoryFactory = sshFingerprintHandlingStrategyFactoryFactory;
        this.thumbprintProvider = thumbprintProvider;
        this.validatorProvider = validatorProvider;
        this.globalHttpsUrlConnectionValidatorProvider = globalHttpsUrlConnectionValidatorProvider;
    }
}
