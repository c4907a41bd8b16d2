package eu.jaldato.pelnovo.api.securityscan.application;

import eu.jaldato.pelnovo.api.backup.retention.controller.BackupWithBackupFiles;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.transaction.Transactional;

import java.util.Comparator;
import java.util.List;

@ApplicationScoped
public class LockemRetentionGuard {
    @Inject LockemFeature feature;
    @Inject LockemStore store;
    @Inject EntityManager em;

    /**
     * Must be called inside an existing transaction. Returns the candidates unchanged unless the feature is
     * operational; otherwise VM backups on the given filesystem destination are reserved for deletion, and those
     * currently held are left out.
     */
    @Transactional(Transactional.TxType.MANDATORY)
    public List<BackupWithBackupFiles> reserveDeletions(List<BackupWithBackupFiles> candidates, String destinationGuid) {
        // With the feature off, the same list instance comes back as given. Otherwise the result
        // is a new, unmodifiable list from Stream.toList().
        if (!feature.operational()) {
            return candidates;
        }
        return candidates.stream()
                .sorted(Comparator.comparing(c -> c.getBackup().getGuid()))
                .filter(c -> {
                    var backup = c.getBackup();
                    BackupLocation location = backup.getPrimaryLocation().orElse(null);
                    boolean vmFilesystem = backup.getProtectedEntityType() == ProtectedEntityType.VM
                            && location != null
                            && location.getBackupDestination().getGuid().equals(destinationGuid)
                            && location.getBackupDestination().getType() == BackupDestinationType.FILESYSTEM;
                    // Backups that are not VM backups on this filesystem destination pass through
                    // without touching the store.
                    if (!vmFilesystem) {
                        return true;
                    }
                    LockemResource resource = store.resource(backup.getGuid());
                    // A backup with a holder is dropped from the result and is not marked as
                    // reserved.
                    if (resource.getHolder() != null) {
                        return false;
                    }
                    resource.setDeletionReserved(true);
                    return true;
                })
                .toList();
    }
}
