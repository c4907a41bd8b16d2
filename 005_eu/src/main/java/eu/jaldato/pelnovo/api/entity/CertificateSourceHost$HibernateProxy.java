/*
 * Stands in for a CertificateSourceHost as a lazy proxy. It subclasses the entity and sends
 * business calls, raw attribute accessors, writeReplace and getHibernateLazyInitializer through
 * ProxyConfiguration.InterceptorDispatcher, each with a Method handle resolved once in the static
 * block. The dispatcher hands each call to the interceptor last stored by
 * $$_hibernate_set_interceptor, so that setter must run before the proxy gives real results;
 * without it, calls such as hashCode and equals get back the stub values they pass, 0 and false.
 * The ManagedEntity and dirty-tracking methods skip the interceptor and act on the proxy's own
 * inherited transient fields. Any throwable from lookup or dispatch leaves through rethrow$
 * unchanged.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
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
 * Implementing ProxyConfiguration is what gives outside code the $$_hibernate_set_interceptor
 * entry point that fills the interceptor field below.
 */
public class CertificateSourceHost$HibernateProxy extends CertificateSourceHost implements 
        HibernateProxy,
        ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor stores a value; every intercepted method reads it
     * afresh on each call, so replacing it redirects all later calls at once.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * One handle per intercepted method, passed to the dispatcher on every call so a single
     * intercept entry point can tell which method it is serving.
     */
    private static final Method readVerMethod;
    private static final Method getHostMethod;
    private static final Method setTrustedCertificateChainMethod;
    private static final Method toStringMethod;
    private static final Method compareToMethod;
    private static final Method setVerMethod;
    private static final Method getTrustedCertificateChainMethod;
    private static final Method setHostMethod;
    private static final Method readPortMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method writeReplaceMethod;
    private static final Method getGuidMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method readTrustedCertificateChainMethod;
    private static final Method writeTrustedCertificateChainMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getVerMethod;
    private static final Method readGuidMethod;
    private static final Method readHostMethod;
    private static final Method setPortMethod;
    private static final Method cloneMethod;
    private static final Method getPortMethod;
    private static final Method setGuidMethod;
    private static final Method writeVerMethod;
    private static final Method equalsMethod;
    private static final Method writeGuidMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method writeHostMethod;
    private static final Method writePortMethod;
    private static final Method hashCodeMethod;

    // Resolves once every method whose calls are handed to the interceptor
    static {
        try {
            // The raw accessor handles are looked up by exact name and parameter type, so renaming
            // one of those accessors or changing its parameter type makes getMethod throw and the
            // whole class fails to initialize.
            readVerMethod = CertificateSourceHost.class.getMethod("$$_hibernate_read_ver");
            getHostMethod = CertificateSourceHost.class.getMethod("getHost");
            setTrustedCertificateChainMethod = CertificateSourceHost.class
                    .getMethod("setTrustedCertificateChain", TrustedCertificateChain.class);
            toStringMethod = Object.class.getMethod("toString");
            // The parameter type here must match the compareTo override below, otherwise the
            // lookup finds no public method and initialization fails.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            getTrustedCertificateChainMethod = CertificateSourceHost.class.getMethod("getTrustedCertificateChain");
            setHostMethod = CertificateSourceHost.class.getMethod("setHost", String.class);
            readPortMethod = CertificateSourceHost.class.getMethod("$$_hibernate_read_port");
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            // These two come from the HibernateProxy interface, because the overrides below
            // implement that interface rather than anything on the entity.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            getAuditEntityNameMethod = CertificateSourceHost.class.getMethod("getAuditEntityName");
            readTrustedCertificateChainMethod = CertificateSourceHost.class
                    .getMethod("$$_hibernate_read_trustedCertificateChain");
            writeTrustedCertificateChainMethod = CertificateSourceHost.class
                    .getMethod("$$_hibernate_write_trustedCertificateChain", TrustedCertificateChain.class);
            // Resolved on the Filterable interface with its RbacPrivilegeCacheInstance parameter,
            // matching the filterByPrivileges override below.
            filterByPrivilegesMethod = Filterable.class
                    .getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            readGuidMethod = CertificateSourceHost.class.getMethod("$$_hibernate_read_guid");
            readHostMethod = CertificateSourceHost.class.getMethod("$$_hibernate_read_host");
            setPortMethod = CertificateSourceHost.class.getMethod("setPort", Integer.class);
            // Object.clone is protected and getMethod only finds public methods, so this single
            // handle needs getDeclaredMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getPortMethod = CertificateSourceHost.class.getMethod("getPort");
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            writeVerMethod = CertificateSourceHost.class.getMethod("$$_hibernate_write_ver", Long.class);
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            writeGuidMethod = CertificateSourceHost.class.getMethod("$$_hibernate_write_guid", String.class);
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            writeHostMethod = CertificateSourceHost.class.getMethod("$$_hibernate_write_host", String.class);
            writePortMethod = CertificateSourceHost.class.getMethod("$$_hibernate_write_port", Integer.class);
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
        } catch (Throwable thrown) {
            // NoSuchMethodException is checked and a static initializer cannot throw it directly;
            // rethrow$ lets it escape, and the class then fails to initialize, leaving the proxy
            // unusable.
            throw rethrow$(thrown);
        }
    }

    @Override
    public String toString() {
        try {
            // No arguments and a null stub; the cast expects the interceptor to return a String or
            // null.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            // Whether any copy is made rests wholly with the interceptor; a
            // CloneNotSupportedException it throws comes out unwrapped despite the catch taking
            // every Throwable.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
        try {
            // The cache instance is the only argument; with no interceptor the stub false is
            // returned, and a null result from an interceptor would fail when unboxed.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod,
                    new Object[]{cacheInstance}, false, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public int hashCode() {
        try {
            // With no interceptor every such proxy hashes to the stub 0; an interceptor must
            // return an Integer, since the result is unboxed.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0],
                    0, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public boolean equals(Object other) {
        try {
            // The other object is passed on as given, null or another proxy included; with no
            // interceptor false comes back for any argument.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod,
                    new Object[]{other}, false, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public NameAndGuid getNameAndGuid() {
        try {
            // Returns null with no interceptor; nothing from the proxy's own fields is used to
            // build the result.
            return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getNameGuidAndTypeMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public String getGuid() {
        try {
            // The proxy's inherited guid field is never read here; the value comes from the
            // interceptor, or null without one.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public Long getVer() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void setGuid(final String guid) {
        try {
            // Void calls pass a null stub and drop the dispatcher's result; the proxy's own guid
            // field is not written.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void setVer(final Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public int compareTo(AbstractEntity other) {
        try {
            // Unboxed like hashCode, so without an interceptor compareTo reports 0, equal order,
            // for any argument.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod,
                    new Object[]{other}, 0, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public String getAuditEntityName() {
        try {
            // Although the entity's own version returns a constant, the proxy still routes the
            // call, so without an interceptor it yields null instead of that constant.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod,
                    new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public String getHost() {
        try {
            // As with getGuid, the result never comes from the proxy's inherited host field.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHostMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public Integer getPort() {
        try {
            // The result stays boxed, so a null port from the interceptor or the stub is returned
            // as null without failing.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPortMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public TrustedCertificateChain getTrustedCertificateChain() {
        try {
            // The associated chain, if any, is whatever object the interceptor returns; the proxy
            // resolves nothing itself.
            return (TrustedCertificateChain) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getTrustedCertificateChainMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void setHost(final String host) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setHostMethod, new Object[]{host}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void setPort(final Integer port) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPortMethod, new Object[]{port}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void setTrustedCertificateChain(final TrustedCertificateChain trustedCertificateChain) {
        try {
            // The argument goes to the interceptor unchanged; no dirty mark is recorded on the
            // proxy.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTrustedCertificateChainMethod,
                    new Object[]{trustedCertificateChain}, null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public Object $$_hibernate_getEntityInstance() {
        // Not intercepted: the superclass returns this, so the proxy reports itself as the entity
        // instance rather than any object the interceptor may load.
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        // Stored in the proxy's inherited transient field, separate from any entry held by a
        // loaded entity.
        super.$$_hibernate_setEntityEntry(entry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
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
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next,
            int instanceId) {
        // Replaces all four persistence values on the proxy's own fields and, as in the
        // superclass, returns the entry held before the call.
        return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    @Override
    public void $$_hibernate_trackChange(String attributeName) {
        // Records the name in the proxy's own tracker, which the superclass creates on first use;
        // it has no effect on any loaded entity.
        super.$$_hibernate_trackChange(attributeName);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes() {
        // An empty array comes back until a change has been tracked or tracking suspended on this
        // proxy, since the tracker is created only then.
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
        // Suspending also creates the proxy's tracker if it was still null.
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker() {
        // Always the no-op collection tracker from the superclass, since this entity tracks no
        // collections.
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public String $$_hibernate_read_guid() {
        try {
            // Even the raw accessors are intercepted, so calling one on the proxy never touches
            // the proxy's own guid field.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_guid(String value) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{value}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public Long $$_hibernate_read_ver() {
        try {
            // With no interceptor the stub null comes back, not the ver value inherited by the
            // proxy.
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_ver(Long value) {
        try {
            // Unlike the entity's version, this does not compare values or call
            // $$_hibernate_trackChange, so the proxy's own tracker stays untouched.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{value}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public String $$_hibernate_read_host() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readHostMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_host(String value) {
        try {
            // Same as the other writers: no equality check and no dirty mark here; the value goes
            // only to the interceptor.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeHostMethod, new Object[]{value}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public Integer $$_hibernate_read_port() {
        try {
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPortMethod, new Object[0],
                    null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_port(Integer value) {
        try {
            // The port value is handed to the interceptor boxed, so null passes through without
            // unboxing.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePortMethod, new Object[]{value}, null,
                    $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public TrustedCertificateChain $$_hibernate_read_trustedCertificateChain() {
        try {
            return (TrustedCertificateChain) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    readTrustedCertificateChainMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void $$_hibernate_write_trustedCertificateChain(TrustedCertificateChain chain) {
        try {
            // The chain argument is forwarded as is; the proxy's own association field keeps
            // whatever it held.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTrustedCertificateChainMethod,
                    new Object[]{chain}, null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public Object writeReplace() {
        try {
            // Java serialization calls writeReplace to choose the object actually written, so the
            // interceptor decides what a serialized proxy becomes; without one the call returns
            // null.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null,
                    $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // The proxy keeps no initializer field of its own, so the returned LazyInitializer has
            // to come from the interceptor.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this,
                    getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Plain assignment with no null check; storing null returns every intercepted method to
        // its stub result, and earlier calls are not replayed.
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is erased at run time, so this cast checks nothing and the original throwable leaves
        // as is; callers write throw rethrow$(thrown) only so the catch block counts as ending,
        // and no value is ever returned.
        throw (T) thrown;
    }
}
