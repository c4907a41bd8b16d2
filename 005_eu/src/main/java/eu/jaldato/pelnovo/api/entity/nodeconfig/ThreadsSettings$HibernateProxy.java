/*
 * Stands in for a ThreadsSettings entity by overriding its getters and setters, its field read and
 * write accessors, and the Object and HibernateProxy methods. Each override sends the call to a
 * single ProxyConfiguration.Interceptor instead of acting on the fields it inherits. A static
 * initializer resolves one java.lang.reflect.Method handle per routed call, once, when the class
 * is initialized. Each override then passes that handle, its boxed arguments, a type-matched
 * fallback value and the interceptor field to ProxyConfiguration.InterceptorDispatcher.intercept.
 * The interceptor field is the only per-instance state this class adds, and it is installed
 * through $$_hibernate_set_interceptor; calls made before that get the fallback values instead of
 * stored data. Failures from the dispatcher pass through the rethrow helper unchanged, so checked
 * exceptions escape without being wrapped.
 */
package eu.jaldato.pelnovo.api.entity.nodeconfig;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclasses ThreadsSettings so the proxy can be used wherever that type is expected. It
 * implements HibernateProxy for lazy-initializer access and serialization replacement, and
 * ProxyConfiguration for installing the interceptor. It covers 26 settings: 11 int thread limits
 * and 15 long timeout or interval values. Each setting is reached through a getter, a setter and a
 * read/write accessor pair, and all four forms are routed. The only overrides that call super
 * instead of the interceptor are the four owner and attribute-interceptor methods near the end.
 */
public class ThreadsSettings$HibernateProxy extends ThreadsSettings implements HibernateProxy, ProxyConfiguration {


	/**
	 * Receives every routed call. It stays null until $$_hibernate_set_interceptor assigns it.
	 * While it is null, the dispatcher answers with the fallback value each method supplies:
	 * false, 0, 0L or null. Assigning it again replaces the target for all later calls on this
	 * instance.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

	/**
	 * Each static handle identifies one overridden call and is passed to the interceptor as the
	 * method argument of every dispatch. All of them are assigned exactly once in the static
	 * initializer below and shared by every proxy instance. Their declaration order has no effect,
	 * because nothing indexes them by position.
	 */
	private static final java.lang.reflect.Method setTaskMaxBackupDestinationSyncThreadsMethod;

	/**
	 * Handles for the $$_hibernate_write_ accessors are looked up with their exact parameter type:
	 * int for thread limits, long for timeouts. getMethod matches parameter types exactly, so
	 * int.class and Integer.class are different keys.
	 */
	private static final java.lang.reflect.Method hibernateWriteTaskMaxSnapshotThreadsMethod;

	/**
	 * Getter handles take no parameter types. The interceptor tells, for example, the import and
	 * export thread getters apart only by which handle it receives, because both calls pass an
	 * empty argument array.
	 */
	private static final java.lang.reflect.Method getTaskMaxImportThreadsMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskTapeManagerInventorySyncTimeoutMethod;

	private static final java.lang.reflect.Method getTaskStoreTimeoutMethod;

	private static final java.lang.reflect.Method getTaskMountTimeoutMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskSnapshotReversionTimeoutMethod;

	/**
	 * Resolved against java.lang.Object rather than ThreadsSettings, so the handle the interceptor
	 * sees is Object's declaration, whichever class overrides hashCode.
	 */
	private static final java.lang.reflect.Method hashCodeMethod;

	private static final java.lang.reflect.Method setTaskQueuePollIntervalMethod;

	private static final java.lang.reflect.Method hibernateReadTaskImportTimeoutMethod;

	private static final java.lang.reflect.Method setTaskTapeManagerInventorySyncTimeoutMethod;

	/**
	 * Resolved from the HibernateProxy interface rather than the entity, because writeReplace
	 * belongs to the proxy contract that Java serialization calls on this object.
	 */
	private static final java.lang.reflect.Method writeReplaceMethod;

	private static final java.lang.reflect.Method getTaskTapeManagerInventorySyncTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskExportTimeoutMethod;

	private static final java.lang.reflect.Method setTaskBackupDestinationSyncTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskSnapshotTimeoutMethod;

	/**
	 * Also resolved from HibernateProxy, so this handle names the interface method that
	 * getHibernateLazyInitializer below implements.
	 */
	private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskInventorySyncTimeoutMethod;

	/**
	 * Like hashCode and toString, equals is taken from Object. Its lookup must give Object.class
	 * as the parameter type to find the single-argument declaration.
	 */
	private static final java.lang.reflect.Method equalsMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskMaxSnapshotThreadsPerSourceMethod;

	private static final java.lang.reflect.Method getTaskMaxExportThreadsMethod;

	private static final java.lang.reflect.Method getTaskSnapshotReversionTimeoutMethod;

	private static final java.lang.reflect.Method setTaskMaxRestoreThreadsMethod;

	private static final java.lang.reflect.Method hibernateReadTaskMaxRestoreThreadsMethod;

	private static final java.lang.reflect.Method getTaskOldBackupsRemovalTimeoutMethod;

	private static final java.lang.reflect.Method setTaskRestoreTimeoutMethod;

	private static final java.lang.reflect.Method getTaskRestoreTimeoutMethod;

	private static final java.lang.reflect.Method getTaskImportTimeoutMethod;

	private static final java.lang.reflect.Method getTaskMaxSnapshotThreadsPerSourceMethod;

	private static final java.lang.reflect.Method getTaskQueuePollIntervalMethod;

	private static final java.lang.reflect.Method setTaskMaxTapeManagerInventorySyncThreadsMethod;

	private static final java.lang.reflect.Method setTaskSnapshotTimeoutMethod;

	private static final java.lang.reflect.Method getTaskMaxExportThreadsPerSourceMethod;

