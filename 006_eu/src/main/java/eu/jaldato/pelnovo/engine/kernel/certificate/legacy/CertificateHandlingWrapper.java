/*
 * Collects the older certificate-handling entry points behind one interface. They cover trust
 * managers, the global in-memory keystore, SSL contexts, hostname verifiers, OkHttp 3 and OkHttp 2
 * interceptors, an OkHttp client with a timeout, SHA-1 thumbprints and HTTPS URL connection setup.
 * They also cover registering certificate chains for hypervisors, hypervisor managers, backup
 * destinations and storage providers. CertificateHandlingWrapperFactory supplies an
 * implementation. Many operations come as overloads that differ in whether they take a task or
 * just a task date, and whether an explicit certificate string or guid is given. Callers choose
 * the overload that matches the data they hold.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactoryFactory;

import java.security.KeyStore;
import java.time.OffsetDateTime;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Interface compatible with old API, gathering the old-style certificate handling methods.
 */
public interface CertificateHandlingWrapper {
    X509TrustManager getTrustManager();

    Interceptor getOpenshiftKubernetesCertificateInterceptor(Task task, HypervisorManager providerManager);

    Interceptor getOpenshiftKubernetesCertificateInterceptor(Task task, Hypervisor provider);

    Interceptor getGeneralOkHttp3Interceptor(Task task, HypervisorManager providerManager);

    /**
     * Returns the OkHttp 2 interceptor type from the com.squareup package. Its simple name clashes
     * with the imported okhttp3 Interceptor, so it has to be fully qualified.
     */
    com.squareup.okhttp.Interceptor getGeneralOkHttp2Interceptor(Task task, Hypervisor origin, OffsetDateTime taskDate);

    String getSha1Thumbprint(Hypervisor hypervisor, Task task);

    String getOrCreateCertificateChainTruststoreFilePath(HypervisorManager origin, String certificate, Task task, String guid);

    void getOrCreateCertificateChain(Hypervisor provider, String guid, Task task);

    void getOrCreateCertificateChain(HypervisorManager origin, String certificate, Task task);

    void getOrCreateCertificateChain(BackupDestination origin, String certificate, Task task);

    SshFingerprintHandlingStrategyFactoryFactory getSshFingerprintHandlingStrategyFactory();

    void getOrCreateCertificateChain(HypervisorManager origin, Task task);

    void getOrCreateCertificateChain(BackupDestination backupDestination, Task task);

    void getOrCreateCertificateChain(Hypervisor provider, String guid, OffsetDateTime taskDate);

    void registerVirtualProvider(Hypervisor provider, String guid, OffsetDateTime taskDate);

    OkHttpClient getOkHttpClient(HypervisorManager providerManager, Task task, long timeoutSeconds);

    KeyStore getGlobalInMemoryKeyStore();

    HostnameVerifier getHostnameVerifier(HostnameVerifier hostnameVerifier);

    SSLContext createAndInitializeSSLContextUsingCachedCertificates();

    void configureHttpsURLConnection(Hypervisor provider, Task task);

    void configureHttpsURLConnection(HypervisorManager origin, String certificate, Task task);

    void configureHttpsURLConnection(Hypervisor provider, String guid, Task task);

    void configureHttpsURLConnection(HypervisorManager origin, Task task);

    void addSource(StorageProvider storageProvider, Task task);
}
