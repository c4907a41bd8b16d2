/*
 * Runs one OpenStack inventory synchronisation. It validates the command, authenticates with the
 * command's credentials, reads the resource lists into an OpenstackInventory, maps that into a
 * HypervisorManagerCoreInventory and hands it to the core synchronisation use case. The core
 * inventory object that was sent is the one returned to the caller. The steps run strictly in that
 * order. Any exception from validation, authentication, a listing call or the mapping stops the
 * run before the core is called.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.HVMInventorySynchronizationUseCase;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.DataCenterListCoreInv;
import eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model.HypervisorManagerCoreInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core.exception.OpenstackDaInvSyncException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.AuthenticationOpenstackInventoryClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.OpenstackInventoryClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.openstack.model.OpenstackCredentials;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.usecase.inventorysynctask.DiskAttachementInvSyncSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.usecase.inventorysynctask.OpenstackInvSyncTaskUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.usecase.inventorysynctask.RunInventorySyncCommand;

public class OpenstackDiskAttachmentInvSyncTask implements OpenstackInvSyncTaskUseCase {

    private AuthenticationOpenstackInventoryClient authOpenstackClient;
    private HVMInventorySynchronizationUseCase coreInventoryClient;

    public OpenstackDiskAttachmentInvSyncTask(AuthenticationOpenstackInventoryClient authOpenstackClient,
                                              HVMInventorySynchronizationUseCase coreInventoryClient) {
        this.authOpenstackClient = authOpenstackClient;
        this.coreInventoryClient = coreInventoryClient;
    }

    @Override
    public HypervisorManagerCoreInventory run(RunInventorySyncCommand command) {
        // Checked first so a null command fails with an internal sync exception instead of a
        // NullPointerException on getOpenstackCredentials.
        validateIsNotNull(command);
        var inventory = fetchResourcesFromOpenstack(authOpenstackClient, command.getOpenstackCredentials(), command.getOpenstackInternalId());
        var hypervisorManagerCoreInventory = mapOpenstackToInventoryCore(inventory, command.getSettings());
        // The core is updated before returning; if this call throws, the caller gets the exception
        // and no inventory.
        coreInventoryClient.run(hypervisorManagerCoreInventory);
        return hypervisorManagerCoreInventory;
    }

    private OpenstackInventory fetchResourcesFromOpenstack(AuthenticationOpenstackInventoryClient authOpenstackClient,
                                                           OpenstackCredentials openstackCredentials, String openstackInternalId) {
        // All listing calls below go through this one authenticated client.
        OpenstackInventoryClient openstackClient = authOpenstackClient.authenticate(openstackCredentials);

        // Each list call runs eagerly, one after another, while the factory chain is built.
        // hypervisorVersions() gets no list of its own, and HypervisorVersionInventory is built
        // from a HypervisorInventory, so it relies on the hypervisor data supplied just before it.
        OpenstackInventory allOpenstackResources = new OpenstackInventory.OpenstackInventoryFactory()
                .openstackInternalId(openstackInternalId)
                .proxyVm(openstackClient.listMacAddressWithInstances())
                .authenticationDomain(openstackClient.listDomains())
                .hypervisorCluster(openstackClient.listAvailabilityZones())
                .hypervisor(openstackClient.listHypervisors(), openstackClient.listComputeServices())
                .hypervisorVersions()
                .hypervisorStorage(openstackClient.listVolumeTypes())
                .project(openstackClient.listProjects())
                .accessKey(openstackClient.listKeyPairs())
                .networks(openstackClient.listNetworks())
                .vmFlavor(openstackClient.listFlavorsWithFlavorAccess())
                .virtualMachine(openstackClient.listInstances())
                .networkInterfaceCards(openstackClient.listNetworkInterfaceCards())
                .vmDisk(openstackClient.listCinderVolumes())
                .build();

        return allOpenstackResources;
    }

    private HypervisorManagerCoreInventory mapOpenstackToInventoryCore(OpenstackInventory inventory,
                                                                       DiskAttachementInvSyncSettings settings) {
        // Settings are converted once, and the same scope object is passed to both the project
        // mapping and the network mapping.
        ProjectInventory.ScopeByDomainSettings scopeByDomainSettings = ProjectInventory.ScopeByDomainSettings.of(settings);

        // Each core section is produced by calling toInventory on the matching part of the fetched
        // inventory; only projects and networks take the domain scope settings.
        return HypervisorManagerCoreInventory.builder()
                .proxyVm(inventory.proxyVm.toInventory())
                .authDomains(inventory.authenticationDomain.toInventory())
                .dataCenters(DataCenterListCoreInv.NOT_SUPPORTED_DATACENTER)
                .hypervisorClusters(inventory.hypervisorCluster.toInventory())
                .hypervisors(inventory.hypervisor.toInventory())
                .hypervisorVersions(inventory.hypervisorVersion.toInventory())
                .hypervisorStorages(inventory.hypervisorStorage.toInventory())
                .projects(inventory.project.toInventory(scopeByDomainSettings))
                .accessKeys(inventory.accessKey.toInventory())
                .networks(inventory.network.toInventory(scopeByDomainSettings))
                .flavors(inventory.vmFlavor.toInventory())
                .virtualMachines(inventory.virtualMachine.toInventory())
                .build();
    }

    /**
     * Guard used by run before any field of the command is read.
     */
    private void validateIsNotNull(RunInventorySyncCommand command) {
        if (command == null) {
            throw OpenstackDaInvSyncException.internal("Command cannot be null");
        }
    }
}
