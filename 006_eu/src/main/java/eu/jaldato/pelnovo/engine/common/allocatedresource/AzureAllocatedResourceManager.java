/*
 * Azure variant of the allocated-resource manager, keyed by the data disk id. Cleanup fetches the
 * proxy VM through AzureApi and detaches the data disk whose id equals the record's resource
 * string.
 */
package eu.jaldato.pelnovo.engine.common.allocatedresource;

import com.azure.resourcemanager.compute.models.VirtualMachine;
import com.azure.resourcemanager.compute.models.VirtualMachineDataDisk;

import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.api.AzureApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.azure.proxyvm.ProxyVmMetadata;

import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AzureAllocatedResourceManager extends AbstractAllocatedResourceManager<VirtualMachineDataDisk> {

    private static final Logger log = LogManager.getLogger(AzureAllocatedResourceManager.class);

    private final AzureApi azureApi;

    @Override
    protected String mapToAllocatedResource(VirtualMachineDataDisk attachedDisk) {
        return attachedDisk.id();
    }

    @Override
    protected void cleanupRemoteResource(AllocatedResource allocatedResource) {
        log.debug("Cleaning up Allocated Resource {} ({})", allocatedResource.getResource(), allocatedResource.getGuid());
        // The VM is fetched again on every cleanup call rather than kept in a field.
        VirtualMachine proxyVm = azureApi.getVm(ProxyVmMetadata.INSTANCE_ID);
        // Only the first disk with an exactly equal id is detached. When none matches, a warning
        // is logged and nothing is thrown, so cleanupAndDeleteAllocatedResource still goes on to
        // delete the record.
        proxyVm.dataDisks()
                .values()
                .stream()
                .filter(attachedDisk -> Objects.equals(attachedDisk.id(), allocatedResource.getResource()))
                .findFirst()
                .ifPresentOrElse(attachedDisk -> azureApi.detachDiskFromVm(proxyVm, attachedDisk),
                        () -> log.warn("Cannot find attached disk for Allocated Resource {} ({}), assuming it was detached earlier",
                                allocatedResource.getResource(),
                                allocatedResource.getGuid()));
    }

    public AzureAllocatedResourceManager(AzureApi azureApi) {
        this.azureApi = azureApi;
    }
}
