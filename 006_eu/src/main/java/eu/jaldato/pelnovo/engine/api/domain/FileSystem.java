/*
 * Describes one file system by volume, label, size and type, and links it to a backup and a backup
 * file through name-and-guid pairs.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

public class FileSystem {
    @Override
    public String toString() {
        // Prints the guid, volume and label, for example "abc: /dev/sda1 (root)"; any unset field
        // prints as null.
        return guid + ": " + volume + " (" + label + ")";
    }

    private String guid;
    private String volume;
    private String label;
    /**
     * Starts at 0, so a file system whose size was never set reports 0.
     */
    private long size = 0;
    private String type;

    //relations
    private NameAndGuid backup;
    private NameAndGuid backupFile;

    public NameAndGuid getNameAndGuid() {
        // Uses the label as the name, so the pair's name is null when no label has been set.
        return new NameAndGuid(guid, label);
    }

    public String getGuid() {
        return guid;
    }

    public String getVolume() {
        return volume;
    }

    public String getLabel() {
        return label;
    }

    public long getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public NameAndGuid getBackup() {
        return backup;
    }

    public NameAndGuid getBackupFile() {
        return backupFile;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBackup(NameAndGuid backup) {
        this.backup = backup;
    }

    public void setBackupFile(NameAndGuid backupFile) {
        this.backupFile = backupFile;
    }
}
