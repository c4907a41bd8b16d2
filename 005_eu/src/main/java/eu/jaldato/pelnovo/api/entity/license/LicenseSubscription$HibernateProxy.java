/*
 * Makes a Hibernate proxy subclass of LicenseSubscription in which calls are passed to an
 * interceptor instead of running the entity's own code. Apart from the persistence-bookkeeping and
 * dirty-tracking methods and $$_hibernate_set_interceptor, each overridden method builds an
 * argument array and hands it to ProxyConfiguration.InterceptorDispatcher. It also passes a
 * reflective Method handle, a fallback value and this instance's interceptor. The Method handles
 * are static and resolved once when the class initializes. The interceptor is per instance and
 * only exists after $$_hibernate_set_interceptor has been called. Any Throwable coming back from
 * the dispatcher, checked or not, is passed up unchanged through rethrow.
 */
package eu.jaldato.pelnovo.api.entity.license;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.SubscriptionExtensionState;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;

import java.lang.reflect.Method;
import java.sql.Timestamp;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing lets the proxy be used wherever a LicenseSubscription is expected. No method here
 * touches the inherited state, lastAttemptDate or lastAttemptFailure fields, because their
 * getters, setters and read/write methods are all overridden to go through the dispatcher.
 */
public class LicenseSubscription$HibernateProxy extends LicenseSubscription implements HibernateProxy, ProxyConfiguration {

