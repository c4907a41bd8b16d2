package eu.jaldato.pelnovo.api.backup.legacy;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads backups, in the caller's transaction.
 */
@ApplicationScoped
public class LegacyBackupService {

    @Inject
    EntityManager em;

    /**
     * The backup with its locations and archive loaded, to copy into its archived record.
     */
    public Backup getForArchivedUpdate(String guid) {
        var graph = em.createEntityGraph(Backup.class);
        graph.addAttributeNodes("backupLocations", "archivedBackup", "protectedEntity");
        Backup backup = em.find(Backup.class, guid, java.util.Map.of("jakarta.persistence.fetchgraph", graph));
        if (backup == null) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, "Backup " + guid + " not found");
        }
        return backup;
    }

    /**
     * The backup and the chain of backups it builds on, newest first. With the check on, a missing
     * backup is an error; otherwise the chain is empty.
     */
    public List<Backup> fetchAndCheckParentBackups(String backupGuid, boolean check) {
        List<Backup> chain = new ArrayList<>();
        Backup backup = backupGuid == null ? null : em.find(Backup.class, backupGuid);
        if (backup == null && check) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, "Backup " + backupGuid + " not found");
        }
        Set<String> seen = new HashSet<>();
        while (backup != null && seen.add(backup.getGuid())) {
            chain.add(backup);
            backup = backup.getParentBackup();
        }
        return chain;
    }
}
