/*
 * Record holding a schedule's backup type, also exposed through a bean-style getter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;

public record OpenstackSchedule(BackupType backupType) {

    public BackupType getBackupType() {
        return backupType;
    }
}
