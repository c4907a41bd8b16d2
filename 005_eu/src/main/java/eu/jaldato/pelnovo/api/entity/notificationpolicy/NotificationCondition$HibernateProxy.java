/*
 * Stands in for a NotificationCondition entity whose state is reached elsewhere. Every overridden
 * business method and every field read/write accessor packs its arguments into an Object array. It
 * hands that array, a cached reflective Method and a stub value to
 * ProxyConfiguration.InterceptorDispatcher, which works with the per-instance interceptor held in
 * $$_hibernate_interceptor. The Method objects are resolved once in the static initializer and
 * shared by all instances. The persistence-context and dirty-tracking hooks are not intercepted;
 * they call the superclass directly, so they act on the proxy's own inherited state. Any throwable
 * raised along the intercepted path reaches the caller unchanged through rethrow.
 */
package eu.jaldato.pelnovo.api.entity.notificationpolicy;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.notificationpolicy.NotificationTrigger;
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
 * Extending NotificationCondition makes the proxy assignable wherever the entity type is expected.
 * HibernateProxy adds access to the lazy initializer, and ProxyConfiguration supplies the hook
 * that installs the interceptor.
 */
public
class NotificationCondition$HibernateProxy
extends NotificationCondition
implements HibernateProxy,
ProxyConfiguration {
    /**
     * This is the per-instance target of every intercepted call. It stays null until
     * $$_hibernate_set_interceptor runs, and each intercepted method reads it afresh, so swapping
     * it redirects only later calls on this one instance.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each intercepted method has one static Method field, assigned exactly once in the static
     * initializer and shared by all proxy instances. It is passed on each call so the interceptor
     * can tell which method was invoked. Each field refers to the declaring type
     * (NotificationCondition, AbstractEntity, Object, Filterable or HibernateProxy), not to this
     * class.
     */
    private static final Method getAuditEntityNameMethod$Accessor;
    private static final Method readNotificationPolicyMethod$Accessor;
    private static final Method setNotificationPolicyMethod$Accessor;
    private static final Method readVerMethod$Accessor;
    private static final Method toStringMethod$Accessor;
    private static final Method getNotificationTriggerMethod$Accessor;
    private static final Method compareToMethod$Accessor;
    private static final Method setVerMethod$Accessor;
    private static final Method writeGuidMethod$Accessor;
    private static final Method writeVerMethod$Accessor;
    private static final Method writeNotificationPolicyMethod$Accessor;
    private static final Method getNameAndGuidMethod$Accessor;
    private static final Method writeReplaceMethod$Accessor;
    private static final Method getGuidMethod$Accessor;
    private static final Method filterByPrivilegesMethod$Accessor;
    private static final Method getHibernateLazyInitializerMethod$Accessor;
    private static final Method getVerMethod$Accessor;
    private static final Method setNotificationTriggerMethod$Accessor;
    private static final Method readNotificationTriggerMethod$Accessor;
    private static final Method getNotificationPolicyMethod$Accessor;
    private static final Method readGuidMethod$Accessor;
    private static final Method cloneMethod$Accessor;
    private static final Method writeNotificationTriggerMethod$Accessor;
    private static final Method setGuidMethod$Accessor;
    private static final Method equalsMethod$Accessor;
    private static final Method getNameGuidAndTypeMethod$Accessor;
    private static final Method hashCodeMethod$Accessor;

    public String toString() {
        try {
            // The fourth argument is the stub value matching the return type. It is null here
            // because String is a reference type, so casting a null result to String succeeds and
            // yields null.
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            // Every catch block in this class follows this pattern. rethrow throws the original
            // throwable unwrapped, and its RuntimeException return type only lets the throw
            // statement end the method as far as the compiler is concerned.
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * The signature declares only CloneNotSupportedException, but any checked exception from the
     * intercepted call passes through rethrow unchanged, so callers may receive undeclared checked
     * exceptions.
     */
    protected Object clone()
    throws CloneNotSupportedException {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    public boolean filterByPrivileges(RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
        try {
            // The stub is false rather than null because the Boolean result is unboxed to a
            // primitive boolean. A null result at this cast would throw NullPointerException.
            return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod$Accessor, new Object[]{rbacPrivilegeCacheInstance}, (Object)false, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    public int hashCode() {
        try {
            // The stub 0 plays the same role for the primitive int result. The Integer cast then
            // unboxes it, just as it unboxes a real hash code.
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod$Accessor, new Object[0], (Object)0, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    public boolean equals(Object object) {
        try {
            // The compared object is the single element of the argument array. Both equals and
            // hashCode are resolved on AbstractEntity, so the Method handed over is the entity's
            // identity method, not Object's.
            return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod$Accessor, new Object[]{object}, (Object)false, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public NameAndGuid getNameAndGuid() {
        try {
            // No-argument methods pass a fresh empty array, allocated on each call, so concurrent
            // calls never share an argument array.
            return (NameAndGuid)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public String getGuid() {
        try {
            // Even the identifier getter goes through the interceptor, so this class never answers
            // a guid read from its own inherited fields.
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public Long getVer() {
        try {
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void setGuid(String string) {
        try {
            // Setters return void, so the dispatcher's result is discarded here and the stub is
            // simply null.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod$Accessor, new Object[]{string}, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void setVer(Long l) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod$Accessor, new Object[]{l}, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public int compareTo(AbstractEntity abstractEntity) {
        try {
            // compareTo is looked up on AbstractEntity with an AbstractEntity parameter, matching
            // this override's signature exactly; a mismatch would make the static lookup fail.
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod$Accessor, new Object[]{abstractEntity}, (Object)0, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public String getAuditEntityName() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public NotificationPolicy getNotificationPolicy() {
        try {
            // The getters and setters for the owning NotificationPolicy and the trigger follow the
            // same route. Whatever comes back is cast to the declared type, so a value of another
            // type would fail here with ClassCastException.
            return (NotificationPolicy)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNotificationPolicyMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public NotificationTrigger getNotificationTrigger() {
        try {
            return (NotificationTrigger)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNotificationTriggerMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void setNotificationPolicy(NotificationPolicy notificationPolicy) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNotificationPolicyMethod$Accessor, new Object[]{notificationPolicy}, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void setNotificationTrigger(NotificationTrigger notificationTrigger) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNotificationTriggerMethod$Accessor, new Object[]{notificationTrigger}, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * From here through $$_hibernate_getCollectionTracker, methods skip the interceptor and call
     * the inherited implementations directly. Entry links, the instance id, the attribute
     * interceptor and dirty-attribute tracking are therefore read and written on this proxy object
     * itself.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setPreviousManagedEntity(managedEntity);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setNextManagedEntity(managedEntity);
    }

    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }

    public void $$_hibernate_setUseTracker(boolean bl) {
        super.$$_hibernate_setUseTracker(bl);
    }

    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }

    public void $$_hibernate_setInstanceId(int n) {
        super.$$_hibernate_setInstanceId(n);
    }

    /**
     * Forwards the entry, the previous and next managed entities and the instance id to the
     * superclass in the same order, and returns the superclass result as is.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity managedEntity, ManagedEntity managedEntity2, int n) {
        return super.$$_hibernate_setPersistenceInfo(entityEntry, managedEntity, managedEntity2, n);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
        super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
    }

    public void $$_hibernate_trackChange(String string) {
        super.$$_hibernate_trackChange(string);
    }

    /**
     * Reports only what the inherited tracker on this proxy object holds; nothing here consults
     * the interceptor.
     */
    public String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }

    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }

    public void $$_hibernate_suspendDirtyTracking(boolean bl) {
        super.$$_hibernate_suspendDirtyTracking(bl);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * Unlike the tracking hooks above, the read and write accessors for guid, ver,
     * notificationPolicy and notificationTrigger are intercepted. Each one is resolved on
     * NotificationCondition by its exact name and parameter type.
     */
    public String $$_hibernate_read_guid() {
        try {
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    public void $$_hibernate_write_guid(String string) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod$Accessor, new Object[]{string}, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    public Long $$_hibernate_read_ver() {
        try {
            // The result is a boxed Long with a null stub, so an absent version comes back as null
            // rather than being defaulted to zero.
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    public void $$_hibernate_write_ver(Long l) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod$Accessor, new Object[]{l}, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    public NotificationPolicy $$_hibernate_read_notificationPolicy() {
        try {
            return (NotificationPolicy)ProxyConfiguration.InterceptorDispatcher.intercept(this, readNotificationPolicyMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    public void $$_hibernate_write_notificationPolicy(NotificationPolicy notificationPolicy) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNotificationPolicyMethod$Accessor, new Object[]{notificationPolicy}, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    public NotificationTrigger $$_hibernate_read_notificationTrigger() {
        try {
            return (NotificationTrigger)ProxyConfiguration.InterceptorDispatcher.intercept(this, readNotificationTriggerMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    public void $$_hibernate_write_notificationTrigger(NotificationTrigger notificationTrigger) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNotificationTriggerMethod$Accessor, new Object[]{notificationTrigger}, (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * Java serialization calls writeReplace on Serializable objects, and HibernateProxy extends
     * Serializable. Whatever the interceptor returns here is therefore what gets written in place
     * of this proxy.
     */
    public Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Callers use this to reach the lazy initializer, and like every other intercepted
            // method the result comes through the dispatcher and is cast to LazyInitializer.
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod$Accessor, new Object[0], (Object)null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // This is a plain field write with no synchronization and no null check. Passing null
        // detaches the instance again, and intercepted calls made before this runs see a null
        // field.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at run time, so no check happens. The original
        // throwable, checked or not, propagates with its own type and stack trace.
        throw (T) throwable;
    }

    static {
        // Resolves all 27 Method fields before any instance exists. Every lookup must succeed, or
        // the class cannot be initialised at all.
        try {
            getAuditEntityNameMethod$Accessor = NotificationCondition.class.getMethod("getAuditEntityName", new Class[0]);
            readNotificationPolicyMethod$Accessor = NotificationCondition.class.getMethod("$$_hibernate_read_notificationPolicy", new Class[0]);
            setNotificationPolicyMethod$Accessor = NotificationCondition.class.getMethod("setNotificationPolicy", NotificationPolicy.class);
            readVerMethod$Accessor = NotificationCondition.class.getMethod("$$_hibernate_read_ver", new Class[0]);
            // toString is resolved on Object, the public declaration that getMethod can reach.
            toStringMethod$Accessor = Object.class.getMethod("toString", new Class[0]);
            getNotificationTriggerMethod$Accessor = NotificationCondition.class.getMethod("getNotificationTrigger", new Class[0]);
            compareToMethod$Accessor = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            setVerMethod$Accessor = AbstractEntity.class.getMethod("setVer", Long.class);
            writeGuidMethod$Accessor = NotificationCondition.class.getMethod("$$_hibernate_write_guid", String.class);
            writeVerMethod$Accessor = NotificationCondition.class.getMethod("$$_hibernate_write_ver", Long.class);
            writeNotificationPolicyMethod$Accessor = NotificationCondition.class.getMethod("$$_hibernate_write_notificationPolicy", NotificationPolicy.class);
            getNameAndGuidMethod$Accessor = AbstractEntity.class.getMethod("getNameAndGuid", new Class[0]);
            // writeReplace and getHibernateLazyInitializer are resolved on the HibernateProxy
            // interface itself, and filterByPrivileges on Filterable below. The Method handed to
            // the interceptor therefore names those interfaces as declaring types.
            writeReplaceMethod$Accessor = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
            getGuidMethod$Accessor = AbstractEntity.class.getMethod("getGuid", new Class[0]);
            filterByPrivilegesMethod$Accessor = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            getHibernateLazyInitializerMethod$Accessor = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
            getVerMethod$Accessor = AbstractEntity.class.getMethod("getVer", new Class[0]);
            setNotificationTriggerMethod$Accessor = NotificationCondition.class.getMethod("setNotificationTrigger", NotificationTrigger.class);
            readNotificationTriggerMethod$Accessor = NotificationCondition.class.getMethod("$$_hibernate_read_notificationTrigger", new Class[0]);
            getNotificationPolicyMethod$Accessor = NotificationCondition.class.getMethod("getNotificationPolicy", new Class[0]);
            readGuidMethod$Accessor = NotificationCondition.class.getMethod("$$_hibernate_read_guid", new Class[0]);
            // getDeclaredMethod is required here because Object.clone is protected, and getMethod
            // returns only public methods, so it would throw NoSuchMethodException.
            cloneMethod$Accessor = Object.class.getDeclaredMethod("clone", new Class[0]);
            writeNotificationTriggerMethod$Accessor = NotificationCondition.class.getMethod("$$_hibernate_write_notificationTrigger", NotificationTrigger.class);
            setGuidMethod$Accessor = AbstractEntity.class.getMethod("setGuid", String.class);
            equalsMethod$Accessor = AbstractEntity.class.getMethod("equals", Object.class);
            getNameGuidAndTypeMethod$Accessor = AbstractEntity.class.getMethod("getNameGuidAndType", new Class[0]);
            hashCodeMethod$Accessor = AbstractEntity.class.getMethod("hashCode", new Class[0]);
        }
        catch (Throwable throwable) {
            // A failed lookup escapes the static initializer. If it is not an Error, the JVM wraps
            // it in ExceptionInInitializerError, and any later attempt to use the class throws
            // NoClassDefFoundError.
            throw NotificationCondition$HibernateProxy.rethrow(throwable);
        }
    }
}
