package eu.jaldato.pelnovo.api.entity.backupdestination;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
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

/**
 * Subclasses the entity so the proxy type-checks wherever a VStorBackupDestination is expected,
 * and overrides each member it forwards. HibernateProxy adds getHibernateLazyInitializer and
 * writeReplace, and ProxyConfiguration adds the setter for the interceptor field.
 */
public class VStorBackupDestination$HibernateProxy extends VStorBackupDestination implements HibernateProxy, ProxyConfiguration
{
  /**
   * The only per-instance field this class adds. It is null until $$_hibernate_set_interceptor
   * assigns it, and each forwarded call reads it fresh, so any call made before the assignment
   * gets the stub value instead of reaching an interceptor.
   */
  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  /**
   * Each static Method below names one forwarded member. It is resolved once in the static block
   * and handed to the dispatcher on every call, so the interceptor can tell which member ran
   * without a reflective lookup per call.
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
  private static final Method readDefaultBackupDestinationMethod;
  private static final Method writeModificationTimeMethod;
  private static final Method setDedupVolumeMethod;
  private static final Method readNodeConfigsMethod;
  private static final Method getBackupDestinationBackupsMethod;
  private static final Method readDedupDeviceMethod;
  /**
   * Names writeReplace as HibernateProxy declares it, not as any entity class does, so
   * serialization requests reach the interceptor tagged with the interface method.
   */
  private static final Method writeReplaceMethod;
  private static final Method getWarningsMethod;
  private static final Method writeDedupWarningUsedSpacePercentageMethod;
  private static final Method writeProjectsMethod;
  private static final Method getPostAccessCmdArgsMethod;
  /**
   * Like writeReplaceMethod, this one is looked up on the HibernateProxy interface rather than on
   * the entity classes.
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
  private static final Method getBackupDestinationInitInfosMethod;
  private static final Method setPostAccessCmdExecTimeoutMethod;
  private static final Method writeGuidMethod;
  private static final Method containsNodeConfigMethod;
  private static final Method getProjectsMethod;
  private static final Method isRandomAccessEnabledMethod;
  private static final Method getDedupDeviceMethod;
  private static final Method getSpaceThresholdMethod;
  private static final Method writeTotalDedupAvailableSpaceMethod;
  private static final Method readPreAccessCmdArgsMethod;
  private static final Method writeBackupDestinationBackupsMethod;
  private static final Method setTotalDedupUsedSpaceMethod;
  private static final Method isPreAccessCmdExecEnabledMethod;
  private static final Method getBackupsMethod;
  private static final Method writePreAccessCmdArgsMethod;
  private static final Method readDedupEnabledMethod;
  private static final Method setSpaceThresholdMethod;
  private static final Method getGuidMethod;
  private static final Method readPostAccessCmdExecEnabledMethod;
  private static final Method getAuditEntityNameMethod;
  private static final Method readPostAccessCmdArgsMethod;
  private static final Method isTapePoolMethod;
  private static final Method setDedupMountPointMethod;
  private static final Method setModificationTimeMethod;
  private static final Method getVerMethod;
  private static final Method isDedupEnabledMethod;
  private static final Method setTotalAvailableSpaceMethod;
  private static final Method readVerMethod;
  private static final Method readPostAccessCmdExecTimeoutMethod;
  private static final Method setWarningsMethod;
  private static final Method getTotalDedupAvailableSpaceMethod;
  private static final Method readRandomAccessEnabledMethod;
  /**
   * The one Method here that getMethod cannot find, because clone is protected on Object; the
   * static block uses getDeclaredMethod for it.
   */
  private static final Method cloneMethod;
  private static final Method readTotalDedupAvailableSpaceMethod;
  private static final Method isAssignedToPolicyRulesMethod;
  private static final Method readStateMethod;
  private static final Method writePostAccessCmdExecTimeoutMethod;
  /**
   * Resolved through the Configurable interface, as getConfigurationWarningMethod is.
   */
  private static final Method isConfigurationValidMethod;
  private static final Method isDefaultBackupDestinationMethod;
  private static final Method readDedupMountPointMethod;
  private static final Method readDedupWarningUsedSpacePercentageMethod;
  private static final Method setTrustAllCertsMethod;
  private static final Method readWarningsMethod;
  private static final Method readEncryptionEnabledMethod;
  private static final Method setPostAccessCmdExecEnabledMethod;
  private static final Method writeDedupEnabledMethod;
  private static final Method readBackupDestinationBackupsMethod;
  private static final Method writeDescriptionMethod;
  private static final Method hashCodeMethod;
  private static final Method isSyntheticMethod;
  private static final Method setBackupDestinationBackupsMethod;
  private static final Method setInitRequiredMethod;
  private static final Method readGuidMethod;
  private static final Method setNodeConfigsMethod;
  private static final Method getTotalUsedSpaceMethod;
  private static final Method setRuleBackupDestinationsMethod;
  private static final Method getPostAccessCmdExecTimeoutMethod;
  private static final Method setTotalDedupAvailableSpaceMethod;
  private static final Method writeTrustAllCertsMethod;
  private static final Method writeNameMethod;
  private static final Method setDedupEnabledMethod;
  private static final Method writeNodeConfigsMethod;
  private static final Method writeRandomAccessEnabledMethod;
  private static final Method writeDedupMountPointMethod;
  /**
   * Resolved via AbstractEntity with an AbstractEntity parameter, the same parameter type the
   * forwarding compareTo declares.
   */
  private static final Method compareToMethod;
  private static final Method setTotalUsedSpaceMethod;
  private static final Method setVerMethod;
  private static final Method toStringMethod;
  private static final Method getNameAndGuidMethod;
  private static final Method setPostAccessCmdArgsMethod;
  private static final Method setDedupWarningUsedSpacePercentageMethod;
  private static final Method writeVisibleForAllVmsMethod;
  private static final Method getPathsMethod;
  private static final Method readTotalAvailableSpaceMethod;
  private static final Method writeTotalAvailableSpaceMethod;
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
  private static final Method getNodeConfigsMethod;
  private static final Method getConfigurationWarningMethod;
  private static final Method getTotalAvailableSpaceMethod;
  private static final Method getDescriptionMethod;
  private static final Method getTypeMethod;
  private static final Method isRandomAccessSupportedMethod;
  /**
   * Resolved through Filterable; the RbacPrivilegeCacheInstance argument is later forwarded
   * unchanged.
   */
  private static final Method filterByPrivilegesMethod;
  private static final Method writeTotalUsedSpaceMethod;
  private static final Method readDedupVolumeMethod;
  private static final Method getPreAccessCmdExecTimeoutMethod;
  private static final Method readSpaceThresholdMethod;
  private static final Method getDedupWarningUsedSpacePercentageMethod;
  private static final Method writeTypeMethod;
  private static final Method readBackupDestinationInitInfosMethod;
  private static final Method writePreAccessCmdExecTimeoutMethod;
  private static final Method getDedupVolumeMethod;
  private static final Method writeVerMethod;
  private static final Method writeBackupDestinationInitInfosMethod;
  private static final Method getTotalDedupUsedSpaceMethod;
  private static final Method getNodeConfigGuidsMethod;
  private static final Method containsPathsMethod;
  private static final Method writeInitRequiredMethod;
  private static final Method readNameMethod;
  private static final Method writeTotalDedupUsedSpaceMethod;
  private static final Method writeDefaultBackupDestinationMethod;
  private static final Method setRandomAccessEnabledMethod;

