/*
 * Creates, publishes, lists and changes the state of system notifications. To create one, a
 * request or builder is resolved into linked backups, snapshots, restore jobs, nodes or providers.
 * The notification is then saved, warning flags are raised on the linked entities, and the result
 * is pushed to connected UI sessions over the websocket endpoint. State changes lock the selected
 * rows, stamp them with a status entry built from the logged-in user, write audit log entries and
 * send websocket updates. Listing and counting are limited to what the requester's RBAC cache
 * allows.
 */
package eu.jaldato.pelnovo.api.notification.notificationcenter;

import eu.jaldato.pelnovo.api.access.rbac.RbacProvider;
import eu.jaldato.pelnovo.api.access.session.service.RequesterSessionService;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dao.LegacyBackupDestinationRepository;
import eu.jaldato.pelnovo.api.dao.NodeDAO;
import eu.jaldato.pelnovo.api.dao.RestoreJobDAO;
import eu.jaldato.pelnovo.api.entity.enums.Language;
import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.Level;
import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.SystemNotificationCode;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.requester.Requester;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.registry.Registry;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.AppUserActionStatusEntryDto;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationBuilder;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationChangeStateRequest;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationRequest;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationStateAction;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.queryparameters.SystemNotificationQueryParameters;
import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry;
import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification;
import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationMessageParameters;
import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode;
import eu.jaldato.pelnovo.api.notification.notificationcenter.exception.NotificationCenterException;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.repository.ProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.api.report.auditlog.AuditLogAdapter;
import eu.jaldato.pelnovo.api.tape.repository.TapeManagerRepository;
import eu.jaldato.pelnovo.api.websocket.ui.UserWebsocketEndpoint;

import jakarta.ejb.Asynchronous;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

import org.apache.commons.lang3.StringUtils;

@Log4j2
@ApplicationScoped
public class SystemNotificationService {
    private static final String CREATING_SYSTEM_NOTIFICATION_FAILED = "Creating system notification failed";
    @Inject
    SystemNotificationDAO systemNotificationDAO;
    @Inject
    SystemNotificationFactory systemNotificationFactory;
    /**
     * Taken from the Registry when the instance is built, not injected, so it exists before
     * injection runs.
     */
    private final TapeManagerRepository tapeManagerRepository = Registry.repositories().tapeManager();
    @Inject
    LegacyBackupDestinationRepository backupDestinationDAO;
    @Inject
    NodeDAO nodeDAO;
    ProtectedEntitySnapshotRepository protectedEntitySnapshotRepository = Registry.repositories().protectedEntitySnapshot();
    @Inject
    RestoreJobDAO restoreJobDAO;
    @Inject
    RequesterSessionService requesterService;
    @Inject
    AuditLogAdapter auditLogAdapter;
    @Inject
    SystemNotificationMapper systemNotificationMapper;
    @Inject
    SystemNotificationMessageFactory systemNotificationMessageFactory;
    @Inject
    UserWebsocketEndpoint userWebsocketEndpoint;
    @Inject
    RbacProvider rbacProvider;

    /**
     * Loads the notification together with all its associations. publishCommittedNotification uses
     * this to read the notification back by guid.
     */
    public SystemNotification getByGuid(String guid) {
        return systemNotificationDAO.getByGuidAndFetchAllAssociations(guid);
    }

    /**
     * check whether a notification with a given GUID has been created, if exists, return its GUID,
     * if not create a new notification from the builder, but don't publish it on websocket
     *
     * @param notificationGuid guid to be assigned to the newly created notification
     * @param builder builder to generate the notification from
     * @return either guid of the notification already in the database or guid of the notification created
     */
    public String createNotificationOnce(String notificationGuid, SystemNotificationBuilder builder) {
        // A repeated call with the same guid returns early, so the builder is used at most once
        // per guid. The caller must publish separately, through publishCommittedNotification, once
        // the row is committed.
        var existingNotification = systemNotificationDAO.getByGuidOrNull(notificationGuid);
        if (existingNotification != null) {
            return existingNotification.getGuid();
        }
        var notification = systemNotificationFactory.generateNotification(builder);
        notification.setGuid(notificationGuid);
        var savedNotification = saveNotification(notification);
        // Warning flags are raised here even though nothing is pushed to the websocket yet.
        setWarningPresentFlag(savedNotification);
        return savedNotification.getGuid();
    }

    /**
     * notification with a given guid needs to be present in the database already, if present publish on websocket
     *
     * @param notificationGuid guid to look for and publish on websocket
     */
    public void publishCommittedNotification(String notificationGuid) {
        userWebsocketEndpoint.receiveNewNotification(getByGuid(notificationGuid));
    }

