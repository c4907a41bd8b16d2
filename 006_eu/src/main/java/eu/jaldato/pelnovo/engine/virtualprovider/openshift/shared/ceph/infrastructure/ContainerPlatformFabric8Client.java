/*
 * Reads persistent volumes through a ResourceClient wrapped at construction. Callers get an
 * instance only through the static factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

import io.fabric8.kubernetes.api.model.PersistentVolume;

public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {

    private final ResourceClient client;

    @Override
    public PersistentVolume getPersistentVolume(String name) {
        // Looks up the persistent volume whose name matches exactly and returns whatever the
        // client's get yields.
        return client.persistentVolumes().withName(name).get();
    }

    /**
     * The constructor is private, so this factory is the only way to create an instance.
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        return new ContainerPlatformFabric8Client(client);
    }

    private ContainerPlatformFabric8Client(ResourceClient client) {
        this.client = client;
    }
}
