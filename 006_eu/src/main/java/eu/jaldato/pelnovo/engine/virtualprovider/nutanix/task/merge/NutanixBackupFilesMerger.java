/*
 * Applies an incremental disk file onto a full disk file in place, guided by a JSON list of
 * regions stored beside the incremental file. The regions are sorted by offset and handled one by
 * one. A REGULAR region copies its length in bytes from the incremental file to the region's
 * offset in the full file. A ZEROED region writes zeros there and consumes nothing from the
 * incremental file. I/O failures are wrapped in a NutanixMergeException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.merge;

import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.merge.NutanixMergeException.NutanixMergeErrorCode.MERGE_FAILED;

import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixBackupFilesMerger implements NutanixMergeBackupFilesUseCase {

    private static final Logger log = LogManager.getLogger(NutanixBackupFilesMerger.class);
    /**
     * Upper bound for the working buffer; a region smaller than this gets a buffer of exactly its
     * length.
     */
    private static final int CHUNK_SIZE = 16 * 1024 * 1024; // 16MB chunk size

    @Override
    public void mergeFiles(NutanixMergeBackupFilesCommand command) {
        Map<String, String> restoredFiles = command.getRestoredFiles();
        String fullBackupFileId = command.getFullBackupFileId();
        String incBackupFileId = command.getIncBackupFileId();

        String filePathFull = restoredFiles.get(fullBackupFileId);
        String filePathInc = restoredFiles.get(incBackupFileId);
        // Swaps either a ".raw.inc" part or the last extension for ".regions", so /b/disk.raw.inc
        // and /b/disk.inc both map to /b/disk.regions.
        String regionsPath = filePathInc.replaceAll("(\\.raw\\.inc|\\.[^.]+$)", ".regions");

        // The incremental file is read sequentially and never repositioned, so its data is
        // consumed in ascending offset order of the REGULAR regions.
        List<NutanixDiskRegion> regions = Arrays.stream(FileUtil.readObjectFromFile(NutanixDiskRegion[].class, null, regionsPath))
                .sorted(Comparator.comparingLong(NutanixDiskRegion::getOffset))
                .toList();

        if (regions.isEmpty()) {
            log.warn("No regions found in the incremental file {}", filePathInc);
            return;
        }

        try (RandomAccessFile rafFull = RandomAccessFileUtil.createReadWriteRaf(filePathFull);
             RandomAccessFile rafInc = RandomAccessFileUtil.createReadOnlyRaf(filePathInc)) {

            for (NutanixDiskRegion region : regions) {
                writeRegion(region, rafFull, rafInc);
            }
        } catch (IOException e) {
            throw new NutanixMergeException(MERGE_FAILED, e);
        }

    }

    private static void writeRegion(NutanixDiskRegion region, RandomAccessFile rafFull, RandomAccessFile rafInc) throws IOException {
        // Regions with zero or negative length are skipped before their type is checked, so an
        // unknown type with no length does not fail the merge.
        if (region.getLength() <= 0) return;
        switch (region.getRegionType()) {
            case "ZEROED" -> zeroRegion(region, rafFull);
            case "REGULAR" -> copyRegion(region, rafFull, rafInc);
            default -> throw new NutanixMergeException(MERGE_FAILED, "Unsupported region type: " + region.getRegionType() + " for region " + region);
        }
    }

    private static void copyRegion(NutanixDiskRegion region, RandomAccessFile rafFull, RandomAccessFile rafInc) throws IOException {
        long remaining = region.getLength();
        rafFull.seek(region.getOffset());
        // Example: a 5 MB region uses a 5 MB buffer in one pass, while a 40 MB region goes through
        // a 16 MB buffer as 16, 16 and 8 MB.
        byte[] buffer = new byte[(int)Math.min(CHUNK_SIZE, remaining)];
        while (remaining > 0) {
            int toRead = (int)Math.min(buffer.length, remaining);
            // A read may return fewer bytes than asked for; only those bytes are written, and both
            // files advance by the same amount before the loop continues.
            int read = rafInc.read(buffer, 0, toRead);
            // Reaching end of file before the region is filled means the incremental file is
            // shorter than the regions list says.
            if (read == -1) {
                throw new NutanixMergeException(MERGE_FAILED, new NutanixMergeException(MERGE_FAILED, "Unexpected EOF in incremental file while reading region " + region));
            }
            rafFull.write(buffer, 0, read);
            remaining -= read;
        }
    }

    private static void zeroRegion(NutanixDiskRegion region, RandomAccessFile rafFull) throws IOException {
        long remaining = region.getLength();
        rafFull.seek(region.getOffset());
        // A new byte array is all zeros, so this one buffer is written repeatedly until the
        // region's length is covered.
        byte[] buffer = new byte[(int)Math.min(CHUNK_SIZE, remaining)];
        while (remaining > 0) {
            int toWrite = (int)Math.min(buffer.length, remaining);
            rafFull.write(buffer, 0, toWrite);
            remaining -= toWrite;
        }
    }


    public static NutanixBackupFilesMerger of() {
        return new NutanixBackupFilesMerger();
    }

    private NutanixBackupFilesMerger() {
    }
}
