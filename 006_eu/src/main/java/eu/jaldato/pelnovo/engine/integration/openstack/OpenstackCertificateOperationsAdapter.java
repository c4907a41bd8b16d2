/*
 * Carries out certificate operations for one OpenStack hypervisor manager and task. Some methods
 * go to the legacy CertificateHandlingWrapper, others to HttpClientRegistry, and
 * createOkHttpClient picks between them per call by a feature toggle. All collaborators are set
 * once through of and never change. Unlike the RHV factory, which looks up the toggle and HTTP
 * client through the static Registry, this class uses the instances it was given. Callers can
 * therefore pass different ones.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.engine.shared.httpclient.HttpClientRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.List;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

public final class OpenstackCertificateOperationsAdapter implements OpenstackCertificateOperations {
    /**
     * Together with task, supplies the identity for every chain lookup and certificate source
     * built below.
     */
    private final HypervisorManager hypervisorManager;
    private final Task task;
    private final CertificateHandlingWrapper certificate;
    /**
     * Read on every createOkHttpClient call, so toggle changes apply to later clients.
     */
    private final ToggleClient toggleClient;
    private final HttpClientRegistry httpClientRegistry;

    private OpenstackCertificateOperationsAdapter(HypervisorManager hypervisorManager,
                                                  Task task,
                                                  CertificateHandlingWrapper certificate,
                                                  ToggleClient toggleClient,
                                                  HttpClientRegistry httpClientRegistry) {
        this.hypervisorManager = hypervisorManager;
        this.task = task;
        this.certificate = certificate;
        this.toggleClient = toggleClient;
        this.httpClientRegistry = httpClientRegistry;
    }

    public static OpenstackCertificateOperations of(HypervisorManager hypervisorManager,
                                                    Task task,
                                                    CertificateHandlingWrapper certificate,
                                                    ToggleClient toggleClient,
                                                    HttpClientRegistry httpClientRegistry) {
        return new OpenstackCertificateOperationsAdapter(hypervisorManager, task, certificate, toggleClient, httpClientRegistry);
    }

    @Override
    public void getOrCreateCertificateChain() {
        // The chain is fetched or created for the manager's own connection, with no explicit
        // endpoint.
        certificate.getOrCreateCertificateChain(hypervisorManager, task);
    }

    @Override
    public void getOrCreateCertificateChain(String endpoint) {
        // Same as above, but for the given endpoint instead of the manager's default.
        certificate.getOrCreateCertificateChain(hypervisorManager, endpoint, task);
    }

    @Override
    public void registerCertificateSource() {
        // Registers a source for the task and manager alone; the overload below adds explicit
        // endpoints.
        httpClientRegistry.registerCertificateSource(HttpsCertificateSource.certSource(task, hypervisorManager));
    }

    @Override
    public void registerCertificateSource(List<String> endpoints) {
        // The endpoint list goes into one source, so all listed endpoints are registered together.
        httpClientRegistry.registerCertificateSource(HttpsCertificateSource.certSource(task, hypervisorManager, endpoints));
    }

    @Override
    public SSLContext createSslContext() {
        // Builds the context from the wrapper's cached certificates; any chain is fetched only
        // through the methods above.
        return certificate.createAndInitializeSSLContextUsingCachedCertificates();
    }

    @Override
    public OkHttpClient createOkHttpClient(long timeoutInSeconds) {
        // The enabled branch builds a fresh source for each client. The disabled branch falls back
        // to the legacy wrapper with the same manager, task and timeout.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.NEW_CERTIFICATE_HANDLING_CONFIGURATION_REMAINING_PLATFORMS)) {
            return httpClientRegistry.okHttpV3(HttpsCertificateSource.certSource(task, hypervisorManager), timeoutInSeconds);
        }
        return certificate.getOkHttpClient(hypervisorManager, task, timeoutInSeconds);
    }
}
