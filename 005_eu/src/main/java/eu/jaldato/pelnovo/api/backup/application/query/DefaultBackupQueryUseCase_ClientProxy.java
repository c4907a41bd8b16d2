/*
 * Stands in for a DefaultBackupQueryUseCase and forwards each public method shown to the instance
 * the Arc container holds for the bean. Callers can therefore hold this object while the real
 * instance is resolved from its context. The constructor looks up the bean and its context once,
 * and arc$delegate then resolves the instance from them on every call. Each override follows one
 * pattern: if bean is still null it runs the inherited implementation on this object, otherwise it
 * calls the same method on the delegate with the same arguments and returns its result unchanged.
 */
package eu.jaldato.pelnovo.api.backup.application.query;

/**
 * ClientProxy implementation for DefaultBackupQueryUseCase.
 * Delegates every call to the application-scoped contextual instance.
 */
public class DefaultBackupQueryUseCase_ClientProxy extends eu.jaldato.pelnovo.api.backup.application.query.DefaultBackupQueryUseCase implements io.quarkus.arc.ClientProxy {

    /**
     * Set once in the constructor from the bean id. Its null state is what each override tests to
     * choose between super and the delegate.
     */
    private final io.quarkus.arc.InjectableBean bean;
    /**
     * The first context the container lists for the bean's scope; arc$delegate reads the instance
     * from it.
     */
    private final io.quarkus.arc.InjectableContext context;