	private static final java.lang.reflect.Method setTaskStagingCleanupTimeoutMethod;

	private static final java.lang.reflect.Method getTaskBackupDestinationSyncTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskMaxBackupDestinationSyncThreadsMethod;

	private static final java.lang.reflect.Method setTaskMaxSnapshotThreadsMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskQueuePollIntervalMethod;

	private static final java.lang.reflect.Method setTaskInventorySyncTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskSnapshotReversionTimeoutMethod;

	private static final java.lang.reflect.Method getTaskSnapshotTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskStagingCleanupTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskMaxTapeManagerInventorySyncThreadsMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskMaxImportThreadsMethod;

	private static final java.lang.reflect.Method setTaskSnapshotReversionTimeoutMethod;

	/**
	 * Object.clone is protected, and getMethod returns public members only. The initializer
	 * therefore fetches this handle with getDeclaredMethod on Object instead.
	 */
	private static final java.lang.reflect.Method cloneMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskMaxExportThreadsPerSourceMethod;

	private static final java.lang.reflect.Method setTaskMaxSnapshotThreadsPerSourceMethod;

	private static final java.lang.reflect.Method getTaskStagingCleanupTimeoutMethod;

	private static final java.lang.reflect.Method getTaskMaxSnapshotThreadsMethod;

	private static final java.lang.reflect.Method setTaskMaxExportThreadsPerSourceMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskMaxBackupDestinationSyncThreadsMethod;

	private static final java.lang.reflect.Method setTaskMaxBackupDestinationInitThreadsMethod;

	private static final java.lang.reflect.Method hibernateReadTaskTapeManagerInventorySyncTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskBackupDestinationSyncTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskMaxInventorySyncThreadsMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskUnmountTimeoutMethod;

	private static final java.lang.reflect.Method getTaskMaxBackupDestinationSyncThreadsMethod;

	private static final java.lang.reflect.Method setTaskStoreTimeoutMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskImportTimeoutMethod;

	private static final java.lang.reflect.Method setTaskMaxStoreThreadsMethod;

	private static final java.lang.reflect.Method setTaskMaxExportThreadsMethod;

	private static final java.lang.reflect.Method setTaskImportTimeoutMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskMaxStoreThreadsMethod;

	private static final java.lang.reflect.Method hibernateReadTaskStoreTimeoutMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskStagingCleanupTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskMaxSnapshotThreadsMethod;

	private static final java.lang.reflect.Method setTaskUnmountTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskOldSnapshotsRemovalTimeoutMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskBackupDestinationSyncTimeoutMethod;

	private static final java.lang.reflect.Method setTaskMaxInventorySyncThreadsMethod;

	private static final java.lang.reflect.Method hibernateReadTaskMaxImportThreadsMethod;

	private static final java.lang.reflect.Method getTaskMaxInventorySyncThreadsMethod;

	private static final java.lang.reflect.Method setTaskMaxImportThreadsMethod;

	private static final java.lang.reflect.Method hibernateReadTaskMaxSnapshotThreadsPerSourceMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskSnapshotTimeoutMethod;

	private static final java.lang.reflect.Method getTaskUnmountTimeoutMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskOldSnapshotsRemovalTimeoutMethod;

	private static final java.lang.reflect.Method getTaskMaxStoreThreadsMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskOldBackupsRemovalTimeoutMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskMountTimeoutMethod;

	private static final java.lang.reflect.Method getTaskExportTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskUnmountTimeoutMethod;

	private static final java.lang.reflect.Method getTaskOldSnapshotsRemovalTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskMountTimeoutMethod;

	private static final java.lang.reflect.Method getTaskInventorySyncTimeoutMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskMaxTapeManagerInventorySyncThreadsMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskMaxBackupDestinationInitThreadsMethod;

	private static final java.lang.reflect.Method hibernateReadTaskMaxExportThreadsPerSourceMethod;

	private static final java.lang.reflect.Method setTaskMountTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskRestoreTimeoutMethod;

	private static final java.lang.reflect.Method toStringMethod;

	private static final java.lang.reflect.Method hibernateReadTaskInventorySyncTimeoutMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskStoreTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskMaxExportThreadsMethod;

	private static final java.lang.reflect.Method hibernateReadTaskMaxStoreThreadsMethod;

	private static final java.lang.reflect.Method hibernateReadTaskQueuePollIntervalMethod;

	private static final java.lang.reflect.Method getTaskMaxBackupDestinationInitThreadsMethod;

	private static final java.lang.reflect.Method setTaskOldBackupsRemovalTimeoutMethod;

	private static final java.lang.reflect.Method getTaskMaxRestoreThreadsMethod;

	private static final java.lang.reflect.Method setTaskOldSnapshotsRemovalTimeoutMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskMaxInventorySyncThreadsMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskMaxRestoreThreadsMethod;

	private static final java.lang.reflect.Method getTaskMaxTapeManagerInventorySyncThreadsMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskExportTimeoutMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskRestoreTimeoutMethod;

	private static final java.lang.reflect.Method setTaskExportTimeoutMethod;

	private static final java.lang.reflect.Method hibernateReadTaskOldBackupsRemovalTimeoutMethod;

	private static final java.lang.reflect.Method hibernateWriteTaskMaxExportThreadsMethod;

	private static final java.lang.reflect.Method hibernateReadTaskMaxBackupDestinationInitThreadsMethod;

