/*
 * Immutable name and enabled flag of one volume snapshot status of a virtual machine, built from
 * the KubeVirt status entry or from plain values.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachineStatusVolumeSnapshotStatus;

import java.util.Optional;

public class KubeVolumeSnapshotStatus {
    private final String name;
    private final boolean isEnabled;


    /**
     * A missing enabled value counts as false; the flag is stored as a primitive boolean, so
     * isEnabled cannot return null.
     */
    public static KubeVolumeSnapshotStatus of(VirtualMachineStatusVolumeSnapshotStatus volumeSnapshotStatus) {
        return new KubeVolumeSnapshotStatus(
                volumeSnapshotStatus.getName(),
                Optional.ofNullable(volumeSnapshotStatus.getEnabled()).orElse(false));
    }


    public static KubeVolumeSnapshotStatus of(String name, boolean isEnabled) {
        return new KubeVolumeSnapshotStatus(name, isEnabled);
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    private KubeVolumeSnapshotStatus(String name, boolean isEnabled) {
        this.name = name;
        this.isEnabled = isEnabled;
    }
}
