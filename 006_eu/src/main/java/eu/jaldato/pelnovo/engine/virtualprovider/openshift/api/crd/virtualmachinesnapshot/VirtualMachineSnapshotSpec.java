/*
 * Holds the spec of a VirtualMachineSnapshot: its deletion policy, its failure deadline and its
 * source, with Lombok generating accessors, both constructors and a builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachinesnapshot;

import io.fabric8.kubernetes.api.model.TypedLocalObjectReference;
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
public class VirtualMachineSnapshotSpec {

    private String deletionPolicy;
    private String failureDeadline;
    /**
     * Typed local reference naming the object to snapshot by kind and name.
     */
    private TypedLocalObjectReference source;
}
