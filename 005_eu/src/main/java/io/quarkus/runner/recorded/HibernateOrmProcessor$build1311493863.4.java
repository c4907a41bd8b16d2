/*
 * Fills a map from entity class names to proxy class details, hands that map to a
 * PreGeneratedProxies object, builds a HibernateOrmRecorder around that object, and records a
 * sorted set of entity class names. All input and output goes through the shared results array.
 * Slots 0, 2 and 3 are read and must already hold a Map, a ProxyClassDetailsHolder and a
 * PreGeneratedProxies, while slots 4 and 5 are written at the end with the name set and the
 * recorder. The steps run in a fixed order: first the map entries, then setProxies, then the
 * recorder is built and initialised, and only then are the set and recorder stored.
 */
package io.quarkus.runner.recorded;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Declares no fields, so deploy_3 keeps no state between calls; everything it reads or produces
 * lives in the results array it is given, and its effect depends entirely on what that array holds
 * when it is called.
 */
public class HibernateOrmProcessor$build1311493863 implements StartupTask {

    
    /**
     * Treats results as positional slots, each with a fixed meaning here: 0 is the entity-to-proxy
     * Map, 2 is a holder already supplied for the first entry, 3 is the PreGeneratedProxies
     * target, and 4 and 5 receive the outputs. The array needs at least six elements, or the final
     * writes throw ArrayIndexOutOfBoundsException after all the other work has already run.
     */
    public void deploy_3(StartupContext context, Object[] results) {
        // Unlike every later holder, this one is not created here but taken from slot 2, so the
        // same object that sits in that slot becomes the OriginEntity entry in the map. A null in
        // slot 2 fails with NullPointerException at the next call, and a value of another type
        // fails with ClassCastException on this line.
        final PreGeneratedProxies.ProxyClassDetailsHolder holder = (io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder) results[2];
        // Each holder records a proxy class name formed from the entity's fully qualified name
        // plus the suffix $HibernateProxy, and the map key that follows is that same name without
        // the suffix. For example, the key ...kernel.originentity.OriginEntity maps to a holder
        // naming ...kernel.originentity.OriginEntity$HibernateProxy.
        holder.setClassName("eu.jaldato.pelnovo.api.kernel.originentity.OriginEntity$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.kernel.originentity.OriginEntity", holder);
        // From here on, each entity gets a freshly constructed holder, so no two map values share
        // one object. If one holder were reused for two keys, a later setClassName would change
        // both entries at once.
        final PreGeneratedProxies.ProxyClassDetailsHolder holder1 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // The raw Map cast checks neither keys nor values. Map.put replaces any earlier value
        // under an equal key, so if two entries ever shared a class name, only the holder written
        // later would remain.
        holder1.setClassName("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity", holder1);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder2 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder2.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode", holder2);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder3 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // The key string and the setClassName argument must stay in step. If one is renamed
        // without the other, the key no longer matches the prefix of the proxy name it points to.
        holder3.setClassName("eu.jaldato.pelnovo.api.entity.TapeDrive$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.TapeDrive", holder3);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder4 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder4.setClassName("eu.jaldato.pelnovo.api.entity.tasks.StoreTask$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.tasks.StoreTask", holder4);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder5 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder5.setClassName("eu.jaldato.pelnovo.api.entity.BackupFileLocation$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.BackupFileLocation", holder5);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder6 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder6.setClassName("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup", holder6);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder7 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // Keys are full names including the package, so two entities with the same simple name in
        // different packages would still get distinct entries instead of overwriting each other.
        holder7.setClassName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite", holder7);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder8 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder8.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.NutanixSettings$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.NutanixSettings", holder8);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder9 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder9.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy", holder9);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder10 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // GeneralSettings gets a proxy entry here but is not among the names added to the set
        // further down. The map and the set are filled independently, and neither is derived from
        // the other.
        holder10.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.GeneralSettings$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.nodeconfig.GeneralSettings", holder10);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder11 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder11.setClassName("eu.jaldato.pelnovo.api.entity.DataTransferRate$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.DataTransferRate", holder11);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder12 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder12.setClassName("eu.jaldato.pelnovo.api.entity.MountedFile$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.MountedFile", holder12);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder13 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // Every entry follows the same three steps: create a holder, set its class name, then put
        // it under the entity name. The put must come after setClassName only in the sense that
        // the holder is complete when first stored; the map keeps the reference, not a snapshot of
        // the name.
        holder13.setClassName("eu.jaldato.pelnovo.api.entity.command.Command$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.command.Command", holder13);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder14 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder14.setClassName("eu.jaldato.pelnovo.api.entity.network.Subnet$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.network.Subnet", holder14);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder15 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // Package depth varies between entries, from a flat ...entity.X to deeply nested
        // ...core.model.X. The code treats every name as an opaque string and never splits or
        // checks it, so a typo surfaces only wherever the map is later looked up.
        holder15.setClassName("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity", holder15);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder16 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder16.setClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination", holder16);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder17 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // StorageWorkflowContext is another name mapped to a proxy that is absent from the set
        // built later. Membership in one collection says nothing about membership in the other.
        holder17.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.StorageWorkflowContext$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.StorageWorkflowContext", holder17);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder18 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // This key ends in Id, which makes it a different string from AllocatedResourceNode, the
        // name that appears in the set. Matching is by exact string, so similar names never merge.
        holder18.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResourceNodeId$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.AllocatedResourceNodeId", holder18);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder19 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder19.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination", holder19);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder20 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder20.setClassName("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain", holder20);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder21 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder21.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.RemoteWindowsSettings$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.nodeconfig.RemoteWindowsSettings", holder21);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder22 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder22.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.PureSettings", holder22);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder23 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder23.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhvSettings$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.RhvSettings", holder23);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder24 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder24.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedWarning$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.ArchivedWarning", holder24);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder25 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // AppUserGroup is also added to the name set later. Removing an entity from this map
        // therefore leaves it in the set, so each collection has to be edited on its own.
        holder25.setClassName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup", holder25);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder26 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder26.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination", holder26);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder27 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder27.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings", holder27);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder28 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        holder28.setClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment", holder28);
        final PreGeneratedProxies.ProxyClassDetailsHolder holder29 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        // This is the thirtieth and last entry: slot 2 supplied one holder and holder1 through
        // holder29 were created here. Right after it, the map from slot 0 is passed to setProxies
        // on the slot 3 object, and all thirty puts finish before that call, so the map is
        // complete when it is handed over.
        holder29.setClassName("eu.jaldato.pelnovo.api.entity.MountedDisk$HibernateProxy");
        ((java.util.Map) results[0]).put("eu.jaldato.pelnovo.api.entity.MountedDisk", holder29);
        ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies) results[3]).setProxies(((java.util.Map) results[0]));
        // A new, empty RuntimeValue is created and given to the recorder. Nothing in this method
        // sets a value on it.
        final io.quarkus.runtime.RuntimeValue value = new io.quarkus.runtime.RuntimeValue();
        // The recorder is built after setProxies, so the PreGeneratedProxies object it receives
        // already has the map assigned. Moving this line above the setProxies call would hand over
        // that object before its proxies are set.
        final HibernateOrmRecorder recorder = new HibernateOrmRecorder(value, ((io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies) results[3]));
        // Initialisation is invoked once with true, before the name set is built and before the
        // recorder is stored in slot 5. Anything that reads slot 5 afterwards therefore gets a
        // recorder on which this call has already been made.
        recorder.callHibernateFeatureInit(true);
        // TreeSet orders strings by natural String order and drops duplicates, so the stored order
        // does not depend on the order of the add calls below. For example,
        // ...access.appuser.AppUser comes before ...access.rbac.appusergroup.AppUserGroup because,
        // after the shared prefix, 'a' sorts before 'r'.
        final java.util.TreeSet set = new java.util.TreeSet();
        // The set receives 176 class names, one per add call. Unlike the map, these are plain
        // entity names with no proxy suffix, and no holder or other object is attached to them.
        set.add("eu.jaldato.pelnovo.api.access.appuser.AppUser");
        set.add("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup");
        set.add("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole");
        set.add("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext");
        set.add("eu.jaldato.pelnovo.api.backup.core.model.Backup");
        set.add("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity");
        set.add("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity");
        set.add("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup");
        set.add("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity");
        set.add("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination");
        set.add("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination");
        set.add("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.AllocatedResource");
        // Names that share a prefix remain separate elements, because the set compares whole
        // strings. For example, ...entity.AllocatedResource sorts before
        // ...entity.AllocatedResourceNode since a string that is a prefix of another counts as
        // smaller.
        set.add("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode");
        set.add("eu.jaldato.pelnovo.api.entity.AppUserSettings");
        set.add("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile");
        set.add("eu.jaldato.pelnovo.api.entity.ArchivedTask");
        set.add("eu.jaldato.pelnovo.api.entity.ArchivedWarning");
        set.add("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp");
        set.add("eu.jaldato.pelnovo.api.entity.AutoAssignTag");
        set.add("eu.jaldato.pelnovo.api.entity.BackupFile");
        set.add("eu.jaldato.pelnovo.api.entity.BackupFileLocation");
        set.add("eu.jaldato.pelnovo.api.entity.CertificateSourceHost");
        set.add("eu.jaldato.pelnovo.api.entity.DataCenter");
        set.add("eu.jaldato.pelnovo.api.entity.DataTransferRate");
        set.add("eu.jaldato.pelnovo.api.entity.FileSystem");
        set.add("eu.jaldato.pelnovo.api.entity.HypervisorCluster");
        set.add("eu.jaldato.pelnovo.api.entity.HypervisorManager");
        set.add("eu.jaldato.pelnovo.api.entity.HypervisorStorage");
        set.add("eu.jaldato.pelnovo.api.entity.MountedDisk");
        set.add("eu.jaldato.pelnovo.api.entity.MountedFile");
        set.add("eu.jaldato.pelnovo.api.entity.MountedFileSystem");
        set.add("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork");
        set.add("eu.jaldato.pelnovo.api.entity.RestoredFile");
        set.add("eu.jaldato.pelnovo.api.entity.RestoredNetwork");
        set.add("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest");
        set.add("eu.jaldato.pelnovo.api.entity.StorageProvider");
        set.add("eu.jaldato.pelnovo.api.entity.StorageVolume");
        set.add("eu.jaldato.pelnovo.api.entity.SyncFile");
        set.add("eu.jaldato.pelnovo.api.entity.Tape");
        set.add("eu.jaldato.pelnovo.api.entity.TapeChunk");
        set.add("eu.jaldato.pelnovo.api.entity.TapeDrive");
        set.add("eu.jaldato.pelnovo.api.entity.TapeLibrary");
        set.add("eu.jaldato.pelnovo.api.entity.TapeLocation");
        set.add("eu.jaldato.pelnovo.api.entity.TapeLock");
        set.add("eu.jaldato.pelnovo.api.entity.TapeManager");
        set.add("eu.jaldato.pelnovo.api.entity.Task");
        set.add("eu.jaldato.pelnovo.api.entity.TaskFiles");
        set.add("eu.jaldato.pelnovo.api.entity.TrustedCertificate");
        set.add("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain");
        set.add("eu.jaldato.pelnovo.api.entity.VmDisk");
        set.add("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot");
        set.add("eu.jaldato.pelnovo.api.entity.VmFlavor");
        set.add("eu.jaldato.pelnovo.api.entity.VmTag");
        set.add("eu.jaldato.pelnovo.api.entity.Warning");
        set.add("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination");
        // The base name ...backupdestination.BackupDestination is added as its own element beside
        // each destination type. The set records only names and keeps no link between a base type
        // and its variants.
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation");
        set.add("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination");
        set.add("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider");
        set.add("eu.jaldato.pelnovo.api.entity.command.Command");
        set.add("eu.jaldato.pelnovo.api.entity.credential.Credential");
        set.add("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings");
        set.add("eu.jaldato.pelnovo.api.entity.license.LicenseAgreement");
        set.add("eu.jaldato.pelnovo.api.entity.license.LicenseHistory");
        set.add("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription");
        set.add("eu.jaldato.pelnovo.api.entity.network.Network");
        set.add("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard");
        set.add("eu.jaldato.pelnovo.api.entity.network.Subnet");
        set.add("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig");
        set.add("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings");
        set.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition");
        set.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition");
        set.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction");
        set.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition");
        set.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy");
        set.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient");
        set.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition");
        set.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition");
        set.add("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition");
        set.add("eu.jaldato.pelnovo.api.entity.os.OSAgent");
        set.add("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy");
        set.add("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule");
        set.add("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings");
        set.add("eu.jaldato.pelnovo.api.entity.policy.BackupRule");
        set.add("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy");
        set.add("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule");
        set.add("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy");
        set.add("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule");
        set.add("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange");
        set.add("eu.jaldato.pelnovo.api.entity.policy.Policy");
        set.add("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy");
        set.add("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule");
        set.add("eu.jaldato.pelnovo.api.entity.policy.Rule");
        set.add("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy");
        set.add("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule");
        set.add("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy");
        set.add("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule");
        set.add("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy");
        set.add("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule");
        set.add("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy");
        set.add("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule");
        set.add("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy");
        set.add("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule");
        set.add("eu.jaldato.pelnovo.api.entity.protectedentity.Application");
        set.add("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup");
        // Adding a name that is already present leaves the set unchanged and simply returns false,
        // so repeating an entity here would neither fail nor change the size.
        set.add("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity");
        set.add("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize");
        set.add("eu.jaldato.pelnovo.api.entity.protectedentity.Storage");
        set.add("eu.jaldato.pelnovo.api.entity.quota.Quota");
        set.add("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob");
        set.add("eu.jaldato.pelnovo.api.entity.schedule.Schedule");
        set.add("eu.jaldato.pelnovo.api.entity.session.RequesterSession");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.ExportTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.ImportTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.MountTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.StoreTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask");
        set.add("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask");
        // FeatureToggleEntity is one of the names present both here and as a proxy map key
        // earlier. The two lists overlap without either containing the other.
        set.add("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity");
        set.add("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings");
        // Only the integrity counter entity from the kernel packages is in this set. The
        // OriginEntity that received the slot 2 holder is missing here, which shows that an entry
        // in the proxy map does not imply a name in this set.
        set.add("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity");
        set.add("eu.jaldato.pelnovo.api.node.model.Node");
        set.add("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification");
        set.add("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig");
        set.add("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable");
        set.add("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam");
        set.add("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite");
        set.add("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser");
        set.add("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment");
        set.add("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot");
        set.add("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool");
        set.add("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine");
        set.add("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList");
        set.add("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob");
        set.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig");
        set.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor");
        set.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent");
        // LockemNode is both mapped to a proxy earlier and listed here. Its neighbours from the
        // same package are listed here only, so changing an entity's proxy status does not touch
        // these lines.
        set.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode");
        set.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation");
        // After this last add, the set is written to slot 4 and the recorder to slot 5. Both
        // writes come after all other work, so a failure anywhere earlier, such as a bad cast on
        // slot 0, 2 or 3, leaves those two slots as they were.
        set.add("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource");
        (results[4]) = set;
        (results[5]) = recorder;
    }

}
