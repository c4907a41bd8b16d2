package eu.jaldato.cloudserver.task;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What the agent reports about a task (account ... failed) and what the server counts itself
 * (successful/failed files and directories, stored bytes).
 */
@Data
@NoArgsConstructor
public class TaskStateSummary {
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
}
