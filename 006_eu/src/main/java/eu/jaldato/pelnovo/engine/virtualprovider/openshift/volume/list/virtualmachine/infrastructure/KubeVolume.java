/*
 * Immutable view of one virtual machine volume: its name, plus the claim name when the volume is
 * backed by a persistent volume claim and the data volume name when it is backed by a data volume.
 * A reference is null when the volume has no source of that kind, so a volume of any other kind
 * has both references null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.list.virtualmachine.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpecVolume;

public class KubeVolume {
    private final String name;
    private final String persistentVolumeClaimName;
    private final String dataVolumeName;

    /**
     * Each source is null-checked before its name is read. For example, a volume with only a data
     * volume source gives a null claim name and the data volume's name.
     */
    public static KubeVolume of(VirtualMachineInstanceSpecVolume volume) {
        return new KubeVolume(
                volume.getName(),
                volume.getPersistentVolumeClaim() == null ? null : volume.getPersistentVolumeClaim().getClaimName(),
                volume.getDataVolume() == null ? null : volume.getDataVolume().getName());
    }

    public static KubeVolume of(String name, String persistentVolumeClaimName, String dataVolumeName) {
        return new KubeVolume(name, persistentVolumeClaimName, dataVolumeName);
    }

    public String getName() {
        return name;
    }

    public String getPersistentVolumeClaimName() {
        return persistentVolumeClaimName;
    }

    public String getDataVolumeName() {
        return dataVolumeName;
    }

    private KubeVolume(String name, String persistentVolumeClaimName, String dataVolumeName) {
        this.name = name;
        this.persistentVolumeClaimName = persistentVolumeClaimName;
        this.dataVolumeName = dataVolumeName;
    }
}
