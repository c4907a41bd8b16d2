/*
 * Declares the local file operations used during restore. Where a sudo flag exists, it chooses
 * between running an elevated command and making a direct Java call.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.backup.infrastructure;

import java.util.List;

public interface FilesystemClient {
    void createDirectory(String path, boolean sudo);
    void cleanDirectory(String path);
    void deleteDirectory(String path);
    boolean directoryExists(String path);
    void extractFiles(String path);
    void copyFile(String from, String to, boolean sudo);
    void deleteFile(String path);
    List<String> listFiles(String directoryPath);
    String getOwnerUser(String path);
    void setOwnerRecursively(String path, String user, String group);

}
