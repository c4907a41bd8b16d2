/*
 * Collects the backup files produced by one Nutanix VM export, in the order they are added. Disk
 * data and region files come ready-made from an export disk. Metadata files are built here as
 * non-mountable entries, each with a fixed format.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportDisk;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class NutanixExportResult {
    /**
     * Starts as an empty mutable list, so the add methods work after the no-args constructor; the
     * all-args constructor stores whatever list it is given.
     */
    private List<BackupFile> backupFiles = new ArrayList<>();

    public void addDiskBackupFile(NutanixExportDisk exportDisk) {
        backupFiles.add(exportDisk.getDiskBackupFile());
    }

    public void addDiskRegionsBackupFile(NutanixExportDisk exportDisk) {
        backupFiles.add(exportDisk.getRegionsBackupFile());
    }

    public void addVmMetadata(Path path) {
        BackupFile bf = new BackupFile();
        bf.setPath(path.toString());
        bf.setMountable(false);
        bf.setFormat(BackupFileFormat.VM_META_NUTANIX_V4);
        backupFiles.add(bf);
    }

    public void addVolumeGroupMetadata(Path path) {
        BackupFile bf = new BackupFile();
        bf.setPath(path.toString());
        bf.setMountable(false);
        bf.setFormat(BackupFileFormat.STORAGE_META_VOLUME_GROUP);
        backupFiles.add(bf);
    }

}
