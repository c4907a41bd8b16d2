/*
 * Fills a map that arrives as the first element of the parameters array. Each key is a class's
 * fully qualified name, and each value is a PreGeneratedProxies.ProxyClassDetailsHolder whose
 * class name is that class's Hibernate proxy name. deploy_2 does all the work in one straight
 * pass: create a holder, set its name, then put it under the matching key, once per class. Nothing
 * is returned; results reach the caller only through the map and the array it passed in. The last
 * step places a holder with no class name set into the third array slot.
 */
package io.quarkus.runner.recorded;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import java.util.Map;

/**
 * Implements the StartupTask contract. The shown method reads and writes no fields of this class;
 * all shared state lives in the caller's parameters array and the map in its first slot. Calling
 * deploy_2 twice with the same map puts the same keys again, and each call stores fresh holder
 * objects.
 */
public class HibernateOrmProcessor$build1311493863 implements StartupTask {

    /**
     * Preconditions: parameters must be non-null and hold at least three elements, or the first
     * access or the final store throws. Slot 0 must hold a Map that accepts puts, or the cast
     * throws ClassCastException and an unmodifiable map throws on put. Because of the raw cast,
     * nothing checks key or value types when the code is compiled. Slot 1 is neither read nor
     * written here.
     */
    public void deploy_2(StartupContext context, Object[] parameters) {
        // Each holder object belongs to exactly one key. The variable is reused only as a name,
        // and a new object is assigned to it before every pair.
        PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The rule for every pair below: the value's class name is the key's class name with
        // "$HibernateProxy" appended. For example, key "eu.jaldato.pelnovo.api.entity.Tape" maps
        // to "eu.jaldato.pelnovo.api.entity.Tape$HibernateProxy". Names are plain strings, so a
        // typo or a renamed class compiles without complaint and only shows up as a wrong or
        // absent entry.
        holder.setClassName("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity", holder);
        // A fresh holder is needed here because the map keeps a reference to the object, not a
        // copy of its name. If this line were dropped, the next setClassName would rename the
        // holder already stored under the IntegrityCounterEntity key. That key would then report
        // OSWorkflowContext$HibernateProxy, and every later reuse would spread the last name to
        // all keys.
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // setClassName runs before put, so a holder is complete by the time it can be reached
        // through the map. Swapping the two lines would still store the same reference, but for a
        // moment the map would expose a holder with no name.
        holder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.OSWorkflowContext$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.OSWorkflowContext", holder);
        // OSWorkflowContext and ApplicationWorkflowContext sit in the same package. The suffix is
        // appended to the whole qualified name, so each proxy name keeps its class's package. For
        // example, "...protectedentity.ApplicationWorkflowContext" maps to
        // "...protectedentity.ApplicationWorkflowContext$HibernateProxy".
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.ApplicationWorkflowContext$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.ApplicationWorkflowContext", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3ClientProxyConfiguration$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3ClientProxyConfiguration", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Each policy class gets its own pair: AppBackupPolicy, OSBackupPolicy, VmBackupPolicy,
        // CloudBackupPolicy and SnapshotMgmtPolicy. No entry covers a whole package or a name
        // prefix, so adding a policy class means adding both strings for it here.
        holder.setClassName("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.Tape$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.Tape", holder);
        // As a worked length check, "$HibernateProxy" is 15 characters: one dollar sign, nine for
        // Hibernate and five for Proxy. So each value string in this method is exactly 15
        // characters longer than its key, however deep the package. This long SecurityGroup key is
        // no exception.
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VergeSettings$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VergeSettings", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // VmDisk and VmDiskSnapshot, which is added further down, are separate keys. One being a
        // prefix of the other does not matter, because put matches whole key strings and not
        // starts of names.
        holder.setClassName("eu.jaldato.pelnovo.api.entity.VmDisk$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.VmDisk", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The five Lockem* classes (Config, Resource, Series, Result, Operation) are spread
        // through the method instead of grouped. Position has no effect on what the map returns
        // for a key, so entries can be reordered freely as long as no key appears twice.
        holder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.policy.Rule$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.policy.Rule", holder);
        // Under the Map.put contract, a second put with an existing key replaces the earlier
        // value. If a class were ever listed twice, only its later holder would remain, and no
        // error would be raised.
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy", holder);
        // This LocalMetadataBackupDestination key lives in a backupdestination.metadata package,
        // not under the entity.backupdestination package used by the other destination entries.
        // The key must carry the class's exact package, or it simply will not match.
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // DeleteTask is the first of several classes in the entity.tasks package. Each one is
        // listed explicitly, along with the plain Task class in the parent entity package.
        holder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.backup.BaseImage$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.backup.BaseImage", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // RhevDcToSdMapping sits with the hypervisor-manager settings classes such as
        // VergeSettings, OvmSettings and HvmHypervSettings. Each is listed separately, and their
        // order relative to each other is irrelevant.
        holder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhevDcToSdMapping$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhevDcToSdMapping", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmSettings$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmSettings", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // OSBackupRule, CloudBackupRule and RecoveryPlanRule get entries apart from the Rule entry
        // above. A key names one exact class, so listing Rule does not produce entries for any
        // other class.
        holder.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseHistory$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.license.LicenseHistory", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // RestoreJob here and ArchivedRestoreJob further down sit in different packages and have
        // different simple names. They are two independent keys that can both be present in the
        // map.
        holder.setClassName("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.TapeLocation$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.TapeLocation", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ExportTask$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.tasks.ExportTask", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // SystemNotificationVersionedCode and SystemNotification share a package and a name start,
        // yet they are distinct keys. Each holder names its own proxy, for example
        // "...entity.SystemNotificationVersionedCode$HibernateProxy" for this key.
        holder.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.AutoAssignTag$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.AutoAssignTag", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The archived subpackage makes this key differ from any non-archived workflow context.
        // Renaming or moving the class means changing both string literals together, because they
        // are never derived from each other at run time.
        holder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedCloudWorkflowContext$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedCloudWorkflowContext", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResource$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.AllocatedResource", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // BackupDestination has its own entry, alongside the specific destination classes listed
        // around it. Listing it does not stand in for those classes; each one still has its own
        // key.
        holder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.os.OSAgent$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.os.OSAgent", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.MountTask$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.tasks.MountTask", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Network and NetworkInterfaceCard, which is added above, share the network package. Each
        // still needs its own explicit pair.
        holder.setClassName("eu.jaldato.pelnovo.api.entity.network.Network$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.network.Network", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // This is the one key outside the eu.jaldato package. It follows the same
        // entity-name-plus-suffix rule as the application entities.
        holder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy");
        ((Map) parameters[0]).put("io.quarkus.hibernate.orm.panache.PanacheEntity", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The pattern resumes after the one non-application key above. A holder is created, named
        // with the key plus the 15-character suffix, and stored, exactly as before.
        holder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.VmTag$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.VmTag", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.SyncFile$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.SyncFile", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // WorkflowExecution lives one package above the protectedentity workflow context classes.
        // The key spells out that shorter package, so the proxy name does too.
        holder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.StatusReportingSettings$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.globalsettings.core.model.StatusReportingSettings", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // This plain Task key is in the entity package, one level above the entity.tasks classes.
        // It is a distinct string from keys such as "...entity.tasks.DeleteTask", so both kinds of
        // entries live side by side.
        holder.setClassName("eu.jaldato.pelnovo.api.entity.Task$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.Task", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.AuthSettings$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.globalsettings.core.model.AuthSettings", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupRetentionSettings$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupRetentionSettings", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.StorageProvider$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.StorageProvider", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Node sits in a node.model package, outside the entity package tree. The key is still
        // just the fully qualified name, so the package depth has no effect on the rule.
        holder.setClassName("eu.jaldato.pelnovo.api.node.model.Node$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.node.model.Node", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmHypervSettings$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmHypervSettings", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // ProtectedEntity gets its own pair, separate from the protectedentity workflow context
        // classes. Those share a package segment name but not a full package or class name.
        holder.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.TapeContext$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.TapeContext", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.VirtualEnvironmentWorkflowContext$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.VirtualEnvironmentWorkflowContext", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder.setClassName("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // PrivilegeContext has the deepest package among the access classes. The value is still
        // the key plus "$HibernateProxy", with no shortening anywhere in the name.
        holder.setClassName("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext", holder);
        holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // This is the last map entry. Any class added after it must follow the same three steps: a
        // new holder, setClassName, then put into parameters[0].
        holder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination$HibernateProxy");
        ((Map) parameters[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination", holder);
        // This replaces whatever the caller had in the third slot with a new holder. No
        // setClassName call is made on it, so it carries only what the holder's constructor
        // leaves. This store needs the array length to be at least three. It runs only after every
        // map entry has been put, so an exception during the puts leaves the slot unchanged.
        parameters[2] = new PreGeneratedProxies.ProxyClassDetailsHolder();
    }
}
