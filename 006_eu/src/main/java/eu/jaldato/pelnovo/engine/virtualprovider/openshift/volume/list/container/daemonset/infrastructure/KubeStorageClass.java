/*
 * Immutable view of a storage class holding its name, uid and provisioner, copied straight from
 * fabric8 StorageClass metadata and the provisioner field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.infrastructure;

import io.fabric8.kubernetes.api.model.storage.StorageClass;

public class KubeStorageClass {
    private final String name;
    private final String id;
    /**
     * Copied verbatim with no normalisation, so any comparison with snapshot class drivers is an
     * exact string match.
     */
    private final String provisioner;

    public static KubeStorageClass of(StorageClass storageClass) {
        return KubeStorageClass.of(storageClass.getMetadata().getName(), storageClass.getMetadata().getUid(), storageClass.getProvisioner());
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
