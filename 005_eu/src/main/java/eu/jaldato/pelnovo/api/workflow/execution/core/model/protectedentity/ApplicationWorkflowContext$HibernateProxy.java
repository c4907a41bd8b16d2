/*
 * Stands in for an ApplicationWorkflowContext. It subclasses the entity and implements
 * HibernateProxy and ProxyConfiguration, so it can be held anywhere the entity is expected. The
 * static block resolves each intercepted method once into a Method handle. Each intercepted
 * override then passes four things, plus the interceptor stored in $$_hibernate_interceptor, to
 * ProxyConfiguration.InterceptorDispatcher: this proxy, that handle, its arguments and a default
 * value. That field stays null until $$_hibernate_set_interceptor is called, so the interceptor
 * has to be installed before the proxy is used. The owner and PersistentAttributeInterceptor
 * methods bypass the dispatcher and go straight to the superclass.
 */
package eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity;

import eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class ApplicationWorkflowContext$HibernateProxy extends ApplicationWorkflowContext implements HibernateProxy, ProxyConfiguration {
   /**
    * Receives every dispatched call. Being private, it is read only by this class and written only
    * through $$_hibernate_set_interceptor.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Identifies the call being dispatched. Each of these ten handles pairs with one of the ten
    * intercepting overrides below.
    */
   private static final Method toStringMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method setAppCmdExecConfigMethod;
   private static final Method getAppCmdExecConfigMethod;
   private static final Method equalsMethod;
   private static final Method writeReplaceMethod;
   private static final Method cloneMethod;
   private static final Method readAppCmdExecConfigMethod;
   private static final Method hashCodeMethod;
   private static final Method writeAppCmdExecConfigMethod;

   static {
      // Any failed lookup, for example a renamed entity accessor, is rethrown unchanged and aborts
      // class initialization, so the proxy class cannot be used at all.
      try {
         toStringMethod = Object.class.getMethod("toString");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         setAppCmdExecConfigMethod = ApplicationWorkflowContext.class.getMethod("setAppCmdExecConfig", AppCmdExecConfig.class);
         getAppCmdExecConfigMethod = ApplicationWorkflowContext.class.getMethod("getAppCmdExecConfig");
         equalsMethod = Object.class.getMethod("equals", Object.class);
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         // clone is protected on Object, and getMethod finds only public members, so
         // getDeclaredMethod is required here.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         // The read and write handles name the entity's field accessor methods, so direct field
         // access is dispatched as well as the public getter and setter.
         readAppCmdExecConfigMethod = ApplicationWorkflowContext.class.getMethod("$$_hibernate_read_appCmdExecConfig");
         hashCodeMethod = Object.class.getMethod("hashCode");
         writeAppCmdExecConfigMethod = ApplicationWorkflowContext.class.getMethod("$$_hibernate_write_appCmdExecConfig", AppCmdExecConfig.class);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Returns the attribute interceptor kept by the superclass, which is separate from the
    * $$_hibernate_interceptor field of this class.
    */
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public boolean equals(Object other) {
      try {
         // Boolean.FALSE is passed as the default value so that booleanValue() has a non-null
         // fallback. Equality is decided by the interceptor, not by this class.
         return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, Boolean.FALSE, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void $$_hibernate_clearOwner(String name) {
      super.$$_hibernate_clearOwner(name);
   }

   public String toString() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public int hashCode() {
      try {
         // Integer.valueOf(0) plays the same role as Boolean.FALSE in equals: it gives intValue()
         // a fallback instead of a null to unbox.
         return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], Integer.valueOf(0), this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void $$_hibernate_write_appCmdExecConfig(AppCmdExecConfig config) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAppCmdExecConfigMethod, new Object[]{config}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   protected Object clone() throws CloneNotSupportedException {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public AppCmdExecConfig $$_hibernate_read_appCmdExecConfig() {
      try {
         return (AppCmdExecConfig)ProxyConfiguration.InterceptorDispatcher.intercept(this, readAppCmdExecConfigMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
      super.$$_hibernate_setOwner(name, owner);
   }

   /**
    * Java serialization calls writeReplace, so whatever object the interceptor returns here is
    * serialized in place of the proxy.
    */
   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Call this before any intercepted method. Until then, every dispatch is handed a null
    * interceptor.
    */
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   /**
    * Stores nothing itself. Whether the config reaches the entity depends entirely on the
    * interceptor.
    */
   public void setAppCmdExecConfig(final AppCmdExecConfig appCmdExecConfig) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setAppCmdExecConfigMethod, new Object[]{appCmdExecConfig}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public AppCmdExecConfig getAppCmdExecConfig() {
      try {
         return (AppCmdExecConfig)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAppCmdExecConfigMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
