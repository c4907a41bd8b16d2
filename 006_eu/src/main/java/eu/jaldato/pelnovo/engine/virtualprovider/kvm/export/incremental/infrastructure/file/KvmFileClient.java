/*
 * Local file and directory creation plus file download, implemented by DefaultKvmFileClient.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.file;

public interface KvmFileClient {
    void createFile(String filePath);
    void createFile(String filePath, String fileContent);
    void createDirectory(String directoryPath);
    void transfer(final KvmTransferFilesCommand command);
}
