/*
 * Stands in for a Project entity by subclassing Project and overriding its accessors, business
 * methods and per-field read/write hooks. Each override passes a cached java.lang.reflect.Method,
 * the call's arguments in an array, a stub value and the current interceptor to
 * InterceptorDispatcher.intercept, then casts the result back. The static initializer resolves all
 * those Method handles once, when the class loads. Every forwarded call passes whatever
 * $$_hibernate_interceptor holds at that moment, which is null until $$_hibernate_set_interceptor
 * runs. The ManagedEntity and dirty-tracking methods are the other group: they call the Project
 * superclass directly and never touch the interceptor.
 */
package eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.HypervisorCluster;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.HypervisorStorage;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.quota.Quota;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;

import java.lang.reflect.Method;
import java.util.List;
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

public class Project$HibernateProxy extends Project implements HibernateProxy, ProxyConfiguration {

	/**
	 * One Method handle per forwarded method, set once in the static block below and passed to the
	 * dispatcher so it can tell which call is being made. Adding a forwarded Project method
	 * therefore needs three things together: a new field here, a lookup in the static block and an
	 * override that passes exactly that field.
	 */
	private static final Method cachedValue$eXW0tdUl$cft1i13;
	private static final Method cachedValue$eXW0tdUl$u8vtss0;
	private static final Method cachedValue$eXW0tdUl$oersju3;
	private static final Method cachedValue$eXW0tdUl$8bpue42;
	private static final Method cachedValue$eXW0tdUl$j3fj5r3;
	private static final Method cachedValue$eXW0tdUl$udaqb10;
	private static final Method cachedValue$eXW0tdUl$dd5cfe1;
	private static final Method cachedValue$eXW0tdUl$1dn45c0;
	private static final Method cachedValue$eXW0tdUl$vm0i2l1;
	private static final Method cachedValue$eXW0tdUl$lbmved3;
	private static final Method cachedValue$eXW0tdUl$da3p6g2;
	private static final Method cachedValue$eXW0tdUl$i61t7c2;
	private static final Method cachedValue$eXW0tdUl$gpia792;
	private static final Method cachedValue$eXW0tdUl$qqalnq3;
	private static final Method cachedValue$eXW0tdUl$puj8dt0;
	private static final Method cachedValue$eXW0tdUl$t3aou71;
	private static final Method cachedValue$eXW0tdUl$jdsefb2;
	private static final Method cachedValue$eXW0tdUl$o23rrk2;
	private static final Method cachedValue$eXW0tdUl$ej78a33;
	private static final Method cachedValue$eXW0tdUl$r7rj8e2;
	private static final Method cachedValue$eXW0tdUl$r8vrmh0;
	private static final Method cachedValue$eXW0tdUl$e0sg9e3;
	private static final Method cachedValue$eXW0tdUl$8jjds40;
	private static final Method cachedValue$eXW0tdUl$21dr353;
	private static final Method cachedValue$eXW0tdUl$3ph69c3;
	private static final Method cachedValue$eXW0tdUl$kdc0k23;
	private static final Method cachedValue$eXW0tdUl$k37q1g0;
	private static final Method cachedValue$eXW0tdUl$ppd7bd1;
	private static final Method cachedValue$eXW0tdUl$196fl43;
	private static final Method cachedValue$eXW0tdUl$2ci1411;
	private static final Method cachedValue$eXW0tdUl$u6shmn1;
	private static final Method cachedValue$eXW0tdUl$dm3qli0;
	private static final Method cachedValue$eXW0tdUl$r7f4h21;
	private static final Method cachedValue$eXW0tdUl$kqcg9s3;
	private static final Method cachedValue$eXW0tdUl$d2s6qv2;
	private static final Method cachedValue$eXW0tdUl$3uf77o2;
	private static final Method cachedValue$eXW0tdUl$tapghn3;
	private static final Method cachedValue$eXW0tdUl$3nn20i2;
	private static final Method cachedValue$eXW0tdUl$vedb8g3;
	private static final Method cachedValue$eXW0tdUl$oa4k7i3;
	private static final Method cachedValue$eXW0tdUl$024d5r2;
	private static final Method cachedValue$eXW0tdUl$netoko0;
	private static final Method cachedValue$eXW0tdUl$rrd6k93;
	private static final Method cachedValue$eXW0tdUl$8dnq3p3;
	private static final Method cachedValue$eXW0tdUl$5gei443;
	private static final Method cachedValue$eXW0tdUl$k3v4ai0;
	private static final Method cachedValue$eXW0tdUl$v851ha0;
	private static final Method cachedValue$eXW0tdUl$h5gfu61;
	private static final Method cachedValue$eXW0tdUl$0u09oi3;
	private static final Method cachedValue$eXW0tdUl$dokpbb2;
	private static final Method cachedValue$eXW0tdUl$n2lhcv2;
	private static final Method cachedValue$eXW0tdUl$qamg140;
	private static final Method cachedValue$eXW0tdUl$7j2bjg2;
	private static final Method cachedValue$eXW0tdUl$j8697r0;
	private static final Method cachedValue$eXW0tdUl$mp02si2;
	private static final Method cachedValue$eXW0tdUl$7m9oaq0;
	private static final Method cachedValue$eXW0tdUl$da9n5i1;
	private static final Method cachedValue$eXW0tdUl$7m2mop1;
	private static final Method cachedValue$eXW0tdUl$10aa7m3;
	private static final Method cachedValue$eXW0tdUl$3da7m10;
	private static final Method cachedValue$eXW0tdUl$pb0in72;
	private static final Method cachedValue$eXW0tdUl$8ft2md0;
	private static final Method cachedValue$eXW0tdUl$ijasbe1;
	private static final Method cachedValue$eXW0tdUl$rulbmi3;
	private static final Method cachedValue$eXW0tdUl$l4abuu3;
	private static final Method cachedValue$eXW0tdUl$6i84eq1;
	private static final Method cachedValue$eXW0tdUl$akh4ia0;
	private static final Method cachedValue$eXW0tdUl$23dddf1;

