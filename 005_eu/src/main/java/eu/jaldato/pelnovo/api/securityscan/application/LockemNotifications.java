/*
 * Turns a stored security scan event into a one-time system notification. deliver() locks the
 * event row, builds a notification from the event's scan, backup and protected entity, and marks
 * the event delivered, all in one transaction. publish() passes an event identifier on to the
 * notification service.
 */
package eu.jaldato.pelnovo.api.securityscan.application;

import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.Level;
import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.SystemNotificationCode;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationService;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationBuilder;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent;
import eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;
import jakarta.transaction.Transactional;

import java.util.Map;

@ApplicationScoped
public class LockemNotifications {

    @Inject
    EntityManager em;

    @Inject
    SystemNotificationService notifications;

    public void publish(String eventGuid) {
        notifications.publishCommittedNotification(eventGuid);
    }

    @Transactional
    public String deliver(String eventGuid) {
        // The pessimistic write lock makes concurrent deliveries of the same event wait for each
        // other; the second one then sees delivered set and returns null.
        LockemEvent event = em.find(LockemEvent.class, eventGuid, LockModeType.PESSIMISTIC_WRITE);
        if (event == null || event.isDelivered()) {
            return null;
        }
        LockemScan scan = event.getScan();
        SystemNotificationBuilder nb = SystemNotificationBuilder.builder()
                .backup(em.find(Backup.class, scan.getBackupGuid()))
                .protectedEntity(em.find(ProtectedEntity.class, scan.getEntityGuid()))
                .level("THREAT".equals(event.getStatus()) ? Level.CRITICAL : Level.WARNING)
                .notificationCode(SystemNotificationCode.LOCKEM_SCAN_STATUS)
                .notificationCodeVersion(1)
                .messageParameters(Map.of("status", event.getStatus()))
                .build();
        nb.setProviderFromProtectedEntity();
        notifications.createNotificationOnce(event.getGuid(), nb);
        // Set on the managed entity and written at commit; if creating the notification throws an
        // unchecked exception, the transaction rolls back and the event stays undelivered.
        event.setDelivered(true);
        return event.getGuid();
    }
}
