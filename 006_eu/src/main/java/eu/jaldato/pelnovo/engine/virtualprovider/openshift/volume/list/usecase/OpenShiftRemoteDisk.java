/*
 * Normalizes the disk descriptions of deployments, deployment configs, stateful sets, daemon sets
 * and virtual machines into one immutable record. The record holds volume, claim, storage class,
 * snapshot capability, Ceph flag, size, volume mode and kind. Each per-source factory copies the
 * same twelve fields in the same order and then delegates to the general factory, which calls the
 * private constructor. The four container sources are always tagged VOLUME; only the virtual
 * machine factory picks a kind, by mapping the source disk type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.enums.VolumeMode;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.daemonset.usecase.DaemonSetDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deployment.usecase.DeploymentDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.deploymentconfig.usecase.DeploymentConfigDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.container.statefulset.usecase.StatefulSetDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.usecase.VirtualMachineDisk;
import lombok.Getter;

@Getter
public class OpenShiftRemoteDisk {
    /**
     * Kind of the disk: VOLUME for any container workload's volume, and one of the VM constants
     * for a virtual machine disk, CD-ROM or LUN.
     */
    public enum Type {
        VOLUME,
        VM_DISK,
        VM_CDROM,
        VM_LUN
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
    /**
     * Taken as-is from the source disk; no unit is set or converted here.
     */
    private final long size;
    private final VolumeMode mode;
    private final Type type;

    /**
     * Container sources carry no disk kind of their own, so the kind is fixed at VOLUME. The four
     * container factories differ only in parameter type.
     */
    public static OpenShiftRemoteDisk of(DeploymentDisk disk) {
        return of(disk.getName(), disk.getVolumeName(), disk.getVolumeId(),
                disk.getVolumeClaimNamespace(), disk.getVolumeClaimName(), disk.getVolumeClaimId(),
                disk.getStorageClassName(), disk.getStorageClassId(),
                disk.isSnapshottable(), disk.isCeph(), disk.getSize(), disk.getMode(), Type.VOLUME);
    }

    public static OpenShiftRemoteDisk of(DeploymentConfigDisk disk) {
        return of(disk.getName(), disk.getVolumeName(), disk.getVolumeId(),
                disk.getVolumeClaimNamespace(), disk.getVolumeClaimName(), disk.getVolumeClaimId(),
                disk.getStorageClassName(), disk.getStorageClassId(),
                disk.isSnapshottable(), disk.isCeph(), disk.getSize(), disk.getMode(), Type.VOLUME);
    }

    public static OpenShiftRemoteDisk of(StatefulSetDisk disk) {
        return of(disk.getName(), disk.getVolumeName(), disk.getVolumeId(),
                disk.getVolumeClaimNamespace(), disk.getVolumeClaimName(), disk.getVolumeClaimId(),
                disk.getStorageClassName(), disk.getStorageClassId(),
                disk.isSnapshottable(), disk.isCeph(), disk.getSize(), disk.getMode(), Type.VOLUME);
    }

    public static OpenShiftRemoteDisk of(DaemonSetDisk disk) {
        return of(disk.getName(), disk.getVolumeName(), disk.getVolumeId(),
                disk.getVolumeClaimNamespace(), disk.getVolumeClaimName(), disk.getVolumeClaimId(),
                disk.getStorageClassName(), disk.getStorageClassId(),
                disk.isSnapshottable(), disk.isCeph(), disk.getSize(), disk.getMode(), Type.VOLUME);
    }

    public static OpenShiftRemoteDisk of(VirtualMachineDisk disk) {
        // Switch expression with no default, so each source constant must have a case. Adding a
        // constant to that enum fails compilation until it is mapped here, and a null type throws
        // NullPointerException. Example: a LUN disk becomes VM_LUN.
        var type = switch (disk.getType()) {
            case DISK -> Type.VM_DISK;
            case LUN -> Type.VM_LUN;
            case CDROM -> Type.VM_CDROM;
        };
        return of(disk.getName(), disk.getVolumeName(), disk.getVolumeId(),
                disk.getVolumeClaimNamespace(), disk.getVolumeClaimName(), disk.getVolumeClaimId(),
                disk.getStorageClassName(), disk.getStorageClassId(),
                disk.isSnapshottable(), disk.isCeph(), disk.getSize(), disk.getMode(), type);
    }

    /**
     * Argument order must match the constructor exactly. Several adjacent parameters share the
     * type String or boolean, so a swap compiles silently, for example snapshottable with ceph.
     */
    public static OpenShiftRemoteDisk of(String name, String volumeName, String volumeId,
                                         String volumeClaimNamespace, String volumeClaimName, String volumeClaimId,
                                         String storageClassName, String storageClassId,
                                         boolean snapshottable, boolean ceph, long size, VolumeMode mode, Type type) {
        return new OpenShiftRemoteDisk(name, volumeName, volumeId,
                volumeClaimNamespace, volumeClaimName, volumeClaimId,
                storageClassName, storageClassId,
                snapshottable, ceph, size, mode, type);
    }

    /**
     * Private, so every instance passes through a factory.
     */
    private OpenShiftRemoteDisk(String name, String volumeName, String volumeId,
                                String volumeClaimNamespace, String volumeClaimName, String volumeClaimId,
                                String storageClassName, String storageClassId,
                                boolean snapshottable, boolean ceph, long size, VolumeMode mode, Type type) {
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
}
