/*
 * Makes a subclass of AutoAssignRegExp whose business methods and field read/write accessors do no
 * work of their own: each passes the proxy itself, a reflective Method handle, its arguments and a
 * stub return value to ProxyConfiguration.InterceptorDispatcher.intercept, together with the
 * interceptor held in an instance field. The static initializer resolves every handle once, and
 * $$_hibernate_set_interceptor supplies the interceptor that all forwarded calls read. The
 * $$_hibernate_* bookkeeping methods for entity entries, neighbours, instance id and dirty
 * tracking are not forwarded; they call the superclass and so act on the proxy object's own
 * inherited state. Until an interceptor is set, forwarded calls get their stub value rather than a
 * real result.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.dto.ValueAndAssignType;
import eu.jaldato.pelnovo.api.entity.enums.AutoAssignType;
import eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * A Hibernate proxy for {@link AutoAssignRegExp}, implementing the {@link ProxyConfiguration}
 * interface so that calls are routed through the proxy interceptor.
 *
 */
public class AutoAssignRegExp$HibernateProxy extends AutoAssignRegExp implements HibernateProxy, ProxyConfiguration {
    /**
     * Read anew by each forwarded call. It is null until $$_hibernate_set_interceptor runs, and
     * being an instance field, each proxy object carries its own interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * One handle per forwarded call, shared by all proxy instances and assigned exactly once in
     * the static initializer. The interceptor uses the handle it receives to tell which method was
     * invoked on the proxy.
     */
    private static final Method readVerMethod;
    private static final Method readAutoAssignSettingsMethod;
    private static final Method writeAutoAssignSettingsMethod;
    private static final Method setAssignmentTypeMethod;
    private static final Method getValueAndAssignTypeMethod;
    private static final Method toStringMethod;
    private static final Method writeVerMethod;
    private static final Method compareToMethod;
    private static final Method setVerMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method writeReplaceMethod;
    private static final Method getGuidMethod;
    private static final Method getRegExpStringMethod;
    private static final Method setRegExpStringMethod;
    private static final Method writeGuidMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getVerMethod;
    private static final Method readGuidMethod;
    private static final Method writeAssignmentTypeMethod;
    private static final Method cloneMethod;
    private static final Method getAutoAssignSettingsMethod;
    private static final Method readAssignmentTypeMethod;
    private static final Method setAutoAssignSettingsMethod;
    private static final Method setGuidMethod;
    private static final Method readRegExpStringMethod;
    private static final Method equalsMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method writeRegExpStringMethod;
    private static final Method getAssignmentTypeMethod;
    private static final Method hashCodeMethod;

