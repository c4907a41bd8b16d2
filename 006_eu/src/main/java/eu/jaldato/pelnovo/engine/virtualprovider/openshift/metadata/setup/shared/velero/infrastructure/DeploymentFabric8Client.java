/*
 * Answers deployment existence through a ResourceClient. It selects deployments, narrows to the
 * namespace and name, and treats a null get() result as absent.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

public class DeploymentFabric8Client implements DeploymentApiClient {

    private final ResourceClient client;

    @Override
    public boolean exists(String namespace, String deploymentName) {
        return client.deployments()
                .inNamespace(namespace)
                .withName(deploymentName)
                .get() != null;
    }

    /**
     * Only way to build an instance, since the constructor is private.
     */
    public static DeploymentFabric8Client of(ResourceClient client) { return new DeploymentFabric8Client(client); }

    private DeploymentFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
