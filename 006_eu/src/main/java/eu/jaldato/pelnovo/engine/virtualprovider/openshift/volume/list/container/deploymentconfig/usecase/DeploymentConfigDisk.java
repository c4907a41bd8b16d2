package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.CephStorageProvisioner;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.core.exception.ListingDeploymentConfigDisksFailedException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.KubePersistentVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.KubeStorageClass;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.infrastructure.KubeVolume;

import org.apache.commons.lang3.StringUtils;

/**
 * Immutable description of one claim-backed volume of a deployment config, built only through the static
 * factories.
 */
public class DeploymentConfigDisk {

    /**
     * Used when the claim has no storage class: storage class name and id are null, and both
     * snapshottable and ceph are false.
     */
    public static DeploymentConfigDisk of(KubeVolume volume, KubePersistentVolumeClaim pvc, KubePersistentVolume pv) {
        return of(volume.getName(), pv.getName(), pv.getId(), pvc.getNamespace(), pvc.getName(), pvc.getId(), null,
                null, false, false, getSize(pvc, pv), getMode(pvc));
    }

    /**
     * The ceph flag is derived from the storage class provisioner, while snapshottable is decided
     * by the caller.
     */
    public static DeploymentConfigDisk of(KubeVolume volume, KubePersistentVolumeClaim pvc, KubePersistentVolume pv,
                                    KubeStorageClass storageClass, boolean snapshottable) {
        return new DeploymentConfigDisk(volume.getName(), pv.getName(), pv.getId(), pvc.getNamespace(), pvc.getName(),
                pvc.getId(), storageClass.getName(), storageClass.getId(), snapshottable, isCeph(storageClass),
                getSize(pvc, pv), getMode(pvc));
    }

    private static boolean isCeph(KubeStorageClass storageClass) {
        return CephStorageProvisioner.isCephStorageProvisioner(storageClass.getProvisioner());
    }

    /**
     * Prefers the bound volume's size over the claim's size. Returns 0 when neither is set, so an
     * unknown size looks the same as a zero size.
     */
    private static long getSize(KubePersistentVolumeClaim pvc, KubePersistentVolume pv) {
        if (pv.getSize() != null) {
            return pv.getSize();
        }
        if (pvc.getSize() != null) {
            return pvc.getSize();
        }
        return 0;
    }

    /**
     * A blank mode counts as Filesystem. Any value other than blank, "Filesystem" or "Block"
     * throws, and the message names the claim's volume, not the claim.
     */
    private static VolumeMode getMode(KubePersistentVolumeClaim pvc) {
        if (StringUtils.isBlank(pvc.getVolumeMode()) || "Filesystem".equals(pvc.getVolumeMode())) {
            return VolumeMode.FILESYSTEM;
        }
        if ("Block".equals(pvc.getVolumeMode())) {
            return VolumeMode.BLOCK;
        }
        throw new ListingDeploymentConfigDisksFailedException("Could not determine disk mode for " + pvc.getVolumeName());
    }

    /**
     * Raw factory that checks none of its values; the other factories end up here or in the
     * constructor.
     */
    public static DeploymentConfigDisk of(String name, String volumeName, String volumeId, String volumeClaimNamespace,
                                    String volumeClaimName, String volumeClaimId, String storageClassName,
                                    String storageClassId, boolean snapshottable, boolean isCeph, long size, VolumeMode mode) {
        return new DeploymentConfigDisk(name, volumeName, volumeId, volumeClaimNamespace, volumeClaimName, volumeClaimId,
                storageClassName, storageClassId, snapshottable, isCeph, size, mode);
    }

    private final String name;
    private final String volumeName;
    private final String volumeId;
    private final String volumeClaimNamespace;
    private final String volumeClaimName;
    private final String volumeClaimId;
    private final String storageClassName;
    private final String storageClassId;
    private final boolean snapshottable;
    private final boolean ceph;
    private final long size;
    private final VolumeMode mode;

    public String getName() {
        return name;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public String getVolumeId() {
        return volumeId;
    }

    public String getVolumeClaimNamespace() {
        return volumeClaimNamespace;
    }

    public String getVolumeClaimName() {
        return volumeClaimName;
    }

    public String getVolumeClaimId() {
        return volumeClaimId;
    }

    public String getStorageClassName() {
        return storageClassName;
    }

    public String getStorageClassId() {
        return storageClassId;
    }

    public boolean isSnapshottable() {
        return snapshottable;
    }

    public boolean isCeph() {
        return ceph;
    }

    public long getSize() {
        return size;
    }

    public VolumeMode getMode() {
        return mode;
    }

    private DeploymentConfigDisk(String name, String volumeName, String volumeId, String volumeClaimNamespace,
                           String volumeClaimName, String volumeClaimId, String storageClassName,
                           String storageClassId, boolean snapshottable, boolean ceph, long size, VolumeMode mode) {
        this.name = name;
        this.volumeName = volumeName;
        this.volumeId = volumeId;
        this.volumeClaimNamespace = volumeClaimNamespace;
        this.volumeClaimName = volumeClaimName;
        this.volumeClaimId = volumeClaimId;
        this.storageClassName = storageClassName;
        this.storageClassId = storageClassId;
        this.snapshottable = snapshottable;
        this.ceph = ceph;
        this.size = size;
        this.mode = mode;
    }
}
