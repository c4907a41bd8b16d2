/*
 * Removes one protected-entity snapshot from the OpenStack hypervisor and then brings its
 * repository record in line. It first records a removal attempt, then hands the snapshot to a
 * snapshot manager built by the API factory. On failure it logs a warning, stores it on the
 * snapshot and, when a backup is set, also on the backup along with a system notification, then
 * rethrows. On success the record is either marked removed or deleted.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.remove;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.SnapshotStatus;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.TimeoutUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SnapshotOnProviderRemover implements RemoveSnapshotUseCase {

    private static final RepositoryRegistry repository = Registry.repo();
    private static final Logger LOGGER = LogManager.getLogger();
    private static final long WAIT_PERIOD_MILLIS = TimeUnit.SECONDS.toMillis(5);
    private static final long MAX_RETRIES = TimeoutUtil.countRetries(5, WAIT_PERIOD_MILLIS);
    protected final VirtualMachine virtualMachine;
    protected final Backup backup;
    protected final OpenStackApiFactory apiFactory;

    public SnapshotOnProviderRemover(VirtualMachine virtualMachine,
                                     Backup backup,
                                     OpenStackApiFactory apiFactory) {
        this.virtualMachine = virtualMachine;
        this.backup = backup;
        this.apiFactory = apiFactory;
    }

    @Override
    public void removeSnapshots(ProtectedEntitySnapshot currentSnapshot) {
        final String errMsg =
            "Snapshot (UUID: %s) was not removed from hypervisor (%s). The next attempt of removing will be taken during the next scheduled cleanup task.";

        try {
            // The attempt is recorded before the provider call, so it is stored even when the
            // removal below throws.
            repository.protectedEntitySnapshot().informAboutRemovalAttempt(currentSnapshot.getGuid());
            apiFactory.createSnapshotManager().remove(currentSnapshot);
        } catch (Exception ex) {
            // If the exception has no message, String.format writes the text "null" in place of
            // the reason.
            String warning = String.format(errMsg, currentSnapshot.getUuid(), ex.getMessage());
            LogManager.getLogger().warn(warning);
            repository.protectedEntitySnapshot().addWarning(currentSnapshot.getGuid(), warning);
            // Without a backup only the snapshot record carries the warning; no notification is
            // sent.
            if (backup != null) {
                repository.systemNotification().sendNotification(BackupSystemNotificationBuilder.builder()
                    .backupGuid(backup.getGuid())
                    .level(SystemNotificationRequest.LevelEnum.WARNING)
                    .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUP_SNAPSHOT_NOT_REMOVED_FROM_HV)
                    .notificationCodeVersion(1)
                    .messageParameters(Map.of("uuid", currentSnapshot.getUuid(), "reason", String.valueOf(ex.getMessage())))
                    .build());
                repository.backup().addWarning(backup.getGuid(), warning);
            }
            // Rethrowing skips the status update below, so a failed removal leaves the record as
            // it was apart from the attempt and warning.
            throw ex;
        }

        // Stand-alone snapshots keep their record, marked REMOVED; all others have the record
        // deleted outright.
        if (currentSnapshot.isStandAlone()) {
            repository.protectedEntitySnapshot().updateSnapshotStatus(currentSnapshot.getGuid(), SnapshotStatus.REMOVED);
        } else {
            repository.protectedEntitySnapshot().delete(currentSnapshot.getGuid());
        }
    }

}
