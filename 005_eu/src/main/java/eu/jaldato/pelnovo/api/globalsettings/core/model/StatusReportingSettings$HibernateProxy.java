/*
 * Stands in for a StatusReportingSettings instance as a Hibernate lazy proxy. Its overridden
 * accessors, field read/write hooks and Object methods do no work themselves. Each hands a cached
 * reflective Method and its arguments to ProxyConfiguration.InterceptorDispatcher, which forwards
 * them to the interceptor held in one instance field. The static initializer resolves those Method
 * handles once at class load, and $$_hibernate_set_interceptor must install the interceptor before
 * forwarded calls can reach real data. Checked failures escape through rethrow without being
 * wrapped.
 */
package eu.jaldato.pelnovo.api.globalsettings.core.model;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Construction runs the superclass constructor, so the proxy's inherited statusReportingEnabled
 * field becomes true, but the overridden getters never read it; they report whatever the
 * dispatcher returns.
 */
public class StatusReportingSettings$HibernateProxy extends StatusReportingSettings
  implements HibernateProxy, ProxyConfiguration {

  /**
   * Per-instance target of every forwarded call; null until $$_hibernate_set_interceptor runs, and
   * while null the dispatcher answers with the stub value passed as its fourth argument (false, 0
   * or null here).
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  /**
   * Each static Method tells the interceptor which call is being forwarded; all are final and
   * assigned once in the static block, so adding a forwarded method needs both a field and a
   * lookup there.
   */
  private static final Method writeStatusReportingEnabledMethod;
  private static final Method getLazyInitializerMethod;
  private static final Method readStatusReportingLogUploadEnabledMethod;
  private static final Method writeStatusReportingBackupInfoEnabledMethod;
  private static final Method equalsMethod;
  private static final Method isStatusReportingLogUploadEnabledMethod;
  private static final Method setStatusReportingLogUploadEnabledMethod;
  private static final Method setStatusReportingBackupInfoEnabledMethod;
  private static final Method cloneMethod;
  private static final Method hashCodeMethod;
  private static final Method readStatusReportingBackupInfoEnabledMethod;
  private static final Method readStatusReportingEnabledMethod;
  private static final Method writeStatusReportingLogUploadEnabledMethod;
  private static final Method toStringMethod;
  private static final Method setStatusReportingEnabledMethod;
  private static final Method isStatusReportingEnabledMethod;
  private static final Method writeReplaceMethod;
  private static final Method isStatusReportingBackupInfoEnabledMethod;

  /**
   * Equality is decided by the interceptor, not by comparing fields; false is only the stub used
   * when no interceptor is set.
   */
  public boolean equals(Object other) {
    try {
      return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this,
          equalsMethod, new Object[]{other}, false, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      // rethrow never returns; the throw keyword is there so the compiler sees this branch end
      // without a return value.
      throw rethrow(thrown);
    }
  }

  public String toString() {
    try {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this,
          toStringMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Passes 0 as the stub and unboxes the Integer the dispatcher returns through the (int) cast.
   */
  public int hashCode() {
    try {
      return (int)ProxyConfiguration.InterceptorDispatcher.intercept(this,
          hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Routed like the public methods even though clone is protected; any throwable from the
   * interceptor, CloneNotSupportedException included, leaves unchanged via rethrow.
   */
  protected Object clone() throws CloneNotSupportedException {
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept(this,
        cloneMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Example: with no interceptor set this returns the stub false, although a freshly constructed
   * StatusReportingSettings reports true, so settings must not be read from a proxy before it is
   * wired.
   */
  public boolean isStatusReportingEnabled() {
    try {
      return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this,
          isStatusReportingEnabledMethod, new Object[0], false, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public boolean isStatusReportingLogUploadEnabled() {
    try {
      return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this,
          isStatusReportingLogUploadEnabledMethod, new Object[0], false, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public boolean isStatusReportingBackupInfoEnabled() {
    try {
      return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this,
          isStatusReportingBackupInfoEnabledMethod, new Object[0], false, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Setters pass null as the stub and ignore the result; the boolean is boxed into a one-element
   * Object[] so the interceptor receives it as the call's sole argument.
   */
  public void setStatusReportingEnabled(final boolean statusReportingEnabled) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this,
          setStatusReportingEnabledMethod, new Object[]{statusReportingEnabled}, null, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void setStatusReportingLogUploadEnabled(final boolean statusReportingLogUploadEnabled) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this,
          setStatusReportingLogUploadEnabledMethod, new Object[]{statusReportingLogUploadEnabled}, null,
          $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void setStatusReportingBackupInfoEnabled(final boolean statusReportingBackupInfoEnabled) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this,
          setStatusReportingBackupInfoEnabledMethod, new Object[]{statusReportingBackupInfoEnabled}, null,
          $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Unlike the other overrides, these four owner and attribute-interceptor hooks call the
   * superclass directly, so they act on the proxy object itself and never touch
   * $$_hibernate_interceptor.
   */
  public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
    return super.$$_hibernate_getInterceptor();
  }

  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
    super.$$_hibernate_setInterceptor(interceptor);
  }

  public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
    super.$$_hibernate_setOwner(name, owner);
  }

  public void $$_hibernate_clearOwner(String name) {
    super.$$_hibernate_clearOwner(name);
  }

  /**
   * The per-field read and write hooks are forwarded like the public accessors; reads use false as
   * the stub, writes use null.
   */
  public boolean $$_hibernate_read_statusReportingEnabled() {
    try {
      return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this,
          readStatusReportingEnabledMethod, new Object[0], false, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void $$_hibernate_write_statusReportingEnabled(boolean value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this,
          writeStatusReportingEnabledMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public boolean $$_hibernate_read_statusReportingLogUploadEnabled() {
    try {
      return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this,
          readStatusReportingLogUploadEnabledMethod, new Object[0], false, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void $$_hibernate_write_statusReportingLogUploadEnabled(boolean value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this,
          writeStatusReportingLogUploadEnabledMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public boolean $$_hibernate_read_statusReportingBackupInfoEnabled() {
    try {
      return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this,
          readStatusReportingBackupInfoEnabledMethod, new Object[0], false, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public void $$_hibernate_write_statusReportingBackupInfoEnabled(boolean value) {
    try {
      ProxyConfiguration.InterceptorDispatcher.intercept(this,
          writeStatusReportingBackupInfoEnabledMethod, new Object[]{value}, null, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Java serialization calls writeReplace and writes whatever it returns, so the interceptor
   * decides the serialized form of the proxy.
   */
  public Object writeReplace() {
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept(this,
          writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * The dispatcher result is cast to LazyInitializer, so whatever the interceptor returns here
   * must be one.
   */
  public LazyInitializer getHibernateLazyInitializer() {
    try {
      return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this,
          getLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Plain assignment with no null check; calling it again replaces the interceptor for all later
   * forwarded calls on this instance.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
    $$_hibernate_interceptor = interceptor;
  }

  // Rethrows any throwable unchanged without declaring it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because generics are erased, this cast is unchecked and cannot fail; the original throwable
    // is thrown as is, and callers infer T as RuntimeException, so no throws clause is needed
    // where it is called.
    throw (T) thrown;
  }

  static {
    // All lookups share one try block, so a single failing lookup aborts initialization of the
    // whole proxy class.
    try {
      writeStatusReportingEnabledMethod = StatusReportingSettings.class.
        getMethod("$$_hibernate_write_statusReportingEnabled",
        new Class[]{Boolean.TYPE});
      // getHibernateLazyInitializer and writeReplace are resolved on the HibernateProxy interface
      // rather than on the entity class.
      getLazyInitializerMethod = HibernateProxy.class.
        getMethod("getHibernateLazyInitializer", new Class[0]);
      readStatusReportingLogUploadEnabledMethod = StatusReportingSettings.
        class.getMethod("$$_hibernate_read_statusReportingLogUploadEnabled",
        new Class[0]);
      writeStatusReportingBackupInfoEnabledMethod = StatusReportingSettings.
        class.getMethod("$$_hibernate_write_statusReportingBackupInfoEnabled",
        new Class[]{Boolean.TYPE});
      // Object methods are resolved on Object.class, so each handle names the base declaration
      // even though the proxy overrides it.
      equalsMethod = Object.class.getMethod("equals", Object.class);
      isStatusReportingLogUploadEnabledMethod = StatusReportingSettings.
        class.getMethod("isStatusReportingLogUploadEnabled", new Class[0]);
      setStatusReportingLogUploadEnabledMethod = StatusReportingSettings.
        class.getMethod("setStatusReportingLogUploadEnabled",
        new Class[]{Boolean.TYPE});
      setStatusReportingBackupInfoEnabledMethod = StatusReportingSettings.
        class.getMethod("setStatusReportingBackupInfoEnabled",
        new Class[]{Boolean.TYPE});
      // getDeclaredMethod is needed because Object.clone is protected and getMethod finds only
      // public members.
      cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
      hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
      readStatusReportingBackupInfoEnabledMethod = StatusReportingSettings.
        class.getMethod("$$_hibernate_read_statusReportingBackupInfoEnabled",
        new Class[0]);
      readStatusReportingEnabledMethod = StatusReportingSettings.class.
        getMethod("$$_hibernate_read_statusReportingEnabled", new Class[0]);
      writeStatusReportingLogUploadEnabledMethod = StatusReportingSettings.
        class.getMethod("$$_hibernate_write_statusReportingLogUploadEnabled",
        new Class[]{Boolean.TYPE});
      toStringMethod = Object.class.getMethod("toString", new Class[0]);
      setStatusReportingEnabledMethod = StatusReportingSettings.class.
        getMethod("setStatusReportingEnabled", new Class[]{Boolean.TYPE});
      isStatusReportingEnabledMethod = StatusReportingSettings.class.
        getMethod("isStatusReportingEnabled", new Class[0]);
      writeReplaceMethod = HibernateProxy.class.
        getMethod("writeReplace", new Class[0]);
      isStatusReportingBackupInfoEnabledMethod = StatusReportingSettings.
        class.getMethod("isStatusReportingBackupInfoEnabled", new Class[0]);
    } catch (Throwable thrown) {
      // Rethrown unchanged, so the JVM wraps the actual lookup failure, such as
      // NoSuchMethodException, in the ExceptionInInitializerError it raises.
      throw rethrow(thrown);
    }
  }
}
