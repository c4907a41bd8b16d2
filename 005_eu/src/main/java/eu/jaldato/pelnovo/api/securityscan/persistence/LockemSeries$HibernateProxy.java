/*
 * Stands in for a LockemSeries row as a Hibernate proxy: it extends the entity and implements
 * HibernateProxy and ProxyConfiguration, so it can be handed out wherever a LockemSeries is
 * expected. Each public accessor, each $$_hibernate_read_ and _write_ field hook, and equals,
 * hashCode, toString, clone, writeReplace and getHibernateLazyInitializer forward to
 * ProxyConfiguration.InterceptorDispatcher.intercept. Each forwarding call passes a Method
 * resolved once in the static block, the call's arguments, a default result and the per-instance
 * interceptor. That interceptor is installed through $$_hibernate_set_interceptor, so it must be
 * set before proxied calls can do more than return defaults. The enhancement bookkeeping methods
 * call the superclass directly and never reach the interceptor, and every failure leaves unwrapped
 * through rethrow.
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
 * Extending LockemSeries makes instanceof checks and casts to the entity succeed, and the public
 * accessors are overridden so calls no longer run the inherited bodies directly.
 */
public class LockemSeries$HibernateProxy extends LockemSeries implements HibernateProxy, ProxyConfiguration {
   /**
    * Receives every intercepted call on this proxy; it is null from construction until
    * $$_hibernate_set_interceptor runs, the only place in this class that writes it.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Each of these Method handles names exactly one intercepted method below and is passed to the
    * dispatcher so the interceptor can tell which call arrived; being static, the reflective
    * lookups run once per class load, not per call.
    */
   private static final Method cachedValue$9WppcaYW$sm22hi2;
   private static final Method cachedValue$9WppcaYW$rtkojg3;
   private static final Method cachedValue$9WppcaYW$lbeikv3;
   private static final Method cachedValue$9WppcaYW$tlobvp3;
   private static final Method cachedValue$9WppcaYW$tg9vou1;
   private static final Method cachedValue$9WppcaYW$dupafe1;
   private static final Method cachedValue$9WppcaYW$4eeha83;
   private static final Method cachedValue$9WppcaYW$9pqdof1;
   private static final Method cachedValue$9WppcaYW$622vr93;
   private static final Method cachedValue$9WppcaYW$77rh040;
   private static final Method cachedValue$9WppcaYW$4cscpe1;
   private static final Method cachedValue$9WppcaYW$q672cg0;
   private static final Method cachedValue$9WppcaYW$a5hdam0;
   private static final Method cachedValue$9WppcaYW$qpnhdo3;
   private static final Method cachedValue$9WppcaYW$7979sn0;
   private static final Method cachedValue$9WppcaYW$2jj21e0;
   private static final Method cachedValue$9WppcaYW$gpia792;
   private static final Method cachedValue$9WppcaYW$47275t1;
   private static final Method cachedValue$9WppcaYW$9gokin1;
   private static final Method cachedValue$9WppcaYW$7d60gv3;
   private static final Method cachedValue$9WppcaYW$o23rrk2;
   private static final Method cachedValue$9WppcaYW$0ti1fo1;
   private static final Method cachedValue$9WppcaYW$s55u491;
   private static final Method cachedValue$9WppcaYW$ogkkhc0;
   private static final Method cachedValue$9WppcaYW$s7410r0;
   private static final Method cachedValue$9WppcaYW$gvpjh91;
   private static final Method cachedValue$9WppcaYW$5j4bem0;
   private static final Method cachedValue$9WppcaYW$7m9oaq0;
   private static final Method cachedValue$9WppcaYW$3g9q2n0;
   private static final Method cachedValue$9WppcaYW$vktfu20;
   private static final Method cachedValue$9WppcaYW$ti82kg1;
   private static final Method cachedValue$9WppcaYW$1eev7p0;
   private static final Method cachedValue$9WppcaYW$hja9690;
   private static final Method cachedValue$9WppcaYW$qgktl03;
   private static final Method cachedValue$9WppcaYW$33agmi2;
   private static final Method cachedValue$9WppcaYW$7qqbr41;
   private static final Method cachedValue$9WppcaYW$ecq6gv3;
   private static final Method cachedValue$9WppcaYW$2odgqh2;

