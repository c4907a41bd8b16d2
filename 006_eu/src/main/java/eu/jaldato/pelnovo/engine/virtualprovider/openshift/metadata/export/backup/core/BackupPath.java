/*
 * Builds the directory path where a backup's files are read from: storage path, bucket, a fixed
 * "backups" segment, then the backup name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.usecase.DownloadMetadataBackupCommand;

import java.nio.file.Paths;

class BackupPath {
    private final String value;

    public static BackupPath of(DownloadMetadataBackupCommand command) {
        // Paths.get joins the parts with the platform separator. For example, "/mnt", "b" and
        // backup name "x" give "/mnt/b/backups/x" on Unix.
        String value = Paths.get(
                        command.getStoragePath(),
                        command.getBucketName(),
                        "backups",
                        command.getBackupName())
                .toString();

        return new BackupPath(value);
    }

    public String getValue() {
        return value;
    }

    private BackupPath(String value) {
        this.value = value;
    }
}
