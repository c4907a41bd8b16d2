/*
 * Persists a backup destination's local metadata marker as a small JSON file, and checks for or
 * deletes that file. save first makes sure that a directory and the file itself exist; the
 * directory is named after the file path minus its .sbrbd suffix. It then overwrites the file with
 * the destination id and the store time. Each failure is mapped to a LocalMetadataException with
 * the store-file-failed status.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.client;

import com.google.gson.JsonObject;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.StoreRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.LocalMetadataAbsolutePathException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.LocalMetadataException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.LocalMetadataNoPermissionException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.type.LocalMetadataResultStatus;
import eu.jaldato.pelnovo.engine.util.FilesystemUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;

public class FileSystemLocalMetadataStoreClient implements LocalMetadataStoreClient {

    @Override
    public boolean isLocalMetadataFileExist(String filePath) {
        File file = new File(filePath);
        // A directory at the path doesn't count as an existing metadata file.
        return file.exists() && !file.isDirectory();
    }

    @Override
    public void save(StoreRequest request) throws LocalMetadataException {
        try {
            // Creating the directory and an empty file first lets path and permission problems
            // surface as their own exceptions before anything is written.
            createIdentifierFile(request.getFilePath());
            // FileOutputStream truncates any existing content, so each save replaces the whole
            // file.
            try (FileOutputStream outputStream = new FileOutputStream(request.getFilePath())) {
                // getBytes uses the platform default charset.
                outputStream.write(createFileContent(request).getBytes());
            }
        } catch (LocalMetadataAbsolutePathException e) {
            // Absolute-path failures keep their message unchanged, while permission failures below
            // get a hint to initialize the destination again.
            throw LocalMetadataException.of(e.getMessage(), LocalMetadataResultStatus.NODE_BACKUPDESTINATION_LOCAL_METADATA_STORE_FILE_FAILED, e);
        } catch (LocalMetadataNoPermissionException e) {
            throw LocalMetadataException.of(String.format("%s Please check your filesystem configuration and try to initialize your backup destination again.", e.getMessage()),
                    LocalMetadataResultStatus.NODE_BACKUPDESTINATION_LOCAL_METADATA_STORE_FILE_FAILED, e);
        } catch (IOException e) {
            // Any other IO error, such as a failed write or an error from createNewFile, is
            // reported against the file path.
            throw LocalMetadataException.of(
                    String.format("Failed to write content into [%s] file. Please check the directory and file path,\n" +
                            "ensure you have the necessary permissions, and try again.", request.getFilePath()),
                    LocalMetadataResultStatus.NODE_BACKUPDESTINATION_LOCAL_METADATA_STORE_FILE_FAILED, e
            );
        }
    }

    private void createIdentifierFile(String sourceFilePath) throws LocalMetadataNoPermissionException, IOException {
        // The directory path is the file path with every .sbrbd removed. For example,
        // /mnt/dest.sbrbd gives the directory /mnt/dest, which sits beside the file
        // /mnt/dest.sbrbd.
        String directoryPath = sourceFilePath.replace(".sbrbd", "");
        File directory = new File(directoryPath);
        File file = new File(sourceFilePath);
        // Only absolute paths are accepted; a relative one is rejected before anything is created.
        if (!directory.isAbsolute()) {
            throw LocalMetadataAbsolutePathException.of("An absolute path must be used with sufficient permissions. You try create directory using invalid path");
        }
        if (!directory.exists()) {
            // mkdirs also creates missing parent directories and returns false on failure, which
            // is reported as a permission problem.
            boolean createDirectory = directory.mkdirs();
            if (!createDirectory) {
                throw LocalMetadataNoPermissionException.of(String.format("Failed to create backup destination directory [%s] probably caused by missing filesystem permissions.", directoryPath));
            }
        }
        if (!file.exists()) {
            // createNewFile also returns false if the file appeared in the meantime, and that case
            // is treated as a failure too.
            boolean createFile = file.createNewFile();
            if (!createFile) {
                throw LocalMetadataNoPermissionException.of(String.format("Failed to create .sbrbd file [%s]", sourceFilePath));
            }
        }
    }

    private String createFileContent(StoreRequest request) {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // timestamp uses the JVM default time zone.
        SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        JsonObject json = new JsonObject();
        json.addProperty("internalId", request.getBackupDestinationInternalId());
        json.addProperty("timestamp", pattern.format(request.getStoreTime()));
        // Produces compact JSON with exactly two properties, internalId and timestamp.
        return json.toString();
    }

    @Override
    public void remove(String sourceFilePath) {
        File file = new File(sourceFilePath);
        // Missing paths and directories are left alone; deletion goes through deleteFileOrWarn.
        if (file.exists() && !file.isDirectory()) {
            FilesystemUtil.deleteFileOrWarn(file);
        }
    }

    /**
     * Instances come only from this factory because the constructor is private.
     */
    public static FileSystemLocalMetadataStoreClient of() {
        return new FileSystemLocalMetadataStoreClient();
    }

    private static FileSystemLocalMetadataStoreClientBuilder builder() {
        return new FileSystemLocalMetadataStoreClientBuilder();
    }

    private FileSystemLocalMetadataStoreClient() {}

    /**
     * The nested builder is private, and its build just calls the private constructor.
     */
    private static class FileSystemLocalMetadataStoreClientBuilder {

        FileSystemLocalMetadataStoreClientBuilder() {}

        private FileSystemLocalMetadataStoreClient build() {
            return new FileSystemLocalMetadataStoreClient();
        }

        @Override
        public String toString() {
            return "FileSystemLocalMetadataStoreClient.FileSystemLocalMetadataStoreClientBuilder()";
        }
    }
}
