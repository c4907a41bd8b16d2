/*
 * Copies changed regions of a mapped block device into one output file and writes the diff list as
 * JSON to a separate file. writeToRawIncrementalFile walks the diffs in list order, seeks to each
 * offset on a read-only handle and appends exactly that region's length. The output therefore
 * holds the regions back to back with no headers, so without the diff list it cannot tell where
 * each region belongs. I/O failures surface as CephExportDiskException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.file;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.exception.CephExportDiskException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultCephFileClient implements CephFileClient {

    private static final Logger log = LogManager.getLogger(DefaultCephFileClient.class);

    @Override
    public void writeToRawIncrementalFile(CephWriteToRawIncrementalFileCommand command) {
        try {
            final File nbdDeviceFile = new File(command.getNbdDevicePath());

            // Checked up front so a permission problem gives a clear message instead of a generic
            // open failure.
            if (!nbdDeviceFile.canRead())
                throw new CephExportDiskException(String.format("Cannot read from device: %s - check pelnovo user privileges", command.getNbdDevicePath()));

            // touch creates the file and any missing parent directories. The stream opened below
            // then truncates the file, so earlier content is discarded.
            FileUtils.touch(new File(command.getDestinationPath()));
            try (
                    FileOutputStream fos = new FileOutputStream(command.getDestinationPath());
                    RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(nbdDeviceFile)
            ) {
                for (var diff : command.getDiffs()) {
                    // The buffer evenly divides the region length, so when every read fills it the
                    // loop stops exactly at the region's end.
                    var blockSize = calculateBlockSizeForDiff(diff.getLength());
                    var buffer = new byte[blockSize];

                    long regionBytesRead = 0L;

                    // Each region is read from its absolute offset, so the diffs need not be
                    // sorted or adjacent.
                    raf.seek(diff.getOffset());
                    while (regionBytesRead < diff.getLength()) {
                        int bytesRead = raf.read(buffer);
                        // read returns -1 at end of device. Failing here prevents an endless loop
                        // when a region runs past the device.
                        if (bytesRead <= 0)
                            throw new IOException(String.format("Could not read from device, offset = %d.", raf.getFilePointer()));

                        // Only the bytes actually read are written, which matters when a read
                        // returns fewer than blockSize.
                        final byte[] restoredDataChunk = Arrays.copyOfRange(buffer, 0, bytesRead);
                        fos.write(restoredDataChunk);
                        regionBytesRead += bytesRead;
                    }
                }
                fos.flush();
            }
        } catch (IOException exception) {
            throw new CephExportDiskException(exception);
        }
    }

    @Override
    public void writeToCbtFile(CephWriteToCbtFileCommand command) {
        try {
            Path diffFilePath = Paths.get(command.getDestinationPath());
            // Writes the diff list as a JSON array in UTF-8, replacing any existing file at that
            // path.
            FileUtils.writeStringToFile(
                    diffFilePath.toFile(),
                    new ObjectMapper().writeValueAsString(command.getDiffs()),
                    StandardCharsets.UTF_8
            );
        } catch (IOException exception) {
            throw new CephExportDiskException(exception);
        }
    }

    @Override
    public long getFileSize(String outputPath) {
        // No catch here, so any error from sizeOf reaches the caller unwrapped, unlike the other
        // methods.
        return FileUtils.sizeOf(new File(outputPath));
    }

    // Largest power-of-two block size (from 1 MiB down) that evenly divides the diff length
    private int calculateBlockSizeForDiff(long size) {
        int blockSize = 1024 * 1024;
        // Example: a length of 1572864 is not a multiple of 1048576, so the loop halves to 524288,
        // which divides it, and returns 524288.
        while (blockSize >= 512 && size % blockSize != 0)
            blockSize /= 2;
        // The loop can end at 256, so 256 is the smallest accepted size. For a length of 1000,
        // 1000 % 256 is nonzero and the method throws IllegalArgumentException, which the
        // IOException catch does not wrap. A zero length returns 1 MiB and writes nothing.
        if (size % blockSize != 0)
            throw new IllegalArgumentException(String.format("Diff size is not valid (size = %d)", size));
        return blockSize;
    }

    public static DefaultCephFileClient of() {
        return new DefaultCephFileClient();
    }

    private DefaultCephFileClient() {
    }
}
