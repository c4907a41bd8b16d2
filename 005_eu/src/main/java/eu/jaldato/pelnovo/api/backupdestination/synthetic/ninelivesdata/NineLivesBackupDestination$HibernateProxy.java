package eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.backupdestination.Configurable;
import eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation;
import eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationState;
import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.kernel.util.Filterable;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project;

import java.lang.reflect.Method;
import java.sql.Timestamp;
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

public class NineLivesBackupDestination$HibernateProxy extends NineLivesBackupDestination implements HibernateProxy, ProxyConfiguration {
	/**
	 * The only state this class adds per instance. It starts as null, and only
	 * $$_hibernate_set_interceptor assigns it. Each dispatching method reads it afresh on every
	 * call, so swapping it redirects all later calls on this proxy without touching the Method
	 * handles.
	 */
	private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
	/**
	 * Each handle below is static final and is assigned once, in the static initializer. Handles
	 * named readX or writeX identify the $$_hibernate_read_X and $$_hibernate_write_X hooks; the
	 * rest identify the method whose name they carry. Each is passed to the dispatcher so the
	 * interceptor can tell which call it is serving.
	 */
	private static final Method writeDedupVolumeMethod;
	private static final Method writePostAccessCmdExecEnabledMethod;
	private static final Method purgeInitInfosMethod;
	private static final Method setPreAccessCmdExecTimeoutMethod;
	private static final Method setDedupDeviceMethod;
	private static final Method readVisibleForAllVmsMethod;
	private static final Method readDescriptionMethod;
	private static final Method isTrustAllCertsMethod;
	private static final Method setDescriptionMethod;
	private static final Method writeEncryptionEnabledMethod;
	private static final Method getNameMethod;
	private static final Method readProjectsMethod;
	private static final Method readPathsMethod;
	private static final Method writeFilesystemNameMethod;
	private static final Method readDefaultBackupDestinationMethod;
	private static final Method setDedupEnabledMethod;
	private static final Method writeModificationTimeMethod;
	private static final Method setDedupVolumeMethod;
	private static final Method readNodeConfigsMethod;
	private static final Method getBackupDestinationBackupsMethod;
	private static final Method readDedupDeviceMethod;
	/**
	 * Resolved on the HibernateProxy interface, not on an entity class, so it names the proxy
	 * contract's writeReplace.
	 */
	private static final Method writeReplaceMethod;
	private static final Method getWarningsMethod;
	private static final Method writeDedupWarningUsedSpacePercentageMethod;
	private static final Method writeProjectsMethod;
	private static final Method getPostAccessCmdArgsMethod;
	private static final Method writeAllowedSubnetsMethod;
	/**
	 * Also resolved on HibernateProxy, like writeReplaceMethod, rather than on the entity
	 * hierarchy.
	 */
	private static final Method getHibernateLazyInitializerMethod;
	private static final Method readTrustAllCertsMethod;
	private static final Method getDedupMountPointMethod;
	private static final Method getModificationTimeMethod;
	private static final Method setProjectsMethod;
	private static final Method writeSpaceThresholdMethod;
	private static final Method writeDedupDeviceMethod;
	private static final Method writePreAccessCmdExecEnabledMethod;
	private static final Method writeWarningsMethod;
	private static final Method setTypeMethod;
	private static final Method writeStateMethod;
	private static final Method validateIfFreeSpaceIsAvailableMethod;
	private static final Method getStateMethod;
	private static final Method setVisibleForAllVmsMethod;
	private static final Method isVisibleForAllVmsMethod;
	private static final Method setPasswordMethod;
	private static final Method getBackupDestinationInitInfosMethod;
	private static final Method setPostAccessCmdExecTimeoutMethod;
	private static final Method writeUserMethod;
	private static final Method writeGuidMethod;
	private static final Method containsNodeConfigMethod;
	private static final Method getProjectsMethod;
	private static final Method isRandomAccessEnabledMethod;
	private static final Method getDedupDeviceMethod;
	private static final Method getSpaceThresholdMethod;
	private static final Method writeTotalDedupAvailableSpaceMethod;
	private static final Method getPasswordMethod;
	private static final Method readPreAccessCmdArgsMethod;
	private static final Method setAllowedSubnetsMethod;
	private static final Method writeBackupDestinationBackupsMethod;
	private static final Method getFilesystemNameMethod;
	private static final Method setFilesystemNameMethod;
	private static final Method setTotalDedupUsedSpaceMethod;
	private static final Method getAllowedSubnetsMethod;
	private static final Method isPreAccessCmdExecEnabledMethod;
	private static final Method getBackupsMethod;
	private static final Method writePreAccessCmdArgsMethod;
	private static final Method setSpaceThresholdMethod;
	private static final Method getGuidMethod;
	private static final Method readPostAccessCmdExecEnabledMethod;
	private static final Method setUserMethod;
	private static final Method getAuditEntityNameMethod;
	private static final Method readPostAccessCmdArgsMethod;
	private static final Method isTapePoolMethod;
	private static final Method setDedupMountPointMethod;
	private static final Method setModificationTimeMethod;
	private static final Method getVerMethod;
	private static final Method setTotalAvailableSpaceMethod;
	private static final Method readVerMethod;
	private static final Method readPostAccessCmdExecTimeoutMethod;
	private static final Method setWarningsMethod;
	private static final Method getTotalDedupAvailableSpaceMethod;
	private static final Method readRandomAccessEnabledMethod;
	/**
	 * Unlike every other handle, this one is resolved with getDeclaredMethod on Object. clone is
	 * protected there, and getMethod returns only public members.
	 */
	private static final Method cloneMethod;
	private static final Method readTotalDedupAvailableSpaceMethod;
	private static final Method isAssignedToPolicyRulesMethod;
	private static final Method readStateMethod;
	private static final Method writePostAccessCmdExecTimeoutMethod;
	/**
	 * Resolved on the Configurable interface; getConfigurationWarningMethod is resolved the same
	 * way.
	 */
	private static final Method isConfigurationValidMethod;
	private static final Method isDefaultBackupDestinationMethod;
	private static final Method readDedupMountPointMethod;
	private static final Method readDedupWarningUsedSpacePercentageMethod;
	private static final Method setTrustAllCertsMethod;
	private static final Method readWarningsMethod;
	private static final Method readEncryptionEnabledMethod;
	private static final Method setPostAccessCmdExecEnabledMethod;
	private static final Method readBackupDestinationBackupsMethod;
	private static final Method writeDescriptionMethod;
	/**
	 * Resolved on AbstractEntity, as are equalsMethod, compareToMethod and the guid and ver
	 * accessors.
	 */
	private static final Method hashCodeMethod;
	private static final Method isSyntheticMethod;
	private static final Method setBackupDestinationBackupsMethod;
	private static final Method setInitRequiredMethod;
	private static final Method readGuidMethod;
	private static final Method getUserMethod;
	private static final Method setNodeConfigsMethod;
	private static final Method getTotalUsedSpaceMethod;
	private static final Method writeDedupEnabledMethod;
	private static final Method setRuleBackupDestinationsMethod;
	private static final Method writeServerNameMethod;
	private static final Method getPostAccessCmdExecTimeoutMethod;
	private static final Method setTotalDedupAvailableSpaceMethod;
	private static final Method writeTrustAllCertsMethod;
	private static final Method readServerNameMethod;
	private static final Method writeNameMethod;
	private static final Method writeNodeConfigsMethod;
	private static final Method writeRandomAccessEnabledMethod;
	private static final Method writeDedupMountPointMethod;
	private static final Method compareToMethod;
	private static final Method setTotalUsedSpaceMethod;
	private static final Method setVerMethod;
	private static final Method toStringMethod;
	private static final Method getNameAndGuidMethod;
	private static final Method setPostAccessCmdArgsMethod;
	private static final Method setDedupWarningUsedSpacePercentageMethod;
	private static final Method writeVisibleForAllVmsMethod;
	private static final Method readPasswordMethod;
	private static final Method getPathsMethod;
	private static final Method readTotalAvailableSpaceMethod;
	private static final Method writeTotalAvailableSpaceMethod;
	private static final Method readUserMethod;
	private static final Method setNameMethod;
	private static final Method readPreAccessCmdExecTimeoutMethod;
	private static final Method setEncryptionEnabledMethod;
	private static final Method readModificationTimeMethod;
	private static final Method readTotalUsedSpaceMethod;
	private static final Method setDefaultBackupDestinationMethod;
	private static final Method setPreAccessCmdArgsMethod;
	private static final Method readTotalDedupUsedSpaceMethod;
	private static final Method setPreAccessCmdExecEnabledMethod;
	private static final Method readPreAccessCmdExecEnabledMethod;
	private static final Method isEncryptionEnabledMethod;
	private static final Method setGuidMethod;
	private static final Method writePathsMethod;
	private static final Method equalsMethod;
	private static final Method setStateMethod;
	private static final Method setBackupDestinationInitInfosMethod;
	private static final Method isDedupEnabledMethod;
	private static final Method readInitRequiredMethod;
	private static final Method getRuleBackupDestinationsMethod;
	private static final Method getPreAccessCmdArgsMethod;
	private static final Method setPathsMethod;
	private static final Method getNameGuidAndTypeMethod;
	private static final Method readTypeMethod;
	private static final Method writePostAccessCmdArgsMethod;
	private static final Method isInitRequiredMethod;
	private static final Method readRuleBackupDestinationsMethod;
	private static final Method writeRuleBackupDestinationsMethod;
	private static final Method isPostAccessCmdExecEnabledMethod;
	private static final Method readDedupEnabledMethod;
	private static final Method getNodeConfigsMethod;
	private static final Method setServerNameMethod;
	private static final Method getConfigurationWarningMethod;
	private static final Method getTotalAvailableSpaceMethod;
	private static final Method getDescriptionMethod;
	private static final Method getTypeMethod;
	private static final Method readAllowedSubnetsMethod;
	private static final Method isRandomAccessSupportedMethod;
	/**
	 * The only handle resolved on the Filterable interface.
	 */
	private static final Method filterByPrivilegesMethod;
	private static final Method writeTotalUsedSpaceMethod;
	private static final Method readDedupVolumeMethod;
	private static final Method getPreAccessCmdExecTimeoutMethod;
	private static final Method readSpaceThresholdMethod;
	private static final Method getServerNameMethod;
	private static final Method getDedupWarningUsedSpacePercentageMethod;
	private static final Method writeTypeMethod;
	private static final Method writePasswordMethod;
	private static final Method readBackupDestinationInitInfosMethod;
	private static final Method writePreAccessCmdExecTimeoutMethod;
	private static final Method getDedupVolumeMethod;
	private static final Method writeVerMethod;
	private static final Method writeBackupDestinationInitInfosMethod;
	private static final Method getTotalDedupUsedSpaceMethod;
	private static final Method getNodeConfigGuidsMethod;
	private static final Method containsPathsMethod;
	private static final Method readFilesystemNameMethod;
	private static final Method writeInitRequiredMethod;
	private static final Method readNameMethod;
	private static final Method writeTotalDedupUsedSpaceMethod;
	private static final Method writeDefaultBackupDestinationMethod;
	private static final Method setRandomAccessEnabledMethod;

