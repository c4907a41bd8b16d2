/*
 * Carries the status a VirtualMachineSnapshot reports, with Lombok generating accessors, both
 * constructors and a builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachinesnapshot;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import static lombok.AccessLevel.PUBLIC;

@AllArgsConstructor(access = PUBLIC)
@Getter
@Setter
@NoArgsConstructor
@Builder
public class VirtualMachineSnapshotStatus {

    /**
     * Conditions and indications stay untyped, so callers must inspect their elements without a
     * model class.
     */
    private List<Object> conditions;
    private Object creationTime;
    private VirtualMachineSnapshotStatusError error;
    private List<Object> indications;
    private String phase;
    /**
     * Boxed so that an absent value stays null rather than defaulting to false.
     */
    private Boolean readyToUse;
    private String sourceUID;
    private String virtualMachineSnapshotContentName;
}
