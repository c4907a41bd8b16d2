/*
 * Pairs a network name with a multus reference and an untyped pod entry, built through Lombok.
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
public class VirtualMachineInstanceSpecNetwork {
    private VirtualMachineInstanceSpecMultus multus;
    private String name;

    private Object pod;
}
