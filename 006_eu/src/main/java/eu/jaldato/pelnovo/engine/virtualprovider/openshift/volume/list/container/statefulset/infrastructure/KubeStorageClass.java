/*
 * Immutable view of a storage class holding its name, uid and provisioner, built either from the
 * library model or from raw values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure;

import io.fabric8.kubernetes.api.model.storage.StorageClass;

public class KubeStorageClass {

    private final String name;
    private final String id;
    private final String provisioner;

    /**
     * The provisioner string is the value that can be compared with snapshot class drivers through
     * isStorageSnapshottable or getSnapshottableStorages.
     */
    public static KubeStorageClass of(StorageClass storageClass) {
        return new KubeStorageClass(storageClass.getMetadata().getName(), storageClass.getMetadata().getUid(),
                storageClass.getProvisioner());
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