    /**
     * Fire-and-forget: a failure is logged and replaced by a generic SYSTEM_NOTIFICATION_EXCEPTION
     * notification with no node, and it is not thrown to the caller.
     */
    public void fireNotification(SystemNotificationBuilder builder) {
        try {
            var notification = systemNotificationFactory.generateNotification(builder);
            createNotification(notification);
        } catch (Exception e) {
            log.warn(CREATING_SYSTEM_NOTIFICATION_FAILED, e);
            createNotificationServiceException(null);
        }
    }

    /**
     * Unlike fireNotification, a failure here is wrapped in NotificationCenterException. On
     * success it returns the new guid, or "" when the target backup is hidden.
     */
    public String createNotification(SystemNotificationRequest request) {
        try {
            SystemNotificationBuilder builder = prepareNotificationBuilder(request);
            return createNotification(systemNotificationFactory.generateNotification(builder));
        } catch (Exception e) {
            log.warn(CREATING_SYSTEM_NOTIFICATION_FAILED, e);
            throw new NotificationCenterException(CREATING_SYSTEM_NOTIFICATION_FAILED, e);
        }
    }

    /**
     * Only the first non-null guid is used, checked in this order: backup, backup destination,
     * snapshot, restore job, tape manager. For example, a request that carries both backupGuid and
     * snapshotGuid links only the backup. For a backup, the node comes from the backup itself;
     * every other branch loads the node from the request's nodeGuid. If none of the guids is set,
     * the builder keeps only the mapped request fields.
     */
    private SystemNotificationBuilder prepareNotificationBuilder(SystemNotificationRequest notification) {
        SystemNotificationBuilder builder = systemNotificationMapper.toBuilder(notification);
        if (notification.getBackupGuid() != null) {
            Backup backup = Registry.repositories().backup().getByGuid(notification.getBackupGuid());
            builder.setBackup(backup);
            builder.setProtectedEntity(backup.getProtectedEntity());
            builder.setNode(backup.getNode());
            // A backup without a primary destination leaves the destination null rather than
            // failing.
            builder.setBackupDestination(backup.getPrimaryBackupDestination().orElse(null));
            builder.setProviderFromProtectedEntity();
        } else if (notification.getBackupDestinationGuid() != null) {
            builder.setNode(nodeDAO.getByGuid(notification.getNodeGuid()));
            builder.setBackupDestination(backupDestinationDAO.getByGuid(notification.getBackupDestinationGuid()));
        } else if (notification.getSnapshotGuid() != null) {
            var protectedEntitySnapshot = protectedEntitySnapshotRepository.getByGuid(notification.getSnapshotGuid());
            builder.setSnapshot(protectedEntitySnapshot);
            builder.setProtectedEntity(protectedEntitySnapshot.getProtectedEntity());
            builder.setNode(nodeDAO.getByGuid(notification.getNodeGuid()));
            builder.setProviderFromProtectedEntity();
        } else if (notification.getRestoreJobGuid() != null) {
            var restoreJob = restoreJobDAO.getByGuid(notification.getRestoreJobGuid());
            builder.setRestoreJob(restoreJob);
            builder.setProtectedEntity(restoreJob.getProtectedEntity());
            builder.setNode(nodeDAO.getByGuid(notification.getNodeGuid()));
            builder.setProviderFromProtectedEntity();
        } else if (notification.getTapeManagerGuid() != null) {
            builder.setProvider(tapeManagerRepository.getByGuid(notification.getTapeManagerGuid()));
            builder.setNode(nodeDAO.getByGuid(notification.getNodeGuid()));
        }
        return builder;
    }

    private String createNotification(SystemNotification systemNotification) {
        // A notification for a hidden backup is neither saved nor published, and the caller gets
        // an empty string instead of a guid.
        if (systemNotification.getBackup() != null && systemNotification.getBackup().isHidden()) {
            log.info("System Notification of code: {} for hidden backup {} won't be created", systemNotification.getVersionedCode().getNotificationCode(), systemNotification.getBackup().getGuid());
            return "";
        }
        // The notification is saved first, and the flags and websocket push then work on the
        // instance returned by the save.
        systemNotification = saveNotification(systemNotification);
        setWarningPresentFlag(systemNotification);
        userWebsocketEndpoint.receiveNewNotification(systemNotification);
        return systemNotification.getGuid();
    }

    private SystemNotification saveNotification(SystemNotification systemNotification) {
        log.info("System Notification of code: {}", systemNotification.getVersionedCode().getNotificationCode());
        return systemNotificationDAO.save(systemNotification);
    }

