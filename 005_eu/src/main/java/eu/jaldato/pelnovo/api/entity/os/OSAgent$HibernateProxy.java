/*
 * Acts as a Hibernate proxy for OSAgent. The business methods, the $$_hibernate_read_/write_ field
 * accessors, equals, hashCode, compareTo, toString, clone, writeReplace and
 * getHibernateLazyInitializer each pack their arguments into an Object array. Each then passes
 * that array to Hibernate's InterceptorDispatcher, along with a Method resolved once in the static
 * initializer, a stub value and the interceptor held in $$_hibernate_interceptor. That interceptor
 * is supplied only through $$_hibernate_set_interceptor; while the field is null the dispatcher
 * answers the entity methods with their stub (null, false or 0). The enhancement bookkeeping
 * methods for dirty tracking, entity entries, instance ids and the attribute interceptor are not
 * forwarded, and they run OSAgent's code on the proxy object itself. Anything thrown on the way
 * leaves through rethrow unchanged, checked exceptions included.
 */
package eu.jaldato.pelnovo.api.entity.os;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.StorageProvider;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.credential.Credential;
import eu.jaldato.pelnovo.api.entity.enums.BuildInType;
import eu.jaldato.pelnovo.api.entity.enums.OSAgentStatus;
import eu.jaldato.pelnovo.api.entity.enums.OSType;
import eu.jaldato.pelnovo.api.entity.enums.OSVariant;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.enums.SpecialOperation;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.policy.BackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationProvider;
import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.enums.ProviderType;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extends OSAgent so an instance can be handed out wherever an OSAgent is expected, and overrides
 * its methods so that calls go to the dispatcher instead of the inherited code. HibernateProxy
 * contributes getHibernateLazyInitializer and writeReplace. ProxyConfiguration contributes
 * $$_hibernate_set_interceptor, plus the Interceptor and InterceptorDispatcher member types, which
 * are used below without an import because member types of a superinterface are inherited. A
 * method that is not overridden here runs OSAgent's own code against the fields this proxy
 * inherits.
 */
public class OSAgent$HibernateProxy extends OSAgent implements HibernateProxy, ProxyConfiguration {


    /**
     * Target of every intercept call below, and read afresh on each call, so replacing it through
     * $$_hibernate_set_interceptor redirects later calls at once. It starts out null, and until it
     * is set the dispatcher returns the stub value passed with each entity method instead of
     * calling anything. Its type is ProxyConfiguration's Interceptor, which is distinct from the
     * PersistentAttributeInterceptor reached through $$_hibernate_getInterceptor.
     */
    private Interceptor $$_hibernate_interceptor;
    /**
     * Each static Method identifies one forwarded call for the interceptor. Because the
     * interceptor receives a Method rather than a name string, it can tell same-named or
     * overloaded methods apart and can invoke them reflectively. These are blank finals, so the
     * static initializer must assign each exactly once; forwarding a new method needs a field here
     * and an assignment there. Being static, they are shared by all instances of this proxy class.
     */
    private static final Method hibernateWriteWarningsPresentMethod;
    /**
     * Resolved on ProtectedEntity like the other inherited field writers; the class a Method is
     * looked up on does not limit which override Method.invoke runs, since reflective calls still
     * dispatch on the receiver's runtime class.
     */
    private static final Method hibernateWriteNameMethod;
    private static final Method hibernateWriteLastSuccessfulIncBackupMethod;
    private static final Method hibernateReadLastSuccessfulFullBackupMethod;
    private static final Method hibernateWriteEnabledScheduledBackupsMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method isCloudTypeMethod;
    private static final Method getOsAgentMethod;
    private static final Method setLastSuccessfulFullBackupSizeForFETBMethod;
    private static final Method hibernateWriteCredentialMethod;
    private static final Method setStatusMethod;
    private static final Method getLastSuccessfulFullBackupMethod;
    private static final Method hibernateReadGuidMethod;
    /**
     * Taken from the HibernateProxy interface rather than from the entity hierarchy, because
     * writeReplace is declared by the proxy contract.
     */
    private static final Method writeReplaceMethod;
    private static final Method setSshPortMethod;
    private static final Method hibernateWriteBeingDeletedMethod;
    private static final Method setSshHostMethod;
    private static final Method toStringMethod;
    private static final Method getSshPortMethod;
    private static final Method hibernateWriteBackupsMethod;
    private static final Method hibernateWriteSpecialOperationMethod;
    private static final Method hibernateWriteNodeConfigMethod;
    private static final Method setTypeMethod;
    /**
     * Also comes from HibernateProxy, so the interceptor can recognise a request for the proxy's
     * LazyInitializer by this Method.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getBackupsMethod;
    private static final Method hibernateWriteLastSuccessfulFullBackupSizeForFETBMethod;
    private static final Method getLastStoredSnapshotsMethod;
    private static final Method hibernateReadLastLoginDateMethod;
    private static final Method hibernateReadNodeConfigMethod;
    private static final Method hibernateWriteSshHostMethod;
    private static final Method hibernateReadRestoreJobsMethod;
    private static final Method setLastSeenMethod;
    private static final Method containsSnapshotAsLastOneMethod;
    private static final Method setNameMethod;
    private static final Method isBoundedMethod;
    private static final Method getSpecialOperationMethod;
    private static final Method hibernateWriteLastStoredSnapshotAssignmentsMethod;
    private static final Method hibernateWriteDescriptionMethod;
    private static final Method setLastSuccessfulFullBackupMethod;
    private static final Method getPoolMethod;
    private static final Method isLastChainMarkedForDeletionMethod;
    private static final Method isOSTypeMethod;
    private static final Method isPresentMethod;
    private static final Method setLastStoredSnapshotAssignmentsMethod;
    private static final Method hibernateWriteOsBackupPolicyMethod;
    private static final Method hibernateReadOsVariantMethod;
    private static final Method setLastRestoreJobMethod;
    private static final Method getNodeConfigMethod;
    private static final Method setWarningsPresentMethod;
    private static final Method setLastChainMarkedForDeletionMethod;
    private static final Method isBeingDeletedMethod;
    private static final Method setSnapshotPolicyMethod;
    private static final Method hibernateReadSshHostMethod;
    private static final Method isTypeDeletableMethod;
    private static final Method hibernateReadVerMethod;
    private static final Method hibernateReadLastSuccessfulIncBackupMethod;
    private static final Method getGuidMethod;
    private static final Method getStorageProviderIfPresentMethod;
    private static final Method hibernateReadLastSuccessfulFullBackupSizeForFETBMethod;
    private static final Method setDescriptionMethod;
    private static final Method hibernateReadBuildInTypeMethod;
    private static final Method setSecretMethod;
    /**
     * Resolved on AbstractEntity, as are getGuid, setGuid, setVer, getNameAndGuid, hashCode,
     * equals and compareTo in the static initializer.
     */
    private static final Method getVerMethod;
    private static final Method getBuildInTypeMethod;
    private static final Method hibernateWriteSshPortMethod;
    private static final Method getTypeMethod;
    private static final Method hibernateWriteOsTypeMethod;
    /**
     * Refers to Object's protected clone, which Class.getMethod cannot see; the static initializer
     * therefore fetches it with getDeclaredMethod.
     */
    private static final Method cloneMethod;
    private static final Method hibernateReadBeingDeletedMethod;
    private static final Method getOsTypeMethod;
    private static final Method containsLastSnapshotMethod;
    private static final Method getSshHostMethod;
    private static final Method getSystemNotificationProviderNameMethod;
    private static final Method hibernateReadTypeMethod;
    private static final Method hibernateWriteLastSeenMethod;
    private static final Method hibernateWriteLastSuccessfulFullBackupMethod;
    private static final Method hibernateReadAverageProgressMethod;
    private static final Method setLastLoginDateMethod;
    /**
     * Looked up on AbstractEntity with getMethod, which yields AbstractEntity's own public
     * hashCode if it declares one, and otherwise the public one it inherits.
     */
    private static final Method hashCodeMethod;
    private static final Method getLastSuccessfulFullBackupSizeForFETBMethod;
    private static final Method setBuildInTypeMethod;
    private static final Method getAnyManagementEntityFromPoolMethod;
    private static final Method hibernateReadSshPortMethod;
    private static final Method hibernateReadSecretMethod;
    private static final Method hibernateReadOsBackupPolicyMethod;
    private static final Method getLastRestoreJobMethod;
    private static final Method getLastSeenMethod;
    private static final Method getNameMethod;
    private static final Method setNodeMethod;
    private static final Method hibernateWriteLastRestoreJobMethod;
    private static final Method hibernateReadBackupsMethod;
    private static final Method getSystemNotificationProviderMethod;
    private static final Method setRestoreJobsMethod;
    private static final Method getDescriptionMethod;
    private static final Method compareToMethod;
    private static final Method isWarningsPresentMethod;
    private static final Method hibernateWriteAverageProgressMethod;
    private static final Method setVerMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method getCredentialMethod;
    private static final Method hibernateReadStatusMethod;
    private static final Method getSystemNotificationProviderGuidMethod;
    private static final Method getSecretMethod;
    private static final Method hibernateReadLastChainMarkedForDeletionMethod;
    private static final Method hibernateWriteGuidMethod;
    private static final Method hibernateReadSpecialOperationMethod;
    private static final Method getBackupPolicyMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method getOsBackupPolicyMethod;
    private static final Method hibernateReadDescriptionMethod;
    private static final Method setEnabledScheduledBackupsMethod;
    private static final Method setGuidMethod;
    private static final Method getLastStoredSnapshotMethod;
    private static final Method hibernateWriteSecretMethod;
    private static final Method getSnapshotMgmtPolicyMethod;
    private static final Method hibernateReadWarningsPresentMethod;
    private static final Method hibernateWriteRestoreJobsMethod;
    /**
     * Paired with hashCodeMethod; both reach the interceptor as AbstractEntity lookups, so
     * equality and hashing for this proxy are decided in the same place.
     */
    private static final Method equalsMethod;
    private static final Method getRestoreJobsMethod;
    private static final Method hibernateWriteLastLoginDateMethod;
    private static final Method isAgentTypeMethod;
    private static final Method isEnabledScheduledBackupsMethod;
    private static final Method hibernateWriteVerMethod;
    private static final Method getNodeMethod;
    private static final Method hibernateReadOsTypeMethod;
    private static final Method removeBackupMethod;
    private static final Method getLastStoredSnapshotAssignmentsMethod;
    private static final Method hibernateReadEnabledScheduledBackupsMethod;
    private static final Method getSystemNotificationProviderTypeMethod;
    private static final Method hibernateReadLastStoredSnapshotAssignmentsMethod;
    private static final Method getOsVariantMethod;
    private static final Method getLastSuccessfulBackupMethod;
    private static final Method hibernateWriteNodeMethod;
    private static final Method hibernateReadLastSeenMethod;
    private static final Method hasRunningBackupsMethod;
    private static final Method getAverageProgressMethod;
    private static final Method hibernateWriteLastChainMarkedForDeletionMethod;
    private static final Method allBackupWarningsAcknowledgedMethod;
    private static final Method getLastSuccessfulIncBackupMethod;
    private static final Method setNodeConfigMethod;
    private static final Method hibernateWriteBuildInTypeMethod;
    private static final Method hibernateReadCredentialMethod;
    private static final Method hibernateWriteTypeMethod;
    /**
     * Declared by the Filterable interface, so the lookup goes through Filterable rather than
     * through an entity class.
     */
    private static final Method filterByPrivilegesMethod;
    private static final Method setBackupsMethod;
    private static final Method setAverageProgressMethod;
    private static final Method hibernateWriteOsVariantMethod;
    private static final Method setCredentialMethod;
    private static final Method hibernateReadLastRestoreJobMethod;
    private static final Method hibernateReadNodeMethod;
    private static final Method getStatusMethod;
    private static final Method setOsVariantMethod;
    private static final Method setOsBackupPolicyMethod;
    private static final Method getBackupDestinationsByBackupsMethod;
    private static final Method setLastSuccessfulIncBackupMethod;
    private static final Method setSpecialOperationMethod;
    private static final Method hibernateReadNameMethod;
    private static final Method setOsTypeMethod;
    private static final Method getLastLoginDateMethod;
    private static final Method hibernateWriteStatusMethod;
    /**
     * Last of the blank finals; the compiler rejects the class if any of them is left unassigned
     * on the normal path of the static initializer.
     */
    private static final Method setBeingDeletedMethod;

