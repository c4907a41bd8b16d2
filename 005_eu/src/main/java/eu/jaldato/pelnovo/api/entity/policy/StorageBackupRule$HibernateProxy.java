/*
 * Stands in for a StorageBackupRule entity. Nearly every public method, including equals,
 * hashCode, toString, the policy accessors and the $$_hibernate_read_ and $$_hibernate_write_
 * field hooks, packs its arguments into an Object array. It hands that array to
 * ProxyConfiguration.InterceptorDispatcher, together with a Method handle resolved once in the
 * static initializer, a stub value and the interceptor held in $$_hibernate_interceptor. The
 * interceptor is installed through $$_hibernate_set_interceptor, and until that happens the
 * dispatcher answers each forwarded call with its stub value. The dirty-tracking and
 * managed-entity bookkeeping methods bypass the interceptor and call the inherited implementations
 * directly. Every caught throwable is passed on unchanged through $$_hibernate_rethrow.
 */
package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupRetentionSettings;
import eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;
import eu.jaldato.pelnovo.api.entity.enums.BackupRuleType;
import eu.jaldato.pelnovo.api.entity.enums.BackupStatus;
import eu.jaldato.pelnovo.api.entity.enums.BackupType;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment;

import java.lang.reflect.Method;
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
 * Extending StorageBackupRule lets the proxy be passed anywhere that type is expected.
 * Implementing ProxyConfiguration brings both the interceptor setter and the nested
 * InterceptorDispatcher type that the forwarding methods call without an import.
 */
public class StorageBackupRule$HibernateProxy extends StorageBackupRule implements HibernateProxy, ProxyConfiguration
{
    /**
     * Holds the receiver of every forwarded call. It stays null until $$_hibernate_set_interceptor
     * stores a value, and no other method in this class writes it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These Method handles are resolved once, when the class initializes, and are shared by all
     * proxy instances. Each one is passed to the interceptor to say which call is being forwarded,
     * so a handle resolved to the wrong overload would make the interceptor see a different method
     * than the one the caller invoked.
     */
    private static final Method hibernateWriteActiveMethod;
    private static final Method hibernateReadPolicyMethod;
    private static final Method areBackupDestinationsTheSameMethod;
    private static final Method isMarkedForDeletionMethod;
    private static final Method hibernateReadTypeMethod;
    private static final Method setPolicyMethod;
    private static final Method setSchedulesMethod;
    private static final Method hibernateWriteNameMethod;
    private static final Method compareToMethod;
    private static final Method getScheduleGuidsMethod;
    private static final Method setVerMethod;
    private static final Method containsMethod;
    private static final Method isIncBackupObsoleteDueToBackupDestinationsChangedMethod;
    private static final Method hibernateReadIsIncBackupObsoleteDueToBackupDestinationsChangedMethod;
    private static final Method hibernateWritePositionMethod;
    private static final Method getBackupDestinationsMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method writeReplaceMethod;
    private static final Method countValidBackupsMethod;
    private static final Method getPositionMethod;
    private static final Method isActiveMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method containsOtherBackupDestinationsMethod;
    private static final Method getPolicyMethod;
    private static final Method setIncBackupObsoleteDueToBackupDestinationsChangedMethod;
    private static final Method getOtherActiveBackupDestinationsMethod;
    private static final Method getOtherBackupDestinationsMethod;
    /**
     * This handle shares the name getBackupDestinations with getBackupDestinationsMethod. The
     * static initializer tells the two apart only by the BackupDestinationRole parameter type
     * given in the lookup.
     */
    private static final Method getBackupDestinationsByRoleMethod;
    private static final Method containsOnlyMethod;
    private static final Method hibernateReadActiveMethod;
    private static final Method hibernateWriteIsIncBackupObsoleteDueToBackupDestinationsChangedMethod;
    private static final Method getNameMethod;
    private static final Method hibernateWriteMarkedForDeletionMethod;
    private static final Method getSchedulesMethod;
    private static final Method setRuleBackupDestinationsMethod;
    private static final Method setBackupsMethod;
    private static final Method setGuidMethod;
    private static final Method containsOtherActiveBackupDestinationsMethod;
    private static final Method containsPrimaryBackupDestinationMethod;
    private static final Method countBackupsMethod;
    private static final Method equalsMethod;
    private static final Method hibernateWriteVerMethod;
    private static final Method setTypeMethod;
    private static final Method hibernateReadSnapshotAssignmentsMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method hibernateWriteSnapshotAssignmentsMethod;
    private static final Method hibernateReadNameMethod;
    private static final Method getPrimaryRuleBackupDestinationOfThrowExceptionMethod;
    private static final Method containsScheduleOfBackupTypeMethod;
    private static final Method setSnapshotAssignmentsMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method setNameMethod;
    private static final Method setMarkedForDeletionMethod;
    private static final Method hibernateReadPositionMethod;
    private static final Method hibernateReadRuleBackupDestinationsMethod;
    private static final Method hibernateWritePolicyMethod;
    private static final Method hibernateReadVerMethod;
    private static final Method hibernateWriteRuleBackupDestinationsMethod;
    private static final Method getBackupsMethod;
    private static final Method hibernateWriteTypeMethod;
    private static final Method hibernateReadSchedulesMethod;
    private static final Method getPrimaryBackupDestinationMethod;
    private static final Method containsMultipleBackupDestinationsMethod;
    private static final Method setPositionMethod;
    private static final Method setActiveMethod;
    private static final Method hibernateWriteBackupsMethod;
    private static final Method getRuleBackupDestinationsMethod;
    private static final Method hibernateReadMarkedForDeletionMethod;
    private static final Method getGuidMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method hibernateReadGuidMethod;
    private static final Method getVerMethod;
    private static final Method isBackupCopyEnabledMethod;
    private static final Method getSnapshotAssignmentsMethod;
    private static final Method isPrimaryBackupDestinationInOtherBackupDestinationsMethod;
    private static final Method toStringMethod;
    private static final Method cloneMethod;
    private static final Method countBackupsWithoutMethod;
    private static final Method getPrimaryRuleBackupDestinationMethod;
    private static final Method getTypeMethod;
    private static final Method hibernateWriteSchedulesMethod;
    private static final Method hibernateWriteGuidMethod;
    private static final Method hashCodeMethod;
    private static final Method hibernateReadBackupsMethod;
    private static final Method getSecondaryRuleBackupDestinationMethod;
    private static final Method getBackupRetentionSettingsMethod;
    