    /**
     * Builds the fallback notification directly: WARNING level, empty message parameters, and code
     * SYSTEM_NOTIFICATION_EXCEPTION with version 1. It raises no warning flags, and with a null
     * nodeGuid no node is attached.
     */
    public void createNotificationServiceException(String nodeGuid) {
        var systemNotification = new SystemNotification();
        systemNotification.setLevel(Level.WARNING);
        systemNotification.setMessageParameters(new SystemNotificationMessageParameters());
        systemNotification.setVersionedCode(new SystemNotificationVersionedCode(SystemNotificationCode.SYSTEM_NOTIFICATION_EXCEPTION, 1));
        if (nodeGuid != null) {
            Node node = nodeDAO.getByGuid(nodeGuid);
            systemNotification.setNode(node);
            systemNotification.setNodeName(node.getName());
            systemNotification.setNodeGuid(node.getGuid());
        }
        // Saved straight through the DAO, so the code log line in saveNotification is skipped.
        systemNotification = systemNotificationDAO.save(systemNotification);
        userWebsocketEndpoint.receiveNewNotification(systemNotification);
    }

    public List<SystemNotification> listNewestUnresolvedNotificationList(Requester requester) {
        // Limited to the notifications visible through the given requester's RBAC cache.
        return systemNotificationDAO.getNewestUnresolvedNotificationList(rbacProvider.getRbacCache(requester));
    }

    /**
     * A text filter is turned into notification codes by matching the localized messages in the
     * given language. If no message matches, an empty list is returned without querying. Otherwise
     * the matched codes replace any codes already set on queryParameters, and the caller's object
     * is changed in place.
     */
    public List<SystemNotification> list(SystemNotificationQueryParameters queryParameters, Language language) {
        if (StringUtils.isNotEmpty(queryParameters.getFilter())) {
            List<SystemNotificationCode> textFilterCodes = systemNotificationMessageFactory.findCodeByMessage(queryParameters.getFilter(), language);
            if (textFilterCodes.isEmpty()) {
                return List.of();
            }
            queryParameters.setNotificationCodes(textFilterCodes);
        }
        return systemNotificationDAO.getListByQuery(queryParameters, rbacProvider.getCurrentRequesterRbacCache());
    }

    public List<String> changeNotificationState(SystemNotificationChangeStateRequest notificationChangeStateRequest) {
        // get notifications with the requested guids from database
        var notifications = systemNotificationDAO.getListByGuidsFetchAllAssociationsAndLockForWrite(notificationChangeStateRequest.getGuids());
        // prepare user status entry for current user
        var appUserStatusEntry = createNotificationAppUserStatus();
        //process depending on action
        var result = switch (notificationChangeStateRequest.getAction()) {
            case ACKNOWLEDGE -> acknowledgeNotifications(notifications, appUserStatusEntry);
            case UNACKNOWLEDGE -> unAcknowledgeNotifications(notifications);
            case RESOLVE -> resolveNotifications(notifications, appUserStatusEntry);
        };
        // The counter is refreshed once for the whole batch, after the per-notification websocket
        // updates.
        userWebsocketEndpoint.updateNotificationCounter();
        return result;
    }

    /**
     * Only notifications that were not yet acknowledged change and are counted. An audit entry is
     * written even when the count is 0. Returns the guids of the changed notifications.
     */
    private List<String> acknowledgeNotifications(List<SystemNotification> notifications, AppUserActionStatusEntry appUserStatusEntry) {
        var acknowledged = notifications.stream()
                .map(notification -> acknowledgeNotification(notification, appUserStatusEntry))
                .flatMap(Optional::stream)
                .collect(Collectors.toList());
        auditLogAdapter.logEntitiesWithDetails("System notification acknowledged", "%d system notifications acknowledged".formatted(acknowledged.size()), acknowledged);
        return acknowledged.stream()
                .map(SystemNotification::getGuid)
                .collect(Collectors.toList());
    }

    /**
     * Already-acknowledged notifications that are still unresolved revert. Resolved ones keep
     * their acknowledgement.
     */
    private List<String> unAcknowledgeNotifications(List<SystemNotification> notifications) {
        var unacknowledged = notifications.stream()
                .map(this::unAcknowledgeNotification)
                .flatMap(Optional::stream)
                .collect(Collectors.toList());
        auditLogAdapter.logEntitiesWithDetails("System notification unacknowledged", "%d system notifications unacknowledged".formatted(unacknowledged.size()), unacknowledged);
        return unacknowledged.stream()
                .map(SystemNotification::getGuid)
                .collect(Collectors.toList());
    }

