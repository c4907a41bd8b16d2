/*
 * Builds the table that tells Hibernate ORM which proxy class belongs to each entity class, then
 * starts all persistence units, as one startup task. deploy runs deploy_0 to deploy_3 in a fixed
 * order, and those four methods pass their work along through one five-slot Object array. Slot 1
 * holds the map from entity class name to a holder naming its proxy class, slot 3 the
 * PreGeneratedProxies object that later receives the map, and slot 4 the runtime configuration
 * mapping read under the quarkus.hibernate-orm prefix. Slots 0 and 2 each carry one holder whose
 * put into the map happens in the following method. Only deploy_3, after the last entry is added,
 * hands the map to PreGeneratedProxies, builds a HibernateOrmRecorder from it and the
 * configuration, and calls startAllPersistenceUnits with the bean container and shutdown context
 * taken from the StartupContext.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig$$CMImpl;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The class declares no fields: everything one run needs lives in the array created inside deploy.
 * So each call to deploy starts from a new empty map, a new PreGeneratedProxies and a fresh
 * configuration lookup, and nothing from an earlier call carries over.
 */
public class HibernateOrmProcessor$startPersistenceUnits847547626 implements StartupTask {

    /**
     * The four steps must run in this order. deploy_1 and deploy_2 read the map that deploy_0
     * stores in slot 1, deploy_2 reads the holder deploy_1 leaves in slot 2, and deploy_3 reads
     * slots 1, 3 and 4. There is no try or catch here, so an exception from any step, such as a
     * failed cast or a failure inside startAllPersistenceUnits, leaves deploy at once and the
     * later steps do not run.
     */
    @Override public void deploy(StartupContext context) {
        // The step name is recorded on the shared context before any work begins, so anything that
        // reads it from the context while the steps run sees this task's name. deploy does not
        // reset it on return, so it stays until another task sets its own.
        context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
    // The array is created once and passed by reference to every step, so a slot written in one
    // step is visible to the next. No step stores the array anywhere else, so it and its contents
    // are no longer reachable from this class after deploy returns.
    Object[] objects = $quarkus$createArray();
    // deploy_0 has to come first because it is the only step that creates the map, the
    // PreGeneratedProxies object and the configuration mapping. If another step ran before it,
    // slot 1 would still be null and that step's first map access would throw a
    // NullPointerException.
    deploy_0(context, objects);
// deploy_1 keeps adding to the same map taken from slot 1. Its first action completes the entry
// whose holder deploy_0 left in slot 0, and its last action leaves another unfinished holder in
// slot 2.
deploy_1(context, objects);
// deploy_2 first stores the holder left in slot 2 and then adds its own entries. It leaves nothing
// pending, so deploy_3 does not read slot 0 or slot 2.
deploy_2(context, objects);
// deploy_3 is the only step with an effect outside the array: it gives the finished map to
// PreGeneratedProxies and starts the persistence units. It must stay last, because anything put
// into the map after its setProxies call would come too late for the recorder it builds.
deploy_3(context, objects);
    }

