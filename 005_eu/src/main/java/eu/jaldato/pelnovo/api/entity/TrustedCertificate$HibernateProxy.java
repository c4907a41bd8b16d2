/*
 * Stands in for a TrustedCertificate entity as a Hibernate proxy. Nearly every public accessor,
 * mutator and field-access hook is sent through ProxyConfiguration.InterceptorDispatcher, along
 * with a reflective Method handle resolved once when the class loads, to the Interceptor held in
 * $$_hibernate_interceptor. The ManagedEntity and dirty-tracking hooks are the exception: they
 * call straight into the superclass and act on the proxy object's own inherited state. The
 * interceptor is shared by all routed calls and changes only through $$_hibernate_set_interceptor;
 * until that call, each routed call hands the dispatcher a null interceptor. Failures from either
 * path leave through rethrow.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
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
 * Extending the entity lets the proxy be assigned wherever a TrustedCertificate is expected.
 * Implementing HibernateProxy and ProxyConfiguration gives Hibernate a way to reach the lazy
 * initializer and to install the interceptor.
 */
public class TrustedCertificate$HibernateProxy
        extends TrustedCertificate
        implements HibernateProxy, ProxyConfiguration
{
    /**
     * Receives every routed call. It starts as null and is written without synchronization, and
     * only by $$_hibernate_set_interceptor.
     */
    private Interceptor $$_hibernate_interceptor;
    /**
     * Holds one handle per intercepted method, and the dispatcher passes it on so the interceptor
     * can tell which call is being made. Each handle must therefore name exactly the signature of
     * the method that passes it.
     */
    private static final Method getAuditEntityNameMethod;
    private static final Method getValueMethod;
    private static final Method readVerMethod;
    private static final Method readNotAfterMethod;
    private static final Method toStringMethod;
    private static final Method setValueMethod;
    private static final Method writeGuidMethod;
    private static final Method compareToMethod;
    private static final Method setVerMethod;
    private static final Method writeTrustedCertificateChainMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method writeReplaceMethod;
    private static final Method getGuidMethod;
    private static final Method writeNotAfterMethod;
    private static final Method readValueMethod;
    private static final Method getNotAfterMethod;
    private static final Method writeVerMethod;
    private static final Method setTrustedCertificateChainMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getVerMethod;
    private static final Method writeValueMethod;
    private static final Method readGuidMethod;
    private static final Method cloneMethod;
    private static final Method setNotAfterMethod;
    private static final Method getTrustedCertificateChainMethod;
    private static final Method readTrustedCertificateChainMethod;
    private static final Method setGuidMethod;
    private static final Method equalsMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method hashCodeMethod;

    static {
        // Each handle is looked up on the type that declares the method: AbstractEntity for the
        // guid, version, ordering and identity methods, and Filterable and HibernateProxy for
        // their interface methods. getMethod only finds public methods, and its parameter types
        // must match exactly. For example, compareTo is found only with AbstractEntity.class.
        try {
            getAuditEntityNameMethod = TrustedCertificate.class.getMethod("getAuditEntityName");
            getValueMethod = TrustedCertificate.class.getMethod("getValue");
            readVerMethod = TrustedCertificate.class.getMethod("$$_hibernate_read_ver");
            readNotAfterMethod = TrustedCertificate.class.getMethod("$$_hibernate_read_notAfter");
            // toString is taken from Object, which declares it publicly, so this lookup resolves
            // whether or not TrustedCertificate overrides it.
            toStringMethod = Object.class.getMethod("toString");
            setValueMethod = TrustedCertificate.class.getMethod("setValue", String.class);
            writeGuidMethod = TrustedCertificate.class.getMethod("$$_hibernate_write_guid", String.class);
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            writeTrustedCertificateChainMethod = TrustedCertificate.class.getMethod("$$_hibernate_write_trustedCertificateChain", TrustedCertificateChain.class);
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            writeNotAfterMethod = TrustedCertificate.class.getMethod("$$_hibernate_write_notAfter", Timestamp.class);
            readValueMethod = TrustedCertificate.class.getMethod("$$_hibernate_read_value");
            getNotAfterMethod = TrustedCertificate.class.getMethod("getNotAfter");
            writeVerMethod = TrustedCertificate.class.getMethod("$$_hibernate_write_ver", Long.class);
            setTrustedCertificateChainMethod = TrustedCertificate.class.getMethod("setTrustedCertificateChain", TrustedCertificateChain.class);
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            writeValueMethod = TrustedCertificate.class.getMethod("$$_hibernate_write_value", String.class);
            readGuidMethod = TrustedCertificate.class.getMethod("$$_hibernate_read_guid");
            // clone is protected in Object, and getMethod cannot see protected methods, so
            // getDeclaredMethod is used for this one handle.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setNotAfterMethod = TrustedCertificate.class.getMethod("setNotAfter", Timestamp.class);
            getTrustedCertificateChainMethod = TrustedCertificate.class.getMethod("getTrustedCertificateChain");
            readTrustedCertificateChainMethod = TrustedCertificate.class.getMethod("$$_hibernate_read_trustedCertificateChain");
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
        }
        catch (Throwable t) {
            // A failed lookup, such as NoSuchMethodException after an entity method is renamed,
            // escapes the static initializer. Class initialization then fails, and the proxy class
            // cannot be used at all.
            throw rethrow(t);
        }
    }

    public String toString() {
        Object result;
        try {
            // The fourth argument is the stub value for the return type. It is null for object
            // results, false for the boolean methods and 0 for the int methods. The array carries
            // the call's parameters in order and is empty for methods without arguments.
            result = (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((String) result);
    }

    protected Object clone()
            throws CloneNotSupportedException
    {
        Object result;
        try {
            // The declared CloneNotSupportedException is never raised here directly. Any failure
            // from the dispatcher, checked or not, passes through rethrow unchanged.
            result = InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return result;
    }

    public boolean filterByPrivileges(RbacPrivilegeCacheInstance rbacPrivilegeInstanceForClass) {
        Object result;
        try {
            // The privilege cache argument is passed through untouched, and false is the stub that
            // matches the primitive boolean return.
            result = (Boolean) InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{rbacPrivilegeInstanceForClass}, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((Boolean) result);
    }

    public int hashCode() {
        Object result;
        try {
            // hashCode and equals are routed too. A proxy's hash and equality therefore come from
            // the interceptor's result, not from the fields this object inherits.
            result = (Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((Integer) result);
    }

    public boolean equals(Object obj) {
        Object result;
        try {
            // obj goes into a one-element array exactly as given, null included, so the decision
            // is left entirely to the interceptor.
            result = (Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((Boolean) result);
    }

    public NameAndGuid getNameAndGuid() {
        Object result;
        try {
            // The DTO getters inherited from AbstractEntity are routed the same way, so they
            // reflect whatever the interceptor returns for this proxy.
            result = (NameAndGuid) InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((NameAndGuid) result);
    }

    public NameGuidAndType getNameGuidAndType() {
        Object result;
        try {
            result = (NameGuidAndType) InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((NameGuidAndType) result);
    }

    public String getGuid() {
        Object result;
        try {
            result = (String) InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((String) result);
    }

    public Long getVer() {
        Object result;
        try {
            result = (Long) InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((Long) result);
    }

    public void setGuid(final String guid) {
        try {
            // Setters pass the new value and discard the dispatcher's result. null is the stub
            // because there is no return value.
            InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setVer(final Long ver) {
        try {
            InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public int compareTo(AbstractEntity o) {
        Object result;
        try {
            // The other entity is passed as-is, and 0 is the stub for the int result.
            result = (Integer) InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{o}, 0, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((Integer) result);
    }

    public String getAuditEntityName() {
        Object result;
        try {
            result = (String) InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((String) result);
    }

    public TrustedCertificateChain getTrustedCertificateChain() {
        Object result;
        try {
            // The interceptor's result is cast to TrustedCertificateChain. A result of any other
            // type raises ClassCastException at this point, inside the try, so it also leaves
            // through rethrow.
            result = (TrustedCertificateChain) InterceptorDispatcher.intercept(this, getTrustedCertificateChainMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((TrustedCertificateChain) result);
    }

    public String getValue() {
        Object result;
        try {
            result = (String) InterceptorDispatcher.intercept(this, getValueMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((String) result);
    }

    public Timestamp getNotAfter() {
        Object result;
        try {
            result = (Timestamp) InterceptorDispatcher.intercept(this, getNotAfterMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((Timestamp) result);
    }

    public void setTrustedCertificateChain(final TrustedCertificateChain trustedCertificateChain) {
        try {
            InterceptorDispatcher.intercept(this, setTrustedCertificateChainMethod, new Object[]{trustedCertificateChain}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setValue(final String value) {
        try {
            InterceptorDispatcher.intercept(this, setValueMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void setNotAfter(final Timestamp notAfter) {
        try {
            InterceptorDispatcher.intercept(this, setNotAfterMethod, new Object[]{notAfter}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Unlike the routed methods, the ManagedEntity hooks below call straight into the superclass.
     * The bookkeeping they read and write (entity entry, previous and next neighbours, instance
     * id, tracker flag) lives on the proxy object itself and never reaches
     * $$_hibernate_interceptor.
     */
    public Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }

    public EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }

    public void $$_hibernate_setEntityEntry(final EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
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
     * All four values go to the superclass in one call, and its returned entry is handed back
     * unchanged.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(final EntityEntry entry, final ManagedEntity previous, final ManagedEntity next, final int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
    }

    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(final PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty tracking also stays local. Attribute names recorded here are kept in the inherited
     * tracking state, and the dirty-attribute queries below read that same state.
     */
    public void $$_hibernate_trackChange(final String attributeName) {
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

    public void $$_hibernate_suspendDirtyTracking(final boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    /**
     * The field-read hook is itself routed. A call here reaches the interceptor with
     * readGuidMethod rather than reading the inherited guid field.
     */
    public String $$_hibernate_read_guid() {
        Object result;
        try {
            result = (String) InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((String) result);
    }

    public void $$_hibernate_write_guid(final String guid) {
        try {
            // Field-write hooks follow the setter pattern: the value travels in the arguments
            // array and nothing is returned.
            InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{guid}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Long $$_hibernate_read_ver() {
        Object result;
        try {
            result = (Long) InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((Long) result);
    }

    public void $$_hibernate_write_ver(final Long ver) {
        try {
            InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ver}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public TrustedCertificateChain $$_hibernate_read_trustedCertificateChain() {
        Object result;
        try {
            result = (TrustedCertificateChain) InterceptorDispatcher.intercept(this, readTrustedCertificateChainMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((TrustedCertificateChain) result);
    }

    public void $$_hibernate_write_trustedCertificateChain(final TrustedCertificateChain trustedCertificateChain) {
        try {
            InterceptorDispatcher.intercept(this, writeTrustedCertificateChainMethod, new Object[]{trustedCertificateChain}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public String $$_hibernate_read_value() {
        Object result;
        try {
            result = (String) InterceptorDispatcher.intercept(this, readValueMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((String) result);
    }

    public void $$_hibernate_write_value(final String value) {
        try {
            InterceptorDispatcher.intercept(this, writeValueMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Timestamp $$_hibernate_read_notAfter() {
        Object result;
        try {
            result = (Timestamp) InterceptorDispatcher.intercept(this, readNotAfterMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((Timestamp) result);
    }

    public void $$_hibernate_write_notAfter(final Timestamp notAfter) {
        try {
            InterceptorDispatcher.intercept(this, writeNotAfterMethod, new Object[]{notAfter}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public Object writeReplace() {
        Object result;
        try {
            // Java serialization calls writeReplace, so serializing the proxy writes whatever
            // object the interceptor returns in its place.
            result = InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return result;
    }

    public LazyInitializer getHibernateLazyInitializer() {
        Object result;
        try {
            // The lazy initializer is fetched through the same dispatcher as every other call,
            // with the HibernateProxy interface method as its handle.
            result = (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
        return ((LazyInitializer) result);
    }

    public void $$_hibernate_set_interceptor(final Interceptor interceptor) {
        // This is a plain field assignment. Passing null puts the proxy back into the state every
        // routed call starts in.
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
            throws T
    {
        // The cast to T is unchecked and erased, so it never throws ClassCastException. At call
        // sites T is inferred as RuntimeException, which lets checked exceptions pass without a
        // throws clause. Writing throw rethrow(t) lets the compiler treat each catch block as
        // ending the method or initializer, so results and final fields count as assigned.
        throw (T) throwable;
    }
}
