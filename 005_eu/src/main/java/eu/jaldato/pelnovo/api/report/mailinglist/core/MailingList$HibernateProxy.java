/*
 * Subclass of MailingList that sends entity accessors, Object methods and field read/write hooks
 * through a Hibernate ProxyConfiguration.Interceptor kept in one instance field. The persistence
 * bookkeeping and dirty-tracking methods skip that interceptor and call the superclass directly.
 * Reflective Method handles are resolved once when the class loads. Each forwarding method passes
 * its handle, its arguments and a stub return value to InterceptorDispatcher. The interceptor has
 * to be installed through $$_hibernate_set_interceptor before a call can reach anything but the
 * stub. Any throwable from the dispatcher reaches the caller unchanged through rethrow.
 */
package eu.jaldato.pelnovo.api.report.mailinglist.core;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;

import java.util.Set;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Hibernate proxy for {@link MailingList}
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class MailingList$HibernateProxy
		extends MailingList
		implements HibernateProxy, ProxyConfiguration {

	// This is the only mutable state the class declares. It stays null until
	// $$_hibernate_set_interceptor assigns it. Each forwarding method reads it once into a local
	// and hands that copy to the dispatcher.
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	// There is one handle per forwarding method, each assigned exactly once in the static block.
	// The dispatcher passes the handle to the interceptor so it can tell which MailingList,
	// AbstractEntity, Object, HibernateProxy or Filterable method was called.
	private static final java.lang.reflect.Method readRecipientsMethod;
	private static final java.lang.reflect.Method writeProjectGuidMethod;
	private static final java.lang.reflect.Method setRecipientsMethod;
	private static final java.lang.reflect.Method readGuidMethod;
	private static final java.lang.reflect.Method toStringMethod;
	private static final java.lang.reflect.Method writeVerMethod;
	private static final java.lang.reflect.Method getEmailAddressesMethod;
	private static final java.lang.reflect.Method compareToMethod;
	private static final java.lang.reflect.Method setVerMethod;
	private static final java.lang.reflect.Method readVerMethod;
	private static final java.lang.reflect.Method getNameAndGuidMethod;
	private static final java.lang.reflect.Method setNameMethod;
	private static final java.lang.reflect.Method writeReplaceMethod;
	private static final java.lang.reflect.Method getGuidMethod;
	private static final java.lang.reflect.Method getAuditEntityNameMethod;
	private static final java.lang.reflect.Method filterByPrivilegesMethod;
	private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
	private static final java.lang.reflect.Method getVerMethod;
	private static final java.lang.reflect.Method writeRecipientsMethod;
	private static final java.lang.reflect.Method readProjectGuidMethod;
	private static final java.lang.reflect.Method cloneMethod;
	private static final java.lang.reflect.Method writeNameMethod;
	private static final java.lang.reflect.Method readNameMethod;
	private static final java.lang.reflect.Method writeGuidMethod;
	private static final java.lang.reflect.Method setProjectGuidMethod;
	private static final java.lang.reflect.Method setGuidMethod;
	private static final java.lang.reflect.Method equalsMethod;
	private static final java.lang.reflect.Method getProjectGuidMethod;
	private static final java.lang.reflect.Method getNameGuidAndTypeMethod;
	private static final java.lang.reflect.Method hashCodeMethod;
	private static final java.lang.reflect.Method getRecipientsMethod;
	private static final java.lang.reflect.Method getNameMethod;

	static {
		// Each handle is looked up by name and exact parameter types. A renamed method or changed
		// signature in MailingList, AbstractEntity or Filterable makes getMethod throw
		// NoSuchMethodException here, which stops the class from loading instead of failing on
		// first call.
		try {
			readRecipientsMethod = MailingList.class
					.getMethod("$$_hibernate_read_recipients");
			writeProjectGuidMethod = MailingList.class.getMethod(
					"$$_hibernate_write_projectGuid", String.class);
			setRecipientsMethod = MailingList.class
					.getMethod("setRecipients", Set.class);
			readGuidMethod = MailingList.class
					.getMethod("$$_hibernate_read_guid");
			// toString is resolved on Object. Unlike the AbstractEntity and MailingList lookups,
			// it does not depend on any override.
			toStringMethod = Object.class.getMethod("toString");
			writeVerMethod = MailingList.class.getMethod("$$_hibernate_write_ver",
					Long.class);
			getEmailAddressesMethod = MailingList.class
					.getMethod("getEmailAddresses");
			compareToMethod = AbstractEntity.class
					.getMethod("compareTo", AbstractEntity.class);
			setVerMethod = AbstractEntity.class.getMethod("setVer", Long.class);
			readVerMethod = MailingList.class.getMethod("$$_hibernate_read_ver");
			getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid");
			setNameMethod = MailingList.class.getMethod("setName", String.class);
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
			getGuidMethod = AbstractEntity.class.getMethod("getGuid");
			getAuditEntityNameMethod = MailingList.class.getMethod("getAuditEntityName");
			filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges",
					RbacPrivilegeCacheInstance.class);
			getHibernateLazyInitializerMethod = HibernateProxy.class
					.getMethod("getHibernateLazyInitializer");
			getVerMethod = AbstractEntity.class.getMethod("getVer");
			writeRecipientsMethod = MailingList.class
					.getMethod("$$_hibernate_write_recipients", Set.class);
			readProjectGuidMethod = MailingList.class
					.getMethod("$$_hibernate_read_projectGuid");
			// getDeclaredMethod is needed because Object.clone is protected, and getMethod returns
			// only public members, so getMethod would throw here.
			cloneMethod = Object.class.getDeclaredMethod("clone");
			writeNameMethod = MailingList.class.getMethod("$$_hibernate_write_name",
					String.class);
			readNameMethod = MailingList.class.getMethod("$$_hibernate_read_name");
			writeGuidMethod = MailingList.class.getMethod("$$_hibernate_write_guid",
					String.class);
			setProjectGuidMethod = MailingList.class.getMethod("setProjectGuid",
					String.class);
			setGuidMethod = AbstractEntity.class.getMethod("setGuid", String.class);
			equalsMethod = AbstractEntity.class.getMethod("equals", Object.class);
			getProjectGuidMethod = MailingList.class.getMethod("getProjectGuid");
			getNameGuidAndTypeMethod = AbstractEntity.class.getMethod("getNameGuidAndType");
			hashCodeMethod = AbstractEntity.class.getMethod("hashCode");
			getRecipientsMethod = MailingList.class.getMethod("getRecipients");
			getNameMethod = MailingList.class.getMethod("getName");
		}
		catch (Throwable localThrowable) {
			// rethrow lets the checked lookup exception leave the initializer undeclared. The JVM
			// wraps a non-Error throwable thrown from a static initializer in
			// ExceptionInInitializerError, and the class cannot be used afterwards.
			throw rethrow(localThrowable);
		}
	}

	// Like every forwarding method below, this does not run the inherited body on the proxy. The
	// dispatcher hands the call to the interceptor, or returns the stub argument when the
	// interceptor is still null.
	public String toString() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			// The fourth argument is the stub. For reference return types it is null, so with no
			// interceptor installed toString returns null.
			return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Cloning is routed like any other call, so Object.clone never runs on the proxy itself.
	// Whatever the interceptor throws, checked or not, reaches the caller through rethrow even
	// though only CloneNotSupportedException is declared.
	protected Object clone() throws CloneNotSupportedException {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	public boolean filterByPrivileges(RbacPrivilegeCacheInstance privilegeInstance) {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			// The stub must be a non-null Boolean because the (boolean) cast unboxes it; a null
			// stub would throw NullPointerException. With no interceptor installed,
			// filterByPrivileges therefore returns false for any privilege instance.
			return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[] { privilegeInstance }, Boolean.valueOf(false), localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	public int hashCode() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			// The Integer 0 stub is required for the same unboxing reason. Two proxies that both
			// lack an interceptor therefore both hash to 0.
			return (int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], Integer.valueOf(0), localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	public boolean equals(Object other) {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			// With no interceptor the false stub is returned without comparing anything. Even
			// p.equals(p) gives false in that state.
			return (boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { other }, Boolean.valueOf(false), localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Resolved on AbstractEntity. The DTO is whatever the interceptor returns, and it is null
	// before installation.
	public NameAndGuid getNameAndGuid() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (NameAndGuid)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Same routing as getNameAndGuid. The cast is the only check on the returned type, so a wrong
	// type from the interceptor throws ClassCastException here.
	public NameGuidAndType getNameGuidAndType() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (NameGuidAndType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// The guid the proxy inherits is never read here. The value comes only from the interceptor.
	public String getGuid() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Returns a boxed Long with a null stub, so there is no unboxing risk when no interceptor is
	// set.
	public Long getVer() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// For void methods the stub is null and the dispatcher's result is discarded. The inherited
	// setter body never runs, so the proxy's own guid field stays unchanged.
	public void setGuid(String guid) {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[] { guid }, null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Same as setGuid: the version passes to the interceptor as the single argument and is not
	// stored on the proxy.
	public void setVer(Long ver) {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[] { ver }, null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// The Integer 0 stub means an uninitialised proxy compares as equal to any other entity,
	// including null.
	public int compareTo(AbstractEntity other) {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (int)ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[] { other }, Integer.valueOf(0), localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Returns null with no interceptor installed. Callers that build audit records from this name
	// see null in that state.
	public String getAuditEntityName() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// The proxy does not build this string from its own inherited recipients. Only the
	// interceptor's result is returned.
	public String getEmailAddresses() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getEmailAddressesMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// The name passed to the three-argument constructor is not returned from here. Only the
	// interceptor's result is.
	public String getName() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// The cast to Set<String> is unchecked and erased. A set holding other element types passes
	// here and fails only when an element is read as a String.
	public Set<String> getRecipients() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (Set<String>)ProxyConfiguration.InterceptorDispatcher.intercept(this, getRecipientsMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	public String getProjectGuid() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getProjectGuidMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	public void setName(String name) {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[] { name }, null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// The set reference is passed as is inside the argument array. Whether it is copied depends
	// only on the interceptor.
	public void setRecipients(Set<String> recipients) {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setRecipientsMethod, new Object[] { recipients }, null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Routed like the other setters, leaving the inherited projectGuid untouched.
	public void setProjectGuid(String projectGuid) {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setProjectGuidMethod, new Object[] { projectGuid }, null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// This group of persistence and dirty-tracking methods calls super directly and bypasses the
	// interceptor. The entity entry, the neighbouring managed entities, the instance id and the
	// dirty state all live on the proxy object itself.
	public Object $$_hibernate_getEntityInstance() {
		return super.$$_hibernate_getEntityInstance();
	}

	// Paired with $$_hibernate_setEntityEntry below. Both act on the superclass field, so they
	// work the same whether or not an interceptor is installed.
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

	// Sets the entry, the previous and next neighbours and the instance id in one call. It returns
	// whatever the superclass returns for that update.
	public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
		return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
	}

	// This PersistentAttributeInterceptor is held by the superclass. It is separate from the
	// ProxyConfiguration.Interceptor in $$_hibernate_interceptor, and setting one leaves the other
	// unchanged.
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return super.$$_hibernate_getInterceptor();
	}

	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor(interceptor);
	}

	// Records the attribute name in the proxy's own inherited tracker. It does not go through the
	// interceptor, unlike the setters above.
	public void $$_hibernate_trackChange(String attributeName) {
		super.$$_hibernate_trackChange(attributeName);
	}

	// Reports the dirty names from that same superclass tracker. $$_hibernate_clearDirtyAttributes
	// empties it again.
	public String[] $$_hibernate_getDirtyAttributes() {
		return super.$$_hibernate_getDirtyAttributes();
	}

	public boolean $$_hibernate_hasDirtyAttributes() {
		return super.$$_hibernate_hasDirtyAttributes();
	}

	public void $$_hibernate_clearDirtyAttributes() {
		super.$$_hibernate_clearDirtyAttributes();
	}

	// Passing true or false goes straight to the superclass. Suspension affects only the proxy's
	// own tracker.
	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		super.$$_hibernate_suspendDirtyTracking(suspend);
	}

	// The collection tracker and the collection dirty checks below are also superclass state on
	// the proxy.
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return super.$$_hibernate_getCollectionTracker();
	}

	public boolean $$_hibernate_areCollectionFieldsDirty() {
		return super.$$_hibernate_areCollectionFieldsDirty();
	}

	public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
		super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
	}

	public void $$_hibernate_clearDirtyCollectionNames() {
		super.$$_hibernate_clearDirtyCollectionNames();
	}

	// Delegates with the given lazy-loading interceptor. Nothing here consults
	// $$_hibernate_interceptor.
	public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
		super.$$_hibernate_removeDirtyFields(interceptor);
	}

	// Unlike the bookkeeping group, the field read and write hooks are routed. A hook reading guid
	// on the proxy gets the interceptor's answer, not the inherited field.
	public String $$_hibernate_read_guid() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Void hook with a null stub. With no interceptor the write is dropped.
	public void $$_hibernate_write_guid(String guid) {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[] { guid }, null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Boxed Long return, so the null stub is valid.
	public Long $$_hibernate_read_ver() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Routed write of the version, dropped when no interceptor is set.
	public void $$_hibernate_write_ver(Long ver) {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[] { ver }, null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Same routing as getName, through the separate read hook handle.
	public String $$_hibernate_read_name() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Same routing as setName, through the write hook handle.
	public void $$_hibernate_write_name(String name) {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[] { name }, null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Uses a raw Set, unlike getRecipients. The cast checks only that the result is a Set.
	public Set $$_hibernate_read_recipients() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, readRecipientsMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// The raw set is passed through unchanged as the single argument.
	public void $$_hibernate_write_recipients(Set recipients) {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRecipientsMethod, new Object[] { recipients }, null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Routed read of projectGuid, null when no interceptor is set.
	public String $$_hibernate_read_projectGuid() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readProjectGuidMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Routed write of projectGuid, ignored when no interceptor is set.
	public void $$_hibernate_write_projectGuid(String projectGuid) {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			ProxyConfiguration.InterceptorDispatcher.intercept(this, writeProjectGuidMethod, new Object[] { projectGuid }, null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Resolved on HibernateProxy, not MailingList. Its result is whatever the interceptor supplies
	// for replacing the proxy, and null with no interceptor.
	public Object writeReplace() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// Also a HibernateProxy method, routed with a null stub like the reference-returning getters.
	public LazyInitializer getHibernateLazyInitializer() {
		try {
			ProxyConfiguration.Interceptor localInterceptor = this.$$_hibernate_interceptor;
			return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, localInterceptor);
		}
		catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	// This is the class's only assignment to the interceptor field. Passing null returns every
	// routed method to its stub result.
	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		this.$$_hibernate_interceptor = interceptor;
	}

	// The values go to MailingList's constructor and land in the proxy's inherited fields. The
	// routed getters do not read those fields, so getName returns them only if the interceptor
	// does.
	public MailingList$HibernateProxy(String name, Set<String> recipients, String projectGuid) {
		super(name, recipients, projectGuid);
	}

	// Leaves the interceptor null, so every routed call returns its stub until
	// $$_hibernate_set_interceptor runs.
	public MailingList$HibernateProxy() {}

	// Rethrows any throwable unchanged, including checked ones, without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so it never throws ClassCastException and the original
		// throwable propagates as is. Callers write throw rethrow(...) so each catch block visibly
		// ends in a throw, although this method never returns normally.
		throw (T) thrown;
	}
}
