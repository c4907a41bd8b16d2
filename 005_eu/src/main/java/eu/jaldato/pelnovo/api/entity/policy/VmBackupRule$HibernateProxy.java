/*
 * Stands in for a VmBackupRule by subclassing it and implementing Hibernate's HibernateProxy and
 * ProxyConfiguration, so it can be held wherever the entity type is expected. Nearly every entity
 * getter, setter, business method and $$_hibernate_ field accessor does the same thing: it packs
 * its arguments into an Object array and hands them to
 * ProxyConfiguration.InterceptorDispatcher.intercept, together with a Method handle resolved once
 * in the static initializer, a default value matching the return type, and the interceptor field.
 * That field is the only per-instance state this class declares, and only
 * $$_hibernate_set_interceptor assigns it. The dirty-tracking and managed-entity bookkeeping
 * methods bypass the interceptor and call the superclass directly. Every intercepted call passes
 * failures out through rethrow without wrapping them.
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
 * Extending the entity class lets the proxy pass type checks and casts for VmBackupRule.
 * HibernateProxy supplies writeReplace and getHibernateLazyInitializer, and ProxyConfiguration
 * supplies the interceptor setter at the end of the class.
 */
public class VmBackupRule$HibernateProxy
        extends VmBackupRule
        implements HibernateProxy, ProxyConfiguration
{
    /**
     * Receives every intercepted call and is read again on each call, so replacing it redirects
     * all later calls at once. While it is null, the dispatcher hands back the default value that
     * each method passes: false, 0, 0L or null.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Each static Method below is the reflective handle for one overridden method and is passed to
     * the dispatcher as the method being called. A handle has to name the same signature as the
     * override that passes it, or the interceptor would act on a different member.
     */
    private static final Method writeActiveMethod;

    private static final Method areBackupDestinationsTheSameMethod;

    private static final Method isMarkedForDeletionMethod;

    private static final Method readTypeMethod;

    private static final Method setSchedulesMethod;

    private static final Method writeNameMethod;

    private static final Method compareToMethod;

    private static final Method getScheduleGuidsMethod;

    private static final Method setVerMethod;

    private static final Method containsMethod;

    private static final Method isIncBackupObsoleteDueToBackupDestinationsChangedMethod;

    /**
     * Fields named readX and writeX hold the $$_hibernate_read_ and $$_hibernate_write_ field
     * accessors, while getX and setX hold the ordinary accessors. Both kinds are intercepted in
     * the same way.
     */
    private static final Method readIsIncBackupObsoleteDueToBackupDestinationsChangedMethod;

    private static final Method writePositionMethod;

    private static final Method getBackupDestinationsMethod;

    private static final Method getNameAndGuidMethod;

    private static final Method writeReplaceMethod;

    private static final Method countValidBackupsMethod;

    private static final Method getPositionMethod;

    private static final Method isActiveMethod;

    /**
     * This handle and writeReplaceMethod point at methods declared by the HibernateProxy
     * interface, not by an entity class.
     */
    private static final Method getHibernateLazyInitializerMethod;

    private static final Method getPolicyMethod;

    private static final Method containsOtherBackupDestinationsMethod;

    private static final Method setPolicyMethod;

    private static final Method setIncBackupObsoleteDueToBackupDestinationsChangedMethod;

    private static final Method getOtherActiveBackupDestinationsMethod;

    private static final Method getOtherBackupDestinationsMethod;

    /**
     * Shares the name getBackupDestinations with getBackupDestinationsMethod. The two handles
     * differ only by the BackupDestinationRole parameter, and each override must pass its own.
     */
    private static final Method getBackupDestinationsByRoleMethod;

    private static final Method containsOnlyMethod;

    private static final Method readActiveMethod;

    private static final Method writeIncBackupObsoleteDueToBackupDestinationsChangedMethod;

    private static final Method getNameMethod;

    private static final Method writeMarkedForDeletionMethod;

    private static final Method getSchedulesMethod;

    private static final Method setRuleBackupDestinationsMethod;

    private static final Method setBackupsMethod;

    private static final Method writePolicyMethod;

    private static final Method setGuidMethod;

    private static final Method containsOtherActiveBackupDestinationsMethod;

    private static final Method containsPrimaryBackupDestinationMethod;

    private static final Method countBackupsMethod;

    /**
     * equals, hashCode, compareTo and toString all have handles of their own, so the proxy's
     * identity-related methods are intercepted too.
     */
    private static final Method equalsMethod;

    private static final Method writeVerMethod;

    private static final Method setTypeMethod;

    private static final Method readSnapshotAssignmentsMethod;

    private static final Method getNameGuidAndTypeMethod;

    private static final Method writeSnapshotAssignmentsMethod;

    private static final Method readNameMethod;

    private static final Method getPrimaryRuleBackupDestinationOfThrowExceptionMethod;

    private static final Method containsScheduleOfBackupTypeMethod;

    private static final Method setSnapshotAssignmentsMethod;

    private static final Method getAuditEntityNameMethod;

    private static final Method setNameMethod;

    private static final Method readPolicyMethod;

    private static final Method setMarkedForDeletionMethod;

    private static final Method readPositionMethod;

    private static final Method readRuleBackupDestinationsMethod;

    private static final Method readVerMethod;

    private static final Method writeRuleBackupDestinationsMethod;

    private static final Method getBackupsMethod;

    private static final Method writeTypeMethod;

    private static final Method readSchedulesMethod;

    private static final Method getPrimaryBackupDestinationMethod;

    private static final Method containsMultipleBackupDestinationsMethod;

    private static final Method setPositionMethod;

    private static final Method setActiveMethod;

    private static final Method writeBackupsMethod;

    private static final Method getRuleBackupDestinationsMethod;

    private static final Method readMarkedForDeletionMethod;

    private static final Method getGuidMethod;

    /**
     * Resolved on the Filterable interface rather than on an entity class.
     */
    private static final Method filterByPrivilegesMethod;

    private static final Method readGuidMethod;

    private static final Method getVerMethod;

    private static final Method isBackupCopyEnabledMethod;

    private static final Method getSnapshotAssignmentsMethod;

    private static final Method isPrimaryBackupDestinationInOtherBackupDestinationsMethod;

    private static final Method toStringMethod;

    /**
     * The only handle found on Object, and the only one looked up with getDeclaredMethod. See the
     * static initializer.
     */
    private static final Method cloneMethod;

    private static final Method countBackupsWithoutMethod;

    private static final Method getPrimaryRuleBackupDestinationMethod;

    private static final Method getTypeMethod;

    private static final Method writeSchedulesMethod;

    private static final Method writeGuidMethod;

    private static final Method hashCodeMethod;

    private static final Method readBackupsMethod;

    private static final Method getSecondaryRuleBackupDestinationMethod;

    private static final Method getBackupRetentionSettingsMethod;

    static {
        // Resolves every handle once, when the class is initialised. If any lookup fails, for
        // example because a method was renamed or its parameter types changed, the exception
        // leaves the initializer. The JVM wraps it in ExceptionInInitializerError, and every later
        // use of this class then fails with NoClassDefFoundError.
        try {
            // getMethod searches the named class and its supertypes, but only for public members.
            // Each method, including the $$_hibernate_ accessors, therefore has to be public.
            // Parameter types must match exactly, so boolean.class here does not match a Boolean
            // parameter.
            writeActiveMethod =
                    BackupRule.class.getMethod(
                            "$$_hibernate_write_active",
                            new Class[]{ boolean.class });
            areBackupDestinationsTheSameMethod =
                    BackupRule.class.getMethod(
                            "areBackupDestinationsTheSame",
                            new Class[]{ BackupRule.class });
            isMarkedForDeletionMethod =
                    BackupRule.class.getMethod("isMarkedForDeletion", new Class[]{ });
            readTypeMethod =
                    BackupRule.class.getMethod("$$_hibernate_read_type", new Class[]{ });
            // Schedules, name, position, version and guid accessors are looked up starting from
            // Rule. The business methods about destinations and backups are looked up starting
            // from BackupRule.
            setSchedulesMethod =
                    Rule.class.getMethod("setSchedules", new Class[]{ Set.class });
            writeNameMethod =
                    Rule.class.getMethod(
                            "$$_hibernate_write_name",
                            new Class[]{ String.class });
            // compareTo is looked up with its AbstractEntity parameter type, which is the
            // signature the override below implements.
            compareToMethod =
                    AbstractEntity.class.getMethod(
                            "compareTo",
                            new Class[]{ AbstractEntity.class });
            getScheduleGuidsMethod =
                    Rule.class.getMethod("getScheduleGuids", new Class[]{ });
            setVerMethod =
                    AbstractEntity.class.getMethod("setVer", new Class[]{ Long.class });
            containsMethod =
                    BackupRule.class.getMethod(
                            "contains",
                            new Class[]{ String.class, Set.class });
            isIncBackupObsoleteDueToBackupDestinationsChangedMethod =
                    BackupRule.class.getMethod(
                            "isIncBackupObsoleteDueToBackupDestinationsChanged",
                            new Class[]{ });
            readIsIncBackupObsoleteDueToBackupDestinationsChangedMethod =
                    BackupRule.class.getMethod(
                            "$$_hibernate_read_isIncBackupObsoleteDueToBackupDestinationsChanged",
                            new Class[]{ });
            writePositionMethod =
                    Rule.class.getMethod(
                            "$$_hibernate_write_position",
                            new Class[]{ Integer.class });
            getBackupDestinationsMethod =
                    BackupRule.class.getMethod("getBackupDestinations", new Class[]{ });
            getNameAndGuidMethod =
                    AbstractEntity.class.getMethod("getNameAndGuid", new Class[]{ });
            // writeReplace is looked up on HibernateProxy, so the interceptor sees the interface
            // method as the one being called.
            writeReplaceMethod =
                    HibernateProxy.class.getMethod("writeReplace", new Class[]{ });
            countValidBackupsMethod =
                    BackupRule.class.getMethod("countValidBackups", new Class[]{ });
            getPositionMethod =
                    Rule.class.getMethod("getPosition", new Class[]{ });
            isActiveMethod = BackupRule.class.getMethod("isActive", new Class[]{ });
            getHibernateLazyInitializerMethod =
                    HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[]{ });
            // The policy handles are the only ones resolved on VmBackupRule itself, matching the
            // VmBackupPolicy parameter of setPolicy and $$_hibernate_write_policy.
            getPolicyMethod =
                    VmBackupRule.class.getMethod("getPolicy", new Class[]{ });
            containsOtherBackupDestinationsMethod =
                    BackupRule.class.getMethod("containsOtherBackupDestinations", new Class[]{ });
            setPolicyMethod =
                    VmBackupRule.class.getMethod(
                            "setPolicy",
                            new Class[]{ VmBackupPolicy.class });
            setIncBackupObsoleteDueToBackupDestinationsChangedMethod =
                    BackupRule.class.getMethod(
                            "setIncBackupObsoleteDueToBackupDestinationsChanged",
                            new Class[]{ boolean.class });
            getOtherActiveBackupDestinationsMethod =
                    BackupRule.class.getMethod("getOtherActiveBackupDestinations", new Class[]{ });
            getOtherBackupDestinationsMethod =
                    BackupRule.class.getMethod("getOtherBackupDestinations", new Class[]{ });
            // Same name as getBackupDestinationsMethod. The lookup selects the one-parameter
            // overload by passing BackupDestinationRole.class.
            getBackupDestinationsByRoleMethod =
                    BackupRule.class.getMethod(
                            "getBackupDestinations",
                            new Class[]{ BackupDestinationRole.class });
            // A varargs parameter is looked up by its array type, so BackupStatus[].class matches
            // containsOnly(BackupStatus...). countBackups and countBackupsWithout use the same
            // lookup.
            containsOnlyMethod =
                    BackupRule.class.getMethod(
                            "containsOnly",
                            new Class[]{ BackupStatus[].class });
            readActiveMethod =
                    BackupRule.class.getMethod("$$_hibernate_read_active", new Class[]{ });
            writeIncBackupObsoleteDueToBackupDestinationsChangedMethod =
                    BackupRule.class.getMethod(
                            "$$_hibernate_write_isIncBackupObsoleteDueToBackupDestinationsChanged",
                            new Class[]{ boolean.class });
            getNameMethod = Rule.class.getMethod("getName", new Class[]{ });
            writeMarkedForDeletionMethod =
                    BackupRule.class.getMethod(
                            "$$_hibernate_write_markedForDeletion",
                            new Class[]{ boolean.class });
            getSchedulesMethod =
                    Rule.class.getMethod("getSchedules", new Class[]{ });
            setRuleBackupDestinationsMethod =
                    BackupRule.class.getMethod(
                            "setRuleBackupDestinations",
                            new Class[]{ Set.class });
            setBackupsMethod =
                    BackupRule.class.getMethod("setBackups", new Class[]{ List.class });
            writePolicyMethod =
                    VmBackupRule.class.getMethod(
                            "$$_hibernate_write_policy",
                            new Class[]{ VmBackupPolicy.class });
            setGuidMethod =
                    AbstractEntity.class.getMethod("setGuid", new Class[]{ String.class });
            containsOtherActiveBackupDestinationsMethod =
                    BackupRule.class.getMethod("containsOtherActiveBackupDestinations", new Class[]{ });
            containsPrimaryBackupDestinationMethod =
                    BackupRule.class.getMethod("containsPrimaryBackupDestination", new Class[]{ });
            countBackupsMethod =
                    BackupRule.class.getMethod(
                            "countBackups",
                            new Class[]{ BackupStatus[].class });
            equalsMethod =
                    AbstractEntity.class.getMethod("equals", new Class[]{ Object.class });
            writeVerMethod =
                    Rule.class.getMethod("$$_hibernate_write_ver", new Class[]{ Long.class });
            setTypeMethod =
                    BackupRule.class.getMethod(
                            "setType",
                            new Class[]{ BackupRuleType.class });
            readSnapshotAssignmentsMethod =
                    BackupRule.class.getMethod("$$_hibernate_read_snapshotAssignments", new Class[]{ });
            getNameGuidAndTypeMethod =
                    AbstractEntity.class.getMethod("getNameGuidAndType", new Class[]{ });
            writeSnapshotAssignmentsMethod =
                    BackupRule.class.getMethod(
                            "$$_hibernate_write_snapshotAssignments",
                            new Class[]{ Set.class });
            readNameMethod =
                    Rule.class.getMethod("$$_hibernate_read_name", new Class[]{ });
            getPrimaryRuleBackupDestinationOfThrowExceptionMethod =
                    BackupRule.class.getMethod("getPrimaryRuleBackupDestinationOfThrowException", new Class[]{ });
            containsScheduleOfBackupTypeMethod =
                    BackupRule.class.getMethod(
                            "containsScheduleOfBackupType",
                            new Class[]{ BackupType.class });
            setSnapshotAssignmentsMethod =
                    BackupRule.class.getMethod(
                            "setSnapshotAssignments",
                            new Class[]{ Set.class });
            getAuditEntityNameMethod =
                    Rule.class.getMethod("getAuditEntityName", new Class[]{ });
            setNameMethod =
                    Rule.class.getMethod("setName", new Class[]{ String.class });
            readPolicyMethod =
                    VmBackupRule.class.getMethod("$$_hibernate_read_policy", new Class[]{ });
            setMarkedForDeletionMethod =
                    BackupRule.class.getMethod(
                            "setMarkedForDeletion",
                            new Class[]{ boolean.class });
            readPositionMethod =
                    Rule.class.getMethod("$$_hibernate_read_position", new Class[]{ });
            readRuleBackupDestinationsMethod =
                    BackupRule.class.getMethod("$$_hibernate_read_ruleBackupDestinations", new Class[]{ });
            readVerMethod =
                    Rule.class.getMethod("$$_hibernate_read_ver", new Class[]{ });
            writeRuleBackupDestinationsMethod =
                    BackupRule.class.getMethod(
                            "$$_hibernate_write_ruleBackupDestinations",
                            new Class[]{ Set.class });
            getBackupsMethod =
                    BackupRule.class.getMethod("getBackups", new Class[]{ });
            writeTypeMethod =
                    BackupRule.class.getMethod(
                            "$$_hibernate_write_type",
                            new Class[]{ BackupRuleType.class });
            readSchedulesMethod =
                    Rule.class.getMethod("$$_hibernate_read_schedules", new Class[]{ });
            getPrimaryBackupDestinationMethod =
                    BackupRule.class.getMethod("getPrimaryBackupDestination", new Class[]{ });
            containsMultipleBackupDestinationsMethod =
                    BackupRule.class.getMethod("containsMultipleBackupDestinations", new Class[]{ });
            setPositionMethod =
                    Rule.class.getMethod("setPosition", new Class[]{ Integer.class });
            setActiveMethod =
                    BackupRule.class.getMethod("setActive", new Class[]{ boolean.class });
            writeBackupsMethod =
                    BackupRule.class.getMethod(
                            "$$_hibernate_write_backups",
                            new Class[]{ List.class });
            getRuleBackupDestinationsMethod =
                    BackupRule.class.getMethod("getRuleBackupDestinations", new Class[]{ });
            readMarkedForDeletionMethod =
                    BackupRule.class.getMethod("$$_hibernate_read_markedForDeletion", new Class[]{ });
            getGuidMethod =
                    AbstractEntity.class.getMethod("getGuid", new Class[]{ });
            // The parameter type must be RbacPrivilegeCacheInstance exactly, since getMethod does
            // not match by subtypes.
            filterByPrivilegesMethod =
                    Filterable.class.getMethod(
                            "filterByPrivileges",
                            new Class[]{ RbacPrivilegeCacheInstance.class });
            readGuidMethod =
                    Rule.class.getMethod("$$_hibernate_read_guid", new Class[]{ });
            getVerMethod =
                    AbstractEntity.class.getMethod("getVer", new Class[]{ });
            isBackupCopyEnabledMethod =
                    BackupRule.class.getMethod("isBackupCopyEnabled", new Class[]{ });
            getSnapshotAssignmentsMethod =
                    BackupRule.class.getMethod("getSnapshotAssignments", new Class[]{ });
            isPrimaryBackupDestinationInOtherBackupDestinationsMethod =
                    BackupRule.class.getMethod("isPrimaryBackupDestinationInOtherBackupDestinations", new Class[]{ });
            toStringMethod =
                    Rule.class.getMethod("toString", new Class[]{ });
            // clone is protected on Object and getMethod returns only public members, so
            // getDeclaredMethod on Object is the lookup that finds it.
            cloneMethod =
                    Object.class.getDeclaredMethod("clone", new Class[]{ });
            countBackupsWithoutMethod =
                    BackupRule.class.getMethod(
                            "countBackupsWithout",
                            new Class[]{ BackupStatus[].class });
            getPrimaryRuleBackupDestinationMethod =
                    BackupRule.class.getMethod("getPrimaryRuleBackupDestination", new Class[]{ });
            getTypeMethod =
                    BackupRule.class.getMethod("getType", new Class[]{ });
            writeSchedulesMethod =
                    Rule.class.getMethod("$$_hibernate_write_schedules", new Class[]{ Set.class });
            writeGuidMethod =
                    Rule.class.getMethod("$$_hibernate_write_guid", new Class[]{ String.class });
            hashCodeMethod =
                    AbstractEntity.class.getMethod("hashCode", new Class[]{ });
            readBackupsMethod =
                    BackupRule.class.getMethod("$$_hibernate_read_backups", new Class[]{ });
            getSecondaryRuleBackupDestinationMethod =
                    BackupRule.class.getMethod("getSecondaryRuleBackupDestination", new Class[]{ });
            getBackupRetentionSettingsMethod =
                    BackupRule.class.getMethod(
                            "getBackupRetentionSettings",
                            new Class[]{ BackupDestination.class });
        } catch (Throwable ex) {
            // rethrow never returns normally. Writing throw in front of its call tells the
            // compiler the catch block ends abruptly, which keeps the definite-assignment rules
            // for the static final fields satisfied.
            throw rethrow(ex);
        }
    }

    /**
     * Goes through the interceptor with the Object.clone handle, so the copy is whatever the
     * interceptor returns, or null when none is set. CloneNotSupportedException or any other
     * throwable raised there passes out unchanged.
     */
    @Override
    protected Object clone()
            throws CloneNotSupportedException
    {
        try {
            return ((Object) ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Forwards the cache instance as the only argument. Without an interceptor the result is
     * false. The boolean cast unboxes, so a null returned by an interceptor would raise
     * NullPointerException.
     */
    @Override
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance filterableForVPAgentCacheInstance) {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{ filterableForVPAgentCacheInstance }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The hash code is obtained from the interceptor rather than computed here. With no
     * interceptor set, every proxy returns 0. The int cast requires an Integer back.
     */
    @Override
    public int hashCode() {
        try {
            return ((int) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[]{ }, ((int) 0), $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Equality is decided entirely by the interceptor, with obj as the only argument. No identity
     * check happens here, so with no interceptor set even a comparison with itself yields false.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{ obj }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The cast fails with ClassCastException if the interceptor returns another type. null passes
     * through when no interceptor is set.
     */
    @Override
    public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Same pattern as getNameAndGuid, with its own handle so the interceptor can tell the two
     * apart.
     */
    @Override
    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Even the identifier getter is intercepted, so reading the guid of this proxy goes through
     * the interceptor like any other accessor.
     */
    @Override
    public String getGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public Long getVer() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Setters return nothing, so the default passed is null and the interceptor's return value is
     * dropped. With no interceptor the call has no effect.
     */
    @Override
    public void setGuid(final String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{ guid }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The boxed Long goes into the argument array as is, so a null version reaches the interceptor
     * as a null element.
     */
    @Override
    public void setVer(final Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ ver }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The int cast unboxes the interceptor's result. When no interceptor is set it returns 0, so
     * any two such proxies compare as equal.
     */
    @Override
    public int compareTo(AbstractEntity o) {
        try {
            return ((int) ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{ o }, ((int) 0), $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The cast to List<String> is unchecked. Only the List type is verified at run time, and a
     * wrong element type shows up later, where an element is read as a String.
     */
    @Override
    public List<String> getScheduleGuids() {
        try {
            return (List<String>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getScheduleGuidsMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Returns the interceptor's String, or null when there is no interceptor.
     */
    @Override
    public String getAuditEntityName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * toString is intercepted too, so printing or logging the proxy passes through the
     * interceptor. It returns null when none is set.
     */
    @Override
    public String toString() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The set is placed in the argument array by reference. Whether it is copied or stored depends
     * on what the interceptor does with it.
     */
    @Override
    public void setSchedules(Set<Schedule> schedules) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSchedulesMethod, new Object[]{ schedules }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public String getName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * As with the other generic getters, only the raw Set type is checked by the cast.
     */
    @Override
    public Set<Schedule> getSchedules() {
        try {
            return (Set<Schedule>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSchedulesMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * A boxed Integer comes back. Callers that unbox it get a NullPointerException in the
     * no-interceptor case, where the default is null.
     */
    @Override
    public Integer getPosition() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPositionMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void setName(final String name) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{ name }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The Integer argument travels boxed, so a null position is forwarded unchanged.
     */
    @Override
    public void setPosition(final Integer position) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPositionMethod, new Object[]{ position }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The $$_hibernate_read_ and $$_hibernate_write_ field accessors are overridden and
     * intercepted like the public getters and setters. Field-level reads and writes on the proxy
     * therefore also reach the interceptor instead of the proxy's inherited state.
     */
    @Override
    public String $$_hibernate_read_guid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Passes the new guid as the only argument, using the write handle resolved on Rule.
     */
    @Override
    public void $$_hibernate_write_guid(String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{ guid }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public Long $$_hibernate_read_ver() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void $$_hibernate_write_ver(Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ ver }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public String $$_hibernate_read_name() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void $$_hibernate_write_name(String name) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{ name }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The raw Set return type matches the raw signature of this accessor. The cast checks only
     * that the result is a Set.
     */
    @Override
    public Set $$_hibernate_read_schedules() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readSchedulesMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The raw Set argument is forwarded without any element-type check.
     */
    @Override
    public void $$_hibernate_write_schedules(Set schedules) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSchedulesMethod, new Object[]{ schedules }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public Integer $$_hibernate_read_position() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPositionMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void $$_hibernate_write_position(Integer position) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePositionMethod, new Object[]{ position }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Uses the no-argument handle. The role-filtered overload further down passes
     * getBackupDestinationsByRoleMethod instead.
     */
    @Override
    public List<BackupDestination> getBackupDestinations() {
        try {
            return (List<BackupDestination>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupDestinationsMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public List<BackupDestination> getOtherActiveBackupDestinations() {
        try {
            return (List<BackupDestination>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getOtherActiveBackupDestinationsMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * With no interceptor the default is null, not Optional.empty(), so the result is null rather
     * than an empty Optional in that case.
     */
    @Override
    public Optional<BackupDestination> getPrimaryBackupDestination() {
        try {
            return (Optional<BackupDestination>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPrimaryBackupDestinationMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public Optional<RuleBackupDestination> getPrimaryRuleBackupDestination() {
        try {
            return (Optional<RuleBackupDestination>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPrimaryRuleBackupDestinationMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Returns the interceptor's result cast to RuleBackupDestination. Any exception raised behind
     * the interceptor passes out unchanged through rethrow.
     */
    @Override
    public RuleBackupDestination getPrimaryRuleBackupDestinationOfThrowException() {
        try {
            return (RuleBackupDestination) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPrimaryRuleBackupDestinationOfThrowExceptionMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Like the other Optional getters, this can return null when no interceptor is set.
     */
    @Override
    public Optional<RuleBackupDestination> getSecondaryRuleBackupDestination() {
        try {
            return (Optional<RuleBackupDestination>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSecondaryRuleBackupDestinationMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public List<BackupDestination> getOtherBackupDestinations() {
        try {
            return (List<BackupDestination>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getOtherBackupDestinationsMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The role is the only argument. Passing the role handle rather than
     * getBackupDestinationsMethod is what routes this call to the one-parameter overload.
     */
    @Override
    public List<BackupDestination> getBackupDestinations(BackupDestinationRole role) {
        try {
            return (List<BackupDestination>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupDestinationsByRoleMethod, new Object[]{ role }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Both arguments go into the array in declaration order, matching the (String, Set) signature
     * of containsMethod. false is returned without an interceptor.
     */
    @Override
    public boolean contains(String backupDestinationGuid, Set<BackupDestinationRole> roles) {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, containsMethod, new Object[]{ backupDestinationGuid, roles }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public boolean containsPrimaryBackupDestination() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, containsPrimaryBackupDestinationMethod, new Object[]{ }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Each contains, is and are method uses false as its default and unboxes a Boolean result.
     */
    @Override
    public boolean containsMultipleBackupDestinations() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, containsMultipleBackupDestinationsMethod, new Object[]{ }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public boolean containsOtherBackupDestinations() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, containsOtherBackupDestinationsMethod, new Object[]{ }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public boolean containsOtherActiveBackupDestinations() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, containsOtherActiveBackupDestinationsMethod, new Object[]{ }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public boolean isPrimaryBackupDestinationInOtherBackupDestinations() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isPrimaryBackupDestinationInOtherBackupDestinationsMethod, new Object[]{ }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public boolean isBackupCopyEnabled() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isBackupCopyEnabledMethod, new Object[]{ }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The other rule is passed as given, and it may itself be a proxy. The comparison happens
     * entirely in whatever the interceptor does with it.
     */
    @Override
    public boolean areBackupDestinationsTheSame(BackupRule backupRule) {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, areBackupDestinationsTheSameMethod, new Object[]{ backupRule }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The BackupType is forwarded as the single argument. The result is false when no interceptor
     * is set.
     */
    @Override
    public boolean containsScheduleOfBackupType(BackupType backupType) {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, containsScheduleOfBackupTypeMethod, new Object[]{ backupType }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The varargs array travels as one element of the argument array, matching the single
     * BackupStatus[] parameter of the handle. A call with no statuses passes an empty array. The
     * long cast needs a Long back, and 0L is the default.
     */
    @Override
    public long countBackups(BackupStatus... backupStatus) {
        try {
            return ((long) ProxyConfiguration.InterceptorDispatcher.intercept(this, countBackupsMethod, new Object[]{ backupStatus }, 0L, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Same array forwarding as countBackups, with its own handle so the interceptor can
     * distinguish the two.
     */
    @Override
    public long countBackupsWithout(BackupStatus... backupStatus) {
        try {
            return ((long) ProxyConfiguration.InterceptorDispatcher.intercept(this, countBackupsWithoutMethod, new Object[]{ backupStatus }, 0L, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Has no arguments, so an empty array is passed. Without an interceptor it returns 0L.
     */
    @Override
    public long countValidBackups() {
        try {
            return ((long) ProxyConfiguration.InterceptorDispatcher.intercept(this, countValidBackupsMethod, new Object[]{ }, 0L, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The destination is forwarded as the single argument. Without an interceptor the result is
     * null, not an empty Optional.
     */
    @Override
    public Optional<BackupRetentionSettings> getBackupRetentionSettings(BackupDestination backupDestination) {
        try {
            return (Optional<BackupRetentionSettings>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupRetentionSettingsMethod, new Object[]{ backupDestination }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The statuses array is wrapped as a single argument, as in countBackups. The result is false
     * when no interceptor is set.
     */
    @Override
    public boolean containsOnly(BackupStatus... backupStatus) {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, containsOnlyMethod, new Object[]{ backupStatus }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public boolean isMarkedForDeletion() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isMarkedForDeletionMethod, new Object[]{ }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Returns the interceptor's set cast to Set<RuleBackupDestination>. Element types are not
     * checked.
     */
    @Override
    public Set<RuleBackupDestination> getRuleBackupDestinations() {
        try {
            return (Set<RuleBackupDestination>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRuleBackupDestinationsMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public Set<ProtectedEntitySnapshotAssignment> getSnapshotAssignments() {
        try {
            return (Set<ProtectedEntitySnapshotAssignment>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSnapshotAssignmentsMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public boolean isIncBackupObsoleteDueToBackupDestinationsChanged() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isIncBackupObsoleteDueToBackupDestinationsChangedMethod, new Object[]{ }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public boolean isActive() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isActiveMethod, new Object[]{ }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The enum result is cast directly. It is null when no interceptor is set.
     */
    @Override
    public BackupRuleType getType() {
        try {
            return (BackupRuleType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getTypeMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public List<Backup> getBackups() {
        try {
            return (List<Backup>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupsMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The primitive is autoboxed into a Boolean inside the argument array before dispatch.
     */
    @Override
    public void setMarkedForDeletion(final boolean markedForDeletion) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setMarkedForDeletionMethod, new Object[]{ markedForDeletion }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void setRuleBackupDestinations(final Set<RuleBackupDestination> ruleBackupDestinations) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRuleBackupDestinationsMethod, new Object[]{ ruleBackupDestinations }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void setSnapshotAssignments(final Set<ProtectedEntitySnapshotAssignment> snapshotAssignments) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSnapshotAssignmentsMethod, new Object[]{ snapshotAssignments }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Forwards the flag boxed. It goes through the setter handle, not the $$_hibernate_write_
     * handle for the same field.
     */
    @Override
    public void setIncBackupObsoleteDueToBackupDestinationsChanged(final boolean isIncBackupObsoleteDueToBackupDestinationsChanged) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setIncBackupObsoleteDueToBackupDestinationsChangedMethod, new Object[]{ isIncBackupObsoleteDueToBackupDestinationsChanged }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void setActive(final boolean active) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setActiveMethod, new Object[]{ active }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void setType(final BackupRuleType type) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTypeMethod, new Object[]{ type }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The list is forwarded by reference as the single argument.
     */
    @Override
    public void setBackups(final List<Backup> backups) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupsMethod, new Object[]{ backups }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Unlike the accessors, the dirty-tracking methods skip the interceptor and call the
     * superclass implementation on this proxy object. They report and change the tracking state
     * the superclass keeps on the proxy itself, and they keep working when no interceptor is set.
     */
    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    /**
     * The tracker is passed straight to the superclass, which fills it.
     */
    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    /**
     * Clears only the state held on this proxy object, via the superclass.
     */
    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * Forwards the lazy-loading interceptor to the superclass unchanged.
     */
    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * The primitive boolean is unboxed from the interceptor's result, and false is the default.
     */
    @Override
    public boolean $$_hibernate_read_markedForDeletion() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readMarkedForDeletionMethod, new Object[]{ }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void $$_hibernate_write_markedForDeletion(boolean markedForDeletion) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeMarkedForDeletionMethod, new Object[]{ markedForDeletion }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Reads the collection through the interceptor, not from the proxy's inherited field.
     */
    @Override
    public Set $$_hibernate_read_ruleBackupDestinations() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRuleBackupDestinationsMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void $$_hibernate_write_ruleBackupDestinations(Set ruleBackupDestinations) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRuleBackupDestinationsMethod, new Object[]{ ruleBackupDestinations }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public Set $$_hibernate_read_snapshotAssignments() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readSnapshotAssignmentsMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void $$_hibernate_write_snapshotAssignments(Set snapshotAssignments) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSnapshotAssignmentsMethod, new Object[]{ snapshotAssignments }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Uses the read handle whose name keeps the "is" prefix of the field.
     */
    @Override
    public boolean $$_hibernate_read_isIncBackupObsoleteDueToBackupDestinationsChanged() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readIsIncBackupObsoleteDueToBackupDestinationsChangedMethod, new Object[]{ }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Writes through the interceptor with the handle whose name also keeps the "is" prefix.
     */
    @Override
    public void $$_hibernate_write_isIncBackupObsoleteDueToBackupDestinationsChanged(boolean isIncBackupObsoleteDueToBackupDestinationsChanged) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIncBackupObsoleteDueToBackupDestinationsChangedMethod, new Object[]{ isIncBackupObsoleteDueToBackupDestinationsChanged }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public boolean $$_hibernate_read_active() {
        try {
            return ((boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readActiveMethod, new Object[]{ }, false, $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void $$_hibernate_write_active(boolean active) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeActiveMethod, new Object[]{ active }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Returns the interceptor's BackupRuleType, or null when there is no interceptor.
     */
    @Override
    public BackupRuleType $$_hibernate_read_type() {
        try {
            return (BackupRuleType) ProxyConfiguration.InterceptorDispatcher.intercept(this, readTypeMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void $$_hibernate_write_type(BackupRuleType type) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTypeMethod, new Object[]{ type }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Raw List result, checked only as a List.
     */
    @Override
    public List $$_hibernate_read_backups() {
        try {
            return (List) ProxyConfiguration.InterceptorDispatcher.intercept(this, readBackupsMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void $$_hibernate_write_backups(List backups) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBackupsMethod, new Object[]{ backups }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The policy accessors use handles resolved on VmBackupRule rather than on BackupRule or Rule.
     */
    @Override
    public void setPolicy(VmBackupPolicy policy) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPolicyMethod, new Object[]{ policy }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public VmBackupPolicy getPolicy() {
        try {
            return (VmBackupPolicy) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPolicyMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Calls the superclass directly, so the instance reported is whatever the superclass method
     * returns for this proxy object. The interceptor is not consulted.
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    /**
     * Managed-entity bookkeeping (entity entry, previous and next links, instance id, tracker
     * flag) is kept through the superclass on the proxy object and bypasses the interceptor.
     */
    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    /**
     * Returns the previous link stored on this proxy through the superclass.
     */
    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    /**
     * Returns the next link stored on this proxy through the superclass.
     */
    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    /**
     * The tracker flag is read from the superclass state of this proxy, not from the interceptor.
     */
    @Override
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    /**
     * Returns the instance id stored through the superclass on this proxy.
     */
    @Override
    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }

    @Override
    public void $$_hibernate_setInstanceId(int instanceId) {
        super.$$_hibernate_setInstanceId(instanceId);
    }

    /**
     * Passes all four values to the superclass in one call and returns its result unchanged.
     */
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
    }

    /**
     * This is the PersistentAttributeInterceptor kept by the superclass. It is a different object
     * from the ProxyConfiguration.Interceptor held in $$_hibernate_interceptor, and the two are
     * set by separate methods.
     */
    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * The attribute name is recorded by the superclass on this proxy's own tracking state.
     */
    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    /**
     * Returns the superclass's dirty attribute names for this proxy object.
     */
    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    /**
     * Passes the suspend flag to the superclass unchanged.
     */
    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    /**
     * Returns the collection tracker held by the superclass for this proxy.
     */
    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * Reads the policy through the interceptor, using the handle resolved on VmBackupRule.
     */
    @Override
    public VmBackupPolicy $$_hibernate_read_policy() {
        try {
            return (VmBackupPolicy) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPolicyMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * Writes the policy through the interceptor with the VmBackupRule write handle.
     */
    @Override
    public void $$_hibernate_write_policy(VmBackupPolicy policy) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePolicyMethod, new Object[]{ policy }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * When this object is serialized, writeReplace decides what is written in its place, so the
     * stream receives whatever the interceptor returns. With no interceptor it receives null.
     */
    @Override
    public Object writeReplace() {
        try {
            return ((Object) ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor));
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The lazy initializer is obtained through the interceptor, since this class keeps no
     * initializer field of its own.
     */
    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[]{ }, ((Object) null), $$_hibernate_interceptor);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    /**
     * The only writer of $$_hibernate_interceptor. It replaces any earlier value without checks,
     * and a null argument puts every intercepted method back on its default value.
     */
    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through unchanged.
    private static<T extends Throwable >RuntimeException rethrow(Throwable thrown)
            throws T
    {
        // The cast to T is unchecked and erased, so no check happens at run time. At each call
        // site T is inferred as RuntimeException, which is why the callers need no throws clause.
        // The RuntimeException return type exists only so callers can write throw before the call.
        throw ((T) thrown);
    }
}
