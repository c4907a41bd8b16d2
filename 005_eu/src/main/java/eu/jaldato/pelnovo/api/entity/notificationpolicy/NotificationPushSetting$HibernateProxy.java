/*
 * Stands in for a NotificationPushSetting entity that Hibernate has not yet loaded: it subclasses
 * the entity and implements HibernateProxy. Each overridden accessor, mutator, equality method and
 * read/write hook sends its call through ProxyConfiguration.InterceptorDispatcher to the
 * interceptor held in a single field. The Method handles that identify each call are resolved once
 * in the static block and shared by all instances. The interceptor must be installed through
 * $$_hibernate_set_interceptor before other calls. The four owner and attribute-interceptor hooks
 * skip dispatch and run the entity's own code on the proxy object.
 */
package eu.jaldato.pelnovo.api.entity.notificationpolicy;

import eu.jaldato.pelnovo.api.entity.enums.notificationpolicy.NotificationPushSettingType;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class NotificationPushSetting$HibernateProxy extends NotificationPushSetting implements HibernateProxy, ProxyConfiguration {
  /**
   * Set only by $$_hibernate_set_interceptor and null until then; every dispatched call passes it
   * along as it is at that moment.
   */
  private  Interceptor $$_hibernate_interceptor;

  /**
   * Each static Method field names the member a dispatched call stands for, so the interceptor can
   * tell which method was invoked and with which parameter types.
   */
  private static final  Method writeKeyNameMethod;

  private static final  Method getLazyInitializerMethod;

  private static final  Method equalsMethod;

  private static final  Method setKeyNameMethod;

  private static final  Method cloneMethod;

  private static final  Method canEqualMethod;

  private static final  Method readValueMethod;

  private static final  Method readKeyNameMethod;

  private static final  Method toStringMethod;

  private static final  Method setValueMethod;

  private static final  Method getKeyNameMethod;

  private static final  Method hashCodeMethod;

  private static final  Method getTypeMethod;

  private static final  Method writeTypeMethod;

  private static final  Method readTypeMethod;

  private static final  Method setTypeMethod;

  private static final  Method writeReplaceMethod;

  private static final  Method getValueMethod;

  private static final  Method writeValueMethod;
  static {
    // Resolves every handle once at class initialization. If a method is missing here, for example
    // after an entity member is renamed, class initialization fails, because a non-Error throwable
    // escaping a static initializer is wrapped in ExceptionInInitializerError.
    try {
      writeKeyNameMethod = NotificationPushSetting.class.getMethod("$$_hibernate_write_keyName",String.class );

      // Looked up on the HibernateProxy interface rather than the entity, since this member
      // belongs to the proxy contract.
      getLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer" );

      equalsMethod = NotificationPushSetting.class.getMethod("equals",Object.class );

      setKeyNameMethod = NotificationPushSetting.class.getMethod("setKeyName",String.class );

      // clone is protected on Object, and getMethod sees only public members, so getDeclaredMethod
      // on Object.class is needed to find it.
      cloneMethod = Object.class.getDeclaredMethod("clone" );

      // canEqual is protected too, hence getDeclaredMethod, which only finds methods declared in
      // NotificationPushSetting itself, not inherited ones.
      canEqualMethod = NotificationPushSetting.class.getDeclaredMethod("canEqual",Object.class );

      readValueMethod = NotificationPushSetting.class.getMethod("$$_hibernate_read_value" );

      readKeyNameMethod = NotificationPushSetting.class.getMethod("$$_hibernate_read_keyName" );

      toStringMethod = Object.class.getMethod("toString" );

      setValueMethod = NotificationPushSetting.class.getMethod("setValue",String.class );

      getKeyNameMethod = NotificationPushSetting.class.getMethod("getKeyName" );

      hashCodeMethod = NotificationPushSetting.class.getMethod("hashCode" );

      getTypeMethod = NotificationPushSetting.class.getMethod("getType" );

      writeTypeMethod = NotificationPushSetting.class.getMethod("$$_hibernate_write_type",NotificationPushSettingType.class );

      readTypeMethod = NotificationPushSetting.class.getMethod("$$_hibernate_read_type" );

      setTypeMethod = NotificationPushSetting.class.getMethod("setType",NotificationPushSettingType.class );

      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace" );

      getValueMethod = NotificationPushSetting.class.getMethod("getValue" );

      writeValueMethod = NotificationPushSetting.class.getMethod("$$_hibernate_write_value",String.class );
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public String toString() {
    try {
      // The third argument carries the call's arguments and the fourth is a fallback result the
      // dispatcher can return; a null fallback is fine here because the String cast accepts null.
      return  (String)  ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[] {}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  protected Object clone() throws CloneNotSupportedException {
    try {
      // Any throwable from the dispatch is rethrown unchanged, so a CloneNotSupportedException
      // reaches the caller as itself despite the catch-all.
      return  ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[] {}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public NotificationPushSettingType getType() {
    try {
      // The value comes only from what the interceptor returns; the proxy never reads its own
      // inherited fields.
      return  (NotificationPushSettingType)  ProxyConfiguration.InterceptorDispatcher.intercept(this, getTypeMethod, new Object[] {}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public String getKeyName() {
    try {
      return  (String)  ProxyConfiguration.InterceptorDispatcher.intercept(this, getKeyNameMethod, new Object[] {}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public String getValue() {
    try {
      return  (String)  ProxyConfiguration.InterceptorDispatcher.intercept(this, getValueMethod, new Object[] {}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public void setType(NotificationPushSettingType type) {
    try {
       // The proxy stores nothing itself; the new value is handed to the interceptor as the single
       // element of the argument array.
       ProxyConfiguration.InterceptorDispatcher.intercept(this, setTypeMethod, new Object[] {type}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public void setKeyName(String keyName) {
    try {
       ProxyConfiguration.InterceptorDispatcher.intercept(this, setKeyNameMethod, new Object[] {keyName}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public void setValue(String value) {
    try {
       ProxyConfiguration.InterceptorDispatcher.intercept(this, setValueMethod, new Object[] {value}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public boolean equals(Object o) {
    try {
      // The fallback is false rather than null because the result is unboxed to boolean, and
      // unboxing null would throw NullPointerException.
      return  (boolean)  ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] {o}, false,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  protected boolean canEqual(Object other) {
    try {
      // The false fallback is used for the same unboxing reason as in equals.
      return  (boolean)  ProxyConfiguration.InterceptorDispatcher.intercept(this, canEqualMethod, new Object[] {other}, false,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public int hashCode() {
    try {
      // The fallback is 0 because the result is unboxed to int.
      return  (int)  ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[] {}, 0,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
    // Unlike the other overrides, this hook and the three below it call the entity's
    // implementation directly on the proxy instance, so they act on the proxy's own inherited
    // state and never reach the interceptor.
    return super.$$_hibernate_getInterceptor();
  }

  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
    super.$$_hibernate_setInterceptor(interceptor);
  }

  public void $$_hibernate_setOwner(String property, CompositeOwner owner) {
    super.$$_hibernate_setOwner(property, owner);
  }

  public void $$_hibernate_clearOwner(String property) {
    super.$$_hibernate_clearOwner(property);
  }

  public NotificationPushSettingType $$_hibernate_read_type() {
    try {
      // The enhancement read/write hooks are dispatched like the public accessors, so field-level
      // reads and writes also go through the interceptor.
      return  (NotificationPushSettingType)  ProxyConfiguration.InterceptorDispatcher.intercept(this, readTypeMethod, new Object[] {}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public void $$_hibernate_write_type(NotificationPushSettingType type) {
    try {
       ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTypeMethod, new Object[] {type}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public String $$_hibernate_read_keyName() {
    try {
      return  (String)  ProxyConfiguration.InterceptorDispatcher.intercept(this, readKeyNameMethod, new Object[] {}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public void $$_hibernate_write_keyName(String keyName) {
    try {
       ProxyConfiguration.InterceptorDispatcher.intercept(this, writeKeyNameMethod, new Object[] {keyName}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public String $$_hibernate_read_value() {
    try {
      return  (String)  ProxyConfiguration.InterceptorDispatcher.intercept(this, readValueMethod, new Object[] {}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public void $$_hibernate_write_value(String value) {
    try {
       ProxyConfiguration.InterceptorDispatcher.intercept(this, writeValueMethod, new Object[] {value}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Java serialization calls writeReplace on the proxy, so the object actually written is whatever
   * the interceptor returns here.
   */
  public Object writeReplace() {
    try {
      return  ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[] {}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public LazyInitializer getHibernateLazyInitializer() {
    try {
      // Even the lazy initializer is obtained through the dispatcher, so the proxy keeps no direct
      // reference to it.
      return  (LazyInitializer)  ProxyConfiguration.InterceptorDispatcher.intercept(this, getLazyInitializerMethod, new Object[] {}, null,  $$_hibernate_interceptor);
    } catch(Throwable t) {
      throw rethrow(t);
    }
  }

  public void $$_hibernate_set_interceptor( Interceptor interceptor) {
    // Must run before any dispatched method is used; calling it again replaces the interceptor for
    // all later calls on this instance.
    this.$$_hibernate_interceptor =  interceptor;
  }

  // Rethrows any throwable unchanged, bypassing checked-exception rules.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // T is inferred as RuntimeException at each call site, so a checked throwable gets through
    // without being declared. The RuntimeException return type only lets callers write throw
    // rethrow(t), and no value is ever actually returned.
    throw (T) throwable;
  }
}
