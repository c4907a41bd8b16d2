/*
 * Describes one volume of a virtual machine instance spec: a name plus one field for each kind of
 * volume source. Lombok generates the getters, setters, builder and both constructors, so a volume
 * can be built piece by piece.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance;

import io.fabric8.kubernetes.api.model.ConfigMapVolumeSource;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaimVolumeSource;
import io.fabric8.kubernetes.api.model.SecretVolumeSource;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * CHECKSTYLE:OFF
 */
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class VirtualMachineInstanceSpecVolume {
    /**
     * Both cloud-init fields share one type, so which of the two is set is what tells config-drive
     * and no-cloud apart.
     */
    private VirtualMachineInstanceSpecCloudInit cloudInitConfigDrive;
    private VirtualMachineInstanceSpecCloudInit cloudInitNoCloud;
    private ConfigMapVolumeSource configMap;
    private VirtualMachineInstanceSpecContainerDisk containerDisk;
    private VirtualMachineInstanceSpecDataVolume dataVolume;
    /**
     * Fields typed Object take any value, and this class does not check its shape.
     */
    private Object downwardAPI;
    private Object downwardMetrics;
    private Object emptyDisk;
    private Object ephemeral;
    private Object hostDisk;
    private Object memoryDump;
    private String name;
    private PersistentVolumeClaimVolumeSource persistentVolumeClaim;
    private SecretVolumeSource secret;
    private Object serviceAccount;
    private VirtualMachineInstanceSpecSysprep sysprep;
}
