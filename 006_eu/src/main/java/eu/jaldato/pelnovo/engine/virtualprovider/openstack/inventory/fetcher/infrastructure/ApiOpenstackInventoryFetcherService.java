/*
 * Gathers one OpenStack virtual machine's inventory details through the connector provider: its
 * tags, its network ports, the image ids behind its volumes, those images, and its disks. Each
 * public method makes its own remote calls and turns the records into inventory objects, so no
 * method depends on another having run first. Disk building joins three sources fetched within the
 * same call: the volumes, the full list of volume types, and the storage name/GUID map stored for
 * this hypervisor manager. Volumes are looked up one at a time through the block storage client,
 * and ids that yield no volume are dropped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackMapper;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.networkinterface.InventoryNetworkInterfaceDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.virtualmachine.InventoryVirtualMachineDetails;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.items.vmtag.InventoryTagList;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.openstack4j.model.network.options.PortListOptions;
import org.openstack4j.model.storage.block.Volume;

public class ApiOpenstackInventoryFetcherService implements OpenstackInventoryFetcherService {
    private final OpenstackConnectorProvider connectorProvider;
    /**
     * Key for the repository lookup of the storage name/GUID map in fetchVirtualMachineDisks.
     */
    private final String hypervisorManagerInternalId;
    private final OpenstackInventoryFetcherMapper mapper;
    private final OpenstackRepository openstackRepository;

    @Override
    public InventoryVirtualMachineDetails fetchVirtualMachine(FetcherVirtualMachine server) {
        // Tags are looked up by the server's external id, not its internal one.
        InventoryTagList tags = InventoryTagList.of(connectorProvider.getServerTags(server.getExternalId()));
        return mapper.mapServerToInventoryVirtualMachine(server, tags, null);
    }

    @Override
    public Set<InventoryNetworkInterfaceDetails> fetchNetworkInterfaces(String vmExternalId) {
        // Filtering by device id lists only the ports attached to this server.
        PortListOptions portListOptions = PortListOptions.create().deviceId(vmExternalId);
        return connectorProvider.port().list(portListOptions).stream()
                .map(PortRecord::toInventory)
                .collect(Collectors.toSet());
    }

    @Override
    public Set<String> fetchImageIdsFromServer(FetcherVirtualMachine fetcherVirtualMachine) {
        // Each attached volume id costs one block storage call. Volumes that are not found, or
        // that have no image reference, are dropped. The set merges repeated references, so two
        // volumes built from one image give one id. The attached id list must not be null.
        return fetcherVirtualMachine.getAttachedVolumesExternalIds().stream()
                .map(this::getVolume)
                .filter(Objects::nonNull)
                .filter(volume -> volume.getImgRef() != null)
                .distinct()
                .map(FetcherVolume::getImgRef)
                .collect(Collectors.toSet());
    }

    @Override
    public Set<ImageRecord> fetchImages(Set<String> imageIds) {
        // Null ids are skipped, and each remaining id costs one image lookup.
        return imageIds.stream()
                .filter(Objects::nonNull)
                .map(imageId -> connectorProvider.image().get(imageId))
                .collect(Collectors.toSet());
    }

    @Override
    public Set<VirtualMachineDisk> fetchVirtualMachineDisks(List<String> volumeIds, String vmInternalId) {
        Set<FetcherVolume> volumes = getVolumes(volumeIds);
        // Volume types and the storage map are fetched once per call and shared by every disk
        // mapping, not fetched again for each volume.
        List<FetcherVolumeType> volumeTypes = getVolumeTypes();
        Map<String, NameAndGuid> storageUuidtoLocalGuidMap = openstackRepository.getStringNameAndGuidMapForHypervisorManager(hypervisorManagerInternalId);
        return volumes.stream()
                .map(volume -> OpenStackMapper.cinderToVirtualMachineDisk(volume.getVolume(),
                        null,
                        vmInternalId,
                        volumeTypes,
                        storageUuidtoLocalGuidMap))
                .collect(Collectors.toSet());
    }

    private Set<FetcherVolume> getVolumes(List<String> volumeIds) {
        // Removing duplicates before the lookup saves remote calls: the ids [a, a, b] make two
        // volume requests, not three.
        return volumeIds.stream().distinct()
                .map(this::getVolume)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    private FetcherVolume getVolume(String volumeExternalId) {
        // Returns null when the client gives no volume; both callers filter these nulls out.
        Volume openstackVolume = connectorProvider.getClient().blockStorage().volumes().get(volumeExternalId);
        return openstackVolume == null ? null : FetcherVolume.of(openstackVolume);
    }

    private List<FetcherVolumeType> getVolumeTypes() {
        List<VolumeTypeRecord> volumeTypes = connectorProvider.volumeType().list();
        // toList() returns an unmodifiable list, so callers cannot add volume types to it.
        return volumeTypes.stream().map(FetcherVolumeType::of).toList();
    }

    public ApiOpenstackInventoryFetcherService(OpenstackConnectorProvider connectorProvider, String hypervisorManagerInternalId,
                                               OpenstackInventoryFetcherMapper mapper, OpenstackRepository openstackRepository) {
        this.connectorProvider = connectorProvider;
        this.hypervisorManagerInternalId = hypervisorManagerInternalId;
        this.mapper = mapper;
        this.openstackRepository = openstackRepository;
    }
}
