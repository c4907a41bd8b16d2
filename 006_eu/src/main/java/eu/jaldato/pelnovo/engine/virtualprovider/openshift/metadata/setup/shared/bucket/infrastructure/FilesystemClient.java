/*
 * Directory operations the bucket services need; paths are plain strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.infrastructure;

public interface FilesystemClient {
    void createDirectory(String directoryPath);
    void deleteDirectory(String directoryPath);
    boolean directoryExists(String directoryPath);
}
