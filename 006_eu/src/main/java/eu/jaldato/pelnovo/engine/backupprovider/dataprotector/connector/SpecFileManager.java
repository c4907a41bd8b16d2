package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The class manages the operations of creating and removing specfiles along with specfiles folders.
 */
public class SpecFileManager {

    private static final Logger log = LogManager.getLogger(SpecFileManager.class);

    private static final String SPECFILE_PATH_PREFIX = "specfiles-dataprotector-";
    private static final String FILE_LIST_FILE_NAME = "file_list";

    /**
     * Lower bound for files per file list. It is also the divisor when no path is non-empty.
     */
    private static final int MAX_FILES_DEFAULT = 1;

    /**
     * Saves the basic parameters of the backup software and device used for creating the specfile in the given object.
     * @param specFileParameters - an object containing the backup parameters. 
     *  <br>During the backup process, an object is created that stores the parameters of the backup process, i.e. :<br>
     *  <br>- Batch id (batch),
     *  <br>- Backup session identifier,
     *  <br>- Application name,
     *  <br>- Host name,
     *  <br>- Device name where the backup is running,
     * @param batchId - batch id (partial number).
     * @param deviceName - device name where the backup is running.
     * @param hostName - full host name.
     * @param sessionId - backup session identifier.
     */
    public void saveSpecParameters (SpecFileParameters specFileParameters, String batchId, String sessionId, String hostName, String deviceName) {
        specFileParameters.setDeviceName(deviceName);
        // This name is also the marker that getMpointWithoutHostName searches for after the ':'.
        specFileParameters.setAppName("DP4CW_M365_exch");
        specFileParameters.setBatchId(batchId);
        specFileParameters.setSessionId(sessionId);
        specFileParameters.setHostName(hostName);
    }

    /**
     * Creates a file using the contents stored in the given StringBuilder object.
     * @param fileContent - 'StringBuilder' object that contains the content of the file.
     * @param filePath - full path to the file.
     */
    public void createSpecFile (StringBuilder fileContent, Path filePath) {
        File existingFile = filePath.toFile();
        // The file is opened with APPEND, so an existing one is deleted first. If deletion fails,
        // nothing is written.
        if (existingFile.exists()) {
            try {
                FileUtils.delete(existingFile);
            } catch (IOException ex) {
                log.warn("Cannot remove existing spec file: {} {}", filePath, ex.getMessage());
                return;
            }
        }
        // filePath must have a parent; for a bare file name getParent() returns null.
        File specDirectory = filePath.getParent().toFile();
        if(!specDirectory.exists()) FileUtil.createDirectory(specDirectory);


        // Encoded with the platform default charset.
        byte[] fileData = fileContent.toString().getBytes();
        try (BufferedOutputStream fileToCreate = new BufferedOutputStream(Files.newOutputStream(filePath,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND))) {
            fileToCreate.write(fileData, 0, fileData.length);
        } catch (IOException ex) {
            // Write errors are logged and reported to the caller.
            log.warn("Create spec file error. {}", ex.getMessage());
            throw new DataProtectorConnectorException(String.format("SpecFile - Cannot write spec file %s", filePath), ex);
        }
        File createdFile = filePath.toFile();
        log.debug("Created spec file: '{}', length: {}", createdFile.getPath(), createdFile.length());
    }

    /**
     * The method deletes the specfiles directory.
     * @param taskGuid - identifier of the running backup process. The method is used to get the path to the directory in which the specfiles are located.
     */
    public void cleanSpecFilesPath (String taskGuid) {
        String specFilesPath = getSpecFilesPath(taskGuid);
        log.debug("Cleaning the spec files path: {}", specFilesPath);
        try {
            // deleteQuietly removes the directory with its contents and returns without throwing
            // when it is absent.
            FileUtils.deleteQuietly(new File(specFilesPath));
        } catch(Exception ex) {
            throw new DataProtectorConnectorException(ex.getMessage());
        }

    }

    /**
     * The method returns the path to the directory in which the specfile is located.
     * @param guid - the identifier of the backup process.
     * @return - path to the directory in which the specfile is located.
     */
    public String getSpecFilesPath (String guid) {
        try {
            // The result is <general export path>/specfiles-dataprotector-<guid>.
            return Paths.get(Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath(), SPECFILE_PATH_PREFIX + guid)
                    .toString();
        } catch(Exception ex) {
            throw new DataProtectorConnectorException(ex.getMessage());
        }
    }

