/*
 * Stands in for a MountedFileSystem entity. It extends MountedFileSystem and overrides each public
 * accessor, the per-field read and write hooks, equals, hashCode, toString, clone, compareTo and
 * the proxy methods. Each of these hands the call to InterceptorDispatcher with a Method handle
 * and an argument array. The handles are looked up once in the static initializer, and the
 * interceptor is installed afterwards through $$_hibernate_set_interceptor, so any call made
 * before that runs with a null interceptor. The $$_hibernate_ managed-entity and dirty-tracking
 * methods call straight through to the superclass, and every caught Throwable leaves through
 * rethrow unchanged.
 */
package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class MountedFileSystem$HibernateProxy
  extends MountedFileSystem
  implements HibernateProxy, ProxyConfiguration
{
  /**
   * This is the only per-instance state the class adds. It is null until
   * $$_hibernate_set_interceptor runs, and each intercepted call reads it afresh, so replacing it
   * redirects all later calls at once.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  /**
   * These handles are static and final and are assigned once in the static initializer. Each
   * intercepting method passes its own handle, so the interceptor can tell which call it is
   * serving, even where two methods share a signature, such as getMountPath and
   * $$_hibernate_read_mountPath.
   */
  private static final Method getFileSystemMethod;
  private static final Method getMountedBackupMethod;
  private static final Method readMountPathMethod;
  private static final Method getMountedFileMethod;
  private static final Method readVerMethod;
  private static final Method writeGuidMethod;
  private static final Method writeMountedBackupMethod;
  private static final Method setMountedFileMethod;
  private static final Method getAuditEntityNameMethod;
  private static final Method toStringMethod;
  private static final Method writeVerMethod;
  private static final Method getMountPathMethod;
  private static final Method compareToMethod;
  private static final Method setVerMethod;
  private static final Method readRootPathMethod;
  private static final Method getNameAndGuidMethod;
  private static final Method readMountedFileMethod;
  private static final Method writeReplaceMethod;
  private static final Method getGuidMethod;
  private static final Method setFileSystemMethod;
  private static final Method setMountPathMethod;
  private static final Method readGuidMethod;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method getVerMethod;
  private static final Method writeFileSystemMethod;
  private static final Method filterByPrivilegesMethod;
  private static final Method readMountedBackupMethod;
  private static final Method writeMountPathMethod;
  private static final Method setRootPathMethod;
  private static final Method cloneMethod;
  private static final Method readFileSystemMethod;
  private static final Method setMountedBackupMethod;
  private static final Method setGuidMethod;
  private static final Method writeMountedFileMethod;
  private static final Method equalsMethod;
  private static final Method getNameGuidAndTypeMethod;
  private static final Method getRootPathMethod;
  private static final Method hashCodeMethod;
  private static final Method writeRootPathMethod;
  
  public String toString()
  {
    try
    {
      // This passes Object's toString handle, not one from MountedFileSystem, because the lookup
      // below is made on Object.class. A null result casts to String without error.
      return (String)InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  protected Object clone()
    throws CloneNotSupportedException
  {
    try
    {
      return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      // The catch takes any Throwable, so a CloneNotSupportedException from the interceptor passes
      // through rethrow unchanged and still matches the throws clause.
      throw rethrow(t);
    }
  }
  
  public int hashCode()
  {
    try
    {
      // For primitive returns the fallback argument is 0 rather than null. If the dispatcher hands
      // the fallback back, the Integer cast and intValue() then have a value instead of failing on
      // null.
      return ((Integer)InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public boolean equals(Object obj)
  {
    try
    {
      // The argument travels as the only element of a one-element array, null included. False is
      // the fallback, matching the primitive boolean return in the same way hashCode uses 0.
      return ((Boolean)InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { obj }, false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public NameAndGuid getNameAndGuid()
  {
    try
    {
      // getNameAndGuid and getNameGuidAndType use handles taken from AbstractEntity, the class the
      // lookup below names for them.
      return (NameAndGuid)InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public NameGuidAndType getNameGuidAndType()
  {
    try
    {
      return (NameGuidAndType)InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public String getGuid()
  {
    try
    {
      return (String)InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public Long getVer()
  {
    try
    {
      // The result is cast to Long and returned boxed, so a null version reaches the caller as
      // null, not as an unboxing error.
      return (Long)InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public void setGuid(final String guid)
  {
    try
    {
      // Setters discard whatever the dispatcher returns. The value reaches the interceptor only
      // inside the argument array, so this method does not write the guid field inherited by this
      // object.
      InterceptorDispatcher.intercept(this, setGuidMethod, new Object[] { guid }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public void setVer(final Long ver)
  {
    try
    {
      InterceptorDispatcher.intercept(this, setVerMethod, new Object[] { ver }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public int compareTo(AbstractEntity o)
  {
    try
    {
      // This uses the compareTo handle from AbstractEntity with 0 as the fallback, and the caller
      // reads a 0 result as equal ordering.
      return ((Integer)InterceptorDispatcher.intercept(this, compareToMethod, new Object[] { o }, 0, $$_hibernate_interceptor)).intValue();
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public String getAuditEntityName()
  {
    try
    {
      // MountedFileSystem's own body would return getMountPath(). Here that body does not run on
      // this object, and the answer comes from the interceptor instead.
      return (String)InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public boolean filterByPrivileges(RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance)
  {
    try
    {
      // The call is routed to the interceptor rather than to MountedFileSystem's body, which reads
      // the mountedBackup field directly. False is the fallback for the primitive boolean.
      return ((Boolean)InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[] { rbacPrivilegeCacheInstance }, false, $$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public MountedBackup getMountedBackup()
  {
    try
    {
      return (MountedBackup)InterceptorDispatcher.intercept(this, getMountedBackupMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public MountedFile getMountedFile()
  {
    try
    {
      // The lazy one-to-one association also goes to the interceptor, and the cast to MountedFile
      // is the only check on what comes back.
      return (MountedFile)InterceptorDispatcher.intercept(this, getMountedFileMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public FileSystem getFileSystem()
  {
    try
    {
      return (FileSystem)InterceptorDispatcher.intercept(this, getFileSystemMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public String getMountPath()
  {
    try
    {
      // Example: with the interceptor set, getMountPath() calls it with getMountPathMethod and an
      // empty array and returns its result cast to String. This method never reads the mountPath
      // field inherited by this object.
      return (String)InterceptorDispatcher.intercept(this, getMountPathMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public String getRootPath()
  {
    try
    {
      return (String)InterceptorDispatcher.intercept(this, getRootPathMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public void setMountedBackup(final MountedBackup mountedBackup)
  {
    try
    {
      InterceptorDispatcher.intercept(this, setMountedBackupMethod, new Object[] { mountedBackup }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public void setMountedFile(final MountedFile mountedFile)
  {
    try
    {
      InterceptorDispatcher.intercept(this, setMountedFileMethod, new Object[] { mountedFile }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public void setFileSystem(final FileSystem fileSystem)
  {
    try
    {
      InterceptorDispatcher.intercept(this, setFileSystemMethod, new Object[] { fileSystem }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public void setMountPath(final String mountPath)
  {
    try
    {
      InterceptorDispatcher.intercept(this, setMountPathMethod, new Object[] { mountPath }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public void setRootPath(final String rootPath)
  {
    try
    {
      InterceptorDispatcher.intercept(this, setRootPathMethod, new Object[] { rootPath }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  /**
   * From here to $$_hibernate_getCollectionTracker, each method calls the superclass version
   * directly on this object and bypasses the interceptor. Entity-entry links, the instance id and
   * dirty-tracking calls therefore never reach the dispatcher.
   */
  public Object $$_hibernate_getEntityInstance()
  {
    return super.$$_hibernate_getEntityInstance();
  }
  
  public EntityEntry $$_hibernate_getEntityEntry()
  {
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
  
  public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous)
  {
    super.$$_hibernate_setPreviousManagedEntity(previous);
  }
  
  public ManagedEntity $$_hibernate_getNextManagedEntity()
  {
    return super.$$_hibernate_getNextManagedEntity();
  }
  
  public void $$_hibernate_setNextManagedEntity(ManagedEntity next)
  {
    super.$$_hibernate_setNextManagedEntity(next);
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
  
  public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next, int instanceId)
  {
    return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
  }
  
  /**
   * This returns the PersistentAttributeInterceptor reached through the superclass, which differs
   * from the ProxyConfiguration.Interceptor in $$_hibernate_interceptor.
   * $$_hibernate_set_interceptor below assigns only the latter.
   */
  public PersistentAttributeInterceptor $$_hibernate_getInterceptor()
  {
    return super.$$_hibernate_getInterceptor();
  }
  
  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor)
  {
    super.$$_hibernate_setInterceptor(interceptor);
  }
  
  public void $$_hibernate_trackChange(String attribute)
  {
    super.$$_hibernate_trackChange(attribute);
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
  
  public void $$_hibernate_suspendDirtyTracking(boolean suspend)
  {
    super.$$_hibernate_suspendDirtyTracking(suspend);
  }
  
  public CollectionTracker $$_hibernate_getCollectionTracker()
  {
    return super.$$_hibernate_getCollectionTracker();
  }
  
  /**
   * Unlike the managed-entity methods above, the per-field read and write hooks are intercepted,
   * each with a handle looked up on MountedFileSystem.
   */
  public String $$_hibernate_read_guid()
  {
    try
    {
      return (String)InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public void $$_hibernate_write_guid(String guid)
  {
    try
    {
      InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[] { guid }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public Long $$_hibernate_read_ver()
  {
    try
    {
      return (Long)InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public void $$_hibernate_write_ver(Long ver)
  {
    try
    {
      InterceptorDispatcher.intercept(this, writeVerMethod, new Object[] { ver }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public MountedBackup $$_hibernate_read_mountedBackup()
  {
    try
    {
      return (MountedBackup)InterceptorDispatcher.intercept(this, readMountedBackupMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public void $$_hibernate_write_mountedBackup(MountedBackup mountedBackup)
  {
    try
    {
      InterceptorDispatcher.intercept(this, writeMountedBackupMethod, new Object[] { mountedBackup }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public MountedFile $$_hibernate_read_mountedFile()
  {
    try
    {
      return (MountedFile)InterceptorDispatcher.intercept(this, readMountedFileMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public void $$_hibernate_write_mountedFile(MountedFile mountedFile)
  {
    try
    {
      InterceptorDispatcher.intercept(this, writeMountedFileMethod, new Object[] { mountedFile }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public FileSystem $$_hibernate_read_fileSystem()
  {
    try
    {
      return (FileSystem)InterceptorDispatcher.intercept(this, readFileSystemMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  /**
   * Write hooks pass the new value as the sole array element and, like the setters, ignore the
   * dispatcher's return value.
   */
  public void $$_hibernate_write_fileSystem(FileSystem fileSystem)
  {
    try
    {
      InterceptorDispatcher.intercept(this, writeFileSystemMethod, new Object[] { fileSystem }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public String $$_hibernate_read_mountPath()
  {
    try
    {
      return (String)InterceptorDispatcher.intercept(this, readMountPathMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public void $$_hibernate_write_mountPath(String mountPath)
  {
    try
    {
      InterceptorDispatcher.intercept(this, writeMountPathMethod, new Object[] { mountPath }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public String $$_hibernate_read_rootPath()
  {
    try
    {
      return (String)InterceptorDispatcher.intercept(this, readRootPathMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public void $$_hibernate_write_rootPath(String rootPath)
  {
    try
    {
      InterceptorDispatcher.intercept(this, writeRootPathMethod, new Object[] { rootPath }, null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  /**
   * Its handle comes from the HibernateProxy interface, so the interceptor receives the interface
   * method rather than a MountedFileSystem one. The result is returned as a plain Object.
   */
  public Object writeReplace()
  {
    try
    {
      return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  public LazyInitializer getHibernateLazyInitializer()
  {
    try
    {
      // This is also dispatched through an interface handle with null as the fallback, and this
      // object holds no LazyInitializer field of its own.
      return (LazyInitializer)InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  /**
   * Runs once when the class is initialized, before any instance exists, so every handle is ready
   * before the first intercepted call.
   */
  static
  {
    try
    {
      getFileSystemMethod = MountedFileSystem.class.getMethod("getFileSystem", new Class[0]);
      getMountedBackupMethod = MountedFileSystem.class.getMethod("getMountedBackup", new Class[0]);
      readMountPathMethod = MountedFileSystem.class.getMethod("$$_hibernate_read_mountPath", new Class[0]);
      getMountedFileMethod = MountedFileSystem.class.getMethod("getMountedFile", new Class[0]);
      readVerMethod = MountedFileSystem.class.getMethod("$$_hibernate_read_ver", new Class[0]);
      writeGuidMethod = MountedFileSystem.class.getMethod("$$_hibernate_write_guid", new Class[] { String.class });
      writeMountedBackupMethod = MountedFileSystem.class.getMethod("$$_hibernate_write_mountedBackup", new Class[] { MountedBackup.class });
      setMountedFileMethod = MountedFileSystem.class.getMethod("setMountedFile", new Class[] { MountedFile.class });
      getAuditEntityNameMethod = MountedFileSystem.class.getMethod("getAuditEntityName", new Class[0]);
      // toString and clone are looked up on Object.class, and the rest on MountedFileSystem,
      // AbstractEntity or HibernateProxy. getMethod also finds public methods that the named class
      // inherits.
      toStringMethod = Object.class.getMethod("toString", new Class[0]);
      writeVerMethod = MountedFileSystem.class.getMethod("$$_hibernate_write_ver", new Class[] { Long.class });
      getMountPathMethod = MountedFileSystem.class.getMethod("getMountPath", new Class[0]);
      // compareTo takes an AbstractEntity parameter, so the lookup must name exactly that
      // parameter type. Any other type throws NoSuchMethodException.
      compareToMethod = AbstractEntity.class.getMethod("compareTo", new Class[] { AbstractEntity.class });
      setVerMethod = AbstractEntity.class.getMethod("setVer", new Class[] { Long.class });
      readRootPathMethod = MountedFileSystem.class.getMethod("$$_hibernate_read_rootPath", new Class[0]);
      getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid", new Class[0]);
      readMountedFileMethod = MountedFileSystem.class.getMethod("$$_hibernate_read_mountedFile", new Class[0]);
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
      getGuidMethod = AbstractEntity.class.getMethod("getGuid", new Class[0]);
      setFileSystemMethod = MountedFileSystem.class.getMethod("setFileSystem", new Class[] { FileSystem.class });
      setMountPathMethod = MountedFileSystem.class.getMethod("setMountPath", new Class[] { String.class });
      readGuidMethod = MountedFileSystem.class.getMethod("$$_hibernate_read_guid", new Class[0]);
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
      getVerMethod = AbstractEntity.class.getMethod("getVer", new Class[0]);
      writeFileSystemMethod = MountedFileSystem.class.getMethod("$$_hibernate_write_fileSystem", new Class[] { FileSystem.class });
      filterByPrivilegesMethod = MountedFileSystem.class.getMethod("filterByPrivileges", new Class[] { RbacPrivilegeCacheInstance.class });
      readMountedBackupMethod = MountedFileSystem.class.getMethod("$$_hibernate_read_mountedBackup", new Class[0]);
      writeMountPathMethod = MountedFileSystem.class.getMethod("$$_hibernate_write_mountPath", new Class[] { String.class });
      setRootPathMethod = MountedFileSystem.class.getMethod("setRootPath", new Class[] { String.class });
      // getDeclaredMethod is needed here because clone is protected on Object, and getMethod
      // returns only public methods.
      cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
      readFileSystemMethod = MountedFileSystem.class.getMethod("$$_hibernate_read_fileSystem", new Class[0]);
      setMountedBackupMethod = MountedFileSystem.class.getMethod("setMountedBackup", new Class[] { MountedBackup.class });
      setGuidMethod = AbstractEntity.class.getMethod("setGuid", new Class[] { String.class });
      writeMountedFileMethod = MountedFileSystem.class.getMethod("$$_hibernate_write_mountedFile", new Class[] { MountedFile.class });
      equalsMethod = AbstractEntity.class.getMethod("equals", new Class[] { Object.class });
      getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType", new Class[0]);
      getRootPathMethod = MountedFileSystem.class.getMethod("getRootPath", new Class[0]);
      hashCodeMethod = AbstractEntity.class.getMethod("hashCode", new Class[0]);
      writeRootPathMethod = MountedFileSystem.class.getMethod("$$_hibernate_write_rootPath", new Class[] { String.class });
    }
    catch (Throwable t)
    {
      // A failed lookup throws NoSuchMethodException or SecurityException. An exception that is
      // not an Error and escapes a static initializer is wrapped in ExceptionInInitializerError,
      // and the class cannot be used after that.
      throw rethrow(t);
    }
  }
  
  /**
   * Every intercepted method reads the interceptor installed here. A new value simply overwrites
   * any earlier one, and null sends later calls back to the dispatcher's null-interceptor path.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
  {
    $$_hibernate_interceptor = interceptor;
  }
  
  // Rethrows any throwable, checked or not, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Generic casts are erased, so this cast performs no check and the original throwable leaves
    // unchanged. At call sites T is inferred as RuntimeException, and the declared
    // RuntimeException return only lets callers write throw rethrow(t) as a terminating statement.
    throw (T) thrown;
  }
}
