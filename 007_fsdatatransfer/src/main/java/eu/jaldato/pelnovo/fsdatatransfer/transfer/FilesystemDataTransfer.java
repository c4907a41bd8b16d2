/*
 * Contract for copying from a source root to a target root.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer;

public interface FilesystemDataTransfer {
    void copy(String sourcePath, String targetPath) throws Exception;
}