    /**
     * Forwarded like the other business methods, so the entity's inherited toString never runs
     * directly against the proxy's own fields.
     */
    public String toString() {
        try {
            // Arguments to intercept, in order: the proxy, the handle of the called method, the
            // call's arguments (empty here), the stub value used when no interceptor is set, and
            // the interceptor currently stored.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.toStringMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            // Whatever the interceptor throws, checked or unchecked, reaches the caller unchanged.
            // The throw keyword only tells the compiler this branch ends, since rethrow never
            // returns normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Keeps Object.clone's protected access and its declared CloneNotSupportedException. The
     * object returned is whatever the interceptor produces for the clone handle.
     */
    protected Object clone() throws CloneNotSupportedException {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.cloneMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The handle for this call is taken from the Filterable interface, so the interceptor is given
     * the interface method rather than one declared on the entity.
     */
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
        try {
            // The stub is false rather than null because the result is unboxed to boolean. A null
            // stub would make the (Boolean) unboxing throw NullPointerException whenever no
            // interceptor is set.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.filterByPrivilegesMethod, new Object[]{cacheInstance}, false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int hashCode() {
        try {
            // The stub 0 keeps the Integer unboxing from failing. For example, with a null
            // interceptor every such proxy returns hash code 0.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.hashCodeMethod, new Object[0], (Object) 0, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The argument goes to the interceptor unchanged as the single element of the array, so
     * equality is decided by how it handles AbstractEntity.equals. With the false stub, an unset
     * interceptor reports every object as unequal, including the proxy itself.
     */
    public boolean equals(Object obj) {
        try {
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The handle here, like those for getNameGuidAndType, getGuid, getVer, setGuid, setVer,
     * compareTo, equals and hashCode, is looked up on AbstractEntity rather than on
     * AutoAssignRegExp.
     */
    public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.getNameAndGuidMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.getNameGuidAndTypeMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.getGuidMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The result is a boxed Long, so the null stub is returned as is and needs no unboxing.
     */
    public Long getVer() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.getVerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Setters wrap their value in a one-element array and discard the dispatcher's result. The
     * assignment happens wherever the interceptor directs it, not in the field the proxy inherits.
     */
    public void setGuid(final String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.setGuidMethod, new Object[]{guid}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setVer(final Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.setVerMethod, new Object[]{ver}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * With the stub 0, a proxy that has no interceptor compares as equal to any AbstractEntity.
     */
    public int compareTo(AbstractEntity o) {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.compareToMethod, new Object[]{o}, (Object) 0, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The properties specific to AutoAssignRegExp (autoAssignSettings, regExpString,
     * assignmentType) have their getter and setter handles looked up on AutoAssignRegExp itself.
     */
    public AutoAssignSettings getAutoAssignSettings() {
        try {
            return (AutoAssignSettings) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.getAutoAssignSettingsMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.setAutoAssignSettingsMethod, new Object[]{autoAssignSettings}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the interceptor's string as is. A null interceptor yields the null stub, not an
     * empty string.
     */
    public String getRegExpString() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.getRegExpStringMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setRegExpString(String regExpString) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.setRegExpStringMethod, new Object[]{regExpString}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AutoAssignType getAssignmentType() {
        try {
            return (AutoAssignType) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.getAssignmentTypeMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The enum value is forwarded unchecked. Any null or validity handling is left to the
     * interceptor's target.
     */
    public void setAssignmentType(AutoAssignType assignmentType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.setAssignmentTypeMethod, new Object[]{assignmentType}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAuditEntityName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.getAuditEntityNameMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Like the other object-returning calls, this yields null when no interceptor is set.
     */
    public ValueAndAssignType getValueAndAssignType() {
        try {
            return (ValueAndAssignType) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.getValueAndAssignTypeMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * From here through $$_hibernate_getCollectionTracker, calls bypass the interceptor and go
     * straight to the superclass. They therefore read and write bookkeeping stored in the proxy
     * object, not in the entity it stands for.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
    }

    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }

    public void $$_hibernate_setInstanceId(int instanceId) {
        super.$$_hibernate_setInstanceId(instanceId);
    }

    /**
     * Sets the entry, both neighbours and the instance id in one inherited call, and returns the
     * superclass's result.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty tracking likewise records the attribute name on the proxy's inherited tracker.
     */
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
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
     * Returns the proxy's inherited collection tracker, not the target entity's.
     */
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * Unlike the bookkeeping methods above, the field read and write accessors are forwarded, so
     * reaching a field through them also goes through the interceptor.
     */
    public String $$_hibernate_read_guid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.readGuidMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_guid(String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.writeGuidMethod, new Object[]{guid}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long $$_hibernate_read_ver() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.readVerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The handle is resolved with parameter type Long. Changing that parameter's type in the
     * entity would break the lookup in the static initializer.
     */
    public void $$_hibernate_write_ver(Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.writeVerMethod, new Object[]{ver}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AutoAssignSettings $$_hibernate_read_autoAssignSettings() {
        try {
            return (AutoAssignSettings) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.readAutoAssignSettingsMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards the settings object itself as the only argument, without copying it.
     */
    public void $$_hibernate_write_autoAssignSettings(AutoAssignSettings settings) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.writeAutoAssignSettingsMethod, new Object[]{settings}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String $$_hibernate_read_regExpString() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.readRegExpStringMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same shape as the other write accessors: a one-element argument array, a null stub and a
     * discarded result.
     */
    public void $$_hibernate_write_regExpString(String regExpString) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.writeRegExpStringMethod, new Object[]{regExpString}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public AutoAssignType $$_hibernate_read_assignmentType() {
        try {
            return (AutoAssignType) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.readAssignmentTypeMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwarded with the AutoAssignType value as the only argument. The handle is resolved with
     * that exact parameter type.
     */
    public void $$_hibernate_write_assignmentType(AutoAssignType type) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.writeAssignmentTypeMethod, new Object[]{type}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Java serialization writes the object returned by writeReplace in place of this one. A
     * serialized proxy is therefore replaced by whatever the interceptor returns for this handle,
     * which is resolved on HibernateProxy.
     */
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.writeReplaceMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Even the accessor for the lazy initializer goes through the dispatcher. Its handle comes
     * from the HibernateProxy interface.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, AutoAssignRegExp$HibernateProxy.getHibernateLazyInitializerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This call is not forwarded; it just stores the interceptor in the field. Replacing the
     * interceptor redirects every later forwarded call on this proxy.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchanged, without declaring or wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable is
        // thrown. Because T is inferred as an unchecked type at the call sites, callers need no
        // throws clause, and the RuntimeException return type is never actually produced.
        throw (T) throwable;
    }

    static {
        // Each name and parameter list must match a public method of the class it is looked up on.
        // Renaming a method or changing its signature in AutoAssignRegExp or AbstractEntity makes
        // getMethod throw NoSuchMethodException here.
        try {
            readVerMethod = AutoAssignRegExp.class.getMethod("$$_hibernate_read_ver");
            readAutoAssignSettingsMethod = AutoAssignRegExp.class.getMethod("$$_hibernate_read_autoAssignSettings");
            writeAutoAssignSettingsMethod = AutoAssignRegExp.class
                    .getMethod("$$_hibernate_write_autoAssignSettings", AutoAssignSettings.class);
            setAssignmentTypeMethod = AutoAssignRegExp.class.getMethod("setAssignmentType", AutoAssignType.class);
            getValueAndAssignTypeMethod = AutoAssignRegExp.class.getMethod("getValueAndAssignType");
            // Resolved on Object, so this handle names Object.toString even if the entity
            // overrides it.
            toStringMethod = Object.class.getMethod("toString");
            writeVerMethod = AutoAssignRegExp.class.getMethod("$$_hibernate_write_ver", Long.class);
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            // The writeReplace and getHibernateLazyInitializer handles come from the
            // HibernateProxy interface, not from the entity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            getRegExpStringMethod = AutoAssignRegExp.class.getMethod("getRegExpString");
            setRegExpStringMethod = AutoAssignRegExp.class.getMethod("setRegExpString", String.class);
            writeGuidMethod = AutoAssignRegExp.class.getMethod("$$_hibernate_write_guid", String.class);
            filterByPrivilegesMethod = Filterable.class
                    .getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            readGuidMethod = AutoAssignRegExp.class.getMethod("$$_hibernate_read_guid");
            writeAssignmentTypeMethod = AutoAssignRegExp.class
                    .getMethod("$$_hibernate_write_assignmentType", AutoAssignType.class);
            // getDeclaredMethod is needed because Object.clone is protected, and getMethod only
            // finds public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getAutoAssignSettingsMethod = AutoAssignRegExp.class.getMethod("getAutoAssignSettings");
            readAssignmentTypeMethod = AutoAssignRegExp.class.getMethod("$$_hibernate_read_assignmentType");
            setAutoAssignSettingsMethod = AutoAssignRegExp.class
                    .getMethod("setAutoAssignSettings", AutoAssignSettings.class);
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            readRegExpStringMethod = AutoAssignRegExp.class.getMethod("$$_hibernate_read_regExpString");
            // getMethod on AbstractEntity returns AbstractEntity's own public declaration if it
            // has one, otherwise the inherited public Object method.
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            getAuditEntityNameMethod = AutoAssignRegExp.class.getMethod("getAuditEntityName");
            writeRegExpStringMethod = AutoAssignRegExp.class
                    .getMethod("$$_hibernate_write_regExpString", String.class);
            getAssignmentTypeMethod = AutoAssignRegExp.class.getMethod("getAssignmentType");
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
        } catch (Throwable thrown) {
            // A failure here aborts class initialization. The JVM wraps a non-Error throwable in
            // ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError. The throw also lets the compiler accept the final fields as
            // definitely assigned on every normal path.
            throw rethrow(thrown);
        }
    }
}
