/*
 * Provides a lazy-loading proxy subclass of TapeManager for Hibernate. Each business accessor,
 * inherited entity method and field read/write hook is forwarded through
 * ProxyConfiguration.InterceptorDispatcher, together with a reflective Method handle resolved once
 * in the static initializer. The only mutable state is the interceptor field, installed through
 * $$_hibernate_set_interceptor. Every forwarded call reads that field afresh, so it must be set
 * before the proxy is used; until then a call yields the stub value passed with it. The
 * persistence-context bookkeeping methods are not forwarded: they run the inherited TapeManager
 * code on the proxy object's own fields.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.enums.TapeManagerState;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.node.model.Node;
import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.enums.ProviderType;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing TapeManager lets the proxy be assigned anywhere the entity type is expected.
 * HibernateProxy exposes the lazy initializer and serialization replacement. ProxyConfiguration
 * supplies the hook that installs the interceptor.
 */
public class TapeManager$HibernateProxy extends TapeManager implements HibernateProxy, ProxyConfiguration {

    /**
     * Interceptor shared by every forwarded method below. It stays null from construction until
     * $$_hibernate_set_interceptor runs, and it is never cleared by this class.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * One static handle per forwarded method. The dispatcher receives it on each call so the
     * interceptor can tell which operation was invoked without doing a reflective lookup per call.
     * Each handle is resolved from the type that declares the method: TapeManager, AbstractEntity,
     * Filterable, HibernateProxy or Object.
     */
    private static final java.lang.reflect.Method getSystemNotificationProviderGuidMethod;
    private static final java.lang.reflect.Method writeUrlMethod;
    private static final java.lang.reflect.Method getSecretKeyMethod;
    private static final java.lang.reflect.Method writeNodeConfigMethod;
    private static final java.lang.reflect.Method writeLastInventorySyncDateMethod;
    private static final java.lang.reflect.Method setLastSuccessfulInventorySyncDateMethod;
    private static final java.lang.reflect.Method compareToMethod;
    private static final java.lang.reflect.Method setVerMethod;
    private static final java.lang.reflect.Method writeStateMethod;
    private static final java.lang.reflect.Method getNameAndGuidMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method getAuditEntityNameMethod;
    private static final java.lang.reflect.Method getNodeConfigMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method setLastInventorySyncDateMethod;
    private static final java.lang.reflect.Method getSystemNotificationProviderNameMethod;
    private static final java.lang.reflect.Method getPoolMethod;
    private static final java.lang.reflect.Method readUrlMethod;
    private static final java.lang.reflect.Method setNameMethod;
    private static final java.lang.reflect.Method readSecretKeyMethod;
    private static final java.lang.reflect.Method setUrlMethod;
    private static final java.lang.reflect.Method setStateMethod;
    private static final java.lang.reflect.Method setGuidMethod;
    private static final java.lang.reflect.Method getAnyManagementEntityFromPoolMethod;
    private static final java.lang.reflect.Method writeGuidMethod;
    private static final java.lang.reflect.Method writeSecretKeyMethod;
    private static final java.lang.reflect.Method getNameGuidAndTypeMethod;
    private static final java.lang.reflect.Method setSecretKeyMethod;
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method setNodeConfigMethod;
    private static final java.lang.reflect.Method readLastInventorySyncDateMethod;
    private static final java.lang.reflect.Method writeNameMethod;
    private static final java.lang.reflect.Method readVerMethod;
    private static final java.lang.reflect.Method readStateMethod;
    private static final java.lang.reflect.Method writeLastSuccessfulInventorySyncDateMethod;
    private static final java.lang.reflect.Method getGuidMethod;
    private static final java.lang.reflect.Method readGuidMethod;
    private static final java.lang.reflect.Method getSystemNotificationProviderTypeMethod;
    private static final java.lang.reflect.Method filterByPrivilegesMethod;
    private static final java.lang.reflect.Method getVerMethod;
    private static final java.lang.reflect.Method getStateMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method writeVerMethod;
    private static final java.lang.reflect.Method getLastInventorySyncDateMethod;
    private static final java.lang.reflect.Method readNodeConfigMethod;
    private static final java.lang.reflect.Method getLastSuccessfulInventorySyncDateMethod;
    private static final java.lang.reflect.Method getUrlMethod;
    private static final java.lang.reflect.Method getNameMethod;
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method readNameMethod;
    private static final java.lang.reflect.Method readLastSuccessfulInventorySyncDateMethod;

