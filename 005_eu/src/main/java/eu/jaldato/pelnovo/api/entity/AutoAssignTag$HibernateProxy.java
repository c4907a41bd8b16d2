/*
 * Stands in for an AutoAssignTag entity by routing calls through a Hibernate interceptor instead
 * of running the entity's own code. The business getters and setters, equals, hashCode, toString,
 * clone, compareTo, filterByPrivileges and the per-field read/write accessors each pack their
 * arguments into an array. They pass that array, a reflective Method handle and a fallback value
 * to ProxyConfiguration.InterceptorDispatcher, along with the interceptor stored on this instance.
 * That interceptor is installed through $$_hibernate_set_interceptor and is the only per-instance
 * state the routed methods read. The Method handles are looked up once in the static initializer
 * and shared by all instances, while the persistence-context and dirty-tracking methods bypass the
 * dispatcher and call the inherited code.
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
 * Subclassing AutoAssignTag lets an instance be passed anywhere an AutoAssignTag is expected.
 * Implementing HibernateProxy and ProxyConfiguration is what gives it the lazy-initializer,
 * writeReplace and interceptor-setter members below.
 */
public class AutoAssignTag$HibernateProxy
extends AutoAssignTag
implements HibernateProxy, ProxyConfiguration {
    /**
     * Holds the interceptor that every routed method hands to the dispatcher. It starts as null,
     * and the only writer in this class is $$_hibernate_set_interceptor. A call made before that
     * setter runs therefore passes a null interceptor.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each static handle tells the dispatcher which member was invoked. All are assigned exactly
     * once in the static block, on AutoAssignTag, AbstractEntity, Object, Filterable or
     * HibernateProxy depending on the member. Renaming or retyping one of those members without
     * updating its lookup makes class initialization fail.
     */
    private static final Method setAutoAssignSettingsMethod;
    private static final Method getAssignmentTypeMethod;
    private static final Method hibernateReadGuidMethod;
    private static final Method setTagMethod;
    private static final Method hibernateWriteGuidMethod;
    private static final Method hibernateReadTagMethod;
    private static final Method toStringMethod;
    private static final Method hibernateWriteAutoAssignSettingsMethod;
    private static final Method compareToMethod;
    private static final Method setVerMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method getValueAndAssignTypeMethod;
    private static final Method writeReplaceMethod;
    private static final Method getGuidMethod;
    private static final Method hibernateReadAssignmentTypeMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getVerMethod;
    private static final Method hibernateWriteTagMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method cloneMethod;
    private static final Method hibernateReadVerMethod;
    private static final Method setAssignmentTypeMethod;
    private static final Method hibernateReadAutoAssignSettingsMethod;
    private static final Method setGuidMethod;
    private static final Method equalsMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method getTagMethod;
    private static final Method hibernateWriteVerMethod;
    private static final Method hibernateWriteAssignmentTypeMethod;
    private static final Method hashCodeMethod;
    private static final Method getAutoAssignSettingsMethod;

    @Override
    public String toString() {
        // Each routed method follows the same pattern. It builds an argument array in the member's
        // parameter order and calls the dispatcher with this object, the handle, that array, a
        // fallback value and the stored interceptor. For methods returning an object the fallback
        // is null.
        try {
            Object[] arguments = new Object[]{};
            // The dispatcher returns Object, so the result is cast to the declared return type. A
            // value of another type would raise ClassCastException here.
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            // A checked exception from the dispatcher leaves this method unwrapped, because
            // rethrow hides it from the compiler's checked-exception rules.
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // The handle for clone comes from getDeclaredMethod on Object, because clone is protected
        // there. Although only CloneNotSupportedException is declared, rethrow lets any throwable
        // out unchanged.
        try {
            Object[] arguments = new Object[]{};
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
        try {
            Object[] arguments = new Object[]{cacheInstance};
            // The fallback is false rather than null, because the Boolean result is unboxed to a
            // primitive boolean. If the dispatcher falls back, the unboxing then has a value to
            // convert.
            return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, arguments, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public int hashCode() {
        try {
            Object[] arguments = new Object[]{};
            // The fallback is 0 for the same reason: the Integer result is unboxed to int, and a
            // null there would throw NullPointerException during unboxing.
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, arguments, 0, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public boolean equals(Object object) {
        // Equality is decided by whatever the dispatcher does with the AbstractEntity equals
        // handle. This override never calls super.equals on the proxy object itself.
        try {
            Object[] arguments = new Object[]{object};
            // The compared object is the single argument, at index 0, so the interceptor receives
            // it exactly as the caller passed it.
            return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, arguments, false, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public NameAndGuid getNameAndGuid() {
        try {
            Object[] arguments = new Object[]{};
            // The result is cast to NameAndGuid with a null fallback, so a fallback result reaches
            // the caller as null.
            return (NameAndGuid)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public NameGuidAndType getNameGuidAndType() {
        try {
            Object[] arguments = new Object[]{};
            return (NameGuidAndType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public String getGuid() {
        try {
            Object[] arguments = new Object[]{};
            // The guid getter is routed like the other getters, even though its handle is resolved
            // on AbstractEntity rather than AutoAssignTag.
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public Long getVer() {
        try {
            Object[] arguments = new Object[]{};
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void setGuid(final String guid) {
        // Setters route the call with a null fallback and discard whatever the dispatcher returns,
        // since they are void.
        try {
            Object[] arguments = new Object[]{guid};
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void setVer(final Long ver) {
        try {
            // The new version value is the only argument. Its handle was looked up with
            // Long.class, so it must stay a boxed Long to match.
            Object[] arguments = new Object[]{ver};
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public int compareTo(AbstractEntity abstractEntity) {
        try {
            Object[] arguments = new Object[]{abstractEntity};
            // A fallback of 0 lets the Integer result unbox safely into the int compareTo
            // contract. Its sign is whatever the dispatcher returns.
            return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, arguments, 0, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public AutoAssignSettings getAutoAssignSettings() {
        try {
            Object[] arguments = new Object[]{};
            // The settings object comes back through the dispatcher, so the proxy never reads an
            // autoAssignSettings field of its own.
            return (AutoAssignSettings)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAutoAssignSettingsMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void setAutoAssignSettings(AutoAssignSettings autoAssignSettings) {
        try {
            Object[] arguments = new Object[]{autoAssignSettings};
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setAutoAssignSettingsMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public String getTag() {
        try {
            Object[] arguments = new Object[]{};
            // The tag text is whatever the dispatcher returns, cast to String. Null is possible
            // when the dispatcher falls back.
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTagMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void setTag(String tag) {
        try {
            Object[] arguments = new Object[]{tag};
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTagMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public AutoAssignType getAssignmentType() {
        try {
            Object[] arguments = new Object[]{};
            // The assignment type is cast from the dispatcher's result. Any value that is not an
            // AutoAssignType raises ClassCastException here.
            return (AutoAssignType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAssignmentTypeMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void setAssignmentType(AutoAssignType assignmentType) {
        try {
            Object[] arguments = new Object[]{assignmentType};
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setAssignmentTypeMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public String getAuditEntityName() {
        try {
            Object[] arguments = new Object[]{};
            // The audit name is routed to the dispatcher rather than taken from the superclass,
            // like the other business getters.
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public ValueAndAssignType getValueAndAssignType() {
        try {
            Object[] arguments = new Object[]{};
            // The composite value-and-type DTO is produced by whatever handles the dispatched
            // call, not built here.
            return (ValueAndAssignType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getValueAndAssignTypeMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * This method and the ones down to $$_hibernate_getCollectionTracker go straight to the
     * inherited implementation with no interceptor involved. They act on this object's own
     * inherited bookkeeping and dirty-tracking state.
     */
    @Override
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity) {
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
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    @Override
    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }

    @Override
    public void $$_hibernate_setInstanceId(int instanceId) {
        super.$$_hibernate_setInstanceId(instanceId);
    }

    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previousManagedEntity, ManagedEntity nextManagedEntity, int instanceId) {
        // Returns the inherited implementation's result unchanged, with all four values passed
        // through in the same order.
        return super.$$_hibernate_setPersistenceInfo(entityEntry, previousManagedEntity, nextManagedEntity, instanceId);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor persistentAttributeInterceptor) {
        super.$$_hibernate_setInterceptor(persistentAttributeInterceptor);
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        // Change tracking records the attribute name on this object's inherited tracker, not
        // through the interceptor.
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
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public String $$_hibernate_read_guid() {
        // Unlike the bookkeeping methods above, the per-field read and write accessors are routed
        // through the dispatcher. A direct field read on the proxy therefore goes through the
        // interceptor too.
        try {
            Object[] arguments = new Object[]{};
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadGuidMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_guid(String guid) {
        try {
            Object[] arguments = new Object[]{guid};
            // The written guid is passed as the only argument. The handle's parameter type String
            // must match the accessor's signature.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteGuidMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public Long $$_hibernate_read_ver() {
        try {
            Object[] arguments = new Object[]{};
            // The version read handle is resolved on AutoAssignTag, while the getVer handle is
            // resolved on AbstractEntity. Each lookup relies on the named type exposing a public
            // method.
            return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadVerMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_ver(Long ver) {
        try {
            Object[] arguments = new Object[]{ver};
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteVerMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public AutoAssignSettings $$_hibernate_read_autoAssignSettings() {
        try {
            Object[] arguments = new Object[]{};
            return (AutoAssignSettings)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadAutoAssignSettingsMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_autoAssignSettings(AutoAssignSettings autoAssignSettings) {
        try {
            Object[] arguments = new Object[]{autoAssignSettings};
            // Writing the settings goes through the dispatcher, so the value is handed to the
            // interceptor, not stored in an inherited field by this code.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteAutoAssignSettingsMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_tag() {
        try {
            Object[] arguments = new Object[]{};
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTagMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_tag(String tag) {
        try {
            Object[] arguments = new Object[]{tag};
            // The tag write follows the same routing, with a null fallback and the return value
            // ignored.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTagMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public AutoAssignType $$_hibernate_read_assignmentType() {
        try {
            Object[] arguments = new Object[]{};
            return (AutoAssignType)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadAssignmentTypeMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_assignmentType(AutoAssignType assignmentType) {
        try {
            Object[] arguments = new Object[]{assignmentType};
            // The assignment type argument keeps its enum type, matching the AutoAssignType.class
            // parameter used in the lookup.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteAssignmentTypeMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * Java serialization calls writeReplace on a Serializable object and writes the returned
     * object in its place. Here that substitute is whatever the dispatcher returns for the
     * HibernateProxy writeReplace handle.
     */
    @Override
    public Object writeReplace() {
        try {
            Object[] arguments = new Object[]{};
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            Object[] arguments = new Object[]{};
            // The lazy initializer is obtained through the dispatcher as well, rather than held in
            // a field of this class.
            return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, arguments, null, this.$$_hibernate_interceptor);
        }
        catch (Throwable throwable) {
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }

    /**
     * Stores the interceptor with a plain field write and no synchronization. Routed calls reach
     * this interceptor only after this setter has run.
     */
    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, so callers need not declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Because generics are erased, the cast to T is never checked at run time, so the original
        // throwable is thrown as is. Call sites infer T as RuntimeException, which is why no
        // throws clause is needed. The RuntimeException return type exists so callers can write
        // throw rethrow(...), but the method never returns normally.
        throw (T) throwable;
    }

    static {
        // getMethod finds only public members, including inherited ones, and needs exact parameter
        // types. For example, changing setTag to take CharSequence makes the String.class lookup
        // throw NoSuchMethodException.
        try {
            setAutoAssignSettingsMethod = AutoAssignTag.class.getMethod("setAutoAssignSettings", AutoAssignSettings.class);
            getAssignmentTypeMethod = AutoAssignTag.class.getMethod("getAssignmentType");
            hibernateReadGuidMethod = AutoAssignTag.class.getMethod("$$_hibernate_read_guid");
            setTagMethod = AutoAssignTag.class.getMethod("setTag", String.class);
            hibernateWriteGuidMethod = AutoAssignTag.class.getMethod("$$_hibernate_write_guid", String.class);
            hibernateReadTagMethod = AutoAssignTag.class.getMethod("$$_hibernate_read_tag");
            // toString is resolved on Object, so the handle names the root declaration even when a
            // subclass overrides it.
            toStringMethod = Object.class.getMethod("toString");
            hibernateWriteAutoAssignSettingsMethod = AutoAssignTag.class.getMethod("$$_hibernate_write_autoAssignSettings", AutoAssignSettings.class);
            // compareTo is looked up with AbstractEntity.class as its parameter, matching the
            // compareTo(AbstractEntity) override above.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            getValueAndAssignTypeMethod = AutoAssignTag.class.getMethod("getValueAndAssignType");
            // The two HibernateProxy members are resolved on that interface, so the dispatcher can
            // tell proxy-management calls apart from entity calls.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            hibernateReadAssignmentTypeMethod = AutoAssignTag.class.getMethod("$$_hibernate_read_assignmentType");
            // filterByPrivileges is resolved on Filterable with its RbacPrivilegeCacheInstance
            // parameter.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            hibernateWriteTagMethod = AutoAssignTag.class.getMethod("$$_hibernate_write_tag", String.class);
            getAuditEntityNameMethod = AutoAssignTag.class.getMethod("getAuditEntityName");
            // getDeclaredMethod is needed here because clone is protected on Object, and getMethod
            // would not find it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hibernateReadVerMethod = AutoAssignTag.class.getMethod("$$_hibernate_read_ver");
            setAssignmentTypeMethod = AutoAssignTag.class.getMethod("setAssignmentType", AutoAssignType.class);
            hibernateReadAutoAssignSettingsMethod = AutoAssignTag.class.getMethod("$$_hibernate_read_autoAssignSettings");
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            // equals and hashCode are resolved through AbstractEntity, so the handles carry the
            // signatures visible on that class.
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            getTagMethod = AutoAssignTag.class.getMethod("getTag");
            hibernateWriteVerMethod = AutoAssignTag.class.getMethod("$$_hibernate_write_ver", Long.class);
            hibernateWriteAssignmentTypeMethod = AutoAssignTag.class.getMethod("$$_hibernate_write_assignmentType", AutoAssignType.class);
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
            getAutoAssignSettingsMethod = AutoAssignTag.class.getMethod("getAutoAssignSettings");
        }
        catch (Throwable throwable) {
            // If any lookup fails, the throwable escapes the static initializer, so the class
            // fails to initialize and cannot be used.
            throw AutoAssignTag$HibernateProxy.rethrow(throwable);
        }
    }
}
