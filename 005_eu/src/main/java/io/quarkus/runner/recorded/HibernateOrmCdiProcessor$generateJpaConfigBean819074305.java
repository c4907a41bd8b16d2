/*
 * Builds a lookup table at startup that maps persistent class names to class names ending in
 * $HibernateProxy. It hands that table, together with the mapped Hibernate ORM runtime
 * configuration, to a HibernateOrmRecorder, and publishes the JPA configuration supplier the
 * recorder returns in the StartupContext. deploy runs deploy_0, deploy_1, deploy_2 and deploy_3 in
 * that fixed order over one five-slot Object array, which is the only state the steps share.
 * deploy_0 reads the configuration and starts the map, deploy_1 and deploy_2 keep adding entries,
 * and deploy_3 finishes the map, attaches it to PreGeneratedProxies and builds the recorder.
 * Calling a later step before deploy_0 has filled the slots leaves them null, and that step's
 * first put throws NullPointerException.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig$$CMImpl;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * A StartupTask with no fields of its own. deploy, the four deploy_N steps and
 * $quarkus$createArray are all public, but every value one step needs from another travels in the
 * Object array passed along. Anything that calls the steps directly must therefore supply an array
 * in which the earlier steps have already written their slots.
 */
public class HibernateOrmCdiProcessor$generateJpaConfigBean819074305 implements StartupTask {
    /**
     * Runs the whole task on the calling thread: it names the build step, allocates the shared
     * array once and passes that same instance to each step in turn. The order is forced by the
     * slots: deploy_1 reads slots 0 and 1 from deploy_0, deploy_2 reads slot 2 from deploy_1, and
     * deploy_3 reads slots 1, 3 and 4. An exception in any step propagates out of deploy, so the
     * later steps do not run and no supplier reaches the context.
     */
    @Override
    public void deploy(StartupContext context) {
        // Set before the configuration lookup and before any map work, so the name is already on
        // the context for the whole of this task's work, including any step that fails.
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        // One fresh array per deploy call, so two calls never share map or configuration objects.
        // Its length of five covers exactly the indexes 0 to 4 that deploy_0 and deploy_1 write;
        // writing index 5 would throw ArrayIndexOutOfBoundsException.
        Object[] values = $quarkus$createArray();
        // Must run first. It is the only step that creates the map, the PreGeneratedProxies object
        // and the configuration mapping, and it stores them in slots 1, 3 and 4 for the later
        // steps.
        this.deploy_0(context, values);
        // Puts the holder that deploy_0 left in slot 0, adds its own block, and leaves one more
        // holder in slot 2 for deploy_2 to put.
        this.deploy_1(context, values);
        // Begins by putting the slot 2 holder. If deploy_1 had been skipped, slot 2 would still be
        // null, and HashMap would store a null value under that key without throwing.
        this.deploy_2(context, values);
        // Must be last. It adds the final entries and only then calls setProxies, so
        // PreGeneratedProxies receives the map after every put from the earlier steps has
        // happened.
        this.deploy_3(context, values);
    }

