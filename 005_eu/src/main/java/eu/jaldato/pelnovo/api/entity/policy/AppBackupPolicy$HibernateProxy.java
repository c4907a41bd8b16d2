/*
 * Stands in for an AppBackupPolicy that Hibernate has not loaded yet, so callers can hold it
 * wherever an AppBackupPolicy is expected. Nearly every public method, including the
 * $$_hibernate_read_ and _write_ field hooks, equals, hashCode and toString, does the same thing:
 * it packs its arguments into an Object array and passes them to
 * ProxyConfiguration.InterceptorDispatcher, along with a reflective Method handle resolved once in
 * the static initializer and the interceptor field. That interceptor must be installed through
 * $$_hibernate_set_interceptor before calls can reach the real entity; until then the dispatcher
 * hands back the fallback value each call supplies. The managed-entity and dirty-tracking hooks
 * are the exception: they call super directly and act on this object's own inherited state.
 * Failures from any path leave through rethrow unchanged.
 */
package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.BuildInType;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.protectedentity.Application;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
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
 * Subclassing AppBackupPolicy lets the proxy pass instanceof checks and sit in typed fields and
 * collections. ProxyConfiguration supplies the single hook, $$_hibernate_set_interceptor, through
 * which the interceptor arrives. For every overridden method that dispatches, the answer is
 * whatever the interceptor returns.
 */
public class AppBackupPolicy$HibernateProxy extends AppBackupPolicy implements HibernateProxy, ProxyConfiguration {

	/**
	 * Null until $$_hibernate_set_interceptor assigns it. Every intercepted method reads this
	 * field afresh on each call and passes it to the dispatcher, so replacing it changes the
	 * behaviour of all later calls on this proxy at once.
	 */
	private  ProxyConfiguration.Interceptor $$_hibernate_interceptor;

	@Override
	protected java.lang.Object clone()

