/*
 * Stands in for an AppUserRole instance without touching inherited state for its business
 * behaviour. Each accessor, identity method and per-field read/write hook packs its arguments into
 * an Object array. It hands that array to ProxyConfiguration.InterceptorDispatcher.intercept,
 * together with a Method resolved once during class initialization, a fallback value and the
 * per-instance interceptor. That interceptor lives in one instance field filled by
 * $$_hibernate_set_interceptor, so it has to be set before any routed method is called. The
 * ManagedEntity, dirty-tracking and collection-tracking hooks are different: they call the
 * superclass directly and never use the interceptor. Every failure, whether a lookup or a
 * dispatch, goes through rethrow$, which throws the caught Throwable unchanged.
 */
package eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import java.lang.reflect.Method;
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
 * Hibernate-generated proxy for
 * {@link AppUserRole}.
 */
public class AppUserRole$HibernateProxy extends AppUserRole implements HibernateProxy, ProxyConfiguration {

    /**
     * {@link ProxyConfiguration} implementation
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * {@link ProxyConfiguration} implementation
     */
    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain field store with no null check; passing null leaves every routed method below
        // dispatching with a null interceptor.
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * Each static Method field is final and filled by the static block right after it. The blocks
     * run in source order during class initialization, so each reflective lookup happens once per
     * class, not once per call.
     */
    private static final Method getAuditEntityNameMethod;

