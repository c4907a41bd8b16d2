/*
 * Registers, at startup, a map from entity class names to the names of their `$HibernateProxy`
 * classes. It then builds the Hibernate ORM recorder from that map and the runtime configuration,
 * and stores the recorder's suppliers for the persistence unit `"<default>"` in the startup
 * context. `deploy` runs five helpers in a fixed order, and they hand unfinished objects to each
 * other through one eight-slot Object array instead of fields, so each helper needs the slots its
 * predecessors filled. The first three fill the proxy map. The fourth installs the map, builds the
 * recorder and starts a set of class names. The fifth finishes that set and publishes nine
 * suppliers under string keys.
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

import java.util.Optional;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * A `StartupTask` with no fields: all state between the helpers lives in the Object array created
 * inside `deploy` and in the `StartupContext` passed in. Each `deploy` call gets a fresh array
 * from `$quarkus$createArray`, so two calls never share intermediate objects. Their results meet
 * only in the context, where the later call's `putValue` on the same keys replaces the earlier
 * values.
 */
public class HibernateOrmCdiProcessor$generateHibernateBeans83597823 implements StartupTask {

    /**
     * Entry point of the task. It names the step, allocates the shared array and calls `deploy_0`
     * through `deploy_4` strictly in that order. The slot layout is: 0 and 2 hold proxy holders
     * whose map insertion is deferred to the next helper, 1 the proxy map, 3 the
     * `PreGeneratedProxies`, 4 the runtime config mapping, 5 the class-name set, 6 the Optional
     * and 7 the recorder. Any reordering makes a later helper read a null slot and fail with a
     * NullPointerException on its first use of that slot.
     */
    @Override
    public void deploy(StartupContext context) {
        // Records the step name on the shared context before any helper runs, so it is already set
        // if a line in the helpers below throws. It must stay the first statement to cover the
        // whole body.
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateHibernateBeans");
        // The array must be created before the first helper because every helper takes it as a
        // parameter. Its length of 8 matches the highest slot index used, 7.
        Object[] os = $quarkus$createArray();
        // Creates the proxy map, the empty `PreGeneratedProxies` and the config mapping, inserts
        // the first 74 entries and parks the 75th holder in slot 0.
        deploy_0(context, os);
        // Reads slots 0 and 1 and inserts the parked holder first, then adds 75 more entries,
        // finally parking one more holder in slot 2. It fails if `deploy_0` has not run.
        deploy_1(context, os);
        // Inserts the holder from slot 2 and 75 further entries. It writes no new slot, so it
        // depends on `deploy_1` but produces nothing `deploy_3` reads except the grown map.
        deploy_2(context, os);
        // Adds the last 30 entries, 256 in total, then hands the map to `PreGeneratedProxies` and
        // builds the recorder. This is why it must follow `deploy_2`: an entry put into the map
        // afterwards would reach `setProxies` only if that method keeps the same map object, which
        // this code does not show.
        deploy_3(context, os);
        // Finishes the class-name set and calls the recorder, so it needs slots 5, 6 and 7 from
        // `deploy_3`. Running it earlier throws on the null set.
        deploy_4(context, os);
    }

