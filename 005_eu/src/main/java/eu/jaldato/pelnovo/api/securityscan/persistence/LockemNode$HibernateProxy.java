/*
 * Stands in for a LockemNode entity by forwarding every getter, setter, field read/write hook,
 * equals, hashCode, toString, clone, writeReplace and getHibernateLazyInitializer through
 * Hibernate's ProxyConfiguration.InterceptorDispatcher. Each call passes a cached reflective
 * Method and the boxed arguments, so the interceptor held in the instance field decides the
 * result. The $$_hibernate_ persistence-context and dirty-tracking accessors skip the dispatcher
 * and call the superclass directly. The interceptor must be installed through
 * $$_hibernate_set_interceptor first; until then most dispatched calls return the stub value given
 * as their fourth argument instead of reaching any entity state.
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
 * Extends the entity so the proxy can be handed out wherever a LockemNode is expected, and
 * implements ProxyConfiguration so the interceptor can be injected after construction.
 */
public class LockemNode$HibernateProxy extends LockemNode implements HibernateProxy, ProxyConfiguration {
   /**
    * Null until $$_hibernate_set_interceptor runs, and read anew on every dispatched call, so
    * replacing it redirects later calls on the same proxy.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * These reflective handles tell the interceptor which operation was invoked; each is final and
    * assigned exactly once in the static initializer at the end of the class.
    */
   private static final Method setRevisionMethod;
   private static final Method setNodeGuidMethod;
   private static final Method writeCandidateOffsetMethod;
   private static final Method writeRetryOffsetMethod;
   private static final Method getCandidateOffsetMethod;
   private static final Method writeRevisionMethod;
   private static final Method hashCodeMethod;
   private static final Method writeActiveScansMethod;
   private static final Method readRetryOffsetMethod;
   private static final Method toStringMethod;
   private static final Method setCandidateOffsetMethod;
   private static final Method writeReplaceMethod;
   private static final Method writeNodeGuidMethod;
   private static final Method setRetryOffsetMethod;
   private static final Method readCandidateOffsetMethod;
   private static final Method getNodeGuidMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method getActiveScansMethod;
   private static final Method readActiveScansMethod;
   private static final Method equalsMethod;
   private static final Method getRevisionMethod;
   private static final Method cloneMethod;
   private static final Method setActiveScansMethod;
   private static final Method readNodeGuidMethod;
   private static final Method readRevisionMethod;
   private static final Method getRetryOffsetMethod;

   /**
    * With no interceptor the stub false comes back, so before installation even
    * proxy.equals(proxy) is false; once installed, the interceptor's Boolean result is unboxed.
    */
   public boolean equals(Object other) {
      try {
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         // The generic rethrow lets checked exceptions from the interceptor escape a method that
         // declares none, and writing it as a throw statement satisfies the compiler that no
         // return is missing.
         throw rethrow$(thrown);
      }
   }

