/*
 * Holds the spec of a VirtualMachineSnapshotContent: its source, a snapshot name and its volume
 * backups, with source and backups left untyped; Lombok supplies accessors and a builder.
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
public class VirtualMachineSnapshotContentSpec {

    private Object source;
    private String virtualMachineSnapshotName;
    private List<Object> volumeBackups;
}
