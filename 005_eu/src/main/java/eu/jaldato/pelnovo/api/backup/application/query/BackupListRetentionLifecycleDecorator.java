/*
 * Fills in the retention lifecycle of each backup list record in place, but only when the backup
 * retention lifecycle feature toggle is on. decorate first maps each backup guid to the guid of
 * its primary destination. It then loads lifecycle snapshots for those backups in one repository
 * query and keeps only the snapshots recorded for that primary destination. A primary location
 * marked ARCHIVE or DONT_TOUCH then replaces the snapshot, unless the snapshot says the backup is
 * kept as the last one while its source exists.
 */
package eu.jaldato.pelnovo.api.backup.application.query;

import eu.jaldato.pelnovo.api.backup.retention.dto.BackupListRetentionLifecycleResponse;
import eu.jaldato.pelnovo.api.backup.retention.lifecycle.RetentionLifecycleSnapshotEntry;
import eu.jaldato.pelnovo.api.backup.retention.lifecycle.application.RetentionLifecycleSnapshotQueryRepository;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.backup.BackupListRecord;
import eu.jaldato.pelnovo.api.dto.backuplocation.BackupLocationListRecord;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.RetentionHint;
import eu.jaldato.pelnovo.api.featuretoggle.client.FeatureToggleClient;
import eu.jaldato.pelnovo.api.featuretoggle.processor.GeneratedCacheFeatureToggleSource;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.RequiredArgsConstructor;

@ApplicationScoped
@RequiredArgsConstructor
public class BackupListRetentionLifecycleDecorator {

    private final RetentionLifecycleSnapshotQueryRepository snapshotQueryRepository;
    private final FeatureToggleClient featureToggleClient;

    /**
     * Mutates and returns the same list. An empty input, a disabled toggle, or no backup with a
     * resolvable primary destination guid leaves every record untouched. Otherwise
     * setRetentionLifecycle is called on every record, with null when neither a snapshot nor a
     * hint override applies.
     */
    public List<BackupListRecord> decorate(final List<BackupListRecord> backups) {
        if (backups.isEmpty() || featureToggleClient.isDisabled(GeneratedCacheFeatureToggleSource.BACKUP_RETENTION_LIFECYCLE)) {
            return backups;
        }

        final var primaryDestinationByBackupGuid = primaryDestinationByBackupGuid(backups);
        if (primaryDestinationByBackupGuid.isEmpty()) {
            return backups;
        }

        final var snapshotsByBackupGuid = primaryLifecycleByBackupGuid(primaryDestinationByBackupGuid);

        backups.forEach(backup -> {
            BackupListRetentionLifecycleResponse lifecycle = snapshotsByBackupGuid.get(backup.getGuid());
            // Takes the first PRIMARY location even when it has no destination guid, unlike
            // primaryDestinationGuid, which skips such entries.
            final var primaryLocation = backup.getBackupLocations() == null ? null : backup.getBackupLocations().stream()
                    .filter(Objects::nonNull)
                    .filter(locationRecord -> locationRecord.getRoleType() == BackupDestinationRole.PRIMARY)
                    .findFirst()
                    .orElse(null);
            // Example: ARCHIVE with a snapshot whose kept flag is false gives (archiveExpire,
            // false), and DONT_TOUCH gives (null, false). A snapshot with the kept flag true
            // survives either hint.
            if (primaryLocation != null
                    && (primaryLocation.getRetentionHint() == RetentionHint.ARCHIVE
                    || primaryLocation.getRetentionHint() == RetentionHint.DONT_TOUCH)
                    && (lifecycle == null || !lifecycle.isKeptAsLastBackupWhileSourceExists())) {
                lifecycle = new BackupListRetentionLifecycleResponse(
                        primaryLocation.getRetentionHint() == RetentionHint.ARCHIVE ? backup.getArchiveExpire() : null,
                        false);
            }
            backup.setRetentionLifecycle(lifecycle);
        });

        return backups;
    }

    /**
     * Insertion order follows the input list. putIfAbsent keeps the first destination when a
     * backup guid repeats. Backups lacking a guid or a primary destination guid are left out, so
     * no snapshot is fetched for them.
     */
    private Map<String, String> primaryDestinationByBackupGuid(final List<BackupListRecord> backups) {
        final Map<String, String> primaryDestinationByBackupGuid = new LinkedHashMap<>();
        for (final var backup : backups) {
            final var backupGuid = backup.getGuid();
            final var primaryDestinationGuid = primaryDestinationGuid(backup);

            if (backupGuid != null && primaryDestinationGuid != null) {
                primaryDestinationByBackupGuid.putIfAbsent(backupGuid, primaryDestinationGuid);
            }
        }
        return primaryDestinationByBackupGuid;
    }

    /**
     * Returns the guid of the first PRIMARY location that has both a destination and a destination
     * guid. Returns null when the location list is null or no entry qualifies.
     */
    private String primaryDestinationGuid(final BackupListRecord backup) {
        if (backup.getBackupLocations() == null) {
            return null;
        }

        return backup.getBackupLocations().stream()
                .filter(Objects::nonNull)
                .filter(locationRecord -> locationRecord.getRoleType() == BackupDestinationRole.PRIMARY)
                .map(BackupLocationListRecord::getBackupDestination)
                .filter(Objects::nonNull)
                .map(NameAndGuid::getGuid)
                .filter(Objects::nonNull)
                .findFirst()
                .orElse(null);
    }

    /**
     * The destination check drops snapshots recorded for a non-primary destination. If several
     * snapshots match one backup, the first in repository order wins because of putIfAbsent.
     */
    private Map<String, BackupListRetentionLifecycleResponse> primaryLifecycleByBackupGuid(
            final Map<String, String> primaryDestinationByBackupGuid) {
        final Map<String, BackupListRetentionLifecycleResponse> snapshotsByBackupGuid = new LinkedHashMap<>();
        snapshotQueryRepository.findByBackupGuids(primaryDestinationByBackupGuid.keySet()).stream()
                .filter(Objects::nonNull)
                .filter(snapshot -> Objects.equals(
                        snapshot.backupDestinationGuid(),
                        primaryDestinationByBackupGuid.get(snapshot.backupGuid())))
                .forEach(snapshot ->
                        snapshotsByBackupGuid.putIfAbsent(snapshot.backupGuid(), toResponse(snapshot)));
        return snapshotsByBackupGuid;
    }

    /**
     * stateUntil becomes the expiry shown in the response, and the kept flag is copied unchanged.
     */
    private BackupListRetentionLifecycleResponse toResponse(final RetentionLifecycleSnapshotEntry snapshot) {
        final boolean keptAsLastBackupWhileSourceExists = snapshot.keptAsLastBackupWhileSourceExists();

        return new BackupListRetentionLifecycleResponse(
                snapshot.stateUntil(),
                keptAsLastBackupWhileSourceExists
        );
    }
}