    static {
        // All lookups sit in one try block, so the first missing or renamed method aborts class
        // initialization. The proxy class then becomes unusable, rather than carrying some null
        // handles.
        try {
            getSystemNotificationProviderGuidMethod = TapeManager.class.getMethod("getSystemNotificationProviderGuid");
            // The $$_hibernate_write_/$$_hibernate_read_ names are the field hooks overridden near
            // the end of this class. getMethod matches parameter types exactly, so the Class
            // arrays must name the declared types (String, NodeConfig, java.sql.Timestamp,
            // TapeManagerState, Long). A Timestamp hook looked up with java.util.Date, for
            // example, would throw NoSuchMethodException.
            writeUrlMethod = TapeManager.class.getMethod("$$_hibernate_write_url", new Class[]{String.class});
            getSecretKeyMethod = TapeManager.class.getMethod("getSecretKey");
            writeNodeConfigMethod = TapeManager.class.getMethod("$$_hibernate_write_nodeConfig", new Class[]{NodeConfig.class});
            writeLastInventorySyncDateMethod = TapeManager.class.getMethod("$$_hibernate_write_lastInventorySyncDate", new Class[]{java.sql.Timestamp.class});
            setLastSuccessfulInventorySyncDateMethod = TapeManager.class.getMethod("setLastSuccessfulInventorySyncDate", new Class[]{java.sql.Timestamp.class});
            // compareTo, setVer, getNameAndGuid, setGuid, getNameGuidAndType, getGuid and getVer
            // are resolved on AbstractEntity, not TapeManager. A lookup on AbstractEntity still
            // succeeds even if TapeManager declares no override of these methods.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", new Class[]{AbstractEntity.class});
            setVerMethod = AbstractEntity.class.getMethod("setVer", new Class[]{java.lang.Long.class});
            writeStateMethod = TapeManager.class.getMethod("$$_hibernate_write_state", new Class[]{TapeManagerState.class});
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getAuditEntityNameMethod = TapeManager.class.getMethod("getAuditEntityName");
            getNodeConfigMethod = TapeManager.class.getMethod("getNodeConfig");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            equalsMethod = TapeManager.class.getMethod("equals", new Class[]{java.lang.Object.class});
            setLastInventorySyncDateMethod = TapeManager.class.getMethod("setLastInventorySyncDate", new Class[]{java.sql.Timestamp.class});
            getSystemNotificationProviderNameMethod = TapeManager.class.getMethod("getSystemNotificationProviderName");
            getPoolMethod = TapeManager.class.getMethod("getPool");
            readUrlMethod = TapeManager.class.getMethod("$$_hibernate_read_url");
            setNameMethod = TapeManager.class.getMethod("setName", new Class[]{String.class});
            readSecretKeyMethod = TapeManager.class.getMethod("$$_hibernate_read_secretKey");
            setUrlMethod = TapeManager.class.getMethod("setUrl", new Class[]{String.class});
            setStateMethod = TapeManager.class.getMethod("setState", new Class[]{TapeManagerState.class});
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", new Class[]{String.class});
            getAnyManagementEntityFromPoolMethod = TapeManager.class.getMethod("getAnyManagementEntityFromPool");
            writeGuidMethod = TapeManager.class.getMethod("$$_hibernate_write_guid", new Class[]{String.class});
            writeSecretKeyMethod = TapeManager.class.getMethod("$$_hibernate_write_secretKey", new Class[]{String.class});
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            setSecretKeyMethod = TapeManager.class.getMethod("setSecretKey", new Class[]{String.class});
            // toString is resolved on Object, unlike equals and hashCode, which are looked up on
            // TapeManager.
            toStringMethod = java.lang.Object.class.getMethod("toString");
            setNodeConfigMethod = TapeManager.class.getMethod("setNodeConfig", new Class[]{NodeConfig.class});
            readLastInventorySyncDateMethod = TapeManager.class.getMethod("$$_hibernate_read_lastInventorySyncDate");
            writeNameMethod = TapeManager.class.getMethod("$$_hibernate_write_name", new Class[]{String.class});
            readVerMethod = TapeManager.class.getMethod("$$_hibernate_read_ver");
            readStateMethod = TapeManager.class.getMethod("$$_hibernate_read_state");
            writeLastSuccessfulInventorySyncDateMethod = TapeManager.class.getMethod("$$_hibernate_write_lastSuccessfulInventorySyncDate", new Class[]{java.sql.Timestamp.class});
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            readGuidMethod = TapeManager.class.getMethod("$$_hibernate_read_guid");
            getSystemNotificationProviderTypeMethod = TapeManager.class.getMethod("getSystemNotificationProviderType");
            // filterByPrivileges is taken from the Filterable interface, so its handle names the
            // interface method with its RbacPrivilegeCacheInstance parameter.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", new Class[]{RbacPrivilegeCacheInstance.class});
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            getStateMethod = TapeManager.class.getMethod("getState");
            // getDeclaredMethod is required here because Object.clone is protected, and getMethod
            // only returns public members. With getMethod this line would throw
            // NoSuchMethodException and fail the whole initializer.
            cloneMethod = java.lang.Object.class.getDeclaredMethod("clone");
            writeVerMethod = TapeManager.class.getMethod("$$_hibernate_write_ver", new Class[]{java.lang.Long.class});
            getLastInventorySyncDateMethod = TapeManager.class.getMethod("getLastInventorySyncDate");
            readNodeConfigMethod = TapeManager.class.getMethod("$$_hibernate_read_nodeConfig");
            getLastSuccessfulInventorySyncDateMethod = TapeManager.class.getMethod("getLastSuccessfulInventorySyncDate");
            getUrlMethod = TapeManager.class.getMethod("getUrl");
            getNameMethod = TapeManager.class.getMethod("getName");
            hashCodeMethod = TapeManager.class.getMethod("hashCode");
            readNameMethod = TapeManager.class.getMethod("$$_hibernate_read_name");
            readLastSuccessfulInventorySyncDateMethod = TapeManager.class.getMethod("$$_hibernate_read_lastSuccessfulInventorySyncDate");
        }
        catch (java.lang.Throwable throwable) {
            // A Throwable thrown out of a static initializer that is not an Error reaches callers
            // wrapped in ExceptionInInitializerError. Later attempts to use the class then fail
            // with NoClassDefFoundError.
            throw rethrow(throwable);
        }
    }

