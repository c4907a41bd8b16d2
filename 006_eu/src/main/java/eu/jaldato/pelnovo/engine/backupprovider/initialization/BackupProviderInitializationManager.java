/*
 * Counts initialization attempts per backup destination guid and blocks further attempts once
 * three are reached, until the destination's settings change. calculateRetries records each
 * attempt. checkIfBackupProviderCanBeInitialized first clears a block if the destination's
 * modification time is newer than the one recorded when the block was set, then reports whether
 * another attempt is allowed. Both maps are static, keyed by guid and shared by every caller. The
 * first blocked check adds a warning and sends a system notification, and it pushes the counter
 * past the limit so this happens only once.
 */
package eu.jaldato.pelnovo.engine.backupprovider.initialization;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.dto.BackupDestinationListRecord;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.NodeUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class BackupProviderInitializationManager {

    private static final RepositoryRegistry repository = Registry.repo();
    private static final Logger LOGGER = LogManager.getLogger();

    private static final int INITIALIZATION_RETRY_COUNT = 3;
    private static final String CANT_INITIALIZE_WARNING = "Backup destination initialization failed";

    /**
     * Attempt counter per guid. The first calculateRetries call sets it to 0, so four calls give
     * 0, 1, 2, 3; only lockInit raises it to 4.
     */
    private static final Map<String, AtomicInteger> instanceInitCount = new HashMap<>();
    /**
     * Modification time saved when a guid was blocked. It is present only while the guid is
     * blocked and is used to detect a later settings change.
     */
    private static final Map<String, OffsetDateTime> instanceModificationTime = new HashMap<>();

    protected static boolean checkIfBackupProviderCanBeInitialized(BackupDestinationListRecord destination) {
        String bdGuid = destination.getGuid();
        unlockInitIfChanged(destination);
        boolean possible = !isRetryCountExceeded(bdGuid);
        // Acts only when the count is exactly 3. lockInit raises it to 4, so later blocked checks
        // skip the warning and notification.
        if (!possible && instanceInitCount.get(bdGuid).get() == INITIALIZATION_RETRY_COUNT) {
            LOGGER.warn("Initialization retry count exceeded for {}", destination.getName());
            lockInit(destination);
        }
        return possible;
    }

    private static void unlockInitIfChanged(BackupDestinationListRecord destination) {
        // if backup provider was changed, unlock initialization
        if (isDestinationChanged(destination) && isRetryCountExceeded(destination.getGuid())) {
            LOGGER.info("Backup provider {} settings changed. Trying to reinitialize", destination.getName());
            // Resetting to 0 and dropping the saved time allows three more attempts before the
            // guid is blocked again.
            instanceInitCount.get(destination.getGuid()).set(0);
            instanceModificationTime.remove(destination.getGuid());
        }
    }

    private static boolean isDestinationChanged(BackupDestinationListRecord destination) {
        // False when no time was saved, meaning the guid was never blocked. A modification time
        // equal to the saved one does not count as a change.
        return instanceModificationTime.get(destination.getGuid()) != null &&
                destination.getModificationTime().isAfter(instanceModificationTime.get(destination.getGuid()));
    }

    private static void lockInit(BackupDestinationListRecord destination) {
        String bdGuid = destination.getGuid();
        addWarn(bdGuid);
        instanceInitCount.get(bdGuid).incrementAndGet();
        instanceModificationTime.put(bdGuid, destination.getModificationTime());
    }

    private static void addWarn(String bdGuid) {
        // The warnings list is read here, extended, and written back at the end, so the new
        // warning is stored together with the existing ones.
        List<String> warnings = repository.backupDestination().get(bdGuid).getWarnings();
        warnings.add(CANT_INITIALIZE_WARNING);

        String nodeGuid = null;
        try {
            // If the lookup fails, nodeGuid stays null, and the notification is still sent.
            nodeGuid = NodeUtil.getNodeGuid();
        } catch (Exception e) {
            LOGGER.warn("Cannot obtain node guid required for system notification", e);
        }
        repository.systemNotification()
                .sendNotification(BackupSystemNotificationBuilder.builder()
                        .backupDestinationGuid(bdGuid)
                        .nodeGuid(nodeGuid)
                        .level(SystemNotificationRequest.LevelEnum.WARNING)
                        .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUPDESTINATION_INIT_FAILED)
                        .notificationCodeVersion(1)
                        .build());


        repository.backupDestination().setWarnings(bdGuid, warnings);
    }

    protected static boolean isRetryCountExceeded(String bdGuid) {
        return instanceInitCount.get(bdGuid) != null && instanceInitCount.get(bdGuid).get() >= INITIALIZATION_RETRY_COUNT;
    }

    protected static void calculateRetries(BackupDestinationListRecord destination) {
        String bdGuid = destination.getGuid();
        if (instanceInitCount.get(bdGuid) == null) {
            instanceInitCount.put(bdGuid, new AtomicInteger(0));
        } else {
            instanceInitCount.get(bdGuid).incrementAndGet();
        }
    }
}