     /**
      * Reads the configuration, creates the empty map and PreGeneratedProxies, and makes the first
      * 74 puts, for holders 2 to 75. Every entry is built the same way: a fresh
      * ProxyClassDetailsHolder gets a class name and is then stored under a string key. Because a
      * new holder is made for each put, no two keys share a holder object, and changing one holder
      * cannot affect another entry.
      */
     public void deploy_0(StartupContext context, Object[] objects) {
    // ConfigProvider.getConfig() is cast to SmallRyeConfig because getConfigMapping belongs to
    // SmallRye Config, not to the MicroProfile Config interface. If the active Config were another
    // implementation, the cast would throw ClassCastException and the task would stop before any
    // map entry exists. The mapping is requested for the HibernateOrmRuntimeConfig interface under
    // the prefix quarkus.hibernate-orm. The result is kept as a plain Object until deploy_3 casts
    // it.
    Object cmImpl = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // Created empty here but filled only in deploy_3, after all 255 puts have run. Until then
        // it only waits in slot 3, so nothing in deploy_0 to deploy_2 reads or changes it.
        PreGeneratedProxies preGeneratedProxies = new PreGeneratedProxies();
        // A raw HashMap with default capacity, so it grows as entries arrive. With the default
        // load factor of 0.75, the table doubles from 16 buckets when the 13th entry goes in, and
        // again at the 25th, 49th, 97th and 193rd, ending at 512 buckets for 255 distinct keys. A
        // put on a key already present would replace the earlier holder instead of adding an
        // entry.
        java.util.Map proxyMap = new java.util.HashMap();
        // Each entry pairs an entity class name with a holder naming a proxy class. For example,
        // the key a.b.Foo maps to a holder whose class name is a.b.Foo$HibernateProxy, the
        // binary-name form of a nested class HibernateProxy inside Foo. The key and the holder's
        // name repeat the same class name, so if an entity class is renamed, both strings must
        // change together or the holder will name a proxy of some other class.
        PreGeneratedProxies.ProxyClassDetailsHolder holder2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // setClassName runs before the put, so no holder is placed in the map without its class
        // name. The entries that are split across methods below keep this order: their names are
        // set in one step and the put happens in the next.
        holder2.setClassName("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask$HibernateProxy");
        // First put, so the map now has one entry. The key is the plain class name string with no
        // $HibernateProxy suffix; that suffix appears only in the holder's class name.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask", holder2);
        // Holder numbers follow the order of creation and are only local variable names. They
        // affect neither the key nor the value stored, so entries can be reordered without
        // changing the finished map, provided no key repeats.
        PreGeneratedProxies.ProxyClassDetailsHolder holder3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder3.setClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser", holder3);
        PreGeneratedProxies.ProxyClassDetailsHolder holder4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder4.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule", holder4);
        PreGeneratedProxies.ProxyClassDetailsHolder holder5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder5.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.Application$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.Application", holder5);
        PreGeneratedProxies.ProxyClassDetailsHolder holder6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder6.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam", holder6);
        PreGeneratedProxies.ProxyClassDetailsHolder holder7 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder7.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition", holder7);
        PreGeneratedProxies.ProxyClassDetailsHolder holder8 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder8.setClassName("eu.jaldato.pelnovo.api.entity.TapeLibrary$HibernateProxy");
        // Seventh put, holder8. Counting entries as holder number minus one works throughout
        // deploy_0, because holder numbering starts at 2 and every holder created here except the
        // last is put in the same method.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeLibrary", holder8);
        PreGeneratedProxies.ProxyClassDetailsHolder holder9 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder9.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorCluster$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.HypervisorCluster", holder9);
        PreGeneratedProxies.ProxyClassDetailsHolder holder10 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder10.setClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole", holder10);
        PreGeneratedProxies.ProxyClassDetailsHolder holder11 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder11.setClassName("eu.jaldato.pelnovo.api.entity.AppUserSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AppUserSettings", holder11);
        PreGeneratedProxies.ProxyClassDetailsHolder holder12 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder12.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule", holder12);
        PreGeneratedProxies.ProxyClassDetailsHolder holder13 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder13.setClassName("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask", holder13);
        PreGeneratedProxies.ProxyClassDetailsHolder holder14 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder14.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorManager$HibernateProxy");
        // Thirteenth put, for holder14. With distinct keys so far, this is the entry that takes
        // the size past the initial threshold of 12, so the HashMap doubles from 16 to 32 buckets
        // and redistributes the existing entries during this call.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.HypervisorManager", holder14);
        PreGeneratedProxies.ProxyClassDetailsHolder holder15 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder15.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudClientProxyConfiguration$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudClientProxyConfiguration", holder15);
        PreGeneratedProxies.ProxyClassDetailsHolder holder16 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder16.setClassName("eu.jaldato.pelnovo.api.backup.core.model.Backup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.core.model.Backup", holder16);
        PreGeneratedProxies.ProxyClassDetailsHolder holder17 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder17.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmPoolToRepoMapping$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmPoolToRepoMapping", holder17);
        PreGeneratedProxies.ProxyClassDetailsHolder holder18 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder18.setClassName("eu.jaldato.pelnovo.api.entity.uploadfiles.RemoteTransferPaths$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.uploadfiles.RemoteTransferPaths", holder18);
        PreGeneratedProxies.ProxyClassDetailsHolder holder19 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder19.setClassName("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity", holder19);
        PreGeneratedProxies.ProxyClassDetailsHolder holder20 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder20.setClassName("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity", holder20);
        PreGeneratedProxies.ProxyClassDetailsHolder holder21 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder21.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.ArchivedTask", holder21);
        PreGeneratedProxies.ProxyClassDetailsHolder holder22 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder22.setClassName("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination", holder22);
        PreGeneratedProxies.ProxyClassDetailsHolder holder23 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder23.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination", holder23);
        PreGeneratedProxies.ProxyClassDetailsHolder holder24 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder24.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable", holder24);
        PreGeneratedProxies.ProxyClassDetailsHolder holder25 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder25.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.GcpSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.GcpSettings", holder25);
        PreGeneratedProxies.ProxyClassDetailsHolder holder26 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder26.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule$HibernateProxy");
        // Twenty-fifth put, for holder26, which takes the size past the threshold of 24. The table
        // doubles again from 32 to 64 buckets; the next doubling comes at the 49th entry.
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule", holder26);
        PreGeneratedProxies.ProxyClassDetailsHolder holder27 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder27.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry", holder27);
        PreGeneratedProxies.ProxyClassDetailsHolder holder28 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder28.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution", holder28);
        PreGeneratedProxies.ProxyClassDetailsHolder holder29 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder29.setClassName("eu.jaldato.pelnovo.api.entity.session.RequesterSession$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.session.RequesterSession", holder29);
        PreGeneratedProxies.ProxyClassDetailsHolder holder30 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder30.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.OSAgentSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.OSAgentSettings", holder30);
        PreGeneratedProxies.ProxyClassDetailsHolder holder31 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder31.setClassName("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask", holder31);
        PreGeneratedProxies.ProxyClassDetailsHolder holder32 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder32.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CloudWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CloudWorkflowContext", holder32);
        PreGeneratedProxies.ProxyClassDetailsHolder holder33 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder33.setClassName("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings", holder33);
        PreGeneratedProxies.ProxyClassDetailsHolder holder34 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder34.setClassName("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule", holder34);
        PreGeneratedProxies.ProxyClassDetailsHolder holder35 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder35.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.HvHypervSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.HvHypervSettings", holder35);
        PreGeneratedProxies.ProxyClassDetailsHolder holder36 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder36.setClassName("eu.jaldato.pelnovo.api.entity.policy.BackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.BackupPolicy", holder36);
        PreGeneratedProxies.ProxyClassDetailsHolder holder37 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder37.setClassName("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule", holder37);
        PreGeneratedProxies.ProxyClassDetailsHolder holder38 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder38.setClassName("eu.jaldato.pelnovo.api.entity.credential.Credential$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.credential.Credential", holder38);
        PreGeneratedProxies.ProxyClassDetailsHolder holder39 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder39.setClassName("eu.jaldato.pelnovo.api.entity.quota.QuotaRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.quota.QuotaRule", holder39);
        PreGeneratedProxies.ProxyClassDetailsHolder holder40 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder40.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask$HibernateProxy");
        // Thirty-ninth put, for holder40. Between resizes a put into the HashMap only hashes the
        // key string and links the holder into a bucket, so these calls add no work beyond that.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask", holder40);
        PreGeneratedProxies.ProxyClassDetailsHolder holder41 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder41.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule", holder41);
        PreGeneratedProxies.ProxyClassDetailsHolder holder42 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder42.setClassName("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask", holder42);
        PreGeneratedProxies.ProxyClassDetailsHolder holder43 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder43.setClassName("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp", holder43);
        PreGeneratedProxies.ProxyClassDetailsHolder holder44 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder44.setClassName("eu.jaldato.pelnovo.api.entity.Warning$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.Warning", holder44);
        PreGeneratedProxies.ProxyClassDetailsHolder holder45 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder45.setClassName("eu.jaldato.pelnovo.api.access.appuser.AppUser$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.access.appuser.AppUser", holder45);
        PreGeneratedProxies.ProxyClassDetailsHolder holder46 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder46.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement", holder46);
        PreGeneratedProxies.ProxyClassDetailsHolder holder47 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder47.setClassName("eu.jaldato.pelnovo.api.entity.BaseImageCreationConfig$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.BaseImageCreationConfig", holder47);
        PreGeneratedProxies.ProxyClassDetailsHolder holder48 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder48.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings", holder48);
        PreGeneratedProxies.ProxyClassDetailsHolder holder49 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder49.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination", holder49);
        PreGeneratedProxies.ProxyClassDetailsHolder holder50 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder50.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.NetcatSettings$HibernateProxy");
        // Forty-ninth put, for holder50, which takes the size past the threshold of 48. The table
        // grows from 64 to 128 buckets; the next resize waits until the 97th entry, which falls in
        // deploy_1.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.NetcatSettings", holder50);
        PreGeneratedProxies.ProxyClassDetailsHolder holder51 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder51.setClassName("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup", holder51);
        PreGeneratedProxies.ProxyClassDetailsHolder holder52 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder52.setClassName("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork", holder52);
        PreGeneratedProxies.ProxyClassDetailsHolder holder53 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder53.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey", holder53);
        PreGeneratedProxies.ProxyClassDetailsHolder holder54 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder54.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain", holder54);
        PreGeneratedProxies.ProxyClassDetailsHolder holder55 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder55.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPushSetting$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPushSetting", holder55);
        PreGeneratedProxies.ProxyClassDetailsHolder holder56 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder56.setClassName("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest", holder56);
        PreGeneratedProxies.ProxyClassDetailsHolder holder57 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder57.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.LibvirtSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.LibvirtSettings", holder57);
        PreGeneratedProxies.ProxyClassDetailsHolder holder58 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder58.setClassName("eu.jaldato.pelnovo.auditlog.AuditLogEntry$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.auditlog.AuditLogEntry", holder58);
        PreGeneratedProxies.ProxyClassDetailsHolder holder59 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder59.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition", holder59);
        PreGeneratedProxies.ProxyClassDetailsHolder holder60 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder60.setClassName("eu.jaldato.pelnovo.api.entity.FileSystem$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.FileSystem", holder60);
        PreGeneratedProxies.ProxyClassDetailsHolder holder61 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder61.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings", holder61);
        PreGeneratedProxies.ProxyClassDetailsHolder holder62 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder62.setClassName("eu.jaldato.pelnovo.api.entity.AbstractEntity$HibernateProxy");
        // Sixty-first put, for holder62. As with every key here, the map does not check that the
        // named class exists or has a proxy class; each entry is stored exactly as the two string
        // literals give it.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AbstractEntity", holder62);
        PreGeneratedProxies.ProxyClassDetailsHolder holder63 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder63.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask", holder63);
        PreGeneratedProxies.ProxyClassDetailsHolder holder64 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder64.setClassName("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask", holder64);
        PreGeneratedProxies.ProxyClassDetailsHolder holder65 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder65.setClassName("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask", holder65);
        PreGeneratedProxies.ProxyClassDetailsHolder holder66 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder66.setClassName("eu.jaldato.pelnovo.api.entity.RestoredNetwork$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.RestoredNetwork", holder66);
        PreGeneratedProxies.ProxyClassDetailsHolder holder67 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder67.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition", holder67);
        PreGeneratedProxies.ProxyClassDetailsHolder holder68 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder68.setClassName("eu.jaldato.pelnovo.api.dto.uploadfiles.RemoteTransferPathsDTO$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.dto.uploadfiles.RemoteTransferPathsDTO", holder68);
        PreGeneratedProxies.ProxyClassDetailsHolder holder69 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder69.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedStorageWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedStorageWorkflowContext", holder69);
        PreGeneratedProxies.ProxyClassDetailsHolder holder70 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder70.setClassName("eu.jaldato.pelnovo.api.entity.DataCenter$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.DataCenter", holder70);
        PreGeneratedProxies.ProxyClassDetailsHolder holder71 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder71.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination", holder71);
        PreGeneratedProxies.ProxyClassDetailsHolder holder72 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder72.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup", holder72);
        PreGeneratedProxies.ProxyClassDetailsHolder holder73 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder73.setClassName("eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles", holder73);
        PreGeneratedProxies.ProxyClassDetailsHolder holder74 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder74.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient", holder74);
        PreGeneratedProxies.ProxyClassDetailsHolder holder75 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder75.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange$HibernateProxy");
        // Seventy-fourth and last put in deploy_0, for holder75. After this call slot 1's map
        // holds up to 74 entries, fewer only if a key repeated.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange", holder75);
        // The last holder created here is named but not yet put. It travels to deploy_1 through
        // slot 0, so its entry exists only after deploy_1 has run its first put.
        PreGeneratedProxies.ProxyClassDetailsHolder holder76 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder76.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy$HibernateProxy");
        // Shared state picked up again by the following deploy_N steps
        objects[0] = holder76;
        // The map goes to slot 1, the one slot that deploy_1, deploy_2 and deploy_3 all read.
        // Without it, each of them would throw a NullPointerException at its first put, after a
        // cast of null that itself succeeds.
        objects[1] = proxyMap;
        // PreGeneratedProxies is stored unchanged; only deploy_3 reads slot 3, after the map is
        // complete.
        objects[3] = preGeneratedProxies;
        // The mapping is stored as the Object that getConfigMapping returned. deploy_3 casts it to
        // HibernateOrmRuntimeConfig$$CMImpl, so it must be an instance of that class, or that
        // later cast throws ClassCastException just before the recorder would be built.
        objects[4] = cmImpl;
    }

