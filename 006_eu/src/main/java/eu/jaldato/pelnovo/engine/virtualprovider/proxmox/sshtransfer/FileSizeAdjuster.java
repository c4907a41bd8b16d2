/*
 * Declares an operation adjusting a file at a path to a size, returning a boolean.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.sshtransfer;

public interface FileSizeAdjuster {
    boolean adjustFileSize(String filePath, Long size);
}
