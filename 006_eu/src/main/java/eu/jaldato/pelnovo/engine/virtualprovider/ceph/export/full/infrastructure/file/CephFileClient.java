/*
 * File-system operations the Ceph export needs: creating directories and reading file sizes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.infrastructure.file;

public interface CephFileClient {
    void createDirectory(String path);

    long getFileSize(String filePath);
}