  /**
   * Runs once, when the class initializes, before any instance can call a forwarded method. Java
   * requires every static final field to be definitely assigned, so the block either assigns all
   * of them or leaves by throwing. The order of the lookups has no effect, because no lookup
   * depends on another.
   */
  static
  {
    // getMethod searches public members, including inherited ones, and needs the exact parameter
    // types. A missing or re-typed member throws NoSuchMethodException, and a security manager may
    // throw SecurityException; the catch below handles both.
    try {
      // FileSystemBackupDestination is named for the paths, dedup volume, device, mount point and
      // warning percentage, random access and space threshold members. Most other entity members
      // are looked up through BackupDestination.
      writeDedupVolumeMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_dedupVolume", new Class[] { String.class });

      // Boolean.TYPE is the class of primitive boolean and matches a boolean parameter.
      // Boolean.class would match only a Boolean wrapper parameter, and the lookup would fail.
      writePostAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_write_postAccessCmdExecEnabled", new Class[] { Boolean.TYPE });

      // An empty Class array selects the overload that takes no arguments.
      purgeInitInfosMethod = BackupDestination.class.getMethod("purgeInitInfos", new Class[0]);

      // Long.class matches a parameter declared as the Long wrapper, which can carry null. Compare
      // Long.TYPE, which is used for the primitive dedup warning percentage.
      setPreAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("setPreAccessCmdExecTimeout", new Class[] { Long.class });

      setDedupDeviceMethod = FileSystemBackupDestination.class.getMethod("setDedupDevice", new Class[] { String.class });

      // Field-level read accessors take no parameters, so their lookups pass an empty Class array.
      readVisibleForAllVmsMethod = BackupDestination.class.getMethod("$$_hibernate_read_visibleForAllVms", new Class[0]);

      readDescriptionMethod = BackupDestination.class.getMethod("$$_hibernate_read_description", new Class[0]);

      isTrustAllCertsMethod = BackupDestination.class.getMethod("isTrustAllCerts", new Class[0]);

      setDescriptionMethod = BackupDestination.class.getMethod("setDescription", new Class[] { String.class });

      writeEncryptionEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_write_encryptionEnabled", new Class[] { Boolean.TYPE });

      getNameMethod = BackupDestination.class.getMethod("getName", new Class[0]);

      readProjectsMethod = BackupDestination.class.getMethod("$$_hibernate_read_projects", new Class[0]);

      readPathsMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_paths", new Class[0]);

      readDefaultBackupDestinationMethod = BackupDestination.class.getMethod("$$_hibernate_read_defaultBackupDestination", new Class[0]);

      // The parameter type is java.sql.Timestamp, matching the modificationTime accessors;
      // java.util.Date would not match even though Timestamp extends it.
      writeModificationTimeMethod = BackupDestination.class.getMethod("$$_hibernate_write_modificationTime", new Class[] { Timestamp.class });

      setDedupVolumeMethod = FileSystemBackupDestination.class.getMethod("setDedupVolume", new Class[] { String.class });

      readNodeConfigsMethod = BackupDestination.class.getMethod("$$_hibernate_read_nodeConfigs", new Class[0]);

      getBackupDestinationBackupsMethod = BackupDestination.class.getMethod("getBackupDestinationBackups", new Class[0]);

      readDedupDeviceMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_dedupDevice", new Class[0]);

      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);

      getWarningsMethod = BackupDestination.class.getMethod("getWarnings", new Class[0]);

      // Long.TYPE matches the primitive long parameter. The forwarding method boxes its value with
      // Long.valueOf, because the argument array can only carry objects.
      writeDedupWarningUsedSpacePercentageMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_dedupWarningUsedSpacePercentage", new Class[] { Long.TYPE });

      // Collection write accessors are matched by the raw Set or List class. Generic type
      // arguments are erased and play no part in the lookup.
      writeProjectsMethod = BackupDestination.class.getMethod("$$_hibernate_write_projects", new Class[] { Set.class });

      getPostAccessCmdArgsMethod = BackupDestination.class.getMethod("getPostAccessCmdArgs", new Class[0]);

      getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);

      readTrustAllCertsMethod = BackupDestination.class.getMethod("$$_hibernate_read_trustAllCerts", new Class[0]);

      getDedupMountPointMethod = FileSystemBackupDestination.class.getMethod("getDedupMountPoint", new Class[0]);

      getModificationTimeMethod = BackupDestination.class.getMethod("getModificationTime", new Class[0]);

      setProjectsMethod = BackupDestination.class.getMethod("setProjects", new Class[] { Set.class });

      // Integer.TYPE pairs with the primitive int spaceThreshold parameter; Integer.class would
      // not match.
      writeSpaceThresholdMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_spaceThreshold", new Class[] { Integer.TYPE });

      writeDedupDeviceMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_dedupDevice", new Class[] { String.class });

      writePreAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_write_preAccessCmdExecEnabled", new Class[] { Boolean.TYPE });

      // Warnings and both command argument lists are matched as java.util.List, not as any
      // concrete list class.
      writeWarningsMethod = BackupDestination.class.getMethod("$$_hibernate_write_warnings", new Class[] { List.class });

      // Enum parameters are matched by their own class, here BackupDestinationType; the state
      // lookups use BackupDestinationState the same way.
      setTypeMethod = BackupDestination.class.getMethod("setType", new Class[] { BackupDestinationType.class });

      writeStateMethod = BackupDestination.class.getMethod("$$_hibernate_write_state", new Class[] { BackupDestinationState.class });

      validateIfFreeSpaceIsAvailableMethod = BackupDestination.class.getMethod("validateIfFreeSpaceIsAvailable", new Class[0]);

      getStateMethod = BackupDestination.class.getMethod("getState", new Class[0]);

      setVisibleForAllVmsMethod = BackupDestination.class.getMethod("setVisibleForAllVms", new Class[] { Boolean.TYPE });

      isVisibleForAllVmsMethod = BackupDestination.class.getMethod("isVisibleForAllVms", new Class[0]);

      getBackupDestinationInitInfosMethod = BackupDestination.class.getMethod("getBackupDestinationInitInfos", new Class[0]);

      setPostAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("setPostAccessCmdExecTimeout", new Class[] { Long.class });

      writeGuidMethod = BackupDestination.class.getMethod("$$_hibernate_write_guid", new Class[] { String.class });

      // The parameter must be exactly NodeConfig. getMethod compares parameter types for equality,
      // not assignability, so a supertype or a subtype here would fail the lookup.
      containsNodeConfigMethod = BackupDestination.class.getMethod("containsNodeConfig", new Class[] { NodeConfig.class });

      getProjectsMethod = BackupDestination.class.getMethod("getProjects", new Class[0]);

      isRandomAccessEnabledMethod = FileSystemBackupDestination.class.getMethod("isRandomAccessEnabled", new Class[0]);

      getDedupDeviceMethod = FileSystemBackupDestination.class.getMethod("getDedupDevice", new Class[0]);

      getSpaceThresholdMethod = FileSystemBackupDestination.class.getMethod("getSpaceThreshold", new Class[0]);

      writeTotalDedupAvailableSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_write_totalDedupAvailableSpace", new Class[] { Long.class });

      readPreAccessCmdArgsMethod = BackupDestination.class.getMethod("$$_hibernate_read_preAccessCmdArgs", new Class[0]);

      writeBackupDestinationBackupsMethod = BackupDestination.class.getMethod("$$_hibernate_write_backupDestinationBackups", new Class[] { Set.class });

      setTotalDedupUsedSpaceMethod = BackupDestination.class.getMethod("setTotalDedupUsedSpace", new Class[] { Long.class });

      isPreAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("isPreAccessCmdExecEnabled", new Class[0]);

      getBackupsMethod = BackupDestination.class.getMethod("getBackups", new Class[0]);

      writePreAccessCmdArgsMethod = BackupDestination.class.getMethod("$$_hibernate_write_preAccessCmdArgs", new Class[] { List.class });

      readDedupEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_read_dedupEnabled", new Class[0]);

      setSpaceThresholdMethod = FileSystemBackupDestination.class.getMethod("setSpaceThreshold", new Class[] { Integer.TYPE });

      // getGuid is looked up via AbstractEntity, while the field accessor readGuidMethod is looked
      // up via BackupDestination. getMethod also returns public methods a class inherits, so the
      // named class must expose the member but need not declare it.
      getGuidMethod = AbstractEntity.class.getMethod("getGuid", new Class[0]);

      readPostAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_read_postAccessCmdExecEnabled", new Class[0]);

      getAuditEntityNameMethod = BackupDestination.class.getMethod("getAuditEntityName", new Class[0]);

      readPostAccessCmdArgsMethod = BackupDestination.class.getMethod("$$_hibernate_read_postAccessCmdArgs", new Class[0]);

      isTapePoolMethod = BackupDestination.class.getMethod("isTapePool", new Class[0]);

      setDedupMountPointMethod = FileSystemBackupDestination.class.getMethod("setDedupMountPoint", new Class[] { String.class });

      setModificationTimeMethod = BackupDestination.class.getMethod("setModificationTime", new Class[] { Timestamp.class });

      getVerMethod = AbstractEntity.class.getMethod("getVer", new Class[0]);

      isDedupEnabledMethod = BackupDestination.class.getMethod("isDedupEnabled", new Class[0]);

      setTotalAvailableSpaceMethod = BackupDestination.class.getMethod("setTotalAvailableSpace", new Class[] { Long.class });

      // The version field accessor is found through BackupDestination, even though the public
      // getVer and setVer are found through AbstractEntity.
      readVerMethod = BackupDestination.class.getMethod("$$_hibernate_read_ver", new Class[0]);

      readPostAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("$$_hibernate_read_postAccessCmdExecTimeout", new Class[0]);

      setWarningsMethod = BackupDestination.class.getMethod("setWarnings", new Class[] { List.class });

      getTotalDedupAvailableSpaceMethod = BackupDestination.class.getMethod("getTotalDedupAvailableSpace", new Class[0]);

      readRandomAccessEnabledMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_randomAccessEnabled", new Class[0]);

