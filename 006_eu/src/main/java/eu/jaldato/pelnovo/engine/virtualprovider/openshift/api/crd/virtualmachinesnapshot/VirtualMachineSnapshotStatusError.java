/*
 * Holds the error a VirtualMachineSnapshot status can report, as a message and a time kept as
 * plain strings; Lombok generates accessors, constructors and a builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachinesnapshot;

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
public class VirtualMachineSnapshotStatusError {

    private String message;
    private String time;
}
