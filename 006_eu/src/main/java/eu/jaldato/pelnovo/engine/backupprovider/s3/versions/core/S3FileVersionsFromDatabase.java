/*
 * Indexes a path's BackupFile records by last-modified time, or by backup time when that is
 * absent, so remote versions can be matched by timestamp.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase.S3RemoteFileVersion;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class S3FileVersionsFromDatabase {

    private final Map<OffsetDateTime, List<BackupFile>> items;

    public List<BackupFile> getForRemoteFileVersion(S3RemoteFileVersion version) {
        // The remote time is truncated to whole seconds before lookup, e.g. 10:00:05.250Z is
        // looked up as 10:00:05Z; Map.get returns null when no key equals it.
        return items.get(version.getLastModified().withNano(0));
    }

    public static S3FileVersionsFromDatabase of(List<BackupFile> versions, AmazonS3BackupDestination backupDestination) {
        // Records with no time are filtered first because groupingBy rejects null keys; keys are
        // converted to UTC, so 12:00+02:00 becomes 10:00Z.
        Map<OffsetDateTime, List<BackupFile>> items = versions.stream()
                .filter(version -> version.getLastModifiedOrBackupTime(backupDestination) != null)
                .collect(Collectors.groupingBy(version -> OffsetDateTime.ofInstant(
                        version.getLastModifiedOrBackupTime(backupDestination).toInstant(),
                        ZoneOffset.UTC
                )));
        return new S3FileVersionsFromDatabase(items);
    }

    public Map<OffsetDateTime, List<BackupFile>> getItems() {
        return items;
    }

    private S3FileVersionsFromDatabase(Map<OffsetDateTime, List<BackupFile>> items) {
        this.items = items;
    }

}
