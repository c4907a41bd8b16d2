/*
 * Builds, at startup, a map from fully qualified class names to per-class query maps and hands it
 * to a PanacheHibernateRecorder. deploy is the entry point: it sets the current build step name on
 * the context, allocates a three-slot array, and runs deploy_0, deploy_1 and deploy_2 in that
 * fixed order. deploy_0 creates the recorder and the outer map, then stores them in the array
 * together with one inner map that it has not yet inserted. deploy_1 and deploy_2 read the outer
 * map back from slot 0 and keep adding names to it. Every inner map is a new, empty HashMap, so
 * each name ends up mapped to a map with no entries. The last step of deploy_2 passes the finished
 * outer map to the recorder's setNamedQueryMap.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.panache.common.runtime.PanacheHibernateRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements StartupTask, whose single entry point is deploy(StartupContext). The class declares
 * no fields, so nothing survives between calls: each call of deploy makes a new recorder, a new
 * outer map and new inner maps. The only link between the three deploy parts is the array passed
 * from one to the next.
 */
public class PanacheJpaCommonResourceProcessor$buildNamedQueryMap1089774281 implements StartupTask {

    /**
     * The three calls must run in this order. deploy_0 is the only part that writes the array, and
     * the other two read what it stored. On a fresh array, deploy_1 would cast the null in slot 0
     * and call put on it, throwing NullPointerException before adding anything, and deploy_2 would
     * fail the same way at its first put. Running deploy_2 before deploy_1 would not throw, but
     * the recorder would receive the map before deploy_1's names were in it.
     */
    @Override
    public void deploy(StartupContext context) {
        // The step name is set on the context first, before the recorder or any map exists, so it
        // is already in place while all three parts run. It is a plain label string here, and
        // nothing in this class reads it back.
        context.setCurrentBuildStepName("PanacheJpaCommonResourceProcessor.buildNamedQueryMap");
        // The array has three slots, all null when created. It is the only way values pass from
        // one part to the next, because each part keeps its objects in locals that are gone once
        // it returns.
        Object[] state = $quarkus$createArray();
        // After this call, slot 0 holds the outer map, slot 1 holds an inner map that is not yet
        // inserted, and slot 2 holds the recorder. No later part writes any slot.
        deploy_0(context, state);
        // Reads slot 0 for every put, and reads slot 1 once for the entry that deploy_0 left
        // pending. Slot 2 is not touched in this part.
        deploy_1(context, state);
        // Adds the remaining names and then passes the outer map to the recorder. By the time
        // setNamedQueryMap runs, every name from all three parts is already in the map.
        deploy_2(context, state);
    }

