/*
 * Contract for the connector that backs up, restores, lists and prunes file versions held in a
 * named container. Most operations take the backup destination and the container name together.
 * restore, isBeingRestored and isRestored act on an IObjectVersion, which getMatchingObjectVersion
 * returns for a given file and date. Of all the methods, only backupFile, restoreFile,
 * getMatchingObjectVersion and sendTestFileToBackupDestination declare the checked
 * S3ConnectorException, and backupFile also declares IOException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.RetentionPair;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

public interface IS3Connector {
    void backupFile(BackupDestination backupDestination, String containerName, String name, File file,
                    AbstractProgressMonitor monitor, BackupFile backupFile, Task task)
            throws S3ConnectorException, IOException;

    /**
     * The RetentionPair decides which older versions of the listed files are affected;
     * moveOldVersionsToGlacier below takes the same shape of arguments.
     */
    void moveOldVersionsToDeepArchive(BackupDestination backupDestination, String containerName, List<BackupFile> backupFiles,
                                      RetentionPair archive);

    void moveOldVersionsToGlacier(BackupDestination backupDestination, String containerName, List<BackupFile> backupFiles,
                                  RetentionPair glacier);

    /**
     * Removes older versions of the given files according to omitBoth.
     */
    void removeOldVersions(BackupDestination backupDestination, String containerName, List<BackupFile> backupFiles,
                           RetentionPair omitBoth);

    void deleteAllVersions(BackupDestination backupDestination, String containerName, List<BackupFile> backupFiles);

    long getUsedSpace();

    void restoreFile(BackupDestination backupDestination, String containerName, String path, Date backupDate,
                     ProgressMonitor monitor, BackupFile backupFile)
            throws S3ConnectorException;

    IObjectVersion getMatchingObjectVersion(BackupDestination backupDestination, String containerName,
                                            BackupFile backupFile, Date date) throws S3ConnectorException;

    List<String> listContainers();

    /**
     * The two overloads differ only in taking one BackupFile or a list of them.
     */
    List<Date> listBackupDates(BackupDestination backupDestination, String containerName, BackupFile backupFile);

    List<Date> listBackupDates(BackupDestination backupDestination, String containerName, List<BackupFile> fileNames);

    /**
     * Unlike listBackupDates, this takes no destination, identifies the file by a plain name and
     * returns Instant values.
     */
    List<Instant> listFileBackupDates(String containerName, String fileName);

    void shutDown();

    OffsetDateTime fetchLastVersionModificationTime(String containerName, BackupFile file, BackupDestination backupDestination);

    /**
     * Acts on a version obtained from getMatchingObjectVersion; the two methods below then report
     * the state of that same version.
     */
    void restore(IObjectVersion itemVersion);

    boolean isBeingRestored(IObjectVersion itemVersion);

    boolean isRestored(IObjectVersion itemVersion);

    void sendTestFileToBackupDestination(long fileSize, String bucketName, AbstractProgressMonitor monitor, FileInputStream fis)
            throws S3ConnectorException;

    /**
     * Method used to remove specific versions of given backup file.
     *
     * @param backupDestination backup destination that defines S3Client
     * @param containerName     name of the S3 container on which versions should be deleted
     * @param fileName          name of the expected file's versions to delete
     * @param versions          versions to delete
     */
    void removeVersions(BackupDestination backupDestination, String containerName, String fileName, List<Date> versions);

    /**
     * Passes each stored name under the prefix to the consumer one at a time instead of returning
     * a list.
     */
    void processAllStoredFiles(String containerName, String prefix, Consumer<String> consumer);

    void deleteUnknownFile(String containerName, String fileName);
}
