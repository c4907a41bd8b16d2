/*
 * Holds a pair of backup destination guid and task guid, which DataProtectorSessionManager uses to
 * record which task is writing to which destination.
 */
package eu.jaldato.pelnovo.engine.backupprovider.dataprotector;

public class DataProtectorSession {
    private String backupDestinationGuid;
    private String taskGuid;

    public DataProtectorSession(String backupDestinationGuid, String taskGuid) {
        this.backupDestinationGuid = backupDestinationGuid;
        this.taskGuid = taskGuid;
    }

    public void setBackupDestinationGuid(String backupDestinationGuid) {
        this.backupDestinationGuid = backupDestinationGuid;
    }

    public void setTaskGuid(String taskGuid) {
        this.taskGuid = taskGuid;
    }

    public String getBackupDestinationGuid() {
        return backupDestinationGuid;
    }

    public String getTaskGuid() {
        return taskGuid;
    }

}
