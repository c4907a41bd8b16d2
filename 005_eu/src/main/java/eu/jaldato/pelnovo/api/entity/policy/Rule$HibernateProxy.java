/*
 * Stands in for a Rule entity as a Hibernate proxy by subclassing Rule. Rule's accessors, its
 * field read and write methods, several AbstractEntity methods and the HibernateProxy methods all
 * go through InterceptorDispatcher. Each such call passes a Method resolved once in the static
 * block, the call's arguments, a default stub value and the per-instance interceptor. The
 * ManagedEntity, dirty-tracking and attribute-interceptor methods skip the dispatcher and call the
 * superclass directly. Every routed method catches any Throwable and rethrows it unchanged through
 * rethrow$.
 */
package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.schedule.Schedule;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;

import java.lang.reflect.Method;
import java.util.List;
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

public class Rule$HibernateProxy extends Rule implements HibernateProxy, ProxyConfiguration {
    /**
     * The only per-instance state the routed methods share; it is null until
     * $$_hibernate_set_interceptor runs. Each routed call reads it afresh, so replacing it changes
     * where later calls go.
     */
    private Interceptor $$_hibernate_interceptor;
    /**
     * Method handles shared by all proxy instances and assigned only in the static block. Each
     * tells the interceptor which method was invoked, and is looked up on the class or interface
     * that declares it (Rule, AbstractEntity, Filterable, HibernateProxy or Object).
     */
    private static final Method getPolicyMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method setNameMethod;
    private static final Method readPositionMethod;
    private static final Method readVerMethod;
    private static final Method setSchedulesMethod;
    private static final Method writeNameMethod;
    private static final Method readSchedulesMethod;
    private static final Method setPositionMethod;
    private static final Method compareToMethod;
    private static final Method getScheduleGuidsMethod;
    private static final Method setVerMethod;
    private static final Method writePositionMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method writeReplaceMethod;
    private static final Method getGuidMethod;
    private static final Method getPositionMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method readGuidMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getVerMethod;
    private static final Method toStringMethod;
    private static final Method cloneMethod;
    private static final Method getNameMethod;
    private static final Method getSchedulesMethod;
    private static final Method setGuidMethod;
    private static final Method equalsMethod;
    private static final Method writeVerMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method writeSchedulesMethod;
    private static final Method writeGuidMethod;
    private static final Method readNameMethod;
    private static final Method hashCodeMethod;

    protected Object clone() throws CloneNotSupportedException {
        try {
            // An empty argument array marks a no-argument call, and null is the stub for an Object
            // result; whatever the dispatcher returns is handed back uncast.
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            // A CloneNotSupportedException or any other throwable comes out with its original type
            // rather than wrapped, so callers catching specific exceptions still match.
            throw rethrow$(undeclared);
        }
    }

