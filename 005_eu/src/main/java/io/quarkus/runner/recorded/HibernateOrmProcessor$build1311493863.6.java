/*
 * Sets up the default Hibernate ORM persistence unit under Quarkus. It fills a caller-supplied
 * list with fully qualified class names and collects fixed Hibernate and Jakarta Persistence
 * settings into a Properties object. It wraps both in a JTA persistence unit descriptor, then
 * combines that descriptor with a recorded configuration and two Optionals into a persistence unit
 * definition. It also builds a scanner and a set of class descriptors, each marked as a model
 * class. All input and output goes through the shared parameters array: slots 6 to 10 are read
 * before slots 11, 14 and 16 are written, so earlier tasks must fill the first group and later
 * readers must run after this method.
 */
package io.quarkus.runner.recorded;

/**
 * The class is a Quarkus StartupTask with no fields, so every object it builds comes from or
 * returns to the arguments of the call. Calling the method twice on the same parameters array
 * would add the class names and the definition again to the lists already stored in slots 6 and
 * 10, and would replace the objects in slots 11, 14 and 16.
 */
public class HibernateOrmProcessor$build1311493863 implements io.quarkus.runtime.StartupTask {

    // Registers the default persistence unit and its scanned model classes in the shared startup parameters.
    public void deploy_5(io.quarkus.runtime.StartupContext context, java.lang.Object[] parameters) {
        // Slot 6 must hold a mutable java.util.List. Any other type fails this cast with
        // ClassCastException, a null fails on the first add with NullPointerException, and an
        // unmodifiable list throws UnsupportedOperationException. Names are appended in place, so
        // the object in slot 6 itself gains every entry. The list is filled completely before it
        // is passed to the descriptor below, so the descriptor receives the full set of names
        // whether it keeps the reference or reads it once.
        java.util.List managedClassAndPackageNames = (java.util.List) parameters[6];
        ((java.util.Collection) managedClassAndPackageNames).add("eu.jaldato.pelnovo.api.entity.VmTag");
        ((java.util.Collection) managedClassAndPackageNames).add("eu.jaldato.pelnovo.api.entity.Warning");
        ((java.util.Collection) managedClassAndPackageNames).add("eu.jaldato.pelnovo.api.entity.backup.BaseImage");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3ClientProxyConfiguration");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestinationInitInfo");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.BackupRetentionSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.Configurable");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudClientProxyConfiguration");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.command.Command");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.credential.Credential");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.enums.CloudServiceProviderSettingsKey");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.enums.DayOfWeekOccurrence");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.enums.Month");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.enums.MyDayOfWeek");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.enums.ProxyAuthenticationMethod");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.GcpSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmAzureSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmHypervSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OadpSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OpenStackSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmPoolToRepoMapping");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhevDcToSdMapping");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhvSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VergeSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VmwareSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisorsettings.CitrixSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisorsettings.HvHypervSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisorsettings.LibvirtSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisorsettings.NutanixSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.hypervisorsettings.ProxmoxSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.license.LicenseHistory");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.network.Network");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.network.Subnet");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.nodeconfig.CloudAgentSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.nodeconfig.GeneralSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.nodeconfig.NetcatSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.nodeconfig.OSAgentSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.nodeconfig.RemoteWindowsSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPushSetting");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.os.OSAgent");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.BackupPolicy");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.BackupRule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.Policy");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.Rule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.protectedentity.Application");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.protectedentity.CloudProtectedEntity");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.protectedentity.OSProtectedEntity");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.protectedentity.Storage");
        ((java.util.Collection) managedClassAndPackageNames).add("eu.jaldato.pelnovo.api.entity.quota.Quota");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.quota.QuotaRule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.schedule.Schedule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.session.RequesterSession");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.ExportTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.ImportTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.MountTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.StoreTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.uploadfiles.RemoteTransferPaths");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.globalsettings.core.model.AuthSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.globalsettings.core.model.StatusReportingSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.globalsettings.core.model.UiSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.kernel.originentity.OriginEntity");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.kernel.poolable.Poolable");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.kernel.util.Filterable");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.node.model.Node");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationMessageParametersConverter");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationProvider");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroupId");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.ApplicationWorkflowContext");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CloudWorkflowContext");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CommonEnvironmentWorkflowContext");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.OSWorkflowContext");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.StorageWorkflowContext");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.TapeContext");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.VirtualEnvironmentWorkflowContext");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedCloudWorkflowContext");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedOSWorkflowContext");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedStorageWorkflowContext");
        ((java.util.Collection) managedClassAndPackageNames)
                .add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedVirtualEnvironmentWorkflowContext");
        ((java.util.Collection) managedClassAndPackageNames).add("eu.jaldato.pelnovo.auditlog.AuditLogEntry");
        ((java.util.Collection) managedClassAndPackageNames).add("eu.jaldato.pelnovo.core.AbstractEnum");
        ((java.util.Collection) managedClassAndPackageNames).add("eu.jaldato.pelnovo.core.rbac.Privilege");
        // Properties extends Hashtable, so a null key or value throws NullPointerException; every
        // value put here is non-null. Entries are stored through Map.put, not setProperty, so
        // Boolean false and the enum constants below can sit beside the strings.
        // Properties.getProperty returns null for entries that are not Strings, so code reading
        // those entries must use get. The first block sets the dialect and a JDBC fetch size of
        // 500 rows, turns off the query cache, and caps the query plan cache at 2048 entries.
        java.util.Properties properties = new java.util.Properties();
        ((java.util.Map) properties).put("hibernate.order_by.default_null_ordering", "none");
        ((java.util.Map) properties).put("jakarta.persistence.validation.mode", "AUTO");
        ((java.util.Map) properties).put("hibernate.dialect", "org.hibernate.dialect.MariaDBDialect");
        ((java.util.Map) properties).put("hibernate.jdbc.fetch_size", "500");
        ((java.util.Map) properties).put("hibernate.cache.use_query_cache", false);
        ((java.util.Map) properties).put("hibernate.hbm2ddl.charset_name", "UTF-8");
        ((java.util.Map) properties).put("hibernate.query.plan_cache_max_size", "2048");
        // Enum.valueOf resolves the constant by its exact name, so a misspelling would throw
        // IllegalArgumentException when this task runs, not at compile time. NONE tells Hibernate
        // not to act when a database sequence's increment differs from a mapping's allocation
        // size. The entries that follow turn off second-level and reference caching and skip the
        // default import script. They also enable IN-clause padding, which rounds the number of
        // bound parameters up to the next power of two, so 5 values are bound as 8 and 9 as 16,
        // letting lists of similar size share one query plan.
        org.hibernate.id.SequenceMismatchStrategy sequenceMismatchStrategy = org.hibernate.id.SequenceMismatchStrategy
                .valueOf("NONE");
        ((java.util.Map) properties).put("hibernate.id.sequence.increment_size_mismatch_strategy",
                sequenceMismatchStrategy);
        ((java.util.Map) properties).put("hibernate.cache.use_reference_entries", false);
        ((java.util.Map) properties).put("hibernate.cache.use_second_level_cache", false);
        ((java.util.Map) properties).put("hibernate.hbm2ddl.skip_default_import_file", "true");
        ((java.util.Map) properties).put("hibernate.query.in_clause_parameter_padding", "true");
        // SharedCacheMode NONE agrees with use_second_level_cache false above, so no entity is
        // cached whatever its annotations say. The next settings honor explicit discriminator
        // columns on joined inheritance and pick the pooled-lo id optimizer. They limit outer-join
        // fetch depth to 1, declare database version 10.6, and apply pagination in memory instead
        // of failing when a query both paginates and fetches a collection. They also batch lazy
        // loads by up to 500 keys and group JDBC statements in batches of 30, so 70 like inserts
        // go out as 30, 30 and 10.
        jakarta.persistence.SharedCacheMode sharedCacheMode = jakarta.persistence.SharedCacheMode
                .valueOf("NONE");
        ((java.util.Map) properties).put("jakarta.persistence.sharedCache.mode", sharedCacheMode);
        ((java.util.Map) properties).put("hibernate.discriminator.ignore_explicit_for_joined", "false");
        ((java.util.Map) properties).put("hibernate.id.optimizer.pooled.preferred", "pooled-lo");
        ((java.util.Map) properties).put("hibernate.max_fetch_depth", "1");
        ((java.util.Map) properties).put("jakarta.persistence.database-product-version", "10.6");
        ((java.util.Map) properties).put("hibernate.query.fail_on_pagination_over_collection_fetch", "false");
        ((java.util.Map) properties).put("hibernate.default_batch_fetch_size", "500");
        ((java.util.Map) properties).put("hibernate.jdbc.batch_size", "30");
        // A new helper is created on each call and reaches other code only through the descriptor
        // constructed below; nothing is configured on it here.
        io.quarkus.hibernate.orm.runtime.HibernateOrmPersistenceUnitProviderHelper helper = new io.quarkus.hibernate.orm.runtime.HibernateOrmPersistenceUnitProviderHelper();
        // JTA means transactions for this unit are run by the JTA transaction manager and not
        // through resource-local EntityTransaction objects. The name is resolved with valueOf, so
        // an unknown name fails with IllegalArgumentException when the task runs.
        jakarta.persistence.PersistenceUnitTransactionType transactionType = jakarta.persistence.PersistenceUnitTransactionType
                .valueOf("JTA");
        // "<default>" is the unit's name. The list and the properties are passed as the same
        // objects filled above. The null and false arguments are positional, and swapping two of
        // them still compiles, so check the constructor's parameter order when editing this call.
        // The descriptor must be built after both the list and the properties are complete,
        // because it is the only object that carries them into the definition.
        io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor descriptor = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor(
                "<default>", helper, null, false, transactionType, null, null,
                managedClassAndPackageNames, properties, false);
        // Slot 7 must hold a RecordedConfig or null. A null passes this cast and reaches the
        // definition unchecked, while an object of another type throws ClassCastException here.
        io.quarkus.hibernate.orm.runtime.recording.RecordedConfig recordedConfig = (io.quarkus.hibernate.orm.runtime.recording.RecordedConfig) parameters[7];
        // Collections.emptyList returns an immutable list. Any attempt by the definition or later
        // code to add to this list or the second one below throws UnsupportedOperationException,
        // so this unit always starts with those two positions empty.
        java.util.List firstEmptyList = java.util.Collections.emptyList();
        // Slots 8 and 9 are cast to Optional and passed on without inspection. If a slot holds
        // null in place of Optional.empty(), the cast succeeds and the definition receives null.
        java.util.Optional firstOptional = (java.util.Optional) parameters[8];
        java.util.Optional secondOptional = (java.util.Optional) parameters[9];
        java.util.List secondEmptyList = java.util.Collections.emptyList();
        // The definition wraps the finished descriptor together with the recorded config, the two
        // immutable empty lists and the two Optionals. The literal false and true are positional
        // flags, so changing their order changes behavior without any compile error.
        io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition definition = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition(
                descriptor, recordedConfig, firstEmptyList, false, true, firstOptional,
                secondOptional, secondEmptyList);
        // Slot 10 must hold a mutable List, under the same cast, null and unmodifiable rules as
        // slot 6. The definition is appended after any entries already there. The same list object
        // is stored in slot 16 at the end, so readers of either slot see this definition.
        java.util.List resultList = (java.util.List) parameters[10];
        ((java.util.Collection) resultList).add(definition);
        // The scanner is built with no arguments and is not linked here to the class descriptors
        // below. It reaches other code only through slot 14.
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner scanner = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner();
        // A HashSet does not keep insertion order, so code reading slot 11 must not depend on the
        // order in which descriptors are added here. Whether two descriptors with the same name
        // would collapse into one entry depends on ClassDescriptorImpl's equals and hashCode.
        java.util.HashSet classDescriptors = new java.util.HashSet<>();
        // Each descriptor goes through four steps: create, set category, set name, add to the set.
        // MODEL is the Hibernate scan category for mapped model classes, as distinct from
        // converters and other classes. Like the enums above, it is resolved by name at run time.
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl policyDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        policyDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                .valueOf("MODEL"));
        // The name string matches an entry added to the managed-name list above, so both
        // collections refer to the same class by the same fully qualified name.
        policyDescriptor.setName("eu.jaldato.pelnovo.api.entity.policy.Policy");
        ((java.util.Collection) classDescriptors).add(policyDescriptor);
        // A descriptor that is created but never added to the set does not reach slot 11. A new
        // model class therefore needs all four steps, not just construction and naming.
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl lockemScanDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        lockemScanDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                .valueOf("MODEL"));
        // setName receives a plain string that is not checked against the classpath here. A typo
        // shows up only when some later code tries to resolve the name.
        lockemScanDescriptor.setName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan");
        ((java.util.Collection) classDescriptors).add(lockemScanDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl licenseAgreementDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        licenseAgreementDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                .valueOf("MODEL"));
        licenseAgreementDescriptor
                .setName("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement");
        ((java.util.Collection) classDescriptors).add(licenseAgreementDescriptor);
        // Each descriptor is a separate instance. If one instance were renamed and added again,
        // the set would still hold a single reference, and that reference would carry only the
        // last name, because the set stores the object and not a snapshot of it.
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl nodeConfigDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        nodeConfigDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                .valueOf("MODEL"));
        nodeConfigDescriptor
                .setName("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig");
        ((java.util.Collection) classDescriptors).add(nodeConfigDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl vmFlavorDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        vmFlavorDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                .valueOf("MODEL"));
        vmFlavorDescriptor.setName("eu.jaldato.pelnovo.api.entity.VmFlavor");
        ((java.util.Collection) classDescriptors).add(vmFlavorDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl azureBackupDestinationDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        azureBackupDestinationDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                .valueOf("MODEL"));
        azureBackupDestinationDescriptor
                .setName("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination");
        ((java.util.Collection) classDescriptors).add(azureBackupDestinationDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl commandDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        commandDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                .valueOf("MODEL"));
        commandDescriptor
                .setName("eu.jaldato.pelnovo.api.entity.command.Command");
        ((java.util.Collection) classDescriptors).add(commandDescriptor);
        // Every descriptor in this method is given the MODEL category; none is marked as a
        // converter or other class, so all of them are offered to Hibernate as mapped model
        // candidates.
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl mailingListDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        mailingListDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                .valueOf("MODEL"));
        mailingListDescriptor
                .setName("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList");
        ((java.util.Collection) classDescriptors).add(mailingListDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl nodeDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        nodeDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                .valueOf("MODEL"));
        nodeDescriptor
                .setName("eu.jaldato.pelnovo.api.node.model.Node");
        ((java.util.Collection) classDescriptors).add(nodeDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl workflowExecutionDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        workflowExecutionDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                .valueOf("MODEL"));
        workflowExecutionDescriptor
                .setName("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution");
        ((java.util.Collection) classDescriptors).add(workflowExecutionDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl certificateSourceHostDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        certificateSourceHostDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                .valueOf("MODEL"));
        certificateSourceHostDescriptor
                .setName("eu.jaldato.pelnovo.api.entity.CertificateSourceHost");
        ((java.util.Collection) classDescriptors).add(certificateSourceHostDescriptor);
        // This is the last descriptor. After this add the set holds every scan entry this method
        // produces, and it is published unchanged in the next step.
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl storageSnapshotMgmtPolicyDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        storageSnapshotMgmtPolicyDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization
                .valueOf("MODEL"));
        storageSnapshotMgmtPolicyDescriptor
                .setName("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy");
        ((java.util.Collection) classDescriptors).add(storageSnapshotMgmtPolicyDescriptor);
        // Slot 11 receives the newly built set. The assignment replaces whatever the slot held
        // before; nothing is merged with earlier contents.
        parameters[11] = classDescriptors;
        // Slot 14 receives the scanner created above, a fresh instance on each call, replacing any
        // earlier value in that slot.
        parameters[14] = scanner;
        // Slot 16 is given the same list object read from slot 10, not a copy, so later changes
        // made through either slot are visible through the other.
        parameters[16] = resultList;
    }
}
