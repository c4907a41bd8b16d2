/*
 * Moves raw disk bytes for HC3 disk attachments. Import hands a restored backup file to the shared
 * copy helper. Incremental export reads only the changed block regions from a device and writes
 * them back to back into one file. Merge later replays that file onto a full image at the regions'
 * offsets. Export and merge must be given the same ChangedRegionsMetadata, because the incremental
 * file records no offsets, only region bytes in list order.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.datamanager.DiskAttachmentExportStrategy;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata.ChangedRegion;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata.ChangedRegionsMetadata;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileWriter;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Paths;
import java.util.Arrays;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DiskAttachmentImportExportStrategy implements DiskAttachmentExportStrategy {
  private static final Logger LOGGER = LogManager.getLogger();

  public void importDisk(
      String diskUuid,
      String diskPath,
      long diskSize,
      RestoredBackupFile restoredBackupFile,
      FileSystemProgressMonitor fileSystemProgressMonitor)
      throws IOException {
    LOGGER.debug(
        "Importing data from file {} to disk {}", restoredBackupFile.getRestorePath(), diskPath);
    // The copy helper takes a disk description rather than loose values, so one is built here from
    // the arguments and is not marked as excluded from backup.
    VirtualMachineDisk vmDisk = new VirtualMachineDisk();
    vmDisk.setSize(diskSize);
    vmDisk.setUuid(diskUuid);
    vmDisk.setDevicePath(diskPath);
    vmDisk.setExcludedFromBackup(false);
    FileUtil.copyDataIfRequired(vmDisk, restoredBackupFile, diskPath, fileSystemProgressMonitor);
  }

  public void exportIncremental(
      String diskPath,
      String outputPath,
      ChangedRegionsMetadata changedRegionsMetadata,
      ProgressMonitor progressMonitor)
      throws IOException {
    LOGGER.debug("Exporting incremental disk data");
    File diskFile = new File(diskPath);
    // Checked up front so a permission problem fails with a clear message before any output file
    // is created.
    if (!diskFile.canRead()) {
      throw new IOException(
          String.format("Cannot read from the device: %s - check pelnovo user privileges", diskPath));
    }
    FileUtil.makeParentDirsIfNecessary(Paths.get(outputPath));
    try (RandomAccessFileWriter writer = new RandomAccessFileWriter(RandomAccessFileUtil.createReadWriteRaf(outputPath), progressMonitor);
        RandomAccessFile reader = RandomAccessFileUtil.createReadOnlyRaf(diskFile)) {
      byte[] buffer = new byte[BLOCK_SIZE];
      for (ChangedRegion changedRegion : changedRegionsMetadata.getRegions()) {
        long bytesRead = 0L;
        // Regions are inclusive block ranges, so size counts upper - lower + 1 blocks. With block
        // size 4096, lower 10 and upper 12, the seek goes to 40960 and size is 12288.
        long size =
            changedRegionsMetadata.getBlockSize() * (changedRegion.getUpper() - changedRegion.getLower() + 1L);
        reader.seek(changedRegionsMetadata.getBlockSize() * changedRegion.getLower());
        while (bytesRead < size) {
          int read = reader.read(buffer);
          // A zero or negative read before the region is complete means the device ended early;
          // failing here avoids writing a short region that would shift every later region in the
          // output.
          if (read <= 0) {
            throw new IOException(
                String.format("Could not read from device, offset = %d (expected total: %d)",
                    reader.getFilePointer(), size));
          }
          // A read can run past the region end because the buffer is always BLOCK_SIZE; the copy
          // is trimmed so only the remaining region bytes are written.
          int copySize = (int) Math.min(read, size - bytesRead);
          byte[] restoredData = Arrays.copyOfRange(buffer, 0, copySize);
          writer.write(restoredData);
          bytesRead += copySize;
        }
      }
    }
  }

  public void mergeFiles(
      String fullFilePath, String incFilePath, ChangedRegionsMetadata changedRegionsMetadata)
      throws IOException {
    try (RandomAccessFile incRaf = RandomAccessFileUtil.createReadOnlyRaf(incFilePath);
        RandomAccessFile fullRaf = RandomAccessFileUtil.createReadWriteRaf(fullFilePath)) {
      // The incremental file is read strictly in sequence and is never seeked, while the full file
      // is seeked to each region's offset; this works only because the regions come in the same
      // order export used.
      for (ChangedRegion changedRegion : changedRegionsMetadata.getRegions()) {
        long bytesRead = 0L;
        long size =
            (changedRegion.getUpper() - changedRegion.getLower() + 1L) * changedRegionsMetadata.getBlockSize();
        fullRaf.seek(changedRegion.getLower() * changedRegionsMetadata.getBlockSize());
        while (bytesRead < size) {
          // The buffer is sized to what is left of the region, so a read can never take bytes that
          // belong to the next region, and no trimming is needed.
          byte[] buffer = new byte[(int) Math.min(BLOCK_SIZE, size - bytesRead)];
          int read = incRaf.read(buffer);
          if (read <= 0) {
            throw new IOException(
                String.format("Could not read from device, offset = %d (expected total: %d)",
                    incRaf.getFilePointer(), size));
          }
          byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
          fullRaf.write(restoredData);
          bytesRead += read;
        }
      }
    }
  }
}
