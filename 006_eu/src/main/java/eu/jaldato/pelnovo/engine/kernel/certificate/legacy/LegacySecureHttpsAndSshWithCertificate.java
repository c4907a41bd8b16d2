/*
 * Provides certificate handling for outbound HTTPS clients by handing work to injected providers.
 * Sources (hypervisors, hypervisor managers, backup destinations, storage providers) are turned
 * into RegisterCertificateSourceCommand objects, with the task's trusted certificate creation
 * times and a handling strategy, and registered with a validator provider. Trust managers,
 * hostname verifiers and SSL contexts are then read back from that provider. Two validator
 * providers are kept apart: one backs the OkHttp clients and interceptors built here, the other
 * backs the process-wide HttpsURLConnection defaults. A source must be registered before the SSL
 * context or defaults that should cover it are built.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactoryFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.okhttp.okhttp2.OkHttp2CertificateHandlingInterceptor;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.okhttp.okhttp3.CertificateHandlingInterceptor;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.X509CertificateThumbprintProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.X509CertificateTrustStoreProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.X509CertificateValidatorProvider;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.core.exception.X509CertificateValidatorProviderException;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateChainThumbprintQuery;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.FetchAndSaveCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.RegisterCertificateSourceCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.tlsversionsupport.NewestTLSVersionSupportProviderRouter;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.util.logs.interceptor.okhttp3.OkHttp3ResponseInterceptor;

import java.nio.file.Path;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.tls.OkHostnameVerifier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds no mutable state of its own; every result is read from or written to the five injected
 * collaborators.
 */
public class LegacySecureHttpsAndSshWithCertificate implements CertificateHandlingWrapper {


    @Override
    public X509TrustManager getTrustManager() {
        // Comes from the per-client validatorProvider, not the global one, so it reflects sources
        // registered through getOrCreateCertificateChain and the public registerVirtualProvider
        // overloads.
        return validatorProvider.provideCertificateValidators().getTrustManager();
    }

    @Override
    public Interceptor getOpenshiftKubernetesCertificateInterceptor(Task task, HypervisorManager source) {
        // All three OkHttp3 getters build the same kind of interceptor from the same factory,
        // whatever their names. Passing this lets the interceptor call back into this wrapper.
        return CertificateHandlingInterceptor.create(task, source, this);
    }

    @Override
    public Interceptor getOpenshiftKubernetesCertificateInterceptor(Task task, Hypervisor source) {
        return CertificateHandlingInterceptor.create(task, source, this);
    }

    @Override
    public Interceptor getGeneralOkHttp3Interceptor(Task task, HypervisorManager source) {
        return CertificateHandlingInterceptor.create(task, source, this);
    }

    @Override
    public com.squareup.okhttp.Interceptor getGeneralOkHttp2Interceptor(Task task, Hypervisor source, OffsetDateTime certificateCreationTime) {
        // The OkHttp2 variant takes an explicit creation time instead of reading times from the
        // task, matching the creation-time overload of registerVirtualProvider further down.
        return new OkHttp2CertificateHandlingInterceptor(task, source, this, certificateCreationTime);
    }

    /**
     * Null becomes an empty, mutable set, so callers never see null. Duplicates collapse: a list
     * [t1, t1, t2] gives {t1, t2}.
     */
    private <T> Set<T> convertToSet(List<T> values) {
        if (values == null) {
            return new HashSet<T>();
        }
        return new HashSet<>(values);
    }

    @Override
    public String getSha1Thumbprint(Hypervisor hypervisor, Task task) {
        // The port is fixed at 443, so the thumbprint is looked up for the hypervisor host on the
        // default HTTPS port whatever port its URLs use.
        CertificateChainThumbprintQuery query = new CertificateChainThumbprintQuery(
                hypervisor.getCertificateChainSourceGuid(),
                hypervisor.getCertificateChainSourceType(),
                hypervisor.getHost(),
                443,
                convertToSet(task.getTrustedCertificateCreationTimes()),
                CertificateHandlingStrategy.from(task, hypervisor, hypervisor.getCertificateChainSourceType())
        );
        return thumbprintProvider.provideThumbprint(query).getThumbprint();
    }

