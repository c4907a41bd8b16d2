/*
 * Turns a backup file's stored change-tracking file into a list of DeltaDiskDifference
 * start/length ranges. toDDDList finds the file through the primary file-system backup provider
 * and then picks a parser by protected-entity type. VMs are routed by hypervisor-manager type when
 * one is set and by hypervisor type otherwise, and storages by storage-provider type. Each branch
 * reads its own file format (VMware sector sets, character bitmaps, JSON region lists, Ceph diffs,
 * CbtFile records) and maps each record through a matching toDDD overload or an abstract list
 * method that MapStruct implements. Any type without a branch raises NotSupportedException naming
 * that type.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.legacy;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.vmware.vim25.DiskChangeExtent;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtFile;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.HypervUtils;
import eu.jaldato.pelnovo.engine.hypervisor.hyperv.RctMapEntry;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.VmwareUtils;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionsResponseV3;
import eu.jaldato.pelnovo.engine.service.mergereverser.DeltaDiskDifference;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.core.exception.DeltaDiskDifferenceMapperException;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference.NutanixV4DeltaDiskDifferenceMapper;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference.model.ChangedRegion;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.unmerge.core.deltadiskdifference.model.ChangedRegionsMetadata;
import eu.jaldato.pelnovo.engine.task.exception.NotSupportedException;
import eu.jaldato.pelnovo.engine.util.ExportImportUtils;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.mapstruct.Mapper;

@Mapper
public abstract class DeltaMapMapper extends AbstractMapper {
    private static final Logger LOGGER = LogManager.getLogger();

    private static final String NOT_SUPPORTED_MESSAGE = "%s is not supported";
    /**
     * 64 KiB, or 65536 bytes: the size of one block in the character-bitmap format read by
     * cbtStringArrayToDDDList.
     */
    private static final int CBT_BLOCK_SIZE = (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(64);

    /**
     * Entry point. The path comes from the primary provider for this task, file and entity, and
     * read and parse errors from the chosen branch reach the caller unchanged.
     */
    public List<DeltaDiskDifference> toDDDList(Task currentTask, BackupFile backupFile,
                                          FileSystemBackupProvider primaryBackupProvider, ProtectedEntity protectedEntity) throws Exception {
        String deltaFilePath = primaryBackupProvider.getStoredFilePath(currentTask, backupFile, protectedEntity);
        return getDeltaDiskDifferences(currentTask, backupFile, protectedEntity, deltaFilePath);
    }

    private List<DeltaDiskDifference> getDeltaDiskDifferences(Task currentTask, BackupFile backupFile,
                                                              ProtectedEntity protectedEntity, String deltaFilePath) throws Exception {
        ProtectedEntityType type = protectedEntity.getType();
        // Only VM and STORAGE entities are handled, and a null type makes the enum switch throw
        // NullPointerException.
        switch (type) {
            case VM: {
                LOGGER.debug("DDD Mapper type: VM");
                VirtualMachine virtualMachine = (VirtualMachine) protectedEntity;
                return processToDDDListForVirtualMachine(deltaFilePath, backupFile, currentTask, virtualMachine);
            }
            case STORAGE: {
                LOGGER.debug("DDD Mapper type: Storage");
                Storage storage = (Storage) protectedEntity;
                return processToDDDListForStorage(deltaFilePath, storage);
            }
            default:
                throw new NotSupportedException(String.format(NOT_SUPPORTED_MESSAGE, type));
        }
    }

    private List<DeltaDiskDifference> processToDDDListForVirtualMachine(String deltaFilePath, BackupFile backupFile,
                                                                        Task currentTask, VirtualMachine virtualMachine) throws Exception {
        // A manager type, when present, wins over the plain hypervisor type, which is consulted
        // only when no manager is set.
        return virtualMachine.getHvmType() != null ?
                mapDeltaForHvm(virtualMachine.getHvmType(), deltaFilePath, backupFile, currentTask) :
                mapDeltaForHv(virtualMachine.getHvType(), deltaFilePath);
    }

    private List<DeltaDiskDifference> processToDDDListForStorage(String deltaFilePath, Storage storage) throws Exception {
        StorageProviderType type = storage.getStorageProviderType();
        switch (type) {
            // Ceph RBD storage stores its delta in the same Ceph diff format that OpenStack
            // disk-attachment exports use.
            case CEPH_RBD: {
                LOGGER.debug("Storage DDD Mapper type: CEPH_RBD");
                var deltaList = CephUtil.readFromFile(new File(deltaFilePath));
                return cephDiffsToDDDList(deltaList);
            }
            case NUTANIX_VG: {
                LOGGER.debug("Storage DDD Mapper type: NUTANIX_VG");
                var mapper = prepareNutanixMapper();
                // Only the region list of the Nutanix response is used; the rest of the JSON is
                // read and dropped.
                var regionList = mapper.readValue(new File(deltaFilePath), ChangedRegionsResponseV3.class)
                        .getRegionList();
                return nutanixRegionsToDDDList(regionList);
            }
            default:
                throw new NotSupportedException(String.format(NOT_SUPPORTED_MESSAGE, type));
        }
    }

    private List<DeltaDiskDifference> mapDeltaForHvm(HypervisorManagerType hvmType, String deltaFilePath,
                                                     BackupFile backupFile, Task currentTask) throws IOException, NotSupportedException {
        // Several manager types share a reader. RHV and FUSIONCOMPUTE use the character bitmap.
        // AWS, ZADARA, GCP, AZURE and OPENNEBULA use the CbtFile list mapper. OPENSHIFT,
        // KUBERNETES and VERGE map CbtFile records one by one.
        switch (hvmType) {
            case VCENTER: {
                Set<DiskChangeExtent> deltaMap = VmwareUtils.readSectorsFromFile(deltaFilePath);
                return vmwareCBTtoDDDList(deltaMap);
            }
            case RHV:
            case FUSIONCOMPUTE:
                return cbtStringArrayToDDDList(deltaFilePath);
            case NUTANIX_V4:
                return new NutanixV4DeltaDiskDifferenceMapper().map(deltaFilePath);
            case NUTANIX: {
                var mapper = prepareNutanixMapper();
                var regionList = mapper.readValue(new File(deltaFilePath), ChangedRegionsResponseV3.class)
                        .getRegionList();
                return nutanixRegionsToDDDList(regionList);
            }
            case OPENSTACK:
                return openstackDeltaToDDDList(deltaFilePath, backupFile, currentTask);
            case HC3:
                // HC3 deltas are JSON region metadata holding block indices, not byte ranges, so
                // they are scaled by hc3RegionsToDDDList.
                ChangedRegionsMetadata changedRegionsMetadata = readCBTFile(deltaFilePath);
                return hc3RegionsToDDDList(changedRegionsMetadata);
            case AWS:
            case ZADARA:
            case GCP:
            case AZURE:
            case OPENNEBULA:
                return diskAttachmentCbtFileToDDDList(deltaFilePath);
            case OPENSHIFT:
            case KUBERNETES:
            case VERGE:
                return vergeCbtToDDD(deltaFilePath);
            default:
                throw new NotSupportedException(String.format(NOT_SUPPORTED_MESSAGE, hvmType));
        }
    }

    /**
     * Unknown JSON properties are ignored, and an IOException is rethrown as
     * DeltaDiskDifferenceMapperException carrying the path.
     */
    public static ChangedRegionsMetadata readCBTFile(final String cbtPath) {
        try {
            final ObjectMapper mapper = new ObjectMapper().configure(
                    DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            return  mapper.readValue(Paths.get(cbtPath).toFile(), ChangedRegionsMetadata.class);
        } catch (final IOException e) {
            throw new DeltaDiskDifferenceMapperException("Error occurred while trying to parse cbt file: " + cbtPath, e);
        }
    }

    private List<DeltaDiskDifference> mapDeltaForHv(HypervisorType hvType, String deltaFilePath) throws NotSupportedException, IOException {
        // ESXI reads the same sector-set format as VCENTER. HYPERV reads an RCT map whose entries
        // already hold byte offsets. CITRIX uses the character bitmap.
        switch (hvType) {
            case ESXI: {
                var deltaMap = VmwareUtils.readSectorsFromFile(deltaFilePath);
                return vmwareCBTtoDDDList(deltaMap);
            }
            case HYPERV:
                return hypervRCToDDDList(HypervUtils.readRctMapFromFile(deltaFilePath));
            case CITRIX:
                return cbtStringArrayToDDDList(deltaFilePath);
            default:
                throw new NotSupportedException(String.format(NOT_SUPPORTED_MESSAGE, hvType));
        }
    }

    private List<DeltaDiskDifference> openstackDeltaToDDDList(String deltaFilePath, BackupFile backupFile, Task currentTask) throws NotSupportedException {
        // The backup is looked up only to work out the export/import mode, which decides the file
        // format.
        Backup backup = Registry.repo().backup().get(backupFile.getBackup());
        VmExportImportMode mode = ExportImportUtils.getVmExportImportMode(currentTask, backup);

        // Disk-attachment and SSH-transfer modes store Ceph diffs, while the
        // changed-block-tracking mode stores a CbtFile.
        switch (mode) {
            case DISK_ATTACHMENT:
            case SSH_TRANSFER:
                List<CephDiff> deltaList = CephUtil.readFromFile(new File(deltaFilePath));
                return cephDiffsToDDDList(deltaList);
            case DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING:
                return diskAttachmentCbtFileToDDDList(deltaFilePath);
            default:
                throw new NotSupportedException(String.format(NOT_SUPPORTED_MESSAGE, mode));
        }
    }

    /**
     * Uses the abstract set-to-list mapper, while vergeCbtToDDD reads the same CbtFile format but
     * maps each record through toDDD(CbtRecord) directly.
     */
    private List<DeltaDiskDifference> diskAttachmentCbtFileToDDDList(String deltaFilePath) {
        CbtFile cbtFile = FileUtil.readObjectFromFile(CbtFile.class, null, deltaFilePath);
        return diskAttachmentCBTtoDDDList(cbtFile.getCbtRecords());
    }

    /**
     * Every region is scaled by the metadata's one block size. An empty regions array yields an
     * empty list, and a null one makes Arrays.stream throw.
     */
    public List<DeltaDiskDifference> hc3RegionsToDDDList(ChangedRegionsMetadata changedRegionsMetadataForDisk) {
        final long blockSize = changedRegionsMetadataForDisk.getBlockSize();
        return Arrays.stream(changedRegionsMetadataForDisk.getRegions())
                .map(region -> hc3RegionToDDD(blockSize, region))
                .collect(Collectors.toList());
    }

    private DeltaDiskDifference hc3RegionToDDD(long blockSize, ChangedRegion region) {
        // Upper is treated as an inclusive block index, hence the +1. With block size 4096, lower
        // 10 and upper 12, the length is 3 × 4096 = 12288 and the start is 10 × 4096 = 40960.
        final long length = (region.getUpper() - region.getLower() + 1) * blockSize;
        final Long start = region.getLower() * blockSize;
        return new DeltaDiskDifference(start, length);
    }

    private List<DeltaDiskDifference> vergeCbtToDDD(String deltaFilePath) {
        CbtFile cbtFile = FileUtil.readObjectFromFile(CbtFile.class, null, deltaFilePath);
        return cbtFile.getCbtRecords().stream().map(this::toDDD).collect(Collectors.toList());
    }

    /**
     * Abstract list mappers. MapStruct implements them and can apply the matching toDDD overload
     * to each element.
     */
    public abstract List<DeltaDiskDifference> diskAttachmentCBTtoDDDList(Set<CbtRecord> cbtRecords);

    public abstract List<DeltaDiskDifference> vmwareCBTtoDDDList(Set<DiskChangeExtent> diskChangeExtents);

    public abstract List<DeltaDiskDifference> hypervRCToDDDList(List<RctMapEntry> regions);

    public abstract List<DeltaDiskDifference> nutanixRegionsToDDDList(List<ChangedRegionV3> regions);

    public abstract List<DeltaDiskDifference> cephDiffsToDDDList(List<CephDiff> deltaList);

    // Each character stands for one 64 KiB block; '1' marks a changed block.
    public List<DeltaDiskDifference> cbtStringArrayToDDDList(String deltaFilePath) throws IOException {
        // The whole bitmap is read into memory as UTF-8 text before scanning.
        String changedRangesString = FileUtils.readFileToString(new File(deltaFilePath), StandardCharsets.UTF_8);
        ArrayList<DeltaDiskDifference> dddList = new ArrayList<>();
        long offset = 0;
        // The offset advances for every character, so a block's start is its index × 65536. "0110"
        // gives ranges (65536, 65536) and (131072, 65536), left unmerged. Any character other than
        // '1', newlines included, counts as unchanged but still moves the offset, and an empty
        // file gives an empty list.
        for (char c : changedRangesString.toCharArray()) {
            if (c == '1') {
                dddList.add(new DeltaDiskDifference(offset, CBT_BLOCK_SIZE));
            }
            offset += CBT_BLOCK_SIZE;
        }
        return dddList;
    }

    /**
     * MapStruct implements the VMware extent conversion by matching property names.
     */
    public abstract DeltaDiskDifference toDDD(DiskChangeExtent deltaDisk);

    /**
     * RCT entries already hold a byte offset and byte length, which are copied without scaling.
     */
    public DeltaDiskDifference toDDD(RctMapEntry rctMapEntry) {
        DeltaDiskDifference ddd = new DeltaDiskDifference();
        ddd.setLength(rctMapEntry.getByteLength());
        ddd.setStart(rctMapEntry.getByteOffset());
        return ddd;
    }

    /**
     * Nutanix regions carry offset and length directly, and this overload serves the region-list
     * mapper.
     */
    public DeltaDiskDifference toDDD(ChangedRegionV3 region) {
        DeltaDiskDifference ddd = new DeltaDiskDifference();
        ddd.setLength(region.getLength());
        ddd.setStart(region.getOffset());
        return ddd;
    }

    /**
     * Ceph diff entries give an offset and length, which are copied one to one.
     */
    public DeltaDiskDifference toDDD(CephDiff cephDiff) {
        DeltaDiskDifference ddd = new DeltaDiskDifference();
        ddd.setLength(cephDiff.getLength());
        ddd.setStart(cephDiff.getOffset());
        return ddd;
    }

    /**
     * CbtRecord offset and length become start and length, both for Verge-style files and for the
     * set mapper.
     */
    public DeltaDiskDifference toDDD(CbtRecord disk) {
        DeltaDiskDifference ddd = new DeltaDiskDifference();
        ddd.setLength(disk.getLength());
        ddd.setStart(disk.getOffset());
        return ddd;
    }

    /**
     * A fresh mapper is built per call. Unknown fields are ignored, and since
     * single-value-as-array is disabled, a lone object where a list is expected fails to parse.
     * The two serialization settings have no effect on reading.
     */
    private ObjectMapper prepareNutanixMapper() {
        var mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
        mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        return mapper;
    }
}
