/*
 * Stands in for a RecoveryPlanRuleNetwork entity so that Hibernate can route calls on it to an
 * interceptor. Every business getter and setter, every field read and write accessor, and equals,
 * hashCode, toString, clone, writeReplace and getHibernateLazyInitializer go through
 * InterceptorDispatcher.intercept. Each of those calls passes the proxy, a Method resolved once in
 * the static initializer, the boxed arguments, a fallback result and the interceptor held in
 * $$_hibernate_interceptor. The managed-entity and dirty-tracking methods instead call the
 * inherited implementation directly, so they act on this object's own state without going through
 * the interceptor. Calls are routed only after $$_hibernate_set_interceptor has stored an
 * interceptor.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.network.Network;
import eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule;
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
 * Subclassing the entity lets the proxy be used wherever a RecoveryPlanRuleNetwork or
 * AbstractEntity is expected. Implementing ProxyConfiguration brings its nested Interceptor and
 * InterceptorDispatcher types into scope, which is why they appear below without imports.
 */
public class RecoveryPlanRuleNetwork$HibernateProxy extends eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork implements HibernateProxy, ProxyConfiguration {
    /**
     * The one piece of per-instance state the routing depends on. It stays null until
     * $$_hibernate_set_interceptor assigns it. Every intercepted method reads it on each call
     * rather than caching it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each Method constant names exactly one routed operation. The interceptor receives it to know
     * which call to carry out, so a constant must match the declared name and parameter types of
     * its method exactly.
     */
    private static final Method readNewNetworkMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method writeOldNetworkMethod;
    private static final Method readVerMethod;
    private static final Method toStringMethod;
    private static final Method getNewNetworkMethod;
    private static final Method setRecoveryPlanRuleMethod;
    private static final Method compareToMethod;
    private static final Method isUseOriginalMacAddressMethod;
    private static final Method setVerMethod;
    private static final Method readGuidMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method writeReplaceMethod;
    private static final Method getGuidMethod;
    private static final Method setOldNetworkMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getVerMethod;
    private static final Method readRecoveryPlanRuleMethod;
    private static final Method cloneMethod;
    private static final Method getRecoveryPlanRuleMethod;
    private static final Method setNewNetworkMethod;
    private static final Method setGuidMethod;
    private static final Method writeGuidMethod;
    private static final Method readUseOriginalMacAddressMethod;
    private static final Method writeNewNetworkMethod;
    private static final Method writeVerMethod;
    private static final Method writeUseOriginalMacAddressMethod;
    private static final Method equalsMethod;
    private static final Method setUseOriginalMacAddressMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method writeRecoveryPlanRuleMethod;
    private static final Method getOldNetworkMethod;
    private static final Method readOldNetworkMethod;
    private static final Method hashCodeMethod;
    static {
        // All lookups run once, when the class initialises. If a signature is renamed or its
        // parameter types change, getMethod fails here and no instance of this class can be
        // created.
        try {
            // The $$_hibernate_read_ and $$_hibernate_write_ accessors are looked up on the entity
            // class itself, because that is where they are declared as public methods.
            readNewNetworkMethod = RecoveryPlanRuleNetwork.class.getMethod("$$_hibernate_read_newNetwork");
            getAuditEntityNameMethod = RecoveryPlanRuleNetwork.class.getMethod("getAuditEntityName");
            writeOldNetworkMethod = RecoveryPlanRuleNetwork.class.getMethod("$$_hibernate_write_oldNetwork", eu.jaldato.pelnovo.api.entity.network.Network.class);
            readVerMethod = RecoveryPlanRuleNetwork.class.getMethod("$$_hibernate_read_ver");
            // toString and clone are taken from Object. Method.invoke dispatches virtually, so
            // invoking either one on an entity instance still runs that instance's override.
            toStringMethod = Object.class.getMethod("toString");
            getNewNetworkMethod = RecoveryPlanRuleNetwork.class.getMethod("getNewNetwork");
            setRecoveryPlanRuleMethod = RecoveryPlanRuleNetwork.class.getMethod("setRecoveryPlanRule", eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule.class);
            // The parameter type must be AbstractEntity, matching the declaration there. With
            // RecoveryPlanRuleNetwork.class as the parameter type, getMethod would throw
            // NoSuchMethodException.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            isUseOriginalMacAddressMethod = RecoveryPlanRuleNetwork.class.getMethod("isUseOriginalMacAddress");
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            readGuidMethod = RecoveryPlanRuleNetwork.class.getMethod("$$_hibernate_read_guid");
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            // writeReplace and getHibernateLazyInitializer come from the HibernateProxy interface,
            // since those are the declarations this class implements.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            setOldNetworkMethod = RecoveryPlanRuleNetwork.class.getMethod("setOldNetwork", eu.jaldato.pelnovo.api.entity.network.Network.class);
            // filterByPrivileges is resolved through the Filterable interface rather than through
            // the entity class, so the Method identifies the interface declaration.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            readRecoveryPlanRuleMethod = RecoveryPlanRuleNetwork.class.getMethod("$$_hibernate_read_recoveryPlanRule");
            // getDeclaredMethod is needed because Object.clone is protected, and getMethod returns
            // only public members.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getRecoveryPlanRuleMethod = RecoveryPlanRuleNetwork.class.getMethod("getRecoveryPlanRule");
            setNewNetworkMethod = RecoveryPlanRuleNetwork.class.getMethod("setNewNetwork", eu.jaldato.pelnovo.api.entity.network.Network.class);
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            writeGuidMethod = RecoveryPlanRuleNetwork.class.getMethod("$$_hibernate_write_guid", String.class);
            readUseOriginalMacAddressMethod = RecoveryPlanRuleNetwork.class.getMethod("$$_hibernate_read_useOriginalMacAddress");
            writeNewNetworkMethod = RecoveryPlanRuleNetwork.class.getMethod("$$_hibernate_write_newNetwork", eu.jaldato.pelnovo.api.entity.network.Network.class);
            writeVerMethod = RecoveryPlanRuleNetwork.class.getMethod("$$_hibernate_write_ver", Long.class);
            // The primitive boolean.class is required here. Boolean.class would not match the
            // declared parameter, and the lookup would fail.
            writeUseOriginalMacAddressMethod = RecoveryPlanRuleNetwork.class.getMethod("$$_hibernate_write_useOriginalMacAddress", boolean.class);
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            setUseOriginalMacAddressMethod = RecoveryPlanRuleNetwork.class.getMethod("setUseOriginalMacAddress", boolean.class);
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            writeRecoveryPlanRuleMethod = RecoveryPlanRuleNetwork.class.getMethod("$$_hibernate_write_recoveryPlanRule", eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule.class);
            getOldNetworkMethod = RecoveryPlanRuleNetwork.class.getMethod("getOldNetwork");
            readOldNetworkMethod = RecoveryPlanRuleNetwork.class.getMethod("$$_hibernate_read_oldNetwork");
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
        } catch (final Throwable ex) {
            // A checked NoSuchMethodException escapes through rethrow. The JVM wraps it in
            // ExceptionInInitializerError, and any later attempt to use the class raises
            // NoClassDefFoundError.
            throw rethrow(ex);
        }
    }
    