    /**
     * Reads the Hibernate ORM runtime configuration mapping, creates PreGeneratedProxies and the
     * map, and puts the first block of entries. It ends by writing four slots: 0 holds a holder
     * whose put is left to deploy_1, 1 the map, 3 the PreGeneratedProxies object and 4 the
     * configuration. Slot 2 stays null until deploy_1 fills it. The context parameter is not used
     * in this step.
     */
    public void deploy_0(StartupContext context, Object[] values) {
        // ConfigProvider.getConfig() returns the configuration for the current thread's context
        // class loader. The cast requires that object to be a SmallRyeConfig, because
        // getConfigMapping below is a SmallRye method and not part of the MicroProfile Config
        // interface. With any other implementation this line throws ClassCastException before any
        // entry is built.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        // Resolves the HibernateOrmRuntimeConfig mapping from the properties under the
        // quarkus.hibernate-orm prefix. A failure to build the mapping throws here, before the map
        // exists. The result is only parked in slot 4 and is not read again until deploy_3 wraps
        // it for the recorder.
        HibernateOrmRuntimeConfig runtimeConfig = config.getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // Created before any entry exists and left without proxies until deploy_3 calls setProxies
        // with the finished map; between those two points it only sits in slot 3.
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // Raw HashMap, so the compiler checks neither key nor value types; the code puts String
        // keys and ProxyClassDetailsHolder values. The no-argument constructor gives capacity 16
        // and load factor 0.75, so the table is resized on the 13th, 25th, 49th, 97th and 193rd
        // distinct key, reaching 512 buckets once more than 192 distinct keys are stored. Every
        // put happens in one deploy call on one thread, so this unsynchronized map sees no
        // concurrent writes from this task.
        HashMap proxyMap = new HashMap();
        // Each entry follows the same three lines: a new holder, its class name, and a put under
        // the persistent class's fully qualified name. The class name is the key with
        // $HibernateProxy appended: here the key ending in tasks.UploadFilesTask gets the class
        // name ending in tasks.UploadFilesTask$HibernateProxy. Moving or renaming a class means
        // changing both strings together.
        PreGeneratedProxies.ProxyClassDetailsHolder uploadFilesTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // setClassName is the only property this task sets on any holder; whatever else
        // ProxyClassDetailsHolder carries stays as its constructor left it.
        uploadFilesTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask$HibernateProxy");
        // put replaces any earlier value for an equal key. If the same class name were listed
        // twice, only the holder from the later put would remain, and across steps a put in
        // deploy_3 would win over one in deploy_0.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask", uploadFilesTaskHolder);
        // Every entry gets its own new holder instance; no holder object is shared between two
        // keys, so setting one holder's class name never affects another entry.
        PreGeneratedProxies.ProxyClassDetailsHolder cloudUserHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudUserHolder.setClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser$HibernateProxy");
        // Keys are full package paths, not simple names. Two classes with the same simple name in
        // different packages would therefore get separate entries rather than overwrite each
        // other.
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser", cloudUserHolder);
        // Entries are neither grouped by package nor sorted. HashMap lookups and iteration do not
        // depend on insertion order, so moving an entry to another position, or to another step
        // before setProxies, changes nothing in the finished map.
        PreGeneratedProxies.ProxyClassDetailsHolder storageBackupRuleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageBackupRuleHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule", storageBackupRuleHolder);
        // Both strings are plain literals, and nothing in this task checks that the named class or
        // its proxy class exists; a typo in either one passes through unnoticed here.
        PreGeneratedProxies.ProxyClassDetailsHolder applicationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        applicationHolder.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.Application$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.Application", applicationHolder);
        // This key and the AppCmdExecConfig key put in deploy_2 are separate entries. String
        // equality compares the whole name, so a key that begins with another key's text does not
        // collide with it.
        PreGeneratedProxies.ProxyClassDetailsHolder appCmdExecConfigParamHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appCmdExecConfigParamHolder.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam", appCmdExecConfigParamHolder);
        // Key comparison is case-sensitive, so a name that differs from an existing key only in
        // letter case would become an extra entry rather than replace this one.
        PreGeneratedProxies.ProxyClassDetailsHolder nodeRelatedConditionHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        nodeRelatedConditionHolder.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition", nodeRelatedConditionHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeLibraryHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeLibraryHolder.setClassName("eu.jaldato.pelnovo.api.entity.TapeLibrary$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeLibrary", tapeLibraryHolder);
        // Adding a class means adding one more three-line entry in any step before setProxies is
        // called in deploy_3. Nothing here counts or sizes the map, so no other line has to
        // change.
        PreGeneratedProxies.ProxyClassDetailsHolder hypervisorClusterHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hypervisorClusterHolder.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorCluster$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.HypervisorCluster", hypervisorClusterHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder appUserRoleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appUserRoleHolder.setClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole", appUserRoleHolder);
        // The holder variable's name has no effect on the result; only the key string and the
        // class name string reach the map.
        PreGeneratedProxies.ProxyClassDetailsHolder appUserSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appUserSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.AppUserSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AppUserSettings", appUserSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder storageSnapshotMgmtRuleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageSnapshotMgmtRuleHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule", storageSnapshotMgmtRuleHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder liveMigrationTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        liveMigrationTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask", liveMigrationTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder hypervisorManagerHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hypervisorManagerHolder.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorManager$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.HypervisorManager", hypervisorManagerHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder impossibleCloudClientProxyConfigurationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        impossibleCloudClientProxyConfigurationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudClientProxyConfiguration$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudClientProxyConfiguration", impossibleCloudClientProxyConfigurationHolder);
        // The key includes the whole package path, backup.core.model here, so a class with the
        // same simple name in another package would need its own entry.
        PreGeneratedProxies.ProxyClassDetailsHolder backupHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupHolder.setClassName("eu.jaldato.pelnovo.api.backup.core.model.Backup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.core.model.Backup", backupHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder ovmPoolToRepoMappingHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ovmPoolToRepoMappingHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmPoolToRepoMapping$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmPoolToRepoMapping", ovmPoolToRepoMappingHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder remoteTransferPathsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        remoteTransferPathsHolder.setClassName("eu.jaldato.pelnovo.api.entity.uploadfiles.RemoteTransferPaths$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.uploadfiles.RemoteTransferPaths", remoteTransferPathsHolder);
        // Deleting only the put of an entry would leave its holder built but unused;
        // PreGeneratedProxies receives only what is in the map.
        PreGeneratedProxies.ProxyClassDetailsHolder backupGroupEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupGroupEntityHolder.setClassName("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity", backupGroupEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder preparedDownloadEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        preparedDownloadEntityHolder.setClassName("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity", preparedDownloadEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.ArchivedTask", archivedTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder ruleBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ruleBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination", ruleBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder tapePoolBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapePoolBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination", tapePoolBackupDestinationHolder);
        // Deep package paths work like short ones: the key is compared as a whole String, so its
        // length or nesting makes no difference to lookups.
        PreGeneratedProxies.ProxyClassDetailsHolder envVariableHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        envVariableHolder.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable", envVariableHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder gcpSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        gcpSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.GcpSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.GcpSettings", gcpSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder securityGroupRuleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        securityGroupRuleHolder.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule", securityGroupRuleHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder appUserActionStatusEntryHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appUserActionStatusEntryHolder.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry", appUserActionStatusEntryHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedWorkflowExecutionHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedWorkflowExecutionHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution", archivedWorkflowExecutionHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder requesterSessionHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        requesterSessionHolder.setClassName("eu.jaldato.pelnovo.api.entity.session.RequesterSession$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.session.RequesterSession", requesterSessionHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder osAgentSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        osAgentSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.OSAgentSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.OSAgentSettings", osAgentSettingsHolder);
        // Names with a Task suffix are handled exactly like the rest; this task applies the same
        // rule to every name it lists and does not look at what kind of class a key names.
        PreGeneratedProxies.ProxyClassDetailsHolder unmountTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        unmountTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask", unmountTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudWorkflowContextHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudWorkflowContextHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CloudWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CloudWorkflowContext", cloudWorkflowContextHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder autoAssignSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        autoAssignSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings", autoAssignSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder snapshotMgmtRuleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        snapshotMgmtRuleHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule", snapshotMgmtRuleHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder hvHypervSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hvHypervSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.HvHypervSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.HvHypervSettings", hvHypervSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder backupPolicyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupPolicyHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.BackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.BackupPolicy", backupPolicyHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder appBackupRuleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appBackupRuleHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule", appBackupRuleHolder);
        // If a key is missing from the map, this task gives no error and simply never creates a
        // holder for that class.
        PreGeneratedProxies.ProxyClassDetailsHolder credentialHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        credentialHolder.setClassName("eu.jaldato.pelnovo.api.entity.credential.Credential$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.credential.Credential", credentialHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder quotaRuleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        quotaRuleHolder.setClassName("eu.jaldato.pelnovo.api.entity.quota.QuotaRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.quota.QuotaRule", quotaRuleHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder backupDestinationInitTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupDestinationInitTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask", backupDestinationInitTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vmSnapshotMgmtRuleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmSnapshotMgmtRuleHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule", vmSnapshotMgmtRuleHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeManagerInventorySyncTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeManagerInventorySyncTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask", tapeManagerInventorySyncTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder autoAssignRegExpHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        autoAssignRegExpHolder.setClassName("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp", autoAssignRegExpHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder warningHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        warningHolder.setClassName("eu.jaldato.pelnovo.api.entity.Warning$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.Warning", warningHolder);
        // The key uses the class's package path only, with no marker of the module or jar the
        // class comes from.
        PreGeneratedProxies.ProxyClassDetailsHolder appUserHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appUserHolder.setClassName("eu.jaldato.pelnovo.api.access.appuser.AppUser$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.access.appuser.AppUser", appUserHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder licenseAgreementHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        licenseAgreementHolder.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement", licenseAgreementHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder baseImageCreationConfigHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        baseImageCreationConfigHolder.setClassName("eu.jaldato.pelnovo.api.entity.BaseImageCreationConfig$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.BaseImageCreationConfig", baseImageCreationConfigHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder awsSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        awsSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings", awsSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder netWorkerBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        netWorkerBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination", netWorkerBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder netcatSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        netcatSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.NetcatSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.NetcatSettings", netcatSettingsHolder);
        // The order of puts is not a dependency order. A class listed before or after a related
        // class ends up in the same single map.
        PreGeneratedProxies.ProxyClassDetailsHolder archivedBackupHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedBackupHolder.setClassName("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup", archivedBackupHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder recoveryPlanRuleNetworkHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        recoveryPlanRuleNetworkHolder.setClassName("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork", recoveryPlanRuleNetworkHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder accessKeyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        accessKeyHolder.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey", accessKeyHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder authenticationDomainHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        authenticationDomainHolder.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain", authenticationDomainHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder notificationPushSettingHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        notificationPushSettingHolder.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPushSetting$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPushSetting", notificationPushSettingHolder);
        // This entry is built the same way as its neighbours; no key in this step is treated
        // differently from the others.
        PreGeneratedProxies.ProxyClassDetailsHolder scopedInventoryRequestHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        scopedInventoryRequestHolder.setClassName("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest", scopedInventoryRequestHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder libvirtSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        libvirtSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.LibvirtSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.LibvirtSettings", libvirtSettingsHolder);
        // This key sits in a shorter package branch than most of its neighbours, and that has no
        // effect here because keys are compared only as whole strings.
        PreGeneratedProxies.ProxyClassDetailsHolder auditLogEntryHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        auditLogEntryHolder.setClassName("eu.jaldato.pelnovo.auditlog.AuditLogEntry$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.auditlog.AuditLogEntry", auditLogEntryHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder notificationConditionHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        notificationConditionHolder.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition", notificationConditionHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder fileSystemHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        fileSystemHolder.setClassName("eu.jaldato.pelnovo.api.entity.FileSystem$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.FileSystem", fileSystemHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder afsSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        afsSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings", afsSettingsHolder);
        // The map records no link between classes. A class and any class that extends it each need
        // their own entry to get a holder.
        PreGeneratedProxies.ProxyClassDetailsHolder abstractEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        abstractEntityHolder.setClassName("eu.jaldato.pelnovo.api.entity.AbstractEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AbstractEntity", abstractEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder snapshotTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        snapshotTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask", snapshotTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder restoreTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        restoreTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask", restoreTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder stagingCleanupTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        stagingCleanupTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask", stagingCleanupTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder restoredNetworkHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        restoredNetworkHolder.setClassName("eu.jaldato.pelnovo.api.entity.RestoredNetwork$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.RestoredNetwork", restoredNetworkHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder taskRelatedConditionHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        taskRelatedConditionHolder.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition", taskRelatedConditionHolder);
        // Keys are not limited to one package family: this one sits under a dto package and is
        // mapped in exactly the same way as the others.
        PreGeneratedProxies.ProxyClassDetailsHolder remoteTransferPathsDtoHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        remoteTransferPathsDtoHolder.setClassName("eu.jaldato.pelnovo.api.dto.uploadfiles.RemoteTransferPathsDTO$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.dto.uploadfiles.RemoteTransferPathsDTO", remoteTransferPathsDtoHolder);
        // The key and the class name are the same long literal with only the $HibernateProxy
        // suffix added, so a change to the package path must be made in both places.
        PreGeneratedProxies.ProxyClassDetailsHolder archivedStorageWorkflowContextHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedStorageWorkflowContextHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedStorageWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedStorageWorkflowContext", archivedStorageWorkflowContextHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder dataCenterHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        dataCenterHolder.setClassName("eu.jaldato.pelnovo.api.entity.DataCenter$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.DataCenter", dataCenterHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder ddBoostBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ddBoostBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination", ddBoostBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder backupSecurityGroupHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupSecurityGroupHolder.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup", backupSecurityGroupHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder uploadFilesHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        uploadFilesHolder.setClassName("eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles", uploadFilesHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder notificationRecipientHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        notificationRecipientHolder.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient", notificationRecipientHolder);
        // Last entry fully completed in deploy_0. At this point the map holds this step's block
        // only, and no other step has added anything yet.
        PreGeneratedProxies.ProxyClassDetailsHolder osBackupRuleRangeHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        osBackupRuleRangeHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange", osBackupRuleRangeHolder);
        // Created and named here but not put into the map. It goes into slot 0, and deploy_1 puts
        // it under the VmSnapshotMgmtPolicy key; if deploy_1 were skipped, this holder would never
        // reach the map.
        PreGeneratedProxies.ProxyClassDetailsHolder vmSnapshotMgmtPolicyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmSnapshotMgmtPolicyHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy$HibernateProxy");
        // Slot 0 carries one holder from this step to the next. Its key is written only in
        // deploy_1, so that entry is complete only after both steps have run.
        values[0] = vmSnapshotMgmtPolicyHolder;
        // Slot 1 is the only route by which the later steps reach the map. deploy_1, deploy_2 and
        // deploy_3 all read this same instance and add to it.
        values[1] = proxyMap;
        // Parked until deploy_3, which is the only step that reads slot 3.
        values[3] = proxies;
        // deploy_3 casts this object to HibernateOrmRuntimeConfig$$CMImpl. The mapping returned
        // above has to be of that class, or the cast there throws ClassCastException after every
        // entry has already been put.
        values[4] = runtimeConfig;
    }

    /**
     * Continues the map deploy_0 left in slot 1. It first puts the holder waiting in slot 0 under
     * the VmSnapshotMgmtPolicy key, then adds its own block. It ends by leaving the
     * BackupDestinationInitInfo holder in slot 2 without putting it, because deploy_2 does that
     * put. It neither reads nor writes slots 3 and 4, and the context parameter is not used.
     */
    public void deploy_1(StartupContext context, Object[] values) {
        // The cast accepts null, so if deploy_0 had not run this line would pass. The failure
        // would then come at the put below, because the map from slot 1 would also be null.
        PreGeneratedProxies.ProxyClassDetailsHolder vmSnapshotMgmtPolicyHolder = (PreGeneratedProxies.ProxyClassDetailsHolder) values[0];
        // The same map instance that deploy_0 created, read back from the array. Everything put
        // here is visible to deploy_2, deploy_3 and the PreGeneratedProxies object that later
        // receives it.
        HashMap proxyMap = (HashMap) values[1];
        // Finishes the entry begun in deploy_0. The key here and the class name set there still
        // follow the key-plus-$HibernateProxy rule, even though the two halves sit in different
        // steps.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy", vmSnapshotMgmtPolicyHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder isoLayerBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        isoLayerBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination", isoLayerBackupDestinationHolder);
        // A name ending in Id is mapped just like any other name; this task does not distinguish
        // what kind of class a key names.
        PreGeneratedProxies.ProxyClassDetailsHolder backupSecurityGroupIdHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupSecurityGroupIdHolder.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroupId$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroupId", backupSecurityGroupIdHolder);
        // This key names a class in the protectedentity package. A class with the same simple name
        // elsewhere would be a different key.
        PreGeneratedProxies.ProxyClassDetailsHolder storageHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageHolder.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.Storage$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.Storage", storageHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder openstackExportSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        openstackExportSettingsHolder.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings", openstackExportSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder openStackSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        openStackSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OpenStackSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OpenStackSettings", openStackSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder citrixSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        citrixSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.CitrixSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.CitrixSettings", citrixSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder protectedEntityBackupSizeHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        protectedEntityBackupSizeHolder.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize", protectedEntityBackupSizeHolder);
        // Like every entry in this step, this one relies on slot 1 already holding the map; the
        // step never creates a map of its own.
        PreGeneratedProxies.ProxyClassDetailsHolder virtualMachineHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        virtualMachineHolder.setClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine", virtualMachineHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder snapshotCleanupTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        snapshotCleanupTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask", snapshotCleanupTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder allocatedResourceNodeHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        allocatedResourceNodeHolder.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode", allocatedResourceNodeHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedVirtualEnvironmentWorkflowContextHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedVirtualEnvironmentWorkflowContextHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedVirtualEnvironmentWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedVirtualEnvironmentWorkflowContext", archivedVirtualEnvironmentWorkflowContextHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder nineLivesBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        nineLivesBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination", nineLivesBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder netBackupV2BackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        netBackupV2BackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination", netBackupV2BackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder protectedEntitySnapshotHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        protectedEntitySnapshotHolder.setClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot", protectedEntitySnapshotHolder);
        // The class name set on each holder is the only place the $HibernateProxy form of the name
        // appears in this task; lookups in the map use the plain key.
        PreGeneratedProxies.ProxyClassDetailsHolder uiSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        uiSettingsHolder.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.UiSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.globalsettings.core.model.UiSettings", uiSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder trustedCertificateHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        trustedCertificateHolder.setClassName("eu.jaldato.pelnovo.api.entity.TrustedCertificate$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TrustedCertificate", trustedCertificateHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemScanHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemScanHolder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan", lockemScanHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudAgentSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudAgentSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.CloudAgentSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.CloudAgentSettings", cloudAgentSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder projectHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        projectHolder.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project", projectHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder mountedFileSystemHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        mountedFileSystemHolder.setClassName("eu.jaldato.pelnovo.api.entity.MountedFileSystem$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.MountedFileSystem", mountedFileSystemHolder);
        // A name ending in Converter is stored like the rest; the map holds names only and loads
        // no class while it is built.
        PreGeneratedProxies.ProxyClassDetailsHolder backupMetadataConverterHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupMetadataConverterHolder.setClassName("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataConverter$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataConverter", backupMetadataConverterHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vmFlavorHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmFlavorHolder.setClassName("eu.jaldato.pelnovo.api.entity.VmFlavor$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.VmFlavor", vmFlavorHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder cephSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cephSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings", cephSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder threadsSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        threadsSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings", threadsSettingsHolder);
        // An entry added in this step has the same effect as one added in deploy_0 or deploy_2,
        // since all of them end up in the one map before setProxies.
        PreGeneratedProxies.ProxyClassDetailsHolder tapeLockHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeLockHolder.setClassName("eu.jaldato.pelnovo.api.entity.TapeLock$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeLock", tapeLockHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder storageVolumeHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageVolumeHolder.setClassName("eu.jaldato.pelnovo.api.entity.StorageVolume$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.StorageVolume", storageVolumeHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder notificationActionHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        notificationActionHolder.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction", notificationActionHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudServiceProviderHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudServiceProviderHolder.setClassName("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider", cloudServiceProviderHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedOsWorkflowContextHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedOsWorkflowContextHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedOSWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedOSWorkflowContext", archivedOsWorkflowContextHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder connectivityTestTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        connectivityTestTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask", connectivityTestTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder hypervisorHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hypervisorHolder.setClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor", hypervisorHolder);
        // This key and the longer names built from it, such as BackupPolicy or VmBackupPolicy, are
        // separate keys because map lookups compare whole strings.
        PreGeneratedProxies.ProxyClassDetailsHolder policyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        policyHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.Policy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.Policy", policyHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vmBackupRuleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmBackupRuleHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule", vmBackupRuleHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder commonEnvironmentWorkflowContextHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        commonEnvironmentWorkflowContextHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CommonEnvironmentWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CommonEnvironmentWorkflowContext", commonEnvironmentWorkflowContextHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder scheduleIntervalHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        scheduleIntervalHolder.setClassName("eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval", scheduleIntervalHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder importTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        importTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ImportTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ImportTask", importTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder storageSnapshotMgmtPolicyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageSnapshotMgmtPolicyHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy", storageSnapshotMgmtPolicyHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemCursorHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemCursorHolder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor", lockemCursorHolder);
        // If the same key were added again in a later step, that later put would silently replace
        // this holder with the new one.
        PreGeneratedProxies.ProxyClassDetailsHolder quotaHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        quotaHolder.setClassName("eu.jaldato.pelnovo.api.entity.quota.Quota$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.quota.Quota", quotaHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder backupCleanupTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupCleanupTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask", backupCleanupTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemEventHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemEventHolder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent", lockemEventHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeChunkHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeChunkHolder.setClassName("eu.jaldato.pelnovo.api.entity.TapeChunk$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeChunk", tapeChunkHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudGroupHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudGroupHolder.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup", cloudGroupHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder amazonS3BackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        amazonS3BackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination", amazonS3BackupDestinationHolder);
        // Names that contain an abbreviation in mixed case are stored exactly as written; the key
        // must match the class name letter for letter.
        PreGeneratedProxies.ProxyClassDetailsHolder credentialWinRmSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        credentialWinRmSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings", credentialWinRmSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder recoveryPlanPolicyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        recoveryPlanPolicyHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy", recoveryPlanPolicyHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder azureBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        azureBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination", azureBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder licenseSubscriptionHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        licenseSubscriptionHolder.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription", licenseSubscriptionHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder mailingListHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        mailingListHolder.setClassName("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList", mailingListHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder snapshotRelatedConditionHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        snapshotRelatedConditionHolder.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition", snapshotRelatedConditionHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder oadpSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        oadpSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OadpSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OadpSettings", oadpSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder certificateSourceHostHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        certificateSourceHostHolder.setClassName("eu.jaldato.pelnovo.api.entity.CertificateSourceHost$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.CertificateSourceHost", certificateSourceHostHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder backupLocationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupLocationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation", backupLocationHolder);
        // This key and the shorter Rule key put in deploy_2 are distinct, so neither put
        // overwrites the other.
        PreGeneratedProxies.ProxyClassDetailsHolder backupRuleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupRuleHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.BackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.BackupRule", backupRuleHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder storageWorkflowContextDetailsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageWorkflowContextDetailsHolder.setClassName("eu.jaldato.pelnovo.api.dto.workflowexecution.details.StorageWorkflowContextDetails$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.dto.workflowexecution.details.StorageWorkflowContextDetails", storageWorkflowContextDetailsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder hvmAzureSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hvmAzureSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmAzureSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmAzureSettings", hvmAzureSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeManagerHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeManagerHolder.setClassName("eu.jaldato.pelnovo.api.entity.TapeManager$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeManager", tapeManagerHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder systemNotificationMessageParametersConverterHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        systemNotificationMessageParametersConverterHolder.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationMessageParametersConverter$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationMessageParametersConverter", systemNotificationMessageParametersConverterHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedBackupFileHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedBackupFileHolder.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile", archivedBackupFileHolder);
        // The puts in this step never read a value back, so the map's contents do not change how
        // any line in this step behaves.
        PreGeneratedProxies.ProxyClassDetailsHolder scopedInventorySyncTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        scopedInventorySyncTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask", scopedInventorySyncTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder snapshotReversionTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        snapshotReversionTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask", snapshotReversionTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder proxmoxSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        proxmoxSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.ProxmoxSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.ProxmoxSettings", proxmoxSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder ispBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ispBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination", ispBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder backupFileHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupFileHolder.setClassName("eu.jaldato.pelnovo.api.entity.BackupFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.BackupFile", backupFileHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder scheduleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        scheduleHolder.setClassName("eu.jaldato.pelnovo.api.entity.schedule.Schedule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.schedule.Schedule", scheduleHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder importTapeTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        importTapeTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask", importTapeTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder taskFilesHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        taskFilesHolder.setClassName("eu.jaldato.pelnovo.api.entity.TaskFiles$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TaskFiles", taskFilesHolder);
        // Entries later in a step have no priority over earlier ones; each key simply maps to its
        // own holder.
        PreGeneratedProxies.ProxyClassDetailsHolder restoredFileHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        restoredFileHolder.setClassName("eu.jaldato.pelnovo.api.entity.RestoredFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.RestoredFile", restoredFileHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vmwareSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmwareSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VmwareSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VmwareSettings", vmwareSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder hypervisorStorageHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hypervisorStorageHolder.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorStorage$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.HypervisorStorage", hypervisorStorageHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vStorBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vStorBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination", vStorBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder backupDestinationRelatedConditionHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupDestinationRelatedConditionHolder.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition", backupDestinationRelatedConditionHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder nodeConfigHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        nodeConfigHolder.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig", nodeConfigHolder);
        // Last entry that deploy_1 completes itself; the next holder is only created here and put
        // in deploy_2.
        PreGeneratedProxies.ProxyClassDetailsHolder impossibleCloudBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        impossibleCloudBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination", impossibleCloudBackupDestinationHolder);
        // Built and named here but handed on through slot 2 instead of being put. deploy_2 makes
        // the put, so without deploy_2 this class would have no entry.
        PreGeneratedProxies.ProxyClassDetailsHolder backupDestinationInitInfoHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupDestinationInitInfoHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestinationInitInfo$HibernateProxy");
        // Slot 2 is written only here and read only at the start of deploy_2.
        values[2] = backupDestinationInitInfoHolder;
    }

    /**
     * Puts the holder deploy_1 left in slot 2, then adds the largest single block of entries. It
     * writes no slot of the shared array and leaves the map in slot 1 for deploy_3. The context
     * parameter is not used.
     */
    public void deploy_2(StartupContext context, Object[] values) {
        // Re-reads the shared map. If deploy_0 had not run, this is null and the first put below
        // throws NullPointerException.
        HashMap proxyMap = (HashMap) values[1];
        // The cast inside the put only fixes the compile-time type. At run time it throws
        // ClassCastException if slot 2 holds some other type, while a null slot passes through and
        // becomes a null value for this key.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestinationInitInfo", (PreGeneratedProxies.ProxyClassDetailsHolder) values[2]);
        // From here on, each holder is created and put within this step, so none of these entries
        // depends on another step's slots.
        PreGeneratedProxies.ProxyClassDetailsHolder integrityCounterEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        integrityCounterEntityHolder.setClassName("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity", integrityCounterEntityHolder);
        // The key is the class name itself, not one of its parts; two classes in the same package
        // still get one entry each.
        PreGeneratedProxies.ProxyClassDetailsHolder osWorkflowContextHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        osWorkflowContextHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.OSWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.OSWorkflowContext", osWorkflowContextHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder applicationWorkflowContextHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        applicationWorkflowContextHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.ApplicationWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.ApplicationWorkflowContext", applicationWorkflowContextHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder amazonS3ClientProxyConfigurationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        amazonS3ClientProxyConfigurationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3ClientProxyConfiguration$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3ClientProxyConfiguration", amazonS3ClientProxyConfigurationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder appBackupPolicyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appBackupPolicyHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy", appBackupPolicyHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder osBackupPolicyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        osBackupPolicyHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy", osBackupPolicyHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeHolder.setClassName("eu.jaldato.pelnovo.api.entity.Tape$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.Tape", tapeHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder securityGroupHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        securityGroupHolder.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup", securityGroupHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vergeSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vergeSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VergeSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VergeSettings", vergeSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vmDiskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmDiskHolder.setClassName("eu.jaldato.pelnovo.api.entity.VmDisk$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.VmDisk", vmDiskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemConfigHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemConfigHolder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig", lockemConfigHolder);
        // This short key does not clash with the longer keys that end in Rule, such as BackupRule,
        // because the map compares keys as whole strings.
        PreGeneratedProxies.ProxyClassDetailsHolder ruleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ruleHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.Rule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.Rule", ruleHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vmBackupPolicyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmBackupPolicyHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy", vmBackupPolicyHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder localMetadataBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        localMetadataBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination", localMetadataBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder deleteTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        deleteTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask", deleteTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder baseImageHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        baseImageHolder.setClassName("eu.jaldato.pelnovo.api.entity.backup.BaseImage$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backup.BaseImage", baseImageHolder);
        // A name with a mapping-style suffix is just another key here; no relation between classes
        // is recorded in the map.
        PreGeneratedProxies.ProxyClassDetailsHolder rhevDcToSdMappingHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        rhevDcToSdMappingHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhevDcToSdMapping$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhevDcToSdMapping", rhevDcToSdMappingHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder avamarBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        avamarBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination", avamarBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder systemNotificationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        systemNotificationHolder.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification", systemNotificationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemResourceHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemResourceHolder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource", lockemResourceHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemSeriesHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemSeriesHolder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries", lockemSeriesHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder ovmSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ovmSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmSettings", ovmSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder osBackupRuleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        osBackupRuleHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule", osBackupRuleHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder licenseHistoryHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        licenseHistoryHolder.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseHistory$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.license.LicenseHistory", licenseHistoryHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder swiftBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        swiftBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination", swiftBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemResultHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemResultHolder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult", lockemResultHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder restoreJobHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        restoreJobHolder.setClassName("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob", restoreJobHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeLocationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeLocationHolder.setClassName("eu.jaldato.pelnovo.api.entity.TapeLocation$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeLocation", tapeLocationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder snapshotMgmtPolicyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        snapshotMgmtPolicyHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy", snapshotMgmtPolicyHolder);
        // Pairs with the AppCmdExecConfigParam entry put in deploy_0. The two keys are different
        // strings, so both entries stay in the map.
        PreGeneratedProxies.ProxyClassDetailsHolder appCmdExecConfigHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appCmdExecConfigHolder.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig", appCmdExecConfigHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudBackupPolicyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudBackupPolicyHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy", cloudBackupPolicyHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder exportTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        exportTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ExportTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ExportTask", exportTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudBackupRuleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudBackupRuleHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule", cloudBackupRuleHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder systemNotificationVersionedCodeHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        systemNotificationVersionedCodeHolder.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode", systemNotificationVersionedCodeHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder autoAssignTagHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        autoAssignTagHolder.setClassName("eu.jaldato.pelnovo.api.entity.AutoAssignTag$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AutoAssignTag", autoAssignTagHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedCloudWorkflowContextHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedCloudWorkflowContextHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedCloudWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedCloudWorkflowContext", archivedCloudWorkflowContextHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder networkInterfaceCardHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        networkInterfaceCardHolder.setClassName("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard", networkInterfaceCardHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder allocatedResourceHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        allocatedResourceHolder.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResource$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AllocatedResource", allocatedResourceHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vmDiskSnapshotHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmDiskSnapshotHolder.setClassName("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot", vmDiskSnapshotHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder rubrikBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        rubrikBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination", rubrikBackupDestinationHolder);
        // This key and the many keys that end in BackupDestination are all separate entries; no
        // key stands for a group of classes.
        PreGeneratedProxies.ProxyClassDetailsHolder backupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination", backupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder osAgentHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        osAgentHolder.setClassName("eu.jaldato.pelnovo.api.entity.os.OSAgent$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.os.OSAgent", osAgentHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder fileSystemBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        fileSystemBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination", fileSystemBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder mountTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        mountTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.MountTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.MountTask", mountTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder networkHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        networkHolder.setClassName("eu.jaldato.pelnovo.api.entity.network.Network$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.network.Network", networkHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemOperationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemOperationHolder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation", lockemOperationHolder);
        // The one key in this task that names a class from the Panache library instead of the
        // application's own packages. It is stored the same way, with the key plus $HibernateProxy
        // as the class name.
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        panacheEntityHolder.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy");
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", panacheEntityHolder);
        // A different key from BackupDestinationInitInfo, which was put at the top of this step;
        // the longer name does not overwrite that entry.
        PreGeneratedProxies.ProxyClassDetailsHolder nodeBackupDestinationInitInfoHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        nodeBackupDestinationInitInfoHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo", nodeBackupDestinationInitInfoHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder recoveryPlanRuleHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        recoveryPlanRuleHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule", recoveryPlanRuleHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vmTagHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmTagHolder.setClassName("eu.jaldato.pelnovo.api.entity.VmTag$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.VmTag", vmTagHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder syncFileHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        syncFileHolder.setClassName("eu.jaldato.pelnovo.api.entity.SyncFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.SyncFile", syncFileHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder workflowExecutionHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        workflowExecutionHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution", workflowExecutionHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder exportSettingsEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        exportSettingsEntityHolder.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity", exportSettingsEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder storagePoolHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storagePoolHolder.setClassName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool", storagePoolHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder statusReportingSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        statusReportingSettingsHolder.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.StatusReportingSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.globalsettings.core.model.StatusReportingSettings", statusReportingSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder workflowDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        workflowDestinationHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination", workflowDestinationHolder);
        // Short keys like this one do not match longer keys that contain the same word, because
        // the map looks keys up by equality rather than by prefix.
        PreGeneratedProxies.ProxyClassDetailsHolder taskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        taskHolder.setClassName("eu.jaldato.pelnovo.api.entity.Task$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.Task", taskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder authSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        authSettingsHolder.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.AuthSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.globalsettings.core.model.AuthSettings", authSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedRestoreJobHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedRestoreJobHolder.setClassName("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob", archivedRestoreJobHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder notificationPolicyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        notificationPolicyHolder.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy", notificationPolicyHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder backupRetentionSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupRetentionSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupRetentionSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupRetentionSettings", backupRetentionSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder gcsBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        gcsBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination", gcsBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder storageProviderHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageProviderHolder.setClassName("eu.jaldato.pelnovo.api.entity.StorageProvider$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.StorageProvider", storageProviderHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder inventorySyncTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        inventorySyncTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask", inventorySyncTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder nodeHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        nodeHolder.setClassName("eu.jaldato.pelnovo.api.node.model.Node$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.node.model.Node", nodeHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder hvmHypervSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hvmHypervSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmHypervSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmHypervSettings", hvmHypervSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder ejectTapeTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ejectTapeTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask", ejectTapeTaskHolder);
        // This key and the keys that start with ProtectedEntity followed by more text are
        // distinct, so each keeps its own holder.
        PreGeneratedProxies.ProxyClassDetailsHolder protectedEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        protectedEntityHolder.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity", protectedEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeContextHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeContextHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.TapeContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.TapeContext", tapeContextHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder quotaRelatedConditionHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        quotaRelatedConditionHolder.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition", quotaRelatedConditionHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder virtualEnvironmentWorkflowContextHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        virtualEnvironmentWorkflowContextHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.VirtualEnvironmentWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.VirtualEnvironmentWorkflowContext", virtualEnvironmentWorkflowContextHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder backupDestinationSyncTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupDestinationSyncTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask", backupDestinationSyncTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder emailNotificationSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        emailNotificationSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings", emailNotificationSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder privilegeContextHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        privilegeContextHolder.setClassName("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext", privilegeContextHolder);
        // Last put of deploy_2. After it, only deploy_3's block is still missing from the map.
        PreGeneratedProxies.ProxyClassDetailsHolder netBackupBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        netBackupBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination", netBackupBackupDestinationHolder);
    }

    /**
     * Adds the final block of entries, attaches the completed map to the PreGeneratedProxies
     * object from slot 3, and builds a HibernateOrmRecorder from it and the configuration in slot
     * 4. The recorder's JPA configuration supplier is then stored in the context, the only result
     * this task makes visible outside the shared array.
     */
    public void deploy_3(StartupContext context, Object[] values) {
        // Unlike the other entries, this holder is created before the map is read from slot 1. The
        // order makes no difference, because the holder is not used until the put.
        PreGeneratedProxies.ProxyClassDetailsHolder originEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        originEntityHolder.setClassName("eu.jaldato.pelnovo.api.kernel.originentity.OriginEntity$HibernateProxy");
        // The shared map again, read here and not earlier in this step, because nothing before
        // this line needs it.
        HashMap proxyMap = (HashMap) values[1];
        // Puts of this step still land before setProxies is called below, so they are part of the
        // map the PreGeneratedProxies object receives.
        proxyMap.put("eu.jaldato.pelnovo.api.kernel.originentity.OriginEntity", originEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder featureToggleEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        featureToggleEntityHolder.setClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity", featureToggleEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemNodeHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemNodeHolder.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode", lockemNodeHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeDriveHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeDriveHolder.setClassName("eu.jaldato.pelnovo.api.entity.TapeDrive$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeDrive", tapeDriveHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder storeTaskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storeTaskHolder.setClassName("eu.jaldato.pelnovo.api.entity.tasks.StoreTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.StoreTask", storeTaskHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder backupFileLocationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupFileLocationHolder.setClassName("eu.jaldato.pelnovo.api.entity.BackupFileLocation$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.BackupFileLocation", backupFileLocationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder mountedBackupHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        mountedBackupHolder.setClassName("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup", mountedBackupHolder);
        // The entries of this step follow the same key-plus-$HibernateProxy rule as those of the
        // earlier steps.
        PreGeneratedProxies.ProxyClassDetailsHolder cloudSiteHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudSiteHolder.setClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite", cloudSiteHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder nutanixSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        nutanixSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.NutanixSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.NutanixSettings", nutanixSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder storageBackupPolicyHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageBackupPolicyHolder.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy", storageBackupPolicyHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder generalSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        generalSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.GeneralSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.GeneralSettings", generalSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder dataTransferRateHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        dataTransferRateHolder.setClassName("eu.jaldato.pelnovo.api.entity.DataTransferRate$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.DataTransferRate", dataTransferRateHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder mountedFileHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        mountedFileHolder.setClassName("eu.jaldato.pelnovo.api.entity.MountedFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.MountedFile", mountedFileHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder commandHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        commandHolder.setClassName("eu.jaldato.pelnovo.api.entity.command.Command$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.command.Command", commandHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder subnetHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        subnetHolder.setClassName("eu.jaldato.pelnovo.api.entity.network.Subnet$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.network.Subnet", subnetHolder);
        // The key sits under the backup.metadata package, so it does not clash with any similarly
        // named class elsewhere.
        PreGeneratedProxies.ProxyClassDetailsHolder backupMetadataEntityHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupMetadataEntityHolder.setClassName("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity", backupMetadataEntityHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder zfsBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        zfsBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination", zfsBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder storageWorkflowContextHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageWorkflowContextHolder.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.StorageWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.StorageWorkflowContext", storageWorkflowContextHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder allocatedResourceNodeIdHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        allocatedResourceNodeIdHolder.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResourceNodeId$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AllocatedResourceNodeId", allocatedResourceNodeIdHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder dataProtectorBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        dataProtectorBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination", dataProtectorBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder trustedCertificateChainHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        trustedCertificateChainHolder.setClassName("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain", trustedCertificateChainHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder remoteWindowsSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        remoteWindowsSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.RemoteWindowsSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.RemoteWindowsSettings", remoteWindowsSettingsHolder);
        // Entries here can be moved into any earlier step without changing the result, as long as
        // they stay before the setProxies call.
        PreGeneratedProxies.ProxyClassDetailsHolder pureSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        pureSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings", pureSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder rhvSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        rhvSettingsHolder.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhvSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhvSettings", rhvSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedWarningHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedWarningHolder.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedWarning$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.ArchivedWarning", archivedWarningHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder appUserGroupHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appUserGroupHolder.setClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup", appUserGroupHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder xfsBackupDestinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        xfsBackupDestinationHolder.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination", xfsBackupDestinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder globalSettingsHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSettingsHolder.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings", globalSettingsHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder protectedEntitySnapshotAssignmentHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        protectedEntitySnapshotAssignmentHolder.setClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment", protectedEntitySnapshotAssignmentHolder);
        // Last put in the whole task. After it the map holds every entry from deploy_0 to
        // deploy_3.
        PreGeneratedProxies.ProxyClassDetailsHolder mountedDiskHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        mountedDiskHolder.setClassName("eu.jaldato.pelnovo.api.entity.MountedDisk$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.MountedDisk", mountedDiskHolder);
        // Slot 3 still holds the object created at the start of deploy_0, with no proxies set on
        // it yet.
        PreGeneratedProxies proxies = (PreGeneratedProxies) values[3];
        // Called once, after the final put, so the object is given the map with every entry from
        // the four steps; no put follows this call anywhere in this task.
        proxies.setProxies(proxyMap);
        // Slot 4 holds the mapping returned by getConfigMapping in deploy_0. This cast needs it to
        // be of the HibernateOrmRuntimeConfig$$CMImpl class and throws ClassCastException
        // otherwise, which stops the task before the recorder is built.
        HibernateOrmRuntimeConfig runtimeConfig = (HibernateOrmRuntimeConfig$$CMImpl) values[4];
        // The configuration is wrapped in a RuntimeValue, and the PreGeneratedProxies object is
        // passed only after setProxies, so the recorder is built from the completed map.
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(new RuntimeValue(runtimeConfig), proxies);
        // Only obtains the supplier. This task never calls get() on it, so what it produces is
        // left to the code that later reads it from the context.
        Supplier supplier = recorder.jpaConfigSupplier();
        // Stores the supplier under the literal key proxykey68. Code that reads it must use
        // exactly that string. This put is the last statement of the task and happens only if
        // every earlier step finished without an exception.
        context.putValue("proxykey68", supplier);
    }

    /**
     * Returns a new array of five null slots on each call; deploy calls it once and passes the
     * result to all four steps. Its size has to cover indexes 0 to 4, the slots that deploy_0 and
     * deploy_1 write.
     */
    public Object[] $quarkus$createArray() {
        return new Object[5];
    }
}
