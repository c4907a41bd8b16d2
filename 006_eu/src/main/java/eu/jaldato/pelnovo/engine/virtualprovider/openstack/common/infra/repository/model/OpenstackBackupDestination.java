/*
 * Wraps a single backup destination type and adds a getType accessor next to the record's own
 * type().
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

public record OpenstackBackupDestination(BackupDestinationType type) {

    public BackupDestinationType getType() {
        return type;
    }
}
