/*
 * Copies the result counts of a finished task summary onto a backup file. If there is no summary,
 * every effective counter is set to zero instead of being left unset.
 */
package eu.jaldato.pelnovo.engine.os.exportfull.core;

import eu.jaldato.osserver.client.model.TaskStateSummaryDTO;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.util.Objects;

public class OsBackupFileSummarize {

    public static OsBackupFileSummarize of() {
        return new OsBackupFileSummarize();
    }

    public void initiate(BackupFile backupFile, TaskStateSummaryDTO summaryDTO) {
        if (Objects.isNull(summaryDTO)) {
            backupFile.setEffectiveBackupSize(0L);
            backupFile.setEffectiveSuccessfulObjects(0L);
            backupFile.setEffectiveTotalDirectories(0L);
            backupFile.setEffectiveFailedObjects(0L);
            backupFile.setEffectiveProcessedDirectories(0L);
            backupFile.setEffectiveSkippedObjects(0L);
        } else {
            backupFile.setEffectiveBackupSize(summaryDTO.getSuccessfulSize());
            backupFile.setEffectiveSuccessfulObjects(summaryDTO.getSuccessfulFiles());
            backupFile.setEffectiveFailedObjects(summaryDTO.getFailedFiles());
            // Skipped objects are always reported as zero, even when a summary exists, because the
            // summary is not read for this counter.
            backupFile.setEffectiveSkippedObjects(0L);
            backupFile.setEffectiveTotalDirectories(summaryDTO.getTotalDirectories());
            // Processed directories add both outcomes, so 7 successful plus 2 failed gives 9,
            // while total directories is copied straight from the summary.
            backupFile.setEffectiveProcessedDirectories(summaryDTO.getSuccessfulDirectories() + summaryDTO.getFailedDirectories());
        }
    }
}
