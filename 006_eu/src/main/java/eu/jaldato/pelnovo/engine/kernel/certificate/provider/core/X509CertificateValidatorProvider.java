/*
 * Registers certificate sources and hands out the objects used to validate X.509 certificates for
 * them. registerVirtualProvider checks the command, turns its URL into a host and port, and, when
 * eager fetching is asked for, fetches the certificate chain and adds it to the key store under
 * that host-and-port key. Only then is the source registered with the trust manager and the
 * hostname verifier factory. provideCertificateValidators bundles the key store's current
 * contents, a composite trust manager built around the shared trust manager, and the hostname
 * verifier factory. The static factories wire the parts together, and most of them pass one key
 * store provider to both this class and its trust manager.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.core;

import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainType;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.VirtualProviderCertificateFetcher;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.CertificateFetchUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.CertificateChainCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.usecase.model.VirtualProviderCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.core.KeyStoreProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.KeyStoreProviderUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.keystore.usecase.model.KeyStoreAddCertificatesCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.configuration.UseOnlyRootCARouter;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.exception.X509CertificateValidatorProviderException;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.trustmanagerfactory.DefaultInternalTrustManagerFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.trustmanagerfactory.InternalTrustManagerFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.ProvideX509CertificateValidatorsUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.RegisterCertificateSourceCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.RegisterCertificateSourceWithHostAndPortCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.X509CertificateValidators;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashSet;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class X509CertificateValidatorProvider implements ProvideX509CertificateValidatorsUseCase {

    /**
     * Declared but not used by any method shown here.
     */
    private final static Logger log = LogManager.getLogger(X509CertificateValidatorProvider.class);

    /**
     * Holds the lazily built shared instance; volatile so that a thread skipping the lock in
     * withGlobalTrustManagerAndTrustStore sees a fully built object.
     */
    private static volatile X509CertificateValidatorProvider INSTANCE = null;

    /**
     * Receives the eagerly fetched certificates, and is read again each time validators are
     * provided.
     */
    private KeyStoreProviderUseCase keyStoreProvider;

    /**
     * Called on every provideCertificateValidators call to wrap the same trust manager in a fresh
     * composite.
     */
    private CompositeTrustManagerFactory compositeTrustManagerFactory;

    /**
     * Every successful registration is recorded here, whether or not the certificates were fetched
     * eagerly.
     */
    private CertificateSourceAwareTrustManager trustManager;

    private CertificateSourceAwareHostnameVerifierFactory hostnameVerifierFactory;

    /**
     * Used in this class only on the eager-fetch path of registerVirtualProvider.
     */
    private CertificateFetchUseCase fetcher;

    @Override
    public void registerVirtualProvider(RegisterCertificateSourceCommand command) {
        // Each check below throws before any state changes, so a rejected command leaves the key
        // store, trust manager and verifier factory untouched.
        if (command == null) {
            throw new X509CertificateValidatorProviderException("Command cannot be null");
        }

        if (StringUtils.isBlank(command.getVirtualProviderInternalId())) {
            throw new X509CertificateValidatorProviderException("Virtual provider internal id cannot be blank");
        }

        if (command.getCertificateChainSourceType() == null) {
            throw new X509CertificateValidatorProviderException("Certificate chain source type cannot be null");
        }

        if (command.getCertChainCreationTimesFromServer() == null) {
            throw new X509CertificateValidatorProviderException("Certificate chain creation time set cannot be null");
        }

        if (StringUtils.isBlank(command.getUrl())) {
            throw new X509CertificateValidatorProviderException("URL cannot be blank");
        }

        final HostAndPort hostAndPort = getHostAndPort(command.getUrl());

        final RegisterCertificateSourceWithHostAndPortCommand withHostAndPort = RegisterCertificateSourceWithHostAndPortCommand.of(command, getHostAndPort(command.getUrl()));

        // The fetch and key store update come before the two registrations, so if fetching fails
        // the exception propagates and the source is registered nowhere.
        if (command.shouldFetchCertificatesEagerly()) {
            final VirtualProviderCertificate fetchedCerts = fetcher.fetch(
                    new CertificateChainCommand(
                            withHostAndPort.getVirtualProviderInternalId(),
                            withHostAndPort.getCertificateChainSourceType(),
                            TrustedCertificateChainType.X509,
                            withHostAndPort.getSourceHost(),
                            withHostAndPort.getSourcePort(),
                            new HashSet<>(withHostAndPort.getCertChainCreationTimesFromServer())
                    )
            );

            // Certificates are stored under the host-and-port key derived from the URL, so two
            // URLs with the same host and port share one key store entry.
            keyStoreProvider.addCertificates(
                    new KeyStoreAddCertificatesCommand(
                            hostAndPort.toHostAndPortKey(),
                            fetchedCerts.getTrustedCertificateChain().getCertificates()
                    )
            );

            // Runs only after the new certificates have been added, so the validators it builds
            // read a key store that already contains them.
            provideCertificateValidators();
        }

        // The trust manager and hostname verifier factory both get the command enriched with host
        // and port, not the raw URL.
        trustManager.registerVirtualProvider(withHostAndPort);

        hostnameVerifierFactory.registerVirtualProvider(withHostAndPort);
    }

    /**
     * Parses the URL and reduces it to host and optional port, wrapping a MalformedURLException in
     * the provider's own runtime exception.
     */
    private static HostAndPort getHostAndPort(String urlValue) {
        try {
            final URL url = new URL(urlValue);
            // URL.getPort returns -1 when the URL names no port, which becomes null here rather
            // than the scheme's default. A URL ending in host:8443/path gives 8443, while the same
            // URL without ":8443" gives null, not 443.
            final Integer port = url.getPort() < 0 ? null : url.getPort();
            return new HostAndPort(url.getHost(), port);
        } catch (MalformedURLException e) {
            throw new X509CertificateValidatorProviderException("Malformed URL", e);
        }
    }

    @Override
    public X509CertificateValidators provideCertificateValidators() {
        // Builds a new bundle on each call: the key store reflects its contents now, and the trust
        // manager factory is called again around the same shared trust manager.
        return new X509CertificateValidators(
                keyStoreProvider.getContentsAsAlwaysUpToDateKeyStore().getKeyStore(),
                compositeTrustManagerFactory.create(trustManager),
                hostnameVerifierFactory
        );
    }

    /**
     * Builds an instance from supplied parts, with a test trust manager that shares the given
     * fetcher and key store provider and uses the given internal trust manager factory.
     */
    public static X509CertificateValidatorProvider createForTest(
            CertificateFetchUseCase fetcher,
            KeyStoreProviderUseCase keyStoreProvider,
            CompositeTrustManagerFactory compositeTrustManagerFactory,
            InternalTrustManagerFactory internalTrustManagerFactory,
            boolean useOnlyRootCAs
    ) {
        return new X509CertificateValidatorProvider(
                keyStoreProvider,
                compositeTrustManagerFactory,

                CertificateSourceAwareTrustManager.toTest(
                        LogManager.getLogger(CertificateSourceAwareTrustManager.class),
                        fetcher,
                        keyStoreProvider,
                        useOnlyRootCAs,
                        internalTrustManagerFactory
                ),
                new CertificateSourceAwareHostnameVerifierFactory(),
                fetcher
        );
    }

    /**
     * Same as createForTest except that the internal trust manager factory is always a new
     * DefaultInternalTrustManagerFactory.
     */
    public static X509CertificateValidatorProvider createForOldTest(
            CertificateFetchUseCase fetcher,
            KeyStoreProviderUseCase keyStoreProvider,
            CompositeTrustManagerFactory compositeTrustManagerFactory,
            boolean useOnlyRootCAs
    ) {
        return new X509CertificateValidatorProvider(
                keyStoreProvider,
                compositeTrustManagerFactory,

                CertificateSourceAwareTrustManager.toTest(
                        LogManager.getLogger(CertificateSourceAwareTrustManager.class),
                        fetcher,
                        keyStoreProvider,
                        useOnlyRootCAs,
                        new DefaultInternalTrustManagerFactory()
                ),
                new CertificateSourceAwareHostnameVerifierFactory(),
                fetcher
        );
    }

    /**
     * Each call creates its own KeyStoreProvider, shared by this provider and its trust manager,
     * so instances from separate calls do not share stored certificates.
     */
    public static X509CertificateValidatorProvider withNewTrustManagerAndTrustStore() {
        KeyStoreProvider keyStoreProvider = new KeyStoreProvider();

        return new X509CertificateValidatorProvider(
                keyStoreProvider,
                new DefaultCompositeTrustManagerFactory(),
                CertificateSourceAwareTrustManager.toProd(
                        VirtualProviderCertificateFetcher.withGlobalCacheInstance(),
                        keyStoreProvider,
                        UseOnlyRootCARouter.createProd().createByToggle()
                ),
                new CertificateSourceAwareHostnameVerifierFactory(),
                VirtualProviderCertificateFetcher.withGlobalCacheInstance()
        );
    }

    /**
     * Double-checked locking: the unsynchronized check avoids taking the lock once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from
     * building two instances.
     */
    public static X509CertificateValidatorProvider withGlobalTrustManagerAndTrustStore() {
        if (INSTANCE == null) {
            synchronized (X509CertificateValidatorProvider.class) {
                if (INSTANCE == null) {
                    INSTANCE = withNewTrustManagerAndTrustStore();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Uses the given fetcher both here and inside the trust manager, with a fresh key store
     * provider shared between them.
     */
    public static X509CertificateValidatorProvider forConfiguratorTests(VirtualProviderCertificateFetcher certificateFetcher) {
        final KeyStoreProvider keyStoreProvider = new KeyStoreProvider();
        final DefaultCompositeTrustManagerFactory compositeTrustManagerFactory = new DefaultCompositeTrustManagerFactory();
        final CertificateSourceAwareTrustManager virtualProviderTrustManager = CertificateSourceAwareTrustManager.forConfiguratorTests(certificateFetcher,
                keyStoreProvider);
        final CertificateSourceAwareHostnameVerifierFactory hostnameVerifierFactory = new CertificateSourceAwareHostnameVerifierFactory();
        return new X509CertificateValidatorProvider(keyStoreProvider,
                compositeTrustManagerFactory,
                virtualProviderTrustManager,
                hostnameVerifierFactory,
                certificateFetcher);
    }

    private X509CertificateValidatorProvider(
            KeyStoreProviderUseCase keyStoreProvider,
            CompositeTrustManagerFactory compositeTrustManagerFactory,
            CertificateSourceAwareTrustManager trustManager,
            CertificateSourceAwareHostnameVerifierFactory hostnameVerifierFactory,
            CertificateFetchUseCase fetcher
    ) {
        this.keyStoreProvider = keyStoreProvider;
        this.compositeTrustManagerFactory = compositeTrustManagerFactory;
        this.trustManager = trustManager;
        this.hostnameVerifierFactory = hostnameVerifierFactory;
        this.fetcher = fetcher;
    }
}
