/*
 * Copies a disk image region by region into a sparse destination file, keeping each region at its
 * own source offset. write walks the region list in its given order and skips null entries and
 * lengths of zero or less. It copies regular regions with transferTo and only moves the
 * destination position over zeroed ones, so those bytes are never written. It then extends the
 * file to diskSize by writing one last byte, and WriterHelper builds the result from the copied
 * byte count and the highest region end.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.writer;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.DiskWriterProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.WriterHelper;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.WriterResult;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
public class WriteFull implements NutanixWriter {
  private final static Logger log = LogManager.getLogger(WriteFull.class);

  private final WriterHelper helper;
  private final Path sourcePath;
  private final Path destinationPath;
  private final List<NutanixDiskRegion> regions;
  private final DiskWriterProgressMonitor progressMonitor;
  private final long diskSize;

  public static WriteFull of(Path sourcePath, Path destinationPath, List<NutanixDiskRegion> regions,
                             DiskWriterProgressMonitor progressMonitor, long diskSize) {
    return new WriteFull(new WriterHelper(), sourcePath, destinationPath, regions, progressMonitor, diskSize);
  }

  @Override
  public WriterResult write() throws IOException {
    // writtenBytes counts only bytes copied from regular regions, cursor is the end of the last
    // handled region, and logicalEnd is the largest region end seen so far.
    long writtenBytes = 0L;
    long cursor = 0L;
    long logicalEnd = 0L;
    try (FileChannel source = FileChannel.open(sourcePath, StandardOpenOption.READ);
         FileChannel destination = helper.openFileChannel(destinationPath)) {

      // Regions are not sorted here, so they are handled in list order; each region still lands at
      // its own offset.
      for (NutanixDiskRegion region : regions) {
        if (region == null) continue;

        final long offset = region.getOffset();
        final long length = region.getLength();
        if (length <= 0) continue;

        // Sparse gap handling: if there's a hole between cursor and offset, seek to offset
        if (offset > cursor) {
          destination.position(offset);
          cursor = offset;
        }

        final String type = region.getRegionType();

        if (helper.isZeroed(type)) {
          // Just advance destination position in full mode
          handleZeroed(destination, offset, length);

        } else if (helper.isRegular(type)) {
          // Stream bytes using transferTo
          writtenBytes += handleRegular(source, destination, offset, length);

        } else {
          // A type the helper treats as neither zeroed nor regular aborts the whole write, and
          // try-with-resources still closes both channels.
          throw new IOException("Unknown region type: " + type);
        }

        // Example: a region at offset 4096 with length 8192 moves cursor to 12288, and logicalEnd
        // only grows, so a later region with a lower offset cannot shrink it.
        cursor = offset + length;
        if (cursor > logicalEnd) {
          logicalEnd = cursor;
        }

        // Advance progress only for real data regions
        if (helper.isRegular(type)) {
          progressMonitor.updateProgress(length);
        }
      }

      // This runs while the destination is still open, so the padding byte is written before the
      // channels close.
      finalizeSparse(destination, logicalEnd, diskSize);
    }
    // The helper receives logicalEnd, the furthest region end, rather than diskSize.
    return helper.finalizeWrite(progressMonitor, writtenBytes, logicalEnd);
  }

  /**
   * Copies a contiguous regular region from source to destination using zero-copy transfer.
   * Returns the number of bytes actually copied.
   */
  private long handleRegular(FileChannel source, FileChannel destination,
                               long offset, long length) throws IOException {
    long written = 0L;
    long position = offset;
    long remaining = length;
    destination.position(offset);
    while (remaining > 0) {
      // transferTo may move fewer bytes than requested, so the loop repeats from the advanced
      // source position. A count of zero or less, as when the source ends before the region does,
      // raises EXPORT_FAILED instead of looping forever.
      long transferred = source.transferTo(position, remaining, destination);
      if (transferred <= 0) {
        throw new NutanixExportException(NutanixExportErrorCode.EXPORT_FAILED, "Unexpected EOF at position=" + position);
      }
      position += transferred;
      remaining -= transferred;
      written += transferred;
    }
    log.trace("Written chunk: startOffset={}, totalLength={}, writtenBytes={}, lastPosition={}, remaining={}", offset, length, written, position, remaining);
    return written;
  }

  /**
   * Full mode does not write zeros to disk.
   * Destination holes are kept as unallocated space (sparse).
   * We only advance the logical position in the output file.
   */
  private void handleZeroed(FileChannel destination, long offset, long length) throws IOException {
    destination.position(offset + length);
  }

  /**
   * Ensures the destination file represents the required logical length (diskSize) on disk.
   */
  private void finalizeSparse(FileChannel destination, long logicalEnd, long diskSize) throws IOException {
    // If no region with positive length was handled, the file is left untouched even when diskSize
    // is positive.
    if (logicalEnd <= 0) {
      return;
    }
    long currentSize = destination.size();
    // Writing a single zero byte at diskSize - 1 grows the file to exactly diskSize without
    // allocating the gap before it; for example, a 6 GiB file with a 10 GiB diskSize gets one byte
    // at the last offset. A file already at least diskSize long is neither changed nor truncated.
    if (currentSize < diskSize) {
      destination.position(diskSize - 1);
      ByteBuffer zero = ByteBuffer.wrap(new byte[]{0});
      zero.rewind();
      destination.write(zero);
    }
  }
}
