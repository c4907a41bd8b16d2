/*
 * Builds, at startup, a table that maps each persistent class's fully qualified name to the name
 * of its Hibernate proxy class, which is always the class name followed by "$HibernateProxy".
 * deploy names the running build step, gets one shared Object array and then calls the numbered
 * deploy steps in a fixed order, passing the same context and array to each one. deploy_0 creates
 * the proxies object, the map and the detail holders, and fills the map. It then leaves the map,
 * one holder it has not put into the map, and the proxies object in fixed slots of the shared
 * array. Any step that runs later can reach them only through those slots, so the order of the
 * calls matters.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs as a startup task, so all of its work happens in deploy and in the numbered steps that
 * deploy calls. The class keeps no fields, and the only state passed between steps is the Object
 * array that deploy creates.
 */
public class HibernateOrmProcessor$build1311493863 implements StartupTask {

    /**
     * The context is passed unchanged to every step, and the array is created once here, so an
     * object placed in a slot by one step is the same object that any later step finds there.
     */
    public void deploy(StartupContext context) {
        // The step name is set before any other work, so the context already holds it while
        // deploy_0 through deploy_9 run.
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // deploy_0 writes to indexes 0, 1 and 3, so this array must hold at least four elements. A
        // shorter array would make deploy_0 throw ArrayIndexOutOfBoundsException on its first slot
        // write.
        Object[] os = $quarkus$createArray();
        // deploy_0 must run first in this sequence, because it is the method here that creates the
        // map, the proxies object and the last holder, and places them in the array.
        deploy_0(context, os);
        // The remaining steps run strictly in numeric order on the same thread and share the same
        // array, so moving a call ahead of deploy_0 would let it see only whatever
        // $quarkus$createArray put in slots 0, 1 and 3.
        deploy_1(context, os);
        deploy_2(context, os);
        deploy_3(context, os);
        deploy_4(context, os);
        deploy_5(context, os);
        deploy_6(context, os);
        deploy_7(context, os);
        deploy_8(context, os);
        deploy_9(context, os);
    }

