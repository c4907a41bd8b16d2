/*
 * Describes one entry of the volumeSnapshotStatuses list in VirtualMachineStatus, and its boxed
 * enabled flag can be null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class VirtualMachineStatusVolumeSnapshotStatus {
    private Boolean enabled;
    private String name;
    private String reason;
}
