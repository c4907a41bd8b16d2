/*
 * Looks up a backup destination through the engine's BackupDestinationRepository and hands the
 * OpenStack code a reduced model that carries only the destination's type.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.repository.BackupDestinationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackBackupDestinationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackBackupDestination;

public final class OpenstackBackupDestinationRepositoryAdapter implements OpenstackBackupDestinationRepository {

    private final BackupDestinationRepository delegate;

    private OpenstackBackupDestinationRepositoryAdapter(BackupDestinationRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackBackupDestinationRepository of(BackupDestinationRepository delegate) {
        return new OpenstackBackupDestinationRepositoryAdapter(delegate);
    }

    @Override
    public OpenstackBackupDestination get(String guid) {
        BackupDestination backupDestination = delegate.get(guid);
        // A null result from the delegate yields null. Every field of BackupDestination other than
        // its type is dropped, so OpenStack-side callers can rely only on the type.
        return backupDestination == null
                ? null
                : new OpenstackBackupDestination(backupDestination.getType());
    }
}