			throws java.lang.CloneNotSupportedException {
		try {
			// clone passes no arguments and null as the fallback, so before an interceptor is
			// installed it yields null instead of a copy. A CloneNotSupportedException raised
			// further down leaves through rethrow unchanged, which matches the throws clause.
			return ProxyConfiguration.InterceptorDispatcher.intercept( this, cloneMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			// rethrow never returns. The throw in front of it only tells the compiler that this
			// path ends, so the method needs no dummy return. Checked exceptions such as
			// IOException come out as themselves and are not wrapped in a RuntimeException.
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean filterByPrivileges(
			RbacPrivilegeCacheInstance instance) {
		try {
			// The privilege cache instance travels as the only element of the argument array. With
			// no interceptor the fallback false is returned. The Boolean the dispatcher hands back
			// is unboxed on return.
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, filterByPrivilegesMethod, new Object[]{ instance }, false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public int hashCode() {
		try {
			// hashCode is dispatched like any business method rather than computed here, so its
			// value depends on the interceptor. With no interceptor the fallback 0 is returned, so
			// every such proxy lands in the same hash bucket.
			return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept( this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean equals(
			Object obj ) {
		try {
			// The compared object is passed as it is, and this method does not unwrap it if it is
			// itself a proxy. With no interceptor the fallback false is returned for every
			// argument, this proxy included, so such a proxy is not equal even to itself.
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, equalsMethod, new Object[]{ obj }, false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public NameAndGuid getNameAndGuid() {
		try {
			// Both name-and-guid views fall back to null when no interceptor is set. Callers that
			// dereference the result must be sure the proxy has been given one.
			return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept( this, getNameAndGuidMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public NameGuidAndType getNameGuidAndType() {
		try {
			return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept( this, getNameGuidAndTypeMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public String getGuid() {
		try {
			// The guid and version getters are routed through the interceptor too, so they do not
			// read the inherited guid and ver fields of this object. With no interceptor both
			// return null.
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getGuidMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Long getVer() {
		try {
			return (Long) ProxyConfiguration.InterceptorDispatcher.intercept( this, getVerMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setGuid(
			final String str ) {
		try {
			// Setters return nothing, so the dispatcher's result is discarded. When the
			// interceptor field is null the dispatcher only returns the fallback, so the new guid
			// is not applied anywhere and no exception reports it.
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setGuidMethod, new Object[]{ str }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setVer(
			final Long ver ) {
		try {
			// The Long version, null included, is placed in the array unchanged; the target
			// decides what a null version means.
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setVerMethod, new Object[]{ ver }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public int compareTo(
			AbstractEntity other ) {
		try {
			// The fallback 0 makes a proxy with no interceptor compare as equal to every entity.
			// Example: before the interceptor is set, compareTo(anything) returns 0, so a TreeSet
			// keeps only the first of several such proxies.
			return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept( this, compareToMethod, new Object[]{ other }, 0, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public String toString() {
		try {
			// toString is intercepted as well, so logging a proxy calls into the interceptor
			// rather than printing a fixed text. With no interceptor it returns null.
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, toStringMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean isVisibleForAllProjects() {
		try {
			// Project visibility checks fall back to false, so a proxy with no interceptor reports
			// itself as not visible for all projects.
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isVisibleForAllProjectsMethod, new Object[0], false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Set<Project> getProjects() {
		try {
			// The dispatcher returns Object. The raw Set cast checks only that the result is a
			// Set; the Project element type is not verified until elements are read.
			return (Set) ProxyConfiguration.InterceptorDispatcher.intercept( this, getProjectsMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean containsAnyProject(
			Collection<Project> projects ) {
		try {
			// The whole collection is wrapped as one argument rather than spread across the array,
			// so the single Collection parameter of the handle receives it intact.
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, containsAnyProjectMethod, new Object[]{ projects }, false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Set<Project> listProjectsForAutoAssignment() {
		try {
			// Returned through a raw Set cast like getProjects. The fallback is null, not an empty
			// set, so a caller iterating the result of a proxy with no interceptor gets no set at
			// all.
			return (Set) ProxyConfiguration.InterceptorDispatcher.intercept( this, listProjectsForAutoAssignmentMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public AutoAssignSettings getAutoAssignSettings() {
		try {
			return (AutoAssignSettings) ProxyConfiguration.InterceptorDispatcher.intercept( this, getAutoAssignSettingsMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void ensureNotNullAutoAssignSettings() {
		try {
			// This void call passes an empty argument array. Any effect it has happens wherever
			// the interceptor sends it, and nothing is reported back.
			ProxyConfiguration.InterceptorDispatcher.intercept( this, ensureNotNullAutoAssignSettingsMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public String getName() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getNameMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public int getPriority() {
		try {
			// The int getters ask for an Integer and unbox it. The fallback is a boxed 0, so with
			// no interceptor the priority reads as 0.
			return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept( this, getPriorityMethod, new Object[0], 0, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public int getBackupRetryCount() {
		try {
			// Same shape as getPriority: a proxy with no interceptor reports a retry count of 0.
			return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept( this, getBackupRetryCountMethod, new Object[0], 0, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean isAutoRemoveNonPresent() {
		try {
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isAutoRemoveNonPresentMethod, new Object[0], false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean isActive() {
		try {
			// Example: before the interceptor is set, isActive() returns false even if the stored
			// policy is active, because the dispatcher never reaches the stored entity.
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isActiveMethod, new Object[0], false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean isSourceSparse() {
		try {
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isSourceSparseMethod, new Object[0], false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean isDestinationSparse() {
		try {
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isDestinationSparseMethod, new Object[0], false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public BuildInType getBuildInType() {
		try {
			// The enum is cast from Object, and null is the fallback. A switch on the result
			// throws NullPointerException while no interceptor exists.
			return (BuildInType) ProxyConfiguration.InterceptorDispatcher.intercept( this, getBuildInTypeMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setName(
			final String str ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setNameMethod, new Object[]{ str }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setPriority(
			final int value ) {
		try {
			// The int parameter is autoboxed to Integer when the array is built, so the
			// interceptor sees an Integer. Reflective invocation unboxes it again for the int
			// parameter of setPriority.
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setPriorityMethod, new Object[]{ value }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setBackupRetryCount(
			final int value ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setBackupRetryCountMethod, new Object[]{ value }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setAutoAssignSettings(
			final AutoAssignSettings autoAssignSettings ) {
		try {
			// The settings object goes in by reference, and a null argument is passed through like
			// any other value.
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setAutoAssignSettingsMethod, new Object[]{ autoAssignSettings }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setAutoRemoveNonPresent(
			final boolean flag ) {
		try {
			// Boolean flags are autoboxed to Boolean in the array, in the same way as the int
			// setters.
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setAutoRemoveNonPresentMethod, new Object[]{ flag }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setActive(
			final boolean flag ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setActiveMethod, new Object[]{ flag }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setSourceSparse(
			final boolean flag ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setSourceSparseMethod, new Object[]{ flag }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setDestinationSparse(
			final boolean flag ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setDestinationSparseMethod, new Object[]{ flag }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setBuildInType(
			final BuildInType buildInType ) {
		try {
			// The enum constant goes in as it is. The array accepts null, and what a null type
			// means is left to the target.
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setBuildInTypeMethod, new Object[]{ buildInType }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	/**
	 * One reflective handle per intercepted operation, shared by every proxy of this class. Each
	 * call passes its own handle to the dispatcher, which is how the interceptor knows which
	 * method to run. A method given the wrong handle would have its calls routed to the other
	 * method's code.
	 */
	private static final java.lang.reflect.Method getFailRemainingBackupTasksStoreThresholdMethod;
	private static final java.lang.reflect.Method toStringMethod;
	private static final java.lang.reflect.Method setDisableCleanOldBackupsMethod;
	private static final java.lang.reflect.Method readBackupRetryCountMethod;
	private static final java.lang.reflect.Method getBackupDestinationsMethod;
	private static final java.lang.reflect.Method isSourceSparseMethod;
	private static final java.lang.reflect.Method setAutoAssignSettingsMethod;
	private static final java.lang.reflect.Method getFailRemainingBackupTasksExportThresholdMethod;
	private static final java.lang.reflect.Method getProtectedEntityTypeMethod;
	private static final java.lang.reflect.Method getRuleByGuidMethod;
	private static final java.lang.reflect.Method writeFailRemainingBackupTasksStoreThresholdMethod;
	private static final java.lang.reflect.Method writeApplicationsMethod;
	private static final java.lang.reflect.Method isAutoRemoveNonPresentMethod;
	private static final java.lang.reflect.Method writeNameMethod;
	private static final java.lang.reflect.Method setDailyReportEnabledMethod;
	private static final java.lang.reflect.Method writeReplaceMethod;
	private static final java.lang.reflect.Method readGuidMethod;
	private static final java.lang.reflect.Method readVerMethod;
	private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
	private static final java.lang.reflect.Method setRulesMethod;
	private static final java.lang.reflect.Method isActiveMethod;
	private static final java.lang.reflect.Method getAuditEntityNameMethod;
	private static final java.lang.reflect.Method addRuleMethod;
	private static final java.lang.reflect.Method writeRulesMethod;
	private static final java.lang.reflect.Method setMailingListGuidMethod;
	private static final java.lang.reflect.Method readAutoRemoveNonPresentMethod;
	private static final java.lang.reflect.Method getNameGuidAndTypeMethod;
	private static final java.lang.reflect.Method readActiveMethod;
	private static final java.lang.reflect.Method setBuildInTypeMethod;
	private static final java.lang.reflect.Method getRuleBackupDestinationsMethod;
	private static final java.lang.reflect.Method setAutoRemoveNonPresentMethod;
	private static final java.lang.reflect.Method writeVerMethod;
	private static final java.lang.reflect.Method writeBuildInTypeMethod;
	private static final java.lang.reflect.Method setSourceSparseMethod;
	private static final java.lang.reflect.Method getBuildInTypeMethod;
	private static final java.lang.reflect.Method getProtectedEntityCountMethod;
	private static final java.lang.reflect.Method isDestinationSparseMethod;
	private static final java.lang.reflect.Method getGuidMethod;
	private static final java.lang.reflect.Method getVerMethod;
	private static final java.lang.reflect.Method writeDisableCleanOldBackupsMethod;
	private static final java.lang.reflect.Method writeMailingListGuidMethod;
	private static final java.lang.reflect.Method cloneMethod;
	private static final java.lang.reflect.Method readFailRemainingBackupTasksStoreThresholdMethod;
	private static final java.lang.reflect.Method getBackupRetryCountMethod;
	private static final java.lang.reflect.Method getMailingListGuidMethod;
	private static final java.lang.reflect.Method writePriorityMethod;
	private static final java.lang.reflect.Method readRulesMethod;
	private static final java.lang.reflect.Method writeActiveMethod;
	private static final java.lang.reflect.Method hashCodeMethod;
	private static final java.lang.reflect.Method hasBackupRetentionSettingsChangedMethod;
	private static final java.lang.reflect.Method readDailyReportEnabledMethod;
	private static final java.lang.reflect.Method setFailRemainingBackupTasksExportThresholdMethod;
	private static final java.lang.reflect.Method getProtectedEntitiesMethod;
	private static final java.lang.reflect.Method readSourceSparseMethod;
	private static final java.lang.reflect.Method getNameMethod;
	private static final java.lang.reflect.Method readPriorityMethod;
	private static final java.lang.reflect.Method ensureNotNullAutoAssignSettingsMethod;
	private static final java.lang.reflect.Method readApplicationsMethod;
	private static final java.lang.reflect.Method compareToMethod;
	private static final java.lang.reflect.Method setDestinationSparseMethod;
	private static final java.lang.reflect.Method setVerMethod;
	private static final java.lang.reflect.Method getNameAndGuidMethod;
	private static final java.lang.reflect.Method setFailRemainingBackupTasksStoreThresholdMethod;
	private static final java.lang.reflect.Method writeBackupRetryCountMethod;
	private static final java.lang.reflect.Method writeFailRemainingBackupTasksExportThresholdMethod;
	private static final java.lang.reflect.Method readAutoAssignSettingsMethod;
	private static final java.lang.reflect.Method readDisableCleanOldBackupsMethod;
	private static final java.lang.reflect.Method readNameMethod;
	private static final java.lang.reflect.Method isDisableCleanOldBackupsMethod;
	private static final java.lang.reflect.Method readBuildInTypeMethod;
	private static final java.lang.reflect.Method setApplicationsMethod;
	private static final java.lang.reflect.Method setPriorityMethod;
	private static final java.lang.reflect.Method writeAutoRemoveNonPresentMethod;
	private static final java.lang.reflect.Method setGuidMethod;
	private static final java.lang.reflect.Method equalsMethod;
	private static final java.lang.reflect.Method listProjectsForAutoAssignmentMethod;
	private static final java.lang.reflect.Method writeAutoAssignSettingsMethod;
	private static final java.lang.reflect.Method writeDailyReportEnabledMethod;
	private static final java.lang.reflect.Method isDailyReportEnabledMethod;
	private static final java.lang.reflect.Method getAutoAssignSettingsMethod;
	private static final java.lang.reflect.Method getProjectsMethod;
	private static final java.lang.reflect.Method readMailingListGuidMethod;
	private static final java.lang.reflect.Method getRulesMethod;
	private static final java.lang.reflect.Method getPriorityMethod;
	private static final java.lang.reflect.Method setActiveMethod;
	private static final java.lang.reflect.Method formattedStringMethod;
	private static final java.lang.reflect.Method readFailRemainingBackupTasksExportThresholdMethod;
	private static final java.lang.reflect.Method isVisibleForAllProjectsMethod;
	private static final java.lang.reflect.Method getApplicationsMethod;
	private static final java.lang.reflect.Method filterByPrivilegesMethod;
	private static final java.lang.reflect.Method containsAnyProjectMethod;
	private static final java.lang.reflect.Method setNameMethod;
	private static final java.lang.reflect.Method containsMethod;
	private static final java.lang.reflect.Method readDestinationSparseMethod;
	private static final java.lang.reflect.Method setBackupRetryCountMethod;
	private static final java.lang.reflect.Method writeGuidMethod;
	private static final java.lang.reflect.Method writeSourceSparseMethod;
	private static final java.lang.reflect.Method writeDestinationSparseMethod;

	static {
		// All lookups run once, when the class is initialized. If a name or parameter list does
		// not match a public method of the type it is looked up on, getMethod throws
		// NoSuchMethodException. Initialization of this class then fails, so no proxy of it can be
		// created.
		try {
			// getMethod finds public methods, inherited ones included, and Method.invoke
			// dispatches virtually. A handle taken from the type named here therefore still
			// reaches the override on the instance it is invoked on.
			getFailRemainingBackupTasksStoreThresholdMethod = BackupPolicy.class.getMethod( "getFailRemainingBackupTasksStoreThreshold" );
			toStringMethod = Policy.class.getMethod( "toString" );
			// Parameter classes must match exactly. boolean.class finds
			// setDisableCleanOldBackups(boolean); Boolean.class would not, and initialization
			// would fail.
			setDisableCleanOldBackupsMethod = BackupPolicy.class.getMethod( "setDisableCleanOldBackups", boolean.class );
			// The $$_hibernate_read_ and _write_ hooks are found by their literal names, which
			// embed the field name, here backupRetryCount. Renaming such a field changes the hook
			// name, and this lookup then no longer matches.
			readBackupRetryCountMethod = Policy.class.getMethod( "$$_hibernate_read_backupRetryCount" );
			getBackupDestinationsMethod = AppBackupPolicy.class.getMethod( "getBackupDestinations" );
			isSourceSparseMethod = Policy.class.getMethod( "isSourceSparse" );
			setAutoAssignSettingsMethod = Policy.class.getMethod( "setAutoAssignSettings", AutoAssignSettings.class );
			getFailRemainingBackupTasksExportThresholdMethod = BackupPolicy.class.getMethod( "getFailRemainingBackupTasksExportThreshold" );
			getProtectedEntityTypeMethod = AppBackupPolicy.class.getMethod( "getProtectedEntityType" );
			getRuleByGuidMethod = AppBackupPolicy.class.getMethod( "getRuleByGuid", java.lang.String.class );
			writeFailRemainingBackupTasksStoreThresholdMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_write_failRemainingBackupTasksStoreThreshold", java.lang.Double.class );
			writeApplicationsMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_write_applications", java.util.Set.class );
			isAutoRemoveNonPresentMethod = Policy.class.getMethod( "isAutoRemoveNonPresent" );
			writeNameMethod = Policy.class.getMethod( "$$_hibernate_write_name", java.lang.String.class );
			setDailyReportEnabledMethod = BackupPolicy.class.getMethod( "setDailyReportEnabled", boolean.class );
			writeReplaceMethod = HibernateProxy.class.getMethod( "writeReplace" );
			readGuidMethod = Policy.class.getMethod( "$$_hibernate_read_guid" );
			readVerMethod = Policy.class.getMethod( "$$_hibernate_read_ver" );
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod( "getHibernateLazyInitializer" );
			setRulesMethod = AppBackupPolicy.class.getMethod( "setRules", java.util.Set.class );
			isActiveMethod = Policy.class.getMethod( "isActive" );
			getAuditEntityNameMethod = AppBackupPolicy.class.getMethod( "getAuditEntityName" );
			addRuleMethod = AppBackupPolicy.class.getMethod( "addRule", eu.jaldato.pelnovo.api.entity.policy.AppBackupRule.class );
			writeRulesMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_write_rules", java.util.Set.class );
			setMailingListGuidMethod = BackupPolicy.class.getMethod( "setMailingListGuid", java.lang.String.class );
			readAutoRemoveNonPresentMethod = Policy.class.getMethod( "$$_hibernate_read_autoRemoveNonPresent" );
			getNameGuidAndTypeMethod = AbstractEntity.class.getMethod( "getNameGuidAndType" );
			readActiveMethod = Policy.class.getMethod( "$$_hibernate_read_active" );
			setBuildInTypeMethod = Policy.class.getMethod( "setBuildInType", eu.jaldato.pelnovo.api.entity.enums.BuildInType.class );
			getRuleBackupDestinationsMethod = AppBackupPolicy.class.getMethod( "getRuleBackupDestinations" );
			setAutoRemoveNonPresentMethod = Policy.class.getMethod( "setAutoRemoveNonPresent", boolean.class );
			writeVerMethod = Policy.class.getMethod( "$$_hibernate_write_ver", java.lang.Long.class );
			writeBuildInTypeMethod = Policy.class.getMethod( "$$_hibernate_write_buildInType", eu.jaldato.pelnovo.api.entity.enums.BuildInType.class );
			setSourceSparseMethod = Policy.class.getMethod( "setSourceSparse", boolean.class );
			getBuildInTypeMethod = Policy.class.getMethod( "getBuildInType" );
			getProtectedEntityCountMethod = AppBackupPolicy.class.getMethod( "getProtectedEntityCount" );
			isDestinationSparseMethod = Policy.class.getMethod( "isDestinationSparse" );
			getGuidMethod = AbstractEntity.class.getMethod( "getGuid" );
			getVerMethod = AbstractEntity.class.getMethod( "getVer" );
			writeDisableCleanOldBackupsMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_write_disableCleanOldBackups", boolean.class );
			writeMailingListGuidMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_write_mailingListGuid", java.lang.String.class );
			// getMethod returns only public methods, and Object.clone is protected, so
			// getDeclaredMethod on Object is needed to obtain this handle.
			cloneMethod = Object.class.getDeclaredMethod( "clone" );
			readFailRemainingBackupTasksStoreThresholdMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_read_failRemainingBackupTasksStoreThreshold" );
			getBackupRetryCountMethod = Policy.class.getMethod( "getBackupRetryCount" );
			getMailingListGuidMethod = BackupPolicy.class.getMethod( "getMailingListGuid" );
			writePriorityMethod = Policy.class.getMethod( "$$_hibernate_write_priority", int.class );
			readRulesMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_read_rules" );
			writeActiveMethod = Policy.class.getMethod( "$$_hibernate_write_active", boolean.class );
			hashCodeMethod = AbstractEntity.class.getMethod( "hashCode" );
			hasBackupRetentionSettingsChangedMethod = AppBackupPolicy.class.getMethod( "hasBackupRetentionSettingsChanged", eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy.class );
			readDailyReportEnabledMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_read_dailyReportEnabled" );
			setFailRemainingBackupTasksExportThresholdMethod = BackupPolicy.class.getMethod( "setFailRemainingBackupTasksExportThreshold", java.lang.Double.class );
			getProtectedEntitiesMethod = AppBackupPolicy.class.getMethod( "getProtectedEntities" );
			readSourceSparseMethod = Policy.class.getMethod( "$$_hibernate_read_sourceSparse" );
			getNameMethod = Policy.class.getMethod( "getName" );
			readPriorityMethod = Policy.class.getMethod( "$$_hibernate_read_priority" );
			ensureNotNullAutoAssignSettingsMethod = Policy.class.getMethod( "ensureNotNullAutoAssignSettings" );
			readApplicationsMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_read_applications" );
			compareToMethod = AbstractEntity.class.getMethod( "compareTo", eu.jaldato.pelnovo.api.entity.AbstractEntity.class );
			setDestinationSparseMethod = Policy.class.getMethod( "setDestinationSparse", boolean.class );
			setVerMethod = AbstractEntity.class.getMethod( "setVer", java.lang.Long.class );
			getNameAndGuidMethod = AbstractEntity.class.getMethod( "getNameAndGuid" );
			setFailRemainingBackupTasksStoreThresholdMethod = BackupPolicy.class.getMethod( "setFailRemainingBackupTasksStoreThreshold", java.lang.Double.class );
			writeBackupRetryCountMethod = Policy.class.getMethod( "$$_hibernate_write_backupRetryCount", int.class );
			writeFailRemainingBackupTasksExportThresholdMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_write_failRemainingBackupTasksExportThreshold", java.lang.Double.class );
			readAutoAssignSettingsMethod = Policy.class.getMethod( "$$_hibernate_read_autoAssignSettings" );
			readDisableCleanOldBackupsMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_read_disableCleanOldBackups" );
			readNameMethod = Policy.class.getMethod( "$$_hibernate_read_name" );
			isDisableCleanOldBackupsMethod = BackupPolicy.class.getMethod( "isDisableCleanOldBackups" );
			readBuildInTypeMethod = Policy.class.getMethod( "$$_hibernate_read_buildInType" );
			setApplicationsMethod = AppBackupPolicy.class.getMethod( "setApplications", java.util.Set.class );
			setPriorityMethod = Policy.class.getMethod( "setPriority", int.class );
			writeAutoRemoveNonPresentMethod = Policy.class.getMethod( "$$_hibernate_write_autoRemoveNonPresent", boolean.class );
			setGuidMethod = AbstractEntity.class.getMethod( "setGuid", java.lang.String.class );
			equalsMethod = AbstractEntity.class.getMethod( "equals", java.lang.Object.class );
			listProjectsForAutoAssignmentMethod = Policy.class.getMethod( "listProjectsForAutoAssignment" );
			writeAutoAssignSettingsMethod = Policy.class.getMethod( "$$_hibernate_write_autoAssignSettings", eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings.class );
			writeDailyReportEnabledMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_write_dailyReportEnabled", boolean.class );
			isDailyReportEnabledMethod = BackupPolicy.class.getMethod( "isDailyReportEnabled" );
			getAutoAssignSettingsMethod = Policy.class.getMethod( "getAutoAssignSettings" );
			getProjectsMethod = Policy.class.getMethod( "getProjects" );
			readMailingListGuidMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_read_mailingListGuid" );
			getRulesMethod = AppBackupPolicy.class.getMethod( "getRules" );
			getPriorityMethod = Policy.class.getMethod( "getPriority" );
			setActiveMethod = Policy.class.getMethod( "setActive", boolean.class );
			formattedStringMethod = BackupPolicy.class.getMethod( "formattedString" );
			readFailRemainingBackupTasksExportThresholdMethod = AppBackupPolicy.class.getMethod( "$$_hibernate_read_failRemainingBackupTasksExportThreshold" );
			isVisibleForAllProjectsMethod = Policy.class.getMethod( "isVisibleForAllProjects" );
			getApplicationsMethod = AppBackupPolicy.class.getMethod( "getApplications" );
			// filterByPrivileges is taken from the Filterable interface. Invoking that interface
			// handle on an object runs that object's own implementation.
			filterByPrivilegesMethod = Filterable.class.getMethod( "filterByPrivileges", eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance.class );
			containsAnyProjectMethod = Policy.class.getMethod( "containsAnyProject", java.util.Collection.class );
			setNameMethod = Policy.class.getMethod( "setName", java.lang.String.class );
			// BackupRule resolves in this package without an import. The handle takes a BackupRule
			// parameter, matching the contains override below.
			containsMethod = BackupPolicy.class.getMethod( "contains", BackupRule.class );
			readDestinationSparseMethod = Policy.class.getMethod( "$$_hibernate_read_destinationSparse" );
			setBackupRetryCountMethod = Policy.class.getMethod( "setBackupRetryCount", int.class );
			writeGuidMethod = Policy.class.getMethod( "$$_hibernate_write_guid", java.lang.String.class );
			writeSourceSparseMethod = Policy.class.getMethod( "$$_hibernate_write_sourceSparse", boolean.class );
			writeDestinationSparseMethod = Policy.class.getMethod( "$$_hibernate_write_destinationSparse", boolean.class );
		}
		catch (Throwable undeclared) {
			// An exception thrown out of a static initializer is wrapped by the JVM in
			// ExceptionInInitializerError unless it is already an Error. Later attempts to use the
			// class then raise NoClassDefFoundError.
			throw rethrow( undeclared );
		}
	}

	@Override
	public String $$_hibernate_read_guid() {
		try {
			// Field-read hooks are intercepted too, so reading guid through this hook asks the
			// interceptor instead of reading this proxy's own guid field. The fallback is null.
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, readGuidMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_guid(
			String value ) {
		try {
			// Field-write hooks likewise forward the new value, and the write lands only where the
			// interceptor applies it.
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeGuidMethod, new Object[]{ value }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Long $$_hibernate_read_ver() {
		try {
			return (Long) ProxyConfiguration.InterceptorDispatcher.intercept( this, readVerMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_ver(
			Long value ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeVerMethod, new Object[]{ value }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public String $$_hibernate_read_name() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, readNameMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_name(
			String value ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeNameMethod, new Object[]{ value }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public int $$_hibernate_read_priority() {
		try {
			// Fallback 0 for the primitive priority hook, boxed and then unboxed on return, as in
			// getPriority.
			return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept( this, readPriorityMethod, new Object[0], 0, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_priority(
			int value ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writePriorityMethod, new Object[]{ value }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public int $$_hibernate_read_backupRetryCount() {
		try {
			return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept( this, readBackupRetryCountMethod, new Object[0], 0, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_backupRetryCount(
			int value ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeBackupRetryCountMethod, new Object[]{ value }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public AutoAssignSettings $$_hibernate_read_autoAssignSettings() {
		try {
			return (AutoAssignSettings) ProxyConfiguration.InterceptorDispatcher.intercept( this, readAutoAssignSettingsMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_autoAssignSettings(
			AutoAssignSettings settings ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeAutoAssignSettingsMethod, new Object[]{ settings }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean $$_hibernate_read_autoRemoveNonPresent() {
		try {
			// The boolean read hooks all use the false fallback, so with no interceptor every flag
			// reads as off.
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, readAutoRemoveNonPresentMethod, new Object[0], false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_autoRemoveNonPresent(
			boolean flag ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeAutoRemoveNonPresentMethod, new Object[]{ flag }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean $$_hibernate_read_active() {
		try {
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, readActiveMethod, new Object[0], false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_active(
			boolean flag ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeActiveMethod, new Object[]{ flag }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean $$_hibernate_read_sourceSparse() {
		try {
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, readSourceSparseMethod, new Object[0], false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_sourceSparse(
			boolean flag ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeSourceSparseMethod, new Object[]{ flag }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean $$_hibernate_read_destinationSparse() {
		try {
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, readDestinationSparseMethod, new Object[0], false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_destinationSparse(
			boolean flag ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeDestinationSparseMethod, new Object[]{ flag }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public BuildInType $$_hibernate_read_buildInType() {
		try {
			return (BuildInType) ProxyConfiguration.InterceptorDispatcher.intercept( this, readBuildInTypeMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_buildInType(
			BuildInType type ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeBuildInTypeMethod, new Object[]{ type }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean contains(
			BackupRule backupRule ) {
		try {
			// The rule is passed as the only argument. With no interceptor the answer is false
			// whatever rule is given.
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, containsMethod, new Object[]{ backupRule }, false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public String formattedString() {
		try {
			// formattedString, like toString, falls back to null.
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, formattedStringMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Double getFailRemainingBackupTasksExportThreshold() {
		try {
			// The Double getters cast without unboxing. A null threshold from the target, or the
			// null fallback, therefore reaches the caller as null rather than throwing.
			return (Double) ProxyConfiguration.InterceptorDispatcher.intercept( this, getFailRemainingBackupTasksExportThresholdMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Double getFailRemainingBackupTasksStoreThreshold() {
		try {
			return (Double) ProxyConfiguration.InterceptorDispatcher.intercept( this, getFailRemainingBackupTasksStoreThresholdMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean isDailyReportEnabled() {
		try {
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isDailyReportEnabledMethod, new Object[0], false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean isDisableCleanOldBackups() {
		try {
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, isDisableCleanOldBackupsMethod, new Object[0], false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public String getMailingListGuid() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getMailingListGuidMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setFailRemainingBackupTasksExportThreshold(
			final Double failRemainingBackupTasksExportThreshold ) {
		try {
			// The threshold is a Double, so null is accepted and passed on as a null element of
			// the array.
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setFailRemainingBackupTasksExportThresholdMethod, new Object[]{ failRemainingBackupTasksExportThreshold }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setFailRemainingBackupTasksStoreThreshold(
			final Double failRemainingBackupTasksStoreThreshold ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setFailRemainingBackupTasksStoreThresholdMethod, new Object[]{ failRemainingBackupTasksStoreThreshold }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setDailyReportEnabled(
			final boolean dailyReportEnabled ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setDailyReportEnabledMethod, new Object[]{ dailyReportEnabled }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setDisableCleanOldBackups(
			final boolean disableCleanOldBackups ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setDisableCleanOldBackupsMethod, new Object[]{ disableCleanOldBackups }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setMailingListGuid(
			final String mailingListGuid ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setMailingListGuidMethod, new Object[]{ mailingListGuid }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Set<Application> getApplications() {
		try {
			// Applications come back through a raw Set cast. Whether the set is the entity's own
			// or a copy is decided by the target method, not here.
			return (Set) ProxyConfiguration.InterceptorDispatcher.intercept( this, getApplicationsMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setApplications(
			Set<Application> applications ) {
		try {
			// The caller's set reference is the one argument; this method adds no copying or null
			// check of its own.
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setApplicationsMethod, new Object[]{ applications }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Set<AppBackupRule> getRules() {
		try {
			// getRules and the other collection getters return null when no interceptor is
			// installed, never an empty collection.
			return (Set) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRulesMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void setRules(
			Set<AppBackupRule> rules ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, setRulesMethod, new Object[]{ rules }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public List<BackupDestination> getBackupDestinations() {
		try {
			// Destinations are returned as a List through a raw cast; nothing here checks that the
			// elements are BackupDestination.
			return (List) ProxyConfiguration.InterceptorDispatcher.intercept( this, getBackupDestinationsMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Set<RuleBackupDestination> getRuleBackupDestinations() {
		try {
			return (Set) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRuleBackupDestinationsMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void addRule(
			AppBackupRule rule ) {
		try {
			// addRule is void and is dispatched with the rule as its only argument. With no
			// interceptor the rule is not added anywhere.
			ProxyConfiguration.InterceptorDispatcher.intercept( this, addRuleMethod, new Object[]{ rule }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public String getAuditEntityName() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, getAuditEntityNameMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public int getProtectedEntityCount() {
		try {
			// The count falls back to 0, so a proxy with no interceptor reports no protected
			// entities even when the stored policy has some.
			return (Integer) ProxyConfiguration.InterceptorDispatcher.intercept( this, getProtectedEntityCountMethod, new Object[0], 0, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public ProtectedEntityType getProtectedEntityType() {
		try {
			return (ProtectedEntityType) ProxyConfiguration.InterceptorDispatcher.intercept( this, getProtectedEntityTypeMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public List<? extends ProtectedEntity> getProtectedEntities() {
		try {
			// The wildcard List result is produced by a raw cast from the Object the dispatcher
			// returns.
			return (List) ProxyConfiguration.InterceptorDispatcher.intercept( this, getProtectedEntitiesMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Optional<AppBackupRule> getRuleByGuid(
			String guid ) {
		try {
			// The fallback here is null rather than Optional.empty(). With no interceptor, a
			// caller that calls isPresent() on the result gets a NullPointerException.
			return (Optional) ProxyConfiguration.InterceptorDispatcher.intercept( this, getRuleByGuidMethod, new Object[]{ guid }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean hasBackupRetentionSettingsChanged(
			AppBackupPolicy target ) {
		try {
			// The other policy is passed as the only argument and the comparison runs in the
			// target. The fallback false reports no change.
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, hasBackupRetentionSettingsChangedMethod, new Object[]{ target }, false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	/**
	 * From here on, the managed-entity and dirty-tracking hooks call super directly instead of the
	 * dispatcher. They read and write the persistence state held in this proxy object itself, not
	 * in the entity the interceptor stands for.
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
	public void $$_hibernate_setEntityEntry(
			EntityEntry entityEntry ) {
		// Stores the entry on this proxy only; nothing is forwarded to the interceptor.
		super.$$_hibernate_setEntityEntry( entityEntry );
	}

	@Override
	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return super.$$_hibernate_getPreviousManagedEntity();
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(
			ManagedEntity previous ) {
		// The previous and next links, set here and below, belong to this object, so they chain
		// the proxy itself into whatever list of managed entities the caller keeps.
		super.$$_hibernate_setPreviousManagedEntity( previous );
	}

	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return super.$$_hibernate_getNextManagedEntity();
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(
			ManagedEntity next ) {
		super.$$_hibernate_setNextManagedEntity( next );
	}

	@Override
	public boolean $$_hibernate_useTracker() {
		return super.$$_hibernate_useTracker();
	}

	@Override
	public void $$_hibernate_setUseTracker(
			boolean useTracker ) {
		super.$$_hibernate_setUseTracker( useTracker );
	}

	@Override
	public int $$_hibernate_getInstanceId() {
		return super.$$_hibernate_getInstanceId();
	}

	@Override
	public void $$_hibernate_setInstanceId(
			int id ) {
		super.$$_hibernate_setInstanceId( id );
	}

	@Override
	public EntityEntry $$_hibernate_setPersistenceInfo(
			EntityEntry entityEntry, ManagedEntity previous, ManagedEntity next,
			int instanceId) {
		// Sets the entry, both links and the instance id in one call and returns what super
		// returns, again acting on this object only.
		return super.$$_hibernate_setPersistenceInfo( entityEntry, previous, next, instanceId );
	}

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		// This PersistentAttributeInterceptor is a different object from the
		// ProxyConfiguration.Interceptor field. It comes from super's state, while the field is
		// set only by $$_hibernate_set_interceptor.
		return super.$$_hibernate_getInterceptor();
	}

	@Override
	public void $$_hibernate_setInterceptor(
			PersistentAttributeInterceptor interceptor ) {
		super.$$_hibernate_setInterceptor( interceptor );
	}

	@Override
	public void $$_hibernate_trackChange(
			String fieldName ) {
		// Records the field name on this proxy's own tracker. The intercepted setters above do not
		// call this method themselves; they leave tracking to whatever the interceptor invokes.
		super.$$_hibernate_trackChange( fieldName );
	}

	@Override
	public String[] $$_hibernate_getDirtyAttributes() {
		// Returns the names that trackChange recorded on this object, as super computes them.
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
	public void $$_hibernate_suspendDirtyTracking(
			boolean suspend ) {
		// Pausing or resuming tracking affects only this object's tracker.
		super.$$_hibernate_suspendDirtyTracking( suspend );
	}

	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return super.$$_hibernate_getCollectionTracker();
	}

	@Override
	public boolean $$_hibernate_areCollectionFieldsDirty() {
		return super.$$_hibernate_areCollectionFieldsDirty();
	}

	@Override
	public void $$_hibernate_getCollectionFieldDirtyNames(
			DirtyTracker dirtyTracker ) {
		// The dirty names of collection fields are written into the tracker the caller passes, not
		// returned.
		super.$$_hibernate_getCollectionFieldDirtyNames( dirtyTracker );
	}

	@Override
	public void $$_hibernate_clearDirtyCollectionNames() {
		super.$$_hibernate_clearDirtyCollectionNames();
	}

	@Override
	public void $$_hibernate_removeDirtyFields(
			LazyAttributeLoadingInterceptor interceptor ) {
		super.$$_hibernate_removeDirtyFields( interceptor );
	}

	/**
	 * These threshold hooks are looked up on AppBackupPolicy with Double.class parameters, while
	 * the matching getters and setters are looked up on BackupPolicy.
	 */
	@Override
	public Double $$_hibernate_read_failRemainingBackupTasksExportThreshold() {
		try {
			return (Double) ProxyConfiguration.InterceptorDispatcher.intercept( this, readFailRemainingBackupTasksExportThresholdMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_failRemainingBackupTasksExportThreshold(
			Double value ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeFailRemainingBackupTasksExportThresholdMethod, new Object[]{ value }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Double $$_hibernate_read_failRemainingBackupTasksStoreThreshold() {
		try {
			return (Double) ProxyConfiguration.InterceptorDispatcher.intercept( this, readFailRemainingBackupTasksStoreThresholdMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_failRemainingBackupTasksStoreThreshold(
			Double value ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeFailRemainingBackupTasksStoreThresholdMethod, new Object[]{ value }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean $$_hibernate_read_dailyReportEnabled() {
		try {
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, readDailyReportEnabledMethod, new Object[0], false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_dailyReportEnabled(
			boolean flag ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeDailyReportEnabledMethod, new Object[]{ flag }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public boolean $$_hibernate_read_disableCleanOldBackups() {
		try {
			return (Boolean) ProxyConfiguration.InterceptorDispatcher.intercept( this, readDisableCleanOldBackupsMethod, new Object[0], false, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_disableCleanOldBackups(
			boolean flag ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeDisableCleanOldBackupsMethod, new Object[]{ flag }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public String $$_hibernate_read_mailingListGuid() {
		try {
			return (String) ProxyConfiguration.InterceptorDispatcher.intercept( this, readMailingListGuidMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_mailingListGuid(
			String value ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeMailingListGuidMethod, new Object[]{ value }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Set $$_hibernate_read_applications() {
		try {
			// The collection hooks use the raw Set type in both directions, so any Set, or null,
			// passes through without element checks.
			return (Set) ProxyConfiguration.InterceptorDispatcher.intercept( this, readApplicationsMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_applications(
			Set value ) {
		try {
			// A write-hook call carries the new set as its one argument; nothing here compares it
			// with the current one.
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeApplicationsMethod, new Object[]{ value }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Set $$_hibernate_read_rules() {
		try {
			return (Set) ProxyConfiguration.InterceptorDispatcher.intercept( this, readRulesMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_write_rules(
			Set value ) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept( this, writeRulesMethod, new Object[]{ value }, null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public Object writeReplace() {
		try {
			// Java serialization calls writeReplace and writes its result in place of this proxy,
			// so the serialized form is whatever object the interceptor returns here.
			return ProxyConfiguration.InterceptorDispatcher.intercept( this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public LazyInitializer getHibernateLazyInitializer() {
		try {
			// The lazy initializer is also obtained through the dispatcher rather than from a
			// field of this class; callers use it to inspect or trigger loading.
			return (LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept( this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor );
		}
		catch (Throwable undeclared) {
			throw rethrow( undeclared );
		}
	}

	@Override
	public void $$_hibernate_set_interceptor(
			ProxyConfiguration.Interceptor interceptor ) {
		// A plain assignment. A second call replaces the first interceptor, and passing null makes
		// the proxy answer every intercepted call with its fallback value again.
		$$_hibernate_interceptor = interceptor;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown ) throws T {
		// The unchecked cast to T is erased at run time, so it neither converts nor checks the
		// throwable. Each caller writes throw rethrow(...), where T is inferred as
		// RuntimeException, so the compiler demands no throws clause. The exception that actually
		// propagates is the original one, with its stack trace.
		throw (T) thrown;
	}
}
