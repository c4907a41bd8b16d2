package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

/**
 * Filesystem operations used by the backup export: creating, checking, copying and deleting
 * directories, writing and copying files, archiving a directory and setting ownership;
 * DefaultFilesystemClient implements them.
 */
public interface FilesystemClient {

    void createDirectory(String path);

    void deleteDirectory(String path);

    boolean directoryExists(String path);

    void archiveFiles(String directoryPath, String fileName);

    void copyFile(String from, String to);

    void copyDirectory(String from, String to);

    void createFile(String path, String content);

    void setOwner(String path, String user, String group);
}
