/*
 * Builds, for each OpenStack-family VM in the given map, a sync wrapper holding its disks gathered
 * from Cinder volumes and Glance images. listVmDisks first loads servers: only the first map key
 * for a non-empty export task, otherwise every server the API lists. It then looks up each VM by
 * guid in the registry, keeps OPENSTACK, VIRTUOZZO and PLATFORM9 ones, and turns each into a
 * wrapper through toUuidAndDisk. That method merges the attached volumes mapped by toIdVmDisk with
 * images found either behind those volumes or on the instance itself. A VM whose server was not
 * fetched gets a wrapper with no disks.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume;

import com.google.common.collect.ImmutableMap;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackMapper;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.sync.model.VirtualMachineSyncWrapper;
import eu.jaldato.pelnovo.engine.util.InventorySyncTaskUtil;
import eu.jaldato.pelnovo.engine.util.MapUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure.FetcherVolumeType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.storage.block.Volume;

public class OpenstackVmDiskFetcher {
    private static final Logger log = LogManager.getLogger(OpenstackVmDiskFetcher.class);
    private final OpenStackSettings openStackSettings;
    private final Task task;
    private final OpenStackApiFactory api;

    public OpenstackVmDiskFetcher(OpenStackSettings openStackSettings, Task task, OpenStackApiFactory api) {
        this.openStackSettings = openStackSettings;
        this.task = task;
        this.api = api;
    }

    /**
     * Map keys are VM uuids, matched against server ids; values carry the guid used for the
     * registry lookup.
     */
    public Set<VirtualMachineSyncWrapper> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        Map<String, ? extends Server> vms = fetchVMs(vmUuidToNameAndGuidMap);

        return vmUuidToNameAndGuidMap
                .values()
                .stream()
                .map(nameAndGuid -> Registry.repo().virtualMachine().get(nameAndGuid.getGuid()))
                .filter(vm -> List.of(HypervisorManagerType.OPENSTACK, HypervisorManagerType.VIRTUOZZO, HypervisorManagerType.PLATFORM9).contains(vm.getHvmType()))
                .map(vm -> toVmSyncWrapper(vm, vms))
                .collect(Collectors.toSet());
    }

    private Map<String, ? extends Server> fetchVMs(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // The export path makes a single fetch by the first key; if that fetch returns null the
        // Optional is empty and orElseThrow raises NoSuchElementException. With an empty map, or
        // for any other task type, every server is listed and keyed by id, and Collectors.toMap
        // throws IllegalStateException on duplicate ids.
        if (task.getType().equals(TaskType.EXPORT) && !vmUuidToNameAndGuidMap.isEmpty()) {
            log.debug("Fetch one instance for export task");

            return vmUuidToNameAndGuidMap
                    .keySet()
                    .stream()
                    .findFirst()
                    .map(vmUuid -> api.createServerApi().fetch(vmUuid))
                    .map(server -> Map.of(server.getId(), server))
                    .orElseThrow();
        } else {
            log.debug("Fetch multiple instances");
            return api
                    .createServerApi()
                    .listAll()
                    .stream()
                    .collect(Collectors.toMap(Server::getId, Function.identity()));
        }
    }

    private VirtualMachineSyncWrapper toVmSyncWrapper(VirtualMachine vm, Map<String, ? extends Server> vms) {
        // server is null when the VM's uuid is not among the fetched servers, for example any VM
        // other than the first key in an export task; toUuidAndDisk then returns an empty map.
        Server server = vms.get(vm.getUuid());
        log.debug("server ({}): {}", vm.getUuid(), server);
        Map<String, VirtualMachineDisk> uuidDiskToDiskMap = toUuidAndDisk(vm.getUuid(), vm.getNameAndGuid(), server);
        List<VirtualMachineDisk> disks = new ArrayList<>(uuidDiskToDiskMap.values());
        return new VirtualMachineSyncWrapper(vm, disks);
    }

    public Map<String, VirtualMachineDisk> toUuidAndDisk(String vmUuid, NameAndGuid vmNG, Server server) {
        log.debug("Listing disks for instance {}", vmUuid);

        // Volumes are added first, then images. Guava's builder rejects a key present in both
        // parts, so build throws IllegalArgumentException if a volume id equals an image id.
        ImmutableMap<String, VirtualMachineDisk> uuidToVmDisk = ImmutableMap
                .<String, VirtualMachineDisk>builder()
                .putAll(fetchCinderVolumes(vmUuid, vmNG, server))
                .putAll(fetchImages(server, vmNG))
                .build();

        log.debug("Disks: {}", MapUtil.mapToString(uuidToVmDisk));
        return uuidToVmDisk;
    }

    /**
     * A null server or a null attached-volume list gives an empty map, not an error.
     */
    private Map<String, VirtualMachineDisk> fetchCinderVolumes(String vmUuid, NameAndGuid vmNG, Server server) {
        return Optional
                .ofNullable(server)
                .map(Server::getOsExtendedVolumesAttached)
                .map(volumeIds -> toIdVmDisk(vmUuid, vmNG, volumeIds))
                .orElse(Collections.emptyMap());
    }


    @NotNull
    public Map<String, VirtualMachineDisk> toIdVmDisk(String vmUuid, NameAndGuid vmNG, List<String> volumeIds) {
        // Volume types and the storage uuid to local guid map are loaded once per call and shared
        // by every volume of this VM during mapping.
        List<FetcherVolumeType> volumeTypes = api
                .createVolumeApi()
                .listVolumeTypes()
                .stream()
                .map(FetcherVolumeType::of)
                .toList();
        Map<String, NameAndGuid> storageUuidtoLocalGuidMap = InventorySyncTaskUtil.getStorageUuidtoLocalGuidMap(task);

        // distinct drops repeated ids before fetching, so ids [a, b, a] cause two Cinder fetches.
        // Volumes Cinder no longer has come back null and are skipped, so the result may be
        // smaller than the input.
        return volumeIds
                .stream()
                .distinct()
                .map(this::fetchVolumeFromCinder)
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(Volume::getId,
                        volume -> OpenStackMapper.cinderToVirtualMachineDisk(volume, vmNG, vmUuid, volumeTypes, storageUuidtoLocalGuidMap)));
    }

    private Map<String, VirtualMachineDisk> fetchImages(Server server, NameAndGuid vmNG) {
        Map<String, VirtualMachineDisk> images = new HashMap<>();

        // Images behind attached volumes are added first. putIfAbsent then keeps that entry when
        // the instance's own image has the same uuid.
        images.putAll(fetchImagesFromVolume(server, vmNG));

        fetchImageFromInstance(server, vmNG)
                .ifPresent(image -> images.putIfAbsent(image.getUuid(), image));

        return images;
    }

    private Optional<VirtualMachineDisk> fetchImageFromInstance(Server server, NameAndGuid vmNG) {
        // A null server, a null image id or a null image from the image API each yield an empty
        // Optional.
        return Optional.ofNullable(server)
                .map(Server::getImageId)
                .map(id -> api.createImageApi().get(id))
                .map(image -> OpenStackMapper.glanceToVirtualMachineDisk(image, vmNG, openStackSettings));
    }

    private Map<String, VirtualMachineDisk> fetchImagesFromVolume(Server server, NameAndGuid vmNG) {
        return Optional.ofNullable(server)
                .map(Server::getOsExtendedVolumesAttached)
                .map(volumeIds -> getImagesFromVolumes(volumeIds, vmNG))
                .orElse(Collections.emptyMap());
    }

    /**
     * Returns null when Cinder has no such volume, after logging a warning; toIdVmDisk filters
     * these out.
     */
    private Volume fetchVolumeFromCinder(String id) {
        Volume remoteDisk = api
                .createVolumeApi()
                .fetch(id);

        if (remoteDisk == null) {
            log.warn("Compute disk ({}) not found in Cinder Storage", id);
        }
        return remoteDisk;
    }

    private Map<String, VirtualMachineDisk> getImagesFromVolumes(List<String> volumeIds, NameAndGuid vmNG) {
        // Volumes that are gone, or that have a blank imageRef, are dropped. Each attached volume
        // is fetched again here, separately from toIdVmDisk. Several volumes built from the same
        // image give one entry, because distinct runs on the image ids before the Glance lookup.
        Predicate<Volume> isFromImage = volume -> Objects.nonNull(volume) && StringUtils.isNotBlank(volume.getImageRef());

        return volumeIds
                .stream()
                .map(id -> api.createVolumeApi().fetch(id))
                .filter(isFromImage)
                .map(Volume::getImageRef)
                .distinct()
                .map(imageId -> api.createImageApi().get(imageId))
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(Image::getId, image -> OpenStackMapper.glanceToVirtualMachineDisk(image, vmNG, openStackSettings)));
    }

}
