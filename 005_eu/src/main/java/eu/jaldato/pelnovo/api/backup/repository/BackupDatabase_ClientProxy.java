/*
 * Routes calls aimed at the application-scoped BackupDatabase bean to its current contextual
 * instance. Each BackupDatabase method it overrides forwards the same arguments and returns the
 * same result. The constructor resolves the bean and its context from the Arc container by bean
 * id. arc$delegate then asks that context for the instance on every call, so the proxy keeps no
 * instance of its own. Each forwarding method first checks whether bean is set, and if it is not,
 * runs the inherited body on the proxy object.
 */
package eu.jaldato.pelnovo.api.backup.repository;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dto.DateTimeRange;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.backup.BackupQueryParameters;
import eu.jaldato.pelnovo.api.dto.transferrate.TransferRateQueryParameters;
import eu.jaldato.pelnovo.api.dto.transferrate.TransferRateTaskType;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.policy.Policy;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.node.model.Node;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.persistence.LockModeType;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Extending BackupDatabase lets the proxy be used wherever that type is expected. Overriding its
 * methods is what sends the calls on to the real instance.
 */
public class BackupDatabase_ClientProxy extends BackupDatabase implements ClientProxy {

    /**
     * Both fields are assigned only in the constructor and never change afterwards.
     */
    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Arc.requireContainer fails when no container is running. If container.bean returns null, the
     * following bean.getScope() call throws NullPointerException, so construction never completes
     * with a null bean.
     */
    public BackupDatabase_ClientProxy(String beanId) {
        ArcContainer container = Arc.requireContainer();
        this.bean = container.bean(beanId);
        // This takes the first context registered for the bean's scope; an empty list makes get(0)
        // throw IndexOutOfBoundsException.
        this.context = (InjectableContext) container.getContexts(bean.getScope()).get(0);
    }

