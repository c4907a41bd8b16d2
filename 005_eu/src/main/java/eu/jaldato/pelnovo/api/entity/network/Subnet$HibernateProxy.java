/*
 * Stands in for a Subnet entity by routing Subnet's getters and setters, the per-attribute read
 * and write accessors, and equals, hashCode, toString and clone through
 * ProxyConfiguration.InterceptorDispatcher.intercept. Each call passes the cached Method that
 * names the call, its arguments in an array, a fallback value and the interceptor held in a field.
 * That interceptor is installed through $$_hibernate_set_interceptor; until then the field is
 * null, and each intercepted call passes that null along. The static initializer resolves every
 * Method once, when the class loads, so the proxy methods do no lookup themselves. The
 * ManagedEntity and dirty-tracking methods skip the interceptor and call the superclass directly,
 * and every failure leaves through rethrow without being wrapped.
 */
package eu.jaldato.pelnovo.api.entity.network;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing Subnet lets the proxy go wherever a Subnet or AbstractEntity is expected.
 * HibernateProxy contributes writeReplace and getHibernateLazyInitializer, which the static
 * initializer looks up on that interface, and ProxyConfiguration contributes the interceptor
 * setter at the end of the class.
 */
public class Subnet$HibernateProxy extends Subnet implements HibernateProxy, ProxyConfiguration {
   /**
    * Assigned only in $$_hibernate_set_interceptor and read afresh by every intercepted method
    * rather than captured, so setting it again changes where all later calls go.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Each of these fields holds the Method that exactly one proxy method hands to the dispatcher
    * as the identity of its call. The static initializer assigns all of them from the declaring
    * type, which is Subnet, AbstractEntity, Object, HibernateProxy or Filterable, never from this
    * class.
    */
   private static final Method cachedValue$Oq7PxaHE$8403tn0;
   private static final Method cachedValue$Oq7PxaHE$js204j0;
   private static final Method cachedValue$Oq7PxaHE$cop4ns0;
   private static final Method cachedValue$Oq7PxaHE$5bcrvj3;
   private static final Method cachedValue$Oq7PxaHE$vm0i2l1;
   private static final Method cachedValue$Oq7PxaHE$lk7fgq3;
   private static final Method cachedValue$Oq7PxaHE$lbmved3;
   private static final Method cachedValue$Oq7PxaHE$da3p6g2;
   private static final Method cachedValue$Oq7PxaHE$gpia792;
   private static final Method cachedValue$Oq7PxaHE$80tdpd1;
   private static final Method cachedValue$Oq7PxaHE$o23rrk2;
   private static final Method cachedValue$Oq7PxaHE$trjg9o3;
   private static final Method cachedValue$Oq7PxaHE$e0eaqa3;
   private static final Method cachedValue$Oq7PxaHE$3bqu523;
   private static final Method cachedValue$Oq7PxaHE$4totaj2;
   private static final Method cachedValue$Oq7PxaHE$bcg5872;
   private static final Method cachedValue$Oq7PxaHE$i23fsn1;
   private static final Method cachedValue$Oq7PxaHE$kdc0k23;
   private static final Method cachedValue$Oq7PxaHE$hp1ine0;
   private static final Method cachedValue$Oq7PxaHE$2ci1411;
   private static final Method cachedValue$Oq7PxaHE$7p6du13;
   private static final Method cachedValue$Oq7PxaHE$dm3qli0;
   private static final Method cachedValue$Oq7PxaHE$l4pud40;
   private static final Method cachedValue$Oq7PxaHE$m9dqmi3;
   private static final Method cachedValue$Oq7PxaHE$bupjf12;
   private static final Method cachedValue$Oq7PxaHE$b2qn3b2;
   private static final Method cachedValue$Oq7PxaHE$gg4t2k2;
   private static final Method cachedValue$Oq7PxaHE$ooa4ar1;
   private static final Method cachedValue$Oq7PxaHE$4cscpe1;
   private static final Method cachedValue$Oq7PxaHE$enddu12;
   private static final Method cachedValue$Oq7PxaHE$oav1421;
   private static final Method cachedValue$Oq7PxaHE$685ffi0;
   private static final Method cachedValue$Oq7PxaHE$d33obv0;
   private static final Method cachedValue$Oq7PxaHE$k3v4ai0;
   private static final Method cachedValue$Oq7PxaHE$jfjdkt3;
   private static final Method cachedValue$Oq7PxaHE$73k88i1;
   private static final Method cachedValue$Oq7PxaHE$udipdr1;
   private static final Method cachedValue$Oq7PxaHE$1al0ql1;
   private static final Method cachedValue$Oq7PxaHE$0u09oi3;
   private static final Method cachedValue$Oq7PxaHE$n2lhcv2;
   private static final Method cachedValue$Oq7PxaHE$g3uate1;
   private static final Method cachedValue$Oq7PxaHE$odrmdu0;
   private static final Method cachedValue$Oq7PxaHE$ed0ikh3;
   private static final Method cachedValue$Oq7PxaHE$7m9oaq0;
   private static final Method cachedValue$Oq7PxaHE$edst862;
   private static final Method cachedValue$Oq7PxaHE$3fh7ie3;
   private static final Method cachedValue$Oq7PxaHE$u35u3b3;
   private static final Method cachedValue$Oq7PxaHE$5d7hjg0;
   private static final Method cachedValue$Oq7PxaHE$q70bpp2;
   private static final Method cachedValue$Oq7PxaHE$6i84eq1;
   private static final Method cachedValue$Oq7PxaHE$r85hn53;

