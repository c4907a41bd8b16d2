/*
 * Builds a table that pairs entity class names with the names of their Hibernate proxy classes,
 * then hands it to HibernateOrmRecorder along with the Hibernate ORM runtime configuration so the
 * persistence provider can be set up. deploy is the one entry point and runs deploy_0 through
 * deploy_3 in a fixed order, passing them one shared five-slot Object array. deploy_0 reads the
 * configuration and creates the map. The two middle methods keep adding to that same map. deploy_3
 * finishes the map, attaches it to a PreGeneratedProxies object and calls the recorder.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * As a StartupTask this class is driven through deploy with a StartupContext. It declares no
 * fields. All working state lives in the array that deploy creates for each call, so two calls to
 * deploy build two separate maps, two proxies objects and two recorders. Neither call sees the
 * other's data.
 */
public class HibernateOrmProcessor$setupPersistenceProvider1654292682 implements StartupTask {

    /**
     * Control runs straight through four calls with no branching and no exception handling.
     * Anything thrown by a part, such as a failed cast or a failure inside the recorder, leaves
     * deploy at once. In that case the later parts do not run and the recorder is never reached.
     */
    public void deploy(StartupContext context)  {
        // This labels the shared startup context with the step's name before any other work
        // happens. That way the label is already set while the configuration lookup and the
        // recorder call further down run. Moving this line after the deploy_N calls would leave
        // them running under whatever name the context held before.
        context.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
        // The work is split across several methods; shared values are handed over through binaryData
        Object[] binaryData = $quarkus$createArray();
        // This call must come first. deploy_0 is the only method that writes slots 0, 1, 3 and 4.
        // Each later method reads slot 1 and casts it to a Map. If this call were skipped, slot 1
        // would stay null, the cast would still succeed, and the first put in deploy_1 would throw
        // a NullPointerException.
        deploy_0(context, binaryData);
        // deploy_1 reads slots 0 and 1 from deploy_0 and writes slot 2 for deploy_2. Moving it
        // after deploy_2 would not crash. deploy_2 would read slot 2 while it was still null and
        // store a null value under its key. deploy_1 would then fill slot 2, but nothing reads it
        // afterwards.
        deploy_1(context, binaryData);
        // deploy_2 reads slots 1 and 2 and writes no slot. Its only effect is the set of entries
        // it adds to the shared map. Those entries must be in place before deploy_3 hands the map
        // to PreGeneratedProxies.
        deploy_2(context, binaryData);
        // This call must be last. deploy_3 adds the final entries, calls setProxies and builds the
        // recorder from slots 3 and 4. Any entry meant for the map therefore has to be added in
        // deploy_0 to deploy_3 before the setProxies call inside deploy_3.
        deploy_3(context, binaryData);
    }