   public String toString() {
      try {
         // The stub is null, so toString yields null before an interceptor is installed.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public int hashCode() {
      try {
         // The stub 0 is boxed as an Integer so the cast and unboxing succeed without an
         // interceptor; a null result from an installed interceptor would instead fail on unboxing
         // with NullPointerException.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * Routed like the other Object methods; any exception from the interceptor, checked or not,
    * surfaces unchanged through rethrow$.
    */
   protected Object clone() throws CloneNotSupportedException {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public int getActiveScans() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getActiveScansMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public void setActiveScans(int activeScans) {
      try {
         // The int is boxed into the argument array, so setActiveScans(3) passes {Integer 3}; the
         // interceptor's return value is discarded.
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setActiveScansMethod, new Object[]{activeScans}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public int getCandidateOffset() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getCandidateOffsetMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public void setCandidateOffset(int candidateOffset) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setCandidateOffsetMethod, new Object[]{candidateOffset}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public String getNodeGuid() {
      try {
         // A reference return type, so the stub is null and getNodeGuid returns null when no
         // interceptor is set.
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNodeGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public void setNodeGuid(String nodeGuid) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setNodeGuidMethod, new Object[]{nodeGuid}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public int getRetryOffset() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getRetryOffsetMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public void setRetryOffset(int retryOffset) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setRetryOffsetMethod, new Object[]{retryOffset}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public long getRevision() {
      try {
         // The stub must be 0L and not 0, because the result is cast to Long and an Integer stub
         // would raise ClassCastException when no interceptor is installed.
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getRevisionMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public void setRevision(long revision) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, setRevisionMethod, new Object[]{revision}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public Object $$_hibernate_getEntityInstance() {
      // The $$_hibernate_ hooks from here through getCollectionTracker call the superclass
      // directly and bypass the interceptor, so they act on this proxy object's own inherited
      // state rather than on whatever the interceptor resolves.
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

   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
      // Sets the entry, both neighbours and the instance id in one call and returns whatever the
      // superclass returns.
      return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
   }

   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   public void $$_hibernate_trackChange(String attribute) {
      super.$$_hibernate_trackChange(attribute);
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
    * The field read/write hooks are intercepted like the accessors but carry their own read or
    * write Method constant, so the interceptor can tell a field hook apart from the matching
    * getter or setter.
    */
   public String $$_hibernate_read_nodeGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readNodeGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public void $$_hibernate_write_nodeGuid(String nodeGuid) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNodeGuidMethod, new Object[]{nodeGuid}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public long $$_hibernate_read_revision() {
      try {
         // Uses a Long stub of 0L for the same cast reason as getRevision.
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readRevisionMethod, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public void $$_hibernate_write_revision(long revision) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRevisionMethod, new Object[]{revision}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public int $$_hibernate_read_activeScans() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readActiveScansMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public void $$_hibernate_write_activeScans(int activeScans) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeActiveScansMethod, new Object[]{activeScans}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public int $$_hibernate_read_candidateOffset() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readCandidateOffsetMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public void $$_hibernate_write_candidateOffset(int candidateOffset) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeCandidateOffsetMethod, new Object[]{candidateOffset}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public int $$_hibernate_read_retryOffset() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readRetryOffsetMethod, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public void $$_hibernate_write_retryOffset(int retryOffset) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRetryOffsetMethod, new Object[]{retryOffset}, null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   /**
    * Java serialization calls writeReplace on a Serializable object and writes the returned object
    * in its place, so what gets serialized for this proxy is whatever the interceptor returns
    * here.
    */
   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow$(thrown);
      }
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // A plain field store with no synchronisation; calls made before this runs see a null
      // interceptor and get stub values.
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable unchanged, including checked ones, without declaring it
   private static <T extends Throwable> RuntimeException rethrow$(Throwable x) throws T {
      // The cast to T is erased at runtime, so nothing is checked and x is thrown as is; at call
      // sites T is inferred as RuntimeException, which is why callers need not declare the checked
      // types.
      throw (T)x;
   }

   static {
      try {
         // getMethod resolves only public methods, inherited ones included; primitive parameters
         // are matched with Long.TYPE and Integer.TYPE, so a wrapper class here would not find the
         // setter.
         setRevisionMethod = LockemNode.class.getMethod("setRevision", Long.TYPE);
         setNodeGuidMethod = LockemNode.class.getMethod("setNodeGuid", String.class);
         writeCandidateOffsetMethod = LockemNode.class.getMethod("$$_hibernate_write_candidateOffset", Integer.TYPE);
         writeRetryOffsetMethod = LockemNode.class.getMethod("$$_hibernate_write_retryOffset", Integer.TYPE);
         getCandidateOffsetMethod = LockemNode.class.getMethod("getCandidateOffset");
         writeRevisionMethod = LockemNode.class.getMethod("$$_hibernate_write_revision", Long.TYPE);
         // The Object methods are looked up on Object.class, so the Method handed to the
         // interceptor is Object's declaration rather than any override in LockemNode.
         hashCodeMethod = Object.class.getMethod("hashCode");
         writeActiveScansMethod = LockemNode.class.getMethod("$$_hibernate_write_activeScans", Integer.TYPE);
         readRetryOffsetMethod = LockemNode.class.getMethod("$$_hibernate_read_retryOffset");
         toStringMethod = Object.class.getMethod("toString");
         setCandidateOffsetMethod = LockemNode.class.getMethod("setCandidateOffset", Integer.TYPE);
         // writeReplace and getHibernateLazyInitializer are looked up on the HibernateProxy
         // interface, where they are declared, not on the entity class.
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
         writeNodeGuidMethod = LockemNode.class.getMethod("$$_hibernate_write_nodeGuid", String.class);
         setRetryOffsetMethod = LockemNode.class.getMethod("setRetryOffset", Integer.TYPE);
         readCandidateOffsetMethod = LockemNode.class.getMethod("$$_hibernate_read_candidateOffset");
         getNodeGuidMethod = LockemNode.class.getMethod("getNodeGuid");
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         getActiveScansMethod = LockemNode.class.getMethod("getActiveScans");
         readActiveScansMethod = LockemNode.class.getMethod("$$_hibernate_read_activeScans");
         equalsMethod = Object.class.getMethod("equals", Object.class);
         getRevisionMethod = LockemNode.class.getMethod("getRevision");
         // clone is protected on Object, so getMethod would not find it; getDeclaredMethod also
         // returns non-public methods declared on Object itself.
         cloneMethod = Object.class.getDeclaredMethod("clone");
         setActiveScansMethod = LockemNode.class.getMethod("setActiveScans", Integer.TYPE);
         readNodeGuidMethod = LockemNode.class.getMethod("$$_hibernate_read_nodeGuid");
         readRevisionMethod = LockemNode.class.getMethod("$$_hibernate_read_revision");
         getRetryOffsetMethod = LockemNode.class.getMethod("getRetryOffset");
      } catch (Throwable thrown) {
         // A missing method makes class initialization fail: the JVM wraps the rethrown exception
         // in ExceptionInInitializerError, and later attempts to use the class raise
         // NoClassDefFoundError.
         throw rethrow$(thrown);
      }
   }
}
