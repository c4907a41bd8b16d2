/*
 * Holds config map and secret references for sysprep, each given only by name through the shared
 * reference type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachineinstance;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class VirtualMachineInstanceSpecSysprep {
    private VirtualMachineInstanceSpecResourceRef configMap;
    private VirtualMachineInstanceSpecResourceRef secret;

}