    /**
     * The method returns the default name of the filelist file.
     * @param partNo - batch number.
     * @return - The method returns the default name of the filelist file.
     * <br>The name of the created file is in the format
     * <br>&ltfilelist file name&gt-&ltGUID&gt-&ltbatch number&gt
     * <br>for example :
     * <br>file_list-00a005d5-b226-4deb-a37d-f42eaca9afb5-2
     */
    public String getFileListFileName(int partNo) {
        try {
            // Part 0 has no number suffix. The UUID is new on every call, so the name cannot be
            // rebuilt later; keep the returned value.
            if(partNo == 0)
                return String.format("%s-%s", FILE_LIST_FILE_NAME, UUID.randomUUID());
            else return String.format("%s-%s-%s", FILE_LIST_FILE_NAME, UUID.randomUUID(), partNo);
        } catch (Exception ex) {
            throw new DataProtectorConnectorException(ex);
        }
    }

    /**
     * The method concatenates the two path names given as parameters.
     * @param first - the first part of the path.
     * @param second - the second part of the path.
     * @return - concatenated path. The path returned by the method is an instance of the 'Path' class. 
     * To obtain a string representing the path, the 'toString()' method can be applied to the resulting path object.
     */
    public Path tryGetPath(String first, String second) {
        try {
            return Paths.get(first, second);
        } catch (Exception ex) {
            throw new DataProtectorConnectorException (String.format("SpecFile - Cannot get path from %s and %s", first, second), ex);
        }
    }

    /**
     * The method divides the list of files to be backuped into temporary lists corresponding to the number of files that can be put into a single filelist.
     * @param backupDestination - backup destination settings.
     * @param backupFiles - list of files to be backed up.
     * @return - files' list.
     */
    public List<List<BackupFile>> splitBackupFilesByMaxSpecFile(DataProtectorBackupDestination backupDestination, List<BackupFile> backupFiles) {
        // Queries the device through an external command even when backupFiles is empty.
        int maxElements = getMaxFilesInSpecFile(backupDestination, backupFiles);
        Iterator<BackupFile> it = backupFiles.stream().iterator();
        Stream.Builder<List<BackupFile>> result = Stream.builder();
        // Example: five files with a limit of 2 give lists of 2, 2 and 1 files, in input order. An
        // empty input gives an empty list.
        while (it.hasNext()) {
            Stream.Builder<BackupFile> partial = Stream.builder();
            for (int file = 0; file < maxElements && it.hasNext(); file++) {
                partial.accept(it.next());
            }
            result.accept(partial.build().collect(Collectors.toList()));
        }
        return result.build().collect(Collectors.toList());
    }

    /**
     * The method returns the maximum number of files that can be saved in one file list in the given backup destination.
     * @param backupDestination - backup destination settings.
     * @param backupFiles - list of files to be backed up.
     * @return - the maximum number of files that can be saved in one file list, at least one.
     */
    public int getMaxFilesInSpecFile(DataProtectorBackupDestination backupDestination, List<BackupFile> backupFiles) {
        int deviceMaxBlockSize = DpDeviceInformation.getDeviceBlockSize(backupDestination.getDeviceName());
        // Null and empty paths are skipped.
        int maxFileNameLength = backupFiles.stream().map(BackupFile::getPath)
                .filter(StringUtils::isNotEmpty)
                .mapToInt(String::length).max().orElse(MAX_FILES_DEFAULT);

        try {
            // Files per list is the block size divided by the longest path length. Example: block
            // size 65536 and a longest path of 100 give 655. A path longer than the block size
            // gives 0, which is raised to 1. With no non-empty path the divisor is 1, so the
            // result equals the block size.
            return Math.max(MAX_FILES_DEFAULT, Math.floorDiv(deviceMaxBlockSize, maxFileNameLength));
        } catch (Exception ex) {
            log.warn(String.format("Cannot get max files in spec files. Return default value %s.", MAX_FILES_DEFAULT), ex);
            return MAX_FILES_DEFAULT;
        }
    }

    /**
     * The method checks if the given directory exists and creates it if it does not exist.
     * @param dirName - directory name.
     */
    public void prepareDirectory(String dirName) {
        try {
            // Missing parent directories are created before the directory itself.
            FileUtil.makeParentDirsIfNecessary(Paths.get(dirName));
            FileUtil.createDirectory(new File(dirName));
        } catch(Exception ex) {
            throw new DataProtectorConnectorException(ex.getMessage());
        }
    }

}
