/*
 * Cuts a restored disk-format file back to the size recorded in its BackupFile when the restore
 * left extra bytes, so the checksum check that follows sees only the original content. Files that
 * are not disk images, have a negative size, or are already no larger than expected are left
 * untouched. I/O failures become a TapeManagerException naming the path and target size.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.exception.TapeManagerException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class RestoredDiskFileTruncator {
    private static final Logger log = LogManager.getLogger(RestoredDiskFileTruncator.class);

    static void truncateIfOversized(File file, BackupFile backupFile) {
        if (!shouldTruncate(backupFile)) {
            return;
        }

        long expectedSize = backupFile.getSize();
        try {
            long restoredSize = Files.size(file.toPath());
            // The file is only ever shortened: a file of 1,048,576 bytes with an expected size of
            // 1,000,000 loses its last 48,576 bytes, while a smaller file is left as restored.
            if (restoredSize <= expectedSize) {
                return;
            }

            log.warn("Restored disk file {} is larger than expected. Truncating from {} to {} bytes "
                    + "before checksum validation", file.getAbsolutePath(), restoredSize, expectedSize);

            try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw")) {
                randomAccessFile.setLength(expectedSize);
            }
        } catch (IOException e) {
            throw new TapeManagerException(String.format(
                    "Failed to truncate restored disk file [%s] to expected size [%s]",
                    file.getAbsolutePath(), expectedSize), e);
        }
    }

    /**
     * A negative recorded size is treated as unknown, so nothing is cut.
     */
    private static boolean shouldTruncate(BackupFile backupFile) {
        return backupFile != null
                && backupFile.getFormat() != null
                && backupFile.getFormat().isDisk()
                && backupFile.getSize() >= 0;
    }

    private RestoredDiskFileTruncator() {}
}
