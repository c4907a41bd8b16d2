/*
 * Saves and restores volume group configuration as JSON files beside a backup. Export asks
 * VolumeGroupManager for the group's current state and copies its spec, api_version and metadata
 * (not its status) into a metadata object. It writes that object under the task's staging path and
 * appends a BackupFile entry to the caller's list. The incremental export also stores changed
 * regions keyed by disk index. Import goes the other way, from restored files back to metadata
 * objects.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.metadata;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.storage.exception.NutanixVGImportException;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.tracking.TrackChangedRegionsResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.common.VGStatusDisk;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.api.volumegroups.retrieve.RetrieveVGResponseV3;
import eu.jaldato.pelnovo.engine.storage.nutanixvg.util.VolumeGroupManager;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class VGMetadataManager {
    /**
     * Used only to fetch the live volume group state during export; the import methods do not
     * touch it.
     */
    private final VolumeGroupManager volumeGroupManager;
    /**
     * Together with the storage, this picks the staging directory that the exported files go to.
     */
    private final Task task;

    public VGMetadataManager(VolumeGroupManager volumeGroupManager, Task task) {
        this.volumeGroupManager = volumeGroupManager;
        this.task = task;
    }

    /**
     * Appends to backupFiles, so the caller must pass a modifiable list; a retrieve or write
     * failure throws before anything is added.
     */
    public void exportMetadata(Storage storage, List<BackupFile> backupFiles) throws IOException {
        RetrieveVGResponseV3 retrieveVGResponseV3 = volumeGroupManager.retrieve(storage.getUuid());
        String exportedMetadata = new LegacyExportStagingPath(task, storage).filePath("metadata.json");

        VolumeGroupBackupMetadata metadata = new VolumeGroupBackupMetadata();
        metadata.setSpec(retrieveVGResponseV3.getSpec());
        metadata.setApiVersion(retrieveVGResponseV3.getApiVersion());
        metadata.setMetadata(retrieveVGResponseV3.getMetadata());

        ObjectMapper mapper = new ObjectMapper();
        // Jackson opens the file directly and would fail if the staging directory did not yet
        // exist, so the parent directories are created first.
        FileUtil.makeParentDirsIfNecessary(Paths.get(exportedMetadata));
        mapper.writeValue(Paths.get(exportedMetadata).toFile(), metadata);

        BackupFile backupFile = new BackupFile();
        // The time recorded is when the file is registered, after the retrieve and write, not when
        // the state was read.
        backupFile.setBackupTime(OffsetDateTime.now());
        backupFile.setPath(exportedMetadata);
        backupFile.setFormat(BackupFileFormat.VG_META_NUTANIX);
        backupFiles.add(backupFile);
    }

    /**
     * Same flow as exportMetadata, but it writes metadata.json.inc with format VG_META_NUTANIX_INC
     * and adds the changed regions. Those regions arrive keyed by disk uuid.
     */
    public void exportMetadataInc(Storage storage, List<BackupFile> backupFiles, Map<String, TrackChangedRegionsResponseV3> changedRegions) throws IOException {
        RetrieveVGResponseV3 retrieveVGResponseV3 = volumeGroupManager.retrieve(storage.getUuid());
        String exportedMetadata = new LegacyExportStagingPath(task, storage).filePath("metadata.json.inc");

        VolumeGroupIncBackupMetadata metadata = new VolumeGroupIncBackupMetadata();
        metadata.setSpec(retrieveVGResponseV3.getSpec());
        metadata.setApiVersion(retrieveVGResponseV3.getApiVersion());
        metadata.setMetadata(retrieveVGResponseV3.getMetadata());

        // Collectors.toMap throws IllegalStateException if two disks share a uuid. It also throws
        // NullPointerException if a disk has a null index.
        Map<String, Integer> uuidToIndex = retrieveVGResponseV3.getStatus().getResources().getDiskList()
                .stream().collect(Collectors.toMap(VGStatusDisk::getUuid, VGStatusDisk::getIndex));
        // Rekeys regions from uuid to the disk's index in this group. For example, with disk "u1"
        // at index 2, the entry ("u1", r) is stored as (2, r).
        Map<Integer, TrackChangedRegionsResponseV3> indexToRegions = changedRegions.entrySet()
                .stream().collect(Collectors.toMap(entry -> uuidToIndex.get(entry.getKey()), Map.Entry::getValue));

        metadata.setRegions(indexToRegions);

        ObjectMapper mapper = new ObjectMapper();
        FileUtil.makeParentDirsIfNecessary(Paths.get(exportedMetadata));
        mapper.writeValue(Paths.get(exportedMetadata).toFile(), metadata);

        BackupFile backupFile = new BackupFile();
        backupFile.setBackupTime(OffsetDateTime.now());
        backupFile.setPath(exportedMetadata);
        backupFile.setFormat(BackupFileFormat.VG_META_NUTANIX_INC);
        backupFiles.add(backupFile);
    }

    /**
     * Returns the first restored file, in list order, whose format is either the full or the
     * incremental metadata format. It throws NutanixVGImportException when none match, including
     * when the list is empty.
     */
    public VolumeGroupBackupMetadata importMetadata(List<RestoredBackupFile> restoredFiles) throws IOException {
        List<BackupFileFormat> metadataFileFormats = Arrays.asList(BackupFileFormat.VG_META_NUTANIX, BackupFileFormat.VG_META_NUTANIX_INC);
        String restoredMetadata = restoredFiles.stream()
                .filter(restoredBackupFile -> metadataFileFormats.contains(restoredBackupFile.getBackupFile().getFormat()))
                .map(RestoredBackupFile::getRestorePath)
                .findFirst()
                .orElseThrow(() -> new NutanixVGImportException("Metadata file was not found"));

        // Keys that VolumeGroupBackupMetadata does not declare are skipped instead of failing the
        // read. Either metadata format can be matched above, so this lets either file load.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return mapper.readValue(Paths.get(restoredMetadata).toFile(), VolumeGroupBackupMetadata.class);
    }

    /**
     * Uses a default mapper, so any JSON key without a matching field makes the read throw. The
     * regions map's keys are read back from JSON field names into Integer.
     */
    public static VolumeGroupIncBackupMetadata importMetadataInc(String metadataPath) throws IOException {
        ObjectMapper mapper = new ObjectMapper();
        return mapper.readValue(Paths.get(metadataPath).toFile(), VolumeGroupIncBackupMetadata.class);
    }
}
