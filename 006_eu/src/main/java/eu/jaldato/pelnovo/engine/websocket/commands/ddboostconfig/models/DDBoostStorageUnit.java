/*
 * Wraps a DDBoost storage unit record from the client library as a name, an id and a deleted flag,
 * all copied once when the object is built.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig.models;

import eu.pelnovo.ddboostclient.model.DdboostStorageUnitDeleteStatus;
import eu.pelnovo.ddboostclient.model.DdboostStorageUnitInfo;

public class DDBoostStorageUnit {
    private final String name;
    private final String id;
    private final boolean deleted;

    public DDBoostStorageUnit(DdboostStorageUnitInfo storageUnit) {
        this.name = storageUnit.getName();
        this.id = storageUnit.getId();
        // Only the DELETED delete status sets the flag; any other status leaves it false.
        this.deleted = storageUnit.getDelStatus().equals(DdboostStorageUnitDeleteStatus.DELETED);
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public boolean isDeleted() {
        return deleted;
    }
}
