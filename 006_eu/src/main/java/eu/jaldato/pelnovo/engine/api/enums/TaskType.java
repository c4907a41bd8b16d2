/*
 * Task kinds, each with a display name, an isTerminal flag and a startedByWebsocket flag. The
 * two-argument constructor leaves startedByWebsocket false, and only SCOPED_INVENTORY_SYNC uses
 * the three-argument form to set it to true. Two helpers check whether a type appears in a list of
 * types and whether it is one of the three cleanup kinds.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import java.util.Arrays;
import java.util.Set;

public enum TaskType {

    EXPORT("Export", false),
    IMPORT("Import", true),
    STORE("Store", true),
    RESTORE("Restore", false),
    BACKUP_CLEANUP("Backup cleanup", false),
    STAGING_CLEANUP("Staging cleanup", false),
    SNAPSHOT_CLEANUP("Snapshots cleanup", false),
    INVENTORY_SYNC("Inventory synchronization", false),
    SCOPED_INVENTORY_SYNC("Scoped Inventory synchronization", false, true),
    TAPE_MANAGER_INVENTORY_SYNC("Tape Manager inventory synchronization", false),
    BACKUP_DESTINATION_SYNC("Backup Destination synchronization", false),
    BACKUP_DESTINATION_INIT("Backup Destination initialization", false),
    MOUNT("Mount", true),
    UNMOUNT("Unmount", false),
    LIVE_MIGRATION("Live Migration", false),
    DELETE("Delete", false),
    SNAPSHOT("Snapshot", false),
    SNAPSHOT_REVERSION("Snapshot reversion", false),
    CONNECTIVITY_TEST("Connectivity test", false),
    UPLOAD("Upload files", false),
    EJECT_TAPE("Eject tape", false),
    IMPORT_TAPE("Import tape", false);

    private final String name;
    /**
     * Among the declared constants, only IMPORT, STORE and MOUNT set this to true.
     */
    private final boolean isTerminal;
    private final boolean startedByWebsocket;

    /**
     * Every constant except SCOPED_INVENTORY_SYNC uses this form, which fixes startedByWebsocket
     * at false.
     */
    TaskType(String name, boolean isTerminal) {
        this.name = name;
        this.isTerminal = isTerminal;
        this.startedByWebsocket = false;
    }

    TaskType(String name, boolean isTerminal, boolean startedByWebsocket) {
        this.name = name;
        this.isTerminal = isTerminal;
        this.startedByWebsocket = startedByWebsocket;
    }

    /**
     * Checks membership in the arguments, so BACKUP_CLEANUP.in(DELETE) is false; a null array
     * makes Arrays.asList throw a NullPointerException, whereas TaskState.in returns false in that
     * case.
     */
    public boolean in(TaskType... types) {
        return Arrays.asList(types).contains(this);
    }

    /**
     * Builds a new three-element set on each call and returns true only for BACKUP_CLEANUP,
     * STAGING_CLEANUP and SNAPSHOT_CLEANUP.
     */
    public boolean isCleanupType() {
        return Set.of(BACKUP_CLEANUP, STAGING_CLEANUP, SNAPSHOT_CLEANUP).contains(this);
    }

    public String getName() {
        return name;
    }

    public boolean isTerminal() {
        return isTerminal;
    }

    public boolean isStartedByWebsocket() {
        return this.startedByWebsocket;
    }

}