    /**
     * Needs a running container, since requireContainer is used. The bean id must resolve, because
     * bean.getScope() is called right after the lookup.
     */
    public DefaultBackupQueryUseCase_ClientProxy(java.lang.String beanId) {
        io.quarkus.arc.ArcContainer container = io.quarkus.arc.Arc.requireContainer();
        this.bean = container.bean(beanId);
        this.context = container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The result is not cached in a field, so each forwarded call asks the context for the current
     * instance of the bean.
     */
    private eu.jaldato.pelnovo.api.backup.application.query.DefaultBackupQueryUseCase arc$delegate() {
        return (eu.jaldato.pelnovo.api.backup.application.query.DefaultBackupQueryUseCase) io.quarkus.arc.impl.ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Exposes the real instance behind this object, for code that needs to reach it without going
     * through the forwarding methods.
     */
    @Override
    public java.lang.Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public io.quarkus.arc.InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public java.util.List fetchRecursiveBackups(java.lang.String backupGuid, java.lang.Boolean recursive) {
        // The fields stay null while the superclass constructor runs. A method called from there
        // lands here and must run the inherited code instead of using the unset container fields.
        if (this.bean == null) {
            return super.fetchRecursiveBackups(backupGuid, recursive);
        }
        return arc$delegate().fetchRecursiveBackups(backupGuid, recursive);
    }

    @Override
    public java.util.List getAggregatedBackupStatistics(eu.jaldato.pelnovo.api.dto.backup.BackupQueryParameters queryParameters) {
        if (this.bean == null) {
            return super.getAggregatedBackupStatistics(queryParameters);
        }
        return arc$delegate().getAggregatedBackupStatistics(queryParameters);
    }

    @Override
    public eu.jaldato.pelnovo.api.backup.application.query.dto.averagesize.AverageSizeForProtectedEntityTypeResponse calculateAverageBackupSizeForProtectedEntityType(eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType protectedEntityType) {
        if (this.bean == null) {
            return super.calculateAverageBackupSizeForProtectedEntityType(protectedEntityType);
        }
        return arc$delegate().calculateAverageBackupSizeForProtectedEntityType(protectedEntityType);
    }

    @Override
    public java.util.List getAggregatedBackupStatisticsGrouped(eu.jaldato.pelnovo.api.dto.backup.BackupQueryParameters queryParameters) {
        if (this.bean == null) {
            return super.getAggregatedBackupStatisticsGrouped(queryParameters);
        }
        return arc$delegate().getAggregatedBackupStatisticsGrouped(queryParameters);
    }

    @Override
    public eu.jaldato.pelnovo.api.backup.application.query.dto.protectedentity.ProtectedEntityLastBackupInfo getLastBackupSummaryBy(java.util.List protectedEntities) {
        if (this.bean == null) {
            return super.getLastBackupSummaryBy(protectedEntities);
        }
        return arc$delegate().getLastBackupSummaryBy(protectedEntities);
    }

    @Override
    public java.util.List list(eu.jaldato.pelnovo.api.dto.backup.BackupQueryParameters queryParameters, eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance privilegeCache) {
        if (this.bean == null) {
            return super.list(queryParameters, privilegeCache);
        }
        return arc$delegate().list(queryParameters, privilegeCache);
    }

    @Override
    public eu.jaldato.pelnovo.api.backup.core.model.Backup getAssignableParent(java.lang.String guid) {
        if (this.bean == null) {
            return super.getAssignableParent(guid);
        }
        return arc$delegate().getAssignableParent(guid);
    }

    /**
     * All three arguments, including the lock mode and the flag, pass through untouched; this
     * object applies no locking of its own.
     */
    @Override
    public eu.jaldato.pelnovo.api.backup.core.model.Backup getByGuid(java.lang.String guid, jakarta.persistence.LockModeType lockModeType, boolean flag) {
        if (this.bean == null) {
            return super.getByGuid(guid, lockModeType, flag);
        }
        return arc$delegate().getByGuid(guid, lockModeType, flag);
    }

    @Override
    public eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.general.BackupTimelineDto getTimelineInfo(eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.general.BackupTimelineRequestDto request, eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance privilegeCache) {
        if (this.bean == null) {
            return super.getTimelineInfo(request, privilegeCache);
        }
        return arc$delegate().getTimelineInfo(request, privilegeCache);
    }

    @Override
    public java.util.List listLastBackupsInGroupByQuery(eu.jaldato.pelnovo.api.dto.backup.BackupQueryParameters queryParameters, eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance privilegeCache) {
        if (this.bean == null) {
            return super.listLastBackupsInGroupByQuery(queryParameters, privilegeCache);
        }
        return arc$delegate().listLastBackupsInGroupByQuery(queryParameters, privilegeCache);
    }

    @Override
    public java.util.List getBackupsInGroupDetailsList(java.lang.String guid) {
        if (this.bean == null) {
            return super.getBackupsInGroupDetailsList(guid);
        }
        return arc$delegate().getBackupsInGroupDetailsList(guid);
    }

    @Override
    public eu.jaldato.pelnovo.api.backup.application.query.dto.forrestore.BackupForRestore forRestore(java.lang.String guid) {
        if (this.bean == null) {
            return super.forRestore(guid);
        }
        return arc$delegate().forRestore(guid);
    }

    @Override
    public eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.timestats.BackupTimeStatsTimelineDto getTimeStatsTimelineInfo(eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.general.BackupTimelineRequestDto request, eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance privilegeCache) {
        if (this.bean == null) {
            return super.getTimeStatsTimelineInfo(request, privilegeCache);
        }
        return arc$delegate().getTimeStatsTimelineInfo(request, privilegeCache);
    }

    @Override
    public java.util.List getSizeBackupStatistics(eu.jaldato.pelnovo.api.dto.backup.BackupQueryParameters queryParameters) {
        if (this.bean == null) {
            return super.getSizeBackupStatistics(queryParameters);
        }
        return arc$delegate().getSizeBackupStatistics(queryParameters);
    }

    /**
     * Forwarded as well, so printing this object shows the delegate's text rather than the proxy's
     * own.
     */
    @Override
    public java.lang.String toString() {
        if (this.bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    @Override
    public eu.jaldato.pelnovo.api.dto.policies.vm.BackupPolicyStatisticsDetailsDto getStatisticsForBackupPolicy(java.lang.String policyGuid, eu.jaldato.pelnovo.api.dto.policies.vm.BackupPolicyStatisticsQueryParameters queryParameters) {
        if (this.bean == null) {
            return super.getStatisticsForBackupPolicy(policyGuid, queryParameters);
        }
        return arc$delegate().getStatisticsForBackupPolicy(policyGuid, queryParameters);
    }

    @Override
    public boolean canRead(java.lang.String guid, eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance privilegeCache) {
        if (this.bean == null) {
            return super.canRead(guid, privilegeCache);
        }
        return arc$delegate().canRead(guid, privilegeCache);
    }

    @Override
    public java.util.List getTimeBackupStatistics(eu.jaldato.pelnovo.api.dto.backup.BackupQueryParameters queryParameters) {
        if (this.bean == null) {
            return super.getTimeBackupStatistics(queryParameters);
        }
        return arc$delegate().getTimeBackupStatistics(queryParameters);
    }
}
