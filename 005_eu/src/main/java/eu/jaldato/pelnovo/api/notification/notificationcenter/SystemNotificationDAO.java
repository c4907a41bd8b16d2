package eu.jaldato.pelnovo.api.notification.notificationcenter;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.entity.enums.notificationcenter.Level;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.notification.notificationcenter.dto.queryparameters.SystemNotificationQueryParameters;
import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry;
import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;
import jakarta.persistence.LockModeType;

import java.sql.Timestamp;
import java.time.Duration;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.inject.ConfigProperty;

/**
 * Storage of the notification center. Lists are cut down to what the requester may read.
 */
@ApplicationScoped
public class SystemNotificationDAO {

    private static final String UNRESOLVED = "from SystemNotification n where n.resolved.timestamp is null";

    @Inject
    EntityManager em;

    @ConfigProperty(name = "eu.jaldato.pelnovo.notifications.retention", defaultValue = "P30D")
    Duration retention;

    public SystemNotification getByGuidAndFetchAllAssociations(String guid) {
        SystemNotification notification = getByGuidOrNull(guid);
        if (notification == null) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, "System notification " + guid + " not found");
        }
        return notification;
    }

    public SystemNotification getByGuidOrNull(String guid) {
        return em.find(SystemNotification.class, guid);
    }

    public SystemNotification save(SystemNotification notification) {
        em.persist(notification);
        return notification;
    }

    public List<SystemNotification> getNewestUnresolvedNotificationList(RbacPrivilegeCacheInstance rbac) {
        return visible(em.createQuery(UNRESOLVED + " order by n.creationTime desc", SystemNotification.class)
                .setMaxResults(100).getResultList(), rbac);
    }

    public List<SystemNotification> getListByQuery(SystemNotificationQueryParameters query, RbacPrivilegeCacheInstance rbac) {
        var codes = query.getNotificationCodes();
        boolean byCode = codes != null && !codes.isEmpty();
        var jpql = "from SystemNotification n where 1 = 1"
                + (byCode ? " and n.versionedCode.notificationCode in :codes" : "")
                + (query.isUnresolvedOnly() ? " and n.resolved.timestamp is null" : "")
                + " order by n.creationTime desc";
        var typed = em.createQuery(jpql, SystemNotification.class);
        if (byCode) {
            typed.setParameter("codes", codes);
        }
        return visible(typed.getResultList(), rbac);
    }

    public List<SystemNotification> getListByGuidsFetchAllAssociationsAndLockForWrite(List<String> guids) {
        return em.createQuery("from SystemNotification n where n.guid in :guids", SystemNotification.class)
                .setParameter("guids", guids)
                .setLockMode(LockModeType.PESSIMISTIC_WRITE)
                .getResultList();
    }

    public Map<Level, Long> countNotificationsBySeverity(RbacPrivilegeCacheInstance rbac) {
        Map<Level, Long> counts = new EnumMap<>(Level.class);
        for (SystemNotification notification : visible(em.createQuery(UNRESOLVED, SystemNotification.class).getResultList(), rbac)) {
            counts.merge(notification.getLevel(), 1L, Long::sum);
        }
        return counts;
    }

    public List<String> selectProtectedEntityGuidsWithUnresolvedNotificationsByGuids(List<String> protectedEntityGuids) {
        return em.createQuery("select distinct n.protectedEntity.guid " + UNRESOLVED
                        + " and n.level <> :info and n.protectedEntity.guid in :guids", String.class)
                .setParameter("info", Level.INFO)
                .setParameter("guids", protectedEntityGuids)
                .getResultList();
    }

    public void deleteOldSystemNotifications() {
        em.createQuery("delete from SystemNotification n where n.creationTime < :limit")
                .setParameter("limit", new Timestamp(System.currentTimeMillis() - retention.toMillis()))
                .executeUpdate();
    }

    public void acknowledgeAllNotifications(AppUserActionStatusEntry entry, RbacPrivilegeCacheInstance rbac) {
        em.createQuery("from SystemNotification n where n.acknowledged.timestamp is null", SystemNotification.class)
                .getResultList().stream().filter(n -> readable(n, rbac)).forEach(n -> n.setAcknowledged(entry));
    }

    public void unacknowledgeAllNotifications(RbacPrivilegeCacheInstance rbac) {
        em.createQuery(UNRESOLVED + " and n.acknowledged.timestamp is not null", SystemNotification.class)
                .getResultList().stream().filter(n -> readable(n, rbac)).forEach(n -> n.setAcknowledged(null));
    }

    public void resolveAllNotifications(AppUserActionStatusEntry entry, RbacPrivilegeCacheInstance rbac) {
        em.createQuery(UNRESOLVED + " and n.level <> :info", SystemNotification.class)
                .setParameter("info", Level.INFO)
                .getResultList().stream().filter(n -> readable(n, rbac)).forEach(n -> {
                    if (n.getAcknowledged() == null) {
                        n.setAcknowledged(entry);
                    }
                    n.setResolved(entry);
                });
    }

    /**
     * A protected entity keeps its warning flag only while an unresolved warning about it remains.
     */
    public void updateWarningPresentFlags() {
        em.flush();
        em.createQuery("update ProtectedEntity p set p.warningsPresent = false where p.warningsPresent = true"
                        + " and not exists (select n.guid from SystemNotification n where n.protectedEntity = p"
                        + " and n.resolved.timestamp is null and n.level <> :info)")
                .setParameter("info", Level.INFO)
                .executeUpdate();
    }

    private static List<SystemNotification> visible(List<SystemNotification> notifications, RbacPrivilegeCacheInstance rbac) {
        return notifications.stream().filter(n -> readable(n, rbac)).toList();
    }

    private static boolean readable(SystemNotification notification, RbacPrivilegeCacheInstance rbac) {
        return notification.getProtectedEntity() == null || rbac.canRead(notification.getProtectedEntity());
    }
}