	static {
		// All 110 lookups share one try block. The first lookup that fails skips the rest, and the
		// catch lets that failure escape class initialization. After a failed initialization,
		// later attempts to use this class in the same class loader fail with
		// NoClassDefFoundError.
		try {
			// Setter lookups name their parameter type explicitly. If
			// setTaskMaxBackupDestinationSyncThreads is renamed in ThreadsSettings, or its
			// parameter stops being int, this line throws NoSuchMethodException when the proxy
			// class is initialized rather than on the first call.
			setTaskMaxBackupDestinationSyncThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskMaxBackupDestinationSyncThreads", int.class);
			// The accessor names contain dollar signs and underscores, so they are given as
			// strings. getMethod finds them only if ThreadsSettings or one of its supertypes
			// exposes them as public methods; the same requirement holds for every getter and
			// setter looked up in this block.
			hibernateWriteTaskMaxSnapshotThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskMaxSnapshotThreads", int.class);
			getTaskMaxImportThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskMaxImportThreads");
			hibernateWriteTaskTapeManagerInventorySyncTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskTapeManagerInventorySyncTimeout", long.class);
			getTaskStoreTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskStoreTimeout");
			getTaskMountTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskMountTimeout");
			hibernateWriteTaskSnapshotReversionTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskSnapshotReversionTimeout", long.class);
			// hashCode is looked up on Object with no parameter types, matching the no-argument
			// override further down.
			hashCodeMethod = java.lang.Object.class.getMethod("hashCode");
			// Timeout and interval setters take long, so long.class is passed. Passing int.class
			// here would find no method and abort the whole initializer.
			setTaskQueuePollIntervalMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskQueuePollInterval", long.class);
			hibernateReadTaskImportTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskImportTimeout");
			setTaskTapeManagerInventorySyncTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskTapeManagerInventorySyncTimeout", long.class);
			// writeReplace is declared on HibernateProxy, so it is looked up there. getMethod on
			// an interface returns the interface's own abstract declaration.
			writeReplaceMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace");
			getTaskTapeManagerInventorySyncTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskTapeManagerInventorySyncTimeout");
			hibernateReadTaskExportTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskExportTimeout");
			setTaskBackupDestinationSyncTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskBackupDestinationSyncTimeout", long.class);
			hibernateReadTaskSnapshotTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskSnapshotTimeout");
			// getHibernateLazyInitializer takes no arguments, so no parameter types are passed to
			// the lookup.
			getHibernateLazyInitializerMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer");
			hibernateWriteTaskInventorySyncTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskInventorySyncTimeout", long.class);
			// Object.equals takes an Object parameter, so java.lang.Object.class is the only
			// parameter type that finds it.
			equalsMethod = java.lang.Object.class.getMethod("equals", java.lang.Object.class);
			hibernateWriteTaskMaxSnapshotThreadsPerSourceMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskMaxSnapshotThreadsPerSource", int.class);
			getTaskMaxExportThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskMaxExportThreads");
			getTaskSnapshotReversionTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskSnapshotReversionTimeout");
			setTaskMaxRestoreThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskMaxRestoreThreads", int.class);
			hibernateReadTaskMaxRestoreThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskMaxRestoreThreads");
			getTaskOldBackupsRemovalTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskOldBackupsRemovalTimeout");
			setTaskRestoreTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskRestoreTimeout", long.class);
			getTaskRestoreTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskRestoreTimeout");
			getTaskImportTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskImportTimeout");
			getTaskMaxSnapshotThreadsPerSourceMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskMaxSnapshotThreadsPerSource");
			getTaskQueuePollIntervalMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskQueuePollInterval");
			setTaskMaxTapeManagerInventorySyncThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskMaxTapeManagerInventorySyncThreads", int.class);
			setTaskSnapshotTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskSnapshotTimeout", long.class);
			getTaskMaxExportThreadsPerSourceMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskMaxExportThreadsPerSource");
			setTaskStagingCleanupTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskStagingCleanupTimeout", long.class);
			getTaskBackupDestinationSyncTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskBackupDestinationSyncTimeout");
			hibernateReadTaskMaxBackupDestinationSyncThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskMaxBackupDestinationSyncThreads");
			setTaskMaxSnapshotThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskMaxSnapshotThreads", int.class);
			hibernateWriteTaskQueuePollIntervalMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskQueuePollInterval", long.class);
			setTaskInventorySyncTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskInventorySyncTimeout", long.class);
			hibernateReadTaskSnapshotReversionTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskSnapshotReversionTimeout");
			getTaskSnapshotTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskSnapshotTimeout");
			hibernateReadTaskStagingCleanupTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskStagingCleanupTimeout");
			hibernateReadTaskMaxTapeManagerInventorySyncThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskMaxTapeManagerInventorySyncThreads");
			hibernateWriteTaskMaxImportThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskMaxImportThreads", int.class);
			setTaskSnapshotReversionTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskSnapshotReversionTimeout", long.class);
			// getDeclaredMethod returns a method of any access declared directly by the class.
			// That is why it can reach Object's protected clone, which getMethod would reject with
			// NoSuchMethodException.
			cloneMethod = java.lang.Object.class.getDeclaredMethod("clone");
			hibernateWriteTaskMaxExportThreadsPerSourceMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskMaxExportThreadsPerSource", int.class);
			setTaskMaxSnapshotThreadsPerSourceMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskMaxSnapshotThreadsPerSource", int.class);
			getTaskStagingCleanupTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskStagingCleanupTimeout");
			getTaskMaxSnapshotThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskMaxSnapshotThreads");
			setTaskMaxExportThreadsPerSourceMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskMaxExportThreadsPerSource", int.class);
			hibernateWriteTaskMaxBackupDestinationSyncThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskMaxBackupDestinationSyncThreads", int.class);
			setTaskMaxBackupDestinationInitThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskMaxBackupDestinationInitThreads", int.class);
			hibernateReadTaskTapeManagerInventorySyncTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskTapeManagerInventorySyncTimeout");
			hibernateReadTaskBackupDestinationSyncTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskBackupDestinationSyncTimeout");
			hibernateReadTaskMaxInventorySyncThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskMaxInventorySyncThreads");
			hibernateWriteTaskUnmountTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskUnmountTimeout", long.class);
			getTaskMaxBackupDestinationSyncThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskMaxBackupDestinationSyncThreads");
			setTaskStoreTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskStoreTimeout", long.class);
			hibernateWriteTaskImportTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskImportTimeout", long.class);
			setTaskMaxStoreThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskMaxStoreThreads", int.class);
			setTaskMaxExportThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskMaxExportThreads", int.class);
			setTaskImportTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskImportTimeout", long.class);
			hibernateWriteTaskMaxStoreThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskMaxStoreThreads", int.class);
			hibernateReadTaskStoreTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskStoreTimeout");
			hibernateWriteTaskStagingCleanupTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskStagingCleanupTimeout", long.class);
			hibernateReadTaskMaxSnapshotThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskMaxSnapshotThreads");
			setTaskUnmountTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskUnmountTimeout", long.class);
			hibernateReadTaskOldSnapshotsRemovalTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskOldSnapshotsRemovalTimeout");
			hibernateWriteTaskBackupDestinationSyncTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskBackupDestinationSyncTimeout", long.class);
			setTaskMaxInventorySyncThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskMaxInventorySyncThreads", int.class);
			hibernateReadTaskMaxImportThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskMaxImportThreads");
			getTaskMaxInventorySyncThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskMaxInventorySyncThreads");
			setTaskMaxImportThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskMaxImportThreads", int.class);
			hibernateReadTaskMaxSnapshotThreadsPerSourceMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskMaxSnapshotThreadsPerSource");
			hibernateWriteTaskSnapshotTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskSnapshotTimeout", long.class);
			getTaskUnmountTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskUnmountTimeout");
			hibernateWriteTaskOldSnapshotsRemovalTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskOldSnapshotsRemovalTimeout", long.class);
			getTaskMaxStoreThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskMaxStoreThreads");
			hibernateWriteTaskOldBackupsRemovalTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskOldBackupsRemovalTimeout", long.class);
			hibernateWriteTaskMountTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskMountTimeout", long.class);
			getTaskExportTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskExportTimeout");
			hibernateReadTaskUnmountTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskUnmountTimeout");
			getTaskOldSnapshotsRemovalTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskOldSnapshotsRemovalTimeout");
			hibernateReadTaskMountTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskMountTimeout");
			getTaskInventorySyncTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskInventorySyncTimeout");
			hibernateWriteTaskMaxTapeManagerInventorySyncThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskMaxTapeManagerInventorySyncThreads", int.class);
			hibernateWriteTaskMaxBackupDestinationInitThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskMaxBackupDestinationInitThreads", int.class);
			hibernateReadTaskMaxExportThreadsPerSourceMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskMaxExportThreadsPerSource");
			setTaskMountTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskMountTimeout", long.class);
			hibernateReadTaskRestoreTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskRestoreTimeout");
			// toString is resolved from Object like hashCode and equals, so all three
			// identity-related handles share the same declaring class.
			toStringMethod = java.lang.Object.class.getMethod("toString");
			hibernateReadTaskInventorySyncTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskInventorySyncTimeout");
			hibernateWriteTaskStoreTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskStoreTimeout", long.class);
			hibernateReadTaskMaxExportThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskMaxExportThreads");
			hibernateReadTaskMaxStoreThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskMaxStoreThreads");
			hibernateReadTaskQueuePollIntervalMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskQueuePollInterval");
			getTaskMaxBackupDestinationInitThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskMaxBackupDestinationInitThreads");
			setTaskOldBackupsRemovalTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskOldBackupsRemovalTimeout", long.class);
			getTaskMaxRestoreThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskMaxRestoreThreads");
			setTaskOldSnapshotsRemovalTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskOldSnapshotsRemovalTimeout", long.class);
			hibernateWriteTaskMaxInventorySyncThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskMaxInventorySyncThreads", int.class);
			hibernateWriteTaskMaxRestoreThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskMaxRestoreThreads", int.class);
			getTaskMaxTapeManagerInventorySyncThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("getTaskMaxTapeManagerInventorySyncThreads");
			hibernateWriteTaskExportTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskExportTimeout", long.class);
			hibernateWriteTaskRestoreTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskRestoreTimeout", long.class);
			setTaskExportTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("setTaskExportTimeout", long.class);
			hibernateReadTaskOldBackupsRemovalTimeoutMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskOldBackupsRemovalTimeout");
			hibernateWriteTaskMaxExportThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_write_taskMaxExportThreads", int.class);
			// This is the last of the 110 assignments. Each handle is a static final field, so the
			// compiler requires every one to be assigned on the normal path; a new handle field
			// without a matching lookup here does not compile.
			hibernateReadTaskMaxBackupDestinationInitThreadsMethod = eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings.class.getMethod("$$_hibernate_read_taskMaxBackupDestinationInitThreads");
		}
		catch (Throwable e) {
			// rethrow never returns normally. Its RuntimeException return type lets this line be
			// written as a throw, which tells the compiler that this path leaves no static final
			// unassigned. A checked NoSuchMethodException leaves the initializer as it is, and the
			// JVM reports it wrapped in ExceptionInInitializerError.
			throw rethrow(e);
		}
	}


