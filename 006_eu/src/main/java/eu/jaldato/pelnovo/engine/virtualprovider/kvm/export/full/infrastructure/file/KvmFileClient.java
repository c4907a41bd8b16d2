/*
 * Contract for creating a file or a directory from a path string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.file;

public interface KvmFileClient {
    void createFile(String filePath);
    void createDirectory(String directoryPath);
}
