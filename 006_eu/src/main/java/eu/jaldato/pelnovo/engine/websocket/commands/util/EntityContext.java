/*
 * Mutable holder of an entity's feature, guid, protected entity type, database directory and
 * backup destination role, with plain getters and setters; EntityContextCommand exposes one as its
 * context.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.util;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationRoleType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;

/**
 * Jackson skips JSON properties that have no matching field instead of failing, so messages
 * carrying extra keys still map onto this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EntityContext {

    private String feature;
    private String guid;
    private ProtectedEntityType type;
    private String dbDir;
    private BackupDestinationRoleType roleType;

    public String getFeature() {
        return feature;
    }

    public String getGuid() {
        return guid;
    }

    public ProtectedEntityType getType() {
        return type;
    }

    public String getDbDir() {
        return dbDir;
    }

    public BackupDestinationRoleType getRoleType() {
        return roleType;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setType(ProtectedEntityType type) {
        this.type = type;
    }

    public void setDbDir(String dbDir) {
        this.dbDir = dbDir;
    }

    public void setRoleType(BackupDestinationRoleType roleType) {
        this.roleType = roleType;
    }

}