     /**
      * Finishes the entry left pending by deploy_0 and adds holders 77 to 150, making 75 puts in
      * all, the first of them being holder76. It creates holder151 with its name but leaves its
      * put to deploy_2 through slot 2. It touches neither the configuration nor
      * PreGeneratedProxies.
      */
     public void deploy_1(StartupContext context, Object[] objects) {
        // Slot 0 is read only here. If deploy_0 had not run, the cast of null would succeed and
        // the failure would come one line later, when put is called on a null map.
        PreGeneratedProxies.ProxyClassDetailsHolder holder76 = (PreGeneratedProxies.ProxyClassDetailsHolder)objects[0];
        // The same map object that deploy_0 created, not a copy, so every put below adds to the
        // table deploy_3 will hand over.
        java.util.Map proxyMap = (java.util.Map)objects[1];
        // Seventy-fifth put: it completes the entry whose class name deploy_0 set. The key here
        // must match the name set on that holder minus the $HibernateProxy suffix, even though the
        // two strings now sit in different methods.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy", holder76);
        // From here the holders are created and put within deploy_1, so holder K gives the map its
        // (K-1)th entry. For example, holder77 is the 76th put.
        PreGeneratedProxies.ProxyClassDetailsHolder holder77 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder77.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination", holder77);
        PreGeneratedProxies.ProxyClassDetailsHolder holder78 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder78.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroupId$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroupId", holder78);
        PreGeneratedProxies.ProxyClassDetailsHolder holder79 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder79.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.Storage$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.Storage", holder79);
        PreGeneratedProxies.ProxyClassDetailsHolder holder80 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder80.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings", holder80);
        PreGeneratedProxies.ProxyClassDetailsHolder holder81 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder81.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OpenStackSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OpenStackSettings", holder81);
        PreGeneratedProxies.ProxyClassDetailsHolder holder82 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder82.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.CitrixSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.CitrixSettings", holder82);
        PreGeneratedProxies.ProxyClassDetailsHolder holder83 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder83.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize", holder83);
        PreGeneratedProxies.ProxyClassDetailsHolder holder84 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder84.setClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine", holder84);
        PreGeneratedProxies.ProxyClassDetailsHolder holder85 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder85.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask", holder85);
        PreGeneratedProxies.ProxyClassDetailsHolder holder86 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder86.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode", holder86);
        PreGeneratedProxies.ProxyClassDetailsHolder holder87 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder87.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedVirtualEnvironmentWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedVirtualEnvironmentWorkflowContext", holder87);
        PreGeneratedProxies.ProxyClassDetailsHolder holder88 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder88.setClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination", holder88);
        PreGeneratedProxies.ProxyClassDetailsHolder holder89 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder89.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination", holder89);
        PreGeneratedProxies.ProxyClassDetailsHolder holder90 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder90.setClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot", holder90);
        PreGeneratedProxies.ProxyClassDetailsHolder holder91 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder91.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.UiSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.globalsettings.core.model.UiSettings", holder91);
        PreGeneratedProxies.ProxyClassDetailsHolder holder92 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder92.setClassName("eu.jaldato.pelnovo.api.entity.TrustedCertificate$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TrustedCertificate", holder92);
        PreGeneratedProxies.ProxyClassDetailsHolder holder93 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder93.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan", holder93);
        PreGeneratedProxies.ProxyClassDetailsHolder holder94 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder94.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.CloudAgentSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.CloudAgentSettings", holder94);
        PreGeneratedProxies.ProxyClassDetailsHolder holder95 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder95.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project", holder95);
        PreGeneratedProxies.ProxyClassDetailsHolder holder96 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder96.setClassName("eu.jaldato.pelnovo.api.entity.MountedFileSystem$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.MountedFileSystem", holder96);
        PreGeneratedProxies.ProxyClassDetailsHolder holder97 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder97.setClassName("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataConverter$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataConverter", holder97);
        PreGeneratedProxies.ProxyClassDetailsHolder holder98 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder98.setClassName("eu.jaldato.pelnovo.api.entity.VmFlavor$HibernateProxy");
        // Ninety-seventh put, for holder98, which takes the size past the threshold of 96. The
        // HashMap doubles from 128 to 256 buckets; the last doubling comes at the 193rd entry, in
        // deploy_2.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.VmFlavor", holder98);
        PreGeneratedProxies.ProxyClassDetailsHolder holder99 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder99.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings", holder99);
        PreGeneratedProxies.ProxyClassDetailsHolder holder100 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder100.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings", holder100);
        PreGeneratedProxies.ProxyClassDetailsHolder holder101 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder101.setClassName("eu.jaldato.pelnovo.api.entity.TapeLock$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeLock", holder101);
        PreGeneratedProxies.ProxyClassDetailsHolder holder102 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder102.setClassName("eu.jaldato.pelnovo.api.entity.StorageVolume$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.StorageVolume", holder102);
        PreGeneratedProxies.ProxyClassDetailsHolder holder103 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder103.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction", holder103);
        PreGeneratedProxies.ProxyClassDetailsHolder holder104 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder104.setClassName("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider", holder104);
        PreGeneratedProxies.ProxyClassDetailsHolder holder105 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder105.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedOSWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedOSWorkflowContext", holder105);
        PreGeneratedProxies.ProxyClassDetailsHolder holder106 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder106.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask", holder106);
        PreGeneratedProxies.ProxyClassDetailsHolder holder107 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder107.setClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor", holder107);
        PreGeneratedProxies.ProxyClassDetailsHolder holder108 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder108.setClassName("eu.jaldato.pelnovo.api.entity.policy.Policy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.Policy", holder108);
        PreGeneratedProxies.ProxyClassDetailsHolder holder109 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder109.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule", holder109);
        PreGeneratedProxies.ProxyClassDetailsHolder holder110 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder110.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CommonEnvironmentWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CommonEnvironmentWorkflowContext", holder110);
        PreGeneratedProxies.ProxyClassDetailsHolder holder111 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder111.setClassName("eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval", holder111);
        PreGeneratedProxies.ProxyClassDetailsHolder holder112 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder112.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ImportTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ImportTask", holder112);
        PreGeneratedProxies.ProxyClassDetailsHolder holder113 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder113.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy", holder113);
        PreGeneratedProxies.ProxyClassDetailsHolder holder114 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder114.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor$HibernateProxy");
        // One hundred thirteenth put, for holder114. Entries are grouped into methods only by
        // position; which step adds a key has no effect on the finished map, because all steps
        // write to the same object.
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor", holder114);
        PreGeneratedProxies.ProxyClassDetailsHolder holder115 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder115.setClassName("eu.jaldato.pelnovo.api.entity.quota.Quota$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.quota.Quota", holder115);
        PreGeneratedProxies.ProxyClassDetailsHolder holder116 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder116.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask", holder116);
        PreGeneratedProxies.ProxyClassDetailsHolder holder117 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder117.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent", holder117);
        PreGeneratedProxies.ProxyClassDetailsHolder holder118 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder118.setClassName("eu.jaldato.pelnovo.api.entity.TapeChunk$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeChunk", holder118);
        PreGeneratedProxies.ProxyClassDetailsHolder holder119 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder119.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup", holder119);
        PreGeneratedProxies.ProxyClassDetailsHolder holder120 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder120.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination", holder120);
        PreGeneratedProxies.ProxyClassDetailsHolder holder121 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder121.setClassName("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings", holder121);
        PreGeneratedProxies.ProxyClassDetailsHolder holder122 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder122.setClassName("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy", holder122);
        PreGeneratedProxies.ProxyClassDetailsHolder holder123 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder123.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination", holder123);
        PreGeneratedProxies.ProxyClassDetailsHolder holder124 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder124.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription", holder124);
        PreGeneratedProxies.ProxyClassDetailsHolder holder125 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder125.setClassName("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList", holder125);
        PreGeneratedProxies.ProxyClassDetailsHolder holder126 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder126.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition", holder126);
        PreGeneratedProxies.ProxyClassDetailsHolder holder127 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder127.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OadpSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OadpSettings", holder127);
        PreGeneratedProxies.ProxyClassDetailsHolder holder128 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder128.setClassName("eu.jaldato.pelnovo.api.entity.CertificateSourceHost$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.CertificateSourceHost", holder128);
        PreGeneratedProxies.ProxyClassDetailsHolder holder129 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder129.setClassName("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation", holder129);
        PreGeneratedProxies.ProxyClassDetailsHolder holder130 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder130.setClassName("eu.jaldato.pelnovo.api.entity.policy.BackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.BackupRule", holder130);
        PreGeneratedProxies.ProxyClassDetailsHolder holder131 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder131.setClassName("eu.jaldato.pelnovo.api.dto.workflowexecution.details.StorageWorkflowContextDetails$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.dto.workflowexecution.details.StorageWorkflowContextDetails", holder131);
        PreGeneratedProxies.ProxyClassDetailsHolder holder132 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder132.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmAzureSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmAzureSettings", holder132);
        PreGeneratedProxies.ProxyClassDetailsHolder holder133 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder133.setClassName("eu.jaldato.pelnovo.api.entity.TapeManager$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeManager", holder133);
        PreGeneratedProxies.ProxyClassDetailsHolder holder134 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder134.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationMessageParametersConverter$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationMessageParametersConverter", holder134);
        PreGeneratedProxies.ProxyClassDetailsHolder holder135 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder135.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile", holder135);
        PreGeneratedProxies.ProxyClassDetailsHolder holder136 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder136.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask", holder136);
        PreGeneratedProxies.ProxyClassDetailsHolder holder137 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder137.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask", holder137);
        PreGeneratedProxies.ProxyClassDetailsHolder holder138 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder138.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.ProxmoxSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.ProxmoxSettings", holder138);
        PreGeneratedProxies.ProxyClassDetailsHolder holder139 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder139.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination", holder139);
        PreGeneratedProxies.ProxyClassDetailsHolder holder140 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder140.setClassName("eu.jaldato.pelnovo.api.entity.BackupFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.BackupFile", holder140);
        PreGeneratedProxies.ProxyClassDetailsHolder holder141 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder141.setClassName("eu.jaldato.pelnovo.api.entity.schedule.Schedule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.schedule.Schedule", holder141);
        PreGeneratedProxies.ProxyClassDetailsHolder holder142 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder142.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask", holder142);
        PreGeneratedProxies.ProxyClassDetailsHolder holder143 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder143.setClassName("eu.jaldato.pelnovo.api.entity.TaskFiles$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TaskFiles", holder143);
        PreGeneratedProxies.ProxyClassDetailsHolder holder144 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder144.setClassName("eu.jaldato.pelnovo.api.entity.RestoredFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.RestoredFile", holder144);
        PreGeneratedProxies.ProxyClassDetailsHolder holder145 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder145.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VmwareSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VmwareSettings", holder145);
        PreGeneratedProxies.ProxyClassDetailsHolder holder146 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder146.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorStorage$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.HypervisorStorage", holder146);
        PreGeneratedProxies.ProxyClassDetailsHolder holder147 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder147.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination", holder147);
        PreGeneratedProxies.ProxyClassDetailsHolder holder148 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder148.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition", holder148);
        PreGeneratedProxies.ProxyClassDetailsHolder holder149 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder149.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig", holder149);
        PreGeneratedProxies.ProxyClassDetailsHolder holder150 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder150.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination$HibernateProxy");
        // One hundred forty-ninth put, for holder150, the last put in deploy_1. After this call
        // the map holds up to 149 entries.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination", holder150);
        // holder151 is created and named here but put only in deploy_2. This is the second entry
        // split across methods, handed over through slot 2 instead of slot 0.
        PreGeneratedProxies.ProxyClassDetailsHolder holder151 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder151.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestinationInitInfo$HibernateProxy");
        // Slot 2 is written only here and read only at the start of deploy_2. Slot 0 keeps its
        // holder as well; neither slot is cleared, which does no harm because no later step reads
        // them again.
        objects[2] = holder151;
    }

