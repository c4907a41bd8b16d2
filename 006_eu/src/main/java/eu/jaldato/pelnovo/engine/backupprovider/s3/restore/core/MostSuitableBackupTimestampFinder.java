/*
 * Matches a backup file record to one of the timestamps reported remotely for it. find() reads the
 * record's backup time for the given destination and scans the remote list for the nearest
 * timestamp that lies strictly within the allowed difference. It throws a restore failure when
 * none qualifies, so callers never receive null.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.s3.restore.core.exception.S3RestoreFailedException;

import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class MostSuitableBackupTimestampFinder {

    private final BackupDestination backupDestination;
    private final BackupFile backupFile;
    private final List<Date> remoteTimestamps;
    private final long generalBackupTimeDiff;

    public Date find() {
        long backupTime = backupFile.getBackupTime(backupDestination).toInstant().toEpochMilli();
        Date bestDate = findMostSuitableBackupByTimestamp(backupTime);
        // A null remote list, an empty one, or one with no timestamp inside the limit all end up
        // here.
        if (bestDate == null) {
            throw new S3RestoreFailedException(String.format("Backup file [%s] was not found in the backup provider",
                    backupFile));
        }
        return bestDate;
    }

    // Picks the remote timestamp closest to the backup time, within the allowed difference
    private Date findMostSuitableBackupByTimestamp(long backupTime) {
        // Starting at Long.MAX_VALUE lets the first in-range timestamp win, and the strict
        // comparison keeps the earlier entry when two timestamps tie.
        long maxDiff = Long.MAX_VALUE;
        Date bestDate = null;
        if (null == remoteTimestamps)
            return null;

        for (Date timestamp : remoteTimestamps) {
            long diff = Math.abs(timestamp.getTime() - backupTime);
            // Example: a backup at 1000 ms with a limit of 100 and timestamps 900 and 1050 gives
            // differences of 100 and 50. 900 fails the strict limit, so 1050 is chosen.
            if (diff < maxDiff && diff < generalBackupTimeDiff) {
                maxDiff = diff;
                bestDate = timestamp;
            }
        }
        return bestDate;
    }

    public static MostSuitableBackupTimestampFinder of(BackupDestination backupDestination, BackupFile backupFile,
                                                       List<Date> remoteTimestamps, long generalBackupTimeDiff) {
        return new MostSuitableBackupTimestampFinder(backupDestination, backupFile, remoteTimestamps, generalBackupTimeDiff);
    }
}
