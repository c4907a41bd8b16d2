/*
 * Contract for file and directory operations on paths given as plain strings.
 * DefaultFilesystemClient implements it with library calls and shell commands.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.infrastructure;

import java.util.List;

public interface FilesystemClient {
    void createDirectory(String directory);

    void deleteDirectory(String directory);

    void clearDirectory(String directory);

    boolean directoryExists(String directory);

    void extractFiles(String path);

    void copyFile(String from, String to);

    void deleteFile(String path);

    List<String> listFiles(String directoryPath);
}