   static {
      // The lookups run during class initialization; if any named method is absent, getMethod
      // throws NoSuchMethodException, the catch rethrows it unwrapped, and the JVM reports it as
      // ExceptionInInitializerError on first use of the class.
      try {
         // getMethod on LockemSeries.class matches public methods by name and exact parameter
         // types, so the handles refer to the entity's declarations rather than to this class's
         // overrides.
         cachedValue$9WppcaYW$sm22hi2 = LockemSeries.class.getMethod("$$_hibernate_read_revision");
         cachedValue$9WppcaYW$rtkojg3 = LockemSeries.class.getMethod("$$_hibernate_read_pendingScanGuid");
         cachedValue$9WppcaYW$lbeikv3 = LockemSeries.class.getMethod("getRevision");
         cachedValue$9WppcaYW$tlobvp3 = LockemSeries.class.getMethod("$$_hibernate_write_gapReason", String.class);
         cachedValue$9WppcaYW$tg9vou1 = LockemSeries.class.getMethod("getEntityGuid");
         // Long.TYPE is the primitive long class, which matches a long parameter; Long.class would
         // not match and the lookup would fail.
         cachedValue$9WppcaYW$dupafe1 = LockemSeries.class.getMethod("$$_hibernate_write_revision", Long.TYPE);
         cachedValue$9WppcaYW$4eeha83 = LockemSeries.class.getMethod("$$_hibernate_read_entityGuid");
         // equals, hashCode and toString are resolved on Object.class, so the handle is Object's
         // method whether or not LockemSeries overrides it.
         cachedValue$9WppcaYW$9pqdof1 = Object.class.getMethod("hashCode");
         cachedValue$9WppcaYW$622vr93 = LockemSeries.class.getMethod("$$_hibernate_write_backupGuid", String.class);
         cachedValue$9WppcaYW$77rh040 = LockemSeries.class.getMethod("getPreviousSnapshotId");
         cachedValue$9WppcaYW$4cscpe1 = Object.class.getMethod("toString");
         cachedValue$9WppcaYW$q672cg0 = LockemSeries.class.getMethod("getGuid");
         cachedValue$9WppcaYW$a5hdam0 = LockemSeries.class.getMethod("setPendingScanGuid", String.class);
         cachedValue$9WppcaYW$qpnhdo3 = LockemSeries.class.getMethod("$$_hibernate_write_sourceTime", Long.TYPE);
         cachedValue$9WppcaYW$7979sn0 = LockemSeries.class.getMethod("setPreviousSnapshotId", String.class);
         cachedValue$9WppcaYW$2jj21e0 = LockemSeries.class.getMethod("getSourceTime");
         // writeReplace and getHibernateLazyInitializer are declared by the HibernateProxy
         // interface, so they are looked up there.
         cachedValue$9WppcaYW$gpia792 = HibernateProxy.class.getMethod("writeReplace");
         cachedValue$9WppcaYW$47275t1 = LockemSeries.class.getMethod("$$_hibernate_write_guid", String.class);
         cachedValue$9WppcaYW$9gokin1 = LockemSeries.class.getMethod("$$_hibernate_read_sourceTime");
         cachedValue$9WppcaYW$7d60gv3 = LockemSeries.class.getMethod("$$_hibernate_write_entityGuid", String.class);
         cachedValue$9WppcaYW$o23rrk2 = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         cachedValue$9WppcaYW$0ti1fo1 = LockemSeries.class.getMethod("$$_hibernate_write_pendingScanGuid", String.class);
         cachedValue$9WppcaYW$s55u491 = LockemSeries.class.getMethod("getBackupGuid");
         cachedValue$9WppcaYW$ogkkhc0 = LockemSeries.class.getMethod("$$_hibernate_read_gapReason");
         cachedValue$9WppcaYW$s7410r0 = LockemSeries.class.getMethod("setBackupGuid", String.class);
         cachedValue$9WppcaYW$gvpjh91 = LockemSeries.class.getMethod("setSourceTime", Long.TYPE);
         cachedValue$9WppcaYW$5j4bem0 = Object.class.getMethod("equals", Object.class);
         // clone is protected on Object, and getMethod sees only public members, so
         // getDeclaredMethod is needed to find it.
         cachedValue$9WppcaYW$7m9oaq0 = Object.class.getDeclaredMethod("clone");
         cachedValue$9WppcaYW$3g9q2n0 = LockemSeries.class.getMethod("setRevision", Long.TYPE);
         cachedValue$9WppcaYW$vktfu20 = LockemSeries.class.getMethod("getGapReason");
         cachedValue$9WppcaYW$ti82kg1 = LockemSeries.class.getMethod("setEntityGuid", String.class);
         cachedValue$9WppcaYW$1eev7p0 = LockemSeries.class.getMethod("$$_hibernate_read_guid");
         cachedValue$9WppcaYW$hja9690 = LockemSeries.class.getMethod("$$_hibernate_write_previousSnapshotId", String.class);
         cachedValue$9WppcaYW$qgktl03 = LockemSeries.class.getMethod("setGuid", String.class);
         cachedValue$9WppcaYW$33agmi2 = LockemSeries.class.getMethod("$$_hibernate_read_backupGuid");
         cachedValue$9WppcaYW$7qqbr41 = LockemSeries.class.getMethod("setGapReason", String.class);
         cachedValue$9WppcaYW$ecq6gv3 = LockemSeries.class.getMethod("$$_hibernate_read_previousSnapshotId");
         cachedValue$9WppcaYW$2odgqh2 = LockemSeries.class.getMethod("getPendingScanGuid");
      } catch (Throwable thrown) {
         // Ending the catch in a throw lets the compiler treat every final field as assigned after
         // the try; rethrow never actually returns.
         throw rethrow(thrown);
      }
   }

