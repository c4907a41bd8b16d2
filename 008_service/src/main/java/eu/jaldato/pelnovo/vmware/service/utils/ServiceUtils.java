/*
 * Static helpers for local file housekeeping: clearing a temp directory, creating empty marker
 * files named after a connection and request, deleting those markers for one connection or all,
 * and removing leftover lock files. Failures are mostly logged rather than thrown; only a failure
 * to create the request directory raises VmwareServiceException.
 */
package eu.jaldato.pelnovo.vmware.service.utils;

import eu.jaldato.pelnovo.vmware.service.AgentLogger;
import eu.jaldato.pelnovo.vmware.service.exception.VmwareServiceException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.Logger;

public class ServiceUtils {

    private static final Logger LOGGER = AgentLogger.getLogger();

    private static final String REQUEST_DATA_DIR_PATH = "/opt/pelnovo/.vmware/requests/";
    private static final String TEMP_DIR_PATH = "/tmp/vmware-root/";
    private static final String REQUEST_DATA_DIR_PATH_ERROR_MESSAGE = "Couldn't create " + REQUEST_DATA_DIR_PATH;
    private static final String HOT_ADD_LOCK_FILES_DIR_PATH = "/var/log/vmware/hotAddLock.dat.lck/";

    public static void clearTempFolder() {
        // Files.walk includes the start directory, so its first entry deletes the whole tree
        // including the root; a missing directory makes walk throw, which is only logged.
        try (Stream<Path> walk = Files.walk(Paths.get(TEMP_DIR_PATH))) {
            LOGGER.info("Deleting temp folders...");
            // The exists filter skips paths that an earlier deletion has already removed.
            walk.filter(path -> path.toFile().exists())
                    .filter(path -> path.toFile().isDirectory())
                    .map(Path::toFile)
                    .forEach(file -> {
                        try {
                            FileUtils.deleteDirectory(file);
                        } catch (IOException e) {
                            LOGGER.error(e);
                        }
                    });
        } catch (IOException e) {
            LOGGER.error(e);
        }
        LOGGER.info("Deleting temp folders completed");
    }

    /**
     * Creates an empty file named connectionUuid_requestUuid in the request directory, creating
     * the directory first if needed; an existing file is left unchanged.
     */
    public static void createFileWithRequestData(String connectionUuid, String requestUuid) {
        File requestDataDir = new File(REQUEST_DATA_DIR_PATH);
        if (!requestDataDir.exists()) {
            try {
                Files.createDirectories(Paths.get(REQUEST_DATA_DIR_PATH));
            } catch (IOException e) {
                LOGGER.error(REQUEST_DATA_DIR_PATH_ERROR_MESSAGE, e);
                throw new VmwareServiceException(REQUEST_DATA_DIR_PATH_ERROR_MESSAGE);
            }
        }

        Path requestDataDirPath = Paths.get(REQUEST_DATA_DIR_PATH).toAbsolutePath().normalize();
        Path filePath = requestDataDirPath.resolve(connectionUuid + "_" + requestUuid).normalize();
        // Rejects names that climb out of the directory: connectionUuid "../../x" with requestUuid
        // "y" normalizes to /opt/pelnovo/x_y, which fails this check, so nothing is created.
        if (!filePath.startsWith(requestDataDirPath)) {
            LOGGER.error("Invalid request data file name: {}_{}", connectionUuid, requestUuid);
            return;
        }
        File file = filePath.toFile();
        if (!file.exists()) {
            try {
                Files.createFile(filePath);
            } catch (IOException e) {
                // Unlike directory creation, a failed file create does not throw.
                LOGGER.error("Error while saving file for request confirmation", e);
            }
        }
    }

    /**
     * A null id means getFilesToDelete applies no name filter.
     */
    public static void deleteAllFilesWithRequestData() {
        deleteFilesWithRequestData(null);
    }

    public static void deleteFilesWithRequestData(String connectionUuid) {
        List<File> filesToDelete = getFilesToDelete(connectionUuid);

        if (filesToDelete.isEmpty()) {
            LOGGER.debug("No request data files to delete");
            return;
        }

        int numberOfDeletedFiles = 0;
        int numberOfSkippedFiles = 0;
        for (File file : filesToDelete) {
            // deleteQuietly returns false instead of throwing, so one undeletable file does not
            // stop the rest.
            if (!FileUtils.deleteQuietly(file)) {
                LOGGER.warn("Couldn't delete file: {}", file.getName());
                numberOfSkippedFiles += 1;
            } else {
                numberOfDeletedFiles += 1;
            }
        }
        LOGGER.debug("Deleted request data files for request {}: deleted {} files, {} files could not be deleted",
                connectionUuid, numberOfDeletedFiles, numberOfSkippedFiles);
    }

    /**
     * Lists only the regular files directly inside the request directory; a blank or null id
     * returns all of them, and a missing directory returns an empty list.
     */
    private static List<File> getFilesToDelete(String connectionUuid) {
        File directory = new File(REQUEST_DATA_DIR_PATH);
        List<File> filesToDelete = new ArrayList<>();

        if (directory.exists()) {
            Stream<File> fileStream = FileUtils.listFiles(directory, null, false)
                    .stream();
            if (StringUtils.isNotBlank(connectionUuid)) {
                fileStream = fileStream
                        .filter(f -> isRequestDataFileToDelete(f, connectionUuid));
            }
            filesToDelete = fileStream
                    .collect(Collectors.toList());
        } else {
            LOGGER.warn("Directory {} doesn't exist", REQUEST_DATA_DIR_PATH);
        }
        return filesToDelete;
    }

    /**
     * Matches by name prefix, e.g. id "abc" matches "abc_123".
     */
    public static boolean isRequestDataFileToDelete(File file, String connectionUuid) {
        return file.getName().startsWith(connectionUuid);
    }

    /**
     * Deletes the files directly inside the lock directory; subdirectories are not listed, and a
     * missing directory only produces the start log line.
     */
    public static void deleteLeftoverHotaddLockFiles() {
        LOGGER.info("Cleaning up hot add lock files");

        File hotLockDirectory = new File(HOT_ADD_LOCK_FILES_DIR_PATH);
        if (!hotLockDirectory.exists()) {
            return;
        }

        Collection<File> files = FileUtils.listFiles(hotLockDirectory, null, false);

        for (File file : files) {
            if (!FileUtils.deleteQuietly(file)) {
                LOGGER.warn("Couldn't delete hot add lock file: {}", file.getAbsolutePath());
            } else {
                LOGGER.info("Deleted hot add lock file: {}", file.getAbsolutePath());
            }
        }
    }

    private ServiceUtils() {
    }
}
