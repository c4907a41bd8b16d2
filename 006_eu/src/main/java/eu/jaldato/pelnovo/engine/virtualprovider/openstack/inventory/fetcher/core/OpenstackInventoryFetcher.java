/*
 * Builds the inventory for one imported OpenStack server: its virtual machine record, its volumes
 * and images merged into one disk list, and its network interfaces. fetchAll drives the sequence.
 * The fetch methods call the client service, and the mapper turns the results into inventory
 * details. Afterwards the interfaces, plus any first access key and flavor, are set onto the VM
 * record. The images set is shared mutable state: it starts from the import result's images and
 * grows by the ids found on the server, and it is never cleared.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.core;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey.InventoryAccessKeyDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.accesskey.InventoryAccessKeyDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachineDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk.InventoryVmDiskDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmdisk.InventoryVmDiskDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavorDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmflavor.InventoryVmFlavorDetailsList;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure.ApiOpenstackInventoryFetcherService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure.FetcherVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure.ImportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure.OpenstackInventoryFetcherMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure.OpenstackInventoryFetcherService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.usecase.OpenstackInventoryFetcherUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class OpenstackInventoryFetcher implements OpenstackInventoryFetcherUseCase {

    private final OpenstackInventoryFetcherCommand command;
    private final OpenstackInventoryFetcherService clientFetcher;
    private final OpenstackInventoryFetcherMapper mapper;
    private final FetcherVirtualMachine server;
    /**
     * Image ids to fetch; seeded at construction and extended by each getImages call through
     * addImages.
     */
    private final Set<String> images;

    public static OpenstackInventoryFetcher of(HypervisorManager hvManager, Task task,
                                               OpenstackConnectorProvider connectorProvider,
                                               OpenstackRepository openstackRepository,
                                               ImportResult importResult) {
        // The same hypervisor manager guid is passed to both the mapper and the client service, so
        // every mapped item carries one consistent internal id.
        OpenstackInventoryFetcherCommand command = OpenstackInventoryFetcherCommand.builder()
                .openStackSettings(hvManager.getOpenStackSettings())
                .hypervisorManagerInternalId(hvManager.getGuid())
                .build();
        OpenstackInventoryFetcherMapper mapper = new OpenstackInventoryFetcherMapper(command.getHypervisorManagerInternalId());
        ApiOpenstackInventoryFetcherService clientFetcher = new ApiOpenstackInventoryFetcherService(connectorProvider,
                command.getHypervisorManagerInternalId(), mapper, openstackRepository);
        // The import result's images are copied into a new HashSet, so addImages writes into a set
        // owned by this fetcher and not into the import result's collection.
        return new OpenstackInventoryFetcher(command, clientFetcher, mapper, importResult.getImportedVirtualMachine(),
                new HashSet<>(importResult.getImages()));

    }

    @Override
    public InstanceScopedInventory fetchAll() {
        // FETCH VIRTUAL MACHINE AND EXTEND WITH DISKS, IMAGES AND NICS
        InventoryVirtualMachineDetails virtualMachine = getVirtualMachine();
        InstanceScopedInventory inventory = InstanceScopedInventory.builder()
                .virtualMachine(virtualMachine)
                .disks(getDisksAndImages(virtualMachine))
                .networkInterfaces(getNetworkInterfaces(virtualMachine))
                .flavors(new InventoryVmFlavorDetailsList(Set.of()))
                .accessKeys(new InventoryAccessKeyDetailsList(Set.of()))
                .build();
        // This must run after build, since it reads the lists back from the assembled inventory
        // and writes into the VM record.
        postFetchAdjustments(inventory);
        return inventory;
    }

    private InventoryVmDiskDetailsList getDisksAndImages(InventoryVirtualMachineDetails virtualMachine) {
        InventoryVmDiskDetailsList diskDetailsList = getDisks(virtualMachine);
        InventoryVmDiskDetailsList imageDetailsList = getImages(virtualMachine);
        // joinList adds the images into the disk list in place, and that same object is returned
        // as the combined list.
        diskDetailsList.joinList(imageDetailsList);
        return diskDetailsList;
    }

    public InventoryVirtualMachineDetails getVirtualMachine() {
        return clientFetcher.fetchVirtualMachine(server);
    }


    public InventoryVmDiskDetailsList getDisks(InventoryVirtualMachineDetails virtualMachine) {
        // With no VM there is an empty list and no client call. Otherwise volumes are looked up by
        // the server's attached volume ids and external id, not by the fetched record.
        if (virtualMachine == null) {
            return InventoryVmDiskDetailsList.of(new HashSet<>());
        }
        Set<VirtualMachineDisk> volumes = clientFetcher.fetchVirtualMachineDisks(server.getAttachedVolumesExternalIds(), server.getExternalId());
        Set<InventoryVmDiskDetails> vmDisks = volumes.stream()
                .map((VirtualMachineDisk disk) -> mapper.mapVmDiskToInventoryVmDiskDetails(disk, virtualMachine.toInventoryVirtualMachine()))
                .collect(Collectors.toSet());
        return InventoryVmDiskDetailsList.of(vmDisks);
    }

    public InventoryVmDiskDetailsList getImages(InventoryVirtualMachineDetails virtualMachine) {
        // Image ids found on the server are added to the shared set before fetching, so the
        // request covers the import result's images plus these ids. Null image records are
        // dropped, and collecting into a set merges equal results.
        Set<String> imagesFromVolumes = clientFetcher.fetchImageIdsFromServer(server);
        addImages(imagesFromVolumes);
        Set<InventoryVmDiskDetails> vmDisks = clientFetcher.fetchImages(images).stream()
                .filter(Objects::nonNull)
                .map((ImageRecord image) -> mapper
                        .mapImageToInventoryVmDiskDetails(image, command.getOpenStackSettings(), virtualMachine.toInventoryVirtualMachine()))
                .collect(Collectors.toSet());
        return InventoryVmDiskDetailsList.of(vmDisks);
    }


    public InventoryNetworkInterfaceDetailsList getNetworkInterfaces(InventoryVirtualMachineDetails virtualMachine) {
        // With no VM this returns an empty list. Otherwise interfaces are fetched by the fetched
        // VM's external id, whereas disks use the server's id.
        if (virtualMachine == null) {
            return InventoryNetworkInterfaceDetailsList.of(new HashSet<>());
        }
        return InventoryNetworkInterfaceDetailsList.of(clientFetcher.fetchNetworkInterfaces(virtualMachine.getExternalId()));
    }

    /**
     * This needs a non-null VM in the inventory. When access keys or flavors exist, only the first
     * in the collection's iteration order is attached, so with several entries the chosen one
     * depends on that order.
     */
    private void postFetchAdjustments(InstanceScopedInventory inventory) {
        InventoryVirtualMachineDetails virtualMachine = inventory.getVirtualMachine();
        InventoryAccessKeyDetailsList accessKeyList = inventory.getAccessKeys();
        InventoryVmFlavorDetailsList vmFlavorList = inventory.getFlavors();
        InventoryNetworkInterfaceDetailsList networkInterfaces = inventory.getNetworkInterfaces();
        virtualMachine.setNetworkInterfaces(networkInterfaces.toInventoryNetworkInterfaceList());
        if (!inventory.getAccessKeys().isEmpty()) {
            ArrayList<InventoryAccessKeyDetails> list = new ArrayList<>(accessKeyList.getAccessKeys());
            virtualMachine.setAccessKey(list.get(0).toInventoryAccessKey());
        }
        if (!vmFlavorList.isEmpty()) {
            ArrayList<InventoryVmFlavorDetails> list = new ArrayList<>(vmFlavorList.getVmFlavors());
            virtualMachine.setFlavor(list.get(0).toInventoryVmFlavor());
        }
    }

    private void addImages(Set<String> images) {
        // Duplicate ids are ignored by the set, so repeated calls only ever grow it.
        this.images.addAll(images);
    }

    /**
     * The images set is stored as given, so a caller using this constructor directly has its own
     * set extended by getImages.
     */
    public OpenstackInventoryFetcher(OpenstackInventoryFetcherCommand command,
                                     OpenstackInventoryFetcherService clientFetcher,
                                     OpenstackInventoryFetcherMapper mapper,
                                     FetcherVirtualMachine server,
                                     Set<String> images) {
        this.command = command;
        this.clientFetcher = clientFetcher;
        this.mapper = mapper;
        this.server = server;
        this.images = images;
    }

}
