/*
 * Adapts domain objects into command objects for SetUpCertificateHandlingUseCase, which produces
 * the configured clients. Each method pulls the guid, address, type, trust-all flag and the task's
 * trusted-certificate creation times from its target, picks the matching command factory and
 * delegates. Apart from the null-task path for OkHttp 2 and the trust-all shortcut for RHV, no
 * method adds logic of its own. The truststore directory and RHV retry settings are used only on
 * the RHV path, and instances come from the toProd and forTests factories.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.legacy;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.okhttp.OkHttpClient;
import com.sun.jersey.api.client.config.DefaultClientConfig;
import com.vmware.vapi.protocol.HttpConfiguration;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.TrustedCertificateChainSourceType;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.Credentials;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.connection.Connection;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SecureHttpsAndSshWithCertificate;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactoryFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.SetUpCertificateHandlingUseCase;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.BasicConnectionCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.HttpsUrlConnectionConfigurationCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.JerseyDefaultClientConfigCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.ObjectMapperCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.OkHttpClientSetupCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.OpenstackClientCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.RhvConnectionCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.RhvConnectionConfiguration;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.Sha1ThumbprintCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.usecase.model.VApiCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.usecase.model.CertificateHandlingStrategy;
import eu.jaldato.pelnovo.engine.kernel.newnodepathfeature.NewNodePathRouter;

import java.net.URLConnection;
import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.core.transport.Config;

public class CertificateConfigWrapperImpl implements CertificateConfigWrapper {

    private static final Logger log = LogManager.getLogger(CertificateConfigWrapperImpl.class);

    /**
     * Resolved once when the class is initialised, as the path returned by the new-node-path
     * toggle router followed by "/temp_truststores"; toProd and the no-argument forTests both use
     * it.
     */
    public static final String TRUST_STORE_FILE_DIR = NewNodePathRouter.createProd().createByToggle() + "/temp_truststores";

    /**
     * Directory handed to the configurator for RHV truststore files.
     */
    String trustStoreDirPath;
    /**
     * Supplies the retry delay and retry count for every RhvConnection built here.
     */
    RhvConnectionRetryConfig rhvConnectionRetryConfig;
    /**
     * Does all the certificate work; each public method only builds its command and passes it
     * here.
     */
    SetUpCertificateHandlingUseCase certificateConfigurator;

    /**
     * With a task, its manager type and creation times are used and certificateCreationTime is
     * ignored; without one, the manager type stays null and the set holds only the given time, or
     * nothing if that is null too. hypervisor must be non-null in both cases.
     */
    @Override
    public OkHttpClient getOkhttpClientVersion2(Task task, Hypervisor hypervisor, String basePath, OffsetDateTime certificateCreationTime) {
        HypervisorManagerType hvmType = null;
        HashSet<OffsetDateTime> certificateCreationTimes = new HashSet<>();
        if (task != null) {
            hvmType = task.getHypervisorManagerType();
            certificateCreationTimes.addAll(task.getTrustedCertificateCreationTimesSet());
        } else {
            if (certificateCreationTime != null)
                certificateCreationTimes.add(certificateCreationTime);
        }
        return certificateConfigurator.getOkHttp2(OkHttpClientSetupCommand.forManagedHypervisor(hypervisor.getGuid(), basePath, hypervisor.getType(), hvmType, certificateCreationTimes, hypervisor.isTrustAllCerts(), false));
    }

    /**
     * The manager's URL is passed as text; task must be non-null because its creation times are
     * read directly.
     */
    @Override
    public okhttp3.OkHttpClient.Builder getOkHttpBuilderVersion3(Task task, HypervisorManager hypervisorManager) {
        return certificateConfigurator.getOkHttp3Builder(OkHttpClientSetupCommand.forHypervisorManager(hypervisorManager.getGuid(), hypervisorManager.getUrl().toString(), hypervisorManager.getType(), task.getTrustedCertificateCreationTimesSet(), hypervisorManager.isTrustAllCerts(), false));
    }

    @Override
    public okhttp3.OkHttpClient.Builder getOkHttpBuilderVersion3(Task task, StorageProvider storageProvider) {
        return certificateConfigurator.getOkHttp3Builder(OkHttpClientSetupCommand.forStorageProvider(storageProvider.getGuid(), storageProvider.getFullHost(), storageProvider.getType(), task.getTrustedCertificateCreationTimesSet(), storageProvider.isTrustAllCerts(), false));
    }

    @Override
    public okhttp3.OkHttpClient.Builder getOkHttpBuilderVersion3(Task task, Hypervisor hypervisor) {
        return certificateConfigurator.getOkHttp3Builder(OkHttpClientSetupCommand.forManagedHypervisor(hypervisor.getGuid(), "https://"+hypervisor.getHost(), hypervisor.getType(), task.getHypervisorManagerType(), task.getTrustedCertificateCreationTimesSet(), hypervisor.isTrustAllCerts(), false));
    }

    /**
     * Builds exactly the same command as the Hypervisor overload of getOkHttpBuilderVersion3.
     */
    @Override
    public okhttp3.OkHttpClient.Builder getOkHttpBuilderVersion3ForOpenshiftPlugin(Task task, Hypervisor hypervisor) {
        return certificateConfigurator.getOkHttp3Builder(OkHttpClientSetupCommand.forManagedHypervisor(hypervisor.getGuid(), "https://"+hypervisor.getHost(), hypervisor.getType(), task.getHypervisorManagerType(), task.getTrustedCertificateCreationTimesSet(), hypervisor.isTrustAllCerts(), false));
    }

    /**
     * Unlike the OkHttp 3 hypervisor methods, the url is used as given rather than built from the
     * host.
     */
    @Override
    public URLConnection getOpenUrlConnection(Task task, Hypervisor hypervisor, String url) {
        return certificateConfigurator.getOpenedUrlConnection(HttpsUrlConnectionConfigurationCommand.forManagedHypervisor(hypervisor.getGuid(), url, hypervisor.getType(), task.getHypervisorManagerType(), task.getTrustedCertificateCreationTimesSet(), hypervisor.isTrustAllCerts(), false));
    }

    @Override
    public URLConnection getOpenUrlConnection(Task task, HypervisorManager hvm, String url) {
        return certificateConfigurator.getOpenedUrlConnection(HttpsUrlConnectionConfigurationCommand.forHypervisorManager(hvm.getGuid(), url, hvm.getType(), task.getTrustedCertificateCreationTimesSet(), hvm.isTrustAllCerts(), false));
    }

    /**
     * A Hypervisor source uses its own chain source type; any other source is cast to
     * HypervisorManager, so a Credentials of another type fails with ClassCastException. Both
     * branches pass true and the task's creation times.
     */
    @Override
    public Connection getBasicConnectionForVmware(Task task, Credentials source, String url) {
        if (source instanceof Hypervisor) {
            Hypervisor hypervisor = (Hypervisor) source;
            return certificateConfigurator.getBasicConnection(BasicConnectionCommand.create(hypervisor.getGuid(), hypervisor.getCertificateChainSourceType(), true, url, task.getTrustedCertificateCreationTimesSet(), hypervisor.isTrustAllCerts()));
        } else {
            HypervisorManager hypervisorManager = (HypervisorManager) source;
            return certificateConfigurator.getBasicConnection(BasicConnectionCommand.create(hypervisorManager.getGuid(), hypervisorManager.getCertificateChainSourceType(), true, url, task.getTrustedCertificateCreationTimesSet(), hypervisorManager.isTrustAllCerts()));
        }
    }

    @Override
    public String getThumbprint(Task task, Hypervisor hypervisor, int port) {
        // The third argument is true exactly when the task has a hypervisor manager, and the bare
        // host, without scheme, is passed as the address.
        return certificateConfigurator.getSha1Thumbprint(Sha1ThumbprintCommand.createForVmwareForProd(hypervisor.getGuid(), hypervisor.getCertificateChainSourceType(), task.getHypervisorManager() != null, hypervisor.getHost(), hypervisor.isTrustAllCerts(), task.getTrustedCertificateCreationTimesSet()));
    }

    @Override
    public Config createOpenstackBaseClientConfig(Task task, HypervisorManager virtualProvider, List<String> urls) {
        // The chain source is fixed to HYPERVISOR_MANAGER both for the strategy lookup and for the
        // command, and all given urls go into a single config.
        return certificateConfigurator.getOpenStackClientConfig(new OpenstackClientCommand(virtualProvider.getGuid(), urls, task.getTrustedCertificateCreationTimesSet(), true, CertificateHandlingStrategy.from(task, virtualProvider, TrustedCertificateChainSourceType.HYPERVISOR_MANAGER), TrustedCertificateChainSourceType.HYPERVISOR_MANAGER));
    }

    @Override
    public RhvConnection setUpSslAndGetRhvConnection(Task task, HypervisorManager hypervisorManager, String url) {
        if (hypervisorManager.isTrustAllCerts()) { //no truststore handling here
            // The configurator is skipped: the truststore path and password are empty strings, and
            // only the retry settings carry real values.
            return new RhvConnection(hypervisorManager, new RhvConnectionConfig("", "", rhvConnectionRetryConfig.delayInSeconds(), rhvConnectionRetryConfig.maxNumberOfRetries()));
        } else {
            // In this branch isTrustAllCerts() is always false; the configurator receives
            // trustStoreDirPath and returns the truststore path to use.
            RhvConnectionConfiguration config = certificateConfigurator.getRhvConnection(RhvConnectionCommand.forHypervisorManager(hypervisorManager.getGuid(), url, hypervisorManager.getType(), task.getTrustedCertificateCreationTimesSet(), hypervisorManager.isTrustAllCerts(), hypervisorManager.getSshPassword(), trustStoreDirPath));
            // The manager's SSH password is passed alongside the returned truststore path, with
            // the same retry settings as the trust-all branch.
            return new RhvConnection(hypervisorManager, new RhvConnectionConfig(config.getTrustStoreFilePath(), hypervisorManager.getSshPassword(), rhvConnectionRetryConfig.delayInSeconds(), rhvConnectionRetryConfig.maxNumberOfRetries()));
        }
    }

    @Override
    public ObjectMapper setUpSslAndGetObjectMapper(Task task, Hypervisor hypervisor, String url) {
        return certificateConfigurator.setUpSslAndGetObjectMapper(ObjectMapperCommand.forManagedHypervisor(hypervisor.getGuid(), url, hypervisor.getType(), task.getHypervisorManagerType(), task.getTrustedCertificateCreationTimesSet(), hypervisor.isTrustAllCerts(), false));
    }

    @Override
    public HttpConfiguration.SslConfiguration getSslConfigForVApi(Task task, HypervisorManager hypervisorManager) {
        // As in createOpenstackBaseClientConfig, the chain source is fixed to HYPERVISOR_MANAGER;
        // the manager's URL becomes the address.
        return certificateConfigurator.getVApiSSLConfiguration(VApiCommand.create(hypervisorManager.getGuid(), TrustedCertificateChainSourceType.HYPERVISOR_MANAGER, true, hypervisorManager.getUrl().toString(), task.getTrustedCertificateCreationTimesSet(), hypervisorManager.isTrustAllCerts()));
    }

    @Override
    public SshFingerprintHandlingStrategyFactoryFactory getSshFingerprintStrategyFactory() {
        // Plain pass-through that needs neither a task nor a target.
        return certificateConfigurator.getSshFingerprintHandlingStrategyFactoryFactory();
    }

    @Override
    public DefaultClientConfig getJerseyClientConfig(Task task, Hypervisor hypervisor, String url) {
        return certificateConfigurator.getJerseyHttpClient(JerseyDefaultClientConfigCommand.forManagedHypervisor(hypervisor.getGuid(), url, hypervisor.getType(), task.getHypervisorManagerType(), task.getTrustedCertificateCreationTimesSet(), hypervisor.isTrustAllCerts(), false));
    }

    /**
     * Production wiring: the default truststore directory, production retry settings and the
     * production certificate use case.
     */
    public static CertificateConfigWrapperImpl toProd() {
        return new CertificateConfigWrapperImpl(TRUST_STORE_FILE_DIR, RhvConnectionRetryConfig.toProd(), SecureHttpsAndSshWithCertificate.toProd());
    }

    /**
     * Lets tests choose the truststore directory and retry settings while using the test variant
     * of the use case.
     */
    public static CertificateConfigWrapperImpl forTests(String trustStoreDirPath, RhvConnectionRetryConfig rhvConnectionRetryConfig) {
        return new CertificateConfigWrapperImpl(trustStoreDirPath, rhvConnectionRetryConfig, SecureHttpsAndSshWithCertificate.forTests());
    }

    /**
     * Keeps the default truststore directory and production retries but swaps in the test use
     * case.
     */
    public static CertificateConfigWrapperImpl forTests() {
        return new CertificateConfigWrapperImpl(TRUST_STORE_FILE_DIR, RhvConnectionRetryConfig.toProd(), SecureHttpsAndSshWithCertificate.forTests());
    }

    private CertificateConfigWrapperImpl(String trustStoreDirPath, RhvConnectionRetryConfig rhvConnectionRetryConfig, SetUpCertificateHandlingUseCase certificateConfigurator) {
        this.trustStoreDirPath = trustStoreDirPath;
        this.rhvConnectionRetryConfig = rhvConnectionRetryConfig;
        this.certificateConfigurator = certificateConfigurator;
    }
}
