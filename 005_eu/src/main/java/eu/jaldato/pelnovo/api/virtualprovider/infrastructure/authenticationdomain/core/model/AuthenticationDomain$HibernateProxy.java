/*
 * Stands in for an AuthenticationDomain row as a Hibernate lazy proxy. It subclasses the entity
 * and implements HibernateProxy and ProxyConfiguration. Most methods do not run the entity's own
 * body; they call ProxyConfiguration.InterceptorDispatcher.intercept with this object, a Method
 * resolved once in the static initializer, the argument array, a stub value of the return type,
 * and the interceptor held in $$_hibernate_interceptor. The ManagedEntity and dirty-tracking
 * methods are the exception: they call the superclass directly and never reach the interceptor.
 * Any throwable from dispatch, checked or not, leaves through rethrow unchanged.
 */
package eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.kernel.encryption.internal.EncryptionProvider;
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
 * Extends the entity so it can be passed wherever an AuthenticationDomain is expected. Only
 * $$_hibernate_set_interceptor, rethrow and the super-delegating ManagedEntity and tracking
 * methods are not routed through the dispatcher.
 */
public class AuthenticationDomain$HibernateProxy extends AuthenticationDomain implements HibernateProxy, ProxyConfiguration {
    /**
     * The dispatch interceptor, passed to every routed call. Each call reads it at call time, so
     * it is null until $$_hibernate_set_interceptor runs, and a later set changes all calls made
     * after it.
     */
    private Interceptor $$_hibernate_interceptor;

    /**
     * Each constant below is looked up once in the static initializer and handed to the dispatcher
     * as the identity of the routed call. Field, method name and parameter types must stay in step
     * with the entity: a renamed or retyped method makes its lookup throw, and then the whole
     * class fails to initialise.
     */
    private static final Method getAuditEntityNameMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method hibernateReadGuidMethod;
    private static final Method hibernateWriteGuidMethod;
    private static final Method hibernateReadVerMethod;
    private static final Method hibernateWriteVerMethod;
    private static final Method getVerMethod;
    private static final Method setVerMethod;
    private static final Method getGuidMethod;
    private static final Method setGuidMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method hibernateReadNameMethod;
    private static final Method hibernateWriteNameMethod;
    private static final Method hibernateReadDomainIdMethod;
    private static final Method hibernateWriteDomainIdMethod;
    private static final Method hibernateReadUserMethod;
    private static final Method hibernateWriteUserMethod;
    private static final Method hibernateReadPasswordMethod;
    private static final Method hibernateWritePasswordMethod;
    private static final Method hibernateReadDefaultProjectNameMethod;
    private static final Method hibernateWriteDefaultProjectNameMethod;
    private static final Method hibernateReadUsedForAuthenticationMethod;
    private static final Method hibernateWriteUsedForAuthenticationMethod;
    private static final Method hibernateReadPresentMethod;
    private static final Method hibernateWritePresentMethod;
    private static final Method hibernateReadHvManagerMethod;
    private static final Method hibernateWriteHvManagerMethod;
    /**
     * These two are resolved from HibernateProxy rather than from the entity, so the dispatcher
     * receives the interface's Method for them.
     */
    private static final Method writeReplaceMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getNameMethod;
    private static final Method setNameMethod;
    private static final Method getDomainIdMethod;
    private static final Method setDomainIdMethod;
    private static final Method getUserMethod;
    private static final Method setUserMethod;
    private static final Method getDefaultProjectNameMethod;
    private static final Method setDefaultProjectNameMethod;
    private static final Method isUsedForAuthenticationMethod;
    private static final Method setUsedForAuthenticationMethod;
    private static final Method isPresentMethod;
    private static final Method setPresentMethod;
    private static final Method getHvManagerMethod;
    private static final Method setHvManagerMethod;
    /**
     * Object-level methods are routed too. Equality, hashing, ordering and printing of a proxy
     * therefore go through the interceptor, just like field access.
     */
    private static final Method equalsMethod;
    private static final Method getPasswordNoArgMethod;
    private static final Method compareToMethod;
    private static final Method toStringMethod;
    private static final Method getPasswordWithProviderMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method setPasswordNoArgMethod;
    private static final Method setPasswordWithProviderMethod;
    private static final Method hashCodeMethod;
    private static final Method cloneMethod;

