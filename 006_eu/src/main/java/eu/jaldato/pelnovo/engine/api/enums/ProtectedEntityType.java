/*
 * Classifies protected entities by kind, with a display name, a snapshot flag and a prefix string,
 * and groups the kinds into cloud, OS and agent families. Static helpers read the type from a
 * ProtectedEntity, and isAgentBackedEntity also counts storage on the AFS provider.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

import java.util.Set;

public enum ProtectedEntityType {
    VM("Virtual Machine", true, ""),
    APP("Application", false, "app-"),
    STORAGE("Storage", true, ""),

    // Cloud types
    CLOUD_USER("Cloud User", false, "cloud-"),
    CLOUD_SITE("Cloud Site", false, "cloud-"),
    CLOUD_GROUP("Cloud Group", false, "cloud-"),
    CLOUD_TEAMS("Cloud Teams", false, "cloud-"),

    // OS types
    OS_AGENT("OS Agent", false, "os-");

    private final String name;
    private final boolean snapshotable;
    /**
     * Empty for VM and STORAGE; every cloud kind shares "cloud-".
     */
    private final String prefix;

    /**
     * Each static helper dereferences the entity and its type, so a null entity throws
     * NullPointerException.
     */
    public static boolean isCloudType(ProtectedEntity protectedEntity) {
        return protectedEntity.getType().isCloud();
    }

    public static boolean isOSType(ProtectedEntity protectedEntity) {
        return protectedEntity.getType().isOS();
    }

    public static boolean isAgentType(ProtectedEntity protectedEntity) {
        return protectedEntity.getType().isCloud() || protectedEntity.getType().isOS();
    }

    /**
     * Builds a fresh Set.of on each call and tests membership.
     */
    public boolean isCloud() {
        return Set.of(CLOUD_SITE, CLOUD_GROUP, CLOUD_TEAMS, CLOUD_USER).contains(this);
    }

    public boolean isOS() {
        return Set.of(OS_AGENT).contains(this);
    }

    /**
     * The union of the cloud and OS families, the same test that isAgentType applies to an entity.
     */
    public boolean isAgents() {
        return this.isCloud() || this.isOS();
    }

    public static Set<ProtectedEntityType> all() {
        return Set.of(values());
    }

    /**
     * Agent kinds return true first; otherwise only a Storage whose provider type is AFS counts,
     * so a STORAGE entity on any other provider gives false.
     */
    public static boolean isAgentBackedEntity(ProtectedEntity entity) {
        if (entity.getType().isAgents())
            return true;

        if (entity instanceof Storage) {
            var storage = (Storage) entity;
            if (storage.getStorageProviderType() == StorageProviderType.AFS)
                return true;
        }

        return false;
    }

    public String getName() {
        return name;
    }

    public boolean isSnapshotable() {
        return snapshotable;
    }

    public String getPrefix() {
        return prefix;
    }

    ProtectedEntityType(String name, boolean snapshotable, String prefix) {
        this.name = name;
        this.snapshotable = snapshotable;
        this.prefix = prefix;
    }
}