	/* ******************************* */
	/* Generated Proxy Instance Fields */
	/* ******************************* */
	private  ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	/**
	 * Each handle is assigned exactly once in the static block at the end of the class. It tells
	 * the interceptor which method was called, since every forwarding method hands the dispatcher
	 * the same kind of argument array.
	 */
	private  static final Method $$_hibernate_toStringMethod;
	private  static final Method $$_hibernate_equalsMethod;
	private  static final Method $$_hibernate_hashCodeMethod;
	private  static final Method $$_hibernate_filterByPrivilegesMethod;
	private  static final Method $$_hibernate_getNameAndGuidMethod;
	private  static final Method $$_hibernate_getNameGuidAndTypeMethod;
	private  static final Method $$_hibernate_getGuidMethod;
	private  static final Method $$_hibernate_getVerMethod;
	private  static final Method $$_hibernate_setGuidMethod;
	private  static final Method $$_hibernate_setVerMethod;
	private  static final Method $$_hibernate_compareToMethod;
	private  static final Method $$_hibernate_getAuditEntityNameMethod;
	private  static final Method $$_hibernate_getStateMethod;
	private  static final Method $$_hibernate_getLastAttemptDateMethod;
	private  static final Method $$_hibernate_getLastAttemptFailureMethod;
	private  static final Method $$_hibernate_setStateMethod;
	private  static final Method $$_hibernate_setLastAttemptDateMethod;
	private  static final Method $$_hibernate_setLastAttemptFailureMethod;
	/**
	 * Resolved on HibernateProxy rather than on the entity, because these two methods come from
	 * the proxy interface and not from LicenseSubscription.
	 */
	private  static final Method $$_hibernate_getHibernateLazyInitializerMethod;
	private  static final Method $$_hibernate_writeReplaceMethod;
	/**
	 * The field read and write handles are resolved on LicenseSubscription so that the interceptor
	 * sees the entity's own accessor methods.
	 */
	private  static final Method $$_hibernate_read_guid;
	private  static final Method $$_hibernate_write_guid;
	private  static final Method $$_hibernate_read_ver;
	private  static final Method $$_hibernate_write_ver;
	private  static final Method $$_hibernate_read_state;
	private  static final Method $$_hibernate_write_state;
	private  static final Method $$_hibernate_read_lastAttemptDate;
	private  static final Method $$_hibernate_write_lastAttemptDate;
	private  static final Method $$_hibernate_read_lastAttemptFailure;
	private  static final Method $$_hibernate_write_lastAttemptFailure;
	/**
	 * Forwards with an empty argument array and a null fallback. The dispatcher's Object result is
	 * cast to String.
	 */
	public  String toString() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_toStringMethod,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			// rethrow throws before it can return. Its RuntimeException return type only lets this
			// throw statement end the method for the compiler, so no return value is needed after
			// the catch.
			throw rethrow(thrown);
		}
	}

	/**
	 * Although only CloneNotSupportedException is declared, any Throwable from the dispatcher
	 * still escapes unchanged through rethrow.
	 */
	protected  Object clone() throws CloneNotSupportedException {
		try {
			return ProxyConfiguration.InterceptorDispatcher.intercept(this, $$_hibernate_cloneMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public  boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
		try {
			// Primitive-returning methods pass a boxed false or 0 as the fallback instead of null.
			// Casting a null Object to boolean or int would throw NullPointerException on
			// unboxing, so a boxed false simply unboxes to false.
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_filterByPrivilegesMethod,
					new Object[] { cacheInstance },
					(Object) false,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public  int hashCode() {
		try {
			// The fallback is a boxed 0 so that the (int) cast can always unbox it. Hash-based
			// collections therefore see whatever the interceptor returns, or 0.
			return (int) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_hashCodeMethod,
					new Object[] {},
					(Object) 0,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * obj is placed in the argument array as given, including null, so the interceptor alone
	 * decides equality. The fallback is false.
	 */
	public  boolean equals(Object obj) {
		try {
			return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_equalsMethod,
					new Object[] { obj },
					(Object) false,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Uses a handle resolved on AbstractEntity, the same declaring type as the guid, ver and
	 * compareTo handles.
	 */
	public NameAndGuid getNameAndGuid() {
		try {
			return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_getNameAndGuidMethod,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public NameGuidAndType getNameGuidAndType() {
		try {
			return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_getNameGuidAndTypeMethod,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}


	/**
	 * guid and ver accessors are forwarded with AbstractEntity handles. The setters below pass
	 * their single argument as a one-element array.
	 */
	public  String getGuid() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_getGuidMethod,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Long getVer() {
		try {
			return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_getVerMethod,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * For void methods the dispatcher's return value is discarded, so the null fallback has no
	 * effect on callers.
	 */
	public  void setGuid(String guid) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_setGuidMethod,
					new Object[] { guid },
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public  void setVer(Long ver) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_setVerMethod,
					new Object[] { ver },
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * A fallback of 0 would make the proxy order as equal to o when the dispatcher falls back.
	 */
	public int compareTo(AbstractEntity o) {
		try {
			return (int) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_compareToMethod,
					new Object[] { o },
					(Object) 0,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Forwarded like every other business method, even though the entity's own version returns a
	 * constant string.
	 */
	public String getAuditEntityName() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_getAuditEntityNameMethod,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * State and last-attempt accessors use handles resolved on LicenseSubscription, which declares
	 * them.
	 */
	public SubscriptionExtensionState getState() {
		try {
			return (SubscriptionExtensionState) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_getStateMethod,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Timestamp getLastAttemptDate() {
		try {
			return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_getLastAttemptDateMethod,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String getLastAttemptFailure() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_getLastAttemptFailureMethod,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Setters forward the new value in a one-element array. Whether and where it is stored is
	 * decided by the interceptor, not by this class.
	 */
	public void setState(SubscriptionExtensionState state) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_setStateMethod,
					new Object[] { state },
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLastAttemptDate(Timestamp lastAttemptDate) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_setLastAttemptDateMethod,
					new Object[] { lastAttemptDate },
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void setLastAttemptFailure(String lastAttemptFailure) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_setLastAttemptFailureMethod,
					new Object[] { lastAttemptFailure },
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	/**
	 * From here through $$_hibernate_getCollectionTracker, each method calls the superclass
	 * directly without the dispatcher. Entity entry, list links, instance id, attribute
	 * interceptor and dirty tracker are therefore read and written on this proxy object's own
	 * inherited fields.
	 */
	public  Object $$_hibernate_getEntityInstance() {
		return super.$$_hibernate_getEntityInstance();
	}

	public  EntityEntry $$_hibernate_getEntityEntry() {
		return super.$$_hibernate_getEntityEntry();
	}

	public  void $$_hibernate_setEntityEntry(EntityEntry $$_hibernate_entityEntry) {
		super.$$_hibernate_setEntityEntry($$_hibernate_entityEntry);

	}

	public  ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return super.$$_hibernate_getPreviousManagedEntity();

	}

	public  void $$_hibernate_setPreviousManagedEntity(ManagedEntity $$_hibernate_previousManagedEntity) {
		super.$$_hibernate_setPreviousManagedEntity($$_hibernate_previousManagedEntity);

	}

	public  ManagedEntity $$_hibernate_getNextManagedEntity() {
		return super.$$_hibernate_getNextManagedEntity();

	}

	public  void $$_hibernate_setNextManagedEntity(ManagedEntity $$_hibernate_nextManagedEntity) {
		super.$$_hibernate_setNextManagedEntity($$_hibernate_nextManagedEntity);

	}

	public  boolean $$_hibernate_useTracker() {
		return super.$$_hibernate_useTracker();

	}

	public  void $$_hibernate_setUseTracker(boolean $$_hibernate_useTracker) {
		super.$$_hibernate_setUseTracker($$_hibernate_useTracker);

	}

	public  int $$_hibernate_getInstanceId() {
		return super.$$_hibernate_getInstanceId();

	}

	public  void $$_hibernate_setInstanceId(int $$_hibernate_instanceId) {
		super.$$_hibernate_setInstanceId($$_hibernate_instanceId);

	}

	/**
	 * The superclass stores all four values on this proxy and returns the entry held before the
	 * call, or null if none was set.
	 */
	public  EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry $$_hibernate_entityEntry, ManagedEntity $$_hibernate_previousManagedEntity, ManagedEntity $$_hibernate_nextManagedEntity, int $$_hibernate_instanceId) {
		return super.$$_hibernate_setPersistenceInfo($$_hibernate_entityEntry, $$_hibernate_previousManagedEntity, $$_hibernate_nextManagedEntity, $$_hibernate_instanceId);
	}

	/**
	 * This is the attribute interceptor kept in the inherited field, separate from the
	 * ProxyConfiguration.Interceptor that all forwarded calls use.
	 */
	public  PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return super.$$_hibernate_getInterceptor();

	}

	public  void $$_hibernate_setInterceptor(PersistentAttributeInterceptor $$_hibernate_attributeInterceptor) {
		super.$$_hibernate_setInterceptor($$_hibernate_attributeInterceptor);

	}

	/**
	 * The superclass creates a SimpleFieldTracker on the first tracked change, so the proxy gets a
	 * tracker of its own, independent of any other LicenseSubscription instance.
	 */
	public  void $$_hibernate_trackChange(String $$_hibernate_attributeName) {
		super.$$_hibernate_trackChange($$_hibernate_attributeName);

	}

	/**
	 * Returns an empty array if nothing has been tracked on this proxy yet, since the superclass
	 * checks for a missing tracker.
	 */
	public  String[] $$_hibernate_getDirtyAttributes() {
		return super.$$_hibernate_getDirtyAttributes();

	}

	public  boolean $$_hibernate_hasDirtyAttributes() {
		return super.$$_hibernate_hasDirtyAttributes();

	}

	public  void $$_hibernate_clearDirtyAttributes() {
		super.$$_hibernate_clearDirtyAttributes();

	}

	public  void $$_hibernate_suspendDirtyTracking(boolean $$_hibernate_suspend) {
		super.$$_hibernate_suspendDirtyTracking($$_hibernate_suspend);

	}

	/**
	 * Always the no-op collection tracker from the superclass.
	 */
	public  CollectionTracker $$_hibernate_getCollectionTracker() {
		return super.$$_hibernate_getCollectionTracker();

	}

	/**
	 * Field-level readers are forwarded too. On the proxy, getState and $$_hibernate_read_state
	 * both reach the interceptor, but with different Method handles, so the interceptor can tell
	 * which one was called.
	 */
	public String $$_hibernate_read_guid() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_read_guid,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The superclass writer would store guid directly. Here the write goes to the interceptor, and
	 * no dirty tracking happens on this object.
	 */
	public void $$_hibernate_write_guid(String guid) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_write_guid,
					new Object[] { guid },
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The superclass version updates ver through the attribute interceptor before returning it.
	 * The proxy version skips that and forwards the call instead.
	 */
	public Long $$_hibernate_read_ver() {
		try {
			return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_read_ver,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void $$_hibernate_write_ver(Long ver) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_write_ver,
					new Object[] { ver },
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Forwarded instead of reading the inherited state field, which this proxy never fills.
	 */
	public SubscriptionExtensionState $$_hibernate_read_state() {
		try {
			return (SubscriptionExtensionState) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_read_state,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * The superclass writer compares old and new values to record a dirty state. Here that
	 * comparison does not run on the proxy.
	 */
	public void $$_hibernate_write_state(SubscriptionExtensionState state) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_write_state,
					new Object[] { state },
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public Timestamp $$_hibernate_read_lastAttemptDate() {
		try {
			return (Timestamp) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_read_lastAttemptDate,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void $$_hibernate_write_lastAttemptDate(Timestamp lastAttemptDate) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_write_lastAttemptDate,
					new Object[] { lastAttemptDate },
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public String $$_hibernate_read_lastAttemptFailure() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_read_lastAttemptFailure,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void $$_hibernate_write_lastAttemptFailure(String lastAttemptFailure) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_write_lastAttemptFailure,
					new Object[] { lastAttemptFailure },
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * HibernateProxy is Serializable, so Java serialization calls this public writeReplace.
	 * Whatever the interceptor returns is written in place of the proxy.
	 */
	public Object writeReplace() {
		try {
			return ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_writeReplaceMethod,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Forwarded like the other interface methods, with a null fallback.
	 */
	public LazyInitializer getHibernateLazyInitializer() {
		try {
			return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(
					this,
					$$_hibernate_getHibernateLazyInitializerMethod,
					new Object[] {},
					(Object) null,
					this.$$_hibernate_interceptor
			);
		}
		catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Plain field store with no synchronization. Until it runs, every forwarding method passes a
	 * null interceptor to the dispatcher.
	 */
	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		this.$$_hibernate_interceptor = interceptor;
	}

	// Rethrows any throwable unchecked, so checked exceptions pass through methods that don't declare them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Generic type erasure makes this cast unchecked at runtime, so no ClassCastException
		// occurs and the original exception object propagates as is.
		throw (T) thrown;
	}

	/**
	 * Declared after clone() uses it, which Java permits for static fields. It is assigned at the
	 * end of the static block like the other handles.
	 */
	private  static final Method $$_hibernate_cloneMethod;

	static {
		// getMethod looks up public methods by exact name and parameter types. Renaming a method
		// or changing a parameter type in LicenseSubscription, AbstractEntity or Filterable makes
		// the lookup fail here.
		try {
			// equals and hashCode are looked up through AbstractEntity, so getMethod returns
			// whichever public equals and hashCode that class has, its own or inherited.
			$$_hibernate_equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
			$$_hibernate_hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
			// Resolved on the Filterable interface that declares it, not on an entity class.
			$$_hibernate_filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", RbacPrivilegeCacheInstance.class);
			$$_hibernate_getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
			$$_hibernate_getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
			$$_hibernate_getGuidMethod = AbstractEntity.class.getMethod("getGuid");
			$$_hibernate_getVerMethod = AbstractEntity.class.getMethod("getVer");
			$$_hibernate_setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
			$$_hibernate_setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
			$$_hibernate_compareToMethod = AbstractEntity.class.getMethod("compareTo", AbstractEntity.class);
			$$_hibernate_getAuditEntityNameMethod = LicenseSubscription.class.getMethod("getAuditEntityName");
			$$_hibernate_getStateMethod = LicenseSubscription.class.getMethod("getState");
			$$_hibernate_getLastAttemptDateMethod = LicenseSubscription.class.getMethod("getLastAttemptDate");
			$$_hibernate_getLastAttemptFailureMethod = LicenseSubscription.class.getMethod("getLastAttemptFailure");
			$$_hibernate_setStateMethod = LicenseSubscription.class.getMethod("setState", SubscriptionExtensionState.class);
			$$_hibernate_setLastAttemptDateMethod = LicenseSubscription.class.getMethod("setLastAttemptDate", Timestamp.class);
			$$_hibernate_setLastAttemptFailureMethod = LicenseSubscription.class.getMethod("setLastAttemptFailure", String.class);
			$$_hibernate_getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
			$$_hibernate_writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			// getMethod on LicenseSubscription returns its own public readers and writers,
			// including the guid and ver ones it overrides.
			$$_hibernate_read_guid = LicenseSubscription.class.getMethod("$$_hibernate_read_guid");
			$$_hibernate_write_guid = LicenseSubscription.class.getMethod("$$_hibernate_write_guid", String.class);
			$$_hibernate_read_ver = LicenseSubscription.class.getMethod("$$_hibernate_read_ver");
			$$_hibernate_write_ver = LicenseSubscription.class.getMethod("$$_hibernate_write_ver", Long.class);
			$$_hibernate_read_state = LicenseSubscription.class.getMethod("$$_hibernate_read_state");
			$$_hibernate_write_state = LicenseSubscription.class.getMethod("$$_hibernate_write_state", SubscriptionExtensionState.class);
			$$_hibernate_read_lastAttemptDate = LicenseSubscription.class.getMethod("$$_hibernate_read_lastAttemptDate");
			$$_hibernate_write_lastAttemptDate = LicenseSubscription.class.getMethod("$$_hibernate_write_lastAttemptDate", Timestamp.class);
			$$_hibernate_read_lastAttemptFailure = LicenseSubscription.class.getMethod("$$_hibernate_read_lastAttemptFailure");
			$$_hibernate_write_lastAttemptFailure = LicenseSubscription.class.getMethod("$$_hibernate_write_lastAttemptFailure", String.class);
			// toString is resolved on Object, the class that declares it.
			$$_hibernate_toStringMethod = Object.class.getMethod("toString");
			// getDeclaredMethod is needed here because clone is protected on Object, and getMethod
			// only returns public methods.
			$$_hibernate_cloneMethod = Object.class.getDeclaredMethod("clone");
		}
		catch (Throwable thrown) {
			// A Throwable that is not an Error, leaving a static initializer, is wrapped by the
			// JVM in ExceptionInInitializerError, so a single failed lookup makes the whole proxy
			// class unusable.
			throw rethrow(thrown);
		}
	}
}