     /**
      * Completes the holder left in slot 2 and then adds holders 152 to 226, making 76 puts, the
      * first of them being holder151. It ends with no pending holder, so deploy_3 needs only slots
      * 1, 3 and 4.
      */
     public void deploy_2(StartupContext context, Object[] objects) {
        java.util.Map proxyMap = (java.util.Map)objects[1];
        // One hundred fiftieth put. The cast to ProxyClassDetailsHolder is not needed by the raw
        // Map, but it checks what slot 2 holds: anything of another type would throw
        // ClassCastException here instead of entering the map. A null in slot 2 would pass the
        // cast and be stored as the value.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestinationInitInfo", (PreGeneratedProxies.ProxyClassDetailsHolder)objects[2]);
        // From here holder K again gives the map its (K-1)th entry. For example, holder152 is the
        // 151st put.
        PreGeneratedProxies.ProxyClassDetailsHolder holder152 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder152.setClassName("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity", holder152);
        PreGeneratedProxies.ProxyClassDetailsHolder holder153 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder153.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.OSWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.OSWorkflowContext", holder153);
        PreGeneratedProxies.ProxyClassDetailsHolder holder154 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder154.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.ApplicationWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.ApplicationWorkflowContext", holder154);
        PreGeneratedProxies.ProxyClassDetailsHolder holder155 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder155.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3ClientProxyConfiguration$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3ClientProxyConfiguration", holder155);
        PreGeneratedProxies.ProxyClassDetailsHolder holder156 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder156.setClassName("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy", holder156);
        PreGeneratedProxies.ProxyClassDetailsHolder holder157 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder157.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy", holder157);
        PreGeneratedProxies.ProxyClassDetailsHolder holder158 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder158.setClassName("eu.jaldato.pelnovo.api.entity.Tape$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.Tape", holder158);
        PreGeneratedProxies.ProxyClassDetailsHolder holder159 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder159.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup", holder159);
        PreGeneratedProxies.ProxyClassDetailsHolder holder160 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder160.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VergeSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VergeSettings", holder160);
        PreGeneratedProxies.ProxyClassDetailsHolder holder161 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder161.setClassName("eu.jaldato.pelnovo.api.entity.VmDisk$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.VmDisk", holder161);
        PreGeneratedProxies.ProxyClassDetailsHolder holder162 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder162.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig", holder162);
        PreGeneratedProxies.ProxyClassDetailsHolder holder163 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder163.setClassName("eu.jaldato.pelnovo.api.entity.policy.Rule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.Rule", holder163);
        PreGeneratedProxies.ProxyClassDetailsHolder holder164 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder164.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy", holder164);
        PreGeneratedProxies.ProxyClassDetailsHolder holder165 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder165.setClassName("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination", holder165);
        PreGeneratedProxies.ProxyClassDetailsHolder holder166 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder166.setClassName("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask", holder166);
        PreGeneratedProxies.ProxyClassDetailsHolder holder167 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder167.setClassName("eu.jaldato.pelnovo.api.entity.backup.BaseImage$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backup.BaseImage", holder167);
        PreGeneratedProxies.ProxyClassDetailsHolder holder168 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder168.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhevDcToSdMapping$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhevDcToSdMapping", holder168);
        PreGeneratedProxies.ProxyClassDetailsHolder holder169 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder169.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination", holder169);
        PreGeneratedProxies.ProxyClassDetailsHolder holder170 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder170.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification", holder170);
        PreGeneratedProxies.ProxyClassDetailsHolder holder171 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder171.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource", holder171);
        PreGeneratedProxies.ProxyClassDetailsHolder holder172 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder172.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries", holder172);
        PreGeneratedProxies.ProxyClassDetailsHolder holder173 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder173.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmSettings", holder173);
        PreGeneratedProxies.ProxyClassDetailsHolder holder174 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder174.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule", holder174);
        PreGeneratedProxies.ProxyClassDetailsHolder holder175 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder175.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseHistory$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.license.LicenseHistory", holder175);
        PreGeneratedProxies.ProxyClassDetailsHolder holder176 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder176.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination", holder176);
        PreGeneratedProxies.ProxyClassDetailsHolder holder177 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder177.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult", holder177);
        PreGeneratedProxies.ProxyClassDetailsHolder holder178 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder178.setClassName("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob", holder178);
        PreGeneratedProxies.ProxyClassDetailsHolder holder179 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder179.setClassName("eu.jaldato.pelnovo.api.entity.TapeLocation$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeLocation", holder179);
        PreGeneratedProxies.ProxyClassDetailsHolder holder180 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder180.setClassName("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy", holder180);
        PreGeneratedProxies.ProxyClassDetailsHolder holder181 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder181.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig", holder181);
        PreGeneratedProxies.ProxyClassDetailsHolder holder182 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder182.setClassName("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy", holder182);
        PreGeneratedProxies.ProxyClassDetailsHolder holder183 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder183.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ExportTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ExportTask", holder183);
        PreGeneratedProxies.ProxyClassDetailsHolder holder184 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder184.setClassName("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule", holder184);
        PreGeneratedProxies.ProxyClassDetailsHolder holder185 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder185.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode", holder185);
        PreGeneratedProxies.ProxyClassDetailsHolder holder186 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder186.setClassName("eu.jaldato.pelnovo.api.entity.AutoAssignTag$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AutoAssignTag", holder186);
        PreGeneratedProxies.ProxyClassDetailsHolder holder187 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder187.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedCloudWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedCloudWorkflowContext", holder187);
        PreGeneratedProxies.ProxyClassDetailsHolder holder188 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder188.setClassName("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard", holder188);
        PreGeneratedProxies.ProxyClassDetailsHolder holder189 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder189.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResource$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AllocatedResource", holder189);
        PreGeneratedProxies.ProxyClassDetailsHolder holder190 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder190.setClassName("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot", holder190);
        PreGeneratedProxies.ProxyClassDetailsHolder holder191 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder191.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination", holder191);
        PreGeneratedProxies.ProxyClassDetailsHolder holder192 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder192.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination", holder192);
        PreGeneratedProxies.ProxyClassDetailsHolder holder193 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder193.setClassName("eu.jaldato.pelnovo.api.entity.os.OSAgent$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.os.OSAgent", holder193);
        PreGeneratedProxies.ProxyClassDetailsHolder holder194 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder194.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination$HibernateProxy");
        // One hundred ninety-third put, for holder194, which takes the size past the threshold of
        // 192. The table doubles a last time, from 256 to 512 buckets; its new threshold of 384 is
        // above the 255 entries this task makes, so no later put resizes.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination", holder194);
        PreGeneratedProxies.ProxyClassDetailsHolder holder195 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder195.setClassName("eu.jaldato.pelnovo.api.entity.tasks.MountTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.MountTask", holder195);
        PreGeneratedProxies.ProxyClassDetailsHolder holder196 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder196.setClassName("eu.jaldato.pelnovo.api.entity.network.Network$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.network.Network", holder196);
        PreGeneratedProxies.ProxyClassDetailsHolder holder197 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder197.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation", holder197);
        PreGeneratedProxies.ProxyClassDetailsHolder holder198 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Keys are not limited to the application's own packages: this one names a Quarkus Panache
        // class. The holder's class name is
        // io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy, built from the key the
        // same way as for the application classes.
        holder198.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy");
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", holder198);
        PreGeneratedProxies.ProxyClassDetailsHolder holder199 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder199.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo", holder199);
        PreGeneratedProxies.ProxyClassDetailsHolder holder200 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder200.setClassName("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule", holder200);
        PreGeneratedProxies.ProxyClassDetailsHolder holder201 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder201.setClassName("eu.jaldato.pelnovo.api.entity.VmTag$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.VmTag", holder201);
        PreGeneratedProxies.ProxyClassDetailsHolder holder202 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder202.setClassName("eu.jaldato.pelnovo.api.entity.SyncFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.SyncFile", holder202);
        PreGeneratedProxies.ProxyClassDetailsHolder holder203 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder203.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution", holder203);
        PreGeneratedProxies.ProxyClassDetailsHolder holder204 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder204.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity", holder204);
        PreGeneratedProxies.ProxyClassDetailsHolder holder205 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder205.setClassName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool", holder205);
        PreGeneratedProxies.ProxyClassDetailsHolder holder206 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder206.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.StatusReportingSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.globalsettings.core.model.StatusReportingSettings", holder206);
        PreGeneratedProxies.ProxyClassDetailsHolder holder207 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder207.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination", holder207);
        PreGeneratedProxies.ProxyClassDetailsHolder holder208 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder208.setClassName("eu.jaldato.pelnovo.api.entity.Task$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.Task", holder208);
        PreGeneratedProxies.ProxyClassDetailsHolder holder209 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder209.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.AuthSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.globalsettings.core.model.AuthSettings", holder209);
        PreGeneratedProxies.ProxyClassDetailsHolder holder210 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder210.setClassName("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob", holder210);
        PreGeneratedProxies.ProxyClassDetailsHolder holder211 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder211.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy", holder211);
        PreGeneratedProxies.ProxyClassDetailsHolder holder212 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder212.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupRetentionSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupRetentionSettings", holder212);
        PreGeneratedProxies.ProxyClassDetailsHolder holder213 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder213.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination", holder213);
        PreGeneratedProxies.ProxyClassDetailsHolder holder214 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder214.setClassName("eu.jaldato.pelnovo.api.entity.StorageProvider$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.StorageProvider", holder214);
        PreGeneratedProxies.ProxyClassDetailsHolder holder215 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder215.setClassName("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask", holder215);
        PreGeneratedProxies.ProxyClassDetailsHolder holder216 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder216.setClassName("eu.jaldato.pelnovo.api.node.model.Node$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.node.model.Node", holder216);
        PreGeneratedProxies.ProxyClassDetailsHolder holder217 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder217.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmHypervSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmHypervSettings", holder217);
        PreGeneratedProxies.ProxyClassDetailsHolder holder218 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder218.setClassName("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask", holder218);
        PreGeneratedProxies.ProxyClassDetailsHolder holder219 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder219.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity", holder219);
        PreGeneratedProxies.ProxyClassDetailsHolder holder220 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder220.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.TapeContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.TapeContext", holder220);
        PreGeneratedProxies.ProxyClassDetailsHolder holder221 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder221.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition", holder221);
        PreGeneratedProxies.ProxyClassDetailsHolder holder222 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder222.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.VirtualEnvironmentWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.VirtualEnvironmentWorkflowContext", holder222);
        PreGeneratedProxies.ProxyClassDetailsHolder holder223 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder223.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask", holder223);
        PreGeneratedProxies.ProxyClassDetailsHolder holder224 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder224.setClassName("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings", holder224);
        PreGeneratedProxies.ProxyClassDetailsHolder holder225 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder225.setClassName("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext", holder225);
        PreGeneratedProxies.ProxyClassDetailsHolder holder226 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder226.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination$HibernateProxy");
        // Two hundred twenty-fifth put, for holder226, the last one in deploy_2. The map now holds
        // up to 225 entries, and only deploy_3's 30 puts remain.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination", holder226);
    }

