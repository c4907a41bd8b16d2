package eu.jaldato.pelnovo.api.entity.storageprovidersettings;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class AfsSettings$HibernateProxy extends AfsSettings implements HibernateProxy, ProxyConfiguration
{
  /**
   * Receives every forwarded call. It stays null until $$_hibernate_set_interceptor runs, and this
   * class never resets it.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  /**
   * These handles identify each forwarded operation to the interceptor. They are shared by all
   * instances and set once at class load, so a renamed entity method breaks loading of this class.
   */
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method readAfsPrismElementHostMethod;
  private static final Method writeAfsPrismElementPasswordMethod;
  private static final Method setAfsPrismElementPasswordMethod;
  private static final Method getAfsPrismElementUserMethod;
  private static final Method equalsMethod;
  private static final Method cloneMethod;
  private static final Method hashCodeMethod;
  private static final Method readAfsPrismElementUserMethod;
  private static final Method getAfsPrismElementPasswordMethod;
  private static final Method readAfsPrismElementPasswordMethod;
  private static final Method toStringMethod;
  private static final Method setAfsPrismElementUserMethod;
  private static final Method writeAfsPrismElementUserMethod;
  private static final Method isPasswordSetMethod;
  private static final Method writeReplaceMethod;
  private static final Method writeAfsPrismElementHostMethod;
  private static final Method getAfsPrismElementHostMethod;
  private static final Method setAfsPrismElementHostMethod;
  
  public boolean equals(Object other)
  {
    try
    {
      // The interceptor decides equality. With none installed the fallback false is returned, so
      // an uninitialized proxy equals nothing, including itself.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] {other}, false, this.$$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public String toString()
  {
    try
    {
      // Null is possible both from the interceptor and as the fallback when none is set.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public int hashCode()
  {
    try
    {
      // The int fallback 0 is boxed to Integer so the cast works without an interceptor. Any other
      // result type fails the cast.
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  protected Object clone() throws CloneNotSupportedException
  {
    try
    {
      // Whether cloning works is up to the interceptor; its CloneNotSupportedException reaches the
      // caller unchanged.
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public boolean isPasswordSet()
  {
    try
    {
      // The answer comes only from the interceptor. With none installed the fallback false is
      // returned, whatever the underlying row holds. A null result from an installed interceptor
      // would fail on unboxing.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPasswordSetMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public String getAfsPrismElementPassword(String storageProviderGuid)
  {
    try
    {
      // The storageProviderGuid argument is forwarded untouched in the array. The handle was
      // resolved with one String parameter, matching this signature, and the result is null when
      // no interceptor is present.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAfsPrismElementPasswordMethod, new Object[] {storageProviderGuid}, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public void setAfsPrismElementPassword(String password, String storageProviderGuid)
  {
    try
    {
      // The array keeps the declared order, password then storageProviderGuid. This matters
      // because the handle was resolved with (String, String), so the two values are applied by
      // position.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setAfsPrismElementPasswordMethod, new Object[] {password, storageProviderGuid}, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public String getAfsPrismElementHost()
  {
    try
    {
      // Returns null when no interceptor is set, the same as a host that was never stored.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAfsPrismElementHostMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public String getAfsPrismElementUser()
  {
    try
    {
      // Like the host getter, this yields null without an interceptor.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAfsPrismElementUserMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public void setAfsPrismElementHost(String afsPrismElementHost)
  {
    try
    {
      // A null host is passed along as a null array element; this method applies no check of its
      // own.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setAfsPrismElementHostMethod, new Object[] {afsPrismElementHost}, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public void setAfsPrismElementUser(String afsPrismElementUser)
  {
    try
    {
      // As with the host setter, the value goes straight to the interceptor and is not kept on
      // this proxy.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setAfsPrismElementUserMethod, new Object[] {afsPrismElementUser}, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  /**
   * These four hooks call the superclass implementation directly, so they use this proxy's own
   * inherited state and bypass the interceptor.
   */
  public PersistentAttributeInterceptor $$_hibernate_getInterceptor()
  {
    return super.$$_hibernate_getInterceptor();
  }
  
  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor)
  {
    super.$$_hibernate_setInterceptor(interceptor);
  }
  
  public void $$_hibernate_setOwner(String name, CompositeOwner owner)
  {
    super.$$_hibernate_setOwner(name, owner);
  }
  
  public void $$_hibernate_clearOwner(String name)
  {
    super.$$_hibernate_clearOwner(name);
  }
  
  public String $$_hibernate_read_afsPrismElementHost()
  {
    try
    {
      // The field read/write hooks are forwarded like the business methods, using handles resolved
      // on AfsSettings. Reads yield null without an interceptor.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readAfsPrismElementHostMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public void $$_hibernate_write_afsPrismElementHost(String value)
  {
    try
    {
      // The written value reaches the entity only through the interceptor, never this object's
      // inherited field.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAfsPrismElementHostMethod, new Object[] {value}, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public String $$_hibernate_read_afsPrismElementUser()
  {
    try
    {
      // Same forwarding as the host read hook, with a null fallback.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readAfsPrismElementUserMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public void $$_hibernate_write_afsPrismElementUser(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAfsPrismElementUserMethod, new Object[] {value}, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public String $$_hibernate_read_afsPrismElementPassword()
  {
    try
    {
      // The raw stored password value is read through the interceptor, with no storageProviderGuid
      // argument, unlike getAfsPrismElementPassword.
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readAfsPrismElementPasswordMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public void $$_hibernate_write_afsPrismElementPassword(String value)
  {
    try
    {
      // Writes the stored value directly through the interceptor, without the storageProviderGuid
      // that setAfsPrismElementPassword takes.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAfsPrismElementPasswordMethod, new Object[] {value}, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public Object writeReplace()
  {
    try
    {
      // Java serialization calls writeReplace on this proxy, so the interceptor's result is
      // written in its place; the fallback without one is null.
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public LazyInitializer getHibernateLazyInitializer()
  {
    try
    {
      // This handle is looked up on HibernateProxy rather than AfsSettings, so it does not depend
      // on the entity's methods.
      return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
  {
    // A plain assignment; calling it again redirects every forwarded method to the new
    // interceptor.
    this.$$_hibernate_interceptor = interceptor;
  }
  
  // Rethrows any throwable unchanged without having to declare checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
  {
    // Because T is erased, the cast does nothing at run time and checked exceptions leave
    // unwrapped. The RuntimeException return type exists only so callers can write throw
    // sneakyThrow(...) and end the catch block for the compiler.
    throw (T) throwable;
  }
  
  static
  {
    try
    {
      // getMethod finds public and inherited methods and needs the exact parameter types listed.
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
      readAfsPrismElementHostMethod = AfsSettings.class.getMethod("$$_hibernate_read_afsPrismElementHost", new Class[0]);
      writeAfsPrismElementPasswordMethod = AfsSettings.class.getMethod("$$_hibernate_write_afsPrismElementPassword", new Class[] {String.class});
      // Two String parameters are required here; a lookup with one would fail and stop class
      // loading.
      setAfsPrismElementPasswordMethod = AfsSettings.class.getMethod("setAfsPrismElementPassword", new Class[] {String.class, String.class});
      getAfsPrismElementUserMethod = AfsSettings.class.getMethod("getAfsPrismElementUser", new Class[0]);
      equalsMethod = Object.class.getMethod("equals", new Class[] {Object.class});
      // Object.clone is protected, which is why getDeclaredMethod is used instead of getMethod.
      cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
      hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
      readAfsPrismElementUserMethod = AfsSettings.class.getMethod("$$_hibernate_read_afsPrismElementUser", new Class[0]);
      // Resolved with a single String parameter, matching the storageProviderGuid-taking getter.
      getAfsPrismElementPasswordMethod = AfsSettings.class.getMethod("getAfsPrismElementPassword", new Class[] {String.class});
      readAfsPrismElementPasswordMethod = AfsSettings.class.getMethod("$$_hibernate_read_afsPrismElementPassword", new Class[0]);
      toStringMethod = Object.class.getMethod("toString", new Class[0]);
      setAfsPrismElementUserMethod = AfsSettings.class.getMethod("setAfsPrismElementUser", new Class[] {String.class});
      writeAfsPrismElementUserMethod = AfsSettings.class.getMethod("$$_hibernate_write_afsPrismElementUser", new Class[] {String.class});
      isPasswordSetMethod = AfsSettings.class.getMethod("isPasswordSet", new Class[0]);
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
      writeAfsPrismElementHostMethod = AfsSettings.class.getMethod("$$_hibernate_write_afsPrismElementHost", new Class[] {String.class});
      getAfsPrismElementHostMethod = AfsSettings.class.getMethod("getAfsPrismElementHost", new Class[0]);
      setAfsPrismElementHostMethod = AfsSettings.class.getMethod("setAfsPrismElementHost", new Class[] {String.class});
    }
    catch (Throwable throwable)
    {
      // A failed lookup aborts class initialization. The JVM wraps a non-Error throwable in
      // ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
      throw sneakyThrow(throwable);
    } 
  }
}
