/*
 * Stands in for a BackupRepository bean: each call looks up the bean's current instance in its
 * scope's context and forwards the call, passing arguments and return values through unchanged.
 * The constructor resolves the bean by identifier once and keeps both the bean and a context for
 * its scope, so later calls skip container lookups. Every method, toString included, goes through
 * arc$delegate, so no method keeps its own reference to an instance. Implementing ClientProxy lets
 * the container unwrap the proxy through arc_contextualInstance and arc_bean.
 */
package eu.jaldato.pelnovo.api.backup.core;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.application.query.dto.forrestore.BackupForRestore;
import eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.general.BackupTimelineRequestDto;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.backup.core.model.BackupEntity;
import eu.jaldato.pelnovo.api.dto.backup.BackupQueryParameters;
import eu.jaldato.pelnovo.api.dto.policies.vm.BackupPolicyStatisticsQueryParameters;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.kernel.query.queryparameter.jooq.query.select.JooqSelectPaginatedResult;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.persistence.LockModeType;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Method signatures use raw List, Map, Collection and Optional types, which still implement the
 * interface's generic methods because generics are erased.
 */
public class BackupQueryRepositoryRouter_ProducerMethod_backupQueryRepository_i7rvQ7U_OUkJtI0TzPps5T3S8Dg_ClientProxy implements BackupRepository, ClientProxy {

    /**
     * Bean metadata resolved once in the constructor; being final, it binds the proxy to one bean
     * for the proxy's whole life.
     */
    private final InjectableBean bean;
    /**
     * Context for the bean's scope, taken as the first entry the container lists for that scope;
     * every forwarded call asks it for the instance.
     */
    private final InjectableContext context;

    /**
     * Looks up the bean by the given identifier in the running container and fixes the context for
     * its scope. If the container is not running or lists no context for that scope, construction
     * throws instead of yielding a half-built proxy.
     */
    public BackupQueryRepositoryRouter_ProducerMethod_backupQueryRepository_i7rvQ7U_OUkJtI0TzPps5T3S8Dg_ClientProxy(String str) {
        ArcContainer arcContainerInstance = Arc.requireContainer();
        bean = arcContainerInstance.bean(str);
        context = (InjectableContext) arcContainerInstance.getContexts(bean.getScope()).get(0);
    }

    /**
     * Resolves the instance on every call instead of storing it, so each call reaches whatever
     * instance the context holds at that moment.
     */
    private BackupRepository arc$delegate() {
        return (BackupRepository) ClientProxies.getSingleContextDelegate(context, bean);
    }

    /**
     * Lets the container unwrap the proxy; calling it resolves the instance exactly as a forwarded
     * call would.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    /**
     * Returns the bean metadata fixed at construction without touching the context.
     */
    public InjectableBean arc_bean() {
        return bean;
    }

     /**
      * Pattern shared by every method below: resolve the instance, call it with the same
      * arguments, and return its result unchanged; exceptions from the instance pass straight
      * through.
      */
     @Override
     public double calculateAverageBackupSizeForProtectedEntityType(ProtectedEntityType protectedEntityType) {
        return arc$delegate().calculateAverageBackupSizeForProtectedEntityType(protectedEntityType);
     }

     public JooqSelectPaginatedResult listByQuery(BackupQueryParameters backupQueryParameters, RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
        return arc$delegate().listByQuery(backupQueryParameters, rbacPrivilegeCacheInstance);
     }

     public long countByQuery(BackupQueryParameters backupQueryParameters, RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
        return arc$delegate().countByQuery(backupQueryParameters, rbacPrivilegeCacheInstance);
     }

     public List fetchRecursiveBackups(String str, Boolean bool) {
        return arc$delegate().fetchRecursiveBackups(str, bool);
     }

     public List getAggregatedBackupStatistics(BackupQueryParameters backupQueryParameters) {
        return arc$delegate().getAggregatedBackupStatistics(backupQueryParameters);
     }

     public Map getLastBackupGuidAndCountAttemptsInGroupsByQuery(BackupQueryParameters backupQueryParameters) {
        return arc$delegate().getLastBackupGuidAndCountAttemptsInGroupsByQuery(backupQueryParameters);
     }

     public List findTimeStatsTimelineRecordsBy(BackupTimelineRequestDto backupTimelineRequestDto, RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
        return arc$delegate().findTimeStatsTimelineRecordsBy(backupTimelineRequestDto, rbacPrivilegeCacheInstance);
     }

     public void deleteBackupByGuid(String str) {
        arc$delegate().deleteBackupByGuid(str);
     }

     public List findTimelineRecordsBy(BackupTimelineRequestDto backupTimelineRequestDto, RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
        return arc$delegate().findTimelineRecordsBy(backupTimelineRequestDto, rbacPrivilegeCacheInstance);
     }

     public BackupEntity getEntity(String str, LockModeType lockModeType, boolean z) {
        return arc$delegate().getEntity(str, lockModeType, z);
     }

     public void updateSecurityGroups(Backup backup, List list) {
        arc$delegate().updateSecurityGroups(backup, list);
     }

     public Collection fetchAllFailedAndRemovedBackupsRelatedToTheEntity(String str) {
        return arc$delegate().fetchAllFailedAndRemovedBackupsRelatedToTheEntity(str);
     }

     public JooqSelectPaginatedResult getSizeBackupStatistics(BackupQueryParameters backupQueryParameters) {
        return arc$delegate().getSizeBackupStatistics(backupQueryParameters);
     }

     public List getByGroupId(String str) {
        return arc$delegate().getByGroupId(str);
     }

     public List getBackupGuidsByWorkflowGuids(Collection collection) {
        return arc$delegate().getBackupGuidsByWorkflowGuids(collection);
     }

     public long countValidBackupsByRuleGuid(String str) {
        return arc$delegate().countValidBackupsByRuleGuid(str);
     }

     public Optional fetchParentBackupGuid(String str) {
        return arc$delegate().fetchParentBackupGuid(str);
     }

     public List getLastFullBackupsBy(List list) {
        return arc$delegate().getLastFullBackupsBy(list);
     }

     public JooqSelectPaginatedResult getTimeBackupStatistics(BackupQueryParameters backupQueryParameters) {
        return arc$delegate().getTimeBackupStatistics(backupQueryParameters);
     }

     public BackupForRestore forRestore(String str) {
        return arc$delegate().forRestore(str);
     }

     /**
      * toString is forwarded as well, so printing the proxy resolves the instance first and shows
      * that instance's text.
      */
     public String toString() {
        return arc$delegate().toString();
     }

     /**
      * The lock mode and flag are passed through untouched, and any locking happens in the
      * resolved instance.
      */
     public Backup get(String str, LockModeType lockModeType, boolean z) {
        return arc$delegate().get(str, lockModeType, z);
     }

     public void deleteBackupByGuids(Collection collection) {
        arc$delegate().deleteBackupByGuids(collection);
     }

     public List getLastIncBackupsBy(List list) {
        return arc$delegate().getLastIncBackupsBy(list);
     }

     public Long getBackupCountForBackupPolicy(String str, BackupPolicyStatisticsQueryParameters backupPolicyStatisticsQueryParameters, Collection collection) {
        return arc$delegate().getBackupCountForBackupPolicy(str, backupPolicyStatisticsQueryParameters, collection);
     }


}