    /**
     * Calls the superclass directly and skips the interceptor. These ManagedEntity accessors run
     * the superclass code against this proxy object itself.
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
    public void $$_hibernate_setEntityEntry(EntityEntry entry) {
        super.$$_hibernate_setEntityEntry(entry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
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
        super.$$_hibernate_setNextManagedEntity(next);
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

    /**
     * Same direct delegation: the entry, both neighbours and the id go to the superclass
     * unchanged, and its EntityEntry result is returned as is.
     */
    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry instance, ManagedEntity previous, ManagedEntity next, int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(instance, previous, next, instanceId);
    }

    /**
     * Separate from $$_hibernate_set_interceptor. This pair deals in a
     * PersistentAttributeInterceptor through the superclass, while that setter fills the proxy's
     * own dispatch field. In this class, changing one leaves the other untouched.
     */
    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Dirty tracking is also kept local. A change recorded here is not forwarded to the
     * interceptor, and only the superclass decides what the dirty-attribute queries below report.
     */
    @Override
    public void $$_hibernate_trackChange(String attributeName) {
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

    /**
     * Read hook for guid. Like the public getters, it routes with an empty argument array and a
     * null stub, then casts the result to String.
     */
    public String $$_hibernate_read_guid() {
        try {
            // The cast expects a String or null from the interceptor for this Method. Any other
            // type fails here with a ClassCastException, which the catch passes on.
            return (String) InterceptorDispatcher.intercept(this, hibernateReadGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            // Catching Throwable lets checked exceptions from intercept leave a method that
            // declares none. Since rethrow always throws, the throw keyword only tells the
            // compiler this path ends.
            throw rethrow(e);
        }
    }

    /**
     * Write hooks wrap the value in a one-element array and ignore the dispatcher's result. For
     * example, a null guid travels as new Object[]{null}, not as an empty array.
     */
    public void $$_hibernate_write_guid(String value) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteGuidMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The version is a boxed Long, so a null version passes through both hooks without unboxing.
     */
    public Long $$_hibernate_read_ver() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, hibernateReadVerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_ver(Long value) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteVerMethod, new Object[]{value}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Declares CloneNotSupportedException, but in this class a throwable escapes only through
     * rethrow. The Method passed is Object.clone itself.
     */
    @Override
    protected Object clone() throws CloneNotSupportedException {
        try {
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Resolved against AbstractEntity, so the interceptor receives the base-class Method here.
     */
    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType) InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The name and domainId hooks below follow the same pattern: an empty array for reads, a
     * one-element array for writes, and a null stub.
     */
    public String $$_hibernate_read_name() {
        try {
            return (String) InterceptorDispatcher.intercept(this, hibernateReadNameMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_name(String name) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteNameMethod, new Object[]{name}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String $$_hibernate_read_domainId() {
        try {
            return (String) InterceptorDispatcher.intercept(this, hibernateReadDomainIdMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_domainId(String domainId) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteDomainIdMethod, new Object[]{domainId}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * In the entity this returns getName(). Here it is routed as a call of its own, so it does not
     * pass through this proxy's getName.
     */
    public String getAuditEntityName() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String $$_hibernate_read_user() {
        try {
            return (String) InterceptorDispatcher.intercept(this, hibernateReadUserMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_user(String user) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteUserMethod, new Object[]{user}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * These hooks carry the stored password string without the encrypt or decrypt step that the
     * two-argument public password methods apply through an EncryptionProvider.
     */
    public String $$_hibernate_read_password() {
        try {
            return (String) InterceptorDispatcher.intercept(this, hibernateReadPasswordMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_password(String password) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWritePasswordMethod, new Object[]{password}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String $$_hibernate_read_defaultProjectName() {
        try {
            return (String) InterceptorDispatcher.intercept(this, hibernateReadDefaultProjectNameMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_defaultProjectName(String defaultProjectName) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteDefaultProjectNameMethod, new Object[]{defaultProjectName}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Boolean reads pass false as the stub instead of null, matching the primitive return type
     * that the (Boolean) result is unboxed into.
     */
    public boolean $$_hibernate_read_usedForAuthentication() {
        try {
            return (Boolean) InterceptorDispatcher.intercept(this, hibernateReadUsedForAuthenticationMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The primitive argument is autoboxed into the array, so true arrives at the interceptor as a
     * Boolean.
     */
    public void $$_hibernate_write_usedForAuthentication(boolean usedForAuthentication) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteUsedForAuthenticationMethod, new Object[]{usedForAuthentication}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean $$_hibernate_read_present() {
        try {
            return (Boolean) InterceptorDispatcher.intercept(this, hibernateReadPresentMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_present(boolean present) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWritePresentMethod, new Object[]{present}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The many-to-one HypervisorManager reference is passed and returned as is. This class neither
     * copies nor loads it.
     */
    public HypervisorManager $$_hibernate_read_hvManager() {
        try {
            return (HypervisorManager) InterceptorDispatcher.intercept(this, hibernateReadHvManagerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void $$_hibernate_write_hvManager(HypervisorManager hvManager) {
        try {
            InterceptorDispatcher.intercept(this, hibernateWriteHvManagerMethod, new Object[]{hvManager}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Java serialization calls writeReplace before writing an object. Serializing this proxy
     * therefore writes whatever the interceptor returns for this call, not the proxy itself.
     */
    public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Hibernate reaches the lazy initializer behind a proxy through this method. It is routed like
     * the others, with a null stub.
     */
    public LazyInitializer getHibernateLazyInitializer() {
        try {
            return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Resolved from the Filterable interface, with a stub of false. The privilege cache instance
     * is the only argument and is passed as given.
     */
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance privilegeCacheInstance) {
        try {
            return (Boolean) InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{privilegeCacheInstance}, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The public accessors mirror the entity's plain getters and setters, but here they never
     * touch the inherited fields. Each value comes from, or goes to, the interceptor.
     */
    public String getName() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setName(String name) {
        try {
            InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getDomainId() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getDomainIdMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setDomainId(String domainId) {
        try {
            InterceptorDispatcher.intercept(this, setDomainIdMethod, new Object[]{domainId}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getUser() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getUserMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setUser(String user) {
        try {
            InterceptorDispatcher.intercept(this, setUserMethod, new Object[]{user}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public String getDefaultProjectName() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getDefaultProjectNameMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setDefaultProjectName(String defaultProjectName) {
        try {
            InterceptorDispatcher.intercept(this, setDefaultProjectNameMethod, new Object[]{defaultProjectName}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The two boolean getters use false as the stub, the same as the boolean read hooks.
     */
    public boolean isUsedForAuthentication() {
        try {
            return (Boolean) InterceptorDispatcher.intercept(this, isUsedForAuthenticationMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setUsedForAuthentication(boolean usedForAuthentication) {
        try {
            InterceptorDispatcher.intercept(this, setUsedForAuthenticationMethod, new Object[]{usedForAuthentication}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public boolean isPresent() {
        try {
            return (Boolean) InterceptorDispatcher.intercept(this, isPresentMethod, new Object[0], false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setPresent(boolean present) {
        try {
            InterceptorDispatcher.intercept(this, setPresentMethod, new Object[]{present}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public HypervisorManager getHvManager() {
        try {
            return (HypervisorManager) InterceptorDispatcher.intercept(this, getHvManagerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setHvManager(HypervisorManager hvManager) {
        try {
            InterceptorDispatcher.intercept(this, setHvManagerMethod, new Object[]{hvManager}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The entity's rule: the same instance, or the same Hibernate.getClass result and a non-null
     * matching guid. For example, two new instances whose guid is still null are unequal unless
     * they are the same object.
     */
    public boolean equals(Object o) {
        try {
            return (Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{o}, false, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * In the entity, this no-argument form always throws UnsupportedOperationException, so reads
     * must use getPassword(EncryptionProvider). Writing this.$$_hibernate_interceptor here reads
     * the same field as the other methods.
     */
    public String getPassword() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getPasswordNoArgMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Uses 0 as the int stub and casts the result to Integer. The Method comes from
     * AbstractEntity, where compareTo is declared.
     */
    public int compareTo(AbstractEntity abstractEntity) {
        try {
            return (Integer) InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{abstractEntity}, 0, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The entity's text lists name, domainId, user, usedForAuthentication, present and
     * defaultProjectName. It leaves out password and hvManager, so printing does not expose the
     * stored secret.
     */
    public String toString() {
        try {
            return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The entity decrypts the stored value with its guid as the second argument to the provider. A
     * password written under one guid must be read back while that same guid is set.
     */
    public String getPassword(EncryptionProvider encryptionProvider) {
        try {
            return (String) InterceptorDispatcher.intercept(this, getPasswordWithProviderMethod, new Object[]{encryptionProvider}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid) InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * In the entity this no-argument setter always throws UnsupportedOperationException. Storing a
     * password needs the two-argument form.
     */
    public void setPassword() {
        try {
            InterceptorDispatcher.intercept(this, setPasswordNoArgMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The entity encrypts with the guid current at this call. Set the guid before the password, or
     * a later read decrypts with a different guid.
     */
    public void setPassword(String password, EncryptionProvider encryptionProvider) {
        try {
            InterceptorDispatcher.intercept(this, setPasswordWithProviderMethod, new Object[]{password, encryptionProvider}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Uses 0 as the int stub. The entity returns getClass().hashCode(), which is the same for
     * every instance of one class and does not change when a guid is assigned, keeping it
     * consistent with guid-based equals.
     */
    public int hashCode() {
        try {
            return (Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged, without wrapping or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this unchecked cast does no check, and the original throwable is
        // thrown as is. The declared RuntimeException is never produced; it exists so callers can
        // write throw rethrow(e).
        throw (T) thrown;
    }

    /**
     * Plain assignment with no null check and no routing. Calls made before this point pass a null
     * interceptor to the dispatcher.
     */
    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * Version accessors are resolved against AbstractEntity, where they are declared, and use a
     * null stub for the Long.
     */
    public Long getVer() {
        try {
            return (Long) InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setVer(Long ver) {
        try {
            InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The guid accessors are routed the same way. The entity's equals and its password encryption
     * both depend on the guid value.
     */
    public String getGuid() {
        try {
            return (String) InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public void setGuid(String guid) {
        try {
            InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, $$_hibernate_interceptor);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    static {
        // Runs once when the class is initialised, before any instance can route a call. getMethod
        // searches public members, including inherited and interface ones, which is why the
        // AbstractEntity, Filterable and HibernateProxy lookups succeed.
        try {
            getAuditEntityNameMethod = AuthenticationDomain.class.getMethod("getAuditEntityName");
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            hibernateReadGuidMethod = AuthenticationDomain.class.getMethod("$$_hibernate_read_guid");
            hibernateWriteGuidMethod = AuthenticationDomain.class.getMethod("$$_hibernate_write_guid", String.class);
            hibernateReadVerMethod = AuthenticationDomain.class.getMethod("$$_hibernate_read_ver");
            hibernateWriteVerMethod = AuthenticationDomain.class.getMethod("$$_hibernate_write_ver", Long.class);
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            hibernateReadNameMethod = AuthenticationDomain.class.getMethod("$$_hibernate_read_name");
            hibernateWriteNameMethod = AuthenticationDomain.class.getMethod("$$_hibernate_write_name", String.class);
            hibernateReadDomainIdMethod = AuthenticationDomain.class.getMethod("$$_hibernate_read_domainId");
            hibernateWriteDomainIdMethod = AuthenticationDomain.class.getMethod("$$_hibernate_write_domainId", String.class);
            hibernateReadUserMethod = AuthenticationDomain.class.getMethod("$$_hibernate_read_user");
            hibernateWriteUserMethod = AuthenticationDomain.class.getMethod("$$_hibernate_write_user", String.class);
            hibernateReadPasswordMethod = AuthenticationDomain.class.getMethod("$$_hibernate_read_password");
            hibernateWritePasswordMethod = AuthenticationDomain.class.getMethod("$$_hibernate_write_password", String.class);
            hibernateReadDefaultProjectNameMethod = AuthenticationDomain.class.getMethod("$$_hibernate_read_defaultProjectName");
            hibernateWriteDefaultProjectNameMethod = AuthenticationDomain.class.getMethod("$$_hibernate_write_defaultProjectName", String.class);
            hibernateReadUsedForAuthenticationMethod = AuthenticationDomain.class.getMethod("$$_hibernate_read_usedForAuthentication");
            hibernateWriteUsedForAuthenticationMethod = AuthenticationDomain.class.getMethod("$$_hibernate_write_usedForAuthentication", boolean.class);
            hibernateReadPresentMethod = AuthenticationDomain.class.getMethod("$$_hibernate_read_present");
            hibernateWritePresentMethod = AuthenticationDomain.class.getMethod("$$_hibernate_write_present", boolean.class);
            hibernateReadHvManagerMethod = AuthenticationDomain.class.getMethod("$$_hibernate_read_hvManager");
            hibernateWriteHvManagerMethod = AuthenticationDomain.class.getMethod("$$_hibernate_write_hvManager", HypervisorManager.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getNameMethod = AuthenticationDomain.class.getMethod("getName");
            setNameMethod = AuthenticationDomain.class.getMethod("setName", String.class);
            getDomainIdMethod = AuthenticationDomain.class.getMethod("getDomainId");
            setDomainIdMethod = AuthenticationDomain.class.getMethod("setDomainId", String.class);
            getUserMethod = AuthenticationDomain.class.getMethod("getUser");
            setUserMethod = AuthenticationDomain.class.getMethod("setUser", String.class);
            getDefaultProjectNameMethod = AuthenticationDomain.class.getMethod("getDefaultProjectName");
            setDefaultProjectNameMethod = AuthenticationDomain.class.getMethod("setDefaultProjectName", String.class);
            isUsedForAuthenticationMethod = AuthenticationDomain.class.getMethod("isUsedForAuthentication");
            setUsedForAuthenticationMethod = AuthenticationDomain.class.getMethod("setUsedForAuthentication", boolean.class);
            isPresentMethod = AuthenticationDomain.class.getMethod("isPresent");
            setPresentMethod = AuthenticationDomain.class.getMethod("setPresent", boolean.class);
            getHvManagerMethod = AuthenticationDomain.class.getMethod("getHvManager");
            setHvManagerMethod = AuthenticationDomain.class.getMethod("setHvManager", HypervisorManager.class);
            equalsMethod = AuthenticationDomain.class.getMethod("equals", Object.class);
            getPasswordNoArgMethod = AuthenticationDomain.class.getMethod("getPassword");
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            toStringMethod = AuthenticationDomain.class.getMethod("toString");
            getPasswordWithProviderMethod = AuthenticationDomain.class.getMethod("getPassword", EncryptionProvider.class);
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            setPasswordNoArgMethod = AuthenticationDomain.class.getMethod("setPassword");
            setPasswordWithProviderMethod = AuthenticationDomain.class.getMethod("setPassword", String.class, EncryptionProvider.class);
            hashCodeMethod = AuthenticationDomain.class.getMethod("hashCode");
            // The only lookup that uses getDeclaredMethod. Object.clone is protected, and
            // getMethod returns public methods only, so it would not find it.
            cloneMethod = Object.class.getDeclaredMethod("clone");
        } catch (Throwable e) {
            // A failed lookup escapes the static initializer. The JVM wraps it in
            // ExceptionInInitializerError, and every later use of the class fails with
            // NoClassDefFoundError.
            throw rethrow(e);
        }
    }
}
