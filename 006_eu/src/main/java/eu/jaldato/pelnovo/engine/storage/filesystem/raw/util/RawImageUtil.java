/*
 * Tells whether a backed-up raw image is empty by comparing its recorded size with zero bytes, and
 * publishes a 4 KiB block size.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.util;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

public class RawImageUtil {

    public static final long BLOCK_SIZE = 4 * 1024;
    private static final int SIZE_BYTES_OF_EMPTY_IMAGE = 0;

    public static boolean isImageEmpty(BackupFile fullRawImage) {
        return fullRawImage.getSize() == SIZE_BYTES_OF_EMPTY_IMAGE;
    }
}
