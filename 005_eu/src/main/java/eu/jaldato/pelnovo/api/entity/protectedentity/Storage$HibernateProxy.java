/*
 * Stands in for a Storage entity and sends almost every call to an interceptor instead of running
 * the inherited Storage code on its own fields. Each forwarding method passes
 * ProxyConfiguration.InterceptorDispatcher.intercept five things: the proxy itself, a
 * java.lang.reflect.Method resolved once in the static initializer, the call's arguments, a
 * fallback value matching the return type, and the interceptor held in $$_hibernate_interceptor.
 * That field stays null until $$_hibernate_set_interceptor is called, so earlier calls get the
 * fallback (null, false, 0 or 0L) instead of real data. A smaller group of $$_hibernate_
 * bookkeeping methods skips the interceptor and runs the superclass code on the proxy instance
 * itself. Every failure of a forwarded call goes to rethrow, which throws it unchanged.
 */
package eu.jaldato.pelnovo.api.entity.protectedentity;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.backup.core.model.Backup;
import eu.jaldato.pelnovo.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.StorageProvider;
import eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination;
import eu.jaldato.pelnovo.api.entity.command.Command;
import eu.jaldato.pelnovo.api.entity.enums.StdErrorHandling;
import eu.jaldato.pelnovo.api.entity.enums.StorageProviderType;
import eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.api.entity.policy.BackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy;
import eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationProvider;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment;
import eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Subclassing Storage lets the proxy go wherever a Storage, ProtectedEntity or AbstractEntity is
 * expected. HibernateProxy adds getHibernateLazyInitializer and writeReplace. ProxyConfiguration
 * adds $$_hibernate_set_interceptor, the only way an interceptor gets into the proxy.
 */
public class Storage$HibernateProxy extends eu.jaldato.pelnovo.api.entity.protectedentity.Storage implements HibernateProxy, ProxyConfiguration {
    
