/*
 * Stands in for a StorageBackupPolicy as a Hibernate lazy proxy. Almost every public business
 * method, getter, setter and $$_hibernate_read_/write_ field method packs its arguments into an
 * Object array and passes them to ProxyConfiguration.InterceptorDispatcher, together with a Method
 * object resolved once in the static initializer and the interceptor held in
 * $$_hibernate_interceptor. That interceptor must be installed through
 * $$_hibernate_set_interceptor before calls carry a real interceptor; until then every dispatch
 * receives null in its place. The entity-entry, instance-id and dirty-tracking methods skip the
 * dispatcher and call the inherited implementations on this object directly. Every failure,
 * checked or not, is passed on through rethrow without wrapping.
 */
package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.BuildInType;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.entity.protectedentity.Storage;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import java.util.Collection;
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
 * Subclassing StorageBackupPolicy lets the proxy be passed wherever that type is accepted.
 * Implementing HibernateProxy and ProxyConfiguration supplies getHibernateLazyInitializer,
 * writeReplace and the interceptor setter. Each override below either routes through the
 * dispatcher or delegates to super, and none reads or writes inherited entity fields itself.
 */
public class StorageBackupPolicy$HibernateProxy extends StorageBackupPolicy implements HibernateProxy,
        ProxyConfiguration {
    /**
     * The only instance field the proxy adds. Only $$_hibernate_set_interceptor writes it, and
     * every dispatching method reads it. It is neither volatile nor guarded by a lock, so its
     * visibility between threads follows the plain Java memory model.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each of these Method objects is assigned exactly once in the static initializer and tells
     * the interceptor which entity method a call stands for. The lookups use different declaring
     * types: Policy, BackupPolicy, StorageBackupPolicy, AbstractEntity, HibernateProxy, Filterable
     * or Object. Adding a proxied method therefore takes a field, a lookup and a dispatching
     * override together.
     */
    private static final Method getFailRemainingBackupTasksStoreThresholdMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method toStringMethod;
    private static final Method setDisableCleanOldBackupsMethod;
    private static final Method writeMailingListGuidMethod;
    private static final Method readBackupRetryCountMethod;
    private static final Method isSourceSparseMethod;
    private static final Method setAutoAssignSettingsMethod;
    private static final Method getFailRemainingBackupTasksExportThresholdMethod;
    private static final Method isAutoRemoveNonPresentMethod;
    private static final Method writeNameMethod;
    private static final Method setRulesMethod;
    private static final Method setDailyReportEnabledMethod;
    /**
     * Resolved on the HibernateProxy interface, not on an entity class. That makes the
     * serialization replacement hook one more dispatched call.
     */
    private static final Method writeReplaceMethod;
    private static final Method readGuidMethod;
    private static final Method readVerMethod;
    /**
     * Also taken from HibernateProxy, so getHibernateLazyInitializer is dispatched like any entity
     * method instead of being answered from a field of the proxy.
     */
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getBackupDestinationsMethod;
    private static final Method writeFailRemainingBackupTasksStoreThresholdMethod;
    private static final Method isActiveMethod;
    private static final Method readDailyReportEnabledMethod;
    private static final Method getProtectedEntityTypeMethod;
    private static final Method readMailingListGuidMethod;
    private static final Method getRuleByGuidMethod;
    private static final Method readStoragesMethod;
    private static final Method setStoragesMethod;
    private static final Method getProtectedEntityCountMethod;
    private static final Method setMailingListGuidMethod;
    private static final Method readAutoRemoveNonPresentMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method readFailRemainingBackupTasksStoreThresholdMethod;
    private static final Method readActiveMethod;
    private static final Method readRulesMethod;
    private static final Method setBuildInTypeMethod;
    private static final Method writeRulesMethod;
    private static final Method setAutoRemoveNonPresentMethod;
    private static final Method writeVerMethod;
    private static final Method writeBuildInTypeMethod;
    private static final Method setSourceSparseMethod;
    private static final Method getBuildInTypeMethod;
    private static final Method writeDisableCleanOldBackupsMethod;
    private static final Method isDestinationSparseMethod;
    private static final Method getGuidMethod;
    private static final Method getRuleBackupDestinationsMethod;
    private static final Method getRulesMethod;
    private static final Method getVerMethod;
    /**
     * The only Object whose lookup uses getDeclaredMethod. Object.clone is protected, and
     * getMethod returns public members only, so a getMethod lookup would throw
     * NoSuchMethodException.
     */
    private static final Method cloneMethod;
    private static final Method getBackupRetryCountMethod;
    private static final Method getMailingListGuidMethod;
    private static final Method writePriorityMethod;
    private static final Method writeActiveMethod;
    private static final Method hashCodeMethod;
    private static final Method setFailRemainingBackupTasksExportThresholdMethod;
    private static final Method readSourceSparseMethod;
    private static final Method getNameMethod;
    private static final Method readPriorityMethod;
    private static final Method ensureNotNullAutoAssignSettingsMethod;
    private static final Method writeDailyReportEnabledMethod;
    private static final Method readDisableCleanOldBackupsMethod;
    private static final Method compareToMethod;
    private static final Method setDestinationSparseMethod;
    private static final Method setVerMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method writeFailRemainingBackupTasksExportThresholdMethod;
    private static final Method setFailRemainingBackupTasksStoreThresholdMethod;
    private static final Method writeBackupRetryCountMethod;
    private static final Method readAutoAssignSettingsMethod;
    private static final Method readNameMethod;
    private static final Method isDisableCleanOldBackupsMethod;
    private static final Method readBuildInTypeMethod;
    private static final Method setPriorityMethod;
    private static final Method writeAutoRemoveNonPresentMethod;
    private static final Method setGuidMethod;
    private static final Method equalsMethod;
    private static final Method listProjectsForAutoAssignmentMethod;
    private static final Method writeAutoAssignSettingsMethod;
    private static final Method isDailyReportEnabledMethod;
    private static final Method getAutoAssignSettingsMethod;
    private static final Method getProjectsMethod;
    private static final Method getStoragesMethod;
    private static final Method readFailRemainingBackupTasksExportThresholdMethod;
    private static final Method getPriorityMethod;
    private static final Method setActiveMethod;
    private static final Method hasBackupRetentionSettingsChangedMethod;
    private static final Method formattedStringMethod;
    private static final Method addRuleMethod;
    private static final Method isVisibleForAllProjectsMethod;
    /**
     * Resolved against the Filterable interface. getMethod on an interface succeeds only if that
     * interface or one of its superinterfaces declares the method with the given parameter type.
     */
    private static final Method filterByPrivilegesMethod;
    private static final Method containsAnyProjectMethod;
    private static final Method setNameMethod;
    private static final Method getRuleByPositionMethod;
    private static final Method containsMethod;
    private static final Method readDestinationSparseMethod;
    private static final Method getProtectedEntitiesMethod;
    private static final Method writeStoragesMethod;
    private static final Method setBackupRetryCountMethod;
    private static final Method writeGuidMethod;
    private static final Method writeSourceSparseMethod;
    private static final Method writeDestinationSparseMethod;

    /**
     * Keeps clone protected and keeps CloneNotSupportedException in its throws clause. The stub is
     * null, matching Object's return type. Because rethrow does not wrap, a
     * CloneNotSupportedException raised behind the interceptor reaches the caller as that same
     * exception.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // Every dispatching call below has this shape: this proxy, the Method object, the
            // argument array, a stub result and the current interceptor. Methods without
            // parameters always pass a fresh empty array, never null.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            // Throwable is caught so that any failure, including checked exceptions the
            // interceptor may raise, passes on as the same object. The throw keyword in front of
            // rethrow only satisfies the compiler's need for the method to end; rethrow itself
            // never returns.
            throw rethrow(e);
        }
    }

    /**
     * The cache instance is forwarded unchanged, null included, in a one-element array. The
     * boolean result comes entirely from the interceptor.
     */
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
        try {
            // Primitive-returning methods pass false or 0 as the stub so the cast and
            // auto-unboxing have a matching boxed type. If the interceptor ever returned null
            // here, unboxing the Boolean would throw NullPointerException at this line.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod,
                    new Object[]{cacheInstance}, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * hashCode is dispatched too, with 0 as the stub, so the proxy does not keep Object's identity
     * hash. The Method object comes from AbstractEntity, and that is the method the interceptor is
     * told about.
     */
    public int hashCode() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0],
                    0, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * equals passes obj as the only argument and false as the stub. Because the proxy overrides
     * equals, comparing a proxy with a loaded entity rests entirely on what the interceptor
     * returns for this pair.
     */
    public boolean equals(Object obj) {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod,
                    new Object[]{obj}, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast is checked at run time. An interceptor result of another type would fail here with
     * ClassCastException, not later in the caller.
     */
    public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Routed like getNameAndGuid. The Method object is resolved on AbstractEntity, not on the
     * policy classes.
     */
    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getNameGuidAndTypeMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Methods returning references pass null as their stub result. The String cast accepts a null
     * result without error.
     */
    public String getGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Declared as Long rather than long, so a null from the interceptor passes through without
     * being unboxed.
     */
    public Long getVer() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Setters dispatch a one-element array with a null stub, and the dispatcher's return value is
     * discarded.
     */
    public void setGuid(String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The version value is forwarded boxed, as given. The proxy performs no null or range check on
     * it.
     */
    public void setVer(Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The handle was looked up with AbstractEntity.class as its parameter type, matching this
     * signature exactly. The ordering result is unboxed from the Integer the interceptor returns.
     */
    public int compareTo(AbstractEntity o) {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod,
                    new Object[]{o}, 0, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * toString is dispatched as well, so logging or inspecting the proxy goes through the
     * interceptor. The Method object is Policy's toString.
     */
    public String toString() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The stub is false. The visibility answer comes only from the interceptor.
     */
    public boolean isVisibleForAllProjects() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isVisibleForAllProjectsMethod,
                    new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to Set<Project> is unchecked. Only the raw Set type is verified at run time, so a
     * wrong element type would show up only when an element is used.
     */
    public Set<Project> getProjects() {
        try {
            return (Set<Project>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getProjectsMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The collection is handed over as the same reference. The proxy neither copies nor inspects
     * it.
     */
    public boolean containsAnyProject(Collection<Project> inputProjects) {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, containsAnyProjectMethod,
                    new Object[]{inputProjects}, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Uses the same unchecked Set cast as getProjects. The Method object is resolved on Policy.
     */
    public Set<Project> listProjectsForAutoAssignment() {
        try {
            return (Set<Project>) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    listProjectsForAutoAssignmentMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The proxy supplies no default. Whatever the interceptor returns, null included, reaches the
     * caller.
     */
    public AutoAssignSettings getAutoAssignSettings() {
        try {
            return (AutoAssignSettings) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getAutoAssignSettingsMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The proxy does no work here. It neither calls super nor touches inherited fields, so any
     * effect comes only from the interceptor.
     */
    public void ensureNotNullAutoAssignSettings() {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, ensureNotNullAutoAssignSettingsMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * getName and $$_hibernate_read_name are separate dispatches with separate Method objects,
     * both resolved on Policy.
     */
    public String getName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The Integer result is unboxed to int. The stub 0 keeps the unboxing step valid.
     */
    public int getPriority() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPriorityMethod,
                    new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same pattern as getPriority: an int result unboxed from the interceptor's Integer, with 0 as
     * the stub.
     */
    public int getBackupRetryCount() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupRetryCountMethod,
                    new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The boolean result is unboxed from a Boolean, with false as the stub, like the other
     * is-prefixed getters.
     */
    public boolean isAutoRemoveNonPresent() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isAutoRemoveNonPresentMethod,
                    new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean isActive() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isActiveMethod, new Object[0],
                    false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * sourceSparse and destinationSparse each have four proxied forms: is, set, $$_hibernate_read_
     * and $$_hibernate_write_. Each form is dispatched with its own Method object, and none of
     * them calls another inside the proxy.
     */
    public boolean isSourceSparse() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isSourceSparseMethod,
                    new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean isDestinationSparse() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isDestinationSparseMethod,
                    new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The enum result is cast from Object, and null passes the cast unchanged.
     */
    public BuildInType getBuildInType() {
        try {
            return (BuildInType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBuildInTypeMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The public setter and the $$_hibernate_write_name accessor are separate dispatches. Changing
     * one route does not change the other.
     */
    public void setName(String name) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The int is auto-boxed into the array; setPriority(5), for example, sends new
     * Object[]{Integer.valueOf(5)}. The matching lookup uses Integer.TYPE, the class of primitive
     * int, so it finds setPriority(int).
     */
    public void setPriority(int priority) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPriorityMethod, new Object[]{priority},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Boxed the same way as setPriority. The proxy applies no lower or upper bound to the retry
     * count.
     */
    public void setBackupRetryCount(int backupRetryCount) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupRetryCountMethod,
                    new Object[]{backupRetryCount}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The settings object is forwarded as the same reference, null included.
     */
    public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setAutoAssignSettingsMethod,
                    new Object[]{autoAssignSettings}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The boolean is boxed to Boolean in the array. The lookup uses Boolean.TYPE so that it
     * matches the primitive parameter.
     */
    public void setAutoRemoveNonPresent(boolean autoRemoveNonPresent) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setAutoRemoveNonPresentMethod,
                    new Object[]{autoRemoveNonPresent}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same boxing and lookup rule as setAutoRemoveNonPresent.
     */
    public void setActive(boolean active) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setActiveMethod, new Object[]{active},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setSourceSparse(boolean isSourceSparse) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSourceSparseMethod,
                    new Object[]{isSourceSparse}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setDestinationSparse(boolean isDestinationSparse) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setDestinationSparseMethod,
                    new Object[]{isDestinationSparse}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The enum constant is forwarded as given. The lookup names BuildInType.class as the exact
     * parameter type.
     */
    public void setBuildInType(BuildInType buildInType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setBuildInTypeMethod,
                    new Object[]{buildInType}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The $$_hibernate_read_ and _write_ accessors are dispatched like business methods, unlike
     * the entity-entry and dirty-tracking methods further down. readGuidMethod is looked up on
     * Policy, while getGuidMethod comes from AbstractEntity.
     */
    public String $$_hibernate_read_guid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Every write accessor takes a parameter named enhanced and forwards it unchanged.
     */
    public void $$_hibernate_write_guid(String enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{enhanced},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns a boxed Long, so null passes through without unboxing.
     */
    public Long $$_hibernate_read_ver() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_ver(Long enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{enhanced},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String $$_hibernate_read_name() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_name(String enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{enhanced},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The primitive read accessors use the same 0 and false stubs as the public getters. This
     * keeps their unboxing consistent.
     */
    public int $$_hibernate_read_priority() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPriorityMethod,
                    new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The int is boxed into the array. writePriorityMethod was resolved with Integer.TYPE.
     */
    public void $$_hibernate_write_priority(int enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePriorityMethod, new Object[]{enhanced},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public int $$_hibernate_read_backupRetryCount() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, readBackupRetryCountMethod,
                    new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_backupRetryCount(int enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBackupRetryCountMethod,
                    new Object[]{enhanced}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The reference read accessor for the settings object; null is its stub.
     */
    public AutoAssignSettings $$_hibernate_read_autoAssignSettings() {
        try {
            return (AutoAssignSettings) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    readAutoAssignSettingsMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_autoAssignSettings(AutoAssignSettings enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAutoAssignSettingsMethod,
                    new Object[]{enhanced}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean $$_hibernate_read_autoRemoveNonPresent() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readAutoRemoveNonPresentMethod,
                    new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_autoRemoveNonPresent(boolean enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAutoRemoveNonPresentMethod,
                    new Object[]{enhanced}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Unboxes the Boolean result, with false as the stub.
     */
    public boolean $$_hibernate_read_active() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readActiveMethod, new Object[0],
                    false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_active(boolean enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeActiveMethod, new Object[]{enhanced},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean $$_hibernate_read_sourceSparse() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readSourceSparseMethod,
                    new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_sourceSparse(boolean enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSourceSparseMethod,
                    new Object[]{enhanced}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean $$_hibernate_read_destinationSparse() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readDestinationSparseMethod,
                    new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_destinationSparse(boolean enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDestinationSparseMethod,
                    new Object[]{enhanced}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The enum read accessor uses a null stub, which the cast lets through.
     */
    public BuildInType $$_hibernate_read_buildInType() {
        try {
            return (BuildInType) ProxyConfiguration.InterceptorDispatcher.intercept(this, readBuildInTypeMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_buildInType(BuildInType enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBuildInTypeMethod,
                    new Object[]{enhanced}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * contains takes a BackupRule, while addRule takes a StorageBackupRule. Each lookup names its
     * parameter class exactly, because getMethod does not match by subtype.
     */
    public boolean contains(BackupRule rule) {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, containsMethod,
                    new Object[]{rule}, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Resolved on BackupPolicy. The String result passes through unchanged.
     */
    public String formattedString() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, formattedStringMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The threshold is a boxed Double, so null is a legal result and no unboxing happens.
     */
    public Double getFailRemainingBackupTasksExportThreshold() {
        try {
            return (Double) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getFailRemainingBackupTasksExportThresholdMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same Double handling as the export threshold, with a separate Method object.
     */
    public Double getFailRemainingBackupTasksStoreThreshold() {
        try {
            return (Double) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getFailRemainingBackupTasksStoreThresholdMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean isDailyReportEnabled() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isDailyReportEnabledMethod,
                    new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Unboxed from the Boolean result; false is the stub.
     */
    public boolean isDisableCleanOldBackups() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    isDisableCleanOldBackupsMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Resolved on BackupPolicy, while both mailing-list guid field accessors are resolved on
     * StorageBackupPolicy.
     */
    public String getMailingListGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getMailingListGuidMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The Double is forwarded as given, null included. The proxy checks no range.
     */
    public void setFailRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    setFailRemainingBackupTasksExportThresholdMethod, new Object[]{failRemainingBackupTasksExportThreshold},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setFailRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    setFailRemainingBackupTasksStoreThresholdMethod, new Object[]{failRemainingBackupTasksStoreThreshold},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The boolean is boxed into the array. The lookup uses Boolean.TYPE.
     */
    public void setDailyReportEnabled(boolean dailyReportEnabled) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setDailyReportEnabledMethod,
                    new Object[]{dailyReportEnabled}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setDisableCleanOldBackups(boolean disableCleanOldBackups) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setDisableCleanOldBackupsMethod,
                    new Object[]{disableCleanOldBackups}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setMailingListGuid(String mailingListGuid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setMailingListGuidMethod,
                    new Object[]{mailingListGuid}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The int count is unboxed from the interceptor's Integer.
     */
    public int getProtectedEntityCount() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getProtectedEntityCountMethod,
                    new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Resolved on StorageBackupPolicy, unlike getName, which comes from Policy.
     */
    public String getAuditEntityName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to a wildcard List is unchecked; only List itself is verified at run time.
     */
    public List<? extends ProtectedEntity> getProtectedEntities() {
        try {
            return (List<? extends ProtectedEntity>) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getProtectedEntitiesMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The rule goes to the interceptor. Nothing in this proxy's own state records it.
     */
    public void addRule(StorageBackupRule rule) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, addRuleMethod, new Object[]{rule},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Another unchecked generic cast; only List is verified at run time.
     */
    public List<BackupDestination> getBackupDestinations() {
        try {
            return (List<BackupDestination>) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getBackupDestinationsMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Cast to Set without any check on its element types.
     */
    public Set<RuleBackupDestination> getRuleBackupDestinations() {
        try {
            return (Set<RuleBackupDestination>) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getRuleBackupDestinationsMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The position is boxed to Integer, and the lookup uses Integer.TYPE. The stub passed here is
     * null rather than Optional.empty().
     */
    public Optional<StorageBackupRule> getRuleByPosition(int position) {
        try {
            return (Optional<StorageBackupRule>) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getRuleByPositionMethod, new Object[]{position}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The rule guid is forwarded unchanged, null included.
     */
    public Optional<StorageBackupRule> getRuleByGuid(String ruleGuid) {
        try {
            return (Optional<StorageBackupRule>) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getRuleByGuidMethod, new Object[]{ruleGuid}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public ProtectedEntityType getProtectedEntityType() {
        try {
            return (ProtectedEntityType) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getProtectedEntityTypeMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The lookup names StorageBackupPolicy.class as the parameter type. Any StorageBackupPolicy
     * argument, this proxy type included, can therefore be passed.
     */
    public boolean hasBackupRetentionSettingsChanged(StorageBackupPolicy previous) {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    hasBackupRetentionSettingsChangedMethod, new Object[]{previous}, false,
                    $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Unchecked cast to Set<Storage>; only Set is verified at run time.
     */
    public Set<Storage> getStorages() {
        try {
            return (Set<Storage>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStoragesMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Set<StorageBackupRule> getRules() {
        try {
            return (Set<StorageBackupRule>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRulesMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The set is handed over as the same reference, not copied.
     */
    public void setStorages(Set<Storage> storages) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStoragesMethod, new Object[]{storages},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same reference hand-over as setStorages, with its own Method object.
     */
    public void setRules(Set<StorageBackupRule> rules) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRulesMethod, new Object[]{rules},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * From here to $$_hibernate_removeDirtyFields, each method simply calls super with no
     * dispatcher. These methods act on this proxy object's own inherited state and never pass
     * through $$_hibernate_interceptor.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    /**
     * Reads the entity entry stored on this instance, not on the object behind the interceptor.
     */
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    /**
     * Previous and next managed-entity links are read and written through paired super calls, and
     * both are stored on this object.
     */
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    /**
     * The instance id is read from this object's inherited state.
     */
    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }

    public void $$_hibernate_setInstanceId(int id) {
        super.$$_hibernate_setInstanceId(id);
    }

    /**
     * Sets the entry, both neighbour links and the id in one call, and returns whatever super
     * returns.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous,
            ManagedEntity next, int id) {
        return super.$$_hibernate_setPersistenceInfo(entry, previous, next, id);
    }

    /**
     * This PersistentAttributeInterceptor is separate from $$_hibernate_interceptor. It belongs to
     * the inherited attribute machinery and is read through super. The proxy's own interceptor is
     * a ProxyConfiguration.Interceptor held in this class.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Change tracking records names on this object's inherited tracker, not through the
     * dispatcher.
     */
    public void $$_hibernate_trackChange(String name) {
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

    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    /**
     * Returns the collection tracker from this object's inherited state.
     */
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * The last delegating method. The dispatched threshold accessors that follow go through the
     * interceptor again.
     */
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * Dispatching resumes here. The Double result passes through without unboxing.
     */
    public Double $$_hibernate_read_failRemainingBackupTasksExportThreshold() {
        try {
            return (Double) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    readFailRemainingBackupTasksExportThresholdMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The Double is forwarded unchanged, null included.
     */
    public void $$_hibernate_write_failRemainingBackupTasksExportThreshold(Double enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    writeFailRemainingBackupTasksExportThresholdMethod, new Object[]{enhanced}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Double $$_hibernate_read_failRemainingBackupTasksStoreThreshold() {
        try {
            return (Double) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    readFailRemainingBackupTasksStoreThresholdMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_failRemainingBackupTasksStoreThreshold(Double enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    writeFailRemainingBackupTasksStoreThresholdMethod, new Object[]{enhanced}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Unboxed Boolean result, with false as the stub.
     */
    public boolean $$_hibernate_read_dailyReportEnabled() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    readDailyReportEnabledMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_dailyReportEnabled(boolean enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDailyReportEnabledMethod,
                    new Object[]{enhanced}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean $$_hibernate_read_disableCleanOldBackups() {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    readDisableCleanOldBackupsMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_disableCleanOldBackups(boolean enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDisableCleanOldBackupsMethod,
                    new Object[]{enhanced}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String $$_hibernate_read_mailingListGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readMailingListGuidMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_mailingListGuid(String enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeMailingListGuidMethod,
                    new Object[]{enhanced}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The raw Set is returned without any element-type check.
     */
    public Set $$_hibernate_read_storages() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readStoragesMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The raw Set is forwarded as the same reference.
     */
    public void $$_hibernate_write_storages(Set enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStoragesMethod, new Object[]{enhanced},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public Set $$_hibernate_read_rules() {
        try {
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRulesMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_rules(Set enhanced) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRulesMethod, new Object[]{enhanced},
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Dispatched like any other method. Under Java serialization, the object returned from
     * writeReplace is written in place of this proxy.
     */
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The lazy initializer comes from the dispatcher rather than a field, with null as the stub.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The only writer of $$_hibernate_interceptor. It has no null check, so passing null leaves
     * every later dispatch with a null interceptor again.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable cause) throws T {
        // The cast to T is erased at compile time, so no cast happens at run time and the original
        // throwable is thrown. Callers infer T as RuntimeException, which keeps checked exceptions
        // out of their throws clauses.
        throw (T) cause;
    }

    static {
        // Runs once, when the class is initialized. Every lookup must succeed here, or no Method
        // object is available to any dispatching method.
        try {
            // getMethod searches public members, including inherited ones, and needs the exact
            // parameter types. An empty Class array and an omitted array both mean no parameters.
            getFailRemainingBackupTasksStoreThresholdMethod = BackupPolicy.class
                    .getMethod("getFailRemainingBackupTasksStoreThreshold", new Class[0]);
            getAuditEntityNameMethod = StorageBackupPolicy.class.getMethod("getAuditEntityName", new Class[0]);
            // Resolved on Policy, so the interceptor receives the toString method as found on that
            // type.
            toStringMethod = Policy.class.getMethod("toString", new Class[0]);
            // Boolean.TYPE is the class of primitive boolean. A lookup with Boolean.class would
            // not find setDisableCleanOldBackups(boolean).
            setDisableCleanOldBackupsMethod = BackupPolicy.class
                    .getMethod("setDisableCleanOldBackups", new Class[]{Boolean.TYPE});
            writeMailingListGuidMethod = StorageBackupPolicy.class
                    .getMethod("$$_hibernate_write_mailingListGuid", new Class[]{String.class});
            readBackupRetryCountMethod = Policy.class.getMethod("$$_hibernate_read_backupRetryCount", new Class[0]);
            isSourceSparseMethod = Policy.class.getMethod("isSourceSparse", new Class[0]);
            setAutoAssignSettingsMethod = Policy.class
                    .getMethod("setAutoAssignSettings", new Class[]{AutoAssignSettings.class});
            getFailRemainingBackupTasksExportThresholdMethod = BackupPolicy.class
                    .getMethod("getFailRemainingBackupTasksExportThreshold", new Class[0]);
            isAutoRemoveNonPresentMethod = Policy.class.getMethod("isAutoRemoveNonPresent", new Class[0]);
            writeNameMethod = Policy.class.getMethod("$$_hibernate_write_name", new Class[]{String.class});
            setRulesMethod = StorageBackupPolicy.class.getMethod("setRules", new Class[]{Set.class});
            setDailyReportEnabledMethod = BackupPolicy.class
                    .getMethod("setDailyReportEnabled", new Class[]{Boolean.TYPE});
            // Both proxy-only methods come from the HibernateProxy interface.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            readGuidMethod = Policy.class.getMethod("$$_hibernate_read_guid", new Class[0]);
            readVerMethod = Policy.class.getMethod("$$_hibernate_read_ver", new Class[0]);
            getHibernateLazyInitializerMethod = HibernateProxy.class
                    .getMethod("getHibernateLazyInitializer", new Class[0]);
            getBackupDestinationsMethod = StorageBackupPolicy.class.getMethod("getBackupDestinations", new Class[0]);
            writeFailRemainingBackupTasksStoreThresholdMethod = StorageBackupPolicy.class
                    .getMethod("$$_hibernate_write_failRemainingBackupTasksStoreThreshold", new Class[]{Double.class});
            isActiveMethod = Policy.class.getMethod("isActive", new Class[0]);
            readDailyReportEnabledMethod = StorageBackupPolicy.class
                    .getMethod("$$_hibernate_read_dailyReportEnabled", new Class[0]);
            getProtectedEntityTypeMethod = StorageBackupPolicy.class.getMethod("getProtectedEntityType", new Class[0]);
            // Calls getMethod with no varargs, which is the same as passing new Class[0].
            readMailingListGuidMethod = StorageBackupPolicy.class.getMethod("$$_hibernate_read_mailingListGuid");
            getRuleByGuidMethod = StorageBackupPolicy.class.getMethod("getRuleByGuid", new Class[]{String.class});
            readStoragesMethod = StorageBackupPolicy.class.getMethod("$$_hibernate_read_storages", new Class[0]);
            setStoragesMethod = StorageBackupPolicy.class.getMethod("setStorages", new Class[]{Set.class});
            getProtectedEntityCountMethod = StorageBackupPolicy.class
                    .getMethod("getProtectedEntityCount", new Class[0]);
            setMailingListGuidMethod = BackupPolicy.class
                    .getMethod("setMailingListGuid", new Class[]{String.class});
            readAutoRemoveNonPresentMethod = Policy.class.getMethod("$$_hibernate_read_autoRemoveNonPresent");
            // getNameGuidAndType, getGuid, getVer, setGuid, setVer, hashCode, equals and compareTo
            // are all resolved on AbstractEntity.
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType", new Class[0]);
            readFailRemainingBackupTasksStoreThresholdMethod = StorageBackupPolicy.class
                    .getMethod("$$_hibernate_read_failRemainingBackupTasksStoreThreshold");
            readActiveMethod = Policy.class.getMethod("$$_hibernate_read_active");
            readRulesMethod = StorageBackupPolicy.class.getMethod("$$_hibernate_read_rules");
            setBuildInTypeMethod = Policy.class.getMethod("setBuildInType",
                    new Class[]{BuildInType.class});
            writeRulesMethod = StorageBackupPolicy.class.getMethod("$$_hibernate_write_rules", new Class[]{Set.class});
            setAutoRemoveNonPresentMethod = Policy.class
                    .getMethod("setAutoRemoveNonPresent", new Class[]{Boolean.TYPE});
            writeVerMethod = Policy.class.getMethod("$$_hibernate_write_ver", new Class[]{Long.class});
            writeBuildInTypeMethod = Policy.class
                    .getMethod("$$_hibernate_write_buildInType", new Class[]{BuildInType.class});
            setSourceSparseMethod = Policy.class.getMethod("setSourceSparse", new Class[]{Boolean.TYPE});
            getBuildInTypeMethod = Policy.class.getMethod("getBuildInType", new Class[0]);
            writeDisableCleanOldBackupsMethod = StorageBackupPolicy.class
                    .getMethod("$$_hibernate_write_disableCleanOldBackups", new Class[]{Boolean.TYPE});
            isDestinationSparseMethod = Policy.class.getMethod("isDestinationSparse", new Class[0]);
            getGuidMethod = AbstractEntity.class.getMethod("getGuid", new Class[0]);
            getRuleBackupDestinationsMethod = StorageBackupPolicy.class
                    .getMethod("getRuleBackupDestinations", new Class[0]);
            getRulesMethod = StorageBackupPolicy.class.getMethod("getRules", new Class[0]);
            getVerMethod = AbstractEntity.class.getMethod("getVer", new Class[0]);
            // getDeclaredMethod on Object is needed because clone is protected there.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getBackupRetryCountMethod = Policy.class.getMethod("getBackupRetryCount", new Class[0]);
            getMailingListGuidMethod = BackupPolicy.class.getMethod("getMailingListGuid", new Class[0]);
            writePriorityMethod = Policy.class.getMethod("$$_hibernate_write_priority", new Class[]{Integer.TYPE});
            writeActiveMethod = Policy.class.getMethod("$$_hibernate_write_active", new Class[]{Boolean.TYPE});
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode", new Class[0]);
            setFailRemainingBackupTasksExportThresholdMethod = BackupPolicy.class
                    .getMethod("setFailRemainingBackupTasksExportThreshold", new Class[]{Double.class});
            readSourceSparseMethod = Policy.class.getMethod("$$_hibernate_read_sourceSparse");
            getNameMethod = Policy.class.getMethod("getName", new Class[0]);
            readPriorityMethod = Policy.class.getMethod("$$_hibernate_read_priority");
            ensureNotNullAutoAssignSettingsMethod = Policy.class
                    .getMethod("ensureNotNullAutoAssignSettings", new Class[0]);
            writeDailyReportEnabledMethod = StorageBackupPolicy.class
                    .getMethod("$$_hibernate_write_dailyReportEnabled", new Class[]{Boolean.TYPE});
            readDisableCleanOldBackupsMethod = StorageBackupPolicy.class
                    .getMethod("$$_hibernate_read_disableCleanOldBackups");
            compareToMethod = AbstractEntity.class.getMethod("compareTo", new Class[]{AbstractEntity.class});
            setDestinationSparseMethod = Policy.class
                    .getMethod("setDestinationSparse", new Class[]{Boolean.TYPE});
            setVerMethod = AbstractEntity.class.getMethod("setVer", new Class[]{Long.class});
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid", new Class[0]);
            writeFailRemainingBackupTasksExportThresholdMethod = StorageBackupPolicy.class
                    .getMethod("$$_hibernate_write_failRemainingBackupTasksExportThreshold",
                            new Class[]{Double.class});
            setFailRemainingBackupTasksStoreThresholdMethod = BackupPolicy.class
                    .getMethod("setFailRemainingBackupTasksStoreThreshold", new Class[]{Double.class});
            writeBackupRetryCountMethod = Policy.class
                    .getMethod("$$_hibernate_write_backupRetryCount", new Class[]{Integer.TYPE});
            readAutoAssignSettingsMethod = Policy.class
                    .getMethod("$$_hibernate_read_autoAssignSettings");
            readNameMethod = Policy.class.getMethod("$$_hibernate_read_name");
            isDisableCleanOldBackupsMethod = BackupPolicy.class
                    .getMethod("isDisableCleanOldBackups", new Class[0]);
            readBuildInTypeMethod = Policy.class.getMethod("$$_hibernate_read_buildInType");
            setPriorityMethod = Policy.class.getMethod("setPriority", new Class[]{Integer.TYPE});
            writeAutoRemoveNonPresentMethod = Policy.class
                    .getMethod("$$_hibernate_write_autoRemoveNonPresent", new Class[]{Boolean.TYPE});
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", new Class[]{String.class});
            equalsMethod = AbstractEntity.class.getMethod("equals", new Class[]{Object.class});
            listProjectsForAutoAssignmentMethod = Policy.class
                    .getMethod("listProjectsForAutoAssignment", new Class[0]);
            writeAutoAssignSettingsMethod = Policy.class
                    .getMethod("$$_hibernate_write_autoAssignSettings",
                            new Class[]{AutoAssignSettings.class});
            isDailyReportEnabledMethod = BackupPolicy.class.getMethod("isDailyReportEnabled", new Class[0]);
            getAutoAssignSettingsMethod = Policy.class.getMethod("getAutoAssignSettings", new Class[0]);
            getProjectsMethod = Policy.class.getMethod("getProjects", new Class[0]);
            getStoragesMethod = StorageBackupPolicy.class.getMethod("getStorages", new Class[0]);
            readFailRemainingBackupTasksExportThresholdMethod = StorageBackupPolicy.class
                    .getMethod("$$_hibernate_read_failRemainingBackupTasksExportThreshold");
            getPriorityMethod = Policy.class.getMethod("getPriority", new Class[0]);
            setActiveMethod = Policy.class.getMethod("setActive", new Class[]{Boolean.TYPE});
            // The parameter class must be StorageBackupPolicy itself to match
            // hasBackupRetentionSettingsChanged's declared signature.
            hasBackupRetentionSettingsChangedMethod = StorageBackupPolicy.class
                    .getMethod("hasBackupRetentionSettingsChanged", new Class[]{StorageBackupPolicy.class});
            formattedStringMethod = BackupPolicy.class.getMethod("formattedString", new Class[0]);
            addRuleMethod = StorageBackupPolicy.class
                    .getMethod("addRule", new Class[]{StorageBackupRule.class});
            isVisibleForAllProjectsMethod = Policy.class
                    .getMethod("isVisibleForAllProjects", new Class[0]);
            // Resolved on the Filterable interface, with RbacPrivilegeCacheInstance as the exact
            // parameter type.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges",
                    new Class[]{RbacPrivilegeCacheInstance.class});
            containsAnyProjectMethod = Policy.class.getMethod("containsAnyProject",
                    new Class[]{Collection.class});
            setNameMethod = Policy.class.getMethod("setName", new Class[]{String.class});
            // Integer.TYPE matches the primitive int parameter of getRuleByPosition.
            getRuleByPositionMethod = StorageBackupPolicy.class
                    .getMethod("getRuleByPosition", new Class[]{Integer.TYPE});
            containsMethod = BackupPolicy.class.getMethod("contains", new Class[]{BackupRule.class});
            readDestinationSparseMethod = Policy.class.getMethod("$$_hibernate_read_destinationSparse");
            getProtectedEntitiesMethod = StorageBackupPolicy.class
                    .getMethod("getProtectedEntities", new Class[0]);
            writeStoragesMethod = StorageBackupPolicy.class
                    .getMethod("$$_hibernate_write_storages", new Class[]{Set.class});
            setBackupRetryCountMethod = Policy.class
                    .getMethod("setBackupRetryCount", new Class[]{Integer.TYPE});
            writeGuidMethod = Policy.class.getMethod("$$_hibernate_write_guid", new Class[]{String.class});
            writeSourceSparseMethod = Policy.class
                    .getMethod("$$_hibernate_write_sourceSparse", new Class[]{Boolean.TYPE});
            writeDestinationSparseMethod = Policy.class
                    .getMethod("$$_hibernate_write_destinationSparse", new Class[]{Boolean.TYPE});
        } catch (Throwable e) {
            // A failed lookup, such as a NoSuchMethodException after an entity method is renamed,
            // leaves the static initializer unwrapped. The JVM then reports
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError.
            throw rethrow(e);
        }
    }
}