    public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
        try {
            // The single argument is wrapped in a one-element array in declaration order. The stub
            // is false rather than null because the Boolean result is unboxed to boolean. The
            // interceptor must therefore return a non-null Boolean, or unboxing throws
            // NullPointerException.
            return (Boolean) InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{cacheInstance}, false, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public int hashCode() {
        try {
            // The handle is AbstractEntity's hashCode, so hashing a proxy in a HashSet or HashMap
            // goes through the interceptor. The int stub is 0, and a null result would fail when
            // unboxed.
            return (Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public boolean equals(Object obj) {
        try {
            // The compared object, which may be null or another proxy, is passed through untouched
            // in the argument array. The result is unboxed the same way as in hashCode.
            return (Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public NameAndGuid getNameAndGuid() {
        try {
            // The cast happens here, so an interceptor returning an object of another type
            // surfaces as a ClassCastException at this call site.
            return (NameAndGuid) InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public NameGuidAndType getNameGuidAndType() {
        try {
            // Same routing as getNameAndGuid, with the handle resolved on AbstractEntity instead
            // of Rule.
            return (NameGuidAndType) InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getGuid() {
        try {
            // The guid and version getters resolve their handles on AbstractEntity, where they are
            // declared, not on Rule.
            return (String) InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Long getVer() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void setGuid(String guid) {
        try {
            // For void methods the stub is null and the dispatcher's return value is discarded.
            InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void setVer(Long ver) {
        try {
            InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public int compareTo(AbstractEntity other) {
        try {
            // The int stub is 0. The interceptor must return a non-null Integer because the cast
            // result is unboxed, so a null would throw NullPointerException here.
            return (Integer) InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{other}, 0, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public List<String> getScheduleGuids() {
        try {
            // The cast is to the raw List type, so the element type is not checked here; a wrong
            // element shows up only when a caller reads it as a String.
            return (List) InterceptorDispatcher.intercept(this, getScheduleGuidsMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Policy getPolicy() {
        try {
            // No argument is passed; the returned Policy is whatever the interceptor produces for
            // Rule's getPolicy.
            return (Policy) InterceptorDispatcher.intercept(this, getPolicyMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getAuditEntityName() {
        try {
            // Routed like the other getters, with its handle resolved on Rule.
            return (String) InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String toString() {
        try {
            // toString is routed too, so even logging or printing a proxy goes through the
            // interceptor.
            return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void setSchedules(Set<Schedule> schedules) {
        try {
            // The set reference goes into the argument array as is; nothing here copies or
            // inspects it.
            InterceptorDispatcher.intercept(this, setSchedulesMethod, new Object[]{schedules}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String getName() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Set<Schedule> getSchedules() {
        try {
            // Cast to the raw Set type, so Schedule is not checked per element at this point.
            return (Set) InterceptorDispatcher.intercept(this, getSchedulesMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Integer getPosition() {
        try {
            // The Integer result is returned boxed and may be null without failing here, unlike
            // the primitive-returning methods above.
            return (Integer) InterceptorDispatcher.intercept(this, getPositionMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void setName(String name) {
        try {
            // Void setter: the name goes in a one-element array and the result is ignored.
            InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void setPosition(Integer position) {
        try {
            // Same pattern as setName for the position value.
            InterceptorDispatcher.intercept(this, setPositionMethod, new Object[]{position}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // From here through $$_hibernate_removeDirtyFields, each method calls the superclass
        // directly without the dispatcher. These calls therefore read and change the proxy
        // object's own inherited bookkeeping and never reach the interceptor.
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        // Stores the entry on this proxy instance itself through the inherited implementation.
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
        // The previous and next managed-entity links are kept on the proxy's inherited state, like
        // the entity entry.
        super.$$_hibernate_setPreviousManagedEntity(managedEntity);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity) {
        super.$$_hibernate_setNextManagedEntity(managedEntity);
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        // The tracker flag getter and setter act on the proxy's own inherited flag.
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    @Override
    public int $$_hibernate_getInstanceId() {
        // The instance id is likewise read and written on the proxy's inherited state.
        return super.$$_hibernate_getInstanceId();
    }

    @Override
    public void $$_hibernate_setInstanceId(int instanceId) {
        super.$$_hibernate_setInstanceId(instanceId);
    }

    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity prev, ManagedEntity next, int instanceId) {
        // All four arguments go to the superclass in order, and its returned EntityEntry is passed
        // back unchanged.
        return super.$$_hibernate_setPersistenceInfo(entityEntry, prev, next, instanceId);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        // This PersistentAttributeInterceptor is a different object from the
        // $$_hibernate_interceptor field that the routed methods use. Setting one does not affect
        // the other.
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        // Dirty-tracking calls record changes on the proxy's inherited tracker, not through the
        // proxy interceptor.
        super.$$_hibernate_trackChange(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // Returns the inherited tracker's dirty names as the superclass computes them.
        return super.$$_hibernate_getDirtyAttributes();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        // Clearing and suspending dirty tracking also stay on the inherited tracker.
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // The collection tracker comes from the superclass, so collection dirtiness is queried on
        // this instance.
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        // The given DirtyTracker is handed to the superclass, which fills it with dirty collection
        // names.
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    @Override
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        // Last of the direct superclass delegations; the lazy-loading interceptor argument is
        // forwarded unchanged.
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    public String $$_hibernate_read_guid() {
        try {
            // Unlike the tracking methods, the field read and write methods are routed through the
            // dispatcher, with handles resolved on Rule.
            return (String) InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void $$_hibernate_write_guid(String guid) {
        try {
            // The new guid travels in the argument array; the write happens only if the
            // interceptor performs it.
            InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{guid}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Long $$_hibernate_read_ver() {
        try {
            // The Long result is cast but not unboxed, so a null version passes through.
            return (Long) InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void $$_hibernate_write_ver(Long ver) {
        try {
            // Routed like the guid write, with the version value as the sole argument.
            InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ver}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public String $$_hibernate_read_name() {
        try {
            // The name read and write handles are resolved on Rule with String parameters.
            return (String) InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void $$_hibernate_write_name(String name) {
        try {
            InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{name}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Set $$_hibernate_read_schedules() {
        try {
            // Raw Set in and out, matching the raw parameter and return types of these accessors.
            return (Set) InterceptorDispatcher.intercept(this, readSchedulesMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void $$_hibernate_write_schedules(Set schedules) {
        try {
            InterceptorDispatcher.intercept(this, writeSchedulesMethod, new Object[]{schedules}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Integer $$_hibernate_read_position() {
        try {
            // The position read returns a boxed Integer, so null passes through without unboxing.
            return (Integer) InterceptorDispatcher.intercept(this, readPositionMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void $$_hibernate_write_position(Integer position) {
        try {
            // The last field write follows the same one-argument, void pattern.
            InterceptorDispatcher.intercept(this, writePositionMethod, new Object[]{position}, (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Object writeReplace() {
        try {
            // The handle comes from the HibernateProxy interface. Because HibernateProxy extends
            // Serializable, Java serialization invokes writeReplace and writes the returned object
            // in place of this proxy.
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Even the proxy's own initializer accessor goes through the dispatcher rather than
            // being stored on the proxy.
            return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        // A plain field assignment with no null check. Passing null leaves later routed calls
        // without an interceptor, and every other method depends on this call having been made
        // first.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchanged without declaring it (sneaky throw).
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler demands no throws
        // clause. The declared RuntimeException return type lets callers write throw rethrow$(...)
        // to end a branch, but the method always throws and never returns.
        throw (T) thrown;
    }

    static {
        // Runs once when the class loads, before any instance exists, so every handle is ready for
        // the first routed call.
        try {
            // getMethod finds only public methods, including inherited ones, so these Rule lookups
            // need the named methods to be public with these exact parameter types.
            getPolicyMethod = Rule.class.getMethod("getPolicy");
            getAuditEntityNameMethod = Rule.class.getMethod("getAuditEntityName");
            setNameMethod = Rule.class.getMethod("setName", String.class);
            // The field-access handles are looked up by their $$_hibernate_ names on Rule, so
            // those methods must exist on Rule with these signatures.
            readPositionMethod = Rule.class.getMethod("$$_hibernate_read_position");
            readVerMethod = Rule.class.getMethod("$$_hibernate_read_ver");
            setSchedulesMethod = Rule.class.getMethod("setSchedules", Set.class);
            writeNameMethod = Rule.class.getMethod("$$_hibernate_write_name", String.class);
            readSchedulesMethod = Rule.class.getMethod("$$_hibernate_read_schedules");
            setPositionMethod = Rule.class.getMethod("setPosition", Integer.class);
            // These handles are taken from AbstractEntity, the class that declares them, with the
            // parameter classes written out.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            getScheduleGuidsMethod = Rule.class.getMethod("getScheduleGuids");
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            writePositionMethod = Rule.class.getMethod("$$_hibernate_write_position", Integer.class);
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            // The HibernateProxy handles come from the interface, which matches the proxy methods
            // the proxy overrides.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            getPositionMethod = Rule.class.getMethod("getPosition");
            // filterByPrivileges is resolved on the Filterable interface with its
            // RbacPrivilegeCacheInstance parameter.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            readGuidMethod = Rule.class.getMethod("$$_hibernate_read_guid");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            toStringMethod = Rule.class.getMethod("toString");
            // Object.clone is protected, which getMethod would not find, so getDeclaredMethod is
            // used on Object directly.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getNameMethod = Rule.class.getMethod("getName");
            getSchedulesMethod = Rule.class.getMethod("getSchedules");
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            writeVerMethod = Rule.class.getMethod("$$_hibernate_write_ver", Long.class);
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            writeSchedulesMethod = Rule.class.getMethod("$$_hibernate_write_schedules", Set.class);
            writeGuidMethod = Rule.class.getMethod("$$_hibernate_write_guid", String.class);
            readNameMethod = Rule.class.getMethod("$$_hibernate_read_name");
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
        } catch (Throwable undeclared) {
            // A failed lookup, such as NoSuchMethodException, escapes the static initializer
            // unchanged. The JVM then raises ExceptionInInitializerError, and the class cannot be
            // used afterwards.
            throw rethrow$(undeclared);
        }
    }
}
