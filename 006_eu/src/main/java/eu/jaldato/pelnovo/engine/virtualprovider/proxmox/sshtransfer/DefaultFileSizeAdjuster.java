/*
 * Sets a file's length in place, truncating or extending it and creating it if absent; an
 * IOException is printed and reported as false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.sshtransfer;

import java.io.IOException;
import java.io.RandomAccessFile;

public class DefaultFileSizeAdjuster implements FileSizeAdjuster {
    @Override
    public boolean adjustFileSize(String filePath, Long sizeInBytes) {
        try (final RandomAccessFile file = new RandomAccessFile(filePath, "rw")) {
            file.setLength(sizeInBytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }
}