	/**
	 * Java serialization looks for writeReplace on the object it is about to write and serializes
	 * the returned object in its place. The interceptor's answer here therefore decides what a
	 * serialized proxy turns into. The stub passed for this reference-returning call is null.
	 */
	public Object writeReplace() {
		try {
			return InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Required by HibernateProxy. Whatever the dispatcher returns is cast to LazyInitializer, so a
	 * result of any other type fails at this line with ClassCastException, not at the caller.
	 */
	public LazyInitializer getHibernateLazyInitializer() {
		try {
			return (LazyInitializer) InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], (LazyInitializer) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Overrides Object.clone but keeps its protected access and its checked
	 * CloneNotSupportedException. If the interceptor throws that exception, rethrow passes it on
	 * unwrapped, so callers see exactly what the throws clause promises.
	 */
	protected Object clone() throws CloneNotSupportedException {
		try {
			return InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The privilege cache travels as the only element of the argument array. The interceptor must
	 * answer with a non-null Boolean: the result is cast and unboxed with booleanValue, and a null
	 * would throw NullPointerException at this line.
	 */
	public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[]{cacheInstance}, false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Identity methods go through the interceptor as well, so a proxy's hash code is whatever the
	 * interceptor returns for AbstractEntity.hashCode. The stub 0 is autoboxed to an Integer for
	 * the call, and the result must be a non-null Integer for intValue to work.
	 */
	public int hashCode() {
		try {
			return ((Integer) InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Uses the AbstractEntity equals handle. The other object goes in unchanged as the single
	 * argument, even when it is null or is itself a proxy, and the Boolean result is unboxed.
	 */
	public boolean equals(Object obj) {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, equalsMethod, new Object[]{obj}, false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Resolved on AbstractEntity. The cast checks only the runtime class, so a result that is not
	 * a NameAndGuid fails here with ClassCastException.
	 */
	public NameAndGuid getNameAndGuid() {
		try {
			return (NameAndGuid) InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], (NameAndGuid) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Dispatches the public getter resolved on AbstractEntity. That handle is distinct from
	 * readGuidMethod, which names the $$_hibernate_read_guid field hook, so the interceptor sees
	 * two different calls.
	 */
	public String getGuid() {
		try {
			return (String) InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Returns the Long result without unboxing, so a null result reaches the caller as null. The
	 * primitive-returning methods below unbox and would throw instead.
	 */
	public Long getVer() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Setters put their single value into a one-element array and discard the dispatcher's result.
	 * The null stub only fills the intercept signature.
	 */
	public void setGuid(String guid) {
		try {
			InterceptorDispatcher.intercept(this, setGuidMethod, new Object[]{guid}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The boxed Long goes in as given, null included, because the handle was resolved with
	 * Long.class rather than Long.TYPE.
	 */
	public void setVer(Long ver) {
		try {
			InterceptorDispatcher.intercept(this, setVerMethod, new Object[]{ver}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The int result comes from unboxing the interceptor's Integer; for example, a returned
	 * Integer -1 yields -1. The argument matches the AbstractEntity parameter type used in the
	 * lookup.
	 */
	public int compareTo(AbstractEntity other) {
		try {
			return ((Integer) InterceptorDispatcher.intercept(this, compareToMethod, new Object[]{other}, 0, this.$$_hibernate_interceptor)).intValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The handle names the declaration on the Configurable interface, not an entity class. The
	 * Boolean result is unboxed, so a null answer throws NullPointerException.
	 */
	public boolean isConfigurationValid() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isConfigurationValidMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Also uses a handle resolved on Configurable. The String result is returned as is, null
	 * included.
	 */
	public String getConfigurationWarning() {
		try {
			return (String) InterceptorDispatcher.intercept(this, getConfigurationWarningMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The raw List cast lets any List pass as List<String> without checking its elements. An
	 * element of another type would fail only later, when a caller reads it as a String.
	 */
	public List<String> getNodeConfigGuids() {
		try {
			return (List) InterceptorDispatcher.intercept(this, getNodeConfigGuidsMethod, new Object[0], (List<String>) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Even toString dispatches, so logging or string-concatenating a proxy calls into the
	 * interceptor. The handle comes from BackupDestination.
	 */
	public String toString() {
		try {
			return (String) InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Dispatches the BackupDestination method of this name. A null result passes through
	 * unchanged.
	 */
	public String getAuditEntityName() {
		try {
			return (String) InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Resolved on BackupDestination, while getNameAndGuid is resolved on AbstractEntity. The two
	 * are separate handles even though their results look related.
	 */
	public NameGuidAndType getNameGuidAndType() {
		try {
			return (NameGuidAndType) InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], (NameGuidAndType) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The Set goes into the argument array by reference, and nothing here copies it. The
	 * interceptor sees the caller's own collection instance.
	 */
	public void setNodeConfigs(Set<NodeConfig> nodeConfigs) {
		try {
			InterceptorDispatcher.intercept(this, setNodeConfigsMethod, new Object[]{nodeConfigs}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * A no-argument boolean query: it passes an empty array and unboxes the Boolean result, which
	 * must not be null.
	 */
	public boolean validateIfFreeSpaceIsAvailable() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, validateIfFreeSpaceIsAvailableMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw List cast, so the element type is not checked here. The handle is resolved on
	 * BackupDestination.
	 */
	public List<Backup> getBackups() {
		try {
			return (List) InterceptorDispatcher.intercept(this, getBackupsMethod, new Object[0], (List<Backup>) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Handle from BackupDestination. The result goes through the same Boolean cast and
	 * booleanValue unboxing as every boolean method in this class.
	 */
	public boolean isSynthetic() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isSyntheticMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Handle from BackupDestination. The Boolean result is unboxed, so the interceptor must not
	 * answer null.
	 */
	public boolean isTapePool() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isTapePoolMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The NodeConfig argument is passed as is; the lookup used NodeConfig.class as the exact
	 * parameter type. The Boolean result is unboxed.
	 */
	public boolean containsNodeConfig(NodeConfig nodeConfig) {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, containsNodeConfigMethod, new Object[]{nodeConfig}, false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * No arguments, so an empty array is passed. The Boolean result is unboxed.
	 */
	public boolean isAssignedToPolicyRules() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isAssignedToPolicyRulesMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * This handle is resolved on BackupDestination, whereas getPaths and setPaths are resolved on
	 * FileSystemBackupDestination.
	 */
	public boolean containsPaths() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, containsPathsMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * A no-argument void call. It passes a fresh empty array, never null, and drops the
	 * dispatcher's result.
	 */
	public void purgeInitInfos() {
		try {
			InterceptorDispatcher.intercept(this, purgeInitInfosMethod, new Object[0], (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Dispatches the public getter. The field hook $$_hibernate_read_name uses the separate
	 * readNameMethod handle.
	 */
	public String getName() {
		try {
			return (String) InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The result is cast to java.sql.Timestamp, so a plain java.util.Date from the interceptor
	 * would fail this cast.
	 */
	public Timestamp getModificationTime() {
		try {
			return (Timestamp) InterceptorDispatcher.intercept(this, getModificationTimeMethod, new Object[0], (Timestamp) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The boxed Long is returned without unboxing, so an unknown value can come back as null.
	 */
	public Long getTotalAvailableSpace() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, getTotalAvailableSpaceMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Same shape as getTotalAvailableSpace. The Long result is passed back as is, null included.
	 */
	public Long getTotalUsedSpace() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, getTotalUsedSpaceMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The Long result is returned boxed; the handle is resolved on BackupDestination.
	 */
	public Long getTotalDedupUsedSpace() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, getTotalDedupUsedSpaceMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Handle from BackupDestination, and the result stays boxed. The dedup settings further down
	 * use handles from FileSystemBackupDestination instead.
	 */
	public Long getTotalDedupAvailableSpace() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, getTotalDedupAvailableSpaceMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The Boolean result is unboxed with booleanValue, so the interceptor must return a non-null
	 * Boolean.
	 */
	public boolean isVisibleForAllVms() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isVisibleForAllVmsMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Like the other boolean getters, this unboxes the interceptor's Boolean and throws
	 * NullPointerException on null.
	 */
	public boolean isTrustAllCerts() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isTrustAllCertsMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The raw Set cast does not check elements against NodeConfig.
	 */
	public Set<NodeConfig> getNodeConfigs() {
		try {
			return (Set) InterceptorDispatcher.intercept(this, getNodeConfigsMethod, new Object[0], (Set<NodeConfig>) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw Set cast; elements are not checked against Project here.
	 */
	public Set<Project> getProjects() {
		try {
			return (Set) InterceptorDispatcher.intercept(this, getProjectsMethod, new Object[0], (Set<Project>) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw Set cast. The handle is the public getter, not the readBackupDestinationBackupsMethod
	 * field hook.
	 */
	public Set<BackupLocation> getBackupDestinationBackups() {
		try {
			return (Set) InterceptorDispatcher.intercept(this, getBackupDestinationBackupsMethod, new Object[0], (Set<BackupLocation>) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw Set cast, with the handle resolved on BackupDestination.
	 */
	public Set<RuleBackupDestination> getRuleBackupDestinations() {
		try {
			return (Set) InterceptorDispatcher.intercept(this, getRuleBackupDestinationsMethod, new Object[0], (Set<RuleBackupDestination>) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The result is cast to the BackupDestinationType enum, and null passes through.
	 */
	public BackupDestinationType getType() {
		try {
			return (BackupDestinationType) InterceptorDispatcher.intercept(this, getTypeMethod, new Object[0], (BackupDestinationType) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The raw List cast accepts any List without checking its elements.
	 */
	public List<String> getPreAccessCmdArgs() {
		try {
			return (List) InterceptorDispatcher.intercept(this, getPreAccessCmdArgsMethod, new Object[0], (List<String>) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Same shape as getPreAccessCmdArgs, but with its own handle, so the interceptor can tell the
	 * two apart.
	 */
	public List<String> getPostAccessCmdArgs() {
		try {
			return (List) InterceptorDispatcher.intercept(this, getPostAccessCmdArgsMethod, new Object[0], (List<String>) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The Boolean result is unboxed, so a null answer throws NullPointerException.
	 */
	public boolean isPreAccessCmdExecEnabled() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isPreAccessCmdExecEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Unboxes the interceptor's Boolean, like isPreAccessCmdExecEnabled.
	 */
	public boolean isPostAccessCmdExecEnabled() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isPostAccessCmdExecEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The timeout stays a boxed Long, so null is a possible result.
	 */
	public Long getPreAccessCmdExecTimeout() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, getPreAccessCmdExecTimeoutMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Returns the boxed Long as given.
	 */
	public Long getPostAccessCmdExecTimeout() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, getPostAccessCmdExecTimeoutMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw Set cast; elements are not checked against NodeBackupDestinationInitInfo.
	 */
	public Set<NodeBackupDestinationInitInfo> getBackupDestinationInitInfos() {
		try {
			return (Set) InterceptorDispatcher.intercept(this, getBackupDestinationInitInfosMethod, new Object[0], (Set<NodeBackupDestinationInitInfo>) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The Boolean result is unboxed with booleanValue.
	 */
	public boolean isInitRequired() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isInitRequiredMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The Boolean result is unboxed; a null answer fails here.
	 */
	public boolean isEncryptionEnabled() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isEncryptionEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The raw List cast does not check that the elements are Strings.
	 */
	public List<String> getWarnings() {
		try {
			return (List) InterceptorDispatcher.intercept(this, getWarningsMethod, new Object[0], (List<String>) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Unboxes the interceptor's Boolean result.
	 */
	public boolean isDefaultBackupDestination() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isDefaultBackupDestinationMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The String result is returned as is, null included.
	 */
	public String getDescription() {
		try {
			return (String) InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The result is cast to the BackupDestinationState enum, and null passes through.
	 */
	public BackupDestinationState getState() {
		try {
			return (BackupDestinationState) InterceptorDispatcher.intercept(this, getStateMethod, new Object[0], (BackupDestinationState) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * One-element argument array; the dispatcher's return value is ignored.
	 */
	public void setName(String name) {
		try {
			InterceptorDispatcher.intercept(this, setNameMethod, new Object[]{name}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The Timestamp is passed by reference, and nothing copies it here.
	 */
	public void setModificationTime(Timestamp modificationTime) {
		try {
			InterceptorDispatcher.intercept(this, setModificationTimeMethod, new Object[]{modificationTime}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The boxed Long goes in unchanged, so null reaches the interceptor as null.
	 */
	public void setTotalAvailableSpace(Long totalAvailableSpace) {
		try {
			InterceptorDispatcher.intercept(this, setTotalAvailableSpaceMethod, new Object[]{totalAvailableSpace}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The boxed Long is passed as given, and the handle expects Long.class.
	 */
	public void setTotalUsedSpace(Long totalUsedSpace) {
		try {
			InterceptorDispatcher.intercept(this, setTotalUsedSpaceMethod, new Object[]{totalUsedSpace}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the boxed Long unchanged.
	 */
	public void setTotalDedupUsedSpace(Long totalDedupUsedSpace) {
		try {
			InterceptorDispatcher.intercept(this, setTotalDedupUsedSpaceMethod, new Object[]{totalDedupUsedSpace}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the boxed Long unchanged and ignores the result.
	 */
	public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace) {
		try {
			InterceptorDispatcher.intercept(this, setTotalDedupAvailableSpaceMethod, new Object[]{totalDedupAvailableSpace}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Object[] cannot hold primitives, so the boolean is autoboxed to a Boolean here. The handle
	 * was resolved with Boolean.TYPE, so it still names the primitive-parameter setter.
	 */
	public void setVisibleForAllVms(boolean visibleForAllVms) {
		try {
			InterceptorDispatcher.intercept(this, setVisibleForAllVmsMethod, new Object[]{visibleForAllVms}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the boolean into the array; the handle was looked up with Boolean.TYPE.
	 */
	public void setTrustAllCerts(boolean trustAllCerts) {
		try {
			InterceptorDispatcher.intercept(this, setTrustAllCertsMethod, new Object[]{trustAllCerts}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The Set goes into the array by reference, uncopied.
	 */
	public void setProjects(Set<Project> projects) {
		try {
			InterceptorDispatcher.intercept(this, setProjectsMethod, new Object[]{projects}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the caller's Set instance itself as the single argument.
	 */
	public void setBackupDestinationBackups(Set<BackupLocation> backupDestinationBackups) {
		try {
			InterceptorDispatcher.intercept(this, setBackupDestinationBackupsMethod, new Object[]{backupDestinationBackups}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The Set is passed by reference; the result is dropped.
	 */
	public void setRuleBackupDestinations(Set<RuleBackupDestination> ruleBackupDestinations) {
		try {
			InterceptorDispatcher.intercept(this, setRuleBackupDestinationsMethod, new Object[]{ruleBackupDestinations}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The enum value, possibly null, is the only argument.
	 */
	public void setType(BackupDestinationType type) {
		try {
			InterceptorDispatcher.intercept(this, setTypeMethod, new Object[]{type}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The List is passed by reference, so later changes by the caller stay visible through the
	 * same object.
	 */
	public void setPreAccessCmdArgs(List<String> preAccessCmdArgs) {
		try {
			InterceptorDispatcher.intercept(this, setPreAccessCmdArgsMethod, new Object[]{preAccessCmdArgs}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the caller's List unchanged.
	 */
	public void setPostAccessCmdArgs(List<String> postAccessCmdArgs) {
		try {
			InterceptorDispatcher.intercept(this, setPostAccessCmdArgsMethod, new Object[]{postAccessCmdArgs}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the primitive boolean into the argument array.
	 */
	public void setPreAccessCmdExecEnabled(boolean preAccessCmdExecEnabled) {
		try {
			InterceptorDispatcher.intercept(this, setPreAccessCmdExecEnabledMethod, new Object[]{preAccessCmdExecEnabled}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the boolean; the handle uses Boolean.TYPE.
	 */
	public void setPostAccessCmdExecEnabled(boolean postAccessCmdExecEnabled) {
		try {
			InterceptorDispatcher.intercept(this, setPostAccessCmdExecEnabledMethod, new Object[]{postAccessCmdExecEnabled}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The boxed Long, null included, is passed through.
	 */
	public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
		try {
			InterceptorDispatcher.intercept(this, setPreAccessCmdExecTimeoutMethod, new Object[]{preAccessCmdExecTimeout}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the boxed Long through unchanged.
	 */
	public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
		try {
			InterceptorDispatcher.intercept(this, setPostAccessCmdExecTimeoutMethod, new Object[]{postAccessCmdExecTimeout}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The Set is handed over by reference.
	 */
	public void setBackupDestinationInitInfos(Set<NodeBackupDestinationInitInfo> backupDestinationInitInfos) {
		try {
			InterceptorDispatcher.intercept(this, setBackupDestinationInitInfosMethod, new Object[]{backupDestinationInitInfos}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the boolean argument.
	 */
	public void setInitRequired(boolean initRequired) {
		try {
			InterceptorDispatcher.intercept(this, setInitRequiredMethod, new Object[]{initRequired}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The boolean is autoboxed into a one-element array.
	 */
	public void setEncryptionEnabled(boolean encryptionEnabled) {
		try {
			InterceptorDispatcher.intercept(this, setEncryptionEnabledMethod, new Object[]{encryptionEnabled}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The List is passed by reference, uncopied.
	 */
	public void setWarnings(List<String> warnings) {
		try {
			InterceptorDispatcher.intercept(this, setWarningsMethod, new Object[]{warnings}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the boolean argument; the result is ignored.
	 */
	public void setDefaultBackupDestination(boolean defaultBackupDestination) {
		try {
			InterceptorDispatcher.intercept(this, setDefaultBackupDestinationMethod, new Object[]{defaultBackupDestination}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The String, possibly null, is the only argument.
	 */
	public void setDescription(String description) {
		try {
			InterceptorDispatcher.intercept(this, setDescriptionMethod, new Object[]{description}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The enum value is the only argument and may be null.
	 */
	public void setState(BackupDestinationState state) {
		try {
			InterceptorDispatcher.intercept(this, setStateMethod, new Object[]{state}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The $$_hibernate_read_ and $$_hibernate_write_ field hooks are dispatched just like the
	 * public accessors. Each has its own handle, resolved on BackupDestination for this and the
	 * other shared fields.
	 */
	public String $$_hibernate_read_guid() {
		try {
			return (String) InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * A write hook: the new value is the only argument, and the handle is resolved with
	 * String.class.
	 */
	public void $$_hibernate_write_guid(String guid) {
		try {
			InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[]{guid}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The field read returns the boxed Long unchanged.
	 */
	public Long $$_hibernate_read_ver() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Write hook for ver, looked up on BackupDestination, while setVer is looked up on
	 * AbstractEntity.
	 */
	public void $$_hibernate_write_ver(Long ver) {
		try {
			InterceptorDispatcher.intercept(this, writeVerMethod, new Object[]{ver}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Field read for name; a separate handle from the getName accessor.
	 */
	public String $$_hibernate_read_name() {
		try {
			return (String) InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Field write for name, passing the new value as the only argument.
	 */
	public void $$_hibernate_write_name(String name) {
		try {
			InterceptorDispatcher.intercept(this, writeNameMethod, new Object[]{name}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Casts the field-read result to Timestamp.
	 */
	public Timestamp $$_hibernate_read_modificationTime() {
		try {
			return (Timestamp) InterceptorDispatcher.intercept(this, readModificationTimeMethod, new Object[0], (Timestamp) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the Timestamp to the field-write hook by reference.
	 */
	public void $$_hibernate_write_modificationTime(Timestamp modificationTime) {
		try {
			InterceptorDispatcher.intercept(this, writeModificationTimeMethod, new Object[]{modificationTime}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The field read stays boxed, so null can come back.
	 */
	public Long $$_hibernate_read_totalAvailableSpace() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, readTotalAvailableSpaceMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The write hook takes the boxed Long as given.
	 */
	public void $$_hibernate_write_totalAvailableSpace(Long totalAvailableSpace) {
		try {
			InterceptorDispatcher.intercept(this, writeTotalAvailableSpaceMethod, new Object[]{totalAvailableSpace}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boxed Long field read.
	 */
	public Long $$_hibernate_read_totalUsedSpace() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, readTotalUsedSpaceMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boxed Long field write.
	 */
	public void $$_hibernate_write_totalUsedSpace(Long totalUsedSpace) {
		try {
			InterceptorDispatcher.intercept(this, writeTotalUsedSpaceMethod, new Object[]{totalUsedSpace}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Field read returning a boxed Long.
	 */
	public Long $$_hibernate_read_totalDedupUsedSpace() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, readTotalDedupUsedSpaceMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Field write taking a boxed Long.
	 */
	public void $$_hibernate_write_totalDedupUsedSpace(Long totalDedupUsedSpace) {
		try {
			InterceptorDispatcher.intercept(this, writeTotalDedupUsedSpaceMethod, new Object[]{totalDedupUsedSpace}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Field read; null passes through because there is no unboxing.
	 */
	public Long $$_hibernate_read_totalDedupAvailableSpace() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, readTotalDedupAvailableSpaceMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Field write with the boxed Long as the only argument.
	 */
	public void $$_hibernate_write_totalDedupAvailableSpace(Long totalDedupAvailableSpace) {
		try {
			InterceptorDispatcher.intercept(this, writeTotalDedupAvailableSpaceMethod, new Object[]{totalDedupAvailableSpace}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boolean field read, unboxed with booleanValue, so the interceptor must not answer null.
	 */
	public boolean $$_hibernate_read_visibleForAllVms() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, readVisibleForAllVmsMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boolean field write; the value is autoboxed into the array.
	 */
	public void $$_hibernate_write_visibleForAllVms(boolean visibleForAllVms) {
		try {
			InterceptorDispatcher.intercept(this, writeVisibleForAllVmsMethod, new Object[]{visibleForAllVms}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Unboxes the Boolean field-read result.
	 */
	public boolean $$_hibernate_read_trustAllCerts() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, readTrustAllCertsMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the new value for the field-write hook.
	 */
	public void $$_hibernate_write_trustAllCerts(boolean trustAllCerts) {
		try {
			InterceptorDispatcher.intercept(this, writeTrustAllCertsMethod, new Object[]{trustAllCerts}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Collection field reads use raw Set and List types, matching the hook signatures. The result
	 * is cast without any element check.
	 */
	public Set $$_hibernate_read_nodeConfigs() {
		try {
			return (Set) InterceptorDispatcher.intercept(this, readNodeConfigsMethod, new Object[0], (Set) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the raw Set by reference to the write hook.
	 */
	public void $$_hibernate_write_nodeConfigs(Set nodeConfigs) {
		try {
			InterceptorDispatcher.intercept(this, writeNodeConfigsMethod, new Object[]{nodeConfigs}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw Set field read with an unchecked cast.
	 */
	public Set $$_hibernate_read_projects() {
		try {
			return (Set) InterceptorDispatcher.intercept(this, readProjectsMethod, new Object[0], (Set) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The raw Set is the only argument.
	 */
	public void $$_hibernate_write_projects(Set projects) {
		try {
			InterceptorDispatcher.intercept(this, writeProjectsMethod, new Object[]{projects}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw Set field read.
	 */
	public Set $$_hibernate_read_backupDestinationBackups() {
		try {
			return (Set) InterceptorDispatcher.intercept(this, readBackupDestinationBackupsMethod, new Object[0], (Set) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw Set field write, passed by reference.
	 */
	public void $$_hibernate_write_backupDestinationBackups(Set backupDestinationBackups) {
		try {
			InterceptorDispatcher.intercept(this, writeBackupDestinationBackupsMethod, new Object[]{backupDestinationBackups}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw Set field read; elements are not checked.
	 */
	public Set $$_hibernate_read_ruleBackupDestinations() {
		try {
			return (Set) InterceptorDispatcher.intercept(this, readRuleBackupDestinationsMethod, new Object[0], (Set) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the raw Set to the write hook.
	 */
	public void $$_hibernate_write_ruleBackupDestinations(Set ruleBackupDestinations) {
		try {
			InterceptorDispatcher.intercept(this, writeRuleBackupDestinationsMethod, new Object[]{ruleBackupDestinations}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Enum field read; null passes through.
	 */
	public BackupDestinationType $$_hibernate_read_type() {
		try {
			return (BackupDestinationType) InterceptorDispatcher.intercept(this, readTypeMethod, new Object[0], (BackupDestinationType) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Enum field write with the value as the only argument.
	 */
	public void $$_hibernate_write_type(BackupDestinationType type) {
		try {
			InterceptorDispatcher.intercept(this, writeTypeMethod, new Object[]{type}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw List field read with no element check.
	 */
	public List $$_hibernate_read_preAccessCmdArgs() {
		try {
			return (List) InterceptorDispatcher.intercept(this, readPreAccessCmdArgsMethod, new Object[0], (List) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw List field write, passed by reference.
	 */
	public void $$_hibernate_write_preAccessCmdArgs(List preAccessCmdArgs) {
		try {
			InterceptorDispatcher.intercept(this, writePreAccessCmdArgsMethod, new Object[]{preAccessCmdArgs}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw List field read.
	 */
	public List $$_hibernate_read_postAccessCmdArgs() {
		try {
			return (List) InterceptorDispatcher.intercept(this, readPostAccessCmdArgsMethod, new Object[0], (List) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw List field write.
	 */
	public void $$_hibernate_write_postAccessCmdArgs(List postAccessCmdArgs) {
		try {
			InterceptorDispatcher.intercept(this, writePostAccessCmdArgsMethod, new Object[]{postAccessCmdArgs}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Unboxes the Boolean field-read result.
	 */
	public boolean $$_hibernate_read_preAccessCmdExecEnabled() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, readPreAccessCmdExecEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the boolean for the write hook.
	 */
	public void $$_hibernate_write_preAccessCmdExecEnabled(boolean preAccessCmdExecEnabled) {
		try {
			InterceptorDispatcher.intercept(this, writePreAccessCmdExecEnabledMethod, new Object[]{preAccessCmdExecEnabled}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boolean field read; a null answer would throw on unboxing.
	 */
	public boolean $$_hibernate_read_postAccessCmdExecEnabled() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, readPostAccessCmdExecEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the boolean argument.
	 */
	public void $$_hibernate_write_postAccessCmdExecEnabled(boolean postAccessCmdExecEnabled) {
		try {
			InterceptorDispatcher.intercept(this, writePostAccessCmdExecEnabledMethod, new Object[]{postAccessCmdExecEnabled}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boxed Long field read, with null allowed.
	 */
	public Long $$_hibernate_read_preAccessCmdExecTimeout() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, readPreAccessCmdExecTimeoutMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boxed Long field write.
	 */
	public void $$_hibernate_write_preAccessCmdExecTimeout(Long preAccessCmdExecTimeout) {
		try {
			InterceptorDispatcher.intercept(this, writePreAccessCmdExecTimeoutMethod, new Object[]{preAccessCmdExecTimeout}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boxed Long field read.
	 */
	public Long $$_hibernate_read_postAccessCmdExecTimeout() {
		try {
			return (Long) InterceptorDispatcher.intercept(this, readPostAccessCmdExecTimeoutMethod, new Object[0], (Long) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boxed Long field write.
	 */
	public void $$_hibernate_write_postAccessCmdExecTimeout(Long postAccessCmdExecTimeout) {
		try {
			InterceptorDispatcher.intercept(this, writePostAccessCmdExecTimeoutMethod, new Object[]{postAccessCmdExecTimeout}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw Set field read.
	 */
	public Set $$_hibernate_read_backupDestinationInitInfos() {
		try {
			return (Set) InterceptorDispatcher.intercept(this, readBackupDestinationInitInfosMethod, new Object[0], (Set) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw Set field write, passed by reference.
	 */
	public void $$_hibernate_write_backupDestinationInitInfos(Set backupDestinationInitInfos) {
		try {
			InterceptorDispatcher.intercept(this, writeBackupDestinationInitInfosMethod, new Object[]{backupDestinationInitInfos}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Unboxes the Boolean field-read result.
	 */
	public boolean $$_hibernate_read_initRequired() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, readInitRequiredMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the boolean argument.
	 */
	public void $$_hibernate_write_initRequired(boolean initRequired) {
		try {
			InterceptorDispatcher.intercept(this, writeInitRequiredMethod, new Object[]{initRequired}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boolean field read, unboxed.
	 */
	public boolean $$_hibernate_read_encryptionEnabled() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, readEncryptionEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the boolean for the write hook.
	 */
	public void $$_hibernate_write_encryptionEnabled(boolean encryptionEnabled) {
		try {
			InterceptorDispatcher.intercept(this, writeEncryptionEnabledMethod, new Object[]{encryptionEnabled}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw List field read.
	 */
	public List $$_hibernate_read_warnings() {
		try {
			return (List) InterceptorDispatcher.intercept(this, readWarningsMethod, new Object[0], (List) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw List field write.
	 */
	public void $$_hibernate_write_warnings(List warnings) {
		try {
			InterceptorDispatcher.intercept(this, writeWarningsMethod, new Object[]{warnings}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Unboxes the Boolean field-read result.
	 */
	public boolean $$_hibernate_read_defaultBackupDestination() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, readDefaultBackupDestinationMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the boolean argument.
	 */
	public void $$_hibernate_write_defaultBackupDestination(boolean defaultBackupDestination) {
		try {
			InterceptorDispatcher.intercept(this, writeDefaultBackupDestinationMethod, new Object[]{defaultBackupDestination}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field read; null passes through.
	 */
	public String $$_hibernate_read_description() {
		try {
			return (String) InterceptorDispatcher.intercept(this, readDescriptionMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field write, with the value as the only argument.
	 */
	public void $$_hibernate_write_description(String description) {
		try {
			InterceptorDispatcher.intercept(this, writeDescriptionMethod, new Object[]{description}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Enum field read cast to BackupDestinationState.
	 */
	public BackupDestinationState $$_hibernate_read_state() {
		try {
			return (BackupDestinationState) InterceptorDispatcher.intercept(this, readStateMethod, new Object[0], (BackupDestinationState) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Enum field write.
	 */
	public void $$_hibernate_write_state(BackupDestinationState state) {
		try {
			InterceptorDispatcher.intercept(this, writeStateMethod, new Object[]{state}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * This and the dedup, random-access and space-threshold methods below use handles resolved on
	 * FileSystemBackupDestination, not BackupDestination. The raw Set cast does not check that the
	 * elements are Strings.
	 */
	public Set<String> getPaths() {
		try {
			return (Set) InterceptorDispatcher.intercept(this, getPathsMethod, new Object[0], (Set<String>) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the Set by reference.
	 */
	public void setPaths(Set<String> paths) {
		try {
			InterceptorDispatcher.intercept(this, setPathsMethod, new Object[]{paths}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The String result is returned as is.
	 */
	public String getDedupVolume() {
		try {
			return (String) InterceptorDispatcher.intercept(this, getDedupVolumeMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The String, possibly null, is the only argument.
	 */
	public void setDedupVolume(String dedupVolume) {
		try {
			InterceptorDispatcher.intercept(this, setDedupVolumeMethod, new Object[]{dedupVolume}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Handle from FileSystemBackupDestination; the String result is returned unchanged.
	 */
	public String getDedupDevice() {
		try {
			return (String) InterceptorDispatcher.intercept(this, getDedupDeviceMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * One-element array holding the String.
	 */
	public void setDedupDevice(String dedupDevice) {
		try {
			InterceptorDispatcher.intercept(this, setDedupDeviceMethod, new Object[]{dedupDevice}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The stub 0L boxes to a Long, and the result is cast to Long before longValue. The
	 * interceptor must therefore return a Long: an Integer 80 would throw ClassCastException even
	 * though its value fits.
	 */
	public long getDedupWarningUsedSpacePercentage() {
		try {
			return ((Long) InterceptorDispatcher.intercept(this, getDedupWarningUsedSpacePercentageMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boxes explicitly with Long.valueOf, which matches the Long.TYPE parameter in the lookup.
	 */
	public void setDedupWarningUsedSpacePercentage(long dedupWarningUsedSpacePercentage) {
		try {
			InterceptorDispatcher.intercept(this, setDedupWarningUsedSpacePercentageMethod, new Object[]{Long.valueOf(dedupWarningUsedSpacePercentage)}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The String result is returned as is.
	 */
	public String getDedupMountPoint() {
		try {
			return (String) InterceptorDispatcher.intercept(this, getDedupMountPointMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The String, possibly null, is the only argument.
	 */
	public void setDedupMountPoint(String dedupMountPoint) {
		try {
			InterceptorDispatcher.intercept(this, setDedupMountPointMethod, new Object[]{dedupMountPoint}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Unboxes the Boolean result, which must not be null.
	 */
	public boolean isRandomAccessEnabled() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isRandomAccessEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the boolean; the handle is resolved with Boolean.TYPE.
	 */
	public void setRandomAccessEnabled(boolean randomAccessEnabled) {
		try {
			InterceptorDispatcher.intercept(this, setRandomAccessEnabledMethod, new Object[]{randomAccessEnabled}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The stub 0 boxes to an Integer, and the result must be an Integer for intValue. A Long would
	 * fail the cast.
	 */
	public int getSpaceThreshold() {
		try {
			return ((Integer) InterceptorDispatcher.intercept(this, getSpaceThresholdMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boxes explicitly with Integer.valueOf, matching the Integer.TYPE parameter in the lookup.
	 */
	public void setSpaceThreshold(int spaceThreshold) {
		try {
			InterceptorDispatcher.intercept(this, setSpaceThresholdMethod, new Object[]{Integer.valueOf(spaceThreshold)}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Handle from FileSystemBackupDestination; the Boolean result is unboxed.
	 */
	public boolean isRandomAccessSupported() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isRandomAccessSupportedMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Not intercepted. The collection dirty-tracking hooks call the superclass directly and work
	 * on the tracking state this proxy object inherits, whatever the interceptor might stand for.
	 */
	public boolean $$_hibernate_areCollectionFieldsDirty() {
		return super.$$_hibernate_areCollectionFieldsDirty();
	}

	/**
	 * Calls the superclass directly, so the given tracker is filled from this proxy object's own
	 * state.
	 */
	public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker) {
		super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
	}

	/**
	 * Calls the superclass directly, clearing only this proxy object's collection dirty state.
	 */
	public void $$_hibernate_clearDirtyCollectionNames() {
		super.$$_hibernate_clearDirtyCollectionNames();
	}

	/**
	 * Calls the superclass directly with the given lazy-loading interceptor. That interceptor is a
	 * different object from the proxy interceptor field.
	 */
	public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
		super.$$_hibernate_removeDirtyFields(interceptor);
	}

	/**
	 * Field read for paths; its handle is resolved on FileSystemBackupDestination.
	 */
	public Set $$_hibernate_read_paths() {
		try {
			return (Set) InterceptorDispatcher.intercept(this, readPathsMethod, new Object[0], (Set) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Raw Set field write, passed by reference.
	 */
	public void $$_hibernate_write_paths(Set paths) {
		try {
			InterceptorDispatcher.intercept(this, writePathsMethod, new Object[]{paths}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field read.
	 */
	public String $$_hibernate_read_dedupVolume() {
		try {
			return (String) InterceptorDispatcher.intercept(this, readDedupVolumeMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field write.
	 */
	public void $$_hibernate_write_dedupVolume(String dedupVolume) {
		try {
			InterceptorDispatcher.intercept(this, writeDedupVolumeMethod, new Object[]{dedupVolume}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field read.
	 */
	public String $$_hibernate_read_dedupDevice() {
		try {
			return (String) InterceptorDispatcher.intercept(this, readDedupDeviceMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field write.
	 */
	public void $$_hibernate_write_dedupDevice(String dedupDevice) {
		try {
			InterceptorDispatcher.intercept(this, writeDedupDeviceMethod, new Object[]{dedupDevice}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field read; null passes through.
	 */
	public String $$_hibernate_read_dedupMountPoint() {
		try {
			return (String) InterceptorDispatcher.intercept(this, readDedupMountPointMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field write.
	 */
	public void $$_hibernate_write_dedupMountPoint(String dedupMountPoint) {
		try {
			InterceptorDispatcher.intercept(this, writeDedupMountPointMethod, new Object[]{dedupMountPoint}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * As with the public getter, the result must be a Long, because it is cast to Long before
	 * longValue.
	 */
	public long $$_hibernate_read_dedupWarningUsedSpacePercentage() {
		try {
			return ((Long) InterceptorDispatcher.intercept(this, readDedupWarningUsedSpacePercentageMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boxes the primitive with Long.valueOf for the argument array.
	 */
	public void $$_hibernate_write_dedupWarningUsedSpacePercentage(long dedupWarningUsedSpacePercentage) {
		try {
			InterceptorDispatcher.intercept(this, writeDedupWarningUsedSpacePercentageMethod, new Object[]{Long.valueOf(dedupWarningUsedSpacePercentage)}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Unboxes the Boolean field-read result.
	 */
	public boolean $$_hibernate_read_randomAccessEnabled() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, readRandomAccessEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the boolean argument.
	 */
	public void $$_hibernate_write_randomAccessEnabled(boolean randomAccessEnabled) {
		try {
			InterceptorDispatcher.intercept(this, writeRandomAccessEnabledMethod, new Object[]{randomAccessEnabled}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The Integer result is cast and unboxed with intValue.
	 */
	public int $$_hibernate_read_spaceThreshold() {
		try {
			return ((Integer) InterceptorDispatcher.intercept(this, readSpaceThresholdMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boxes with Integer.valueOf, matching the Integer.TYPE lookup.
	 */
	public void $$_hibernate_write_spaceThreshold(int spaceThreshold) {
		try {
			InterceptorDispatcher.intercept(this, writeSpaceThresholdMethod, new Object[]{Integer.valueOf(spaceThreshold)}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * This and the server, filesystem, user, subnet and dedup-enabled methods below use handles
	 * resolved on NineLivesBackupDestination itself. The String result is returned unchanged.
	 */
	public String getPassword() {
		try {
			return (String) InterceptorDispatcher.intercept(this, getPasswordMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The String is the only argument, passed as given.
	 */
	public void setPassword(String password) {
		try {
			InterceptorDispatcher.intercept(this, setPasswordMethod, new Object[]{password}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Handle from NineLivesBackupDestination; the Boolean result is unboxed.
	 */
	public boolean isDedupEnabled() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, isDedupEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The String result is returned as is, null included.
	 */
	public String getServerName() {
		try {
			return (String) InterceptorDispatcher.intercept(this, getServerNameMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The String result is returned unchanged.
	 */
	public String getFilesystemName() {
		try {
			return (String) InterceptorDispatcher.intercept(this, getFilesystemNameMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The String result is returned as is.
	 */
	public String getUser() {
		try {
			return (String) InterceptorDispatcher.intercept(this, getUserMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Returns the String unchanged; no parsing happens here.
	 */
	public String getAllowedSubnets() {
		try {
			return (String) InterceptorDispatcher.intercept(this, getAllowedSubnetsMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Boxes explicitly with Boolean.valueOf, which has the same effect as the autoboxing the other
	 * boolean setters use.
	 */
	public void setDedupEnabled(boolean dedupEnabled) {
		try {
			InterceptorDispatcher.intercept(this, setDedupEnabledMethod, new Object[]{Boolean.valueOf(dedupEnabled)}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the String as the only argument.
	 */
	public void setServerName(String serverName) {
		try {
			InterceptorDispatcher.intercept(this, setServerNameMethod, new Object[]{serverName}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * One-element array with the String.
	 */
	public void setFilesystemName(String filesystemName) {
		try {
			InterceptorDispatcher.intercept(this, setFilesystemNameMethod, new Object[]{filesystemName}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the String through unchanged.
	 */
	public void setUser(String user) {
		try {
			InterceptorDispatcher.intercept(this, setUserMethod, new Object[]{user}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Passes the String as given; the result is ignored.
	 */
	public void setAllowedSubnets(String allowedSubnets) {
		try {
			InterceptorDispatcher.intercept(this, setAllowedSubnetsMethod, new Object[]{allowedSubnets}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * The ManagedEntity and tracker hooks from here on all call the superclass directly, so they
	 * answer from this proxy object's own inherited fields and never reach the interceptor.
	 */
	public Object $$_hibernate_getEntityInstance() {
		return super.$$_hibernate_getEntityInstance();
	}

	/**
	 * Reads the entity entry kept on this proxy object itself.
	 */
	public EntityEntry $$_hibernate_getEntityEntry() {
		return super.$$_hibernate_getEntityEntry();
	}

	/**
	 * Stores the entry on this proxy object through the superclass.
	 */
	public void $$_hibernate_setEntityEntry(EntityEntry entry) {
		super.$$_hibernate_setEntityEntry(entry);
	}

	/**
	 * Returns the previous link that the superclass keeps on this object.
	 */
	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return super.$$_hibernate_getPreviousManagedEntity();
	}

	/**
	 * Sets the previous link on this object through the superclass.
	 */
	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
		super.$$_hibernate_setPreviousManagedEntity(previous);
	}

	/**
	 * Returns the next link that the superclass keeps on this object.
	 */
	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return super.$$_hibernate_getNextManagedEntity();
	}

	/**
	 * Sets the next link on this object through the superclass.
	 */
	public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
		super.$$_hibernate_setNextManagedEntity(next);
	}

	/**
	 * Reports the superclass flag held on this object.
	 */
	public boolean $$_hibernate_useTracker() {
		return super.$$_hibernate_useTracker();
	}

	/**
	 * Sets the superclass flag held on this object.
	 */
	public void $$_hibernate_setUseTracker(boolean useTracker) {
		super.$$_hibernate_setUseTracker(useTracker);
	}

	/**
	 * Reads the instance id stored on this object.
	 */
	public int $$_hibernate_getInstanceId() {
		return super.$$_hibernate_getInstanceId();
	}

	/**
	 * Stores the instance id on this object.
	 */
	public void $$_hibernate_setInstanceId(int instanceId) {
		super.$$_hibernate_setInstanceId(instanceId);
	}

	/**
	 * Passes all four values to the superclass in one call and returns whatever EntityEntry it
	 * gives back.
	 */
	public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId) {
		return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
	}

	/**
	 * Returns the superclass's PersistentAttributeInterceptor. That is separate state from the
	 * ProxyConfiguration.Interceptor field this class holds.
	 */
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return super.$$_hibernate_getInterceptor();
	}

	/**
	 * Sets the superclass's attribute interceptor. It leaves $$_hibernate_interceptor untouched,
	 * so dispatching is unaffected.
	 */
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor(interceptor);
	}

	/**
	 * Records the attribute name in this object's own dirty tracking via the superclass.
	 */
	public void $$_hibernate_trackChange(String attributeName) {
		super.$$_hibernate_trackChange(attributeName);
	}

	/**
	 * Returns the superclass's answer for this object's dirty attribute names.
	 */
	public String[] $$_hibernate_getDirtyAttributes() {
		return super.$$_hibernate_getDirtyAttributes();
	}

	/**
	 * Asks the superclass about this object's dirty state.
	 */
	public boolean $$_hibernate_hasDirtyAttributes() {
		return super.$$_hibernate_hasDirtyAttributes();
	}

	/**
	 * Clears this object's dirty attributes through the superclass.
	 */
	public void $$_hibernate_clearDirtyAttributes() {
		super.$$_hibernate_clearDirtyAttributes();
	}

	/**
	 * Passes the flag to the superclass, affecting only this object.
	 */
	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		super.$$_hibernate_suspendDirtyTracking(suspend);
	}

	/**
	 * Returns the superclass's collection tracker for this object.
	 */
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return super.$$_hibernate_getCollectionTracker();
	}

	/**
	 * Unboxes the Boolean field-read result; the handle comes from NineLivesBackupDestination.
	 */
	public boolean $$_hibernate_read_dedupEnabled() {
		try {
			return ((Boolean) InterceptorDispatcher.intercept(this, readDedupEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Autoboxes the boolean for the write hook.
	 */
	public void $$_hibernate_write_dedupEnabled(boolean dedupEnabled) {
		try {
			InterceptorDispatcher.intercept(this, writeDedupEnabledMethod, new Object[]{dedupEnabled}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field read.
	 */
	public String $$_hibernate_read_serverName() {
		try {
			return (String) InterceptorDispatcher.intercept(this, readServerNameMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field write.
	 */
	public void $$_hibernate_write_serverName(String serverName) {
		try {
			InterceptorDispatcher.intercept(this, writeServerNameMethod, new Object[]{serverName}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field read; null passes through.
	 */
	public String $$_hibernate_read_filesystemName() {
		try {
			return (String) InterceptorDispatcher.intercept(this, readFilesystemNameMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field write.
	 */
	public void $$_hibernate_write_filesystemName(String filesystemName) {
		try {
			InterceptorDispatcher.intercept(this, writeFilesystemNameMethod, new Object[]{filesystemName}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field read.
	 */
	public String $$_hibernate_read_user() {
		try {
			return (String) InterceptorDispatcher.intercept(this, readUserMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field write.
	 */
	public void $$_hibernate_write_user(String user) {
		try {
			InterceptorDispatcher.intercept(this, writeUserMethod, new Object[]{user}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field read; the handle is resolved on NineLivesBackupDestination.
	 */
	public String $$_hibernate_read_password() {
		try {
			return (String) InterceptorDispatcher.intercept(this, readPasswordMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field write with the value as the only argument.
	 */
	public void $$_hibernate_write_password(String password) {
		try {
			InterceptorDispatcher.intercept(this, writePasswordMethod, new Object[]{password}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field read.
	 */
	public String $$_hibernate_read_allowedSubnets() {
		try {
			return (String) InterceptorDispatcher.intercept(this, readAllowedSubnetsMethod, new Object[0], (String) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * String field write.
	 */
	public void $$_hibernate_write_allowedSubnets(String allowedSubnets) {
		try {
			InterceptorDispatcher.intercept(this, writeAllowedSubnetsMethod, new Object[]{allowedSubnets}, (Object) null, this.$$_hibernate_interceptor);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Implements ProxyConfiguration. It stores the reference without a null check, and every
	 * dispatching method picks it up on its next call.
	 */
	public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
		this.$$_hibernate_interceptor = interceptor;
	}

	// Rethrows any throwable unchecked, so checked exceptions pass through unwrapped
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		// The cast is to a type variable and is erased at runtime, so the throwable is neither
		// converted nor wrapped. At each call site T is inferred as RuntimeException, so callers
		// need no throws clause. The RuntimeException return type exists only so callers can write
		// throw rethrow(...); the method itself never returns normally.
		throw (T)throwable;
	}

	static {
		// Resolves each handle once, when the class is initialized. getMethod also finds inherited
		// public methods, but the parameter array must match the declared types exactly:
		// Boolean.TYPE for boolean, Long.class for Long, Long.TYPE for long.
		try {
			// Resolved on FileSystemBackupDestination with a String parameter; the other dedup,
			// paths and space-threshold handles start their lookup there too.
			writeDedupVolumeMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_dedupVolume", new Class[]{String.class});
			// Boolean.TYPE selects the primitive boolean parameter; Boolean.class would not match
			// and would throw NoSuchMethodException.
			writePostAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_write_postAccessCmdExecEnabled", new Class[]{Boolean.TYPE});
			purgeInitInfosMethod = BackupDestination.class.getMethod("purgeInitInfos", new Class[0]);
			setPreAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("setPreAccessCmdExecTimeout", new Class[]{Long.class});
			setDedupDeviceMethod = FileSystemBackupDestination.class.getMethod("setDedupDevice", new Class[]{String.class});
			readVisibleForAllVmsMethod = BackupDestination.class.getMethod("$$_hibernate_read_visibleForAllVms", new Class[0]);
			readDescriptionMethod = BackupDestination.class.getMethod("$$_hibernate_read_description", new Class[0]);
			isTrustAllCertsMethod = BackupDestination.class.getMethod("isTrustAllCerts", new Class[0]);
			setDescriptionMethod = BackupDestination.class.getMethod("setDescription", new Class[]{String.class});
			writeEncryptionEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_write_encryptionEnabled", new Class[]{Boolean.TYPE});
			getNameMethod = BackupDestination.class.getMethod("getName", new Class[0]);
			readProjectsMethod = BackupDestination.class.getMethod("$$_hibernate_read_projects", new Class[0]);
			readPathsMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_paths", new Class[0]);
			// Resolved on NineLivesBackupDestination, where the server, filesystem, user,
			// password, subnet and dedup-enabled handles are also looked up.
			writeFilesystemNameMethod = NineLivesBackupDestination.class.getMethod("$$_hibernate_write_filesystemName", new Class[]{String.class});
			readDefaultBackupDestinationMethod = BackupDestination.class.getMethod("$$_hibernate_read_defaultBackupDestination", new Class[0]);
			setDedupEnabledMethod = NineLivesBackupDestination.class.getMethod("setDedupEnabled", new Class[]{Boolean.TYPE});
			writeModificationTimeMethod = BackupDestination.class.getMethod("$$_hibernate_write_modificationTime", new Class[]{Timestamp.class});
			setDedupVolumeMethod = FileSystemBackupDestination.class.getMethod("setDedupVolume", new Class[]{String.class});
			readNodeConfigsMethod = BackupDestination.class.getMethod("$$_hibernate_read_nodeConfigs", new Class[0]);
			getBackupDestinationBackupsMethod = BackupDestination.class.getMethod("getBackupDestinationBackups", new Class[0]);
			readDedupDeviceMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_dedupDevice", new Class[0]);
			// Looked up on the HibernateProxy interface, so the handle names the interface method.
			writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
			getWarningsMethod = BackupDestination.class.getMethod("getWarnings", new Class[0]);
			// Long.TYPE matches the primitive long parameter of this hook.
			writeDedupWarningUsedSpacePercentageMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_dedupWarningUsedSpacePercentage", new Class[]{Long.TYPE});
			writeProjectsMethod = BackupDestination.class.getMethod("$$_hibernate_write_projects", new Class[]{Set.class});
			getPostAccessCmdArgsMethod = BackupDestination.class.getMethod("getPostAccessCmdArgs", new Class[0]);
			writeAllowedSubnetsMethod = NineLivesBackupDestination.class.getMethod("$$_hibernate_write_allowedSubnets", new Class[]{String.class});
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
			readTrustAllCertsMethod = BackupDestination.class.getMethod("$$_hibernate_read_trustAllCerts", new Class[0]);
			getDedupMountPointMethod = FileSystemBackupDestination.class.getMethod("getDedupMountPoint", new Class[0]);
			getModificationTimeMethod = BackupDestination.class.getMethod("getModificationTime", new Class[0]);
			setProjectsMethod = BackupDestination.class.getMethod("setProjects", new Class[]{Set.class});
			// Integer.TYPE matches the primitive int parameter.
			writeSpaceThresholdMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_spaceThreshold", new Class[]{Integer.TYPE});
			writeDedupDeviceMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_dedupDevice", new Class[]{String.class});
			writePreAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_write_preAccessCmdExecEnabled", new Class[]{Boolean.TYPE});
			writeWarningsMethod = BackupDestination.class.getMethod("$$_hibernate_write_warnings", new Class[]{List.class});
			setTypeMethod = BackupDestination.class.getMethod("setType", new Class[]{BackupDestinationType.class});
			writeStateMethod = BackupDestination.class.getMethod("$$_hibernate_write_state", new Class[]{BackupDestinationState.class});
			validateIfFreeSpaceIsAvailableMethod = BackupDestination.class.getMethod("validateIfFreeSpaceIsAvailable", new Class[0]);
			getStateMethod = BackupDestination.class.getMethod("getState", new Class[0]);
			setVisibleForAllVmsMethod = BackupDestination.class.getMethod("setVisibleForAllVms", new Class[]{Boolean.TYPE});
			isVisibleForAllVmsMethod = BackupDestination.class.getMethod("isVisibleForAllVms", new Class[0]);
			setPasswordMethod = NineLivesBackupDestination.class.getMethod("setPassword", new Class[]{String.class});
			getBackupDestinationInitInfosMethod = BackupDestination.class.getMethod("getBackupDestinationInitInfos", new Class[0]);
			setPostAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("setPostAccessCmdExecTimeout", new Class[]{Long.class});
			writeUserMethod = NineLivesBackupDestination.class.getMethod("$$_hibernate_write_user", new Class[]{String.class});
			writeGuidMethod = BackupDestination.class.getMethod("$$_hibernate_write_guid", new Class[]{String.class});
			containsNodeConfigMethod = BackupDestination.class.getMethod("containsNodeConfig", new Class[]{NodeConfig.class});
			getProjectsMethod = BackupDestination.class.getMethod("getProjects", new Class[0]);
			isRandomAccessEnabledMethod = FileSystemBackupDestination.class.getMethod("isRandomAccessEnabled", new Class[0]);
			getDedupDeviceMethod = FileSystemBackupDestination.class.getMethod("getDedupDevice", new Class[0]);
			getSpaceThresholdMethod = FileSystemBackupDestination.class.getMethod("getSpaceThreshold", new Class[0]);
			writeTotalDedupAvailableSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_write_totalDedupAvailableSpace", new Class[]{Long.class});
			getPasswordMethod = NineLivesBackupDestination.class.getMethod("getPassword", new Class[0]);
			readPreAccessCmdArgsMethod = BackupDestination.class.getMethod("$$_hibernate_read_preAccessCmdArgs", new Class[0]);
			setAllowedSubnetsMethod = NineLivesBackupDestination.class.getMethod("setAllowedSubnets", new Class[]{String.class});
			writeBackupDestinationBackupsMethod = BackupDestination.class.getMethod("$$_hibernate_write_backupDestinationBackups", new Class[]{Set.class});
			getFilesystemNameMethod = NineLivesBackupDestination.class.getMethod("getFilesystemName", new Class[0]);
			setFilesystemNameMethod = NineLivesBackupDestination.class.getMethod("setFilesystemName", new Class[]{String.class});
			setTotalDedupUsedSpaceMethod = BackupDestination.class.getMethod("setTotalDedupUsedSpace", new Class[]{Long.class});
			getAllowedSubnetsMethod = NineLivesBackupDestination.class.getMethod("getAllowedSubnets", new Class[0]);
			isPreAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("isPreAccessCmdExecEnabled", new Class[0]);
			getBackupsMethod = BackupDestination.class.getMethod("getBackups", new Class[0]);
			writePreAccessCmdArgsMethod = BackupDestination.class.getMethod("$$_hibernate_write_preAccessCmdArgs", new Class[]{List.class});
			setSpaceThresholdMethod = FileSystemBackupDestination.class.getMethod("setSpaceThreshold", new Class[]{Integer.TYPE});
			// AbstractEntity is where the guid, ver, equals, hashCode, compareTo and
			// getNameAndGuid handles are resolved.
			getGuidMethod = AbstractEntity.class.getMethod("getGuid", new Class[0]);
			readPostAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_read_postAccessCmdExecEnabled", new Class[0]);
			setUserMethod = NineLivesBackupDestination.class.getMethod("setUser", new Class[]{String.class});
			getAuditEntityNameMethod = BackupDestination.class.getMethod("getAuditEntityName", new Class[0]);
			readPostAccessCmdArgsMethod = BackupDestination.class.getMethod("$$_hibernate_read_postAccessCmdArgs", new Class[0]);
			isTapePoolMethod = BackupDestination.class.getMethod("isTapePool", new Class[0]);
			setDedupMountPointMethod = FileSystemBackupDestination.class.getMethod("setDedupMountPoint", new Class[]{String.class});
			setModificationTimeMethod = BackupDestination.class.getMethod("setModificationTime", new Class[]{Timestamp.class});
			getVerMethod = AbstractEntity.class.getMethod("getVer", new Class[0]);
			setTotalAvailableSpaceMethod = BackupDestination.class.getMethod("setTotalAvailableSpace", new Class[]{Long.class});
			readVerMethod = BackupDestination.class.getMethod("$$_hibernate_read_ver", new Class[0]);
			readPostAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("$$_hibernate_read_postAccessCmdExecTimeout", new Class[0]);
			setWarningsMethod = BackupDestination.class.getMethod("setWarnings", new Class[]{List.class});
			getTotalDedupAvailableSpaceMethod = BackupDestination.class.getMethod("getTotalDedupAvailableSpace", new Class[0]);
			readRandomAccessEnabledMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_randomAccessEnabled", new Class[0]);
			// getDeclaredMethod is needed because clone is protected on Object, and getMethod sees
			// only public methods.
			cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
			readTotalDedupAvailableSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_read_totalDedupAvailableSpace", new Class[0]);
			isAssignedToPolicyRulesMethod = BackupDestination.class.getMethod("isAssignedToPolicyRules", new Class[0]);
			readStateMethod = BackupDestination.class.getMethod("$$_hibernate_read_state", new Class[0]);
			writePostAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("$$_hibernate_write_postAccessCmdExecTimeout", new Class[]{Long.class});
			// Looked up on the Configurable interface, so the handle identifies the interface
			// method.
			isConfigurationValidMethod = Configurable.class.getMethod("isConfigurationValid", new Class[0]);
			isDefaultBackupDestinationMethod = BackupDestination.class.getMethod("isDefaultBackupDestination", new Class[0]);
			readDedupMountPointMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_dedupMountPoint", new Class[0]);
			readDedupWarningUsedSpacePercentageMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_dedupWarningUsedSpacePercentage", new Class[0]);
			setTrustAllCertsMethod = BackupDestination.class.getMethod("setTrustAllCerts", new Class[]{Boolean.TYPE});
			readWarningsMethod = BackupDestination.class.getMethod("$$_hibernate_read_warnings", new Class[0]);
			readEncryptionEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_read_encryptionEnabled", new Class[0]);
			setPostAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("setPostAccessCmdExecEnabled", new Class[]{Boolean.TYPE});
			readBackupDestinationBackupsMethod = BackupDestination.class.getMethod("$$_hibernate_read_backupDestinationBackups", new Class[0]);
			writeDescriptionMethod = BackupDestination.class.getMethod("$$_hibernate_write_description", new Class[]{String.class});
			hashCodeMethod = AbstractEntity.class.getMethod("hashCode", new Class[0]);
			isSyntheticMethod = BackupDestination.class.getMethod("isSynthetic", new Class[0]);
			setBackupDestinationBackupsMethod = BackupDestination.class.getMethod("setBackupDestinationBackups", new Class[]{Set.class});
			setInitRequiredMethod = BackupDestination.class.getMethod("setInitRequired", new Class[]{Boolean.TYPE});
			readGuidMethod = BackupDestination.class.getMethod("$$_hibernate_read_guid", new Class[0]);
			getUserMethod = NineLivesBackupDestination.class.getMethod("getUser", new Class[0]);
			setNodeConfigsMethod = BackupDestination.class.getMethod("setNodeConfigs", new Class[]{Set.class});
			getTotalUsedSpaceMethod = BackupDestination.class.getMethod("getTotalUsedSpace", new Class[0]);
			writeDedupEnabledMethod = NineLivesBackupDestination.class.getMethod("$$_hibernate_write_dedupEnabled", new Class[]{Boolean.TYPE});
			setRuleBackupDestinationsMethod = BackupDestination.class.getMethod("setRuleBackupDestinations", new Class[]{Set.class});
			writeServerNameMethod = NineLivesBackupDestination.class.getMethod("$$_hibernate_write_serverName", new Class[]{String.class});
			getPostAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("getPostAccessCmdExecTimeout", new Class[0]);
			setTotalDedupAvailableSpaceMethod = BackupDestination.class.getMethod("setTotalDedupAvailableSpace", new Class[]{Long.class});
			writeTrustAllCertsMethod = BackupDestination.class.getMethod("$$_hibernate_write_trustAllCerts", new Class[]{Boolean.TYPE});
			readServerNameMethod = NineLivesBackupDestination.class.getMethod("$$_hibernate_read_serverName", new Class[0]);
			writeNameMethod = BackupDestination.class.getMethod("$$_hibernate_write_name", new Class[]{String.class});
			writeNodeConfigsMethod = BackupDestination.class.getMethod("$$_hibernate_write_nodeConfigs", new Class[]{Set.class});
			writeRandomAccessEnabledMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_randomAccessEnabled", new Class[]{Boolean.TYPE});
			writeDedupMountPointMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_dedupMountPoint", new Class[]{String.class});
			// The parameter type AbstractEntity.class must match the declared compareTo signature
			// exactly.
			compareToMethod = AbstractEntity.class.getMethod("compareTo", new Class[]{AbstractEntity.class});
			setTotalUsedSpaceMethod = BackupDestination.class.getMethod("setTotalUsedSpace", new Class[]{Long.class});
			setVerMethod = AbstractEntity.class.getMethod("setVer", new Class[]{Long.class});
			toStringMethod = BackupDestination.class.getMethod("toString", new Class[0]);
			getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid", new Class[0]);
			setPostAccessCmdArgsMethod = BackupDestination.class.getMethod("setPostAccessCmdArgs", new Class[]{List.class});
			setDedupWarningUsedSpacePercentageMethod = FileSystemBackupDestination.class.getMethod("setDedupWarningUsedSpacePercentage", new Class[]{Long.TYPE});
			writeVisibleForAllVmsMethod = BackupDestination.class.getMethod("$$_hibernate_write_visibleForAllVms", new Class[]{Boolean.TYPE});
			readPasswordMethod = NineLivesBackupDestination.class.getMethod("$$_hibernate_read_password", new Class[0]);
			getPathsMethod = FileSystemBackupDestination.class.getMethod("getPaths", new Class[0]);
			readTotalAvailableSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_read_totalAvailableSpace", new Class[0]);
			writeTotalAvailableSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_write_totalAvailableSpace", new Class[]{Long.class});
			readUserMethod = NineLivesBackupDestination.class.getMethod("$$_hibernate_read_user", new Class[0]);
			setNameMethod = BackupDestination.class.getMethod("setName", new Class[]{String.class});
			readPreAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("$$_hibernate_read_preAccessCmdExecTimeout", new Class[0]);
			setEncryptionEnabledMethod = BackupDestination.class.getMethod("setEncryptionEnabled", new Class[]{Boolean.TYPE});
			readModificationTimeMethod = BackupDestination.class.getMethod("$$_hibernate_read_modificationTime", new Class[0]);
			readTotalUsedSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_read_totalUsedSpace", new Class[0]);
			setDefaultBackupDestinationMethod = BackupDestination.class.getMethod("setDefaultBackupDestination", new Class[]{Boolean.TYPE});
			setPreAccessCmdArgsMethod = BackupDestination.class.getMethod("setPreAccessCmdArgs", new Class[]{List.class});
			readTotalDedupUsedSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_read_totalDedupUsedSpace", new Class[0]);
			setPreAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("setPreAccessCmdExecEnabled", new Class[]{Boolean.TYPE});
			readPreAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_read_preAccessCmdExecEnabled", new Class[0]);
			isEncryptionEnabledMethod = BackupDestination.class.getMethod("isEncryptionEnabled", new Class[0]);
			setGuidMethod = AbstractEntity.class.getMethod("setGuid", new Class[]{String.class});
			writePathsMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_paths", new Class[]{Set.class});
			equalsMethod = AbstractEntity.class.getMethod("equals", new Class[]{Object.class});
			setStateMethod = BackupDestination.class.getMethod("setState", new Class[]{BackupDestinationState.class});
			setBackupDestinationInitInfosMethod = BackupDestination.class.getMethod("setBackupDestinationInitInfos", new Class[]{Set.class});
			isDedupEnabledMethod = NineLivesBackupDestination.class.getMethod("isDedupEnabled", new Class[0]);
			readInitRequiredMethod = BackupDestination.class.getMethod("$$_hibernate_read_initRequired", new Class[0]);
			getRuleBackupDestinationsMethod = BackupDestination.class.getMethod("getRuleBackupDestinations", new Class[0]);
			getPreAccessCmdArgsMethod = BackupDestination.class.getMethod("getPreAccessCmdArgs", new Class[0]);
			setPathsMethod = FileSystemBackupDestination.class.getMethod("setPaths", new Class[]{Set.class});
			getNameGuidAndTypeMethod = BackupDestination.class.getMethod("getNameGuidAndType", new Class[0]);
			readTypeMethod = BackupDestination.class.getMethod("$$_hibernate_read_type", new Class[0]);
			writePostAccessCmdArgsMethod = BackupDestination.class.getMethod("$$_hibernate_write_postAccessCmdArgs", new Class[]{List.class});
			isInitRequiredMethod = BackupDestination.class.getMethod("isInitRequired", new Class[0]);
			readRuleBackupDestinationsMethod = BackupDestination.class.getMethod("$$_hibernate_read_ruleBackupDestinations", new Class[0]);
			writeRuleBackupDestinationsMethod = BackupDestination.class.getMethod("$$_hibernate_write_ruleBackupDestinations", new Class[]{Set.class});
			isPostAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("isPostAccessCmdExecEnabled", new Class[0]);
			readDedupEnabledMethod = NineLivesBackupDestination.class.getMethod("$$_hibernate_read_dedupEnabled", new Class[0]);
			getNodeConfigsMethod = BackupDestination.class.getMethod("getNodeConfigs", new Class[0]);
			setServerNameMethod = NineLivesBackupDestination.class.getMethod("setServerName", new Class[]{String.class});
			getConfigurationWarningMethod = Configurable.class.getMethod("getConfigurationWarning", new Class[0]);
			getTotalAvailableSpaceMethod = BackupDestination.class.getMethod("getTotalAvailableSpace", new Class[0]);
			getDescriptionMethod = BackupDestination.class.getMethod("getDescription", new Class[0]);
			getTypeMethod = BackupDestination.class.getMethod("getType", new Class[0]);
			readAllowedSubnetsMethod = NineLivesBackupDestination.class.getMethod("$$_hibernate_read_allowedSubnets", new Class[0]);
			isRandomAccessSupportedMethod = FileSystemBackupDestination.class.getMethod("isRandomAccessSupported", new Class[0]);
			// The lookup needs RbacPrivilegeCacheInstance.class as the exact parameter type.
			filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", new Class[]{RbacPrivilegeCacheInstance.class});
			writeTotalUsedSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_write_totalUsedSpace", new Class[]{Long.class});
			readDedupVolumeMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_dedupVolume", new Class[0]);
			getPreAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("getPreAccessCmdExecTimeout", new Class[0]);
			readSpaceThresholdMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_spaceThreshold", new Class[0]);
			getServerNameMethod = NineLivesBackupDestination.class.getMethod("getServerName", new Class[0]);
			getDedupWarningUsedSpacePercentageMethod = FileSystemBackupDestination.class.getMethod("getDedupWarningUsedSpacePercentage", new Class[0]);
			writeTypeMethod = BackupDestination.class.getMethod("$$_hibernate_write_type", new Class[]{BackupDestinationType.class});
			writePasswordMethod = NineLivesBackupDestination.class.getMethod("$$_hibernate_write_password", new Class[]{String.class});
			readBackupDestinationInitInfosMethod = BackupDestination.class.getMethod("$$_hibernate_read_backupDestinationInitInfos", new Class[0]);
			writePreAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("$$_hibernate_write_preAccessCmdExecTimeout", new Class[]{Long.class});
			getDedupVolumeMethod = FileSystemBackupDestination.class.getMethod("getDedupVolume", new Class[0]);
			writeVerMethod = BackupDestination.class.getMethod("$$_hibernate_write_ver", new Class[]{Long.class});
			writeBackupDestinationInitInfosMethod = BackupDestination.class.getMethod("$$_hibernate_write_backupDestinationInitInfos", new Class[]{Set.class});
			getTotalDedupUsedSpaceMethod = BackupDestination.class.getMethod("getTotalDedupUsedSpace", new Class[0]);
			getNodeConfigGuidsMethod = BackupDestination.class.getMethod("getNodeConfigGuids", new Class[0]);
			containsPathsMethod = BackupDestination.class.getMethod("containsPaths", new Class[0]);
			readFilesystemNameMethod = NineLivesBackupDestination.class.getMethod("$$_hibernate_read_filesystemName", new Class[0]);
			writeInitRequiredMethod = BackupDestination.class.getMethod("$$_hibernate_write_initRequired", new Class[]{Boolean.TYPE});
			readNameMethod = BackupDestination.class.getMethod("$$_hibernate_read_name", new Class[0]);
			writeTotalDedupUsedSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_write_totalDedupUsedSpace", new Class[]{Long.class});
			writeDefaultBackupDestinationMethod = BackupDestination.class.getMethod("$$_hibernate_write_defaultBackupDestination", new Class[]{Boolean.TYPE});
			setRandomAccessEnabledMethod = FileSystemBackupDestination.class.getMethod("setRandomAccessEnabled", new Class[]{Boolean.TYPE});
		} catch (Throwable throwable) {
			// A failed lookup, for example a NoSuchMethodException after an entity method is
			// renamed, is rethrown unwrapped. Because it escapes a static initializer, the JVM
			// reports it as ExceptionInInitializerError, and any later use of this class fails
			// with NoClassDefFoundError.
			throw rethrow(throwable);
		}
	}
}