    static {
        // If getMethod finds no public getAuditEntityName, the NoSuchMethodException is thrown as
        // is. Because it is not an Error, the JVM wraps it in ExceptionInInitializerError and the
        // class fails to initialize, so later uses of the class get NoClassDefFoundError. The same
        // holds for every lookup block below.
        try {
            getAuditEntityNameMethod = AppUserRole.class.getMethod("getAuditEntityName");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public String getAuditEntityName() {
        try {
            // Zero arguments are passed as a fresh empty array, and null is the fallback because
            // String is a reference type. The result is cast straight to String, so a non-String
            // value from the interceptor fails with ClassCastException.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            // Catching Throwable and rethrowing the same object lets checked exceptions from the
            // interceptor escape unwrapped, even though getAuditEntityName declares none.
            throw rethrow$(t);
        }
    }

    private static final Method writeReplaceMethod;

    static {
        try {
            // Resolved on the HibernateProxy interface rather than on AppUserRole, so the Method
            // the interceptor receives is the interface declaration.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public Object writeReplace() {
        try {
            // Java serialization looks for a writeReplace method on serializable classes. When
            // this object is serialized, the stream therefore receives whatever the interceptor
            // returns here instead of the proxy's own fields.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method getHibernateLazyInitializerMethod;

    static {
        try {
            // Like writeReplace, this lookup is taken from HibernateProxy, so the dispatcher is
            // told about the interface method.
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // No field of this class holds a LazyInitializer, so the answer depends entirely on
            // the interceptor; null is the fallback.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method cloneMethod;

    static {
        try {
            // getDeclaredMethod is required because Object.clone is protected and getMethod only
            // returns public members; getMethod would throw NoSuchMethodException here and abort
            // class initialization.
            cloneMethod = Object.class.getDeclaredMethod("clone");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // clone keeps its protected access and its CloneNotSupportedException clause; that
            // exception, coming from the interceptor, passes through rethrow$ with its type
            // intact.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method toStringMethod;

    static {
        try {
            toStringMethod = Object.class.getMethod("toString");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public String toString() {
        try {
            // String conversion of this object, such as logging or concatenation, also goes
            // through the interceptor rather than reading the proxy's own fields.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method hashCodeMethod;

    static {
        try {
            // hashCode and equals are looked up through AbstractEntity. getMethod returns the
            // public declaration visible from that class, which is Object's own if AbstractEntity
            // doesn't redeclare it.
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public int hashCode() {
        try {
            // 0 is the fallback because the result is cast to Integer and unboxed to int, and a
            // null there would throw NullPointerException. Hash-based collections holding this
            // object therefore hash by whatever the interceptor returns.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0],
                    0, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method equalsMethod;

    static {
        try {
            equalsMethod = AbstractEntity.class.getMethod("equals", new Class[]{Object.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public boolean equals(Object obj) {
        try {
            // The compared object goes in a one-element array, and false is the fallback for the
            // boolean unboxing. Whether equals and hashCode stay consistent depends on how the
            // interceptor answers both calls.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod,
                    new Object[]{obj}, false, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method getVerMethod;

    static {
        try {
            // getVer returns Long, not long, so null is an acceptable fallback and no unboxing
            // happens in this method.
            getVerMethod = AbstractEntity.class.getMethod("getVer");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public Long getVer() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method setVerMethod;

    static {
        try {
            setVerMethod = AbstractEntity.class.getMethod("setVer", new Class[]{Long.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void setVer(Long ver) {
        try {
            // Setters put their single argument in the array and pass null as fallback since they
            // return void. The dispatcher's result is discarded, so the call has effect only
            // through what the interceptor does with it.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method getGuidMethod;

    static {
        try {
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public String getGuid() {
        try {
            // This getter and the field hook $$_hibernate_read_guid further down use separate
            // Method objects, so the interceptor can tell which entry point was used.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method setGuidMethod;

    static {
        try {
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", new Class[]{String.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void setGuid(String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method getNameAndGuidMethod;

    static {
        try {
            // Resolved on AbstractEntity like the identity methods above; the NameAndGuid value
            // comes only from the interceptor, with null as fallback.
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method getNameGuidAndTypeMethod;

    static {
        try {
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public NameGuidAndType getNameGuidAndType() {
        try {
            // Same routing as getNameAndGuid; the result is cast to NameGuidAndType, so a value of
            // another type fails with ClassCastException here.
            return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getNameGuidAndTypeMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method compareToMethod;

    static {
        try {
            // The parameter class handed to getMethod must be exactly AbstractEntity, the declared
            // parameter type of compareTo, or the lookup fails during class initialization.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", new Class[]{AbstractEntity.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public int compareTo(AbstractEntity other) {
        try {
            // 0 is the fallback, which would read as equal, and it keeps the int unboxing from
            // failing. Sorting such objects relies entirely on the interceptor for the real order.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod,
                    new Object[]{other}, 0, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method getNameMethod;

    static {
        try {
            // From here on the business methods are resolved on AppUserRole.class, where they are
            // declared.
            getNameMethod = AppUserRole.class.getMethod("getName");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public String getName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method setNameMethod;

    static {
        try {
            setNameMethod = AppUserRole.class.getMethod("setName", new Class[]{String.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void setName(String name) {
        try {
            // The new name goes to the interceptor only; this override never assigns the inherited
            // name field itself.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method getDescriptionMethod;

    static {
        try {
            getDescriptionMethod = AppUserRole.class.getMethod("getDescription");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public String getDescription() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getDescriptionMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method setDescriptionMethod;

    static {
        try {
            // String.class must match the declared parameter exactly; getMethod matches parameter
            // types without any widening or conversion.
            setDescriptionMethod = AppUserRole.class.getMethod("setDescription", new Class[]{String.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void setDescription(String description) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setDescriptionMethod, new Object[]{description},
                    null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method isDeletableMethod;

    static {
        try {
            isDeletableMethod = AppUserRole.class.getMethod("isDeletable");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public boolean isDeletable() {
        try {
            // deletable is a primitive boolean, so false is the fallback that keeps the Boolean
            // cast and unboxing from seeing null.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isDeletableMethod,
                    new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method setDeletableMethod;

    static {
        try {
            // boolean.class, not Boolean.class, is needed because setDeletable takes a primitive;
            // Boolean.class would throw NoSuchMethodException.
            setDeletableMethod = AppUserRole.class.getMethod("setDeletable", new Class[]{boolean.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void setDeletable(boolean deletable) {
        try {
            // The primitive argument is autoboxed to Boolean to fit in the Object array, so the
            // interceptor receives a Boolean.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setDeletableMethod, new Object[]{deletable},
                    null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method getPrivilegesMethod;

    static {
        try {
            getPrivilegesMethod = AppUserRole.class.getMethod("getPrivileges");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public Set<Privilege> getPrivileges() {
        try {
            // The result is cast to raw Set. Generic element types are erased, so nothing at this
            // point verifies that the elements are Privilege values.
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPrivilegesMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method setPrivilegesMethod;

    static {
        try {
            // Set.class matches the erased parameter of setPrivileges(Set<Privilege>); generic
            // type arguments play no part in reflective lookup.
            setPrivilegesMethod = AppUserRole.class.getMethod("setPrivileges", new Class[]{Set.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void setPrivileges(Set<Privilege> privileges) {
        try {
            // The caller's set is handed to the interceptor as given; this class makes no copy of
            // it.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPrivilegesMethod, new Object[]{privileges},
                    null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method getPrivilegeContextsMethod;

    static {
        try {
            getPrivilegeContextsMethod = AppUserRole.class.getMethod("getPrivilegeContexts");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public Set<PrivilegeContext> getPrivilegeContexts() {
        try {
            // Same raw-Set handling as getPrivileges; PrivilegeContext element types are not
            // checked here.
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPrivilegeContextsMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method setPrivilegeContextsMethod;

    static {
        try {
            setPrivilegeContextsMethod = AppUserRole.class.getMethod("setPrivilegeContexts",
                    new Class[]{Set.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void setPrivilegeContexts(Set<PrivilegeContext> privilegeContexts) {
        try {
            // The set is passed through untouched, like setPrivileges.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPrivilegeContextsMethod,
                    new Object[]{privilegeContexts}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method containsRootAccessMethod;

    static {
        try {
            containsRootAccessMethod = AppUserRole.class.getMethod("containsRootAccess");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public boolean containsRootAccess() {
        try {
            // The superclass version streams privilegeContexts looking for a ROOT type. This
            // override never calls super, so that logic runs only if the interceptor invokes it;
            // otherwise the result is whatever it returns, with false as fallback.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, containsRootAccessMethod,
                    new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method filterByPrivilegesMethod;

    static {
        try {
            // Resolved on the Filterable interface with a RbacPrivilegeCacheInstance parameter;
            // the @Override below requires that a supertype of AppUserRole declares this method.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges",
                    new Class[]{RbacPrivilegeCacheInstance.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
        try {
            // The cache instance is forwarded untouched, and false is the fallback for the boolean
            // unboxing.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod,
                    new Object[]{cacheInstance}, false, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // From here to the field hooks, each override calls super directly with no dispatch. These
        // bookkeeping methods therefore act on state this object inherits and never read the
        // $$_hibernate_interceptor field.
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        // The getter and setter pair for EntityEntry both delegate, so this object keeps its own
        // entry rather than one reached through the interceptor.
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        // The previous and next ManagedEntity pairs are the links used to chain managed entities.
        // Reads and writes of them go to this object's inherited state.
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setPreviousManagedEntity(entity);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
        super.$$_hibernate_setNextManagedEntity(entity);
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        // Whether change tracking is in use is read and written on the superclass as well.
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    @Override
    public int $$_hibernate_getInstanceId() {
        // The instance id get and set pair delegates unchanged, so an id stored here is read back
        // from the same inherited state.
        return super.$$_hibernate_getInstanceId();
    }

    @Override
    public void $$_hibernate_setInstanceId(int instanceId) {
        super.$$_hibernate_setInstanceId(instanceId);
    }

    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next,
                                                       int instanceId) {
        // All four values are forwarded in one call, and the returned EntityEntry is passed back
        // unchanged.
        return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        // This is a PersistentAttributeInterceptor kept by the superclass, distinct from the
        // ProxyConfiguration interceptor field declared in this class; setting one does not set
        // the other.
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        // Recording a changed attribute name goes straight to the superclass, so dirty tracking
        // for this object bypasses the interceptor completely.
        super.$$_hibernate_trackChange(attributeName);
    }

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
        // Clearing and suspending dirty tracking also delegate, so they affect only this object's
        // inherited tracker state.
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // Collection tracking is delegated like attribute tracking; the tracker returned is the
        // superclass's.
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        // The lazy-loading interceptor argument is forwarded to the superclass as given.
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    /**
     * The field hooks from here on return to the routed pattern, one read/write pair each for
     * guid, ver, name, description, deletable, privileges and privilegeContexts.
     */
    private static final Method $$_hibernate_read_guidMethod;

    static {
        try {
            // These hooks are looked up on AppUserRole.class, including guid and ver, whereas
            // getGuid and getVer above were resolved on AbstractEntity.
            $$_hibernate_read_guidMethod = AppUserRole.class.getMethod("$$_hibernate_read_guid");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public String $$_hibernate_read_guid() {
        try {
            // Reading the guid through this hook gets the interceptor's answer, with null as
            // fallback; the inherited field is not read.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, $$_hibernate_read_guidMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method $$_hibernate_write_guidMethod;

    static {
        try {
            $$_hibernate_write_guidMethod = AppUserRole.class.getMethod("$$_hibernate_write_guid",
                    new Class[]{String.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void $$_hibernate_write_guid(String guid) {
        try {
            // The written guid reaches only the interceptor; the inherited field stays as it was
            // unless the interceptor changes it.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, $$_hibernate_write_guidMethod, new Object[]{guid},
                    null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method $$_hibernate_read_verMethod;

    static {
        try {
            $$_hibernate_read_verMethod = AppUserRole.class.getMethod("$$_hibernate_read_ver");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public Long $$_hibernate_read_ver() {
        try {
            // Long result with a null fallback, so a missing version arrives as null rather than
            // failing on unboxing.
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, $$_hibernate_read_verMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method $$_hibernate_write_verMethod;

    static {
        try {
            $$_hibernate_write_verMethod = AppUserRole.class.getMethod("$$_hibernate_write_ver",
                    new Class[]{Long.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void $$_hibernate_write_ver(Long ver) {
        try {
            // The version value goes into the array boxed as it came in, including null.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, $$_hibernate_write_verMethod, new Object[]{ver},
                    null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method $$_hibernate_read_nameMethod;

    static {
        try {
            $$_hibernate_read_nameMethod = AppUserRole.class.getMethod("$$_hibernate_read_name");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public String $$_hibernate_read_name() {
        try {
            // Same read routing as the guid hook; cast to String with null fallback.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, $$_hibernate_read_nameMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method $$_hibernate_write_nameMethod;

    static {
        try {
            $$_hibernate_write_nameMethod = AppUserRole.class.getMethod("$$_hibernate_write_name",
                    new Class[]{String.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void $$_hibernate_write_name(String name) {
        try {
            // The name value is forwarded only to the interceptor.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, $$_hibernate_write_nameMethod, new Object[]{name},
                    null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method $$_hibernate_read_descriptionMethod;

    static {
        try {
            $$_hibernate_read_descriptionMethod = AppUserRole.class.getMethod("$$_hibernate_read_description");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public String $$_hibernate_read_description() {
        try {
            // Description is read through the interceptor with a null fallback, the same way
            // getDescription is.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    $$_hibernate_read_descriptionMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method $$_hibernate_write_descriptionMethod;

    static {
        try {
            $$_hibernate_write_descriptionMethod = AppUserRole.class.getMethod("$$_hibernate_write_description",
                    new Class[]{String.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void $$_hibernate_write_description(String description) {
        try {
            // The description value is forwarded only to the interceptor.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, $$_hibernate_write_descriptionMethod,
                    new Object[]{description}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method $$_hibernate_read_deletableMethod;

    static {
        try {
            $$_hibernate_read_deletableMethod = AppUserRole.class.getMethod("$$_hibernate_read_deletable");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public boolean $$_hibernate_read_deletable() {
        try {
            // Primitive boolean result, so false is the fallback that keeps unboxing from failing.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    $$_hibernate_read_deletableMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method $$_hibernate_write_deletableMethod;

    static {
        try {
            // As with setDeletable, boolean.class is needed to match the primitive parameter.
            $$_hibernate_write_deletableMethod = AppUserRole.class.getMethod("$$_hibernate_write_deletable",
                    new Class[]{boolean.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void $$_hibernate_write_deletable(boolean deletable) {
        try {
            // The flag is autoboxed to Boolean before dispatch.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, $$_hibernate_write_deletableMethod,
                    new Object[]{deletable}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method $$_hibernate_read_privilegesMethod;

    static {
        try {
            $$_hibernate_read_privilegesMethod = AppUserRole.class.getMethod("$$_hibernate_read_privileges");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public Set $$_hibernate_read_privileges() {
        try {
            // Raw Set returned as the interceptor gives it, with null as fallback.
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    $$_hibernate_read_privilegesMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method $$_hibernate_write_privilegesMethod;

    static {
        try {
            $$_hibernate_write_privilegesMethod = AppUserRole.class.getMethod("$$_hibernate_write_privileges",
                    new Class[]{Set.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void $$_hibernate_write_privileges(Set set) {
        try {
            // The raw Set parameter is passed on as is, with no element check.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, $$_hibernate_write_privilegesMethod,
                    new Object[]{set}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method $$_hibernate_read_privilegeContextsMethod;

    static {
        try {
            $$_hibernate_read_privilegeContextsMethod = AppUserRole.class
                    .getMethod("$$_hibernate_read_privilegeContexts");
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public Set $$_hibernate_read_privilegeContexts() {
        try {
            // Same raw-Set handling as the privileges hook.
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    $$_hibernate_read_privilegeContextsMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    private static final Method $$_hibernate_write_privilegeContextsMethod;

    static {
        try {
            $$_hibernate_write_privilegeContextsMethod = AppUserRole.class
                    .getMethod("$$_hibernate_write_privilegeContexts", new Class[]{Set.class});
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    @Override
    public void $$_hibernate_write_privilegeContexts(Set set) {
        try {
            // The set is forwarded untouched to the interceptor.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, $$_hibernate_write_privilegeContextsMethod,
                    new Object[]{set}, null, $$_hibernate_interceptor);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // rethrows any throwable unchecked, without wrapping
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // Throwable reaches the caller with its own type. The declared RuntimeException return
        // value is never produced; it only lets callers write throw rethrow$(t) so the compiler
        // sees that branch end.
        throw (T) thrown;
    }

}
