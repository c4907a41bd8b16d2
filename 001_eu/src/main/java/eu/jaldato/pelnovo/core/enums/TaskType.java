/*
 * Lists the kinds of task the program runs. Each has a display name and an isTerminal flag, both
 * read through Lombok getters, and isCleanupType groups the three cleanup kinds.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Set;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public enum TaskType {
    EXPORT("Export", false),
    IMPORT("Import", true),
    STORE("Store", true),
    RESTORE("Restore", false),
    BACKUP_CLEANUP("Backup cleanup", false),
    STAGING_CLEANUP("Staging cleanup", false),
    SNAPSHOT_CLEANUP("Snapshots cleanup", false),
    INVENTORY_SYNC("Inventory synchronization", false),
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

    /**
     * True only for BACKUP_CLEANUP, STAGING_CLEANUP and SNAPSHOT_CLEANUP; the set is built anew on
     * each call.
     */
    public boolean isCleanupType() {
        return Set.of(BACKUP_CLEANUP, STAGING_CLEANUP, SNAPSHOT_CLEANUP).contains(this);
    }

    /**
     * Human-readable label; its Lombok getter getName() is separate from the constant's own
     * name().
     */
    private final String name;
    /**
     * True only for IMPORT, STORE and MOUNT; every other constant passes false.
     */
    private final boolean isTerminal;
}
