/*
 * Validates a restore request's file list before a restore starts. One method checks that every
 * non-null file carries the same sessionId and returns it as the client name. The other looks up
 * the Backup for the first file by its guid. Both throw on bad input instead of returning null.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.restore;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NetBackupRestoreConfigFetcher implements RestoreConfigFetcher {

    public static NetBackupRestoreConfigFetcher of() {
        return new NetBackupRestoreConfigFetcher();
    }

    @Override
    public String requireOriginalClientName(List<BackupFile> backupFiles) {
        if (backupFiles == null || backupFiles.isEmpty()) {
            throw new IllegalArgumentException("BackupFiles list is null or empty");
        }

        BackupFile first = backupFiles.get(0);
        if (first == null || first.getSessionId() == null) {
            throw new IllegalStateException("First BackupFile or its sessionId is null");
        }

        String expectedSessionId = first.getSessionId();

        // Null entries, and null sessionIds after the first, are skipped, so they never count as a
        // mismatch. distinct lists each foreign id once, e.g. ids [A, B, A, B] give expected A and
        // a list [B], which makes the call throw.
        var differentSessionIds = backupFiles.stream()
                .filter(Objects::nonNull)
                .map(BackupFile::getSessionId)
                .filter(Objects::nonNull)
                .filter(id -> !id.equals(expectedSessionId)) // has mismatch
                .distinct()
                .toList();

        if (!differentSessionIds.isEmpty()) {
            throw new IllegalStateException("BackupFiles contain multiple sessionIds. Expected: "
                    + expectedSessionId + ", but found: " + differentSessionIds);
        }

        return expectedSessionId;
    }

    @Override
    public Backup requireBackup(Map<String, Backup> fileToBackupMap, List<BackupFile> backupFiles) {
        // Unlike requireOriginalClientName, an empty list here gives IllegalStateException, not
        // IllegalArgumentException.
        if (backupFiles == null || backupFiles.isEmpty()) {
            throw new IllegalStateException("backupFiles is null or empty");
        }

        BackupFile firstBackupFile = backupFiles.get(0);
        if (firstBackupFile == null) {
            throw new IllegalStateException("First BackupFile is null");
        }

        // Only the first file's guid is looked up, and the other files are not checked against the
        // map. A null map throws NullPointerException here.
        Backup backup = fileToBackupMap.get(firstBackupFile.getGuid());
        if (backup == null) {
            throw new IllegalStateException("No Backup found for BackupFile guid: " + firstBackupFile.getGuid());
        }

        return backup;
    }
}
