/*
 * Abstraction for deleting a file or directory only when it exists.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure;

public interface FilesystemClient {
    void removeIfExists(String path);
}
