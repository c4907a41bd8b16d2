/*
 * Stands in for a LocalMetadataBackupDestination entity so that calls on it reach a Hibernate
 * proxy interceptor instead of running the entity's own code. Each business method and each
 * $$_hibernate_read_/write_ accessor packs its arguments into an array and passes them to
 * ProxyConfiguration.InterceptorDispatcher.intercept. With them go the matching Method handle,
 * resolved once in the static initializer, a fallback value and the interceptor; the result is
 * then cast or unboxed to the declared return type. The interceptor lives in one instance field,
 * filled only by $$_hibernate_set_interceptor, so it should be set before any intercepted call.
 * The ManagedEntity and dirty-tracking methods bypass the interceptor and delegate straight to the
 * superclass. Any Throwable from the dispatcher is rethrown unchanged through a generic helper.
 */
package eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.LocalMetadataBackupDestinationStatus;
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
 * Subclasses the entity so it can be used wherever a LocalMetadataBackupDestination is expected.
 * It also implements HibernateProxy for lazy-initializer access and ProxyConfiguration so the
 * interceptor can be injected.
 */
public class LocalMetadataBackupDestination$HibernateProxy
  extends LocalMetadataBackupDestination
  implements HibernateProxy, ProxyConfiguration
{
  /**
   * Each static Method field identifies one intercepted call to the dispatcher. They are looked up
   * from the type that publicly declares the method, such as AbstractEntity, Filterable,
   * HibernateProxy, Object or the entity class, so a renamed or re-typed method breaks class
   * initialization.
   */
  private static final Method filterByPrivilegesMethod;
  private static final Method getAuditEntityNameMethod;
  private static final Method setBackupDestinationGuidMethod;
  private static final Method getInitMethod;
  private static final Method cloneMethod;
  private static final Method readExpectedToBeMountedMethod;
  private static final Method writeStatusMethod;
  private static final Method toStringMethod;
  private static final Method getNameAndGuidMethod;
  private static final Method setInitMethod;
  private static final Method readVerMethod;
  private static final Method writeExpectedToBeMountedMethod;
  private static final Method writeGuidMethod;
  private static final Method readBackupDestinationGuidMethod;
  private static final Method setGuidMethod;
  private static final Method equalsMethod;
  private static final Method getNameGuidAndTypeMethod;
  private static final Method hashCodeMethod;
  private static final Method writeInitMethod;
  /**
   * Per-instance interceptor handed to every dispatch call; it stays null from either constructor
   * until $$_hibernate_set_interceptor runs, and the dispatcher receives whatever value it holds.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  private static final Method getVerMethod;
  private static final Method getGuidMethod;
  private static final Method compareToMethod;
  private static final Method setVerMethod;
  private static final Method setStatusMethod;
  private static final Method setExpectedToBeMountedMethod;
  private static final Method readStatusMethod;
  private static final Method getBackupDestinationGuidMethod;
  private static final Method writeBackupDestinationGuidMethod;
  private static final Method getExpectedToBeMountedMethod;
  private static final Method readGuidMethod;
  private static final Method writeVerMethod;
  private static final Method writeReplaceMethod;
  private static final Method readInitMethod;
  private static final Method getStatusMethod;
  private static final Method getHibernateLazyInitializerMethod;
  
  public String toString()
  {
    try
    {
      // No arguments and a null fallback; the returned object must be a String or null, or the
      // cast throws ClassCastException.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (String)result;
    }
    catch (Throwable error)
    {
      // Catching Throwable covers Errors as well as checked exceptions, and rethrow passes each
      // one on unchanged rather than wrapping it.
      throw rethrow(error);
    }
  }
  
  protected Object clone()
    throws CloneNotSupportedException
  {
    try
    {
      // Returns the dispatcher's object as is, with no cast. The handle comes from Object's
      // protected clone, so whatever copy is made is decided by the interceptor, not by this
      // class.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance)
  {
    try
    {
      // The fallback false is autoboxed to Boolean; the result must be a non-null Boolean, since
      // booleanValue on null throws NullPointerException.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[] { cacheInstance }, false, this.$$_hibernate_interceptor);
      return ((Boolean)result).booleanValue();
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  /**
   * Routed through the interceptor like the other calls, so a proxy's hash can match that of the
   * loaded entity only if the interceptor forwards to it.
   */
  public int hashCode()
  {
    try
    {
      // Fallback 0 is autoboxed to Integer; the result is unboxed, so it must be a non-null
      // Integer.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      return ((Integer)result).intValue();
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public boolean equals(Object obj)
  {
    try
    {
      // The compared object travels as the single element of the argument array; the handle is
      // AbstractEntity's equals, not Object's, so that override is what the interceptor is asked
      // about.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { obj }, false, this.$$_hibernate_interceptor);
      return ((Boolean)result).booleanValue();
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public NameAndGuid getNameAndGuid()
  {
    try
    {
      // Uses AbstractEntity's getNameAndGuid handle; the result is cast to NameAndGuid and may be
      // null.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (NameAndGuid)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public NameGuidAndType getNameGuidAndType()
  {
    try
    {
      // Same pattern as getNameAndGuid, with the result cast to NameGuidAndType.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (NameGuidAndType)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public String getGuid()
  {
    try
    {
      // Reads through the public getter handle rather than the $$_hibernate_read_guid accessor;
      // both go to the same interceptor but carry different Method handles.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (String)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public Long getVer()
  {
    try
    {
      // The result is cast to Long and is not unboxed, so a null version passes through without
      // error.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (Long)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public void setGuid(String guid)
  {
    try
    {
      // Setters discard the dispatcher's return value and use null as the fallback; only the side
      // effect inside the interceptor matters.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[] { guid }, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public void setVer(Long ver)
  {
    try
    {
      // The version value is forwarded as given, null included; the proxy keeps no copy of it.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[] { ver }, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public int compareTo(AbstractEntity other)
  {
    try
    {
      // Fallback 0 is boxed; the result is unboxed to int, so the interceptor must return an
      // Integer for ordering to work.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[] { other }, 0, this.$$_hibernate_interceptor);
      return ((Integer)result).intValue();
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public String getAuditEntityName()
  {
    try
    {
      // The handle is resolved on LocalMetadataBackupDestination itself, so the entity class must
      // publicly expose getAuditEntityName.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (String)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public Timestamp getInit()
  {
    try
    {
      // Cast to Timestamp; a null result passes through unchanged.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getInitMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (Timestamp)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public String getBackupDestinationGuid()
  {
    try
    {
      // Cast to String and may be null.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupDestinationGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (String)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public LocalMetadataBackupDestinationStatus getStatus()
  {
    try
    {
      // Cast to the LocalMetadataBackupDestinationStatus enum; a null result is returned as null.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getStatusMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (LocalMetadataBackupDestinationStatus)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public Boolean getExpectedToBeMounted()
  {
    try
    {
      // Returns the boxed Boolean without unboxing, so null is a possible value here, unlike
      // filterByPrivileges and equals.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getExpectedToBeMountedMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (Boolean)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public void setInit(Timestamp init)
  {
    try
    {
      // The timestamp object is placed in the argument array as is.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setInitMethod, new Object[] { init }, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public void setBackupDestinationGuid(String backupDestinationGuid)
  {
    try
    {
      // The backup destination guid string is forwarded as the only argument.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupDestinationGuidMethod, new Object[] { backupDestinationGuid }, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public void setStatus(LocalMetadataBackupDestinationStatus status)
  {
    try
    {
      // The status enum is forwarded unchanged; null is passed through if given.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setStatusMethod, new Object[] { status }, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public void setExpectedToBeMounted(Boolean expectedToBeMounted)
  {
    try
    {
      // The boxed Boolean is forwarded as is, so null remains distinct from false.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setExpectedToBeMountedMethod, new Object[] { expectedToBeMounted }, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  /**
   * This and the following ManagedEntity methods call the superclass directly without the
   * interceptor. Persistence bookkeeping such as the entity entry, the previous and next links and
   * the instance id is therefore kept on the proxy object itself.
   */
  public Object $$_hibernate_getEntityInstance()
  {
    return super.$$_hibernate_getEntityInstance();
  }
  
  public EntityEntry $$_hibernate_getEntityEntry()
  {
    return super.$$_hibernate_getEntityEntry();
  }
  
  /**
   * Stores the entity entry through the superclass; no interceptor dispatch happens for
   * persistence-context bookkeeping.
   */
  public void $$_hibernate_setEntityEntry(EntityEntry entry)
  {
    super.$$_hibernate_setEntityEntry(entry);
  }
  
  public ManagedEntity $$_hibernate_getPreviousManagedEntity()
  {
    return super.$$_hibernate_getPreviousManagedEntity();
  }
  
  /**
   * Previous and next links are kept by the superclass, so the proxy can sit in the same linked
   * list as other managed entities.
   */
  public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity)
  {
    super.$$_hibernate_setPreviousManagedEntity(entity);
  }
  
  public ManagedEntity $$_hibernate_getNextManagedEntity()
  {
    return super.$$_hibernate_getNextManagedEntity();
  }
  
  public void $$_hibernate_setNextManagedEntity(ManagedEntity entity)
  {
    super.$$_hibernate_setNextManagedEntity(entity);
  }
  
  public boolean $$_hibernate_useTracker()
  {
    return super.$$_hibernate_useTracker();
  }
  
  public void $$_hibernate_setUseTracker(boolean useTracker)
  {
    super.$$_hibernate_setUseTracker(useTracker);
  }
  
  public int $$_hibernate_getInstanceId()
  {
    return super.$$_hibernate_getInstanceId();
  }
  
  /**
   * Instance id is stored by the superclass, alongside the entry and the links set in the calls
   * above.
   */
  public void $$_hibernate_setInstanceId(int instanceId)
  {
    super.$$_hibernate_setInstanceId(instanceId);
  }
  
  public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId)
  {
    // Sets entry, previous, next and instance id together through the superclass and returns what
    // it returns.
    return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
  }
  
  /**
   * This is the attribute interceptor, a different object from the proxy interceptor in the field
   * above.
   */
  public PersistentAttributeInterceptor $$_hibernate_getInterceptor()
  {
    return super.$$_hibernate_getInterceptor();
  }
  
  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor)
  {
    super.$$_hibernate_setInterceptor(interceptor);
  }
  
  /**
   * Dirty tracking is delegated unchanged; attribute names recorded here are read back by
   * $$_hibernate_getDirtyAttributes.
   */
  public void $$_hibernate_trackChange(String attributeName)
  {
    super.$$_hibernate_trackChange(attributeName);
  }
  
  public String[] $$_hibernate_getDirtyAttributes()
  {
    return super.$$_hibernate_getDirtyAttributes();
  }
  
  public boolean $$_hibernate_hasDirtyAttributes()
  {
    return super.$$_hibernate_hasDirtyAttributes();
  }
  
  public void $$_hibernate_clearDirtyAttributes()
  {
    super.$$_hibernate_clearDirtyAttributes();
  }
  
  /**
   * Suspending or resuming tracking affects the superclass state only; intercepted setters do not
   * consult it here.
   */
  public void $$_hibernate_suspendDirtyTracking(boolean suspend)
  {
    super.$$_hibernate_suspendDirtyTracking(suspend);
  }
  
  public CollectionTracker $$_hibernate_getCollectionTracker()
  {
    return super.$$_hibernate_getCollectionTracker();
  }
  
  public String $$_hibernate_read_guid()
  {
    try
    {
      // Field-level read accessors are dispatched too, so direct attribute reads on the proxy also
      // reach the interceptor.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (String)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public void $$_hibernate_write_guid(String guid)
  {
    try
    {
      // Field-level write accessor; the handle is resolved on the entity class with a String
      // parameter, so a type change there breaks class loading.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[] { guid }, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public Long $$_hibernate_read_ver()
  {
    try
    {
      // Returns the boxed Long cast from the result; null passes through.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (Long)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public void $$_hibernate_write_ver(Long ver)
  {
    try
    {
      // Forwards the Long version unchanged to the interceptor.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[] { ver }, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public Timestamp $$_hibernate_read_init()
  {
    try
    {
      // Cast to Timestamp and may be null.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readInitMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (Timestamp)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public void $$_hibernate_write_init(Timestamp init)
  {
    try
    {
      // Forwards the Timestamp unchanged.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeInitMethod, new Object[] { init }, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public String $$_hibernate_read_backupDestinationGuid()
  {
    try
    {
      // Cast to String; returns null if the interceptor does.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readBackupDestinationGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (String)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public void $$_hibernate_write_backupDestinationGuid(String backupDestinationGuid)
  {
    try
    {
      // The string is forwarded as the only argument.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBackupDestinationGuidMethod, new Object[] { backupDestinationGuid }, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public LocalMetadataBackupDestinationStatus $$_hibernate_read_status()
  {
    try
    {
      // Cast to the status enum; null passes through.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readStatusMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (LocalMetadataBackupDestinationStatus)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public void $$_hibernate_write_status(LocalMetadataBackupDestinationStatus status)
  {
    try
    {
      // The enum value is forwarded unchanged.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStatusMethod, new Object[] { status }, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public Boolean $$_hibernate_read_expectedToBeMounted()
  {
    try
    {
      // Returns a boxed Boolean that may be null.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readExpectedToBeMountedMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (Boolean)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public void $$_hibernate_write_expectedToBeMounted(Boolean expectedToBeMounted)
  {
    try
    {
      // The boxed Boolean is forwarded as is.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeExpectedToBeMountedMethod, new Object[] { expectedToBeMounted }, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  /**
   * Serialization hook from HibernateProxy; whatever object the interceptor supplies is returned
   * uncast as the replacement written in place of the proxy.
   */
  public Object writeReplace()
  {
    try
    {
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  public LazyInitializer getHibernateLazyInitializer()
  {
    try
    {
      // Resolved through HibernateProxy's declaration; the result is cast to LazyInitializer.
      Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      return (LazyInitializer)result;
    }
    catch (Throwable error)
    {
      throw rethrow(error);
    }
  }
  
  /**
   * The only place the interceptor field is assigned; a later call replaces the previous
   * interceptor for all following calls.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
  {
    this.$$_hibernate_interceptor = interceptor;
  }
  
  /**
   * Passes the four values to the entity's constructor; the interceptor field stays null until
   * set.
   */
  public LocalMetadataBackupDestination$HibernateProxy(Timestamp init, String backupDestinationGuid, LocalMetadataBackupDestinationStatus status, Boolean expectedToBeMounted)
  {
    super(init, backupDestinationGuid, status, expectedToBeMounted);
  }
  
  /**
   * Resolves every Method handle once when the class is initialized, so dispatch calls pay no
   * lookup cost. getMethod finds public methods, inherited ones included. clone needs
   * getDeclaredMethod on Object because it is protected.
   */
  static
  {
    try
    {
      readStatusMethod = LocalMetadataBackupDestination.class.getMethod("$$_hibernate_read_status");
      writeExpectedToBeMountedMethod = LocalMetadataBackupDestination.class.getMethod("$$_hibernate_write_expectedToBeMounted", Boolean.class);
      getBackupDestinationGuidMethod = LocalMetadataBackupDestination.class.getMethod("getBackupDestinationGuid");
      writeBackupDestinationGuidMethod = LocalMetadataBackupDestination.class.getMethod("$$_hibernate_write_backupDestinationGuid", String.class);
      getExpectedToBeMountedMethod = LocalMetadataBackupDestination.class.getMethod("getExpectedToBeMounted");
      writeStatusMethod = LocalMetadataBackupDestination.class.getMethod("$$_hibernate_write_status", LocalMetadataBackupDestinationStatus.class);
      readGuidMethod = LocalMetadataBackupDestination.class.getMethod("$$_hibernate_read_guid");
      toStringMethod = Object.class.getMethod("toString");
      writeVerMethod = LocalMetadataBackupDestination.class.getMethod("$$_hibernate_write_ver", Long.class);
      compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
      setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
      setStatusMethod = LocalMetadataBackupDestination.class.getMethod("setStatus", LocalMetadataBackupDestinationStatus.class);
      setExpectedToBeMountedMethod = LocalMetadataBackupDestination.class.getMethod("setExpectedToBeMounted", Boolean.class);
      getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
      setInitMethod = LocalMetadataBackupDestination.class.getMethod("setInit", Timestamp.class);
      readVerMethod = LocalMetadataBackupDestination.class.getMethod("$$_hibernate_read_ver");
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      getGuidMethod = AbstractEntity.class.getMethod("getGuid");
      readInitMethod = LocalMetadataBackupDestination.class.getMethod("$$_hibernate_read_init");
      getStatusMethod = LocalMetadataBackupDestination.class.getMethod("getStatus");
      filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
      getAuditEntityNameMethod = LocalMetadataBackupDestination.class.getMethod("getAuditEntityName");
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      getVerMethod = AbstractEntity.class.getMethod("getVer");
      setBackupDestinationGuidMethod = LocalMetadataBackupDestination.class.getMethod("setBackupDestinationGuid", String.class);
      getInitMethod = LocalMetadataBackupDestination.class.getMethod("getInit");
      cloneMethod = Object.class.getDeclaredMethod("clone");
      readExpectedToBeMountedMethod = LocalMetadataBackupDestination.class.getMethod("$$_hibernate_read_expectedToBeMounted");
      writeGuidMethod = LocalMetadataBackupDestination.class.getMethod("$$_hibernate_write_guid", String.class);
      readBackupDestinationGuidMethod = LocalMetadataBackupDestination.class.getMethod("$$_hibernate_read_backupDestinationGuid");
      setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
      equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
      getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
      hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
      writeInitMethod = LocalMetadataBackupDestination.class.getMethod("$$_hibernate_write_init", Timestamp.class);
    }
    catch (Throwable error)
    {
      // A failed lookup, such as NoSuchMethodException, is thrown out of the static initializer.
      // Java wraps any non-Error exception there in ExceptionInInitializerError, so the class can
      // never be initialized.
      throw rethrow(error);
    }
  }
  
  /**
   * The implicit super() call requires the entity to have an accessible no-argument constructor;
   * the interceptor field starts as null.
   */
  public LocalMetadataBackupDestination$HibernateProxy() {}
  
  // Rethrows any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The unchecked cast to T is erased at run time, so the original throwable, checked or not,
    // propagates unchanged. The method never returns normally; its RuntimeException return type
    // only lets callers write "throw rethrow(error)" so each method body ends in a throw.
    throw (T)thrown;
  }
}
