/*
 * Implements a lazy-loading proxy for LicenseAgreement on top of Hibernate's proxy interfaces. The
 * overridden entity methods pass the proxy, a cached Method and the call's arguments to
 * ProxyConfiguration.InterceptorDispatcher.intercept, together with the interceptor held in a
 * single field. These include the getters and setters, the $$_hibernate_read_/write_ field
 * accessors, equals, hashCode, toString, clone, compareTo, writeReplace and
 * getHibernateLazyInitializer. The Method handles are resolved once in the static initializer and
 * shared by every instance. The interceptor has to be installed through
 * $$_hibernate_set_interceptor after construction; until then the dispatcher hands back the stub
 * value given in each call. The managed-entity and dirty-tracking methods are not forwarded and
 * work on the state this object inherits.
 */
package eu.jaldato.pelnovo.api.entity.license;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;

import java.lang.reflect.Method;
import java.sql.Timestamp;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extends LicenseAgreement so the proxy can be used wherever the entity type is expected; the
 * unqualified Interceptor type is the member type inherited from ProxyConfiguration.
 */
public class LicenseAgreement$HibernateProxy extends LicenseAgreement implements HibernateProxy, ProxyConfiguration {
    /**
     * Stays null until $$_hibernate_set_interceptor runs, and is read afresh on every forwarded
     * call, so replacing it takes effect on the next call; each proxy instance holds its own.
     */
    private Interceptor $$_hibernate_interceptor;

    /**
     * Each handle is resolved on the type that declares the method (LicenseAgreement,
     * AbstractEntity, Filterable, HibernateProxy or Object), so the interceptor receives that
     * declaring Method rather than one looked up on this proxy class.
     */
    private static final Method getLicenseTypeMethod;

    private static final Method readChecksumMethod;

    private static final Method writeVerMethod;

    private static final Method writeLicenseTypeMethod;

    private static final Method readLicenseTypeMethod;

    private static final Method readVerMethod;

    private static final Method toStringMethod;

    private static final Method readGuidMethod;

    private static final Method compareToMethod;

    private static final Method setVerMethod;

    private static final Method getAuditEntityNameMethod;

    private static final Method getNameAndGuidMethod;

    private static final Method writeReplaceMethod;

    private static final Method getGuidMethod;

    private static final Method getChecksumMethod;

    private static final Method writeAcceptedAtMethod;

    private static final Method writeChecksumMethod;

    private static final Method filterByPrivilegesMethod;

    private static final Method getAcceptedAtMethod;

    private static final Method getHibernateLazyInitializerMethod;

    private static final Method getVerMethod;

    private static final Method writeHTMLFileMethod;

    private static final Method cloneMethod;

    private static final Method readHTMLFileMethod;

    private static final Method readAcceptedAtMethod;

    private static final Method setGuidMethod;

    private static final Method equalsMethod;

    private static final Method getHTMLFileMethod;

    private static final Method writeGuidMethod;

    private static final Method getNameGuidAndTypeMethod;

    private static final Method hashCodeMethod;

