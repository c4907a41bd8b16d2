/*
 * Abstraction over reading a local file's size, deleting the file and truncating it to a given
 * size.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure;

public interface FilesystemClient {

    long getFileSize(String path);

    void deleteFile(String path);

    void truncateFile(String path, long size);

}
