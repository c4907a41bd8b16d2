/*
 * Stands in for an AppUser by sending almost every public accessor, mutator, equality method and
 * field-access hook through ProxyConfiguration.InterceptorDispatcher. Each call passes a cached
 * reflective Method, the call's arguments, a stub return value and the single per-instance
 * Interceptor field. The static initializer resolves all those Method handles once, when the class
 * loads. After that, each override only packs its arguments into an Object array and casts the
 * dispatcher's result back to its declared return type. The interceptor field is shared by every
 * forwarding method and is set only through $$_hibernate_set_interceptor, so that call must come
 * before the business methods do real work. The ManagedEntity and dirty-tracking hooks are the
 * exception: they call the superclass directly, and every throwable is passed on unwrapped by the
 * rethrow helper.
 */
package eu.jaldato.pelnovo.api.access.appuser;

import eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup;
import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.AppUserSettings;
import eu.jaldato.pelnovo.api.entity.enums.Language;
import eu.jaldato.pelnovo.api.entity.enums.ThirdPartyRestriction;
import eu.jaldato.pelnovo.api.entity.enums.UserSource;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;

import java.lang.reflect.Method;
import java.sql.Timestamp;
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

/**
 * Extending AppUser lets an instance be used wherever an AppUser is expected. HibernateProxy
 * supplies getHibernateLazyInitializer and writeReplace, and ProxyConfiguration supplies the
 * interceptor setter near the end. Every AppUser method that is not overridden below runs
 * AppUser's own code against this object's inherited fields.
 */
public class AppUser$HibernateProxy extends AppUser implements HibernateProxy, ProxyConfiguration
{
    /**
     * This is the only per-instance state the class adds. It is null until
     * $$_hibernate_set_interceptor assigns it. Every forwarding method reads it afresh on each
     * call, so replacing it redirects all later calls at once, and no method caches its own copy.
     */
    private Interceptor $$_hibernate_interceptor;
    /**
     * These are cached reflective handles, one per forwarded method, each assigned once in the
     * static initializer at the bottom. Because they are static and final, all instances share
     * them and no lookup happens per call. A new forwarded method therefore needs both a field
     * here and an assignment there, or the class will not compile.
     */
    private static final Method readLastFailedLoginIpMethod;
    private static final Method setUiTimeZoneMethod;
    private static final Method setSourceMethod;
    private static final Method getLastSuccessfulLoginMethod;
    private static final Method writeLanguageMethod;
    private static final Method setActiveMethod;
    private static final Method setFirstNameMethod;
    private static final Method setLastNameMethod;
    private static final Method setInfoTourEnabledMethod;
    private static final Method writeFirstNameMethod;
    private static final Method compareToMethod;
    private static final Method getGroupGuidsMethod;
    private static final Method readUiTimeZoneMethod;
    private static final Method setVerMethod;
    private static final Method getLastFailedLoginMethod;
    private static final Method getNameAndGuidMethod;
    private static final Method getExternalIdMethod;
    private static final Method writeAppUserSettingsMethod;
    /**
     * This handle and getHibernateLazyInitializerMethod are the two looked up on the
     * HibernateProxy interface rather than on AppUser or its superclass.
     */
    private static final Method writeReplaceMethod;
    private static final Method setAppUserSettingsMethod;
    private static final Method readLastSuccessfulLoginMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method isActiveMethod;
    private static final Method readLastNameMethod;
    private static final Method writeLastFailedLoginIpMethod;
    private static final Method setExternalIdMethod;
    private static final Method writeVerMethod;
    private static final Method writeLastFailedLoginMethod;
    private static final Method readActiveMethod;
    private static final Method getLanguageMethod;
    private static final Method setLanguageMethod;
    private static final Method writePasswordMethod;
    private static final Method setGuidMethod;
    private static final Method readLastFailedLoginMethod;
    private static final Method equalsMethod;
    private static final Method readFirstNameMethod;
    private static final Method getNameGuidAndTypeMethod;
    private static final Method getPasswordMethod;
    private static final Method getUiTimeZoneMethod;
    private static final Method writeInfoTourEnabledMethod;
    private static final Method getLoginMethod;
    private static final Method readThirdPartyRestrictionMethod;
    private static final Method setPasswordMethod;
    private static final Method writeGuidMethod;
    private static final Method readAppUserSettingsMethod;
    private static final Method readPasswordMethod;
    private static final Method writeExternalIdMethod;
    private static final Method writeGroupsMethod;
    private static final Method toStringMethod;
    private static final Method readVerMethod;
    private static final Method setLastFailedLoginIpMethod;
    private static final Method getAppUserSettingsMethod;
    private static final Method isInfoTourEnabledMethod;
    private static final Method setThirdPartyRestrictionMethod;
    private static final Method readGuidMethod;
    private static final Method writeThirdPartyRestrictionMethod;
    private static final Method writeLastNameMethod;
    private static final Method getGuidMethod;
    private static final Method readExternalIdMethod;
    private static final Method getLastNameMethod;
    private static final Method getSourceMethod;
    private static final Method readLanguageMethod;
    private static final Method filterByPrivilegesMethod;
    private static final Method getThirdPartyRestrictionMethod;
    private static final Method getVerMethod;
    private static final Method setLastSuccessfulLoginMethod;
    private static final Method writeLoginMethod;
    private static final Method getFirstNameMethod;
    private static final Method readLoginMethod;
    private static final Method readSourceMethod;
    /**
     * This handle is resolved from Object with getDeclaredMethod, unlike all the others, because
     * clone is protected and getMethod returns only public methods.
     */
    private static final Method cloneMethod;
    private static final Method getAuditEntityNameMethod;
    private static final Method getGroupsMethod;
    private static final Method writeActiveMethod;
    private static final Method getLastFailedLoginIpMethod;
    private static final Method writeSourceMethod;
    private static final Method readInfoTourEnabledMethod;
    private static final Method writeLastSuccessfulLoginMethod;
    private static final Method setLastFailedLoginMethod;
    private static final Method writeUiTimeZoneMethod;
    private static final Method readGroupsMethod;
    private static final Method hashCodeMethod;
    private static final Method setLoginMethod;
    private static final Method setGroupsMethod;

