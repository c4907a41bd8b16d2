/*
 * Copies data from a source path to a target path, guided by a CSV file list, and reports the last
 * error type and target path.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer;

public interface FilesystemDataTransfer {
    FsDataTransferOutput copy(String sourcePath, String targetPath, String csvFileListPath) throws Exception;
    FsDataTransferErrorType getLastErrorType();
    String getLastTargetPath();
}
