/*
 * Directory operations on a path: create it, delete it entirely, or empty it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.minio.infrastructure;

public interface FilesystemClient {
    void createDirectory(String directory);

    void deleteDirectory(String directory);

    void clearDirectory(String directory);
}
