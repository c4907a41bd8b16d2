/*
 * Builds, for each backed-up path in a command, the list of its versions in object storage paired
 * with the BackupFile records that describe them. fetch groups the command's files by path, then
 * for every path lists the remote versions through the remote-versions use case and matches each
 * one to database records by last-modified time truncated to whole seconds. One matching record is
 * used as is, several are told apart by a guid read from the object's backup tag or user metadata,
 * and none gives a placeholder record. Each file's versions come back sorted by backup time,
 * oldest first.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.exception.S3FetchRemoteFileVersionsException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.infrastructure.exception.S3VersionsClientException;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchRemoteFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchRemoteFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3File;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FileVersion;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3Files;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;

import java.util.Comparator;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class S3FetchFileVersionsService implements S3FetchFileVersionsUseCase {

    private final S3FetchRemoteFileVersionsUseCase fetchFileVersionsUseCase;
    private final AmazonS3BackupDestination backupDestination;
    /**
     * Used only to read the guid of a remote version when several database records share its
     * timestamp.
     */
    private final S3ApiClient s3ApiClient;

    @Override
    public S3Files fetch(S3FetchFileVersionsCommand command) {
        S3FilesFromDatabase filesFromDatabase = S3FilesFromDatabase.of(command.getFiles(), backupDestination);

        // One S3File per distinct path, in the order of the S3FilesFromDatabase items rather than
        // the order of command.getFiles().
        List<S3File> files = filesFromDatabase.getItems().stream()
                .map(file -> getRemoteFile(command.getContainerName(), file))
                .toList();

        return S3Files.of(files, backupDestination);
    }

    private S3File getRemoteFile(String containerName, S3FileFromDatabase fileFromDatabase) {
        // S3FetchMatchingFileVersionService relies on this ascending sort by backup time when it
        // takes the last version; placeholder records sort by the remote modification time set on
        // them.
        List<S3FileVersion> versions = fetchRemoteFileVersions(containerName, fileFromDatabase.getPath()).stream()
                .map(objectVersion -> getFileVersion(objectVersion, fileFromDatabase.getVersions()))
                .sorted(Comparator.comparing(version -> version.getBackupFile().getBackupTime(backupDestination)))
                .toList();

        return S3File.of(fileFromDatabase.getPath(), versions);
    }

    private S3FileVersion getFileVersion(
            S3RemoteFileVersion version,
            S3FileVersionsFromDatabase fileVersionsFromDatabase
    ) {
        // Map lookup; the result is null when no record has this time, which
        // CollectionUtils.isEmpty below treats the same as an empty list.
        List<BackupFile> possibleFileVersionsFromDatabase = fileVersionsFromDatabase.getForRemoteFileVersion(version);

        if (CollectionUtils.isEmpty(possibleFileVersionsFromDatabase)) {
            // version exists in object storage but has no matching BackupFile,
            // so a placeholder BackupFile carrying the remote modification time is used
            BackupFile mockBackupFile = new BackupFile();
            mockBackupFile.setBackupTime(backupDestination, version.getLastModified());

            return S3FileVersion.of(mockBackupFile, version);
        } else if (possibleFileVersionsFromDatabase.size() > 1) {
            // multiple versions at the same time
            BackupFile file = selectFileVersionByTag(version, possibleFileVersionsFromDatabase);

            return S3FileVersion.of(file, version);
        } else {
            // only one file version available
            BackupFile file = possibleFileVersionsFromDatabase.get(0);

            return S3FileVersion.of(file, version);
        }
    }

    /**
     * Picks among records sharing one timestamp. Without a guid the first record of the group is
     * returned; with a guid the record whose guid equals it is returned, and a guid matching none
     * of them throws S3FetchRemoteFileVersionsException. Example: records A and B both at 10:00:05
     * and a tagged guid equal to B's gives B.
     */
    private BackupFile selectFileVersionByTag(
            S3RemoteFileVersion version,
            List<BackupFile> possibleFileVersionsFromDatabase
    ) {
        String fileVersionGuid = getFileVersionGuid(version);

        if (fileVersionGuid == null) {
            // version does not contain any tags
            // we return first version from database for this lastModified date
            return possibleFileVersionsFromDatabase.get(0);
        }

        return possibleFileVersionsFromDatabase.stream()
                .filter(fileVersionFromDatabase -> fileVersionFromDatabase.getGuid().equals(fileVersionGuid))
                .findFirst()
                .orElseThrow(() -> new S3FetchRemoteFileVersionsException(
                        "No file " + fileVersionGuid + " found for object version"
                ));
    }

    /**
     * Asks for the guid from the version's backup tag; if that call throws
     * S3VersionsClientException the user metadata is read instead, and any exception from that
     * second call propagates out of fetch.
     */
    private String getFileVersionGuid(S3RemoteFileVersion version) {
        try {
            return s3ApiClient.getFileVersionGuidFromBackupTag(
                    version.getBucketName(), version.getKey(), version.getVersionId()
            );
        } catch (S3VersionsClientException exception) {
            // fall back to the guid stored in the object's user metadata
            return s3ApiClient.getFileVersionGuidFromUserMetadata(
                    version.getBucketName(), version.getKey(), version.getVersionId()
            );
        }
    }

    private List<S3RemoteFileVersion> fetchRemoteFileVersions(String containerName, String filePath) {
        S3FetchRemoteFileVersionsCommand command = S3FetchRemoteFileVersionsCommand.of(containerName, filePath);

        return fetchFileVersionsUseCase.fetch(command);
    }

    /**
     * Wires the service from one client factory: the remote-versions service, the backup
     * destination and a separate api client are each built from it, and the same mode decides how
     * remote versions are listed.
     */
    public static S3FetchFileVersionsService of(S3ClientFactory clientFactory, Mode mode) {
        S3FetchRemoteFileVersionsService fetchFileVersionsUseCase = S3FetchRemoteFileVersionsService.of(clientFactory, mode);
        AmazonS3BackupDestination backupDestination = clientFactory.getBackupDestination();
        S3ApiClientImplementation s3ApiClient = S3ApiClientImplementation.of(clientFactory);

        return new S3FetchFileVersionsService(fetchFileVersionsUseCase, backupDestination, s3ApiClient);
    }

    /**
     * Takes already built collaborators instead of deriving them from a client factory.
     */
    public static S3FetchFileVersionsService of(
            S3FetchRemoteFileVersionsUseCase fetchFileVersionsUseCase,
            AmazonS3BackupDestination backupDestination,
            S3ApiClient s3ApiClient
    ) {
        return new S3FetchFileVersionsService(fetchFileVersionsUseCase, backupDestination, s3ApiClient);
    }

    private S3FetchFileVersionsService(
            S3FetchRemoteFileVersionsUseCase fetchFileVersionsUseCase,
            AmazonS3BackupDestination backupDestination,
            S3ApiClient s3ApiClient
    ) {
        this.fetchFileVersionsUseCase = fetchFileVersionsUseCase;
        this.backupDestination = backupDestination;
        this.s3ApiClient = s3ApiClient;
    }

}
