/*
 * Wraps the Azure snapshot calls so callers pass only a snapshot or a virtual machine, while the
 * resource group and, for creation, the region come from the fixed ProxyVmMetadata constants. Each
 * method reads those constants and delegates straight to AzureApi. Removal and creation log the
 * target's name and GUID at debug level first. The injected AzureApi is the only state.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.azure.snapshotstrategy;

import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureApi;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

import static eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmMetadata.REGION;
import static eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmMetadata.RESOURCE_GROUP_NAME;

@Log4j2
@RequiredArgsConstructor
public class SnapshotStrategy {

    /**
     * Set once through the Lombok-generated constructor and shared by all three operations.
     */
    private final AzureApi azureApi;

    public void removeSnapshot(ProtectedEntitySnapshot snapshot) {
        log.debug("Removing snapshot {} [{}]", snapshot.getName(), snapshot.getGuid());

        var resourceGroup = RESOURCE_GROUP_NAME;
        azureApi.removeSnapshot(snapshot, resourceGroup);
    }

    public String createSnapshot(VirtualMachine vm) {
        log.debug("Creating snapshot on virtual machine {} [{}]", vm.getName(), vm.getGuid());

        // REGION is converted with name() because AzureApi.createSnapshot takes the region as a
        // string.
        var region = REGION.name();
        var resourceGroup = RESOURCE_GROUP_NAME;
        // Returns whatever string AzureApi.createSnapshot produces, unchanged.
        return azureApi.createSnapshot(vm, region, resourceGroup);
    }

    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        var resourceGroup = RESOURCE_GROUP_NAME;
        return azureApi.isSnapshotPresent(snapshot, resourceGroup);
    }

}