    /**
     * The implicit super call runs AppUser's no-argument constructor. The interceptor field stays
     * null until it is set separately.
     */
    public AppUser$HibernateProxy()
    {
    }

    public AppUser$HibernateProxy(final String login, final String password, final String firstName, final String lastName, final Timestamp lastSuccessfulLogin, final Timestamp lastFailedLogin, final String lastFailedLoginIp, final String uiTimeZone, final String externalId, final UserSource source, final Language language, final AppUserSettings appUserSettings, final ThirdPartyRestriction thirdPartyRestriction, final boolean active, final boolean infoTourEnabled, final Set<AppUserGroup> groups)
    {
        // This hands every value to the matching AppUser constructor, so they land in this
        // instance's inherited fields. The forwarding getters below never read those fields
        // directly; they ask the dispatcher instead.
        super(login, password, firstName, lastName, lastSuccessfulLogin, lastFailedLogin, lastFailedLoginIp, uiTimeZone, externalId, source, language, appUserSettings, thirdPartyRestriction, active, infoTourEnabled, groups);
    }

    @Override
    protected Object clone() throws CloneNotSupportedException
    {
        try
        {
            // clone is forwarded like the rest, with a null stub. The handle names Object.clone,
            // so the dispatcher is told about the root declaration rather than any AppUser
            // override.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            // rethrow is declared to return RuntimeException only so that this throw statement
            // type-checks and the method needs no return after it. It actually throws t itself, so
            // a CloneNotSupportedException or any other throwable reaches the caller unchanged.
            throw rethrow(t);
        }
    }

