/*
 * Builds, during Quarkus startup, the RESTEasy Reactive pieces for a set of REST controllers and
 * stores each one in the shared StartupContext under its own proxykey name, so later startup steps
 * can fetch it by that name. deploy_3 takes the recorder from the single slot of its argument
 * array and asks it for one invoker per endpoint method name. Before most controllers' runs of
 * invokers it also asks for one factory, built with the BeanContainer that must already be stored
 * under proxykey711. It writes 295 entries in order, proxykey1636 through proxykey1930: 36
 * factories and 259 invokers, none of which it reads back. $quarkus$createArray supplies the
 * one-slot array that deploy_3 reads.
 */
package io.quarkus.runner.recorded;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

// Registers REST endpoint factories and invokers under generated keys in the startup context.
public class ResteasyReactiveProcessor$setupEndpoints239807676
        implements StartupTask {

    /**
     * Preconditions: _p must be non-null with at least one slot, and _p[0] must be a
     * ResteasyReactiveRecorder. A null array or a null slot throws NullPointerException, and a
     * wrong type throws ClassCastException, both on the first statement before anything is stored.
     * There is no try or catch, so an exception on any later line leaves every key written before
     * it in the context and skips all the puts after it. The recorder is cast again on every line
     * instead of being held in a local; the result is the same either way.
     */
    public void deploy_3(StartupContext _context, Object[] _p) {
        // The string is the controller's class name, then $quarkusrestinvoker$, then a method
        // name, an underscore and a suffix; every invoker line below has this shape. It is passed
        // as plain text, so a misspelling is not caught when this file compiles. This first key,
        // proxykey1636, starts a run that climbs by one per put.
        _context.putValue("proxykey1636",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$listRbacContextStorageProviders_eacdb64c6d87b1da56e454fe387d1bc956ecb0f8"));
        // Each put takes the next key number, 1637 here after 1636, so no two puts in this method
        // share a key and none can replace another's value.
        _context.putValue("proxykey1637",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$listReducedBackupDestinations_d0799b97a0f83e32d117f2a0deeefd9f1e551d22"));
        // listStorageProviders and its ForFilter, ForRestore, ForRestoreV2 and V2 variants are
        // separate strings, so each gets its own key, 1638 through 1642.
        _context.putValue("proxykey1638",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$listStorageProviders_3bbb4b8c12710ca2a2337d27555b109bcd922ac9"));
        // The filter variant gets proxykey1639, which is 1636 + 3, the fourth entry written.
        _context.putValue("proxykey1639",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$listStorageProvidersForFilter_f73cdb48bf34b1b5a29f08e8964debaf5d9f5d30"));
        // ForRestore and ForRestoreV2 differ only by the trailing V2, yet they are distinct
        // strings with distinct keys, 1640 and 1641.
        _context.putValue("proxykey1640",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$listStorageProvidersForRestore_e7c94a48b21f8a1c2eb67a766cbf30306302b2b6"));
        // Editing either restore name must keep the V2 marker where it is, or the two invokers
        // would ask the recorder for the same text under two keys.
        _context.putValue("proxykey1641",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$listStorageProvidersForRestoreV2_205fd8ffd0a3618f7f5c639ed3e6dd85917d36de"));
        // The last list variant of this controller takes key 1642. The general rule is key = 1635
        // + n for the nth put, so here n = 7.
        _context.putValue("proxykey1642",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$listStorageProvidersV2_a0acfc2ea8782888b0fba6405a1965ed8955c498"));
        // deleteStorageProvider at 1643. The create and get style names of this controller do not
        // appear in this run, which holds only list, delete, batch, change, set and update names.
        _context.putValue("proxykey1643",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$deleteStorageProvider_ef09e9490c2b42ae7aba1d6e404c2770d18b4092"));
        // The method name and suffix batchChangePassword_8010ff1a… recur unchanged under
        // HypervisorController (1767) and HypervisorManagerController (1801). The class prefix
        // differs, so these are three distinct strings stored under three keys.
        _context.putValue("proxykey1644",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$batchChangePassword_8010ff1a771e8af7ae051f53023453d6b82d024d"));
        // batchChangeUser with this same suffix also recurs under HypervisorController (1769) and
        // HypervisorManagerController (1802). Only the controller prefix tells them apart.
        _context.putValue("proxykey1645",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$batchChangeUser_7cc95579331bbbbf2be1281d0da978a7f83147c1"));
        // changePasswordStorage takes key 1646, the eleventh put.
        _context.putValue("proxykey1646",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$changePasswordStorage_890fad7b7274e0d1fa44b83c24bc8a03161664ea"));
        // changeServerPartner at 1647. Like every invoker line, it needs only the recorder and no
        // BeanContainer.
        _context.putValue("proxykey1647",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$changeServerPartner_6b537816f07bf03209f344ed1cd6388e0f4cde12"));
        // The long setAfsPrismElementPasswordStorageProvider name is copied as it stands, and its
        // key is 1648.
        _context.putValue("proxykey1648",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$setAfsPrismElementPasswordStorageProvider_877ab0d99a91e77a0f57ca095abbaa0d85d9c682"));
        // updateCertificateSettings appears under three controllers with three different suffixes:
        // this one at 1649, HypervisorController at 1772 and HypervisorManagerController at 1807.
        _context.putValue("proxykey1649",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$updateCertificateSettings_64b73fa544b25325fa3c33a231639e11e5e6eb15"));
        // updateStorageProvider at 1650. The next three names extend it with CephAuthKey, Details
        // and PureToken, each under its own key.
        _context.putValue("proxykey1650",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$updateStorageProvider_202428a1e5846e1ebde8f938dbb70c8b239cc62d"));
        // updateStorageProviderCephAuthKey, key 1651.
        _context.putValue("proxykey1651",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$updateStorageProviderCephAuthKey_03acda7cdeb21a9cf9130b455d8c6e1378e16273"));
        // updateStorageProviderDetails, key 1652.
        _context.putValue("proxykey1652",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$updateStorageProviderDetails_9f5ac49a535e64b7ffa143fd7d4108ba32a9c1e8"));
        // Last invoker of the opening run, at key 1653. The eighteen keys 1636 to 1653 were all
        // written without any factory line before them in this method, so this run adds invokers
        // only.
        _context.putValue("proxykey1653",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController$quarkusrestinvoker$updateStorageProviderPureToken_9adbad4a5831c7cc0ee0a8000e598e188b3694af"));
        // First factory line. The recorder is viewed through ResteasyReactiveCommonRecorder to
        // reach factory, so the object in _p[0] must also be of that type or the cast throws. The
        // BeanContainer comes from proxykey711, a key that some earlier step must fill, since
        // nothing in this method writes it. If that entry is absent, casting null succeeds and
        // null is handed to factory. If it holds another type, ClassCastException stops the method
        // here with keys 1636 to 1653 already stored.
        _context.putValue("proxykey1654",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.report.mailinglist.controller.MailingListController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // MailingListController's invokers follow its factory under keys 1655 to 1659. Nothing in
        // this method reads either key back, so this order only groups the entries and creates no
        // dependency within the method.
        _context.putValue("proxykey1655",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.report.mailinglist.controller.MailingListController$quarkusrestinvoker$createMailingList_0bc8f97a13f9273cae1396f8888cbe15384a3525"));
        // getMailingList at 1656. Each invoker call builds its value on its own, from the name
        // string alone.
        _context.putValue("proxykey1656",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.report.mailinglist.controller.MailingListController$quarkusrestinvoker$getMailingList_c1b317c376b214e97691df113c29811bff103758"));
        // listMailingLists at 1657.
        _context.putValue("proxykey1657",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.report.mailinglist.controller.MailingListController$quarkusrestinvoker$listMailingLists_4e6b63bbe6bd5d4c39539cd0d5ff6fd0c687aa7d"));
        // deleteMailingList at 1658.
        _context.putValue("proxykey1658",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.report.mailinglist.controller.MailingListController$quarkusrestinvoker$deleteMailingList_71d3e93318cc8a32c8d1aa6fc3b3df46a2b701a0"));
        // updateMailingList closes this controller's group at key 1659, five invokers after the
        // factory at 1654.
        _context.putValue("proxykey1659",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.report.mailinglist.controller.MailingListController$quarkusrestinvoker$updateMailingList_f86b9f00d80c790b822c7940484b0706a1459cf2"));
        // Factory for RbacController, again fed the container stored under proxykey711. Every
        // factory line reads that same key, so replacing the container there changes the input to
        // all 36 factory calls.
        _context.putValue("proxykey1660",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.policy.RbacController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // getContextChildren, the first of RbacController's three invokers, at key 1661.
        _context.putValue("proxykey1661",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.RbacController$quarkusrestinvoker$getContextChildren_87dd85f94501c849b292508991a39aa6e9099d41"));
        // getContexts at 1662.
        _context.putValue("proxykey1662",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.RbacController$quarkusrestinvoker$getContexts_077e199c9f5216e7406ae1194ea1b0581566399f"));
        // getPrivileges at 1663 ends the RbacController group.
        _context.putValue("proxykey1663",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.RbacController$quarkusrestinvoker$getPrivileges_5e3a5d3a8f41caeff35ba6f6674f9125ff46b816"));
        // Factory for VmBackupRuleController at key 1664. Its five invokers follow in create, get,
        // list, delete, update order, the same order MailingListController used.
        _context.putValue("proxykey1664",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.policy.VmBackupRuleController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // createVmBackupRule at 1665.
        _context.putValue("proxykey1665",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmBackupRuleController$quarkusrestinvoker$createVmBackupRule_cf414baddb7d2e253d834e3423d4743c993bc8fd"));
        // getVmBackupRule at 1666.
        _context.putValue("proxykey1666",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmBackupRuleController$quarkusrestinvoker$getVmBackupRule_76491821655ff7bfc8aca9f7f57652a93ea7cb89"));
        // listVmBackupRules at 1667.
        _context.putValue("proxykey1667",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmBackupRuleController$quarkusrestinvoker$listVmBackupRules_1ce4241634e04680c6af3dfdf51e1ea2eb4a8bc5"));
        // deleteVmBackupRule at 1668.
        _context.putValue("proxykey1668",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmBackupRuleController$quarkusrestinvoker$deleteVmBackupRule_0ca8dd7e76b713c2a447da84342bf58e6b987d36"));
        // updateVmBackupRule at 1669.
        _context.putValue("proxykey1669",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmBackupRuleController$quarkusrestinvoker$updateVmBackupRule_d458e80dd0440132f332895d58f92aac823bfc81"));
        // Factory for ZfsBackupDestinationController at key 1670. Because factory takes the
        // container as an argument, this line must come after proxykey711 has been filled, as
        // every factory line must.
        _context.putValue("proxykey1670",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.controller.ZfsBackupDestinationController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // createSyntheticZfsBackupDestination at 1671.
        _context.putValue("proxykey1671",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.controller.ZfsBackupDestinationController$quarkusrestinvoker$createSyntheticZfsBackupDestination_5ebbdd664d6c0c81bd4f670bf6adb972401414d7"));
        // getSyntheticZfsBackupDestination at 1672. The List form on the next line is a separate
        // name with its own key.
        _context.putValue("proxykey1672",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.controller.ZfsBackupDestinationController$quarkusrestinvoker$getSyntheticZfsBackupDestination_9748d954cf6a82864bb61f575a67b0337e31ffcf"));
        // getSyntheticZfsBackupDestinationList at 1673.
        _context.putValue("proxykey1673",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.controller.ZfsBackupDestinationController$quarkusrestinvoker$getSyntheticZfsBackupDestinationList_e8985f1fa54018fc9d272bda85eeeeadba2cfed8"));
        // updateSyntheticZfsBackupDestination at 1674. This group has no delete name.
        _context.putValue("proxykey1674",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.controller.ZfsBackupDestinationController$quarkusrestinvoker$updateSyntheticZfsBackupDestination_4188cfb5910ec266daee7cf2451014559ac6fbc2"));
        // Factory for OSBackupPolicyController at key 1675. Its thirteen invokers, 1676 to 1688,
        // form one of the longer groups in the method.
        _context.putValue("proxykey1675",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // cloneOSBackupPolicy at 1676.
        _context.putValue("proxykey1676",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController$quarkusrestinvoker$cloneOSBackupPolicy_5598f76fe0ef05492714237cf8234a8e2c9b88b5"));
        // The method name here is createPolicy, not createOSBackupPolicy. The string must match
        // exactly as written.
        _context.putValue("proxykey1677",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController$quarkusrestinvoker$createPolicy_0dc7a9dcbc8f7f627af51239367027097dd6f917"));
        // getAutoAssignmentPreview also appears under StorageSnapshotMgmtPolicyController,
        // CloudBackupPolicyController and VmSnapshotMgmtPolicyController with a different suffix
        // each time, so none of these four strings are equal.
        _context.putValue("proxykey1678",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController$quarkusrestinvoker$getAutoAssignmentPreview_50d607c3c3d543aeb8bffd021ae07c903f0c1e49"));
        // The ForExistingPolicy variant at 1679 is a separate string from the preview at 1678.
        _context.putValue("proxykey1679",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController$quarkusrestinvoker$getAutoAssignmentPreviewForExistingPolicy_badb5eaa93ccb01f6953494749551756d0b33ee9"));
        // getPoliciesByEntities with this exact suffix reappears under CloudBackupPolicyController
        // at 1817. Only the controller prefix makes the two strings, and so the two entries,
        // differ.
        _context.putValue("proxykey1680",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController$quarkusrestinvoker$getPoliciesByEntities_0620ab5ba99fd6f946b07157c62c4f971f8f7d7d"));
        // getDetailedPolicies at 1681.
        _context.putValue("proxykey1681",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController$quarkusrestinvoker$getDetailedPolicies_c2ab018b5fc670d686bbbb8621560a9ba34efe99"));
        // The name getOSEntites is spelled as written. Correcting its spelling here alone would
        // make this string name something different.
        _context.putValue("proxykey1682",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController$quarkusrestinvoker$getOSEntites_27e526fdddfb206c63f47b77846ed49dd4db1b38"));
        // getOsBackupPolicyStatistics at 1683. It is written with Os in mixed case, unlike the OS
        // in the controller name.
        _context.putValue("proxykey1683",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController$quarkusrestinvoker$getOsBackupPolicyStatistics_31392893af3702dce8b24c273e91620e7f9d1e19"));
        // getPolicies at 1684.
        _context.putValue("proxykey1684",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController$quarkusrestinvoker$getPolicies_6e00b84edf2e65356f87c3366c1fd4b625b5cd09"));
        // getPoliciesForVmAssignment with this suffix also appears under
        // CloudBackupPolicyController at 1822.
        _context.putValue("proxykey1685",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController$quarkusrestinvoker$getPoliciesForVmAssignment_6216db6e2ad3ee49d7154c453878ef3c8972d0af"));
        // getPolicy at 1686, distinct from getPolicies two lines up.
        _context.putValue("proxykey1686",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController$quarkusrestinvoker$getPolicy_ba4e37aabcc209051f779b1245baa1be68d44766"));
        // deletePolicy at 1687.
        _context.putValue("proxykey1687",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController$quarkusrestinvoker$deletePolicy_7db770e3be077043865aa1190ebb9fc4f53795d9"));
        // updatePolicy at 1688 ends the OSBackupPolicyController group. The thirteen invokers plus
        // the factory span keys 1675 to 1688.
        _context.putValue("proxykey1688",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController$quarkusrestinvoker$updatePolicy_2fa513ab7a12be6f3625b259ea1ac866adad1152"));
        // Factory for StorageSnapshotMgmtPolicyController at key 1689, followed by its nine
        // invokers at 1690 to 1698.
        _context.putValue("proxykey1689",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // cloneStorageSnapshotMgmtPolicy at 1690.
        _context.putValue("proxykey1690",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController$quarkusrestinvoker$cloneStorageSnapshotMgmtPolicy_4f56e0b38f276c5958525f85df9fab64fc540345"));
        // createStorageSnapshotMgmtPolicy at 1691.
        _context.putValue("proxykey1691",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController$quarkusrestinvoker$createStorageSnapshotMgmtPolicy_29587e0865de4516bf818292aeb6aa27c9966624"));
        // This getAutoAssignmentPreview carries a suffix different from the
        // OSBackupPolicyController one, so it is a distinct string.
        _context.putValue("proxykey1692",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController$quarkusrestinvoker$getAutoAssignmentPreview_7490db881b66abd5fb129f2b62b65f02a9277241"));
        // getAutoAssignmentPreviewForExistingPolicy for this controller, key 1693.
        _context.putValue("proxykey1693",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController$quarkusrestinvoker$getAutoAssignmentPreviewForExistingPolicy_95ccd6903cf3fbb9e68147e7ef6c02443d50b585"));
        // getStorageSnapshotMgmtPolicy at 1694.
        _context.putValue("proxykey1694",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController$quarkusrestinvoker$getStorageSnapshotMgmtPolicy_c5ca41b892fcb545a84da61d95e2026a48d5ff9b"));
        // listDetailedStorageSnapshotMgmtPolicies at 1695. The plain list follows at 1696.
        _context.putValue("proxykey1695",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController$quarkusrestinvoker$listDetailedStorageSnapshotMgmtPolicies_af62d3ba147260bc99011e4e2e6dc536983d5453"));
        // listStorageSnapshotMgmtPolicies at 1696.
        _context.putValue("proxykey1696",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController$quarkusrestinvoker$listStorageSnapshotMgmtPolicies_636017bfcbc82d9d39f56778017ffce2a6a6c686"));
        // deleteStorageSnapshotMgmtPolicy at 1697.
        _context.putValue("proxykey1697",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController$quarkusrestinvoker$deleteStorageSnapshotMgmtPolicy_7aff413605df11757aaa1deb91598717f2767d44"));
        // updateStorageSnapshotMgmtPolicy at 1698 ends the group.
        _context.putValue("proxykey1698",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController$quarkusrestinvoker$updateStorageSnapshotMgmtPolicy_247270c48fce2eec97f6ee05d40cca46703f6409"));
        // Factory for HyperVRestoreSettingsController at key 1699. A factory line is written even
        // for a controller with a single invoker, as here.
        _context.putValue("proxykey1699",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.virtualprovider.hyperv.restore.HyperVRestoreSettingsController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // getRestoreSettings at 1700 is HyperVRestoreSettingsController's only invoker in this
        // method.
        _context.putValue("proxykey1700",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hyperv.restore.HyperVRestoreSettingsController$quarkusrestinvoker$getRestoreSettings_b75c37b977b0f3b950117ce4fe2b434317912017"));
        // Factory for ReportingController at key 1701. Its ten invokers use just two method names,
        // getBackupSizeReport five times and getTransferSizeReport five times.
        _context.putValue("proxykey1701",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.ReportingController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // First of five getBackupSizeReport strings at keys 1702 to 1706. They differ only in the
        // suffix after the underscore, so each is a distinct string and none replaces another.
        _context.putValue("proxykey1702",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.ReportingController$quarkusrestinvoker$getBackupSizeReport_cf34f65e4f476e083928080477a1ca52a5e36b89"));
        // Second getBackupSizeReport, key 1703. Swapping suffixes between these lines would swap
        // which invoker each key holds.
        _context.putValue("proxykey1703",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.ReportingController$quarkusrestinvoker$getBackupSizeReport_b5a1be142836b4d3f30e9b4955050730f4b3d805"));
        // Third getBackupSizeReport, key 1704.
        _context.putValue("proxykey1704",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.ReportingController$quarkusrestinvoker$getBackupSizeReport_4c8df9010fea801dff1971fa69ed1f95c635606d"));
        // Fourth getBackupSizeReport, key 1705.
        _context.putValue("proxykey1705",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.ReportingController$quarkusrestinvoker$getBackupSizeReport_cd1c5d70fcc51c0cc6eff7ab4b80f8369a5829d4"));
        // Fifth getBackupSizeReport, key 1706.
        _context.putValue("proxykey1706",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.ReportingController$quarkusrestinvoker$getBackupSizeReport_a25865581fb8c61fc88c73e55db165dc5b7838f0"));
        // First of five getTransferSizeReport strings at keys 1707 to 1711, again told apart only
        // by suffix.
        _context.putValue("proxykey1707",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.ReportingController$quarkusrestinvoker$getTransferSizeReport_97a114b7a0c850d12f0f496d2fd859b56762f592"));
        // Second getTransferSizeReport, key 1708.
        _context.putValue("proxykey1708",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.ReportingController$quarkusrestinvoker$getTransferSizeReport_8f74d5cdb7fd73b0566a7b5735de3eaaa8bc724e"));
        // Third getTransferSizeReport, key 1709.
        _context.putValue("proxykey1709",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.ReportingController$quarkusrestinvoker$getTransferSizeReport_78a0d0cff997768990820cde23ea3c363d69673f"));
        // Fourth getTransferSizeReport, key 1710.
        _context.putValue("proxykey1710",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.ReportingController$quarkusrestinvoker$getTransferSizeReport_c471bac3caed138bf52f9a5cbc67b36df43d9c30"));
        // The key written here is proxykey1711, not proxykey711. The factory lines read the
        // container from proxykey711, a different string, so this put leaves that container entry
        // as it is.
        _context.putValue("proxykey1711",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.ReportingController$quarkusrestinvoker$getTransferSizeReport_55918b420f6e9eaccb7c1c3d39ad1ef167e200a4"));
        // Factory for StatusReportingController at key 1712. It reads proxykey711, the container
        // key, which stays distinct from proxykey1711 written just above.
        _context.putValue("proxykey1712",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.report.controller.StatusReportingController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // sendReport at 1713.
        _context.putValue("proxykey1713",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.report.controller.StatusReportingController$quarkusrestinvoker$sendReport_ab81e9e9d32f6fcd3930e66a256d01e3381acaa7"));
        // sendReportWithLogs at 1714, a separate name from sendReport.
        _context.putValue("proxykey1714",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.report.controller.StatusReportingController$quarkusrestinvoker$sendReportWithLogs_8c65858eff186b17b1e13ac0f08fc71f34fe3a90"));
        // getReportPreview at 1715 ends this group of three.
        _context.putValue("proxykey1715",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.report.controller.StatusReportingController$quarkusrestinvoker$getReportPreview_5d9eb40af3d344d9ffd17271c1ac24a0f10a5b70"));
        // Factory for AppUserController at key 1716. Its sixteen invokers at 1717 to 1732 form the
        // longest run after a factory in this method.
        _context.putValue("proxykey1716",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.access.appuser.AppUserController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // createUser at 1717.
        _context.putValue("proxykey1717",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$createUser_d027e19c8968d1356ce22c4891a2e0e31342c160"));
        // deleteUsers (plural) at 1718. The singular deleteUser comes later at 1725 under a
        // separate key.
        _context.putValue("proxykey1718",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$deleteUsers_213023a9fc63828f7dfb30d5e03c8ee5f59dbebb"));
        // getUser at 1719.
        _context.putValue("proxykey1719",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$getUser_ac4dafc27791e17ce5202091d4f07f6f4d79c02c"));
        // getUserGroupList at 1720.
        _context.putValue("proxykey1720",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$getUserGroupList_8d98b068c743bf586f641dac04365f9d73fd4943"));
        // getUserSettings at 1721.
        _context.putValue("proxykey1721",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$getUserSettings_a3f3b06508da7678d2e7aee7ecc0237c102ce292"));
        // listThirdPartyRestrictions at 1722.
        _context.putValue("proxykey1722",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$listThirdPartyRestrictions_da4bd24b1070a22902d139b3be607d919b7b1555"));
        // listUsers at 1723.
        _context.putValue("proxykey1723",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$listUsers_9ee7ff8cbbe5ee01bee9b06de18f3cd2a1e5a347"));
        // First of three updateUserSettings strings, at 1724, 1731 and 1732, each with its own
        // suffix and so its own key.
        _context.putValue("proxykey1724",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$updateUserSettings_fe027a6c0dcb164c061c4f1c6e4aa2f43dfbbed6"));
        // deleteUser at 1725, distinct from deleteUsers at 1718.
        _context.putValue("proxykey1725",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$deleteUser_fa988fd6ead8814f3352ee98fe9c1242957a126c"));
        // batchChangeActiveState at 1726.
        _context.putValue("proxykey1726",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$batchChangeActiveState_3715439259e5d27d39a4975639b6ba4856a89371"));
        // changeUserPassword at 1727.
        _context.putValue("proxykey1727",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$changeUserPassword_c479a5e7d4af09c46ca95498aed203e6de6acd9f"));
        // setUserInfoTour at 1728.
        _context.putValue("proxykey1728",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$setUserInfoTour_d9ec0ad72967a5859476ec41aa7ef53d3a43c849"));
        // setUserSettings at 1729, a different name from updateUserSettings.
        _context.putValue("proxykey1729",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$setUserSettings_8244ca4bf6e21305b923c055e04e55e3522c93c3"));
        // updateUser at 1730.
        _context.putValue("proxykey1730",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$updateUser_478058e43ac255890d338ddad3676db7f0d4011a"));
        // Second updateUserSettings, key 1731. Its suffix differs from the one at 1724.
        _context.putValue("proxykey1731",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$updateUserSettings_f52c66e8ef074b4fd850a445e1af35f17dbf793f"));
        // Third updateUserSettings at 1732 ends the AppUserController group. That makes sixteen
        // invokers, 1732 − 1716.
        _context.putValue("proxykey1732",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.appuser.AppUserController$quarkusrestinvoker$updateUserSettings_c46aef4c515a0c564d3ca6d041ce461b92ab84ac"));
        // Factory for SystemNotificationController at key 1733, followed by six invokers at 1734
        // to 1739.
        _context.putValue("proxykey1733",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // changeNotificationState at 1734.
        _context.putValue("proxykey1734",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController$quarkusrestinvoker$changeNotificationState_543c2828a1d138fd68e573b6ea4438ca7c40adcb"));
        // createSystemNotification at 1735.
        _context.putValue("proxykey1735",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController$quarkusrestinvoker$createSystemNotification_68eb188c311c5f43ca8adb01f35fbe82335ac67e"));
        // createSystemNotificationServiceException at 1736 is a separate name from the one above,
        // not an overload of it in this table.
        _context.putValue("proxykey1736",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController$quarkusrestinvoker$createSystemNotificationServiceException_65ebd347dd9b297f1c470aa8e35e39ada44350cd"));
        // resolveAllNotifications at 1737.
        _context.putValue("proxykey1737",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController$quarkusrestinvoker$resolveAllNotifications_5385967dc3b9668db9adccb66f785b10330cb586"));
        // getByGuid at 1738.
        _context.putValue("proxykey1738",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController$quarkusrestinvoker$getByGuid_fdc313d9f38d4baa77253a6fbbc78ad166d0b7ae"));
        // listSystemNotifications at 1739.
        _context.putValue("proxykey1739",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController$quarkusrestinvoker$listSystemNotifications_d4b646bae28d625e087d0076bb742d668d206b75"));
        // Factory for CloudDownloadController at key 1740, then six invokers at 1741 to 1746.
        _context.putValue("proxykey1740",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.CloudDownloadController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // createCloudDownload at 1741.
        _context.putValue("proxykey1741",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudDownloadController$quarkusrestinvoker$createCloudDownload_a7b386a625816b09677c89559398c4d82ea4f33f"));
        // contentDownload at 1742.
        _context.putValue("proxykey1742",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudDownloadController$quarkusrestinvoker$contentDownload_f98dde5b4619de2df60af003ec39b307e29f3f31"));
        // listCloudDownloads at 1743.
        _context.putValue("proxykey1743",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudDownloadController$quarkusrestinvoker$listCloudDownloads_07d141e0531a3a73d44be772ee3622a3b0cb6b35"));
        // retrieveCloudDownload at 1744.
        _context.putValue("proxykey1744",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudDownloadController$quarkusrestinvoker$retrieveCloudDownload_82cdc7774f7a5d221415ed941c01772a30b1bc30"));
        // deleteCloudDownload at 1745.
        _context.putValue("proxykey1745",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudDownloadController$quarkusrestinvoker$deleteCloudDownload_dc53a25b531b96dd15f0f4815b6cae158cbb2a5f"));
        // updateCloudDownload at 1746.
        _context.putValue("proxykey1746",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudDownloadController$quarkusrestinvoker$updateCloudDownload_35c22453f779fcc66272d158ee7b2cfaffdea5c9"));
        // Factory for AppBackupRuleController at key 1747. Its five invokers follow the same
        // create, get, list, delete, update order as VmBackupRuleController.
        _context.putValue("proxykey1747",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.policy.AppBackupRuleController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // createAppBackupRule at 1748.
        _context.putValue("proxykey1748",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.AppBackupRuleController$quarkusrestinvoker$createAppBackupRule_e50a201151872a41f180a4a250bf07a5a35d9f9b"));
        // getAppBackupRule at 1749.
        _context.putValue("proxykey1749",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.AppBackupRuleController$quarkusrestinvoker$getAppBackupRule_65b3da2062743d29be477f664df31710e6a4b654"));
        // The list name here is the singular listAppBackupRule, unlike listVmBackupRules. It is
        // copied as it stands.
        _context.putValue("proxykey1750",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.AppBackupRuleController$quarkusrestinvoker$listAppBackupRule_3cc07e059a5eb4db4e46e652fe03b4bc3039409e"));
        // deleteAppBackupRule at 1751.
        _context.putValue("proxykey1751",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.AppBackupRuleController$quarkusrestinvoker$deleteAppBackupRule_c2ebc57667f56680d0c4573d9b91e17ae5a8dbc8"));
        // updateAppBackupRule at 1752.
        _context.putValue("proxykey1752",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.AppBackupRuleController$quarkusrestinvoker$updateAppBackupRule_1985b813f098a8a8ee1631d467cf75561373b8cf"));
        // Factory for VirtualMachineRestoreController at key 1753. Its one invoker follows
        // directly.
        _context.putValue("proxykey1753",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.restore.options.vm.VirtualMachineRestoreController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // getVirtualMachineOptions at 1754 is this controller's only invoker here.
        _context.putValue("proxykey1754",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.restore.options.vm.VirtualMachineRestoreController$quarkusrestinvoker$getVirtualMachineOptions_2afa1c73ef80d71edbfdb419a32a49bf376d58b8"));
        // Factory for HypervisorController at key 1755, followed by eighteen invokers at 1756 to
        // 1773.
        _context.putValue("proxykey1755",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // createHypervisor at 1756.
        _context.putValue("proxykey1756",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$createHypervisor_57c241bc8e84f05ddbdf0bb35c3cbbb498c28e0d"));
        // getHypervisor at 1757.
        _context.putValue("proxykey1757",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$getHypervisor_04f077e088b88e5dd3c87933af7ae7971a292479"));
        // getHypervisorStatistics at 1758.
        _context.putValue("proxykey1758",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$getHypervisorStatistics_327ab49098222f86718bd4a9bac7bef20bb1c181"));
        // getHypervisorStorages at 1759.
        _context.putValue("proxykey1759",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$getHypervisorStorages_815a20c610f8ae64e6f612f516f7d1863b4514e2"));
        // getPasswordHypervisor at 1760.
        _context.putValue("proxykey1760",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$getPasswordHypervisor_9b6854d9bb599227b5ec31cb46c82584242b82a4"));
        // listDetailedHypervisors at 1761.
        _context.putValue("proxykey1761",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$listDetailedHypervisors_791121836c5f22c8fcb5f0f44ce12b5350c3ab6b"));
        // listHypervisors at 1762.
        _context.putValue("proxykey1762",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$listHypervisors_0bcd6fd7e428c810d1ed4fa4fe038ac38e69f187"));
        // listHypervisorsForRestore at 1763.
        _context.putValue("proxykey1763",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$listHypervisorsForRestore_b566d1b3530b01774e2a381094548992c5a4ed60"));
        // listRbacContextHypervisors at 1764.
        _context.putValue("proxykey1764",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$listRbacContextHypervisors_cdaffb4aa07a6db5b6ccc4aa81ec8b9face46fe8"));
        // deleteHypervisor at 1765.
        _context.putValue("proxykey1765",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$deleteHypervisor_69a103f26d0eb69114a9fdebf646e9302f569f86"));
        // batchChangeLicenseCovered at 1766.
        _context.putValue("proxykey1766",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$batchChangeLicenseCovered_8fb29d568b18cbc31e0b917e52340df60e68ddde"));
        // Same method name and suffix as the StorageProviderController line at 1644; only the
        // controller part of the string differs.
        _context.putValue("proxykey1767",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$batchChangePassword_8010ff1a771e8af7ae051f53023453d6b82d024d"));
        // batchChangeSshKey at 1768.
        _context.putValue("proxykey1768",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$batchChangeSshKey_40dc681d73a5147aa72d8427697399aa955a570b"));
        // Same method name and suffix as StorageProviderController's batchChangeUser at 1645,
        // under a different controller prefix.
        _context.putValue("proxykey1769",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$batchChangeUser_7cc95579331bbbbf2be1281d0da978a7f83147c1"));
        // This batchUpdate suffix differs from HypervisorManagerController's batchUpdate at 1803.
        _context.putValue("proxykey1770",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$batchUpdate_d0c7cb280e68da56839ea34ba2510c575afccb70"));
        // changePasswordHypervisor at 1771.
        _context.putValue("proxykey1771",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$changePasswordHypervisor_30103b4a23d8d3bca95620c2bdb52b1336b63188"));
        // updateCertificateSettings for this controller at 1772, with its own suffix.
        _context.putValue("proxykey1772",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$updateCertificateSettings_055613d580dec2c820dfc148e0f65e605cd9441b"));
        // updateHypervisor at 1773 ends the HypervisorController group.
        _context.putValue("proxykey1773",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController$quarkusrestinvoker$updateHypervisor_d1f7014ee76d24d7af230a4f07731c622fb9be84"));
        // Factory for BackupFileLocationController at key 1774, followed by three invokers.
        _context.putValue("proxykey1774",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.BackupFileLocationController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // The create-style name here is insertBackupFileLocation, key 1775.
        _context.putValue("proxykey1775",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.BackupFileLocationController$quarkusrestinvoker$insertBackupFileLocation_3666881c3601609f90ced38cae36c66b0f5c5685"));
        // getBackupFileLocation at 1776.
        _context.putValue("proxykey1776",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.BackupFileLocationController$quarkusrestinvoker$getBackupFileLocation_3955206337231df75cb844da3c6af9931c579d75"));
        // updateBackupFileLocation at 1777.
        _context.putValue("proxykey1777",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.BackupFileLocationController$quarkusrestinvoker$updateBackupFileLocation_b91730ab8d81650cf2f2d751a97483ebdaeebb33"));
        // Factory for LicenseController at key 1778, then eight invokers at 1779 to 1786.
        _context.putValue("proxykey1778",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.LicenseController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // updateLicense at 1779.
        _context.putValue("proxykey1779",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.LicenseController$quarkusrestinvoker$updateLicense_2cc676e527fdba57994b8a30b2b3164de561cc5e"));
        // uploadLicenseFiles at 1780.
        _context.putValue("proxykey1780",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.LicenseController$quarkusrestinvoker$uploadLicenseFiles_2c4628d0fed396192369bf4c8508c6e0cb2214e7"));
        // validLicense at 1781.
        _context.putValue("proxykey1781",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.LicenseController$quarkusrestinvoker$validLicense_6a1910a7b0cd90a535c32551ec03c51e4df1f18c"));
        // getHostFingerprint at 1782.
        _context.putValue("proxykey1782",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.LicenseController$quarkusrestinvoker$getHostFingerprint_3621c150f8902b1de3c3733a450fb7607e73d295"));
        // getHostFingerprintValidation at 1783, a separate string from the one above.
        _context.putValue("proxykey1783",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.LicenseController$quarkusrestinvoker$getHostFingerprintValidation_fc64cfc123e8a452eb38949050d252ae310b0fe7"));
        // The name getLicence uses that spelling, unlike the other License names. The string must
        // keep it to stay the same name.
        _context.putValue("proxykey1784",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.LicenseController$quarkusrestinvoker$getLicence_c1e83d3d6953159fabc07cc2dc0840f48b93d302"));
        // getLicenseHistory at 1785.
        _context.putValue("proxykey1785",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.LicenseController$quarkusrestinvoker$getLicenseHistory_e100369d4bf0c332784c374faa3c3bbbf28cad35"));
        // getStatus at 1786 ends the LicenseController group.
        _context.putValue("proxykey1786",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.LicenseController$quarkusrestinvoker$getStatus_c20b77bd8ee38fd14d9a966396be0a068b0d9779"));
        // Factory for HypervisorManagerController at key 1787, followed by 22 invokers at 1788 to
        // 1809, the longest group in the method.
        _context.putValue("proxykey1787",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // createHypervisorManager at 1788.
        _context.putValue("proxykey1788",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$createHypervisorManager_e78068487b1e75e0457876c0975f7a91939ee18a"));
        // deleteNonPresentProjects at 1789.
        _context.putValue("proxykey1789",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$deleteNonPresentProjects_2cc75ac6ccb9b58b54b3066510c709cfe22712c3"));
        // getAzureHvmClientSecret at 1790. A matching set name appears at 1805.
        _context.putValue("proxykey1790",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$getAzureHvmClientSecret_4fbed5664d18b20d62fc78f089b714ae592c9926"));
        // getHypervisorManager at 1791.
        _context.putValue("proxykey1791",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$getHypervisorManager_6b92296f99450b660300b0c19f5b478a6cfa4e9f"));
        // getHypervisorManagerAccessKey at 1792.
        _context.putValue("proxykey1792",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$getHypervisorManagerAccessKey_ad620cb70f6f2be81e5d36b45aeac86b1fd9a806"));
        // getHypervisorManagerStatistics at 1793.
        _context.putValue("proxykey1793",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$getHypervisorManagerStatistics_ba07666afc88b81660f2000f95272c7cb6b5ec35"));
        // getKeys at 1794.
        _context.putValue("proxykey1794",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$getKeys_1600f663f51146145e39e3b4824576980b433126"));
        // getPasswordHypervisorManager at 1795.
        _context.putValue("proxykey1795",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$getPasswordHypervisorManager_15a70fc4d9a645e3e55b51b1af8cd1ff15917ca3"));
        // listDetailedHypervisorManagers at 1796.
        _context.putValue("proxykey1796",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$listDetailedHypervisorManagers_4e318694f6d93d21ad1d236a89c0cf5fdbbbc02d"));
        // listHypervisorManagers at 1797.
        _context.putValue("proxykey1797",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$listHypervisorManagers_a5179b1b0dfdcd09c5a50d33fb7902d23263c48a"));
        // listHypervisorManagersForRestore at 1798.
        _context.putValue("proxykey1798",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$listHypervisorManagersForRestore_ac22a6100bd1f9bc89c84ac49b6ae6f72ec447a9"));
        // listRbacContextHypervisorManagers with this suffix also appears under
        // CloudServiceProviderController at 1832. The two strings differ only in the class prefix.
        _context.putValue("proxykey1799",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$listRbacContextHypervisorManagers_0216c8d680f67acf153fda70d40b14668075479b"));
        // deleteHypervisorManager at 1800.
        _context.putValue("proxykey1800",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$deleteHypervisorManager_9719f3111ef62df8f7b2b7194d3ef63b9b55b099"));
        // The third use of this batchChangePassword name and suffix, after 1644 and 1767.
        _context.putValue("proxykey1801",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$batchChangePassword_8010ff1a771e8af7ae051f53023453d6b82d024d"));
        // The third use of this batchChangeUser name and suffix, after 1645 and 1769.
        _context.putValue("proxykey1802",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$batchChangeUser_7cc95579331bbbbf2be1281d0da978a7f83147c1"));
        // This batchUpdate has a different suffix from HypervisorController's at 1770, so the
        // strings differ in more than the prefix.
        _context.putValue("proxykey1803",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$batchUpdate_0664972f40ca011213b918f4b7daa828e4b750ba"));
        // changePasswordHypervisorManager at 1804.
        _context.putValue("proxykey1804",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$changePasswordHypervisorManager_b48e70aac3d6d80d6dbf71440e8a9cb8ef6eb04c"));
        // setAzureHvmClientSecret at 1805.
        _context.putValue("proxykey1805",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$setAzureHvmClientSecret_eec7c4034d9a481406317f5db270994c7b70014c"));
        // updateAccessKey at 1806.
        _context.putValue("proxykey1806",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$updateAccessKey_8f12c31afe7f4ac156824434b5219d07a23eaf18"));
        // updateCertificateSettings for this controller at 1807, the third such name with a third
        // suffix.
        _context.putValue("proxykey1807",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$updateCertificateSettings_1dabffb5b7582dae54a5f574729971a5b0c13f25"));
        // updateHypervisorManager at 1808.
        _context.putValue("proxykey1808",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$updateHypervisorManager_918f84792a027568009c556f82c7450e168615b7"));
        // updateSecretKey at 1809 ends the group, 22 invokers after the factory at 1787.
        _context.putValue("proxykey1809",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController$quarkusrestinvoker$updateSecretKey_65c0ffe2938684e76a67ad7d7c2311e4e28b0637"));
        // Factory for ValidationController at key 1810. Its single invoker follows.
        _context.putValue("proxykey1810",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.restore.kernel.namevalidation.ValidationController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // validateRestoreName at 1811 is ValidationController's only invoker here.
        _context.putValue("proxykey1811",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.restore.kernel.namevalidation.ValidationController$quarkusrestinvoker$validateRestoreName_ac2d3c9262035dbebc7a06aa62943f4988f368b6"));
        // Factory for CloudBackupPolicyController at key 1812, then thirteen invokers at 1813 to
        // 1825, matching the size of the OSBackupPolicyController group.
        _context.putValue("proxykey1812",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // cloneCloudBackupPolicy at 1813.
        _context.putValue("proxykey1813",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController$quarkusrestinvoker$cloneCloudBackupPolicy_127dc12bfb64863c32881da4f73bb38185e46ee6"));
        // createCloudBackupPolicy at 1814.
        _context.putValue("proxykey1814",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController$quarkusrestinvoker$createCloudBackupPolicy_8a55b14ca5896ba9a654ec0ff3fdc1a7effa4b50"));
        // This getAutoAssignmentPreview has yet another suffix, different from the other three
        // controllers' previews.
        _context.putValue("proxykey1815",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController$quarkusrestinvoker$getAutoAssignmentPreview_590b6808fe3d0735466b9758008100aa72d42217"));
        // getAutoAssignmentPreviewForExistingPolicy for this controller at 1816.
        _context.putValue("proxykey1816",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController$quarkusrestinvoker$getAutoAssignmentPreviewForExistingPolicy_8643294e016bff81c29f73ee0db218e4eb1e3a0e"));
        // Identical method name and suffix to OSBackupPolicyController's entry at 1680. The
        // CloudBackupPolicyController prefix makes it a separate string under key 1817.
        _context.putValue("proxykey1817",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController$quarkusrestinvoker$getPoliciesByEntities_0620ab5ba99fd6f946b07157c62c4f971f8f7d7d"));
        // getCloudBackupPolicy at 1818.
        _context.putValue("proxykey1818",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController$quarkusrestinvoker$getCloudBackupPolicy_a438446aabd275f3017cc71bf52fa44c96fda7a1"));
        // getCloudBackupPolicyStatistics at 1819.
        _context.putValue("proxykey1819",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController$quarkusrestinvoker$getCloudBackupPolicyStatistics_468178ad7dea6fc37d15d0a5aa4b0ec6ffd9ea30"));
        // getCloudEntites is spelled as written, matching the spelling of getOSEntites at 1682.
        _context.putValue("proxykey1820",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController$quarkusrestinvoker$getCloudEntites_a810bf146ed2741a4f53e5972b451aa269ef16db"));
        // getDetailedCloudBackupPolicies at 1821.
        _context.putValue("proxykey1821",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController$quarkusrestinvoker$getDetailedCloudBackupPolicies_2d15c4a22fdd8246661f9917dc943418d03cc4b3"));
        // Identical method name and suffix to the entry at 1685, under this controller's prefix.
        _context.putValue("proxykey1822",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController$quarkusrestinvoker$getPoliciesForVmAssignment_6216db6e2ad3ee49d7154c453878ef3c8972d0af"));
        // listCloudBackupPolicies at 1823.
        _context.putValue("proxykey1823",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController$quarkusrestinvoker$listCloudBackupPolicies_dcfa5c4a6e00c11d7ba7846222c098f57bcbff56"));
        // deleteCloudBackupPolicy at 1824.
        _context.putValue("proxykey1824",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController$quarkusrestinvoker$deleteCloudBackupPolicy_3579f6c0079797df4d90fad86ac20f4c7a10d24e"));
        // updateCloudBackupPolicy at 1825 ends the group.
        _context.putValue("proxykey1825",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController$quarkusrestinvoker$updateCloudBackupPolicy_94e01ff1fb365d5d9f80c08e245c9a9cc7ac488a"));
        // Factory for CloudServiceProviderController at key 1826, followed by nine invokers at
        // 1827 to 1835.
        _context.putValue("proxykey1826",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.CloudServiceProviderController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // createCloudServiceProvider at 1827.
        _context.putValue("proxykey1827",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudServiceProviderController$quarkusrestinvoker$createCloudServiceProvider_5ed372d7f472c1bec188fbf3001b01006714d54e"));
        // getCloudServiceProvider at 1828.
        _context.putValue("proxykey1828",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudServiceProviderController$quarkusrestinvoker$getCloudServiceProvider_69e8353c628a848ec247d96da6e893d4cbe34833"));
        // getCloudServiceProviderPassword at 1829.
        _context.putValue("proxykey1829",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudServiceProviderController$quarkusrestinvoker$getCloudServiceProviderPassword_0658ebe2995a71a09d4fadae827b303cc71906f3"));
        // getCloudServiceProviderStatistics at 1830.
        _context.putValue("proxykey1830",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudServiceProviderController$quarkusrestinvoker$getCloudServiceProviderStatistics_2ef152e0285ebd4a474f74f706ed4f82a34d0a6c"));
        // listCloudServiceProviders at 1831.
        _context.putValue("proxykey1831",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudServiceProviderController$quarkusrestinvoker$listCloudServiceProviders_24b981315d66bb0b1380ff582b425851d53dbab4"));
        // This controller's string carries the method name listRbacContextHypervisorManagers with
        // the same suffix as the entry at 1799. It is kept exactly as written.
        _context.putValue("proxykey1832",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudServiceProviderController$quarkusrestinvoker$listRbacContextHypervisorManagers_0216c8d680f67acf153fda70d40b14668075479b"));
        // deleteCloudServiceProvider at 1833.
        _context.putValue("proxykey1833",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudServiceProviderController$quarkusrestinvoker$deleteCloudServiceProvider_c7c7f4f0d34617778ebb0fa50ac174ed52410478"));
        // changeCloudServiceProviderPassword at 1834.
        _context.putValue("proxykey1834",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudServiceProviderController$quarkusrestinvoker$changeCloudServiceProviderPassword_8b998c81d9bc6e1fad3d92ded17114d3bdcd24b5"));
        // updateCloudServiceProvider at 1835.
        _context.putValue("proxykey1835",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudServiceProviderController$quarkusrestinvoker$updateCloudServiceProvider_e1eeb8fe86317a821406c6b1a5b48784fbf7e94e"));
        // Factory for TrustedCertificateChainController at key 1836, then five invokers.
        _context.putValue("proxykey1836",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.TrustedCertificateChainController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // createOrUpdateTrustedCertificateChain at 1837 covers both words in one name and one key.
        _context.putValue("proxykey1837",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.TrustedCertificateChainController$quarkusrestinvoker$createOrUpdateTrustedCertificateChain_1f5fcc75d51592190e01622d1a60455ff899139b"));
        // The method name here is just get, followed by its suffix, at key 1838.
        _context.putValue("proxykey1838",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.TrustedCertificateChainController$quarkusrestinvoker$get_b38c736884938a2a21b0f0c47165b1f6e38c7f96"));
        // getTrustedCertificateChain at 1839, a separate string from the plain get above.
        _context.putValue("proxykey1839",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.TrustedCertificateChainController$quarkusrestinvoker$getTrustedCertificateChain_5f0935a994d1817da967c883b9c376170f05286e"));
        // listTrustedCertificateChains at 1840.
        _context.putValue("proxykey1840",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.TrustedCertificateChainController$quarkusrestinvoker$listTrustedCertificateChains_1717ca5ea3080165c12ffa1855ce577e3ba521ba"));
        // deleteTrustedCertificateChain at 1841.
        _context.putValue("proxykey1841",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.TrustedCertificateChainController$quarkusrestinvoker$deleteTrustedCertificateChain_5e5578fbdbb56f46ea3c160b5c69bcbc7234961c"));
        // Factory for VmDiskController at key 1842, followed by six invokers at 1843 to 1848.
        _context.putValue("proxykey1842",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.VmDiskController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // createVmDisk at 1843.
        _context.putValue("proxykey1843",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.VmDiskController$quarkusrestinvoker$createVmDisk_5c65db196459dcc24bd161ae2dc2066323ad9263"));
        // getVmDisk at 1844; the plural getVmDisks comes next under its own key.
        _context.putValue("proxykey1844",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.VmDiskController$quarkusrestinvoker$getVmDisk_2f138f3342f6e2c4100540dcfccba6f22924850d"));
        // getVmDisks at 1845.
        _context.putValue("proxykey1845",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.VmDiskController$quarkusrestinvoker$getVmDisks_c1a8f81039c18513628fc34718a2082da71fa043"));
        // deleteVmDisk at 1846.
        _context.putValue("proxykey1846",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.VmDiskController$quarkusrestinvoker$deleteVmDisk_7b55a4238f1bc5190f189cf5f22ba4656a1ee4bc"));
        // updateVmDisk at 1847.
        _context.putValue("proxykey1847",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.VmDiskController$quarkusrestinvoker$updateVmDisk_b8b8ea47bdff9e346d79014dc7f0d73cc2a6050f"));
        // updateVmDiskSettings at 1848 is a separate name from updateVmDisk.
        _context.putValue("proxykey1848",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.VmDiskController$quarkusrestinvoker$updateVmDiskSettings_d32a440f4aac31272aa982430ffe37fd4935d978"));
        // Factory for CloudUserController at key 1849, then five invokers at 1850 to 1854.
        _context.putValue("proxykey1849",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.protectedentity.cloud.user.controller.CloudUserController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // assignUsersToPolicy at 1850.
        _context.putValue("proxykey1850",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.cloud.user.controller.CloudUserController$quarkusrestinvoker$assignUsersToPolicy_508c4ab02386ff9a96e0ac85a4b1df636af1d89f"));
        // getCloudUser at 1851.
        _context.putValue("proxykey1851",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.cloud.user.controller.CloudUserController$quarkusrestinvoker$getCloudUser_8a6026bbd4abe0988c6d3546fcb29a19933c6da3"));
        // listCloudUsers at 1852.
        _context.putValue("proxykey1852",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.cloud.user.controller.CloudUserController$quarkusrestinvoker$listCloudUsers_383b3b92dcdf5a6e17b399d0950291ef36600499"));
        // listCloudUsersForBackupCleanup at 1853.
        _context.putValue("proxykey1853",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.cloud.user.controller.CloudUserController$quarkusrestinvoker$listCloudUsersForBackupCleanup_946823b81aa42392bf5fbbacfafa21d40600463c"));
        // listRbacContextUsers at 1854.
        _context.putValue("proxykey1854",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.protectedentity.cloud.user.controller.CloudUserController$quarkusrestinvoker$listRbacContextUsers_21aed193143a91c3c9a9fe950973879bfd739b6a"));
        // Factory for LocalMetadataBackupDestinationController at key 1855, followed by two
        // invokers.
        _context.putValue("proxykey1855",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.backupdestination.metadata.controller.LocalMetadataBackupDestinationController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // getLocalMetadata at 1856.
        _context.putValue("proxykey1856",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.backupdestination.metadata.controller.LocalMetadataBackupDestinationController$quarkusrestinvoker$getLocalMetadata_9bc459a44304fd6b9e3bab4465c53203d9fd6263"));
        // updateLocalMetadata at 1857.
        _context.putValue("proxykey1857",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.backupdestination.metadata.controller.LocalMetadataBackupDestinationController$quarkusrestinvoker$updateLocalMetadata_bf3c0f4c11b7e5c2b768790f1bbf8166cd10515e"));
        // Factory for StorageBackupRuleController at key 1858. Its five invokers use the create,
        // get, list, delete, update order.
        _context.putValue("proxykey1858",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.policy.StorageBackupRuleController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // createStorageBackupRule at 1859.
        _context.putValue("proxykey1859",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageBackupRuleController$quarkusrestinvoker$createStorageBackupRule_0fe062cc0983e3b461a212c1c59d21672dc7ea79"));
        // getStorageBackupRule at 1860.
        _context.putValue("proxykey1860",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageBackupRuleController$quarkusrestinvoker$getStorageBackupRule_77dc73e5d285fe2bdab70df8b4d8c593ac037c9a"));
        // listStorageBackupRules at 1861.
        _context.putValue("proxykey1861",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageBackupRuleController$quarkusrestinvoker$listStorageBackupRules_2683e06349b888e9660a432d99e62793a5917c6a"));
        // deleteStorageBackupRule at 1862.
        _context.putValue("proxykey1862",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageBackupRuleController$quarkusrestinvoker$deleteStorageBackupRule_15e9b182ab372285c8bea024506a65ff1801d04d"));
        // updateStorageBackupRule at 1863.
        _context.putValue("proxykey1863",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.StorageBackupRuleController$quarkusrestinvoker$updateStorageBackupRule_a3061c2f01620a75b7e4e76314da219413e08537"));
        // Factory for AppUserRoleController at key 1864, followed by eleven invokers at 1865 to
        // 1875.
        _context.putValue("proxykey1864",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // The clone name here is cloneRule even though the controller deals in roles. The string
        // keeps it as written.
        _context.putValue("proxykey1865",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController$quarkusrestinvoker$cloneRule_273db58db2baa7cb12cec012bd4b7d9c6c743e79"));
        // createRole at 1866.
        _context.putValue("proxykey1866",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController$quarkusrestinvoker$createRole_5923fa55d219d6c7b20fa2971015b05b789faadd"));
        // getRole at 1867.
        _context.putValue("proxykey1867",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController$quarkusrestinvoker$getRole_43c10b196a1cd143c7cb02f682f6ac4986992ebc"));
        // listContexts at 1868.
        _context.putValue("proxykey1868",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController$quarkusrestinvoker$listContexts_7f8a9dbda2441f862c31011b8f647e731a457c85"));
        // listRoles at 1869.
        _context.putValue("proxykey1869",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController$quarkusrestinvoker$listRoles_31ab1b6b906b4721127ede6b092ff2ce39e68f4c"));
        // deleteRole at 1870.
        _context.putValue("proxykey1870",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController$quarkusrestinvoker$deleteRole_2bd5d7514b9b58da4f90901282e8d74ac45f3fcc"));
        // addContext at 1871; its counterpart removeContext is at 1873.
        _context.putValue("proxykey1871",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController$quarkusrestinvoker$addContext_22373577e519b89b530aba811939c8e691094d12"));
        // addPrivilege at 1872; its counterpart removePrivilege is at 1874.
        _context.putValue("proxykey1872",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController$quarkusrestinvoker$addPrivilege_7be63d254021ecb0bedca8963eae97c4ca28a251"));
        // removeContext at 1873.
        _context.putValue("proxykey1873",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController$quarkusrestinvoker$removeContext_d4b6789a1745e574f01043ba24505dcea5547156"));
        // removePrivilege at 1874.
        _context.putValue("proxykey1874",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController$quarkusrestinvoker$removePrivilege_a3b2a53cf243bf2cd538afa7c555da64456c0b27"));
        // updateRole at 1875 ends the AppUserRoleController group.
        _context.putValue("proxykey1875",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController$quarkusrestinvoker$updateRole_95855746308cef225aeefba9e42569cc6c1eeb09"));
        // Factory for MountedDiskController at key 1876, then two invokers.
        _context.putValue("proxykey1876",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.MountedDiskController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // getMountedDisk at 1877.
        _context.putValue("proxykey1877",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.MountedDiskController$quarkusrestinvoker$getMountedDisk_8cb50500881e2a5330f47d3f5aa80d64d360364d"));
        // listMountedDisks at 1878.
        _context.putValue("proxykey1878",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.MountedDiskController$quarkusrestinvoker$listMountedDisks_069f48d4b4402a1447b6f0c8d43baf0bc9e71564"));
        // Factory for FeatureToggleController at key 1879, followed by twelve invokers at 1880 to
        // 1891.
        _context.putValue("proxykey1879",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // getAccessHeader at 1880.
        _context.putValue("proxykey1880",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController$quarkusrestinvoker$getAccessHeader_70959791f99bd80269857972e76e44a05ec3f374"));
        // importFeatureToggles at 1881; the matching export name is at 1885.
        _context.putValue("proxykey1881",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController$quarkusrestinvoker$importFeatureToggles_bcefac39c28b28b6722d26221ecea912b5681229"));
        // resetAllFeatureToggleCurrentValues at 1882.
        _context.putValue("proxykey1882",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController$quarkusrestinvoker$resetAllFeatureToggleCurrentValues_f0e288d789233175c446363d797e0d36416084af"));
        // resetFeatureToggleCurrentValues at 1883, distinct from the All variant above.
        _context.putValue("proxykey1883",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController$quarkusrestinvoker$resetFeatureToggleCurrentValues_229535d5f350194a96409a05f94c35ed6ea591e9"));
        // synchronize at 1884.
        _context.putValue("proxykey1884",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController$quarkusrestinvoker$synchronize_daae7bb7b3774c82a906a30a01738a160df74b59"));
        // exportFeatureToggles at 1885.
        _context.putValue("proxykey1885",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController$quarkusrestinvoker$exportFeatureToggles_a40d2165c4c3768838581fa8abe77587dfdb5e65"));
        // getCurrentValue at 1886; updateCurrentValue closes the group at 1891.
        _context.putValue("proxykey1886",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController$quarkusrestinvoker$getCurrentValue_8b2eaef3f6d8869439e7ff6127c268c1bde4a192"));
        // isPasswordRequired at 1887.
        _context.putValue("proxykey1887",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController$quarkusrestinvoker$isPasswordRequired_5fd6c1d6a917ea2171cdf33fe4da72e46321fa25"));
        // listComponentsTypes at 1888, spelled as written.
        _context.putValue("proxykey1888",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController$quarkusrestinvoker$listComponentsTypes_61f2be8a92ed3472593e28c974ad5a9cf906df93"));
        // listCurrentFeatures at 1889.
        _context.putValue("proxykey1889",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController$quarkusrestinvoker$listCurrentFeatures_f96d97cee93c633c5d9a42343c581cb1430082d8"));
        // listFeatures at 1890.
        _context.putValue("proxykey1890",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController$quarkusrestinvoker$listFeatures_26a6e1e77b602cb49ddc052f1e09d563bd12cab8"));
        // updateCurrentValue at 1891.
        _context.putValue("proxykey1891",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController$quarkusrestinvoker$updateCurrentValue_0b47a230b0ac90121133d37af266f955bc000666"));
        // Factory for NetworkController at key 1892, then five invokers at 1893 to 1897.
        _context.putValue("proxykey1892",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.NetworkController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // getNetwork at 1893.
        _context.putValue("proxykey1893",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.NetworkController$quarkusrestinvoker$getNetwork_0ba7677797a301f69248e34359b524a5ffe0b5f9"));
        // listNetworks at 1894.
        _context.putValue("proxykey1894",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.NetworkController$quarkusrestinvoker$listNetworks_3bad1a21037692518c99cdbbd2f44dc8196e4b9d"));
        // listNetworksForRestore at 1895.
        _context.putValue("proxykey1895",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.NetworkController$quarkusrestinvoker$listNetworksForRestore_00318ddd30c1b0d5224af50b13e4b677f98f4c03"));
        // listSharedNetworks at 1896.
        _context.putValue("proxykey1896",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.NetworkController$quarkusrestinvoker$listSharedNetworks_99f535914991060286c9a01f8407ad967b848abb"));
        // deleteNetwork at 1897.
        _context.putValue("proxykey1897",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.NetworkController$quarkusrestinvoker$deleteNetwork_5d3a9de49862c1191fd045a219e5dca90d80e364"));
        // Factory for VmSnapshotMgmtPolicyController at key 1898, followed by ten invokers at 1899
        // to 1908.
        _context.putValue("proxykey1898",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // cloneVmSnapshotMgmtPolicy at 1899.
        _context.putValue("proxykey1899",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController$quarkusrestinvoker$cloneVmSnapshotMgmtPolicy_5307a4b29bc2380e264150f62ace89064b7f6a19"));
        // createVmSnapshotMgmtPolicy at 1900.
        _context.putValue("proxykey1900",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController$quarkusrestinvoker$createVmSnapshotMgmtPolicy_34bdc5c795ef6134d95df7ed83773ddd51cf4477"));
        // The fourth getAutoAssignmentPreview in this method, with a suffix of its own.
        _context.putValue("proxykey1901",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController$quarkusrestinvoker$getAutoAssignmentPreview_06dc632f05fe95a5a4eec6717b3bb7c0e678c1bb"));
        // getAutoAssignmentPreviewForExistingPolicy for this controller at 1902.
        _context.putValue("proxykey1902",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController$quarkusrestinvoker$getAutoAssignmentPreviewForExistingPolicy_fd0a5892c1a33b589ed5f54e144e476445d8880c"));
        // getVmSnapshotMgmtPolicy at 1903.
        _context.putValue("proxykey1903",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController$quarkusrestinvoker$getVmSnapshotMgmtPolicy_4752f18fb2588db0e409448412365fdcc8a100a6"));
        // listDetailedVmSnapshotMgmtPolicies at 1904.
        _context.putValue("proxykey1904",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController$quarkusrestinvoker$listDetailedVmSnapshotMgmtPolicies_c3a4d65366c809e2d96a9cb55eed0a4f6b3b36e4"));
        // listVmSnapshotMgmtPolicies at 1905.
        _context.putValue("proxykey1905",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController$quarkusrestinvoker$listVmSnapshotMgmtPolicies_5f93f9b71b75254a874cb38307a5b7e7dec04a9b"));
        // deleteVmSnapshotMgmtPolicy at 1906.
        _context.putValue("proxykey1906",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController$quarkusrestinvoker$deleteVmSnapshotMgmtPolicy_17694503e0860768b676e387de3907e9ce377080"));
        // getProjectHypervisorClusterScopeValidationForPolicy at 1907 comes after the delete name,
        // out of the usual get-then-list order. Order has no effect here because no key is read
        // back.
        _context.putValue("proxykey1907",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController$quarkusrestinvoker$getProjectHypervisorClusterScopeValidationForPolicy_e3789d2aa69580831599f989611397dfc52276e0"));
        // updateVmSnapshotMgmtPolicy at 1908.
        _context.putValue("proxykey1908",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController$quarkusrestinvoker$updateVmSnapshotMgmtPolicy_8dcd5fe418daa7f35f49def70daace122cd51fa7"));
        // Factory for OpenStackSnapshotController at key 1909. Its package path is long, but only
        // the full dotted name is passed, so it must be copied whole.
        _context.putValue("proxykey1909",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.virtualprovider.openstack.snapshotrequirement.snapshotrequirementcontroller.OpenStackSnapshotController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // getDiskRequirements at 1910.
        _context.putValue("proxykey1910",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.openstack.snapshotrequirement.snapshotrequirementcontroller.OpenStackSnapshotController$quarkusrestinvoker$getDiskRequirements_76768fd37fd54177d380c8678205f1af5124c5ab"));
        // isSnapshotRequired at 1911.
        _context.putValue("proxykey1911",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.virtualprovider.openstack.snapshotrequirement.snapshotrequirementcontroller.OpenStackSnapshotController$quarkusrestinvoker$isSnapshotRequired_0ccc97067d979202b529c791782bfe1c90785fe1"));
        // Factory for CloudDeviceRegistrationController at key 1912, then three invokers.
        _context.putValue("proxykey1912",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.CloudDeviceRegistrationController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // register at 1913.
        _context.putValue("proxykey1913",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudDeviceRegistrationController$quarkusrestinvoker$register_d7b6c6ae3209fa4053d6d8599e37859d029a5198"));
        // registerDeviceAndAppAuth at 1914, a separate name from register.
        _context.putValue("proxykey1914",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudDeviceRegistrationController$quarkusrestinvoker$registerDeviceAndAppAuth_3489e106c6cac6ffc389456c24f73920ce03166e"));
        // getDeviceCode at 1915.
        _context.putValue("proxykey1915",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.CloudDeviceRegistrationController$quarkusrestinvoker$getDeviceCode_d2da41a9100330b53955c89223a370743a3e6773"));
        // Factory for ConfigurationController at key 1916, with one invoker after it.
        _context.putValue("proxykey1916",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.ConfigurationController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // closeWizard at 1917 is ConfigurationController's only invoker here.
        _context.putValue("proxykey1917",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.ConfigurationController$quarkusrestinvoker$closeWizard_b0194b82c2b3f67c0fb05f191290eb2a3139be7b"));
        // Factory for WorkflowExecutionController at key 1918, followed by eight invokers at 1919
        // to 1926.
        _context.putValue("proxykey1918",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // cancelMultipleWorkflowExecutions at 1919.
        _context.putValue("proxykey1919",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController$quarkusrestinvoker$cancelMultipleWorkflowExecutions_6cb20d2481f9f88d1bac3cfabe57c1954dc94ccd"));
        // cancelWorkflowExecution at 1920.
        _context.putValue("proxykey1920",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController$quarkusrestinvoker$cancelWorkflowExecution_d440fa3065ea25e929501dd5f12d8c5804b6fab0"));
        // The method name is the bare update at 1921, separate from updateState below.
        _context.putValue("proxykey1921",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController$quarkusrestinvoker$update_8b40607cefdfe405c851f9f9a805cefbc2201ccd"));
        // updateState at 1922.
        _context.putValue("proxykey1922",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController$quarkusrestinvoker$updateState_f0362215eaeb28137504c35ffc805484d3099ea6"));
        // getStats at 1923.
        _context.putValue("proxykey1923",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController$quarkusrestinvoker$getStats_f73687d1c96aac1662b08bb011920acabd5918f7"));
        // getWorkflowExecution at 1924.
        _context.putValue("proxykey1924",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController$quarkusrestinvoker$getWorkflowExecution_cd75b2ad7fe4f567f583e07bf544585c09ea5bc8"));
        // listWorkflowExecutions at 1925.
        _context.putValue("proxykey1925",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController$quarkusrestinvoker$listWorkflowExecutions_05e5b46b4b23d05b0ee6a373e61dc1d0a9d4a07d"));
        // deleteWorkflowExecution at 1926.
        _context.putValue("proxykey1926",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController$quarkusrestinvoker$deleteWorkflowExecution_53a239777aeb8fa200fbd90761642b86babe210f"));
        // Factory for OSProtectedEntityController at key 1927, the last of the 36 factory calls in
        // this method.
        _context.putValue("proxykey1927",
                ((ResteasyReactiveCommonRecorder) ((ResteasyReactiveRecorder) _p[0]))
                        .factory("eu.jaldato.pelnovo.api.controller.OSProtectedEntityController",
                                ((BeanContainer) _context.getValue("proxykey711"))));
        // getProtectedEntity at 1928.
        _context.putValue("proxykey1928",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.OSProtectedEntityController$quarkusrestinvoker$getProtectedEntity_0d01540c22d47560aed46fceb70f282ae4893523"));
        // getStorageUsage at 1929.
        _context.putValue("proxykey1929",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.OSProtectedEntityController$quarkusrestinvoker$getStorageUsage_86e1aa67ba5bacd5b086dba6d3545a50ca7cead7"));
        // Last put of the method, key proxykey1930. By key = 1635 + n it is the 295th entry.
        _context.putValue("proxykey1930",
                ((ResteasyReactiveRecorder) _p[0]).invoker(
                        "eu.jaldato.pelnovo.api.controller.OSProtectedEntityController$quarkusrestinvoker$listProtectedEntity_9577593836258f31eeaa8e18a315d97fb4219b46"));
    }

    /**
     * deploy_3 reads only index 0, so one slot is enough. Each call returns a new array whose slot
     * starts as null. That slot must be set to the recorder before the array reaches deploy_3;
     * otherwise the null cast succeeds and the first invoker call throws NullPointerException
     * before any key is written.
     */
    public Object[] $quarkus$createArray() {
        return new Object[1];
    }
}
