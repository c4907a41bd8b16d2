package eu.jaldato.pelnovo.api.backupdestination.service;

import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

/**
 * Changes backup destinations, in the caller's transaction.
 */
@ApplicationScoped
public class LegacyBackupDestinationService {

    @Inject
    EntityManager em;

    /**
     * Marks the destination as needing initialization again before it is used (its media
     * changed).
     */
    public void requireInit(String guid) {
        BackupDestination destination = em.find(BackupDestination.class, guid);
        if (destination == null) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, "Backup destination " + guid + " not found");
        }
        destination.setInitRequired(true);
    }
}
