/*
 * Filesystem operations for staging, unpacking, reading and removing VM metadata archives, all
 * taking paths as plain strings.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.virtualmachine.infrastructure;

public interface FilesystemClient {
    void createDirectory(String path);
    void cleanDirectory(String path);
    void deleteDirectory(String path);
    boolean directoryExists(String path);
    void copyFile(String from, String to);
    void extractFiles(String path);
    String getFileContent(String path);
}
