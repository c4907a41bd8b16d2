/*
 * Lists VM lifecycle sub-states in a fixed order, each flagged as failed or not. Order matters
 * because ordinal() equals the position: RUNNING is 3 and BOOT_FAILURE is 36, and removing one
 * RETIRED_ placeholder would move BOOT_FAILURE to 35. isFailed is true for every constant ending
 * in _FAILURE and for OTHER, and false for all the rest.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum OpenNebulaVmLcmState {
    LCM_INIT(false),
    PROLOG(false),
    BOOT(false),
    RUNNING(false),
    MIGRATE(false),
    SAVE_STOP(false),
    SAVE_SUSPEND(false),
    SAVE_MIGRATE(false),
    PROLOG_MIGRATE(false),
    PROLOG_RESUME(false),
    EPILOG_STOP(false),
    EPILOG(false),
    SHUTDOWN(false),
    /**
     * Codes 13 and 14 are retired. These placeholders keep later constants at their positions.
     */
    RETIRED_13(false),
    RETIRED_14(false),
    CLEANUP_RESUBMIT(false),
    UNKNOWN(false),
    HOTPLUG(false),
    SHUTDOWN_POWEROFF(false),
    BOOT_UNKNOWN(false),
    BOOT_POWEROFF(false),
    BOOT_SUSPENDED(false),
    BOOT_STOPPED(false),
    CLEANUP_DELETE(false),
    HOTPLUG_SNAPSHOT(false),
    HOTPLUG_NIC(false),
    HOTPLUG_SAVEAS(false),
    HOTPLUG_SAVEAS_POWEROFF(false),
    HOTPLUG_SAVEAS_SUSPENDED(false),
    SHUTDOWN_UNDEPLOY(false),
    EPILOG_UNDEPLOY(false),
    PROLOG_UNDEPLOY(false),
    BOOT_UNDEPLOY(false),
    HOTPLUG_PROLOG_POWEROFF(false),
    HOTPLUG_EPILOG_POWEROFF(false),
    BOOT_MIGRATE(false),
    BOOT_FAILURE(true),
    BOOT_MIGRATE_FAILURE(true),
    PROLOG_MIGRATE_FAILURE(true),
    PROLOG_FAILURE(true),
    EPILOG_FAILURE(true),
    EPILOG_STOP_FAILURE(true),
    EPILOG_UNDEPLOY_FAILURE(true),
    PROLOG_MIGRATE_POWEROFF(false),
    PROLOG_MIGRATE_POWEROFF_FAILURE(true),
    PROLOG_MIGRATE_SUSPEND(false),
    PROLOG_MIGRATE_SUSPEND_FAILURE(true),
    BOOT_UNDEPLOY_FAILURE(true),
    BOOT_STOPPED_FAILURE(true),
    PROLOG_RESUME_FAILURE(true),
    PROLOG_UNDEPLOY_FAILURE(true),
    DISK_SNAPSHOT_POWEROFF(false),
    DISK_SNAPSHOT_REVERT_POWEROFF(false),
    DISK_SNAPSHOT_DELETE_POWEROFF(false),
    DISK_SNAPSHOT_SUSPENDED(false),
    DISK_SNAPSHOT_REVERT_SUSPENDED(false),
    DISK_SNAPSHOT_DELETE_SUSPENDED(false),
    DISK_SNAPSHOT(false),
    DISK_SNAPSHOT_DELETE(false),
    PROLOG_MIGRATE_UNKNOWN(false),
    PROLOG_MIGRATE_UNKNOWN_FAILURE(true),
    DISK_RESIZE(false),
    DISK_RESIZE_POWEROFF(false),
    DISK_RESIZE_UNDEPLOYED(false),
    HOTPLUG_NIC_POWEROFF(false),
    HOTPLUG_RESIZE(false),
    HOTPLUG_SAVEAS_UNDEPLOYED(false),
    HOTPLUG_SAVEAS_STOPPED(false),
    /**
     * Fallback for unrecognized values when the mapper enables enum defaults. It is flagged as
     * failed, so isFailed returns true for an unknown sub-state.
     */
    @JsonEnumDefaultValue
    OTHER(true);

    OpenNebulaVmLcmState(boolean failed) {
        this.failed = failed;
    }

    /**
     * Fixed per constant by the constructor and read through isFailed.
     */
    private final boolean failed;

    public boolean isFailed() {
        return failed;
    }
}
