/*
 * A proxy subclass of the message-parameters converter that forwards every overridden call,
 * including the two conversion methods, to a Hibernate interceptor instead of running the
 * converter's own code. Each method wraps its arguments in an array and hands them to
 * InterceptorDispatcher together with a cached Method handle and the interceptor held in one
 * field. The static initializer looks up those handles once, and the interceptor has to be
 * installed through the setter before calls can reach a real target. Any Throwable is passed on
 * unchanged through a generic rethrow helper.
 */
package eu.jaldato.pelnovo.api.notification.notificationcenter;

import eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationMessageParameters;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class SystemNotificationMessageParametersConverter$HibernateProxy extends SystemNotificationMessageParametersConverter implements HibernateProxy, ProxyConfiguration {
  /**
   * The only per-instance state; it stays null until $$_hibernate_set_interceptor is called, and
   * every forwarding method reads it on each call.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

  private static final Method toStringMethod;

  private static final Method getHibernateLazyInitializerMethod;

  private static final Method convertToEntityAttributeMethod;

  private static final Method equalsMethod;

  private static final Method writeReplaceMethod;

  private static final Method convertToDatabaseColumnMethod;

  private static final Method cloneMethod;

  private static final Method hashCodeMethod;

  public boolean equals(Object o) {
    try {
      // The fourth argument is a value of the method's return type (false here, 0 for hashCode,
      // null for object returns), and the result is unboxed back to the primitive.
      return (boolean)(java.lang.Boolean)ProxyConfiguration.InterceptorDispatcher.intercept((Object)this, equalsMethod, new Object[] { o },false, this.$$_hibernate_interceptor);
    }
    catch (Throwable t) {
      // rethrow throws t itself, so the original exception type reaches the caller, including
      // checked ones the signature does not declare.
      throw rethrow(t);
    }
  }

  public String toString() {
    try {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept((Object)this, toStringMethod, new Object[0],null, this.$$_hibernate_interceptor);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public int hashCode() {
    try {
      return (int)(java.lang.Integer)ProxyConfiguration.InterceptorDispatcher.intercept((Object)this, hashCodeMethod, new Object[0],0, this.$$_hibernate_interceptor);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  protected Object clone() throws CloneNotSupportedException {
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept((Object)this, cloneMethod, new Object[0],null, this.$$_hibernate_interceptor);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * The JSON string is handed to the interceptor as the only element of the argument array; the
   * converter's own parsing is not called from this class.
   */
  public SystemNotificationMessageParameters convertToEntityAttribute(String notificationMessageParametersJson) {
    try {
      return (SystemNotificationMessageParameters)ProxyConfiguration.InterceptorDispatcher.intercept((Object)this, convertToEntityAttributeMethod, new Object[] { notificationMessageParametersJson },null, this.$$_hibernate_interceptor);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public String convertToDatabaseColumn(SystemNotificationMessageParameters notificationMessageParameters) {
    try {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept((Object)this, convertToDatabaseColumnMethod, new Object[] { notificationMessageParameters },null, this.$$_hibernate_interceptor);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public Object writeReplace() {
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept((Object)this, writeReplaceMethod, new Object[0],null, this.$$_hibernate_interceptor);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public LazyInitializer getHibernateLazyInitializer() {
    try {
      return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept((Object)this, getHibernateLazyInitializerMethod, new Object[0],null, this.$$_hibernate_interceptor);
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Install the interceptor here before any other method is called, because each forwarding call
   * passes whatever this field holds at that moment.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
    this.$$_hibernate_interceptor = interceptor;
  }

  static {
    try {
          // The handles are resolved once per class load and then shared by all instances; if any
          // lookup fails, the class cannot be initialized.
          toStringMethod = Object.class.getMethod("toString");
          getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
          convertToEntityAttributeMethod = SystemNotificationMessageParametersConverter.class.getMethod("convertToEntityAttribute", String.class);
          equalsMethod = Object.class.getMethod("equals", Object.class);
          writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
          convertToDatabaseColumnMethod = SystemNotificationMessageParametersConverter.class.getMethod("convertToDatabaseColumn", SystemNotificationMessageParameters.class);
          // clone is protected on Object, so getMethod, which finds only public methods, cannot
          // see it, and getDeclaredMethod is used instead.
          cloneMethod = Object.class.getDeclaredMethod("clone");
          hashCodeMethod = Object.class.getMethod("hashCode");
    } catch (Throwable t) {
          throw rethrow(t);
    }
  }

  /**
   * A sneaky throw. Because of erasure, the cast to T is never checked at run time, so any
   * Throwable leaves here without being wrapped. The RuntimeException return type exists only so
   * callers can write throw rethrow(t), which the compiler accepts as ending the path.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
    throw (T) exception;
  }
}
