/*
 * Pairs object metadata with a VirtualMachineInstanceSpec in a Lombok data holder with accessors,
 * constructors and a builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance.VirtualMachineInstanceSpec;

import io.fabric8.kubernetes.api.model.ObjectMeta;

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
public class VirtualMachineSpecTemplate {
    private ObjectMeta metadata;
    /**
     * This type is imported from the virtualmachineinstance package.
     */
    private VirtualMachineInstanceSpec spec;
}