    /**
     * The instance is looked up on every call instead of being cached, so each forwarded call
     * reaches whatever instance the context holds at that moment.
     */
    private BackupDatabase arc$delegate() {
        return (BackupDatabase) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    /**
     * Returns the resolved instance rather than the proxy, for callers that need the object behind
     * it.
     */
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    public InjectableBean arc_bean() {
        return bean;
    }

    public Map getProtectedEntitiesGuidsWithBackup() {
        // bean is null only while the BackupDatabase constructor is still running, before this
        // constructor assigns the field. A call made from there falls back to the inherited code
        // on the proxy itself, because no delegate can be looked up yet.
        if (bean == null) {
            return super.getProtectedEntitiesGuidsWithBackup();
        }
        return arc$delegate().getProtectedEntitiesGuidsWithBackup();
    }

    /**
     * countBy(String) and countBy(ProtectedEntity) are separate overloads, and each forwards to
     * its own counterpart on the delegate.
     */
    public long countBy(String guid) {
        if (bean == null) {
            return super.countBy(guid);
        }
        return arc$delegate().countBy(guid);
    }

    public List getTransferRateBackups(TransferRateQueryParameters params, TransferRateTaskType type, RbacPrivilegeCacheInstance cache) {
        if (bean == null) {
            return super.getTransferRateBackups(params, type, cache);
        }
        return arc$delegate().getTransferRateBackups(params, type, cache);
    }

    public Node getAvailableNode(String guid, List nodes) {
        if (bean == null) {
            return super.getAvailableNode(guid, nodes);
        }
        return arc$delegate().getAvailableNode(guid, nodes);
    }

    /**
     * Void methods use if/else instead of an early return but keep the same rule: inherited body
     * when bean is unset, delegate otherwise.
     */
    public void delete(String guid) {
        if (bean == null) {
            super.delete(guid);
        } else {
            arc$delegate().delete(guid);
        }
    }

    /**
     * No work happens in the proxy itself; the whole lookup runs in the delegate.
     */
    public Backup getAndLockWithProtectedEntity(String guid) {
        if (bean == null) {
            return super.getAndLockWithProtectedEntity(guid);
        }
        return arc$delegate().getAndLockWithProtectedEntity(guid);
    }

    public Map getProtectedEntityToLastSuccessfulBackupMap(List guids, List types) {
        if (bean == null) {
            return super.getProtectedEntityToLastSuccessfulBackupMap(guids, types);
        }
        return arc$delegate().getProtectedEntityToLastSuccessfulBackupMap(guids, types);
    }

    /**
     * The three strings are forwarded in the same order, so reordering them here would change
     * which guid the delegate treats as which.
     */
    public Long sumStoredBytesForExistingBackupsForProtectedEntityAndBackupDestination(String guid1, String guid2, String guid3) {
        if (bean == null) {
            return super.sumStoredBytesForExistingBackupsForProtectedEntityAndBackupDestination(guid1, guid2, guid3);
        }
        return arc$delegate().sumStoredBytesForExistingBackupsForProtectedEntityAndBackupDestination(guid1, guid2, guid3);
    }

    public Map getProtectedEntityToDeletableBackupsOlderThan(Timestamp timestamp) {
        if (bean == null) {
            return super.getProtectedEntityToDeletableBackupsOlderThan(timestamp);
        }
        return arc$delegate().getProtectedEntityToDeletableBackupsOlderThan(timestamp);
    }

    /**
     * The flag is passed through unchanged. The one-argument overload further down forwards
     * separately and does not route through this one.
     */
    public Backup getPrevLastSuccessfulFullBackup(ProtectedEntity entity, boolean flag) {
        if (bean == null) {
            return super.getPrevLastSuccessfulFullBackup(entity, flag);
        }
        return arc$delegate().getPrevLastSuccessfulFullBackup(entity, flag);
    }

    public Backup getAndLockNextSyntheticBackupInChainIfExists(String guid) {
        if (bean == null) {
            return super.getAndLockNextSyntheticBackupInChainIfExists(guid);
        }
        return arc$delegate().getAndLockNextSyntheticBackupInChainIfExists(guid);
    }

    public long countBy(ProtectedEntity entity) {
        if (bean == null) {
            return super.countBy(entity);
        }
        return arc$delegate().countBy(entity);
    }

    /**
     * None of the forwarding methods catches anything, so exceptions thrown by the delegate reach
     * the caller unchanged.
     */
    public List persistAllNew(Collection entities) {
        if (bean == null) {
            return super.persistAllNew(entities);
        }
        return arc$delegate().persistAllNew(entities);
    }

    public Backup getByGuid(String guid) {
        if (bean == null) {
            return super.getByGuid(guid);
        }
        return arc$delegate().getByGuid(guid);
    }

    /**
     * getListByGuids exists with and without a LockModeType, and the lock mode is forwarded
     * untouched.
     */
    public List getListByGuids(Collection guids, LockModeType type) {
        if (bean == null) {
            return super.getListByGuids(guids, type);
        }
        return arc$delegate().getListByGuids(guids, type);
    }

    public List getBackups(boolean flag, DateTimeRange range, List guids, RbacPrivilegeCacheInstance cache, String guid) {
        if (bean == null) {
            return super.getBackups(flag, range, guids, cache, guid);
        }
        return arc$delegate().getBackups(flag, range, guids, cache, guid);
    }

    public List getBackups(List guids) {
        if (bean == null) {
            return super.getBackups(guids);
        }
        return arc$delegate().getBackups(guids);
    }

    public boolean checkIfOtherSuccessfulFullOrSyntheticBackupsExist(String guid1, String guid2, String guid3) {
        if (bean == null) {
            return super.checkIfOtherSuccessfulFullOrSyntheticBackupsExist(guid1, guid2, guid3);
        }
        return arc$delegate().checkIfOtherSuccessfulFullOrSyntheticBackupsExist(guid1, guid2, guid3);
    }

    public Backup getForArchivedUpdate(String guid) {
        if (bean == null) {
            return super.getForArchivedUpdate(guid);
        }
        return arc$delegate().getForArchivedUpdate(guid);
    }

    /**
     * delete has three overloads: String, Backup and Collection. The argument's static type at the
     * call site picks which one runs, and each forwards to its same-signature counterpart.
     */
    public void delete(Backup backup) {
        if (bean == null) {
            super.delete(backup);
        } else {
            arc$delegate().delete(backup);
        }
    }

    public List saveAll(Collection entities) {
        if (bean == null) {
            return super.saveAll(entities);
        }
        return arc$delegate().saveAll(entities);
    }

    public List getListByQueryAndLockForWrite(BackupQueryParameters params) {
        if (bean == null) {
            return super.getListByQueryAndLockForWrite(params);
        }
        return arc$delegate().getListByQueryAndLockForWrite(params);
    }

    public Backup getByNameAndGuidOrNull(NameAndGuid guid) {
        if (bean == null) {
            return super.getByNameAndGuidOrNull(guid);
        }
        return arc$delegate().getByNameAndGuidOrNull(guid);
    }

    /**
     * flush, flushAndClear and the delete methods act on state the delegate owns; the proxy holds
     * none of its own.
     */
    public void flush() {
        if (bean == null) {
            super.flush();
        } else {
            arc$delegate().flush();
        }
    }

    public void delete(Collection backups) {
        if (bean == null) {
            super.delete(backups);
        } else {
            arc$delegate().delete(backups);
        }
    }

    /**
     * toString is forwarded as well, so printing the proxy shows the delegate's text once bean is
     * set. During superclass construction it falls back to the inherited toString.
     */
    public String toString() {
        if (bean == null) {
            return super.toString();
        }
        return arc$delegate().toString();
    }

    public List list() {
        if (bean == null) {
            return super.list();
        }
        return arc$delegate().list();
    }

    public List getListByGuidsAndLockForWrite(Collection guids) {
        if (bean == null) {
            return super.getListByGuidsAndLockForWrite(guids);
        }
        return arc$delegate().getListByGuidsAndLockForWrite(guids);
    }

    public Backup getByGuidAndLockForWrite(String guid) {
        if (bean == null) {
            return super.getByGuidAndLockForWrite(guid);
        }
        return arc$delegate().getByGuidAndLockForWrite(guid);
    }

    public Double getGlobalAvgBackupSizeForProtectedEntityType(ProtectedEntityType type) {
        if (bean == null) {
            return super.getGlobalAvgBackupSizeForProtectedEntityType(type);
        }
        return arc$delegate().getGlobalAvgBackupSizeForProtectedEntityType(type);
    }

    public void deleteByGuids(Collection guids) {
        if (bean == null) {
            super.deleteByGuids(guids);
        } else {
            arc$delegate().deleteByGuids(guids);
        }
    }

    public Backup getPrevLastSuccessfulIncrementalBackup(ProtectedEntity entity, boolean flag) {
        if (bean == null) {
            return super.getPrevLastSuccessfulIncrementalBackup(entity, flag);
        }
        return arc$delegate().getPrevLastSuccessfulIncrementalBackup(entity, flag);
    }

    public void flushAndClear() {
        if (bean == null) {
            super.flushAndClear();
        } else {
            arc$delegate().flushAndClear();
        }
    }

    public long getSumVmDiskSizeForPolicy(Policy policy) {
        if (bean == null) {
            return super.getSumVmDiskSizeForPolicy(policy);
        }
        return arc$delegate().getSumVmDiskSizeForPolicy(policy);
    }

    /**
     * The caller gets the delegate's return value from save.
     */
    public Backup save(Backup backup) {
        if (bean == null) {
            return super.save(backup);
        }
        return arc$delegate().save(backup);
    }

    public List getFilteredBackups(List backups) {
        if (bean == null) {
            return super.getFilteredBackups(backups);
        }
        return arc$delegate().getFilteredBackups(backups);
    }

    public List getByProtectedEntity(String guid) {
        if (bean == null) {
            return super.getByProtectedEntity(guid);
        }
        return arc$delegate().getByProtectedEntity(guid);
    }

    public List getListByGuids(Collection guids) {
        if (bean == null) {
            return super.getListByGuids(guids);
        }
        return arc$delegate().getListByGuids(guids);
    }

    public Backup getPrevLastSuccessfulIncrementalBackup(ProtectedEntity entity) {
        if (bean == null) {
            return super.getPrevLastSuccessfulIncrementalBackup(entity);
        }
        return arc$delegate().getPrevLastSuccessfulIncrementalBackup(entity);
    }

    public long countByMetadataInternalId(String internalId) {
        if (bean == null) {
            return super.countByMetadataInternalId(internalId);
        }
        return arc$delegate().countByMetadataInternalId(internalId);
    }

    public Backup getPrevLastSuccessfulFullBackup(ProtectedEntity entity) {
        if (bean == null) {
            return super.getPrevLastSuccessfulFullBackup(entity);
        }
        return arc$delegate().getPrevLastSuccessfulFullBackup(entity);
    }

    /**
     * getListByQuery with and without the privilege cache are distinct overloads, each forwarded
     * on its own.
     */
    public List getListByQuery(BackupQueryParameters params, RbacPrivilegeCacheInstance cache) {
        if (bean == null) {
            return super.getListByQuery(params, cache);
        }
        return arc$delegate().getListByQuery(params, cache);
    }

    public List getListByQuery(BackupQueryParameters params) {
        if (bean == null) {
            return super.getListByQuery(params);
        }
        return arc$delegate().getListByQuery(params);
    }

    /**
     * getByGuidOrNull and getByGuid forward to different delegate methods, so the delegate alone
     * decides what a missing guid produces.
     */
    public Backup getByGuidOrNull(String guid) {
        if (bean == null) {
            return super.getByGuidOrNull(guid);
        }
        return arc$delegate().getByGuidOrNull(guid);
    }
}