    /**
     * Fills a new map with one entry per persistent class. The key is the class's fully qualified
     * name, and the value is a holder whose class name is that key plus the "$HibernateProxy"
     * suffix. Holders holder through holder73 go into the map, which ends with 74 entries because
     * all 74 keys differ. holder74 gets its class name but is not put into the map here, and it
     * leaves this method only through the array.
     */
    public void deploy_0(StartupContext context, Object[] os) {
        // The proxies object is created with its no-argument constructor, and this method calls
        // nothing on it afterwards. It reaches the rest of the task only as the object stored in
        // the array.
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // Uses the raw HashMap type, so neither keys nor values are type-checked. Every put in
        // this method adds a String key and a ProxyClassDetailsHolder value, and code that reads
        // the map has to cast the values back to that holder type.
        HashMap map = new HashMap();
        // Each entry gets its own holder. If one holder were reused, every setClassName call would
        // overwrite the last one, and all map values would end up showing the final class name.
        PreGeneratedProxies.ProxyClassDetailsHolder holder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The "$" marks the proxy as a nested-style binary class name. The value is the key with
        // "$HibernateProxy" appended, so removing that suffix gives back the exact key on the next
        // line.
        holder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask", holder);
        // Lookups compare the whole string, so the key must be the full package-qualified name. A
        // lookup by the simple name CloudUser alone would find no entry in the HashMap.
        PreGeneratedProxies.ProxyClassDetailsHolder holder1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder1.setClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser", holder1);
        // The same three steps repeat for every class: create a holder, set its class name, then
        // put it under the plain class name. Keeping the key and the value in step is the rule a
        // maintainer must preserve when adding or renaming an entry.
        PreGeneratedProxies.ProxyClassDetailsHolder holder2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder2.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule", holder2);
        // Keys come from several package depths. For example, Application sits one package below
        // the entity root and AppCmdExecConfigParam several levels deeper. Only the complete
        // string matters for the map, not where the class sits in the package tree.
        PreGeneratedProxies.ProxyClassDetailsHolder holder3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder3.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.Application$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.protectedentity.Application", holder3);
        // If a put reused a key that is already present, HashMap would replace the earlier holder,
        // and the map would lose one entry from its count of 74. Every key in this method is
        // distinct, so no entry is replaced.
        PreGeneratedProxies.ProxyClassDetailsHolder holder4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder4.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam", holder4);
        PreGeneratedProxies.ProxyClassDetailsHolder holder5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder5.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition", holder5);
        // A plain top-level entity name follows the same pattern: the key ends in ".TapeLibrary"
        // and the value in ".TapeLibrary$HibernateProxy".
        PreGeneratedProxies.ProxyClassDetailsHolder holder6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder6.setClassName("eu.jaldato.pelnovo.api.entity.TapeLibrary$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.TapeLibrary", holder6);
        PreGeneratedProxies.ProxyClassDetailsHolder holder7 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder7.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorCluster$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.HypervisorCluster", holder7);
        PreGeneratedProxies.ProxyClassDetailsHolder holder8 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder8.setClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole", holder8);
        // The order of the puts has no effect on lookups, because HashMap neither keeps nor uses
        // insertion order. An entry can therefore be moved within this sequence without changing
        // the map's contents.
        PreGeneratedProxies.ProxyClassDetailsHolder holder9 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder9.setClassName("eu.jaldato.pelnovo.api.entity.AppUserSettings$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.AppUserSettings", holder9);
        PreGeneratedProxies.ProxyClassDetailsHolder holder10 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder10.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule", holder10);
        PreGeneratedProxies.ProxyClassDetailsHolder holder11 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder11.setClassName("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask", holder11);
        PreGeneratedProxies.ProxyClassDetailsHolder holder12 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder12.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorManager$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.HypervisorManager", holder12);
        PreGeneratedProxies.ProxyClassDetailsHolder holder13 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder13.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudClientProxyConfiguration$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudClientProxyConfiguration", holder13);
        // Settings, task, rule and backup classes all get entries in exactly the same form.
        // Nothing in this method treats one kind of class differently from another.
        PreGeneratedProxies.ProxyClassDetailsHolder holder14 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder14.setClassName("eu.jaldato.pelnovo.api.backup.core.model.Backup$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.backup.core.model.Backup", holder14);
        PreGeneratedProxies.ProxyClassDetailsHolder holder15 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder15.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmPoolToRepoMapping$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmPoolToRepoMapping", holder15);
        PreGeneratedProxies.ProxyClassDetailsHolder holder16 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder16.setClassName("eu.jaldato.pelnovo.api.entity.uploadfiles.RemoteTransferPaths$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.uploadfiles.RemoteTransferPaths", holder16);
        PreGeneratedProxies.ProxyClassDetailsHolder holder17 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder17.setClassName("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity", holder17);
        // A class whose simple name already ends in "Entity" keeps it. The key ends in
        // ".BackupGroupEntity" and the value in ".BackupGroupEntity$HibernateProxy", with nothing
        // removed before the suffix is added.
        PreGeneratedProxies.ProxyClassDetailsHolder holder18 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder18.setClassName("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity", holder18);
        PreGeneratedProxies.ProxyClassDetailsHolder holder19 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder19.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedTask$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.ArchivedTask", holder19);
        PreGeneratedProxies.ProxyClassDetailsHolder holder20 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder20.setClassName("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination", holder20);
        PreGeneratedProxies.ProxyClassDetailsHolder holder21 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder21.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination", holder21);
        PreGeneratedProxies.ProxyClassDetailsHolder holder22 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder22.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable", holder22);
        PreGeneratedProxies.ProxyClassDetailsHolder holder23 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder23.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.GcpSettings$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.GcpSettings", holder23);
        PreGeneratedProxies.ProxyClassDetailsHolder holder24 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder24.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule", holder24);
        PreGeneratedProxies.ProxyClassDetailsHolder holder25 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder25.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry", holder25);
        PreGeneratedProxies.ProxyClassDetailsHolder holder26 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder26.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution", holder26);
        PreGeneratedProxies.ProxyClassDetailsHolder holder27 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder27.setClassName("eu.jaldato.pelnovo.api.entity.session.RequesterSession$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.session.RequesterSession", holder27);
        PreGeneratedProxies.ProxyClassDetailsHolder holder28 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder28.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.OSAgentSettings$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.nodeconfig.OSAgentSettings", holder28);
        PreGeneratedProxies.ProxyClassDetailsHolder holder29 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder29.setClassName("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask", holder29);
        PreGeneratedProxies.ProxyClassDetailsHolder holder30 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder30.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CloudWorkflowContext$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CloudWorkflowContext", holder30);
        PreGeneratedProxies.ProxyClassDetailsHolder holder31 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder31.setClassName("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings", holder31);
        // Names that differ only by a prefix stay separate keys. SnapshotMgmtRule,
        // StorageSnapshotMgmtRule and VmSnapshotMgmtRule each get their own entry, because the
        // full strings differ.
        PreGeneratedProxies.ProxyClassDetailsHolder holder32 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder32.setClassName("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule", holder32);
        PreGeneratedProxies.ProxyClassDetailsHolder holder33 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder33.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.HvHypervSettings$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.HvHypervSettings", holder33);
        PreGeneratedProxies.ProxyClassDetailsHolder holder34 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder34.setClassName("eu.jaldato.pelnovo.api.entity.policy.BackupPolicy$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.policy.BackupPolicy", holder34);
        PreGeneratedProxies.ProxyClassDetailsHolder holder35 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder35.setClassName("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule", holder35);
        PreGeneratedProxies.ProxyClassDetailsHolder holder36 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder36.setClassName("eu.jaldato.pelnovo.api.entity.credential.Credential$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.credential.Credential", holder36);
        PreGeneratedProxies.ProxyClassDetailsHolder holder37 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder37.setClassName("eu.jaldato.pelnovo.api.entity.quota.QuotaRule$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.quota.QuotaRule", holder37);
        PreGeneratedProxies.ProxyClassDetailsHolder holder38 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder38.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask", holder38);
        PreGeneratedProxies.ProxyClassDetailsHolder holder39 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder39.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule", holder39);
        PreGeneratedProxies.ProxyClassDetailsHolder holder40 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder40.setClassName("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask", holder40);
        PreGeneratedProxies.ProxyClassDetailsHolder holder41 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder41.setClassName("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp", holder41);
        PreGeneratedProxies.ProxyClassDetailsHolder holder42 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder42.setClassName("eu.jaldato.pelnovo.api.entity.Warning$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.Warning", holder42);
        PreGeneratedProxies.ProxyClassDetailsHolder holder43 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder43.setClassName("eu.jaldato.pelnovo.api.access.appuser.AppUser$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.access.appuser.AppUser", holder43);
        PreGeneratedProxies.ProxyClassDetailsHolder holder44 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder44.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement", holder44);
        PreGeneratedProxies.ProxyClassDetailsHolder holder45 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder45.setClassName("eu.jaldato.pelnovo.api.entity.BaseImageCreationConfig$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.BaseImageCreationConfig", holder45);
        PreGeneratedProxies.ProxyClassDetailsHolder holder46 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder46.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings", holder46);
        PreGeneratedProxies.ProxyClassDetailsHolder holder47 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder47.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination", holder47);
        PreGeneratedProxies.ProxyClassDetailsHolder holder48 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder48.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.NetcatSettings$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.nodeconfig.NetcatSettings", holder48);
        PreGeneratedProxies.ProxyClassDetailsHolder holder49 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder49.setClassName("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup", holder49);
        PreGeneratedProxies.ProxyClassDetailsHolder holder50 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder50.setClassName("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork", holder50);
        PreGeneratedProxies.ProxyClassDetailsHolder holder51 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder51.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey", holder51);
        PreGeneratedProxies.ProxyClassDetailsHolder holder52 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder52.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain", holder52);
        PreGeneratedProxies.ProxyClassDetailsHolder holder53 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder53.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPushSetting$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPushSetting", holder53);
        PreGeneratedProxies.ProxyClassDetailsHolder holder54 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder54.setClassName("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest", holder54);
        PreGeneratedProxies.ProxyClassDetailsHolder holder55 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder55.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.LibvirtSettings$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.LibvirtSettings", holder55);
        // This key lies outside the "api" subpackage that most of the other keys share. That still
        // makes no difference, because the key is just the class's full name as a string.
        PreGeneratedProxies.ProxyClassDetailsHolder holder56 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder56.setClassName("eu.jaldato.pelnovo.auditlog.AuditLogEntry$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.auditlog.AuditLogEntry", holder56);
        PreGeneratedProxies.ProxyClassDetailsHolder holder57 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder57.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition", holder57);
        PreGeneratedProxies.ProxyClassDetailsHolder holder58 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder58.setClassName("eu.jaldato.pelnovo.api.entity.FileSystem$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.FileSystem", holder58);
        PreGeneratedProxies.ProxyClassDetailsHolder holder59 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder59.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings", holder59);
        // The base class AbstractEntity gets its own entry, in the same way as its subclasses.
        // Each class in the map is matched only by its own name, not by its superclass.
        PreGeneratedProxies.ProxyClassDetailsHolder holder60 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder60.setClassName("eu.jaldato.pelnovo.api.entity.AbstractEntity$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.AbstractEntity", holder60);
        PreGeneratedProxies.ProxyClassDetailsHolder holder61 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder61.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask", holder61);
        PreGeneratedProxies.ProxyClassDetailsHolder holder62 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder62.setClassName("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask", holder62);
        PreGeneratedProxies.ProxyClassDetailsHolder holder63 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder63.setClassName("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask", holder63);
        PreGeneratedProxies.ProxyClassDetailsHolder holder64 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder64.setClassName("eu.jaldato.pelnovo.api.entity.RestoredNetwork$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.RestoredNetwork", holder64);
        PreGeneratedProxies.ProxyClassDetailsHolder holder65 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder65.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition", holder65);
        // This key comes from the dto package rather than the entity packages. It still follows
        // the key-plus-suffix rule, with a value ending in
        // "RemoteTransferPathsDTO$HibernateProxy".
        PreGeneratedProxies.ProxyClassDetailsHolder holder66 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder66.setClassName("eu.jaldato.pelnovo.api.dto.uploadfiles.RemoteTransferPathsDTO$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.dto.uploadfiles.RemoteTransferPathsDTO", holder66);
        PreGeneratedProxies.ProxyClassDetailsHolder holder67 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder67.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedStorageWorkflowContext$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedStorageWorkflowContext", holder67);
        PreGeneratedProxies.ProxyClassDetailsHolder holder68 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder68.setClassName("eu.jaldato.pelnovo.api.entity.DataCenter$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.DataCenter", holder68);
        PreGeneratedProxies.ProxyClassDetailsHolder holder69 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder69.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination", holder69);
        PreGeneratedProxies.ProxyClassDetailsHolder holder70 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder70.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup", holder70);
        PreGeneratedProxies.ProxyClassDetailsHolder holder71 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder71.setClassName("eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles", holder71);
        PreGeneratedProxies.ProxyClassDetailsHolder holder72 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder72.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient", holder72);
        // holder73 is the last holder put into the map, which brings it to 74 entries: holder
        // through holder73, one for each index from 0 to 73.
        PreGeneratedProxies.ProxyClassDetailsHolder holder73 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder73.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange$HibernateProxy");
        ((Map) map).put("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange", holder73);
        // holder74 gets its class name just like the others, so its value still ends in
        // "VmSnapshotMgmtPolicy$HibernateProxy". It is not put into the map here. Any step that
        // adds it must use the key without the suffix, or it will break the pairing rule the other
        // entries follow.
        PreGeneratedProxies.ProxyClassDetailsHolder holder74 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder74.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy$HibernateProxy");
        // the last holder, the map and the proxies object are passed on to the following deploy steps
        os[0] = map;
        // Slot 1 holds a holder that is not yet in the map, so a later step reading slot 0 alone
        // would not see the VmSnapshotMgmtPolicy entry.
        os[1] = holder74;
        // The proxies object goes to index 3, and this method leaves index 2 untouched. Whatever
        // $quarkus$createArray placed there stays for the later steps.
        os[3] = proxies;
    }

}