      // clone is protected on Object, and getMethod returns only public members, so
      // getDeclaredMethod on Object is the lookup that finds it. The Method is only handed to the
      // dispatcher here, never invoked, so it needs no accessibility change.
      cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);

      readTotalDedupAvailableSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_read_totalDedupAvailableSpace", new Class[0]);

      isAssignedToPolicyRulesMethod = BackupDestination.class.getMethod("isAssignedToPolicyRules", new Class[0]);

      readStateMethod = BackupDestination.class.getMethod("$$_hibernate_read_state", new Class[0]);

      writePostAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("$$_hibernate_write_postAccessCmdExecTimeout", new Class[] { Long.class });

      // Resolved on the Configurable interface, so the Method's declaring type is the interface
      // rather than an entity class.
      isConfigurationValidMethod = Configurable.class.getMethod("isConfigurationValid", new Class[0]);

      isDefaultBackupDestinationMethod = BackupDestination.class.getMethod("isDefaultBackupDestination", new Class[0]);

      readDedupMountPointMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_dedupMountPoint", new Class[0]);

      readDedupWarningUsedSpacePercentageMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_dedupWarningUsedSpacePercentage", new Class[0]);

      setTrustAllCertsMethod = BackupDestination.class.getMethod("setTrustAllCerts", new Class[] { Boolean.TYPE });

      readWarningsMethod = BackupDestination.class.getMethod("$$_hibernate_read_warnings", new Class[0]);

      readEncryptionEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_read_encryptionEnabled", new Class[0]);

      setPostAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("setPostAccessCmdExecEnabled", new Class[] { Boolean.TYPE });

      writeDedupEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_write_dedupEnabled", new Class[] { Boolean.TYPE });

      readBackupDestinationBackupsMethod = BackupDestination.class.getMethod("$$_hibernate_read_backupDestinationBackups", new Class[0]);

      writeDescriptionMethod = BackupDestination.class.getMethod("$$_hibernate_write_description", new Class[] { String.class });

      // These eight lookups go through AbstractEntity: getGuid, setGuid, getVer, setVer,
      // getNameAndGuid, hashCode, equals and compareTo.
      hashCodeMethod = AbstractEntity.class.getMethod("hashCode", new Class[0]);

      isSyntheticMethod = BackupDestination.class.getMethod("isSynthetic", new Class[0]);

      setBackupDestinationBackupsMethod = BackupDestination.class.getMethod("setBackupDestinationBackups", new Class[] { Set.class });

      setInitRequiredMethod = BackupDestination.class.getMethod("setInitRequired", new Class[] { Boolean.TYPE });

      // Both guid accessors are resolved: the public getGuid for callers, and this field-level
      // reader for attribute access.
      readGuidMethod = BackupDestination.class.getMethod("$$_hibernate_read_guid", new Class[0]);

      setNodeConfigsMethod = BackupDestination.class.getMethod("setNodeConfigs", new Class[] { Set.class });

      getTotalUsedSpaceMethod = BackupDestination.class.getMethod("getTotalUsedSpace", new Class[0]);

      setRuleBackupDestinationsMethod = BackupDestination.class.getMethod("setRuleBackupDestinations", new Class[] { Set.class });

      getPostAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("getPostAccessCmdExecTimeout", new Class[0]);

      setTotalDedupAvailableSpaceMethod = BackupDestination.class.getMethod("setTotalDedupAvailableSpace", new Class[] { Long.class });

      writeTrustAllCertsMethod = BackupDestination.class.getMethod("$$_hibernate_write_trustAllCerts", new Class[] { Boolean.TYPE });

      writeNameMethod = BackupDestination.class.getMethod("$$_hibernate_write_name", new Class[] { String.class });

      setDedupEnabledMethod = BackupDestination.class.getMethod("setDedupEnabled", new Class[] { Boolean.TYPE });

      writeNodeConfigsMethod = BackupDestination.class.getMethod("$$_hibernate_write_nodeConfigs", new Class[] { Set.class });

      writeRandomAccessEnabledMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_randomAccessEnabled", new Class[] { Boolean.TYPE });

      writeDedupMountPointMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_dedupMountPoint", new Class[] { String.class });

      // The parameter type AbstractEntity must match compareTo's declared parameter exactly, or
      // this line throws NoSuchMethodException.
      compareToMethod = AbstractEntity.class.getMethod("compareTo", new Class[] { AbstractEntity.class });

      setTotalUsedSpaceMethod = BackupDestination.class.getMethod("setTotalUsedSpace", new Class[] { Long.class });

      setVerMethod = AbstractEntity.class.getMethod("setVer", new Class[] { Long.class });

      // Unlike hashCode and equals, toString is looked up on BackupDestination.
      toStringMethod = BackupDestination.class.getMethod("toString", new Class[0]);

      getNameAndGuidMethod = AbstractEntity.class.getMethod("getNameAndGuid", new Class[0]);

      setPostAccessCmdArgsMethod = BackupDestination.class.getMethod("setPostAccessCmdArgs", new Class[] { List.class });

      // The setter takes a primitive long, so Long.TYPE is used, matching the Long.valueOf boxing
      // in setDedupWarningUsedSpacePercentage below.
      setDedupWarningUsedSpacePercentageMethod = FileSystemBackupDestination.class.getMethod("setDedupWarningUsedSpacePercentage", new Class[] { Long.TYPE });

      writeVisibleForAllVmsMethod = BackupDestination.class.getMethod("$$_hibernate_write_visibleForAllVms", new Class[] { Boolean.TYPE });

      getPathsMethod = FileSystemBackupDestination.class.getMethod("getPaths", new Class[0]);

      readTotalAvailableSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_read_totalAvailableSpace", new Class[0]);

      writeTotalAvailableSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_write_totalAvailableSpace", new Class[] { Long.class });

      setNameMethod = BackupDestination.class.getMethod("setName", new Class[] { String.class });

      readPreAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("$$_hibernate_read_preAccessCmdExecTimeout", new Class[0]);

      setEncryptionEnabledMethod = BackupDestination.class.getMethod("setEncryptionEnabled", new Class[] { Boolean.TYPE });

      readModificationTimeMethod = BackupDestination.class.getMethod("$$_hibernate_read_modificationTime", new Class[0]);

      readTotalUsedSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_read_totalUsedSpace", new Class[0]);

      setDefaultBackupDestinationMethod = BackupDestination.class.getMethod("setDefaultBackupDestination", new Class[] { Boolean.TYPE });

      setPreAccessCmdArgsMethod = BackupDestination.class.getMethod("setPreAccessCmdArgs", new Class[] { List.class });

      readTotalDedupUsedSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_read_totalDedupUsedSpace", new Class[0]);

      setPreAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("setPreAccessCmdExecEnabled", new Class[] { Boolean.TYPE });

      readPreAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("$$_hibernate_read_preAccessCmdExecEnabled", new Class[0]);

      isEncryptionEnabledMethod = BackupDestination.class.getMethod("isEncryptionEnabled", new Class[0]);

      // setGuid takes a String, so String.class is the only parameter type listed.
      setGuidMethod = AbstractEntity.class.getMethod("setGuid", new Class[] { String.class });

      writePathsMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_write_paths", new Class[] { Set.class });

      equalsMethod = AbstractEntity.class.getMethod("equals", new Class[] { Object.class });

      setStateMethod = BackupDestination.class.getMethod("setState", new Class[] { BackupDestinationState.class });

      setBackupDestinationInitInfosMethod = BackupDestination.class.getMethod("setBackupDestinationInitInfos", new Class[] { Set.class });

      readInitRequiredMethod = BackupDestination.class.getMethod("$$_hibernate_read_initRequired", new Class[0]);

      getRuleBackupDestinationsMethod = BackupDestination.class.getMethod("getRuleBackupDestinations", new Class[0]);

      getPreAccessCmdArgsMethod = BackupDestination.class.getMethod("getPreAccessCmdArgs", new Class[0]);

      setPathsMethod = FileSystemBackupDestination.class.getMethod("setPaths", new Class[] { Set.class });

      getNameGuidAndTypeMethod = BackupDestination.class.getMethod("getNameGuidAndType", new Class[0]);

      readTypeMethod = BackupDestination.class.getMethod("$$_hibernate_read_type", new Class[0]);

      writePostAccessCmdArgsMethod = BackupDestination.class.getMethod("$$_hibernate_write_postAccessCmdArgs", new Class[] { List.class });

      isInitRequiredMethod = BackupDestination.class.getMethod("isInitRequired", new Class[0]);

      readRuleBackupDestinationsMethod = BackupDestination.class.getMethod("$$_hibernate_read_ruleBackupDestinations", new Class[0]);

      writeRuleBackupDestinationsMethod = BackupDestination.class.getMethod("$$_hibernate_write_ruleBackupDestinations", new Class[] { Set.class });

      isPostAccessCmdExecEnabledMethod = BackupDestination.class.getMethod("isPostAccessCmdExecEnabled", new Class[0]);

      getNodeConfigsMethod = BackupDestination.class.getMethod("getNodeConfigs", new Class[0]);

      // The second Configurable member; both Configurable lookups take no arguments.
      getConfigurationWarningMethod = Configurable.class.getMethod("getConfigurationWarning", new Class[0]);

      getTotalAvailableSpaceMethod = BackupDestination.class.getMethod("getTotalAvailableSpace", new Class[0]);

      getDescriptionMethod = BackupDestination.class.getMethod("getDescription", new Class[0]);

      getTypeMethod = BackupDestination.class.getMethod("getType", new Class[0]);

      isRandomAccessSupportedMethod = FileSystemBackupDestination.class.getMethod("isRandomAccessSupported", new Class[0]);

      // Filterable supplies filterByPrivileges, and its single parameter type
      // RbacPrivilegeCacheInstance must match exactly.
      filterByPrivilegesMethod = Filterable.class.getMethod("filterByPrivileges", new Class[] { RbacPrivilegeCacheInstance.class });

      writeTotalUsedSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_write_totalUsedSpace", new Class[] { Long.class });

      readDedupVolumeMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_dedupVolume", new Class[0]);

      getPreAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("getPreAccessCmdExecTimeout", new Class[0]);

      readSpaceThresholdMethod = FileSystemBackupDestination.class.getMethod("$$_hibernate_read_spaceThreshold", new Class[0]);

      getDedupWarningUsedSpacePercentageMethod = FileSystemBackupDestination.class.getMethod("getDedupWarningUsedSpacePercentage", new Class[0]);

      writeTypeMethod = BackupDestination.class.getMethod("$$_hibernate_write_type", new Class[] { BackupDestinationType.class });

      readBackupDestinationInitInfosMethod = BackupDestination.class.getMethod("$$_hibernate_read_backupDestinationInitInfos", new Class[0]);

      writePreAccessCmdExecTimeoutMethod = BackupDestination.class.getMethod("$$_hibernate_write_preAccessCmdExecTimeout", new Class[] { Long.class });

      getDedupVolumeMethod = FileSystemBackupDestination.class.getMethod("getDedupVolume", new Class[0]);

      // The version writer takes the Long wrapper, so Long.class rather than Long.TYPE is used,
      // matching setVer's Long parameter.
      writeVerMethod = BackupDestination.class.getMethod("$$_hibernate_write_ver", new Class[] { Long.class });

      writeBackupDestinationInitInfosMethod = BackupDestination.class.getMethod("$$_hibernate_write_backupDestinationInitInfos", new Class[] { Set.class });

      getTotalDedupUsedSpaceMethod = BackupDestination.class.getMethod("getTotalDedupUsedSpace", new Class[0]);

      getNodeConfigGuidsMethod = BackupDestination.class.getMethod("getNodeConfigGuids", new Class[0]);

      containsPathsMethod = BackupDestination.class.getMethod("containsPaths", new Class[0]);

      writeInitRequiredMethod = BackupDestination.class.getMethod("$$_hibernate_write_initRequired", new Class[] { Boolean.TYPE });

      readNameMethod = BackupDestination.class.getMethod("$$_hibernate_read_name", new Class[0]);

      writeTotalDedupUsedSpaceMethod = BackupDestination.class.getMethod("$$_hibernate_write_totalDedupUsedSpace", new Class[] { Long.class });

      writeDefaultBackupDestinationMethod = BackupDestination.class.getMethod("$$_hibernate_write_defaultBackupDestination", new Class[] { Boolean.TYPE });

      // Adding a forwarded member needs three things: a field above, an assignment in this block
      // and a forwarding method. If the assignment is missing, the final field is never definitely
      // assigned and the class does not compile.
      setRandomAccessEnabledMethod = FileSystemBackupDestination.class.getMethod("setRandomAccessEnabled", new Class[] { Boolean.TYPE });
    } catch (Throwable e) {
      // throw rethrow(e) never completes normally. rethrow itself throws e, and the throw keyword
      // tells Java that control cannot continue past this point, which satisfies the
      // definite-assignment rules for the static finals.
      throw rethrow(e);
    }
  }

  /**
   * Forwarded like the other members. The CloneNotSupportedException clause mirrors Object.clone,
   * but rethrow lets any Throwable from the dispatcher through, whether checked or not.
   */
  protected Object clone()
    throws CloneNotSupportedException
  {
    try
    {
      // With no interceptor, the dispatcher returns the null stub, so cloning a proxy that has no
      // interceptor yields null rather than a copy.
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Privilege filtering is answered by the interceptor; a proxy with no interceptor yet reports
   * false.
   */
  public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
    try {
      // The dispatcher returns Object, so the result is cast to Boolean and then unboxed. The
      // interceptor must return a non-null Boolean here, because unboxing null throws
      // NullPointerException.
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[] { cacheInstance }, false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * hashCode is forwarded too, so a proxy's place in a hash set or map follows the interceptor's
   * answer. With no interceptor, every such proxy hashes to the stub 0.
   */
  public int hashCode()
  {
    try
    {
      // The stub 0 autoboxes to Integer, which matches the Integer cast applied to the
      // dispatcher's result.
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Forwarded with obj as the only argument. Until an interceptor is set, the stub false comes
   * back even when obj is this proxy.
   */
  public boolean equals(Object obj)
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { obj }, false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Returns whatever object the interceptor produces, cast to NameAndGuid; a result of any other
   * type throws ClassCastException here.
   */
  public NameAndGuid getNameAndGuid()
  {
    try
    {
      return (NameAndGuid)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The guid is not cached on the proxy. Each call is forwarded, and with no interceptor the
   * result is null.
   */
  public String getGuid()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The version is forwarded the same way; a null result may be the stub rather than a stored
   * version.
   */
  public Long getVer()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Setters forward the new value in a one-element array and discard the dispatcher's return
   * value. This method stores nothing on the proxy itself.
   */
  public void setGuid(String guid)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[] { guid }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Follows the same pattern as setGuid; a null ver is forwarded as null, with no check here.
   */
  public void setVer(Long ver)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[] { ver }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Ordering is delegated to the interceptor. With the stub 0, a proxy without an interceptor
   * compares as equal in order to any entity.
   */
  public int compareTo(AbstractEntity other)
  {
    try
    {
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[] { other }, 0, this.$$_hibernate_interceptor)).intValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Configuration validity comes from the interceptor; without one, the answer is false.
   */
  public boolean isConfigurationValid()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isConfigurationValidMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The warning text is forwarded unchanged; it is null when no interceptor is set.
   */
  public String getConfigurationWarning()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getConfigurationWarningMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The dispatcher result is cast to the raw List and returned as List<String>. The cast is
   * unchecked, so a list holding other element types fails only when an element is later read as a
   * String.
   */
  public List<String> getNodeConfigGuids()
  {
    try
    {
      return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNodeConfigGuidsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * toString is forwarded as well, so it returns null until an interceptor is set, not a
   * description of the proxy.
   */
  public String toString()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The audit entity name comes from the interceptor, with null as the stub.
   */
  public String getAuditEntityName()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The result is cast to NameGuidAndType from Object, with the same ClassCastException risk as
   * getNameAndGuid.
   */
  public NameGuidAndType getNameGuidAndType()
  {
    try
    {
      return (NameGuidAndType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Replaces the node configurations through the interceptor. The Set reference is passed as given
   * and is not copied here.
   */
  public void setNodeConfigs(Set<NodeConfig> nodeConfigs)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setNodeConfigsMethod, new Object[] { nodeConfigs }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Free-space validation is not computed on the proxy. The boolean comes back from the
   * interceptor, and is false when none is set.
   */
  public boolean validateIfFreeSpaceIsAvailable()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, validateIfFreeSpaceIsAvailableMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The returned list is cast to raw List and exposed as List<Backup> without checking its
   * elements.
   */
  public List<Backup> getBackups()
  {
    try
    {
      return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The answer depends only on the interceptor; false is the stub.
   */
  public boolean isSynthetic()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isSyntheticMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public boolean isTapePool()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isTapePoolMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The nodeConfig argument is wrapped with no null check, so a null argument reaches the
   * interceptor as null.
   */
  public boolean containsNodeConfig(NodeConfig nodeConfig)
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, containsNodeConfigMethod, new Object[] { nodeConfig }, false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Policy-rule assignment is reported by the interceptor; it is false when none is set.
   */
  public boolean isAssignedToPolicyRules()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isAssignedToPolicyRulesMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Forwarded with an empty argument array; false is the stub.
   */
  public boolean containsPaths()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, containsPathsMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Even a call with no arguments passes an empty Object array, because the dispatcher expects an
   * array that matches the Method's parameter list.
   */
  public void purgeInitInfos()
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, purgeInitInfosMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The name is forwarded on each call and is not cached on the proxy.
   */
  public String getName()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The Timestamp is cast from the dispatcher result. No copy is made here, so callers receive the
   * same object the interceptor returns.
   */
  public Timestamp getModificationTime()
  {
    try
    {
      return (Timestamp)ProxyConfiguration.InterceptorDispatcher.intercept(this, getModificationTimeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Deduplication status comes from the interceptor; the stub is false.
   */
  public boolean isDedupEnabled()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isDedupEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Space figures are Long wrappers, so null can come back both as the stub and from the
   * interceptor. A caller that unboxes them must allow for null.
   */
  public Long getTotalAvailableSpace()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTotalAvailableSpaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public Long getTotalUsedSpace()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTotalUsedSpaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Like the other space totals, this returns a nullable Long cast from the dispatcher result.
   */
  public Long getTotalDedupUsedSpace()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTotalDedupUsedSpaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public Long getTotalDedupAvailableSpace()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTotalDedupAvailableSpaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Visibility is forwarded; the stub false is returned while no interceptor is set.
   */
  public boolean isVisibleForAllVms()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isVisibleForAllVmsMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The certificate-trust flag is forwarded like the other boolean getters, with false as the
   * stub.
   */
  public boolean isTrustAllCerts()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isTrustAllCertsMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The raw Set cast is unchecked. The set returned is the interceptor's own object, so changes a
   * caller makes to it affect that object, not a copy made here.
   */
  public Set<NodeConfig> getNodeConfigs()
  {
    try
    {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getNodeConfigsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Forwarded with an unchecked cast from the raw Set to Set<Project>.
   */
  public Set<Project> getProjects()
  {
    try
    {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getProjectsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Returns the interceptor's Set of BackupLocation, through an unchecked cast.
   */
  public Set<BackupLocation> getBackupDestinationBackups()
  {
    try
    {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupDestinationBackupsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Returns the interceptor's Set of RuleBackupDestination, through an unchecked cast.
   */
  public Set<RuleBackupDestination> getRuleBackupDestinations()
  {
    try
    {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getRuleBackupDestinationsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The enum result is cast to BackupDestinationType. It is null when no interceptor is set, so a
   * switch on the result would throw NullPointerException.
   */
  public BackupDestinationType getType()
  {
    try
    {
      return (BackupDestinationType)ProxyConfiguration.InterceptorDispatcher.intercept(this, getTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The argument list is returned as the interceptor supplies it; the cast to List<String> is
   * unchecked.
   */
  public List<String> getPreAccessCmdArgs()
  {
    try
    {
      return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, getPreAccessCmdArgsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public List<String> getPostAccessCmdArgs()
  {
    try
    {
      return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, getPostAccessCmdArgsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The pre-access command flag comes from the interceptor; it is false when none is set.
   */
  public boolean isPreAccessCmdExecEnabled()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPreAccessCmdExecEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public boolean isPostAccessCmdExecEnabled()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isPostAccessCmdExecEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Timeouts are Long wrappers, so null is both the stub and a possible forwarded value.
   */
  public Long getPreAccessCmdExecTimeout()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getPreAccessCmdExecTimeoutMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public Long getPostAccessCmdExecTimeout()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getPostAccessCmdExecTimeoutMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Cast from raw Set to Set<NodeBackupDestinationInitInfo>, with elements unchecked.
   */
  public Set<NodeBackupDestinationInitInfo> getBackupDestinationInitInfos()
  {
    try
    {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupDestinationInitInfosMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The init-required flag is forwarded; the stub is false.
   */
  public boolean isInitRequired()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isInitRequiredMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The encryption flag comes only from the interceptor.
   */
  public boolean isEncryptionEnabled()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isEncryptionEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The warnings list is forwarded as the interceptor supplies it, with null as the stub.
   */
  public List<String> getWarnings()
  {
    try
    {
      return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, getWarningsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The default-destination flag is forwarded; false is the stub.
   */
  public boolean isDefaultBackupDestination()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isDefaultBackupDestinationMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public String getDescription()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The state enum is forwarded and may be null, either from the stub or from the interceptor.
   */
  public BackupDestinationState getState()
  {
    try
    {
      return (BackupDestinationState)ProxyConfiguration.InterceptorDispatcher.intercept(this, getStateMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The new name is forwarded unchanged; this method does not validate it.
   */
  public void setName(String name)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[] { name }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The Timestamp reference is forwarded without copying.
   */
  public void setModificationTime(Timestamp modificationTime)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setModificationTimeMethod, new Object[] { modificationTime }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The primitive argument is boxed with Boolean.valueOf, because the argument array can only hold
   * objects. A Boolean matches the Method's boolean parameter when reflection unboxes it.
   */
  public void setDedupEnabled(boolean dedupEnabled)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setDedupEnabledMethod, new Object[] { Boolean.valueOf(dedupEnabled) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The Long argument is already an object, so it goes into the array without boxing, and null
   * passes straight through.
   */
  public void setTotalAvailableSpace(Long totalAvailableSpace)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setTotalAvailableSpaceMethod, new Object[] { totalAvailableSpace }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setTotalUsedSpace(Long totalUsedSpace)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setTotalUsedSpaceMethod, new Object[] { totalUsedSpace }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setTotalDedupUsedSpace(Long totalDedupUsedSpace)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setTotalDedupUsedSpaceMethod, new Object[] { totalDedupUsedSpace }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setTotalDedupAvailableSpace(Long totalDedupAvailableSpace)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setTotalDedupAvailableSpaceMethod, new Object[] { totalDedupAvailableSpace }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The boolean is boxed the same way as in setDedupEnabled.
   */
  public void setVisibleForAllVms(boolean visibleForAllVms)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setVisibleForAllVmsMethod, new Object[] { Boolean.valueOf(visibleForAllVms) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The certificate-trust flag is boxed and forwarded; this method holds no state of its own.
   */
  public void setTrustAllCerts(boolean trustAllCerts)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setTrustAllCertsMethod, new Object[] { Boolean.valueOf(trustAllCerts) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The project set is passed by reference to the interceptor.
   */
  public void setProjects(Set<Project> projects)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setProjectsMethod, new Object[] { projects }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setBackupDestinationBackups(Set<BackupLocation> backupDestinationBackups)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupDestinationBackupsMethod, new Object[] { backupDestinationBackups }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setRuleBackupDestinations(Set<RuleBackupDestination> ruleBackupDestinations)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setRuleBackupDestinationsMethod, new Object[] { ruleBackupDestinations }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The enum value is forwarded as given, including null.
   */
  public void setType(BackupDestinationType type)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setTypeMethod, new Object[] { type }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The list reference is forwarded; this method neither copies nor validates the arguments.
   */
  public void setPreAccessCmdArgs(List<String> preAccessCmdArgs)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setPreAccessCmdArgsMethod, new Object[] { preAccessCmdArgs }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setPostAccessCmdArgs(List<String> postAccessCmdArgs)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setPostAccessCmdArgsMethod, new Object[] { postAccessCmdArgs }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setPreAccessCmdExecEnabled(boolean preAccessCmdExecEnabled)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setPreAccessCmdExecEnabledMethod, new Object[] { Boolean.valueOf(preAccessCmdExecEnabled) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setPostAccessCmdExecEnabled(boolean postAccessCmdExecEnabled)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setPostAccessCmdExecEnabledMethod, new Object[] { Boolean.valueOf(postAccessCmdExecEnabled) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The Long timeout is forwarded unboxed, so null is allowed through to the interceptor.
   */
  public void setPreAccessCmdExecTimeout(Long preAccessCmdExecTimeout)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setPreAccessCmdExecTimeoutMethod, new Object[] { preAccessCmdExecTimeout }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setPostAccessCmdExecTimeout(Long postAccessCmdExecTimeout)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setPostAccessCmdExecTimeoutMethod, new Object[] { postAccessCmdExecTimeout }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The init-info set is passed by reference to the interceptor.
   */
  public void setBackupDestinationInitInfos(Set<NodeBackupDestinationInitInfo> backupDestinationInitInfos)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupDestinationInitInfosMethod, new Object[] { backupDestinationInitInfos }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The primitive flag is boxed with Boolean.valueOf before forwarding.
   */
  public void setInitRequired(boolean initRequired)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setInitRequiredMethod, new Object[] { Boolean.valueOf(initRequired) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setEncryptionEnabled(boolean encryptionEnabled)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setEncryptionEnabledMethod, new Object[] { Boolean.valueOf(encryptionEnabled) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The warnings list is forwarded by reference.
   */
  public void setWarnings(List<String> warnings)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setWarningsMethod, new Object[] { warnings }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setDefaultBackupDestination(boolean defaultBackupDestination)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setDefaultBackupDestinationMethod, new Object[] { Boolean.valueOf(defaultBackupDestination) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setDescription(String description)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setDescriptionMethod, new Object[] { description }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The state is forwarded as given, without checking it.
   */
  public void setState(BackupDestinationState state)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setStateMethod, new Object[] { state }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Field-level reader used by Hibernate's attribute access. It is intercepted like the public
   * getters, so even a direct attribute read through the proxy goes to the interceptor instead of
   * the inherited field.
   */
  public String $$_hibernate_read_guid()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Field-level writer. It is forwarded, so the proxy's own inherited guid field is not touched by
   * this method.
   */
  public void $$_hibernate_write_guid(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The version attribute reader returns a nullable Long from the interceptor.
   */
  public Long $$_hibernate_read_ver()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The version attribute writer forwards the Long without boxing.
   */
  public void $$_hibernate_write_ver(Long value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public String $$_hibernate_read_name()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Attribute writes such as this one go to the interceptor, not to the proxy's inherited fields.
   */
  public void $$_hibernate_write_name(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public Timestamp $$_hibernate_read_modificationTime()
  {
    try
    {
      return (Timestamp)ProxyConfiguration.InterceptorDispatcher.intercept(this, readModificationTimeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_modificationTime(Timestamp value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeModificationTimeMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Primitive boolean attribute reader; the stub false is returned when no interceptor is set.
   */
  public boolean $$_hibernate_read_dedupEnabled()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDedupEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The value is boxed with Boolean.valueOf to fit the argument array.
   */
  public void $$_hibernate_write_dedupEnabled(boolean value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDedupEnabledMethod, new Object[] { Boolean.valueOf(value) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The space attribute readers return Long and pass null as the stub.
   */
  public Long $$_hibernate_read_totalAvailableSpace()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readTotalAvailableSpaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_totalAvailableSpace(Long value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTotalAvailableSpaceMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public Long $$_hibernate_read_totalUsedSpace()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readTotalUsedSpaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_totalUsedSpace(Long value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTotalUsedSpaceMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public Long $$_hibernate_read_totalDedupUsedSpace()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readTotalDedupUsedSpaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_totalDedupUsedSpace(Long value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTotalDedupUsedSpaceMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public Long $$_hibernate_read_totalDedupAvailableSpace()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readTotalDedupAvailableSpaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_totalDedupAvailableSpace(Long value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTotalDedupAvailableSpaceMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Boolean attribute reader; its result is unboxed, so the interceptor must return a Boolean.
   */
  public boolean $$_hibernate_read_visibleForAllVms()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readVisibleForAllVmsMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_visibleForAllVms(boolean value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVisibleForAllVmsMethod, new Object[] { Boolean.valueOf(value) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public boolean $$_hibernate_read_trustAllCerts()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readTrustAllCertsMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_trustAllCerts(boolean value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTrustAllCertsMethod, new Object[] { Boolean.valueOf(value) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Collection attribute readers return the raw Set type, with no element type to check against.
   */
  public Set $$_hibernate_read_nodeConfigs()
  {
    try
    {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, readNodeConfigsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The Set is passed by reference as the one argument.
   */
  public void $$_hibernate_write_nodeConfigs(Set value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNodeConfigsMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public Set $$_hibernate_read_projects()
  {
    try
    {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, readProjectsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_projects(Set value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeProjectsMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public Set $$_hibernate_read_backupDestinationBackups()
  {
    try
    {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, readBackupDestinationBackupsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_backupDestinationBackups(Set value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBackupDestinationBackupsMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public Set $$_hibernate_read_ruleBackupDestinations()
  {
    try
    {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, readRuleBackupDestinationsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_ruleBackupDestinations(Set value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRuleBackupDestinationsMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The enum attribute reader is cast to BackupDestinationType.
   */
  public BackupDestinationType $$_hibernate_read_type()
  {
    try
    {
      return (BackupDestinationType)ProxyConfiguration.InterceptorDispatcher.intercept(this, readTypeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_type(BackupDestinationType value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTypeMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * List attribute readers return the raw List type.
   */
  public List $$_hibernate_read_preAccessCmdArgs()
  {
    try
    {
      return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, readPreAccessCmdArgsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_preAccessCmdArgs(List value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writePreAccessCmdArgsMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public List $$_hibernate_read_postAccessCmdArgs()
  {
    try
    {
      return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, readPostAccessCmdArgsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_postAccessCmdArgs(List value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writePostAccessCmdArgsMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The stub false is returned while no interceptor is set.
   */
  public boolean $$_hibernate_read_preAccessCmdExecEnabled()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readPreAccessCmdExecEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_preAccessCmdExecEnabled(boolean value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writePreAccessCmdExecEnabledMethod, new Object[] { Boolean.valueOf(value) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public boolean $$_hibernate_read_postAccessCmdExecEnabled()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readPostAccessCmdExecEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_postAccessCmdExecEnabled(boolean value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writePostAccessCmdExecEnabledMethod, new Object[] { Boolean.valueOf(value) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The timeout attribute is a nullable Long.
   */
  public Long $$_hibernate_read_preAccessCmdExecTimeout()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readPreAccessCmdExecTimeoutMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_preAccessCmdExecTimeout(Long value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writePreAccessCmdExecTimeoutMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public Long $$_hibernate_read_postAccessCmdExecTimeout()
  {
    try
    {
      return (Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readPostAccessCmdExecTimeoutMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_postAccessCmdExecTimeout(Long value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writePostAccessCmdExecTimeoutMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Returns the raw Set of init infos from the interceptor.
   */
  public Set $$_hibernate_read_backupDestinationInitInfos()
  {
    try
    {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, readBackupDestinationInitInfosMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_backupDestinationInitInfos(Set value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBackupDestinationInitInfosMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The result is unboxed from Boolean; with no interceptor it is false.
   */
  public boolean $$_hibernate_read_initRequired()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readInitRequiredMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_initRequired(boolean value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeInitRequiredMethod, new Object[] { Boolean.valueOf(value) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public boolean $$_hibernate_read_encryptionEnabled()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readEncryptionEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_encryptionEnabled(boolean value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeEncryptionEnabledMethod, new Object[] { Boolean.valueOf(value) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public List $$_hibernate_read_warnings()
  {
    try
    {
      return (List)ProxyConfiguration.InterceptorDispatcher.intercept(this, readWarningsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_warnings(List value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeWarningsMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The default-destination attribute reader uses false as its stub.
   */
  public boolean $$_hibernate_read_defaultBackupDestination()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDefaultBackupDestinationMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_defaultBackupDestination(boolean value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDefaultBackupDestinationMethod, new Object[] { Boolean.valueOf(value) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public String $$_hibernate_read_description()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDescriptionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_description(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDescriptionMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The state attribute reader returns the enum, or null as the stub.
   */
  public BackupDestinationState $$_hibernate_read_state()
  {
    try
    {
      return (BackupDestinationState)ProxyConfiguration.InterceptorDispatcher.intercept(this, readStateMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_state(BackupDestinationState value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStateMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Exposes the interceptor's set as Set<String> through an unchecked cast.
   */
  public Set<String> getPaths()
  {
    try
    {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, getPathsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The path set is forwarded by reference, without a copy.
   */
  public void setPaths(Set<String> paths)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setPathsMethod, new Object[] { paths }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public String getDedupVolume()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getDedupVolumeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Forwards the parameter vdoName as the single String argument matching setDedupVolume(String).
   */
  public void setDedupVolume(String vdoName)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setDedupVolumeMethod, new Object[] { vdoName }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The dedup device string is forwarded; it is null when no interceptor is set.
   */
  public String getDedupDevice()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getDedupDeviceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setDedupDevice(String dedupDevice)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setDedupDeviceMethod, new Object[] { dedupDevice }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Primitive long result. The stub is written as 0L so that it boxes to Long; a plain 0 would box
   * to Integer, and the Long cast would then throw ClassCastException.
   */
  public long getDedupWarningUsedSpacePercentage()
  {
    try
    {
      return ((Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, getDedupWarningUsedSpacePercentageMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Boxed with Long.valueOf to match the Long.TYPE parameter looked up for this setter.
   */
  public void setDedupWarningUsedSpacePercentage(long dedupWarningUsedSpacePercentage)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setDedupWarningUsedSpacePercentageMethod, new Object[] { Long.valueOf(dedupWarningUsedSpacePercentage) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The mount point string is forwarded; null is the stub.
   */
  public String getDedupMountPoint()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, getDedupMountPointMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setDedupMountPoint(String dedupMountPoint)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setDedupMountPointMethod, new Object[] { dedupMountPoint }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Random-access status comes from the interceptor; the stub is false.
   */
  public boolean isRandomAccessEnabled()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isRandomAccessEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setRandomAccessEnabled(boolean randomAccessEnabled)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setRandomAccessEnabledMethod, new Object[] { Boolean.valueOf(randomAccessEnabled) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Primitive int result. The stub 0 boxes to Integer and matches the Integer cast, so a proxy
   * without an interceptor reports a threshold of 0.
   */
  public int getSpaceThreshold()
  {
    try
    {
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getSpaceThresholdMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void setSpaceThreshold(int spaceThreshold)
  {
    try
    {
      // Integer.valueOf boxes the int so that it matches the Integer.TYPE parameter of the
      // resolved setter.
      ProxyConfiguration.InterceptorDispatcher.intercept(this, setSpaceThresholdMethod, new Object[] { Integer.valueOf(spaceThreshold) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Random-access support is answered by the interceptor; it is false without one.
   */
  public boolean isRandomAccessSupported()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, isRandomAccessSupportedMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Not forwarded. These dirty-tracking calls run the inherited implementation on the proxy object
   * itself, so they report the proxy's own tracking state, not that of any entity the interceptor
   * stands for.
   */
  public boolean $$_hibernate_areCollectionFieldsDirty()
  {
    return super.$$_hibernate_areCollectionFieldsDirty();
  }

  /**
   * The DirtyTracker passed in is handed straight to the inherited implementation.
   */
  public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker tracker)
  {
    super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
  }

  /**
   * Clears the proxy's own collection dirty names through super, with no interceptor involved.
   */
  public void $$_hibernate_clearDirtyCollectionNames()
  {
    super.$$_hibernate_clearDirtyCollectionNames();
  }

  /**
   * Passes the LazyAttributeLoadingInterceptor to the inherited code unchanged.
   */
  public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor)
  {
    super.$$_hibernate_removeDirtyFields(interceptor);
  }

  /**
   * The paths attribute reader returns the raw Set from the interceptor.
   */
  public Set $$_hibernate_read_paths()
  {
    try
    {
      return (Set)ProxyConfiguration.InterceptorDispatcher.intercept(this, readPathsMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_paths(Set value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writePathsMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * String attribute readers such as this one return null as the stub.
   */
  public String $$_hibernate_read_dedupVolume()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDedupVolumeMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_dedupVolume(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDedupVolumeMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public String $$_hibernate_read_dedupDevice()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDedupDeviceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_dedupDevice(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDedupDeviceMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public String $$_hibernate_read_dedupMountPoint()
  {
    try
    {
      return (String)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDedupMountPointMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_dedupMountPoint(String value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDedupMountPointMethod, new Object[] { value }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Uses the same 0L stub as getDedupWarningUsedSpacePercentage, so the cast to Long succeeds when
   * no interceptor is set.
   */
  public long $$_hibernate_read_dedupWarningUsedSpacePercentage()
  {
    try
    {
      return ((Long)ProxyConfiguration.InterceptorDispatcher.intercept(this, readDedupWarningUsedSpacePercentageMethod, new Object[0], 0L, this.$$_hibernate_interceptor)).longValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * The primitive long is boxed with Long.valueOf before forwarding.
   */
  public void $$_hibernate_write_dedupWarningUsedSpacePercentage(long value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDedupWarningUsedSpacePercentageMethod, new Object[] { Long.valueOf(value) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Boolean attribute reader with false as its stub.
   */
  public boolean $$_hibernate_read_randomAccessEnabled()
  {
    try
    {
      return ((Boolean)ProxyConfiguration.InterceptorDispatcher.intercept(this, readRandomAccessEnabledMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_randomAccessEnabled(boolean value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRandomAccessEnabledMethod, new Object[] { Boolean.valueOf(value) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Uses a 0 stub boxed to Integer, matching the cast that follows.
   */
  public int $$_hibernate_read_spaceThreshold()
  {
    try
    {
      return ((Integer)ProxyConfiguration.InterceptorDispatcher.intercept(this, readSpaceThresholdMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public void $$_hibernate_write_spaceThreshold(int value)
  {
    try
    {
      ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSpaceThresholdMethod, new Object[] { Integer.valueOf(value) }, null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Managed-entity bookkeeping runs the inherited code directly on the proxy, without the
   * interceptor, so what it returns reflects this proxy instance.
   */
  public Object $$_hibernate_getEntityInstance()
  {
    return super.$$_hibernate_getEntityInstance();
  }

  /**
   * The entity entry is read from the proxy's inherited state, not through the dispatcher.
   */
  public EntityEntry $$_hibernate_getEntityEntry()
  {
    return super.$$_hibernate_getEntityEntry();
  }

  /**
   * Stores the entry through super on the proxy itself.
   */
  public void $$_hibernate_setEntityEntry(EntityEntry entry)
  {
    super.$$_hibernate_setEntityEntry(entry);
  }

  public ManagedEntity $$_hibernate_getPreviousManagedEntity()
  {
    return super.$$_hibernate_getPreviousManagedEntity();
  }

  /**
   * The previous and next links are maintained by the inherited code on this object.
   */
  public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous)
  {
    super.$$_hibernate_setPreviousManagedEntity(previous);
  }

  public ManagedEntity $$_hibernate_getNextManagedEntity()
  {
    return super.$$_hibernate_getNextManagedEntity();
  }

  public void $$_hibernate_setNextManagedEntity(ManagedEntity next)
  {
    super.$$_hibernate_setNextManagedEntity(next);
  }

  public boolean $$_hibernate_useTracker()
  {
    return super.$$_hibernate_useTracker();
  }

  public void $$_hibernate_setUseTracker(boolean useTracker)
  {
    super.$$_hibernate_setUseTracker(useTracker);
  }

  /**
   * The instance id comes from the inherited implementation; this class adds nothing to it.
   */
  public int $$_hibernate_getInstanceId()
  {
    return super.$$_hibernate_getInstanceId();
  }

  public void $$_hibernate_setInstanceId(int instanceId)
  {
    super.$$_hibernate_setInstanceId(instanceId);
  }

  /**
   * Passes the four values straight to the inherited implementation and returns its result
   * unchanged.
   */
  public EntityEntry $$_hibernate_setPersistenceInfo(EntityEntry entry, ManagedEntity previous, ManagedEntity next, int instanceId)
  {
    return super.$$_hibernate_setPersistenceInfo(entry, previous, next, instanceId);
  }

  /**
   * Returns the inherited PersistentAttributeInterceptor. That is a separate value from
   * $$_hibernate_interceptor, and setting one does not set the other.
   */
  public PersistentAttributeInterceptor $$_hibernate_getInterceptor()
  {
    return super.$$_hibernate_getInterceptor();
  }

  /**
   * Sets only the inherited attribute interceptor; the proxy's dispatcher field is untouched.
   */
  public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor)
  {
    super.$$_hibernate_setInterceptor(interceptor);
  }

  /**
   * Change tracking records the attribute name on the proxy's own tracker through super.
   */
  public void $$_hibernate_trackChange(String attributeName)
  {
    super.$$_hibernate_trackChange(attributeName);
  }

  public String[] $$_hibernate_getDirtyAttributes()
  {
    return super.$$_hibernate_getDirtyAttributes();
  }

  public boolean $$_hibernate_hasDirtyAttributes()
  {
    return super.$$_hibernate_hasDirtyAttributes();
  }

  public void $$_hibernate_clearDirtyAttributes()
  {
    super.$$_hibernate_clearDirtyAttributes();
  }

  /**
   * Suspending or resuming tracking is passed to the inherited implementation.
   */
  public void $$_hibernate_suspendDirtyTracking(boolean suspend)
  {
    super.$$_hibernate_suspendDirtyTracking(suspend);
  }

  /**
   * The collection tracker returned belongs to the proxy's inherited state.
   */
  public CollectionTracker $$_hibernate_getCollectionTracker()
  {
    return super.$$_hibernate_getCollectionTracker();
  }

  /**
   * Java serialization calls writeReplace and serializes whatever it returns in place of the
   * proxy. Forwarding lets the interceptor supply that replacement; with no interceptor set, the
   * null stub is serialized instead.
   */
  public Object writeReplace()
  {
    try
    {
      return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Forwarded through the dispatcher like the other members, and the result is cast to
   * LazyInitializer.
   */
  public LazyInitializer getHibernateLazyInitializer()
  {
    try
    {
      return (LazyInitializer)ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * A plain assignment with no synchronization. Calls on other threads see the new interceptor
   * only through the happens-before ordering that publishes the proxy, and calls made before this
   * assignment get stub values.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor)
  {
    this.$$_hibernate_interceptor = interceptor;
  }

  // Rethrows the given throwable unchanged, bypassing checked-exception rules.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is erased, so nothing is checked at run time and the original throwable is
    // thrown as it is. T is inferred as RuntimeException at each call site, which is why callers
    // need no throws clause for checked exceptions.
    throw (T) thrown;
  }
}
