/*
 * Groups BackupFile records by their path for the destination, giving one S3FileFromDatabase per
 * distinct path with that path's records.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;

import java.util.List;
import java.util.stream.Collectors;

class S3FilesFromDatabase {

    private final List<S3FileFromDatabase> items;

    public static S3FilesFromDatabase of(List<BackupFile> files, AmazonS3BackupDestination backupDestination) {
        // Records with the same path land in one group; groupingBy gives no ordering guarantee, so
        // items need not follow input order, and a null path throws NullPointerException.
        List<S3FileFromDatabase> items = files.stream()
                .collect(Collectors.groupingBy(backupFile -> backupFile.getPath(backupDestination)))
                .entrySet().stream()
                .map(entry -> S3FileFromDatabase.of(entry.getKey(), entry.getValue(), backupDestination))
                .toList();

        return new S3FilesFromDatabase(items);
    }

    /**
     * Wraps items that are already grouped, as given.
     */
    public static S3FilesFromDatabase of(List<S3FileFromDatabase> items) {
        return new S3FilesFromDatabase(items);
    }

    public List<S3FileFromDatabase> getItems() {
        return items;
    }

    private S3FilesFromDatabase(List<S3FileFromDatabase> items) {
        this.items = items;
    }

}
