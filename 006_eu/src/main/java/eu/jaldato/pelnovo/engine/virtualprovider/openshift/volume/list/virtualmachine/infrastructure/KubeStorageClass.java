/*
 * Immutable name, uid and provisioner of a storage class, taken from a fabric8 StorageClass or
 * from plain values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure;

import io.fabric8.kubernetes.api.model.storage.StorageClass;

public class KubeStorageClass {
    private final String name;
    private final String id;
    private final String provisioner;


    /**
     * id is the metadata uid, and the provisioner is read from the resource itself rather than
     * from its metadata.
     */
    public static KubeStorageClass of(StorageClass storageClass) {
        return new KubeStorageClass(storageClass.getMetadata().getName(), storageClass.getMetadata().getUid(), storageClass.getProvisioner());
    }

    public static KubeStorageClass of(String name, String id, String provisioner) {
        return new KubeStorageClass(name, id, provisioner);
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getProvisioner() {
        return provisioner;
    }

    private KubeStorageClass(String name, String id, String provisioner) {
        this.name = name;
        this.id = id;
        this.provisioner = provisioner;
    }
}