    /**
     * Delegates equality to the interceptor, passing obj as the single argument. A null obj
     * travels as a null array element and is not checked here. When no interceptor is installed,
     * the fallback result is false.
     */
    @Override
	public boolean equals(java.lang.Object obj) {
		try {
			// The dispatcher returns Object, and the cast unboxes it through Boolean. A null
			// answer from the interceptor would throw NullPointerException here, and a non-Boolean
			// answer would throw ClassCastException; both are caught and rethrown below unchanged.
			boolean result = (boolean)(boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{ obj }, false, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			// Any Throwable, checked or not, leaves equals exactly as it was thrown. Nothing is
			// logged, wrapped or swallowed.
			throw rethrow(t);
		}
	}


	/**
	 * The string form comes from the interceptor, not from the entity's fields. The fallback is
	 * null, so with no interceptor installed this returns a null String reference.
	 */
	@Override
	public java.lang.String toString() {
		try {
			// The cast to String accepts a null result and rejects any other type with
			// ClassCastException, which then travels through rethrow.
			java.lang.String result = (java.lang.String)(java.lang.String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[]{}, null, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * The hash comes from the interceptor. Because equals goes through the same interceptor, the
	 * two stay consistent only as far as the interceptor keeps them so. Every proxy without an
	 * interceptor hashes to the fallback 0.
	 */
	@Override
	public int hashCode() {
		try {
			// The literal 0 is autoboxed to Integer to serve as the fallback. The (int) cast on
			// the result requires an Integer, so an interceptor answer of any other boxed type
			// fails here.
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[]{}, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Stays protected as in Object, so only code in the same package or in ThreadsSettings
	 * subclasses can call it. The declared CloneNotSupportedException can still reach the caller
	 * through rethrow, even though the try block never names it.
	 */
	@Override
	protected java.lang.Object clone() throws java.lang.CloneNotSupportedException {
		try {
			// The copy is whatever object the interceptor returns, and null is the fallback. The
			// Object cast cannot fail, so the caller has to check the type it gets.
			java.lang.Object result = (java.lang.Object)(java.lang.Object)ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[]{}, null, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Reads the export thread limit through the interceptor instead of the inherited field. The
	 * Object result is unboxed to int, and 0 is returned when no interceptor is installed.
	 */
	@Override
	public int getTaskMaxExportThreads() {
		try {
			// No-argument calls pass an empty Object array. The fallback 0 is autoboxed to
			// Integer, which is the only type the (int) cast on the result accepts.
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskMaxExportThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Follows the same routing as getTaskMaxExportThreads, but with its own handle. That handle is
	 * the only thing that distinguishes the per-source limit from the overall one, since both
	 * argument arrays are empty.
	 */
	@Override
	public int getTaskMaxExportThreadsPerSource() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskMaxExportThreadsPerSourceMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Another int limit. An interceptor answer of Integer.valueOf(6) yields 6, while a Long answer
	 * would fail the (int) cast with ClassCastException.
	 */
	@Override
	public int getTaskMaxInventorySyncThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskMaxInventorySyncThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * The tape manager inventory limit is a separate setting from the plain inventory sync limit
	 * above, with its own handle and the same 0 fallback.
	 */
	@Override
	public int getTaskMaxTapeManagerInventorySyncThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskMaxTapeManagerInventorySyncThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Backup destination sync and init limits, this one and the next, are read independently.
	 * Changing one through its setter does not affect what the other getter asks the interceptor
	 * for.
	 */
	@Override
	public int getTaskMaxBackupDestinationSyncThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskMaxBackupDestinationSyncThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * The init thread limit follows the same int pattern. An uninstalled proxy reports 0 here,
	 * which callers may need to tell apart from a configured zero.
	 */
	@Override
	public int getTaskMaxBackupDestinationInitThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskMaxBackupDestinationInitThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Import thread limit, routed like the other int getters, with an empty argument array and a 0
	 * fallback.
	 */
	@Override
	public int getTaskMaxImportThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskMaxImportThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Snapshot thread limit. Its per-source counterpart just below has a separate handle, as with
	 * the export pair.
	 */
	@Override
	public int getTaskMaxSnapshotThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskMaxSnapshotThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Per-source snapshot limit. The interceptor receives getTaskMaxSnapshotThreadsPerSourceMethod
	 * and no arguments.
	 */
	@Override
	public int getTaskMaxSnapshotThreadsPerSource() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskMaxSnapshotThreadsPerSourceMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Store thread limit, read through the interceptor. Nothing here caches the result, so every
	 * call dispatches again.
	 */
	@Override
	public int getTaskMaxStoreThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskMaxStoreThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Restore thread limit, the last of the 11 int getters; the long-valued getters follow.
	 */
	@Override
	public int getTaskMaxRestoreThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskMaxRestoreThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Long getters pass 0L rather than 0 as the fallback. The literal autoboxes to Long, which the
	 * (long) cast on the result requires. An Integer 0 here would make every call on an
	 * uninstalled proxy fail with ClassCastException.
	 */
	@Override
	public long getTaskInventorySyncTimeout() {
		try {
			// The interceptor must answer with a Long for this unboxing to succeed. An answer of
			// Long.valueOf(60000) yields 60000, while a null answer throws NullPointerException at
			// the cast.
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskInventorySyncTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Tape manager inventory timeout, which has a separate handle from the inventory sync timeout
	 * above.
	 */
	@Override
	public long getTaskTapeManagerInventorySyncTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskTapeManagerInventorySyncTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Backup destination sync timeout, routed with an empty argument array and a 0L fallback.
	 */
	@Override
	public long getTaskBackupDestinationSyncTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskBackupDestinationSyncTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Export timeout. The value is returned as the interceptor supplies it, with no unit
	 * conversion or range check here.
	 */
	@Override
	public long getTaskExportTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskExportTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Store timeout, following the same long pattern.
	 */
	@Override
	public long getTaskStoreTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskStoreTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Staging cleanup timeout. It is read on every call because the proxy keeps no copy.
	 */
	@Override
	public long getTaskStagingCleanupTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskStagingCleanupTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Restore timeout, dispatched with getTaskRestoreTimeoutMethod.
	 */
	@Override
	public long getTaskRestoreTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskRestoreTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Unmount and mount timeouts, this one and the next, are read through separate handles even
	 * though their names differ only by prefix.
	 */
	@Override
	public long getTaskUnmountTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskUnmountTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Mount timeout, which has its own handle distinct from the unmount timeout.
	 */
	@Override
	public long getTaskMountTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskMountTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Import timeout. It is paired with the import thread limit only by name; the two are separate
	 * settings.
	 */
	@Override
	public long getTaskImportTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskImportTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Snapshot timeout, which is separate from the snapshot reversion timeout read further down.
	 */
	@Override
	public long getTaskSnapshotTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskSnapshotTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Timeout for removing old backups, routed like the other long getters.
	 */
	@Override
	public long getTaskOldBackupsRemovalTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskOldBackupsRemovalTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Timeout for removing old snapshots, routed like the other long getters.
	 */
	@Override
	public long getTaskOldSnapshotsRemovalTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskOldSnapshotsRemovalTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Snapshot reversion timeout, the last of the timeout getters.
	 */
	@Override
	public long getTaskSnapshotReversionTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskSnapshotReversionTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * The queue poll interval is stored as a long like the timeouts and has the same 0L fallback.
	 * An uninstalled proxy therefore reports an interval of zero.
	 */
	@Override
	public long getTaskQueuePollInterval() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTaskQueuePollIntervalMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Forwards the new value to the interceptor instead of assigning the inherited field, and
	 * discards the returned Object. null is the fallback because there is no result to supply. For
	 * example, setTaskMaxExportThreads(8) dispatches with arguments {Integer.valueOf(8)}; with no
	 * interceptor installed nothing is stored, and a later getTaskMaxExportThreads() still returns
	 * 0.
	 */
	@Override
	public void setTaskMaxExportThreads(final int taskMaxExportThreads) {
		try {
			// The int parameter is autoboxed into a one-element Object array, so the interceptor
			// receives it as an Integer.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskMaxExportThreadsMethod, new Object[]{taskMaxExportThreads}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * No range check is made here, so zero or negative limits reach the interceptor unchanged.
	 */
	@Override
	public void setTaskMaxExportThreadsPerSource(final int taskMaxExportThreadsPerSource) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskMaxExportThreadsPerSourceMethod, new Object[]{taskMaxExportThreadsPerSource}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskMaxInventorySyncThreads(final int taskMaxInventorySyncThreads) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskMaxInventorySyncThreadsMethod, new Object[]{taskMaxInventorySyncThreads}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * The tape manager inventory limit is written through its own handle, separate from
	 * setTaskMaxInventorySyncThreads.
	 */
	@Override
	public void setTaskMaxTapeManagerInventorySyncThreads(final int taskMaxTapeManagerInventorySyncThreads) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskMaxTapeManagerInventorySyncThreadsMethod, new Object[]{taskMaxTapeManagerInventorySyncThreads}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskMaxBackupDestinationSyncThreads(final int taskMaxBackupDestinationSyncThreads) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskMaxBackupDestinationSyncThreadsMethod, new Object[]{taskMaxBackupDestinationSyncThreads}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Init thread limit, boxed and dispatched like the other int setters.
	 */
	@Override
	public void setTaskMaxBackupDestinationInitThreads(final int taskMaxBackupDestinationInitThreads) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskMaxBackupDestinationInitThreadsMethod, new Object[]{taskMaxBackupDestinationInitThreads}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskMaxImportThreads(final int taskMaxImportThreads) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskMaxImportThreadsMethod, new Object[]{taskMaxImportThreads}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskMaxSnapshotThreads(final int taskMaxSnapshotThreads) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskMaxSnapshotThreadsMethod, new Object[]{taskMaxSnapshotThreads}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Per-source snapshot limit. Setting it does not touch the overall snapshot limit set by the
	 * previous method.
	 */
	@Override
	public void setTaskMaxSnapshotThreadsPerSource(final int taskMaxSnapshotThreadsPerSource) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskMaxSnapshotThreadsPerSourceMethod, new Object[]{taskMaxSnapshotThreadsPerSource}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskMaxStoreThreads(final int taskMaxStoreThreads) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskMaxStoreThreadsMethod, new Object[]{taskMaxStoreThreads}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Restore thread limit, the last of the 11 int setters.
	 */
	@Override
	public void setTaskMaxRestoreThreads(final int taskMaxRestoreThreads) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskMaxRestoreThreadsMethod, new Object[]{taskMaxRestoreThreads}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Timeout setters box their argument to Long. For example, setTaskInventorySyncTimeout(30000L)
	 * dispatches with arguments {Long.valueOf(30000)}. The value is forwarded as is, so zero or
	 * negative timeouts reach the interceptor unchanged.
	 */
	@Override
	public void setTaskInventorySyncTimeout(final long taskInventorySyncTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskInventorySyncTimeoutMethod, new Object[]{taskInventorySyncTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskTapeManagerInventorySyncTimeout(final long taskTapeManagerInventorySyncTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskTapeManagerInventorySyncTimeoutMethod, new Object[]{taskTapeManagerInventorySyncTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Backup destination sync timeout, forwarded with setTaskBackupDestinationSyncTimeoutMethod.
	 */
	@Override
	public void setTaskBackupDestinationSyncTimeout(final long taskBackupDestinationSyncTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskBackupDestinationSyncTimeoutMethod, new Object[]{taskBackupDestinationSyncTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskExportTimeout(final long taskExportTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskExportTimeoutMethod, new Object[]{taskExportTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskStoreTimeout(final long taskStoreTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskStoreTimeoutMethod, new Object[]{taskStoreTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Staging cleanup timeout, forwarded as a one-element Long array.
	 */
	@Override
	public void setTaskStagingCleanupTimeout(final long taskStagingCleanupTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskStagingCleanupTimeoutMethod, new Object[]{taskStagingCleanupTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskRestoreTimeout(final long taskRestoreTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskRestoreTimeoutMethod, new Object[]{taskRestoreTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Unmount timeout. Its handle differs from the mount timeout's, so the interceptor can route
	 * the two separately.
	 */
	@Override
	public void setTaskUnmountTimeout(final long taskUnmountTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskUnmountTimeoutMethod, new Object[]{taskUnmountTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskMountTimeout(final long taskMountTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskMountTimeoutMethod, new Object[]{taskMountTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskImportTimeout(final long taskImportTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskImportTimeoutMethod, new Object[]{taskImportTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskSnapshotTimeout(final long taskSnapshotTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskSnapshotTimeoutMethod, new Object[]{taskSnapshotTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Old backups removal timeout, written through the interceptor like every other setter.
	 */
	@Override
	public void setTaskOldBackupsRemovalTimeout(final long taskOldBackupsRemovalTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskOldBackupsRemovalTimeoutMethod, new Object[]{taskOldBackupsRemovalTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskOldSnapshotsRemovalTimeout(final long taskOldSnapshotsRemovalTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskOldSnapshotsRemovalTimeoutMethod, new Object[]{taskOldSnapshotsRemovalTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void setTaskSnapshotReversionTimeout(final long taskSnapshotReversionTimeout) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskSnapshotReversionTimeoutMethod, new Object[]{taskSnapshotReversionTimeout}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Queue poll interval, the last of the 26 setters. Like the others, it has no effect without
	 * an installed interceptor.
	 */
	@Override
	public void setTaskQueuePollInterval(final long taskQueuePollInterval) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, setTaskQueuePollIntervalMethod, new Object[]{taskQueuePollInterval}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Unlike every other override, the four owner and attribute-interceptor methods call super
	 * directly. They act on this proxy object's inherited state and never consult
	 * $$_hibernate_interceptor. The PersistentAttributeInterceptor they handle is a different
	 * object from the ProxyConfiguration.Interceptor field.
	 */
	@Override
	public org.hibernate.engine.spi.PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return super.$$_hibernate_getInterceptor();
	}


	/**
	 * Stores the attribute interceptor through the inherited implementation on this proxy
	 * instance. It leaves the proxy interceptor set by $$_hibernate_set_interceptor untouched.
	 */
	@Override
	public void $$_hibernate_setInterceptor(org.hibernate.engine.spi.PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor(interceptor);
	}


	/**
	 * Hands parentRole and newParent straight to ThreadsSettings, so whatever that records is kept
	 * on the proxy object itself.
	 */
	@Override
	public void $$_hibernate_setOwner(java.lang.String parentRole, org.hibernate.engine.spi.CompositeOwner newParent) {
		super.$$_hibernate_setOwner(parentRole, newParent);
	}


	/**
	 * Clears the owner for parentRole through ThreadsSettings, mirroring $$_hibernate_setOwner
	 * above.
	 */
	@Override
	public void $$_hibernate_clearOwner(java.lang.String parentRole) {
		super.$$_hibernate_clearOwner(parentRole);
	}


	/**
	 * The raw field read accessor is routed too, so code that calls it instead of the getter still
	 * reaches the interceptor. The handle passed is the accessor's rather than
	 * getTaskMaxExportThreads's, so the interceptor can tell the two calls apart.
	 */
	@Override
	public int $$_hibernate_read_taskMaxExportThreads() {
		try {
			// The fallback 0 and the Integer unboxing work exactly as in the matching getter.
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskMaxExportThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Write accessors take the new value as a parameter named value and forward it like the
	 * setters: boxed into a one-element array, with null as the fallback. With no interceptor
	 * installed, the write is dropped.
	 */
	@Override
	public void $$_hibernate_write_taskMaxExportThreads(int value) {
		try {
			// The dispatcher's return value is discarded, because the accessor returns void.
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskMaxExportThreadsMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Per-source export read accessor, distinct from both its getter and the overall export
	 * accessor.
	 */
	@Override
	public int $$_hibernate_read_taskMaxExportThreadsPerSource() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskMaxExportThreadsPerSourceMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskMaxExportThreadsPerSource(int value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskMaxExportThreadsPerSourceMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Inventory sync read accessor, routed with its own handle and an empty argument array.
	 */
	@Override
	public int $$_hibernate_read_taskMaxInventorySyncThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskMaxInventorySyncThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskMaxInventorySyncThreads(int value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskMaxInventorySyncThreadsMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Tape manager inventory read and write accessors, this one and the next, mirror the getter
	 * and setter pair above.
	 */
	@Override
	public int $$_hibernate_read_taskMaxTapeManagerInventorySyncThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskMaxTapeManagerInventorySyncThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskMaxTapeManagerInventorySyncThreads(int value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskMaxTapeManagerInventorySyncThreadsMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Backup destination sync read accessor, with a 0 fallback.
	 */
	@Override
	public int $$_hibernate_read_taskMaxBackupDestinationSyncThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskMaxBackupDestinationSyncThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskMaxBackupDestinationSyncThreads(int value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskMaxBackupDestinationSyncThreadsMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Backup destination init read accessor; its write counterpart follows directly.
	 */
	@Override
	public int $$_hibernate_read_taskMaxBackupDestinationInitThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskMaxBackupDestinationInitThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskMaxBackupDestinationInitThreads(int value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskMaxBackupDestinationInitThreadsMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Import thread read accessor. The int result is unboxed from the interceptor's Integer
	 * answer.
	 */
	@Override
	public int $$_hibernate_read_taskMaxImportThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskMaxImportThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskMaxImportThreads(int value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskMaxImportThreadsMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Snapshot thread read accessor, with the per-source pair following.
	 */
	@Override
	public int $$_hibernate_read_taskMaxSnapshotThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskMaxSnapshotThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskMaxSnapshotThreads(int value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskMaxSnapshotThreadsMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public int $$_hibernate_read_taskMaxSnapshotThreadsPerSource() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskMaxSnapshotThreadsPerSourceMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskMaxSnapshotThreadsPerSource(int value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskMaxSnapshotThreadsPerSourceMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Store thread read accessor, routed like the rest.
	 */
	@Override
	public int $$_hibernate_read_taskMaxStoreThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskMaxStoreThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskMaxStoreThreads(int value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskMaxStoreThreadsMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Restore thread read and write accessors, the last of the 11 int pairs.
	 */
	@Override
	public int $$_hibernate_read_taskMaxRestoreThreads() {
		try {
			int result = (int)(int)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskMaxRestoreThreadsMethod, new Object[]{  }, 0, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskMaxRestoreThreads(int value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskMaxRestoreThreadsMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * The first long read accessor. It uses 0L for the same reason the long getters do, since an
	 * Integer fallback would fail the (long) cast.
	 */
	@Override
	public long $$_hibernate_read_taskInventorySyncTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskInventorySyncTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Long write accessors box value to Long. For example,
	 * $$_hibernate_write_taskInventorySyncTimeout(500L) sends {Long.valueOf(500)}.
	 */
	@Override
	public void $$_hibernate_write_taskInventorySyncTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskInventorySyncTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public long $$_hibernate_read_taskTapeManagerInventorySyncTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskTapeManagerInventorySyncTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskTapeManagerInventorySyncTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskTapeManagerInventorySyncTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Backup destination sync timeout read accessor, with a 0L fallback.
	 */
	@Override
	public long $$_hibernate_read_taskBackupDestinationSyncTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskBackupDestinationSyncTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskBackupDestinationSyncTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskBackupDestinationSyncTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public long $$_hibernate_read_taskExportTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskExportTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskExportTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskExportTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Store timeout read accessor, dispatched with hibernateReadTaskStoreTimeoutMethod.
	 */
	@Override
	public long $$_hibernate_read_taskStoreTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskStoreTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskStoreTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskStoreTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public long $$_hibernate_read_taskStagingCleanupTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskStagingCleanupTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskStagingCleanupTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskStagingCleanupTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Restore timeout read accessor, following the same long pattern.
	 */
	@Override
	public long $$_hibernate_read_taskRestoreTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskRestoreTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskRestoreTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskRestoreTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public long $$_hibernate_read_taskUnmountTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskUnmountTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskUnmountTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskUnmountTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Mount timeout read accessor. Its handle is distinct from the unmount accessor's just above.
	 */
	@Override
	public long $$_hibernate_read_taskMountTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskMountTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskMountTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskMountTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public long $$_hibernate_read_taskImportTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskImportTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskImportTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskImportTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Snapshot timeout read accessor, separate from the snapshot reversion accessor further down.
	 */
	@Override
	public long $$_hibernate_read_taskSnapshotTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskSnapshotTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskSnapshotTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskSnapshotTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public long $$_hibernate_read_taskOldBackupsRemovalTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskOldBackupsRemovalTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskOldBackupsRemovalTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskOldBackupsRemovalTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Old snapshots removal timeout read accessor, routed like the rest.
	 */
	@Override
	public long $$_hibernate_read_taskOldSnapshotsRemovalTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskOldSnapshotsRemovalTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskOldSnapshotsRemovalTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskOldSnapshotsRemovalTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public long $$_hibernate_read_taskSnapshotReversionTimeout() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskSnapshotReversionTimeoutMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskSnapshotReversionTimeout(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskSnapshotReversionTimeoutMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Queue poll interval read accessor. This accessor and its write counterpart are the last of
	 * the 15 long pairs.
	 */
	@Override
	public long $$_hibernate_read_taskQueuePollInterval() {
		try {
			long result = (long)(long)ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateReadTaskQueuePollIntervalMethod, new Object[]{  }, 0L, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	@Override
	public void $$_hibernate_write_taskQueuePollInterval(long value) {
		try {
			ProxyConfiguration.InterceptorDispatcher.intercept(this, hibernateWriteTaskQueuePollIntervalMethod, new Object[]{value}, null, $$_hibernate_interceptor);
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Java serialization calls writeReplace on Serializable objects, and HibernateProxy extends
	 * Serializable. Whatever the interceptor returns is written in place of this proxy. With no
	 * interceptor installed, the fallback null is returned, and a null replacement is written as a
	 * null reference.
	 */
	@Override
	public java.lang.Object writeReplace() {
		try {
			// The cast to Object cannot fail, so the replacement's type is left entirely to the
			// interceptor.
			java.lang.Object result = (java.lang.Object)(java.lang.Object)ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[]{  }, null, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Obtains the LazyInitializer through the interceptor, like every other HibernateProxy call
	 * here. The cast accepts only a LazyInitializer or null, and any other answer raises
	 * ClassCastException through rethrow.
	 */
	@Override
	public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer() {
		try {
			org.hibernate.proxy.LazyInitializer result = (org.hibernate.proxy.LazyInitializer)(org.hibernate.proxy.LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[]{  }, null, $$_hibernate_interceptor);
			return result;
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Installs the interceptor that every routed override reads. This is a plain field assignment
	 * with no null check, so passing null returns the proxy to fallback results.
	 */
	@Override
	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		this.$$_hibernate_interceptor = interceptor;
	}

	/**
	 * Throws th unchanged while declaring only an unchecked return type. The cast to T is
	 * unchecked and erases to Throwable, so it triggers no ClassCastException, and checked
	 * exceptions pass through without callers declaring them. Callers infer T as RuntimeException
	 * and write throw rethrow(t), so the compiler treats the call as ending the block.
	 */
	private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable th) throws T {
		// The throw is the method's only exit, so the RuntimeException return type is never
		// actually produced.
		throw (T)th;
	}

}
