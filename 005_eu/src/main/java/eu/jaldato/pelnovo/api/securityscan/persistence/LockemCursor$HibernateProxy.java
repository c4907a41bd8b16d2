/*
 * Stands in for a LockemCursor whose state is not loaded by subclassing the entity. Its accessors
 * and its equals, hashCode, toString and clone all go through
 * ProxyConfiguration.InterceptorDispatcher, along with the Method object that names the call. The
 * static initializer resolves those Method objects once. The interceptor field is empty until
 * $$_hibernate_set_interceptor is called, and it decides what each call does; while it is empty,
 * the dispatcher returns the stub value given in that call. The ManagedEntity and dirty-tracking
 * methods skip the interceptor, and rethrow passes any Throwable on unwrapped.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class LockemCursor$HibernateProxy extends LockemCursor implements HibernateProxy, ProxyConfiguration {
   /**
    * Only $$_hibernate_set_interceptor sets this field, and every intercepted call passes it
    * along. It is null until then.
    */
   private org.hibernate.proxy.ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * These Method handles are resolved once in the static block, so each intercepted call passes a
    * prebuilt Method instead of looking one up.
    */
   private static final Method readIdMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method writeCandidateOffsetMethod;
   private static final Method getIdMethod;
   private static final Method equalsMethod;
   private static final Method getCandidateOffsetMethod;
   private static final Method cloneMethod;
   private static final Method hashCodeMethod;
   private static final Method writeIdMethod;
   private static final Method toStringMethod;
   private static final Method setCandidateOffsetMethod;
   private static final Method readCandidateOffsetMethod;
   private static final Method writeReplaceMethod;
   private static final Method setIdMethod;

   /**
    * equals, hashCode and toString go through the interceptor rather than Object's versions, so
    * what they return is up to the interceptor, not to this instance's fields.
    */
   public boolean equals(Object other) {
      try {
         // The stub value false, like 0 in the int-returning methods, must not be null. The result
         // is unboxed with booleanValue, and a null would throw NullPointerException.
         return ((Boolean)org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor)).booleanValue();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public String toString() {
      try {
         return (String)org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public int hashCode() {
      try {
         return ((Integer)org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * The signature declares only CloneNotSupportedException, yet rethrow lets any Throwable
    * through unwrapped, including undeclared checked exceptions.
    */
   protected Object clone() throws CloneNotSupportedException {
      try {
         return org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public int getCandidateOffset() {
      try {
         return ((Integer)org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, getCandidateOffsetMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void setCandidateOffset(int candidateOffset) {
      try {
         // The int argument is autoboxed into the Object array, so the interceptor receives an
         // Integer matching the Integer.TYPE parameter looked up for setCandidateOffset.
         org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, setCandidateOffsetMethod, new Object[]{candidateOffset}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public int getId() {
      try {
         return ((Integer)org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, getIdMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void setId(int id) {
      try {
         org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, setIdMethod, new Object[]{id}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * From here to $$_hibernate_getCollectionTracker, each method calls the inherited version
    * directly and never reads $$_hibernate_interceptor. That way the persistence-context
    * bookkeeping on the proxy works whether or not an interceptor is set.
    */
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   public void $$_hibernate_setEntityEntry(EntityEntry entityEntry) {
      super.$$_hibernate_setEntityEntry(entityEntry);
   }

   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
      super.$$_hibernate_setPreviousManagedEntity(previous);
   }

   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
      super.$$_hibernate_setNextManagedEntity(next);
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

   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next, int instanceId) {
      return super.$$_hibernate_setPersistenceInfo(entityEntry, previous, next, instanceId);
   }

   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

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

   /**
    * The field read and write hooks for id and candidateOffset are intercepted like the public
    * accessors. They use the handles looked up on LockemCursor by their exact names.
    */
   public int $$_hibernate_read_id() {
      try {
         return ((Integer)org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, readIdMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void $$_hibernate_write_id(int id) {
      try {
         org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, writeIdMethod, new Object[]{id}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public int $$_hibernate_read_candidateOffset() {
      try {
         return ((Integer)org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, readCandidateOffsetMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void $$_hibernate_write_candidateOffset(int candidateOffset) {
      try {
         org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, writeCandidateOffsetMethod, new Object[]{candidateOffset}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * HibernateProxy is Serializable, so Java serialization calls writeReplace. Here the
    * interceptor's result decides what is written in place of the proxy.
    */
   public Object writeReplace() {
      try {
         return org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * The cast to LazyInitializer is checked only at run time, so a different object from the
    * interceptor throws ClassCastException here.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)org.hibernate.proxy.ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * This is a plain field write with no synchronization or null check. Calls made before it run
    * with a null interceptor.
    */
   public void $$_hibernate_set_interceptor(org.hibernate.proxy.ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   // rethrows any throwable unchecked, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site and the cast is erased, so the
      // original Throwable object is thrown as it is. The RuntimeException return value is never
      // produced, but it lets callers write throw rethrow(e), so the compiler accepts each method
      // as ending there.
      throw (T)thrown;
   }

   static {
      // If a lookup fails, for example because an accessor on LockemCursor was renamed, the
      // exception leaves the static initializer through rethrow. The JVM then wraps a non-Error
      // throwable in ExceptionInInitializerError, and the class cannot be initialized.
      try {
         readIdMethod = LockemCursor.class.getMethod("$$_hibernate_read_id", new Class[0]);
         // getHibernateLazyInitializer and writeReplace are looked up on the HibernateProxy
         // interface, equals, hashCode and toString on Object, and the rest on LockemCursor.
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
         // Integer.TYPE is the primitive int class, which is needed to match the int parameters;
         // Integer.class would not find these methods.
         writeCandidateOffsetMethod = LockemCursor.class.getMethod("$$_hibernate_write_candidateOffset", new Class[]{Integer.TYPE});
         getIdMethod = LockemCursor.class.getMethod("getId", new Class[0]);
         equalsMethod = Object.class.getMethod("equals", new Class[]{Object.class});
         getCandidateOffsetMethod = LockemCursor.class.getMethod("getCandidateOffset", new Class[0]);
         // clone is protected on Object, so getMethod cannot see it and getDeclaredMethod is
         // needed.
         cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
         hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
         writeIdMethod = LockemCursor.class.getMethod("$$_hibernate_write_id", new Class[]{Integer.TYPE});
         toStringMethod = Object.class.getMethod("toString", new Class[0]);
         setCandidateOffsetMethod = LockemCursor.class.getMethod("setCandidateOffset", new Class[]{Integer.TYPE});
         readCandidateOffsetMethod = LockemCursor.class.getMethod("$$_hibernate_read_candidateOffset", new Class[0]);
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
         setIdMethod = LockemCursor.class.getMethod("setId", new Class[]{Integer.TYPE});
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }
}
