/*
 * Packs only the changed data of a disk into a dense destination file. write first sorts the
 * shared region list in place by offset, with nulls last. It then appends each regular region's
 * bytes back to back from position zero, so source offsets are not kept in the output. Zeroed
 * regions write nothing but still count toward progress and the logical end, and WriterHelper
 * turns the totals into the result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.writer;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.DiskWriterProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.WriterHelper;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.WriterResult;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Comparator;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
public class WriteIncremental implements NutanixWriter {
  private final static Logger log = LogManager.getLogger(WriteIncremental.class);

  private final WriterHelper helper;
  private final Path sourcePath;
  private final Path destinationPath;
  private final List<NutanixDiskRegion> regions;
  private final DiskWriterProgressMonitor progressMonitor;

  public static WriteIncremental of(Path sourcePath, Path destinationPath, List<NutanixDiskRegion> regions,
                                    DiskWriterProgressMonitor progressMonitor) {
    return new WriteIncremental(new WriterHelper(), sourcePath, destinationPath, regions, progressMonitor);
  }

  @Override
  public WriterResult write() throws IOException {
    long writtenBytes = 0L;
    long logicalEnd = 0L;
    // incPos is the next append position in the destination; it starts at zero and grows with
    // every transferred byte, so it always equals writtenBytes.
    long incPos = 0L;
    // The sort changes the caller's list, so that list must be modifiable. nullsLast keeps null
    // entries out of the comparator, and the loop then skips them.
    regions.sort(Comparator.nullsLast(Comparator.comparingLong(NutanixDiskRegion::getOffset)));

    try (FileChannel source = FileChannel.open(sourcePath, StandardOpenOption.READ);
         FileChannel destination = helper.openFileChannel(destinationPath)) {

      for (NutanixDiskRegion region : regions) {
        if (region == null) {
          continue;
        }
        final long offset = region.getOffset();
        final long length = region.getLength();
        if (length <= 0) {
          continue;
        }
        final String type = region.getRegionType();

        if (helper.isZeroed(type)) {
          // Example: a zeroed region at offset 1 MiB with length 64 KiB raises logicalEnd to 1 MiB
          // + 64 KiB although no byte is written.
          long end = offset + length;
          if (end > logicalEnd) {
            logicalEnd = end;
          }
          progressMonitor.updateProgress(length);
          continue;
        }

        if (helper.isRegular(type)) {
          long remaining = length;
          long srcPos = offset;

          // Example: after regular regions of 4096 and 8192 bytes, the third one starts at 12288
          // in the output whatever its source offset.
          destination.position(incPos);
          while (remaining > 0) {
            long transferred = source.transferTo(srcPos, remaining, destination);
            if (transferred <= 0) {
              throw new NutanixExportException(NutanixExportErrorCode.EXPORT_FAILED, "Unexpected EOF at position=" + srcPos);
            }
            srcPos += transferred;
            remaining -= transferred;
            writtenBytes += transferred;
            incPos += transferred;
          }
          long end = offset + length;
          if (end > logicalEnd) {
            logicalEnd = end;
          }
          progressMonitor.updateProgress(length);
          continue;
        }
        // Reached only for a type that is neither zeroed nor regular.
        throw new IOException("Unknown region type: " + type);
      }
    }
    return helper.finalizeWrite(progressMonitor, writtenBytes, logicalEnd);
  }
}
