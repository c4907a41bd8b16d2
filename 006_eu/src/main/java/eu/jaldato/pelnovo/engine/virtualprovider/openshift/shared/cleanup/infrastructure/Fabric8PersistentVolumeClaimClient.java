/*
 * Checks for and deletes persistent volume claims identified by namespace and name. Both
 * operations build the same persistentVolumeClaims, inNamespace, withName lookup chain on the
 * resource client, and differ only in the final get or delete call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;

public class Fabric8PersistentVolumeClaimClient implements PersistentVolumeClaimClient {

    private final ResourceClient client;

    /**
     * A claim counts as existing when the lookup returns a non-null object, so an absent claim
     * yields false rather than an exception.
     */
    public boolean exists(String namespace, String name) {
        return client.persistentVolumeClaims()
                .inNamespace(namespace)
                .withName(name)
                .get() != null;
    }

    public void delete(String namespace, String name) {
        client.persistentVolumeClaims()
                .inNamespace(namespace)
                .withName(name)
                .delete();
    }

    /**
     * Static factory and the only way to create an instance, because the constructor is private.
     */
    public static Fabric8PersistentVolumeClaimClient of(ResourceClient client) {
        return new Fabric8PersistentVolumeClaimClient(client);
    }

    private Fabric8PersistentVolumeClaimClient(ResourceClient client) {
        this.client = client;
    }
}
