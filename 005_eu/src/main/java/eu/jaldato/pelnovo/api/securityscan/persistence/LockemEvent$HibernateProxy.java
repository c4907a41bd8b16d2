/*
 * Stands in for a LockemEvent whose data may not be loaded yet. Every entity accessor, every
 * read/write hook for guid, scan, status and delivered, and equals, hashCode, toString, clone,
 * writeReplace and getHibernateLazyInitializer pass through Hibernate's InterceptorDispatcher,
 * together with a Method handle looked up once in the static initializer. The dispatcher hands
 * each call to the interceptor stored by $$_hibernate_set_interceptor, so that setter must run
 * before the proxy does real work; until then a call yields the fallback value given as the fourth
 * argument. The other $$_hibernate_ bookkeeping methods skip the interceptor and call the
 * superclass. Throwables from the dispatcher go back to the caller unchanged through rethrow.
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

/**
 * Extends LockemEvent so the proxy can be used anywhere a LockemEvent is expected. HibernateProxy
 * supplies getHibernateLazyInitializer and writeReplace, and ProxyConfiguration supplies the
 * interceptor setter.
 */
public class LockemEvent$HibernateProxy extends LockemEvent implements HibernateProxy, ProxyConfiguration {
   /**
    * Stays null until $$_hibernate_set_interceptor runs. Every intercepting method reads it on
    * each call and passes it to the dispatcher.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * These handles are cached when the class loads, so no call has to look a method up by
    * reflection. The interceptor receives the handle, which tells it which method was invoked.
    */
   private static final Method readGuidMethod;
   private static final Method getLazyInitializerMethod;
   private static final Method writeScanMethod;
   private static final Method readDeliveredMethod;
   private static final Method setGuidMethod;
   private static final Method isDeliveredMethod;
   private static final Method equalsMethod;
   private static final Method getStatusMethod;
   private static final Method readScanMethod;
   private static final Method cloneMethod;
   private static final Method hashCodeMethod;
   private static final Method setStatusMethod;
   private static final Method writeGuidMethod;
   private static final Method toStringMethod;
   private static final Method writeStatusMethod;
   private static final Method setScanMethod;
   private static final Method setDeliveredMethod;
   private static final Method writeReplaceMethod;
   private static final Method getGuidMethod;
   private static final Method writeDeliveredMethod;
   private static final Method getScanMethod;
   private static final Method readStatusMethod;

   /**
    * Passes Object's equals handle, not one from LockemEvent. The fallback false lets the Boolean
    * cast and unboxing succeed when no interceptor is set.
    */
   public boolean equals(Object other) {
      try {
         Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
         return (Boolean)result;
      } catch (Throwable e) {
         // The throw keyword is needed because the compiler cannot see that rethrow never returns,
         // and this method must not fall through without a result.
         throw rethrow(e);
      }
   }