    static {
        // A missing or renamed method makes getMethod throw NoSuchMethodException; rethrow lets it
        // escape the initializer, so the JVM wraps it in ExceptionInInitializerError and loading
        // this class fails instead of leaving a null handle behind.
        try {
            getLicenseTypeMethod = LicenseAgreement.class.getMethod("getLicenseType");
            readChecksumMethod = LicenseAgreement.class.getMethod("$$_hibernate_read_checksum");
            // Parameter types must match the declared signature exactly, here the boxed Long.class
            // rather than long.class, or the lookup fails at class load.
            writeVerMethod = LicenseAgreement.class.getMethod("$$_hibernate_write_ver", Long.class);
            writeLicenseTypeMethod = LicenseAgreement.class.getMethod("$$_hibernate_write_licenseType", LicenseType.class);
            readLicenseTypeMethod = LicenseAgreement.class.getMethod("$$_hibernate_read_licenseType");
            readVerMethod = LicenseAgreement.class.getMethod("$$_hibernate_read_ver");
            toStringMethod = Object.class.getMethod("toString");
            readGuidMethod = LicenseAgreement.class.getMethod("$$_hibernate_read_guid");
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            getAuditEntityNameMethod = LicenseAgreement.class.getMethod("getAuditEntityName");
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            // These two handles come from the HibernateProxy interface itself, so they describe
            // the proxy contract rather than any entity property.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            getChecksumMethod = LicenseAgreement.class.getMethod("getChecksum");
            writeAcceptedAtMethod = LicenseAgreement.class.getMethod("$$_hibernate_write_acceptedAt", Timestamp.class);
            writeChecksumMethod = LicenseAgreement.class.getMethod("$$_hibernate_write_checksum", String.class);
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            getAcceptedAtMethod = LicenseAgreement.class.getMethod("getAcceptedAt");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            writeHTMLFileMethod = LicenseAgreement.class.getMethod("$$_hibernate_write_HTMLFile", byte[].class);
            // getDeclaredMethod is needed because Object.clone is protected, and getMethod only
            // returns public members.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            readHTMLFileMethod = LicenseAgreement.class.getMethod("$$_hibernate_read_HTMLFile");
            readAcceptedAtMethod = LicenseAgreement.class.getMethod("$$_hibernate_read_acceptedAt");
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            getHTMLFileMethod = LicenseAgreement.class.getMethod("getHTMLFile");
            writeGuidMethod = LicenseAgreement.class.getMethod("$$_hibernate_write_guid", String.class);
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String toString() {
        try {
            // Methods with a reference result pass null as the stub value; that is what the
            // dispatcher returns while no interceptor is set, so the cast yields null.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        try {
            // A CloneNotSupportedException thrown by the interceptor passes through rethrow
            // unchanged, which matches the throws clause.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
        try {
            // Methods with a primitive result pass a boxed false (or 0 for int) as the stub, so
            // unboxing never meets null; for example, a proxy with no interceptor answers
            // filterByPrivileges with false.
            return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{cacheInstance}, false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int hashCode() {
        try {
            // With no interceptor set, the stub 0 is returned, so every such proxy has hash code 0
            // until an interceptor is installed.
            return ((Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean equals(Object obj) {
        try {
            // The argument travels in a one-element array; with no interceptor the stub false is
            // returned for every argument, this included.
            return ((Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getGuid() {
        try {
            // The guid accessor is forwarded like any other property, so reading the identifier
            // also goes through the interceptor.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long getVer() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setGuid(String guid) {
        try {
            // Void methods discard the dispatcher's result; with no interceptor set the call has
            // no effect and the argument is dropped.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setVer(Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int compareTo(AbstractEntity other) {
        try {
            // The stub is 0, so while no interceptor is set every comparison reports the two
            // entities as equal.
            return ((Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{other}, 0, this.$$_hibernate_interceptor)).intValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getAuditEntityName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LicenseType getLicenseType() {
        try {
            return (LicenseType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLicenseTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public byte[] getHTMLFile() {
        try {
            // The array is returned exactly as the interceptor supplies it; nothing here copies
            // it.
            return (byte[]) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHTMLFileMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Timestamp getAcceptedAt() {
        try {
            return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAcceptedAtMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String getChecksum() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getChecksumMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object $$_hibernate_getEntityInstance() {
        // Managed-entity bookkeeping goes to super instead of the interceptor, so the entity
        // entry, the previous/next links and the instance id are stored on this proxy object
        // itself.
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
     * Sets the entry, both neighbour links and the instance id in one call, and returns whatever
     * the superclass implementation returns.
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
     * Dirty tracking also runs on the inherited state, not through the interceptor, so attribute
     * names recorded here belong to this object.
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

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public String $$_hibernate_read_guid() {
        try {
            // The field readers and writers are forwarded as well, so access through these
            // accessors reaches the interceptor instead of touching the fields this proxy
            // inherits.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_guid(String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Long $$_hibernate_read_ver() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_ver(Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LicenseType $$_hibernate_read_licenseType() {
        try {
            return (LicenseType) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLicenseTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_licenseType(LicenseType licenseType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLicenseTypeMethod, new Object[]{licenseType}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public byte[] $$_hibernate_read_HTMLFile() {
        try {
            return (byte[]) ProxyConfiguration.InterceptorDispatcher.intercept(this, readHTMLFileMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_HTMLFile(byte[] htmlFile) {
        try {
            // new Object[]{htmlFile} holds the byte array itself as the single argument, not its
            // individual bytes.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeHTMLFileMethod, new Object[]{htmlFile}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Timestamp $$_hibernate_read_acceptedAt() {
        try {
            return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(this, readAcceptedAtMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_acceptedAt(Timestamp acceptedAt) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAcceptedAtMethod, new Object[]{acceptedAt}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String $$_hibernate_read_checksum() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readChecksumMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_write_checksum(String checksum) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeChecksumMethod, new Object[]{checksum}, null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object writeReplace() {
        try {
            // Java serialization calls writeReplace, so forwarding it lets the interceptor decide
            // which object is written in place of this proxy.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Like the other forwarded calls, this reads the interceptor field; the lazy
            // initializer returned is whatever the dispatcher produces.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        // Must be called after construction and before the proxy is used, since neither
        // constructor sets this field.
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * Hands the four values to LicenseAgreement's constructor; the interceptor field is still null
     * afterwards.
     */
    public LicenseAgreement$HibernateProxy(LicenseType licenseType, byte[] HTMLFile, Timestamp acceptedAt, String checksum) {
        super(licenseType, HTMLFile, acceptedAt, checksum);
    }

    /**
     * Implicitly runs LicenseAgreement's no-argument constructor and likewise leaves the
     * interceptor unset.
     */
    public LicenseAgreement$HibernateProxy() {
    }

    // Rethrows any throwable without requiring it to be declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the original throwable is thrown as it
        // is, checked or not; callers infer T as RuntimeException and write throw rethrow(...), so
        // each method still ends in a throw statement.
        throw (T) thrown;
    }
}
