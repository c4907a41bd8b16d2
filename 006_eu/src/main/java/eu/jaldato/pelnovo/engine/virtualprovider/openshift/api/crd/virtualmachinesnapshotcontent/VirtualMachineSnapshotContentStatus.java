/*
 * Holds the status of a VirtualMachineSnapshotContent, leaving creation time, error and volume
 * snapshot statuses untyped; Lombok supplies accessors and a builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachinesnapshotcontent;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
@NoArgsConstructor
@Builder
public class VirtualMachineSnapshotContentStatus {

    private Object creationTime;
    private Object error;
    /**
     * Boxed, so a missing value stays null instead of false.
     */
    private Boolean readyToUse;
    private List<Object> volumeSnapshotStatus;
}
