/*
 * Subclasses OvmSettings so that Hibernate can hand out an object that forwards calls instead of
 * holding settings itself. Most methods here do the same four things: pack their arguments into an
 * array, take a Method handle resolved once in the static block, take a fallback value, and pass
 * all of these with the interceptor field to ProxyConfiguration.InterceptorDispatcher.intercept.
 * That field is the only per-instance state in the class. It is filled only through
 * $$_hibernate_set_interceptor, so it should be set before any other call is made. The four owner
 * and attribute-interceptor methods are the exception: they call straight into OvmSettings.
 */
package eu.jaldato.pelnovo.api.entity.hypervisormanagersettings;

import eu.jaldato.pelnovo.api.entity.enums.OvmCloneType;

import java.lang.reflect.Method;
import java.util.Set;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Implementing ProxyConfiguration is what adds $$_hibernate_set_interceptor, and implementing
 * HibernateProxy adds writeReplace and getHibernateLazyInitializer.
 */
public class OvmSettings$HibernateProxy extends OvmSettings implements HibernateProxy, ProxyConfiguration {
   /**
    * Null from construction until $$_hibernate_set_interceptor runs; every forwarding method reads
    * it at call time, so replacing it redirects all later calls.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Each handle names the method as declared on OvmSettings, HibernateProxy or Object, not this
    * subclass's override, so the dispatcher is told the declared method; all of them are assigned
    * once in the static block.
    */
   private static final Method getOvmPoolToRepoMappingsMethod;
   private static final Method setOvmJobStatusPollingIntervalMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method writeOvmJobStatusPollingIntervalMethod;
   private static final Method equalsMethod;
   private static final Method getOvmJobStatusPollingIntervalMethod;
   private static final Method cloneMethod;
   private static final Method hashCodeMethod;
   private static final Method getOvmExportCloneTypeOverrideMethod;
   private static final Method writeOvmPoolToRepoMappingsMethod;
   private static final Method readOvmPoolToRepoMappingsMethod;
   private static final Method writeOvmExportCloneTypeOverrideMethod;
   private static final Method toStringMethod;
   private static final Method readOvmJobStatusPollingIntervalMethod;
   private static final Method setOvmPoolToRepoMappingsMethod;
   private static final Method writeReplaceMethod;
   private static final Method setOvmExportCloneTypeOverrideMethod;
   private static final Method readOvmExportCloneTypeOverrideMethod;

   /**
    * The fallback false matches the primitive return type; a null fallback would make the
    * (boolean) unboxing cast throw NullPointerException if the dispatcher handed it back.
    */
   public boolean equals(Object other) {
      try {
         return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, equalsMethod, new Object[]{other}, false, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         // rethrow never returns normally, and the throw in front of it lets the compiler accept
         // the method without a return, while the caught throwable, checked or not, reaches the
         // caller unwrapped.
         throw rethrow(thrown);
      }
   }