    @Override
    public boolean filterByPrivileges(final RbacPrivilegeCacheInstance cacheInstance)
    {
        try
        {
            // Worked trace: a call filterByPrivileges(c) becomes intercept(this,
            // filterByPrivilegesMethod, [c], false, interceptor). The stub is false rather than
            // null because the result is unboxed to boolean, and unboxing a null Boolean would
            // throw NullPointerException.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{cacheInstance}, false, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public int hashCode()
    {
        try
        {
            // hashCode also goes through the dispatcher, so placing an instance in a HashSet or
            // using it as a HashMap key involves the interceptor. The stub 0 keeps the Integer
            // unboxing from failing.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public boolean equals(final Object obj)
    {
        try
        {
            // The handle is AbstractEntity.equals, and obj travels as the single element of the
            // argument array. Whether two instances compare equal is therefore decided by what the
            // interceptor does with that call, not by any field held here.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public NameAndGuid getNameAndGuid()
    {
        try
        {
            // This uses the AbstractEntity handle. A null stub is enough for reference results,
            // because casting null to NameAndGuid succeeds without error.
            return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public NameGuidAndType getNameGuidAndType()
    {
        try
        {
            // This is the same shape as getNameAndGuid, using the AbstractEntity handle for
            // getNameGuidAndType with no arguments.
            return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String getGuid()
    {
        try
        {
            // The cast sits inside the try block. If the dispatcher returned something other than
            // a String, the ClassCastException would be caught and passed on unchanged by rethrow,
            // not wrapped.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public Long getVer()
    {
        try
        {
            // The boxed Long is returned as is, so a null version reaches the caller without any
            // unboxing step that could throw.
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setGuid(final String guid)
    {
        try
        {
            // Nothing is stored on this instance. The new guid travels only inside the one-element
            // array handed to the dispatcher, and the dispatcher's return value is discarded.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setVer(final Long ver)
    {
        try
        {
            // Like setGuid, this identifies the call by the AbstractEntity handle. An override of
            // setVer in AppUser would not change which Method the dispatcher receives.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public int compareTo(final AbstractEntity o)
    {
        try
        {
            // The other entity is passed as the sole argument. The stub 0 prevents a
            // NullPointerException when the Integer result is unboxed to int.
            return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{o}, 0, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String toString()
    {
        try
        {
            // Logging or string concatenation with an instance goes through the dispatcher rather
            // than building a string from inherited fields. The handle is AppUser.toString.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String getAuditEntityName()
    {
        try
        {
            // This is a plain no-argument forward with a null stub. The audit name is whatever
            // String comes back from the dispatcher.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public List<String> getGroupGuids()
    {
        try
        {
            // The cast to List<String> is unchecked: at runtime only List is verified. A list
            // holding other element types would pass here and fail later, where an element is read
            // as a String.
            return (List<String>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGroupGuidsMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String getLogin()
    {
        try
        {
            // The getters from here through getGroups share one shape: an empty Object array, the
            // AppUser handle for the getter, and a null stub. The two boolean getters, isActive
            // and isInfoTourEnabled, use false instead.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLoginMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String getPassword()
    {
        try
        {
            // The password is returned exactly as the dispatcher supplies it. This class applies
            // no transformation to it.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPasswordMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String getFirstName()
    {
        try
        {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getFirstNameMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String getLastName()
    {
        try
        {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastNameMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public Timestamp getLastSuccessfulLogin()
    {
        try
        {
            // A Timestamp result is cast from Object. A null from the dispatcher passes the cast
            // and reaches the caller as null.
            return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastSuccessfulLoginMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public Timestamp getLastFailedLogin()
    {
        try
        {
            return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastFailedLoginMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String getLastFailedLoginIp()
    {
        try
        {
            // This is the string counterpart to the timestamp getters above, forwarded with an
            // empty argument array and a null stub.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastFailedLoginIpMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String getUiTimeZone()
    {
        try
        {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getUiTimeZoneMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String getExternalId()
    {
        try
        {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getExternalIdMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public UserSource getSource()
    {
        try
        {
            // Enum results such as UserSource are cast like any other reference. There is no
            // fallback constant if null is returned.
            return (UserSource) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSourceMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public Language getLanguage()
    {
        try
        {
            return (Language) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLanguageMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public AppUserSettings getAppUserSettings()
    {
        try
        {
            return (AppUserSettings) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAppUserSettingsMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public ThirdPartyRestriction getThirdPartyRestriction()
    {
        try
        {
            return (ThirdPartyRestriction) ProxyConfiguration.InterceptorDispatcher.intercept(this, getThirdPartyRestrictionMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public boolean isActive()
    {
        try
        {
            // This is one of the two boolean getters. Passing false as the stub means that, when
            // the dispatcher hands the stub back, the unboxing cast receives a real Boolean rather
            // than null.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isActiveMethod, new Object[0], false, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public boolean isInfoTourEnabled()
    {
        try
        {
            // This mirrors isActive, with the same false stub and the same unboxing to boolean.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isInfoTourEnabledMethod, new Object[0], false, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public Set<AppUserGroup> getGroups()
    {
        try
        {
            // The cast to Set<AppUserGroup> is unchecked. The raw field hook
            // $$_hibernate_read_groups further down returns a plain Set for the same collection.
            return (Set<AppUserGroup>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGroupsMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setLogin(final String login)
    {
        try
        {
            // The setters from here through setGroups each wrap their single argument in a
            // one-element array and pass a null stub, since they have no result to unbox.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLoginMethod, new Object[]{login}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setPassword(final String password)
    {
        try
        {
            // The password argument goes into the array exactly as given; no check or conversion
            // happens in this method.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPasswordMethod, new Object[]{password}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setFirstName(final String firstName)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setFirstNameMethod, new Object[]{firstName}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setLastName(final String lastName)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLastNameMethod, new Object[]{lastName}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setLastSuccessfulLogin(final Timestamp lastSuccessfulLogin)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLastSuccessfulLoginMethod, new Object[]{lastSuccessfulLogin}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setLastFailedLogin(final Timestamp lastFailedLogin)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLastFailedLoginMethod, new Object[]{lastFailedLogin}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setLastFailedLoginIp(final String lastFailedLoginIp)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLastFailedLoginIpMethod, new Object[]{lastFailedLoginIp}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setUiTimeZone(final String uiTimeZone)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setUiTimeZoneMethod, new Object[]{uiTimeZone}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setExternalId(final String externalId)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setExternalIdMethod, new Object[]{externalId}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setSource(final UserSource source)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSourceMethod, new Object[]{source}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setLanguage(final Language language)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLanguageMethod, new Object[]{language}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setAppUserSettings(final AppUserSettings appUserSettings)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setAppUserSettingsMethod, new Object[]{appUserSettings}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setThirdPartyRestriction(final ThirdPartyRestriction thirdPartyRestriction)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setThirdPartyRestrictionMethod, new Object[]{thirdPartyRestriction}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setActive(final boolean active)
    {
        try
        {
            // The primitive boolean is autoboxed when it is placed in the Object array. For
            // example, setActive(true) sends the array [Boolean.TRUE] to the dispatcher.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setActiveMethod, new Object[]{active}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setInfoTourEnabled(final boolean infoTourEnabled)
    {
        try
        {
            // This autoboxes like setActive. A false argument travels as Boolean.FALSE, not as a
            // missing value.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setInfoTourEnabledMethod, new Object[]{infoTourEnabled}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void setGroups(final Set<AppUserGroup> groups)
    {
        try
        {
            // The set reference itself goes into the argument array; this method makes no copy of
            // it.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGroupsMethod, new Object[]{groups}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    /**
     * The ManagedEntity and dirty-tracking hooks from here through $$_hibernate_removeDirtyFields
     * are not intercepted. Each calls the AppUser implementation directly, so they read and write
     * this object's own inherited state rather than anything the dispatcher resolves.
     */
    @Override
    public Object $$_hibernate_getEntityInstance()
    {
        return super.$$_hibernate_getEntityInstance();
    }

    @Override
    public EntityEntry $$_hibernate_getEntityEntry()
    {
        // The entity entry is fetched from the superclass even while the interceptor field is
        // null, because no dispatcher call is involved.
        return super.$$_hibernate_getEntityEntry();
    }

    @Override
    public void $$_hibernate_setEntityEntry(final EntityEntry entityEntry)
    {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }

    @Override
    public ManagedEntity $$_hibernate_getPreviousManagedEntity()
    {
        // The previous and next ManagedEntity references are handed to and from the superclass
        // without checks, so a null neighbour is passed on as is.
        return super.$$_hibernate_getPreviousManagedEntity();
    }

    @Override
    public void $$_hibernate_setPreviousManagedEntity(final ManagedEntity previous)
    {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }

    @Override
    public ManagedEntity $$_hibernate_getNextManagedEntity()
    {
        return super.$$_hibernate_getNextManagedEntity();
    }

    @Override
    public void $$_hibernate_setNextManagedEntity(final ManagedEntity next)
    {
        super.$$_hibernate_setNextManagedEntity(next);
    }

    @Override
    public boolean $$_hibernate_useTracker()
    {
        // The tracker flag and its setter below both go straight to AppUser. A value set through
        // one is read back through the other from the same inherited state.
        return super.$$_hibernate_useTracker();
    }

    @Override
    public void $$_hibernate_setUseTracker(final boolean useTracker)
    {
        super.$$_hibernate_setUseTracker(useTracker);
    }

    @Override
    public int $$_hibernate_getInstanceId()
    {
        // The instance id getter and setter pair with the id passed to
        // $$_hibernate_setPersistenceInfo. All of them delegate to the superclass.
        return super.$$_hibernate_getInstanceId();
    }

    @Override
    public void $$_hibernate_setInstanceId(final int instanceId)
    {
        super.$$_hibernate_setInstanceId(instanceId);
    }

    @Override
    public EntityEntry $$_hibernate_setPersistenceInfo(final EntityEntry entry, final ManagedEntity previousEntity, final ManagedEntity nextEntity, final int instanceId)
    {
        // All four values are handed to AppUser's combined setter in a single call, and its
        // returned EntityEntry is passed back unchanged.
        return super.$$_hibernate_setPersistenceInfo(entry, previousEntity, nextEntity, instanceId);
    }

    @Override
    public PersistentAttributeInterceptor $$_hibernate_getInterceptor()
    {
        // This PersistentAttributeInterceptor is a different object from the Interceptor in
        // $$_hibernate_interceptor. It lives in AppUser's state and is not consulted by the
        // forwarding methods in this class.
        return super.$$_hibernate_getInterceptor();
    }

    @Override
    public void $$_hibernate_setInterceptor(final PersistentAttributeInterceptor interceptor)
    {
        // Setting this attribute interceptor does not touch the $$_hibernate_interceptor field, so
        // the dispatcher keeps using whatever was last given to $$_hibernate_set_interceptor.
        super.$$_hibernate_setInterceptor(interceptor);
    }

    @Override
    public void $$_hibernate_trackChange(final String s)
    {
        // The attribute name goes to AppUser's change tracking directly. It is not routed through
        // the dispatcher, so recording a change does not depend on the interceptor being set.
        super.$$_hibernate_trackChange(s);
    }

    @Override
    public String[] $$_hibernate_getDirtyAttributes()
    {
        // The dirty-attribute queries and the clear call below all report or reset the
        // superclass's tracking state for this object.
        return super.$$_hibernate_getDirtyAttributes();
    }

    @Override
    public boolean $$_hibernate_hasDirtyAttributes()
    {
        return super.$$_hibernate_hasDirtyAttributes();
    }

    @Override
    public void $$_hibernate_clearDirtyAttributes()
    {
        super.$$_hibernate_clearDirtyAttributes();
    }

    @Override
    public void $$_hibernate_suspendDirtyTracking(final boolean suspend)
    {
        // Suspending or resuming dirty tracking only flips the superclass state; the forwarding
        // methods are unaffected by it.
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }

    @Override
    public CollectionTracker $$_hibernate_getCollectionTracker()
    {
        // The collection tracker and the dirty collection checks that follow come from AppUser.
        // The DirtyTracker argument of the next method but one is passed through untouched.
        return super.$$_hibernate_getCollectionTracker();
    }

    @Override
    public boolean $$_hibernate_areCollectionFieldsDirty()
    {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }

    @Override
    public void $$_hibernate_getCollectionFieldDirtyNames(final DirtyTracker tracker)
    {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }

    @Override
    public void $$_hibernate_clearDirtyCollectionNames()
    {
        super.$$_hibernate_clearDirtyCollectionNames();
    }

    @Override
    public void $$_hibernate_removeDirtyFields(final LazyAttributeLoadingInterceptor interceptor)
    {
        // The lazy attribute loading interceptor is handed to AppUser as is. It is unrelated to
        // the proxy's own interceptor field.
        super.$$_hibernate_removeDirtyFields(interceptor);
    }

    @Override
    public String $$_hibernate_read_guid()
    {
        try
        {
            // From here through $$_hibernate_write_groups, the field-level read and write hooks
            // are forwarded through the dispatcher, unlike the managed-entity hooks above. Each
            // uses the handle of the matching AppUser hook.
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_guid(final String guid)
    {
        try
        {
            // The write hook carries the new guid in a one-element array, the same way setGuid
            // does, but under the AppUser write-hook handle rather than the AbstractEntity setter
            // handle.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{guid}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public Long $$_hibernate_read_ver()
    {
        try
        {
            // This reads the version as a boxed Long, so null passes through without unboxing.
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_ver(final Long ver)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ver}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String $$_hibernate_read_login()
    {
        try
        {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLoginMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_login(final String login)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLoginMethod, new Object[]{login}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String $$_hibernate_read_password()
    {
        try
        {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPasswordMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_password(final String password)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePasswordMethod, new Object[]{password}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String $$_hibernate_read_firstName()
    {
        try
        {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readFirstNameMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_firstName(final String firstName)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeFirstNameMethod, new Object[]{firstName}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String $$_hibernate_read_lastName()
    {
        try
        {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLastNameMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_lastName(final String lastName)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLastNameMethod, new Object[]{lastName}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public Timestamp $$_hibernate_read_lastSuccessfulLogin()
    {
        try
        {
            // The read hooks for reference-typed fields all use a null stub and cast the
            // dispatcher's Object result to the field's type.
            return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLastSuccessfulLoginMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_lastSuccessfulLogin(final Timestamp lastSuccessfulLogin)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLastSuccessfulLoginMethod, new Object[]{lastSuccessfulLogin}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public Timestamp $$_hibernate_read_lastFailedLogin()
    {
        try
        {
            return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLastFailedLoginMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_lastFailedLogin(final Timestamp lastFailedLogin)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLastFailedLoginMethod, new Object[]{lastFailedLogin}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String $$_hibernate_read_lastFailedLoginIp()
    {
        try
        {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLastFailedLoginIpMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_lastFailedLoginIp(final String lastFailedLoginIp)
    {
        try
        {
            // Each write hook discards the dispatcher's return value. The written value exists
            // only in the argument array handed to the dispatcher.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLastFailedLoginIpMethod, new Object[]{lastFailedLoginIp}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String $$_hibernate_read_uiTimeZone()
    {
        try
        {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readUiTimeZoneMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_uiTimeZone(final String uiTimeZone)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeUiTimeZoneMethod, new Object[]{uiTimeZone}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public String $$_hibernate_read_externalId()
    {
        try
        {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readExternalIdMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_externalId(final String externalId)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeExternalIdMethod, new Object[]{externalId}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public UserSource $$_hibernate_read_source()
    {
        try
        {
            return (UserSource) ProxyConfiguration.InterceptorDispatcher.intercept(this, readSourceMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_source(final UserSource source)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSourceMethod, new Object[]{source}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public Language $$_hibernate_read_language()
    {
        try
        {
            return (Language) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLanguageMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_language(final Language language)
    {
        try
        {
            // Enum values are passed in the array as the same references the caller supplied.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLanguageMethod, new Object[]{language}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public AppUserSettings $$_hibernate_read_appUserSettings()
    {
        try
        {
            return (AppUserSettings) ProxyConfiguration.InterceptorDispatcher.intercept(this, readAppUserSettingsMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_appUserSettings(final AppUserSettings appUserSettings)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAppUserSettingsMethod, new Object[]{appUserSettings}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public ThirdPartyRestriction $$_hibernate_read_thirdPartyRestriction()
    {
        try
        {
            return (ThirdPartyRestriction) ProxyConfiguration.InterceptorDispatcher.intercept(this, readThirdPartyRestrictionMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_thirdPartyRestriction(final ThirdPartyRestriction thirdPartyRestriction)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeThirdPartyRestrictionMethod, new Object[]{thirdPartyRestriction}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public boolean $$_hibernate_read_active()
    {
        try
        {
            // The false stub protects the unboxing to boolean, just as in isActive.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readActiveMethod, new Object[0], false, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_active(final boolean active)
    {
        try
        {
            // The primitive argument is boxed into the Object array, for example false becomes
            // Boolean.FALSE.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeActiveMethod, new Object[]{active}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public boolean $$_hibernate_read_infoTourEnabled()
    {
        try
        {
            // This uses the same false stub and unboxing as $$_hibernate_read_active.
            return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readInfoTourEnabledMethod, new Object[0], false, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_infoTourEnabled(final boolean infoTourEnabled)
    {
        try
        {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeInfoTourEnabledMethod, new Object[]{infoTourEnabled}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public Set $$_hibernate_read_groups()
    {
        try
        {
            // The return type is a raw Set, matching the raw signature of the AppUser hook it
            // overrides. No element type is checked here.
            return (Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readGroupsMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_write_groups(final Set groups)
    {
        try
        {
            // The raw Set is passed through unchecked, and its handle was resolved with Set.class
            // because the hook's parameter is raw.
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGroupsMethod, new Object[]{groups}, null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public Object writeReplace()
    {
        try
        {
            // Java serialization calls writeReplace and writes the returned object in place of
            // this one. Here that object comes from the dispatcher, with null as the stub.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public LazyInitializer getHibernateLazyInitializer()
    {
        try
        {
            // The result is cast to LazyInitializer. A value of any other type surfaces as a
            // ClassCastException that the catch passes on unchanged.
            return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void $$_hibernate_set_interceptor(final Interceptor interceptor)
    {
        // This is a plain assignment with no null check or synchronization. Passing null makes
        // every later forwarding call hand the dispatcher a null interceptor, and a thread reading
        // the field concurrently may still see the old value.
        $$_hibernate_interceptor = interceptor;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T
    {
        // Erasure turns the cast to T into a no-op at runtime. At each call site T is inferred as
        // RuntimeException, so the compiler accepts checked throwables without a throws clause.
        // The declared RuntimeException result is never produced.
        throw (T) x;
    }

    /**
     * This runs once, when the class is initialized, before any instance can reach a forwarding
     * method. Each getMethod finds a public method by name and exact parameter types, searching
     * superclasses and interfaces too.
     */
    static
    {
        try
        {
            // The assignments are independent of one another, so their order does not matter. They
            // only need to cover every static final handle declared above.
            readLastFailedLoginIpMethod = AppUser.class.getMethod("$$_hibernate_read_lastFailedLoginIp");
            setUiTimeZoneMethod = AppUser.class.getMethod("setUiTimeZone", String.class);
            setSourceMethod = AppUser.class.getMethod("setSource", UserSource.class);
            getLastSuccessfulLoginMethod = AppUser.class.getMethod("getLastSuccessfulLogin");
            writeLanguageMethod = AppUser.class.getMethod("$$_hibernate_write_language", Language.class);
            // Primitive parameters must be matched with boolean.class, not Boolean.class.
            // Otherwise setActive(boolean) and the other boolean methods would not be found.
            setActiveMethod = AppUser.class.getMethod("setActive", boolean.class);
            setFirstNameMethod = AppUser.class.getMethod("setFirstName", String.class);
            setLastNameMethod = AppUser.class.getMethod("setLastName", String.class);
            setInfoTourEnabledMethod = AppUser.class.getMethod("setInfoTourEnabled", boolean.class);
            writeFirstNameMethod = AppUser.class.getMethod("$$_hibernate_write_firstName", String.class);
            // Nine handles come from AbstractEntity instead of AppUser: compareTo, setVer,
            // getNameAndGuid, setGuid, equals, getNameGuidAndType, getGuid, getVer and hashCode.
            compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
            getGroupGuidsMethod = AppUser.class.getMethod("getGroupGuids");
            readUiTimeZoneMethod = AppUser.class.getMethod("$$_hibernate_read_uiTimeZone");
            setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
            getLastFailedLoginMethod = AppUser.class.getMethod("getLastFailedLogin");
            getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
            getExternalIdMethod = AppUser.class.getMethod("getExternalId");
            writeAppUserSettingsMethod = AppUser.class.getMethod("$$_hibernate_write_appUserSettings", AppUserSettings.class);
            // writeReplace and getHibernateLazyInitializer are looked up on the HibernateProxy
            // interface, since these are the HibernateProxy methods this class overrides.
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            setAppUserSettingsMethod = AppUser.class.getMethod("setAppUserSettings", AppUserSettings.class);
            readLastSuccessfulLoginMethod = AppUser.class.getMethod("$$_hibernate_read_lastSuccessfulLogin");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            isActiveMethod = AppUser.class.getMethod("isActive");
            readLastNameMethod = AppUser.class.getMethod("$$_hibernate_read_lastName");
            writeLastFailedLoginIpMethod = AppUser.class.getMethod("$$_hibernate_write_lastFailedLoginIp", String.class);
            setExternalIdMethod = AppUser.class.getMethod("setExternalId", String.class);
            writeVerMethod = AppUser.class.getMethod("$$_hibernate_write_ver", Long.class);
            writeLastFailedLoginMethod = AppUser.class.getMethod("$$_hibernate_write_lastFailedLogin", Timestamp.class);
            readActiveMethod = AppUser.class.getMethod("$$_hibernate_read_active");
            getLanguageMethod = AppUser.class.getMethod("getLanguage");
            setLanguageMethod = AppUser.class.getMethod("setLanguage", Language.class);
            writePasswordMethod = AppUser.class.getMethod("$$_hibernate_write_password", String.class);
            setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
            readLastFailedLoginMethod = AppUser.class.getMethod("$$_hibernate_read_lastFailedLogin");
            equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
            readFirstNameMethod = AppUser.class.getMethod("$$_hibernate_read_firstName");
            getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
            getPasswordMethod = AppUser.class.getMethod("getPassword");
            getUiTimeZoneMethod = AppUser.class.getMethod("getUiTimeZone");
            writeInfoTourEnabledMethod = AppUser.class.getMethod("$$_hibernate_write_infoTourEnabled", boolean.class);
            getLoginMethod = AppUser.class.getMethod("getLogin");
            readThirdPartyRestrictionMethod = AppUser.class.getMethod("$$_hibernate_read_thirdPartyRestriction");
            setPasswordMethod = AppUser.class.getMethod("setPassword", String.class);
            writeGuidMethod = AppUser.class.getMethod("$$_hibernate_write_guid", String.class);
            readAppUserSettingsMethod = AppUser.class.getMethod("$$_hibernate_read_appUserSettings");
            readPasswordMethod = AppUser.class.getMethod("$$_hibernate_read_password");
            writeExternalIdMethod = AppUser.class.getMethod("$$_hibernate_write_externalId", String.class);
            // Set.class matches the raw Set parameter of $$_hibernate_write_groups. setGroups at
            // the end uses the same class because erasure drops the AppUserGroup type argument.
            writeGroupsMethod = AppUser.class.getMethod("$$_hibernate_write_groups", Set.class);
            toStringMethod = AppUser.class.getMethod("toString");
            readVerMethod = AppUser.class.getMethod("$$_hibernate_read_ver");
            setLastFailedLoginIpMethod = AppUser.class.getMethod("setLastFailedLoginIp", String.class);
            getAppUserSettingsMethod = AppUser.class.getMethod("getAppUserSettings");
            isInfoTourEnabledMethod = AppUser.class.getMethod("isInfoTourEnabled");
            setThirdPartyRestrictionMethod = AppUser.class.getMethod("setThirdPartyRestriction", ThirdPartyRestriction.class);
            readGuidMethod = AppUser.class.getMethod("$$_hibernate_read_guid");
            writeThirdPartyRestrictionMethod = AppUser.class.getMethod("$$_hibernate_write_thirdPartyRestriction", ThirdPartyRestriction.class);
            writeLastNameMethod = AppUser.class.getMethod("$$_hibernate_write_lastName", String.class);
            getGuidMethod = AbstractEntity.class.getMethod("getGuid");
            readExternalIdMethod = AppUser.class.getMethod("$$_hibernate_read_externalId");
            getLastNameMethod = AppUser.class.getMethod("getLastName");
            getSourceMethod = AppUser.class.getMethod("getSource");
            readLanguageMethod = AppUser.class.getMethod("$$_hibernate_read_language");
            // filterByPrivileges is resolved on the Filterable interface with its
            // RbacPrivilegeCacheInstance parameter type.
            filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
            getThirdPartyRestrictionMethod = AppUser.class.getMethod("getThirdPartyRestriction");
            getVerMethod = AbstractEntity.class.getMethod("getVer");
            setLastSuccessfulLoginMethod = AppUser.class.getMethod("setLastSuccessfulLogin", Timestamp.class);
            writeLoginMethod = AppUser.class.getMethod("$$_hibernate_write_login", String.class);
            getFirstNameMethod = AppUser.class.getMethod("getFirstName");
            readLoginMethod = AppUser.class.getMethod("$$_hibernate_read_login");
            readSourceMethod = AppUser.class.getMethod("$$_hibernate_read_source");
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getAuditEntityNameMethod = AppUser.class.getMethod("getAuditEntityName");
            getGroupsMethod = AppUser.class.getMethod("getGroups");
            writeActiveMethod = AppUser.class.getMethod("$$_hibernate_write_active", boolean.class);
            getLastFailedLoginIpMethod = AppUser.class.getMethod("getLastFailedLoginIp");
            writeSourceMethod = AppUser.class.getMethod("$$_hibernate_write_source", UserSource.class);
            readInfoTourEnabledMethod = AppUser.class.getMethod("$$_hibernate_read_infoTourEnabled");
            writeLastSuccessfulLoginMethod = AppUser.class.getMethod("$$_hibernate_write_lastSuccessfulLogin", Timestamp.class);
            setLastFailedLoginMethod = AppUser.class.getMethod("setLastFailedLogin", Timestamp.class);
            writeUiTimeZoneMethod = AppUser.class.getMethod("$$_hibernate_write_uiTimeZone", String.class);
            readGroupsMethod = AppUser.class.getMethod("$$_hibernate_read_groups");
            hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
            setLoginMethod = AppUser.class.getMethod("setLogin", String.class);
            setGroupsMethod = AppUser.class.getMethod("setGroups", Set.class);
        }
        catch (Throwable t)
        {
            // A failed lookup, such as NoSuchMethodException after a method in AppUser is renamed
            // or its parameter types change, leaves the static initializer through this throw. The
            // JVM then raises ExceptionInInitializerError, and later uses of the class fail with
            // NoClassDefFoundError for the rest of the run.
            throw rethrow(t);
        }
    }
}
