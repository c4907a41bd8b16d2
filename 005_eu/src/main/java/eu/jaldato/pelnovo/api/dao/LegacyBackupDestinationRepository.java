package eu.jaldato.pelnovo.api.dao;

import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.kernel.registry.GuidRepository;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Reads backup destinations.
 */
@ApplicationScoped
public class LegacyBackupDestinationRepository extends GuidRepository<BackupDestination> {

    public LegacyBackupDestinationRepository() {
        super(BackupDestination.class);
    }
}
