/*
 * Applies a retention rule to the stored versions of a container's backup files, handing the
 * versions past the keep limit to a caller-supplied function and recording each result. execute
 * first checks that the command's RetentionPair sets a keep-last count or a keep-newer-than date,
 * then fetches versions through the fetch use case, flattens them, applies the optional predicate
 * and walks them in fetched order. For each handled version it stores the returned last-modified
 * time on the backup file through the server API client and tags the S3 object with the file's
 * GUID; a null result is reported to the probe instead.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure.S3ApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure.S3ApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure.S3ArchiveProbe;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure.S3ArchiveProbeImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure.S3ServerApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure.S3ServerApiClientImplementation;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3ExecuteRetentionCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase.S3ExecuteRetentionUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.S3ClientFactory;
import eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode.Mode;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core.S3FetchFileVersionsService;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchFileVersionsCommand;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FetchFileVersionsUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3FileVersion;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;
import eu.jaldato.pelnovo.engine.util.RetentionPair;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class S3ExecuteRetentionService implements S3ExecuteRetentionUseCase {
    private static final Logger log = LogManager.getLogger(S3ExecuteRetentionService.class);
    private final S3FetchFileVersionsUseCase fetchFileVersionsUseCase;
    private final AmazonS3BackupDestination backupDestination;
    private final S3ServerApiClient serverApiClient;
    private final S3ApiClient s3ApiClient;
    private final S3ArchiveProbe probe;

    @Override
    public void execute(S3ExecuteRetentionCommand command) {
        RetentionPair retentionPair = command.getRetentionPair();
        // Either limit on its own is enough to go on; a null pair counts as no retention at all.
        boolean doesRetentionForGlacierExist = retentionPair != null
                ? retentionPair.getRetentionKeepLastN() != null || retentionPair.getRetentionKeepNewerThan() != null
                : false;
        if(!doesRetentionForGlacierExist) {
            return;
        }
        // The keep-last arithmetic later works on this filtered list, so versions rejected by the
        // predicate are neither moved nor counted as kept.
        List<S3FileVersion> versions = getFileVersions(command.getContainerName(), command.getFileVersions(), command.getPredicate());
        if(!versions.isEmpty()) {
            executeRetention(versions, retentionPair, command.getFunction());
        }
    }

    private List<S3FileVersion> getFileVersions(String containerName, List<BackupFile> fileVersions, Predicate<S3FileVersion> predicate) {
        S3FetchFileVersionsCommand command = S3FetchFileVersionsCommand.of(containerName, fileVersions);
        return fetchFileVersionsUseCase.fetch(command).getItems().stream()
                .flatMap(file -> file.getVersions().stream())
                .filter(version -> predicate == null || predicate.test(version))
                .toList();
    }

    private void executeRetention(List<S3FileVersion> versions, RetentionPair retentionPair, Function<S3FileVersion, S3RemoteFileVersion> function) {
        // Example: 5 versions with keep-last 2 gives 3 to handle. With keep-last unset this is 0
        // and the method returns here, so a keep-newer-than date on its own moves nothing.
        int targetConsumedCount = countVersionsToMove(versions.size(), retentionPair);
        if(targetConsumedCount < 1){
            return;
        }
        log.debug("Executing on {} versions", targetConsumedCount);
        // Expressed as an OffsetDateTime at UTC for isExpired; null means no date limit applies.
        OffsetDateTime expirationDate = retentionPair.getRetentionKeepNewerThan() == null
                ? null
                : OffsetDateTime.ofInstant(retentionPair.getRetentionKeepNewerThan().toInstant(), ZoneOffset.UTC);
        int consumedCount = 0;
        for (S3FileVersion version : versions) {
            BackupFile backupFile = version.getBackupFile();
            // Before the target is reached every version is handled regardless of age; after it,
            // handling continues only while versions are expired under the date. Example: target
            // 3, with the 4th and 5th expired and the 6th not, handles 5 versions and stops at the
            // 6th.
            if(consumedCount >= targetConsumedCount && (expirationDate == null || !backupFile.isExpired(expirationDate))) {
                break;
            }
            S3RemoteFileVersion resultVersion = function.apply(version);
            // A null result still counts toward the target below, so a failed move is not made up
            // for by a later version.
            if(resultVersion != null) {
                // The last-modified time is saved before tagging, so a failed tag leaves the saved
                // time in place.
                updateLastModified(resultVersion, backupFile);
                updateObjectBackupTag(resultVersion, backupFile);
            } else {
                probe.failedToUpdateLastModificationTime(backupFile);
            }
            consumedCount++;
        }
    }

    private int countVersionsToMove(int versionsCount, RetentionPair retentionPair) {
        Integer keepLastVersions = retentionPair.getRetentionKeepLastN();
        if(keepLastVersions == null) {
            return 0;   // If retention is not configured, none should move for storage class
        }
        int actualKeepLastVersions = keepLastVersions < 1 ? 1 : keepLastVersions;    // Always keep at least the last version
        // Example: keep-last 0 or a negative value becomes 1, so 4 versions give 3. A keep value
        // above the count gives a negative number, which the caller treats as nothing to do.
        return versionsCount - actualKeepLastVersions;
    }

    private void updateLastModified(S3RemoteFileVersion version, BackupFile backupFile) {
        // Records the time against this service's backup destination and persists it through the
        // server API client.
        backupFile.setLastModifiedTime(backupDestination, version.getLastModified());
        serverApiClient.updateBackupFile(backupFile);
        log.debug("Updating last modified {}", backupFile);
    }

    private void updateObjectBackupTag(S3RemoteFileVersion version, BackupFile backupFile) {
        // Any exception from tagging is logged at info and swallowed, so one tag failure does not
        // stop the loop over the remaining versions.
        try {
            s3ApiClient.setTag(version.getBucketName(), version.getKey(), version.getVersionId(), "BackupFile", backupFile.getGuid());
        } catch (Exception e) {
            log.info("Unable to set backup tag. Message: {}", e.getMessage());
        }
    }

    public static S3ExecuteRetentionService of(S3ClientFactory clientFactory, Mode mode) {
        S3FetchFileVersionsService fetchFileVersionsUseCase = S3FetchFileVersionsService.of(clientFactory, mode);
        AmazonS3BackupDestination backupDestination = clientFactory.getBackupDestination();
        S3ServerApiClientImplementation serverApiClient = S3ServerApiClientImplementation.of();
        S3ApiClientImplementation s3ApiClient = S3ApiClientImplementation.of(clientFactory);
        // The probe shares the same destination and server API client instances as the service.
        S3ArchiveProbeImplementation probe = S3ArchiveProbeImplementation.of(backupDestination, serverApiClient);
        return new S3ExecuteRetentionService(fetchFileVersionsUseCase, backupDestination, serverApiClient, s3ApiClient, probe);
    }

    private S3ExecuteRetentionService(S3FetchFileVersionsUseCase fetchFileVersionsUseCase, AmazonS3BackupDestination backupDestination, S3ServerApiClient serverApiClient, S3ApiClient s3ApiClient, S3ArchiveProbe probe) {
        this.fetchFileVersionsUseCase = fetchFileVersionsUseCase;
        this.backupDestination = backupDestination;
        this.serverApiClient = serverApiClient;
        this.s3ApiClient = s3ApiClient;
        this.probe = probe;
    }
}