    /**
     * Example: given an INFO notification, an unresolved and unacknowledged WARNING, and an
     * already resolved CRITICAL, only the WARNING is selected. It is stamped as acknowledged and
     * audited, then resolved and audited, and the result is its guid alone. INFO notifications are
     * never resolved by this path.
     */
    private List<String> resolveNotifications(List<SystemNotification> notifications, AppUserActionStatusEntry appUserStatusEntry) {
        //resolve all not info and not already resolved
        var unresolved = notifications.stream()
                .filter(not -> not.getLevel() != Level.INFO)
                .filter(not -> not.getResolved() == null)
                .collect(Collectors.toList());
        var unacknowledged = unresolved.stream()
                .filter(not -> not.getAcknowledged() == null)
                .collect(Collectors.toList());
        // Acknowledgement is stamped before resolving, so the acknowledge branch inside
        // resolveNotification never fires here, and the acknowledgement gets its own audit entry.
        unacknowledged.forEach(not -> not.setAcknowledged(appUserStatusEntry));
        auditLogAdapter.logEntitiesWithDetails("System notification acknowledged", "%d system notifications acknowledged".formatted(unacknowledged.size()), unacknowledged);
        List<SystemNotification> resolved = unresolved.stream()
                .map(notification -> resolveNotification(notification, appUserStatusEntry))
                .flatMap(Optional::stream)
                .collect(Collectors.toList());
        auditLogAdapter.logEntitiesWithDetails("System notification resolved", "%d system notifications resolved".formatted(resolved.size()), resolved);
        // unset warning present flags of protected entities in one batch
        batchUnsetWarningPresentFlagForProtectedEntities(resolved);
        return resolved.stream()
                .map(SystemNotification::getGuid)
                .collect(Collectors.toList());
    }

    private Optional<SystemNotification> acknowledgeNotification(SystemNotification notification, AppUserActionStatusEntry appUserStatusEntry) {
        if (notification.getAcknowledged() == null) {
            notification.setAcknowledged(appUserStatusEntry);
            userWebsocketEndpoint.updateNotificationState(notification);
            return Optional.of(notification);
        }
        return Optional.empty();
    }

    /**
     * A resolved notification cannot be unacknowledged; both conditions must hold for the change
     * to happen.
     */
    private Optional<SystemNotification> unAcknowledgeNotification(SystemNotification notification) {
        if (notification.getAcknowledged() != null && notification.getResolved() == null) {
            notification.setAcknowledged(null);
            userWebsocketEndpoint.updateNotificationState(notification);
            return Optional.of(notification);
        }
        return Optional.empty();
    }

    /**
     * Acknowledges as well if needed, so a resolved notification always has an acknowledgement.
     * The protected entity's flag is left to the batch step, because other notifications may still
     * be open for it.
     */
    private Optional<SystemNotification> resolveNotification(SystemNotification notification, AppUserActionStatusEntry appUserStatusEntry) {
        if (notification.getResolved() == null) {
            if (notification.getAcknowledged() == null) {
                notification.setAcknowledged(appUserStatusEntry);
            }
            notification.setResolved(appUserStatusEntry);
            unsetWarningPresentFlag(notification);
            userWebsocketEndpoint.updateNotificationState(notification);
            return Optional.of(notification);
        }
        return Optional.empty();
    }

    /**
     * One entry, with one timestamp, is shared by every notification changed in the same request.
     */
    private AppUserActionStatusEntry createNotificationAppUserStatus() {
        var appUserActionStatusEntry = new AppUserActionStatusEntry();
        try {
            appUserActionStatusEntry.setUserName(requesterService.getCurrentUser().getLogin());
            appUserActionStatusEntry.setUserGuid(requesterService.getCurrentUser().getGuid());
            appUserActionStatusEntry.setTimestamp(new Timestamp(System.currentTimeMillis()));
            return appUserActionStatusEntry;
        } catch (NullPointerException e) {
            // no current user in the session
            throw new ApiException("User needs to log in");
        }
    }

    /**
     * Fills in 0 for any level the query returned no rows for. For example, {CRITICAL=2} becomes
     * INFO=0, WARNING=0, CRITICAL=2. The DAO must return a mutable map, because putIfAbsent
     * changes it.
     */
    public Map<Level, Long> countNotificationsBySeverity(Requester requester) {
        var countBySeverity = systemNotificationDAO.countNotificationsBySeverity(rbacProvider.getRbacCache(requester));
        countBySeverity.putIfAbsent(Level.INFO, 0L);
        countBySeverity.putIfAbsent(Level.WARNING, 0L);
        countBySeverity.putIfAbsent(Level.CRITICAL, 0L);
        return countBySeverity;
    }

