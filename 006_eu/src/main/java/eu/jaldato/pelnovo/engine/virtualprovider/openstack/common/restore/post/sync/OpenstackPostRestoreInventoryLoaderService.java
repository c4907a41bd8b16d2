/*
 * Wraps the OpenStack connector calls that read one restored server's tags, ports, volumes, volume
 * types and images, and turns them into the records the loader bundles. Volumes are fetched one id
 * at a time through getVolume, which returns null for a volume the connector does not return so
 * that callers can filter it out. Disk conversion pairs each volume with the full volume type list
 * and a storage map taken for the manager id given at construction.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.OpenstackHypervisorStorageMapProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.mapper.OpenStackMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;
import lombok.AllArgsConstructor;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.openstack4j.model.network.options.PortListOptions;
import org.openstack4j.model.storage.block.Volume;

@AllArgsConstructor
class OpenstackPostRestoreInventoryLoaderService {
    private final OpenstackConnectorProvider connectorProvider;
    private final String hypervisorManagerInternalId;
    private final OpenstackHypervisorStorageMapProvider storageMapProvider;


    public List<String> fetchVirtualMachineTags(RestoredVirtualMachine server) {
        return connectorProvider.server().getTags(server.getExternalId());
    }

    public List<PortRecord> fetchNetworkInterfaces(String vmExternalId) {
        // Ports are filtered by device id, so only ports attached to this server are listed.
        PortListOptions portListOptions = PortListOptions.create().deviceId(vmExternalId);
        return connectorProvider.port().list(portListOptions);
    }

    public Set<String> fetchImageIdsFromServer(RestoredVirtualMachine server) {
        // Each attached volume is fetched again here, apart from fetchVirtualMachineDisks; volumes
        // not found or without an image reference are dropped, and the set removes repeated image
        // ids.
        return server.getAttachedVolumesExternalIds().stream()
                .map(this::getVolume)
                .filter(volume -> volume != null && volume.getImgRef() != null)
                .distinct()
                .map(RestoredVolume::getImgRef)
                .collect(Collectors.toSet());

    }

    /**
     * Null ids are skipped, and each remaining id costs one image call; the set holds whatever the
     * connector returns for each id.
     */
    public Set<ImageRecord> fetchImages(Set<String> imageIds) {
        return imageIds.stream()
                .filter(Objects::nonNull)
                .map(imageId -> connectorProvider.image().get(imageId))
                .collect(Collectors.toSet());
    }

    public Set<OpenstackVirtualMachineDisk> fetchVirtualMachineDisks(List<String> volumeIds, String vmUuid) {
        Set<RestoredVolume> volumes = getVolumes(volumeIds);
        List<RestoredVolumeType> volumeTypes = getVolumeTypes();
        Map<String, NameAndGuid> storageUuidtoLocalGuidMap = storageMapProvider.getByHypervisorManager(hypervisorManagerInternalId);

        // Every volume is mapped with the same volume type list and storage map, which are fetched
        // once above rather than once per volume.
        return volumes.stream()
                .map(volume -> OpenStackMapper.cinderToVirtualMachineDisk(volume.getVolume(), null, vmUuid, volumeTypes, storageUuidtoLocalGuidMap))
                .collect(Collectors.toSet());
    }

    /**
     * Duplicate ids are removed before the lookup so each volume is requested once; ids whose
     * volume is not found are left out of the result.
     */
    private Set<RestoredVolume> getVolumes(List<String> volumeIds) {
        return volumeIds.stream()
                .distinct()
                .map(this::getVolume)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    private RestoredVolume getVolume(String volumeExternalId) {
        Volume openstackVolume = connectorProvider.volume().getVolume(volumeExternalId);
        // A missing volume becomes null here, and both callers filter nulls out.
        return openstackVolume == null ? null : RestoredVolume.of(openstackVolume);
    }

    private List<RestoredVolumeType> getVolumeTypes() {
        List<VolumeTypeRecord> volumeTypes = connectorProvider.volumeType().list();
        return volumeTypes.stream()
                .map(RestoredVolumeType::of)
                .toList();
    }
}