    /**
     * Forwards Object.clone with no arguments and returns the interceptor's result as a plain
     * Object, uncast, or null when no interceptor is set. The throws clause stays for the
     * override, but a CloneNotSupportedException raised by the interceptor leaves through rethrow
     * like any other throwable.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // The dispatcher gets five things: the proxy, the Method that identifies the call, a
            // freshly built argument array, the stub to return while the interceptor is null, and
            // the current interceptor. The same shape repeats in every forwarded method below,
            // with only the Method, the arguments and the stub changing.
            return InterceptorDispatcher.intercept(
                    this,
                    cloneMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            // InterceptorDispatcher.intercept is declared to throw Throwable, hence the catch.
            // rethrow never returns normally; the throw in front of it only shows the compiler
            // that this branch ends here, which lets value-returning methods compile without a
            // trailing return.
            throw rethrow(t);
        }

    }

    /**
     * Forwards the privilege check with the cache instance as the single argument; this override
     * applies no filtering of its own.
     */
    @Override
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
        try {
            // The answer is cast to Boolean and unboxed, so the interceptor must return a non-null
            // Boolean here. Without an interceptor the stub false comes back, and the check
            // reports false.
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    filterByPrivilegesMethod,
                    new Object[]{cacheInstance},
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * With no interceptor the stub 0 is returned, so two such proxies both hash to 0, whatever
     * entities they stand for. Otherwise the Integer from the interceptor is unboxed and returned.
     */
    @Override
    public int hashCode() {
        try {
            return ((Integer) InterceptorDispatcher.intercept(
                    this,
                    hashCodeMethod,
                    new Object[0],
                    0,
                    this.$$_hibernate_interceptor
            )).intValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * The other object, null included, goes unchanged into a one-element array. The stub is false,
     * so without an interceptor this proxy reports itself unequal to every argument, itself
     * included.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    equalsMethod,
                    new Object[]{obj},
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * Forwards AbstractEntity's getNameAndGuid and casts the result without copying it; with no
     * interceptor installed the result is null.
     */
    @Override
    public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid) InterceptorDispatcher.intercept(
                    this,
                    getNameAndGuidMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * Unlike $$_hibernate_read_guid further down, this forwards the public getter resolved on
     * AbstractEntity, so the interceptor can tell a business read of the guid from an
     * enhancement-level field read.
     */
    @Override
    public String getGuid() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    getGuidMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * Only casts to Long and never unboxes, so a null version, including the stub when no
     * interceptor is set, passes through without an exception.
     */
    @Override
    public Long getVer() {
        try {
            return (Long) InterceptorDispatcher.intercept(
                    this,
                    getVerMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * Void setters still go through intercept, which returns a value; that result is dropped. The
     * proxy stores no copy of the new guid, so the value reaches only whatever the interceptor
     * passes it to.
     */
    @Override
    public void setGuid(final String guid) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setGuidMethod,
                    new Object[]{guid},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Passes the Long, which may be null, as the only array element; with no interceptor the call
     * has no effect at all.
     */
    @Override
    public void setVer(final Long ver) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setVerMethod,
                    new Object[]{ver},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Forwards the comparison with the other entity as its argument. The stub 0 means that without
     * an interceptor this proxy compares equal to anything, which a sorted collection would treat
     * as a duplicate.
     */
    @Override
    public int compareTo(AbstractEntity other) {
        try {
            return ((Integer) InterceptorDispatcher.intercept(
                    this,
                    compareToMethod,
                    new Object[]{other},
                    0,
                    this.$$_hibernate_interceptor
            )).intValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * One of several Backup getters here. Each uses its own Method, so getLastSuccessfulBackup,
     * getLastSuccessfulFullBackup and getLastSuccessfulIncBackup stay distinct for the interceptor
     * even though they share a return type.
     */
    @Override
    public Backup getLastSuccessfulBackup() {
        try {
            return (Backup) InterceptorDispatcher.intercept(
                    this,
                    getLastSuccessfulBackupMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The Set reference goes into the array as given; it is not copied or null-checked here.
     */
    @Override
    public void setBackups(Set<Backup> backups) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setBackupsMethod,
                    new Object[]{backups},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Forwards toString, resolved through ProtectedEntity. With no interceptor it returns null
     * rather than Object's class-and-hash text, so string concatenation of the proxy shows null.
     */
    @Override
    public String toString() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    toStringMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * A result of any type other than NameGuidAndType fails with ClassCastException here in the
     * proxy, not later at the caller.
     */
    @Override
    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType) InterceptorDispatcher.intercept(
                    this,
                    getNameGuidAndTypeMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Like the other boolean queries, this returns false when no interceptor is set, so a caller
     * cannot tell that case from a genuine false answer.
     */
    @Override
    public boolean isPresent() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    isPresentMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Resolved on ProtectedEntity, whereas its counterpart setSnapshotPolicy is resolved on
     * OSAgent under a different name.
     */
    @Override
    public SnapshotMgmtPolicy getSnapshotMgmtPolicy() {
        try {
            return (SnapshotMgmtPolicy) InterceptorDispatcher.intercept(
                    this,
                    getSnapshotMgmtPolicyMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns a single snapshot; the list form, getLastStoredSnapshots, is forwarded separately
     * just below.
     */
    @Override
    public ProtectedEntitySnapshot getLastStoredSnapshot() {
        try {
            return (ProtectedEntitySnapshot) InterceptorDispatcher.intercept(
                    this,
                    getLastStoredSnapshotMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The result is cast to the raw List type, so only the list itself is checked at runtime. A
     * wrong element type would surface only later, when an element is read as a
     * ProtectedEntitySnapshot.
     */
    @Override
    public List<ProtectedEntitySnapshot> getLastStoredSnapshots() {
        try {
            return (List) InterceptorDispatcher.intercept(
                    this,
                    getLastStoredSnapshotsMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The snapshot argument is forwarded in a one-element array; a null snapshot is passed on
     * rather than rejected, and the stub answer is false.
     */
    @Override
    public boolean containsSnapshotAsLastOne(ProtectedEntitySnapshot snapshot) {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    containsSnapshotAsLastOneMethod,
                    new Object[]{snapshot},
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Argument-free counterpart of containsSnapshotAsLastOne, sent with an empty array and false
     * as its stub.
     */
    @Override
    public boolean containsLastSnapshot() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    containsLastSnapshotMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The answer comes entirely from the interceptor; this override never reads the type field the
     * proxy inherits.
     */
    @Override
    public boolean isTypeDeletable() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    isTypeDeletableMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * The return type is primitive boolean, so the stub is false rather than null, because
     * booleanValue() on a null would throw.
     */
    @Override
    public boolean isBounded() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    isBoundedMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Raw Set cast. With no interceptor the result is null rather than an empty set, so a caller
     * that iterates it needs an interceptor in place.
     */
    @Override
    public Set<BackupDestination> getBackupDestinationsByBackups() {
        try {
            return (Set) InterceptorDispatcher.intercept(
                    this,
                    getBackupDestinationsByBackupsMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sent with an empty argument array and false as its stub; the acknowledgement state is not
     * inspected here.
     */
    @Override
    public boolean allBackupWarningsAcknowledged() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    allBackupWarningsAcknowledgedMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The stub is null, so without an interceptor this Optional-returning method returns null
     * rather than Optional.empty(), and calling isPresent on that result would throw
     * NullPointerException.
     */
    @Override
    public Optional<StorageProvider> getStorageProviderIfPresent() {
        try {
            return (Optional) InterceptorDispatcher.intercept(
                    this,
                    getStorageProviderIfPresentMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * isCloudType, isOSType and isAgentType each carry their own Method resolved on
     * ProtectedEntity, so the interceptor learns which type test was asked even though the three
     * bodies look alike.
     */
    @Override
    public boolean isCloudType() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    isCloudTypeMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean isOSType() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    isOSTypeMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public boolean isAgentType() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    isAgentTypeMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The answer is fetched from the interceptor on every call and nothing is cached, so two
     * consecutive calls may return different values.
     */
    @Override
    public boolean hasRunningBackups() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    hasRunningBackupsMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Void mutator; the backup is forwarded as the sole argument and the interceptor's return
     * value is discarded.
     */
    @Override
    public void removeBackup(Backup backup) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    removeBackupMethod,
                    new Object[]{backup},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Forwards the public name getter; the enhancement reader $$_hibernate_read_name is a separate
     * Method further down.
     */
    @Override
    public String getName() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    getNameMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * String result cast and returned as is; null when no interceptor is set.
     */
    @Override
    public String getSshHost() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    getSshHostMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns Integer and only casts it, so an absent port comes back as null instead of failing
     * as an unboxing would.
     */
    @Override
    public Integer getSshPort() {
        try {
            return (Integer) InterceptorDispatcher.intercept(
                    this,
                    getSshPortMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Resolved on ProtectedEntity with no parameters, which keeps it distinct from the Long-taking
     * setter of the same property below.
     */
    @Override
    public Long getLastSuccessfulFullBackupSizeForFETB() {
        try {
            return (Long) InterceptorDispatcher.intercept(
                    this,
                    getLastSuccessfulFullBackupSizeForFETBMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns whichever ProtectedEntityType constant the interceptor supplies, or null when none
     * is installed.
     */
    @Override
    public ProtectedEntityType getType() {
        try {
            return (ProtectedEntityType) InterceptorDispatcher.intercept(
                    this,
                    getTypeMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Full-backup counterpart of getLastSuccessfulIncBackup; both are cast to Backup.
     */
    @Override
    public Backup getLastSuccessfulFullBackup() {
        try {
            return (Backup) InterceptorDispatcher.intercept(
                    this,
                    getLastSuccessfulFullBackupMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * RestoreJob result cast and returned; the proxy keeps no reference of its own.
     */
    @Override
    public RestoreJob getLastRestoreJob() {
        try {
            return (RestoreJob) InterceptorDispatcher.intercept(
                    this,
                    getLastRestoreJobMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Incremental-backup counterpart of getLastSuccessfulFullBackup, forwarded with its own
     * Method.
     */
    @Override
    public Backup getLastSuccessfulIncBackup() {
        try {
            return (Backup) InterceptorDispatcher.intercept(
                    this,
                    getLastSuccessfulIncBackupMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Raw Set cast, as with the other collection getters, so element types are not checked at this
     * point.
     */
    @Override
    public Set<ProtectedEntitySnapshotAssignment> getLastStoredSnapshotAssignments() {
        try {
            return (Set) InterceptorDispatcher.intercept(
                    this,
                    getLastStoredSnapshotAssignmentsMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the very Set object the interceptor produces, neither wrapped nor copied, so changes
     * made through it act on that same set.
     */
    @Override
    public Set<Backup> getBackups() {
        try {
            return (Set) InterceptorDispatcher.intercept(
                    this,
                    getBackupsMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Raw Set cast; null is returned when no interceptor is set.
     */
    @Override
    public Set<RestoreJob> getRestoreJobs() {
        try {
            return (Set) InterceptorDispatcher.intercept(
                    this,
                    getRestoreJobsMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Boolean query forwarded with an empty argument array; the Boolean result is unboxed.
     */
    @Override
    public boolean isWarningsPresent() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    isWarningsPresentMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Enum result cast to BuildInType.
     */
    @Override
    public BuildInType getBuildInType() {
        try {
            return (BuildInType) InterceptorDispatcher.intercept(
                    this,
                    getBuildInTypeMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Credential result cast and returned unchanged.
     */
    @Override
    public Credential getCredential() {
        try {
            return (Credential) InterceptorDispatcher.intercept(
                    this,
                    getCredentialMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Double result passed through without unboxing, so a null progress value is allowed.
     */
    @Override
    public Double getAverageProgress() {
        try {
            return (Double) InterceptorDispatcher.intercept(
                    this,
                    getAverageProgressMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Boolean result unboxed; the stub is false.
     */
    @Override
    public boolean isLastChainMarkedForDeletion() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    isLastChainMarkedForDeletionMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * SpecialOperation enum result cast and returned.
     */
    @Override
    public SpecialOperation getSpecialOperation() {
        try {
            return (SpecialOperation) InterceptorDispatcher.intercept(
                    this,
                    getSpecialOperationMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The new name is only forwarded and nothing is stored on the proxy, so a later getName
     * reflects it only if whatever the interceptor calls kept it.
     */
    @Override
    public void setName(final String name) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setNameMethod,
                    new Object[]{name},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Single String argument forwarded; null is passed on as null.
     */
    @Override
    public void setSshHost(final String sshHost) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setSshHostMethod,
                    new Object[]{sshHost},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * An Integer argument goes into the array as an object, so a null port is forwarded as null.
     */
    @Override
    public void setSshPort(final Integer sshPort) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setSshPortMethod,
                    new Object[]{sshPort},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Long argument forwarded unchanged; the proxy does no arithmetic or validation on the size.
     */
    @Override
    public void setLastSuccessfulFullBackupSizeForFETB(final Long lastSuccessfulFullBackupSizeForFETB) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setLastSuccessfulFullBackupSizeForFETBMethod,
                    new Object[]{lastSuccessfulFullBackupSizeForFETB},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The enum constant is forwarded as the only argument.
     */
    @Override
    public void setType(final ProtectedEntityType type) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setTypeMethod,
                    new Object[]{type},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Backup reference forwarded without any check against the proxy's backup collection.
     */
    @Override
    public void setLastSuccessfulFullBackup(final Backup lastSuccessfulFullBackup) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setLastSuccessfulFullBackupMethod,
                    new Object[]{lastSuccessfulFullBackup},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * RestoreJob reference forwarded; any result the interceptor returns is discarded.
     */
    @Override
    public void setLastRestoreJob(final RestoreJob lastRestoreJob) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setLastRestoreJobMethod,
                    new Object[]{lastRestoreJob},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Incremental counterpart of setLastSuccessfulFullBackup, with its own Method.
     */
    @Override
    public void setLastSuccessfulIncBackup(final Backup lastSuccessfulIncBackup) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setLastSuccessfulIncBackupMethod,
                    new Object[]{lastSuccessfulIncBackup},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The Set is forwarded as the same reference. Its element type is erased by the time the
     * interceptor sees it.
     */
    @Override
    public void setLastStoredSnapshotAssignments(final Set<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setLastStoredSnapshotAssignmentsMethod,
                    new Object[]{lastStoredSnapshotAssignments},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Raw collection reference forwarded as the only argument.
     */
    @Override
    public void setRestoreJobs(final Set<RestoreJob> restoreJobs) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setRestoreJobsMethod,
                    new Object[]{restoreJobs},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The primitive argument is autoboxed into the array as Boolean.TRUE or Boolean.FALSE, the
     * same values the explicit Boolean.valueOf in $$_hibernate_write_warningsPresent produces.
     */
    @Override
    public void setWarningsPresent(final boolean warningsPresent) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setWarningsPresentMethod,
                    new Object[]{warningsPresent},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Enum argument forwarded unchanged.
     */
    @Override
    public void setBuildInType(final BuildInType buildInType) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setBuildInTypeMethod,
                    new Object[]{buildInType},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Credential reference forwarded; nothing is copied.
     */
    @Override
    public void setCredential(final Credential credential) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setCredentialMethod,
                    new Object[]{credential},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The Double, possibly null, becomes the only array element.
     */
    @Override
    public void setAverageProgress(final Double averageProgress) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setAverageProgressMethod,
                    new Object[]{averageProgress},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The boolean is autoboxed for the array, just as in setWarningsPresent.
     */
    @Override
    public void setLastChainMarkedForDeletion(final boolean lastChainMarkedForDeletion) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setLastChainMarkedForDeletionMethod,
                    new Object[]{lastChainMarkedForDeletion},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * SpecialOperation argument forwarded; with no interceptor the call does nothing.
     */
    @Override
    public void setSpecialOperation(final SpecialOperation specialOperation) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setSpecialOperationMethod,
                    new Object[]{specialOperation},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * The collection dirty-tracking methods are not forwarded. Each calls OSAgent's implementation
     * directly on this proxy object, so these overrides never consult the interceptor themselves.
     */
    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    /**
     * The tracker is handed straight to super, and OSAgent's code fills it; the interceptor plays
     * no part.
     */
    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    /**
     * Clears collection dirty state through OSAgent's code on this proxy.
     */
    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * The LazyAttributeLoadingInterceptor argument goes straight to super; it is unrelated to the
     * proxy's own Interceptor field.
     */
    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * Enhancement-level field reader, forwarded like the business getters. It is resolved on
     * ProtectedEntity while the public getGuid is resolved on AbstractEntity, so the two reach the
     * interceptor as different Methods.
     */
    @Override
    public String $$_hibernate_read_guid() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadGuidMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Field writer forwarded with the guid as its only argument; with no interceptor it has no
     * effect.
     */
    @Override
    public void $$_hibernate_write_guid(String guid) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteGuidMethod,
                    new Object[]{guid},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reader for the version field; the Long is cast, never unboxed.
     */
    @Override
    public Long $$_hibernate_read_ver() {
        try {
            return (Long) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadVerMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Writer for the version field, distinct from the public setVer, which is resolved on
     * AbstractEntity.
     */
    @Override
    public void $$_hibernate_write_ver(Long ver) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteVerMethod,
                    new Object[]{ver},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Forwards the name field read. getName and this reader reach the interceptor as different
     * Methods.
     */
    @Override
    public String $$_hibernate_read_name() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadNameMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Name field writer; the argument is forwarded as given.
     */
    @Override
    public void $$_hibernate_write_name(String name) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteNameMethod,
                    new Object[]{name},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * SSH host reader, resolved on ProtectedEntity.
     */
    @Override
    public String $$_hibernate_read_sshHost() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadSshHostMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * SSH host writer; a null host is forwarded as null.
     */
    @Override
    public void $$_hibernate_write_sshHost(String sshHost) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteSshHostMethod,
                    new Object[]{sshHost},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Port reader returning Integer, so no unboxing takes place here.
     */
    @Override
    public Integer $$_hibernate_read_sshPort() {
        try {
            return (Integer) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadSshPortMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Port writer with an Integer parameter, matching the Integer.class used in the static lookup.
     */
    @Override
    public void $$_hibernate_write_sshPort(Integer sshPort) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteSshPortMethod,
                    new Object[]{sshPort},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Size reader; the Long result is cast only.
     */
    @Override
    public Long $$_hibernate_read_lastSuccessfulFullBackupSizeForFETB() {
        try {
            return (Long) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadLastSuccessfulFullBackupSizeForFETBMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Size writer. The parameter is named size here, but the Method it forwards is looked up by
     * name and Long type, not by parameter name.
     */
    @Override
    public void $$_hibernate_write_lastSuccessfulFullBackupSizeForFETB(Long size) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteLastSuccessfulFullBackupSizeForFETBMethod,
                    new Object[]{size},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Type field reader, cast to ProtectedEntityType.
     */
    @Override
    public ProtectedEntityType $$_hibernate_read_type() {
        try {
            return (ProtectedEntityType) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadTypeMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Type field writer forwarding the enum constant.
     */
    @Override
    public void $$_hibernate_write_type(ProtectedEntityType type) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteTypeMethod,
                    new Object[]{type},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Full-backup field reader, forwarded separately from the public getLastSuccessfulFullBackup.
     */
    @Override
    public Backup $$_hibernate_read_lastSuccessfulFullBackup() {
        try {
            return (Backup) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadLastSuccessfulFullBackupMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Full-backup field writer; the Backup is the only argument.
     */
    @Override
    public void $$_hibernate_write_lastSuccessfulFullBackup(Backup backup) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteLastSuccessfulFullBackupMethod,
                    new Object[]{backup},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Restore-job field reader.
     */
    @Override
    public RestoreJob $$_hibernate_read_lastRestoreJob() {
        try {
            return (RestoreJob) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadLastRestoreJobMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Restore-job field writer.
     */
    @Override
    public void $$_hibernate_write_lastRestoreJob(RestoreJob restoreJob) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteLastRestoreJobMethod,
                    new Object[]{restoreJob},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Incremental-backup field reader.
     */
    @Override
    public Backup $$_hibernate_read_lastSuccessfulIncBackup() {
        try {
            return (Backup) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadLastSuccessfulIncBackupMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Incremental-backup field writer.
     */
    @Override
    public void $$_hibernate_write_lastSuccessfulIncBackup(Backup backup) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteLastSuccessfulIncBackupMethod,
                    new Object[]{backup},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Declared with a raw Set return type, which matches the reflective lookup; the cast checks
     * only that the result is a Set.
     */
    @Override
    public Set $$_hibernate_read_lastStoredSnapshotAssignments() {
        try {
            return (Set) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadLastStoredSnapshotAssignmentsMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Raw Set parameter. Generics play no part in matching the Method or in passing the argument.
     */
    @Override
    public void $$_hibernate_write_lastStoredSnapshotAssignments(Set assignments) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteLastStoredSnapshotAssignmentsMethod,
                    new Object[]{assignments},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Backups field reader with a raw Set result; null when no interceptor is set.
     */
    @Override
    public Set $$_hibernate_read_backups() {
        try {
            return (Set) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadBackupsMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Backups field writer forwarding the raw Set reference.
     */
    @Override
    public void $$_hibernate_write_backups(Set backups) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteBackupsMethod,
                    new Object[]{backups},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Restore-jobs field reader, raw Set.
     */
    @Override
    public Set $$_hibernate_read_restoreJobs() {
        try {
            return (Set) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadRestoreJobsMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Restore-jobs field writer, raw Set.
     */
    @Override
    public void $$_hibernate_write_restoreJobs(Set restoreJobs) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteRestoreJobsMethod,
                    new Object[]{restoreJobs},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Primitive reader; the stub false keeps the unboxing from throwing when no interceptor is
     * set.
     */
    @Override
    public boolean $$_hibernate_read_warningsPresent() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadWarningsPresentMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_warningsPresent(boolean warningsPresent) {
        try {
            // Boxed explicitly with Boolean.valueOf. The static lookup uses boolean.class, and
            // Method.invoke unboxes a Boolean argument when it calls a method declared with a
            // boolean parameter.
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteWarningsPresentMethod,
                    new Object[]{Boolean.valueOf(warningsPresent)},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * BuildInType field reader.
     */
    @Override
    public BuildInType $$_hibernate_read_buildInType() {
        try {
            return (BuildInType) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadBuildInTypeMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * BuildInType field writer.
     */
    @Override
    public void $$_hibernate_write_buildInType(BuildInType buildInType) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteBuildInTypeMethod,
                    new Object[]{buildInType},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Credential field reader, separate from getCredential.
     */
    @Override
    public Credential $$_hibernate_read_credential() {
        try {
            return (Credential) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadCredentialMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Credential field writer.
     */
    @Override
    public void $$_hibernate_write_credential(Credential credential) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteCredentialMethod,
                    new Object[]{credential},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Progress field reader returning Double, with no unboxing.
     */
    @Override
    public Double $$_hibernate_read_averageProgress() {
        try {
            return (Double) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadAverageProgressMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Progress field writer.
     */
    @Override
    public void $$_hibernate_write_averageProgress(Double averageProgress) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteAverageProgressMethod,
                    new Object[]{averageProgress},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Primitive boolean reader with a false stub.
     */
    @Override
    public boolean $$_hibernate_read_lastChainMarkedForDeletion() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadLastChainMarkedForDeletionMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_lastChainMarkedForDeletion(boolean markedForDeletion) {
        try {
            // Boxed explicitly, as in the other primitive writers.
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteLastChainMarkedForDeletionMethod,
                    new Object[]{Boolean.valueOf(markedForDeletion)},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * SpecialOperation field reader.
     */
    @Override
    public SpecialOperation $$_hibernate_read_specialOperation() {
        try {
            return (SpecialOperation) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadSpecialOperationMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * SpecialOperation field writer.
     */
    @Override
    public void $$_hibernate_write_specialOperation(SpecialOperation specialOperation) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteSpecialOperationMethod,
                    new Object[]{specialOperation},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Resolved on OSAgent rather than ProtectedEntity; the proxy supplies no audit name of its
     * own.
     */
    @Override
    public String getAuditEntityName() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    getAuditEntityNameMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the general BackupPolicy type, while getOsBackupPolicy, forwarded separately,
     * returns OSBackupPolicy. Both are resolved on OSAgent but through different Methods.
     */
    @Override
    public BackupPolicy getBackupPolicy() {
        try {
            return (BackupPolicy) InterceptorDispatcher.intercept(
                    this,
                    getBackupPolicyMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The setter's name differs from the getter getSnapshotMgmtPolicy. The static initializer must
     * look it up as setSnapshotPolicy with a SnapshotMgmtPolicy parameter, or class initialization
     * fails.
     */
    @Override
    public void setSnapshotPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setSnapshotPolicyMethod,
                    new Object[]{snapshotMgmtPolicy},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Raw Optional cast. As with getStorageProviderIfPresent, the result is null rather than an
     * empty Optional when no interceptor is set.
     */
    @Override
    public Optional<SystemNotificationProvider> getSystemNotificationProvider() {
        try {
            return (Optional) InterceptorDispatcher.intercept(
                    this,
                    getSystemNotificationProviderMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The result is cast to OSAgent; which object it is depends entirely on the interceptor.
     */
    @Override
    public OSAgent getOsAgent() {
        try {
            return (OSAgent) InterceptorDispatcher.intercept(
                    this,
                    getOsAgentMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The getSystemNotificationProvider* accessors are forwarded one by one rather than derived
     * here from getSystemNotificationProvider; each result is whatever the interceptor returns.
     */
    @Override
    public String getSystemNotificationProviderGuid() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    getSystemNotificationProviderGuidMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Provider name, forwarded with its own Method.
     */
    @Override
    public String getSystemNotificationProviderName() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    getSystemNotificationProviderNameMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Provider type, cast to ProviderType.
     */
    @Override
    public ProviderType getSystemNotificationProviderType() {
        try {
            return (ProviderType) InterceptorDispatcher.intercept(
                    this,
                    getSystemNotificationProviderTypeMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Public description getter, separate from $$_hibernate_read_description.
     */
    @Override
    public String getDescription() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    getDescriptionMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Forwarded like any other String getter; the proxy holds no copy of the value.
     */
    @Override
    public String getSecret() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    getSecretMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The Timestamp is returned as the same mutable object the interceptor hands back; nothing is
     * copied here.
     */
    @Override
    public Timestamp getLastLoginDate() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(
                    this,
                    getLastLoginDateMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same handling as getLastLoginDate: a Timestamp cast and returned uncopied.
     */
    @Override
    public Timestamp getLastSeen() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(
                    this,
                    getLastSeenMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Status enum cast to OSAgentStatus.
     */
    @Override
    public OSAgentStatus getStatus() {
        try {
            return (OSAgentStatus) InterceptorDispatcher.intercept(
                    this,
                    getStatusMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Boolean result unboxed; false when no interceptor is set.
     */
    @Override
    public boolean isBeingDeleted() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    isBeingDeletedMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns NodeConfig, the same type as getPool, but through a separate Method.
     */
    @Override
    public NodeConfig getNodeConfig() {
        try {
            return (NodeConfig) InterceptorDispatcher.intercept(
                    this,
                    getNodeConfigMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Node result cast; getAnyManagementEntityFromPool also returns Node, through its own Method.
     */
    @Override
    public Node getNode() {
        try {
            return (Node) InterceptorDispatcher.intercept(
                    this,
                    getNodeMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Specific OSBackupPolicy getter, separate from getBackupPolicy.
     */
    @Override
    public OSBackupPolicy getOsBackupPolicy() {
        try {
            return (OSBackupPolicy) InterceptorDispatcher.intercept(
                    this,
                    getOsBackupPolicyMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Boolean result unboxed; the stub is false.
     */
    @Override
    public boolean isEnabledScheduledBackups() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    isEnabledScheduledBackupsMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * OSType enum result cast.
     */
    @Override
    public OSType getOsType() {
        try {
            return (OSType) InterceptorDispatcher.intercept(
                    this,
                    getOsTypeMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * OSVariant enum result cast.
     */
    @Override
    public OSVariant getOsVariant() {
        try {
            return (OSVariant) InterceptorDispatcher.intercept(
                    this,
                    getOsVariantMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The description is forwarded; the proxy keeps no copy.
     */
    @Override
    public void setDescription(final String description) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setDescriptionMethod,
                    new Object[]{description},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * The secret is forwarded as the only argument, exactly like the other String setters.
     */
    @Override
    public void setSecret(final String secret) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setSecretMethod,
                    new Object[]{secret},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The Timestamp reference is forwarded uncopied.
     */
    @Override
    public void setLastLoginDate(final Timestamp lastLoginDate) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setLastLoginDateMethod,
                    new Object[]{lastLoginDate},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The Timestamp reference is forwarded uncopied.
     */
    @Override
    public void setLastSeen(final Timestamp lastSeen) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setLastSeenMethod,
                    new Object[]{lastSeen},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Status enum forwarded as the only argument.
     */
    @Override
    public void setStatus(final OSAgentStatus status) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setStatusMethod,
                    new Object[]{status},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The primitive is autoboxed for the argument array.
     */
    @Override
    public void setBeingDeleted(final boolean beingDeleted) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setBeingDeletedMethod,
                    new Object[]{beingDeleted},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * NodeConfig reference forwarded.
     */
    @Override
    public void setNodeConfig(final NodeConfig nodeConfig) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setNodeConfigMethod,
                    new Object[]{nodeConfig},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Node reference forwarded.
     */
    @Override
    public void setNode(final Node node) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setNodeMethod,
                    new Object[]{node},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * OSBackupPolicy reference forwarded.
     */
    @Override
    public void setOsBackupPolicy(final OSBackupPolicy osBackupPolicy) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setOsBackupPolicyMethod,
                    new Object[]{osBackupPolicy},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The primitive is autoboxed for the argument array.
     */
    @Override
    public void setEnabledScheduledBackups(final boolean enabledScheduledBackups) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setEnabledScheduledBackupsMethod,
                    new Object[]{enabledScheduledBackups},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * OSType constant forwarded.
     */
    @Override
    public void setOsType(final OSType osType) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setOsTypeMethod,
                    new Object[]{osType},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * OSVariant constant forwarded.
     */
    @Override
    public void setOsVariant(final OSVariant osVariant) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    setOsVariantMethod,
                    new Object[]{osVariant},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same return type as getNodeConfig, but a separate Method, so the interceptor answers each
     * independently; the proxy does not route one to the other.
     */
    @Override
    public NodeConfig getPool() {
        try {
            return (NodeConfig) InterceptorDispatcher.intercept(
                    this,
                    getPoolMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Node result cast; it is forwarded separately from getNode.
     */
    @Override
    public Node getAnyManagementEntityFromPool() {
        try {
            return (Node) InterceptorDispatcher.intercept(
                    this,
                    getAnyManagementEntityFromPoolMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * Returns what OSAgent's implementation returns for this proxy object; the call does not go to
     * the interceptor.
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    /**
     * The entity-entry accessors keep the persistence-context links on the proxy object through
     * OSAgent's code.
     */
    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    /**
     * The entry is stored through super on this proxy object.
     */
    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    /**
     * Previous-entity link, read through super.
     */
    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    /**
     * Previous-entity link, set through super.
     */
    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    /**
     * Next-entity link, read through super.
     */
    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    /**
     * Next-entity link, set through super.
     */
    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    /**
     * Tracker flag, read through OSAgent's code.
     */
    @Override
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    /**
     * Tracker flag, set through OSAgent's code.
     */
    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    /**
     * Instance id, read through super.
     */
    @Override
    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }

    /**
     * Instance id, set through super.
     */
    @Override
    public void $$_hibernate_setInstanceId(int instanceId) {
        super.$$_hibernate_setInstanceId(instanceId);
    }

    /**
     * Sets the entry, both neighbours and the instance id in a single super call, and returns
     * super's EntityEntry result unchanged.
     */
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
    }

    /**
     * This PersistentAttributeInterceptor is the enhancement attribute interceptor kept by
     * OSAgent's code. It is separate from the proxy's $$_hibernate_interceptor field, and neither
     * of these accessors touches that field.
     */
    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    /**
     * Stores the attribute interceptor through super; $$_hibernate_interceptor stays as it was.
     */
    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * The attribute name goes straight to OSAgent's dirty tracking on this object.
     */
    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    /**
     * Dirty attribute names come from super.
     */
    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    /**
     * Dirty check delegated to super.
     */
    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    /**
     * Dirty state cleared through super.
     */
    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    /**
     * The suspend flag is passed straight to super.
     */
    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    /**
     * Collection tracker obtained from super.
     */
    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * Description field reader, resolved on OSAgent.
     */
    @Override
    public String $$_hibernate_read_description() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadDescriptionMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Description field writer.
     */
    @Override
    public void $$_hibernate_write_description(String description) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteDescriptionMethod,
                    new Object[]{description},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Secret field reader, forwarded like the other readers.
     */
    @Override
    public String $$_hibernate_read_secret() {
        try {
            return (String) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadSecretMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Secret field writer.
     */
    @Override
    public void $$_hibernate_write_secret(String secret) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteSecretMethod,
                    new Object[]{secret},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Login-date field reader; the Timestamp is cast only.
     */
    @Override
    public Timestamp $$_hibernate_read_lastLoginDate() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadLastLoginDateMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Login-date field writer.
     */
    @Override
    public void $$_hibernate_write_lastLoginDate(Timestamp lastLoginDate) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteLastLoginDateMethod,
                    new Object[]{lastLoginDate},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Last-seen field reader.
     */
    @Override
    public Timestamp $$_hibernate_read_lastSeen() {
        try {
            return (Timestamp) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadLastSeenMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Last-seen field writer.
     */
    @Override
    public void $$_hibernate_write_lastSeen(Timestamp lastSeen) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteLastSeenMethod,
                    new Object[]{lastSeen},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Status field reader.
     */
    @Override
    public OSAgentStatus $$_hibernate_read_status() {
        try {
            return (OSAgentStatus) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadStatusMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Status field writer.
     */
    @Override
    public void $$_hibernate_write_status(OSAgentStatus status) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteStatusMethod,
                    new Object[]{status},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Primitive reader with a false stub.
     */
    @Override
    public boolean $$_hibernate_read_beingDeleted() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadBeingDeletedMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_beingDeleted(boolean beingDeleted) {
        try {
            // Boxed explicitly before it goes into the argument array.
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteBeingDeletedMethod,
                    new Object[]{Boolean.valueOf(beingDeleted)},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * NodeConfig field reader.
     */
    @Override
    public NodeConfig $$_hibernate_read_nodeConfig() {
        try {
            return (NodeConfig) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadNodeConfigMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * NodeConfig field writer.
     */
    @Override
    public void $$_hibernate_write_nodeConfig(NodeConfig nodeConfig) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteNodeConfigMethod,
                    new Object[]{nodeConfig},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Node field reader.
     */
    @Override
    public Node $$_hibernate_read_node() {
        try {
            return (Node) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadNodeMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Node field writer.
     */
    @Override
    public void $$_hibernate_write_node(Node node) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteNodeMethod,
                    new Object[]{node},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * OSBackupPolicy field reader.
     */
    @Override
    public OSBackupPolicy $$_hibernate_read_osBackupPolicy() {
        try {
            return (OSBackupPolicy) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadOsBackupPolicyMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * OSBackupPolicy field writer.
     */
    @Override
    public void $$_hibernate_write_osBackupPolicy(OSBackupPolicy osBackupPolicy) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteOsBackupPolicyMethod,
                    new Object[]{osBackupPolicy},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Primitive reader with a false stub.
     */
    @Override
    public boolean $$_hibernate_read_enabledScheduledBackups() {
        try {
            return ((Boolean) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadEnabledScheduledBackupsMethod,
                    new Object[0],
                    false,
                    this.$$_hibernate_interceptor
            )).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_enabledScheduledBackups(boolean enabledScheduledBackups) {
        try {
            // Boxed explicitly before it goes into the argument array.
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteEnabledScheduledBackupsMethod,
                    new Object[]{Boolean.valueOf(enabledScheduledBackups)},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * OSType field reader.
     */
    @Override
    public OSType $$_hibernate_read_osType() {
        try {
            return (OSType) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadOsTypeMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * OSType field writer.
     */
    @Override
    public void $$_hibernate_write_osType(OSType osType) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteOsTypeMethod,
                    new Object[]{osType},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * OSVariant field reader.
     */
    @Override
    public OSVariant $$_hibernate_read_osVariant() {
        try {
            return (OSVariant) InterceptorDispatcher.intercept(
                    this,
                    hibernateReadOsVariantMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * OSVariant field writer.
     */
    @Override
    public void $$_hibernate_write_osVariant(OSVariant osVariant) {
        try {
            InterceptorDispatcher.intercept(
                    this,
                    hibernateWriteOsVariantMethod,
                    new Object[]{osVariant},
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * When this object is serialized, Java serialization calls writeReplace and writes its result
     * in place of the object. Here that result is whatever the interceptor returns.
     */
    @Override
    public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(
                    this,
                    writeReplaceMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Forwarded like the other methods, so the LazyInitializer comes from the interceptor; the
     * proxy has no initializer field of its own.
     */
    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) InterceptorDispatcher.intercept(
                    this,
                    getHibernateLazyInitializerMethod,
                    new Object[0],
                    null,
                    this.$$_hibernate_interceptor
            );
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The only place the interceptor field is assigned. There is no null check, so passing null
     * returns the forwarded entity methods to their stub results. It must be called before the
     * proxy can give real answers.
     */
    @Override
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Resolves every proxied method once so calls can be handed to the interceptor.
    static {
        // Each getMethod call finds a public method declared on or inherited by the named type,
        // matching the name and the exact parameter types. The types used are ProtectedEntity,
        // OSAgent, AbstractEntity, HibernateProxy and Filterable, with Object for clone.
        try {
            // boolean.class, not Boolean.class: the parameter is primitive and getMethod requires
            // the exact type, so Boolean.class would raise NoSuchMethodException.
            hibernateWriteWarningsPresentMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_warningsPresent", boolean.class);
            hibernateWriteNameMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_name", String.class);
            hibernateWriteLastSuccessfulIncBackupMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_lastSuccessfulIncBackup", Backup.class);
            hibernateReadLastSuccessfulFullBackupMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_lastSuccessfulFullBackup");
            hibernateWriteEnabledScheduledBackupsMethod = OSAgent.class.getMethod("$$_hibernate_write_enabledScheduledBackups", boolean.class);
            getAuditEntityNameMethod = OSAgent.class.getMethod("getAuditEntityName");
            isCloudTypeMethod = ProtectedEntity.class.getMethod("isCloudType");
            getOsAgentMethod = OSAgent.class.getMethod("getOsAgent");
            setLastSuccessfulFullBackupSizeForFETBMethod = ProtectedEntity.class.getMethod("setLastSuccessfulFullBackupSizeForFETB", Long.class);
            hibernateWriteCredentialMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_credential", Credential.class);
            setStatusMethod = OSAgent.class.getMethod("setStatus", OSAgentStatus.class);
            getLastSuccessfulFullBackupMethod = ProtectedEntity.class.getMethod("getLastSuccessfulFullBackup");
            hibernateReadGuidMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_guid");
            // writeReplace is resolved on the HibernateProxy interface itself.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            setSshPortMethod = ProtectedEntity.class.getMethod("setSshPort", Integer.class);
            hibernateWriteBeingDeletedMethod = OSAgent.class.getMethod("$$_hibernate_write_beingDeleted", boolean.class);
            setSshHostMethod = ProtectedEntity.class.getMethod("setSshHost", String.class);
            toStringMethod = ProtectedEntity.class.getMethod("toString");
            getSshPortMethod = ProtectedEntity.class.getMethod("getSshPort");
            // Set.class matches a Set<Backup> parameter because generic arguments are erased from
            // a method's runtime signature.
            hibernateWriteBackupsMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_backups", Set.class);
            hibernateWriteSpecialOperationMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_specialOperation", SpecialOperation.class);
            hibernateWriteNodeConfigMethod = OSAgent.class.getMethod("$$_hibernate_write_nodeConfig", NodeConfig.class);
            setTypeMethod = ProtectedEntity.class.getMethod("setType", ProtectedEntityType.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getBackupsMethod = ProtectedEntity.class.getMethod("getBackups");
            hibernateWriteLastSuccessfulFullBackupSizeForFETBMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_lastSuccessfulFullBackupSizeForFETB", Long.class);
            getLastStoredSnapshotsMethod = ProtectedEntity.class.getMethod("getLastStoredSnapshots");
            hibernateReadLastLoginDateMethod = OSAgent.class.getMethod("$$_hibernate_read_lastLoginDate");
            hibernateReadNodeConfigMethod = OSAgent.class.getMethod("$$_hibernate_read_nodeConfig");
            hibernateWriteSshHostMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_sshHost", String.class);
            hibernateReadRestoreJobsMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_restoreJobs");
            setLastSeenMethod = OSAgent.class.getMethod("setLastSeen", Timestamp.class);
            containsSnapshotAsLastOneMethod = ProtectedEntity.class.getMethod("containsSnapshotAsLastOne", ProtectedEntitySnapshot.class);
            setNameMethod = ProtectedEntity.class.getMethod("setName", String.class);
            isBoundedMethod = ProtectedEntity.class.getMethod("isBounded");
            getSpecialOperationMethod = ProtectedEntity.class.getMethod("getSpecialOperation");
            hibernateWriteLastStoredSnapshotAssignmentsMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_lastStoredSnapshotAssignments", Set.class);
            hibernateWriteDescriptionMethod = OSAgent.class.getMethod("$$_hibernate_write_description", String.class);
            setLastSuccessfulFullBackupMethod = ProtectedEntity.class.getMethod("setLastSuccessfulFullBackup", Backup.class);
            getPoolMethod = OSAgent.class.getMethod("getPool");
            isLastChainMarkedForDeletionMethod = ProtectedEntity.class.getMethod("isLastChainMarkedForDeletion");
            isOSTypeMethod = ProtectedEntity.class.getMethod("isOSType");
            isPresentMethod = ProtectedEntity.class.getMethod("isPresent");
            setLastStoredSnapshotAssignmentsMethod = ProtectedEntity.class.getMethod("setLastStoredSnapshotAssignments", Set.class);
            hibernateWriteOsBackupPolicyMethod = OSAgent.class.getMethod("$$_hibernate_write_osBackupPolicy", OSBackupPolicy.class);
            hibernateReadOsVariantMethod = OSAgent.class.getMethod("$$_hibernate_read_osVariant");
            setLastRestoreJobMethod = ProtectedEntity.class.getMethod("setLastRestoreJob", RestoreJob.class);
            getNodeConfigMethod = OSAgent.class.getMethod("getNodeConfig");
            setWarningsPresentMethod = ProtectedEntity.class.getMethod("setWarningsPresent", boolean.class);
            setLastChainMarkedForDeletionMethod = ProtectedEntity.class.getMethod("setLastChainMarkedForDeletion", boolean.class);
            isBeingDeletedMethod = OSAgent.class.getMethod("isBeingDeleted");
            setSnapshotPolicyMethod = OSAgent.class.getMethod("setSnapshotPolicy", SnapshotMgmtPolicy.class);
            hibernateReadSshHostMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_sshHost");
            isTypeDeletableMethod = ProtectedEntity.class.getMethod("isTypeDeletable");
            hibernateReadVerMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_ver");
            hibernateReadLastSuccessfulIncBackupMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_lastSuccessfulIncBackup");
            // getGuid is resolved on AbstractEntity rather than on an entity subclass.
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            getStorageProviderIfPresentMethod = ProtectedEntity.class.getMethod("getStorageProviderIfPresent");
            hibernateReadLastSuccessfulFullBackupSizeForFETBMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_lastSuccessfulFullBackupSizeForFETB");
            setDescriptionMethod = OSAgent.class.getMethod("setDescription", String.class);
            hibernateReadBuildInTypeMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_buildInType");
            setSecretMethod = OSAgent.class.getMethod("setSecret", String.class);
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            getBuildInTypeMethod = ProtectedEntity.class.getMethod("getBuildInType");
            hibernateWriteSshPortMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_sshPort", Integer.class);
            getTypeMethod = ProtectedEntity.class.getMethod("getType");
            hibernateWriteOsTypeMethod = OSAgent.class.getMethod("$$_hibernate_write_osType", OSType.class);
            // getDeclaredMethod is needed because clone is protected in Object, and getMethod
            // returns only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hibernateReadBeingDeletedMethod = OSAgent.class.getMethod("$$_hibernate_read_beingDeleted");
            getOsTypeMethod = OSAgent.class.getMethod("getOsType");
            containsLastSnapshotMethod = ProtectedEntity.class.getMethod("containsLastSnapshot");
            getSshHostMethod = ProtectedEntity.class.getMethod("getSshHost");
            getSystemNotificationProviderNameMethod = OSAgent.class.getMethod("getSystemNotificationProviderName");
            hibernateReadTypeMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_type");
            hibernateWriteLastSeenMethod = OSAgent.class.getMethod("$$_hibernate_write_lastSeen", Timestamp.class);
            hibernateWriteLastSuccessfulFullBackupMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_lastSuccessfulFullBackup", Backup.class);
            hibernateReadAverageProgressMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_averageProgress");
            setLastLoginDateMethod = OSAgent.class.getMethod("setLastLoginDate", Timestamp.class);
            // hashCode is looked up on AbstractEntity, matching the other identity methods.
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
            getLastSuccessfulFullBackupSizeForFETBMethod = ProtectedEntity.class.getMethod("getLastSuccessfulFullBackupSizeForFETB");
            setBuildInTypeMethod = ProtectedEntity.class.getMethod("setBuildInType", BuildInType.class);
            getAnyManagementEntityFromPoolMethod = OSAgent.class.getMethod("getAnyManagementEntityFromPool");
            hibernateReadSshPortMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_sshPort");
            hibernateReadSecretMethod = OSAgent.class.getMethod("$$_hibernate_read_secret");
            hibernateReadOsBackupPolicyMethod = OSAgent.class.getMethod("$$_hibernate_read_osBackupPolicy");
            getLastRestoreJobMethod = ProtectedEntity.class.getMethod("getLastRestoreJob");
            getLastSeenMethod = OSAgent.class.getMethod("getLastSeen");
            getNameMethod = ProtectedEntity.class.getMethod("getName");
            setNodeMethod = OSAgent.class.getMethod("setNode", Node.class);
            hibernateWriteLastRestoreJobMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_lastRestoreJob", RestoreJob.class);
            hibernateReadBackupsMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_backups");
            getSystemNotificationProviderMethod = OSAgent.class.getMethod("getSystemNotificationProvider");
            setRestoreJobsMethod = ProtectedEntity.class.getMethod("setRestoreJobs", Set.class);
            getDescriptionMethod = OSAgent.class.getMethod("getDescription");
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            isWarningsPresentMethod = ProtectedEntity.class.getMethod("isWarningsPresent");
            hibernateWriteAverageProgressMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_averageProgress", Double.class);
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            getCredentialMethod = ProtectedEntity.class.getMethod("getCredential");
            hibernateReadStatusMethod = OSAgent.class.getMethod("$$_hibernate_read_status");
            getSystemNotificationProviderGuidMethod = OSAgent.class.getMethod("getSystemNotificationProviderGuid");
            getSecretMethod = OSAgent.class.getMethod("getSecret");
            hibernateReadLastChainMarkedForDeletionMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_lastChainMarkedForDeletion");
            hibernateWriteGuidMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_guid", String.class);
            hibernateReadSpecialOperationMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_specialOperation");
            getBackupPolicyMethod = OSAgent.class.getMethod("getBackupPolicy");
            getNameGuidAndTypeMethod = ProtectedEntity.class.getMethod("getNameGuidAndType");
            getOsBackupPolicyMethod = OSAgent.class.getMethod("getOsBackupPolicy");
            hibernateReadDescriptionMethod = OSAgent.class.getMethod("$$_hibernate_read_description");
            setEnabledScheduledBackupsMethod = OSAgent.class.getMethod("setEnabledScheduledBackups", boolean.class);
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            getLastStoredSnapshotMethod = ProtectedEntity.class.getMethod("getLastStoredSnapshot");
            hibernateWriteSecretMethod = OSAgent.class.getMethod("$$_hibernate_write_secret", String.class);
            getSnapshotMgmtPolicyMethod = ProtectedEntity.class.getMethod("getSnapshotMgmtPolicy");
            hibernateReadWarningsPresentMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_warningsPresent");
            hibernateWriteRestoreJobsMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_restoreJobs", Set.class);
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            getRestoreJobsMethod = ProtectedEntity.class.getMethod("getRestoreJobs");
            hibernateWriteLastLoginDateMethod = OSAgent.class.getMethod("$$_hibernate_write_lastLoginDate", Timestamp.class);
            isAgentTypeMethod = ProtectedEntity.class.getMethod("isAgentType");
            isEnabledScheduledBackupsMethod = OSAgent.class.getMethod("isEnabledScheduledBackups");
            hibernateWriteVerMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_ver", Long.class);
            getNodeMethod = OSAgent.class.getMethod("getNode");
            hibernateReadOsTypeMethod = OSAgent.class.getMethod("$$_hibernate_read_osType");
            removeBackupMethod = ProtectedEntity.class.getMethod("removeBackup", Backup.class);
            getLastStoredSnapshotAssignmentsMethod = ProtectedEntity.class.getMethod("getLastStoredSnapshotAssignments");
            hibernateReadEnabledScheduledBackupsMethod = OSAgent.class.getMethod("$$_hibernate_read_enabledScheduledBackups");
            getSystemNotificationProviderTypeMethod = OSAgent.class.getMethod("getSystemNotificationProviderType");
            hibernateReadLastStoredSnapshotAssignmentsMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_lastStoredSnapshotAssignments");
            getOsVariantMethod = OSAgent.class.getMethod("getOsVariant");
            getLastSuccessfulBackupMethod = ProtectedEntity.class.getMethod("getLastSuccessfulBackup");
            hibernateWriteNodeMethod = OSAgent.class.getMethod("$$_hibernate_write_node", Node.class);
            hibernateReadLastSeenMethod = OSAgent.class.getMethod("$$_hibernate_read_lastSeen");
            hasRunningBackupsMethod = ProtectedEntity.class.getMethod("hasRunningBackups");
            getAverageProgressMethod = ProtectedEntity.class.getMethod("getAverageProgress");
            hibernateWriteLastChainMarkedForDeletionMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_lastChainMarkedForDeletion", boolean.class);
            allBackupWarningsAcknowledgedMethod = ProtectedEntity.class.getMethod("allBackupWarningsAcknowledged");
            getLastSuccessfulIncBackupMethod = ProtectedEntity.class.getMethod("getLastSuccessfulIncBackup");
            setNodeConfigMethod = OSAgent.class.getMethod("setNodeConfig", NodeConfig.class);
            hibernateWriteBuildInTypeMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_buildInType", BuildInType.class);
            hibernateReadCredentialMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_credential");
            hibernateWriteTypeMethod = ProtectedEntity.class.getMethod("$$_hibernate_write_type", ProtectedEntityType.class);
            // filterByPrivileges is looked up through the Filterable interface.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            setBackupsMethod = ProtectedEntity.class.getMethod("setBackups", Set.class);
            setAverageProgressMethod = ProtectedEntity.class.getMethod("setAverageProgress", Double.class);
            hibernateWriteOsVariantMethod = OSAgent.class.getMethod("$$_hibernate_write_osVariant", OSVariant.class);
            setCredentialMethod = ProtectedEntity.class.getMethod("setCredential", Credential.class);
            hibernateReadLastRestoreJobMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_lastRestoreJob");
            hibernateReadNodeMethod = OSAgent.class.getMethod("$$_hibernate_read_node");
            getStatusMethod = OSAgent.class.getMethod("getStatus");
            setOsVariantMethod = OSAgent.class.getMethod("setOsVariant", OSVariant.class);
            setOsBackupPolicyMethod = OSAgent.class.getMethod("setOsBackupPolicy", OSBackupPolicy.class);
            getBackupDestinationsByBackupsMethod = ProtectedEntity.class.getMethod("getBackupDestinationsByBackups");
            setLastSuccessfulIncBackupMethod = ProtectedEntity.class.getMethod("setLastSuccessfulIncBackup", Backup.class);
            setSpecialOperationMethod = ProtectedEntity.class.getMethod("setSpecialOperation", SpecialOperation.class);
            hibernateReadNameMethod = ProtectedEntity.class.getMethod("$$_hibernate_read_name");
            setOsTypeMethod = OSAgent.class.getMethod("setOsType", OSType.class);
            getLastLoginDateMethod = OSAgent.class.getMethod("getLastLoginDate");
            hibernateWriteStatusMethod = OSAgent.class.getMethod("$$_hibernate_write_status", OSAgentStatus.class);
            setBeingDeletedMethod = OSAgent.class.getMethod("setBeingDeleted", boolean.class);
        } catch (Throwable t) {
            // A failed lookup, such as a NoSuchMethodException after a rename, is rethrown
            // unwrapped. Because it escapes the static initializer, the JVM reports
            // ExceptionInInitializerError and later uses of the class fail with
            // NoClassDefFoundError. The throw also lets the compiler treat all the blank finals as
            // definitely assigned.
            throw rethrow(t);
        }
    }

    // Throws any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased to Throwable, so at runtime it succeeds for any
        // throwable and the original object is thrown. Callers write throw rethrow(t), and T is
        // inferred as RuntimeException, so no throws clause is needed; the declared return value
        // is never produced.
        throw (T) thrown;
    }


}
