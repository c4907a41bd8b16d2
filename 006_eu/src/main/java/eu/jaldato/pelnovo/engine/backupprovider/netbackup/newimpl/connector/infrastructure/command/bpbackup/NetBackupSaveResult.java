/*
 * Records one save: the command run, its log path, the client, the size and the timing. The start
 * time is set at construction and the end time by finish.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bpbackup;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.util.ArrayList;

import lombok.Data;

@Data
public class NetBackupSaveResult {

    private String progressLogPath;

    private String clientName;

    private OffsetDateTime startTime;

    private OffsetDateTime endTime;

    private long totalSize;

    private ArrayList<String> executedCommand;

    public NetBackupSaveResult() {
        this.startTime = OffsetDateTime.now();
    }

    public void finish() {
        this.endTime = OffsetDateTime.now();
    }

    /**
     * Returns 0 while either time is missing, for example before finish; otherwise it returns
     * whole seconds.
     */
    public long getExecutionTimeInSeconds() {
        if(startTime == null || endTime == null) {
            return 0;
        }    

        return Duration.between(startTime, endTime).toSeconds();
    }

}
