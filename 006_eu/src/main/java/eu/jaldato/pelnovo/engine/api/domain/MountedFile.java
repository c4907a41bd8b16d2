/*
 * Describes one file exposed by a mounted backup: its path, its device name, a random-access flag,
 * and references to the mounted backup and the backup file as name-and-guid pairs.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

public class MountedFile {

    private String guid;

    private NameAndGuid mountedBackup;

    private boolean randomAccess;

    private String path;

    private String nbdDevice;

    private NameAndGuid backupFile;

    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, getName());
    }

    public String getName() {
        // Every instance reports this same fixed name, so for guid g1 getNameAndGuid yields g1
        // paired with "Mounted File", and only the guid tells instances apart.
        return "Mounted File";
    }

    public String getGuid() {
        return guid;
    }

    public NameAndGuid getMountedBackup() {
        return mountedBackup;
    }

    public boolean isRandomAccess() {
        return randomAccess;
    }

    public String getPath() {
        return path;
    }

    public String getNbdDevice() {
        return nbdDevice;
    }

    public NameAndGuid getBackupFile() {
        return backupFile;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setMountedBackup(NameAndGuid mountedBackup) {
        this.mountedBackup = mountedBackup;
    }

    public void setRandomAccess(boolean randomAccess) {
        this.randomAccess = randomAccess;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setNbdDevice(String nbdDevice) {
        this.nbdDevice = nbdDevice;
    }

    public void setBackupFile(NameAndGuid backupFile) {
        this.backupFile = backupFile;
    }
}
