/*
 * Links one backup file to the mounted backup that exposes it, holding the full MountedBackup
 * object rather than a name-and-guid reference, so the two objects can form a cycle.
 */
package eu.jaldato.pelnovo.engine.api.domain;

public class MountedDisk {

    private String guid;

    private BackupFile backupFile;

    private MountedBackup mountedBackup;

    public String getGuid() {
        return guid;
    }

    public BackupFile getBackupFile() {
        return backupFile;
    }

    public MountedBackup getMountedBackup() {
        return mountedBackup;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setBackupFile(BackupFile backupFile) {
        this.backupFile = backupFile;
    }

    public void setMountedBackup(MountedBackup mountedBackup) {
        this.mountedBackup = mountedBackup;
    }
}