	static {
		try {
			// getMethod finds only public methods, so each name looked up here must stay public in
			// Project or a supertype with exactly these parameter types. Renaming one or changing
			// its signature makes this lookup throw NoSuchMethodException.
			Class<?> projectClass = Project.class;
			// Parameter types are given in erased form because generics are erased at runtime, for
			// example Set.class for setBackupDestinations(Set<BackupDestination>).
			cachedValue$eXW0tdUl$cft1i13 = projectClass.getMethod( "setBackupDestinations", new Class[] { Set.class } );
			cachedValue$eXW0tdUl$u8vtss0 = projectClass.getMethod( "toString" );
			cachedValue$eXW0tdUl$oersju3 = projectClass.getMethod( "$$_hibernate_read_guid" );
			cachedValue$eXW0tdUl$8bpue42 = projectClass.getMethod( "update", new Class[] { List.class } );
			cachedValue$eXW0tdUl$j3fj5r3 = projectClass.getMethod( "getName" );
			cachedValue$eXW0tdUl$udaqb10 = projectClass
					.getMethod( "$$_hibernate_write_hypervisorStorages", new Class[] { Set.class } );
			cachedValue$eXW0tdUl$dd5cfe1 = projectClass.getMethod( "$$_hibernate_write_uuid", new Class[] { String.class } );
			cachedValue$eXW0tdUl$1dn45c0 = projectClass.getMethod( "$$_hibernate_read_quota" );
			// Methods declared in AbstractEntity are resolved against AbstractEntity rather than
			// Project, so the handle the dispatcher receives comes from that class.
			cachedValue$eXW0tdUl$vm0i2l1 = AbstractEntity.class.getMethod( "compareTo", new Class[] { AbstractEntity.class } );
			cachedValue$eXW0tdUl$lbmved3 = AbstractEntity.class.getMethod( "setVer", new Class[] { Long.class } );
			cachedValue$eXW0tdUl$da3p6g2 = AbstractEntity.class.getMethod( "getNameAndGuid" );
			cachedValue$eXW0tdUl$i61t7c2 = projectClass.getMethod( "getBackupDestinations" );
			// writeReplace and getHibernateLazyInitializer are looked up on the HibernateProxy
			// interface, because this class gets them by implementing that interface rather than
			// from Project.
			cachedValue$eXW0tdUl$gpia792 = HibernateProxy.class.getMethod( "writeReplace" );
			cachedValue$eXW0tdUl$qqalnq3 = projectClass.getMethod( "getHypervisorStorages" );
			cachedValue$eXW0tdUl$puj8dt0 = projectClass.getMethod( "setAccessKeys", new Class[] { List.class } );
			cachedValue$eXW0tdUl$t3aou71 = projectClass.getMethod( "$$_hibernate_write_name", new Class[] { String.class } );
			cachedValue$eXW0tdUl$jdsefb2 = projectClass.getMethod( "setName", new Class[] { String.class } );
			cachedValue$eXW0tdUl$o23rrk2 = HibernateProxy.class.getMethod( "getHibernateLazyInitializer" );
			cachedValue$eXW0tdUl$ej78a33 = projectClass.getMethod( "$$_hibernate_read_accessKeys" );
			cachedValue$eXW0tdUl$r7rj8e2 = projectClass.getMethod( "$$_hibernate_write_active", new Class[] { boolean.class } );
			cachedValue$eXW0tdUl$r8vrmh0 = projectClass.getMethod( "add", new Class[] { BackupDestination.class } );
			cachedValue$eXW0tdUl$e0sg9e3 = projectClass.getMethod( "$$_hibernate_read_sourceAuthenticationDomain" );
			cachedValue$eXW0tdUl$8jjds40 = projectClass.getMethod( "setQuota", new Class[] { Quota.class } );
			cachedValue$eXW0tdUl$21dr353 = projectClass.getMethod( "$$_hibernate_read_hypervisorClusters" );
			cachedValue$eXW0tdUl$3ph69c3 = projectClass
					.getMethod( "$$_hibernate_write_accessKeys", new Class[] { List.class } );
			cachedValue$eXW0tdUl$kdc0k23 = AbstractEntity.class.getMethod( "setGuid", new Class[] { String.class } );
			cachedValue$eXW0tdUl$k37q1g0 = projectClass.getMethod( "setHypervisorStorages", new Class[] { Set.class } );
			cachedValue$eXW0tdUl$ppd7bd1 = projectClass
					.getMethod( "$$_hibernate_write_hvManager", new Class[] { HypervisorManager.class } );
			cachedValue$eXW0tdUl$196fl43 = projectClass.getMethod( "$$_hibernate_write_sourceAuthenticationDomain", new Class[] {
					AuthenticationDomain.class } );
			cachedValue$eXW0tdUl$2ci1411 = AbstractEntity.class.getMethod( "equals", new Class[] { Object.class } );
			cachedValue$eXW0tdUl$u6shmn1 = projectClass.getMethod( "$$_hibernate_write_quota", new Class[] { Quota.class } );
			cachedValue$eXW0tdUl$dm3qli0 = AbstractEntity.class.getMethod( "getNameGuidAndType" );
			cachedValue$eXW0tdUl$r7f4h21 = projectClass.getMethod( "$$_hibernate_write_guid", new Class[] { String.class } );
			cachedValue$eXW0tdUl$kqcg9s3 = projectClass.getMethod( "$$_hibernate_read_hvManager" );
			cachedValue$eXW0tdUl$d2s6qv2 = projectClass.getMethod( "getBackupDestinationGuids" );
			cachedValue$eXW0tdUl$3uf77o2 = projectClass.getMethod( "setHvManager", new Class[] { HypervisorManager.class } );
			cachedValue$eXW0tdUl$tapghn3 = projectClass.getMethod( "getQuotaGuid" );
			cachedValue$eXW0tdUl$3nn20i2 = projectClass.getMethod( "setUuid", new Class[] { String.class } );
			cachedValue$eXW0tdUl$vedb8g3 = projectClass
					.getMethod( "$$_hibernate_write_hypervisorClusters", new Class[] { Set.class } );
			cachedValue$eXW0tdUl$oa4k7i3 = projectClass.getMethod( "$$_hibernate_write_present", new Class[] { boolean.class } );
			cachedValue$eXW0tdUl$024d5r2 = projectClass.getMethod( "isPresent" );
			cachedValue$eXW0tdUl$netoko0 = projectClass.getMethod( "setSourceAuthenticationDomain", new Class[] {
					AuthenticationDomain.class } );
			cachedValue$eXW0tdUl$rrd6k93 = projectClass.getMethod( "getHypervisorClusters" );
			cachedValue$eXW0tdUl$8dnq3p3 = projectClass.getMethod( "getQuota" );
			cachedValue$eXW0tdUl$5gei443 = projectClass.getMethod( "getAuditEntityName" );
			cachedValue$eXW0tdUl$k3v4ai0 = AbstractEntity.class.getMethod( "getGuid" );
			cachedValue$eXW0tdUl$v851ha0 = projectClass.getMethod( "isActive" );
			cachedValue$eXW0tdUl$h5gfu61 = projectClass.getMethod( "setActive", new Class[] { boolean.class } );
			// filterByPrivileges is resolved through the Filterable interface, and the @Override
			// further down shows that Project's hierarchy provides it.
			cachedValue$eXW0tdUl$0u09oi3 = Filterable.class.getMethod( "filterByPrivileges", new Class[] {
					RbacPrivilegeCacheInstance.class } );
			cachedValue$eXW0tdUl$dokpbb2 = projectClass.getMethod( "$$_hibernate_read_ver" );
			cachedValue$eXW0tdUl$n2lhcv2 = AbstractEntity.class.getMethod( "getVer" );
			cachedValue$eXW0tdUl$qamg140 = projectClass.getMethod( "$$_hibernate_read_name" );
			cachedValue$eXW0tdUl$7j2bjg2 = projectClass.getMethod( "getSourceAuthenticationDomain" );
			cachedValue$eXW0tdUl$j8697r0 = projectClass.getMethod( "add", new Class[] { Quota.class } );
			cachedValue$eXW0tdUl$mp02si2 = projectClass
					.getMethod( "$$_hibernate_write_backupDestinations", new Class[] { Set.class } );
			// clone is protected in Object, so getMethod, which returns only public members, would
			// not find it. getDeclaredMethod on Object.class does return the protected
			// declaration.
			cachedValue$eXW0tdUl$7m9oaq0 = Object.class.getDeclaredMethod( "clone" );
			cachedValue$eXW0tdUl$da9n5i1 = projectClass.getMethod( "$$_hibernate_read_present" );
			cachedValue$eXW0tdUl$7m2mop1 = projectClass.getMethod( "getAccessKeys" );
			cachedValue$eXW0tdUl$10aa7m3 = projectClass.getMethod( "$$_hibernate_read_hypervisorStorages" );
			cachedValue$eXW0tdUl$3da7m10 = projectClass.getMethod( "getUuid" );
			cachedValue$eXW0tdUl$pb0in72 = projectClass.getMethod( "$$_hibernate_read_backupDestinations" );
			cachedValue$eXW0tdUl$8ft2md0 = projectClass.getMethod( "$$_hibernate_write_ver", new Class[] { Long.class } );
			cachedValue$eXW0tdUl$ijasbe1 = projectClass.getMethod( "$$_hibernate_read_active" );
			cachedValue$eXW0tdUl$rulbmi3 = projectClass.getMethod( "getHvManager" );
			cachedValue$eXW0tdUl$l4abuu3 = projectClass.getMethod( "setHypervisorClusters", new Class[] { Set.class } );
			cachedValue$eXW0tdUl$6i84eq1 = AbstractEntity.class.getMethod( "hashCode" );
			cachedValue$eXW0tdUl$akh4ia0 = projectClass.getMethod( "$$_hibernate_read_uuid" );
			cachedValue$eXW0tdUl$23dddf1 = projectClass.getMethod( "setPresent", new Class[] { boolean.class } );
		}
		catch (Throwable throwable) {
			// Writing throw, and not a bare call, tells the compiler that the catch ends abruptly,
			// which the static final fields need in order to count as definitely assigned. If any
			// lookup fails, the JVM wraps a non-Error throwable in ExceptionInInitializerError,
			// and later uses of this class then fail with NoClassDefFoundError.
			throw rethrow( throwable );
		}
	}

