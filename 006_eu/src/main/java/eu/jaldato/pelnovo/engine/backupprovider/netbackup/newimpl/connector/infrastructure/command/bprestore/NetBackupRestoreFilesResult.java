package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bprestore;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import lombok.Data;

/**
 * Outcome of one bprestore run: the command line that ran and the folder the files were restored to.
 */
@Data
public class NetBackupRestoreFilesResult {

    private String backupRestorePath;

    private OffsetDateTime startTime;

    private OffsetDateTime endTime;

    private ArrayList<String> executedCommand;

    /**
     * The start time is taken at construction.
     */
    public NetBackupRestoreFilesResult() {
        this.startTime = OffsetDateTime.now();
    }

    public void finish() {
        this.endTime = OffsetDateTime.now();
    }

    /**
     * Returns 0 until finish is called.
     */
    public long getExecutionTimeInSeconds() {
        if (startTime == null || endTime == null) {
            return 0;
        }
        return Duration.between(startTime, endTime).toSeconds();
    }
}
