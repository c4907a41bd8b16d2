/*
 * Gathers the disks of the given virtual machines from OpenStack and wraps each machine with its
 * disk list for syncing. listVmDisks fetches server records once, keyed by external id: only the
 * first requested server for an export task, otherwise every server the API lists. It then loads
 * each machine from the repository, keeps only OpenStack-based ones, and looks up each one's
 * server by its uuid. A machine's disks are its attached Cinder volumes plus Glance images, taken
 * both from those volumes' image references and from the server's own image. Volumes are mapped to
 * local storage through the hypervisor manager's storage map when one is set, and through the
 * hypervisor's map otherwise.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle;

import com.google.common.collect.ImmutableMap;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.util.MapUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.OpenstackHypervisorStorageMapProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackVirtualMachineSyncWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.mapper.OpenStackMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.post.sync.RestoredVolumeType;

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
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.storage.block.Volume;

public class OpenstackVmDiskFetcher {
    private static final Logger log = LogManager.getLogger(OpenstackVmDiskFetcher.class);
    private final OpenstackSettings openStackSettings;
    private final TaskType taskType;
    private final NameAndGuid hypervisorManager;
    private final NameAndGuid hypervisor;
    private final OpenStackApiFactory api;
    private final OpenstackHypervisorStorageMapProvider storageMapProvider;
    private final OpenstackVirtualMachineRepository virtualMachineRepository;

    public OpenstackVmDiskFetcher(OpenstackSettings openStackSettings,
                                  TaskType taskType,
                                  NameAndGuid hypervisorManager,
                                  NameAndGuid hypervisor,
                                  OpenStackApiFactory api,
                                  OpenstackVirtualMachineRepository virtualMachineRepository,
                                  OpenstackHypervisorStorageMapProvider storageMapProvider) {
        this.openStackSettings = openStackSettings;
        this.taskType = taskType;
        this.hypervisorManager = hypervisorManager;
        this.hypervisor = hypervisor;
        this.api = api;
        this.virtualMachineRepository = virtualMachineRepository;
        this.storageMapProvider = storageMapProvider;
    }

    /**
     * The server map is fetched once and shared by every machine, so each machine costs one
     * repository read plus per-disk volume and image calls. A machine whose uuid has no entry in
     * that map gets a null server, and its wrapper then carries an empty disk list.
     */
    public Set<OpenstackVirtualMachineSyncWrapper> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap){
        var vms = fetchVMs(vmUuidToNameAndGuidMap);

        return vmUuidToNameAndGuidMap.values().stream()
                .map(nameAndGuid -> virtualMachineRepository.get(nameAndGuid.getGuid()))
                .filter(vm -> vm.getHvmType().isOpenstackBased())
                .map(vm -> toVmSyncWrapper(vm, vms))
                .collect(Collectors.toSet());
    }

    /**
     * For an export task with a non-empty request map, only the first key is fetched; if that
     * fetch yields null, Optional.map turns it into an empty Optional and orElseThrow raises
     * NoSuchElementException. Other requested machines then find no server and end up with no
     * disks. In the listing branch, Collectors.toMap throws IllegalStateException if two servers
     * share an external id.
     */
    private Map<String, ? extends ServerResponse> fetchVMs(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        if (taskType.equals(TaskType.EXPORT) && !vmUuidToNameAndGuidMap.isEmpty()) {
            log.debug("Fetch one instance for export task");
            return vmUuidToNameAndGuidMap.keySet().stream()
                    .findFirst()
                    .map(vmUuid -> api.createServerApi().fetch(vmUuid))
                    .map(server -> Map.of(server.getExternalId(), server))
                    .orElseThrow();
        }

        log.debug("Fetch multiple instances");
        return api.createServerApi().listAll().stream()
                .collect(Collectors.toMap(ServerResponse::getExternalId, Function.identity()));
    }

    private OpenstackVirtualMachineSyncWrapper toVmSyncWrapper(OpenstackVirtualMachine vm, Map<String, ? extends ServerResponse> vms) {
        ServerResponse server = vms.get(vm.getUuid());
        log.debug("server ({}): {}", vm.getUuid(), server);

        // The result map is keyed by volume id or image id; only its values are kept, in no
        // guaranteed order.
        Map<String, OpenstackVirtualMachineDisk> uuidDiskToDiskMap = toUuidAndDisk(vm.getUuid(), vm.getNameAndGuid(), server);
        List<OpenstackVirtualMachineDisk> disks = new ArrayList<>(uuidDiskToDiskMap.values());

        return new OpenstackVirtualMachineSyncWrapper(vm.getUuid(), vm.getNameAndGuid(), disks);
    }

    /**
     * Cinder volumes are added first and images second. ImmutableMap.Builder.build rejects
     * duplicate keys, so a volume id equal to an image id would throw IllegalArgumentException.
     */
    public Map<String, OpenstackVirtualMachineDisk> toUuidAndDisk(String vmUuid, NameAndGuid vmNG, ServerResponse server){
        log.debug("Listing disks for instance {}", vmUuid);
        var uuidToVmDisk = ImmutableMap.<String, OpenstackVirtualMachineDisk>builder()
                .putAll(fetchCinderVolumes(vmUuid, vmNG, server))
                .putAll(fetchImages(server, vmNG))
                .build();

        log.debug("Disks: {}", MapUtil.mapToString(uuidToVmDisk));
        return uuidToVmDisk;
    }

    /**
     * A null server or a null attached-volume list gives an empty map rather than an error.
     */
    private Map<String, OpenstackVirtualMachineDisk> fetchCinderVolumes(String vmUuid, NameAndGuid vmNG, ServerResponse server) {
        return Optional.ofNullable(server)
                .map(ServerResponse::getOsExtendedVolumesAttached)
                .map(volumeIds -> toIdVmDisk(vmUuid, vmNG, volumeIds))
                .orElse(Collections.emptyMap());
    }

    @NotNull
    public Map<String, OpenstackVirtualMachineDisk> toIdVmDisk(String vmUuid, NameAndGuid vmNG, List<String> volumeIds) {
        var volumeTypes = api.createVolumeApi().listVolumeTypes().stream()
                .map(RestoredVolumeType::of)
                .toList();
        Map<String, NameAndGuid> storageUuidtoLocalGuidMap = this. getStorageUuidToLocalGuidMap();
        return volumeIds.stream().distinct()
                .map(this::fetchVolumeFromCinder)
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(Volume::getId,
                        volume -> OpenStackMapper.cinderToVirtualMachineDisk(volume, vmNG, vmUuid, volumeTypes, storageUuidtoLocalGuidMap)));
    }

    private Map<String, NameAndGuid> getStorageUuidToLocalGuidMap() {
        // A set hypervisor manager takes precedence; only when it is null is the hypervisor's guid
        // used, so in that case hypervisor must be non-null.
        if (hypervisorManager != null) {
            return storageMapProvider.getByHypervisorManager(hypervisorManager.getGuid());
        }

        return storageMapProvider.getByHypervisor(hypervisor.getGuid());
    }

    private Map<String, OpenstackVirtualMachineDisk> fetchImages(ServerResponse server, NameAndGuid vmNG) {
        // Images referenced by volumes are added first. The server's own image is added under its
        // uuid only if that key is not already present, so an image found both ways appears once,
        // as the volume-derived entry.
        Map<String, OpenstackVirtualMachineDisk> images = new HashMap<>(fetchImagesFromVolume(server, vmNG));
        fetchImageFromInstance(server, vmNG)
                .ifPresent(image -> images.putIfAbsent(image.getUuid(), image));
        return images;
    }

    private Optional<OpenstackVirtualMachineDisk> fetchImageFromInstance(ServerResponse server, NameAndGuid vmNG) {
        // The result is empty when the server is null, has no image id, or the image API returns
        // null for that id, because Optional.map turns a null result into empty.
        return Optional.ofNullable(server)
                .map(ServerResponse::getImageExternalId)
                .map(id -> api.createImageApi().get(id))
                .map(image -> OpenStackMapper.glanceToVirtualMachineDisk(image, vmNG, openStackSettings));
    }

    private Map<String, OpenstackVirtualMachineDisk> fetchImagesFromVolume(ServerResponse server, NameAndGuid vmNG) {
        return Optional.ofNullable(server)
                .map(ServerResponse::getOsExtendedVolumesAttached)
                .map(volumeIds -> getImagesFromVolumes(volumeIds, vmNG))
                .orElse(Collections.emptyMap());
    }

    private Volume fetchVolumeFromCinder(String id) {
        // A missing volume is logged and returned as null, and callers filter it out.
        Volume remoteDisk = api.createVolumeApi().fetch(id);
        if (remoteDisk == null) {
            log.warn("Compute disk ({}) not found in Cinder Storage", id);
        }
        return remoteDisk;
    }

    private Map<String, OpenstackVirtualMachineDisk> getImagesFromVolumes(List<String> volumeIds, NameAndGuid vmNG){
        // A volume counts as image-based only if it exists and has a non-blank image reference.
        // Image ids are de-duplicated before lookup, so volumes v1 and v2 both built from image
        // i1, plus a v3 with a blank reference, give one entry, i1. Images the API cannot find are
        // dropped.
        Predicate<Volume> isFromImage = volume -> Objects.nonNull(volume) && StringUtils.isNotBlank(volume.getImageRef());
        return volumeIds.stream()
                .map(id -> api.createVolumeApi().fetch(id))
                .filter(isFromImage)
                .map(Volume::getImageRef)
                .distinct()
                .map(imageId -> api.createImageApi().get(imageId))
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(Image::getId,
                        image -> OpenStackMapper.glanceToVirtualMachineDisk(image, vmNG, openStackSettings)));
    }

}