    /**
     * Every forwarding method reads this field at call time, not at construction. It is null until
     * $$_hibernate_set_interceptor assigns it, and a later call to that setter replaces it for all
     * calls that follow.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    
    /**
     * All proxy instances share one set of these static Method handles, each assigned once in the
     * static initializer. The dispatcher passes the handle on to the interceptor, and it is the
     * only thing that tells one intercepted call from another, since every forwarding body
     * otherwise has the same shape.
     */
    private static final java.lang.reflect.Method writeWarningsPresentMethod;
    private static final java.lang.reflect.Method readLastSuccessfulFullBackupMethod;
    private static final java.lang.reflect.Method setStoragePoolMethod;
    private static final java.lang.reflect.Method setPostSnapCmdExecTimeoutMethod;
    private static final java.lang.reflect.Method getLastSuccessfulFullBackupMethod;
    private static final java.lang.reflect.Method readGuidMethod;
    /**
     * Looked up on ProtectedEntity, so this handle is the toString visible from ProtectedEntity,
     * not one that Storage might declare for itself.
     */
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method writeStorageProviderMethod;
    private static final java.lang.reflect.Method getSshPortMethod;
    private static final java.lang.reflect.Method writeSpecialOperationMethod;
    private static final java.lang.reflect.Method setTypeMethod;
    private static final java.lang.reflect.Method getBackupsMethod;
    private static final java.lang.reflect.Method setPathMethod;
    private static final java.lang.reflect.Method getLastStoredSnapshotsMethod;
    private static final java.lang.reflect.Method writeSshHostMethod;
    private static final java.lang.reflect.Method containsSnapshotAsLastOneMethod;
    private static final java.lang.reflect.Method setNameMethod;
    private static final java.lang.reflect.Method getSpecialOperationMethod;
    private static final java.lang.reflect.Method getSystemNotificationProviderMethod;
    private static final java.lang.reflect.Method isOSTypeMethod;
    private static final java.lang.reflect.Method getPostSnapCmdExecTimeoutMethod;
    private static final java.lang.reflect.Method setLastRestoreJobMethod;
    private static final java.lang.reflect.Method isPreSnapCmdExecEnabledMethod;
    private static final java.lang.reflect.Method writePostSnapCmdExecTimeoutMethod;
    private static final java.lang.reflect.Method readPostSnapStdErrorHandlingMethod;
    private static final java.lang.reflect.Method isTypeDeletableMethod;
    private static final java.lang.reflect.Method readLastSuccessfulFullBackupSizeForFETBMethod;
    private static final java.lang.reflect.Method getBackupPolicyMethod;
    private static final java.lang.reflect.Method isSnapshotableMethod;
    private static final java.lang.reflect.Method writeSnapshotableMethod;
    private static final java.lang.reflect.Method getBuildInTypeMethod;
    private static final java.lang.reflect.Method writeSshPortMethod;
    private static final java.lang.reflect.Method getPostCommandMethod;
    /**
     * Holds Object's own protected clone, found with getDeclaredMethod because getMethod sees only
     * public members.
     */
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method writeSizeMethod;
    private static final java.lang.reflect.Method containsLastSnapshotMethod;
    private static final java.lang.reflect.Method getStorageBackupPolicyGuidMethod;
    private static final java.lang.reflect.Method getSshHostMethod;
    private static final java.lang.reflect.Method setStorageBackupPolicyMethod;
    private static final java.lang.reflect.Method writeLastSuccessfulFullBackupMethod;
    private static final java.lang.reflect.Method readAverageProgressMethod;
    private static final java.lang.reflect.Method writeUuidMethod;
    private static final java.lang.reflect.Method getDescriptionMethod;
    private static final java.lang.reflect.Method writePreSnapCmdExecEnabledMethod;
    private static final java.lang.reflect.Method writeSnapshotMgmtPolicyMethod;
    private static final java.lang.reflect.Method readPostSnapCmdExecEnabledMethod;
    /**
     * Taken from AbstractEntity. So are equalsMethod, compareToMethod, getGuidMethod,
     * getVerMethod, setGuidMethod, setVerMethod and getNameAndGuidMethod.
     */
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method readSshPortMethod;
    private static final java.lang.reflect.Method getLastRestoreJobMethod;
    private static final java.lang.reflect.Method setStorageProviderTypeMethod;
    private static final java.lang.reflect.Method getNameMethod;
    private static final java.lang.reflect.Method writeLastRestoreJobMethod;
    private static final java.lang.reflect.Method setDescriptionMethod;
    private static final java.lang.reflect.Method readBackupsMethod;
    private static final java.lang.reflect.Method setRestoreJobsMethod;
    private static final java.lang.reflect.Method getPostSnapIgnoredExitCodesMethod;
    private static final java.lang.reflect.Method compareToMethod;
    private static final java.lang.reflect.Method isWarningsPresentMethod;
    private static final java.lang.reflect.Method setVerMethod;
    private static final java.lang.reflect.Method writeStorageProviderTypeMethod;
    private static final java.lang.reflect.Method readLastChainMarkedForDeletionMethod;
    private static final java.lang.reflect.Method getPostSnapStdErrorHandlingMethod;
    private static final java.lang.reflect.Method getNameGuidAndTypeMethod;
    private static final java.lang.reflect.Method getStorageProviderTypeMethod;
    private static final java.lang.reflect.Method writePresentMethod;
    private static final java.lang.reflect.Method getPreSnapStdErrorHandlingMethod;
    private static final java.lang.reflect.Method writeRestoreJobsMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method getRestoreJobsMethod;
    private static final java.lang.reflect.Method readStorageBackupPolicyMethod;
    private static final java.lang.reflect.Method writePreSnapCmdExecTimeoutMethod;
    private static final java.lang.reflect.Method setPreSnapCmdExecTimeoutMethod;
    private static final java.lang.reflect.Method getStorageProviderIfPresentMethod;
    private static final java.lang.reflect.Method removeBackupMethod;
    /**
     * setSnapshotPolicy and setSnapshotMgmtPolicy each have their own handle, although both take a
     * StorageSnapshotMgmtPolicy. The interceptor receives whichever of the two names the caller
     * used.
     */
    private static final java.lang.reflect.Method setSnapshotPolicyMethod;
    private static final java.lang.reflect.Method getSnapshotMgmtPolicyGuidMethod;
    private static final java.lang.reflect.Method readPreSnapStdErrorHandlingMethod;
    private static final java.lang.reflect.Method readLastStoredSnapshotAssignmentsMethod;
    private static final java.lang.reflect.Method getLastSuccessfulBackupMethod;
    private static final java.lang.reflect.Method hasRunningBackupsMethod;
    private static final java.lang.reflect.Method getPreCommandMethod;
    private static final java.lang.reflect.Method writePostSnapIgnoredExitCodesMethod;
    private static final java.lang.reflect.Method getStoragePoolMethod;
    private static final java.lang.reflect.Method writePostSnapStdErrorHandlingMethod;
    private static final java.lang.reflect.Method readCredentialMethod;
    private static final java.lang.reflect.Method setBackupsMethod;
    private static final java.lang.reflect.Method setAverageProgressMethod;
    /**
     * Handle for the Storage method literally named is, which takes a StorageProviderType; the
     * field name is just that method name plus Method.
     */
    private static final java.lang.reflect.Method isMethod;
    private static final java.lang.reflect.Method readLastRestoreJobMethod;
    private static final java.lang.reflect.Method readNameMethod;
    private static final java.lang.reflect.Method isPresentMethod;
    private static final java.lang.reflect.Method writeNameMethod;
    private static final java.lang.reflect.Method writeLastSuccessfulIncBackupMethod;
    private static final java.lang.reflect.Method writeStoragePoolMethod;
    private static final java.lang.reflect.Method isCloudTypeMethod;
    private static final java.lang.reflect.Method getStoragePoolGuidMethod;
    private static final java.lang.reflect.Method getNodeConfigMethod;
    private static final java.lang.reflect.Method setLastSuccessfulFullBackupSizeForFETBMethod;
    private static final java.lang.reflect.Method writeCredentialMethod;
    private static final java.lang.reflect.Method getPreSnapCmdExecTimeoutMethod;
    private static final java.lang.reflect.Method writePathMethod;
    private static final java.lang.reflect.Method writePreSnapStdErrorHandlingMethod;
    /**
     * Taken from the HibernateProxy interface, like getHibernateLazyInitializerMethod, rather than
     * from the entity classes.
     */
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method writePreSnapIgnoredExitCodesMethod;
    private static final java.lang.reflect.Method setSshPortMethod;
    private static final java.lang.reflect.Method readStorageProviderTypeMethod;
    private static final java.lang.reflect.Method setSshHostMethod;
    private static final java.lang.reflect.Method readUuidMethod;
    private static final java.lang.reflect.Method writeBackupsMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method writeLastSuccessfulFullBackupSizeForFETBMethod;
    private static final java.lang.reflect.Method readSnapshotMgmtPolicyMethod;
    private static final java.lang.reflect.Method readRestoreJobsMethod;
    private static final java.lang.reflect.Method getAuditEntityNameMethod;
    private static final java.lang.reflect.Method isBoundedMethod;
    private static final java.lang.reflect.Method writeLastStoredSnapshotAssignmentsMethod;
    private static final java.lang.reflect.Method getSnapshotMgmtPolicyMethod;
    private static final java.lang.reflect.Method readStorageProviderMethod;
    private static final java.lang.reflect.Method setLastSuccessfulFullBackupMethod;
    private static final java.lang.reflect.Method setPreCommandMethod;
    private static final java.lang.reflect.Method isLastChainMarkedForDeletionMethod;
    private static final java.lang.reflect.Method setSizeMethod;
    private static final java.lang.reflect.Method setUuidMethod;
    private static final java.lang.reflect.Method setLastStoredSnapshotAssignmentsMethod;
    private static final java.lang.reflect.Method setWarningsPresentMethod;
    private static final java.lang.reflect.Method setLastChainMarkedForDeletionMethod;
    private static final java.lang.reflect.Method readPostSnapCmdExecTimeoutMethod;
    private static final java.lang.reflect.Method readSshHostMethod;
    private static final java.lang.reflect.Method isPostSnapCmdExecEnabledMethod;
    private static final java.lang.reflect.Method setPostCommandMethod;
    /**
     * The read and write hooks for ver and guid are resolved on ProtectedEntity, while getVer,
     * setVer, getGuid and setGuid come from AbstractEntity. The interceptor therefore gets
     * different Method objects for the accessor route and the hook route.
     */
    private static final java.lang.reflect.Method readVerMethod;
    private static final java.lang.reflect.Method readLastSuccessfulIncBackupMethod;
    private static final java.lang.reflect.Method getGuidMethod;
    private static final java.lang.reflect.Method getSizeMethod;
    private static final java.lang.reflect.Method setStorageProviderMethod;
    private static final java.lang.reflect.Method setPresentMethod;
    private static final java.lang.reflect.Method readBuildInTypeMethod;
    private static final java.lang.reflect.Method getVerMethod;
    private static final java.lang.reflect.Method getTypeMethod;
    private static final java.lang.reflect.Method readPostCommandMethod;
    private static final java.lang.reflect.Method readPreSnapIgnoredExitCodesMethod;
    private static final java.lang.reflect.Method getUuidMethod;
    private static final java.lang.reflect.Method getStorageProviderMethod;
    private static final java.lang.reflect.Method readDescriptionMethod;
    private static final java.lang.reflect.Method readTypeMethod;
    private static final java.lang.reflect.Method writePreCommandMethod;
    private static final java.lang.reflect.Method getLastSuccessfulFullBackupSizeForFETBMethod;
    private static final java.lang.reflect.Method setBuildInTypeMethod;
    private static final java.lang.reflect.Method readSnapshotableMethod;
    private static final java.lang.reflect.Method readPreCommandMethod;
    private static final java.lang.reflect.Method setPreSnapIgnoredExitCodesMethod;
    private static final java.lang.reflect.Method readPreSnapCmdExecTimeoutMethod;
    private static final java.lang.reflect.Method readPostSnapIgnoredExitCodesMethod;
    private static final java.lang.reflect.Method getPreSnapIgnoredExitCodesMethod;
    private static final java.lang.reflect.Method setPostSnapIgnoredExitCodesMethod;
    private static final java.lang.reflect.Method writeDescriptionMethod;
    private static final java.lang.reflect.Method writeAverageProgressMethod;
    private static final java.lang.reflect.Method getNameAndGuidMethod;
    private static final java.lang.reflect.Method getCredentialMethod;
    private static final java.lang.reflect.Method setPostSnapStdErrorHandlingMethod;
    private static final java.lang.reflect.Method getPathMethod;
    private static final java.lang.reflect.Method writeStorageBackupPolicyMethod;
    private static final java.lang.reflect.Method setPreSnapStdErrorHandlingMethod;
    private static final java.lang.reflect.Method writeGuidMethod;
    private static final java.lang.reflect.Method readSpecialOperationMethod;
    private static final java.lang.reflect.Method readSizeMethod;
    private static final java.lang.reflect.Method setPreSnapCmdExecEnabledMethod;
    private static final java.lang.reflect.Method readPresentMethod;
    private static final java.lang.reflect.Method setGuidMethod;
    private static final java.lang.reflect.Method getLastStoredSnapshotMethod;
    private static final java.lang.reflect.Method setPostSnapCmdExecEnabledMethod;
    private static final java.lang.reflect.Method readWarningsPresentMethod;
    private static final java.lang.reflect.Method readPreSnapCmdExecEnabledMethod;
    private static final java.lang.reflect.Method isAgentTypeMethod;
    private static final java.lang.reflect.Method writeVerMethod;
    private static final java.lang.reflect.Method getLastStoredSnapshotAssignmentsMethod;
    private static final java.lang.reflect.Method setSnapshotMgmtPolicyMethod;
    private static final java.lang.reflect.Method writePostCommandMethod;
    private static final java.lang.reflect.Method getAverageProgressMethod;
    private static final java.lang.reflect.Method writeLastChainMarkedForDeletionMethod;
    private static final java.lang.reflect.Method allBackupWarningsAcknowledgedMethod;
    private static final java.lang.reflect.Method getLastSuccessfulIncBackupMethod;
    private static final java.lang.reflect.Method writeBuildInTypeMethod;
    private static final java.lang.reflect.Method writeTypeMethod;
    /**
     * The only handle resolved on Filterable rather than on Storage, ProtectedEntity,
     * AbstractEntity, Object or HibernateProxy.
     */
    private static final java.lang.reflect.Method filterByPrivilegesMethod;
    private static final java.lang.reflect.Method writePostSnapCmdExecEnabledMethod;
    private static final java.lang.reflect.Method setCredentialMethod;
    private static final java.lang.reflect.Method setSnapshotableMethod;
    private static final java.lang.reflect.Method getBackupDestinationsByBackupsMethod;
    private static final java.lang.reflect.Method readPathMethod;
    private static final java.lang.reflect.Method setLastSuccessfulIncBackupMethod;
    private static final java.lang.reflect.Method getStorageBackupPolicyMethod;
    private static final java.lang.reflect.Method setSpecialOperationMethod;
    private static final java.lang.reflect.Method readStoragePoolMethod;
    /**
     * Runs once, when the class is first initialised and before any instance exists. Each lookup
     * names its parameter types exactly, because getMethod does no boxing or widening. A renamed
     * method or a changed parameter type in the entity classes therefore throws
     * NoSuchMethodException here.
     */
    static
    {
        // One try covers every lookup, so the first failure skips all the lookups after it and the
        // class never finishes initialising.
        try
        {
            // boolean.class is required rather than Boolean.class, because the hook's parameter is
            // the primitive and getMethod compares parameter classes exactly.
            writeWarningsPresentMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_warningsPresent", boolean.class);
            // A lookup with no parameter classes finds the no-argument overload only; a hook that
            // took arguments under the same name would not match.
            readLastSuccessfulFullBackupMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_lastSuccessfulFullBackup");
            // Members that only Storage declares, such as setStoragePool, are resolved on Storage,
            // and shared members on ProtectedEntity. getMethod also returns public methods a class
            // inherits.
            setStoragePoolMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setStoragePool", eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool.class);
            // java.lang.Long.class, not long.class, so this finds a setter that takes a boxed
            // Long, which may be null. setSize further down is the opposite case and needs
            // long.class.
            setPostSnapCmdExecTimeoutMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setPostSnapCmdExecTimeout", java.lang.Long.class);
            getLastSuccessfulFullBackupMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getLastSuccessfulFullBackup");
            readGuidMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_guid");
            toStringMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("toString");
            writeStorageProviderMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_storageProvider", eu.jaldato.pelnovo.api.entity.StorageProvider.class);
            getSshPortMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getSshPort");
            writeSpecialOperationMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_specialOperation", eu.jaldato.pelnovo.api.entity.enums.SpecialOperation.class);
            // Parameter classes such as ProtectedEntityType, SpecialOperation and Credential are
            // written fully qualified, so these lookups do not depend on the imports.
            setTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setType", eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType.class);
            getBackupsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getBackups");
            setPathMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setPath", java.lang.String.class);
            getLastStoredSnapshotsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getLastStoredSnapshots");
            writeSshHostMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_sshHost", java.lang.String.class);
            containsSnapshotAsLastOneMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("containsSnapshotAsLastOne", eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot.class);
            setNameMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setName", java.lang.String.class);
            getSpecialOperationMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getSpecialOperation");
            getSystemNotificationProviderMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getSystemNotificationProvider");
            isOSTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("isOSType");
            getPostSnapCmdExecTimeoutMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getPostSnapCmdExecTimeout");
            setLastRestoreJobMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setLastRestoreJob", eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob.class);
            isPreSnapCmdExecEnabledMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("isPreSnapCmdExecEnabled");
            writePostSnapCmdExecTimeoutMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_postSnapCmdExecTimeout", java.lang.Long.class);
            readPostSnapStdErrorHandlingMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_postSnapStdErrorHandling");
            isTypeDeletableMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("isTypeDeletable");
            readLastSuccessfulFullBackupSizeForFETBMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_lastSuccessfulFullBackupSizeForFETB");
            getBackupPolicyMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getBackupPolicy");
            isSnapshotableMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("isSnapshotable");
            writeSnapshotableMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_snapshotable", boolean.class);
            getBuildInTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getBuildInType");
            writeSshPortMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_sshPort", java.lang.Integer.class);
            getPostCommandMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getPostCommand");
            // clone is protected on Object, and getMethod returns only public members, so
            // getDeclaredMethod on Object is required. The handle is Object's own clone, not any
            // override further down.
            cloneMethod = java.lang.Object.class.getDeclaredMethod("clone");
            // long.class must match the primitive parameter; looking up with Long.class would fail
            // with NoSuchMethodException and stop class initialisation.
            writeSizeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_size", long.class);
            containsLastSnapshotMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("containsLastSnapshot");
            getStorageBackupPolicyGuidMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getStorageBackupPolicyGuid");
            getSshHostMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getSshHost");
            setStorageBackupPolicyMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setStorageBackupPolicy", eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy.class);
            writeLastSuccessfulFullBackupMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_lastSuccessfulFullBackup", eu.jaldato.pelnovo.api.backup.core.model.Backup.class);
            readAverageProgressMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_averageProgress");
            writeUuidMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_uuid", java.lang.String.class);
            getDescriptionMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getDescription");
            writePreSnapCmdExecEnabledMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_preSnapCmdExecEnabled", boolean.class);
            writeSnapshotMgmtPolicyMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_snapshotMgmtPolicy", eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy.class);
            readPostSnapCmdExecEnabledMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_postSnapCmdExecEnabled");
            // hashCode, equals and compareTo are resolved on AbstractEntity. The interceptor
            // receives the Method visible there, whether it is declared in AbstractEntity or above
            // it.
            hashCodeMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("hashCode");
            readSshPortMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_sshPort");
            getLastRestoreJobMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getLastRestoreJob");
            setStorageProviderTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setStorageProviderType", eu.jaldato.pelnovo.api.entity.enums.StorageProviderType.class);
            getNameMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getName");
            writeLastRestoreJobMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_lastRestoreJob", eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob.class);
            setDescriptionMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setDescription", java.lang.String.class);
            readBackupsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_backups");
            setRestoreJobsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setRestoreJobs", java.util.Set.class);
            getPostSnapIgnoredExitCodesMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getPostSnapIgnoredExitCodes");
            // The parameter class must be AbstractEntity exactly, matching the signature of the
            // proxy's own compareTo(AbstractEntity o).
            compareToMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("compareTo", eu.jaldato.pelnovo.api.entity.AbstractEntity.class);
            isWarningsPresentMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("isWarningsPresent");
            setVerMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("setVer", java.lang.Long.class);
            writeStorageProviderTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_storageProviderType", eu.jaldato.pelnovo.api.entity.enums.StorageProviderType.class);
            readLastChainMarkedForDeletionMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_lastChainMarkedForDeletion");
            getPostSnapStdErrorHandlingMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getPostSnapStdErrorHandling");
            getNameGuidAndTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getNameGuidAndType");
            getStorageProviderTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getStorageProviderType");
            writePresentMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_present", boolean.class);
            getPreSnapStdErrorHandlingMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getPreSnapStdErrorHandling");
            writeRestoreJobsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_restoreJobs", java.util.Set.class);
            // Object.class matches the standard equals(Object) signature, which the proxy
            // overrides below.
            equalsMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("equals", java.lang.Object.class);
            getRestoreJobsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getRestoreJobs");
            readStorageBackupPolicyMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_storageBackupPolicy");
            writePreSnapCmdExecTimeoutMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_preSnapCmdExecTimeout", java.lang.Long.class);
            setPreSnapCmdExecTimeoutMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setPreSnapCmdExecTimeout", java.lang.Long.class);
            getStorageProviderIfPresentMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getStorageProviderIfPresent");
            removeBackupMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("removeBackup", eu.jaldato.pelnovo.api.backup.core.model.Backup.class);
            // Resolved separately from setSnapshotMgmtPolicy further down, although the parameter
            // class is the same StorageSnapshotMgmtPolicy.
            setSnapshotPolicyMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setSnapshotPolicy", eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy.class);
            getSnapshotMgmtPolicyGuidMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getSnapshotMgmtPolicyGuid");
            readPreSnapStdErrorHandlingMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_preSnapStdErrorHandling");
            readLastStoredSnapshotAssignmentsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_lastStoredSnapshotAssignments");
            getLastSuccessfulBackupMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getLastSuccessfulBackup");
            hasRunningBackupsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("hasRunningBackups");
            getPreCommandMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getPreCommand");
            writePostSnapIgnoredExitCodesMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_postSnapIgnoredExitCodes", java.lang.String.class);
            getStoragePoolMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getStoragePool");
            writePostSnapStdErrorHandlingMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_postSnapStdErrorHandling", eu.jaldato.pelnovo.api.entity.enums.StdErrorHandling.class);
            readCredentialMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_credential");
            setBackupsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setBackups", java.util.Set.class);
            setAverageProgressMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setAverageProgress", java.lang.Double.class);
            // The method's name is the single word is, so only the StorageProviderType parameter
            // separates this lookup from any other overload named is.
            isMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("is", eu.jaldato.pelnovo.api.entity.enums.StorageProviderType.class);
            readLastRestoreJobMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_lastRestoreJob");
            readNameMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_name");
            isPresentMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("isPresent");
            writeNameMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_name", java.lang.String.class);
            writeLastSuccessfulIncBackupMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_lastSuccessfulIncBackup", eu.jaldato.pelnovo.api.backup.core.model.Backup.class);
            writeStoragePoolMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_storagePool", eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool.class);
            isCloudTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("isCloudType");
            getStoragePoolGuidMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getStoragePoolGuid");
            getNodeConfigMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getNodeConfig");
            setLastSuccessfulFullBackupSizeForFETBMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setLastSuccessfulFullBackupSizeForFETB", java.lang.Long.class);
            writeCredentialMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_credential", eu.jaldato.pelnovo.api.entity.credential.Credential.class);
            getPreSnapCmdExecTimeoutMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getPreSnapCmdExecTimeout");
            writePathMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_path", java.lang.String.class);
            writePreSnapStdErrorHandlingMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_preSnapStdErrorHandling", eu.jaldato.pelnovo.api.entity.enums.StdErrorHandling.class);
            // writeReplace comes from HibernateProxy, so the Method handed to the interceptor
            // belongs to that interface, not to Storage.
            writeReplaceMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace");
            writePreSnapIgnoredExitCodesMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_preSnapIgnoredExitCodes", java.lang.String.class);
            setSshPortMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setSshPort", java.lang.Integer.class);
            readStorageProviderTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_storageProviderType");
            setSshHostMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setSshHost", java.lang.String.class);
            readUuidMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_uuid");
            writeBackupsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_backups", java.util.Set.class);
            // Also from HibernateProxy, so a call to getHibernateLazyInitializer reaches the
            // interceptor with the interface's Method.
            getHibernateLazyInitializerMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            writeLastSuccessfulFullBackupSizeForFETBMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_lastSuccessfulFullBackupSizeForFETB", java.lang.Long.class);
            readSnapshotMgmtPolicyMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_snapshotMgmtPolicy");
            readRestoreJobsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_restoreJobs");
            getAuditEntityNameMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getAuditEntityName");
            isBoundedMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("isBounded");
            writeLastStoredSnapshotAssignmentsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_lastStoredSnapshotAssignments", java.util.Set.class);
            getSnapshotMgmtPolicyMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getSnapshotMgmtPolicy");
            readStorageProviderMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_storageProvider");
            setLastSuccessfulFullBackupMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setLastSuccessfulFullBackup", eu.jaldato.pelnovo.api.backup.core.model.Backup.class);
            setPreCommandMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setPreCommand", eu.jaldato.pelnovo.api.entity.command.Command.class);
            isLastChainMarkedForDeletionMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("isLastChainMarkedForDeletion");
            // long.class matches setSize(final long size) further down, whose argument is boxed
            // into a Long only when it is put into the argument array.
            setSizeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setSize", long.class);
            setUuidMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setUuid", java.lang.String.class);
            setLastStoredSnapshotAssignmentsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setLastStoredSnapshotAssignments", java.util.Set.class);
            setWarningsPresentMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setWarningsPresent", boolean.class);
            setLastChainMarkedForDeletionMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setLastChainMarkedForDeletion", boolean.class);
            readPostSnapCmdExecTimeoutMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_postSnapCmdExecTimeout");
            readSshHostMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_sshHost");
            isPostSnapCmdExecEnabledMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("isPostSnapCmdExecEnabled");
            setPostCommandMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setPostCommand", eu.jaldato.pelnovo.api.entity.command.Command.class);
            // readVer is looked up on ProtectedEntity, but getVer, a few lines down, is looked up
            // on AbstractEntity.
            readVerMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_ver");
            readLastSuccessfulIncBackupMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_lastSuccessfulIncBackup");
            getGuidMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("getGuid");
            getSizeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getSize");
            setStorageProviderMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setStorageProvider", eu.jaldato.pelnovo.api.entity.StorageProvider.class);
            setPresentMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setPresent", boolean.class);
            readBuildInTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_buildInType");
            // getVer is resolved on AbstractEntity, like setVer, getGuid and setGuid.
            getVerMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("getVer");
            getTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getType");
            readPostCommandMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_postCommand");
            readPreSnapIgnoredExitCodesMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_preSnapIgnoredExitCodes");
            getUuidMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getUuid");
            getStorageProviderMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getStorageProvider");
            readDescriptionMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_description");
            readTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_type");
            writePreCommandMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_preCommand", eu.jaldato.pelnovo.api.entity.command.Command.class);
            getLastSuccessfulFullBackupSizeForFETBMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getLastSuccessfulFullBackupSizeForFETB");
            setBuildInTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setBuildInType", eu.jaldato.pelnovo.api.entity.enums.BuildInType.class);
            readSnapshotableMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_snapshotable");
            readPreCommandMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_preCommand");
            setPreSnapIgnoredExitCodesMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setPreSnapIgnoredExitCodes", java.lang.String.class);
            readPreSnapCmdExecTimeoutMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_preSnapCmdExecTimeout");
            readPostSnapIgnoredExitCodesMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_postSnapIgnoredExitCodes");
            getPreSnapIgnoredExitCodesMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getPreSnapIgnoredExitCodes");
            setPostSnapIgnoredExitCodesMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setPostSnapIgnoredExitCodes", java.lang.String.class);
            writeDescriptionMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_description", java.lang.String.class);
            writeAverageProgressMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_averageProgress", java.lang.Double.class);
            getNameAndGuidMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("getNameAndGuid");
            getCredentialMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getCredential");
            setPostSnapStdErrorHandlingMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setPostSnapStdErrorHandling", eu.jaldato.pelnovo.api.entity.enums.StdErrorHandling.class);
            getPathMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getPath");
            writeStorageBackupPolicyMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_storageBackupPolicy", eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy.class);
            setPreSnapStdErrorHandlingMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setPreSnapStdErrorHandling", eu.jaldato.pelnovo.api.entity.enums.StdErrorHandling.class);
            writeGuidMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_guid", java.lang.String.class);
            readSpecialOperationMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_specialOperation");
            readSizeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_size");
            setPreSnapCmdExecEnabledMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setPreSnapCmdExecEnabled", boolean.class);
            readPresentMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_present");
            setGuidMethod = eu.jaldato.pelnovo.api.entity.AbstractEntity.class.getMethod("setGuid", java.lang.String.class);
            getLastStoredSnapshotMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getLastStoredSnapshot");
            setPostSnapCmdExecEnabledMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setPostSnapCmdExecEnabled", boolean.class);
            readWarningsPresentMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_read_warningsPresent");
            readPreSnapCmdExecEnabledMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_preSnapCmdExecEnabled");
            isAgentTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("isAgentType");
            writeVerMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_ver", java.lang.Long.class);
            getLastStoredSnapshotAssignmentsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getLastStoredSnapshotAssignments");
            setSnapshotMgmtPolicyMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setSnapshotMgmtPolicy", eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy.class);
            writePostCommandMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_postCommand", eu.jaldato.pelnovo.api.entity.command.Command.class);
            getAverageProgressMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getAverageProgress");
            writeLastChainMarkedForDeletionMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_lastChainMarkedForDeletion", boolean.class);
            allBackupWarningsAcknowledgedMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("allBackupWarningsAcknowledged");
            getLastSuccessfulIncBackupMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getLastSuccessfulIncBackup");
            writeBuildInTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_buildInType", eu.jaldato.pelnovo.api.entity.enums.BuildInType.class);
            writeTypeMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("$$_hibernate_write_type", eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType.class);
            // The parameter class RbacPrivilegeCacheInstance must match filterByPrivileges exactly
            // as Filterable declares it.
            filterByPrivilegesMethod = eu.jaldato.pelnovo.api.kernel.util.Filterable.class.getMethod("filterByPrivileges", eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance.class);
            writePostSnapCmdExecEnabledMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_write_postSnapCmdExecEnabled", boolean.class);
            setCredentialMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setCredential", eu.jaldato.pelnovo.api.entity.credential.Credential.class);
            setSnapshotableMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("setSnapshotable", boolean.class);
            getBackupDestinationsByBackupsMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("getBackupDestinationsByBackups");
            readPathMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_path");
            setLastSuccessfulIncBackupMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setLastSuccessfulIncBackup", eu.jaldato.pelnovo.api.backup.core.model.Backup.class);
            getStorageBackupPolicyMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("getStorageBackupPolicy");
            setSpecialOperationMethod = eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity.class.getMethod("setSpecialOperation", eu.jaldato.pelnovo.api.entity.enums.SpecialOperation.class);
            readStoragePoolMethod = eu.jaldato.pelnovo.api.entity.protectedentity.Storage.class.getMethod("$$_hibernate_read_storagePool");
        }
        catch (Throwable t)
        {
            // rethrow never returns. The throw makes the catch block end abruptly, which satisfies
            // definite assignment for all the final fields above. If a lookup fails, the JVM turns
            // the non-Error throwable into ExceptionInInitializerError on first use of the class,
            // and later uses get NoClassDefFoundError.
            throw rethrow(t);
        }
    }
    