    /**
     * Creates the recorder and the outer map, inserts the first run of names, and stores its
     * results in the array only at its end. The array holds the same references as the locals, so
     * later puts made through slot 0 go into this same HashMap instance.
     */
    public void deploy_0(StartupContext context, Object[] state) {
        // Built here with its no-argument constructor rather than taken from the context. It waits
        // in slot 2 until the last statement of deploy_2, so creating it this early has no effect
        // on any of the puts in between.
        PanacheHibernateRecorder recorder = new PanacheHibernateRecorder();
        // Declared as a raw HashMap, so neither keys nor values are type-checked. The code only
        // ever puts String class names as keys and empty HashMaps as values. With the default 16
        // buckets and 0.75 load factor, it rehashes as it fills: for example, it grows to 32
        // buckets when the 13th entry is added and to 64 when the 25th is added.
        HashMap entityMap = new HashMap<>();
        // Every name gets its own newly created inner map, and no two keys share an instance. A
        // value written later into one entry's map would therefore not appear under any other key.
        HashMap uploadFilesTaskQueries = new HashMap<>();
        // Keys are fully qualified, dot-separated names, the form that Class.getName gives for a
        // top-level class. A lookup by the simple name alone, or by a slash-separated form, finds
        // nothing, because HashMap compares the whole string with equals.
        entityMap.put("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask", uploadFilesTaskQueries);
        // Worked trace: after the put above, entityMap has one entry, the UploadFilesTask name
        // mapped to an empty map. A get with that exact string returns that empty map, while a get
        // with any name not put here returns null. Each later pair of lines repeats this pattern
        // of one new empty map and one put.
        HashMap cloudUserQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser", cloudUserQueries);
        HashMap storageBackupRuleQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule", storageBackupRuleQueries);
        HashMap applicationQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.Application", applicationQueries);
        HashMap appCmdExecConfigParamQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam", appCmdExecConfigParamQueries);
        HashMap nodeRelatedConditionQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition", nodeRelatedConditionQueries);
        HashMap tapeLibraryQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.TapeLibrary", tapeLibraryQueries);
        HashMap hypervisorClusterQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.HypervisorCluster", hypervisorClusterQueries);
        HashMap appUserRoleQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole", appUserRoleQueries);
        HashMap appUserSettingsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.AppUserSettings", appUserSettingsQueries);
        // The order of these puts does not fix any order in the result. HashMap iteration follows
        // its bucket layout, not insertion order, so code reading the finished map cannot expect
        // the names in the sequence written here.
        HashMap storageSnapshotMgmtRuleQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule", storageSnapshotMgmtRuleQueries);
        HashMap liveMigrationTaskQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask", liveMigrationTaskQueries);
        HashMap hypervisorManagerQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.HypervisorManager", hypervisorManagerQueries);
        HashMap impossibleCloudClientProxyConfigurationQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudClientProxyConfiguration", impossibleCloudClientProxyConfigurationQueries);
        HashMap backupQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.backup.core.model.Backup", backupQueries);
        HashMap ovmPoolToRepoMappingQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmPoolToRepoMapping", ovmPoolToRepoMappingQueries);
        HashMap remoteTransferPathsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.uploadfiles.RemoteTransferPaths", remoteTransferPathsQueries);
        HashMap backupGroupEntityQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity", backupGroupEntityQueries);
        HashMap preparedDownloadEntityQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity", preparedDownloadEntityQueries);
        HashMap archivedTaskQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.ArchivedTask", archivedTaskQueries);
        HashMap ruleBackupDestinationQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination", ruleBackupDestinationQueries);
        HashMap tapePoolBackupDestinationQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination", tapePoolBackupDestinationQueries);
        HashMap gcpSettingsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.GcpSettings", gcpSettingsQueries);
        HashMap envVariableQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable", envVariableQueries);
        HashMap appUserActionStatusEntryQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry", appUserActionStatusEntryQueries);
        HashMap securityGroupRuleQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule", securityGroupRuleQueries);
        HashMap archivedWorkflowExecutionQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution", archivedWorkflowExecutionQueries);
        HashMap requesterSessionQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.session.RequesterSession", requesterSessionQueries);
        HashMap osAgentSettingsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.OSAgentSettings", osAgentSettingsQueries);
        HashMap privilegeQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.core.rbac.Privilege", privilegeQueries);
        HashMap unmountTaskQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask", unmountTaskQueries);
        HashMap cloudWorkflowContextQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CloudWorkflowContext", cloudWorkflowContextQueries);
        HashMap autoAssignSettingsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings", autoAssignSettingsQueries);
        HashMap hvHypervSettingsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.HvHypervSettings", hvHypervSettingsQueries);
        HashMap snapshotMgmtRuleQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule", snapshotMgmtRuleQueries);
        // Keys are not limited to the application's own packages: this name is the framework's
        // base entity type, and it is stored like the rest, as a string mapped to an empty map.
        // Nothing here checks that a key names a loadable class.
        HashMap panacheEntityBaseQueries = new HashMap<>();
        entityMap.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", panacheEntityBaseQueries);
        HashMap backupPolicyQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.policy.BackupPolicy", backupPolicyQueries);
        HashMap appBackupRuleQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule", appBackupRuleQueries);
        HashMap credentialQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.credential.Credential", credentialQueries);
        HashMap quotaRuleQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.quota.QuotaRule", quotaRuleQueries);
        HashMap backupDestinationInitTaskQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask", backupDestinationInitTaskQueries);
        HashMap vmSnapshotMgmtRuleQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule", vmSnapshotMgmtRuleQueries);
        // Only the string literal decides the key; the local variable name does not. Renaming a
        // local such as this one changes nothing in the result, but editing the literal changes
        // which name the map answers to.
        HashMap tapeManagerInventorySyncTaskQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask", tapeManagerInventorySyncTaskQueries);
        HashMap autoAssignRegExpQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp", autoAssignRegExpQueries);
        HashMap warningQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.Warning", warningQueries);
        HashMap appUserQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.access.appuser.AppUser", appUserQueries);
        HashMap licenseAgreementQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement", licenseAgreementQueries);
        HashMap baseImageCreationConfigQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.BaseImageCreationConfig", baseImageCreationConfigQueries);
        HashMap awsSettingsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings", awsSettingsQueries);
        HashMap netWorkerBackupDestinationQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination", netWorkerBackupDestinationQueries);
        HashMap netcatSettingsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.NetcatSettings", netcatSettingsQueries);
        HashMap archivedBackupQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup", archivedBackupQueries);
        HashMap recoveryPlanRuleNetworkQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork", recoveryPlanRuleNetworkQueries);
        HashMap notificationPushSettingQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPushSetting", notificationPushSettingQueries);
        HashMap accessKeyQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey", accessKeyQueries);
        HashMap authenticationDomainQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain", authenticationDomainQueries);
        HashMap scopedInventoryRequestQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest", scopedInventoryRequestQueries);
        // The code does not tell kinds of type apart. A name from an enums package is added the
        // same way as any entity name, since every key is just a string literal.
        HashMap proxyAuthenticationMethodQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.enums.ProxyAuthenticationMethod", proxyAuthenticationMethodQueries);
        HashMap libvirtSettingsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.LibvirtSettings", libvirtSettingsQueries);
        HashMap auditLogEntryQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.auditlog.AuditLogEntry", auditLogEntryQueries);
        HashMap notificationConditionQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition", notificationConditionQueries);
        HashMap fileSystemQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.FileSystem", fileSystemQueries);
        HashMap afsSettingsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings", afsSettingsQueries);
        HashMap abstractEntityQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.AbstractEntity", abstractEntityQueries);
        HashMap osProtectedEntityQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.OSProtectedEntity", osProtectedEntityQueries);
        HashMap snapshotTaskQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask", snapshotTaskQueries);
        HashMap restoreTaskQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask", restoreTaskQueries);
        HashMap stagingCleanupTaskQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask", stagingCleanupTaskQueries);
        HashMap restoredNetworkQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.RestoredNetwork", restoredNetworkQueries);
        HashMap taskRelatedConditionQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition", taskRelatedConditionQueries);
        // A name from a dto package is added here too. Whether a name is in the map depends only
        // on its appearing in this list, not on any check made at runtime.
        HashMap remoteTransferPathsDtoQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.dto.uploadfiles.RemoteTransferPathsDTO", remoteTransferPathsDtoQueries);
        HashMap archivedStorageWorkflowContextQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedStorageWorkflowContext", archivedStorageWorkflowContextQueries);
        HashMap dataCenterQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.DataCenter", dataCenterQueries);
        HashMap ddBoostBackupDestinationQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination", ddBoostBackupDestinationQueries);
        HashMap uploadFilesQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles", uploadFilesQueries);
        HashMap backupSecurityGroupQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup", backupSecurityGroupQueries);
        HashMap notificationRecipientQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient", notificationRecipientQueries);
        HashMap osBackupRuleRangeQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange", osBackupRuleRangeQueries);
        HashMap vmSnapshotMgmtPolicyQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy", vmSnapshotMgmtPolicyQueries);
        HashMap isoLayerBackupDestinationQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination", isoLayerBackupDestinationQueries);
        // put returns the previous value for its key, or null, and every return value in this
        // class is discarded. If a name were repeated, the later put would silently replace the
        // earlier inner map. Because all inner maps are empty, the finished map would look the
        // same.
        HashMap backupSecurityGroupIdQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroupId", backupSecurityGroupIdQueries);
        HashMap storageQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.Storage", storageQueries);
        HashMap openStackSettingsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OpenStackSettings", openStackSettingsQueries);
        HashMap openstackExportSettingsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings", openstackExportSettingsQueries);
        HashMap citrixSettingsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.CitrixSettings", citrixSettingsQueries);
        HashMap protectedEntityBackupSizeQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize", protectedEntityBackupSizeQueries);
        HashMap virtualMachineQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine", virtualMachineQueries);
        HashMap snapshotCleanupTaskQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask", snapshotCleanupTaskQueries);
        // With raw types, a get on the outer map returns Object. A reader of the finished map must
        // cast the value to Map itself, and the compiler gives no help if the cast is wrong.
        HashMap allocatedResourceNodeQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode", allocatedResourceNodeQueries);
        HashMap archivedVirtualEnvironmentWorkflowContextQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedVirtualEnvironmentWorkflowContext", archivedVirtualEnvironmentWorkflowContextQueries);
        HashMap nineLivesBackupDestinationQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination", nineLivesBackupDestinationQueries);
        HashMap netBackupV2BackupDestinationQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination", netBackupV2BackupDestinationQueries);
        HashMap protectedEntitySnapshotQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot", protectedEntitySnapshotQueries);
        HashMap cloudServiceProviderSettingsKeyQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.enums.CloudServiceProviderSettingsKey", cloudServiceProviderSettingsKeyQueries);
        HashMap uiSettingsQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.globalsettings.core.model.UiSettings", uiSettingsQueries);
        HashMap columnEncryptionQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.ColumnEncryption", columnEncryptionQueries);
        HashMap trustedCertificateQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.entity.TrustedCertificate", trustedCertificateQueries);
        HashMap systemNotificationProviderQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationProvider", systemNotificationProviderQueries);
        HashMap lockemScanQueries = new HashMap<>();
        entityMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan", lockemScanQueries);
        // This inner map is created here but not inserted here. It is kept in slot 1 and inserted
        // under its name by the first statement of deploy_1. Trace: just before deploy_0 returns,
        // containsKey with the CloudAgentSettings name is false even though its map exists; after
        // that first statement of deploy_1, it is true.
        HashMap cloudAgentSettingsQueries = new HashMap<>();
        // shared state for the following parts: entity map, a pending per-entity map, the recorder
        state[0] = entityMap;
        // Slot 1 is read exactly once, by deploy_1, and is not cleared afterwards. It still refers
        // to the same inner map that becomes a value in the outer map.
        state[1] = cloudAgentSettingsQueries;
        // The recorder is stored last. Only deploy_2 reads this slot, and only once, for the final
        // call.
        state[2] = recorder;
    }

