/*
 * A lazy-loading proxy subclass of BackupSecurityGroup that routes the id accessors, equals,
 * hashCode, toString, clone, writeReplace and getHibernateLazyInitializer through
 * ProxyConfiguration.InterceptorDispatcher to the interceptor held in $$_hibernate_interceptor.
 * The dispatcher receives this proxy, a Method handle resolved once in the static block, the boxed
 * arguments, a default result (false, 0 or null) and the interceptor. The interceptor is installed
 * after construction through $$_hibernate_set_interceptor. The managed-entity and dirty-tracking
 * members are not intercepted: they call the superclass directly and so act on the proxy's own
 * fields. Any throwable from the dispatcher leaves each method unwrapped through rethrow.
 */
package eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class BackupSecurityGroup$HibernateProxy extends BackupSecurityGroup implements HibernateProxy, ProxyConfiguration {
   /**
    * Null until $$_hibernate_set_interceptor runs, including during either constructor; every
    * intercepted method passes whatever value it holds at call time.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   private static final Method TO_STRING;
   private static final Method GET_HIBERNATE_LAZY_INITIALIZER;
   private static final Method WRITE_ID;
   private static final Method EQUALS;
   private static final Method WRITE_REPLACE;
   private static final Method CLONE;
   private static final Method HASH_CODE;
   private static final Method GET_ID;
   private static final Method SET_ID;
   private static final Method READ_ID;

   static {
      // Each Method is resolved once when the class initializes and reused by every instance; if
      // any lookup fails, class initialization fails and the proxy type cannot be used.
      try {
         TO_STRING = Object.class.getMethod("toString");
         GET_HIBERNATE_LAZY_INITIALIZER = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         // The id accessors are looked up on BackupSecurityGroup, so the interceptor receives the
         // entity's own methods, not this subclass's overrides.
         WRITE_ID = BackupSecurityGroup.class.getMethod("$$_hibernate_write_id", BackupSecurityGroupId.class);
         EQUALS = Object.class.getMethod("equals", Object.class);
         WRITE_REPLACE = HibernateProxy.class.getMethod("writeReplace");
         // getDeclaredMethod is needed here because Object.clone is protected, and getMethod finds
         // only public methods.
         CLONE = Object.class.getDeclaredMethod("clone");
         HASH_CODE = Object.class.getMethod("hashCode");
         GET_ID = BackupSecurityGroup.class.getMethod("getId");
         SET_ID = BackupSecurityGroup.class.getMethod("setId", BackupSecurityGroupId.class);
         READ_ID = BackupSecurityGroup.class.getMethod("$$_hibernate_read_id");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public boolean equals(Object other) {
      try {
         // The argument is passed in a one-element array, and false is the default result handed
         // to the dispatcher.
         Boolean result = (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, EQUALS, new Object[]{other}, false, this.$$_hibernate_interceptor);
         // Auto-unboxing the Boolean means a null result would raise a NullPointerException at
         // this return.
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String toString() {
      try {
         String result = (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, TO_STRING, new Object[0], (Object)null, this.$$_hibernate_interceptor);
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public int hashCode() {
      try {
         // Zero is the default result handed to the dispatcher; the Integer is unboxed on return.
         Integer result = (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, HASH_CODE, new Object[0], 0, this.$$_hibernate_interceptor);
         return result;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   protected Object clone() throws CloneNotSupportedException {
      try {
         // The declared CloneNotSupportedException is never thrown directly; whatever the
         // interceptor throws passes through rethrow.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, CLONE, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public BackupSecurityGroupId getId() {
      try {
         // The base getId reads through $$_hibernate_read_id, but this override skips that path,
         // so the interceptor alone supplies the id.
         return (BackupSecurityGroupId)ProxyConfiguration.InterceptorDispatcher.intercept(this, GET_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void setId(final BackupSecurityGroupId id) {
      try {
         // The new id goes in a one-element array, and any value the dispatcher returns is
         // discarded.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, SET_ID, new Object[]{id}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * This and the following delegating members bypass the interceptor, so entity-entry links, the
    * instance id and dirty tracking live in this proxy's inherited fields.
    */
   @Override
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   @Override
   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   @Override
   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   @Override
   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   @Override
   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
      super.$$_hibernate_setPreviousManagedEntity(previous);
   }

   @Override
   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   @Override
   public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
      super.$$_hibernate_setNextManagedEntity(next);
   }

   @Override
   public boolean $$_hibernate_useTracker() {
      return super.$$_hibernate_useTracker();
   }

   @Override
   public void $$_hibernate_setUseTracker(boolean useTracker) {
      super.$$_hibernate_setUseTracker(useTracker);
   }

   @Override
   public int $$_hibernate_getInstanceId() {
      return super.$$_hibernate_getInstanceId();
   }

   @Override
   public void $$_hibernate_setInstanceId(int id) {
      super.$$_hibernate_setInstanceId(id);
   }

   @Override
   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry newOwner, ManagedEntity previous, ManagedEntity next, int instanceId) {
      return super.$$_hibernate_setPersistenceInfo(newOwner, previous, next, instanceId);
   }

   @Override
   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   @Override
   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   @Override
   public void $$_hibernate_trackChange(String attributeName) {
      super.$$_hibernate_trackChange(attributeName);
   }

   @Override
   public String[] $$_hibernate_getDirtyAttributes() {
      return super.$$_hibernate_getDirtyAttributes();
   }

   @Override
   public boolean $$_hibernate_hasDirtyAttributes() {
      return super.$$_hibernate_hasDirtyAttributes();
   }

   @Override
   public void $$_hibernate_clearDirtyAttributes() {
      super.$$_hibernate_clearDirtyAttributes();
   }

   @Override
   public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
      super.$$_hibernate_suspendDirtyTracking(suspend);
   }

   @Override
   public CollectionTracker $$_hibernate_getCollectionTracker() {
      return super.$$_hibernate_getCollectionTracker();
   }

   @Override
   public BackupSecurityGroupId $$_hibernate_read_id() {
      try {
         // Both read paths are overridden here, so getId and $$_hibernate_read_id each reach the
         // interceptor and never touch the inherited id field.
         return (BackupSecurityGroupId)ProxyConfiguration.InterceptorDispatcher.intercept(this, READ_ID, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_write_id(BackupSecurityGroupId value) {
      try {
         // The base constructor and setId both call this method, so their writes are dispatched
         // too, with whatever interceptor is present at that moment.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, WRITE_ID, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public Object writeReplace() {
      try {
         // The object used for Java serialization of the proxy is whatever the interceptor
         // returns.
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, WRITE_REPLACE, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         // Like the other intercepted calls, the initializer is obtained from the dispatcher
         // rather than from a field of this class.
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, GET_HIBERNATE_LAZY_INITIALIZER, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // There is no null check; replacing the interceptor redirects every later intercepted call.
      this.$$_hibernate_interceptor = interceptor;
   }

   /**
    * Leaves both the inherited id and the interceptor null.
    */
   public BackupSecurityGroup$HibernateProxy() {
   }

   public BackupSecurityGroup$HibernateProxy(final BackupSecurityGroupId id) {
      // The base constructor calls $$_hibernate_write_id, which is overridden here, so the id is
      // dispatched while $$_hibernate_interceptor is still null.
      super(id);
   }

   /** Rethrows any throwable unchecked, without wrapping it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      // The unchecked cast is erased, so the original throwable propagates unchanged, and the
      // RuntimeException return type lets each catch block end with a throw statement.
      throw (T)throwable;
   }
}
