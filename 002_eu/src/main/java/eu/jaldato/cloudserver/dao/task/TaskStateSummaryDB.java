package eu.jaldato.cloudserver.dao.task;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stored form of TaskStateSummary; TaskDAO counts processed objects on it.
 */
@Data
@NoArgsConstructor
public class TaskStateSummaryDB {
    private String account;
    private String action;
    private Boolean partial;
    private Long totalObjects;
    private Long totalSuccessfulObjects;
    private Long totalFailedObjects;
    private Long totalDirectories;
    private Long totalProcessedDirectories;
    private Long totalSkippedObjects;
    private Long size;
    private Long backupTransferTime;
    private Long correct;
    private Long fixed;
    private Long corrupted;
    private Long failed;
    private long successfulFiles;
    private long failedFiles;
    private long successfulDirectories;
    private long failedDirectories;
    private long successfulSize;

    public void incSuccessfulFiles() {
        successfulFiles++;
    }

    public void incFailedFiles() {
        failedFiles++;
    }

    public void incSuccessfulDirectories() {
        successfulDirectories++;
    }

    public void incFailedDirectories() {
        failedDirectories++;
    }

    public void addSuccessfulSize(long size) {
        successfulSize += size;
    }
}