    /**
     * Keeps filling the outer map, fetching it from slot 0 for every put. Its first statement
     * inserts the map left in slot 1 under the CloudAgentSettings name, which completes the entry
     * deploy_0 began. This part depends on deploy_0 having run: if slot 0 is still null, the first
     * put throws NullPointerException, and if slot 1 is null, that name would be added with a null
     * value.
     */
    public void deploy_1(StartupContext context, Object[] state) {
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.nodeconfig.CloudAgentSettings", (HashMap) state[1]);
        // Each put re-reads slot 0 and casts it to a raw Map. The cast succeeds for the HashMap
        // stored there, and anything else in that slot would throw ClassCastException. The local
        // made on this line is only passed to put, so once this method returns, the outer map
        // holds the only reference to it.
        HashMap projectQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project", projectQueries);
        HashMap mountedFileSystemQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.MountedFileSystem", mountedFileSystemQueries);
        HashMap backupMetadataConverterQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataConverter", backupMetadataConverterQueries);
        HashMap vmFlavorQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.VmFlavor", vmFlavorQueries);
        HashMap cephSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings", cephSettingsQueries);
        HashMap threadsSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings", threadsSettingsQueries);
        HashMap tapeLockQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.TapeLock", tapeLockQueries);
        HashMap storageVolumeQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.StorageVolume", storageVolumeQueries);
        HashMap notificationActionQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction", notificationActionQueries);
        HashMap cloudServiceProviderQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider", cloudServiceProviderQueries);
        HashMap archivedOSWorkflowContextQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedOSWorkflowContext", archivedOSWorkflowContextQueries);
        HashMap connectivityTestTaskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask", connectivityTestTaskQueries);
        HashMap hypervisorQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor", hypervisorQueries);
        HashMap policyQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.Policy", policyQueries);
        HashMap vmBackupRuleQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule", vmBackupRuleQueries);
        // No value put by this class is null, except in the case where slot 1 is empty. On the
        // finished map, a get that returns null therefore means the name was never added, not that
        // it was added without queries.
        HashMap entityOriginableQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.dao.EntityOriginable", entityOriginableQueries);
        HashMap commonEnvironmentWorkflowContextQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CommonEnvironmentWorkflowContext", commonEnvironmentWorkflowContextQueries);
        HashMap scheduleIntervalQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval", scheduleIntervalQueries);
        HashMap importTaskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.tasks.ImportTask", importTaskQueries);
        HashMap storageSnapshotMgmtPolicyQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy", storageSnapshotMgmtPolicyQueries);
        HashMap lockemCursorQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor", lockemCursorQueries);
        HashMap quotaQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.quota.Quota", quotaQueries);
        HashMap backupCleanupTaskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask", backupCleanupTaskQueries);
        HashMap lockemEventQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent", lockemEventQueries);
        HashMap tapeChunkQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.TapeChunk", tapeChunkQueries);
        HashMap cloudGroupQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup", cloudGroupQueries);
        HashMap amazonS3BackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination", amazonS3BackupDestinationQueries);
        HashMap credentialWinRmSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings", credentialWinRmSettingsQueries);
        // Rehashing continues as names build up. 64 buckets become 128 when the 49th entry
        // arrives, 128 become 256 at the 97th, and 256 become 512 at the 193rd. Each rehash moves
        // all existing entries, but lookups return the same results afterwards.
        HashMap abstractEnumQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.core.AbstractEnum", abstractEnumQueries);
        HashMap recoveryPlanPolicyQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy", recoveryPlanPolicyQueries);
        HashMap azureBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination", azureBackupDestinationQueries);
        HashMap licenseSubscriptionQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription", licenseSubscriptionQueries);
        HashMap mailingListQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList", mailingListQueries);
        HashMap oadpSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OadpSettings", oadpSettingsQueries);
        // Every key in this class is a non-null string literal, so HashMap's special handling of a
        // null key is never used. Lookups compare keys with equals and hashCode, not identity, so
        // any equal string finds the entry.
        HashMap snapshotRelatedConditionQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition", snapshotRelatedConditionQueries);
        HashMap certificateSourceHostQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.CertificateSourceHost", certificateSourceHostQueries);
        HashMap storageWorkflowContextDetailsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.dto.workflowexecution.details.StorageWorkflowContextDetails", storageWorkflowContextDetailsQueries);
        HashMap backupLocationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation", backupLocationQueries);
        HashMap hvmAzureSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmAzureSettings", hvmAzureSettingsQueries);
        HashMap backupRuleQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.BackupRule", backupRuleQueries);
        HashMap tapeManagerQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.TapeManager", tapeManagerQueries);
        HashMap projectFilterableQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.ProjectFilterable", projectFilterableQueries);
        HashMap systemNotificationMessageParametersConverterQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationMessageParametersConverter", systemNotificationMessageParametersConverterQueries);
        HashMap archivedBackupFileQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile", archivedBackupFileQueries);
        HashMap scopedInventorySyncTaskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask", scopedInventorySyncTaskQueries);
        // Names from every package go into one flat map with a single level of keys and no
        // grouping by package. Two names that differ only in their package are two separate
        // entries.
        HashMap poolableQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.kernel.poolable.Poolable", poolableQueries);
        HashMap snapshotReversionTaskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask", snapshotReversionTaskQueries);
        HashMap proxmoxSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.ProxmoxSettings", proxmoxSettingsQueries);
        HashMap ispBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination", ispBackupDestinationQueries);
        HashMap backupFileQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.BackupFile", backupFileQueries);
        HashMap dayOfWeekOccurrenceQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.enums.DayOfWeekOccurrence", dayOfWeekOccurrenceQueries);
        HashMap scheduleQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.schedule.Schedule", scheduleQueries);
        HashMap importTapeTaskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask", importTapeTaskQueries);
        HashMap taskFilesQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.TaskFiles", taskFilesQueries);
        HashMap restoredFileQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.RestoredFile", restoredFileQueries);
        HashMap vmwareSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VmwareSettings", vmwareSettingsQueries);
        HashMap hypervisorStorageQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.HypervisorStorage", hypervisorStorageQueries);
        HashMap vStorBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination", vStorBackupDestinationQueries);
        HashMap backupDestinationRelatedConditionQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition", backupDestinationRelatedConditionQueries);
        // Each line pair in the three parts follows one pattern: create an empty inner map, then
        // put it under one name through the outer map. To add a name, add such a pair in any part,
        // as long as it comes before the setNamedQueryMap call at the end of deploy_2.
        HashMap nodeConfigQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig", nodeConfigQueries);
        HashMap impossibleCloudBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination", impossibleCloudBackupDestinationQueries);
        HashMap backupDestinationInitInfoQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestinationInitInfo", backupDestinationInitInfoQueries);
        HashMap integrityCounterEntityQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity", integrityCounterEntityQueries);
        HashMap osWorkflowContextQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.OSWorkflowContext", osWorkflowContextQueries);
        HashMap applicationWorkflowContextQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.ApplicationWorkflowContext", applicationWorkflowContextQueries);
        HashMap amazonS3ClientProxyConfigurationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3ClientProxyConfiguration", amazonS3ClientProxyConfigurationQueries);
        HashMap appBackupPolicyQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy", appBackupPolicyQueries);
        HashMap osBackupPolicyQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy", osBackupPolicyQueries);
        HashMap tapeQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.Tape", tapeQueries);
        HashMap vergeSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VergeSettings", vergeSettingsQueries);
        HashMap securityGroupQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup", securityGroupQueries);
        HashMap vmDiskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.VmDisk", vmDiskQueries);
        HashMap lockemConfigQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig", lockemConfigQueries);
        HashMap ruleQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.Rule", ruleQueries);
        HashMap vmBackupPolicyQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy", vmBackupPolicyQueries);
        HashMap localMetadataBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination", localMetadataBackupDestinationQueries);
        HashMap baseImageQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backup.BaseImage", baseImageQueries);
        HashMap deleteTaskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask", deleteTaskQueries);
        HashMap rhevDcToSdMappingQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhevDcToSdMapping", rhevDcToSdMappingQueries);
        HashMap avamarBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination", avamarBackupDestinationQueries);
        HashMap systemNotificationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification", systemNotificationQueries);
        HashMap lockemResourceQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource", lockemResourceQueries);
        HashMap lockemSeriesQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries", lockemSeriesQueries);
        HashMap ovmSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmSettings", ovmSettingsQueries);
        // Removing a pair drops that name from the map completely. Afterwards, a get with that
        // name returns null rather than an empty map, which is a different result for any code
        // that checks for null.
        HashMap configurableQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.Configurable", configurableQueries);
        HashMap osBackupRuleQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule", osBackupRuleQueries);
        HashMap licenseHistoryQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.license.LicenseHistory", licenseHistoryQueries);
        HashMap swiftBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination", swiftBackupDestinationQueries);
        HashMap lockemResultQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult", lockemResultQueries);
        HashMap restoreJobQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob", restoreJobQueries);
        HashMap tapeLocationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.TapeLocation", tapeLocationQueries);
        HashMap snapshotMgmtPolicyQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy", snapshotMgmtPolicyQueries);
        HashMap appCmdExecConfigQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig", appCmdExecConfigQueries);
        HashMap cloudBackupPolicyQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy", cloudBackupPolicyQueries);
        HashMap exportTaskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.tasks.ExportTask", exportTaskQueries);
        HashMap cloudBackupRuleQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule", cloudBackupRuleQueries);
        HashMap systemNotificationVersionedCodeQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode", systemNotificationVersionedCodeQueries);
        HashMap autoAssignTagQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.AutoAssignTag", autoAssignTagQueries);
        HashMap archivedCloudWorkflowContextQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedCloudWorkflowContext", archivedCloudWorkflowContextQueries);
        // This is the last name added in this part. Once this method returns, all of deploy_1's
        // entries are in the map before deploy_2 begins.
        HashMap networkInterfaceCardQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard", networkInterfaceCardQueries);
    }

