/*
 * Chooses which disk writer to build from the backup type and the merge flag. A FULL backup gets
 * either a sequential whole-file copy or a region-based sparse copy, and every other backup type
 * gets an incremental copy. The writer is only constructed here, and the caller runs it by calling
 * write.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.writer;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.DiskWriterProgressMonitor;

import java.nio.file.Path;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class NutanixWriterFactory {

  /**
   * isMerged is read only for FULL. The incremental writer receives neither diskSize nor isMerged,
   * and the merged writer receives no regions.
   */
  public static NutanixWriter createWriter(
      BackupType backupType,
      Path sourcePath,
      Path destinationPath,
      List<NutanixDiskRegion> regions,
      DiskWriterProgressMonitor progressMonitor,
      long diskSize,
      boolean isMerged) {

    if (backupType == BackupType.FULL) {
      if (isMerged) {
        log.info("Creating merged NutanixWriter");
        return WriteMergedFull.of(sourcePath, destinationPath, progressMonitor, diskSize);
      } else {
        log.info("Creating full NutanixWriter");
        return WriteFull.of(sourcePath, destinationPath, regions, progressMonitor, diskSize);
      }
    } else {
      log.info("Creating incremental NutanixWriter");
      return WriteIncremental.of(sourcePath, destinationPath, regions, progressMonitor);
    }
  }
}
