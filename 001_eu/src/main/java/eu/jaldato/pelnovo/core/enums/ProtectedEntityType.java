/*
 * Lists the kinds of protected entity, each with a display name and a snapshotable flag; Lombok
 * generates the constructor plus getName() and isSnapshotable(), so getName() returns text such as
 * "Virtual Machine", not the identifier.
 */
package eu.jaldato.pelnovo.core.enums;

import eu.jaldato.pelnovo.core.domain.protectedentities.ProtectedEntity;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum ProtectedEntityType {

    VM("Virtual Machine", true),
    APP("Application", false),
    STORAGE("Storage", true),
    CLOUD_USER("Cloud User", false),
    CLOUD_SITE("Cloud Site", false),
    CLOUD_GROUP("Cloud Group", false),
    CLOUD_TEAMS("Cloud Teams", false),
    CLOUD("Cloud", false),
    OS_AGENT("OS Agent", false),
    OS("OS", false);

    private final String name;
    private final boolean snapshotable;

    /**
     * Checks the given entity's type rather than this constant; only CLOUD_USER, CLOUD_SITE and
     * CLOUD_GROUP count, so CLOUD and CLOUD_TEAMS give false, the same set isCloud uses.
     */
    public static boolean isCloudType(ProtectedEntity protectedEntity) {
        return protectedEntity.getType() == CLOUD_USER || protectedEntity.getType() == CLOUD_SITE || protectedEntity.getType() == CLOUD_GROUP;
    }

    /**
     * Returns the identifier for eight of the ten constants; CLOUD_TEAMS and CLOUD fall to the
     * default branch and throw, with the display name (e.g. "Cloud") in the message.
     */
    public String getEnumName(){
        switch (this) {
            case APP:
                return "APP";
            case VM:
                return "VM";
            case STORAGE:
                return "STORAGE";
            case CLOUD_GROUP:
                return "CLOUD_GROUP";
            case CLOUD_SITE:
                return "CLOUD_SITE";
            case CLOUD_USER:
                return "CLOUD_USER";
            case OS_AGENT:
                return "OS_AGENT";
            case OS:
                return "OS";
            default:
                throw new IllegalArgumentException("Enum value not recognized: " + name);
        }
    }

    public boolean isCloud() {
        return Set.of(CLOUD_SITE, CLOUD_GROUP, CLOUD_USER).contains(this);
    }
}
