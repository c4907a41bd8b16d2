/*
 * Points the NICs of the VM metadata held in NutanixImportInventory at the networks given in the
 * restored network list. Each restored network pairs a NIC uuid with a network uuid. NICs whose
 * extId appears among those pairs get the new network id, and all other NICs keep theirs.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.step;

import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixNic;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.core.NutanixImportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class UpdateVmMetadataStep {

    private static final Logger log = LogManager.getLogger(UpdateVmMetadataStep.class);

    private final NutanixImportInventory importInventory;

    public static UpdateVmMetadataStep of(NutanixImportInventory importInventory) {
        return new UpdateVmMetadataStep(importInventory);
    }

    public void updateNetworkMetadata(List<RestoredNetwork> restoredNetworks) {
        // Only VM targets are updated. The VM metadata must already be set, for instance by
        // ReadMetadataStep, or the getNics call below fails on null.
        if (importInventory.getTargetType() != NutanixTargetType.VM) return;

        NutanixVirtualMachine nutanixVirtualMachine = importInventory.getNutanixVirtualMachine();

        // Entries with any missing part are dropped. Two entries for the same NIC uuid make
        // Collectors.toMap throw IllegalStateException, and this happens before the NIC null
        // check.
        Map<String, String> nicExternalIdToNetworkExternalId =
                restoredNetworks.stream()
                        .filter(rn -> rn != null && rn.getNetwork() != null
                                && rn.getNetworkInterfaceCard() != null
                                && rn.getNetworkInterfaceCard().getUuid() != null
                                && rn.getNetwork().getUuid() != null)
                        .collect(Collectors.toMap(
                                restoredNetwork -> restoredNetwork.getNetworkInterfaceCard().getUuid(),
                                restoredNetwork -> restoredNetwork.getNetwork().getUuid()
                        ));

        if (nutanixVirtualMachine.getNics() == null) {
            log.warn("Virtual machine {} has no network interface cards", nutanixVirtualMachine.getName());
            return;
        }

        nutanixVirtualMachine.getNics().forEach(nic -> replaceNetwork(nic, nicExternalIdToNetworkExternalId));
    }

    private void replaceNetwork(NutanixNic nic, Map<String, String> nicExternalIdToNetworkExternalId) {
        String extId = nic.getExtId();
        // For example, a NIC with extId nic-1 and an entry mapping nic-1 to net-9 ends up on
        // net-9. A NIC with no extId, or with no matching entry, is left as it was.
        if (extId == null) return;

        String newNetworkId = nicExternalIdToNetworkExternalId.get(extId);
        if (newNetworkId != null) {
            nic.setNetworkExternalId(newNetworkId);
        }
    }

    public UpdateVmMetadataStep(NutanixImportInventory importInventory) {
        this.importInventory = importInventory;
    }
}
