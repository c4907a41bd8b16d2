/*
 * Copies the changed regions of a block device into a compact incremental file, and later writes
 * such a file back over a full image. Both methods walk the diff list in order.
 * writeIncrementalToFile reads each region at its offset and appends it, so the incremental stores
 * the regions back to back with no offsets. mergeIncremental reads that file from the start and
 * writes each chunk at its diff's offset. Both calls must therefore get the same diffs in the same
 * order.
 */
package eu.jaldato.pelnovo.engine.shared.ceph;

import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;
import org.apache.commons.io.FileUtils;

public class CephIncrementalHandler {

    @SneakyThrows
    public static File writeIncrementalToFile(List<CephDiff> diffs, File devFile, String destinationPath) {
        // Creates the file and any missing parent directories; the stream opened next then
        // truncates it to empty.
        FileUtils.touch(new File(destinationPath));
        try (FileOutputStream fos = new FileOutputStream(destinationPath);
             RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(devFile)) {
            for (CephDiff diff : diffs) {
                // The block size divides the region length exactly, so full reads land on the
                // region's end.
                int blockSize = calculateBlockSizeForDiff(diff.getLength());
                byte[] buffer = new byte[blockSize];
                long regionBytesRead = 0;
                raf.seek(diff.getOffset());
                while (regionBytesRead < diff.getLength()) {
                    int bytesRead = raf.read(buffer);
                    if (bytesRead <= 0) {
                        throw new IOException(String.format("Could not read from device, offset = %d.", raf.getFilePointer()));
                    }
                    // Only the bytes actually returned are written, since read may fill less than
                    // the buffer.
                    byte[] restoredDataChunk = Arrays.copyOfRange(buffer, 0, bytesRead);
                    fos.write(restoredDataChunk);
                    regionBytesRead += bytesRead;
                }
            }
            fos.flush();
        }
        return new File(destinationPath);
    }

    @SneakyThrows
    public static File mergeIncremental(List<CephDiff> diffs, String filePathFull, String filePathInc) {
        // Opened read-write so listed regions are overwritten in place, while bytes outside the
        // diffs stay unchanged.
        try (RandomAccessFile full = RandomAccessFileUtil.createReadWriteRaf(filePathFull);
             RandomAccessFile inc = RandomAccessFileUtil.createReadOnlyRaf(filePathInc)) {
            for (CephDiff diff : diffs) {
                int blockSize = calculateBlockSizeForDiff(diff.getLength());
                byte[] buffer = new byte[blockSize];
                long regionBytesRead = 0;
                // Only the full file is repositioned; the incremental keeps its position from the
                // previous diff.
                full.seek(diff.getOffset());
                while (regionBytesRead < diff.getLength()) {
                    int bytesRead = inc.read(buffer);
                    if (bytesRead <= 0) {
                        throw new IOException(String.format("Could not read from inc. file, offset = %d", inc.getFilePointer()));
                    }
                    byte[] incDataChunk = Arrays.copyOfRange(buffer, 0, bytesRead);
                    full.write(incDataChunk);
                    regionBytesRead += bytesRead;
                }
            }
        }
        return new File(filePathFull);
    }

    /**
     * Halves from 1 MiB until the size divides evenly, e.g. 1572864 gives 524288; the last halving
     * can reach 256, so only sizes not divisible by 256 throw, and zero returns 1 MiB.
     */
    private static int calculateBlockSizeForDiff(long size) {
        int blockSize = 1024 * 1024;
        while (blockSize >= 512 && size % blockSize != 0) {
            blockSize /= 2;
        }
        if (size % blockSize != 0) {
            throw new IllegalArgumentException(String.format("Diff size is not valid (size = %d)", size));
        }
        return blockSize;
    }

    private CephIncrementalHandler() {
    }
}
