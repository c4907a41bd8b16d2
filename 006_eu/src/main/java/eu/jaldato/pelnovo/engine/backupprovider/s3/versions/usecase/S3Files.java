/*
 * Result of a file-versions fetch: files with their versions plus the backup destination used to
 * read each version's backup time. Both date accessors ask each version's backup file for its time
 * at that destination. They convert it to java.util.Date through its instant in epoch
 * milliseconds, so precision below a millisecond is lost.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class S3Files {

    private final List<S3File> items;
    private final BackupDestination backupDestination;

    /**
     * Groups dates by file path, keeping each file's version order; Collectors.toMap throws
     * IllegalStateException if two items share a path.
     */
    public Map<String, List<Date>> getDatesMap() {
        return items.stream()
                .collect(Collectors.toMap(
                                S3File::getPath,
                                i -> i.getVersions().stream()
                                        .map(v -> v.getBackupFile().getBackupTime(backupDestination))
                                        .map(dateTime -> new Date(dateTime.toInstant().toEpochMilli()))
                                        .toList()
                        )
                );
    }

    /**
     * Flattens the dates of all files into one list, file by file, without removing repeated
     * dates.
     */
    public List<Date> getDatesList() {
        return items.stream()
                .flatMap(i -> i.getVersions().stream())
                .map(v -> v.getBackupFile().getBackupTime(backupDestination))
                .map(dateTime -> new Date(dateTime.toInstant().toEpochMilli()))
                .toList();
    }

    public static S3Files of(List<S3File> items, BackupDestination backupDestination) {
        return new S3Files(items, backupDestination);
    }

    public List<S3File> getItems() {
        return items;
    }

    public BackupDestination getBackupDestination() {
        return backupDestination;
    }

    private S3Files(List<S3File> items, BackupDestination backupDestination) {
        this.items = items;
        this.backupDestination = backupDestination;
    }
}
