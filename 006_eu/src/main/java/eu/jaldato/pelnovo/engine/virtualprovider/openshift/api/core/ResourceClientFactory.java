/*
 * Builds a ResourceClient for a hypervisor manager by switching on its type to either an OpenShift
 * or a Kubernetes branch. Both branches assemble a fabric8 client from a per-task HTTP client
 * factory, a fresh serialization and a Config. The Config uses either an OAuth token or a username
 * and password, chosen by the manager's useToken flag. Credentials are read from the hypervisor
 * manager repository by the manager's guid, and the request timeout comes from the values client
 * the factory holds. Instances come only from of(), which supplies the default values client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.repository.HypervisorMgrRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.infrastructure.DefaultResourceClientValuesClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.infrastructure.ResourceClientValuesClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import io.fabric8.kubernetes.client.Config;
import io.fabric8.kubernetes.client.ConfigBuilder;
import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.KubernetesClientBuilder;
import io.fabric8.openshift.client.OpenShiftClient;

import java.net.URL;

public class ResourceClientFactory {

    /**
     * Initialised once when the class loads, so Registry.repo() has to be usable before this
     * factory is first touched.
     */
    private static final HypervisorMgrRepository hypervisorMgrRepository = Registry.repo().hypervisorManager();
    /**
     * Substituted only when the manager URL carries no explicit port.
     */
    private static final int DEFAULT_PORT = 6443;
    private final ResourceClientValuesClient resourceClientValuesClient;

    public ResourceClient getResourceClient(Task task, HypervisorManager hvManager) {
        // Manager types other than OPENSHIFT and KUBERNETES fall to the default branch and raise
        // IllegalArgumentException.
        return switch (hvManager.getType()) {
            case OPENSHIFT -> getOpenShiftResourceClient(task, hvManager);
            case KUBERNETES -> getKubernetesResourceClient(task, hvManager);
            default -> throw new IllegalArgumentException("Invalid Hypervisor Manager Type");
        };
    }

    private OpenShiftResourceClient getOpenShiftResourceClient(Task task, HypervisorManager hvManager) {
        CustomHttpClientFactory httpClientFactory = CustomHttpClientFactory.of(task, hvManager);
        KubernetesSerializationFactory serializationFactory = KubernetesSerializationFactory.of();
        // The flag picks the auth style; both configs share the same master URL and request
        // timeout.
        Config config = hvManager.isUseToken() ? getTokenConfig(hvManager) : getPasswordConfig(hvManager);
        // The client is built as a plain Kubernetes client and then adapted to the OpenShift API,
        // so it shares the same HTTP factory, config and serialization.
        OpenShiftClient client = new KubernetesClientBuilder()
                .withHttpClientFactory(httpClientFactory)
                .withConfig(config)
                .withKubernetesSerialization(serializationFactory.create())
                .build()
                .adapt(OpenShiftClient.class);
        return OpenShiftResourceClient.of(client);
    }

    private KubernetesResourceClient getKubernetesResourceClient(Task task, HypervisorManager hvManager) {
        CustomHttpClientFactory httpClientFactory = CustomHttpClientFactory.of(task, hvManager);
        KubernetesSerializationFactory serializationFactory = KubernetesSerializationFactory.of();
        Config config = hvManager.isUseToken() ? getTokenConfig(hvManager) : getPasswordConfig(hvManager);
        KubernetesClient client = new KubernetesClientBuilder()
                .withHttpClientFactory(httpClientFactory)
                .withConfig(config)
                .withKubernetesSerialization(serializationFactory.create())
                .build();
        return KubernetesResourceClient.of(client);
    }

    private Config getTokenConfig(HypervisorManager hvManager) {
        return new ConfigBuilder()
                .withMasterUrl(getMasterUrl(hvManager))
                .withOauthToken(hypervisorMgrRepository.getAccessKey(hvManager.getGuid()))
                .withRequestTimeout(resourceClientValuesClient.getRequestTimeout())
                .build();
    }

    private Config getPasswordConfig(HypervisorManager hvManager) {
        return new ConfigBuilder()
                .withMasterUrl(getMasterUrl(hvManager))
                .withUsername(hvManager.getUser())
                .withPassword(hypervisorMgrRepository.getPassword(hvManager.getGuid()))
                .withRequestTimeout(resourceClientValuesClient.getRequestTimeout())
                .build();
    }

    private String getMasterUrl(HypervisorManager hvManager) {
        URL hvmUrl = hvManager.getUrl();
        // Keeps only protocol, host and port and appends a trailing slash, so any path or query in
        // the manager URL is dropped; URL.getPort() returns -1 when no port is written, so a URL
        // without a port ends up with port 6443.
        return String.format("%s://%s:%d/", hvmUrl.getProtocol(), hvmUrl.getHost(),
                hvmUrl.getPort() == -1 ? DEFAULT_PORT : hvmUrl.getPort());
    }

    public static ResourceClientFactory of() {
        DefaultResourceClientValuesClient resourceClientValuesClient = DefaultResourceClientValuesClient.of();
        return new ResourceClientFactory(resourceClientValuesClient);
    }

    private ResourceClientFactory(ResourceClientValuesClient resourceClientValuesClient) {
        this.resourceClientValuesClient = resourceClientValuesClient;
    }
}
