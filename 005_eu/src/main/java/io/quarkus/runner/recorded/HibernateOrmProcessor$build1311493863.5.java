/*
 * Registers entity class names and fixed persistence settings for a Hibernate ORM persistence unit
 * at startup, passing all inputs and outputs through one shared Object array. deploy_4 reads a
 * name Set from slot 4 and a HibernateOrmRecorder from slot 5, adds sixteen entity class names to
 * that set and hands it to the recorder. It then builds a RecordedConfig from literal values, a
 * set of class names filled by 192 add calls, and twelve Hibernate properties, together with a
 * format mapper choice and an ordered list of 63 mapped class names. Results go to slots 6 through
 * 10, and all five writes happen only at the very end, so slots 4 and 5 must be filled before the
 * call and anything reading slots 6 to 10 must run after it.
 */
package io.quarkus.runner.recorded;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion;
import io.quarkus.hibernate.orm.runtime.customized.BuiltinFormatMapperBehaviour;
import io.quarkus.hibernate.orm.runtime.customized.FormatMapperKind;
import io.quarkus.hibernate.orm.runtime.customized.JsonFormatterCustomizationCheck;
import io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy;
import io.quarkus.hibernate.orm.runtime.recording.RecordedConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

// Startup task that builds the Hibernate ORM setup.
public class HibernateOrmProcessor$build1311493863 implements StartupTask {

