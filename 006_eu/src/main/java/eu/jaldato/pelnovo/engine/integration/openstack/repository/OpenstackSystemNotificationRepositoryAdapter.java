/*
 * Sends system notifications raised on the OpenStack side through the engine's notification
 * repository. Each OpenStack notification record is first rebuilt with
 * BackupSystemNotificationBuilder.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.repository.SystemNotificationRepository;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackSystemNotificationRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackSystemNotification;

public final class OpenstackSystemNotificationRepositoryAdapter implements OpenstackSystemNotificationRepository {

    private final SystemNotificationRepository delegate;

    private OpenstackSystemNotificationRepositoryAdapter(SystemNotificationRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackSystemNotificationRepository of(SystemNotificationRepository delegate) {
        return new OpenstackSystemNotificationRepositoryAdapter(delegate);
    }

    @Override
    public void sendNotification(OpenstackSystemNotification notification) {
        // A null notification is mapped to null and still passed to the delegate, so the engine
        // repository decides what happens in that case.
        delegate.sendNotification(map(notification));
    }

    private static BackupSystemNotificationBuilder map(OpenstackSystemNotification notification) {
        if (notification == null) {
            return null;
        }
        // Copies the restore job GUID, node GUID, level, notification code and its version, and
        // the message parameters. The value returned by build() is what reaches the delegate.
        return BackupSystemNotificationBuilder.builder()
                .restoreJobGuid(notification.restoreJobGuid())
                .nodeGuid(notification.nodeGuid())
                .level(notification.level())
                .notificationCode(notification.notificationCode())
                .notificationCodeVersion(notification.notificationCodeVersion())
                .messageParameters(notification.messageParameters())
                .build();
    }
}