    @Override
    public String getOrCreateCertificateChainTruststoreFilePath(HypervisorManager hvManager, String url, Task task, String trustStorePassword) {
        // The path depends only on the manager GUID; for GUID "abc" it is TRUST_STORE_FILE_DIR +
        // "/abc". Repeated calls for the same manager therefore target the same file.
        final String path = Path.of(TRUST_STORE_FILE_DIR, hvManager.getGuid()).toString();
        log.trace("Create certificate chain truststore file: {}", path);

        // Unlike the other commands here, the times come from the task's own set getter, and the
        // strategy is built from the manager alone, without the task.
        FetchAndSaveCommand command = new FetchAndSaveCommand(
                hvManager.getGuid(),
                TrustedCertificateChainSourceType.HYPERVISOR_MANAGER,
                url,
                task.getTrustedCertificateCreationTimesSet(),
                CertificateHandlingStrategy.from(hvManager, TrustedCertificateChainSourceType.HYPERVISOR_MANAGER),
                path,
                trustStorePassword
        );
        // The path is returned only after this call returns; if the provider throws, the caller
        // gets no path.
        trustStoreProvider.fetchCertificatesAndSaveToTrustStore(command);
        return path;
    }

    @Override
    public void getOrCreateCertificateChain(Hypervisor source, String url, Task task) {
        // The chain is only registered with the per-client validatorProvider here. Whether
        // certificates are fetched now depends on the provider and on the eager-fetch flag of the
        // source type.
        registerVirtualProvider(validatorProvider, source, url, task);
    }

    @Override
    public void getOrCreateCertificateChain(HypervisorManager source, String url, Task task) {
        registerVirtualProvider(validatorProvider, source, url, task);
    }

    @Override
    public void getOrCreateCertificateChain(BackupDestination source, String url, Task task) {
        registerVirtualProvider(validatorProvider, source, url, task);
    }

    private void getOrCreateCertificateChain(StorageProvider source, String url, Task task) {
        registerVirtualProvider(validatorProvider, source, url, task);
    }

    /**
     * These public overloads have the same effect as the matching getOrCreateCertificateChain
     * overloads; both go to the per-client validatorProvider.
     */
    public void registerVirtualProvider(HypervisorManager hvm, String url, Task task) {
        registerVirtualProvider(validatorProvider, hvm, url, task);
    }

    public void registerVirtualProvider(Hypervisor hypervisor, String url, Task task) {
        registerVirtualProvider(validatorProvider, hypervisor, url, task);
    }

    public void registerVirtualProvider(StorageProvider storageProvider, String url, Task task) {
        registerVirtualProvider(validatorProvider, storageProvider, url, task);
    }

    /**
     * The provider is a parameter so the same command can go to either the per-client or the
     * global provider. The four overloads have identical bodies; the compile-time type of source
     * picks which one runs.
     */
    private void registerVirtualProvider(X509CertificateValidatorProvider validatorProvider, Hypervisor source, String url, Task task) {
        validatorProvider.registerVirtualProvider(new RegisterCertificateSourceCommand(
                source.getCertificateChainSourceGuid(),
                source.getCertificateChainSourceType(),
                url,
                convertToSet(task.getTrustedCertificateCreationTimes()),
                CertificateHandlingStrategy.from(task, source,
                        source.getCertificateChainSourceType()),
                source.getType().isFetchCertificatesEagerly()));
    }

    private void registerVirtualProvider(X509CertificateValidatorProvider validatorProvider, HypervisorManager source, String url, Task task) {
        validatorProvider.registerVirtualProvider(new RegisterCertificateSourceCommand(
                source.getCertificateChainSourceGuid(),
                source.getCertificateChainSourceType(),
                url,
                convertToSet(task.getTrustedCertificateCreationTimes()),
                CertificateHandlingStrategy.from(task, source,
                        source.getCertificateChainSourceType()),
                source.getType().isFetchCertificatesEagerly()));
    }

