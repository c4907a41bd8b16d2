/*
 * Immutable value describing one disk, built from a persistent volume claim, a volume object and,
 * optionally, a storage class. The factories copy identifiers from the claim and the volume. They
 * take the size from the volume first and the claim second, and they map the claim's volume-mode
 * text to a VolumeMode, throwing ListingStatefulSetDisksFailedException on text they do not
 * recognise. The two-object factory leaves the storage-class fields null and both flags false. The
 * three-object factory fills those fields and asks CephStorageProvisioner about the provisioner.
 * The twelve-argument factory stores every value exactly as given.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.CephStorageProvisioner;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.core.exception.ListingStatefulSetDisksFailedException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.KubePersistentVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.infrastructure.KubeStorageClass;

import org.apache.commons.lang3.StringUtils;

public class StatefulSetDisk {
    private final String name;
    private final String volumeName;
    private final String volumeId;
    private final String volumeClaimNamespace;
    private final String volumeClaimName;
    private final String volumeClaimId;
    /**
     * Null when the disk was built without a storage class, and so is storageClassId.
     */
    private final String storageClassName;
    private final String storageClassId;
    private final boolean snapshottable;
    private final boolean ceph;
    /**
     * Zero when neither the volume nor the claim reports a size, so zero does not prove an empty
     * disk.
     */
    private final long size;
    private final VolumeMode mode;

    /**
     * Builds a disk without storage-class data: name and id stay null, and snapshottable and ceph
     * are false. pvc and pv must be non-null because their getters are called directly.
     */
    public static StatefulSetDisk of(String name, KubePersistentVolumeClaim pvc, KubePersistentVolume pv) {
        return of(
                name,
                pv.getName(),
                pv.getId(),
                pvc.getNamespace(),
                pvc.getName(),
                pvc.getId(),
                null,
                null,
                false,
                false,
                getSize(pvc, pv),
                getMode(pvc)
        );
    }

    /**
     * Like the shorter factory, but it also records the storage class name and id and whether its
     * provisioner is a Ceph one. storageClass must be non-null, since isCeph and the getters
     * dereference it.
     */
    public static StatefulSetDisk of(
            String name,
            KubePersistentVolumeClaim pvc,
            KubePersistentVolume pv,
            KubeStorageClass storageClass,
            boolean snapshottable
    ) {
        return new StatefulSetDisk(
                name,
                pv.getName(),
                pv.getId(),
                pvc.getNamespace(),
                pvc.getName(),
                pvc.getId(),
                storageClass.getName(),
                storageClass.getId(),
                snapshottable,
                isCeph(storageClass),
                getSize(pvc, pv),
                getMode(pvc)
        );
    }

    private static boolean isCeph(KubeStorageClass storageClass) {
        return CephStorageProvisioner.isCephStorageProvisioner(storageClass.getProvisioner());
    }

    /**
     * The volume's size wins over the claim's. For example, pv size null and pvc size 1073741824
     * gives 1073741824, and both null gives 0. The null checks are needed because each Long is
     * unboxed into the long result, and a null would throw NullPointerException.
     */
    private static long getSize(KubePersistentVolumeClaim pvc, KubePersistentVolume pv) {
        if (pv.getSize() != null) {
            return pv.getSize();
        } else if (pvc.getSize() != null) {
            return pvc.getSize();
        } else {
            return 0L;
        }
    }

    /**
     * A null, empty or whitespace-only mode counts as FILESYSTEM. Only the exact strings
     * "Filesystem" and "Block" are accepted, case-sensitively, so "block" reaches the throw.
     */
    private static VolumeMode getMode(KubePersistentVolumeClaim pvc) {
        if (StringUtils.isBlank(pvc.getVolumeMode()) || "Filesystem".equals(pvc.getVolumeMode())) {
            return VolumeMode.FILESYSTEM;
        } else if ("Block".equals(pvc.getVolumeMode())) {
            return VolumeMode.BLOCK;
        } else {
            // The message uses the claim's volume name, and the exception aborts building this
            // disk entirely.
            throw new ListingStatefulSetDisksFailedException("Could not determine disk mode for " + pvc.getVolumeName());
        }
    }

    /**
     * Stores every argument verbatim with no derivation or validation. The two-object factory
     * delegates here, passing nulls and false for the storage-class data.
     */
    public static StatefulSetDisk of(
            String name,
            String volumeName,
            String volumeId,
            String volumeClaimNamespace,
            String volumeClaimName,
            String volumeClaimId,
            String storageClassName,
            String storageClassId,
            boolean snapshottable,
            boolean isCeph,
            long size,
            VolumeMode mode
    ) {
        return new StatefulSetDisk(
                name,
                volumeName,
                volumeId,
                volumeClaimNamespace,
                volumeClaimName,
                volumeClaimId,
                storageClassName,
                storageClassId,
                snapshottable,
                isCeph,
                size,
                mode
        );
    }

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

    private StatefulSetDisk(
            String name,
            String volumeName,
            String volumeId,
            String volumeClaimNamespace,
            String volumeClaimName,
            String volumeClaimId,
            String storageClassName,
            String storageClassId,
            boolean snapshottable,
            boolean ceph,
            long size,
            VolumeMode mode
    ) {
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