   /**
    * Equality is decided by the interceptor; false is the fallback result when no interceptor is
    * set, and the boxed Boolean is unboxed on return.
    */
   public boolean equals(Object el) {
      try {
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$5j4bem0, new Object[]{el}, false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The string comes from the interceptor, with null as the fallback when none is set.
    */
   public String toString() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$4cscpe1, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The fallback 0 is boxed to Integer and unboxed after the cast, so an uninstalled interceptor
    * yields hash code 0.
    */
   public int hashCode() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$9pqdof1, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Declared with CloneNotSupportedException, but rethrow can also pass any other checked
    * exception the interceptor raises.
    */
   protected Object clone() throws CloneNotSupportedException {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$7m9oaq0, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The inherited backupGuid field is not read here; the interceptor supplies the value, given an
    * empty argument array and null as the fallback.
    */
   public String getBackupGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$s55u491, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The inherited field is not written here; the value goes to the interceptor in a one-element
    * argument array, and with no interceptor the call has no effect.
    */
   public void setBackupGuid(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$s7410r0, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same forwarding as getBackupGuid, keyed by the handle for getEntityGuid.
    */
   public String getEntityGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$tg9vou1, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Forwards the new entity guid in a one-element argument array.
    */
   public void setEntityGuid(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$ti82kg1, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Forwarded like the other string getters, with null as the fallback.
    */
   public String getGapReason() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$vktfu20, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setGapReason(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$7qqbr41, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Even the identifier getter is intercepted, so with no interceptor getGuid returns null
    * regardless of the inherited field.
    */
   public String getGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$q672cg0, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setGuid(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$qgktl03, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Forwarded like the other string getters, with null as the fallback.
    */
   public String getPendingScanGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$2odgqh2, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setPendingScanGuid(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$a5hdam0, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Forwarded like the other string getters, with null as the fallback.
    */
   public String getPreviousSnapshotId() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$77rh040, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setPreviousSnapshotId(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$7979sn0, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The 0L fallback is boxed to Long and unboxed after the cast, so with no interceptor the
    * revision reads as 0.
    */
   public long getRevision() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$lbeikv3, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The long argument is autoboxed into the Object array, so the interceptor receives a Long.
    */
   public void setRevision(long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$3g9q2n0, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Same boxing path as getRevision: with no interceptor the source time reads as 0.
    */
   public long getSourceTime() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$2jj21e0, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Autoboxes the long value into the argument array, like setRevision.
    */
   public void setSourceTime(long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$gvpjh91, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * From here through $$_hibernate_getCollectionTracker each method calls the superclass
    * directly, skipping the interceptor, so it acts on this proxy's own inherited state and works
    * even while $$_hibernate_interceptor is null.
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

   /**
    * Hands all four values to the superclass in one call and returns its result unchanged.
    */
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
    * Unlike the bookkeeping methods above, the per-field read and write hooks are intercepted,
    * each with its own handle distinct from the matching getter or setter, so the interceptor can
    * tell a hook call from an accessor call.
    */
   public String $$_hibernate_read_guid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$1eev7p0, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_guid(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$47275t1, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Uses the 0L fallback and unboxing, like getRevision.
    */
   public long $$_hibernate_read_revision() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$sm22hi2, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_revision(long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$dupafe1, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_entityGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$4eeha83, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_entityGuid(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$7d60gv3, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_pendingScanGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$rtkojg3, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_pendingScanGuid(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$0ti1fo1, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public long $$_hibernate_read_sourceTime() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$9gokin1, new Object[0], 0L, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The long value is autoboxed into the argument array before dispatch.
    */
   public void $$_hibernate_write_sourceTime(long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$qpnhdo3, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_backupGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$33agmi2, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_backupGuid(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$622vr93, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_previousSnapshotId() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$ecq6gv3, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_previousSnapshotId(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$hja9690, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_gapReason() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$ogkkhc0, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_gapReason(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$tlobvp3, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * HibernateProxy is Serializable, so Java serialization calls this method and writes whatever
    * the interceptor returns in place of the proxy.
    */
   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$gpia792, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Nothing in this class stores a LazyInitializer, so the initializer returned is whatever the
    * interceptor call yields.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$9WppcaYW$o23rrk2, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Replacing the interceptor redirects all later intercepted calls on this proxy; the static
    * Method handles stay shared by every instance.
    */
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   /** Rethrows any throwable, checked or not, without wrapping it. */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable is erased, so no check runs and the original throwable
      // propagates; at call sites T is inferred as RuntimeException, so checked exceptions need no
      // throws clause, and the return type lets callers write throw rethrow(thrown).
      throw (T) thrown;
   }
}
