/*
 * Wraps a storage class to expose its provisioner. The factory throws
 * ContainerPlatformApiClientException on a null item, so a lookup that finds nothing fails at once
 * instead of returning an empty wrapper.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.kubernetes.api.model.storage.StorageClass;

public class KubeStorageClass {

    private final StorageClass item;

    public String getProvisioner() {
        return item.getProvisioner();
    }

    public static KubeStorageClass of(StorageClass item) {
        if (item == null) {
            throw new ContainerPlatformApiClientException("Storage class not found");
        }
        return new KubeStorageClass(item);
    }

    private KubeStorageClass(StorageClass item) {
        this.item = item;
    }
}
