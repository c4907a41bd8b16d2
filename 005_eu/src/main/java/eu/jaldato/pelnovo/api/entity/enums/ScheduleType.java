package eu.jaldato.pelnovo.api.entity.enums;

/**
 * What a schedule starts: backups of VMs, applications, storages, cloud entities or OS agents.
 */
public enum ScheduleType {
    VM_BACKUP, APP_BACKUP, STORAGE_BACKUP, CLOUD_BACKUP, OS_BACKUP
}