    private void registerVirtualProvider(X509CertificateValidatorProvider validatorProvider, BackupDestination source, String url, Task task) {
        validatorProvider.registerVirtualProvider(new RegisterCertificateSourceCommand(
                source.getCertificateChainSourceGuid(),
                source.getCertificateChainSourceType(),
                url,
                convertToSet(task.getTrustedCertificateCreationTimes()),
                CertificateHandlingStrategy.from(task, source,
                        source.getCertificateChainSourceType()),
                source.getType().isFetchCertificatesEagerly()));
    }

    private void registerVirtualProvider(X509CertificateValidatorProvider validatorProvider, StorageProvider source, String url, Task task) {
        validatorProvider.registerVirtualProvider(new RegisterCertificateSourceCommand(
                source.getCertificateChainSourceGuid(),
                source.getCertificateChainSourceType(),
                url,
                convertToSet(task.getTrustedCertificateCreationTimes()),
                CertificateHandlingStrategy.from(task, source,
                        source.getCertificateChainSourceType()),
                source.getType().isFetchCertificatesEagerly()));
    }

    @Override
    public SshFingerprintHandlingStrategyFactoryFactory getSshFingerprintHandlingStrategyFactory() {
        return sshFingerprintHandlingStrategyFactoryFactory;
    }

    /**
     * Registers one command per URL returned by the source; an empty URL list registers nothing.
     * Each URL is passed on as its toString form.
     */
    private void registerVirtualProvider(X509CertificateValidatorProvider virtualProvider, Hypervisor source, Task task) {
        source.getSourceUrls().forEach(url ->
                registerVirtualProvider(virtualProvider, source, url.toString(), task));
    }

    private void registerVirtualProvider(X509CertificateValidatorProvider virtualProvider, HypervisorManager source, Task task) {
        source.getSourceUrls().forEach(url ->
                registerVirtualProvider(virtualProvider, source, url.toString(), task));
    }

    /**
     * Fans out over all URLs of the manager, each going through the single-URL overload.
     */
    @Override
    public void getOrCreateCertificateChain(HypervisorManager source, Task task) {
        source.getSourceUrls().forEach(url ->
                getOrCreateCertificateChain(source, url.toString(), task));
    }

    @Override
    public void getOrCreateCertificateChain(BackupDestination source, Task task) {
        source.getSourceUrls().forEach(url ->
                getOrCreateCertificateChain(source, url.toString(), task));
    }

    private void getOrCreateCertificateChain(StorageProvider source, Task task) {
        source.getSourceUrls().forEach(url ->
                getOrCreateCertificateChain(source, url.toString(), task));
    }

    @Override
    public void getOrCreateCertificateChain(Hypervisor hypervisor, String basePath, OffsetDateTime certificateCreationTime) {
        // Delegates straight to the creation-time overload of registerVirtualProvider.
        registerVirtualProvider(hypervisor, basePath, certificateCreationTime);
    }

    @Override
    public void registerVirtualProvider(Hypervisor hypervisor, String basePath, OffsetDateTime certificateCreationTime) {
        // The set holds exactly the one given time. A null time is added as a null element rather
        // than giving an empty set.
        HashSet<OffsetDateTime> creationTimes = new HashSet<>();
        creationTimes.add(certificateCreationTime);
        // Unlike the task-based overloads, this uses hypervisor.getGuid() and the fixed HYPERVISOR
        // source type, and builds the strategy without a task.
        validatorProvider.registerVirtualProvider(new RegisterCertificateSourceCommand(
                hypervisor.getGuid(),
                TrustedCertificateChainSourceType.HYPERVISOR,
                basePath,
                creationTimes,
                CertificateHandlingStrategy.from(hypervisor, hypervisor.getCertificateChainSourceType()),
                hypervisor.getType().isFetchCertificatesEagerly()
        ));
    }

