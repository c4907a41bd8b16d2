/*
 * Immutable description of one virtual machine disk, assembled from the machine, its disk entry,
 * the bound claim and volume, and optionally the storage class. The two Kube-based factories read
 * names and ids straight from those objects and derive the rest through private helpers: snapshot
 * support from the machine's snapshot statuses, size from volume or claim, mode from the claim and
 * type from the disk. The third factory takes every value ready-made. A claim volume mode other
 * than blank, Filesystem or Block makes construction fail with
 * ListingVirtualMachineDisksFailedException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.CephStorageProvisioner;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.core.exception.ListingVirtualMachineDisksFailedException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubeDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubePersistentVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubePersistentVolumeClaim;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubeStorageClass;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubeVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.KubeVolumeSnapshotStatus;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VirtualMachineDisk {

    private static final Logger log = LogManager.getLogger(VirtualMachineDisk.class);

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

    private final Type type;

    // For clients that do not provide storage classes data, StorageClassName won't be provided
    public static VirtualMachineDisk of(
            KubeVirtualMachine virtualMachine,
            KubeDisk disk,
            KubePersistentVolumeClaim pvc,
            KubePersistentVolume pv
    ) {
        // Storage class name and id stay null and ceph stays false, since no storage class is
        // given to decide them.
        return new VirtualMachineDisk(
                disk.getName(),
                pv.getName(),
                pv.getId(),
                pvc.getNamespace(),
                pvc.getName(),
                pvc.getId(),
                null,
                null,
                isSnapshottable(virtualMachine, disk.getName()),
                false,
                getSize(pvc, pv),
                getMode(pvc),
                getType(disk)
        );
    }

    public static VirtualMachineDisk of(
            KubeVirtualMachine virtualMachine,
            KubeDisk disk,
            KubePersistentVolumeClaim pvc,
            KubePersistentVolume pv,
            KubeStorageClass storageClass
    ) {
        // Same mapping as the four-argument factory, but the storage class supplies its name and
        // id, and its provisioner decides the ceph flag.
        return new VirtualMachineDisk(
                disk.getName(),
                pv.getName(),
                pv.getId(),
                pvc.getNamespace(),
                pvc.getName(),
                pvc.getId(),
                storageClass.getName(),
                storageClass.getId(),
                isSnapshottable(virtualMachine, disk.getName()),
                isCeph(storageClass),
                getSize(pvc, pv),
                getMode(pvc),
                getType(disk)
        );
    }

    /**
     * Takes the first snapshot status whose name equals the disk name and returns its enabled
     * flag; a disk with no matching status is reported as not snapshottable. Calling equals on
     * diskName keeps a status with a null name from matching.
     */
    private static boolean isSnapshottable(KubeVirtualMachine virtualMachine, String diskName) {
        return virtualMachine.getVolumeSnapshotStatuses().stream()
                .filter(volumeSnapshotStatus -> diskName.equals(volumeSnapshotStatus.getName()))
                .map(KubeVolumeSnapshotStatus::isEnabled)
                .findFirst()
                .orElse(false);
    }

    /**
     * True only when the shared CephStorageProvisioner check accepts the storage class's
     * provisioner string.
     */
    private static boolean isCeph(KubeStorageClass storageClass) {
        return CephStorageProvisioner.isCephStorageProvisioner(storageClass.getProvisioner());
    }

    /**
     * Prefers the volume's size over the claim's, falling back to 0 when neither is set. For
     * example a volume size of null and a claim size of 10 gives 10, while a volume size of 20
     * wins over any claim size.
     */
    private static long getSize(KubePersistentVolumeClaim pvc, KubePersistentVolume pv) {
        if (pv.getSize() != null) {
            return pv.getSize();
        }
        if (pvc.getSize() != null) {
            return pvc.getSize();
        }
        return 0L;
    }

    /**
     * Matching is exact and case-sensitive: a blank or null mode counts as Filesystem, while
     * "filesystem" in lower case or any unknown mode throws instead of guessing.
     */
    private static VolumeMode getMode(KubePersistentVolumeClaim pvc) {
        if (StringUtils.isBlank(pvc.getVolumeMode()) || "Filesystem".equals(pvc.getVolumeMode())) {
            return VolumeMode.FILESYSTEM;
        } else if ("Block".equals(pvc.getVolumeMode())) {
            return VolumeMode.BLOCK;
        } else {
            // The exception must be unchecked since the method declares no throws, so it aborts
            // building this disk and propagates out of the factory that called this helper.
            throw new ListingVirtualMachineDisksFailedException("Could not determine disk mode for " + pvc.getVolumeName());
        }
    }

    private static Type getType(KubeDisk disk) {
        // The disk type is optional in the KubeVirt API.
        // We default it to DISK type.

        KubeDisk.Type kubeType = disk.getType();

        // A missing type is logged at debug level only, while an OTHER type below is logged at
        // info; both end up as DISK.
        if (kubeType == null) {
            log.debug("Disk '{}' has null type, defaulting to DISK", disk.getName());
            return Type.DISK;
        }

        Type type;

        // Maps each KubeDisk.Type constant onto this class's Type; only OTHER has no counterpart
        // of its own and collapses into DISK.
        switch (kubeType) {
            case CDROM:
                type = Type.CDROM;
                break;
            case LUN:
                type = Type.LUN;
                break;
            case DISK:
                type = Type.DISK;
                break;
            case OTHER:
                log.info("Disk '{}' has no explicit type in VM spec - defaulting to DISK", disk.getName());
                type = Type.DISK;
                break;
            // if a new enum type is added but the switch statement is not updated, then this exception will be thrown
            default:
                throw new IncompatibleClassChangeError();
        }

        return type;
    }

    /**
     * Builds a disk from precomputed values with no lookups, defaults or validation, so null or
     * inconsistent arguments are stored as given.
     */
    public static VirtualMachineDisk of(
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
            VolumeMode mode,
            Type type
    ) {
        return new VirtualMachineDisk(
                name,
                volumeName,
                volumeId,
                volumeClaimNamespace,
                volumeClaimName,
                volumeClaimId,
                storageClassName,
                storageClassId,
                snapshottable,
                ceph,
                size,
                mode,
                type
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

    public Type getType() {
        return type;
    }

    /**
     * Only assigns fields; every derivation and check happens in the static factories and helpers
     * before this runs.
     */
    private VirtualMachineDisk(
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
            VolumeMode mode,
            Type type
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
        this.type = type;
    }

    /**
     * Disk kinds exposed to callers; unlike the infrastructure type it has no OTHER value, since
     * that case is mapped to DISK.
     */
    public enum Type {
        DISK,
        CDROM,
        LUN
    }
}
