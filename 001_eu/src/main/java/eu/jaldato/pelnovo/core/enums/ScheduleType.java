/*
 * Lists what a schedule can drive, from VM, storage, application and cloud backups to snapshots
 * and a VM restore, each with display text from getName().
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum ScheduleType {
    VM_BACKUP("VM backup"), VM_SNAPSHOT("VM snapshot"), STORAGE_SNAPSHOT("Storage snapshot"), APP_BACKUP("Application backup"),
    VM_RESTORE("VM restore"), STORAGE_BACKUP("Storage backup"), CLOUD_BACKUP("Cloud");;

    private final String name;
}