    @Override
    public OkHttpClient getOkHttpClient(HypervisorManager hvm, Task task, long timeoutInSeconds) {
        // Each call builds a fresh SSLContext. Its socket factory and the trust manager passed
        // with it both come from the per-client validatorProvider, so the two stay consistent.
        // Interceptors run in the order added: the response interceptor first, then the
        // certificate interceptor. One timeout value is used for write, read and connect.
        return new OkHttpClient.Builder()
                .hostnameVerifier(getHostnameVerifier(OkHostnameVerifier.INSTANCE))
                .sslSocketFactory(
                        createAndInitializeSSLContextUsingCachedCertificates().getSocketFactory(),
                        getTrustManager())
                .addInterceptor(OkHttp3ResponseInterceptor.createDefault())
                .addInterceptor(getGeneralOkHttp3Interceptor(task, hvm))
                .writeTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .connectTimeout(timeoutInSeconds, TimeUnit.SECONDS)
                .build();
    }

    @Override
    public KeyStore getGlobalInMemoryKeyStore() {
        // Reads the trust store of the global provider, not the per-client one, so it shows what
        // the HttpsURLConnection defaults trust.
        return globalHttpsUrlConnectionValidatorProvider.provideCertificateValidators().getTrustStore();
    }

    @Override
    public HostnameVerifier getHostnameVerifier(HostnameVerifier nestedHostnameVerifier) {
        // The nested verifier is wrapped by the provider's factory; hostname checks are combined
        // with whatever certificate-based rules that factory applies.
        return validatorProvider.provideCertificateValidators().getHostnameVerifierFactory().create(nestedHostnameVerifier);
    }

    @Override
    public SSLContext createAndInitializeSSLContextUsingCachedCertificates() {
        // Uses the per-client provider; configureHttpsURLConnection calls the private overload
        // with the global provider instead.
        return createAndInitializeSSLContextUsingCachedCertificates(this.validatorProvider);
    }

    private SSLContext createAndInitializeSSLContextUsingCachedCertificates(X509CertificateValidatorProvider validatorProvider) {
        log.trace("Initializing SSL Context");
        SSLContext sslContext;
        try {
            // The protocol name comes from the TLS version router. If the JVM does not support it,
            // NoSuchAlgorithmException is raised and wrapped below.
            sslContext = SSLContext.getInstance(NewestTLSVersionSupportProviderRouter.create().getSupportedTLSVersion());
            log.trace("Created SSL Context");
            // Null key managers mean no client certificate is presented. The one trust manager
            // from the provider is wrapped into the array that init expects.
            sslContext.init(null, List.of(validatorProvider.provideCertificateValidators().getTrustManager()).toArray(new X509TrustManager[0]),
                    new SecureRandom());
            log.trace("Initialized SSL Context");
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            // Both checked failures become the unchecked provider exception, so callers such as
            // getOkHttpClient need no try block.
            throw new X509CertificateValidatorProviderException("Error when creating SSL context", e);
        }
        return sslContext;
    }

    private void configureHttpsURLConnection(X509CertificateValidatorProvider validatorProvider) {
        log.trace("Configuring HttpsUrlConnection");
        SSLContext sslContext = createAndInitializeSSLContextUsingCachedCertificates(validatorProvider);

        log.trace("Setting default SSL Socket Factory");
        // These are JVM-wide static defaults. They affect HttpsURLConnection instances created
        // after this call in any part of the process, and each later call replaces the previous
        // defaults.
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        log.trace("Setting default hostname verifier");
        // The default verifier constant is wrapped by the global provider's factory, so unmatched
        // hosts fall through to that default.
        HttpsURLConnection.setDefaultHostnameVerifier(
                validatorProvider.provideCertificateValidators().getHostnameVerifierFactory()
                        .create(SecureHttpsAndSshWithCertificate.DEFAULT_HTTPS_URL_CONNECTION_HOSTNAME_VERIFIER));
    }