    /**
     * Keeps Object.clone's protected access and throws clause, but the call goes to the
     * interceptor with cloneMethod. With no interceptor the fallback is null, so clone() returns
     * null rather than a copy or a CloneNotSupportedException.
     */
    protected Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone takes no arguments, so the argument array is empty; the
            // (java.lang.Object) cast only gives the null fallback a type.
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, cloneMethod, new Object[] {  }, (java.lang.Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Passes cacheInstance through as the only argument and never looks at it. With no interceptor
     * the fallback false is returned, whatever cacheInstance holds, null included.
     */
    public boolean filterByPrivileges(RbacPrivilegeCacheInstance cacheInstance) {
        try {
            // The (boolean) cast unboxes the dispatcher's Object result. A null result raises
            // NullPointerException and a non-Boolean raises ClassCastException, both inside the
            // try, so both reach the caller through rethrow unchanged.
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, filterByPrivilegesMethod, new Object[] { cacheInstance }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * With no interceptor every proxy hashes to 0, so such proxies all land in one bucket of a
     * HashMap or HashSet, and only equals tells them apart there.
     */
    public int hashCode() {
        try {
            // (int) accepts only an Integer. A Long such as 5L from the interceptor gives
            // ClassCastException, because casting Object to int unboxes and never converts between
            // number types.
            return (int) ProxyConfiguration.InterceptorDispatcher.intercept(this, hashCodeMethod, new Object[] {  }, 0, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * With no interceptor this returns false for every o, the proxy itself included, so contains
     * or remove on a collection holding the proxy cannot find it until an interceptor is set.
     */
    public boolean equals(Object o) {
        try {
            // o goes into the argument array as given, null included; the proxy compares nothing
            // itself and leaves the whole answer to the interceptor.
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, equalsMethod, new Object[] { o }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The cast only checks that the interceptor's result is a NameAndGuid or null. Null is also
     * the fallback when no interceptor is set.
     */
    public NameAndGuid getNameAndGuid() {
        try {
            return (NameAndGuid) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameAndGuidMethod, new Object[] {  }, (NameAndGuid)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * getGuid comes from AbstractEntity. It returns null without an interceptor, so code that
     * takes a guid from a proxy too early gets null, not an empty String.
     */
    public String getGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getGuidMethod, new Object[] {  }, (String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns a boxed Long, so null is a legal value here as well as the fallback. A caller that
     * unboxes it into long gets NullPointerException in that case.
     */
    public Long getVer() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getVerMethod, new Object[] {  }, (Long)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Void methods pass (Void) null as the fallback and ignore what the dispatcher returns. With
     * no interceptor, setGuid("x") stores nothing anywhere, and a later getGuid still returns
     * null.
     */
    public void setGuid(final java.lang.String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setGuidMethod, new Object[] { guid }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * ver is handed over boxed and unchanged, so setVer(null) reaches the interceptor as one null
     * element in the argument array.
     */
    public void setVer(final java.lang.Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setVerMethod, new Object[] { ver }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * With no interceptor every comparison gives 0. A stable sort such as List.sort then leaves
     * such proxies in their original order, and a TreeSet keeps only the first of them.
     */
    public int compareTo(AbstractEntity o) {
        try {
            return (int) ProxyConfiguration.InterceptorDispatcher.intercept(this, compareToMethod, new Object[] { o }, 0, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The fallback is null, so without an interceptor this reports no successful backup even if
     * the underlying data has one.
     */
    public Backup getLastSuccessfulBackup() {
        try {
            return (Backup) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastSuccessfulBackupMethod, new Object[] {  }, (Backup)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The same set reference goes into the argument array. This method makes no copy and adds
     * nothing, so later changes the caller makes to backups stay visible to whatever kept it.
     */
    public void setBackups(Set<Backup> backups) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setBackupsMethod, new Object[] { backups }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns null without an interceptor, so string concatenation or String.valueOf on the proxy
     * gives the text null rather than a description of the entity.
     */
    public java.lang.String toString() {
        try {
            return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, toStringMethod, new Object[] {  }, (java.lang.String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Resolved on ProtectedEntity; the cast checks only the NameGuidAndType type, and null comes
     * back as the fallback.
     */
    public NameGuidAndType getNameGuidAndType() {
        try {
            return (NameGuidAndType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameGuidAndTypeMethod, new Object[] {  }, (NameGuidAndType)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * A single ProtectedEntitySnapshot or null. Without an interceptor it is always null, whatever
     * getLastStoredSnapshots would report.
     */
    public ProtectedEntitySnapshot getLastStoredSnapshot() {
        try {
            return (ProtectedEntitySnapshot) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastStoredSnapshotMethod, new Object[] {  }, (ProtectedEntitySnapshot)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The cast to List<ProtectedEntitySnapshot> is unchecked, so only the List type is tested at
     * run time. A list holding other element types fails later, where an element is read, with
     * ClassCastException.
     */
    public List<ProtectedEntitySnapshot> getLastStoredSnapshots() {
        try {
            return (List<ProtectedEntitySnapshot>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastStoredSnapshotsMethod, new Object[] {  }, (List<ProtectedEntitySnapshot>)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * snapshot is the only argument and goes through unchanged, null included. The fallback false
     * means that without an interceptor no snapshot counts as the last one.
     */
    public boolean containsSnapshotAsLastOne(ProtectedEntitySnapshot snapshot) {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, containsSnapshotAsLastOneMethod, new Object[] { snapshot }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Takes no arguments, unlike containsSnapshotAsLastOne. The fallback is false, so it agrees
     * with getLastStoredSnapshot returning null when no interceptor is set.
     */
    public boolean containsLastSnapshot() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, containsLastSnapshotMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The boolean answer comes from the interceptor. The fallback false makes a proxy without an
     * interceptor report its type as not deletable.
     */
    public boolean isTypeDeletable() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isTypeDeletableMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Same forwarding as the other boolean queries. An interceptor that returns Boolean.TRUE gives
     * true, and a null result fails during unboxing with NullPointerException.
     */
    public boolean isBounded() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isBoundedMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The Set<BackupDestination> cast is unchecked. Without an interceptor the caller receives
     * null, not an empty set, so it must check for null before iterating.
     */
    public Set<BackupDestination> getBackupDestinationsByBackups() {
        try {
            return (Set<BackupDestination>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupDestinationsByBackupsMethod, new Object[] {  }, (Set<BackupDestination>)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns false without an interceptor, so a check such as if
     * (!allBackupWarningsAcknowledged()) takes its warning branch for every such proxy.
     */
    public boolean allBackupWarningsAcknowledged() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, allBackupWarningsAcknowledgedMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * isCloudType, isOSType and isAgentType each forward separately, and each falls back to false.
     * Without an interceptor a proxy counts as none of the three types.
     */
    public boolean isCloudType() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isCloudTypeMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwarded with isOSTypeMethod from ProtectedEntity; the proxy does not consult getType to
     * answer.
     */
    public boolean isOSType() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isOSTypeMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Like the two type checks above, it sends no arguments and cannot answer by itself.
     */
    public boolean isAgentType() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isAgentTypeMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The false fallback means a proxy without an interceptor reports no running backups, whatever
     * getBackups would hold.
     */
    public boolean hasRunningBackups() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, hasRunningBackupsMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * backup is forwarded as the only argument. Without an interceptor the call returns quietly
     * and no set is changed, since the proxy holds no backups of its own to remove from.
     */
    public void removeBackup(Backup backup) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, removeBackupMethod, new Object[] { backup }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * getName is resolved on ProtectedEntity and returns null as the fallback, so callers that
     * format a name must allow for null.
     */
    public java.lang.String getName() {
        try {
            return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNameMethod, new Object[] {  }, (java.lang.String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The SSH host String is forwarded untouched; the fallback null and an interceptor result of
     * null look the same to the caller.
     */
    public java.lang.String getSshHost() {
        try {
            return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSshHostMethod, new Object[] {  }, (java.lang.String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The port is a boxed Integer. If it is null, from the fallback or from the interceptor, code
     * that assigns it to an int gets NullPointerException.
     */
    public java.lang.Integer getSshPort() {
        try {
            return (java.lang.Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSshPortMethod, new Object[] {  }, (java.lang.Integer)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * A boxed Long whose fallback is null, not 0L; callers that add or compare it must deal with
     * null first.
     */
    public java.lang.Long getLastSuccessfulFullBackupSizeForFETB() {
        try {
            return (java.lang.Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastSuccessfulFullBackupSizeForFETBMethod, new Object[] {  }, (java.lang.Long)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The ProtectedEntityType result is cast as is. Without an interceptor it is null, so a switch
     * on getType() would throw NullPointerException.
     */
    public eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType getType() {
        try {
            return (eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getTypeMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns a Backup or null; it is looked up on ProtectedEntity next to
     * getLastSuccessfulIncBackup, and each forwards on its own.
     */
    public eu.jaldato.pelnovo.api.backup.core.model.Backup getLastSuccessfulFullBackup() {
        try {
            return (eu.jaldato.pelnovo.api.backup.core.model.Backup) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastSuccessfulFullBackupMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.backup.core.model.Backup)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The restore job comes only from the interceptor; with no interceptor the result is null,
     * even if getRestoreJobs would hold entries.
     */
    public eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob getLastRestoreJob() {
        try {
            return (eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastRestoreJobMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Same pattern as getLastSuccessfulFullBackup, but with its own Method handle, so an
     * interceptor can answer the two differently.
     */
    public eu.jaldato.pelnovo.api.backup.core.model.Backup getLastSuccessfulIncBackup() {
        try {
            return (eu.jaldato.pelnovo.api.backup.core.model.Backup) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastSuccessfulIncBackupMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.backup.core.model.Backup)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The Set<ProtectedEntitySnapshotAssignment> cast is unchecked and the fallback is null, not
     * an empty set.
     */
    public Set<ProtectedEntitySnapshotAssignment> getLastStoredSnapshotAssignments() {
        try {
            return (Set<ProtectedEntitySnapshotAssignment>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getLastStoredSnapshotAssignmentsMethod, new Object[] {  }, (Set<ProtectedEntitySnapshotAssignment>)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The Set<Backup> returned is the interceptor's own object. Changes a caller makes to it
     * affect whatever the interceptor returned, and nothing is copied here.
     */
    public Set<Backup> getBackups() {
        try {
            return (Set<Backup>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupsMethod, new Object[] {  }, (Set<Backup>)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns the interceptor's Set<RestoreJob> unchanged, or null when no interceptor is set; the
     * generic cast checks only that it is a Set.
     */
    public Set<RestoreJob> getRestoreJobs() {
        try {
            return (Set<RestoreJob>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getRestoreJobsMethod, new Object[] {  }, (Set<RestoreJob>)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwarded with isWarningsPresentMethod. The write hook for warningsPresent further down
     * forwards separately, so the getter and the hook may be answered differently.
     */
    public boolean isWarningsPresent() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isWarningsPresentMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * BuildInType result or null; the fallback is null, so an enum comparison such as
     * getBuildInType() == x is false for every x.
     */
    public eu.jaldato.pelnovo.api.entity.enums.BuildInType getBuildInType() {
        try {
            return (eu.jaldato.pelnovo.api.entity.enums.BuildInType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBuildInTypeMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.entity.enums.BuildInType)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns a Credential from the interceptor. The class is named fully qualified here because
     * it is not imported.
     */
    public eu.jaldato.pelnovo.api.entity.credential.Credential getCredential() {
        try {
            return (eu.jaldato.pelnovo.api.entity.credential.Credential) ProxyConfiguration.InterceptorDispatcher.intercept(this, getCredentialMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.entity.credential.Credential)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * A boxed Double. The fallback is null, not 0.0, so averaging over proxies without an
     * interceptor needs a null check.
     */
    public java.lang.Double getAverageProgress() {
        try {
            return (java.lang.Double) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAverageProgressMethod, new Object[] {  }, (java.lang.Double)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * False without an interceptor. It pairs with setLastChainMarkedForDeletion, which without one
     * stores nothing, so reading after writing still gives false.
     */
    public boolean isLastChainMarkedForDeletion() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isLastChainMarkedForDeletionMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * SpecialOperation result forwarded as is; without an interceptor the caller gets null rather
     * than any enum value.
     */
    public eu.jaldato.pelnovo.api.entity.enums.SpecialOperation getSpecialOperation() {
        try {
            return (eu.jaldato.pelnovo.api.entity.enums.SpecialOperation) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSpecialOperationMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.entity.enums.SpecialOperation)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * name passes through in a one-element array. No argument check runs here, so null or empty
     * names reach the interceptor unchanged.
     */
    public void setName(final java.lang.String name) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setNameMethod, new Object[] { name }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * sshHost is handed to the interceptor as is; with no interceptor the value is dropped.
     */
    public void setSshHost(final java.lang.String sshHost) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSshHostMethod, new Object[] { sshHost }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Takes a boxed Integer, so setSshPort(null) is accepted and forwarded; the lookup in the
     * initializer used java.lang.Integer.class to match.
     */
    public void setSshPort(final java.lang.Integer sshPort) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSshPortMethod, new Object[] { sshPort }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The Long argument, null included, goes through unchanged; the handle was looked up with
     * java.lang.Long.class.
     */
    public void setLastSuccessfulFullBackupSizeForFETB(final java.lang.Long lastSuccessfulFullBackupSizeForFETB) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLastSuccessfulFullBackupSizeForFETBMethod, new Object[] { lastSuccessfulFullBackupSizeForFETB }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the ProtectedEntityType with setTypeMethod. Without an interceptor a later getType
     * still returns null.
     */
    public void setType(final eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType type) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setTypeMethod, new Object[] { type }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the Backup reference without copying it; the last successful incremental backup has
     * its own setter and is not affected.
     */
    public void setLastSuccessfulFullBackup(final eu.jaldato.pelnovo.api.backup.core.model.Backup lastSuccessfulFullBackup) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLastSuccessfulFullBackupMethod, new Object[] { lastSuccessfulFullBackup }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The RestoreJob is forwarded alone. Nothing here adds it to the set that getRestoreJobs
     * returns.
     */
    public void setLastRestoreJob(final eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob lastRestoreJob) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLastRestoreJobMethod, new Object[] { lastRestoreJob }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Separate from setLastSuccessfulFullBackup, with its own handle; both accept null and pass it
     * through.
     */
    public void setLastSuccessfulIncBackup(final eu.jaldato.pelnovo.api.backup.core.model.Backup lastSuccessfulIncBackup) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLastSuccessfulIncBackupMethod, new Object[] { lastSuccessfulIncBackup }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The set of assignments is passed by reference, not copied. The read and write hooks for
     * lastStoredSnapshotAssignments use raw Set, this setter a typed one.
     */
    public void setLastStoredSnapshotAssignments(final Set<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLastStoredSnapshotAssignmentsMethod, new Object[] { lastStoredSnapshotAssignments }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the Set<RestoreJob> as given; the parameter type was looked up with
     * java.util.Set.class, which matches whatever the type argument is.
     */
    public void setRestoreJobs(final Set<RestoreJob> restoreJobs) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setRestoreJobsMethod, new Object[] { restoreJobs }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The primitive boolean is boxed to Boolean.TRUE or Boolean.FALSE when it is put into the
     * argument array; the interceptor receives the boxed value.
     */
    public void setWarningsPresent(final boolean warningsPresent) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setWarningsPresentMethod, new Object[] { warningsPresent }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The BuildInType argument is forwarded unchanged, null included.
     */
    public void setBuildInType(final eu.jaldato.pelnovo.api.entity.enums.BuildInType buildInType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setBuildInTypeMethod, new Object[] { buildInType }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The Credential passes through by reference; the proxy keeps no copy of it.
     */
    public void setCredential(final eu.jaldato.pelnovo.api.entity.credential.Credential credential) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setCredentialMethod, new Object[] { credential }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * A boxed Double, so NaN, null or any other value reaches the interceptor unchanged; nothing
     * is checked here.
     */
    public void setAverageProgress(final java.lang.Double averageProgress) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setAverageProgressMethod, new Object[] { averageProgress }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The boolean is boxed before forwarding. With no interceptor the value is lost, and
     * isLastChainMarkedForDeletion then returns false.
     */
    public void setLastChainMarkedForDeletion(final boolean lastChainMarkedForDeletion) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setLastChainMarkedForDeletionMethod, new Object[] { lastChainMarkedForDeletion }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the SpecialOperation with the handle from ProtectedEntity. A null argument is
     * passed on as null.
     */
    public void setSpecialOperation(final eu.jaldato.pelnovo.api.entity.enums.SpecialOperation specialOperation) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSpecialOperationMethod, new Object[] { specialOperation }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Not forwarded: it runs the inherited check on this proxy instance itself, so the answer
     * describes state held by the proxy object and never involves the interceptor.
     */
    public boolean $$_hibernate_areCollectionFieldsDirty() {
        return super.$$_hibernate_areCollectionFieldsDirty();
    }
    
    /**
     * Runs the superclass code directly on this proxy, adding the names it tracks to the given
     * tracker; the interceptor is not asked.
     */
    public void $$_hibernate_getCollectionFieldDirtyNames(org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker tracker) {
        super.$$_hibernate_getCollectionFieldDirtyNames(tracker);
    }
    
    /**
     * Clears whatever collection-name tracking the proxy instance itself holds, through super and
     * without the interceptor.
     */
    public void $$_hibernate_clearDirtyCollectionNames() {
        super.$$_hibernate_clearDirtyCollectionNames();
    }
    
    /**
     * Goes straight to super with the given LazyAttributeLoadingInterceptor. That is a different
     * object from the ProxyConfiguration.Interceptor field.
     */
    public void $$_hibernate_removeDirtyFields(org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor interceptor) {
        super.$$_hibernate_removeDirtyFields(interceptor);
    }
    
    /**
     * Unlike the super-delegating tracking methods, this read hook for guid is forwarded, so
     * calling it on the proxy never runs the inherited hook on this instance; the fallback is
     * null.
     */
    public java.lang.String $$_hibernate_read_guid() {
        try {
            return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readGuidMethod, new Object[] {  }, (java.lang.String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The guid write hook sends guid as its one argument. Its handle, from ProtectedEntity,
     * differs from setGuid's, which comes from AbstractEntity.
     */
    public void $$_hibernate_write_guid(java.lang.String guid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeGuidMethod, new Object[] { guid }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The ver read hook returns a boxed Long or null, and, like getVer, gives null without an
     * interceptor.
     */
    public java.lang.Long $$_hibernate_read_ver() {
        try {
            return (java.lang.Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readVerMethod, new Object[] {  }, (java.lang.Long)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The boxed ver, null included, is forwarded with writeVerMethod. An interceptor can therefore
     * tell this hook from setVer, whose handle comes from AbstractEntity.
     */
    public void $$_hibernate_write_ver(java.lang.Long ver) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeVerMethod, new Object[] { ver }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The name read hook is forwarded with readNameMethod rather than served from the proxy's own
     * inherited state.
     */
    public java.lang.String $$_hibernate_read_name() {
        try {
            return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readNameMethod, new Object[] {  }, (java.lang.String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * name is passed through unchanged; the hook was looked up with java.lang.String.class.
     */
    public void $$_hibernate_write_name(java.lang.String name) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeNameMethod, new Object[] { name }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the sshHost read hook; null is both a possible answer and the fallback.
     */
    public java.lang.String $$_hibernate_read_sshHost() {
        try {
            return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readSshHostMethod, new Object[] {  }, (java.lang.String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The sshHost write hook sends its String argument unchanged and stores nothing in the proxy.
     */
    public void $$_hibernate_write_sshHost(java.lang.String sshHost) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSshHostMethod, new Object[] { sshHost }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The sshPort read hook returns a boxed Integer, or null when no interceptor is set.
     */
    public java.lang.Integer $$_hibernate_read_sshPort() {
        try {
            return (java.lang.Integer) ProxyConfiguration.InterceptorDispatcher.intercept(this, readSshPortMethod, new Object[] {  }, (java.lang.Integer)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the boxed Integer, null included; the lookup used java.lang.Integer.class to match
     * the parameter.
     */
    public void $$_hibernate_write_sshPort(java.lang.Integer sshPort) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSshPortMethod, new Object[] { sshPort }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for lastSuccessfulFullBackupSizeForFETB. It returns a Long or null, and only a
     * Long passes the cast.
     */
    public java.lang.Long $$_hibernate_read_lastSuccessfulFullBackupSizeForFETB() {
        try {
            return (java.lang.Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLastSuccessfulFullBackupSizeForFETBMethod, new Object[] {  }, (java.lang.Long)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Sends the boxed size value to the interceptor unchanged; nothing is checked or converted.
     */
    public void $$_hibernate_write_lastSuccessfulFullBackupSizeForFETB(java.lang.Long lastSuccessfulFullBackupSizeForFETB) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLastSuccessfulFullBackupSizeForFETBMethod, new Object[] { lastSuccessfulFullBackupSizeForFETB }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The type read hook returns a ProtectedEntityType or null; it forwards separately from
     * getType.
     */
    public eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType $$_hibernate_read_type() {
        try {
            return (eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType) ProxyConfiguration.InterceptorDispatcher.intercept(this, readTypeMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The type write hook forwards its argument with writeTypeMethod, which was looked up with the
     * ProtectedEntityType parameter class.
     */
    public void $$_hibernate_write_type(eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType type) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeTypeMethod, new Object[] { type }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for lastSuccessfulFullBackup; the Backup result is cast as is, with null as the
     * fallback.
     */
    public eu.jaldato.pelnovo.api.backup.core.model.Backup $$_hibernate_read_lastSuccessfulFullBackup() {
        try {
            return (eu.jaldato.pelnovo.api.backup.core.model.Backup) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLastSuccessfulFullBackupMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.backup.core.model.Backup)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Passes the Backup reference through without copying it.
     */
    public void $$_hibernate_write_lastSuccessfulFullBackup(eu.jaldato.pelnovo.api.backup.core.model.Backup lastSuccessfulFullBackup) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLastSuccessfulFullBackupMethod, new Object[] { lastSuccessfulFullBackup }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for lastRestoreJob; a RestoreJob or null comes back.
     */
    public eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob $$_hibernate_read_lastRestoreJob() {
        try {
            return (eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLastRestoreJobMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The RestoreJob write hook forwards its one argument with writeLastRestoreJobMethod.
     */
    public void $$_hibernate_write_lastRestoreJob(eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob lastRestoreJob) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLastRestoreJobMethod, new Object[] { lastRestoreJob }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for lastSuccessfulIncBackup, handled apart from the full-backup hook above.
     */
    public eu.jaldato.pelnovo.api.backup.core.model.Backup $$_hibernate_read_lastSuccessfulIncBackup() {
        try {
            return (eu.jaldato.pelnovo.api.backup.core.model.Backup) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLastSuccessfulIncBackupMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.backup.core.model.Backup)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the Backup argument of the lastSuccessfulIncBackup write hook unchanged.
     */
    public void $$_hibernate_write_lastSuccessfulIncBackup(eu.jaldato.pelnovo.api.backup.core.model.Backup lastSuccessfulIncBackup) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLastSuccessfulIncBackupMethod, new Object[] { lastSuccessfulIncBackup }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns a raw Set, so even the generic element type goes unchecked; without an interceptor
     * the result is null.
     */
    public java.util.Set $$_hibernate_read_lastStoredSnapshotAssignments() {
        try {
            return (java.util.Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLastStoredSnapshotAssignmentsMethod, new Object[] {  }, (java.util.Set)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The raw Set named assignments is passed through by reference. The lookup used
     * java.util.Set.class.
     */
    public void $$_hibernate_write_lastStoredSnapshotAssignments(java.util.Set assignments) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLastStoredSnapshotAssignmentsMethod, new Object[] { assignments }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Raw Set read hook for backups. Its answer can differ from getBackups, because the
     * interceptor gets a different Method for each.
     */
    public java.util.Set $$_hibernate_read_backups() {
        try {
            return (java.util.Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readBackupsMethod, new Object[] {  }, (java.util.Set)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Sends the raw backups set through unchanged, without copying it.
     */
    public void $$_hibernate_write_backups(java.util.Set backups) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBackupsMethod, new Object[] { backups }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Raw Set read hook for restoreJobs; null is the fallback.
     */
    public java.util.Set $$_hibernate_read_restoreJobs() {
        try {
            return (java.util.Set) ProxyConfiguration.InterceptorDispatcher.intercept(this, readRestoreJobsMethod, new Object[] {  }, (java.util.Set)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the raw restoreJobs set by reference.
     */
    public void $$_hibernate_write_restoreJobs(java.util.Set restoreJobs) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeRestoreJobsMethod, new Object[] { restoreJobs }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for warningsPresent. The boolean cast unboxes the interceptor's result, and null
     * there gives NullPointerException through rethrow.
     */
    public boolean $$_hibernate_read_warningsPresent() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readWarningsPresentMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The primitive argument is boxed into the array; the hook was looked up with boolean.class,
     * matching this signature.
     */
    public void $$_hibernate_write_warningsPresent(boolean warningsPresent) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeWarningsPresentMethod, new Object[] { warningsPresent }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for buildInType, forwarded with readBuildInTypeMethod; null without an
     * interceptor.
     */
    public eu.jaldato.pelnovo.api.entity.enums.BuildInType $$_hibernate_read_buildInType() {
        try {
            return (eu.jaldato.pelnovo.api.entity.enums.BuildInType) ProxyConfiguration.InterceptorDispatcher.intercept(this, readBuildInTypeMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.entity.enums.BuildInType)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The parameter is named type, but it is the BuildInType value for the buildInType write hook,
     * passed through unchanged.
     */
    public void $$_hibernate_write_buildInType(eu.jaldato.pelnovo.api.entity.enums.BuildInType type) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeBuildInTypeMethod, new Object[] { type }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for credential; the Credential class is written fully qualified here.
     */
    public eu.jaldato.pelnovo.api.entity.credential.Credential $$_hibernate_read_credential() {
        try {
            return (eu.jaldato.pelnovo.api.entity.credential.Credential) ProxyConfiguration.InterceptorDispatcher.intercept(this, readCredentialMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.entity.credential.Credential)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the Credential argument; nothing is kept on the proxy.
     */
    public void $$_hibernate_write_credential(eu.jaldato.pelnovo.api.entity.credential.Credential credential) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeCredentialMethod, new Object[] { credential }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for averageProgress, returning a boxed Double or null.
     */
    public java.lang.Double $$_hibernate_read_averageProgress() {
        try {
            return (java.lang.Double) ProxyConfiguration.InterceptorDispatcher.intercept(this, readAverageProgressMethod, new Object[] {  }, (java.lang.Double)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the boxed Double; the lookup used java.lang.Double.class.
     */
    public void $$_hibernate_write_averageProgress(java.lang.Double averageProgress) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeAverageProgressMethod, new Object[] { averageProgress }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for lastChainMarkedForDeletion; false without an interceptor.
     */
    public boolean $$_hibernate_read_lastChainMarkedForDeletion() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readLastChainMarkedForDeletionMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Boxes the boolean into the argument array before forwarding.
     */
    public void $$_hibernate_write_lastChainMarkedForDeletion(boolean lastChainMarkedForDeletion) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeLastChainMarkedForDeletionMethod, new Object[] { lastChainMarkedForDeletion }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for specialOperation; a SpecialOperation or null comes back.
     */
    public eu.jaldato.pelnovo.api.entity.enums.SpecialOperation $$_hibernate_read_specialOperation() {
        try {
            return (eu.jaldato.pelnovo.api.entity.enums.SpecialOperation) ProxyConfiguration.InterceptorDispatcher.intercept(this, readSpecialOperationMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.entity.enums.SpecialOperation)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The parameter is named operation, and it is forwarded unchanged with
     * writeSpecialOperationMethod.
     */
    public void $$_hibernate_write_specialOperation(eu.jaldato.pelnovo.api.entity.enums.SpecialOperation operation) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSpecialOperationMethod, new Object[] { operation }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * getStoragePoolGuid forwards on its own and does not call getStoragePool. An interceptor can
     * answer it without producing the pool; the fallback is null.
     */
    public String getStoragePoolGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStoragePoolGuidMethod, new Object[] {  }, (String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards with its own handle and never goes through getStorageBackupPolicy; null without an
     * interceptor.
     */
    public String getStorageBackupPolicyGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStorageBackupPolicyGuidMethod, new Object[] {  }, (String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns the interceptor's String for the snapshot policy guid; null is the fallback.
     */
    public String getSnapshotMgmtPolicyGuid() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSnapshotMgmtPolicyGuidMethod, new Object[] {  }, (String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Declared as BackupPolicy, so the cast accepts any BackupPolicy, not only a
     * StorageBackupPolicy.
     */
    public BackupPolicy getBackupPolicy() {
        try {
            return (BackupPolicy) ProxyConfiguration.InterceptorDispatcher.intercept(this, getBackupPolicyMethod, new Object[] {  }, (BackupPolicy)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The NodeConfig comes from the interceptor alone; without one this is null.
     */
    public NodeConfig getNodeConfig() {
        try {
            return (NodeConfig) ProxyConfiguration.InterceptorDispatcher.intercept(this, getNodeConfigMethod, new Object[] {  }, (NodeConfig)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns the interceptor's String, or null, even for this name, which a caller might expect
     * to be fixed.
     */
    public String getAuditEntityName() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getAuditEntityNameMethod, new Object[] {  }, (String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The fallback is null, not Optional.empty(), so without an interceptor callers receive null
     * where the signature promises an Optional. The generic cast is unchecked.
     */
    public Optional<StorageProvider> getStorageProviderIfPresent() {
        try {
            return (Optional<StorageProvider>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStorageProviderIfPresentMethod, new Object[] {  }, (Optional<StorageProvider>)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Like getStorageProviderIfPresent, without an interceptor this returns null rather than an
     * empty Optional, and calling isPresent() on it throws NullPointerException.
     */
    public Optional<SystemNotificationProvider> getSystemNotificationProvider() {
        try {
            return (Optional<SystemNotificationProvider>) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSystemNotificationProviderMethod, new Object[] {  }, (Optional<SystemNotificationProvider>)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * type is forwarded as the only argument, and the result is unboxed from the interceptor's
     * Boolean. The proxy never compares type itself.
     */
    public boolean is(StorageProviderType type) {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isMethod, new Object[] { type }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The uuid String comes back from the interceptor, or null without one.
     */
    public java.lang.String getUuid() {
        try {
            return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getUuidMethod, new Object[] {  }, (java.lang.String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * (long) accepts only a Long: an Integer 5 from the interceptor gives ClassCastException, not
     * 5L. Without an interceptor the boxed fallback 0L unboxes to 0.
     */
    public long getSize() {
        try {
            return (long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSizeMethod, new Object[] {  }, (long)0L, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Falls back to false, so without an interceptor a proxy reports itself as not snapshotable.
     */
    public boolean isSnapshotable() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isSnapshotableMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The ignored exit codes come back as one String, exactly as the interceptor supplied it;
     * nothing is parsed here.
     */
    public String getPreSnapIgnoredExitCodes() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPreSnapIgnoredExitCodesMethod, new Object[] {  }, (String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards separately from the pre-snapshot variant, so the two Strings can differ.
     */
    public String getPostSnapIgnoredExitCodes() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPostSnapIgnoredExitCodesMethod, new Object[] {  }, (String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Without an interceptor this is false, so pre-snapshot command execution reads as disabled.
     */
    public boolean isPreSnapCmdExecEnabled() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isPreSnapCmdExecEnabledMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Same false fallback as the pre-snapshot flag, with its own Method handle.
     */
    public boolean isPostSnapCmdExecEnabled() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isPostSnapCmdExecEnabledMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * A boxed Long timeout, null without an interceptor; the proxy applies no default.
     */
    public Long getPreSnapCmdExecTimeout() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPreSnapCmdExecTimeoutMethod, new Object[] {  }, (Long)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Mirrors getPreSnapCmdExecTimeout with its own handle; null is a possible answer.
     */
    public Long getPostSnapCmdExecTimeout() {
        try {
            return (Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPostSnapCmdExecTimeoutMethod, new Object[] {  }, (Long)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * isPresent forwards like the other boolean queries, and without an interceptor it returns
     * false.
     */
    public boolean isPresent() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, isPresentMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The path String is returned exactly as the interceptor gives it; null is the fallback.
     */
    public String getPath() {
        try {
            return (String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPathMethod, new Object[] {  }, (String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwarded with getDescriptionMethod, which is resolved on Storage.
     */
    public java.lang.String getDescription() {
        try {
            return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, getDescriptionMethod, new Object[] {  }, (java.lang.String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns the StorageProvider from the interceptor without wrapping it in an Optional, unlike
     * getStorageProviderIfPresent.
     */
    public eu.jaldato.pelnovo.api.entity.StorageProvider getStorageProvider() {
        try {
            return (eu.jaldato.pelnovo.api.entity.StorageProvider) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStorageProviderMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.entity.StorageProvider)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * StorageProviderType result or null. It is forwarded apart from is(StorageProviderType),
     * which makes its own call to the interceptor.
     */
    public StorageProviderType getStorageProviderType() {
        try {
            return (StorageProviderType) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStorageProviderTypeMethod, new Object[] {  }, (StorageProviderType)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The StoragePool comes from the interceptor; null without one.
     */
    public StoragePool getStoragePool() {
        try {
            return (StoragePool) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStoragePoolMethod, new Object[] {  }, (StoragePool)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The cast is to StorageBackupPolicy, narrower than getBackupPolicy's BackupPolicy, so an
     * interceptor result of another BackupPolicy subtype fails here with ClassCastException.
     */
    public StorageBackupPolicy getStorageBackupPolicy() {
        try {
            return (StorageBackupPolicy) ProxyConfiguration.InterceptorDispatcher.intercept(this, getStorageBackupPolicyMethod, new Object[] {  }, (StorageBackupPolicy)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The pre-snapshot Command reference is returned as given; the fallback is null.
     */
    public Command getPreCommand() {
        try {
            return (Command) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPreCommandMethod, new Object[] {  }, (Command)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards with getPostCommandMethod; null without an interceptor.
     */
    public Command getPostCommand() {
        try {
            return (Command) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPostCommandMethod, new Object[] {  }, (Command)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * StdErrorHandling result or null; the proxy picks no default handling.
     */
    public StdErrorHandling getPreSnapStdErrorHandling() {
        try {
            return (StdErrorHandling) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPreSnapStdErrorHandlingMethod, new Object[] {  }, (StdErrorHandling)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Same as the pre-snapshot variant, with its own handle.
     */
    public StdErrorHandling getPostSnapStdErrorHandling() {
        try {
            return (StdErrorHandling) ProxyConfiguration.InterceptorDispatcher.intercept(this, getPostSnapStdErrorHandlingMethod, new Object[] {  }, (StdErrorHandling)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * uuid is forwarded unchanged; with no interceptor it is not stored, and getUuid still returns
     * null.
     */
    public void setUuid(final String uuid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setUuidMethod, new Object[] { uuid }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The long is boxed into a Long in the argument array. For example, setSize(1024L) sends
     * Long.valueOf(1024), and the interceptor must unbox it if it needs the primitive.
     */
    public void setSize(final long size) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSizeMethod, new Object[] { size }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The boolean is boxed before forwarding; a later isSnapshotable on a proxy without an
     * interceptor still returns false.
     */
    public void setSnapshotable(final boolean snapshotable) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSnapshotableMethod, new Object[] { snapshotable }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The String is forwarded without parsing or checking, so any format reaches the interceptor.
     */
    public void setPreSnapIgnoredExitCodes(final String preSnapIgnoredExitCodes) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPreSnapIgnoredExitCodesMethod, new Object[] { preSnapIgnoredExitCodes }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Passes postSnapIgnoredExitCodes through unchanged, null included.
     */
    public void setPostSnapIgnoredExitCodes(final String postSnapIgnoredExitCodes) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPostSnapIgnoredExitCodesMethod, new Object[] { postSnapIgnoredExitCodes }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Boxes the flag and forwards it with setPreSnapCmdExecEnabledMethod.
     */
    public void setPreSnapCmdExecEnabled(final boolean preSnapCmdExecEnabled) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPreSnapCmdExecEnabledMethod, new Object[] { preSnapCmdExecEnabled }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Boxes the post-snapshot flag and forwards it with its own handle.
     */
    public void setPostSnapCmdExecEnabled(final boolean postSnapCmdExecEnabled) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPostSnapCmdExecEnabledMethod, new Object[] { postSnapCmdExecEnabled }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The timeout is a boxed Long, so null and negative values are forwarded as given; nothing
     * here enforces a range.
     */
    public void setPreSnapCmdExecTimeout(final Long preSnapCmdExecTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPreSnapCmdExecTimeoutMethod, new Object[] { preSnapCmdExecTimeout }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Like setPreSnapCmdExecTimeout, with no check on the value.
     */
    public void setPostSnapCmdExecTimeout(final Long postSnapCmdExecTimeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPostSnapCmdExecTimeoutMethod, new Object[] { postSnapCmdExecTimeout }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The boolean is boxed; without an interceptor, isPresent still returns false afterwards.
     */
    public void setPresent(final boolean present) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPresentMethod, new Object[] { present }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * path goes to the interceptor unchanged; the proxy does no normalising.
     */
    public void setPath(final String path) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPathMethod, new Object[] { path }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * description is forwarded by reference, null included.
     */
    public void setDescription(final java.lang.String description) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setDescriptionMethod, new Object[] { description }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The StorageProvider argument is sent as given; the proxy does not set the provider type to
     * match it.
     */
    public void setStorageProvider(final eu.jaldato.pelnovo.api.entity.StorageProvider storageProvider) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStorageProviderMethod, new Object[] { storageProvider }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the StorageProviderType alone; nothing here updates getStorageProvider.
     */
    public void setStorageProviderType(final StorageProviderType storageProviderType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStorageProviderTypeMethod, new Object[] { storageProviderType }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The pool reference is forwarded; getStoragePoolGuid does not change here, because it is
     * answered separately by the interceptor.
     */
    public void setStoragePool(final StoragePool storagePool) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStoragePoolMethod, new Object[] { storagePool }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the StorageBackupPolicy reference with setStorageBackupPolicyMethod.
     */
    public void setStorageBackupPolicy(final StorageBackupPolicy storageBackupPolicy) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setStorageBackupPolicyMethod, new Object[] { storageBackupPolicy }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * One of two setters that take a StorageSnapshotMgmtPolicy. This one uses
     * setSnapshotMgmtPolicyMethod, so the interceptor sees the name setSnapshotMgmtPolicy.
     */
    public void setSnapshotMgmtPolicy(final StorageSnapshotMgmtPolicy snapshotMgmtPolicy) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSnapshotMgmtPolicyMethod, new Object[] { snapshotMgmtPolicy }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The pre-snapshot Command is forwarded by reference and not copied.
     */
    public void setPreCommand(final Command preCommand) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPreCommandMethod, new Object[] { preCommand }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the post-snapshot Command with its own handle.
     */
    public void setPostCommand(final Command postCommand) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPostCommandMethod, new Object[] { postCommand }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * StdErrorHandling argument passed through unchanged, null included.
     */
    public void setPreSnapStdErrorHandling(final StdErrorHandling preSnapStdErrorHandling) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPreSnapStdErrorHandlingMethod, new Object[] { preSnapStdErrorHandling }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Same as the pre-snapshot setter, with setPostSnapStdErrorHandlingMethod.
     */
    public void setPostSnapStdErrorHandling(final StdErrorHandling postSnapStdErrorHandling) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setPostSnapStdErrorHandlingMethod, new Object[] { postSnapStdErrorHandling }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns the StorageSnapshotMgmtPolicy from the interceptor, or null.
     */
    public StorageSnapshotMgmtPolicy getSnapshotMgmtPolicy() {
        try {
            return (StorageSnapshotMgmtPolicy) ProxyConfiguration.InterceptorDispatcher.intercept(this, getSnapshotMgmtPolicyMethod, new Object[] {  }, (StorageSnapshotMgmtPolicy)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Takes the same type as setSnapshotMgmtPolicy but forwards with setSnapshotPolicyMethod, so
     * an interceptor that dispatches on the Method name handles the two as different calls.
     */
    public void setSnapshotPolicy(StorageSnapshotMgmtPolicy policy) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, setSnapshotPolicyMethod, new Object[] { policy }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Answered by super on this proxy, not by the interceptor, so the instance returned is
     * whatever the inherited code gives for the proxy object.
     */
    public java.lang.Object $$_hibernate_getEntityInstance() {
        return super.$$_hibernate_getEntityInstance();
    }
    
    /**
     * The EntityEntry comes from the proxy's own inherited state through super.
     */
    public org.hibernate.engine.spi.EntityEntry $$_hibernate_getEntityEntry() {
        return super.$$_hibernate_getEntityEntry();
    }
    
    /**
     * Stores the entry on the proxy instance through super; the interceptor is never told.
     */
    public void $$_hibernate_setEntityEntry(org.hibernate.engine.spi.EntityEntry entityEntry) {
        super.$$_hibernate_setEntityEntry(entityEntry);
    }
    
    /**
     * Returns the previous-entity link kept by the proxy object itself.
     */
    public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getPreviousManagedEntity() {
        return super.$$_hibernate_getPreviousManagedEntity();
    }
    
    /**
     * Sets the previous link on this proxy through super only.
     */
    public void $$_hibernate_setPreviousManagedEntity(org.hibernate.engine.spi.ManagedEntity previous) {
        super.$$_hibernate_setPreviousManagedEntity(previous);
    }
    
    /**
     * Returns the next-entity link from the proxy's own inherited state.
     */
    public org.hibernate.engine.spi.ManagedEntity $$_hibernate_getNextManagedEntity() {
        return super.$$_hibernate_getNextManagedEntity();
    }
    
    /**
     * Sets the next link on this proxy through super only.
     */
    public void $$_hibernate_setNextManagedEntity(org.hibernate.engine.spi.ManagedEntity next) {
        super.$$_hibernate_setNextManagedEntity(next);
    }
    
    /**
     * Reads the tracker flag kept on the proxy itself, not forwarded.
     */
    public boolean $$_hibernate_useTracker() {
        return super.$$_hibernate_useTracker();
    }
    
    /**
     * Changes the tracker flag on this proxy instance through super.
     */
    public void $$_hibernate_setUseTracker(boolean useTracker) {
        super.$$_hibernate_setUseTracker(useTracker);
    }
    
    /**
     * The instance id is whatever the superclass keeps for this proxy object.
     */
    public int $$_hibernate_getInstanceId() {
        return super.$$_hibernate_getInstanceId();
    }
    
    /**
     * Writes the instance id on the proxy itself through super.
     */
    public void $$_hibernate_setInstanceId(int id) {
        super.$$_hibernate_setInstanceId(id);
    }
    
    /**
     * Sets all four pieces of persistence info on the proxy in one super call and returns what
     * super returns; the interceptor is not involved.
     */
    public org.hibernate.engine.spi.EntityEntry $$_hibernate_setPersistenceInfo(org.hibernate.engine.spi.EntityEntry entry, org.hibernate.engine.spi.ManagedEntity previous, org.hibernate.engine.spi.ManagedEntity next, int managedTypeInstanceId) {
        return super.$$_hibernate_setPersistenceInfo(entry, previous, next, managedTypeInstanceId);
    }
    
    /**
     * Returns the PersistentAttributeInterceptor held by the superclass. That is a different
     * object from $$_hibernate_interceptor, which this class never exposes.
     */
    public org.hibernate.engine.spi.PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
        return super.$$_hibernate_getInterceptor();
    }
    
    /**
     * Sets the inherited PersistentAttributeInterceptor. It does not touch
     * $$_hibernate_interceptor, so forwarding is unaffected.
     */
    public void $$_hibernate_setInterceptor(org.hibernate.engine.spi.PersistentAttributeInterceptor interceptor) {
        super.$$_hibernate_setInterceptor(interceptor);
    }
    
    /**
     * Records the change s on the proxy's own tracking state through super, not on anything
     * reached through the interceptor.
     */
    public void $$_hibernate_trackChange(final java.lang.String s) {
        super.$$_hibernate_trackChange(s);
    }
    
    /**
     * Returns the dirty names tracked on this proxy instance itself.
     */
    public java.lang.String[] $$_hibernate_getDirtyAttributes() {
        return super.$$_hibernate_getDirtyAttributes();
    }
    
    /**
     * Reports dirty state kept by the proxy object, without asking the interceptor.
     */
    public boolean $$_hibernate_hasDirtyAttributes() {
        return super.$$_hibernate_hasDirtyAttributes();
    }
    
    /**
     * Clears the proxy's own dirty tracking through super.
     */
    public void $$_hibernate_clearDirtyAttributes() {
        super.$$_hibernate_clearDirtyAttributes();
    }
    
    /**
     * Passes suspend to super, so only the proxy instance's own tracking is suspended or resumed.
     */
    public void $$_hibernate_suspendDirtyTracking(final boolean suspend) {
        super.$$_hibernate_suspendDirtyTracking(suspend);
    }
    
    /**
     * The CollectionTracker comes from the superclass state of this proxy.
     */
    public org.hibernate.bytecode.enhance.spi.CollectionTracker $$_hibernate_getCollectionTracker() {
        return super.$$_hibernate_getCollectionTracker();
    }
    
    /**
     * The uuid read hook is resolved on Storage and forwarded; the fallback is null.
     */
    public java.lang.String $$_hibernate_read_uuid() {
        try {
            return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readUuidMethod, new Object[] {  }, (java.lang.String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the uuid write hook's String unchanged.
     */
    public void $$_hibernate_write_uuid(java.lang.String uuid) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeUuidMethod, new Object[] { uuid }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The size read hook returns a primitive long, so the interceptor must return a Long; the
     * fallback 0L gives 0.
     */
    public long $$_hibernate_read_size() {
        try {
            return (long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readSizeMethod, new Object[] {  }, (long)0L, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The long argument is boxed into the array; the lookup used long.class to match.
     */
    public void $$_hibernate_write_size(long size) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSizeMethod, new Object[] { size }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for snapshotable; it unboxes a Boolean and gives false without an interceptor.
     */
    public boolean $$_hibernate_read_snapshotable() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readSnapshotableMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Boxes the boolean argument and forwards it with writeSnapshotableMethod.
     */
    public void $$_hibernate_write_snapshotable(boolean snapshotable) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSnapshotableMethod, new Object[] { snapshotable }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for the pre-snapshot ignored exit codes String, or null.
     */
    public java.lang.String $$_hibernate_read_preSnapIgnoredExitCodes() {
        try {
            return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPreSnapIgnoredExitCodesMethod, new Object[] {  }, (java.lang.String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the String unchanged; this hook's handle differs from the one used by
     * setPreSnapIgnoredExitCodes.
     */
    public void $$_hibernate_write_preSnapIgnoredExitCodes(java.lang.String preSnapIgnoredExitCodes) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePreSnapIgnoredExitCodesMethod, new Object[] { preSnapIgnoredExitCodes }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for the post-snapshot ignored exit codes; null is the fallback.
     */
    public java.lang.String $$_hibernate_read_postSnapIgnoredExitCodes() {
        try {
            return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPostSnapIgnoredExitCodesMethod, new Object[] {  }, (java.lang.String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Sends the String through unchanged.
     */
    public void $$_hibernate_write_postSnapIgnoredExitCodes(java.lang.String postSnapIgnoredExitCodes) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePostSnapIgnoredExitCodesMethod, new Object[] { postSnapIgnoredExitCodes }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Boolean read hook; a null result from the interceptor fails while unboxing.
     */
    public boolean $$_hibernate_read_preSnapCmdExecEnabled() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPreSnapCmdExecEnabledMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The primitive flag is boxed; the lookup used boolean.class.
     */
    public void $$_hibernate_write_preSnapCmdExecEnabled(boolean preSnapCmdExecEnabled) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePreSnapCmdExecEnabledMethod, new Object[] { preSnapCmdExecEnabled }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for postSnapCmdExecEnabled; false is the fallback.
     */
    public boolean $$_hibernate_read_postSnapCmdExecEnabled() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPostSnapCmdExecEnabledMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Boxes the flag and forwards it with writePostSnapCmdExecEnabledMethod.
     */
    public void $$_hibernate_write_postSnapCmdExecEnabled(boolean postSnapCmdExecEnabled) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePostSnapCmdExecEnabledMethod, new Object[] { postSnapCmdExecEnabled }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Returns a boxed Long or null; no default timeout is applied here.
     */
    public java.lang.Long $$_hibernate_read_preSnapCmdExecTimeout() {
        try {
            return (java.lang.Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPreSnapCmdExecTimeoutMethod, new Object[] {  }, (java.lang.Long)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The parameter is named timeout; it is forwarded as given, null included.
     */
    public void $$_hibernate_write_preSnapCmdExecTimeout(java.lang.Long timeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePreSnapCmdExecTimeoutMethod, new Object[] { timeout }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for the post-snapshot timeout; a boxed Long or null.
     */
    public java.lang.Long $$_hibernate_read_postSnapCmdExecTimeout() {
        try {
            return (java.lang.Long) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPostSnapCmdExecTimeoutMethod, new Object[] {  }, (java.lang.Long)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the boxed timeout unchanged.
     */
    public void $$_hibernate_write_postSnapCmdExecTimeout(java.lang.Long timeout) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePostSnapCmdExecTimeoutMethod, new Object[] { timeout }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for present; false without an interceptor.
     */
    public boolean $$_hibernate_read_present() {
        try {
            return (boolean) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPresentMethod, new Object[] {  }, false, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The boolean is boxed before forwarding; the lookup used boolean.class.
     */
    public void $$_hibernate_write_present(boolean present) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePresentMethod, new Object[] { present }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for path, returning the interceptor's String or null.
     */
    public java.lang.String $$_hibernate_read_path() {
        try {
            return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPathMethod, new Object[] {  }, (java.lang.String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the path String unchanged.
     */
    public void $$_hibernate_write_path(java.lang.String path) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePathMethod, new Object[] { path }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for description; null is the fallback.
     */
    public java.lang.String $$_hibernate_read_description() {
        try {
            return (java.lang.String) ProxyConfiguration.InterceptorDispatcher.intercept(this, readDescriptionMethod, new Object[] {  }, (java.lang.String)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Sends description through without changing it.
     */
    public void $$_hibernate_write_description(java.lang.String description) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeDescriptionMethod, new Object[] { description }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for storageProvider, returning a StorageProvider or null.
     */
    public eu.jaldato.pelnovo.api.entity.StorageProvider $$_hibernate_read_storageProvider() {
        try {
            return (eu.jaldato.pelnovo.api.entity.StorageProvider) ProxyConfiguration.InterceptorDispatcher.intercept(this, readStorageProviderMethod, new Object[] {  }, (eu.jaldato.pelnovo.api.entity.StorageProvider)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the StorageProvider reference; the lookup named the class fully qualified.
     */
    public void $$_hibernate_write_storageProvider(eu.jaldato.pelnovo.api.entity.StorageProvider storageProvider) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStorageProviderMethod, new Object[] { storageProvider }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for storageProviderType; a StorageProviderType or null.
     */
    public StorageProviderType $$_hibernate_read_storageProviderType() {
        try {
            return (StorageProviderType) ProxyConfiguration.InterceptorDispatcher.intercept(this, readStorageProviderTypeMethod, new Object[] {  }, (StorageProviderType)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the enum value unchanged.
     */
    public void $$_hibernate_write_storageProviderType(StorageProviderType storageProviderType) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStorageProviderTypeMethod, new Object[] { storageProviderType }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for storagePool, returning a StoragePool or null.
     */
    public StoragePool $$_hibernate_read_storagePool() {
        try {
            return (StoragePool) ProxyConfiguration.InterceptorDispatcher.intercept(this, readStoragePoolMethod, new Object[] {  }, (StoragePool)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the pool reference with writeStoragePoolMethod.
     */
    public void $$_hibernate_write_storagePool(StoragePool storagePool) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStoragePoolMethod, new Object[] { storagePool }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for storageBackupPolicy; the cast requires a StorageBackupPolicy.
     */
    public StorageBackupPolicy $$_hibernate_read_storageBackupPolicy() {
        try {
            return (StorageBackupPolicy) ProxyConfiguration.InterceptorDispatcher.intercept(this, readStorageBackupPolicyMethod, new Object[] {  }, (StorageBackupPolicy)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the policy reference unchanged.
     */
    public void $$_hibernate_write_storageBackupPolicy(StorageBackupPolicy storageBackupPolicy) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeStorageBackupPolicyMethod, new Object[] { storageBackupPolicy }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for snapshotMgmtPolicy, returning a StorageSnapshotMgmtPolicy or null.
     */
    public StorageSnapshotMgmtPolicy $$_hibernate_read_snapshotMgmtPolicy() {
        try {
            return (StorageSnapshotMgmtPolicy) ProxyConfiguration.InterceptorDispatcher.intercept(this, readSnapshotMgmtPolicyMethod, new Object[] {  }, (StorageSnapshotMgmtPolicy)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the policy with writeSnapshotMgmtPolicyMethod. This handle is separate from both
     * setSnapshotMgmtPolicy and setSnapshotPolicy.
     */
    public void $$_hibernate_write_snapshotMgmtPolicy(StorageSnapshotMgmtPolicy snapshotMgmtPolicy) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writeSnapshotMgmtPolicyMethod, new Object[] { snapshotMgmtPolicy }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for preCommand; a Command or null.
     */
    public Command $$_hibernate_read_preCommand() {
        try {
            return (Command) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPreCommandMethod, new Object[] {  }, (Command)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the Command reference as given.
     */
    public void $$_hibernate_write_preCommand(Command preCommand) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePreCommandMethod, new Object[] { preCommand }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for postCommand, with its own Method handle.
     */
    public Command $$_hibernate_read_postCommand() {
        try {
            return (Command) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPostCommandMethod, new Object[] {  }, (Command)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the post-snapshot Command unchanged.
     */
    public void $$_hibernate_write_postCommand(Command postCommand) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePostCommandMethod, new Object[] { postCommand }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for preSnapStdErrorHandling; null is the fallback.
     */
    public StdErrorHandling $$_hibernate_read_preSnapStdErrorHandling() {
        try {
            return (StdErrorHandling) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPreSnapStdErrorHandlingMethod, new Object[] {  }, (StdErrorHandling)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the StdErrorHandling value unchanged.
     */
    public void $$_hibernate_write_preSnapStdErrorHandling(StdErrorHandling preSnapStdErrorHandling) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePreSnapStdErrorHandlingMethod, new Object[] { preSnapStdErrorHandling }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Read hook for postSnapStdErrorHandling, a StdErrorHandling or null.
     */
    public StdErrorHandling $$_hibernate_read_postSnapStdErrorHandling() {
        try {
            return (StdErrorHandling) ProxyConfiguration.InterceptorDispatcher.intercept(this, readPostSnapStdErrorHandlingMethod, new Object[] {  }, (StdErrorHandling)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Forwards the value with writePostSnapStdErrorHandlingMethod.
     */
    public void $$_hibernate_write_postSnapStdErrorHandling(StdErrorHandling postSnapStdErrorHandling) {
        try {
            ProxyConfiguration.InterceptorDispatcher.intercept(this, writePostSnapStdErrorHandlingMethod, new Object[] { postSnapStdErrorHandling }, (java.lang.Void)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Public, as HibernateProxy declares it. Whatever object the interceptor returns is handed
     * back as the replacement, and without an interceptor that replacement is null.
     */
    public java.lang.Object writeReplace() {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(this, writeReplaceMethod, new Object[] {  }, (java.lang.Object)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The cast requires a LazyInitializer from the interceptor; any other type gives
     * ClassCastException through rethrow.
     */
    public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer() {
        try {
            return (org.hibernate.proxy.LazyInitializer) ProxyConfiguration.InterceptorDispatcher.intercept(this, getHibernateLazyInitializerMethod, new Object[] {  }, (org.hibernate.proxy.LazyInitializer)null, $$_hibernate_interceptor);
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * The only write to $$_hibernate_interceptor. Calling it again swaps the interceptor for every
     * later call, and passing null brings back the fallback results.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        $$_hibernate_interceptor = interceptor;
    }
    
    // Rethrows any throwable unchanged without having to declare checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
    {
        // The cast to T is erased, so it never fails at run time and t propagates as its own
        // class. At each call site T is inferred as RuntimeException, which is why callers need no
        // throws clause for checked exceptions such as IOException.
        throw (T)t;
    }
}