    /**
     * This method sets up everything the later parts depend on. It reads the configuration
     * mapping, creates the proxies object and the map, and fills the first run of entries. It then
     * stashes four objects in the shared array. The context parameter is part of the signature
     * shared by all four parts.
     */
    public void deploy_0(StartupContext context, Object[] binaryData)  {
        // ConfigProvider.getConfig returns the MicroProfile Config for the current context.
        // Casting it to SmallRyeConfig gives access to getConfigMapping. That call looks up the
        // HibernateOrmRuntimeConfig mapping under the quarkus.hibernate-orm prefix. If the active
        // Config is not a SmallRyeConfig, the cast throws ClassCastException before any map work
        // starts, and nothing has been stored in the array yet.
        Object configMapping = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // The proxies object is created here but stays empty until deploy_3 calls setProxies with
        // the finished map. It is kept in slot 3 so that deploy_3 can reach the same instance
        // rather than making a new one.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies proxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        // A raw HashMap is used, so the compiler does not check key or value types. By how every
        // put below uses it, keys are Strings and values are ProxyClassDetailsHolder objects. A
        // put with a key that is already present replaces the earlier value, and HashMap accepts
        // null values.
        java.util.HashMap proxyMap = new java.util.HashMap();
        // Every entry follows the same three-statement pattern. First a new holder is created,
        // then setClassName gives it the proxy class name, then the holder is put under the entity
        // class name. setClassName is the only call made on any holder here, so any other state a
        // holder has is left as its constructor set it.
        PreGeneratedProxies.ProxyClassDetailsHolder uploadFilesTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // These names are plain string literals. The compiler cannot check that a class with this
        // name exists, so a typo only shows up when something looks the name up. The text must
        // match exactly, including letter case, dots and the $ separator.
        uploadFilesTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask$HibernateProxy");
        // The key is the entity's fully qualified class name, and the value holds that same name
        // with $HibernateProxy appended. For example, the key ending in tasks.UploadFilesTask
        // pairs with a holder whose class name ends in tasks.UploadFilesTask$HibernateProxy. If an
        // entity class is renamed or moved, both strings in its triple must change together.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask", uploadFilesTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudUserProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudUserProxy.setClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser", cloudUserProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder storageBackupRuleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageBackupRuleProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule", storageBackupRuleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder applicationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        applicationProxy.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.Application$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.Application", applicationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder appCmdExecConfigParamProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appCmdExecConfigParamProxy.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam", appCmdExecConfigParamProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder nodeRelatedConditionProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        nodeRelatedConditionProxy.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition", nodeRelatedConditionProxy);
        // Because this is a HashMap, the order of the put calls does not set the order in which
        // entries come back when iterated. Reordering the triples, or moving one to another deploy
        // method, leaves the finished map the same as long as the same puts all run.
        PreGeneratedProxies.ProxyClassDetailsHolder tapeLibraryProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeLibraryProxy.setClassName("eu.jaldato.pelnovo.api.entity.TapeLibrary$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeLibrary", tapeLibraryProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder hypervisorClusterProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hypervisorClusterProxy.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorCluster$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.HypervisorCluster", hypervisorClusterProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder appUserRoleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appUserRoleProxy.setClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole", appUserRoleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder appUserSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appUserSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.AppUserSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AppUserSettings", appUserSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder storageSnapshotMgmtRuleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageSnapshotMgmtRuleProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule", storageSnapshotMgmtRuleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder liveMigrationTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        liveMigrationTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask", liveMigrationTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder hypervisorManagerProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hypervisorManagerProxy.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorManager$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.HypervisorManager", hypervisorManagerProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder impossibleCloudClientProxyConfigurationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        impossibleCloudClientProxyConfigurationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudClientProxyConfiguration$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudClientProxyConfiguration", impossibleCloudClientProxyConfigurationProxy);
        // Each holder is a fresh object and goes into exactly one entry. So if one holder's name
        // were changed after its put, only that entry would show the new value. No two keys share
        // a holder.
        PreGeneratedProxies.ProxyClassDetailsHolder backupProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupProxy.setClassName("eu.jaldato.pelnovo.api.backup.core.model.Backup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.core.model.Backup", backupProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder ovmPoolToRepoMappingProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ovmPoolToRepoMappingProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmPoolToRepoMapping$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmPoolToRepoMapping", ovmPoolToRepoMappingProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder remoteTransferPathsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        remoteTransferPathsProxy.setClassName("eu.jaldato.pelnovo.api.entity.uploadfiles.RemoteTransferPaths$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.uploadfiles.RemoteTransferPaths", remoteTransferPathsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupGroupEntityProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupGroupEntityProxy.setClassName("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity", backupGroupEntityProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder preparedDownloadEntityProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        preparedDownloadEntityProxy.setClassName("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity", preparedDownloadEntityProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.ArchivedTask", archivedTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder ruleBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ruleBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination", ruleBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder tapePoolBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapePoolBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination", tapePoolBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder envVariableProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        envVariableProxy.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable", envVariableProxy);
        // To register another entity, add one more create, name and put triple with a local
        // variable name not already used in that method. Java rejects a second local of the same
        // name in one method body. The triple can go in any deploy method, as long as it runs
        // before setProxies in deploy_3.
        PreGeneratedProxies.ProxyClassDetailsHolder gcpSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        gcpSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.GcpSettings$HibernateProxy");
        // The local variable names only matter inside their own method. The map entry is
        // identified by the key string alone. Renaming a variable changes nothing at runtime, but
        // changing the key string changes which entry the holder is filed under.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.GcpSettings", gcpSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder securityGroupRuleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        securityGroupRuleProxy.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule", securityGroupRuleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder appUserActionStatusEntryProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appUserActionStatusEntryProxy.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry", appUserActionStatusEntryProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedWorkflowExecutionProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedWorkflowExecutionProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution", archivedWorkflowExecutionProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder requesterSessionProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        requesterSessionProxy.setClassName("eu.jaldato.pelnovo.api.entity.session.RequesterSession$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.session.RequesterSession", requesterSessionProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder osAgentSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        osAgentSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.OSAgentSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.OSAgentSettings", osAgentSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder unmountTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        unmountTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask", unmountTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudWorkflowContextProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudWorkflowContextProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CloudWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CloudWorkflowContext", cloudWorkflowContextProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder autoAssignSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        autoAssignSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings", autoAssignSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder snapshotMgmtRuleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        snapshotMgmtRuleProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule", snapshotMgmtRuleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder hvHypervSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hvHypervSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.HvHypervSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.HvHypervSettings", hvHypervSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupPolicyProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupPolicyProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.BackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.BackupPolicy", backupPolicyProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder appBackupRuleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appBackupRuleProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule", appBackupRuleProxy);
        // To drop an entity, remove its whole triple. If a put is left behind after its holder
        // variable was deleted, the code will not compile, which catches a half-finished edit. If
        // a holder is created and named but its put is removed, the code compiles but that entity
        // gets no entry.
        PreGeneratedProxies.ProxyClassDetailsHolder credentialProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        credentialProxy.setClassName("eu.jaldato.pelnovo.api.entity.credential.Credential$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.credential.Credential", credentialProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder quotaRuleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        quotaRuleProxy.setClassName("eu.jaldato.pelnovo.api.entity.quota.QuotaRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.quota.QuotaRule", quotaRuleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupDestinationInitTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupDestinationInitTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask", backupDestinationInitTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder vmSnapshotMgmtRuleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmSnapshotMgmtRuleProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule", vmSnapshotMgmtRuleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeManagerInventorySyncTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeManagerInventorySyncTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask", tapeManagerInventorySyncTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder autoAssignRegExpProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        autoAssignRegExpProxy.setClassName("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp", autoAssignRegExpProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder warningProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        warningProxy.setClassName("eu.jaldato.pelnovo.api.entity.Warning$HibernateProxy");
        // Keys are fully qualified names, so classes in different packages that share a simple
        // name still get separate entries. If two triples used the same full key, the second put
        // would silently replace the first holder and the map would keep only one entry for that
        // name.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.Warning", warningProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder appUserProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appUserProxy.setClassName("eu.jaldato.pelnovo.api.access.appuser.AppUser$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.access.appuser.AppUser", appUserProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder licenseAgreementProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        licenseAgreementProxy.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement", licenseAgreementProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder baseImageCreationConfigProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        baseImageCreationConfigProxy.setClassName("eu.jaldato.pelnovo.api.entity.BaseImageCreationConfig$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.BaseImageCreationConfig", baseImageCreationConfigProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder awsSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        awsSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings", awsSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder netWorkerBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        netWorkerBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination$HibernateProxy");
        // The map is created with HashMap's default capacity and grows on its own as entries are
        // added across all four methods. Nothing here sets a size limit, and nothing checks how
        // many entries end up in the map.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination", netWorkerBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder netcatSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        netcatSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.NetcatSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.NetcatSettings", netcatSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedBackupProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedBackupProxy.setClassName("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup", archivedBackupProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder recoveryPlanRuleNetworkProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        recoveryPlanRuleNetworkProxy.setClassName("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork", recoveryPlanRuleNetworkProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder accessKeyProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        accessKeyProxy.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey", accessKeyProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder authenticationDomainProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        authenticationDomainProxy.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain", authenticationDomainProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder notificationPushSettingProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        notificationPushSettingProxy.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPushSetting$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPushSetting", notificationPushSettingProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder scopedInventoryRequestProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        scopedInventoryRequestProxy.setClassName("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest", scopedInventoryRequestProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder libvirtSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        libvirtSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.LibvirtSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.LibvirtSettings", libvirtSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder auditLogEntryProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        auditLogEntryProxy.setClassName("eu.jaldato.pelnovo.auditlog.AuditLogEntry$HibernateProxy");
        // Keys are not limited to one package tree. This one sits in a different top-level package
        // from most of its neighbours. Whatever later reads the map gets every name placed here,
        // wherever its package is.
        proxyMap.put("eu.jaldato.pelnovo.auditlog.AuditLogEntry", auditLogEntryProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder notificationConditionProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        notificationConditionProxy.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition", notificationConditionProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder fileSystemProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        fileSystemProxy.setClassName("eu.jaldato.pelnovo.api.entity.FileSystem$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.FileSystem", fileSystemProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder afsSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        afsSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings", afsSettingsProxy);
        // Nothing here checks that a key names a class that can be loaded, or that the proxy class
        // named in the holder exists. The map only records pairs of strings inside holders.
        PreGeneratedProxies.ProxyClassDetailsHolder abstractEntityProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        abstractEntityProxy.setClassName("eu.jaldato.pelnovo.api.entity.AbstractEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AbstractEntity", abstractEntityProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder snapshotTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        snapshotTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask", snapshotTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder restoreTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        restoreTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask", restoreTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder stagingCleanupTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        stagingCleanupTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask", stagingCleanupTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder restoredNetworkProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        restoredNetworkProxy.setClassName("eu.jaldato.pelnovo.api.entity.RestoredNetwork$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.RestoredNetwork", restoredNetworkProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder taskRelatedConditionProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        taskRelatedConditionProxy.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition", taskRelatedConditionProxy);
        // This entry is added exactly like the others. Both strings are literals, and the value is
        // the key with $HibernateProxy added. No condition chooses which names go into the map, so
        // it holds the same set of entries on every run.
        PreGeneratedProxies.ProxyClassDetailsHolder remoteTransferPathsDtoProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        remoteTransferPathsDtoProxy.setClassName("eu.jaldato.pelnovo.api.dto.uploadfiles.RemoteTransferPathsDTO$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.dto.uploadfiles.RemoteTransferPathsDTO", remoteTransferPathsDtoProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedStorageWorkflowContextProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedStorageWorkflowContextProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedStorageWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedStorageWorkflowContext", archivedStorageWorkflowContextProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder dataCenterProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        dataCenterProxy.setClassName("eu.jaldato.pelnovo.api.entity.DataCenter$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.DataCenter", dataCenterProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder ddBoostBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ddBoostBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination$HibernateProxy");
        // To check whether an entity is registered, search for its fully qualified name. A
        // registered name appears twice in its triple: once as the map key and once as the start
        // of the proxy class name passed to setClassName.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination", ddBoostBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupSecurityGroupProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupSecurityGroupProxy.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup", backupSecurityGroupProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder uploadFilesProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        uploadFilesProxy.setClassName("eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles", uploadFilesProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder notificationRecipientProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        notificationRecipientProxy.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient", notificationRecipientProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder osBackupRuleRangeProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        osBackupRuleRangeProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange", osBackupRuleRangeProxy);
        // This is the last holder created in deploy_0. Unlike the ones before it, it is not put
        // into the map here. It is stored in slot 0, and deploy_1 inserts it as its first step.
        PreGeneratedProxies.ProxyClassDetailsHolder vmSnapshotMgmtPolicyProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The proxy class name is set before the holder is stored, so deploy_1 only has to put it
        // under its key. If this call were removed, the holder would still be inserted later, but
        // with no class name set.
        vmSnapshotMgmtPolicyProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy$HibernateProxy");

        // Slot 0 carries the holder just named into deploy_1. Nothing reads slot 0 after deploy_1,
        // so its reference stays in the array only until deploy returns.
        binaryData[0] = vmSnapshotMgmtPolicyProxy;
        // Slot 1 shares the one HashMap with every later method. Each of them casts the slot to
        // java.util.Map, which HashMap implements, so they all add to this same instance rather
        // than to copies.
        binaryData[1] = proxyMap;
        // Slot 3 keeps the still-empty proxies object until deploy_3. deploy_1 and deploy_2 do not
        // touch this slot.
        binaryData[3] = proxies;
        // The configuration mapping is stored as a plain Object. deploy_3 casts it to
        // HibernateOrmRuntimeConfig$$CMImpl, so that cast succeeds only if getConfigMapping
        // returned an instance of that class.
        binaryData[4] = configMapping;

    }

    /**
     * This method carries on filling the map from deploy_0 and passes one holder forward to
     * deploy_2. It needs slots 0 and 1 to be filled already. It writes only slot 2.
     */
    public void deploy_1(StartupContext context, Object[] binaryData)  {
        // Casting null to a class type succeeds in Java. So if slot 0 were still null, this line
        // would not fail, and the put two lines below would store a null value under its key
        // instead of throwing.
        PreGeneratedProxies.ProxyClassDetailsHolder vmSnapshotMgmtPolicyProxy = (PreGeneratedProxies.ProxyClassDetailsHolder)binaryData[0];

        // This is the same HashMap instance created in deploy_0, now seen through the Map
        // interface. If deploy_0 had not run, this would be null and the next put would throw a
        // NullPointerException.
        java.util.Map proxyMap = (java.util.Map)binaryData[1];

        // This finishes the entry that deploy_0 began. After this put, the map holds the
        // VmSnapshotMgmtPolicy key with the holder named before slot 0 was written. If this put
        // were removed, that holder would be named but never reach the map.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy", vmSnapshotMgmtPolicyProxy);
        // From here on, deploy_1 creates its own holders with the same three-statement pattern,
        // each put straight away into the shared map.
        PreGeneratedProxies.ProxyClassDetailsHolder isoLayerBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        isoLayerBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination", isoLayerBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupSecurityGroupIdProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupSecurityGroupIdProxy.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroupId$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroupId", backupSecurityGroupIdProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder storageProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageProxy.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.Storage$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.Storage", storageProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder openstackExportSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        openstackExportSettingsProxy.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings", openstackExportSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder openStackSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        openStackSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OpenStackSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OpenStackSettings", openStackSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder citrixSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        citrixSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.CitrixSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.CitrixSettings", citrixSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder protectedEntityBackupSizeProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        protectedEntityBackupSizeProxy.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize", protectedEntityBackupSizeProxy);
        // No locking is used. The map is a plain HashMap written one put at a time while deploy
        // calls the four parts in sequence. That holds as long as these methods are called only
        // from deploy and not concurrently on the same array.
        PreGeneratedProxies.ProxyClassDetailsHolder virtualMachineProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        virtualMachineProxy.setClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine", virtualMachineProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder snapshotCleanupTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        snapshotCleanupTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask", snapshotCleanupTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder allocatedResourceNodeProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        allocatedResourceNodeProxy.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode", allocatedResourceNodeProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedVirtualEnvironmentWorkflowContextProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedVirtualEnvironmentWorkflowContextProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedVirtualEnvironmentWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedVirtualEnvironmentWorkflowContext", archivedVirtualEnvironmentWorkflowContextProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder nineLivesBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        nineLivesBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination$HibernateProxy");
        // The holder's class name is just a string and is not resolved here. If the named proxy
        // class were missing, this put would still succeed. Any problem would only surface in code
        // that later resolves the name.
        proxyMap.put("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination", nineLivesBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder netBackupV2BackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        netBackupV2BackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination", netBackupV2BackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder protectedEntitySnapshotProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        protectedEntitySnapshotProxy.setClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot", protectedEntitySnapshotProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder uiSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        uiSettingsProxy.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.UiSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.globalsettings.core.model.UiSettings", uiSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder trustedCertificateProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        trustedCertificateProxy.setClassName("eu.jaldato.pelnovo.api.entity.TrustedCertificate$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TrustedCertificate", trustedCertificateProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemScanProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemScanProxy.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan", lockemScanProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudAgentSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudAgentSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.CloudAgentSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.CloudAgentSettings", cloudAgentSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder projectProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        projectProxy.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project", projectProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder mountedFileSystemProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        mountedFileSystemProxy.setClassName("eu.jaldato.pelnovo.api.entity.MountedFileSystem$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.MountedFileSystem", mountedFileSystemProxy);
        // Entries are added one put at a time with no bulk copy. If a put here threw, the entries
        // added so far would stay in the map, but deploy would exit before deploy_3, so the
        // half-built map would never be passed to setProxies.
        PreGeneratedProxies.ProxyClassDetailsHolder backupMetadataConverterProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupMetadataConverterProxy.setClassName("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataConverter$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataConverter", backupMetadataConverterProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder vmFlavorProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmFlavorProxy.setClassName("eu.jaldato.pelnovo.api.entity.VmFlavor$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.VmFlavor", vmFlavorProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder cephSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cephSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings", cephSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder threadsSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        threadsSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings", threadsSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeLockProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeLockProxy.setClassName("eu.jaldato.pelnovo.api.entity.TapeLock$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeLock", tapeLockProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder storageVolumeProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageVolumeProxy.setClassName("eu.jaldato.pelnovo.api.entity.StorageVolume$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.StorageVolume", storageVolumeProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder notificationActionProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        notificationActionProxy.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction", notificationActionProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudServiceProviderProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudServiceProviderProxy.setClassName("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider", cloudServiceProviderProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedOSWorkflowContextProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedOSWorkflowContextProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedOSWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedOSWorkflowContext", archivedOSWorkflowContextProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder connectivityTestTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        connectivityTestTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask", connectivityTestTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder hypervisorProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hypervisorProxy.setClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor", hypervisorProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder policyProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        policyProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.Policy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.Policy", policyProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder vmBackupRuleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmBackupRuleProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule", vmBackupRuleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder commonEnvironmentWorkflowContextProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        commonEnvironmentWorkflowContextProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CommonEnvironmentWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CommonEnvironmentWorkflowContext", commonEnvironmentWorkflowContextProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder scheduleIntervalProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        scheduleIntervalProxy.setClassName("eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval$HibernateProxy");
        // Like every other entry, this key and its proxy name share one prefix that differs only
        // by the suffix. That makes it easy to check during an edit that the two literals in a
        // triple still agree.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval", scheduleIntervalProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder importTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        importTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ImportTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ImportTask", importTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder storageSnapshotMgmtPolicyProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageSnapshotMgmtPolicyProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy", storageSnapshotMgmtPolicyProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemCursorProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemCursorProxy.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor", lockemCursorProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder quotaProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        quotaProxy.setClassName("eu.jaldato.pelnovo.api.entity.quota.Quota$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.quota.Quota", quotaProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupCleanupTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupCleanupTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask", backupCleanupTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemEventProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemEventProxy.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent", lockemEventProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeChunkProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeChunkProxy.setClassName("eu.jaldato.pelnovo.api.entity.TapeChunk$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeChunk", tapeChunkProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudGroupProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudGroupProxy.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup", cloudGroupProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder amazonS3BackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        amazonS3BackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination", amazonS3BackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder credentialWinRmSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        credentialWinRmSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings", credentialWinRmSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder recoveryPlanPolicyProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        recoveryPlanPolicyProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy", recoveryPlanPolicyProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder azureBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        azureBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination", azureBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder licenseSubscriptionProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        licenseSubscriptionProxy.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription", licenseSubscriptionProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder mailingListProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Since keys are compared with String.equals, letter case matters. Two keys differing only
        // in case would become two separate entries, and a lookup using the wrong case would find
        // neither.
        mailingListProxy.setClassName("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList", mailingListProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder snapshotRelatedConditionProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        snapshotRelatedConditionProxy.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition", snapshotRelatedConditionProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder oadpSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        oadpSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OadpSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OadpSettings", oadpSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder certificateSourceHostProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        certificateSourceHostProxy.setClassName("eu.jaldato.pelnovo.api.entity.CertificateSourceHost$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.CertificateSourceHost", certificateSourceHostProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupLocationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupLocationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation", backupLocationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupRuleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupRuleProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.BackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.BackupRule", backupRuleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder storageWorkflowContextDetailsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageWorkflowContextDetailsProxy.setClassName("eu.jaldato.pelnovo.api.dto.workflowexecution.details.StorageWorkflowContextDetails$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.dto.workflowexecution.details.StorageWorkflowContextDetails", storageWorkflowContextDetailsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder hvmAzureSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hvmAzureSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmAzureSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmAzureSettings", hvmAzureSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeManagerProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeManagerProxy.setClassName("eu.jaldato.pelnovo.api.entity.TapeManager$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeManager", tapeManagerProxy);
        // This is another entry in the same create, name and put form. Its key and proxy name
        // differ only by the $HibernateProxy suffix, following the pattern used throughout the
        // map.
        PreGeneratedProxies.ProxyClassDetailsHolder systemNotificationMessageParametersConverterProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        systemNotificationMessageParametersConverterProxy.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationMessageParametersConverter$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationMessageParametersConverter", systemNotificationMessageParametersConverterProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedBackupFileProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedBackupFileProxy.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile", archivedBackupFileProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder scopedInventorySyncTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        scopedInventorySyncTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask", scopedInventorySyncTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder snapshotReversionTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        snapshotReversionTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask", snapshotReversionTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder proxmoxSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        proxmoxSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.ProxmoxSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.ProxmoxSettings", proxmoxSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder ispBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ispBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination", ispBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupFileProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupFileProxy.setClassName("eu.jaldato.pelnovo.api.entity.BackupFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.BackupFile", backupFileProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder scheduleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        scheduleProxy.setClassName("eu.jaldato.pelnovo.api.entity.schedule.Schedule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.schedule.Schedule", scheduleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder importTapeTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Entries for related classes do not need to sit next to each other. The map has no
        // grouping and no ordering, so where a triple sits inside the method only affects how easy
        // it is to find.
        importTapeTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask", importTapeTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder taskFilesProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        taskFilesProxy.setClassName("eu.jaldato.pelnovo.api.entity.TaskFiles$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TaskFiles", taskFilesProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder restoredFileProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        restoredFileProxy.setClassName("eu.jaldato.pelnovo.api.entity.RestoredFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.RestoredFile", restoredFileProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder vmwareSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmwareSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VmwareSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VmwareSettings", vmwareSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder hypervisorStorageProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hypervisorStorageProxy.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorStorage$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.HypervisorStorage", hypervisorStorageProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder vStorBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vStorBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination", vStorBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupDestinationRelatedConditionProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupDestinationRelatedConditionProxy.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition", backupDestinationRelatedConditionProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder nodeConfigProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        nodeConfigProxy.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig", nodeConfigProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder impossibleCloudBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        impossibleCloudBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination", impossibleCloudBackupDestinationProxy);
        // This is the last holder created in deploy_1. As at the end of deploy_0, it is named here
        // but put into the map only in deploy_2, with slot 2 carrying it across.
        PreGeneratedProxies.ProxyClassDetailsHolder backupDestinationInitInfoProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The proxy class name is set now, so deploy_2 only has to file the holder under its key.
        backupDestinationInitInfoProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestinationInitInfo$HibernateProxy");

        // This is the only write to slot 2, and deploy_2 is the only reader. If deploy_2 ran
        // before this line, it would read null and store a null value for the
        // BackupDestinationInitInfo key.
        binaryData[2] = backupDestinationInitInfoProxy;

    }

    /**
     * This method takes slot 1 and slot 2 and adds further entries to the shared map. It writes no
     * slot. Its whole effect shows up in the map that deploy_3 later hands over.
     */
    public void deploy_2(StartupContext context, Object[] binaryData)  {
        // This is the third method to read slot 1, and it gets the same map instance again. If
        // slot 1 were still null, the cast would succeed and the put on the next line would throw
        // a NullPointerException.
        java.util.Map proxyMap = (java.util.Map)binaryData[1];

        // Slot 2 is cast and inserted inline, which finishes the entry started at the end of
        // deploy_1. For example, with deploy run in order, the map now maps the
        // BackupDestinationInitInfo key to a holder named with the $HibernateProxy form. If slot 2
        // were null, the stored value would be null.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestinationInitInfo", (PreGeneratedProxies.ProxyClassDetailsHolder)binaryData[2]);
        // From here on, deploy_2 creates its own holders and puts each one straight away, keeping
        // no local reference beyond its own statement group.
        PreGeneratedProxies.ProxyClassDetailsHolder integrityCounterEntityProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        integrityCounterEntityProxy.setClassName("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity", integrityCounterEntityProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder osWorkflowContextProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        osWorkflowContextProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.OSWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.OSWorkflowContext", osWorkflowContextProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder applicationWorkflowContextProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        applicationWorkflowContextProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.ApplicationWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.ApplicationWorkflowContext", applicationWorkflowContextProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder amazonS3ClientProxyConfigurationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        amazonS3ClientProxyConfigurationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3ClientProxyConfiguration$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3ClientProxyConfiguration", amazonS3ClientProxyConfigurationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder appBackupPolicyProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appBackupPolicyProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy", appBackupPolicyProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder osBackupPolicyProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        osBackupPolicyProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy", osBackupPolicyProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeProxy.setClassName("eu.jaldato.pelnovo.api.entity.Tape$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.Tape", tapeProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder securityGroupProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        securityGroupProxy.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup", securityGroupProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder vergeSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vergeSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VergeSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VergeSettings", vergeSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder vmDiskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmDiskProxy.setClassName("eu.jaldato.pelnovo.api.entity.VmDisk$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.VmDisk", vmDiskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemConfigProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemConfigProxy.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig", lockemConfigProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder ruleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ruleProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.Rule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.Rule", ruleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder vmBackupPolicyProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmBackupPolicyProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy", vmBackupPolicyProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder localMetadataBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        localMetadataBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination", localMetadataBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder deleteTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        deleteTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask", deleteTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder baseImageProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        baseImageProxy.setClassName("eu.jaldato.pelnovo.api.entity.backup.BaseImage$HibernateProxy");
        // Each put's return value, which is the previous holder for that key or null, is ignored.
        // So nothing here notices whether a key was already present before this entry was added.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backup.BaseImage", baseImageProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder rhevDcToSdMappingProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        rhevDcToSdMappingProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhevDcToSdMapping$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhevDcToSdMapping", rhevDcToSdMappingProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder avamarBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        avamarBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination", avamarBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder systemNotificationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        systemNotificationProxy.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification", systemNotificationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemResourceProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemResourceProxy.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource", lockemResourceProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemSeriesProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemSeriesProxy.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries", lockemSeriesProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder ovmSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ovmSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmSettings", ovmSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder osBackupRuleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        osBackupRuleProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule", osBackupRuleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder licenseHistoryProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        licenseHistoryProxy.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseHistory$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.license.LicenseHistory", licenseHistoryProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder swiftBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        swiftBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination", swiftBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemResultProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemResultProxy.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult", lockemResultProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder restoreJobProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        restoreJobProxy.setClassName("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob", restoreJobProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeLocationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeLocationProxy.setClassName("eu.jaldato.pelnovo.api.entity.TapeLocation$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeLocation", tapeLocationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder snapshotMgmtPolicyProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        snapshotMgmtPolicyProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy", snapshotMgmtPolicyProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder appCmdExecConfigProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appCmdExecConfigProxy.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig", appCmdExecConfigProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudBackupPolicyProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudBackupPolicyProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy$HibernateProxy");
        // Because every triple is independent, removing one entry cannot affect any other. The
        // only links between statements are the shared map and the slots passed between methods.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy", cloudBackupPolicyProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder exportTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        exportTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ExportTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.ExportTask", exportTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudBackupRuleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudBackupRuleProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule", cloudBackupRuleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder systemNotificationVersionedCodeProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        systemNotificationVersionedCodeProxy.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode", systemNotificationVersionedCodeProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder autoAssignTagProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        autoAssignTagProxy.setClassName("eu.jaldato.pelnovo.api.entity.AutoAssignTag$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AutoAssignTag", autoAssignTagProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedCloudWorkflowContextProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedCloudWorkflowContextProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedCloudWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedCloudWorkflowContext", archivedCloudWorkflowContextProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder networkInterfaceCardProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        networkInterfaceCardProxy.setClassName("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard", networkInterfaceCardProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder allocatedResourceProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        allocatedResourceProxy.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResource$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AllocatedResource", allocatedResourceProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder vmDiskSnapshotProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmDiskSnapshotProxy.setClassName("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot", vmDiskSnapshotProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder rubrikBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        rubrikBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination", rubrikBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination", backupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder osAgentProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        osAgentProxy.setClassName("eu.jaldato.pelnovo.api.entity.os.OSAgent$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.os.OSAgent", osAgentProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder fileSystemBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        fileSystemBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination", fileSystemBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder mountTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        mountTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.MountTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.MountTask", mountTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder networkProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        networkProxy.setClassName("eu.jaldato.pelnovo.api.entity.network.Network$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.network.Network", networkProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemOperationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemOperationProxy.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation", lockemOperationProxy);
        // This key comes from the io.quarkus.hibernate.orm.panache package rather than the
        // application's own packages. The map records proxy names for a library class the same way
        // as for application classes.
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // This proxy name follows the same suffix pattern as the application entries, so a single
        // lookup rule from key to holder works for every entry, including this one.
        panacheEntityProxy.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy");
        proxyMap.put("io.quarkus.hibernate.orm.panache.PanacheEntity", panacheEntityProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder nodeBackupDestinationInitInfoProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        nodeBackupDestinationInitInfoProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo", nodeBackupDestinationInitInfoProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder recoveryPlanRuleProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        recoveryPlanRuleProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule", recoveryPlanRuleProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder vmTagProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        vmTagProxy.setClassName("eu.jaldato.pelnovo.api.entity.VmTag$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.VmTag", vmTagProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder syncFileProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        syncFileProxy.setClassName("eu.jaldato.pelnovo.api.entity.SyncFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.SyncFile", syncFileProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder workflowExecutionProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        workflowExecutionProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution", workflowExecutionProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder exportSettingsEntityProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        exportSettingsEntityProxy.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity", exportSettingsEntityProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder storagePoolProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storagePoolProxy.setClassName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool", storagePoolProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder statusReportingSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        statusReportingSettingsProxy.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.StatusReportingSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.globalsettings.core.model.StatusReportingSettings", statusReportingSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder workflowDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        workflowDestinationProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination", workflowDestinationProxy);
        // The key here is a short, general class name, but it is still fully qualified. It cannot
        // collide with a class of the same simple name in another package, because the whole
        // string is the key.
        PreGeneratedProxies.ProxyClassDetailsHolder taskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        taskProxy.setClassName("eu.jaldato.pelnovo.api.entity.Task$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.Task", taskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder authSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        authSettingsProxy.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.AuthSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.globalsettings.core.model.AuthSettings", authSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedRestoreJobProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedRestoreJobProxy.setClassName("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob", archivedRestoreJobProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder notificationPolicyProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        notificationPolicyProxy.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy", notificationPolicyProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupRetentionSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupRetentionSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupRetentionSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupRetentionSettings", backupRetentionSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder gcsBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        gcsBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination", gcsBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder storageProviderProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageProviderProxy.setClassName("eu.jaldato.pelnovo.api.entity.StorageProvider$HibernateProxy");
        // At this point the map already holds the entries from deploy_0, deploy_1 and most of
        // deploy_2. The remaining puts here and in deploy_3 add to it, and nothing removes entries
        // at any stage.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.StorageProvider", storageProviderProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder inventorySyncTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        inventorySyncTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask", inventorySyncTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder nodeProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        nodeProxy.setClassName("eu.jaldato.pelnovo.api.node.model.Node$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.node.model.Node", nodeProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder hvmHypervSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        hvmHypervSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmHypervSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmHypervSettings", hvmHypervSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder ejectTapeTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ejectTapeTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask", ejectTapeTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder protectedEntityProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        protectedEntityProxy.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity", protectedEntityProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeContextProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeContextProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.TapeContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.TapeContext", tapeContextProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder quotaRelatedConditionProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        quotaRelatedConditionProxy.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition", quotaRelatedConditionProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder virtualEnvironmentWorkflowContextProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        virtualEnvironmentWorkflowContextProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.VirtualEnvironmentWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.VirtualEnvironmentWorkflowContext", virtualEnvironmentWorkflowContextProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupDestinationSyncTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupDestinationSyncTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask", backupDestinationSyncTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder emailNotificationSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        emailNotificationSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings", emailNotificationSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder privilegeContextProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        privilegeContextProxy.setClassName("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext", privilegeContextProxy);
        // This is the last entry added in deploy_2. The method ends without writing any array
        // slot, so deploy_3 reaches everything deploy_2 added through slot 1 alone.
        PreGeneratedProxies.ProxyClassDetailsHolder netBackupBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        netBackupBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination", netBackupBackupDestinationProxy);

    }

    /**
     * This method adds the final entries and then moves from building to use. It puts the map into
     * the proxies object from slot 3, wraps the configuration from slot 4, and calls the recorder.
     * Every entry must already be in the map by the setProxies call.
     */
    public void deploy_3(StartupContext context, Object[] binaryData)  {
        // This holder is created and named before the map is fetched from slot 1. The order does
        // not matter, because creating and naming a holder never touches the map.
        PreGeneratedProxies.ProxyClassDetailsHolder originEntityProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        originEntityProxy.setClassName("eu.jaldato.pelnovo.api.kernel.originentity.OriginEntity$HibernateProxy");
        // This is the last method to read slot 1. After setProxies below, the map is not changed
        // again within this task.
        java.util.Map proxyMap = (java.util.Map)binaryData[1];

        proxyMap.put("eu.jaldato.pelnovo.api.kernel.originentity.OriginEntity", originEntityProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder featureToggleEntityProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        featureToggleEntityProxy.setClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity", featureToggleEntityProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder lockemNodeProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        lockemNodeProxy.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode", lockemNodeProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder tapeDriveProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        tapeDriveProxy.setClassName("eu.jaldato.pelnovo.api.entity.TapeDrive$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TapeDrive", tapeDriveProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder storeTaskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storeTaskProxy.setClassName("eu.jaldato.pelnovo.api.entity.tasks.StoreTask$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.tasks.StoreTask", storeTaskProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupFileLocationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupFileLocationProxy.setClassName("eu.jaldato.pelnovo.api.entity.BackupFileLocation$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.BackupFileLocation", backupFileLocationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder mountedBackupProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        mountedBackupProxy.setClassName("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup", mountedBackupProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder cloudSiteProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        cloudSiteProxy.setClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite", cloudSiteProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder nutanixSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        nutanixSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.NutanixSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.NutanixSettings", nutanixSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder storageBackupPolicyProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageBackupPolicyProxy.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy", storageBackupPolicyProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder generalSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        generalSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.GeneralSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.GeneralSettings", generalSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder dataTransferRateProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        dataTransferRateProxy.setClassName("eu.jaldato.pelnovo.api.entity.DataTransferRate$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.DataTransferRate", dataTransferRateProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder mountedFileProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        mountedFileProxy.setClassName("eu.jaldato.pelnovo.api.entity.MountedFile$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.MountedFile", mountedFileProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder commandProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        commandProxy.setClassName("eu.jaldato.pelnovo.api.entity.command.Command$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.command.Command", commandProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder subnetProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        subnetProxy.setClassName("eu.jaldato.pelnovo.api.entity.network.Subnet$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.network.Subnet", subnetProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder backupMetadataEntityProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        backupMetadataEntityProxy.setClassName("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity", backupMetadataEntityProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder zfsBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        zfsBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination", zfsBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder storageWorkflowContextProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        storageWorkflowContextProxy.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.StorageWorkflowContext$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.StorageWorkflowContext", storageWorkflowContextProxy);
        // This is another independent entry. Like all entries in deploy_3, it is added before
        // setProxies. If it were moved below the setProxies line, the compiler would not object,
        // but whether the proxies object saw it would depend on what setProxies does with the map.
        PreGeneratedProxies.ProxyClassDetailsHolder allocatedResourceNodeIdProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        allocatedResourceNodeIdProxy.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResourceNodeId$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.AllocatedResourceNodeId", allocatedResourceNodeIdProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder dataProtectorBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        dataProtectorBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination", dataProtectorBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder trustedCertificateChainProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        trustedCertificateChainProxy.setClassName("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain$HibernateProxy");
        // The map's value type is the holder rather than a bare String, so each entry carries a
        // ProxyClassDetailsHolder object. That holder is the only place this map records a proxy
        // class name.
        proxyMap.put("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain", trustedCertificateChainProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder remoteWindowsSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        remoteWindowsSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.RemoteWindowsSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.nodeconfig.RemoteWindowsSettings", remoteWindowsSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder pureSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        pureSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings", pureSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder rhvSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        rhvSettingsProxy.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhvSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhvSettings", rhvSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder archivedWarningProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        archivedWarningProxy.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedWarning$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.ArchivedWarning", archivedWarningProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder appUserGroupProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        appUserGroupProxy.setClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup$HibernateProxy");
        // Nothing deduplicates or sorts keys as they are added. The finished map is simply the
        // result of every put made across the four methods, with a later put winning whenever two
        // used the same key.
        proxyMap.put("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup", appUserGroupProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder xfsBackupDestinationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        xfsBackupDestinationProxy.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination", xfsBackupDestinationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder globalSettingsProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        globalSettingsProxy.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings", globalSettingsProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder protectedEntitySnapshotAssignmentProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        protectedEntitySnapshotAssignmentProxy.setClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment", protectedEntitySnapshotAssignmentProxy);
        // This is the final entry. Once this put runs, the map holds every key that the four
        // methods insert, and the next steps pass it on.
        PreGeneratedProxies.ProxyClassDetailsHolder mountedDiskProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        mountedDiskProxy.setClassName("eu.jaldato.pelnovo.api.entity.MountedDisk$HibernateProxy");
        proxyMap.put("eu.jaldato.pelnovo.api.entity.MountedDisk", mountedDiskProxy);
        // This retrieves the same proxies object that deploy_0 created. It is still empty, because
        // no method before this one calls setProxies on it.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies proxies = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies)binaryData[3];

        // The finished map is handed to the proxies object before the recorder is built. So by the
        // time the recorder receives the proxies object, the map has already been set on it.
        proxies.setProxies(proxyMap);
        // The cast names the concrete mapping class rather than the HibernateOrmRuntimeConfig
        // interface. If getConfigMapping in deploy_0 returned any other class, this cast throws
        // ClassCastException here, after the whole map has been built.
        io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig$$CMImpl runtimeConfig = (io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig$$CMImpl)binaryData[4];

        // The configuration object is wrapped in a RuntimeValue because the recorder constructor
        // takes the configuration in that form rather than as the bare mapping object.
        io.quarkus.runtime.RuntimeValue runtimeConfigValue = new io.quarkus.runtime.RuntimeValue(runtimeConfig);
        // A new, empty map is passed as the descriptor argument. Nothing in this task adds to it,
        // so setupPersistenceProvider receives it with no entries.
        java.util.HashMap emptyDescriptors = new java.util.HashMap();
        // The recorder gets both the wrapped configuration and the proxies object that now holds
        // the full map. A new recorder is built on each run of deploy, and nothing keeps a
        // reference to it after this method returns.
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder(runtimeConfigValue, proxies);
        // This is the last action of the task. Any exception from setupPersistenceProvider
        // propagates out of deploy_3 and then out of deploy, because neither catches anything.
        recorder.setupPersistenceProvider(emptyDescriptors);

    }

    /**
     * This gives deploy the shared array that carries objects between the four parts. A fresh
     * array is returned on each call, so separate runs of deploy never share slots.
     */
    public Object[] $quarkus$createArray() {
        // The length of 5 covers slots 0 to 4 exactly. A new slot would mean raising this number,
        // or the write to the new index would throw ArrayIndexOutOfBoundsException.
        return new Object[5];
    }

}