    /**
     * Adds the last names through slot 0, then reads slot 0 into a local and passes it to the
     * recorder stored in slot 2. Both slots must already be set, so this part only works after
     * deploy_0. If it ran before deploy_1, it would not throw, but the map would not yet hold
     * deploy_1's names at the moment of the call.
     */
    public void deploy_2(StartupContext context, Object[] state) {
        // Like deploy_1, this part reaches the outer map only through slot 0. It therefore sees
        // every entry added so far, including the one completed from slot 1.
        HashMap allocatedResourceQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.AllocatedResource", allocatedResourceQueries);
        HashMap vmDiskSnapshotQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot", vmDiskSnapshotQueries);
        HashMap rubrikBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination", rubrikBackupDestinationQueries);
        HashMap backupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination", backupDestinationQueries);
        HashMap osAgentQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.os.OSAgent", osAgentQueries);
        HashMap fileSystemBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination", fileSystemBackupDestinationQueries);
        HashMap mountTaskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.tasks.MountTask", mountTaskQueries);
        HashMap networkQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.network.Network", networkQueries);
        HashMap lockemOperationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation", lockemOperationQueries);
        // Another framework name, the entity type that extends the base type listed in deploy_0.
        // Both are ordinary keys here, each with its own empty map, and their being related types
        // does not link their entries in any way.
        HashMap panacheEntityQueries = new HashMap<>();
        ((Map) state[0]).put("io.quarkus.hibernate.orm.panache.PanacheEntity", panacheEntityQueries);
        HashMap nodeBackupDestinationInitInfoQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo", nodeBackupDestinationInitInfoQueries);
        HashMap recoveryPlanRuleQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule", recoveryPlanRuleQueries);
        HashMap vmTagQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.VmTag", vmTagQueries);
        HashMap syncFileQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.SyncFile", syncFileQueries);
        HashMap workflowExecutionQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution", workflowExecutionQueries);
        HashMap myDayOfWeekQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.enums.MyDayOfWeek", myDayOfWeekQueries);
        HashMap exportSettingsEntityQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity", exportSettingsEntityQueries);
        HashMap storagePoolQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool", storagePoolQueries);
        HashMap statusReportingSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.globalsettings.core.model.StatusReportingSettings", statusReportingSettingsQueries);
        HashMap workflowDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination", workflowDestinationQueries);
        // The Task name here and the names under the tasks package earlier are distinct keys
        // because the full strings differ. The map holds them side by side, and nothing in this
        // class relates one entry to another.
        HashMap taskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.Task", taskQueries);
        HashMap autoAssignmentCriterionQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.AutoAssignmentCriterion", autoAssignmentCriterionQueries);
        HashMap authSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.globalsettings.core.model.AuthSettings", authSettingsQueries);
        HashMap archivedRestoreJobQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob", archivedRestoreJobQueries);
        HashMap backupRetentionSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupRetentionSettings", backupRetentionSettingsQueries);
        HashMap notificationPolicyQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy", notificationPolicyQueries);
        HashMap gcsBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination", gcsBackupDestinationQueries);
        HashMap storageProviderQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.StorageProvider", storageProviderQueries);
        HashMap inventorySyncTaskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask", inventorySyncTaskQueries);
        HashMap hvmHypervSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmHypervSettings", hvmHypervSettingsQueries);
        HashMap nodeQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.node.model.Node", nodeQueries);
        HashMap ejectTapeTaskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask", ejectTapeTaskQueries);
        // The outer map ends with one entry per distinct string across the three parts, each
        // mapped to an empty map. Its size is the count of distinct names listed here, with
        // repeats counted once.
        HashMap protectedEntityQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity", protectedEntityQueries);
        HashMap tapeContextQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.TapeContext", tapeContextQueries);
        HashMap quotaRelatedConditionQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition", quotaRelatedConditionQueries);
        HashMap virtualEnvironmentWorkflowContextQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.VirtualEnvironmentWorkflowContext", virtualEnvironmentWorkflowContextQueries);
        HashMap backupDestinationSyncTaskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask", backupDestinationSyncTaskQueries);
        // Keys are matched case-sensitively. A name that differs from a class name only in letter
        // case would be a separate, unrelated entry.
        HashMap monthQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.enums.Month", monthQueries);
        HashMap emailNotificationSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings", emailNotificationSettingsQueries);
        HashMap privilegeContextQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext", privilegeContextQueries);
        HashMap netBackupBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination", netBackupBackupDestinationQueries);
        HashMap originEntityQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.kernel.originentity.OriginEntity", originEntityQueries);
        HashMap featureToggleEntityQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity", featureToggleEntityQueries);
        HashMap lockemNodeQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode", lockemNodeQueries);
        HashMap tapeDriveQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.TapeDrive", tapeDriveQueries);
        HashMap storeTaskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.tasks.StoreTask", storeTaskQueries);
        HashMap filterableQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.kernel.util.Filterable", filterableQueries);
        HashMap backupFileLocationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.BackupFileLocation", backupFileLocationQueries);
        HashMap mountedBackupQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup", mountedBackupQueries);
        HashMap cloudSiteQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite", cloudSiteQueries);
        HashMap nutanixSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.NutanixSettings", nutanixSettingsQueries);
        HashMap generalSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.nodeconfig.GeneralSettings", generalSettingsQueries);
        HashMap storageBackupPolicyQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy", storageBackupPolicyQueries);
        HashMap dataTransferRateQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.DataTransferRate", dataTransferRateQueries);
        HashMap mountedFileQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.MountedFile", mountedFileQueries);
        HashMap commandQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.command.Command", commandQueries);
        HashMap subnetQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.network.Subnet", subnetQueries);
        HashMap backupMetadataEntityQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity", backupMetadataEntityQueries);
        HashMap zfsBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination", zfsBackupDestinationQueries);
        HashMap storageWorkflowContextQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.StorageWorkflowContext", storageWorkflowContextQueries);
        HashMap allocatedResourceNodeIdQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.AllocatedResourceNodeId", allocatedResourceNodeIdQueries);
        HashMap dataProtectorBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination", dataProtectorBackupDestinationQueries);
        HashMap trustedCertificateChainQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain", trustedCertificateChainQueries);
        HashMap remoteWindowsSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.nodeconfig.RemoteWindowsSettings", remoteWindowsSettingsQueries);
        HashMap pureSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings", pureSettingsQueries);
        HashMap rhvSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhvSettings", rhvSettingsQueries);
        HashMap archivedWarningQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.ArchivedWarning", archivedWarningQueries);
        HashMap appUserGroupQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup", appUserGroupQueries);
        HashMap xfsBackupDestinationQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination", xfsBackupDestinationQueries);
        HashMap globalSettingsQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings", globalSettingsQueries);
        HashMap cloudProtectedEntityQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.protectedentity.CloudProtectedEntity", cloudProtectedEntityQueries);
        HashMap protectedEntitySnapshotAssignmentQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment", protectedEntitySnapshotAssignmentQueries);
        // This is the last name added. After its put, the local namedQueryMap is just slot 0 read
        // back, so setNamedQueryMap receives the same outer map object that deploy_0 created and
        // all three parts filled, not a new one built at this point.
        HashMap mountedDiskQueries = new HashMap<>();
        ((Map) state[0]).put("eu.jaldato.pelnovo.api.entity.MountedDisk", mountedDiskQueries);
        Map namedQueryMap = (Map) state[0];
        ((PanacheHibernateRecorder) state[2]).setNamedQueryMap(namedQueryMap);
    }

    /**
     * Sets the size of the shared array. Slots 0, 1 and 2 are used, holding the outer map, the
     * pending inner map and the recorder. A part that wrote slot 3 would throw
     * ArrayIndexOutOfBoundsException unless this size grew with it.
     */
    public Object[] $quarkus$createArray() {
        // A new array is returned on each call, so two runs of deploy never share slots or the
        // objects stored in them.
        return new Object[3];
    }
}