    /**
     * First helper. It resolves the Hibernate ORM runtime configuration, creates the two
     * containers later joined in `deploy_3`, and fills the first part of the proxy map. Each entry
     * follows one pattern: a new holder gets the class name of the key plus the suffix
     * `$HibernateProxy`, then goes into the map under the key. The method ends by storing four
     * objects in the shared array for later helpers.
     */
    public void deploy_0(StartupContext context, Object[] os) {
        // The cast requires the active MicroProfile configuration to be a `SmallRyeConfig`
        // instance; any other implementation makes this line throw ClassCastException before any
        // map work happens.
        final SmallRyeConfig config = ((SmallRyeConfig) ConfigProvider.getConfig());
        // Looks up the `HibernateOrmRuntimeConfig` mapping under the prefix
        // `quarkus.hibernate-orm`. It is only parked in slot 4 here. `deploy_3` casts it to
        // `HibernateOrmRuntimeConfig$$CMImpl`, so the object returned must be of that class, or
        // `deploy_3` throws ClassCastException.
        final HibernateOrmRuntimeConfig hibernateOrmRuntimeConfig = config.getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // Created empty here and given the finished map only in `deploy_3` through `setProxies`.
        // Between those points it travels in slot 3, and nothing in the helpers reads it before
        // then.
        final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies proxyDefinitions = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        // Raw HashMap keyed by entity class name, with a `ProxyClassDetailsHolder` as each value.
        // Insertion order carries no meaning, and a second put with the same key would replace the
        // earlier holder without error. It stays the only map instance across all helpers, passed
        // on through slot 1.
        java.util.Map proxies = new java.util.HashMap();
        // First entry: key `UploadFilesTask` maps to a holder naming
        // `UploadFilesTask$HibernateProxy`. Every entry in the four fill helpers derives the
        // holder's class name by appending `$HibernateProxy` to the key. A new entry that breaks
        // that pairing would point the key at a differently named class. `UploadFilesTask` also
        // opens the set built in `deploy_3`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder111;
        proxyClassDetailsHolder111 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder111.setClassName("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask", proxyClassDetailsHolder111);
        // `CloudUser` pairs with `CloudUser$HibernateProxy`. Each holder is a separate object set
        // up before its put, so the map never holds a holder without a class name. `CloudUser` is
        // also listed in the set in `deploy_3`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder112;
        proxyClassDetailsHolder112 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder112.setClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser", proxyClassDetailsHolder112);
        // `StorageBackupRule` maps to `StorageBackupRule$HibernateProxy`. The full package path is
        // part of both the key and the proxy name, so moving the class to another package requires
        // changing both strings together. It also appears in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder113;
        proxyClassDetailsHolder113 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder113.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule", proxyClassDetailsHolder113);
        // `Application` gets the holder naming `Application$HibernateProxy`. Like every entry
        // here, the key is the fully qualified name, so a lookup by simple name alone would find
        // nothing. It is also added to the set in `deploy_3`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder114;
        proxyClassDetailsHolder114 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder114.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.Application$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.protectedentity.Application", proxyClassDetailsHolder114);
        // The `AppCmdExecConfigParam` key pairs with its `$HibernateProxy` name. The related
        // `AppCmdExecConfig` entry is added later in `deploy_2`. Both names appear in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder115;
        proxyClassDetailsHolder115 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder115.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam", proxyClassDetailsHolder115);
        // `NodeRelatedCondition` maps to `NodeRelatedCondition$HibernateProxy`. The other
        // `...RelatedCondition` keys (task, snapshot, backup destination, quota) are registered
        // across later helpers. All of them are also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder116;
        proxyClassDetailsHolder116 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder116.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition", proxyClassDetailsHolder116);
        // `TapeLibrary` gets a holder naming `TapeLibrary$HibernateProxy`. Its name also appears
        // in the set, so it belongs to both collections the recorder receives.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder117;
        proxyClassDetailsHolder117 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder117.setClassName("eu.jaldato.pelnovo.api.entity.TapeLibrary$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.TapeLibrary", proxyClassDetailsHolder117);
        // `HypervisorCluster` pairs with `HypervisorCluster$HibernateProxy`. It is also listed in
        // the set passed to `checkActiveSupplier`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder118;
        proxyClassDetailsHolder118 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder118.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorCluster$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.HypervisorCluster", proxyClassDetailsHolder118);
        // `AppUserRole` maps to `AppUserRole$HibernateProxy`. Together with `AppUser` (here) and
        // `AppUserGroup` (`deploy_3`), all three access-related keys are also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder119;
        proxyClassDetailsHolder119 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder119.setClassName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole", proxyClassDetailsHolder119);
        // `AppUserSettings` gets a holder naming `AppUserSettings$HibernateProxy`. The set built
        // later contains this name as well.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder120;
        proxyClassDetailsHolder120 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder120.setClassName("eu.jaldato.pelnovo.api.entity.AppUserSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.AppUserSettings", proxyClassDetailsHolder120);
        // `StorageSnapshotMgmtRule` pairs with its proxy name. The matching
        // `StorageSnapshotMgmtPolicy` is added in `deploy_1`. Both names are in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder121;
        proxyClassDetailsHolder121 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder121.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule", proxyClassDetailsHolder121);
        // `LiveMigrationTask` maps to `LiveMigrationTask$HibernateProxy`. It is also in the set,
        // like the other `...Task` keys that the set lists.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder122;
        proxyClassDetailsHolder122 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder122.setClassName("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask", proxyClassDetailsHolder122);
        // `HypervisorManager` gets its `$HibernateProxy` holder. It is also listed in the set in
        // `deploy_3`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder123;
        proxyClassDetailsHolder123 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder123.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorManager$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.HypervisorManager", proxyClassDetailsHolder123);
        // The key ending in `ClientProxyConfiguration` still just gets `$HibernateProxy` appended;
        // the word Proxy inside the class name plays no role in the pairing. This name is not
        // added to the set in `deploy_3` or `deploy_4`, so it is in the map only.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder124;
        proxyClassDetailsHolder124 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder124.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudClientProxyConfiguration$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudClientProxyConfiguration", proxyClassDetailsHolder124);
        // `Backup` maps to `Backup$HibernateProxy`. Keys are whole names, so `Backup`,
        // `BackupFile` and `BackupRule` stay separate entries despite the shared prefix. `Backup`
        // is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder125;
        proxyClassDetailsHolder125 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder125.setClassName("eu.jaldato.pelnovo.api.backup.core.model.Backup$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.backup.core.model.Backup", proxyClassDetailsHolder125);
        // `OvmPoolToRepoMapping` pairs with its proxy name. It is one of the keys that the set
        // built later does not contain.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder126;
        proxyClassDetailsHolder126 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder126.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmPoolToRepoMapping$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmPoolToRepoMapping", proxyClassDetailsHolder126);
        // `RemoteTransferPaths` maps to `RemoteTransferPaths$HibernateProxy`. Neither it nor the
        // `RemoteTransferPathsDTO` key added further down is put in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder127;
        proxyClassDetailsHolder127 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder127.setClassName("eu.jaldato.pelnovo.api.entity.uploadfiles.RemoteTransferPaths$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.uploadfiles.RemoteTransferPaths", proxyClassDetailsHolder127);
        // `BackupGroupEntity` gets a holder naming `BackupGroupEntity$HibernateProxy`. It also
        // appears in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder128;
        proxyClassDetailsHolder128 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder128.setClassName("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity", proxyClassDetailsHolder128);
        // `PreparedDownloadEntity` pairs with its `$HibernateProxy` class name. It is also listed
        // in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder129;
        proxyClassDetailsHolder129 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder129.setClassName("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity", proxyClassDetailsHolder129);
        // `ArchivedTask` maps to `ArchivedTask$HibernateProxy`. It is also in the set, like
        // `ArchivedBackup`, `ArchivedBackupFile` and `ArchivedWarning`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder130;
        proxyClassDetailsHolder130 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder130.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.ArchivedTask", proxyClassDetailsHolder130);
        // `RuleBackupDestination` gets its proxy holder. It is also in the set in `deploy_3`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder131;
        proxyClassDetailsHolder131 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder131.setClassName("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination", proxyClassDetailsHolder131);
        // `TapePoolBackupDestination` pairs with its `$HibernateProxy` name. It is also added to
        // the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder132;
        proxyClassDetailsHolder132 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder132.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination", proxyClassDetailsHolder132);
        // `EnvVariable`, under a deeply nested package, still follows the same suffix rule: key
        // plus `$HibernateProxy`. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder133;
        proxyClassDetailsHolder133 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder133.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable", proxyClassDetailsHolder133);
        // `GcpSettings` maps to its proxy name. It is not added to the set, as is the case for
        // most `...Settings` keys under the hypervisor and storage settings packages.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder134;
        proxyClassDetailsHolder134 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder134.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.GcpSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.GcpSettings", proxyClassDetailsHolder134);
        // `SecurityGroupRule` gets a holder naming `SecurityGroupRule$HibernateProxy`. It is also
        // in the set, together with `SecurityGroup` and `BackupSecurityGroup`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder135;
        proxyClassDetailsHolder135 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder135.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule", proxyClassDetailsHolder135);
        // `AppUserActionStatusEntry` pairs with its proxy name. This key does not appear in the
        // set, unlike `SystemNotification` from the same package area.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder136;
        proxyClassDetailsHolder136 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder136.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.AppUserActionStatusEntry", proxyClassDetailsHolder136);
        // `ArchivedWorkflowExecution` maps to its `$HibernateProxy` class. It is in the set, as is
        // `WorkflowExecution` from `deploy_2`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder137;
        proxyClassDetailsHolder137 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder137.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution", proxyClassDetailsHolder137);
        // `RequesterSession` gets its holder. It also appears in the set built in `deploy_3`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder138;
        proxyClassDetailsHolder138 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder138.setClassName("eu.jaldato.pelnovo.api.entity.session.RequesterSession$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.session.RequesterSession", proxyClassDetailsHolder138);
        // `OSAgentSettings` pairs with `OSAgentSettings$HibernateProxy`. It is not in the set,
        // while `OSAgent` (`deploy_2`) is.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder139;
        proxyClassDetailsHolder139 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder139.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.OSAgentSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.nodeconfig.OSAgentSettings", proxyClassDetailsHolder139);
        // `UnmountTask` maps to its proxy class name. `MountTask`, its counterpart, is registered
        // in `deploy_2`. Both names are also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder140;
        proxyClassDetailsHolder140 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder140.setClassName("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask", proxyClassDetailsHolder140);
        // `CloudWorkflowContext` gets its holder. None of the `...WorkflowContext` keys, archived
        // or not, is added to the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder141;
        proxyClassDetailsHolder141 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder141.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CloudWorkflowContext$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CloudWorkflowContext", proxyClassDetailsHolder141);
        // `AutoAssignSettings` pairs with its `$HibernateProxy` name. It is also in the set,
        // alongside `AutoAssignRegExp` and `AutoAssignTag`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder142;
        proxyClassDetailsHolder142 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder142.setClassName("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings", proxyClassDetailsHolder142);
        // `SnapshotMgmtRule` maps to its proxy name. It is also in the set, like the
        // `VmSnapshotMgmtRule` and `StorageSnapshotMgmtRule` keys.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder143;
        proxyClassDetailsHolder143 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder143.setClassName("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule", proxyClassDetailsHolder143);
        // `HvHypervSettings` gets its holder. It is not added to the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder144;
        proxyClassDetailsHolder144 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder144.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.HvHypervSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.HvHypervSettings", proxyClassDetailsHolder144);
        // `BackupPolicy` pairs with `BackupPolicy$HibernateProxy`. Although many other `...Policy`
        // keys are in the set, this one is not.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder145;
        proxyClassDetailsHolder145 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder145.setClassName("eu.jaldato.pelnovo.api.entity.policy.BackupPolicy$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.BackupPolicy", proxyClassDetailsHolder145);
        // `AppBackupRule` maps to its proxy class name. It also appears in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder146;
        proxyClassDetailsHolder146 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder146.setClassName("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule", proxyClassDetailsHolder146);
        // `Credential` gets its holder. It is in the set, as is `CredentialWinRmSettings` from
        // `deploy_1`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder147;
        proxyClassDetailsHolder147 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder147.setClassName("eu.jaldato.pelnovo.api.entity.credential.Credential$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.credential.Credential", proxyClassDetailsHolder147);
        // `QuotaRule` pairs with its `$HibernateProxy` name. It is not in the set, while `Quota`
        // and `QuotaRelatedCondition` are.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder148;
        proxyClassDetailsHolder148 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder148.setClassName("eu.jaldato.pelnovo.api.entity.quota.QuotaRule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.quota.QuotaRule", proxyClassDetailsHolder148);
        // `BackupDestinationInitTask` maps to its proxy name. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder149;
        proxyClassDetailsHolder149 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder149.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask", proxyClassDetailsHolder149);
        // `VmSnapshotMgmtRule` gets its holder. Its policy counterpart is the entry split across
        // `deploy_0` and `deploy_1`. Both names are in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder150;
        proxyClassDetailsHolder150 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder150.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule", proxyClassDetailsHolder150);
        // `TapeManagerInventorySyncTask` pairs with its proxy class. It is also in the set, as are
        // `InventorySyncTask` and `ScopedInventorySyncTask`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder151;
        proxyClassDetailsHolder151 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder151.setClassName("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask", proxyClassDetailsHolder151);
        // `AutoAssignRegExp` maps to `AutoAssignRegExp$HibernateProxy`. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder152;
        proxyClassDetailsHolder152 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder152.setClassName("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp", proxyClassDetailsHolder152);
        // `Warning` gets its holder. It is in the set, and so is `ArchivedWarning`, which
        // `deploy_4` adds.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder153;
        proxyClassDetailsHolder153 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder153.setClassName("eu.jaldato.pelnovo.api.entity.Warning$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.Warning", proxyClassDetailsHolder153);
        // `AppUser` pairs with `AppUser$HibernateProxy`. It also appears in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder154;
        proxyClassDetailsHolder154 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder154.setClassName("eu.jaldato.pelnovo.api.access.appuser.AppUser$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.access.appuser.AppUser", proxyClassDetailsHolder154);
        // `LicenseAgreement` maps to its proxy name. It is in the set, as are
        // `LicenseSubscription` and `LicenseHistory`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder155;
        proxyClassDetailsHolder155 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder155.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement", proxyClassDetailsHolder155);
        // `BaseImageCreationConfig` gets its holder. Neither this key nor `BaseImage` (`deploy_2`)
        // is in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder156;
        proxyClassDetailsHolder156 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder156.setClassName("eu.jaldato.pelnovo.api.entity.BaseImageCreationConfig$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.BaseImageCreationConfig", proxyClassDetailsHolder156);
        // `AwsSettings` pairs with its `$HibernateProxy` class name. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder157;
        proxyClassDetailsHolder157 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder157.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.AwsSettings", proxyClassDetailsHolder157);
        // `NetWorkerBackupDestination` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder158;
        proxyClassDetailsHolder158 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder158.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination", proxyClassDetailsHolder158);
        // `NetcatSettings` gets its holder. It is not added to the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder159;
        proxyClassDetailsHolder159 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder159.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.NetcatSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.nodeconfig.NetcatSettings", proxyClassDetailsHolder159);
        // `ArchivedBackup` pairs with `ArchivedBackup$HibernateProxy`. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder160;
        proxyClassDetailsHolder160 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder160.setClassName("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup", proxyClassDetailsHolder160);
        // `RecoveryPlanRuleNetwork` maps to its proxy name. It is in the set, as are
        // `RecoveryPlanRule` and `RecoveryPlanPolicy`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder161;
        proxyClassDetailsHolder161 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder161.setClassName("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork", proxyClassDetailsHolder161);
        // `AccessKey` gets its holder. It also appears in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder162;
        proxyClassDetailsHolder162 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder162.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey", proxyClassDetailsHolder162);
        // `AuthenticationDomain` pairs with its `$HibernateProxy` name. It is also listed in the
        // set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder163;
        proxyClassDetailsHolder163 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder163.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain", proxyClassDetailsHolder163);
        // `NotificationPushSetting` maps to its proxy name. It is not in the set, while the other
        // notificationpolicy keys added in these helpers are.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder164;
        proxyClassDetailsHolder164 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder164.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPushSetting$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPushSetting", proxyClassDetailsHolder164);
        // `ScopedInventoryRequest` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder165;
        proxyClassDetailsHolder165 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder165.setClassName("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest", proxyClassDetailsHolder165);
        // `LibvirtSettings` pairs with its proxy class. It is not added to the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder166;
        proxyClassDetailsHolder166 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder166.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.LibvirtSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.LibvirtSettings", proxyClassDetailsHolder166);
        // `AuditLogEntry` lives outside the api package tree, but the same rule applies: the key
        // plus `$HibernateProxy` gives the proxy name. Nothing here limits keys to one package. It
        // is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder167;
        proxyClassDetailsHolder167 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder167.setClassName("eu.jaldato.pelnovo.auditlog.AuditLogEntry$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.auditlog.AuditLogEntry", proxyClassDetailsHolder167);
        // `NotificationCondition` maps to its proxy name. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder168;
        proxyClassDetailsHolder168 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder168.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition", proxyClassDetailsHolder168);
        // `FileSystem` gets its holder. Whole-name keys keep it apart from `MountedFileSystem` and
        // `FileSystemBackupDestination`. All three are in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder169;
        proxyClassDetailsHolder169 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder169.setClassName("eu.jaldato.pelnovo.api.entity.FileSystem$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.FileSystem", proxyClassDetailsHolder169);
        // `AfsSettings` pairs with its `$HibernateProxy` name. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder170;
        proxyClassDetailsHolder170 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder170.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.AfsSettings", proxyClassDetailsHolder170);
        // `AbstractEntity` is registered like any other key; nothing here checks whether the named
        // class can have instances. It is not added to the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder171;
        proxyClassDetailsHolder171 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder171.setClassName("eu.jaldato.pelnovo.api.entity.AbstractEntity$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.AbstractEntity", proxyClassDetailsHolder171);
        // `SnapshotTask` maps to `SnapshotTask$HibernateProxy`. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder172;
        proxyClassDetailsHolder172 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder172.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask", proxyClassDetailsHolder172);
        // `RestoreTask` gets its holder. It is in the set, as are `RestoreJob` and
        // `ArchivedRestoreJob`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder173;
        proxyClassDetailsHolder173 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder173.setClassName("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask", proxyClassDetailsHolder173);
        // `StagingCleanupTask` pairs with its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder174;
        proxyClassDetailsHolder174 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder174.setClassName("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask", proxyClassDetailsHolder174);
        // `RestoredNetwork` maps to its proxy class. It is in the set, like `RestoredFile`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder175;
        proxyClassDetailsHolder175 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder175.setClassName("eu.jaldato.pelnovo.api.entity.RestoredNetwork$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.RestoredNetwork", proxyClassDetailsHolder175);
        // `TaskRelatedCondition` gets its holder. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder176;
        proxyClassDetailsHolder176 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder176.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition", proxyClassDetailsHolder176);
        // This key sits in a dto package, yet it receives a proxy holder like the rest; the map
        // accepts any class name. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder177;
        proxyClassDetailsHolder177 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder177.setClassName("eu.jaldato.pelnovo.api.dto.uploadfiles.RemoteTransferPathsDTO$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.dto.uploadfiles.RemoteTransferPathsDTO", proxyClassDetailsHolder177);
        // `ArchivedStorageWorkflowContext` pairs with its `$HibernateProxy` name. It is not in the
        // set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder178;
        proxyClassDetailsHolder178 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder178.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedStorageWorkflowContext$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedStorageWorkflowContext", proxyClassDetailsHolder178);
        // `DataCenter` maps to `DataCenter$HibernateProxy`. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder179;
        proxyClassDetailsHolder179 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder179.setClassName("eu.jaldato.pelnovo.api.entity.DataCenter$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.DataCenter", proxyClassDetailsHolder179);
        // The `DDBoostBackupDestination` key gets its holder by the same suffix rule. It is also
        // listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder180;
        proxyClassDetailsHolder180 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder180.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination", proxyClassDetailsHolder180);
        // `BackupSecurityGroup` pairs with its proxy class. It is in the set, while the
        // `BackupSecurityGroupId` key from `deploy_1` is not.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder181;
        proxyClassDetailsHolder181 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder181.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup", proxyClassDetailsHolder181);
        // `UploadFiles` maps to `UploadFiles$HibernateProxy`. It is a separate key from
        // `UploadFilesTask`, and only the task name is in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder182;
        proxyClassDetailsHolder182 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder182.setClassName("eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.uploadfiles.UploadFiles", proxyClassDetailsHolder182);
        // `NotificationRecipient` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder183;
        proxyClassDetailsHolder183 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder183.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient", proxyClassDetailsHolder183);
        // `OSBackupRuleRange` pairs with its proxy name. It is also listed in the set, along with
        // `OSBackupRule` and `OSBackupPolicy`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder184;
        proxyClassDetailsHolder184 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder184.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange", proxyClassDetailsHolder184);
        // Last holder of `deploy_0`. It is built and named here, but its put into the map happens
        // at the start of `deploy_1`, where it is read back from slot 0. Inserting it here as well
        // would be harmless only because the same key and holder would be put twice.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder185;
        proxyClassDetailsHolder185 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder185.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy$HibernateProxy");
        // Parks the `VmSnapshotMgmtPolicy` holder for `deploy_1`. If this slot stays null,
        // `deploy_1` puts a null value under that key and the map entry loses its class name.
        os[0] = proxyClassDetailsHolder185;
        // Hands the partly filled map to the later helpers. Slot 1 is the only way `deploy_1`,
        // `deploy_2` and `deploy_3` reach the same map instance.
        os[1] = proxies;
        // Slot 3 keeps the still-empty `PreGeneratedProxies` until `deploy_3` gives it the
        // finished map and passes it to the recorder constructor.
        os[3] = proxyDefinitions;
        // Slot 4 carries the config mapping to `deploy_3`. There it is cast to the `$$CMImpl`
        // class and wrapped in a `RuntimeValue`.
        os[4] = hibernateOrmRuntimeConfig;
    }

