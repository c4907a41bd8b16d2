/*
 * Stands in for a CloudWorkflowContext in the same way: it is a subclass of the entity that also
 * implements HibernateProxy and ProxyConfiguration. A static initializer caches one reflected
 * Method per intercepted operation. Each intercepting override forwards to
 * ProxyConfiguration.InterceptorDispatcher with the proxy, that Method, the call's arguments, a
 * fallback value and the instance interceptor. The intercepted operations are the cloud service
 * provider getter, setter and field accessors, getNodeConfig, the Object methods, writeReplace and
 * getHibernateLazyInitializer. Owner bookkeeping and the PersistentAttributeInterceptor accessors
 * call the superclass directly and never touch the dispatcher. The interceptor field is null until
 * $$_hibernate_set_interceptor runs, so that call has to come first.
 */
package eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity;

import eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class CloudWorkflowContext$HibernateProxy extends CloudWorkflowContext implements HibernateProxy, ProxyConfiguration {
   /**
    * The only state this class adds. It is set once through $$_hibernate_set_interceptor and
    * passed on every dispatch.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   private static final Method toStringMethod;
   /**
    * These eleven handles match the eleven intercepting overrides one to one. The read and write
    * handles refer to the entity's field accessor methods.
    */
   private static final Method readCloudServiceProviderMethod;
   private static final Method getHibernateLazyInitializerMethod;
   /**
    * Only the getter of nodeConfig is intercepted. No setter or field accessor for it is routed
    * through the dispatcher here.
    */
   private static final Method getNodeConfigMethod;
   private static final Method setCloudServiceProviderMethod;
   private static final Method writeCloudServiceProviderMethod;
   private static final Method equalsMethod;
   private static final Method writeReplaceMethod;
   private static final Method cloneMethod;
   private static final Method hashCodeMethod;
   private static final Method getCloudServiceProviderMethod;

   static {
      // If any accessor is missing from CloudWorkflowContext, the lookup exception is rethrown as
      // is and class initialization fails, so no instance can be created.
      try {
         toStringMethod = Object.class.getMethod("toString");
         readCloudServiceProviderMethod = CloudWorkflowContext.class.getMethod("$$_hibernate_read_cloudServiceProvider");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         getNodeConfigMethod = CloudWorkflowContext.class.getMethod("getNodeConfig");
         setCloudServiceProviderMethod = CloudWorkflowContext.class.getMethod("setCloudServiceProvider", CloudServiceProvider.class);
         writeCloudServiceProviderMethod = CloudWorkflowContext.class.getMethod("$$_hibernate_write_cloudServiceProvider", CloudServiceProvider.class);
         equalsMethod = Object.class.getMethod("equals", Object.class);
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         // getDeclaredMethod is used because clone is protected on Object, and getMethod returns
         // public members only.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         hashCodeMethod = Object.class.getMethod("hashCode");
         getCloudServiceProviderMethod = CloudWorkflowContext.class.getMethod("getCloudServiceProvider");
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public boolean equals(Object other) {
      try {
         // The non-null Boolean.FALSE default guards the unboxing through booleanValue(); the
         // interceptor decides the actual equality result.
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
         // Integer.valueOf(0) is the default value, so intValue() is never asked to unbox a null
         // fallback.
         return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], Integer.valueOf(0), this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void $$_hibernate_write_cloudServiceProvider(CloudServiceProvider provider) {
      try {
         // Field writes of the provider go through the interceptor, so it sees changes made by
         // entity code that assigns the field, not only changes made through
         // setCloudServiceProvider.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeCloudServiceProviderMethod, new Object[]{provider}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   protected Object clone() throws CloneNotSupportedException {
      try {
         // The copy comes from the interceptor. CloneNotSupportedException is declared to match
         // Object.clone, but any exception the interceptor raises is rethrown as is.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
      super.$$_hibernate_setOwner(name, owner);
   }

   public NodeConfig getNodeConfig() {
      try {
         return (NodeConfig)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNodeConfigMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public CloudServiceProvider $$_hibernate_read_cloudServiceProvider() {
      try {
         return (CloudServiceProvider)ProxyConfiguration.InterceptorDispatcher.intercept(this, readCloudServiceProviderMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public Object writeReplace() {
      try {
         // Hooked into Java serialization: the object the interceptor returns is written to the
         // stream instead of this proxy.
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

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // Must run before any intercepted method; until then every dispatch receives a null
      // interceptor.
      this.$$_hibernate_interceptor = interceptor;
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      // Sets the entity's attribute interceptor in the superclass; it does not affect
      // $$_hibernate_interceptor.
      super.$$_hibernate_setInterceptor(interceptor);
   }

   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public CloudServiceProvider getCloudServiceProvider() {
      try {
         return (CloudServiceProvider)ProxyConfiguration.InterceptorDispatcher.intercept(this, getCloudServiceProviderMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void setCloudServiceProvider(final CloudServiceProvider cloudServiceProvider) {
      try {
         // This override keeps no copy of the provider. Storing it on the entity is left to the
         // interceptor.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setCloudServiceProviderMethod, new Object[]{cloudServiceProvider}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
