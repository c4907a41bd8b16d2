/*
 * Copies the whole source file to the destination in order, in 16 MiB chunks and without any
 * region list, so the output mirrors the source byte for byte, including zero ranges. Bytes read
 * become both the written count and the logical end, and progress advances once per chunk.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.writer;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.DiskWriterProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.WriterHelper;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter.WriterResult;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import lombok.RequiredArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@RequiredArgsConstructor
public class WriteMergedFull implements NutanixWriter {
  private final static Logger log = LogManager.getLogger(WriteMergedFull.class);

  private final WriterHelper helper;
  private final Path sourcePath;
  private final Path destinationPath;
  private final DiskWriterProgressMonitor progressMonitor;
  private final long diskSize;

  // 16MB buffer
  private static final int BUFFER_SIZE = 16 * 1024 * 1024;

  public static WriteMergedFull of(Path sourcePath, Path destinationPath, DiskWriterProgressMonitor progressMonitor,
                                   long diskSize) {
    return new WriteMergedFull(new WriterHelper(), sourcePath, destinationPath, progressMonitor, diskSize);
  }

  @Override
  public WriterResult write() throws IOException {
    long writtenBytes = 0L;
    long logicalEnd = 0L;
    // Buffer reused for all chunks
    try (FileChannel source = FileChannel.open(sourcePath, StandardOpenOption.READ);
         FileChannel destination = helper.openFileChannel(destinationPath)) {

      // One direct buffer is allocated per write call and reused. clear before each read and flip
      // before each write make the read fill from position zero and the write send exactly the
      // bytes just read.
      ByteBuffer buffer = ByteBuffer.allocateDirect(BUFFER_SIZE);

      // read from source -> write to destination sequentially
      while (true) {
        buffer.clear();
        int bytesRead = source.read(buffer);

        // End of source returns from inside the try, so both channels close after the result is
        // built. An empty source gives zero written bytes and a logical end of zero.
        if (bytesRead == -1) {
          return helper.finalizeWrite(progressMonitor, writtenBytes, logicalEnd);
        }

        buffer.flip();
        destination.write(buffer);

        writtenBytes += bytesRead;
        // Because the copy is contiguous from offset zero, the logical end always equals the bytes
        // written.
        logicalEnd = writtenBytes;

        // Update progress bar if needed inside loop
        progressMonitor.updateProgress(bytesRead);
      }
    }
  }
}
