/*
 * Carries the status that VirtualMachine uses as its CustomResource status type, with Lombok
 * accessors, both constructors and a builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine;

import java.util.List;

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
public class VirtualMachineStatus {
    private List<VirtualMachineStatusCondition> conditions;
    private Boolean created;
    private Integer desiredGeneration;
    /**
     * Fields typed as Object or List of Object keep whatever generic structure the JSON mapper
     * builds, with no dedicated model.
     */
    private Object memoryDumpRequest;
    private Integer observedGeneration;
    private String printableStatus;
    private Boolean ready;
    private String restoreInProgress;
    private String runStrategy;
    private String snapshotInProgress;
    private Object startFailure;
    private List<Object> stateChangeRequests;
    private List<Object> volumeRequests;
    private List<VirtualMachineStatusVolumeSnapshotStatus> volumeSnapshotStatuses;
}
