/*
 * Stands in for an AppUserGroup entity as a subclass implementing Hibernate's HibernateProxy and
 * ProxyConfiguration, turning most public entity methods into calls on a separately installed
 * interceptor. Each such override packs its arguments into an Object array and passes
 * InterceptorDispatcher.intercept the proxy, a Method handle resolved once in the static block,
 * those arguments, a fallback value and the $$_hibernate_interceptor field. The interceptor
 * arrives only through $$_hibernate_set_interceptor. The $$_hibernate_ bookkeeping methods for
 * entity entries and dirty tracking skip the interceptor and run the superclass code on this
 * object.
 */
package eu.jaldato.pelnovo.api.access.rbac.appusergroup;

import eu.jaldato.pelnovo.api.access.appuser.AppUser;
import eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole;
import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;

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
 * Extending AppUserGroup lets the proxy be used wherever the entity type is expected, and
 * implementing ProxyConfiguration brings the nested Interceptor and InterceptorDispatcher types
 * into scope without imports.
 */
public class AppUserGroup$HibernateProxy extends AppUserGroup implements HibernateProxy, ProxyConfiguration {
    /**
     * Null until $$_hibernate_set_interceptor runs. It is read again on every intercepted call
     * rather than captured, so replacing it affects all later calls.
     */
    private Interceptor $$_hibernate_interceptor;
    /**
     * One static final handle per intercepted method, each assigned exactly once in the static
     * block below. A handle is passed with each call so the interceptor can tell which method was
     * invoked and can invoke it reflectively on a target.
     */
    private static final Method readDefaultKeycloakGroupMethod;
    private static final Method readUsersMethod;
    private static final Method isDefaultLdapGroupMethod;
    private static final Method toStringMethod;
    private static final Method readNameMethod;
    private static final Method writeDefaultLdapGroupMethod;
    private static final Method getUsersMethod;
    private static final Method writeGuidMethod;
    private static final Method setNameMethod;
    private static final Method compareToMethod;
    private static final Method setVerMethod;
    private static final Method writeVerMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method writeReplaceMethod;
    private static final Method getGuidMethod;
    private static final Method setRolesMethod;
    private static final Method setDefaultKeycloakGroupMethod;
    private static final Method writeUsersMethod;
    private static final Method setDefaultLdapGroupMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getVerMethod;
    private static final Method readDeletableMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method writeDescriptionMethod;
    private static final Method getRolesMethod;
    private static final Method setUsersMethod;
    private static final Method cloneMethod;
    private static final Method readVerMethod;
    private static final Method setDescriptionMethod;
    private static final Method readDefaultLdapGroupMethod;
    private static final Method setGuidMethod;
    private static final Method getNameMethod;
    private static final Method setDeletableMethod;
    private static final Method getDescriptionMethod;
    private static final Method readGuidMethod;
    private static final Method writeRolesMethod;
    private static final Method equalsMethod;
    private static final Method isDeletableMethod;
    private static final Method isDefaultKeycloakGroupMethod;
    private static final Method writeNameMethod;
    private static final Method writeDeletableMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method readDescriptionMethod;
    private static final Method hashCodeMethod;
    private static final Method writeDefaultKeycloakGroupMethod;
    private static final Method readRolesMethod;

    public String toString() {
        try {
            // Object.toString is overridden here, so a proxy printed in logs or string
            // concatenation also goes through the interceptor instead of showing the proxy's own
            // inherited fields.
            return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            // Writing throw in front of rethrow tells the compiler this path never completes, so
            // non-void methods need no return after the catch. The caught throwable leaves
            // unchanged, without being wrapped.
            throw rethrow(error);
        }
    }