   /**
    * Even toString is routed through the interceptor, with Object.toString as its identity, so
    * logging or printing the proxy shows whatever the interceptor produces.
    */
   public String toString() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$4cscpe1, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         // Nothing is wrapped here: rethrow throws the same Throwable it receives, so a caller
         // sees the exact exception type raised behind the interceptor, checked ones included.
         // Every intercepted method below ends the same way.
         throw rethrow(thrown);
      }
   }

   protected Object clone() throws CloneNotSupportedException {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$7m9oaq0, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The identity comes from the Filterable interface rather than from Subnet, and the single
    * cache argument travels in a one-element array.
    */
   public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
      try {
         // The fallback is false rather than null because the result is cast to Boolean and then
         // unboxed to boolean, and unboxing a null would throw NullPointerException.
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$0u09oi3, new Object[]{cacheInstance}, false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Identity is AbstractEntity.hashCode, so putting a proxy into a hash-based set or map depends
    * on the value the interceptor returns.
    */
   public int hashCode() {
      try {
         // Fallback 0 for the same reason as false above: the Integer result is unboxed to int.
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$6i84eq1, new Object[0], 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * A null argument still produces a one-element array, new Object[]{null} of length 1, so the
    * interceptor always receives exactly one argument for equals.
    */
   public boolean equals(Object other) {
      try {
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$2ci1411, new Object[]{other}, false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Identity is AbstractEntity.getNameAndGuid, as with getNameGuidAndType, getGuid, getVer,
    * setGuid and setVer below; the other getters and setters are looked up on Subnet.
    */
   public NameAndGuid getNameAndGuid() {
      try {
         return (NameAndGuid)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$da3p6g2, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public NameGuidAndType getNameGuidAndType() {
      try {
         return (NameGuidAndType)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$dm3qli0, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getGuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$k3v4ai0, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * getVer returns the wrapper Long, so a null fallback is acceptable here: there is no unboxing
    * to fail.
    */
   public Long getVer() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$n2lhcv2, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The dispatcher's return value is ignored for void methods; the null fallback only fills the
    * parameter.
    */
   public void setGuid(String guid) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$kdc0k23, new Object[]{guid}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setVer(Long ver) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$lbmved3, new Object[]{ver}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Fallback 0 for compareTo because the Integer result is unboxed to int.
    */
   public int compareTo(AbstractEntity other) {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$vm0i2l1, new Object[]{other}, 0, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Identity is Subnet.getAuditEntityName, which in Subnet returns getName(). When called on the
    * proxy, the result comes from the interceptor.
    */
   public String getAuditEntityName() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$gg4t2k2, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getUuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$ed0ikh3, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getName() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$u35u3b3, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * isPresent returns a primitive and therefore needs the false fallback, while getDhcpEnabled
    * below returns a Boolean wrapper with a null fallback, so null can reach that caller but not
    * this one.
    */
   public boolean isPresent() {
      try {
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$b2qn3b2, new Object[0], false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * A null result is passed through to the caller unchanged, since there is no unboxing for the
    * wrapper type.
    */
   public Boolean getDhcpEnabled() {
      try {
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$80tdpd1, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getCidr() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$7p6du13, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String getGatewayIp() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$i23fsn1, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Integer wrapper with a null fallback, so there is no unboxing step here.
    */
   public Integer getIpVersion() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$js204j0, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * network is declared as a lazily fetched many-to-one in Subnet, and on the proxy reading it is
    * also decided by the interceptor.
    */
   public Network getNetwork() {
      try {
         return (Network)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$trjg9o3, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setUuid(String uuid) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$enddu12, new Object[]{uuid}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setName(String name) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$udipdr1, new Object[]{name}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The primitive argument is autoboxed into a Boolean inside the array, while the identity
    * Method was looked up with boolean.class to match setPresent(boolean).
    */
   public void setPresent(boolean present) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$d33obv0, new Object[]{present}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setDhcpEnabled(Boolean dhcpEnabled) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$edst862, new Object[]{dhcpEnabled}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setCidr(String cidr) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$73k88i1, new Object[]{cidr}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setGatewayIp(String gatewayIp) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$q70bpp2, new Object[]{gatewayIp}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void setIpVersion(Integer ipVersion) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$5d7hjg0, new Object[]{ipVersion}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The Network argument is passed as is; the proxy itself does not check it or follow the other
    * side of the relation.
    */
   public void setNetwork(Network network) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$l4pud40, new Object[]{network}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * This method and the ones down to $$_hibernate_getCollectionTracker call the superclass
    * directly without the interceptor. They therefore run Subnet's code on this proxy object
    * itself, not on anything the interceptor resolves to.
    */
   public Object $$_hibernate_getEntityInstance() {
      return super.$$_hibernate_getEntityInstance();
   }

   public EntityEntry $$_hibernate_getEntityEntry() {
      return super.$$_hibernate_getEntityEntry();
   }

   /**
    * The entry is handed straight to the superclass with no null check.
    */
   public void $$_hibernate_setEntityEntry(EntityEntry entry) {
      super.$$_hibernate_setEntityEntry(entry);
   }

   /**
    * The previous and next accessors below simply pass through to the superclass in the same way.
    */
   public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
      return super.$$_hibernate_getPreviousManagedEntity();
   }

   public void $$_hibernate_setPreviousManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setPreviousManagedEntity(entity);
   }

   public ManagedEntity $$_hibernate_getNextManagedEntity() {
      return super.$$_hibernate_getNextManagedEntity();
   }

   public void $$_hibernate_setNextManagedEntity(ManagedEntity entity) {
      super.$$_hibernate_setNextManagedEntity(entity);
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
    * All four values go to the superclass in one call, and its EntityEntry result is returned
    * unchanged.
    */
   public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
      return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
   }

   public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
      return super.$$_hibernate_getInterceptor();
   }

   /**
    * This PersistentAttributeInterceptor is stored by the superclass and is separate from the
    * ProxyConfiguration.Interceptor held in the field above. Setting one does not set the other.
    */
   public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
      super.$$_hibernate_setInterceptor(interceptor);
   }

   /**
    * The dirty-tracking methods below also bypass the interceptor, so changes tracked here are
    * recorded on the proxy object's own inherited state.
    */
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
    * Unlike the ManagedEntity methods above, each read and write accessor goes through the
    * interceptor, with the Subnet method of the same name as its identity. This holds even for
    * guid and ver, whose plain getters and setters use AbstractEntity methods.
    */
   public String $$_hibernate_read_guid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$3fh7ie3, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The written value travels as the only element of the argument array.
    */
   public void $$_hibernate_write_guid(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$685ffi0, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Long $$_hibernate_read_ver() {
      try {
         return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$ooa4ar1, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_ver(Long value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$jfjdkt3, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_uuid() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$lk7fgq3, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_uuid(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$odrmdu0, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_name() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$5bcrvj3, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_name(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$8403tn0, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Primitive boolean return, hence the false fallback and not null.
    */
   public boolean $$_hibernate_read_present() {
      try {
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$oav1421, new Object[0], false, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_present(boolean value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$3bqu523, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Boolean $$_hibernate_read_dhcpEnabled() {
      try {
         return (Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$1al0ql1, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The Boolean wrapper is passed as is, so a null dhcpEnabled reaches the interceptor as a null
    * array element.
    */
   public void $$_hibernate_write_dhcpEnabled(Boolean value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$4totaj2, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_cidr() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$e0eaqa3, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_cidr(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$hp1ine0, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public String $$_hibernate_read_gatewayIp() {
      try {
         return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$bupjf12, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_gatewayIp(String value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$g3uate1, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Integer $$_hibernate_read_ipVersion() {
      try {
         return (Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$cop4ns0, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The Integer wrapper is passed unchanged and may be null.
    */
   public void $$_hibernate_write_ipVersion(Integer value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$r85hn53, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Network $$_hibernate_read_network() {
      try {
         return (Network)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$m9dqmi3, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public void $$_hibernate_write_network(Network value) {
      try {
         ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$bcg5872, new Object[]{value}, (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * When Java serialization writes this object, it substitutes whatever writeReplace returns, so
    * the serialized form is whatever the interceptor returns for this call.
    */
   public Object writeReplace() {
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$gpia792, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Identity is looked up on the HibernateProxy interface, and the proxy returns whatever the
    * interceptor yields, cast to LazyInitializer.
    */
   public LazyInitializer getHibernateLazyInitializer() {
      try {
         return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, cachedValue$Oq7PxaHE$o23rrk2, new Object[0], (Object)null, this.$$_hibernate_interceptor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * A plain assignment with no null check: passing null puts the proxy back into the state where
    * every intercepted call passes a null interceptor.
    */
   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      this.$$_hibernate_interceptor = interceptor;
   }

   // Rethrows any throwable unchecked; the return type only lets callers write "throw rethrow(...)".
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so it can never fail and the original Throwable is
      // thrown as is. At the call sites T has no bound and is inferred as RuntimeException, which
      // is why a checked exception can pass without a throws clause.
      throw (T) thrown;
   }

   static {
      // Every lookup here depends on the exact public signature in the named type. Renaming,
      // removing or hiding setCidr(String) in Subnet, or changing its parameter type, makes
      // getMethod throw NoSuchMethodException while this class loads.
      try {
         cachedValue$Oq7PxaHE$8403tn0 = Subnet.class.getMethod("$$_hibernate_write_name", String.class);
         cachedValue$Oq7PxaHE$js204j0 = Subnet.class.getMethod("getIpVersion");
         cachedValue$Oq7PxaHE$cop4ns0 = Subnet.class.getMethod("$$_hibernate_read_ipVersion");
         cachedValue$Oq7PxaHE$5bcrvj3 = Subnet.class.getMethod("$$_hibernate_read_name");
         // compareTo is fetched with AbstractEntity as its parameter type, which matches the
         // compareTo(AbstractEntity) overridden above.
         cachedValue$Oq7PxaHE$vm0i2l1 = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
         cachedValue$Oq7PxaHE$lk7fgq3 = Subnet.class.getMethod("$$_hibernate_read_uuid");
         cachedValue$Oq7PxaHE$lbmved3 = AbstractEntity.class.getMethod("setVer", Long.class);
         cachedValue$Oq7PxaHE$da3p6g2 = AbstractEntity.class.getMethod("getNameAndGuid");
         // writeReplace and getHibernateLazyInitializer below come from the HibernateProxy
         // interface, not from Subnet.
         cachedValue$Oq7PxaHE$gpia792 = HibernateProxy.class.getMethod("writeReplace");
         cachedValue$Oq7PxaHE$80tdpd1 = Subnet.class.getMethod("getDhcpEnabled");
         cachedValue$Oq7PxaHE$o23rrk2 = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
         cachedValue$Oq7PxaHE$trjg9o3 = Subnet.class.getMethod("getNetwork");
         cachedValue$Oq7PxaHE$e0eaqa3 = Subnet.class.getMethod("$$_hibernate_read_cidr");
         // The parameter type is the primitive boolean.class. Looking it up with Boolean.class
         // would not find the method.
         cachedValue$Oq7PxaHE$3bqu523 = Subnet.class.getMethod("$$_hibernate_write_present", boolean.class);
         cachedValue$Oq7PxaHE$4totaj2 = Subnet.class.getMethod("$$_hibernate_write_dhcpEnabled", Boolean.class);
         cachedValue$Oq7PxaHE$bcg5872 = Subnet.class.getMethod("$$_hibernate_write_network", Network.class);
         cachedValue$Oq7PxaHE$i23fsn1 = Subnet.class.getMethod("getGatewayIp");
         cachedValue$Oq7PxaHE$kdc0k23 = AbstractEntity.class.getMethod("setGuid", String.class);
         cachedValue$Oq7PxaHE$hp1ine0 = Subnet.class.getMethod("$$_hibernate_write_cidr", String.class);
         // getMethod on AbstractEntity returns its public equals, whether declared there or
         // inherited from Object.
         cachedValue$Oq7PxaHE$2ci1411 = AbstractEntity.class.getMethod("equals", Object.class);
         cachedValue$Oq7PxaHE$7p6du13 = Subnet.class.getMethod("getCidr");
         cachedValue$Oq7PxaHE$dm3qli0 = AbstractEntity.class.getMethod("getNameGuidAndType");
         cachedValue$Oq7PxaHE$l4pud40 = Subnet.class.getMethod("setNetwork", Network.class);
         cachedValue$Oq7PxaHE$m9dqmi3 = Subnet.class.getMethod("$$_hibernate_read_network");
         cachedValue$Oq7PxaHE$bupjf12 = Subnet.class.getMethod("$$_hibernate_read_gatewayIp");
         cachedValue$Oq7PxaHE$b2qn3b2 = Subnet.class.getMethod("isPresent");
         cachedValue$Oq7PxaHE$gg4t2k2 = Subnet.class.getMethod("getAuditEntityName");
         cachedValue$Oq7PxaHE$ooa4ar1 = Subnet.class.getMethod("$$_hibernate_read_ver");
         // toString is taken from Object, because getMethod on Object finds that public method
         // directly.
         cachedValue$Oq7PxaHE$4cscpe1 = Object.class.getMethod("toString");
         cachedValue$Oq7PxaHE$enddu12 = Subnet.class.getMethod("setUuid", String.class);
         cachedValue$Oq7PxaHE$oav1421 = Subnet.class.getMethod("$$_hibernate_read_present");
         cachedValue$Oq7PxaHE$685ffi0 = Subnet.class.getMethod("$$_hibernate_write_guid", String.class);
         cachedValue$Oq7PxaHE$d33obv0 = Subnet.class.getMethod("setPresent", boolean.class);
         cachedValue$Oq7PxaHE$k3v4ai0 = AbstractEntity.class.getMethod("getGuid");
         cachedValue$Oq7PxaHE$jfjdkt3 = Subnet.class.getMethod("$$_hibernate_write_ver", Long.class);
         cachedValue$Oq7PxaHE$73k88i1 = Subnet.class.getMethod("setCidr", String.class);
         cachedValue$Oq7PxaHE$udipdr1 = Subnet.class.getMethod("setName", String.class);
         cachedValue$Oq7PxaHE$1al0ql1 = Subnet.class.getMethod("$$_hibernate_read_dhcpEnabled");
         // The only lookup against Filterable, matching the interface-level identity used by
         // filterByPrivileges.
         cachedValue$Oq7PxaHE$0u09oi3 = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
         cachedValue$Oq7PxaHE$n2lhcv2 = AbstractEntity.class.getMethod("getVer");
         cachedValue$Oq7PxaHE$g3uate1 = Subnet.class.getMethod("$$_hibernate_write_gatewayIp", String.class);
         cachedValue$Oq7PxaHE$odrmdu0 = Subnet.class.getMethod("$$_hibernate_write_uuid", String.class);
         cachedValue$Oq7PxaHE$ed0ikh3 = Subnet.class.getMethod("getUuid");
         // getDeclaredMethod is required here because clone is protected on Object, and getMethod
         // returns only public members.
         cachedValue$Oq7PxaHE$7m9oaq0 = Object.class.getDeclaredMethod("clone");
         cachedValue$Oq7PxaHE$edst862 = Subnet.class.getMethod("setDhcpEnabled", Boolean.class);
         cachedValue$Oq7PxaHE$3fh7ie3 = Subnet.class.getMethod("$$_hibernate_read_guid");
         cachedValue$Oq7PxaHE$u35u3b3 = Subnet.class.getMethod("getName");
         cachedValue$Oq7PxaHE$5d7hjg0 = Subnet.class.getMethod("setIpVersion", Integer.class);
         cachedValue$Oq7PxaHE$q70bpp2 = Subnet.class.getMethod("setGatewayIp", String.class);
         // hashCode, like equals, is resolved through AbstractEntity.
         cachedValue$Oq7PxaHE$6i84eq1 = AbstractEntity.class.getMethod("hashCode");
         cachedValue$Oq7PxaHE$r85hn53 = Subnet.class.getMethod("$$_hibernate_write_ipVersion", Integer.class);
      } catch (Throwable thrown) {
         // Anything that is not an Error, such as NoSuchMethodException, is wrapped by the JVM in
         // ExceptionInInitializerError. The class then stays uninitialized, and later uses of it
         // fail with NoClassDefFoundError.
         throw rethrow(thrown);
      }
   }
}
