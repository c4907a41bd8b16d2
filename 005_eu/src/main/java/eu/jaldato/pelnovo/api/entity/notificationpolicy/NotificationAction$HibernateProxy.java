/*
 * Stands in for a NotificationAction so that callers can hold a NotificationAction reference while
 * every entity operation is routed elsewhere. A static initializer resolves one reflective Method
 * handle per intercepted operation, once per class. Each public entity method, each $$_hibernate
 * read/write accessor and each HibernateProxy method then passes its handle, its arguments and a
 * default value to ProxyConfiguration.InterceptorDispatcher, together with this instance's
 * interceptor, and returns what the dispatcher yields. The interceptor is the only per-instance
 * state and is installed through $$_hibernate_set_interceptor; calls made before that hand the
 * dispatcher null. The ManagedEntity and dirty-tracking methods skip the dispatcher and run the
 * inherited code on this object itself.
 */
package eu.jaldato.pelnovo.api.entity.notificationpolicy;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.notificationpolicy.NotificationActionType;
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
 * Because the proxy subclasses NotificationAction, it can be assigned wherever that type is
 * expected. Only methods overridden here are forwarded: a new public method added to
 * NotificationAction or AbstractEntity runs its inherited code on this object unless it gets an
 * override and a Method constant here.
 */
public class NotificationAction$HibernateProxy extends NotificationAction implements HibernateProxy, ProxyConfiguration {

  /**
   * Receives every dispatched call. It is written only by $$_hibernate_set_interceptor and read on
   * each intercepted call with no null check in this class.
   */
  private Interceptor $$_hibernate_interceptor;

  /**
   * These handles tell the dispatcher which operation is being invoked. Each is final and assigned
   * exactly once in the static initializer, so an added intercepted method needs both a field here
   * and a lookup below.
   */
  private static final Method writeActionTypeMethod;
  private static final Method getNotificationPolicyMethod;
  private static final Method getRecipientsMethod;
  private static final Method readRecipientsMethod;
  private static final Method toStringMethod;
  private static final Method compareToMethod;
  private static final Method setVerMethod;
  private static final Method getNameAndGuidMethod;
  private static final Method writeReplaceMethod;
  private static final Method getGuidMethod;
  private static final Method writeGuidMethod;
  private static final Method readNotificationPolicyMethod;
  private static final Method setRecipientsMethod;
  private static final Method filterByPrivilegesMethod;
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method getVerMethod;
  private static final Method readActionTypeMethod;
  private static final Method writeVerMethod;
  private static final Method writeNotificationPolicyMethod;
  private static final Method cloneMethod;
  private static final Method setActionTypeMethod;
  private static final Method setNotificationPolicyMethod;
  private static final Method readVerMethod;
  private static final Method setGuidMethod;
  private static final Method getActionTypeMethod;
  private static final Method readGuidMethod;
  private static final Method writeRecipientsMethod;
  private static final Method equalsMethod;
  private static final Method getNameGuidAndTypeMethod;
  private static final Method getAuditEntityNameMethod;
  private static final Method hashCodeMethod;

  static {
    // The lookups resolve against NotificationAction, AbstractEntity, Filterable, HibernateProxy
    // or Object. The handle's declaring type, rather than this proxy class, is what the dispatcher
    // receives.
    try {
      // clazz is NotificationAction, not this subclass, so the handles name the entity's methods
      // and not the overrides below that forward them.
      Class<?> clazz = NotificationAction.class;
      writeActionTypeMethod = clazz.getMethod("$$_hibernate_write_actionType", NotificationActionType.class);
      getNotificationPolicyMethod = clazz.getMethod("getNotificationPolicy");
      getRecipientsMethod = clazz.getMethod("getRecipients");
      readRecipientsMethod = clazz.getMethod("$$_hibernate_read_recipients");
      toStringMethod = Object.class.getMethod("toString");
      compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
      setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
      getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      getGuidMethod = AbstractEntity.class.getMethod("getGuid");
      writeGuidMethod = clazz.getMethod("$$_hibernate_write_guid", String.class);
      readNotificationPolicyMethod = clazz.getMethod("$$_hibernate_read_notificationPolicy");
      setRecipientsMethod = clazz.getMethod("setRecipients", Set.class);
      filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      getVerMethod = AbstractEntity.class.getMethod("getVer");
      readActionTypeMethod = clazz.getMethod("$$_hibernate_read_actionType");
      writeVerMethod = clazz.getMethod("$$_hibernate_write_ver", Long.class);
      writeNotificationPolicyMethod = clazz.getMethod("$$_hibernate_write_notificationPolicy", NotificationPolicy.class);
      // clone is protected on Object, and getMethod returns only public methods, so
      // getDeclaredMethod is the lookup that can find it.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      setActionTypeMethod = clazz.getMethod("setActionType", NotificationActionType.class);
      setNotificationPolicyMethod = clazz.getMethod("setNotificationPolicy", NotificationPolicy.class);
      readVerMethod = clazz.getMethod("$$_hibernate_read_ver");
      setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
      getActionTypeMethod = clazz.getMethod("getActionType");
      readGuidMethod = clazz.getMethod("$$_hibernate_read_guid");
      writeRecipientsMethod = clazz.getMethod("$$_hibernate_write_recipients", Set.class);
      equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
      getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
      getAuditEntityNameMethod = clazz.getMethod("getAuditEntityName");
      hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
    } catch (Throwable throwable) {
      // Every lookup must succeed for the class to be usable. A renamed method or changed
      // parameter type makes getMethod throw NoSuchMethodException, which leaves the static
      // initializer and surfaces as an ExceptionInInitializerError; the class then cannot be
      // initialised at all.
      throw rethrow(throwable);
    }
  }