   public String toString() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, toStringMethod, new Object[0], null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Fallback 0 for the same reason as false in equals: the Integer cast is unboxed to int.
    */
   public int hashCode() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Although declared to throw CloneNotSupportedException, any throwable from the dispatcher
    * passes through rethrow unchanged, that one included.
    */
   protected Object clone() throws CloneNotSupportedException {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(
            this, cloneMethod, new Object[0], null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The raw Set cast is unchecked, so the element type of whatever the interceptor returns is not
    * verified here.
    */
   public Set<OvmPoolToRepoMapping> getOvmPoolToRepoMappings() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, getOvmPoolToRepoMappingsMethod, new Object[0], null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public OvmCloneType getOvmExportCloneTypeOverride() {
      try {
         return (OvmCloneType)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, getOvmExportCloneTypeOverrideMethod, new Object[0], null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Fallback 0L keeps the unboxing cast to long from failing on a null result.
    */
   public long getOvmJobStatusPollingInterval() {
      try {
         return (long)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, getOvmJobStatusPollingIntervalMethod, new Object[0], 0L, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setOvmPoolToRepoMappings(final Set<OvmPoolToRepoMapping> ovmPoolToRepoMappings) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
            this, setOvmPoolToRepoMappingsMethod, new Object[]{ovmPoolToRepoMappings}, null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setOvmExportCloneTypeOverride(final OvmCloneType ovmExportCloneTypeOverride) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
            this, setOvmExportCloneTypeOverrideMethod, new Object[]{ovmExportCloneTypeOverride}, null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setOvmJobStatusPollingInterval(final long ovmJobStatusPollingInterval) {
      try {
         // The long argument is boxed to a Long inside the Object array, so the interceptor
         // receives it boxed, as with the write hook further down.
         ProxyConfiguration.InterceptorDispatcher.intercept(
            this, setOvmJobStatusPollingIntervalMethod, new Object[]{ovmJobStatusPollingInterval}, null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Unlike the other overrides, these four bypass the interceptor and act on the attribute
    * interceptor and owner tracker held by this object itself, not by any instance the interceptor
    * forwards to.
    */
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   public void $$_hibernate_setOwner(String attributeName, CompositeOwner owner) {
      super.$$_hibernate_setOwner(attributeName, owner);
   }

   public void $$_hibernate_clearOwner(String attributeName) {
      super.$$_hibernate_clearOwner(attributeName);
   }

   /**
    * The read and write hooks are overridden too, so a call made straight to a hook is forwarded
    * like the getter or setter that wraps it.
    */
   public Set $$_hibernate_read_ovmPoolToRepoMappings() {
      try {
         return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, readOvmPoolToRepoMappingsMethod, new Object[0], null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_ovmPoolToRepoMappings(Set value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
            this, writeOvmPoolToRepoMappingsMethod, new Object[]{value}, null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public OvmCloneType $$_hibernate_read_ovmExportCloneTypeOverride() {
      try {
         return (OvmCloneType)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, readOvmExportCloneTypeOverrideMethod, new Object[0], null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_ovmExportCloneTypeOverride(OvmCloneType type) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
            this, writeOvmExportCloneTypeOverrideMethod, new Object[]{type}, null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public long $$_hibernate_read_ovmJobStatusPollingInterval() {
      try {
         return (long)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, readOvmJobStatusPollingIntervalMethod, new Object[0], 0L, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_ovmJobStatusPollingInterval(long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(
            this, writeOvmJobStatusPollingIntervalMethod, new Object[]{value}, null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Java serialization looks up writeReplace on the object being written, so routing it through
    * the interceptor means its result, not this object, is what gets serialized.
    */
   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(
            this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Forwarded with null as fallback, so the initializer comes from the interceptor rather than
    * from any field in this class.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(
            this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor
         );
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // Plain assignment with no null check; passing null leaves later calls reaching the
      // dispatcher with no interceptor.
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable unchecked, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   static {
      try {
         // getMethod finds only public members, and a rename or signature change in OvmSettings
         // makes it throw NoSuchMethodException. rethrow surfaces that, and the JVM reports it as
         // ExceptionInInitializerError, leaving the class unusable.
         getOvmPoolToRepoMappingsMethod = OvmSettings.class.getMethod("getOvmPoolToRepoMappings");
         setOvmJobStatusPollingIntervalMethod = OvmSettings.class.getMethod("setOvmJobStatusPollingInterval", long.class);
         // This handle and writeReplace come from the HibernateProxy interface, not from the
         // entity.
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         // Parameter types must match exactly, so the primitive setter and write hook need
         // long.class, not Long.class.
         writeOvmJobStatusPollingIntervalMethod = OvmSettings.class.getMethod("$$_hibernate_write_ovmJobStatusPollingInterval", long.class);
         equalsMethod = Object.class.getMethod("equals", Object.class);
         getOvmJobStatusPollingIntervalMethod = OvmSettings.class.getMethod("getOvmJobStatusPollingInterval");
         // Object.clone is protected, so getMethod would not find it and getDeclaredMethod is
         // needed.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         hashCodeMethod = Object.class.getMethod("hashCode");
         getOvmExportCloneTypeOverrideMethod = OvmSettings.class.getMethod("getOvmExportCloneTypeOverride");
         writeOvmPoolToRepoMappingsMethod = OvmSettings.class.getMethod("$$_hibernate_write_ovmPoolToRepoMappings", Set.class);
         readOvmPoolToRepoMappingsMethod = OvmSettings.class.getMethod("$$_hibernate_read_ovmPoolToRepoMappings");
         writeOvmExportCloneTypeOverrideMethod = OvmSettings.class.getMethod("$$_hibernate_write_ovmExportCloneTypeOverride", OvmCloneType.class);
         toStringMethod = Object.class.getMethod("toString");
         readOvmJobStatusPollingIntervalMethod = OvmSettings.class.getMethod("$$_hibernate_read_ovmJobStatusPollingInterval");
         setOvmPoolToRepoMappingsMethod = OvmSettings.class.getMethod("setOvmPoolToRepoMappings", Set.class);
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         setOvmExportCloneTypeOverrideMethod = OvmSettings.class.getMethod("setOvmExportCloneTypeOverride", OvmCloneType.class);
         readOvmExportCloneTypeOverrideMethod = OvmSettings.class.getMethod("$$_hibernate_read_ovmExportCloneTypeOverride");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
