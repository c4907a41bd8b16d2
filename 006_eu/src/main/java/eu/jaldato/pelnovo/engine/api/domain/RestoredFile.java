/*
 * Links one backed-up file to its task under its own guid, as a mutable bean.
 */
package eu.jaldato.pelnovo.engine.api.domain;

public class RestoredFile {
    private String guid;
    private BackupFile backupFile;
    private Task task;

    public String getGuid() {
        return guid;
    }

    public BackupFile getBackupFile() {
        return backupFile;
    }

    public Task getTask() {
        return task;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setBackupFile(BackupFile backupFile) {
        this.backupFile = backupFile;
    }

    public void setTask(Task task) {
        this.task = task;
    }

    /**
     * Stores all three references as given, without null checks.
     */
    public RestoredFile(String guid, BackupFile backupFile, Task task) {
        this.guid = guid;
        this.backupFile = backupFile;
        this.task = task;
    }

    /**
     * Leaves every field null until the setters fill it.
     */
    public RestoredFile() {
    }
}
