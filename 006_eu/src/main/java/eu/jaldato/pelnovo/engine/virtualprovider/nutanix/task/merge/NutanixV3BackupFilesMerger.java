/*
 * Applies an incremental disk file onto a full disk file using a JSON changed-regions list stored
 * beside the incremental file. For each region, in the list's own order, it seeks the full file to
 * the region's offset. It then copies the region's length in bytes, read sequentially from the
 * incremental file. Any failure, including JSON parse and I/O errors, is rethrown wrapped in a
 * RuntimeException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.merge;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionV3;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.data.ChangedRegionsResponseV3;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixV3BackupFilesMerger implements NutanixMergeBackupFilesUseCase {

    private static final Logger log = LogManager.getLogger(NutanixV3BackupFilesMerger.class);

    public static NutanixV3BackupFilesMerger of() {
        return new NutanixV3BackupFilesMerger();
    }

    @Override
    public void mergeFiles(NutanixMergeBackupFilesCommand command) {
        Map<String, String> restoredFiles = command.getRestoredFiles();
        String fullBackupFileId = command.getFullBackupFileId();
        String incBackupFileId = command.getIncBackupFileId();

        String filePathFull = restoredFiles.get(fullBackupFileId);
        String filePathInc = restoredFiles.get(incBackupFileId);
        // The region list file is the incremental path plus a suffix, for example /b/disk.inc
        // becomes /b/disk.inc.cbt.
        String filePathCbt = filePathInc+".cbt";

        try (RandomAccessFile rafFull = RandomAccessFileUtil.createReadWriteRaf(filePathFull);
             RandomAccessFile rafInc = RandomAccessFileUtil.createReadOnlyRaf(filePathInc)) {

            ChangedRegionsResponseV3 crtResponse = getChangedRegionsResponseV3(filePathCbt);
            // The incremental file is never repositioned and no sorting is done here, so its data
            // must follow the order of this list.
            for (ChangedRegionV3 region : crtResponse.getRegionList()) {
                // Because the block size divides the region length, reads that fill the buffer end
                // exactly at the region's end.
                int blockSize = calculateBlockSizeForRegion(region.getLength());
                byte[] buffer = new byte[blockSize];
                long regionBytesRead = 0;
                rafFull.seek(region.getOffset());
                while (regionBytesRead < region.getLength()) {
                    int bytesRead = rafInc.read(buffer);
                    if (bytesRead > 0) {
                        // Only the bytes actually read are written, so a short read advances both
                        // files by the same amount.
                        byte[] incDataChunk = Arrays.copyOfRange(buffer, 0, bytesRead);
                        rafFull.write(incDataChunk);
                        regionBytesRead += bytesRead;
                    } else {
                        // Reached when read returns -1 at end of file before the region is
                        // complete; the message reports the incremental file position.
                        throw new IOException(String.format("Could not read from inc. file, offset = %d", rafInc.getFilePointer()));
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private ChangedRegionsResponseV3 getChangedRegionsResponseV3(String filePathCbt) throws IOException {
        ObjectMapper mapper = getObjectMapper();
        File fileCbt = new File(filePathCbt);
        return mapper.readValue(fileCbt, ChangedRegionsResponseV3.class);
    }

    private ObjectMapper getObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Unknown JSON fields are ignored, so extra fields in the region list file do not break
        // parsing.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, false);
        mapper.configure(SerializationFeature.WRITE_NULL_MAP_VALUES, false);
        return mapper;
    }

    /**
     * Picks the largest power of two, from 1 MB down, that divides the region length, for example
     * 3 MB gives 1 MB, 3072 gives 1024 and 1536 gives 512. Halving stops once the size drops below
     * 512, so 768 still passes with 256, while 1000 fails the check below. A length of 0 gets 1
     * MB.
     */
    private int calculateBlockSizeForRegion(long size) {
        int oneMB = 1024*1024;
        int blockSize = oneMB;
        while (blockSize >= 512 && size % blockSize != 0) {
            blockSize /= 2;
        }
        if (size % blockSize != 0) {
            throw new IllegalArgumentException(String.format("Region size is not valid (size = %d)", size));
        }
        log.debug("Region size = {} -> block size = {}", size, blockSize);
        return blockSize;
    }

}
