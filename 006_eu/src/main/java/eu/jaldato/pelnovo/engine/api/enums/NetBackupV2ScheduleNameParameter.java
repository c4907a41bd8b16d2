/*
 * Names two ways of forming a NetBackup schedule name, each with a fixed description string
 * returned by getDescription.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum NetBackupV2ScheduleNameParameter {
    ONLY_SCHEDULE_NAME("shedule_name"),
    EXTENDED_SCHEDULE_NAME("policy_rule_name-backup_type");

    private final String description;

    public String getDescription() {
        return description;
    }

    NetBackupV2ScheduleNameParameter(String description) {
        this.description = description;
    }
}
