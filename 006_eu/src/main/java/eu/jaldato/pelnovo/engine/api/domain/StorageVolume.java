/*
 * Mutable record of one storage volume. It carries a uuid, exposed through IUuidable, and a
 * separate guid, along with name, size, presence and backup-exclusion flags, and a name-and-guid
 * link to the storage that holds it. It has no logic; every field is null, zero or false until its
 * setter is called.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.IUuidable;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

public class StorageVolume implements IUuidable {

    private String uuid;
    private String guid;
    private String name;
    private long size;
    private boolean present;
    private boolean excludedFromBackup;
    private NameAndGuid storage;

    // manual getters
    @Override
    public String getUuid() {
        return uuid;
    }

    public String getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public long getSize() {
        return size;
    }

    public boolean isPresent() {
        return present;
    }

    public boolean isExcludedFromBackup() {
        return excludedFromBackup;
    }

    public NameAndGuid getStorage() {
        return storage;
    }

    // manual setters
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setPresent(boolean present) {
        this.present = present;
    }

    public void setExcludedFromBackup(boolean excludedFromBackup) {
        this.excludedFromBackup = excludedFromBackup;
    }

    public void setStorage(NameAndGuid storage) {
        this.storage = storage;
    }
}