    /**
     * Second fill helper. It first completes the entry whose holder `deploy_0` built, then adds
     * its own 75 entries by the same key-plus-suffix rule. Like `deploy_0`, it ends by parking a
     * named but not yet inserted holder, in slot 2.
     */
    public void deploy_1(StartupContext context, Object[] os) {
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder186;
        // Reads the holder parked in slot 0. The cast fails only if slot 0 holds some other type;
        // a null slot passes the cast and is put as a null value.
        proxyClassDetailsHolder186 = ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) os[0]);
        // Gets the same map instance `deploy_0` filled, so the entries here add to the 74 already
        // present rather than starting a new map.
        java.util.Map proxies = (java.util.Map) os[1];
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy", proxyClassDetailsHolder186);
        // `IsoLayerBackupDestination` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder187;
        proxyClassDetailsHolder187 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder187.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination", proxyClassDetailsHolder187);
        // `BackupSecurityGroupId` gets its holder like any other key. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder188;
        proxyClassDetailsHolder188 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder188.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroupId$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroupId", proxyClassDetailsHolder188);
        // `Storage` pairs with `Storage$HibernateProxy`. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder189;
        proxyClassDetailsHolder189 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder189.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.Storage$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.protectedentity.Storage", proxyClassDetailsHolder189);
        // The `...ExportSettings` key under `settings.infrastructure` maps to its proxy name. It
        // is in the set, as is the `ExportSettingsEntity` key from `deploy_2`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder190;
        proxyClassDetailsHolder190 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder190.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings", proxyClassDetailsHolder190);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder191;
        proxyClassDetailsHolder191 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder191.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OpenStackSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OpenStackSettings", proxyClassDetailsHolder191);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder192;
        proxyClassDetailsHolder192 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder192.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.CitrixSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.CitrixSettings", proxyClassDetailsHolder192);
        // `ProtectedEntityBackupSize` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder193;
        proxyClassDetailsHolder193 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder193.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize", proxyClassDetailsHolder193);
        // `VirtualMachine` pairs with `VirtualMachine$HibernateProxy`. It is also listed in the
        // set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder194;
        proxyClassDetailsHolder194 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder194.setClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine", proxyClassDetailsHolder194);
        // `SnapshotCleanupTask` maps to its proxy name. It is in the set, as is
        // `BackupCleanupTask`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder195;
        proxyClassDetailsHolder195 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder195.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask", proxyClassDetailsHolder195);
        // `AllocatedResourceNode` gets its holder. It is in the set, while
        // `AllocatedResourceNodeId` (`deploy_3`) is not.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder196;
        proxyClassDetailsHolder196 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder196.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode", proxyClassDetailsHolder196);
        // `ArchivedVirtualEnvironmentWorkflowContext` pairs with its proxy class. It is not in the
        // set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder197;
        proxyClassDetailsHolder197 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder197.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedVirtualEnvironmentWorkflowContext$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedVirtualEnvironmentWorkflowContext", proxyClassDetailsHolder197);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder198;
        proxyClassDetailsHolder198 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder198.setClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination", proxyClassDetailsHolder198);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder199;
        proxyClassDetailsHolder199 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder199.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination", proxyClassDetailsHolder199);
        // `ProtectedEntitySnapshot` maps to its proxy name. It is also in the set, as is
        // `ProtectedEntitySnapshotAssignment`, which `deploy_4` adds.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder200;
        proxyClassDetailsHolder200 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder200.setClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot", proxyClassDetailsHolder200);
        // `UiSettings` gets its holder. It is not in the set, while `GlobalSettings` from the same
        // package is.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder201;
        proxyClassDetailsHolder201 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder201.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.UiSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.globalsettings.core.model.UiSettings", proxyClassDetailsHolder201);
        // `TrustedCertificate` pairs with its `$HibernateProxy` name. It is in the set, and
        // `deploy_4` adds `TrustedCertificateChain` too.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder202;
        proxyClassDetailsHolder202 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder202.setClassName("eu.jaldato.pelnovo.api.entity.TrustedCertificate$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.TrustedCertificate", proxyClassDetailsHolder202);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder203;
        proxyClassDetailsHolder203 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder203.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan", proxyClassDetailsHolder203);
        // `CloudAgentSettings` maps to its proxy name. It is not added to the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder204;
        proxyClassDetailsHolder204 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder204.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.CloudAgentSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.nodeconfig.CloudAgentSettings", proxyClassDetailsHolder204);
        // `Project` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder205;
        proxyClassDetailsHolder205 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder205.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project", proxyClassDetailsHolder205);
        // `MountedFileSystem` pairs with its proxy class. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder206;
        proxyClassDetailsHolder206 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder206.setClassName("eu.jaldato.pelnovo.api.entity.MountedFileSystem$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.MountedFileSystem", proxyClassDetailsHolder206);
        // This key names a converter class, yet it receives a proxy holder like every other key.
        // It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder207;
        proxyClassDetailsHolder207 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder207.setClassName("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataConverter$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataConverter", proxyClassDetailsHolder207);
        // `VmFlavor` maps to `VmFlavor$HibernateProxy`. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder208;
        proxyClassDetailsHolder208 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder208.setClassName("eu.jaldato.pelnovo.api.entity.VmFlavor$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.VmFlavor", proxyClassDetailsHolder208);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder209;
        proxyClassDetailsHolder209 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder209.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings", proxyClassDetailsHolder209);
        // `ThreadsSettings` gets its holder. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder210;
        proxyClassDetailsHolder210 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder210.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings", proxyClassDetailsHolder210);
        // `TapeLock` pairs with its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder211;
        proxyClassDetailsHolder211 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder211.setClassName("eu.jaldato.pelnovo.api.entity.TapeLock$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.TapeLock", proxyClassDetailsHolder211);
        // `StorageVolume` maps to its proxy class. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder212;
        proxyClassDetailsHolder212 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder212.setClassName("eu.jaldato.pelnovo.api.entity.StorageVolume$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.StorageVolume", proxyClassDetailsHolder212);
        // `NotificationAction` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder213;
        proxyClassDetailsHolder213 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder213.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction", proxyClassDetailsHolder213);
        // `CloudServiceProvider` pairs with its `$HibernateProxy` name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder214;
        proxyClassDetailsHolder214 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder214.setClassName("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider", proxyClassDetailsHolder214);
        // `ArchivedOSWorkflowContext` maps to its proxy name. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder215;
        proxyClassDetailsHolder215 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder215.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedOSWorkflowContext$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedOSWorkflowContext", proxyClassDetailsHolder215);
        // `ConnectivityTestTask` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder216;
        proxyClassDetailsHolder216 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder216.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask", proxyClassDetailsHolder216);
        // `Hypervisor` pairs with `Hypervisor$HibernateProxy`. Keys are compared as whole strings,
        // so it does not clash with `HypervisorManager`, `HypervisorCluster` or
        // `HypervisorStorage`. All four are in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder217;
        proxyClassDetailsHolder217 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder217.setClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor", proxyClassDetailsHolder217);
        // `Policy` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder218;
        proxyClassDetailsHolder218 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder218.setClassName("eu.jaldato.pelnovo.api.entity.policy.Policy$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.Policy", proxyClassDetailsHolder218);
        // `VmBackupRule` gets its holder. It is in the set, as is `VmBackupPolicy` (`deploy_2`).
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder219;
        proxyClassDetailsHolder219 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder219.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule", proxyClassDetailsHolder219);
        // `CommonEnvironmentWorkflowContext` pairs with its proxy class. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder220;
        proxyClassDetailsHolder220 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder220.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CommonEnvironmentWorkflowContext$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CommonEnvironmentWorkflowContext", proxyClassDetailsHolder220);
        // `ScheduleInterval` maps to its proxy name. It is not in the set, while `Schedule`
        // further down is.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder221;
        proxyClassDetailsHolder221 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder221.setClassName("eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval", proxyClassDetailsHolder221);
        // `ImportTask` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder222;
        proxyClassDetailsHolder222 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder222.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ImportTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.ImportTask", proxyClassDetailsHolder222);
        // `StorageSnapshotMgmtPolicy` pairs with its `$HibernateProxy` name. It is also listed in
        // the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder223;
        proxyClassDetailsHolder223 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder223.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy", proxyClassDetailsHolder223);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder224;
        proxyClassDetailsHolder224 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder224.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor", proxyClassDetailsHolder224);
        // `Quota` maps to `Quota$HibernateProxy`. It is in the set, unlike `QuotaRule`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder225;
        proxyClassDetailsHolder225 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder225.setClassName("eu.jaldato.pelnovo.api.entity.quota.Quota$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.quota.Quota", proxyClassDetailsHolder225);
        // `BackupCleanupTask` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder226;
        proxyClassDetailsHolder226 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder226.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask", proxyClassDetailsHolder226);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder227;
        proxyClassDetailsHolder227 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder227.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent", proxyClassDetailsHolder227);
        // `TapeChunk` pairs with its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder228;
        proxyClassDetailsHolder228 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder228.setClassName("eu.jaldato.pelnovo.api.entity.TapeChunk$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.TapeChunk", proxyClassDetailsHolder228);
        // `CloudGroup` maps to its proxy class. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder229;
        proxyClassDetailsHolder229 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder229.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup", proxyClassDetailsHolder229);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder230;
        proxyClassDetailsHolder230 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder230.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination", proxyClassDetailsHolder230);
        // `CredentialWinRmSettings` gets its holder. It is in the set, unlike most other
        // `...Settings` keys.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder231;
        proxyClassDetailsHolder231 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder231.setClassName("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings", proxyClassDetailsHolder231);
        // `RecoveryPlanPolicy` pairs with its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder232;
        proxyClassDetailsHolder232 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder232.setClassName("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy", proxyClassDetailsHolder232);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder233;
        proxyClassDetailsHolder233 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder233.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination", proxyClassDetailsHolder233);
        // `LicenseSubscription` maps to its proxy class. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder234;
        proxyClassDetailsHolder234 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder234.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription", proxyClassDetailsHolder234);
        // `MailingList` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder235;
        proxyClassDetailsHolder235 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder235.setClassName("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList", proxyClassDetailsHolder235);
        // `SnapshotRelatedCondition` pairs with its `$HibernateProxy` name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder236;
        proxyClassDetailsHolder236 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder236.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition", proxyClassDetailsHolder236);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder237;
        proxyClassDetailsHolder237 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder237.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OadpSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OadpSettings", proxyClassDetailsHolder237);
        // `CertificateSourceHost` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder238;
        proxyClassDetailsHolder238 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder238.setClassName("eu.jaldato.pelnovo.api.entity.CertificateSourceHost$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.CertificateSourceHost", proxyClassDetailsHolder238);
        // `BackupLocation` gets its holder. It is in the set, as is `BackupFileLocation`
        // (`deploy_3`).
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder239;
        proxyClassDetailsHolder239 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder239.setClassName("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation", proxyClassDetailsHolder239);
        // `BackupRule` pairs with `BackupRule$HibernateProxy`. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder240;
        proxyClassDetailsHolder240 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder240.setClassName("eu.jaldato.pelnovo.api.entity.policy.BackupRule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.BackupRule", proxyClassDetailsHolder240);
        // Another dto-package key, given a proxy holder like the rest. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder241;
        proxyClassDetailsHolder241 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder241.setClassName("eu.jaldato.pelnovo.api.dto.workflowexecution.details.StorageWorkflowContextDetails$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.dto.workflowexecution.details.StorageWorkflowContextDetails", proxyClassDetailsHolder241);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder242;
        proxyClassDetailsHolder242 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder242.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmAzureSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmAzureSettings", proxyClassDetailsHolder242);
        // `TapeManager` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder243;
        proxyClassDetailsHolder243 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder243.setClassName("eu.jaldato.pelnovo.api.entity.TapeManager$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.TapeManager", proxyClassDetailsHolder243);
        // A second converter-named key, registered with the same suffix rule. It is not in the
        // set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder244;
        proxyClassDetailsHolder244 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder244.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationMessageParametersConverter$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationMessageParametersConverter", proxyClassDetailsHolder244);
        // `ArchivedBackupFile` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder245;
        proxyClassDetailsHolder245 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder245.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile", proxyClassDetailsHolder245);
        // `ScopedInventorySyncTask` pairs with its proxy class. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder246;
        proxyClassDetailsHolder246 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder246.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask", proxyClassDetailsHolder246);
        // `SnapshotReversionTask` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder247;
        proxyClassDetailsHolder247 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder247.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask", proxyClassDetailsHolder247);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder248;
        proxyClassDetailsHolder248 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder248.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.ProxmoxSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.ProxmoxSettings", proxyClassDetailsHolder248);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder249;
        proxyClassDetailsHolder249 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder249.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination", proxyClassDetailsHolder249);
        // `BackupFile` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder250;
        proxyClassDetailsHolder250 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder250.setClassName("eu.jaldato.pelnovo.api.entity.BackupFile$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.BackupFile", proxyClassDetailsHolder250);
        // `Schedule` pairs with `Schedule$HibernateProxy`. It is in the set, while
        // `ScheduleInterval` is not.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder251;
        proxyClassDetailsHolder251 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder251.setClassName("eu.jaldato.pelnovo.api.entity.schedule.Schedule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.schedule.Schedule", proxyClassDetailsHolder251);
        // `ImportTapeTask` maps to its proxy name. It is also in the set, as is `EjectTapeTask`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder252;
        proxyClassDetailsHolder252 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder252.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask", proxyClassDetailsHolder252);
        // `TaskFiles` gets its holder. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder253;
        proxyClassDetailsHolder253 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder253.setClassName("eu.jaldato.pelnovo.api.entity.TaskFiles$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.TaskFiles", proxyClassDetailsHolder253);
        // `RestoredFile` pairs with its proxy class. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder254;
        proxyClassDetailsHolder254 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder254.setClassName("eu.jaldato.pelnovo.api.entity.RestoredFile$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.RestoredFile", proxyClassDetailsHolder254);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder255;
        proxyClassDetailsHolder255 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder255.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VmwareSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VmwareSettings", proxyClassDetailsHolder255);
        // `HypervisorStorage` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder256;
        proxyClassDetailsHolder256 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder256.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorStorage$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.HypervisorStorage", proxyClassDetailsHolder256);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder257;
        proxyClassDetailsHolder257 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder257.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination", proxyClassDetailsHolder257);
        // `BackupDestinationRelatedCondition` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder258;
        proxyClassDetailsHolder258 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder258.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition", proxyClassDetailsHolder258);
        // `NodeConfig` pairs with its `$HibernateProxy` name. It is in the set, while the other
        // nodeconfig keys (general, threads, agent and similar settings) are not.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder259;
        proxyClassDetailsHolder259 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder259.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig", proxyClassDetailsHolder259);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder260;
        proxyClassDetailsHolder260 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder260.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination", proxyClassDetailsHolder260);
        // Last holder of `deploy_1`. As in `deploy_0`, it is named here but inserted at the start
        // of `deploy_2` after being read back from slot 2. The key `BackupDestinationInitInfo` is
        // not in the set, while `NodeBackupDestinationInitInfo` is.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder261;
        proxyClassDetailsHolder261 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder261.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestinationInitInfo$HibernateProxy");
        // Slot 2 is written only here and read only at the start of `deploy_2`. If this store were
        // dropped, `deploy_2` would put null under the `BackupDestinationInitInfo` key.
        os[2] = proxyClassDetailsHolder261;
    }

    /**
     * Third fill helper. It first inserts the holder parked by `deploy_1`, then adds 75 entries by
     * the key-plus-suffix rule. Unlike the first two helpers it parks nothing, so `deploy_3` reads
     * only the map from it.
     */
    public void deploy_2(StartupContext context, Object[] os) {
        // Gets the shared map from slot 1. The following put takes its value straight from slot 2
        // with a cast, so a null slot would be stored as a null holder without any error here.
        java.util.Map proxies = (java.util.Map) os[1];
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestinationInitInfo", (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) os[2]);
        // `IntegrityCounterEntity` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder262;
        proxyClassDetailsHolder262 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder262.setClassName("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity", proxyClassDetailsHolder262);
        // `OSWorkflowContext` gets its holder. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder263;
        proxyClassDetailsHolder263 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder263.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.OSWorkflowContext$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.OSWorkflowContext", proxyClassDetailsHolder263);
        // `ApplicationWorkflowContext` pairs with its proxy class. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder264;
        proxyClassDetailsHolder264 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder264.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.ApplicationWorkflowContext$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.ApplicationWorkflowContext", proxyClassDetailsHolder264);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder265;
        proxyClassDetailsHolder265 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder265.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3ClientProxyConfiguration$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3ClientProxyConfiguration", proxyClassDetailsHolder265);
        // `AppBackupPolicy` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder266;
        proxyClassDetailsHolder266 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder266.setClassName("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy", proxyClassDetailsHolder266);
        // `OSBackupPolicy` gets its holder. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder267;
        proxyClassDetailsHolder267 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder267.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy", proxyClassDetailsHolder267);
        // `Tape` pairs with `Tape$HibernateProxy`. It is distinct from `TapeDrive`, `TapeLock`,
        // `TapeChunk` and `TapeLocation`, each of which gets its own entry and is in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder268;
        proxyClassDetailsHolder268 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder268.setClassName("eu.jaldato.pelnovo.api.entity.Tape$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.Tape", proxyClassDetailsHolder268);
        // `SecurityGroup` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder269;
        proxyClassDetailsHolder269 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder269.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup", proxyClassDetailsHolder269);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder270;
        proxyClassDetailsHolder270 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder270.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VergeSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VergeSettings", proxyClassDetailsHolder270);
        // `VmDisk` gets its holder. It is in the set, as is `VmDiskSnapshot`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder271;
        proxyClassDetailsHolder271 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder271.setClassName("eu.jaldato.pelnovo.api.entity.VmDisk$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.VmDisk", proxyClassDetailsHolder271);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder272;
        proxyClassDetailsHolder272 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder272.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig", proxyClassDetailsHolder272);
        // `Rule` pairs with `Rule$HibernateProxy`. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder273;
        proxyClassDetailsHolder273 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder273.setClassName("eu.jaldato.pelnovo.api.entity.policy.Rule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.Rule", proxyClassDetailsHolder273);
        // `VmBackupPolicy` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder274;
        proxyClassDetailsHolder274 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder274.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy", proxyClassDetailsHolder274);
        // `LocalMetadataBackupDestination` gets its holder. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder275;
        proxyClassDetailsHolder275 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder275.setClassName("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination", proxyClassDetailsHolder275);
        // `DeleteTask` pairs with its proxy class. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder276;
        proxyClassDetailsHolder276 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder276.setClassName("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask", proxyClassDetailsHolder276);
        // `BaseImage` maps to `BaseImage$HibernateProxy`. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder277;
        proxyClassDetailsHolder277 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder277.setClassName("eu.jaldato.pelnovo.api.entity.backup.BaseImage$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backup.BaseImage", proxyClassDetailsHolder277);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder278;
        proxyClassDetailsHolder278 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder278.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhevDcToSdMapping$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhevDcToSdMapping", proxyClassDetailsHolder278);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder279;
        proxyClassDetailsHolder279 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder279.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination", proxyClassDetailsHolder279);
        // `SystemNotification` gets its holder. It is in the set, while
        // `SystemNotificationVersionedCode` is not.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder280;
        proxyClassDetailsHolder280 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder280.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification", proxyClassDetailsHolder280);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder281;
        proxyClassDetailsHolder281 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder281.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource", proxyClassDetailsHolder281);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder282;
        proxyClassDetailsHolder282 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder282.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries", proxyClassDetailsHolder282);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder283;
        proxyClassDetailsHolder283 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder283.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OvmSettings", proxyClassDetailsHolder283);
        // `OSBackupRule` pairs with its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder284;
        proxyClassDetailsHolder284 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder284.setClassName("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule", proxyClassDetailsHolder284);
        // `LicenseHistory` maps to its proxy class. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder285;
        proxyClassDetailsHolder285 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder285.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseHistory$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.license.LicenseHistory", proxyClassDetailsHolder285);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder286;
        proxyClassDetailsHolder286 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder286.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination", proxyClassDetailsHolder286);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder287;
        proxyClassDetailsHolder287 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder287.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult", proxyClassDetailsHolder287);
        // `RestoreJob` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder288;
        proxyClassDetailsHolder288 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder288.setClassName("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob", proxyClassDetailsHolder288);
        // `TapeLocation` pairs with its `$HibernateProxy` name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder289;
        proxyClassDetailsHolder289 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder289.setClassName("eu.jaldato.pelnovo.api.entity.TapeLocation$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.TapeLocation", proxyClassDetailsHolder289);
        // `SnapshotMgmtPolicy` maps to its proxy name. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder290;
        proxyClassDetailsHolder290 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder290.setClassName("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy", proxyClassDetailsHolder290);
        // `AppCmdExecConfig` gets its holder. It is in the set, together with
        // `AppCmdExecConfigParam` from `deploy_0`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder291;
        proxyClassDetailsHolder291 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder291.setClassName("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig", proxyClassDetailsHolder291);
        // `CloudBackupPolicy` pairs with its proxy class. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder292;
        proxyClassDetailsHolder292 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder292.setClassName("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy", proxyClassDetailsHolder292);
        // `ExportTask` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder293;
        proxyClassDetailsHolder293 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder293.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ExportTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.ExportTask", proxyClassDetailsHolder293);
        // `CloudBackupRule` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder294;
        proxyClassDetailsHolder294 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder294.setClassName("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule", proxyClassDetailsHolder294);
        // `SystemNotificationVersionedCode` pairs with its proxy name. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder295;
        proxyClassDetailsHolder295 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder295.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotificationVersionedCode", proxyClassDetailsHolder295);
        // `AutoAssignTag` maps to its proxy class. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder296;
        proxyClassDetailsHolder296 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder296.setClassName("eu.jaldato.pelnovo.api.entity.AutoAssignTag$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.AutoAssignTag", proxyClassDetailsHolder296);
        // `ArchivedCloudWorkflowContext` gets its holder. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder297;
        proxyClassDetailsHolder297 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder297.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedCloudWorkflowContext$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedCloudWorkflowContext", proxyClassDetailsHolder297);
        // `NetworkInterfaceCard` pairs with its `$HibernateProxy` name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder298;
        proxyClassDetailsHolder298 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder298.setClassName("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard", proxyClassDetailsHolder298);
        // `AllocatedResource` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder299;
        proxyClassDetailsHolder299 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder299.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResource$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.AllocatedResource", proxyClassDetailsHolder299);
        // `VmDiskSnapshot` gets its holder. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder300;
        proxyClassDetailsHolder300 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder300.setClassName("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot", proxyClassDetailsHolder300);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder301;
        proxyClassDetailsHolder301 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder301.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination", proxyClassDetailsHolder301);
        // `BackupDestination` pairs with `BackupDestination$HibernateProxy`. Its name is a prefix
        // of many other keys, but HashMap compares whole strings, so no entry is shadowed. It is
        // in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder302;
        proxyClassDetailsHolder302 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder302.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination", proxyClassDetailsHolder302);
        // `OSAgent` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder303;
        proxyClassDetailsHolder303 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder303.setClassName("eu.jaldato.pelnovo.api.entity.os.OSAgent$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.os.OSAgent", proxyClassDetailsHolder303);
        // `FileSystemBackupDestination` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder304;
        proxyClassDetailsHolder304 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder304.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination", proxyClassDetailsHolder304);
        // `MountTask` pairs with its proxy class. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder305;
        proxyClassDetailsHolder305 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder305.setClassName("eu.jaldato.pelnovo.api.entity.tasks.MountTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.MountTask", proxyClassDetailsHolder305);
        // `Network` maps to `Network$HibernateProxy`. It is also in the set, as is `Subnet`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder306;
        proxyClassDetailsHolder306 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder306.setClassName("eu.jaldato.pelnovo.api.entity.network.Network$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.network.Network", proxyClassDetailsHolder306);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder307;
        proxyClassDetailsHolder307 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder307.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation", proxyClassDetailsHolder307);
        // The only key taken from the `io.quarkus.hibernate.orm.panache` package rather than the
        // application's packages. It gets `PanacheEntity$HibernateProxy` by the same rule. It is
        // not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder308;
        proxyClassDetailsHolder308 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder308.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy");
        ((java.util.Map) proxies).put("io.quarkus.hibernate.orm.panache.PanacheEntity", proxyClassDetailsHolder308);
        // `NodeBackupDestinationInitInfo` gets its holder. Unlike `BackupDestinationInitInfo`, it
        // is in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder309;
        proxyClassDetailsHolder309 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder309.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo", proxyClassDetailsHolder309);
        // `RecoveryPlanRule` pairs with its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder310;
        proxyClassDetailsHolder310 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder310.setClassName("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule", proxyClassDetailsHolder310);
        // `VmTag` maps to its proxy class. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder311;
        proxyClassDetailsHolder311 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder311.setClassName("eu.jaldato.pelnovo.api.entity.VmTag$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.VmTag", proxyClassDetailsHolder311);
        // `SyncFile` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder312;
        proxyClassDetailsHolder312 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder312.setClassName("eu.jaldato.pelnovo.api.entity.SyncFile$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.SyncFile", proxyClassDetailsHolder312);
        // `WorkflowExecution` pairs with its `$HibernateProxy` name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder313;
        proxyClassDetailsHolder313 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder313.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution", proxyClassDetailsHolder313);
        // `ExportSettingsEntity` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder314;
        proxyClassDetailsHolder314 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder314.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity", proxyClassDetailsHolder314);
        // `StoragePool` gets its holder. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder315;
        proxyClassDetailsHolder315 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder315.setClassName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool", proxyClassDetailsHolder315);
        // `StatusReportingSettings` pairs with its proxy class. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder316;
        proxyClassDetailsHolder316 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder316.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.StatusReportingSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.globalsettings.core.model.StatusReportingSettings", proxyClassDetailsHolder316);
        // `WorkflowDestination` maps to its proxy name. It is in the set, unlike the
        // `...WorkflowContext` keys from the same package.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder317;
        proxyClassDetailsHolder317 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder317.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination", proxyClassDetailsHolder317);
        // `Task` gets `Task$HibernateProxy`. Whole-name keys keep it apart from `TaskFiles` and
        // every `...Task` key under the tasks package. It is in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder318;
        proxyClassDetailsHolder318 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder318.setClassName("eu.jaldato.pelnovo.api.entity.Task$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.Task", proxyClassDetailsHolder318);
        // `AuthSettings` pairs with its proxy name. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder319;
        proxyClassDetailsHolder319 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder319.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.AuthSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.globalsettings.core.model.AuthSettings", proxyClassDetailsHolder319);
        // `ArchivedRestoreJob` maps to its proxy class. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder320;
        proxyClassDetailsHolder320 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder320.setClassName("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob", proxyClassDetailsHolder320);
        // `NotificationPolicy` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder321;
        proxyClassDetailsHolder321 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder321.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy", proxyClassDetailsHolder321);
        // `BackupRetentionSettings` pairs with its `$HibernateProxy` name. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder322;
        proxyClassDetailsHolder322 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder322.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupRetentionSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupRetentionSettings", proxyClassDetailsHolder322);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder323;
        proxyClassDetailsHolder323 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder323.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination", proxyClassDetailsHolder323);
        // `StorageProvider` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder324;
        proxyClassDetailsHolder324 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder324.setClassName("eu.jaldato.pelnovo.api.entity.StorageProvider$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.StorageProvider", proxyClassDetailsHolder324);
        // `InventorySyncTask` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder325;
        proxyClassDetailsHolder325 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder325.setClassName("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask", proxyClassDetailsHolder325);
        // `Node` pairs with `Node$HibernateProxy`. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder326;
        proxyClassDetailsHolder326 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder326.setClassName("eu.jaldato.pelnovo.api.node.model.Node$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.node.model.Node", proxyClassDetailsHolder326);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder327;
        proxyClassDetailsHolder327 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder327.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmHypervSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmHypervSettings", proxyClassDetailsHolder327);
        // `EjectTapeTask` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder328;
        proxyClassDetailsHolder328 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder328.setClassName("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask", proxyClassDetailsHolder328);
        // `ProtectedEntity` gets its holder. It is also listed in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder329;
        proxyClassDetailsHolder329 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder329.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity", proxyClassDetailsHolder329);
        // `TapeContext` pairs with its proxy class. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder330;
        proxyClassDetailsHolder330 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder330.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.TapeContext$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.TapeContext", proxyClassDetailsHolder330);
        // `QuotaRelatedCondition` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder331;
        proxyClassDetailsHolder331 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder331.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition", proxyClassDetailsHolder331);
        // `VirtualEnvironmentWorkflowContext` gets its holder. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder332;
        proxyClassDetailsHolder332 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder332.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.VirtualEnvironmentWorkflowContext$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.VirtualEnvironmentWorkflowContext", proxyClassDetailsHolder332);
        // `BackupDestinationSyncTask` pairs with its `$HibernateProxy` name. It is also in the
        // set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder333;
        proxyClassDetailsHolder333 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder333.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask", proxyClassDetailsHolder333);
        // `EmailNotificationSettings` maps to its proxy name. It is in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder334;
        proxyClassDetailsHolder334 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder334.setClassName("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings", proxyClassDetailsHolder334);
        // `PrivilegeContext` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder335;
        proxyClassDetailsHolder335 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder335.setClassName("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext", proxyClassDetailsHolder335);
        // Last entry of `deploy_2`, put straight into the map with nothing parked. It is also in
        // the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder336;
        proxyClassDetailsHolder336 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder336.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination", proxyClassDetailsHolder336);
    }

    /**
     * Final helper for the map, and the point where it is handed over. It adds the last 30
     * entries, gives the map to `PreGeneratedProxies`, wraps the config mapping and builds the
     * recorder. It then starts the class-name set, whose remaining names `deploy_4` adds, and
     * parks the set, an Optional and the recorder in slots 5 to 7.
     */
    public void deploy_3(StartupContext context, Object[] os) {
        // The holder is built and named before the map is fetched from slot 1. That order is
        // harmless, since the holder needs nothing from the map. `OriginEntity` is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder337;
        proxyClassDetailsHolder337 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder337.setClassName("eu.jaldato.pelnovo.api.kernel.originentity.OriginEntity$HibernateProxy");
        // The map must come from slot 1, not be created anew, or the 226 entries from the earlier
        // helpers would not reach `setProxies`.
        java.util.Map proxies = (java.util.Map) os[1];
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.kernel.originentity.OriginEntity", proxyClassDetailsHolder337);
        // `FeatureToggleEntity` maps to its proxy name. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder338;
        proxyClassDetailsHolder338 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder338.setClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity", proxyClassDetailsHolder338);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder339;
        proxyClassDetailsHolder339 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder339.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode", proxyClassDetailsHolder339);
        // `TapeDrive` gets its holder. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder340;
        proxyClassDetailsHolder340 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder340.setClassName("eu.jaldato.pelnovo.api.entity.TapeDrive$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.TapeDrive", proxyClassDetailsHolder340);
        // `StoreTask` pairs with its proxy class. It is also in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder341;
        proxyClassDetailsHolder341 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder341.setClassName("eu.jaldato.pelnovo.api.entity.tasks.StoreTask$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.tasks.StoreTask", proxyClassDetailsHolder341);
        // `BackupFileLocation` maps to its proxy name. It is the last name this helper adds to the
        // set; `deploy_4` continues the set from the next key on.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder342;
        proxyClassDetailsHolder342 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder342.setClassName("eu.jaldato.pelnovo.api.entity.BackupFileLocation$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.BackupFileLocation", proxyClassDetailsHolder342);
        // `MountedBackup` gets its holder. Its name goes into the set only in `deploy_4`, so the
        // set is incomplete until that helper runs.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder343;
        proxyClassDetailsHolder343 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder343.setClassName("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup", proxyClassDetailsHolder343);
        // `CloudSite` pairs with its `$HibernateProxy` name. It is added to the set in `deploy_4`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder344;
        proxyClassDetailsHolder344 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder344.setClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite", proxyClassDetailsHolder344);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder345;
        proxyClassDetailsHolder345 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder345.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.NutanixSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.NutanixSettings", proxyClassDetailsHolder345);
        // `StorageBackupPolicy` maps to its proxy name. It joins the set in `deploy_4`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder346;
        proxyClassDetailsHolder346 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder346.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy", proxyClassDetailsHolder346);
        // `GeneralSettings` gets its holder. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder347;
        proxyClassDetailsHolder347 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder347.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.GeneralSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.nodeconfig.GeneralSettings", proxyClassDetailsHolder347);
        // `DataTransferRate` pairs with its proxy class. It is added to the set in `deploy_4`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder348;
        proxyClassDetailsHolder348 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder348.setClassName("eu.jaldato.pelnovo.api.entity.DataTransferRate$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.DataTransferRate", proxyClassDetailsHolder348);
        // `MountedFile` maps to its proxy name. It joins the set in `deploy_4`, like
        // `MountedDisk`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder349;
        proxyClassDetailsHolder349 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder349.setClassName("eu.jaldato.pelnovo.api.entity.MountedFile$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.MountedFile", proxyClassDetailsHolder349);
        // `Command` gets its holder. It is added to the set in `deploy_4`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder350;
        proxyClassDetailsHolder350 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder350.setClassName("eu.jaldato.pelnovo.api.entity.command.Command$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.command.Command", proxyClassDetailsHolder350);
        // `Subnet` pairs with `Subnet$HibernateProxy`. It joins the set in `deploy_4`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder351;
        proxyClassDetailsHolder351 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder351.setClassName("eu.jaldato.pelnovo.api.entity.network.Subnet$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.network.Subnet", proxyClassDetailsHolder351);
        // `BackupMetadataEntity` maps to its proxy name. It is added to the set in `deploy_4`,
        // while the converter key from the same package is never added.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder352;
        proxyClassDetailsHolder352 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder352.setClassName("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity", proxyClassDetailsHolder352);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder353;
        proxyClassDetailsHolder353 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder353.setClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination", proxyClassDetailsHolder353);
        // `StorageWorkflowContext` gets its holder. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder354;
        proxyClassDetailsHolder354 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder354.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.StorageWorkflowContext$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.StorageWorkflowContext", proxyClassDetailsHolder354);
        // `AllocatedResourceNodeId` pairs with its proxy class. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder355;
        proxyClassDetailsHolder355 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder355.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResourceNodeId$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.AllocatedResourceNodeId", proxyClassDetailsHolder355);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder356;
        proxyClassDetailsHolder356 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder356.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination", proxyClassDetailsHolder356);
        // `TrustedCertificateChain` maps to its proxy name. It is added to the set in `deploy_4`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder357;
        proxyClassDetailsHolder357 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder357.setClassName("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain", proxyClassDetailsHolder357);
        // `RemoteWindowsSettings` gets its holder. It is not in the set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder358;
        proxyClassDetailsHolder358 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder358.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.RemoteWindowsSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.nodeconfig.RemoteWindowsSettings", proxyClassDetailsHolder358);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder359;
        proxyClassDetailsHolder359 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder359.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings", proxyClassDetailsHolder359);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder360;
        proxyClassDetailsHolder360 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder360.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhvSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhvSettings", proxyClassDetailsHolder360);
        // `ArchivedWarning` pairs with its `$HibernateProxy` name. It joins the set in `deploy_4`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder361;
        proxyClassDetailsHolder361 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder361.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedWarning$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.ArchivedWarning", proxyClassDetailsHolder361);
        // `AppUserGroup` maps to its proxy name. It is added to the set in `deploy_4`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder362;
        proxyClassDetailsHolder362 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder362.setClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup", proxyClassDetailsHolder362);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder363;
        proxyClassDetailsHolder363 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder363.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination", proxyClassDetailsHolder363);
        // `GlobalSettings` gets its holder. It joins the set in `deploy_4`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder364;
        proxyClassDetailsHolder364 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder364.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings", proxyClassDetailsHolder364);
        // `ProtectedEntitySnapshotAssignment` pairs with its proxy class. It is added to the set
        // in `deploy_4`.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder365;
        proxyClassDetailsHolder365 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder365.setClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment", proxyClassDetailsHolder365);
        // Last of the 256 map entries, numbered 111 through 366 in the holder names. After this
        // block the map is handed to `PreGeneratedProxies`, so entries added further down would
        // not be covered by that call. `MountedDisk` is also the last name `deploy_4` adds to the
        // set.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder366;
        proxyClassDetailsHolder366 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        proxyClassDetailsHolder366.setClassName("eu.jaldato.pelnovo.api.entity.MountedDisk$HibernateProxy");
        ((java.util.Map) proxies).put("eu.jaldato.pelnovo.api.entity.MountedDisk", proxyClassDetailsHolder366);
        // Reads back the `PreGeneratedProxies` created in `deploy_0`. It has been empty until now;
        // nothing in these helpers reads it between creation and this point.
        PreGeneratedProxies proxyDefinitions = (PreGeneratedProxies) os[3];
        // Installs the complete map of 256 keys. It must run before the object reaches the
        // recorder on the constructor line below, which this order guarantees.
        proxyDefinitions.setProxies(proxies);
        // Narrows the mapping from slot 4 to its implementation class. The cast throws
        // ClassCastException if `getConfigMapping` in `deploy_0` returned any other class.
        HibernateOrmRuntimeConfig$$CMImpl runtimeConfig = (HibernateOrmRuntimeConfig$$CMImpl) os[4];
        // Wraps the config in a raw `RuntimeValue`, the form the recorder constructor takes as its
        // first argument.
        RuntimeValue wrapper = new RuntimeValue<>(runtimeConfig);
        // The recorder receives both the config wrapper and the filled proxy definitions. Every
        // supplier requested in `deploy_4` comes from this single instance, passed there through
        // slot 7.
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(wrapper, proxyDefinitions);
        // `Optional.ofNullable` on a non-null literal always yields a present Optional holding
        // `"<default>"`, the same unit name every recorder call in `deploy_4` uses.
        Optional optional = Optional.ofNullable("<default>");
        // Raw HashSet of class names, later passed to `checkActiveSupplier`. It holds a subset of
        // the map's keys: for example `PanacheEntity` and `AbstractEntity` are map keys but are
        // never added here. Adding a name twice changes nothing, because it is a set.
        java.util.Set set = new java.util.HashSet();
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.protectedentity.Application");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.TapeLibrary");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.HypervisorCluster");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.AppUserSettings");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.HypervisorManager");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.backup.core.model.Backup");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.ArchivedTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.session.RequesterSession");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.credential.Credential");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.Warning");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.access.appuser.AppUser");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.auditlog.AuditLogEntry");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.FileSystem");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.RestoredNetwork");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.DataCenter");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.protectedentity.Storage");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.TrustedCertificate");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.MountedFileSystem");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.VmFlavor");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.TapeLock");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.StorageVolume");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.Policy");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.ImportTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.quota.Quota");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.TapeChunk");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.CertificateSourceHost");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.BackupRule");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.TapeManager");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.BackupFile");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.schedule.Schedule");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.TaskFiles");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.RestoredFile");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.HypervisorStorage");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.Tape");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.VmDisk");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.Rule");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.license.LicenseHistory");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.TapeLocation");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.ExportTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.AutoAssignTag");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.AllocatedResource");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.os.OSAgent");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.MountTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.network.Network");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.VmTag");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.SyncFile");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.Task");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.StorageProvider");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.node.model.Node");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.TapeDrive");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.tasks.StoreTask");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.BackupFileLocation");
        // Parks the partly filled set. `deploy_4` adds its remaining names to this same instance
        // before it reaches the recorder.
        os[5] = set;
        // Slot 6 carries the Optional to `deploy_4`, where it becomes the second argument of
        // `checkActiveSupplier`.
        os[6] = optional;
        // Slot 7 carries the recorder. `deploy_4` reads it back with a cast and calls each of its
        // supplier methods once.
        os[7] = recorder;
    }

    /**
     * Last helper. It completes the class-name set with 17 names and then asks the recorder for
     * nine suppliers, all for the unit `"<default>"`. Each result is stored on the
     * `StartupContext` under a fixed string key, and those keys are how the values leave this
     * task. Writing a key that is already present replaces its value.
     */
    public void deploy_4(StartupContext context, Object[] os) {
        // Same set instance as in `deploy_3`. Adding to a copy would leave the set passed to
        // `checkActiveSupplier` without these 17 names.
        java.util.Set set = (java.util.Set) os[5];
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.DataTransferRate");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.MountedFile");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.command.Command");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.network.Subnet");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.ArchivedWarning");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment");
        ((java.util.Set) set).add("eu.jaldato.pelnovo.api.entity.MountedDisk");
        // Reads back the present Optional holding `"<default>"`.
        Optional optional = (Optional) os[6];
        // Reads back the recorder built in `deploy_3`. It is null, and the next line throws
        // NullPointerException, if `deploy_3` did not run first.
        HibernateOrmRecorder recorder = (HibernateOrmRecorder) os[7];
        // The only call that receives the unit name together with the Optional, the finished set
        // and the literal `false`. It runs only after every name has been added to the set above.
        // Its result is stored under the key `proxykey129`, and any reader must look it up with
        // exactly that string.
        context.putValue("proxykey129", recorder.checkActiveSupplier("<default>", optional, set, false));
        // Stores the recorder's session factory supplier for `"<default>"` under `proxykey132`.
        // Keys are plain strings, so renaming one here without changing every reader breaks the
        // lookup rather than failing at build.
        context.putValue("proxykey132", recorder.sessionFactorySupplier("<default>"));
        // Session supplier for the same unit, under `proxykey136`. Each supplier call is
        // independent of the others, so their order only decides the order of the `putValue`
        // writes.
        context.putValue("proxykey136", recorder.sessionSupplier("<default>"));
        // Stateless-session supplier, stored under `proxykey137`.
        context.putValue("proxykey137", recorder.statelessSessionSupplier("<default>"));
        // Criteria-builder supplier for `"<default>"`, stored under `proxykey138`.
        context.putValue("proxykey138", recorder.criteriaBuilderSupplier("<default>"));
        // Metamodel supplier, stored under `proxykey139`.
        context.putValue("proxykey139", recorder.metamodelSupplier("<default>"));
        // Schema-manager supplier for the unit, stored under `proxykey140`.
        context.putValue("proxykey140", recorder.schemaManagerSupplier("<default>"));
        // Cache supplier, stored under `proxykey141`.
        context.putValue("proxykey141", recorder.cacheSupplier("<default>"));
        // Persistence-unit-util supplier, stored last under `proxykey142`. After this call
        // `deploy` returns and the shared array is dropped; only the context values remain.
        context.putValue("proxykey142", recorder.persistenceUnitUtilSupplier("<default>"));
    }

    /**
     * Allocates the scratch array that `deploy` shares across the five helpers. It is called once
     * per `deploy` call, so the helpers always start from a fresh array with every slot null.
     */
    public Object[] $quarkus$createArray() {
        // Length 8 covers slots 0 to 7. A helper that wrote slot 8 would throw
        // ArrayIndexOutOfBoundsException unless this size were raised to match.
        return new Object[8];
    }
}