    /**
     * The throws clause keeps Object.clone's signature. Whatever the interceptor throws, including
     * CloneNotSupportedException, reaches the caller unchanged through rethrow.
     */
    protected Object clone() throws CloneNotSupportedException {
        try {
            return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
        try {
            // The handle comes from the Filterable interface, and the privilege cache argument is
            // forwarded as the only element of the argument array. The false fallback is passed
            // because casting a null result to Boolean and unboxing it would throw
            // NullPointerException.
            return (Boolean)InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{cacheInstance}, false, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public int hashCode() {
        try {
            // Like the other int-returning overrides, this passes 0 rather than null as the
            // fallback because the Integer result is unboxed on return.
            return (Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean equals(Object obj) {
        try {
            // The argument is forwarded as given, null included. The proxy compares nothing
            // itself, so equality is whatever the interceptor answers.
            return (Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public NameAndGuid getNameAndGuid() {
        try {
            // The handle is looked up through AbstractEntity rather than AppUserGroup. Reflective
            // invocation still dispatches to any override on the target's class.
            return (NameAndGuid)InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType)InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String getGuid() {
        try {
            // Even the identifier getter is routed, so reading the guid depends on the installed
            // interceptor like any other property.
            return (String)InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public Long getVer() {
        try {
            return (Long)InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setGuid(String guid) {
        try {
            // For void methods the dispatcher's result is discarded, and null is passed as the
            // fallback since nothing is returned.
            InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setVer(Long ver) {
        try {
            InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public int compareTo(AbstractEntity other) {
        try {
            // The other entity is forwarded unwrapped. The Integer result is unboxed, so this
            // relies on the interceptor returning a non-null value.
            return (Integer)InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{other}, 0, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String getAuditEntityName() {
        try {
            // In AppUserGroup this method returns the name field. Here that field on the proxy
            // object is never read; the name comes back through the interceptor.
            return (String)InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String getName() {
        try {
            return (String)InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String getDescription() {
        try {
            return (String)InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isDeletable() {
        try {
            // The three boolean getters below share one pattern: a false fallback and a Boolean
            // cast that is unboxed on return.
            return (Boolean)InterceptorDispatcher.intercept(this, isDeletableMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isDefaultLdapGroup() {
        try {
            return (Boolean)InterceptorDispatcher.intercept(this, isDefaultLdapGroupMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean isDefaultKeycloakGroup() {
        try {
            return (Boolean)InterceptorDispatcher.intercept(this, isDefaultKeycloakGroupMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public Set<AppUser> getUsers() {
        try {
            // The dispatcher returns Object, so the result is cast to the raw Set and converted to
            // Set<AppUser> without an element check. A wrong element type would surface later,
            // where elements are read.
            return (Set)InterceptorDispatcher.intercept(this, getUsersMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public Set<AppUserRole> getRoles() {
        try {
            return (Set)InterceptorDispatcher.intercept(this, getRolesMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setName(String name) {
        try {
            InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setDescription(String description) {
        try {
            InterceptorDispatcher.intercept(this, setDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setDeletable(boolean deletable) {
        try {
            // The primitive argument is autoboxed to Boolean to fit the Object array. Its handle
            // below was looked up with Boolean.TYPE to match the primitive parameter.
            InterceptorDispatcher.intercept(this, setDeletableMethod, new Object[]{deletable}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setDefaultLdapGroup(boolean defaultLdapGroup) {
        try {
            InterceptorDispatcher.intercept(this, setDefaultLdapGroupMethod, new Object[]{defaultLdapGroup}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setDefaultKeycloakGroup(boolean defaultKeycloakGroup) {
        try {
            InterceptorDispatcher.intercept(this, setDefaultKeycloakGroupMethod, new Object[]{defaultKeycloakGroup}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setUsers(Set<AppUser> users) {
        try {
            // The set is forwarded by reference, so later changes to it by the caller are visible
            // to whatever the interceptor stored it in.
            InterceptorDispatcher.intercept(this, setUsersMethod, new Object[]{users}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void setRoles(Set<AppUserRole> roles) {
        try {
            InterceptorDispatcher.intercept(this, setRolesMethod, new Object[]{roles}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public Object $$_hibernate_getEntityInstance() {
        // From here to $$_hibernate_removeDirtyFields, each method delegates straight to the
        // superclass with no try block and no interceptor. This bookkeeping state therefore
        // belongs to the proxy object itself, not to whatever the interceptor targets.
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

    public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    public ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }

    public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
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
     * Sets the entry, both neighbours and the instance id in one superclass call and passes back
     * the superclass's return value.
     */
    public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
        return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
    }

    /**
     * Returns the superclass's PersistentAttributeInterceptor, which is separate from the proxy's
     * own $$_hibernate_interceptor field and from $$_hibernate_set_interceptor.
     */
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }

    public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }

    /**
     * Change tracking records the attribute name on this proxy object and involves no interceptor.
     */
    public void $$_hibernate_trackChange(String attributeName) {
        super.$$_hibernate_trackChange(attributeName);
    }

    /**
     * Together with the following tracker methods, reports and clears dirty state through the
     * superclass alone.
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

    /**
     * Only forwards the suspend flag to the superclass, like the other bookkeeping methods.
     */
    public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    public CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }

    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    /**
     * Last of the directly delegated bookkeeping methods; the field accessors after it are
     * intercepted again.
     */
    public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    public String $$_hibernate_read_guid() {
        try {
            // Unlike the bookkeeping methods above, the $$_hibernate_read_ and write_ field
            // accessors are intercepted like the public getters and setters, each with its own
            // handle.
            return (String)InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_write_guid(String guid) {
        try {
            InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public Long $$_hibernate_read_ver() {
        try {
            return (Long)InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The Long is passed through as given, so a null version reaches the interceptor unchanged.
     */
    public void $$_hibernate_write_ver(Long ver) {
        try {
            InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ver}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String $$_hibernate_read_name() {
        try {
            return (String)InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_write_name(String name) {
        try {
            InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public String $$_hibernate_read_description() {
        try {
            return (String)InterceptorDispatcher.intercept(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_write_description(String description) {
        try {
            InterceptorDispatcher.intercept(this, writeDescriptionMethod, new Object[]{description}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean $$_hibernate_read_deletable() {
        try {
            // The primitive boolean accessors pass false as the fallback for the same unboxing
            // reason as the public getters.
            return (Boolean)InterceptorDispatcher.intercept(this, readDeletableMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_write_deletable(boolean deletable) {
        try {
            InterceptorDispatcher.intercept(this, writeDeletableMethod, new Object[]{deletable}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean $$_hibernate_read_defaultLdapGroup() {
        try {
            return (Boolean)InterceptorDispatcher.intercept(this, readDefaultLdapGroupMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_write_defaultLdapGroup(boolean defaultLdapGroup) {
        try {
            InterceptorDispatcher.intercept(this, writeDefaultLdapGroupMethod, new Object[]{defaultLdapGroup}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public boolean $$_hibernate_read_defaultKeycloakGroup() {
        try {
            return (Boolean)InterceptorDispatcher.intercept(this, readDefaultKeycloakGroupMethod, new Object[0], false, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_write_defaultKeycloakGroup(boolean defaultKeycloakGroup) {
        try {
            InterceptorDispatcher.intercept(this, writeDefaultKeycloakGroupMethod, new Object[]{defaultKeycloakGroup}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public Set $$_hibernate_read_users() {
        try {
            // Raw Set in the signature, so no generic cast is needed; the element type is
            // unchecked.
            return (Set)InterceptorDispatcher.intercept(this, readUsersMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_write_users(Set users) {
        try {
            InterceptorDispatcher.intercept(this, writeUsersMethod, new Object[]{users}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public Set $$_hibernate_read_roles() {
        try {
            return (Set)InterceptorDispatcher.intercept(this, readRolesMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * The roles set is forwarded by reference like the other collection setters.
     */
    public void $$_hibernate_write_roles(Set roles) {
        try {
            InterceptorDispatcher.intercept(this, writeRolesMethod, new Object[]{roles}, null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Java serialization calls a writeReplace method to swap in another object for writing, so
     * serializing the proxy lets the interceptor choose the object written. The handle comes from
     * the HibernateProxy interface.
     */
    public Object writeReplace() {
        try {
            return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public LazyInitializer getHibernateLazyInitializer() {
        try {
            // Passes null as the fallback like the other object-returning overrides. The cast to
            // LazyInitializer is applied to whatever the dispatcher returns.
            return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public void $$_hibernate_set_interceptor(Interceptor interceptor) {
        // Plain field assignment with no null check, so passing null switches the proxy back to
        // the state it starts in.
        this.$$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable unchecked, so intercepted calls keep their original signatures
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased and never checked at run time. Because callers
        // leave T to be inferred as an unchecked type, no throws clause is needed where rethrow is
        // used.
        throw (T) thrown;
    }

    static {
        // Runs once when the class initializes, before any instance exists, so every handle is set
        // before the first intercepted call.
        try {
            // getMethod finds only public methods, inherited ones included, and throws
            // NoSuchMethodException when the name and parameter types do not match exactly.
            readDefaultKeycloakGroupMethod = AppUserGroup.class.getMethod("$$_hibernate_read_defaultKeycloakGroup");
            readUsersMethod = AppUserGroup.class.getMethod("$$_hibernate_read_users");
            isDefaultLdapGroupMethod = AppUserGroup.class.getMethod("isDefaultLdapGroup");
            // Taken from Object, since toString is declared there. Reflective calls through it
            // still reach the target's override.
            toStringMethod = Object.class.getMethod("toString");
            readNameMethod = AppUserGroup.class.getMethod("$$_hibernate_read_name");
            // Boolean.TYPE stands for the primitive boolean parameter; looking up with
            // Boolean.class would not match and would fail.
            writeDefaultLdapGroupMethod = AppUserGroup.class.getMethod("$$_hibernate_write_defaultLdapGroup", Boolean.TYPE);
            getUsersMethod = AppUserGroup.class.getMethod("getUsers");
            writeGuidMethod = AppUserGroup.class.getMethod("$$_hibernate_write_guid", String.class);
            setNameMethod = AppUserGroup.class.getMethod("setName", String.class);
            // Looked up with AbstractEntity as the parameter type, matching the compareTo override
            // above.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            writeVerMethod = AppUserGroup.class.getMethod("$$_hibernate_write_ver", Long.class);
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            // Interface handles such as writeReplace and getHibernateLazyInitializer come from
            // HibernateProxy, and filterByPrivileges comes from Filterable.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            setRolesMethod = AppUserGroup.class.getMethod("setRoles", Set.class);
            setDefaultKeycloakGroupMethod = AppUserGroup.class.getMethod("setDefaultKeycloakGroup", Boolean.TYPE);
            writeUsersMethod = AppUserGroup.class.getMethod("$$_hibernate_write_users", Set.class);
            setDefaultLdapGroupMethod = AppUserGroup.class.getMethod("setDefaultLdapGroup", Boolean.TYPE);
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            readDeletableMethod = AppUserGroup.class.getMethod("$$_hibernate_read_deletable");
            getAuditEntityNameMethod = AppUserGroup.class.getMethod("getAuditEntityName");
            writeDescriptionMethod = AppUserGroup.class.getMethod("$$_hibernate_write_description", String.class);
            getRolesMethod = AppUserGroup.class.getMethod("getRoles");
            setUsersMethod = AppUserGroup.class.getMethod("setUsers", Set.class);
            // getDeclaredMethod is needed here because Object.clone is protected, and getMethod
            // returns only public methods.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            readVerMethod = AppUserGroup.class.getMethod("$$_hibernate_read_ver");
            setDescriptionMethod = AppUserGroup.class.getMethod("setDescription", String.class);
            readDefaultLdapGroupMethod = AppUserGroup.class.getMethod("$$_hibernate_read_defaultLdapGroup");
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            getNameMethod = AppUserGroup.class.getMethod("getName");
            setDeletableMethod = AppUserGroup.class.getMethod("setDeletable", Boolean.TYPE);
            getDescriptionMethod = AppUserGroup.class.getMethod("getDescription");
            readGuidMethod = AppUserGroup.class.getMethod("$$_hibernate_read_guid");
            writeRolesMethod = AppUserGroup.class.getMethod("$$_hibernate_write_roles", Set.class);
            // equals and hashCode are resolved through AbstractEntity, so a public override there
            // is picked up, or Object's own if none exists.
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            isDeletableMethod = AppUserGroup.class.getMethod("isDeletable");
            isDefaultKeycloakGroupMethod = AppUserGroup.class.getMethod("isDefaultKeycloakGroup");
            writeNameMethod = AppUserGroup.class.getMethod("$$_hibernate_write_name", String.class);
            writeDeletableMethod = AppUserGroup.class.getMethod("$$_hibernate_write_deletable", Boolean.TYPE);
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            readDescriptionMethod = AppUserGroup.class.getMethod("$$_hibernate_read_description");
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
            writeDefaultKeycloakGroupMethod = AppUserGroup.class.getMethod("$$_hibernate_write_defaultKeycloakGroup", Boolean.TYPE);
            readRolesMethod = AppUserGroup.class.getMethod("$$_hibernate_read_roles");
        } catch (Throwable error) {
            // A checked exception thrown out of a static initializer is wrapped by the JVM in
            // ExceptionInInitializerError. Every later attempt to use this class then fails with
            // NoClassDefFoundError.
            throw rethrow(error);
        }
    }
}