    /**
     * INFO notifications never raise flags. Any other level flags every linked entity that is
     * present.
     */
    private void setWarningPresentFlag(SystemNotification notification) {
        if(notification.getLevel() == Level.INFO) {
            return;
        }
        if (notification.getProtectedEntity() != null) {
            notification.getProtectedEntity().setWarningsPresent(true);
        }
        if (notification.getBackup() != null) {
            notification.getBackup().setWarningsPresent(true);
        }
        if (notification.getRestoreJob() != null) {
            notification.getRestoreJob().setWarningsPresent(true);
        }
        if (notification.getSnapshot() != null) {
            notification.getSnapshot().setWarningsPresent(true);
        }
    }

    /**
     * The protected entity is deliberately skipped;
     * batchUnsetWarningPresentFlagForProtectedEntities clears it only when nothing else is
     * unresolved.
     */
    private void unsetWarningPresentFlag(SystemNotification notification) {
        if (notification.getBackup() != null) {
            notification.getBackup().setWarningsPresent(false);
        }
        if (notification.getRestoreJob() != null) {
            notification.getRestoreJob().setWarningsPresent(false);
        }
        if (notification.getSnapshot() != null) {
            notification.getSnapshot().setWarningsPresent(false);
        }
    }

    /**
     * Example: the resolved notifications point at entities A and B, and the DAO reports that A
     * still has an unresolved notification, so only B's flag is cleared. An entity listed twice is
     * simply set to false twice.
     */
    private void batchUnsetWarningPresentFlagForProtectedEntities(List<SystemNotification> resolvedNotifications) {
        //collect only PE which notification is resolved
        var protectedEntities = resolvedNotifications.stream()
                .map(SystemNotification::getProtectedEntity)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        if (protectedEntities.isEmpty()) {
            return;
        }
        //pick up any unresolved notifications for those PE
        var peGuids = protectedEntities.stream().map(ProtectedEntity::getGuid).collect(Collectors.toList());
        // One query covers all the collected entity guids and returns those that still have
        // unresolved notifications.
        var unresolved = systemNotificationDAO.selectProtectedEntityGuidsWithUnresolvedNotificationsByGuids(peGuids);
        //unset warning present flag for pe with no unresolved notifications
        protectedEntities.stream()
                .filter(entity -> !unresolved.contains(entity.getGuid()))
                .forEach(entity -> entity.setWarningsPresent(false));
    }

    /**
     * The DAO decides which notifications count as old.
     */
    public void periodicallyCleanSystemNotifications() {
        systemNotificationDAO.deleteOldSystemNotifications();
    }

    /**
     * The status entry is built, and a login is required, before the state change. The same entry
     * is returned as a DTO describing who made the change and when.
     */
    public AppUserActionStatusEntryDto changeAllNotificationsState(SystemNotificationStateAction systemNotificationStateAction) {
        var appUserStatusEntry = createNotificationAppUserStatus();
        changeAllNotificationsState(systemNotificationStateAction, appUserStatusEntry);
        return systemNotificationMapper.toDto(appUserStatusEntry);
    }

    @Asynchronous
    private void changeAllNotificationsState(
            SystemNotificationStateAction systemNotificationStateAction,
            AppUserActionStatusEntry appUserStatusEntry
    ) {
        switch (systemNotificationStateAction) {
            // The scope comes from the requester in the current session, so only notifications
            // that requester can see are changed.
            case ACKNOWLEDGE -> systemNotificationDAO.acknowledgeAllNotifications(
                    appUserStatusEntry,
                    rbacProvider.getRbacCache(requesterService.getCurrentRequester())
            );
            case UNACKNOWLEDGE -> systemNotificationDAO.unacknowledgeAllNotifications(rbacProvider.getRbacCache(requesterService.getCurrentRequester()));
            // The bulk resolve recomputes all warning flags through the DAO and re-initializes the
            // session lists, instead of sending per-notification updates.
            case RESOLVE -> {
                // Resolve all notifications visible to the current requester
                systemNotificationDAO.resolveAllNotifications(appUserStatusEntry, rbacProvider.getRbacCache(requesterService.getCurrentRequester()));
                // Refresh the Warnings Present Flags
                systemNotificationDAO.updateWarningPresentFlags();
                // Reinitialize the notification lists of connected Sessions
                userWebsocketEndpoint.reInitNotificationsList();
            }
            // Reached only for an action other than the three handled above.
            default -> throw new IllegalArgumentException(
                String.format("Unknown System Notification Change State Action: %s", systemNotificationStateAction)
            );
        }
    }

}