    @Override
    public void configureHttpsURLConnection(Hypervisor hypervisor, Task task) {
        // Registration comes first so the SSL context and verifier built next are taken after the
        // source is known to the global provider. Reversing the order would install defaults built
        // before the registration.
        registerVirtualProvider(globalHttpsUrlConnectionValidatorProvider, hypervisor, task);
        configureHttpsURLConnection(globalHttpsUrlConnectionValidatorProvider);
    }

    @Override
    public void configureHttpsURLConnection(HypervisorManager hvm, String url, Task task) {
        // Same register-then-configure order for a single manager URL.
        registerVirtualProvider(globalHttpsUrlConnectionValidatorProvider, hvm, url, task);
        configureHttpsURLConnection(globalHttpsUrlConnectionValidatorProvider);
    }

    @Override
    public void configureHttpsURLConnection(Hypervisor hypervisor, String url, Task task) {
        // Same order for a single hypervisor URL.
        registerVirtualProvider(globalHttpsUrlConnectionValidatorProvider, hypervisor, url, task);
        configureHttpsURLConnection(globalHttpsUrlConnectionValidatorProvider);
    }

    @Override
    public void configureHttpsURLConnection(HypervisorManager hvm, Task task) {
        // Registers every URL of the manager, then rebuilds the global defaults once for all of
        // them.
        registerVirtualProvider(globalHttpsUrlConnectionValidatorProvider, hvm, task);
        configureHttpsURLConnection(globalHttpsUrlConnectionValidatorProvider);
    }

    @Override
    public void addSource(StorageProvider source, Task task) {
        // Registers each URL of the storage provider with the per-client validatorProvider; no
        // global defaults are touched.
        getOrCreateCertificateChain(source, task);
    }


    /**
     * Used only for the HttpsURLConnection defaults and the global in-memory key store.
     */
    private final X509CertificateValidatorProvider globalHttpsUrlConnectionValidatorProvider;
    /**
     * Backs the OkHttp clients, the interceptors, the thumbprint-free trust manager and the
     * hostname verifier returned here.
     */
    private final X509CertificateValidatorProvider validatorProvider;
    private final X509CertificateTrustStoreProvider trustStoreProvider;
    private final X509CertificateThumbprintProvider thumbprintProvider;

    /**
     * Kept only to hand out unchanged through getSshFingerprintHandlingStrategyFactory.
     */
    private final SshFingerprintHandlingStrategyFactoryFactory sshFingerprintHandlingStrategyFactoryFactory;


    public LegacySecureHttpsAndSshWithCertificate(X509CertificateValidatorProvider globalHttpsUrlConnectionValidatorProvider,
                                            X509CertificateValidatorProvider validatorProvider,
                                            X509CertificateTrustStoreProvider trustStoreProvider,
                                            X509CertificateThumbprintProvider thumbprintProvider,
                                            SshFingerprintHandlingStrategyFactoryFactory sshFingerprintHandlingStrategyFactoryFactory) {
        this.globalHttpsUrlConnectionValidatorProvider = globalHttpsUrlConnectionValidatorProvider;
        this.validatorProvider = validatorProvider;
        this.trustStoreProvider = trustStoreProvider;
        this.thumbprintProvider = thumbprintProvider;
        this.sshFingerprintHandlingStrategyFactoryFactory = sshFingerprintHandlingStrategyFactoryFactory;
    }

    private static final Logger log = LogManager.getLogger(LegacySecureHttpsAndSshWithCertificate.class);
    /**
     * Computed once, when the class loads, from the toggle router. Changes to the toggle
     * afterwards do not move the directory used by getOrCreateCertificateChainTruststoreFilePath.
     */
    public static final String TRUST_STORE_FILE_DIR = NewNodePathRouter.createProd().createByToggle() + "/temp_truststores";
}
