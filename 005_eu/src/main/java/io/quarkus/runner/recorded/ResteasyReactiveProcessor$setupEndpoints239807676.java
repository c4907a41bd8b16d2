/*
 * Wires the application's REST endpoints into startup. deploy names the step on the
 * StartupContext, creates an Object array, and passes both to deploy_0, deploy_1, deploy_2 and
 * deploy_3 in that order. deploy_0 builds one ResteasyReactiveRecorder and stores 300 values in
 * the context under proxykey names: 32 controller factories and 268 endpoint invokers. Every
 * factory is built with the BeanContainer read from proxykey711, so that key must be set before
 * deploy runs. The context and the array are the only state the four methods share, and deploy_0
 * writes the recorder into slot 0 of the array as its last step.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

// Registers REST endpoint factories and invokers with the startup context.
public class ResteasyReactiveProcessor$setupEndpoints239807676 implements StartupTask
{

    /**
     * deploy is the StartupTask entry point. It makes four plain sequential calls on the current
     * thread, so an exception from any deploy_N skips the ones after it and propagates out of
     * deploy unchanged. The step name and the array are prepared first because every deploy_N
     * takes the context and the array as arguments.
     */
    @Override
    public void deploy(StartupContext context)
{
        // The step name is set before any recorder work starts, so the context holds it for the
        // whole of this task. New work added to deploy belongs after this line so that it also
        // runs under this step name.
        context.setCurrentBuildStepName("ResteasyReactiveProcessor.setupEndpoints");
        // The same array instance is handed to all four deploy_N methods, which lets them pass
        // objects to each other outside the context. deploy_0 needs the array to have at least one
        // slot. With a zero-length array, the store into os[0] throws
        // ArrayIndexOutOfBoundsException, and by then all 300 context values would already be in
        // place.
        Object[] os = $quarkus$createArray();
        // deploy_0 goes first because it fills os[0] with the recorder. Each later call therefore
        // receives an array whose slot 0 is already set, as long as deploy_0 returned normally.
        deploy_0(context, os);
        // deploy_1 runs only after deploy_0 has finished without throwing. At that point the
        // context holds proxykey733 and proxykey735 through proxykey1033.
        deploy_1(context, os);
        deploy_2(context, os);
        // Each call runs to completion before the next starts, so moving these lines changes which
        // context keys and array slots each method finds already filled when it begins.
        deploy_3(context, os);
    }

    /**
     * deploy_0 creates and stores a value for every controller endpoint listed below, one putValue
     * per line and in source order. If any factory or invoker call throws partway through, the
     * keys on earlier lines are stored, the later ones are not, and os[0] is never written.
     * Precondition: proxykey711 must hold a BeanContainer. A null value also gets through the
     * casts, because Java lets a cast of null succeed.
     */
    public void deploy_0(StartupContext context, Object[] os)
{
        // Every factory and invoker below comes from this single recorder instance. The same
        // instance is stored in os[0] at the end, so whatever later reads slot 0 gets the recorder
        // that produced all of these values.
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // Each controller block opens with a factory call that takes the controller's fully
        // qualified class name and the BeanContainer. The invoker lines that follow start with the
        // same class name; here there are six of them, under keys 735 to 740. The next key after
        // 733 is 735, not 734, so key numbers cannot be worked out by counting lines from the top.
        context.putValue("proxykey733", recorder.factory("eu.jaldato.pelnovo.api.controller.NotificationPolicyController", (BeanContainer)context.getValue("proxykey711")));
        // Each invoker name has four parts: the controller's class name, then
        // $quarkusrestinvoker$, then the endpoint method name and a suffix after the final
        // underscore. The recorder receives only this string. Renaming the controller or the
        // method changes the name this literal must match, and nothing in this method checks that
        // the two stay in step.
        context.putValue("proxykey735", recorder.invoker("eu.jaldato.pelnovo.api.controller.NotificationPolicyController$quarkusrestinvoker$createNotificationPolicy_082caac73cc6f108f15b2767315860057092301c"));
        context.putValue("proxykey736", recorder.invoker("eu.jaldato.pelnovo.api.controller.NotificationPolicyController$quarkusrestinvoker$previewPushNotification_14dd137812cb0cd25dd5e59bc00fddfce04031fb"));
        context.putValue("proxykey737", recorder.invoker("eu.jaldato.pelnovo.api.controller.NotificationPolicyController$quarkusrestinvoker$getAllNotificationPolicies_7f1afbbd3021c0aee4d557c44c290173ce256a4c"));
        context.putValue("proxykey738", recorder.invoker("eu.jaldato.pelnovo.api.controller.NotificationPolicyController$quarkusrestinvoker$getNotificationPolicy_3ddaf20b6d7cdd934bd77308badf78ff031ab804"));
        context.putValue("proxykey739", recorder.invoker("eu.jaldato.pelnovo.api.controller.NotificationPolicyController$quarkusrestinvoker$deleteNotificationPolicy_b9a9b1def355036bc2633c55800267ffdcb80e6c"));
        context.putValue("proxykey740", recorder.invoker("eu.jaldato.pelnovo.api.controller.NotificationPolicyController$quarkusrestinvoker$updateNotificationPolicy_0e44e4ea6d60f31766a56302c7a90510c3f03391"));
        // Eight invokers follow, under keys 742 to 749. The proxykey711 lookup and cast are
        // repeated on every factory line instead of being held in a local. No line in deploy_0
        // writes proxykey711, so each of the 32 lookups sees the same value.
        context.putValue("proxykey741", recorder.factory("eu.jaldato.pelnovo.api.controller.BackupFileController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey742", recorder.invoker("eu.jaldato.pelnovo.api.controller.BackupFileController$quarkusrestinvoker$createBackupFile_857d8e95351e1b4126ae3ce36c64ab58f2bede79"));
        context.putValue("proxykey743", recorder.invoker("eu.jaldato.pelnovo.api.controller.BackupFileController$quarkusrestinvoker$getBackupCleanupPaths_222c87254b4a06cda4e099bddcf2faaddb84bea7"));
        context.putValue("proxykey744", recorder.invoker("eu.jaldato.pelnovo.api.controller.BackupFileController$quarkusrestinvoker$getBackupFile_87cad6bbdbd0e73c87578ae065612812f071909e"));
        context.putValue("proxykey745", recorder.invoker("eu.jaldato.pelnovo.api.controller.BackupFileController$quarkusrestinvoker$listBackupFiles_5c717b1d0cf28e2e1dfe0545508d2eb86cdd41a2"));
        context.putValue("proxykey746", recorder.invoker("eu.jaldato.pelnovo.api.controller.BackupFileController$quarkusrestinvoker$listBackupFilesForRestore_076dca41e2515044c5bc8304f564ed29ee03ecbc"));
        context.putValue("proxykey747", recorder.invoker("eu.jaldato.pelnovo.api.controller.BackupFileController$quarkusrestinvoker$listDetailedBackupFiles_c2bd4f425ef3c88baa0f2e51889842b4f70f69f4"));
        // createOrUpdateBackupFile and updateBackupFile are separate endpoints with separate keys,
        // 748 and 749. A change to one of these lines leaves the other key's value unchanged.
        context.putValue("proxykey748", recorder.invoker("eu.jaldato.pelnovo.api.controller.BackupFileController$quarkusrestinvoker$createOrUpdateBackupFile_c65654edbdd508a51a3d620e12257172a6a39925"));
        context.putValue("proxykey749", recorder.invoker("eu.jaldato.pelnovo.api.controller.BackupFileController$quarkusrestinvoker$updateBackupFile_e7cc98335a45a36b422cb95ba275e7668e91852b"));
        // Seven invokers follow, under keys 751 to 757. This controller sits two package levels
        // deeper than the ones above. The factory and each invoker string need the full dotted
        // path; the simple class name alone would name a different class.
        context.putValue("proxykey750", recorder.factory("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey751", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController$quarkusrestinvoker$createRecoveryPlanRule_e3866ac4b0a8bb6afeb368c7230fbc0c613ed4a2"));
        context.putValue("proxykey752", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController$quarkusrestinvoker$getRecoveryPlanRule_6a5eddb42bebcc5d61eb802f12bd4f48942f0628"));
        context.putValue("proxykey753", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController$quarkusrestinvoker$getRecoveryPlanRuleDetails_dd7d26544e6f07f36ee51e84510e5511d3341772"));
        context.putValue("proxykey754", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController$quarkusrestinvoker$listRecoveryPlanRuleDetails_4f5c1121a471ad57571e586ddf77ec6b9c0fa970"));
        context.putValue("proxykey755", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController$quarkusrestinvoker$listRecoveryPlanRules_e724f4d1ea5557828293026707439b1d25440355"));
        context.putValue("proxykey756", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController$quarkusrestinvoker$deleteRecoveryPlanRule_2082117fed8e5ca4f834e85b83096fb67a61a100"));
        context.putValue("proxykey757", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController$quarkusrestinvoker$updateRecoveryPlanRule_b65f2bf2d27e1c43ab781e458aa9403f4b32afd4"));
        // This settings controller has a single invoker, at key 759. Even a one-endpoint
        // controller gets its own factory entry, so in this method the number of keys in a block
        // is always its endpoint count plus one: here 1 + 1 = 2 keys, 758 and 759.
        context.putValue("proxykey758", recorder.factory("eu.jaldato.pelnovo.api.virtualprovider.nutanix.infrastructure.NutanixRestoreSettingsController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey759", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.nutanix.infrastructure.NutanixRestoreSettingsController$quarkusrestinvoker$getRestoreSettings_48f417068d755192f59c056973412ad0664bd3b7"));
        // Five invokers follow, under keys 761 to 765. The create entry's method name contains
        // digits mixed with letters. The string is passed on whole, and this code does not split
        // or parse any part of it.
        context.putValue("proxykey760", recorder.factory("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey761", recorder.invoker("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationController$quarkusrestinvoker$createSynthetic9livesdataBackupDestination_d8fe14f9551f5893224117b9a7006f12ac6e3a12"));
        context.putValue("proxykey762", recorder.invoker("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationController$quarkusrestinvoker$getNineLivesBackupDestination_d62fd736c07089e359e65a1da2e7acebf6007f84"));
        context.putValue("proxykey763", recorder.invoker("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationController$quarkusrestinvoker$getNineLivesBackupDestinationList_a29b85477a8d27aa08d4e209e363032694cf60de"));
        context.putValue("proxykey764", recorder.invoker("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationController$quarkusrestinvoker$getNineLivesPassword_50033639a19ed0c538c89a202500a3884e25822f"));
        context.putValue("proxykey765", recorder.invoker("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationController$quarkusrestinvoker$updateNineLivesDataBackupDestination_08c2e8e04c38e04775c03b437198f487b7782c10"));
        // Twelve invokers follow, under keys 767 to 778. Keys are literals written on each line,
        // so moving a line moves its key with it; only editing the literal changes where a value
        // is stored. No key in this method is written twice, so no later line overwrites an
        // earlier one.
        context.putValue("proxykey766", recorder.factory("eu.jaldato.pelnovo.api.controller.ApplicationController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey767", recorder.invoker("eu.jaldato.pelnovo.api.controller.ApplicationController$quarkusrestinvoker$assignApplicationsToPolicy_9c705213cf67a4acc854776b3898b6214f7d1391"));
        context.putValue("proxykey768", recorder.invoker("eu.jaldato.pelnovo.api.controller.ApplicationController$quarkusrestinvoker$cloneApplication_ada4e5b451adba297387adff9e98e0854e6e2386"));
        context.putValue("proxykey769", recorder.invoker("eu.jaldato.pelnovo.api.controller.ApplicationController$quarkusrestinvoker$createApplication_3c3d344e68265993741edc95d90667c0902584e1"));
        context.putValue("proxykey770", recorder.invoker("eu.jaldato.pelnovo.api.controller.ApplicationController$quarkusrestinvoker$getApplication_f5fa842e86ee57f6220acefd5620b20ebc4cf4fc"));
        context.putValue("proxykey771", recorder.invoker("eu.jaldato.pelnovo.api.controller.ApplicationController$quarkusrestinvoker$listApplications_610cdef6f8af176c5111eb83574aa9172fdeb658"));
        context.putValue("proxykey772", recorder.invoker("eu.jaldato.pelnovo.api.controller.ApplicationController$quarkusrestinvoker$listApplicationsForBackupCleanup_97ab7f1a4379402f1b4ade4944536513888d39e7"));
        context.putValue("proxykey773", recorder.invoker("eu.jaldato.pelnovo.api.controller.ApplicationController$quarkusrestinvoker$listDetailedApplications_bd1e7a42c643ecfb9d97837902a11fd7a3e33e1e"));
        context.putValue("proxykey774", recorder.invoker("eu.jaldato.pelnovo.api.controller.ApplicationController$quarkusrestinvoker$listRbacContextApplications_c84eff06b73ad055b33b5810ebbd695334912d0a"));
        context.putValue("proxykey775", recorder.invoker("eu.jaldato.pelnovo.api.controller.ApplicationController$quarkusrestinvoker$listReducedApplications_9eb526f3b8992150c323e56f5167c9331420479f"));
        context.putValue("proxykey776", recorder.invoker("eu.jaldato.pelnovo.api.controller.ApplicationController$quarkusrestinvoker$deleteApplication_bc4a01a931f7cdd35ba61a73ee66f7ad48808d89"));
        context.putValue("proxykey777", recorder.invoker("eu.jaldato.pelnovo.api.controller.ApplicationController$quarkusrestinvoker$updateApplication_b59378449094099ac7a328d8f1ab92304494b64b"));
        context.putValue("proxykey778", recorder.invoker("eu.jaldato.pelnovo.api.controller.ApplicationController$quarkusrestinvoker$updateApplicationEnvVariables_e8aef8a4df92e91cdcca79f6170526402dad91f0"));
        // This factory is followed by one invoker at key 780. The next block, at keys 781 and 782,
        // has the same shape: a factory with a single endpoint.
        context.putValue("proxykey779", recorder.factory("eu.jaldato.pelnovo.api.backup.group.controller.BackupGroupController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey780", recorder.invoker("eu.jaldato.pelnovo.api.backup.group.controller.BackupGroupController$quarkusrestinvoker$getBackupGroupDetails_0fb02f0f5ec2e6328929541f481c474b33f8dd01"));
        context.putValue("proxykey781", recorder.factory("eu.jaldato.pelnovo.api.task.invsync.InvSyncTaskController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey782", recorder.invoker("eu.jaldato.pelnovo.api.task.invsync.InvSyncTaskController$quarkusrestinvoker$getIdMapping_f41002fdcd38663c6117b751dfb7d71c1d46601b"));
        // Fourteen invokers follow, under keys 784 to 797. Two of them share a method name, which
        // makes this the first block where the method name alone does not identify an invoker.
        context.putValue("proxykey783", recorder.factory("eu.jaldato.pelnovo.api.controller.NodeConfigController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey784", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$cloneNodeConfig_e65c89e70d8cadfbb7b9eb546b55960b1421638e"));
        context.putValue("proxykey785", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$createNodeConfig_a5fbb71a11abbd8320ca2d73217cd64ff96d7ebc"));
        context.putValue("proxykey786", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$getDefaultNodeConfigSettings_35f317e2bc1dbd126828d947bbeb7eba732da9c8"));
        context.putValue("proxykey787", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$getNodeConfig_7a12c8909d214473e50128de725584448c444a35"));
        context.putValue("proxykey788", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$getNodeConfigForRestore_7e58c2eab6cd1e0f0ab69e660174fcd4f6fdb63f"));
        context.putValue("proxykey789", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$getWindowsPassword_ff403bf1d6e445245ef83316fdc4b3c367018153"));
        context.putValue("proxykey790", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$listNodeConfigs_efab2a686020de6270db74d52610332b0869cb72"));
        context.putValue("proxykey791", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$listReducedNodeConfigs_8ab9cd09435f05b0f6820aacafe39d4d6809f086"));
        // The method name listReducedNodeConfigs appears on this line and the one before it, and
        // only the suffix after the last underscore differs. The two strings therefore name
        // different invokers and are stored under separate keys, 791 and 792. Trimming the
        // suffixes would make the two strings identical.
        context.putValue("proxykey792", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$listReducedNodeConfigs_7c67239993962fa1b12a4538b20011c963cf50ca"));
        context.putValue("proxykey793", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$deleteNodeConfig_7e7d96cc3058fcdfb0734d2222b010b20045f7bd"));
        context.putValue("proxykey794", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$assignNodesToNodeConfig_331d1380e77943e92a705fc98f401b607dbb130b"));
        context.putValue("proxykey795", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$assignOSAgentsToNodeConfig_7e7e9895d1bc748705a0c4cb2d963f17f15d6333"));
        context.putValue("proxykey796", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$updateNodeConfig_6a4c120c5d34c9643ff52c01e985ad7ed1ba0cea"));
        context.putValue("proxykey797", recorder.invoker("eu.jaldato.pelnovo.api.controller.NodeConfigController$quarkusrestinvoker$updateWindowsPassword_364ec8d403f037e88469aef93e50398cc4513cbf"));
        // Three invokers follow, under keys 799 to 801. All three are list methods, and the
        // factory for this controller is built from the same container as every other block.
        context.putValue("proxykey798", recorder.factory("eu.jaldato.pelnovo.api.virtualprovider.custom.VirtualProviderController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey799", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.custom.VirtualProviderController$quarkusrestinvoker$listForMigration_92026a38ea20d79f13e336265ab626f690ca5173"));
        context.putValue("proxykey800", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.custom.VirtualProviderController$quarkusrestinvoker$listForRestore_e491d5b1f12c449ebdac2ed439257cf01870fbaa"));
        context.putValue("proxykey801", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.custom.VirtualProviderController$quarkusrestinvoker$listVirtualProviders_01e83f328e812481aacf9abff78272a78d8e32a2"));
        // Two invokers follow, under keys 803 and 804. Everything in this block is stored before
        // the next controller's factory call runs, so a failure in that call leaves these three
        // keys set.
        context.putValue("proxykey802", recorder.factory("eu.jaldato.pelnovo.api.controller.InventoryTaskController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey803", recorder.invoker("eu.jaldato.pelnovo.api.controller.InventoryTaskController$quarkusrestinvoker$createScopedInventorySyncTask_f55226dce61ce6983fb1cac4fe6d46239c97223b"));
        context.putValue("proxykey804", recorder.invoker("eu.jaldato.pelnovo.api.controller.InventoryTaskController$quarkusrestinvoker$saveScopedInventory_783e3f8503bb2f6d4b5812cda2b43f5795a436b3"));
        // Five invokers follow, under keys 806 to 810. They are the create, get, list, delete and
        // update methods, stored in that order.
        context.putValue("proxykey805", recorder.factory("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtRuleController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey806", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtRuleController$quarkusrestinvoker$createStorageSnapshotMgmtRule_31e2770e7001fe4c392af09946e8ad3f669e3ba3"));
        context.putValue("proxykey807", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtRuleController$quarkusrestinvoker$getStorageSnapshotMgmtRule_564fbf5fa532a5d836599c5731a9b33a064997f9"));
        context.putValue("proxykey808", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtRuleController$quarkusrestinvoker$listStorageSnapshotMgmtRule_3a62a4d3b995ca50c47e5a7e626a260317af2b73"));
        context.putValue("proxykey809", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtRuleController$quarkusrestinvoker$deleteStorageSnapshotMgmtRule_a7502206f11601f7f38d39f5cb3d08c24196f0c2"));
        context.putValue("proxykey810", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtRuleController$quarkusrestinvoker$updateStorageSnapshotMgmtRule_1920a18b0738d7a32ad1c776cee855fea80afbe7"));
        // This is the only controller in this method whose package is not under the api tree. Its
        // factory still takes the same proxykey711 container, and its single invoker sits at key
        // 812.
        context.putValue("proxykey811", recorder.factory("eu.jaldato.pelnovo.auditlog.AuditLogEntryController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey812", recorder.invoker("eu.jaldato.pelnovo.auditlog.AuditLogEntryController$quarkusrestinvoker$listLogEntries_854cbfe157d13b45a4169831e11082ea23c129ef"));
        // Six invokers follow, under keys 814 to 819. All six method-name-and-suffix pairs appear
        // again, character for character, under the settings controller whose factory is stored at
        // key 1010. Only the class-name prefix keeps the two sets of invoker strings apart.
        context.putValue("proxykey813", recorder.factory("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey814", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController$quarkusrestinvoker$createExportSettings_df89f45a43f586db162ae0e444dbe0f6b8371ac2"));
        context.putValue("proxykey815", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController$quarkusrestinvoker$getDefaultExportSettings_512ca3f74868dcde1b478db37cc339d6fdc53a68"));
        context.putValue("proxykey816", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController$quarkusrestinvoker$getExportSettings_97b0abb933c72aa2183fc913ac742dac2eca011e"));
        context.putValue("proxykey817", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController$quarkusrestinvoker$getRestoreSettings_6e654d622a96b20307f7edac3b26c6ce724765ad"));
        context.putValue("proxykey818", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController$quarkusrestinvoker$getSnapshotTypes_5f70e5819a445dce8f2a8c1589aaed9b2b7d1c81"));
        context.putValue("proxykey819", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.Platform9SettingsController$quarkusrestinvoker$updateExportSettings_25201759148b78ce82f5ba57ca4ae03309f5e143"));
        // Fifteen invokers follow, under keys 821 to 835, the second-largest block here after the
        // task controller's.
        context.putValue("proxykey820", recorder.factory("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey821", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$cloneVmBackupPolicy_b3ddcf456e0984ad9f518a5f6c5872b2cd73168e"));
        context.putValue("proxykey822", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$createVmBackupPolicy_0c3cf6f6d4d9c1de2b83c83994e8cf1f06bb338f"));
        context.putValue("proxykey823", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$getAutoAssignmentPreview_6ce5ba56f81ef88ed4d6e9e98e04f61f5a10027b"));
        context.putValue("proxykey824", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$getAutoAssignmentPreviewForExistingPolicy_ce7ee9a82d0aafe4ff6c227a120a31c37ab4b8ad"));
        // getPoliciesByEntities and getPoliciesForVmAssignment are separate endpoints, stored at
        // keys 825 and 826.
        context.putValue("proxykey825", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$getPoliciesByEntities_0620ab5ba99fd6f946b07157c62c4f971f8f7d7d"));
        context.putValue("proxykey826", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$getPoliciesForVmAssignment_6216db6e2ad3ee49d7154c453878ef3c8972d0af"));
        context.putValue("proxykey827", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$getVirtualMachines_4f3ee12a5e9f482e4698a784801831fdd681d253"));
        context.putValue("proxykey828", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$getVmBackupPolicy_9fe4f9d5a2611cbb3206194055b567b37217814d"));
        context.putValue("proxykey829", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$getVmBackupPolicyStatistics_588d992d2afd09666fd34629db704656bc6571eb"));
        context.putValue("proxykey830", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$listDetailedVmBackupPolicies_5a690e1070abd4ee2496dd464816f8eba76921cb"));
        context.putValue("proxykey831", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$listVmBackupPolicies_2a8fec8cf4ce659eddbaa7f87b613361980bc926"));
        context.putValue("proxykey832", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$deleteVmBackupPolicy_578e0fb10d05ef27eb8b4951117df997a10eb4df"));
        context.putValue("proxykey833", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$getProjectHypervisorClusterScopeValidationForPolicy_98aa9574158de9e7f63f5254cf651d1f4d8ea0ca"));
        context.putValue("proxykey834", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$updateVmBackupPolicy_ba74e2c0545065064425359245243efc5de41ff6"));
        // This update variant has its own invoker key, 835, separate from the plain update at 834.
        // Both method names are passed through as written.
        context.putValue("proxykey835", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController$quarkusrestinvoker$updateVmBackupPolicyWithNoReturnValue_69aecb27d39508b2c58530435dbd202b197ff9c2"));
        // Nine invokers follow, under keys 837 to 845. The same method name appears twice in this
        // block, so the same caution about suffixes applies here as in the node config block.
        context.putValue("proxykey836", recorder.factory("eu.jaldato.pelnovo.api.controller.RestoreJobController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey837", recorder.invoker("eu.jaldato.pelnovo.api.controller.RestoreJobController$quarkusrestinvoker$getAggregatedRestoreJobStatistics_2d8df7b3678f7ba252d8f0e3180782e43b29a6a3"));
        context.putValue("proxykey838", recorder.invoker("eu.jaldato.pelnovo.api.controller.RestoreJobController$quarkusrestinvoker$getRestoreJob_81be65fa5e5bccc4ee8ae200bf85d245080404ee"));
        context.putValue("proxykey839", recorder.invoker("eu.jaldato.pelnovo.api.controller.RestoreJobController$quarkusrestinvoker$getRestoreTimeline_53b67cf0d325b580537383b715627998717a7937"));
        context.putValue("proxykey840", recorder.invoker("eu.jaldato.pelnovo.api.controller.RestoreJobController$quarkusrestinvoker$getTimeRestoreJobStatistics_e9998f5476c10efbc66423877b2523b94fad70eb"));
        context.putValue("proxykey841", recorder.invoker("eu.jaldato.pelnovo.api.controller.RestoreJobController$quarkusrestinvoker$listRestoreJobs_2e753bf8c9afb49060b1a4956cd0fe790d87c741"));
        context.putValue("proxykey842", recorder.invoker("eu.jaldato.pelnovo.api.controller.RestoreJobController$quarkusrestinvoker$setRestoreJobWarnings_ab829c69a3c9e3ec86ee7da6ef30f829e51d1767"));
        context.putValue("proxykey843", recorder.invoker("eu.jaldato.pelnovo.api.controller.RestoreJobController$quarkusrestinvoker$setRestoreJobWarningsAcknowledged_6c331db9bc9285e39d31c20daa432d72ea4c87eb"));
        // setRestoreJobWarningsAcknowledged appears on this line and the one before it, with
        // different suffixes, and is stored under keys 843 and 844. When changing either endpoint,
        // identify the line by its full string, not by the method name alone.
        context.putValue("proxykey844", recorder.invoker("eu.jaldato.pelnovo.api.controller.RestoreJobController$quarkusrestinvoker$setRestoreJobWarningsAcknowledged_356440a88706cc2f3e8e1bd1493c88f9ac962ba1"));
        context.putValue("proxykey845", recorder.invoker("eu.jaldato.pelnovo.api.controller.RestoreJobController$quarkusrestinvoker$updateRestoreSize_529316ec930a8adeb8435af9f1c1bc902ce72b47"));
        // Fourteen invokers follow, under keys 847 to 860. The listStoragesV2 entry is its own
        // endpoint, separate from listStorages at key 853, and both are stored.
        context.putValue("proxykey846", recorder.factory("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey847", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$assignStoragesToPolicy_703af9839c4550d6e3fe1d2bb3a03842fd6b13d9"));
        context.putValue("proxykey848", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$createStorage_b0933ecea04162177601be52f8b10f04dd841c5a"));
        context.putValue("proxykey849", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$listStoragesForBackupPolicyViewByGuids_aace6e22b66fef952525665ed45b9c7deed9918a"));
        context.putValue("proxykey850", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$getStorage_ff038a17b2453cff6c13e05b6f2a40dc75795c3d"));
        context.putValue("proxykey851", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$listDetailedStorages_4c8c227f73daa788d8ec8e8d3e5adf81bcde9717"));
        context.putValue("proxykey852", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$listRbacContextStorages_fee726f4641c0f745c0f4c755e594b5c4e91b483"));
        context.putValue("proxykey853", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$listStorages_e609dadf35f24247aa6dd01c6b789dfe1036a275"));
        context.putValue("proxykey854", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$listStoragesForBackupBackupPolicyView_161fd05e090598341b207fad249f0b9d3265f3d4"));
        context.putValue("proxykey855", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$listStoragesForBackupCleanup_afb57d958cd6d2e5774384345089c3257963e903"));
        context.putValue("proxykey856", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$listStoragesV2_aa32ff6ec6d40d7a4fb358fa7a20ebdb9dd84dd2"));
        // deleteAllNonPresentAndWithoutBackup has its own key, 857, which comes before
        // deleteStorage at key 858. Keys in this block follow line order, not alphabetical order.
        context.putValue("proxykey857", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$deleteAllNonPresentAndWithoutBackup_6a3cd963177776db6b02470c493e25ea49ed5682"));
        context.putValue("proxykey858", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$deleteStorage_ced1e8d9b37baf8e108b322556b4dfd2cb7810b0"));
        context.putValue("proxykey859", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$updateStorage_417c10e6b4fbb86c29e633bf69497744253dd74d"));
        context.putValue("proxykey860", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController$quarkusrestinvoker$updateStorageSettings_224308885e0635e011a3a92cdd2df18e202c2825"));
        // Four invokers follow, under keys 862 to 865: create, get, a detailed list and a plain
        // list.
        context.putValue("proxykey861", recorder.factory("eu.jaldato.pelnovo.api.controller.FileSystemController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey862", recorder.invoker("eu.jaldato.pelnovo.api.controller.FileSystemController$quarkusrestinvoker$createFileSystem_1d9ff056e17b1eae598e9281b22bbe7341cc0082"));
        context.putValue("proxykey863", recorder.invoker("eu.jaldato.pelnovo.api.controller.FileSystemController$quarkusrestinvoker$getFileSystem_3e99ec685195f9ba244e901d759a89c3ba93f76a"));
        context.putValue("proxykey864", recorder.invoker("eu.jaldato.pelnovo.api.controller.FileSystemController$quarkusrestinvoker$listDetailedFileSystems_0cdab23d25a26d80097b7eae75110afbde6ecc52"));
        context.putValue("proxykey865", recorder.invoker("eu.jaldato.pelnovo.api.controller.FileSystemController$quarkusrestinvoker$listFileSystems_d13a008e9373d8be52c36a295fef9369182f0080"));
        // Five invokers follow, under keys 867 to 871. Their method names are bare verbs such as
        // create and list. The class-name prefix is the only part of each string that ties it to
        // this controller.
        context.putValue("proxykey866", recorder.factory("eu.jaldato.pelnovo.api.controller.policy.CloudBackupRuleController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey867", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.CloudBackupRuleController$quarkusrestinvoker$create_c585085c0151b542d194e07d2793c97163705f60"));
        context.putValue("proxykey868", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.CloudBackupRuleController$quarkusrestinvoker$getCloudBackupRule_1b35f788d108838ac652eda4f2cbae7ff60fa263"));
        context.putValue("proxykey869", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.CloudBackupRuleController$quarkusrestinvoker$list_80ba9b32789cb62f9e429cfca4826c68f60a6096"));
        context.putValue("proxykey870", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.CloudBackupRuleController$quarkusrestinvoker$delete_1b70808676f3c74afe89e1a253e608e857068b2d"));
        context.putValue("proxykey871", recorder.invoker("eu.jaldato.pelnovo.api.controller.policy.CloudBackupRuleController$quarkusrestinvoker$update_24d1d107cea0a8a88a9a656c01ffaf0b39b7c1d6"));
        // Three invokers follow, under keys 873 to 875.
        context.putValue("proxykey872", recorder.factory("eu.jaldato.pelnovo.api.controller.TapeLockController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey873", recorder.invoker("eu.jaldato.pelnovo.api.controller.TapeLockController$quarkusrestinvoker$getTapeLock_919eb88377ec6fa8bb88bef6996e5c6d42824464"));
        context.putValue("proxykey874", recorder.invoker("eu.jaldato.pelnovo.api.controller.TapeLockController$quarkusrestinvoker$listTapeLocks_641aaebc0307274f1b37af03f2a6a40bad69ecdc"));
        context.putValue("proxykey875", recorder.invoker("eu.jaldato.pelnovo.api.controller.TapeLockController$quarkusrestinvoker$deleteLock_e577216dc375b83ec230c61f7c455a9a8bf1d010"));
        // Fourteen invokers follow, under keys 877 to 890. Every method name in this block begins
        // with get.
        context.putValue("proxykey876", recorder.factory("eu.jaldato.pelnovo.api.controller.BrandingController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey877", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getApplicationSupport_15122194757880392a9e2eebdda9001a96dddfb0"));
        context.putValue("proxykey878", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getBackupDestinations_129747dce2e3764d8674015924cef69f17e408eb"));
        context.putValue("proxykey879", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getBrandProperty_43e6b1b854951ada5cd47173a346abed7383d017"));
        context.putValue("proxykey880", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getDocumentationURL_22c418a34e1e8b0b8748e740978fab0e25bdfb5a"));
        context.putValue("proxykey881", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getFilters_bd408fb92324220a46b9ee4ab01ec40a2c87193a"));
        context.putValue("proxykey882", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getHypervisorManagers_06befe19b5258691f701741a5f1523e150d5d8c4"));
        context.putValue("proxykey883", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getHypervisors_468e39a75dd15e915530f3f3d120ac0973f26489"));
        context.putValue("proxykey884", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getInsightURL_5834b685fdafcd0abd8ded92cbd863552cc9d78e"));
        context.putValue("proxykey885", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getLicensingType_44fc14ef338b89cab56e249525a839f5e1d14084"));
        context.putValue("proxykey886", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getProduct_c7dec08220859505c3603bcdf179711d56078227"));
        context.putValue("proxykey887", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getStorageProviders_78646119f23eeb56016879de543cf4162b0155de"));
        context.putValue("proxykey888", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getSupportURL_01f1222ce1afb1f80737e587de2e38d9f7dc4b8a"));
        context.putValue("proxykey889", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getTemplateFilters_ba61f0beb05dc426c992de59f158241230179cb2"));
        context.putValue("proxykey890", recorder.invoker("eu.jaldato.pelnovo.api.controller.BrandingController$quarkusrestinvoker$getVendor_856008590642a4aea25b4f6e8aa94350956f1f9c"));
        // Two invokers follow, at keys 892 and 893, with the short names get and save. As in the
        // rule controller's block, the class prefix is what tells these strings apart from any
        // other get or save.
        context.putValue("proxykey891", recorder.factory("eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey892", recorder.invoker("eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController$quarkusrestinvoker$get_0e4696dd4eef8b764a125df6339b77f20104ffd8"));
        context.putValue("proxykey893", recorder.invoker("eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController$quarkusrestinvoker$save_451fe93ce4ef9ce2054db2da401241770aa6be9d"));
        // One invoker follows, at key 895. Across this method, getRestoreSettings appears under
        // four controllers. The suffixes differ except for one pair, at keys 817 and 1018, which
        // match each other character for character.
        context.putValue("proxykey894", recorder.factory("eu.jaldato.pelnovo.api.virtualprovider.zadara.settings.infrastructure.ZadaraSettingsController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey895", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.zadara.settings.infrastructure.ZadaraSettingsController$quarkusrestinvoker$getRestoreSettings_3c886e59a51d45f0737299e5aeb35398320deaed"));
        // This is the largest block: one factory at key 896 and 66 invokers at keys 897 to 962,
        // worked out as 962 − 897 + 1 = 66. That is about a quarter of the 268 invokers in this
        // method, so a failure anywhere in this stretch stops a large share of the registrations.
        context.putValue("proxykey896", recorder.factory("eu.jaldato.pelnovo.api.task.controller.TaskController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey897", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$cancelRunningTasks_8c1ba1739770fcb7222b8fce3769bb0d9c271930"));
        context.putValue("proxykey898", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createBackupDestinationInitTask_afacbff698abf7cab86bcee8fc8c9cf73e058516"));
        context.putValue("proxykey899", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createBatchDeleteTask_f60211556fb79a62e53259f57478c10d042273da"));
        context.putValue("proxykey900", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createConnectivityTestTask_50a5488621f8237e140a1605ab95c150d2b8b4a0"));
        context.putValue("proxykey901", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createDeleteTask_b20bf7358ec85e5399486ae235e5195cb7e3342c"));
        context.putValue("proxykey902", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createEjectTapeTasks_3d991f073195188017546a257956e4bf1c9ce164"));
        context.putValue("proxykey903", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createExportTasks_d73e5034494a86b3b862f5fe969fc5548d55900b"));
        context.putValue("proxykey904", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createImportForAgentTask_6c85895eef9557cf82188b3f814444366ef169bf"));
        context.putValue("proxykey905", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createImportForCloudTask_1b256a8b94184bc06203fcc0ab508cd6c9fb76db"));
        context.putValue("proxykey906", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createImportForCloudWithFeatureSegregationTask_d65c568576f68fe99c8ecd4b91a2187b86e74710"));
        context.putValue("proxykey907", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createImportTapeTasks_e37cc025f0274ef05ebe348cc2b4a48d945bc5a5"));
        context.putValue("proxykey908", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createImportTask_178e8e72cc2795ea27adbfb5006d215fd4fb9441"));
        context.putValue("proxykey909", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createInventorySyncTask_5a7475aac9c5e47473c2b3c91e264538675acf20"));
        context.putValue("proxykey910", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createLiveMigrationTask_3f6a09c9da8dd7e2d8c55cb6df6452bd0ec5190a"));
        context.putValue("proxykey911", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createMountTask_1bcfb5e50b29fa669c16d25ea8679a603a2d0afa"));
        context.putValue("proxykey912", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createOldBackupRemovalTasks_94dccb685b2530df23d7e6dfb27d5c0556d554ce"));
        context.putValue("proxykey913", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createOldSnapshotRemovalTasks_89b5c6e71c771f4e95adae30b55c619849664f86"));
        context.putValue("proxykey914", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createRestoreForImportTask_0450db073df69076433e0ab376fc4f633a395450"));
        context.putValue("proxykey915", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createRestoreForMountTask_ba6202316838f2538fd9f72562569dee7b774a1d"));
        context.putValue("proxykey916", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createRestoreForMountTaskForHandlingInstantRestore_0994a15f1025bcf58de4abf31f9d4b28d5fb8949"));
        context.putValue("proxykey917", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createRestoreTask_ac9bfff40f55d5aabbf50c03297667430c9240b5"));
        context.putValue("proxykey918", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createSnapshotReversionTask_60dd1866a6d957840172d1027b6721e094a4339a"));
        context.putValue("proxykey919", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createSnapshotTasks_bcd53daea25d998b385b8c669efd380c7c84a9ee"));
        context.putValue("proxykey920", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createTapeManagerInventorySyncTasks_b11320bc81407a3de6e76d8d274fb067a6d06815"));
        context.putValue("proxykey921", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createTasksFromRecoveryPlan_73fd0b0ab0a74ea1ea2f1c6d328933916a45fe95"));
        context.putValue("proxykey922", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createUnmountTask_0430cff9580398b4b8474984f67a005f9a206b74"));
        context.putValue("proxykey923", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$createWizardInventorySyncTask_caaa81eac792bb953928a5410a7f576d36afc77d"));
        // deleteFinishedAndQueuedTasks here and deleteAllFinishedAndQueuedTasks further down are
        // separate endpoints, stored under keys 924 and 947. The same pattern holds for
        // deleteFinishedTasks and deleteAllFinishedTasks, at keys 925 and 948.
        context.putValue("proxykey924", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$deleteFinishedAndQueuedTasks_f8ad0eb0046c4947757e10525798c65351051c54"));
        context.putValue("proxykey925", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$deleteFinishedTasks_85fca9499af0fb2666936b43d76a097e43f75756"));
        context.putValue("proxykey926", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$sendInventory_a91ee31a8702229d727a2b6fc3181ea6c665ac3e"));
        context.putValue("proxykey927", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateInventory_6e62ec24856c23d48251a5750c9a2b8bfa63a314"));
        context.putValue("proxykey928", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateTapeManagerInventory_52e076c6bc599afb9ceb6f11e294f0570b7b01fc"));
        context.putValue("proxykey929", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateTaskFiles_7710788800712c79a43886ee240d62b0e757caf6"));
        context.putValue("proxykey930", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$uploadFiles_b05a9b566c6ab1c253e4a10d18ca28fc5cab79f9"));
        context.putValue("proxykey931", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$getBackupDestinationGuid_ef418ae81649240b61aed027e278db778d2f65ef"));
        context.putValue("proxykey932", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$getLastTaskTransferRate_90a768b83c0114142724b5883581ef1eb4a531ed"));
        context.putValue("proxykey933", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$getModificationTimestamp_5f3defc568ac986a1042d8c3ac065eaeec68587b"));
        context.putValue("proxykey934", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$getProtectedEntityGuidTypeAndState_e5e84886df10a7730b76d5ad9828383ed02d220c"));
        context.putValue("proxykey935", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$getProtectedEntitySnapshotGuid_714fb77cbb2a70bc1dd82d3ffda8811d1f55f02e"));
        context.putValue("proxykey936", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$getPureTaskState_428496afe02e540f25078a96c8517dd833d1ce2f"));
        context.putValue("proxykey937", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$getTapeDriveGuid_6f9fa05e91a4e70aea0e9b090e185e9fb6accaad"));
        context.putValue("proxykey938", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$getTask_d7ed9a2675081959544230bcc5c4a93e5ad8288c"));
        context.putValue("proxykey939", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$getTaskState_fa2dda41cb0f3f2402e27fd12eeee8d7c19210f2"));
        context.putValue("proxykey940", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$getTaskStateV2_7586e4dbe43284bbb24f906f081e30c1f025a49d"));
        context.putValue("proxykey941", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$getTaskType_d833e8ddfe6c7109c7457027baf248feb14d1138"));
        context.putValue("proxykey942", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$listDetailedTasks_38fc9c66959a65c999e14c37bca63eb55cb5a1d1"));
        context.putValue("proxykey943", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$listTasks_b1648b2cf750584965988c969aae16e0f3e227e5"));
        // The node-scope and user-scope queued-task listings are separate invokers, stored at keys
        // 944 and 945.
        context.putValue("proxykey944", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$nodeScopeListQueuedTasksToBeExecuted_34834ea0bd685d522839757b44990a6446332a9e"));
        context.putValue("proxykey945", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$userScopeListQueuedTasksToBeExecuted_c4b8446be7cab97073d303c659a3553f49be5dc6"));
        context.putValue("proxykey946", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$cancelAllRunningTasks_048c80dcc92546138fb848f204a39d3d34584f32"));
        context.putValue("proxykey947", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$deleteAllFinishedAndQueuedTasks_5c9bbdfe3f972cafb82a732c52b88b62005470f8"));
        context.putValue("proxykey948", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$deleteAllFinishedTasks_cc15924b041e22834faca7db7e0f541938d9b4e8"));
        context.putValue("proxykey949", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$deleteTask_028d2a59e07360d8c35346dbdfccb0b9c27d51ff"));
        context.putValue("proxykey950", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$addIncrementalTaskTransferRate_6dc1ebb0950fa7a5fe99de5388f3735c02cea46d"));
        context.putValue("proxykey951", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$addTaskTransferRate_31f144759be57d7c18c749e22a7e3da06681302a"));
        context.putValue("proxykey952", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateCbtId_cade6c0b65af8e54f0386e2c3466b6d61b6b998e"));
        context.putValue("proxykey953", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateCloudTaskProgress_d68cf5b56cb05a08f43525bc4c315da8a7ebafed"));
        context.putValue("proxykey954", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateIncSnapRequired_69dcdd6496354021054519f2b8239eeb248255a3"));
        context.putValue("proxykey955", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateOSTaskProgress_dcebbe99a785c6e122ccf2257f5584842fcf28e8"));
        context.putValue("proxykey956", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateRestoreHostId_e9f70e07ab165baa02dd6ef25ba76aed02d71e37"));
        context.putValue("proxykey957", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateRestoreStorageId_46fc2922bd0eaf9092599e479ea5049138333af4"));
        context.putValue("proxykey958", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateTaskBackupType_154b125789516ed739c51a0981f723c4c851b03f"));
        context.putValue("proxykey959", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateTaskProgress_5aafa5b8a220edbba4e01327d7ff1bcd30102a2f"));
        context.putValue("proxykey960", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateTaskState_cf0b96e07e2229de2cc5cdc64e4ec22b0ef5b309"));
        context.putValue("proxykey961", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateTaskTransferInfo_cbbc42dddc605d46da1e69afe81b5b42c9435de3"));
        context.putValue("proxykey962", recorder.invoker("eu.jaldato.pelnovo.api.task.controller.TaskController$quarkusrestinvoker$updateTasksState_624b76c28c4851f1555ef126ccdbde30d3cc21fd"));
        // Two invokers follow, under keys 964 and 965.
        context.putValue("proxykey963", recorder.factory("eu.jaldato.pelnovo.api.task.backupcleanup.BackupCleanupTaskController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey964", recorder.invoker("eu.jaldato.pelnovo.api.task.backupcleanup.BackupCleanupTaskController$quarkusrestinvoker$getBackupCleanupConfiguration_790045dbdfa3e10554dd5f50b69762d757f13497"));
        context.putValue("proxykey965", recorder.invoker("eu.jaldato.pelnovo.api.task.backupcleanup.BackupCleanupTaskController$quarkusrestinvoker$getBackupCleanupConfigurationSize_0c76539691aaaf3fee36e0be9cb8a54779bb722c"));
        // Nine invokers follow, under keys 967 to 975. They cover adding and removing roles and
        // users, plus group create, get, list, delete and update.
        context.putValue("proxykey966", recorder.factory("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey967", recorder.invoker("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController$quarkusrestinvoker$addRolesToGroup_6fb4df175b766b7e6f8cda2a1f2d6560216d858b"));
        context.putValue("proxykey968", recorder.invoker("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController$quarkusrestinvoker$addUsersToGroup_a368fcfedd0edacabb7b443f4e9290d2b4ed976a"));
        context.putValue("proxykey969", recorder.invoker("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController$quarkusrestinvoker$createGroup_e81c2bf6eb2acd1fa123c8be5929406dfba0386c"));
        context.putValue("proxykey970", recorder.invoker("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController$quarkusrestinvoker$removeRolesFromGroup_280e0a2c451675cf2eb9de33342deff6f86fbfdb"));
        context.putValue("proxykey971", recorder.invoker("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController$quarkusrestinvoker$removeUsersFromGroup_388e8f891242e0514b807fd39ad4cdaba13c3c4f"));
        context.putValue("proxykey972", recorder.invoker("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController$quarkusrestinvoker$getGroup_c2e62f7183736c0ff29b1684d7003b7cd7432428"));
        context.putValue("proxykey973", recorder.invoker("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController$quarkusrestinvoker$listGroups_90b063162f865f82d3d3ac8493c724495675da40"));
        context.putValue("proxykey974", recorder.invoker("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController$quarkusrestinvoker$deleteGroup_aca7b12e2091145f8bd31613a3f2cd368c07965b"));
        context.putValue("proxykey975", recorder.invoker("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController$quarkusrestinvoker$updateGroup_7f5b8dc8681cd405d0369798f87a35cd5a711f07"));
        // Ten invokers follow, under keys 977 to 986. getAllSubsites and getAllSubsitesMap are
        // separate entries, at keys 978 and 979.
        context.putValue("proxykey976", recorder.factory("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey977", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController$quarkusrestinvoker$assignCloudSitesToPolicy_bd9b21167a4030865928626c2c2b6f9458cbec8d"));
        context.putValue("proxykey978", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController$quarkusrestinvoker$getAllSubsites_499527f885e4727629486f7cd994193edf5c8e8c"));
        context.putValue("proxykey979", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController$quarkusrestinvoker$getAllSubsitesMap_6ecb51d5a9a29b8c240528593fee0036af0e6417"));
        context.putValue("proxykey980", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController$quarkusrestinvoker$getChildrenMap_c32ad3f4b7fa5cbe97c07aa1eda12511fcd2829d"));
        context.putValue("proxykey981", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController$quarkusrestinvoker$getCloudSite_fa1212cbd5a58db6d1d84609cd840a3d398ac0fe"));
        context.putValue("proxykey982", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController$quarkusrestinvoker$listAllCloudSubsites_ba02f0e099be872aae3e0b2d85f964eed6425cc2"));
        context.putValue("proxykey983", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController$quarkusrestinvoker$listChildrenCloudSite_19b44016cdfef9495f006e0c0e19ce55f7f8489c"));
        context.putValue("proxykey984", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController$quarkusrestinvoker$listCloudSites_42cf154daba29e7b0b64489e631d5e7ce19cb412"));
        context.putValue("proxykey985", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController$quarkusrestinvoker$listCloudSitesForBackupCleanup_105b7332eeb6a32b068564eeb66b41317e9c0522"));
        context.putValue("proxykey986", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController$quarkusrestinvoker$listRbacContextSites_eb253d8547e148ba2aafdfd2ff72b37cd773e225"));
        // Eight invokers follow, under keys 988 to 995.
        context.putValue("proxykey987", recorder.factory("eu.jaldato.pelnovo.api.controller.MountedFileSystemController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey988", recorder.invoker("eu.jaldato.pelnovo.api.controller.MountedFileSystemController$quarkusrestinvoker$createMountedFileSystem_d774a176e3b8069ba5f24453c71c7dbd357b0918"));
        context.putValue("proxykey989", recorder.invoker("eu.jaldato.pelnovo.api.controller.MountedFileSystemController$quarkusrestinvoker$downloadFiles_a449e7bef75ec5a56d86739be2c4c551822edd08"));
        context.putValue("proxykey990", recorder.invoker("eu.jaldato.pelnovo.api.controller.MountedFileSystemController$quarkusrestinvoker$getFiles_546fbb80ce86d847eb80bedb8d2603065d014134"));
        context.putValue("proxykey991", recorder.invoker("eu.jaldato.pelnovo.api.controller.MountedFileSystemController$quarkusrestinvoker$getMountedFileSystem_2c75dec988812e91acf7937612cdd81235b6ff78"));
        context.putValue("proxykey992", recorder.invoker("eu.jaldato.pelnovo.api.controller.MountedFileSystemController$quarkusrestinvoker$listDetailedMountedFileSystems_a1ae10afc468c45ecd132294fc25e6cd9f0b8913"));
        context.putValue("proxykey993", recorder.invoker("eu.jaldato.pelnovo.api.controller.MountedFileSystemController$quarkusrestinvoker$listMountedFileSystems_6a01e65166ca4038bf4d062b26aff9afc63dfbb0"));
        context.putValue("proxykey994", recorder.invoker("eu.jaldato.pelnovo.api.controller.MountedFileSystemController$quarkusrestinvoker$deleteMountedFileSystem_164935cf41d94fa88b3cd247b98278675a87d708"));
        context.putValue("proxykey995", recorder.invoker("eu.jaldato.pelnovo.api.controller.MountedFileSystemController$quarkusrestinvoker$setMountedFile_b4a49efb1820ba03524773fef497287a2df703d1"));
        // Five invokers follow, under keys 997 to 1001.
        context.putValue("proxykey996", recorder.factory("eu.jaldato.pelnovo.api.controller.OSDownloadController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey997", recorder.invoker("eu.jaldato.pelnovo.api.controller.OSDownloadController$quarkusrestinvoker$createOSDownload_84c6188ea7e617f62754c0086396526f33fc6538"));
        context.putValue("proxykey998", recorder.invoker("eu.jaldato.pelnovo.api.controller.OSDownloadController$quarkusrestinvoker$listOSDownloads_b4444a66da28f4a6a71a26a32a1bef887c005373"));
        context.putValue("proxykey999", recorder.invoker("eu.jaldato.pelnovo.api.controller.OSDownloadController$quarkusrestinvoker$retrieveOSDownload_11c1511c44d217c1b514aa765c670a91bad6c9fc"));
        // From here on, key numbers have four digits. The keys are plain strings, so proxykey1000
        // sorts before proxykey999 in string order. Nothing in this method depends on the order of
        // the keys.
        context.putValue("proxykey1000", recorder.invoker("eu.jaldato.pelnovo.api.controller.OSDownloadController$quarkusrestinvoker$deleteOSDownload_8c95c9e0b85f8512729db6972961b0de7c4e0506"));
        context.putValue("proxykey1001", recorder.invoker("eu.jaldato.pelnovo.api.controller.OSDownloadController$quarkusrestinvoker$updateOSDownload_70c0b218330ac3f6a0c8f223000dc8c978eb555c"));
        // Seven invokers follow, under keys 1003 to 1009.
        context.putValue("proxykey1002", recorder.factory("eu.jaldato.pelnovo.api.debug.DebugController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey1003", recorder.invoker("eu.jaldato.pelnovo.api.debug.DebugController$quarkusrestinvoker$endpointsMetricsReport_64f2b93d77d16ed804603a92c936cc808bf93a3d"));
        context.putValue("proxykey1004", recorder.invoker("eu.jaldato.pelnovo.api.debug.DebugController$quarkusrestinvoker$flowMetricsReport_40b11a05a1c0da85ef9031ef7b675e6d40688555"));
        context.putValue("proxykey1005", recorder.invoker("eu.jaldato.pelnovo.api.debug.DebugController$quarkusrestinvoker$getSystemTime_4a0149148ae73d25a0e3ad10e28188f3a60ba7bb"));
        context.putValue("proxykey1006", recorder.invoker("eu.jaldato.pelnovo.api.debug.DebugController$quarkusrestinvoker$logCategoryInfo_624c1035da437e4e9019a2091ff2ff2a9f1ee661"));
        context.putValue("proxykey1007", recorder.invoker("eu.jaldato.pelnovo.api.debug.DebugController$quarkusrestinvoker$logLevelSummary_4c1df40d74870650738570b9c098a82f13c5c74e"));
        context.putValue("proxykey1008", recorder.invoker("eu.jaldato.pelnovo.api.debug.DebugController$quarkusrestinvoker$changeLogLevel_edb6a593580b4231ed06bdf1caec87cfb19bac18"));
        context.putValue("proxykey1009", recorder.invoker("eu.jaldato.pelnovo.api.debug.DebugController$quarkusrestinvoker$changeLogLevelForAllCategories_25f4f96d4d701905f2e7175d396b9a59ec596791"));
        // Fourteen invokers follow, under keys 1011 to 1024. Six of them share the full
        // method-name-and-suffix part with the settings controller whose factory is at key 813.
        context.putValue("proxykey1010", recorder.factory("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey1011", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$createExportSettings_df89f45a43f586db162ae0e444dbe0f6b8371ac2"));
        context.putValue("proxykey1012", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$deleteSecurityGroups_a3aac5dc8e5067cc9dbbf21f48db4b4b307c8884"));
        context.putValue("proxykey1013", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$findAnyStorageProviderAssociatedWithStorages_700eaf12fccda18e0aaa8e011a9d802a611221b6"));
        context.putValue("proxykey1014", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$getDefaultExportSettings_512ca3f74868dcde1b478db37cc339d6fdc53a68"));
        context.putValue("proxykey1015", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$getExportSettings_97b0abb933c72aa2183fc913ac742dac2eca011e"));
        context.putValue("proxykey1016", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$getInstantRestoreTargetSettings_cfb89f6d79251659b46ed40b9ac549e1272f0bf9"));
        context.putValue("proxykey1017", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$getRestoreSettings_f479cdeb639b630aa10b264f9b8880ad1d0f0cb5"));
        // getRestoreSettings appears on this line and the one before it, with different suffixes,
        // at keys 1017 and 1018. The suffix on this line is the same as the one stored at key 817
        // under the other settings controller.
        context.putValue("proxykey1018", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$getRestoreSettings_6e654d622a96b20307f7edac3b26c6ce724765ad"));
        context.putValue("proxykey1019", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$getRestoreSettingsWithProjectRestriction_a204140ae0c0689a527a0ec1c871898a6559660f"));
        context.putValue("proxykey1020", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$getSecurityGroupRules_1ab6681a16e7c32c99b86f7b19dca93090096737"));
        context.putValue("proxykey1021", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$getSecurityGroupsByHypervisorManagerWithoutBackup_9520a63e09cae5fd28d8a37ca5766d1aa873c1c1"));
        context.putValue("proxykey1022", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$getSnapshotTypes_5f70e5819a445dce8f2a8c1589aaed9b2b7d1c81"));
        context.putValue("proxykey1023", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$listVmsForVmDiskFetch_db9e8f4a9166f297557085c13fc2d852e255a7f7"));
        context.putValue("proxykey1024", recorder.invoker("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController$quarkusrestinvoker$updateExportSettings_25201759148b78ce82f5ba57ca4ae03309f5e143"));
        // This is the last block: eight invokers under keys 1026 to 1033. The last key stored in
        // this method is proxykey1033.
        context.putValue("proxykey1025", recorder.factory("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController", (BeanContainer)context.getValue("proxykey711")));
        context.putValue("proxykey1026", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController$quarkusrestinvoker$createSnapshot_ea5545e502c03ed0b4ec00be00ec86fa3f187745"));
        context.putValue("proxykey1027", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController$quarkusrestinvoker$getSnapshot_07e7cc3d2fbc926a1f49c766896590f750b7d58c"));
        context.putValue("proxykey1028", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController$quarkusrestinvoker$getSnapshots_ac6a118cd1f0bac8632e0da40b40ed6a7a72cec8"));
        context.putValue("proxykey1029", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController$quarkusrestinvoker$deleteSnapshot_e978d71465965f42a9453516a0abbd7216d9b217"));
        context.putValue("proxykey1030", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController$quarkusrestinvoker$cleanSnapshotsInCreatingState_5e9de54821542d35386698bebd0382b4d34713bb"));
        context.putValue("proxykey1031", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController$quarkusrestinvoker$setSnapshotRemovalAttempt_dcb3b714dfa4cba6fe9e9bca8e3f9d47c38c05b8"));
        context.putValue("proxykey1032", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController$quarkusrestinvoker$setSnapshotWarnings_d8e85241eba755cc7dc6d4ac50b40d9c071ab881"));
        context.putValue("proxykey1033", recorder.invoker("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController$quarkusrestinvoker$setWarningsAcknowledged_648271fcf754404a876a827bb72653f54e925295"));
        // This write runs only after all 300 putValue calls have returned. So if os[0] holds this
        // recorder after deploy_0, every key it writes, proxykey733 and proxykey735 through
        // proxykey1033, has been stored by this call.
        os[0] = recorder;
    }

}
