package eu.jaldato.pelnovo.api.entity.schedule;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ScheduleInterval$HibernateProxy extends ScheduleInterval implements HibernateProxy, ProxyConfiguration
{
  /**
   * Receives every forwarded call. It stays null until $$_hibernate_set_interceptor runs, and
   * nothing in this class clears it afterwards.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  /**
   * These handles tell the interceptor which operation was invoked. All instances share them, and
   * they are filled once at class load, so a renamed or retyped entity method makes class loading
   * fail rather than a later call.
   */
  private static final Method getHibernateLazyInitializerMethod;
  private static final Method setStartLocalTimeMethod;
  private static final Method readStartLocalTimeMethod;
  private static final Method getFrequencyMethod;
  private static final Method writeFrequencyMethod;
  private static final Method getStartLocalTimeMethod;
  private static final Method equalsMethod;
  private static final Method readEndLocalTimeMethod;
  private static final Method cloneMethod;
  private static final Method hashCodeMethod;
  private static final Method toStringMethod;
  private static final Method writeStartLocalTimeMethod;
  private static final Method setEndLocalTimeMethod;
  private static final Method readFrequencyMethod;
  private static final Method writeEndLocalTimeMethod;
  private static final Method writeReplaceMethod;
  private static final Method getEndLocalTimeMethod;
  private static final Method setFrequencyMethod;
  
  /**
   * Equality is decided by the interceptor, not by the fields this instance inherits. With no
   * interceptor the fallback false comes back, so a bare proxy is not even equal to itself.
   */
  public boolean equals(Object other)
  {
    try
    {
      // The result is cast to Boolean and unboxed, so the interceptor must return a Boolean; a
      // null result would throw NullPointerException here.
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
      // The String is passed through as returned, so null is possible, and null is also the
      // fallback when no interceptor is set.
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
      // The fallback 0 is autoboxed to Integer, which makes the Integer cast succeed even without
      // an interceptor.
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
      // Cloning depends entirely on the interceptor; a CloneNotSupportedException it raises still
      // escapes, because sneakyThrow rethrows it untouched.
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public long getStartLocalTime()
  {
    try
    {
      // The fallback 0L is boxed to a Long so the cast and longValue() succeed. For example, a
      // proxy with no interceptor reports a start time of 0.
      return ((Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getStartLocalTimeMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public void setStartLocalTime(long startHour)
  {
    try
    {
      // The dispatcher takes an Object[], so the primitive is boxed with Long.valueOf. The
      // interceptor receives a Long matching the Long.TYPE parameter that setStartLocalTimeMethod
      // was resolved with. Any return value is discarded.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setStartLocalTimeMethod, new Object[] {Long.valueOf(startHour)}, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public long getEndLocalTime()
  {
    try
    {
      // Same pattern as getStartLocalTime: without an interceptor the end time reads as 0.
      return ((Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getEndLocalTimeMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public void setEndLocalTime(long endHour)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setEndLocalTimeMethod, new Object[] {Long.valueOf(endHour)}, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public long getFrequency()
  {
    try
    {
      // Frequency follows the same rule, so a missing interceptor yields 0, not an error.
      return ((Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getFrequencyMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public void setFrequency(long frequency)
  {
    try
    {
      // The frequency is boxed for the argument array exactly as the time setters box their
      // values.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setFrequencyMethod, new Object[] {Long.valueOf(frequency)}, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  /**
   * These four hooks call the superclass directly instead of the dispatcher. They act on this
   * proxy object's own inherited state and never reach the interceptor.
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
  
  public long $$_hibernate_read_startLocalTime()
  {
    try
    {
      // Unlike the four hooks above, the field read/write hooks are forwarded, using handles
      // resolved on ScheduleInterval; a read with no interceptor yields 0L.
      return ((Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readStartLocalTimeMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public void $$_hibernate_write_startLocalTime(long value)
  {
    try
    {
      // The new value is boxed and sent to the interceptor; nothing is stored on this proxy
      // itself.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStartLocalTimeMethod, new Object[] {Long.valueOf(value)}, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public long $$_hibernate_read_endLocalTime()
  {
    try
    {
      return ((Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readEndLocalTimeMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public void $$_hibernate_write_endLocalTime(long value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeEndLocalTimeMethod, new Object[] {Long.valueOf(value)}, null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public long $$_hibernate_read_frequency()
  {
    try
    {
      return ((Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readFrequencyMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  public void $$_hibernate_write_frequency(long value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeFrequencyMethod, new Object[] {Long.valueOf(value)}, null, this.$$_hibernate_interceptor);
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
      // Java serialization calls writeReplace on this proxy, so whatever the interceptor returns
      // is written in its place. Without an interceptor that is the null fallback.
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
      // The handle for this call comes from HibernateProxy, not from the entity, so it is matched
      // regardless of ScheduleInterval's own methods.
      return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }
    catch (Throwable throwable)
    {
      throw sneakyThrow(throwable);
    } 
  }
  
  /**
   * Plain assignment with no checks; a later call simply replaces the interceptor for all
   * subsequent forwarded methods.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
  {
    this.$$_hibernate_interceptor = interceptor;
  }
  
  // Rethrows any throwable unchanged without having to declare checked exceptions
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
  {
    // The cast to T is erased, so no cast happens at run time and checked exceptions propagate
    // unwrapped. The method never returns; its RuntimeException return type only lets callers
    // write throw sneakyThrow(...), which tells the compiler the catch block ends there.
    throw (T) throwable;
  }
  
  static
  {
    try
    {
      // getMethod finds public methods, including inherited ones, and needs the exact parameter
      // list.
      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
      // Long.TYPE is the primitive long, so this finds only a setter declared with long, not one
      // declared with Long.
      setStartLocalTimeMethod = ScheduleInterval.class.getMethod("setStartLocalTime", new Class[] {Long.TYPE});
      readStartLocalTimeMethod = ScheduleInterval.class.getMethod("$$_hibernate_read_startLocalTime", new Class[0]);
      getFrequencyMethod = ScheduleInterval.class.getMethod("getFrequency", new Class[0]);
      writeFrequencyMethod = ScheduleInterval.class.getMethod("$$_hibernate_write_frequency", new Class[] {Long.TYPE});
      getStartLocalTimeMethod = ScheduleInterval.class.getMethod("getStartLocalTime", new Class[0]);
      equalsMethod = Object.class.getMethod("equals", new Class[] {Object.class});
      readEndLocalTimeMethod = ScheduleInterval.class.getMethod("$$_hibernate_read_endLocalTime", new Class[0]);
      // clone is protected on Object, so getMethod would not find it; getDeclaredMethod does.
      cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
      hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
      toStringMethod = Object.class.getMethod("toString", new Class[0]);
      writeStartLocalTimeMethod = ScheduleInterval.class.getMethod("$$_hibernate_write_startLocalTime", new Class[] {Long.TYPE});
      setEndLocalTimeMethod = ScheduleInterval.class.getMethod("setEndLocalTime", new Class[] {Long.TYPE});
      readFrequencyMethod = ScheduleInterval.class.getMethod("$$_hibernate_read_frequency", new Class[0]);
      writeEndLocalTimeMethod = ScheduleInterval.class.getMethod("$$_hibernate_write_endLocalTime", new Class[] {Long.TYPE});
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
      getEndLocalTimeMethod = ScheduleInterval.class.getMethod("getEndLocalTime", new Class[0]);
      setFrequencyMethod = ScheduleInterval.class.getMethod("setFrequency", new Class[] {Long.TYPE});
    }
    catch (Throwable throwable)
    {
      // Any lookup failure aborts class initialization. The JVM wraps a non-Error throwable from a
      // static initializer in ExceptionInInitializerError, and later uses of the class fail with
      // NoClassDefFoundError.
      throw sneakyThrow(throwable);
    } 
  }
}