  /**
   * Same shape as every intercepted method below. The handle, a fresh argument array and a default
   * value go to the dispatcher with the current interceptor. The result is cast to the declared
   * return type, and anything thrown reaches the caller unchanged through rethrow.
   */
  public String toString() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, toStringMethod, new Object[] {},
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The throws clause keeps the override compatible with Object.clone. A
   * CloneNotSupportedException raised inside the dispatcher still reaches the caller, carried by
   * rethrow rather than by this declaration.
   */
  protected Object clone() throws CloneNotSupportedException {
    try {
      return ProxyConfiguration.InterceptorDispatcher
          .intercept(this, cloneMethod, new Object[] {},
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The result is cast to Boolean and then unboxed, so a null would throw NullPointerException.
   * The default offered is therefore boxed false rather than null, which unboxes cleanly if the
   * dispatcher returns it.
   */
  public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
    try {
      return (Boolean) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, filterByPrivilegesMethod,
              new Object[] { cacheInstance }, false,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * hashCode is forwarded too, so putting a proxy in a HashSet or HashMap calls the interceptor.
   * The default 0 is an Integer, so unboxing to int never meets null from that default.
   */
  public int hashCode() {
    try {
      return (Integer) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, hashCodeMethod, new Object[] {}, 0,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * obj is passed as given, whether it is null, a plain entity or another proxy. What counts as
   * equal is decided behind the dispatcher, not here. The default false keeps the Boolean unboxing
   * non-null in the same way as filterByPrivileges.
   */
  public boolean equals(Object obj) {
    try {
      return (Boolean) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, equalsMethod, new Object[] { obj },
              false, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public NameAndGuid getNameAndGuid() {
    try {
      return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, getNameAndGuidMethod, new Object[] {},
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public NameGuidAndType getNameGuidAndType() {
    try {
      return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, getNameGuidAndTypeMethod, new Object[] {},
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Identifier and version reads go through the interceptor like any other getter. There is no
   * shortcut here that answers getGuid or getVer from the proxy itself.
   */
  public String getGuid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, getGuidMethod, new Object[] {}, null,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Long getVer() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, getVerMethod, new Object[] {}, null,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Setters ignore the dispatcher's return value; the null default only fills the required
   * parameter.
   */
  public void setGuid(String guid) {
    try {
      ProxyConfiguration.InterceptorDispatcher
          .intercept(this, setGuidMethod, new Object[] { guid }, null,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setVer(Long ver) {
    try {
      ProxyConfiguration.InterceptorDispatcher
          .intercept(this, setVerMethod, new Object[] { ver }, null,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * other travels unchanged in the argument array. The Integer result is unboxed, with 0 as the
   * default offered, the same as hashCode.
   */
  public int compareTo(AbstractEntity other) {
    try {
      return (Integer) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, compareToMethod, new Object[] { other }, 0,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public String getAuditEntityName() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, getAuditEntityNameMethod, new Object[] {},
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public NotificationActionType getActionType() {
    try {
      return (NotificationActionType) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, getActionTypeMethod, new Object[] {},
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public NotificationPolicy getNotificationPolicy() {
    try {
      return (NotificationPolicy) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, getNotificationPolicyMethod, new Object[] {},
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The cast to Set<NotificationRecipient> is unchecked: element types are not verified here, so a
   * wrongly typed element fails only where it is later read.
   */
  public Set<NotificationRecipient> getRecipients() {
    try {
      return (Set<NotificationRecipient>) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, getRecipientsMethod, new Object[] {},
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setActionType(NotificationActionType actionType) {
    try {
      ProxyConfiguration.InterceptorDispatcher
          .intercept(this, setActionTypeMethod, new Object[] { actionType },
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void setNotificationPolicy(NotificationPolicy notificationPolicy) {
    try {
      ProxyConfiguration.InterceptorDispatcher
          .intercept(this, setNotificationPolicyMethod,
              new Object[] { notificationPolicy }, null,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * This method makes no copy of the set. The caller's reference is what goes into the argument
   * array.
   */
  public void setRecipients(Set<NotificationRecipient> recipients) {
    try {
      ProxyConfiguration.InterceptorDispatcher
          .intercept(this, setRecipientsMethod, new Object[] { recipients },
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * From here through $$_hibernate_removeDirtyFields, each method calls super directly and never
   * touches the dispatcher. Entity-entry links, instance id, attribute interceptor and dirty
   * tracking are therefore handled by the inherited code on this proxy object rather than being
   * forwarded.
   */
  public Object $$_hibernate_getEntityInstance() {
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
   * Hands all four values to the inherited method in a single call and returns its EntityEntry
   * unchanged.
   */
  public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry,
                                                     ManagedEntity previous, ManagedEntity next, int instanceId) {
    return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
  }

  public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
    return super.$$_hibernate_getInterceptor();
  }

  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
    super.$$_hibernate_setInterceptor(interceptor);
  }

  /**
   * attributeName goes to the inherited tracking code as is, with no check that it names a real
   * attribute.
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

  public boolean $$_hibernate_areCollectionFieldsDirty() {
    return super.$$_hibernate_areCollectionFieldsDirty();
  }

  public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
    super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
  }

  public void $$_hibernate_clearDirtyCollectionNames() {
    super.$$_hibernate_clearDirtyCollectionNames();
  }

  public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
    super.$$_hibernate_removeDirtyFields(interceptor);
  }

  /**
   * Unlike the tracking methods above, the $$_hibernate read and write pairs are forwarded to the
   * interceptor. Field-level access made through them therefore reaches the same place as the
   * public getters and setters.
   */
  public String $$_hibernate_read_guid() {
    try {
      return (String) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, readGuidMethod, new Object[] {}, null,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The new value is the single element of the argument array. The null default is unused because
   * nothing is returned.
   */
  public void $$_hibernate_write_guid(String guid) {
    try {
      ProxyConfiguration.InterceptorDispatcher
          .intercept(this, writeGuidMethod, new Object[] { guid },
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public Long $$_hibernate_read_ver() {
    try {
      return (Long) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, readVerMethod, new Object[] {}, null,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_ver(Long ver) {
    try {
      ProxyConfiguration.InterceptorDispatcher
          .intercept(this, writeVerMethod, new Object[] { ver }, null,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public NotificationActionType $$_hibernate_read_actionType() {
    try {
      return (NotificationActionType) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, readActionTypeMethod, new Object[] {},
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_actionType(NotificationActionType actionType) {
    try {
      ProxyConfiguration.InterceptorDispatcher
          .intercept(this, writeActionTypeMethod, new Object[] { actionType },
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public NotificationPolicy $$_hibernate_read_notificationPolicy() {
    try {
      return (NotificationPolicy) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, readNotificationPolicyMethod,
              new Object[] {}, null,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_notificationPolicy(NotificationPolicy notificationPolicy) {
    try {
      ProxyConfiguration.InterceptorDispatcher
          .intercept(this, writeNotificationPolicyMethod,
              new Object[] { notificationPolicy }, null,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The raw Set matches the erased parameter type used when writeRecipientsMethod and this handle
   * were looked up. No element type is checked on the way through.
   */
  public Set $$_hibernate_read_recipients() {
    try {
      return (Set) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, readRecipientsMethod, new Object[] {},
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  public void $$_hibernate_write_recipients(Set recipients) {
    try {
      ProxyConfiguration.InterceptorDispatcher
          .intercept(this, writeRecipientsMethod, new Object[] { recipients },
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Java serialization calls writeReplace on an object that defines it. Because this one is
   * forwarded, what gets serialized in place of the proxy is whatever the dispatcher returns.
   */
  public Object writeReplace() {
    try {
      return ProxyConfiguration.InterceptorDispatcher
          .intercept(this, writeReplaceMethod, new Object[] {},
              null, $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The handle comes from the HibernateProxy interface, not from NotificationAction. Like the
   * other reference-returning methods, it offers null as the default.
   */
  public LazyInitializer getHibernateLazyInitializer() {
    try {
      return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher
          .intercept(this, getHibernateLazyInitializerMethod,
              new Object[] {}, null,
              $$_hibernate_interceptor);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * The sole writer of the interceptor field. It replaces any earlier interceptor and stores null
   * as is.
   */
  public void $$_hibernate_set_interceptor(Interceptor interceptor) {
    this.$$_hibernate_interceptor = interceptor;
  }

  // Rethrows any throwable unchecked, so checked exceptions pass through undeclared
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The cast to T is erased, so the original throwable object is thrown with its own type and
    // stack trace. At call sites T is inferred as RuntimeException, and the throw rethrow(...)
    // form lets the compiler see each catch block end abruptly, so no return statement follows it.
    throw (T) throwable;
  }
}
