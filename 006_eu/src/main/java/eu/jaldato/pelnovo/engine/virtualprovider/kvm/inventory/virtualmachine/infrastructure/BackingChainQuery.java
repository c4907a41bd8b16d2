/*
 * Carries the disk path, virtual machine name and external id that the client passes on to the
 * remote qcow2 backing-chain lookup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.infrastructure;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@AllArgsConstructor
@Getter
public class BackingChainQuery {

    private String diskPath;
    private String virtualMachineName;
    private String virtualMachineExternalId;

}