   public String toString() {
      try {
         String result = (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * The fallback is 0 rather than null. With no interceptor, a null result cast to Integer and
    * unboxed to int would throw NullPointerException.
    */
   public int hashCode() {
      try {
         Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
         return (Integer)result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * The throws clause names only CloneNotSupportedException, yet any throwable from the
    * interceptor still passes through rethrow as it is.
    */
   protected Object clone() throws CloneNotSupportedException {
      try {
         Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public boolean isDelivered() {
      try {
         Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, isDeliveredMethod, new Object[0], false, this.$$_hibernate_interceptor);
         return (Boolean)result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * The primitive argument is boxed to a Boolean so it fits in the Object[] handed to the
    * interceptor.
    */
   public void setDelivered(boolean delivered) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setDeliveredMethod, new Object[]{delivered}, null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public String getGuid() {
      try {
         String result = (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void setGuid(String guid) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public LockemScan getScan() {
      try {
         LockemScan result = (LockemScan)ProxyConfiguration.InterceptorDispatcher.intercept(this, getScanMethod, new Object[0], null, this.$$_hibernate_interceptor);
         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void setScan(LockemScan scan) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setScanMethod, new Object[]{scan}, null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public String getStatus() {
      try {
         String result = (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getStatusMethod, new Object[0], null, this.$$_hibernate_interceptor);
         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void setStatus(String status) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setStatusMethod, new Object[]{status}, null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * The bookkeeping methods from here through $$_hibernate_getCollectionTracker skip the
    * interceptor and act on state inherited by the proxy itself, so they also work before an
    * interceptor is set.
    */
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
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

   /**
    * Passes all four values to the superclass in one call and returns the EntityEntry the
    * superclass returns.
    */
   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
      return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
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
    * The field read/write hooks are intercepted too, so access through them reaches the
    * interceptor just as the getters and setters do.
    */
   public String $$_hibernate_read_guid() {
      try {
         String result = (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void $$_hibernate_write_guid(String guid) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{guid}, null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public LockemScan $$_hibernate_read_scan() {
      try {
         LockemScan result = (LockemScan)ProxyConfiguration.InterceptorDispatcher.intercept(this, readScanMethod, new Object[0], null, this.$$_hibernate_interceptor);
         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void $$_hibernate_write_scan(LockemScan scan) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeScanMethod, new Object[]{scan}, null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public String $$_hibernate_read_status() {
      try {
         String result = (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readStatusMethod, new Object[0], null, this.$$_hibernate_interceptor);
         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void $$_hibernate_write_status(String status) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStatusMethod, new Object[]{status}, null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * The fallback false keeps the unboxing of the result from failing when no interceptor is set.
    */
   public boolean $$_hibernate_read_delivered() {
      try {
         Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, readDeliveredMethod, new Object[0], false, this.$$_hibernate_interceptor);
         return (Boolean)result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public void $$_hibernate_write_delivered(boolean delivered) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDeliveredMethod, new Object[]{delivered}, null, this.$$_hibernate_interceptor);
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Java serialization calls writeReplace to pick the object written in place of this one. Here
    * that object comes from the interceptor, through the handle taken from HibernateProxy.
    */
   public Object writeReplace() {
      try {
         Object result = ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   public LazyInitializer getHibernateLazyInitializer() {
      try {
         LazyInitializer result = (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
         return result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   /**
    * Sets the field that every intercepted method reads. Calls made before this one get only the
    * fallback values.
    */
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable, checked or not, without wrapping it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site, so checked exceptions escape without
      // being declared. The cast is erased, so the original throwable is thrown unchanged and
      // never wrapped.
      throw (T)thrown;
   }

   static {
      try {
         // getMethod finds only public methods, inherited ones included. If any lookup fails, the
         // exception leaves the static initializer, class initialization fails, and the proxy
         // class cannot be used.
         readGuidMethod = LockemEvent.class.getMethod("$$_hibernate_read_guid");
         // getHibernateLazyInitializer and writeReplace are looked up on the HibernateProxy
         // interface, not on LockemEvent.
         getLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         writeScanMethod = LockemEvent.class.getMethod("$$_hibernate_write_scan", LockemScan.class);
         readDeliveredMethod = LockemEvent.class.getMethod("$$_hibernate_read_delivered");
         setGuidMethod = LockemEvent.class.getMethod("setGuid", String.class);
         isDeliveredMethod = LockemEvent.class.getMethod("isDelivered");
         equalsMethod = Object.class.getMethod("equals", Object.class);
         getStatusMethod = LockemEvent.class.getMethod("getStatus");
         readScanMethod = LockemEvent.class.getMethod("$$_hibernate_read_scan");
         // getDeclaredMethod is used here because Object.clone is protected, and getMethod would
         // not find it.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         hashCodeMethod = Object.class.getMethod("hashCode");
         setStatusMethod = LockemEvent.class.getMethod("setStatus", String.class);
         writeGuidMethod = LockemEvent.class.getMethod("$$_hibernate_write_guid", String.class);
         toStringMethod = Object.class.getMethod("toString");
         writeStatusMethod = LockemEvent.class.getMethod("$$_hibernate_write_status", String.class);
         setScanMethod = LockemEvent.class.getMethod("setScan", LockemScan.class);
         // Boolean.TYPE is boolean.class, so the lookup matches setDelivered(boolean) and not a
         // Boolean parameter.
         setDeliveredMethod = LockemEvent.class.getMethod("setDelivered", Boolean.TYPE);
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         getGuidMethod = LockemEvent.class.getMethod("getGuid");
         writeDeliveredMethod = LockemEvent.class.getMethod("$$_hibernate_write_delivered", Boolean.TYPE);
         getScanMethod = LockemEvent.class.getMethod("getScan");
         readStatusMethod = LockemEvent.class.getMethod("$$_hibernate_read_status");
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }
}
