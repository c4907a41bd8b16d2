/*
 * Records a warning on a backup destination and raises a system notification about it. addWarn
 * reads the destination's warning list and appends the message. It then sends a WARNING
 * notification carrying the destination id, the node guid and a fixed init-failed code at version
 * 1, and finally writes the extended list back. Any exception while reading the guid is logged and
 * replaced by null, so a missing guid stops neither the notification nor the update.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.infrastructure.systemnotificationclient;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.NodeUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultSystemNotificationClient implements SystemNotificationClient {
    private static final Logger log = LogManager.getLogger(DefaultSystemNotificationClient.class);

    /**
     * Fetched once when the client is built, so this instance keeps using that registry for every
     * later call.
     */
    private final RepositoryRegistry repository = Registry.repo();

    @Override
    public void addWarn(AddWarnCommand command) {
        List<String> warnings = repository.backupDestination().get(command.getBackupDestinationInternalID()).getWarnings();
        warnings.add(command.getWarningMessage());
        String nodeGuid = getNodeGuid();
        repository.systemNotification().sendNotification(
                BackupSystemNotificationBuilder.builder()
                        .backupDestinationGuid(command.getBackupDestinationInternalID())
                        .nodeGuid(nodeGuid)
                        .level(SystemNotificationRequest.LevelEnum.WARNING)
                        .notificationCode(SystemNotificationRequest.NotificationCodeEnum.NODE_BACKUPDESTINATION_INIT_FAILED)
                        .notificationCodeVersion(1)
                        .build()
        );
        // Runs only after sendNotification returns; if sending throws, setWarnings is never called
        // with the appended list.
        repository.backupDestination().setWarnings(command.getBackupDestinationInternalID(), warnings);
    }

    private String getNodeGuid() {
        String nodeGuid;
        try {
            nodeGuid = NodeUtil.getNodeGuid();
        } catch (Exception e) {
            log.warn("Cannot obtain node guid required for system notification", e);
            nodeGuid = null;
        }
        return nodeGuid;
    }
}