    public String toString() {
        try {
            // The fourth argument is a fallback matched to the return type: null for references,
            // false or 0 for primitives. An empty Object[] is passed for methods that take no
            // arguments.
            return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            // rethrow never returns normally. The following return exists only because the
            // compiler cannot tell that the call always throws.
            rethrow(throwable);
            return null;
        }
    }
    
    /**
     * clone is routed like any other method, so the interceptor decides which object it operates
     * on. The declared CloneNotSupportedException is never thrown directly from here.
     */
    protected Object clone() throws CloneNotSupportedException {
        try {
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public boolean filterByPrivileges(final RbacPrivilegeCacheInstance privilegesCache) {
        try {
            // The result is unboxed to boolean. An interceptor that returns null here would cause
            // a NullPointerException at the cast, not a false result.
            return (boolean)InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{ privilegesCache }, false, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return false;
        }
    }
    
    public int hashCode() {
        try {
            // The int cast unboxes the interceptor's Integer result. The fallback 0 keeps this
            // path consistent with that primitive return type.
            return (int)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return 0;
        }
    }
    
    public boolean equals(final Object obj) {
        try {
            // obj is forwarded unchanged, including when it is null or another proxy, so equality
            // is decided entirely by whatever the interceptor invokes.
            return (boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{ obj }, false, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return false;
        }
    }
    
    public NameAndGuid getNameAndGuid() {
        try {
            // Like the other reference-returning methods, the result is cast from Object to
            // NameAndGuid.
            return (NameAndGuid)InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType)InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public String getGuid() {
        try {
            // The guid getter is routed like every business getter. It gets no identifier shortcut
            // in this class.
            return (String)InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public Long getVer() {
        try {
            return (Long)InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public void setGuid(final String guid) {
        try {
            // For void methods the fallback is null and the dispatcher's result is ignored. Only
            // an exception thrown by the interceptor reaches the caller.
            InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{ guid }, null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
        }
    }
    
    public void setVer(final Long ver) {
        try {
            // The Long version value is forwarded as is, so null is passed through without
            // substitution.
            InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ ver }, null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
        }
    }
    
    public int compareTo(final AbstractEntity o) {
        try {
            // The other entity is forwarded as the single argument. The fallback 0 would read as
            // "equal" to any caller that relied on it.
            return (int)InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{ o }, 0, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return 0;
        }
    }
    
    public String getAuditEntityName() {
        try {
            // getAuditEntityName is resolved on the entity class rather than on AbstractEntity,
            // matching where the static lookup found it.
            return (String)InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public RecoveryPlanRule getRecoveryPlanRule() {
        try {
            // The related rule is returned cast to RecoveryPlanRule. Whether it is loaded at this
            // point depends on the interceptor.
            return (RecoveryPlanRule)InterceptorDispatcher.intercept(this, getRecoveryPlanRuleMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public Network getOldNetwork() {
        try {
            // The old and new network getters follow the same pattern and differ only in which
            // Method constant they pass.
            return (Network)InterceptorDispatcher.intercept(this, getOldNetworkMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public Network getNewNetwork() {
        try {
            return (Network)InterceptorDispatcher.intercept(this, getNewNetworkMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public boolean isUseOriginalMacAddress() {
        try {
            // Primitive boolean getter, so it uses false as its fallback, like filterByPrivileges
            // and equals.
            return (boolean)InterceptorDispatcher.intercept(this, isUseOriginalMacAddressMethod, new Object[0], false, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return false;
        }
    }
    
    public void setRecoveryPlanRule(final RecoveryPlanRule recoveryPlanRule) {
        try {
            InterceptorDispatcher.intercept(this, setRecoveryPlanRuleMethod, new Object[]{ recoveryPlanRule }, null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
        }
    }
    
    public void setOldNetwork(final Network oldNetwork) {
        try {
            InterceptorDispatcher.intercept(this, setOldNetworkMethod, new Object[]{ oldNetwork }, null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
        }
    }
    
    public void setNewNetwork(final Network newNetwork) {
        try {
            InterceptorDispatcher.intercept(this, setNewNetworkMethod, new Object[]{ newNetwork }, null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
        }
    }
    
    public void setUseOriginalMacAddress(final boolean useOriginalMacAddress) {
        try {
            // The boolean argument is autoboxed to Boolean inside the Object[], and the
            // interceptor must unbox it when it replays the setter.
            InterceptorDispatcher.intercept(this, setUseOriginalMacAddressMethod, new Object[]{ useOriginalMacAddress }, null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
        }
    }
    
    /**
     * From here to $$_hibernate_getCollectionTracker, each method calls super directly, without
     * the interceptor. Bookkeeping on the proxy therefore never reaches the interceptor, and none
     * of these methods uses $$_hibernate_interceptor.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }
    
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }
    
    public void $$_hibernate_setEntityEntry(final EntityEntry es) {
        super.$$_hibernate_setEntityEntry(es);
    }
    
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }
    
    public void $$_hibernate_setPreviousManagedEntity(final ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }
    
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }
    
    public void $$_hibernate_setNextManagedEntity(final ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }
    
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
     * The entry, the neighbouring managed entities and the instance id are all set on this
     * object's inherited fields, and the entry the superclass returns is handed back.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(final EntityEntry es, final ManagedEntity previous, final ManagedEntity next, final int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(es, previous, next, instanceId);
    }
    
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }
    
    public void $$_hibernate_setInterceptor(final PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }
    
    /**
     * Dirty-tracking calls record attribute names against the proxy's own inherited tracker, not
     * against any object the interceptor reaches.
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
     * Suspension likewise affects only the tracker inherited by this instance.
     */
    public void $$_hibernate_suspendDirtyTracking(final boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }
    
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }
    
    public String $$_hibernate_read_guid() {
        try {
            // Unlike the bookkeeping methods above, the field readers and writers are routed
            // through the interceptor, so a direct field access is handled the same way as the
            // matching getter or setter.
            return (String)InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public void $$_hibernate_write_guid(final String guid) {
        try {
            // The writer passes the new value as its only argument and discards the dispatcher's
            // result, just like the public setter.
            InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{ guid }, null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
        }
    }
    
    public Long $$_hibernate_read_ver() {
        try {
            return (Long)InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public void $$_hibernate_write_ver(final Long ver) {
        try {
            // The ver writer takes a Long and forwards null unchanged.
            InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ ver }, null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
        }
    }
    
    public RecoveryPlanRule $$_hibernate_read_recoveryPlanRule() {
        try {
            return (RecoveryPlanRule)InterceptorDispatcher.intercept(this, readRecoveryPlanRuleMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public void $$_hibernate_write_recoveryPlanRule(final RecoveryPlanRule recoveryPlanRule) {
        try {
            // Writing the rule reference goes through the same routing as setRecoveryPlanRule.
            InterceptorDispatcher.intercept(this, writeRecoveryPlanRuleMethod, new Object[]{ recoveryPlanRule }, null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
        }
    }
    
    public Network $$_hibernate_read_oldNetwork() {
        try {
            return (Network)InterceptorDispatcher.intercept(this, readOldNetworkMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public void $$_hibernate_write_oldNetwork(final Network oldNetwork) {
        try {
            // The old and new network writers each carry one Network argument, which may be null.
            InterceptorDispatcher.intercept(this, writeOldNetworkMethod, new Object[]{ oldNetwork }, null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
        }
    }
    
    public Network $$_hibernate_read_newNetwork() {
        try {
            return (Network)InterceptorDispatcher.intercept(this, readNewNetworkMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public void $$_hibernate_write_newNetwork(final Network newNetwork) {
        try {
            InterceptorDispatcher.intercept(this, writeNewNetworkMethod, new Object[]{ newNetwork }, null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
        }
    }
    
    public boolean $$_hibernate_read_useOriginalMacAddress() {
        try {
            // Primitive reader, so false is the fallback, mirroring isUseOriginalMacAddress.
            return (boolean)InterceptorDispatcher.intercept(this, readUseOriginalMacAddressMethod, new Object[0], false, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return false;
        }
    }
    
    public void $$_hibernate_write_useOriginalMacAddress(final boolean useOriginalMacAddress) {
        try {
            // The boolean value is boxed before it is handed to the interceptor.
            InterceptorDispatcher.intercept(this, writeUseOriginalMacAddressMethod, new Object[]{ useOriginalMacAddress }, null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
        }
    }
    
    public Object writeReplace() {
        try {
            // HibernateProxy extends Serializable, so Java serialization calls this hook. Because
            // the call is routed, the interceptor chooses the object that is written in place of
            // the proxy.
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Even access to the lazy initializer is routed, so the interceptor determines what is
            // returned.
            return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (final Throwable throwable) {
            rethrow(throwable);
            return null;
        }
    }
    
    public void $$_hibernate_set_interceptor(final Interceptor interceptor) {
        // There is no null check, and any interceptor set earlier is simply replaced. Every routed
        // method picks up the new value on its next call.
        $$_hibernate_interceptor = interceptor;
    }
    
    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        // The cast to T is unchecked and erased at runtime, so it never throws ClassCastException.
        // The original throwable propagates with its type and stack trace intact.
        throw (T)throwable;
    }
}
