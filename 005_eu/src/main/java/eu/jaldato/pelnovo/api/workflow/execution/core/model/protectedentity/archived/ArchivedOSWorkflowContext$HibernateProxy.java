/*
 * Stands in for an ArchivedOSWorkflowContext by subclassing it and passing each routed call to
 * ProxyConfiguration.InterceptorDispatcher.intercept, together with the matching reflected Method,
 * the call's arguments and a fallback value. The Method objects are looked up once in the static
 * initializer and shared by all instances, while the interceptor belongs to each instance and is
 * set through $$_hibernate_set_interceptor. Until that setter runs, the field is null and every
 * routed call hands null to the dispatcher. The four methods for the attribute interceptor and
 * composite owner bypass the dispatcher and call the superclass directly. Every caught Throwable
 * goes to rethrow, so failures reach the caller unwrapped.
 */
package eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived;

import java.lang.reflect.Method;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Overrides the entity's accessors, the two field read and write hooks, and equals, hashCode,
 * toString and clone, so callers that hold the supertype reach the interceptor instead of the
 * inherited fields.
 */
public class ArchivedOSWorkflowContext$HibernateProxy extends ArchivedOSWorkflowContext implements HibernateProxy,
   ProxyConfiguration {
   /**
    * Written only by $$_hibernate_set_interceptor and read by every routed method, so replacing it
    * changes the handler for all later calls on this instance.
    */
   private Interceptor $$_hibernate_interceptor;
   /**
    * These Method objects are what the interceptor receives to identify which call it is handling,
    * so each must point at the method its override replaces.
    */
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method getOsAgentNameMethod;
   private static final Method getOsAgentGuidMethod;
   private static final Method setOsAgentGuidMethod;
   private static final Method setOsAgentNameMethod;
   private static final Method equalsMethod;
   private static final Method writeOsAgentGuidMethod;
   private static final Method cloneMethod;
   private static final Method hashCodeMethod;
   private static final Method writeOsAgentNameMethod;
   private static final Method toStringMethod;
   private static final Method readOsAgentGuidMethod;
   private static final Method writeReplaceMethod;
   private static final Method readOsAgentNameMethod;

   static {
      try {
         // A missing method name or a changed parameter list makes its lookup throw here, and a
         // checked exception thrown out of a static initializer surfaces as
         // ExceptionInInitializerError, so the class fails to load.
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         getOsAgentNameMethod = ArchivedOSWorkflowContext.class.getMethod("getOsAgentName");
         getOsAgentGuidMethod = ArchivedOSWorkflowContext.class.getMethod("getOsAgentGuid");
         setOsAgentGuidMethod = ArchivedOSWorkflowContext.class.getMethod("setOsAgentGuid", String.class);
         setOsAgentNameMethod = ArchivedOSWorkflowContext.class.getMethod("setOsAgentName", String.class);
         equalsMethod = Object.class.getMethod("equals", Object.class);
         writeOsAgentGuidMethod = ArchivedOSWorkflowContext.class
            .getMethod("$$_hibernate_write_osAgentGuid", String.class);
         // getDeclaredMethod is needed because Object.clone is protected, and getMethod returns
         // only public methods.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         hashCodeMethod = Object.class.getMethod("hashCode");
         writeOsAgentNameMethod = ArchivedOSWorkflowContext.class
            .getMethod("$$_hibernate_write_osAgentName", String.class);
         toStringMethod = Object.class.getMethod("toString");
         readOsAgentGuidMethod = ArchivedOSWorkflowContext.class.getMethod("$$_hibernate_read_osAgentGuid");
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         readOsAgentNameMethod = ArchivedOSWorkflowContext.class.getMethod("$$_hibernate_read_osAgentName");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public boolean equals(Object other) {
      try {
         // The fallback is false rather than null because the Boolean result is unboxed, and
         // unboxing null would throw NullPointerException.
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod,
            new Object[]{other}, false, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String toString() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod,
            new Object[0], null, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int hashCode() {
      try {
         // The fallback is 0 for the same reason: the Integer result is unboxed to int.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod,
            new Object[0], 0, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The checked CloneNotSupportedException is never thrown directly, but rethrow can still pass
    * it or any other throwable through unwrapped.
    */
   protected Object clone() throws CloneNotSupportedException {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0],
            null, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The accessors carry no logic of their own; whatever the interceptor returns, possibly from
    * another object, is what the caller sees.
    */
   public String getOsAgentName() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getOsAgentNameMethod,
            new Object[0], null, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getOsAgentGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getOsAgentGuidMethod,
            new Object[0], null, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setOsAgentName(final String osAgentName) {
      try {
         // The return value is ignored, so the setter's effect depends entirely on the
         // interceptor.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setOsAgentNameMethod,
            new Object[]{osAgentName}, null, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setOsAgentGuid(final String osAgentGuid) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setOsAgentGuidMethod,
            new Object[]{osAgentGuid}, null, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Goes straight to the superclass, not through the dispatcher, so the attribute interceptor is
    * read from this instance itself.
    */
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   /**
    * Owner tracking also stays on this instance, with no routing.
    */
   public void $$_hibernate_setOwner(String name, CompositeOwner owner) {
      super.$$_hibernate_setOwner(name, owner);
   }

   public void $$_hibernate_clearOwner(String name) {
      super.$$_hibernate_clearOwner(name);
   }

   public String $$_hibernate_read_osAgentName() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readOsAgentNameMethod,
            new Object[0], null, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_osAgentName(String value) {
      try {
         // The field write hooks are routed like the public setters, so a direct field write does
         // not bypass the interceptor.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeOsAgentNameMethod, new Object[]{value}, null, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_osAgentGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readOsAgentGuidMethod,
            new Object[0], null, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_osAgentGuid(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeOsAgentGuidMethod, new Object[]{value}, null, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Routed so serialization writes whatever object the interceptor returns instead of this
    * instance.
    */
   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0],
            null, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public LazyInitializer getHibernateLazyInitializer() {
      try {
         // This call is routed like every other, so this proxy does not build its LazyInitializer
         // itself.
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this,
            getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The only way to install the handler; it should be called before any routed method is used.
    */
   public void $$_hibernate_set_interceptor(Interceptor interceptor) {
      $$_hibernate_interceptor = interceptor;
   }

   // rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // Because of type erasure, this cast performs no check, so checked exceptions pass through.
      // The RuntimeException return type lets callers write throw rethrow(...) where the method
      // must end.
      throw (T) t;
   }
}