    static {
        // Each getMethod call searches the public methods of the named class, inherited ones
        // included, by name and exact parameter types. Vararg methods such as countBackups,
        // containsOnly and countBackupsWithout are therefore matched by their array type
        // BackupStatus[].class.
        try {
            // The primitive class literal boolean.class is a different parameter type from
            // Boolean.class for getMethod. Hooks that take a primitive flag must be looked up with
            // boolean.class, while setVer and the ver hooks use Long.class because their parameter
            // is the wrapper type.
            hibernateWriteActiveMethod = BackupRule.class.getMethod("$$_hibernate_write_active", boolean.class);
            hibernateReadPolicyMethod = StorageBackupRule.class.getMethod("$$_hibernate_read_policy");
            areBackupDestinationsTheSameMethod = BackupRule.class.getMethod("areBackupDestinationsTheSame", BackupRule.class);
            isMarkedForDeletionMethod = BackupRule.class.getMethod("isMarkedForDeletion");
            hibernateReadTypeMethod = BackupRule.class.getMethod("$$_hibernate_read_type");
            setPolicyMethod = StorageBackupRule.class.getMethod("setPolicy", StorageBackupPolicy.class);
            setSchedulesMethod = Rule.class.getMethod("setSchedules", Set.class);
            hibernateWriteNameMethod = Rule.class.getMethod("$$_hibernate_write_name", String.class);
            // The lookup uses the exact AbstractEntity parameter type, so it finds
            // compareTo(AbstractEntity) and not any compareTo overload that takes Object.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            getScheduleGuidsMethod = Rule.class.getMethod("getScheduleGuids");
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            containsMethod = BackupRule.class.getMethod("contains", String.class, Set.class);
            isIncBackupObsoleteDueToBackupDestinationsChangedMethod = BackupRule.class.getMethod("isIncBackupObsoleteDueToBackupDestinationsChanged");
            hibernateReadIsIncBackupObsoleteDueToBackupDestinationsChangedMethod = BackupRule.class.getMethod("$$_hibernate_read_isIncBackupObsoleteDueToBackupDestinationsChanged");
            hibernateWritePositionMethod = Rule.class.getMethod("$$_hibernate_write_position", Integer.class);
            getBackupDestinationsMethod = BackupRule.class.getMethod("getBackupDestinations");
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            // This handle is looked up on the HibernateProxy interface rather than on an entity
            // class. The public writeReplace method further down is the one Java serialization
            // picks up when a proxy instance is written.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            countValidBackupsMethod = BackupRule.class.getMethod("countValidBackups");
            getPositionMethod = Rule.class.getMethod("getPosition");
            isActiveMethod = BackupRule.class.getMethod("isActive");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            containsOtherBackupDestinationsMethod = BackupRule.class.getMethod("containsOtherBackupDestinations");
            getPolicyMethod = StorageBackupRule.class.getMethod("getPolicy");
            setIncBackupObsoleteDueToBackupDestinationsChangedMethod = BackupRule.class.getMethod("setIncBackupObsoleteDueToBackupDestinationsChanged", boolean.class);
            getOtherActiveBackupDestinationsMethod = BackupRule.class.getMethod("getOtherActiveBackupDestinations");
            getOtherBackupDestinationsMethod = BackupRule.class.getMethod("getOtherBackupDestinations");
            getBackupDestinationsByRoleMethod = BackupRule.class.getMethod("getBackupDestinations", BackupDestinationRole.class);
            containsOnlyMethod = BackupRule.class.getMethod("containsOnly", BackupStatus[].class);
            hibernateReadActiveMethod = BackupRule.class.getMethod("$$_hibernate_read_active");
            hibernateWriteIsIncBackupObsoleteDueToBackupDestinationsChangedMethod = BackupRule.class.getMethod("$$_hibernate_write_isIncBackupObsoleteDueToBackupDestinationsChanged", boolean.class);
            getNameMethod = Rule.class.getMethod("getName");
            hibernateWriteMarkedForDeletionMethod = BackupRule.class.getMethod("$$_hibernate_write_markedForDeletion", boolean.class);
            getSchedulesMethod = Rule.class.getMethod("getSchedules");
            setRuleBackupDestinationsMethod = BackupRule.class.getMethod("setRuleBackupDestinations", Set.class);
            setBackupsMethod = BackupRule.class.getMethod("setBackups", List.class);
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            containsOtherActiveBackupDestinationsMethod = BackupRule.class.getMethod("containsOtherActiveBackupDestinations");
            containsPrimaryBackupDestinationMethod = BackupRule.class.getMethod("containsPrimaryBackupDestination");
            countBackupsMethod = BackupRule.class.getMethod("countBackups", BackupStatus[].class);
            // If AbstractEntity declares no equals or hashCode of its own, getMethod returns the
            // inherited public Object versions instead. The lookup succeeds in either case.
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            hibernateWriteVerMethod = Rule.class.getMethod("$$_hibernate_write_ver", Long.class);
            setTypeMethod = BackupRule.class.getMethod("setType", BackupRuleType.class);
            hibernateReadSnapshotAssignmentsMethod = BackupRule.class.getMethod("$$_hibernate_read_snapshotAssignments");
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            hibernateWriteSnapshotAssignmentsMethod = BackupRule.class.getMethod("$$_hibernate_write_snapshotAssignments", Set.class);
            hibernateReadNameMethod = Rule.class.getMethod("$$_hibernate_read_name");
            getPrimaryRuleBackupDestinationOfThrowExceptionMethod = BackupRule.class.getMethod("getPrimaryRuleBackupDestinationOfThrowException");
            containsScheduleOfBackupTypeMethod = BackupRule.class.getMethod("containsScheduleOfBackupType", BackupType.class);
            setSnapshotAssignmentsMethod = BackupRule.class.getMethod("setSnapshotAssignments", Set.class);
            getAuditEntityNameMethod = Rule.class.getMethod("getAuditEntityName");
            setNameMethod = Rule.class.getMethod("setName", String.class);
            setMarkedForDeletionMethod = BackupRule.class.getMethod("setMarkedForDeletion", boolean.class);
            hibernateReadPositionMethod = Rule.class.getMethod("$$_hibernate_read_position");
            hibernateReadRuleBackupDestinationsMethod = BackupRule.class.getMethod("$$_hibernate_read_ruleBackupDestinations");
            hibernateWritePolicyMethod = StorageBackupRule.class.getMethod("$$_hibernate_write_policy", StorageBackupPolicy.class);
            hibernateReadVerMethod = Rule.class.getMethod("$$_hibernate_read_ver");
            hibernateWriteRuleBackupDestinationsMethod = BackupRule.class.getMethod("$$_hibernate_write_ruleBackupDestinations", Set.class);
            getBackupsMethod = BackupRule.class.getMethod("getBackups");
            hibernateWriteTypeMethod = BackupRule.class.getMethod("$$_hibernate_write_type", BackupRuleType.class);
            hibernateReadSchedulesMethod = Rule.class.getMethod("$$_hibernate_read_schedules");
            getPrimaryBackupDestinationMethod = BackupRule.class.getMethod("getPrimaryBackupDestination");
            containsMultipleBackupDestinationsMethod = BackupRule.class.getMethod("containsMultipleBackupDestinations");
            setPositionMethod = Rule.class.getMethod("setPosition", Integer.class);
            setActiveMethod = BackupRule.class.getMethod("setActive", boolean.class);
            hibernateWriteBackupsMethod = BackupRule.class.getMethod("$$_hibernate_write_backups", List.class);
            getRuleBackupDestinationsMethod = BackupRule.class.getMethod("getRuleBackupDestinations");
            hibernateReadMarkedForDeletionMethod = BackupRule.class.getMethod("$$_hibernate_read_markedForDeletion");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            // This handle is resolved from the Filterable interface with an
            // RbacPrivilegeCacheInstance parameter. If that signature changes, this lookup throws
            // NoSuchMethodException while the class is initializing.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            hibernateReadGuidMethod = Rule.class.getMethod("$$_hibernate_read_guid");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            isBackupCopyEnabledMethod = BackupRule.class.getMethod("isBackupCopyEnabled");
            getSnapshotAssignmentsMethod = BackupRule.class.getMethod("getSnapshotAssignments");
            isPrimaryBackupDestinationInOtherBackupDestinationsMethod = BackupRule.class.getMethod("isPrimaryBackupDestinationInOtherBackupDestinations");
            // Because the lookup goes through Rule.class, the handle describes toString as Rule
            // exposes it. It does not describe any override that StorageBackupRule might declare.
            toStringMethod = Rule.class.getMethod("toString");
            // Object.clone is protected, so it is the one handle resolved with getDeclaredMethod.
            // getMethod returns only public methods and would throw NoSuchMethodException here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            countBackupsWithoutMethod = BackupRule.class.getMethod("countBackupsWithout", BackupStatus[].class);
            getPrimaryRuleBackupDestinationMethod = BackupRule.class.getMethod("getPrimaryRuleBackupDestination");
            getTypeMethod = BackupRule.class.getMethod("getType");
            hibernateWriteSchedulesMethod = Rule.class.getMethod("$$_hibernate_write_schedules", Set.class);
            hibernateWriteGuidMethod = Rule.class.getMethod("$$_hibernate_write_guid", String.class);
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
            hibernateReadBackupsMethod = BackupRule.class.getMethod("$$_hibernate_read_backups");
            getSecondaryRuleBackupDestinationMethod = BackupRule.class.getMethod("getSecondaryRuleBackupDestination");
            getBackupRetentionSettingsMethod = BackupRule.class.getMethod("getBackupRetentionSettings", BackupDestination.class);
        }
        catch (Throwable t) {
            // A NoSuchMethodException from any single lookup leaves the static initializer.
            // Because it is not an Error, the JVM wraps it in ExceptionInInitializerError and the
            // class becomes unusable. Every later attempt to use it fails with
            // NoClassDefFoundError.
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * Even the protected clone is routed through the interceptor, with the Object.clone handle and
     * an empty argument array. When no interceptor is installed, the null stub comes back instead
     * of a copy.
     */
    protected Object clone() throws CloneNotSupportedException {
        try {
            // The dispatcher receives five arguments: the proxy itself, the handle naming the
            // invoked method, the call's arguments in declaration order, the stub value returned
            // when the interceptor is null, and the interceptor field as read at the moment of the
            // call.
            return (Object)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            // The interceptor may throw any Throwable, so the catch rethrows it unwrapped. A
            // CloneNotSupportedException raised behind the interceptor therefore reaches the
            // caller as itself.
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The cacheInstance is the only element of the argument array. The result is unboxed from the
     * interceptor's return value, so the interceptor must return a non-null Boolean or this cast
     * throws NullPointerException. With no interceptor installed, the stub false is returned.
     */
    public boolean filterByPrivileges(final RbacPrivilegeCacheInstance cacheInstance) {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.filterByPrivilegesMethod, new Object[] { cacheInstance }, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The hash comes from the interceptor. Before one is set, the stub 0 is returned for every
     * instance, so two different uninitialised proxies both hash to 0 and land in the same hash
     * bucket.
     */
    public int hashCode() {
        try {
            return (int)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The compared object is forwarded as it is, without a type check. Before an interceptor is
     * set, the stub false is returned for any argument, including the proxy itself.
     */
    public boolean equals(final Object obj) {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.equalsMethod, new Object[] { obj }, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The interceptor's result is cast to NameAndGuid. A result of any other type fails here with
     * ClassCastException, while null passes through to the caller.
     */
    public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getNameAndGuidMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This works the same way as getNameAndGuid, but through a handle resolved on AbstractEntity
     * with no parameters. Its null stub means an uninitialised proxy returns null.
     */
    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getNameGuidAndTypeMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The guid is returned exactly as the interceptor supplies it. With no interceptor installed,
     * the null stub comes back instead.
     */
    public String getGuid() {
        try {
            return (String)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getGuidMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * Because the return type is the wrapper Long, a null version from the interceptor or from the
     * stub reaches the caller without any unboxing error.
     */
    public Long getVer() {
        try {
            return (Long)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getVerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * Setters pass null as the stub because their result is discarded. The new guid reaches the
     * interceptor as the only element of the argument array.
     */
    public void setGuid(final String guid) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.setGuidMethod, new Object[] { guid }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * A null ver is accepted and forwarded unchanged, since it is simply placed in the one-element
     * argument array.
     */
    public void setVer(final Long ver) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.setVerMethod, new Object[] { ver }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The stub 0 makes an uninitialised proxy compare as equal to any entity. Once an interceptor
     * is installed, it must return a non-null Integer for the unboxing cast to succeed.
     */
    public int compareTo(final AbstractEntity o) {
        try {
            return (int)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.compareToMethod, new Object[] { o }, 0, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The cast to List<String> is unchecked, so element types are not verified here. A wrong
     * element type would only surface when the caller reads an element.
     */
    public List<String> getScheduleGuids() {
        try {
            return (List<String>)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getScheduleGuidsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The handle is resolved through Rule.class with no parameters. The audit name therefore comes
     * entirely from the interceptor, or is null when none is set.
     */
    public String getAuditEntityName() {
        try {
            return (String)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getAuditEntityNameMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * toString is forwarded as well. With no interceptor it returns null instead of text, so
     * concatenating the proxy into a string produces the text null.
     */
    public String toString() {
        try {
            return (String)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The schedules set is passed on as a single array element. A null set passes through without
     * any check in this class.
     */
    public void setSchedules(final Set<Schedule> schedules) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.setSchedulesMethod, new Object[] { schedules }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The name comes from the interceptor through the handle looked up on Rule. The stub is null.
     */
    public String getName() {
        try {
            return (String)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getNameMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The cast to Set<Schedule> is unchecked. Elements of another type would only fail when a
     * caller reads them.
     */
    public Set<Schedule> getSchedules() {
        try {
            return (Set<Schedule>)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getSchedulesMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * Because the return type is Integer, both the null stub and a null from the interceptor reach
     * the caller as null without unboxing.
     */
    public Integer getPosition() {
        try {
            return (Integer)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getPositionMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The new name is the only forwarded argument. Nothing in this class validates or trims it
     * before the interceptor receives it.
     */
    public void setName(final String name) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.setNameMethod, new Object[] { name }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * A null position is forwarded as is, because the parameter is the wrapper Integer.
     */
    public void setPosition(final Integer position) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.setPositionMethod, new Object[] { position }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * Even the field hooks named $$_hibernate_read_ and $$_hibernate_write_ are forwarded. On a
     * proxy, field access through them therefore goes to the interceptor rather than to fields of
     * the proxy object.
     */
    public String $$_hibernate_read_guid() {
        try {
            return (String)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateReadGuidMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * Its handle is resolved on Rule with a String parameter, and the new value is the only
     * argument passed on.
     */
    public void $$_hibernate_write_guid(final String guid) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateWriteGuidMethod, new Object[] { guid }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This hook is looked up on Rule, unlike getVer, which is resolved on AbstractEntity. The two
     * calls reach the interceptor with different handles.
     */
    public Long $$_hibernate_read_ver() {
        try {
            return (Long)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateReadVerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The Long value is wrapped as the only argument. The handle was resolved with Long.class,
     * matching this parameter type.
     */
    public void $$_hibernate_write_ver(final Long ver) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateWriteVerMethod, new Object[] { ver }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The raw name read goes through the interceptor and returns null when no interceptor has been
     * installed.
     */
    public String $$_hibernate_read_name() {
        try {
            return (String)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateReadNameMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The write hook for name forwards the value unchanged. A null is allowed here.
     */
    public void $$_hibernate_write_name(final String name) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateWriteNameMethod, new Object[] { name }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The return type is the raw Set, matching the hook looked up on Rule. getSchedules above
     * casts its own result to Set<Schedule> instead.
     */
    public Set $$_hibernate_read_schedules() {
        try {
            return (Set)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateReadSchedulesMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The raw set parameter is forwarded without element checks. The handle was resolved with
     * Set.class.
     */
    public void $$_hibernate_write_schedules(final Set schedules) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateWriteSchedulesMethod, new Object[] { schedules }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The position hook returns the wrapper Integer, so a missing value arrives as null rather
     * than as 0.
     */
    public Integer $$_hibernate_read_position() {
        try {
            return (Integer)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateReadPositionMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This forwards the new position as the single argument, through the handle resolved with
     * Integer.class.
     */
    public void $$_hibernate_write_position(final Integer position) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateWritePositionMethod, new Object[] { position }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This is the no-argument overload, and it uses getBackupDestinationsMethod. It does not use
     * the role-filtered handle that belongs to the overload taking a BackupDestinationRole further
     * down.
     */
    public List<BackupDestination> getBackupDestinations() {
        try {
            return (List<BackupDestination>)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getBackupDestinationsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The unchecked cast to List<BackupDestination> means element types are not checked here. With
     * no interceptor, the stub null is returned rather than an empty list.
     */
    public List<BackupDestination> getOtherActiveBackupDestinations() {
        try {
            return (List<BackupDestination>)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getOtherActiveBackupDestinationsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The stub for this Optional-returning method is null, not Optional.empty(). Without an
     * interceptor, callers receive null, and calling isPresent() on it throws
     * NullPointerException.
     */
    public Optional<BackupDestination> getPrimaryBackupDestination() {
        try {
            return (Optional<BackupDestination>)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getPrimaryBackupDestinationMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This has the same null-stub behaviour as getPrimaryBackupDestination. Callers should expect
     * null, not an empty Optional, while no interceptor is installed.
     */
    public Optional<RuleBackupDestination> getPrimaryRuleBackupDestination() {
        try {
            return (Optional<RuleBackupDestination>)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getPrimaryRuleBackupDestinationMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This returns the bare RuleBackupDestination. Any exception raised behind the interceptor
     * while producing it reaches the caller unwrapped through the catch below.
     */
    public RuleBackupDestination getPrimaryRuleBackupDestinationOfThrowException() {
        try {
            return (RuleBackupDestination)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getPrimaryRuleBackupDestinationOfThrowExceptionMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The Optional is produced by the interceptor. When none is set, the stub null is returned in
     * place of an empty Optional.
     */
    public Optional<RuleBackupDestination> getSecondaryRuleBackupDestination() {
        try {
            return (Optional<RuleBackupDestination>)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getSecondaryRuleBackupDestinationMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The result comes through getOtherBackupDestinationsMethod, which is distinct from the handle
     * for getOtherActiveBackupDestinations, so the interceptor can tell the two queries apart.
     */
    public List<BackupDestination> getOtherBackupDestinations() {
        try {
            return (List<BackupDestination>)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getOtherBackupDestinationsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This uses getBackupDestinationsByRoleMethod, so the interceptor sees the one-parameter
     * overload. The role is the single argument, and null is included as a possible value.
     */
    public List<BackupDestination> getBackupDestinations(final BackupDestinationRole role) {
        try {
            return (List<BackupDestination>)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getBackupDestinationsByRoleMethod, new Object[] { role }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * Both parameters go into the array in declaration order, the guid first and then the roles.
     * The resolved handle has the parameter types String and Set, so the interceptor can apply
     * them by position.
     */
    public boolean contains(final String backupDestinationGuid, final Set<BackupDestinationRole> roles) {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.containsMethod, new Object[] { backupDestinationGuid, roles }, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This and the following boolean queries supply false as the stub, so an uninitialised proxy
     * reports that no primary destination exists. Each of them needs a non-null Boolean from the
     * interceptor in order to unbox.
     */
    public boolean containsPrimaryBackupDestination() {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.containsPrimaryBackupDestinationMethod, new Object[0], false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * With no arguments and a false stub, a proxy without an interceptor reports that it does not
     * contain multiple destinations.
     */
    public boolean containsMultipleBackupDestinations() {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.containsMultipleBackupDestinationsMethod, new Object[0], false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    public boolean containsOtherBackupDestinations() {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.containsOtherBackupDestinationsMethod, new Object[0], false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This is forwarded like containsOtherBackupDestinations but through its own handle. The
     * interceptor distinguishes the two only by the Method passed to it.
     */
    public boolean containsOtherActiveBackupDestinations() {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.containsOtherActiveBackupDestinationsMethod, new Object[0], false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    public boolean isPrimaryBackupDestinationInOtherBackupDestinations() {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.isPrimaryBackupDestinationInOtherBackupDestinationsMethod, new Object[0], false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The false stub means an uninitialised proxy reports that backup copy is disabled.
     */
    public boolean isBackupCopyEnabled() {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.isBackupCopyEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The other rule is forwarded as it is, whether it is itself a proxy or a plain entity. The
     * comparison happens behind the interceptor.
     */
    public boolean areBackupDestinationsTheSame(final BackupRule backupRule) {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.areBackupDestinationsTheSameMethod, new Object[] { backupRule }, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The backupType is the only argument. A null type is forwarded without any check in this
     * class.
     */
    public boolean containsScheduleOfBackupType(final BackupType backupType) {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.containsScheduleOfBackupTypeMethod, new Object[] { backupType }, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The varargs array is wrapped as a single element. For example, countBackups(s1, s2) becomes
     * new Object[] { new BackupStatus[] { s1, s2 } } of length 1, which matches the handle's
     * single BackupStatus[] parameter. The stub is 0L, and the interceptor must return a Long.
     */
    public long countBackups(final BackupStatus... backupStatus) {
        try {
            return (long)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.countBackupsMethod, new Object[] { backupStatus }, 0L, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The statuses are packed the same way as in countBackups. Calling with no statuses forwards
     * an empty BackupStatus[] of length 0, not null.
     */
    public long countBackupsWithout(final BackupStatus... backupStatus) {
        try {
            return (long)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.countBackupsWithoutMethod, new Object[] { backupStatus }, 0L, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * There are no statuses to pass, so the argument array is empty. An uninitialised proxy counts
     * 0 valid backups.
     */
    public long countValidBackups() {
        try {
            return (long)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.countValidBackupsMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The destination is the only argument. The stub is null rather than Optional.empty(), as with
     * the other Optional-returning methods here.
     */
    public Optional<BackupRetentionSettings> getBackupRetentionSettings(final BackupDestination backupDestination) {
        try {
            return (Optional<BackupRetentionSettings>)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getBackupRetentionSettingsMethod, new Object[] { backupDestination }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The statuses are wrapped as one array element, as in countBackups. The stub false applies
     * when no interceptor is set.
     */
    public boolean containsOnly(final BackupStatus... backupStatus) {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.containsOnlyMethod, new Object[] { backupStatus }, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This returns the deletion flag from the interceptor. The stub false means an uninitialised
     * proxy reads as not marked.
     */
    public boolean isMarkedForDeletion() {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.isMarkedForDeletionMethod, new Object[0], false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The cast to Set<RuleBackupDestination> is unchecked. A null stub is returned while no
     * interceptor exists.
     */
    public Set<RuleBackupDestination> getRuleBackupDestinations() {
        try {
            return (Set<RuleBackupDestination>)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getRuleBackupDestinationsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The snapshot assignments are cast without checking their elements. The stub is null.
     */
    public Set<ProtectedEntitySnapshotAssignment> getSnapshotAssignments() {
        try {
            return (Set<ProtectedEntitySnapshotAssignment>)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getSnapshotAssignmentsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The flag is unboxed from the interceptor's Boolean. Before an interceptor exists, the stub
     * false is returned.
     */
    public boolean isIncBackupObsoleteDueToBackupDestinationsChanged() {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.isIncBackupObsoleteDueToBackupDestinationsChangedMethod, new Object[0], false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The stub false makes an uninitialised proxy read as inactive.
     */
    public boolean isActive() {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.isActiveMethod, new Object[0], false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The result is cast to BackupRuleType, so a value of another enum type fails with
     * ClassCastException.
     */
    public BackupRuleType getType() {
        try {
            return (BackupRuleType)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getTypeMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The backup list is cast unchecked to List<Backup>. The stub is null, not an empty list.
     */
    public List<Backup> getBackups() {
        try {
            return (List<Backup>)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getBackupsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The primitive flag is autoboxed into the argument array, so true becomes Boolean.TRUE.
     */
    public void setMarkedForDeletion(final boolean markedForDeletion) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.setMarkedForDeletionMethod, new Object[] { markedForDeletion }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The new set is forwarded as the single argument through the handle resolved with Set.class.
     */
    public void setRuleBackupDestinations(final Set<RuleBackupDestination> ruleBackupDestinations) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.setRuleBackupDestinationsMethod, new Object[] { ruleBackupDestinations }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    public void setSnapshotAssignments(final Set<ProtectedEntitySnapshotAssignment> snapshotAssignments) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.setSnapshotAssignmentsMethod, new Object[] { snapshotAssignments }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The boolean is autoboxed into the array before forwarding. The handle was resolved with
     * boolean.class, matching this primitive parameter.
     */
    public void setIncBackupObsoleteDueToBackupDestinationsChanged(final boolean isIncBackupObsoleteDueToBackupDestinationsChanged) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.setIncBackupObsoleteDueToBackupDestinationsChangedMethod, new Object[] { isIncBackupObsoleteDueToBackupDestinationsChanged }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The active flag is boxed and forwarded. Nothing happens locally when no interceptor is set,
     * because the null stub is simply discarded.
     */
    public void setActive(final boolean active) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.setActiveMethod, new Object[] { active }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The rule type is passed on as is, and null is allowed.
     */
    public void setType(final BackupRuleType type) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.setTypeMethod, new Object[] { type }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The list is forwarded as one element. The handle's parameter type is List, so any List
     * implementation is accepted.
     */
    public void setBackups(final List<Backup> backups) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.setBackupsMethod, new Object[] { backups }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * Unlike the accessors above, these collection dirty-tracking hooks call the inherited
     * implementation directly on the proxy object. They never consult $$_hibernate_interceptor, so
     * they behave the same whether or not an interceptor is set.
     */
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }
    
    public void $$_hibernate_getCollectionFieldDirtyNames(final DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }
    
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }
    
    /**
     * The interceptor parameter here is a LazyAttributeLoadingInterceptor argument. It is
     * unrelated to the ProxyConfiguration.Interceptor held in $$_hibernate_interceptor.
     */
    public void $$_hibernate_removeDirtyFields(final LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }
    
    /**
     * From here the field hooks return to forwarding through the interceptor. This one has a false
     * stub and needs a non-null Boolean to unbox.
     */
    public boolean $$_hibernate_read_markedForDeletion() {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateReadMarkedForDeletionMethod, new Object[0], false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The flag is boxed and passed to the interceptor instead of being written to any field of the
     * proxy.
     */
    public void $$_hibernate_write_markedForDeletion(final boolean markedForDeletion) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateWriteMarkedForDeletionMethod, new Object[] { markedForDeletion }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This returns a raw Set from the interceptor, with a null stub.
     */
    public Set $$_hibernate_read_ruleBackupDestinations() {
        try {
            return (Set)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateReadRuleBackupDestinationsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The raw set is forwarded unchecked as the only argument.
     */
    public void $$_hibernate_write_ruleBackupDestinations(final Set ruleBackupDestinations) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateWriteRuleBackupDestinationsMethod, new Object[] { ruleBackupDestinations }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    public Set $$_hibernate_read_snapshotAssignments() {
        try {
            return (Set)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateReadSnapshotAssignmentsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    public void $$_hibernate_write_snapshotAssignments(final Set snapshotAssignments) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateWriteSnapshotAssignmentsMethod, new Object[] { snapshotAssignments }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This is the read hook for the incremental-obsolete flag. It has a false stub and the same
     * unboxing rule as the other boolean reads.
     */
    public boolean $$_hibernate_read_isIncBackupObsoleteDueToBackupDestinationsChanged() {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateReadIsIncBackupObsoleteDueToBackupDestinationsChangedMethod, new Object[0], false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    public void $$_hibernate_write_isIncBackupObsoleteDueToBackupDestinationsChanged(final boolean isIncBackupObsoleteDueToBackupDestinationsChanged) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateWriteIsIncBackupObsoleteDueToBackupDestinationsChangedMethod, new Object[] { isIncBackupObsoleteDueToBackupDestinationsChanged }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The stub false means an uninitialised proxy reads its active field as false.
     */
    public boolean $$_hibernate_read_active() {
        try {
            return (boolean)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateReadActiveMethod, new Object[0], false, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    public void $$_hibernate_write_active(final boolean active) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateWriteActiveMethod, new Object[] { active }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The type read is cast to BackupRuleType, and its stub is null.
     */
    public BackupRuleType $$_hibernate_read_type() {
        try {
            return (BackupRuleType)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateReadTypeMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    public void $$_hibernate_write_type(final BackupRuleType type) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateWriteTypeMethod, new Object[] { type }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This returns a raw List. Its handle was looked up on BackupRule.
     */
    public List $$_hibernate_read_backups() {
        try {
            return (List)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateReadBackupsMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    public void $$_hibernate_write_backups(final List backups) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateWriteBackupsMethod, new Object[] { backups }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The policy handles are resolved on StorageBackupRule itself, unlike most of the others,
     * which are resolved on Rule, BackupRule or AbstractEntity.
     */
    public void setPolicy(final StorageBackupPolicy policy) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.setPolicyMethod, new Object[] { policy }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The result is cast to StorageBackupPolicy, and the stub is null.
     */
    public StorageBackupPolicy getPolicy() {
        try {
            return (StorageBackupPolicy)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getPolicyMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * The result comes from the inherited implementation run on the proxy object, not from the
     * interceptor.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }
    
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }
    
    /**
     * The entry is stored through the inherited setter on this object, with no call to the
     * interceptor.
     */
    public void $$_hibernate_setEntityEntry(final EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }
    
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }
    
    /**
     * Like the other managed-entity link setters below, this calls super directly, so the previous
     * link is kept with the inherited state of this proxy instance.
     */
    public void $$_hibernate_setPreviousManagedEntity(final ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }
    
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }
    
    public void $$_hibernate_setNextManagedEntity(final ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }
    
    /**
     * This delegates straight to super. Whether tracking is used is read from the inherited state
     * of the proxy object.
     */
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }
    
    public void $$_hibernate_setUseTracker(final boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }
    
    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }
    
    public void $$_hibernate_setInstanceId(final int instanceId) {
        super.$$_hibernate_setInstanceId(instanceId);
    }
    
    /**
     * All four values go straight to the inherited method in one call, and the EntityEntry it
     * returns is passed back unchanged.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(final EntityEntry entityEntry, final ManagedEntity previous, final ManagedEntity next, final int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
    }
    
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }
    
    /**
     * This stores a PersistentAttributeInterceptor through the inherited setter. It does not touch
     * $$_hibernate_interceptor, which only $$_hibernate_set_interceptor writes.
     */
    public void $$_hibernate_setInterceptor(final PersistentAttributeInterceptor persistentAttributeInterceptor) {
        super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
    }
    
    /**
     * The attribute name is recorded by the inherited tracker on this object, with no call to the
     * interceptor.
     */
    public void $$_hibernate_trackChange(final String name) {
        super.$$_hibernate_trackChange(name);
    }
    
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }
    
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }
    
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }
    
    /**
     * This passes the suspend flag straight to super, so it affects only the proxy object's
     * inherited tracking state.
     */
    public void $$_hibernate_suspendDirtyTracking(final boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }
    
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }
    
    /**
     * This hook forwards to the interceptor with a handle resolved on StorageBackupRule. Its stub
     * is null.
     */
    public StorageBackupPolicy $$_hibernate_read_policy() {
        try {
            return (StorageBackupPolicy)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateReadPolicyMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    public void $$_hibernate_write_policy(final StorageBackupPolicy policy) {
        try {
            InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.hibernateWritePolicyMethod, new Object[] { policy }, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This method is public, so Java serialization finds it and writes whatever object the
     * interceptor returns in place of the proxy. The value is returned uncast, as an Object.
     */
    public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This is forwarded like every other call. The returned object is cast to LazyInitializer, so
     * the interceptor must answer with a LazyInitializer or with null.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer)InterceptorDispatcher.intercept(this, StorageBackupRule$HibernateProxy.getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw $$_hibernate_rethrow(t);
        }
    }
    
    /**
     * This is the only writer of $$_hibernate_interceptor and performs a plain field store. Each
     * forwarding method reads the field once, while building its dispatch call.
     */
    public void $$_hibernate_set_interceptor(final ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }
    
    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException $$_hibernate_rethrow(final Throwable t) throws T {
        // The unchecked cast to T is erased, so it never fails at runtime and t leaves the method
        // exactly as it was thrown. The declared RuntimeException return type lets each catch
        // block end in throw, so it needs no return statement.
        throw (T)t;
    }
}
