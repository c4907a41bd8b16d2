/*
 * Lists the provisioner strings treated as Ceph-backed and checks a given provisioner against
 * them.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums;

import java.util.Arrays;

public enum CephStorageProvisioner {

    KUBERNETES_IO_RBD("kubernetes.io/rbd"),
    RBD_CSI_CEPH_COM("rbd.csi.ceph.com"),
    OPENSHIFT_STORAGE_RBD_CSI_CEPH_COM("openshift-storage.rbd.csi.ceph.com");

    /**
     * Compares exactly against each constant's string rather than its enum name, so case matters
     * and null gives false.
     */
    public static boolean isCephStorageProvisioner(final String provisioner) {
        return Arrays.stream(values())
                .anyMatch(cephStorageProvisioner -> cephStorageProvisioner.name.equals(provisioner));
    }

    private final String name;

    public String getName() {
        return name;
    }

    CephStorageProvisioner(final String name) {
        this.name = name;
    }
}
