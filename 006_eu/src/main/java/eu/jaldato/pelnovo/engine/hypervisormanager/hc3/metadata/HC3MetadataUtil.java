/*
 * Converts hypervisor domain descriptions to and from JSON metadata files, and reads and writes
 * changed-region (CBT) files, using Jackson. Reads parse a file into VirDomainMetadata, which the
 * private mappers turn into a VirDomain with its block and net devices; writes map the other way
 * and then serialize. Each read or write builds its own ObjectMapper, so no state is shared
 * between calls. Any IOException is rethrown as HC3HvmException with the file path in the message.
 * replaceNetworkVlans later edits a restored domain's VLANs in place, using a list of restored
 * networks that it consumes.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainBlockDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainNetDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.exception.HC3HvmException;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;

public class HC3MetadataUtil {

    /**
     * Reads with readMetadata, then copies the listed fields into a new VirDomain; changedRegions
     * in the file is not carried over.
     */
    public static VirDomain readVirDomain(String path) {
        return mapMetadataToVirDomain(readMetadata(path));
    }

    public static ChangedRegionsMetadata readChangedRegions(String path) {
        return readCBTFile(path);
    }

    /**
     * Parses the whole metadata file, but returns only its changedRegions array, which is null
     * when the file has no such entry.
     */
    public static ChangedRegionsMetadata[] readVmMetadataChangedRegions(String path) {
        return readMetadata(path).getChangedRegions();
    }

    /**
     * Only the fields copied by mapVirDomainToMetadata are written, so the file's changedRegions
     * is left unset.
     */
    public static void writeVirDomain(String path, VirDomain virDomain) {
        writeMetadata(path, mapVirDomainToMetadata(virDomain));
    }

    public static RestoredBackupFile findMetadataFile(List<RestoredBackupFile> restoredFiles) {
        // Both full and incremental metadata formats count, and the first match in list order
        // wins; an empty list or one with no match throws.
        final List<BackupFileFormat> metadataFormats = Arrays.asList(BackupFileFormat.VM_META_JSON, BackupFileFormat.VM_META_JSON_INC);
        return restoredFiles.stream()
                .filter(file -> metadataFormats.contains(file.getBackupFile().getFormat()))
                .findFirst().orElseThrow(() -> new HC3HvmException("No metadata file was found in restored files"));
    }

    /**
     * Copies the same nine fields that mapMetadataToBlockDevice copies back, so a round trip keeps
     * exactly these fields.
     */
    public static BlockDeviceMetadata mapBlockDeviceToMetadata(VirDomainBlockDevice blockDevice) {
        BlockDeviceMetadata metadata = new BlockDeviceMetadata();
        metadata.setUuid(blockDevice.getUuid());
        metadata.setType(blockDevice.getType());
        metadata.setCacheMode(blockDevice.getCacheMode());
        metadata.setCapacity(blockDevice.getCapacity());
        metadata.setSlot(blockDevice.getSlot());
        metadata.setName(blockDevice.getName());
        metadata.setDisableSnapshotting(blockDevice.getDisableSnapshotting());
        metadata.setTieringPriorityFactor(blockDevice.getTieringPriorityFactor());
        metadata.setReadOnly(blockDevice.getReadOnly());
        return metadata;
    }

    public static VirDomainBlockDevice mapMetadataToBlockDevice(BlockDeviceMetadata metadata) {
        VirDomainBlockDevice blockDevice = new VirDomainBlockDevice();
        blockDevice.setUuid(metadata.getUuid());
        blockDevice.setType(metadata.getType());
        blockDevice.setCacheMode(metadata.getCacheMode());
        blockDevice.setCapacity(metadata.getCapacity());
        blockDevice.setSlot(metadata.getSlot());
        blockDevice.setName(metadata.getName());
        blockDevice.setDisableSnapshotting(metadata.getDisableSnapshotting());
        blockDevice.setTieringPriorityFactor(metadata.getTieringPriorityFactor());
        blockDevice.setReadOnly(metadata.getReadOnly());
        return blockDevice;
    }

    private static VirDomainMetadata readMetadata(String path) {
        try {
            // Unknown JSON fields are ignored rather than rejected, so files with extra properties
            // still parse into the known fields.
            ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            return objectMapper.readValue(Paths.get(path).toFile(), VirDomainMetadata.class);
        } catch (IOException e) {
            // The IOException is wrapped in an exception that callers are not forced to catch,
            // with the path added for diagnosis.
            throw new HC3HvmException("Error occurred while trying to parse metadata file: " + path, e);
        }
    }

    /**
     * Same lenient parsing as readMetadata, but the target is a single ChangedRegionsMetadata
     * rather than a full domain.
     */
    public static ChangedRegionsMetadata readCBTFile(String path) {
        try {
            ObjectMapper objectMapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            return objectMapper.readValue(Paths.get(path).toFile(), ChangedRegionsMetadata.class);
        } catch (IOException e) {
            throw new HC3HvmException("Error occurred while trying to parse cbt file: " + path, e);
        }
    }

    private static void writeMetadata(String path, VirDomainMetadata metadata) {
        try {
            // Parent directories are created first, because Jackson cannot open a file whose
            // directory does not exist; an existing file is overwritten.
            FileUtil.makeParentDirsIfNecessary(Paths.get(path));
            // A default mapper is used, so with Jackson's defaults null fields are written out as
            // JSON null.
            final ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.writeValue(Paths.get(path).toFile(), metadata);
        } catch (IOException e) {
            throw new HC3HvmException("Error occurred while trying to write to metadata file: " + path, e);
        }
    }

    /**
     * Mirrors writeMetadata for a single ChangedRegionsMetadata, including the creation of parent
     * directories.
     */
    public static void writeCBT(String path, ChangedRegionsMetadata cbt) {
        try {
            FileUtil.makeParentDirsIfNecessary(Paths.get(path));
            final ObjectMapper objectMapper = new ObjectMapper();
            objectMapper.writeValue(Paths.get(path).toFile(), cbt);
        } catch (IOException e) {
            throw new HC3HvmException("Error occurred while trying to write to CBT file: " + path, e);
        }
    }

    /**
     * The two device arrays are converted element by element, while tags, bootDevices and the
     * scalar fields are assigned directly.
     */
    private static VirDomainMetadata mapVirDomainToMetadata(VirDomain virDomain) {
        VirDomainMetadata metadata = new VirDomainMetadata();
        metadata.setName(virDomain.getName());
        metadata.setDescription(virDomain.getDescription());
        metadata.setOperatingSystem(virDomain.getOperatingSystem());
        metadata.setMem(virDomain.getMem());
        metadata.setNumVCPU(virDomain.getNumVCPU());
        metadata.setBlockDevs(mapBlockDevicesToMetadata(virDomain.getBlockDevs()));
        metadata.setNetDevs(mapNetDevicesToMetadata(virDomain.getNetDevs()));
        metadata.setTags(virDomain.getTags());
        metadata.setBootDevices(virDomain.getBootDevices());
        metadata.setMachineType(virDomain.getMachineType());
        metadata.setCpuType(virDomain.getCpuType());
        return metadata;
    }

    /**
     * Keeps the array order, so the block device at index i becomes metadata entry i.
     */
    private static BlockDeviceMetadata[] mapBlockDevicesToMetadata(VirDomainBlockDevice[] blockDevices) {
        return Arrays.stream(blockDevices)
                .map(HC3MetadataUtil::mapBlockDeviceToMetadata)
                .collect(Collectors.toList())
                .toArray(BlockDeviceMetadata[]::new);
    }

    private static NetDeviceMetadata[] mapNetDevicesToMetadata(VirDomainNetDevice[] netDevices) {
        return Arrays.stream(netDevices).map(HC3MetadataUtil::mapNetDeviceToMetadata)
                .collect(Collectors.toList())
                .toArray(NetDeviceMetadata[]::new);
    }

    /**
     * Only type, vlan and connected are kept for a network device.
     */
    private static NetDeviceMetadata mapNetDeviceToMetadata(VirDomainNetDevice netDevice) {
        NetDeviceMetadata metadata = new NetDeviceMetadata();
        metadata.setType(netDevice.getType());
        metadata.setVlan(netDevice.getVlan());
        metadata.setConnected(netDevice.getConnected());
        return metadata;
    }

    /**
     * The exact inverse of mapVirDomainToMetadata over the same eleven fields.
     */
    private static VirDomain mapMetadataToVirDomain(VirDomainMetadata metadata) {
        VirDomain virDomain = new VirDomain();
        virDomain.setName(metadata.getName());
        virDomain.setDescription(metadata.getDescription());
        virDomain.setOperatingSystem(metadata.getOperatingSystem());
        virDomain.setMem(metadata.getMem());
        virDomain.setNumVCPU(metadata.getNumVCPU());
        virDomain.setBlockDevs(mapMetadataToBlockDevices(metadata.getBlockDevs()));
        virDomain.setNetDevs(mapMetadataToNetDevices(metadata.getNetDevs()));
        virDomain.setTags(metadata.getTags());
        virDomain.setBootDevices(metadata.getBootDevices());
        virDomain.setMachineType(metadata.getMachineType());
        virDomain.setCpuType(metadata.getCpuType());
        return virDomain;
    }

    /**
     * Keeps the order of the stored array, so device positions survive a save and load.
     */
    private static VirDomainBlockDevice[] mapMetadataToBlockDevices(BlockDeviceMetadata[] metadata) {
        return Arrays.stream(metadata)
                .map(HC3MetadataUtil::mapMetadataToBlockDevice)
                .collect(Collectors.toList())
                .toArray(VirDomainBlockDevice[]::new);
    }

    private static VirDomainNetDevice[] mapMetadataToNetDevices(NetDeviceMetadata[] metadata) {
        return Arrays.stream(metadata)
                .map(HC3MetadataUtil::mapMetadataToNetDevice)
                .collect(Collectors.toList())
                .toArray(VirDomainNetDevice[]::new);
    }

    /**
     * Restores the same three fields that mapNetDeviceToMetadata stored.
     */
    private static VirDomainNetDevice mapMetadataToNetDevice(NetDeviceMetadata metadata) {
        VirDomainNetDevice netDevice = new VirDomainNetDevice();
        netDevice.setType(metadata.getType());
        netDevice.setVlan(metadata.getVlan());
        netDevice.setConnected(metadata.getConnected());
        return netDevice;
    }

    /**
     * Mutates both arguments: the domain's net devices receive new VLAN numbers, and each restored
     * network that matches is removed from the list.
     */
    public static void replaceNetworkVlans(VirDomain restoredDomain, List<RestoredNetwork> restoredNetworks) {
        // A null or empty list leaves every VLAN unchanged.
        if(CollectionUtils.isEmpty(restoredNetworks)) {
            return;
        }

        Arrays.asList(restoredDomain.getNetDevs()).forEach((virDomainNetDevice) -> {
            // Matching compares the name of the network on the original network card with the VLAN
            // number as text; for example, VLAN 10 matches a network named "10".
            restoredNetworks.stream()
                    .filter(restoredNetwork -> restoredNetwork.getNetworkInterfaceCard().getNetwork().getName().equals(virDomainNetDevice.getVlan().toString()))
                    .findFirst().ifPresent(restoredNetwork -> {
                        // The new VLAN comes from the name of the restored network, parsed as an
                        // integer; a name that is not numeric throws NumberFormatException.
                        virDomainNetDevice.setVlan(Integer.valueOf(restoredNetwork.getNetwork().getName()));
                        // Removing the matched entry means each restored network is applied to at
                        // most one device, and the caller's list must allow removal. This runs
                        // after findFirst has closed the stream.
                        restoredNetworks.remove(restoredNetwork);
                    });
        });
    }

}
