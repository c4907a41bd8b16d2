/*
 * Fills a map supplied by the caller, pairing entity class names with holders that name their
 * proxy classes. The single method, deploy_1, reads args[0] as a Map<String,
 * PreGeneratedProxies.ProxyClassDetailsHolder> and args[1] as one ready-made holder. It stores
 * that holder under the first key, then builds 75 more holders in a fixed order. Each of those
 * holders gets a class name equal to its key plus "$HibernateProxy" and goes into the same map.
 * The map is the only shared state and nothing is returned, so the caller sees the result only
 * through the map it passed in. The body has no branches or lookups, so every call makes the same
 * 76 put calls in the same order.
 */
package io.quarkus.runner.recorded;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import java.util.Map;

/**
 * An instance has no fields, so it carries no state between calls, and everything deploy_1 touches
 * arrives through its args array.
 */
public class HibernateOrmProcessor$build1311493863 implements StartupTask {

    /**
     * Preconditions: args needs at least two elements, args[0] must be a Map that accepts new
     * entries, and args[1] must be a ProxyClassDetailsHolder or null. A shorter array throws
     * ArrayIndexOutOfBoundsException, a wrongly typed element throws ClassCastException, and a
     * null args[0] throws NullPointerException, each before any entry is written. The cast to the
     * generic Map type is unchecked, so a map declared with another value type is not caught here.
     * The mismatch shows up only when some reader later casts one of its values.
     */
    public void deploy_1(StartupContext startupContext, Object[] args) {
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy", ((PreGeneratedProxies.ProxyClassDetailsHolder) args[1]));
        // From here on, each entry takes the same three steps: create a fresh holder, set its
        // class name, then put it under its key in args[0]. Each holder is a separate object, so
        // settings on one entry's holder never reach another entry. This code keeps no reference
        // to any holder apart from the one it hands to the map.
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails0 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Class name rule: the key plus "$HibernateProxy". For example, key
        // "eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination" gives
        // "eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination$HibernateProxy".
        // The "$" is the separator the JVM uses in binary names of nested classes. Only the class
        // name is set on the holder, so its other properties keep whatever defaults
        // ProxyClassDetailsHolder gives them.
        ProxyClassDetails0.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination", ProxyClassDetails0);
        // Keys are fully qualified names with dots between package parts, and lookups match the
        // whole string. A lookup using only the simple name "BackupSecurityGroupId" finds nothing
        // for this entry.
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails1 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // This key sits deep in a model package rather than an entity package. The suffix is
        // appended to the full name no matter how many package levels it has.
        ProxyClassDetails1.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroupId$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroupId", ProxyClassDetails1);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails2 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Worked example: a key ending in ".protectedentity.Storage" gets a class name ending in
        // ".protectedentity.Storage$HibernateProxy". Only the end of the string changes, and the
        // package part is copied over unchanged.
        ProxyClassDetails2.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.Storage$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.protectedentity.Storage", ProxyClassDetails2);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails3 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Matching is case-sensitive. "OpenstackExportSettings" here and "OpenStackSettings" in
        // the next entry differ in one letter's case and in their packages, so they are two
        // separate keys with two separate holders.
        ProxyClassDetails3.setClassName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings", ProxyClassDetails3);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails4 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails4.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OpenStackSettings$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OpenStackSettings", ProxyClassDetails4);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails5 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The key and the class name are two independent string literals. Renaming the key class
        // means editing both strings; if only one is changed, the rule "class name equals key plus
        // $HibernateProxy" no longer holds for that entry.
        ProxyClassDetails5.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.CitrixSettings$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.CitrixSettings", ProxyClassDetails5);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails6 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails6.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize", ProxyClassDetails6);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails7 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Like all keys here, this one is a plain string. Writing it does not load or check the
        // class it names, so a misspelt key is stored just as readily as a correct one.
        ProxyClassDetails7.setClassName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine", ProxyClassDetails7);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails8 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails8.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask", ProxyClassDetails8);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails9 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // This key sits directly in the entity package with no subpackage, while most neighbours
        // sit one level deeper. Placement makes no difference, because the code treats every key
        // alike.
        ProxyClassDetails9.setClassName("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode", ProxyClassDetails9);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails10 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Long names need no special handling. The whole key is copied into the class name and the
        // suffix is added at the end, with nothing shortened.
        ProxyClassDetails10.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedVirtualEnvironmentWorkflowContext$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedVirtualEnvironmentWorkflowContext", ProxyClassDetails10);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails11 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails11.setClassName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination", ProxyClassDetails11);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails12 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Digits inside a simple name, as in "NetBackupV2BackupDestination", are kept as written.
        // The class name is "NetBackupV2BackupDestination$HibernateProxy" in the same package.
        ProxyClassDetails12.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination", ProxyClassDetails12);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails13 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The puts are not atomic as a group. If one throws, for example
        // UnsupportedOperationException from a map that refuses changes, the entries already
        // written stay in the map and the later ones are never added. The exception passes
        // straight to the caller.
        ProxyClassDetails13.setClassName("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot", ProxyClassDetails13);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails14 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails14.setClassName("eu.jaldato.pelnovo.api.globalsettings.core.model.UiSettings$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.globalsettings.core.model.UiSettings", ProxyClassDetails14);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails15 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The numbers in the local variable names appear in no string and in no key. Reordering
        // these blocks leaves the map's contents the same, unless two blocks share a key, in which
        // case the later one wins.
        ProxyClassDetails15.setClassName("eu.jaldato.pelnovo.api.entity.TrustedCertificate$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.TrustedCertificate", ProxyClassDetails15);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails16 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails16.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemScan", ProxyClassDetails16);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails17 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails17.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.CloudAgentSettings$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.nodeconfig.CloudAgentSettings", ProxyClassDetails17);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails18 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The simple name "Project" says nothing of its package, so the key must hold the full
        // package path. Two classes with the same simple name in different packages would be two
        // different keys.
        ProxyClassDetails18.setClassName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project", ProxyClassDetails18);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails19 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails19.setClassName("eu.jaldato.pelnovo.api.entity.MountedFileSystem$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.MountedFileSystem", ProxyClassDetails19);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails20 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Nothing checks what kind of class a key names. This converter-named key gets a holder
        // and a suffixed class name exactly as the entity-named keys do.
        ProxyClassDetails20.setClassName("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataConverter$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataConverter", ProxyClassDetails20);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails21 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails21.setClassName("eu.jaldato.pelnovo.api.entity.VmFlavor$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.VmFlavor", ProxyClassDetails21);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails22 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails22.setClassName("eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.storageprovidersettings.CephSettings", ProxyClassDetails22);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails23 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails23.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.nodeconfig.ThreadsSettings", ProxyClassDetails23);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails24 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Counting puts: args[1] is written first and holders 0 to 23 come next, which makes 25
        // puts. This TapeLock entry, holder 24, is therefore the 26th value written into the map
        // during one call.
        ProxyClassDetails24.setClassName("eu.jaldato.pelnovo.api.entity.TapeLock$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.TapeLock", ProxyClassDetails24);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails25 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails25.setClassName("eu.jaldato.pelnovo.api.entity.StorageVolume$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.StorageVolume", ProxyClassDetails25);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails26 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails26.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction", ProxyClassDetails26);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails27 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails27.setClassName("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider", ProxyClassDetails27);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails28 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails28.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedOSWorkflowContext$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.archived.ArchivedOSWorkflowContext", ProxyClassDetails28);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails29 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails29.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask", ProxyClassDetails29);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails30 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails30.setClassName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor", ProxyClassDetails30);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails31 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // "Policy" shares its ending with "VmSnapshotMgmtPolicy", "StorageSnapshotMgmtPolicy" and
        // "RecoveryPlanPolicy" in the same package. Keys match only as whole strings, so a shared
        // ending never merges or shadows these entries.
        ProxyClassDetails31.setClassName("eu.jaldato.pelnovo.api.entity.policy.Policy$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.policy.Policy", ProxyClassDetails31);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails32 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // "VmBackupRule" here and "BackupRule" further down are separate keys in the same package.
        // Each gets its own holder, and the suffix goes onto the exact simple name, for example
        // "VmBackupRule$HibernateProxy".
        ProxyClassDetails32.setClassName("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule", ProxyClassDetails32);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails33 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails33.setClassName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CommonEnvironmentWorkflowContext$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.CommonEnvironmentWorkflowContext", ProxyClassDetails33);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails34 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // "ScheduleInterval" and the later "Schedule" in the same package are distinct strings.
        // One being a prefix of the other has no effect on map lookups.
        ProxyClassDetails34.setClassName("eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.schedule.ScheduleInterval", ProxyClassDetails34);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails35 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // "ImportTask" here and "ImportTapeTask" further down sit in the same tasks package but
        // differ in spelling, so each has its own entry.
        ProxyClassDetails35.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ImportTask$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.tasks.ImportTask", ProxyClassDetails35);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails36 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails36.setClassName("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtPolicy", ProxyClassDetails36);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails37 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails37.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor", ProxyClassDetails37);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails38 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Adding an entry means copying the three-step block with a new local variable name.
        // Reusing a name already declared in this method is a compile error, because Java does not
        // allow redeclaring a local variable in the same scope.
        ProxyClassDetails38.setClassName("eu.jaldato.pelnovo.api.entity.quota.Quota$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.quota.Quota", ProxyClassDetails38);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails39 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails39.setClassName("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask", ProxyClassDetails39);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails40 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails40.setClassName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent", ProxyClassDetails40);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails41 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails41.setClassName("eu.jaldato.pelnovo.api.entity.TapeChunk$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.TapeChunk", ProxyClassDetails41);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails42 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails42.setClassName("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup", ProxyClassDetails42);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails43 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // In "AmazonS3BackupDestination", the suffix follows the full simple name. The class name
        // ends ".AmazonS3BackupDestination$HibernateProxy", and the "$" is the only separator
        // added.
        ProxyClassDetails43.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination", ProxyClassDetails43);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails44 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails44.setClassName("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings", ProxyClassDetails44);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails45 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails45.setClassName("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy", ProxyClassDetails45);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails46 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails46.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.AzureBackupDestination", ProxyClassDetails46);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails47 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails47.setClassName("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription", ProxyClassDetails47);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails48 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The value returned by each put is ignored. If the caller's map already mapped this key,
        // the earlier holder is replaced silently, and nothing here reports the overwrite.
        ProxyClassDetails48.setClassName("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.report.mailinglist.core.MailingList", ProxyClassDetails48);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails49 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails49.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition", ProxyClassDetails49);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails50 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails50.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OadpSettings$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.OadpSettings", ProxyClassDetails50);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails51 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails51.setClassName("eu.jaldato.pelnovo.api.entity.CertificateSourceHost$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.CertificateSourceHost", ProxyClassDetails51);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails52 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails52.setClassName("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation", ProxyClassDetails52);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails53 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails53.setClassName("eu.jaldato.pelnovo.api.entity.policy.BackupRule$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.policy.BackupRule", ProxyClassDetails53);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails54 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Keys are not limited to entity packages. This one comes from a dto package and is
        // handled in exactly the same three steps.
        ProxyClassDetails54.setClassName("eu.jaldato.pelnovo.api.dto.workflowexecution.details.StorageWorkflowContextDetails$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.dto.workflowexecution.details.StorageWorkflowContextDetails", ProxyClassDetails54);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails55 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails55.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmAzureSettings$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.HvmAzureSettings", ProxyClassDetails55);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails56 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails56.setClassName("eu.jaldato.pelnovo.api.entity.TapeManager$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.TapeManager", ProxyClassDetails56);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails57 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The key and the class name differ only by the trailing "$HibernateProxy". Comparing the
        // two literals character by character up to that point is a quick way to check this block
        // after an edit.
        ProxyClassDetails57.setClassName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationMessageParametersConverter$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationMessageParametersConverter", ProxyClassDetails57);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails58 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // "ArchivedBackupFile" here and "BackupFile" further down are different keys. Because
        // matching uses the whole string, the shorter name being contained in the longer one does
        // not matter.
        ProxyClassDetails58.setClassName("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile", ProxyClassDetails58);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails59 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails59.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask", ProxyClassDetails59);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails60 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails60.setClassName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask", ProxyClassDetails60);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails61 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // With a LinkedHashMap, iteration follows the order of these puts; with a HashMap,
        // iteration order is unrelated to it. The code itself never reads the map, so it relies on
        // no particular order.
        ProxyClassDetails61.setClassName("eu.jaldato.pelnovo.api.entity.hypervisorsettings.ProxmoxSettings$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.hypervisorsettings.ProxmoxSettings", ProxyClassDetails61);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails62 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails62.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination", ProxyClassDetails62);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails63 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails63.setClassName("eu.jaldato.pelnovo.api.entity.BackupFile$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.BackupFile", ProxyClassDetails63);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails64 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // "Schedule" is a prefix of "ScheduleInterval", which was added earlier. Since keys are
        // compared as whole strings, adding this entry leaves that one untouched.
        ProxyClassDetails64.setClassName("eu.jaldato.pelnovo.api.entity.schedule.Schedule$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.schedule.Schedule", ProxyClassDetails64);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails65 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails65.setClassName("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask", ProxyClassDetails65);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails66 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails66.setClassName("eu.jaldato.pelnovo.api.entity.TaskFiles$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.TaskFiles", ProxyClassDetails66);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails67 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Each holder is put in right after its name is set, so the map never receives a holder
        // from this sequence without a class name. That holds only if nothing else reads the map
        // while the method runs.
        ProxyClassDetails67.setClassName("eu.jaldato.pelnovo.api.entity.RestoredFile$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.RestoredFile", ProxyClassDetails67);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails68 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails68.setClassName("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VmwareSettings$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.hypervisormanagersettings.VmwareSettings", ProxyClassDetails68);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails69 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails69.setClassName("eu.jaldato.pelnovo.api.entity.HypervisorStorage$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.HypervisorStorage", ProxyClassDetails69);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails70 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The entries for the backup destination package are spread through the list rather than
        // grouped. Position in the sequence carries no meaning for lookups by key.
        ProxyClassDetails70.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination", ProxyClassDetails70);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails71 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails71.setClassName("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition", ProxyClassDetails71);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails72 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        ProxyClassDetails72.setClassName("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.nodeconfig.NodeConfig", ProxyClassDetails72);
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails73 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // The class name is built by appending to the exact key text, so any change to this key's
        // spelling must be repeated in the class name above.
        ProxyClassDetails73.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination", ProxyClassDetails73);
        // This is holder 74, the last one made here. Holders 0 to 74 make 75 new holders in total;
        // with the holder from args[1], the map receives 76 values.
        PreGeneratedProxies.ProxyClassDetailsHolder ProxyClassDetails74 = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // Worked example: a map that starts with 10 entries ends with 86, provided all 76 keys are
        // new to it and differ from each other. Each key that already existed or repeats leaves
        // the size one lower, because put replaces instead of adding. The method returns right
        // after this put.
        ProxyClassDetails74.setClassName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestinationInitInfo$HibernateProxy");
        ((Map<String, PreGeneratedProxies.ProxyClassDetailsHolder>) args[0]).put("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestinationInitInfo", ProxyClassDetails74);
    }
}