	/**
	 * Every forwarded method reads this field again on each call, so replacing it redirects all
	 * later calls at once.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

	/**
	 * clone is forwarded with null as the stub. A CloneNotSupportedException or any other
	 * throwable from the dispatcher comes out unchanged through rethrow.
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException {
		try {
			return InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$7m9oaq0, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * For boolean results the stub is Boolean.FALSE and the Object result is cast and unboxed. The
	 * dispatcher must therefore return a Boolean: null would throw NullPointerException on
	 * booleanValue, and any other type would throw ClassCastException.
	 */
	@Override
	public boolean filterByPrivileges(final RbacPrivilegeCacheInstance rbacPrivilegeCacheInstance) {
		try {
			return ((Boolean) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$0u09oi3, new Object[] {
					rbacPrivilegeCacheInstance }, Boolean.FALSE, this.$$_hibernate_interceptor )).booleanValue();
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The int stub is Integer.valueOf(0) and the result is unboxed the same way. Hashing a proxy
	 * therefore runs what the interceptor does for hashCode, not AbstractEntity's version on this
	 * object's own fields.
	 */
	@Override
	public int hashCode() {
		try {
			return ((Integer) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$6i84eq1, new Object[] {}, Integer.valueOf( 0 ),
					this.$$_hibernate_interceptor )).intValue();
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The other object goes to the interceptor unchanged, in a one-element array. equals, hashCode
	 * and compareTo are all forwarded, so they stay consistent with one another only as far as the
	 * interceptor handles all three alike.
	 */
	@Override
	public boolean equals(final Object obj) {
		try {
			return ((Boolean) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$2ci1411, new Object[] {
				obj }, Boolean.FALSE, this.$$_hibernate_interceptor )).booleanValue();
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * For reference results the stub is null and the cast is plain, so a null from the dispatcher
	 * reaches the caller as null.
	 */
	@Override
	public NameAndGuid getNameAndGuid() {
		try {
			return (NameAndGuid) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$da3p6g2, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	@Override
	public NameGuidAndType getNameGuidAndType() {
		// Same forwarding as getNameAndGuid; no part of the result is built from this object's own
		// fields.
		try {
			return (NameGuidAndType) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$dm3qli0, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The identifier getter is forwarded with no local shortcut, so reading the guid from this
	 * object always goes through one interceptor call.
	 */
	@Override
	public String getGuid() {
		try {
			return (String) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$k3v4ai0, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The version comes back as a Long that may be null, so there is no unboxing here and no stub
	 * beyond null.
	 */
	@Override
	public Long getVer() {
		try {
			return (Long) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$n2lhcv2, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * Setters drop the dispatcher's return value. The new guid is handed over in a one-element
	 * array, and only the interceptor decides where it is stored.
	 */
	@Override
	public void setGuid(final String guid) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$kdc0k23, new Object[] { guid }, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The Long is passed as is, null included, with no check on this side.
	 */
	@Override
	public void setVer(final Long ver) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$lbmved3, new Object[] { ver }, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The stub 0 would read as "equal order". A real result has to come back as an Integer for
	 * intValue to work.
	 */
	@Override
	public int compareTo(final AbstractEntity other) {
		try {
			return ((Integer) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$vm0i2l1, new Object[] {
				other }, Integer.valueOf( 0 ), this.$$_hibernate_interceptor )).intValue();
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The cast to List<String> is unchecked, so element types are not verified here. In Project
	 * this method returns a new empty list when backupDestinations is null, otherwise one guid per
	 * destination: two destinations give a two-element list of their guids.
	 */
	@Override
	public List<String> getBackupDestinationGuids() {
		try {
			return (List<String>) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$d2s6qv2, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * In Project this returns null when no quota is set, so callers cannot tell that case apart
	 * from a quota whose guid is null.
	 */
	@Override
	public String getQuotaGuid() {
		try {
			return (String) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$tapghn3, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * In Project, add(Quota) sets the quota and also adds the project to quota.getProjects(),
	 * keeping both sides of the link in step. Because it calls getProjects on the argument, it
	 * needs a non-null quota.
	 */
	@Override
	public void add(final Quota quota) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$j8697r0, new Object[] { quota }, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * In Project this just returns getName(), so both calls yield the same text.
	 */
	@Override
	public String getAuditEntityName() {
		try {
			return (String) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$5gei443, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * In Project, update replaces a null set with an empty HashSet, clears it, then adds every
	 * given destination, so an empty list leaves the project with none. Unlike
	 * add(BackupDestination), it does not touch each destination's own project set.
	 */
	@Override
	public void update(final List<BackupDestination> backupDestinations) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$8bpue42, new Object[] { backupDestinations }, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * In Project this puts bd into this project's set and puts the project into bd.getProjects().
	 * Adding the same bd twice leaves the set unchanged on this side, because it is a Set.
	 */
	@Override
	public void add(final BackupDestination bd) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$r8vrmh0, new Object[] { bd }, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * Project.toString reads uuid, guid, name and present directly as fields, not through getters.
	 * Forwarding the whole call keeps those reads from running on this proxy object's own
	 * inherited fields.
	 */
	@Override
	public String toString() {
		try {
			return (String) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$u8vtss0, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * Like the other plain getters, this forwards with no arguments and casts the result to the
	 * declared type.
	 */
	@Override
	public String getUuid() {
		try {
			return (String) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$3da7m10, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * getAuditEntityName in Project calls getName, so an audit name taken from this object also
	 * ends up here.
	 */
	@Override
	public String getName() {
		try {
			return (String) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$j3fj5r3, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * This follows the same Boolean.FALSE-stub and unboxing rule as filterByPrivileges.
	 */
	@Override
	public boolean isActive() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$v851ha0, new Object[] {}, Boolean.FALSE,
					this.$$_hibernate_interceptor )).booleanValue();
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The result is unboxed, so the interceptor must return a non-null Boolean.
	 */
	@Override
	public boolean isPresent() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$024d5r2, new Object[] {}, Boolean.FALSE,
					this.$$_hibernate_interceptor )).booleanValue();
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * In Project, hvManager, quota and sourceAuthenticationDomain are LAZY many-to-one links, so
	 * the object returned here may itself be a proxy for that entity.
	 */
	@Override
	public HypervisorManager getHvManager() {
		try {
			return (HypervisorManager) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$rulbmi3, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The cast to Set<BackupDestination> is unchecked. Project's update and add call this getter
	 * and change the returned set in place, so whatever the interceptor returns is the set that
	 * gets changed.
	 */
	@Override
	public Set<BackupDestination> getBackupDestinations() {
		try {
			return (Set<BackupDestination>) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$i61t7c2, new Object[] {},
					null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * In Project, clusters, storages and access keys are the mappedBy side of their many-to-many
	 * links. Under JPA, changing only these collections does not change the join table.
	 */
	@Override
	public Set<HypervisorCluster> getHypervisorClusters() {
		try {
			return (Set<HypervisorCluster>) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$rrd6k93, new Object[] {},
					null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * Same forwarding and unchecked cast as getHypervisorClusters.
	 */
	@Override
	public Set<HypervisorStorage> getHypervisorStorages() {
		try {
			return (Set<HypervisorStorage>) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$qqalnq3, new Object[] {},
					null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The result may be null, and getQuotaGuid in Project handles that case.
	 */
	@Override
	public Quota getQuota() {
		try {
			return (Quota) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$8dnq3p3, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * This is a List rather than a Set, so the cast to List<AccessKey> is unchecked and duplicates
	 * are not excluded by the collection type.
	 */
	@Override
	public List<AccessKey> getAccessKeys() {
		try {
			return (List<AccessKey>) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$7m2mop1, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * Same null stub and plain cast as the other lazy many-to-one getters.
	 */
	@Override
	public AuthenticationDomain getSourceAuthenticationDomain() {
		try {
			return (AuthenticationDomain) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$7j2bjg2, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * Setters are forwarded instead of assigning an inherited field, so the value is kept only
	 * where the interceptor puts it.
	 */
	@Override
	public void setUuid(final String uuid) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$3nn20i2, new Object[] { uuid }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The name set here is what getName, and through it getAuditEntityName, returns, as far as the
	 * interceptor keeps them together.
	 */
	@Override
	public void setName(final String name) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$jdsefb2, new Object[] { name }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The primitive boolean is autoboxed to Boolean inside the argument array.
	 */
	@Override
	public void setActive(final boolean active) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$h5gfu61, new Object[] { active }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * This is autoboxed the same way as setActive.
	 */
	@Override
	public void setPresent(final boolean present) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$23dddf1, new Object[] { present }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The manager, null included, goes to the interceptor without a check.
	 */
	@Override
	public void setHvManager(final HypervisorManager hvManager) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$3uf77o2, new Object[] { hvManager }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * This replaces the whole set. Project's update and add(BackupDestination) call it only when
	 * the current set is null.
	 */
	@Override
	public void setBackupDestinations(final Set<BackupDestination> backupDestinations) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$cft1i13, new Object[] { backupDestinations }, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The set reference is handed over unchanged; no copy is made on this side.
	 */
	@Override
	public void setHypervisorClusters(final Set<HypervisorCluster> hypervisorClusters) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$l4abuu3, new Object[] { hypervisorClusters }, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * Same as setHypervisorClusters, for the storages collection.
	 */
	@Override
	public void setHypervisorStorages(final Set<HypervisorStorage> hypervisorStorages) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$k37q1g0, new Object[] { hypervisorStorages }, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * This sets only this side of the link, unlike add(Quota), which in Project also updates
	 * quota.getProjects().
	 */
	@Override
	public void setQuota(final Quota quota) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$8jjds40, new Object[] { quota }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The list reference goes to the interceptor unchanged.
	 */
	@Override
	public void setAccessKeys(final List<AccessKey> accessKeys) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$puj8dt0, new Object[] { accessKeys }, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The authentication domain, null included, is forwarded without a check.
	 */
	@Override
	public void setSourceAuthenticationDomain(final AuthenticationDomain sourceAuthenticationDomain) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$netoko0, new Object[] { sourceAuthenticationDomain },
					null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * From here through $$_hibernate_removeDirtyFields, each override calls the Project superclass
	 * directly and skips the interceptor. Entity-entry links, instance id, attribute interceptor
	 * and dirty tracking therefore act on this proxy object's own inherited state.
	 */
	@Override
	public Object $$_hibernate_getEntityInstance() {
		return super.$$_hibernate_getEntityInstance();
	}

	/**
	 * This returns the superclass's EntityEntry for this object, not one obtained through the
	 * interceptor.
	 */
	@Override
	public EntityEntry $$_hibernate_getEntityEntry() {
		return super.$$_hibernate_getEntityEntry();
	}

	@Override
	public void $$_hibernate_setEntityEntry(final EntityEntry entityEntry) {
		super.$$_hibernate_setEntityEntry( entityEntry );
	}

	/**
	 * The previous and next managed-entity links are read and written straight on the superclass.
	 */
	@Override
	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return super.$$_hibernate_getPreviousManagedEntity();
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(final ManagedEntity previous) {
		super.$$_hibernate_setPreviousManagedEntity( previous );
	}

	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return super.$$_hibernate_getNextManagedEntity();
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(final ManagedEntity next) {
		super.$$_hibernate_setNextManagedEntity( next );
	}

	/**
	 * The tracker flag is read straight from the superclass, and its setter below changes it there
	 * too.
	 */
	@Override
	public boolean $$_hibernate_useTracker() {
		return super.$$_hibernate_useTracker();
	}

	@Override
	public void $$_hibernate_setUseTracker(final boolean useTracker) {
		super.$$_hibernate_setUseTracker( useTracker );
	}

	/**
	 * The instance id goes directly to and from the superclass.
	 */
	@Override
	public int $$_hibernate_getInstanceId() {
		return super.$$_hibernate_getInstanceId();
	}

	@Override
	public void $$_hibernate_setInstanceId(final int instanceId) {
		super.$$_hibernate_setInstanceId( instanceId );
	}

	/**
	 * This sets the entity entry, the previous and next managed entities and the instance id in
	 * one superclass call, and returns whatever the superclass returns.
	 */
	@Override
	public EntityEntry $$_hibernate_setPersistenceInfo(final EntityEntry entityEntry, final ManagedEntity previous, final ManagedEntity next, final int instanceId) {
		return super.$$_hibernate_setPersistenceInfo( entityEntry, previous, next, instanceId );
	}

	/**
	 * This is the superclass's PersistentAttributeInterceptor. It is a separate object from
	 * $$_hibernate_interceptor, which only the forwarded methods use.
	 */
	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return super.$$_hibernate_getInterceptor();
	}

	@Override
	public void $$_hibernate_setInterceptor(final PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor( interceptor );
	}

	/**
	 * The field name goes straight to the superclass and is not forwarded.
	 */
	@Override
	public void $$_hibernate_trackChange(final String fieldName) {
		super.$$_hibernate_trackChange( fieldName );
	}

	/**
	 * The dirty-attribute queries and the clear call below all read or reset the superclass's
	 * state directly.
	 */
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
	public void $$_hibernate_suspendDirtyTracking(final boolean suspend) {
		super.$$_hibernate_suspendDirtyTracking( suspend );
	}

	/**
	 * The collection tracker comes from the superclass.
	 */
	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return super.$$_hibernate_getCollectionTracker();
	}

	@Override
	public boolean $$_hibernate_areCollectionFieldsDirty() {
		return super.$$_hibernate_areCollectionFieldsDirty();
	}

	@Override
	public void $$_hibernate_getCollectionFieldDirtyNames(final DirtyTracker tracker) {
		super.$$_hibernate_getCollectionFieldDirtyNames( tracker );
	}

	@Override
	public void $$_hibernate_clearDirtyCollectionNames() {
		super.$$_hibernate_clearDirtyCollectionNames();
	}

	/**
	 * The lazy-loading interceptor argument is passed through to the superclass unchanged.
	 */
	@Override
	public void $$_hibernate_removeDirtyFields(final LazyAttributeLoadingInterceptor lazyAttributeLoadingInterceptor) {
		super.$$_hibernate_removeDirtyFields( lazyAttributeLoadingInterceptor );
	}

	/**
	 * The $$_hibernate_read_ and $$_hibernate_write_ pairs are forwarded like the public getters
	 * and setters, so field-level access on this object also goes to the interceptor and not to
	 * the inherited fields.
	 */
	@Override
	public String $$_hibernate_read_guid() {
		try {
			return (String) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$oersju3, new Object[] {}, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The value is passed as the single element of the argument array. This write hook and setGuid
	 * use different Method handles, so the interceptor can tell them apart.
	 */
	@Override
	public void $$_hibernate_write_guid(final String value) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$r7f4h21, new Object[] { value }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The Long version may be null. It is not unboxed here.
	 */
	@Override
	public Long $$_hibernate_read_ver() {
		try {
			return (Long) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$dokpbb2, new Object[] {}, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_ver(final Long value) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$8ft2md0, new Object[] { value }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * Read hooks with reference types use a null stub and a plain cast.
	 */
	@Override
	public String $$_hibernate_read_uuid() {
		try {
			return (String) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$akh4ia0, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_uuid(final String value) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$dd5cfe1, new Object[] { value }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * This is the field-level read behind the name; it is distinct from getName, with its own
	 * handle.
	 */
	@Override
	public String $$_hibernate_read_name() {
		try {
			return (String) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$qamg140, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_name(final String value) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$t3aou71, new Object[] { value }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * Boolean field reads use Boolean.FALSE as the stub and unbox the result, so the interceptor
	 * must return a non-null Boolean.
	 */
	@Override
	public boolean $$_hibernate_read_active() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$ijasbe1, new Object[] {}, Boolean.FALSE,
					this.$$_hibernate_interceptor )).booleanValue();
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The boolean value is autoboxed into the argument array.
	 */
	@Override
	public void $$_hibernate_write_active(final boolean value) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$r7rj8e2, new Object[] { value }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * This has the same stub and unboxing rule as $$_hibernate_read_active.
	 */
	@Override
	public boolean $$_hibernate_read_present() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$da9n5i1, new Object[] {}, Boolean.FALSE,
					this.$$_hibernate_interceptor )).booleanValue();
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_present(final boolean value) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$oa4k7i3, new Object[] { value }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * This is the field-level read of the lazy manager link, with a null stub.
	 */
	@Override
	public HypervisorManager $$_hibernate_read_hvManager() {
		try {
			return (HypervisorManager) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$kqcg9s3, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_hvManager(final HypervisorManager value) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$ppd7bd1, new Object[] { value }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * Collection hooks use raw Set and List types, so neither the value read nor the value written
	 * is element-checked. In Project this field holds BackupDestination values.
	 */
	@Override
	public Set $$_hibernate_read_backupDestinations() {
		try {
			return (Set) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$pb0in72, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_backupDestinations(final Set value) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$mp02si2, new Object[] { value }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The raw Set is cast unchecked. In Project it holds HypervisorCluster values.
	 */
	@Override
	public Set $$_hibernate_read_hypervisorClusters() {
		try {
			return (Set) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$21dr353, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_hypervisorClusters(final Set value) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$vedb8g3, new Object[] { value }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * Same raw-Set forwarding as the clusters hook, for storages.
	 */
	@Override
	public Set $$_hibernate_read_hypervisorStorages() {
		try {
			return (Set) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$10aa7m3, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_hypervisorStorages(final Set value) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$udaqb10, new Object[] { value }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The quota read hook returns null as its stub.
	 */
	@Override
	public Quota $$_hibernate_read_quota() {
		try {
			return (Quota) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$1dn45c0, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_quota(final Quota value) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$u6shmn1, new Object[] { value }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * The raw List is cast unchecked. In Project it holds AccessKey values.
	 */
	@Override
	public List $$_hibernate_read_accessKeys() {
		try {
			return (List) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$ej78a33, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_accessKeys(final List value) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$3ph69c3, new Object[] { value }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * This is the field-level read of the lazy authentication-domain link.
	 */
	@Override
	public AuthenticationDomain $$_hibernate_read_sourceAuthenticationDomain() {
		try {
			return (AuthenticationDomain) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$e0sg9e3, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	@Override
	public void $$_hibernate_write_sourceAuthenticationDomain(final AuthenticationDomain value) {
		try {
			InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$196fl43, new Object[] { value }, null, this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * Java serialization calls writeReplace to pick the object actually written. Routing it
	 * through the interceptor lets the interceptor choose the serialized form of this object.
	 */
	@Override
	public Object writeReplace() {
		try {
			return InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$gpia792, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * Even the lazy initializer is obtained through the dispatcher, with null as the stub.
	 */
	@Override
	public LazyInitializer getHibernateLazyInitializer() {
		try {
			return (LazyInitializer) InterceptorDispatcher.intercept( this, cachedValue$eXW0tdUl$o23rrk2, new Object[] {}, null,
					this.$$_hibernate_interceptor );
		}
		catch (Throwable throwable) {
			throw rethrow( throwable );
		}
	}

	/**
	 * This installs the interceptor that every forwarded method reads. Calling it again replaces
	 * the previous interceptor, and passing null makes later calls see none.
	 */
	@Override
	public void $$_hibernate_set_interceptor(final ProxyConfiguration.Interceptor interceptor) {
		this.$$_hibernate_interceptor = interceptor;
	}

	// Rethrows any throwable unchecked, so exceptions from the interceptor pass through unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The cast to T is erased, so nothing is checked at runtime and the original throwable,
		// checked or not, is thrown as is. The RuntimeException return type is never actually
		// produced; it only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
