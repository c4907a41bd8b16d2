/*
 * Immutable snapshot of a KubeVirt virtual machine: its namespace, name and uid, plus three lists.
 * The disk devices become KubeDisk and the volumes become KubeVolume, both taken from the template
 * spec. The volume snapshot statuses become KubeVolumeSnapshotStatus and are taken from status.
 * The factory that reads the custom resource requires spec, template and template spec to exist
 * and otherwise throws ContainerPlatformApiClientException. Any of the three lists that is absent
 * becomes an empty list. The second factory builds an instance from plain values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure.exception.ContainerPlatformApiClientException;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class KubeVirtualMachine {
    private final String namespace;
    private final String name;
    private final String id;
    private final List<KubeDisk> disks;
    private final List<KubeVolume> volumes;
    private final List<KubeVolumeSnapshotStatus> volumeSnapshotStatuses;

    public static KubeVirtualMachine of(VirtualMachine virtualMachine) {
        if (virtualMachine.getSpec() != null && virtualMachine.getSpec().getTemplate() != null && virtualMachine.getSpec().getTemplate().getSpec() != null) {
            // Only the disks list itself may be null; domain and devices are dereferenced
            // directly. KubeDisk.of classifies each entry.
            List<KubeDisk> disks = CollectionUtils.emptyIfNull(virtualMachine
                    .getSpec()
                    .getTemplate()
                    .getSpec()
                    .getDomain()
                    .getDevices()
                    .getDisks())
                    .stream()
                    .map(KubeDisk::of)
                    .toList();

            // Volumes come from the same template spec; each one keeps the name of its claim or
            // data volume source, if it has one.
            List<KubeVolume> volumes = CollectionUtils.emptyIfNull(virtualMachine
                    .getSpec()
                    .getTemplate()
                    .getSpec()
                    .getVolumes())
                    .stream()
                    .map(KubeVolume::of)
                    .toList();

            // Status is optional, so a machine with no status, or with no snapshot statuses, gets
            // an empty list rather than null.
            List<KubeVolumeSnapshotStatus> volumeSnapshotStatuses = CollectionUtils.emptyIfNull(virtualMachine.getStatus() == null ? null : virtualMachine
                    .getStatus()
                    .getVolumeSnapshotStatuses())
                    .stream()
                    .map(KubeVolumeSnapshotStatus::of)
                    .toList();

            return new KubeVirtualMachine(
                    virtualMachine.getMetadata().getNamespace(),
                    virtualMachine.getMetadata().getName(),
                    virtualMachine.getMetadata().getUid(),
                    disks,
                    volumes,
                    volumeSnapshotStatuses
            );
        }
        // Thrown when spec, template or template spec is null. getVirtualMachines filters such
        // machines out first, while getVirtualMachine lets this exception reach its caller.
        throw new ContainerPlatformApiClientException("Could not list volumes");
    }

    /**
     * Stores the given lists as passed, with no null handling.
     */
    public static KubeVirtualMachine of(String namespace, String name, String id, List<KubeDisk> disks, List<KubeVolume> volumes, List<KubeVolumeSnapshotStatus> volumeSnapshotStatuses) {
        return new KubeVirtualMachine(namespace, name, id, disks, volumes, volumeSnapshotStatuses);
    }


    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<KubeDisk> getDisks() {
        return disks;
    }

    public List<KubeVolume> getVolumes() {
        return volumes;
    }

    public List<KubeVolumeSnapshotStatus> getVolumeSnapshotStatuses() {
        return volumeSnapshotStatuses;
    }

    private KubeVirtualMachine(String namespace, String name, String id, List<KubeDisk> disks, List<KubeVolume> volumes, List<KubeVolumeSnapshotStatus> volumeSnapshotStatuses) {
        this.namespace = namespace;
        this.name = name;
        this.id = id;
        this.disks = disks;
        this.volumes = volumes;
        this.volumeSnapshotStatuses = volumeSnapshotStatuses;
    }
}
