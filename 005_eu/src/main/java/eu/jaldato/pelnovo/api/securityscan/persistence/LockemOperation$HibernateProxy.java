/*
 * Lets a LockemOperation reference be handed out as a Hibernate proxy: it subclasses the entity
 * and implements HibernateProxy and ProxyConfiguration. Each entity getter and setter, each field
 * read/write hook, and equals, hashCode, toString, clone, writeReplace and
 * getHibernateLazyInitializer go through ProxyConfiguration.InterceptorDispatcher. Each of those
 * calls passes a Method looked up once in the static initializer, its arguments packed into an
 * array, a default result, and the interceptor kept in $$_hibernate_interceptor. The interceptor
 * must be installed through $$_hibernate_set_interceptor before those calls reach anything real.
 * The entity-entry, instance-id and dirty-tracking methods skip the interceptor and run the
 * inherited code on this object.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Extending the entity makes the proxy assignable wherever a LockemOperation is expected, and
 * ProxyConfiguration supplies the setter through which the interceptor arrives.
 */
public class LockemOperation$HibernateProxy
  extends LockemOperation
  implements HibernateProxy, ProxyConfiguration
{
  /**
   * The only per-instance state here; it stays null until $$_hibernate_set_interceptor runs, and
   * while it is null the dispatcher hands back the default value passed with each call.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  /**
   * These static Method handles are shared by all proxy instances and fixed once when the class
   * initializes; each tells the interceptor which entity, Object or HibernateProxy method a call
   * stands for.
   */
  private static final Method writeAttemptNoMethod;
  private static final Method getAttemptGuidMethod;
  private static final Method setFingerprintMethod;
  private static final Method readScanGuidMethod;
  private static final Method setAttemptGuidMethod;
  private static final Method hashCodeMethod;
  private static final Method getFingerprintMethod;
  private static final Method readNodeGuidMethod;
  private static final Method getContractVersionMethod;
  private static final Method getScanGuidMethod;
  private static final Method toStringMethod;
  private static final Method getNodeGuidMethod;
  private static final Method readIdMethod;
  private static final Method readContractVersionMethod;
  private static final Method getAttemptNoMethod;
  private static final Method writeNodeGuidMethod;
  private static final Method writeReplaceMethod;
  private static final Method writeContractVersionMethod;
  private static final Method readAttemptNoMethod;
  private static final Method setContractVersionMethod;
  private static final Method readAttemptGuidMethod;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method writeAttemptGuidMethod;
  private static final Method setScanGuidMethod;
  private static final Method equalsMethod;
  private static final Method getIdMethod;
  private static final Method writeFingerprintMethod;
  private static final Method writeScanGuidMethod;
  private static final Method cloneMethod;
  private static final Method setNodeGuidMethod;
  private static final Method setAttemptNoMethod;
  private static final Method writeIdMethod;
  private static final Method readFingerprintMethod;
  private static final Method setIdMethod;
  
  /**
   * Goes through the interceptor like the entity accessors, so equality is decided there rather
   * than by Object identity.
   */
  public boolean equals(Object other)
  {
    try
    {
      // The default here is false, so before an interceptor is set even proxy.equals(proxy)
      // returns false; the Boolean result is cast and unboxed.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { other }, false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable thrown)
    {
      // Lets any exception from the interceptor, checked ones included, reach the caller with its
      // original type.
      throw rethrow(thrown);
    }
  }
  
  public String toString()
  {
    try
    {
      // With no interceptor the default null comes back, so toString can return null.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public int hashCode()
  {
    try
    {
      // The default is Integer 0, so every proxy without an interceptor reports hash code 0.
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], Integer.valueOf(0), $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Although only CloneNotSupportedException is declared, anything the interceptor throws surfaces
   * unchanged through rethrow.
   */
  protected Object clone()
    throws CloneNotSupportedException
  {
    try
    {
      // cloneMethod is Object's protected clone, matching the signature overridden here.
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public String getAttemptGuid()
  {
    try
    {
      // Getters pass an empty argument array because the intercepted method takes no parameters.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAttemptGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void setAttemptGuid(String value)
  {
    try
    {
      // The new value travels as the only element of the argument array; whatever the interceptor
      // returns is ignored.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setAttemptGuidMethod, new Object[] { value }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public int getAttemptNo()
  {
    try
    {
      // The Integer result is cast and unboxed; a null from the interceptor would make intValue
      // throw NullPointerException, while the no-interceptor default is 0.
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAttemptNoMethod, new Object[0], Integer.valueOf(0), $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void setAttemptNo(int value)
  {
    try
    {
      // The primitive is boxed with Integer.valueOf because the argument array holds objects only.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setAttemptNoMethod, new Object[] { Integer.valueOf(value) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public int getContractVersion()
  {
    try
    {
      // Same unboxing path as getAttemptNo: 0 without an interceptor, NullPointerException if the
      // interceptor returns null.
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getContractVersionMethod, new Object[0], Integer.valueOf(0), $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void setContractVersion(int value)
  {
    try
    {
      // Boxed the same way as setAttemptNo before dispatch.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setContractVersionMethod, new Object[] { Integer.valueOf(value) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public String getFingerprint()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getFingerprintMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void setFingerprint(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setFingerprintMethod, new Object[] { value }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public String getId()
  {
    try
    {
      // The identifier getter is routed through the interceptor just like the other accessors,
      // with nothing special-cased here.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void setId(String value)
  {
    try
    {
      // Changing the id goes through the interceptor too; the proxy itself keeps no copy of it.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[] { value }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public String getNodeGuid()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNodeGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void setNodeGuid(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setNodeGuidMethod, new Object[] { value }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public String getScanGuid()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getScanGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void setScanGuid(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setScanGuidMethod, new Object[] { value }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * From here the entity-management methods bypass the interceptor and run the inherited
   * implementation on this proxy instance.
   */
  public Object $$_hibernate_getEntityInstance()
  {
    return super.$$_hibernate_getEntityInstance();
  }
  
  public EntityEntry $$_hibernate_getEntityEntry()
  {
    // Returns whatever entity entry the inherited code holds for this instance, not one fetched
    // through the interceptor.
    return super.$$_hibernate_getEntityEntry();
  }
  
  public void $$_hibernate_setEntityEntry(EntityEntry entityEntry)
  {
    super.$$_hibernate_setEntityEntry(entityEntry);
  }
  
  public ManagedEntity $$_hibernate_getPreviousManagedEntity()
  {
    return super.$$_hibernate_getPreviousManagedEntity();
  }
  
  public void $$_hibernate_setPreviousManagedEntity(ManagedEntity managedEntity)
  {
    super.$$_hibernate_setPreviousManagedEntity(managedEntity);
  }
  
  public ManagedEntity $$_hibernate_getNextManagedEntity()
  {
    return super.$$_hibernate_getNextManagedEntity();
  }
  
  public void $$_hibernate_setNextManagedEntity(ManagedEntity managedEntity)
  {
    super.$$_hibernate_setNextManagedEntity(managedEntity);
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
  
  public void $$_hibernate_setInstanceId(int instanceId)
  {
    super.$$_hibernate_setInstanceId(instanceId);
  }
  
  /**
   * Hands all four arguments to the inherited method unchanged and returns its result.
   */
  public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next, int instanceId)
  {
    return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
  }
  
  public PersistentAttributeInterceptor $$_hibernate_getInterceptor()
  {
    // This PersistentAttributeInterceptor is a different object from the
    // ProxyConfiguration.Interceptor kept in $$_hibernate_interceptor.
    return super.$$_hibernate_getInterceptor();
  }
  
  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor)
  {
    super.$$_hibernate_setInterceptor(interceptor);
  }
  
  public void $$_hibernate_trackChange(String attributeName)
  {
    // Dirty tracking is recorded by the inherited code on this object, without a dispatch.
    super.$$_hibernate_trackChange(attributeName);
  }
  
  public String[] $$_hibernate_getDirtyAttributes()
  {
    // Reads the dirty-attribute names kept by the inherited tracker, again without the
    // interceptor.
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
  
  public void $$_hibernate_suspendDirtyTracking(boolean suspend)
  {
    super.$$_hibernate_suspendDirtyTracking(suspend);
  }
  
  public CollectionTracker $$_hibernate_getCollectionTracker()
  {
    return super.$$_hibernate_getCollectionTracker();
  }
  
  public String $$_hibernate_read_nodeGuid()
  {
    try
    {
      // Unlike the tracking methods above, the per-field read hooks are dispatched, so the
      // interceptor sees both accessor calls and direct field hooks.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readNodeGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void $$_hibernate_write_nodeGuid(String value)
  {
    try
    {
      // Write hooks pass the new value as the single argument, like the setters.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNodeGuidMethod, new Object[] { value }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public int $$_hibernate_read_contractVersion()
  {
    try
    {
      // Unboxed like getContractVersion, with the same 0 default and the same NullPointerException
      // on a null result.
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readContractVersionMethod, new Object[0], Integer.valueOf(0), $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void $$_hibernate_write_contractVersion(int value)
  {
    try
    {
      // The int is boxed before it goes into the argument array.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeContractVersionMethod, new Object[] { Integer.valueOf(value) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public String $$_hibernate_read_id()
  {
    try
    {
      // Reading the id hook is dispatched under its own Method, separate from getIdMethod.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void $$_hibernate_write_id(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIdMethod, new Object[] { value }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public String $$_hibernate_read_fingerprint()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readFingerprintMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void $$_hibernate_write_fingerprint(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeFingerprintMethod, new Object[] { value }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public String $$_hibernate_read_scanGuid()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readScanGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void $$_hibernate_write_scanGuid(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeScanGuidMethod, new Object[] { value }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public String $$_hibernate_read_attemptGuid()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readAttemptGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void $$_hibernate_write_attemptGuid(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAttemptGuidMethod, new Object[] { value }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public int $$_hibernate_read_attemptNo()
  {
    try
    {
      // Unboxed like the other int reads.
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readAttemptNoMethod, new Object[0], Integer.valueOf(0), $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void $$_hibernate_write_attemptNo(int value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAttemptNoMethod, new Object[] { Integer.valueOf(value) }, null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public Object writeReplace()
  {
    try
    {
      // writeReplaceMethod comes from HibernateProxy, so the interceptor chooses what Java
      // serialization writes in place of this proxy; the default is null.
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public LazyInitializer getHibernateLazyInitializer()
  {
    try
    {
      // The result is cast to LazyInitializer; the handle is also resolved on HibernateProxy,
      // where this method is declared.
      return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
  {
    // The only place the field is written; a plain assignment with no synchronization.
    $$_hibernate_interceptor = interceptor;
  }
  
  // rethrows any throwable without wrapping it, bypassing checked-exception rules
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked and erased, so at runtime this simply throws the original object;
    // the RuntimeException return type lets callers write throw rethrow(x) so the compiler sees
    // the path end.
    throw (T) thrown;
  }
  
  /**
   * Runs once per class load and must finish before any proxy method dispatches, because every
   * dispatch reads one of these handles.
   */
  static
  {
    try
    {
      // Parameter types must match exactly: Integer.TYPE is the primitive int class, so it matches
      // int parameters, not Integer.
      writeAttemptNoMethod = LockemOperation.class.getMethod("$$_hibernate_write_attemptNo", new Class[] { Integer.TYPE });
      getAttemptGuidMethod = LockemOperation.class.getMethod("getAttemptGuid", new Class[0]);
      setFingerprintMethod = LockemOperation.class.getMethod("setFingerprint", new Class[] { String.class });
      readScanGuidMethod = LockemOperation.class.getMethod("$$_hibernate_read_scanGuid", new Class[0]);
      setAttemptGuidMethod = LockemOperation.class.getMethod("setAttemptGuid", new Class[] { String.class });
      // equals, hashCode and toString are looked up on Object.class so each handle names Object's
      // declaration rather than an override.
      hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
      getFingerprintMethod = LockemOperation.class.getMethod("getFingerprint", new Class[0]);
      readNodeGuidMethod = LockemOperation.class.getMethod("$$_hibernate_read_nodeGuid", new Class[0]);
      getContractVersionMethod = LockemOperation.class.getMethod("getContractVersion", new Class[0]);
      getScanGuidMethod = LockemOperation.class.getMethod("getScanGuid", new Class[0]);
      toStringMethod = Object.class.getMethod("toString", new Class[0]);
      getNodeGuidMethod = LockemOperation.class.getMethod("getNodeGuid", new Class[0]);
      readIdMethod = LockemOperation.class.getMethod("$$_hibernate_read_id", new Class[0]);
      readContractVersionMethod = LockemOperation.class.getMethod("$$_hibernate_read_contractVersion", new Class[0]);
      getAttemptNoMethod = LockemOperation.class.getMethod("getAttemptNo", new Class[0]);
      writeNodeGuidMethod = LockemOperation.class.getMethod("$$_hibernate_write_nodeGuid", new Class[] { String.class });
      // writeReplace and getHibernateLazyInitializer are interface methods and are resolved on
      // HibernateProxy.
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
      writeContractVersionMethod = LockemOperation.class.getMethod("$$_hibernate_write_contractVersion", new Class[] { Integer.TYPE });
      readAttemptNoMethod = LockemOperation.class.getMethod("$$_hibernate_read_attemptNo", new Class[0]);
      setContractVersionMethod = LockemOperation.class.getMethod("setContractVersion", new Class[] { Integer.TYPE });
      readAttemptGuidMethod = LockemOperation.class.getMethod("$$_hibernate_read_attemptGuid", new Class[0]);
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
      writeAttemptGuidMethod = LockemOperation.class.getMethod("$$_hibernate_write_attemptGuid", new Class[] { String.class });
      setScanGuidMethod = LockemOperation.class.getMethod("setScanGuid", new Class[] { String.class });
      equalsMethod = Object.class.getMethod("equals", new Class[] { Object.class });
      getIdMethod = LockemOperation.class.getMethod("getId", new Class[0]);
      writeFingerprintMethod = LockemOperation.class.getMethod("$$_hibernate_write_fingerprint", new Class[] { String.class });
      writeScanGuidMethod = LockemOperation.class.getMethod("$$_hibernate_write_scanGuid", new Class[] { String.class });
      // getDeclaredMethod is needed because clone is protected on Object and getMethod returns
      // public methods only.
      cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
      setNodeGuidMethod = LockemOperation.class.getMethod("setNodeGuid", new Class[] { String.class });
      setAttemptNoMethod = LockemOperation.class.getMethod("setAttemptNo", new Class[] { Integer.TYPE });
      writeIdMethod = LockemOperation.class.getMethod("$$_hibernate_write_id", new Class[] { String.class });
      readFingerprintMethod = LockemOperation.class.getMethod("$$_hibernate_read_fingerprint", new Class[0]);
      setIdMethod = LockemOperation.class.getMethod("setId", new Class[] { String.class });
    }
    catch (Throwable thrown)
    {
      // A failed lookup escapes the static initializer, so the JVM wraps it in
      // ExceptionInInitializerError and the class cannot be used afterwards.
      throw rethrow(thrown);
    }
  }
}