    // Registers the persistence entity names and the configuration values, then stores the
    // results into the shared value array.
    public void deploy_4(StartupContext context, Object[] values) {
        // Slot 4 must hold a mutable Set: a null slot makes the first add throw
        // NullPointerException, and an unmodifiable set makes it throw
        // UnsupportedOperationException. The array must have at least eleven slots, because slot
        // 10 is written at the end. The cast is unchecked because the code uses raw types, so a
        // wrong element type would only show up wherever the set is later read.
        Set entityClassNames = (Set) values[4];
        // Sixteen names are added, from here down to the AuditLogEntry line. Each one also appears
        // in the larger set built below, but the two sets are separate objects, so adding a name
        // to one does not put it in the other.
        entityClassNames.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult");
        entityClassNames.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan");
        entityClassNames.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries");
        entityClassNames.add("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor");
        entityClassNames.add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey");
        entityClassNames.add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain");
        entityClassNames.add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup");
        entityClassNames.add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup");
        entityClassNames.add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule");
        entityClassNames.add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project");
        entityClassNames.add("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings");
        entityClassNames.add("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity");
        entityClassNames.add("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution");
        entityClassNames.add("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution");
        entityClassNames.add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination");
        // This is the last add before the set goes to enlistPersistenceUnit on slot 5. The
        // recorder therefore receives the set with all sixteen names already in it. Slot 5 must
        // hold a HibernateOrmRecorder, or the cast throws ClassCastException. If that happens, the
        // names have already been added to the caller's set, and none of slots 6 to 10 has been
        // written.
        entityClassNames.add("eu.jaldato.pelnovo.auditlog.AuditLogEntry");
        ((HibernateOrmRecorder) values[5]).enlistPersistenceUnit(entityClassNames);
        // Initial capacity is 1, and nothing is added to this list anywhere in this method. It
        // reaches slot 10 empty.
        ArrayList persistenceUnitClasses = new ArrayList(1);
        // The argument is a non-null literal, so ofNullable always yields a present Optional
        // holding "<default>". It becomes the first RecordedConfig argument, the persistence unit
        // name.
        Optional persistenceUnitNameOpt = Optional.ofNullable("<default>");
        // The build-time database kind, passed second to RecordedConfig. It is the same literal as
        // runtimeDbKindOpt further down, but the two are separate Optional objects and separate
        // constructor parameters.
        Optional dbKind = Optional.ofNullable("mariadb");
        // An empty Optional. The same instance is given both to RecordedConfig (fourth argument)
        // and to slot 9. Optional is immutable, so sharing it cannot let one holder change what
        // the other sees.
        Optional enlistOimOpt = Optional.empty();
        // Raw HashSet of fully qualified class names; it becomes the sixth RecordedConfig
        // argument. A repeated add returns false and leaves the set unchanged. Iteration order
        // follows hashing, not the order of the add calls below, so reordering these lines has no
        // effect on the result.
        HashSet enlistPersistenceUnitClasses = new HashSet();
        // Each following line adds one class name as a plain string. Nothing checks at compile
        // time that the named class exists, so a renamed or moved class must be updated here by
        // hand, character for character.
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.protectedentity.Application");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.TapeLibrary");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.HypervisorCluster");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.AppUserSettings");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.HypervisorManager");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.backup.core.model.Backup");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.ArchivedTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable");
        // Names from the sixteen-name set above also occur in this set, for example here and at
        // the LockemResult and Hypervisor lines. Each set keeps its own copy of each such name.
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.session.RequesterSession");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.credential.Credential");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.Warning");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.access.appuser.AppUser");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest");
        // The package prefixes are not in any sort order. Because this is a HashSet, grouping or
        // sorting these lines changes nothing in the set's contents or its iteration.
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.auditlog.AuditLogEntry");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.FileSystem");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.RestoredNetwork");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.DataCenter");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.protectedentity.Storage");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.TrustedCertificate");
        // Adding a name that is already present would change neither the set nor its size. So the
        // 192 add calls yield at most 192 entries.
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.MountedFileSystem");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.VmFlavor");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.TapeLock");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.StorageVolume");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.Policy");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.ImportTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.quota.Quota");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.TapeChunk");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.CertificateSourceHost");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.BackupRule");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.TapeManager");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.BackupFile");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.schedule.Schedule");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.TaskFiles");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.RestoredFile");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.HypervisorStorage");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.Tape");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.VmDisk");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.Rule");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.license.LicenseHistory");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination");
        // Same string as the first add into the slot 4 set. The two sets are filled independently,
        // and neither is derived from the other.
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.TapeLocation");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.ExportTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.AutoAssignTag");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.AllocatedResource");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.os.OSAgent");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.MountTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.network.Network");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.VmTag");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.SyncFile");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.Task");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.StorageProvider");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.node.model.Node");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.TapeDrive");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.tasks.StoreTask");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.BackupFileLocation");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.DataTransferRate");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.MountedFile");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.command.Command");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.network.Subnet");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.ArchivedWarning");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings");
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment");
        // This is the final add. The set is complete before it is passed to RecordedConfig on the
        // constructor call below.
        enlistPersistenceUnitClasses.add("eu.jaldato.pelnovo.api.entity.MountedDisk");
        // Hibernate dialect class, given by name as a non-null literal, so the Optional is always
        // present. It is passed as the fifth RecordedConfig argument. Being a string, its spelling
        // is not checked by the compiler.
        Optional dialect = Optional.ofNullable("org.hibernate.dialect.MariaDBDialect");
        // A fresh instance is created on every call and handed to RecordedConfig as its tenth
        // argument. Nothing else in this method keeps a reference to it.
        JsonFormatterCustomizationCheck.JacksonJsonFormatterCustomizationCheck jacksonJsonFormatterCustomizationCheck = new JsonFormatterCustomizationCheck.JacksonJsonFormatterCustomizationCheck();
        // Raw HashMap of twelve Hibernate property names to string values; it becomes the last
        // RecordedConfig argument. Every value is a string, including the booleans, so Hibernate
        // parses them. A typo in a key does not fail compilation.
        HashMap persistenceUnitProperties = new HashMap();
        // Asks Hibernate to look for both annotated classes and hbm mapping files when detecting
        // mappings.
        persistenceUnitProperties.put("hibernate.archive.autodetection", "class, hbm");
        // Lets lazy associations load after the owning session's transaction has ended, with
        // Hibernate opening a temporary session for each such load instead of throwing
        // LazyInitializationException.
        persistenceUnitProperties.put("hibernate.enable_lazy_load_no_trans", "true");
        // Names the Hibernate JtaPlatform implementation class to use. Like the dialect, it is a
        // class name string that is resolved only at runtime.
        persistenceUnitProperties.put("hibernate.transaction.jta.platform", "org.hibernate.service.jta.platform.internal.SunOneJtaPlatform");
        // A Jakarta Persistence shared cache mode: with DISABLE_SELECTIVE, every entity goes into
        // the second-level cache unless it is explicitly marked as not cacheable.
        persistenceUnitProperties.put("jakarta.persistence.sharedCache.mode", "DISABLE_SELECTIVE");
        // With the JCache region factory, "create" makes a cache region that has no explicit
        // configuration get created on demand, rather than causing a startup failure.
        persistenceUnitProperties.put("hibernate.javax.cache.missing_cache_strategy", "create");
        // Enables the query result cache, which works on top of the second-level cache regions set
        // up by the region factory and provider entries.
        persistenceUnitProperties.put("hibernate.cache.use_query_cache", "true");
        // Selects Hibernate's JCache (JSR-107) region factory for the second-level cache. The
        // provider entry below decides which JCache implementation backs it.
        persistenceUnitProperties.put("hibernate.cache.region.factory_class", "org.hibernate.cache.jcache.JCacheRegionFactory");
        // Allows JDBC batching for updates and deletes of versioned entities. Batch results must
        // then report row counts for Hibernate's optimistic lock checks.
        persistenceUnitProperties.put("hibernate.jdbc.batch_versioned_data", "true");
        // Sorts pending updates by entity type and identifier before flushing, so statements for
        // the same table sit next to each other and can be batched.
        persistenceUnitProperties.put("hibernate.order_updates", "true");
        // The JCache CachingProvider class the region factory loads. It must be on the classpath
        // when the session factory starts.
        persistenceUnitProperties.put("hibernate.javax.cache.provider", "org.ehcache.jsr107.EhcacheCachingProvider");
        // Native query results for date and time columns come back as the JDBC java.sql types
        // instead of being converted to java.time types.
        persistenceUnitProperties.put("hibernate.query.native.prefer_jdbc_datetime_types", "true");
        // Groups pending inserts by entity type before flushing, so more of them can share one
        // JDBC batch.
        persistenceUnitProperties.put("hibernate.order_inserts", "true");
        // The runtime database kind, passed third to RecordedConfig, directly after the build-time
        // kind from dbKind. Both are raw Optionals, so if the two arguments were swapped the code
        // would still compile.
        Optional runtimeDbKindOpt = Optional.ofNullable("mariadb");
        // Enum.valueOf needs the exact, case-sensitive constant name. An unknown name throws
        // IllegalArgumentException at this point, before RecordedConfig is built and before any of
        // slots 6 to 10 is written.
        MultiTenancyStrategy multiTenancyStrategy = MultiTenancyStrategy.valueOf("NONE");
        // Same valueOf rule: if the LATEST constant is renamed, this line fails when startup runs,
        // not when the code is compiled.
        DatabaseOrmCompatibilityVersion compatibilityVersion = DatabaseOrmCompatibilityVersion.valueOf("LATEST");
        // Same valueOf rule. The resulting constant goes to RecordedConfig as its ninth argument.
        BuiltinFormatMapperBehaviour formatMapperBehaviour = BuiltinFormatMapperBehaviour.valueOf("FAIL");
        // The eleven arguments are positional, and several are raw Optionals of the same static
        // type, so only their order tells them apart: unit name, build kind, runtime kind, the
        // empty Optional, dialect, class set, tenancy, compatibility, format behaviour, the check
        // object, and the properties.
        RecordedConfig recordedConfig = new RecordedConfig(persistenceUnitNameOpt, dbKind, runtimeDbKindOpt, enlistOimOpt, dialect, enlistPersistenceUnitClasses, multiTenancyStrategy, compatibilityVersion, formatMapperBehaviour, jacksonJsonFormatterCustomizationCheck, persistenceUnitProperties);
        // The result of valueOf is never null, so this Optional is always present. It is stored in
        // slot 8 and is not part of RecordedConfig.
        Optional formatMapperKind = Optional.ofNullable(FormatMapperKind.valueOf("JACKSON"));
        // The constructor argument only sets the size of the initial backing array. The list holds
        // exactly the 63 names added below and keeps them in insertion order.
        ArrayList mappedClasses = new ArrayList(271);
        // The names are added in ascending String order; for example, AutoAssignTag comes before
        // AutoAssignmentCriterion because uppercase letters sort before lowercase ones. Since
        // ArrayList keeps insertion order, anyone reading slot 6 sees the names in this order.
        mappedClasses.add("eu.jaldato.pelnovo.api.access.appuser.AppUser");
        mappedClasses.add("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup");
        mappedClasses.add("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole");
        mappedClasses.add("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext");
        mappedClasses.add("eu.jaldato.pelnovo.api.backup.core.model.Backup");
        mappedClasses.add("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity");
        // Not every name in this list also appears in the 192-call set. This entry, the two that
        // follow the dao and dto prefixes, and AbstractEntity are examples. The list and the set
        // are filled independently.
        mappedClasses.add("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataConverter");
        mappedClasses.add("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity");
        mappedClasses.add("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup");
        mappedClasses.add("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity");
        mappedClasses.add("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination");
        mappedClasses.add("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination");
        mappedClasses.add("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination");
        mappedClasses.add("eu.jaldato.pelnovo.api.dao.EntityOriginable");
        mappedClasses.add("eu.jaldato.pelnovo.api.dto.uploadfiles.RemoteTransferPathsDTO");
        mappedClasses.add("eu.jaldato.pelnovo.api.dto.workflowexecution.details.StorageWorkflowContextDetails");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.AbstractEntity");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.AllocatedResource");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.AllocatedResourceNodeId");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.AppUserSettings");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.ArchivedTask");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.ArchivedWarning");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.AutoAssignTag");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.AutoAssignmentCriterion");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.BackupFile");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.BackupFileLocation");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.BaseImageCreationConfig");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.CertificateSourceHost");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.ColumnEncryption");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.DataCenter");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.DataTransferRate");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.FileSystem");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.HypervisorCluster");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.HypervisorManager");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.HypervisorStorage");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.MountedDisk");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.MountedFile");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.MountedFileSystem");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.ProjectFilterable");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.RestoredFile");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.RestoredNetwork");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.StorageProvider");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.StorageVolume");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.SyncFile");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.Tape");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.TapeChunk");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.TapeDrive");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.TapeLibrary");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.TapeLocation");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.TapeLock");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.TapeManager");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.Task");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.TaskFiles");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.TrustedCertificate");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.VmDisk");
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot");
        // This is the last of the 63 entries. The list is complete before it is published in slot
        // 6.
        mappedClasses.add("eu.jaldato.pelnovo.api.entity.VmFlavor");
        // All five output slots are written only after every step above has succeeded. A failure
        // earlier in the method therefore leaves slots 6 to 10 as they were before the call.
        values[6] = mappedClasses;
        // Stores the RecordedConfig that holds the class-name set, the properties map and the
        // literal settings. Whatever reads slot 7 receives this object.
        values[7] = recordedConfig;
        // Stores the format mapper Optional. Because it is always present here, readers of slot 8
        // always find JACKSON in it.
        values[8] = formatMapperKind;
        // Stores the same empty Optional instance that was given to RecordedConfig as its fourth
        // argument.
        values[9] = enlistOimOpt;
        // Stores the list created near the start of the method, which is still empty because
        // nothing in the method adds to it.
        values[10] = persistenceUnitClasses;
    }
}