     /**
      * Adds the last 30 entries, for holders 227 to 256, then hands the finished map to
      * PreGeneratedProxies. It builds the recorder from the configuration in slot 4 and that
      * PreGeneratedProxies, and starts every persistence unit with two values read from the
      * StartupContext. This is the only step whose result is seen outside the array.
      */
     public void deploy_3(StartupContext context, Object[] objects) {
        // This holder is created and named before the map is read from slot 1. The order is
        // harmless because nothing is put until the map is in hand.
        PreGeneratedProxies.ProxyClassDetailsHolder holder227 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder227.setClassName("eu.jaldato.pelnovo.api.kernel.originentity.OriginEntity$HibernateProxy");
        // The same map object that the earlier steps filled. If deploy_0 had not run, this cast of
        // null would pass and the next put would throw a NullPointerException.
        java.util.Map proxyMap = (java.util.Map)objects[1];
        // Two hundred twenty-sixth put. Holder K is again the (K-1)th entry, so holder256 at the
        // end of this method makes the 255th.
        proxyMap.put("eu.jaldato.pelnovo.api.kernel.originentity.OriginEntity", holder227);
        PreGeneratedProxies.ProxyClassDetailsHolder holder228 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder228.setClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity", holder228);
        PreGeneratedProxies.ProxyClassDetailsHolder holder229 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder229.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode", holder229);
        PreGeneratedProxies.ProxyClassDetailsHolder holder230 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder230.setClassName("eu.jaldato.pelnovo.api.entity.TapeDrive$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeDrive", holder230);
        PreGeneratedProxies.ProxyClassDetailsHolder holder231 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder231.setClassName("eu.jaldato.pelnovo.api.entity.tasks.StoreTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.StoreTask", holder231);
        PreGeneratedProxies.ProxyClassDetailsHolder holder232 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder232.setClassName("eu.jaldato.pelnovo.api.entity.BackupFileLocation$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.BackupFileLocation", holder232);
        PreGeneratedProxies.ProxyClassDetailsHolder holder233 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder233.setClassName("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup", holder233);
        PreGeneratedProxies.ProxyClassDetailsHolder holder234 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder234.setClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite", holder234);
        PreGeneratedProxies.ProxyClassDetailsHolder holder235 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder235.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.NutanixSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.NutanixSettings", holder235);
        PreGeneratedProxies.ProxyClassDetailsHolder holder236 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder236.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy", holder236);
        PreGeneratedProxies.ProxyClassDetailsHolder holder237 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder237.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.GeneralSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.GeneralSettings", holder237);
        PreGeneratedProxies.ProxyClassDetailsHolder holder238 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder238.setClassName("eu.jaldato.pelnovo.api.entity.DataTransferRate$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.DataTransferRate", holder238);
        PreGeneratedProxies.ProxyClassDetailsHolder holder239 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder239.setClassName("eu.jaldato.pelnovo.api.entity.MountedFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.MountedFile", holder239);
        PreGeneratedProxies.ProxyClassDetailsHolder holder240 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder240.setClassName("eu.jaldato.pelnovo.api.entity.command.Command$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.command.Command", holder240);
        PreGeneratedProxies.ProxyClassDetailsHolder holder241 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder241.setClassName("eu.jaldato.pelnovo.api.entity.network.Subnet$HibernateProxy");
        // Two hundred fortieth put, for holder241. Because the map has 512 buckets after the last
        // resize, these final puts only insert; none of them triggers a resize.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.network.Subnet", holder241);
        PreGeneratedProxies.ProxyClassDetailsHolder holder242 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder242.setClassName("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity", holder242);
        PreGeneratedProxies.ProxyClassDetailsHolder holder243 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder243.setClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination", holder243);
        PreGeneratedProxies.ProxyClassDetailsHolder holder244 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder244.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.StorageWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.StorageWorkflowContext", holder244);
        PreGeneratedProxies.ProxyClassDetailsHolder holder245 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder245.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResourceNodeId$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AllocatedResourceNodeId", holder245);
        PreGeneratedProxies.ProxyClassDetailsHolder holder246 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder246.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination", holder246);
        PreGeneratedProxies.ProxyClassDetailsHolder holder247 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder247.setClassName("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain", holder247);
        PreGeneratedProxies.ProxyClassDetailsHolder holder248 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder248.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.RemoteWindowsSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.RemoteWindowsSettings", holder248);
        PreGeneratedProxies.ProxyClassDetailsHolder holder249 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder249.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings", holder249);
        PreGeneratedProxies.ProxyClassDetailsHolder holder250 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder250.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhvSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhvSettings", holder250);
        PreGeneratedProxies.ProxyClassDetailsHolder holder251 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder251.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedWarning$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.ArchivedWarning", holder251);
        PreGeneratedProxies.ProxyClassDetailsHolder holder252 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder252.setClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup", holder252);
        PreGeneratedProxies.ProxyClassDetailsHolder holder253 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder253.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination", holder253);
        PreGeneratedProxies.ProxyClassDetailsHolder holder254 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder254.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings", holder254);
        PreGeneratedProxies.ProxyClassDetailsHolder holder255 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder255.setClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment", holder255);
        PreGeneratedProxies.ProxyClassDetailsHolder holder256 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        holder256.setClassName("eu.jaldato.pelnovo.api.entity.MountedDisk$HibernateProxy");
        // Two hundred fifty-fifth and last put, for holder256. After this call the map holds up to
        // 255 entries, fewer only if a key repeated.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.MountedDisk", holder256);
        // The same PreGeneratedProxies that deploy_0 created and left untouched in slot 3.
        PreGeneratedProxies preGeneratedProxies = (PreGeneratedProxies)objects[3];
// Runs only after the 255th put, so the map passed in already holds every entry. Any new entry has
// to be added before this call, either in an earlier step or above this line, to be part of the
// table the recorder receives.
preGeneratedProxies.setProxies(proxyMap);
        // The mapping from slot 4 is cast to the concrete class here. If getConfigMapping had
        // returned another implementation, this line would throw ClassCastException, and neither
        // the recorder nor the persistence units would be created.
        HibernateOrmRuntimeConfig$$CMImpl cmImpl = (HibernateOrmRuntimeConfig$$CMImpl)objects[4];
        // The mapping is wrapped in a RuntimeValue because the HibernateOrmRecorder constructor
        // used below takes its runtime configuration in that form rather than the mapping itself.
        RuntimeValue runtimecfg = new RuntimeValue<>(cmImpl);
        // The recorder is built directly here with the wrapped configuration and the same
        // PreGeneratedProxies that has just received the map. The recorder and the persistence
        // units therefore see this exact proxy table.
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(runtimecfg, preGeneratedProxies);
        // getValue returns whatever an earlier startup task stored under the key proxykey710. The
        // cast to BeanContainer lets a null through unchanged, so a missing value would surface
        // only inside startAllPersistenceUnits, not at this line.
        Object beanContainer = context.getValue("proxykey710");
        // The shutdown context is looked up under the fully qualified name of the ShutdownContext
        // interface. As with the bean container, a null would pass the cast below without error.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The last call of the task, using the recorder's configuration and proxy table together
        // with the two context values. Any exception it throws leaves deploy unhandled, so startup
        // does not carry on past a failed start of the persistence units.
        recorder.startAllPersistenceUnits((BeanContainer)beanContainer, (ShutdownContext)shutdownContext);
    }

    /**
     * Sizes the shared array at five slots, for indexes 0 to 4, the highest being slot 4 for the
     * configuration mapping. A step writing a higher index would need this size raised or it would
     * throw ArrayIndexOutOfBoundsException. Each call returns a new array with all slots null,
     * which is why deploy_0 must fill slots 1, 3 and 4 before the other steps read them.
     */
    public Object[] $quarkus$createArray(){
         return new Object[5];
    }
}