    @Override
    public String toString() {
        try {
            // Routing toString through the interceptor means that printing a proxy may trigger
            // loading of the entity it represents. If no interceptor is set, the null stub comes
            // back as the string result.
            return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it (sneaky throw)
    static private <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown as is,
        // checked exceptions included, without being declared. Because the return type is
        // RuntimeException, callers can write "throw rethrow(t)", which lets the compiler see that
        // the catch branch never completes normally. The method itself never returns.
        throw (T)throwable;
    }

    @Override
    protected Object clone()
        throws java.lang.CloneNotSupportedException {
        try {
            // Forwarded with the handle of Object.clone. What is copied, and whether
            // CloneNotSupportedException is raised, depends entirely on the interceptor. Any
            // throwable it raises escapes through rethrow unchanged.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance filter) {
        try {
            // The stub is false, not null, because the result is unboxed to a primitive boolean. A
            // null stub would make the (Boolean) cast followed by unboxing throw
            // NullPointerException whenever no interceptor is installed.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{filter}, false, this.$$_hibernate_interceptor);
            return (Boolean)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public NameAndGuid getNameAndGuid() {
        try {
            // Object-returning methods pass a null stub, so without an interceptor this returns
            // null rather than throwing.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (NameAndGuid)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public NameGuidAndType getNameGuidAndType() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (NameGuidAndType)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getGuid() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (String)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public java.lang.Long getVer() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (java.lang.Long)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setGuid(String guid) {
        try {
            // Setters pass a null stub and discard the dispatcher's return value. Whether the
            // value reaches a loaded entity depends on the interceptor, not on this proxy's own
            // inherited fields.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setVer(java.lang.Long ver) {
        try {
            // The version is passed through unchanged. A null Long is forwarded as a null element
            // of the argument array.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int compareTo(AbstractEntity other) {
        try {
            // The stub 0 keeps the Integer unboxing safe. With no interceptor, compareTo therefore
            // reports every other entity as equal to this proxy.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{other}, 0, this.$$_hibernate_interceptor);
            return (Integer)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getAuditEntityName() {
        try {
            // Like the other getters, this is forwarded rather than answered locally, even where
            // the inherited implementation might return a constant.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (String)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getSecretKey() {
        try {
            // The value is fetched through the interceptor on every call. Nothing read here is
            // cached in the proxy.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getSecretKeyMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (String)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setSecretKey(String secretKey) {
        try {
            // The argument is boxed into a one-element array. The handle was looked up with a
            // single String parameter, so the interceptor receives exactly one argument in that
            // position.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSecretKeyMethod, new Object[]{secretKey}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean equals(java.lang.Object other) {
        try {
            // Stub false: before an interceptor is installed, proxy.equals(proxy) returns false,
            // because the dispatcher returns the stub instead of comparing. Once the interceptor
            // is set, equality is decided by whatever it invokes.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
            return (Boolean)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public int hashCode() {
        try {
            // Stub 0 keeps the unboxing safe. Without an interceptor, every such proxy hashes to
            // 0, so hash-based collections must not hold proxies that lack an interceptor if they
            // expect the entity's hash.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[]{}, 0, this.$$_hibernate_interceptor);
            return (Integer)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getSystemNotificationProviderGuid() {
        try {
            // The three system-notification getters use separate handles, so the interceptor can
            // tell the guid, name and ProviderType requests apart.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getSystemNotificationProviderGuidMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (String)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getSystemNotificationProviderName() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getSystemNotificationProviderNameMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (String)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public ProviderType getSystemNotificationProviderType() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getSystemNotificationProviderTypeMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (ProviderType)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getUrl() {
        try {
            // Reads of url, name and state go through the public getters here, and separately
            // through the $$_hibernate_read_ hooks further down. Both paths are forwarded, each
            // with its own handle.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getUrlMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (String)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getName() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (String)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public TapeManagerState getState() {
        try {
            // The cast to TapeManagerState requires the interceptor to return that enum or null.
            // Any other type fails here with ClassCastException.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getStateMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (TapeManagerState)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public NodeConfig getNodeConfig() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getNodeConfigMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (NodeConfig)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public java.sql.Timestamp getLastInventorySyncDate() {
        try {
            // Both sync-date getters return java.sql.Timestamp, and the cast requires the
            // interceptor's result to be a Timestamp or null. A plain java.util.Date would fail
            // the cast.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastInventorySyncDateMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (java.sql.Timestamp)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public java.sql.Timestamp getLastSuccessfulInventorySyncDate() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastSuccessfulInventorySyncDateMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (java.sql.Timestamp)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setUrl(String url) {
        try {
            // Forwarded with the public setter's handle, which is distinct from writeUrlMethod.
            // The interceptor sees a setUrl call, not the field write hook.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setUrlMethod, new Object[]{url}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setName(String name) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setState(TapeManagerState state) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStateMethod, new Object[]{state}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setNodeConfig(NodeConfig nodeConfig) {
        try {
            // A null nodeConfig is passed through as is. Any association check happens beyond this
            // proxy.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNodeConfigMethod, new Object[]{nodeConfig}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setLastInventorySyncDate(java.sql.Timestamp lastInventorySyncDate) {
        try {
            // The same Timestamp instance is placed in the argument array. This method makes no
            // defensive copy.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLastInventorySyncDateMethod, new Object[]{lastInventorySyncDate}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void setLastSuccessfulInventorySyncDate(java.sql.Timestamp lastSuccessfulInventorySyncDate) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLastSuccessfulInventorySyncDateMethod, new Object[]{lastSuccessfulInventorySyncDate}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public NodeConfig getPool() {
        try {
            // getPool returns NodeConfig just as getNodeConfig does, yet it has its own handle, so
            // the two are dispatched as different methods.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getPoolMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (NodeConfig)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Node getAnyManagementEntityFromPool() {
        try {
            // The Node result is cast directly, so the interceptor must return a Node or null.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getAnyManagementEntityFromPoolMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (Node)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // This method and the other persistence-context methods through
        // $$_hibernate_getCollectionTracker are not forwarded. They call the inherited TapeManager
        // code on the proxy instance itself, so they act on the proxy's own fields, not on those
        // of any loaded entity.
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        // The entity entry read here is the one stored on this proxy object by the setter below.
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
        // Stores the entry on the proxy's inherited field. No interceptor is involved, so this
        // works even before $$_hibernate_set_interceptor has been called.
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        // Previous and next links are kept on the proxy object through the inherited fields, not
        // obtained through the interceptor.
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        // Like the previous-link setter, this writes only the proxy's own inherited link.
        super.$$_hibernate_setNextManagedEntity(next);
    }

    @Override
    public boolean $$_hibernate_useTracker() {
        // The tracker flag is read from the proxy's inherited state, not from the loaded entity.
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    @Override
    public int $$_hibernate_getInstanceId() {
        // The instance id comes from the proxy's inherited field. Its value is whatever the setter
        // below, or $$_hibernate_setPersistenceInfo, last stored.
        return super.$$_hibernate_getInstanceId();
    }

    @Override
    public void $$_hibernate_setInstanceId(int instanceId) {
        super.$$_hibernate_setInstanceId(instanceId);
    }

    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        // Sets entry, links and instance id in one inherited call and returns its result. The
        // order and meaning of the arguments follow the inherited method.
        return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        // This PersistentAttributeInterceptor is a different object from the
        // ProxyConfiguration.Interceptor field of this class. Setting one does not set the other.
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        // Installs the attribute interceptor on the inherited state only. Forwarded calls keep
        // using $$_hibernate_interceptor.
        super.$$_hibernate_setInterceptor(interceptor);
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        // Change tracking is recorded on the proxy's inherited state. Writes that go through the
        // forwarded setters do not pass through here by themselves.
        super.$$_hibernate_trackChange(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // Reports the dirty names held on the proxy object itself, which stay separate from any
        // dirty state the interceptor keeps elsewhere.
        return super.$$_hibernate_getDirtyAttributes();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes() {
        // Clears only the proxy's own inherited dirty state.
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        // The suspend flag is forwarded to the inherited implementation unchanged.
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // Returns the collection tracker held by the proxy's inherited state.
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public String $$_hibernate_read_guid() {
        try {
            // The field read hooks are overridden like the getters. A direct call to
            // $$_hibernate_read_guid on the proxy is therefore forwarded, and never reads the
            // inherited field of the proxy object.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (String)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_guid(String guid) {
        try {
            // The field write hooks are forwarded too, so a direct write on the proxy never stores
            // the value in the proxy's own inherited field.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public java.lang.Long $$_hibernate_read_ver() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (java.lang.Long)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_ver(java.lang.Long ver) {
        try {
            // Version writes reach the interceptor with the Long as given, null included.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_url() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readUrlMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (String)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_url(String url) {
        try {
            // Uses writeUrlMethod, so the interceptor can tell a raw field write apart from the
            // setUrl call above.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeUrlMethod, new Object[]{url}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_name() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (String)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_name(String name) {
        try {
            // Uses writeNameMethod, which keeps this field write distinct from the setName call
            // above.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String $$_hibernate_read_secretKey() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readSecretKeyMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (String)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_secretKey(String secretKey) {
        try {
            // Forwarded with writeSecretKeyMethod, distinct from setSecretKeyMethod, so the two
            // paths stay distinguishable.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSecretKeyMethod, new Object[]{secretKey}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public TapeManagerState $$_hibernate_read_state() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readStateMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (TapeManagerState)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_state(TapeManagerState state) {
        try {
            // Forwarded with writeStateMethod. Any state handling is left to the interceptor.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStateMethod, new Object[]{state}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public NodeConfig $$_hibernate_read_nodeConfig() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readNodeConfigMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (NodeConfig)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_nodeConfig(NodeConfig nodeConfig) {
        try {
            // Forwarded with writeNodeConfigMethod. The NodeConfig argument is passed as given,
            // null included.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNodeConfigMethod, new Object[]{nodeConfig}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public java.sql.Timestamp $$_hibernate_read_lastInventorySyncDate() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readLastInventorySyncDateMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (java.sql.Timestamp)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_lastInventorySyncDate(java.sql.Timestamp lastInventorySyncDate) {
        try {
            // The Timestamp reaches the interceptor as the single array element, matching the
            // one-parameter handle.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLastInventorySyncDateMethod, new Object[]{lastInventorySyncDate}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public java.sql.Timestamp $$_hibernate_read_lastSuccessfulInventorySyncDate() {
        try {
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readLastSuccessfulInventorySyncDateMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            // The cast requires the interceptor to return a Timestamp or null, as for the public
            // getter.
            return (java.sql.Timestamp)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_write_lastSuccessfulInventorySyncDate(java.sql.Timestamp lastSuccessfulInventorySyncDate) {
        try {
            // Last of the field write hooks. Like the others, it returns nothing and ignores the
            // dispatcher's result.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLastSuccessfulInventorySyncDateMethod, new Object[]{lastSuccessfulInventorySyncDate}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public Object writeReplace() {
        try {
            // Java serialization calls writeReplace and writes the returned object in place of
            // this proxy. The serialized form is therefore whatever the interceptor returns here,
            // or null when no interceptor is set.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Callers reach the LazyInitializer through this method, and it too depends on
            // $$_hibernate_interceptor having been installed.
            Object $result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[]{}, null, this.$$_hibernate_interceptor);
            return (LazyInitializer)$result;
        }
        catch (java.lang.Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain assignment with no check. Passing null restores the stub-value behaviour for every
        // forwarded method, and calling it again replaces the interceptor used by later calls.
        this.$$_hibernate_interceptor = interceptor;
    }
}
