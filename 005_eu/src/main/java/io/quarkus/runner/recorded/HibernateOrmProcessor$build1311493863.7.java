/*
 * Fills a shared set with descriptors of 60 entity classes and leaves one more descriptor object
 * in the next slot of the same array. The method reads the set from slot 11 of the holder array
 * and keeps it in one local variable. It then repeats one pattern: create a descriptor, set its
 * category to MODEL, set a fully qualified class name, and add it to that set. Class names go in
 * only as strings: nothing here loads a class or checks that it exists. After the last add, it
 * writes a new descriptor to slot 12. Any code that reads those two slots should run after this
 * method.
 */
package io.quarkus.runner.recorded;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import java.util.Set;

import org.hibernate.boot.archive.scan.spi.ClassDescriptor;

// Adds model class descriptors to the set held in the shared object array,
// then stores a new empty descriptor in the array.
public class HibernateOrmProcessor$build1311493863 implements StartupTask {

    /**
     * Preconditions: holder must have at least 13 slots, and holder[11] must hold a non-null Set.
     * The method never reads startupContext. Nothing is returned: every effect lands in the holder
     * array or in the set it references. If holder has exactly 12 slots, all 60 adds happen first,
     * and then the write to slot 12 throws ArrayIndexOutOfBoundsException, so the set stays
     * changed even though the call fails.
     */
    public void deploy_6(StartupContext startupContext,
                         Object[] holder) {
        // The first descriptor is built before the set is fetched on the next block's third line.
        // If that fetch throws, this object is dropped and the set is not changed at all.
        QuarkusScanner.ClassDescriptorImpl netBackupV2BackupDestination = new QuarkusScanner.ClassDescriptorImpl();
        // Enum valueOf matches the literal exactly and is case-sensitive. It returns the same
        // MODEL constant on every call. A misspelled literal would throw IllegalArgumentException
        // at runtime rather than fail to compile.
        netBackupV2BackupDestination.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        // The name is a dotted, fully qualified class name. This string is the only thing that
        // tells one descriptor from another in this method, so a typo here would still be added
        // without any error.
        netBackupV2BackupDestination.setName("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupV2BackupDestination");
        // This is a raw, unchecked cast. If slot 11 holds something other than a Set, it throws
        // ClassCastException here. If slot 11 is null, the cast succeeds and the next line throws
        // NullPointerException. Every later add goes to this one set object, and the array is not
        // read again.
        Set modelClasses = (Set)holder[11];
        // Set.add returns false and leaves the set unchanged if an equal element is already there.
        // That return value is ignored, so the method does not notice duplicates from earlier
        // callers.
        modelClasses.add(netBackupV2BackupDestination);
        // From here on, each entry takes exactly four lines: construct, categorize, name, add. To
        // add a class, copy a whole block. If you drop the add line, the descriptor is built but
        // never reaches the set.
        QuarkusScanner.ClassDescriptorImpl requesterSession = new QuarkusScanner.ClassDescriptorImpl();
        // Every block uses the same "MODEL" literal. No entry in this method gets a different
        // category.
        requesterSession.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        requesterSession.setName("eu.jaldato.pelnovo.api.entity.session.RequesterSession");
        // Both setters run before add, so the set only ever receives descriptors that are already
        // complete. Keep this order if you edit a block.
        modelClasses.add(requesterSession);
        QuarkusScanner.ClassDescriptorImpl backupDestinationRelatedCondition = new QuarkusScanner.ClassDescriptorImpl();
        backupDestinationRelatedCondition.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        backupDestinationRelatedCondition.setName("eu.jaldato.pelnovo.api.entity.notificationpolicy.BackupDestinationRelatedCondition");
        modelClasses.add(backupDestinationRelatedCondition);
        QuarkusScanner.ClassDescriptorImpl dataCenter = new QuarkusScanner.ClassDescriptorImpl();
        dataCenter.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        dataCenter.setName("eu.jaldato.pelnovo.api.entity.DataCenter");
        // This add makes the fourth descriptor placed in the set by this method.
        modelClasses.add(dataCenter);
        QuarkusScanner.ClassDescriptorImpl archivedBackupFile = new QuarkusScanner.ClassDescriptorImpl();
        archivedBackupFile.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        archivedBackupFile.setName("eu.jaldato.pelnovo.api.entity.ArchivedBackupFile");
        // Local variable names have no effect on the result. Only the string passed to setName is
        // stored, so renaming a variable changes nothing at runtime.
        modelClasses.add(archivedBackupFile);
        QuarkusScanner.ClassDescriptorImpl recoveryPlanPolicy = new QuarkusScanner.ClassDescriptorImpl();
        recoveryPlanPolicy.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        recoveryPlanPolicy.setName("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanPolicy");
        modelClasses.add(recoveryPlanPolicy);
        QuarkusScanner.ClassDescriptorImpl gcsBackupDestination = new QuarkusScanner.ClassDescriptorImpl();
        gcsBackupDestination.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        gcsBackupDestination.setName("eu.jaldato.pelnovo.api.entity.backupdestination.GcsBackupDestination");
        // Entry seven. Several names in this stretch share the backupdestination package. Their
        // order in the method does not group them, and the set decides any iteration order.
        modelClasses.add(gcsBackupDestination);
        QuarkusScanner.ClassDescriptorImpl backupRule = new QuarkusScanner.ClassDescriptorImpl();
        backupRule.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        backupRule.setName("eu.jaldato.pelnovo.api.entity.policy.BackupRule");
        modelClasses.add(backupRule);
        QuarkusScanner.ClassDescriptorImpl lockemResult = new QuarkusScanner.ClassDescriptorImpl();
        lockemResult.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        lockemResult.setName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResult");
        // This name comes from a different subpackage than most of the entries before it. The
        // method accepts names from any package without distinction.
        modelClasses.add(lockemResult);
        QuarkusScanner.ClassDescriptorImpl netWorkerBackupDestination = new QuarkusScanner.ClassDescriptorImpl();
        netWorkerBackupDestination.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        netWorkerBackupDestination.setName("eu.jaldato.pelnovo.api.entity.backupdestination.NetWorkerBackupDestination");
        modelClasses.add(netWorkerBackupDestination);
        QuarkusScanner.ClassDescriptorImpl globalSettings = new QuarkusScanner.ClassDescriptorImpl();
        globalSettings.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        globalSettings.setName("eu.jaldato.pelnovo.api.globalsettings.core.model.GlobalSettings");
        // With this add, the method has placed 11 descriptors in the set.
        modelClasses.add(globalSettings);
        QuarkusScanner.ClassDescriptorImpl tapeChunk = new QuarkusScanner.ClassDescriptorImpl();
        tapeChunk.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        tapeChunk.setName("eu.jaldato.pelnovo.api.entity.TapeChunk");
        modelClasses.add(tapeChunk);
        QuarkusScanner.ClassDescriptorImpl taskRelatedCondition = new QuarkusScanner.ClassDescriptorImpl();
        taskRelatedCondition.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        taskRelatedCondition.setName("eu.jaldato.pelnovo.api.entity.notificationpolicy.TaskRelatedCondition");
        modelClasses.add(taskRelatedCondition);
        QuarkusScanner.ClassDescriptorImpl systemNotification = new QuarkusScanner.ClassDescriptorImpl();
        systemNotification.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        systemNotification.setName("eu.jaldato.pelnovo.api.notification.notificationcenter.entity.SystemNotification");
        modelClasses.add(systemNotification);
        QuarkusScanner.ClassDescriptorImpl protectedEntitySnapshotAssignment = new QuarkusScanner.ClassDescriptorImpl();
        protectedEntitySnapshotAssignment.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        protectedEntitySnapshotAssignment.setName("eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model.ProtectedEntitySnapshotAssignment");
        // Entry 15, which has the longest package path so far. The full string is stored as
        // written, without being shortened.
        modelClasses.add(protectedEntitySnapshotAssignment);
        QuarkusScanner.ClassDescriptorImpl networkInterfaceCard = new QuarkusScanner.ClassDescriptorImpl();
        networkInterfaceCard.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        networkInterfaceCard.setName("eu.jaldato.pelnovo.api.entity.network.NetworkInterfaceCard");
        modelClasses.add(networkInterfaceCard);
        QuarkusScanner.ClassDescriptorImpl storageSnapshotMgmtRule = new QuarkusScanner.ClassDescriptorImpl();
        storageSnapshotMgmtRule.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        storageSnapshotMgmtRule.setName("eu.jaldato.pelnovo.api.entity.policy.StorageSnapshotMgmtRule");
        modelClasses.add(storageSnapshotMgmtRule);
        QuarkusScanner.ClassDescriptorImpl recoveryPlanRuleNetwork = new QuarkusScanner.ClassDescriptorImpl();
        recoveryPlanRuleNetwork.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        recoveryPlanRuleNetwork.setName("eu.jaldato.pelnovo.api.entity.RecoveryPlanRuleNetwork");
        modelClasses.add(recoveryPlanRuleNetwork);
        // The variable name lowercases more than the first letter of the class name
        // (OSBackupRuleRange becomes osBackupRuleRange). The stored string keeps the original
        // capitals.
        QuarkusScanner.ClassDescriptorImpl osBackupRuleRange = new QuarkusScanner.ClassDescriptorImpl();
        osBackupRuleRange.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        osBackupRuleRange.setName("eu.jaldato.pelnovo.api.entity.policy.OSBackupRuleRange");
        modelClasses.add(osBackupRuleRange);
        QuarkusScanner.ClassDescriptorImpl schedule = new QuarkusScanner.ClassDescriptorImpl();
        schedule.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        schedule.setName("eu.jaldato.pelnovo.api.entity.schedule.Schedule");
        modelClasses.add(schedule);
        QuarkusScanner.ClassDescriptorImpl scopedInventorySyncTask = new QuarkusScanner.ClassDescriptorImpl();
        scopedInventorySyncTask.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        scopedInventorySyncTask.setName("eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask");
        // Entry 21. If the set was empty on entry and had no equal elements, it would hold 21
        // elements at this point.
        modelClasses.add(scopedInventorySyncTask);
        QuarkusScanner.ClassDescriptorImpl snapshotReversionTask = new QuarkusScanner.ClassDescriptorImpl();
        snapshotReversionTask.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        snapshotReversionTask.setName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotReversionTask");
        modelClasses.add(snapshotReversionTask);
        QuarkusScanner.ClassDescriptorImpl protectedEntitySnapshot = new QuarkusScanner.ClassDescriptorImpl();
        protectedEntitySnapshot.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        protectedEntitySnapshot.setName("eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model.ProtectedEntitySnapshot");
        modelClasses.add(protectedEntitySnapshot);
        QuarkusScanner.ClassDescriptorImpl backupCleanupTask = new QuarkusScanner.ClassDescriptorImpl();
        backupCleanupTask.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        backupCleanupTask.setName("eu.jaldato.pelnovo.api.entity.tasks.BackupCleanupTask");
        modelClasses.add(backupCleanupTask);
        QuarkusScanner.ClassDescriptorImpl stagingCleanupTask = new QuarkusScanner.ClassDescriptorImpl();
        stagingCleanupTask.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        stagingCleanupTask.setName("eu.jaldato.pelnovo.api.entity.tasks.StagingCleanupTask");
        modelClasses.add(stagingCleanupTask);
        QuarkusScanner.ClassDescriptorImpl storagePool = new QuarkusScanner.ClassDescriptorImpl();
        storagePool.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        storagePool.setName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.core.model.StoragePool");
        // Entry 30, the halfway point of the 60 descriptors this method adds.
        modelClasses.add(storagePool);
        QuarkusScanner.ClassDescriptorImpl notificationPolicy = new QuarkusScanner.ClassDescriptorImpl();
        notificationPolicy.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        notificationPolicy.setName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationPolicy");
        modelClasses.add(notificationPolicy);
        // The local name starts lowercase (vStorBackupDestination) while the class name in the
        // string starts uppercase. Match the setName argument, not the variable, when you search
        // for a class.
        QuarkusScanner.ClassDescriptorImpl vStorBackupDestination = new QuarkusScanner.ClassDescriptorImpl();
        vStorBackupDestination.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        vStorBackupDestination.setName("eu.jaldato.pelnovo.api.entity.backupdestination.VStorBackupDestination");
        modelClasses.add(vStorBackupDestination);
        QuarkusScanner.ClassDescriptorImpl xfsBackupDestination = new QuarkusScanner.ClassDescriptorImpl();
        xfsBackupDestination.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        xfsBackupDestination.setName("eu.jaldato.pelnovo.api.entity.backupdestination.XfsBackupDestination");
        modelClasses.add(xfsBackupDestination);
        QuarkusScanner.ClassDescriptorImpl notificationRecipient = new QuarkusScanner.ClassDescriptorImpl();
        notificationRecipient.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        notificationRecipient.setName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationRecipient");
        modelClasses.add(notificationRecipient);
        QuarkusScanner.ClassDescriptorImpl application = new QuarkusScanner.ClassDescriptorImpl();
        application.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        application.setName("eu.jaldato.pelnovo.api.entity.protectedentity.Application");
        // Entry 31. Within this method, no simple class name repeats: the 60 strings are all
        // different.
        modelClasses.add(application);
        QuarkusScanner.ClassDescriptorImpl uploadFilesTask = new QuarkusScanner.ClassDescriptorImpl();
        uploadFilesTask.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        uploadFilesTask.setName("eu.jaldato.pelnovo.api.entity.tasks.UploadFilesTask");
        modelClasses.add(uploadFilesTask);
        QuarkusScanner.ClassDescriptorImpl mountedBackup = new QuarkusScanner.ClassDescriptorImpl();
        mountedBackup.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        mountedBackup.setName("eu.jaldato.pelnovo.api.backup.mounted.core.model.MountedBackup");
        modelClasses.add(mountedBackup);
        QuarkusScanner.ClassDescriptorImpl exportTask = new QuarkusScanner.ClassDescriptorImpl();
        exportTask.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        exportTask.setName("eu.jaldato.pelnovo.api.entity.tasks.ExportTask");
        modelClasses.add(exportTask);
        QuarkusScanner.ClassDescriptorImpl warning = new QuarkusScanner.ClassDescriptorImpl();
        warning.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        warning.setName("eu.jaldato.pelnovo.api.entity.Warning");
        modelClasses.add(warning);
        QuarkusScanner.ClassDescriptorImpl appBackupPolicy = new QuarkusScanner.ClassDescriptorImpl();
        appBackupPolicy.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        appBackupPolicy.setName("eu.jaldato.pelnovo.api.entity.policy.AppBackupPolicy");
        // Entry 36. The policy package entries are spread out rather than listed together.
        // Reordering blocks changes only the order of the add calls.
        modelClasses.add(appBackupPolicy);
        QuarkusScanner.ClassDescriptorImpl storageBackupRule = new QuarkusScanner.ClassDescriptorImpl();
        storageBackupRule.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        storageBackupRule.setName("eu.jaldato.pelnovo.api.entity.policy.StorageBackupRule");
        modelClasses.add(storageBackupRule);
        QuarkusScanner.ClassDescriptorImpl vmSnapshotMgmtRule = new QuarkusScanner.ClassDescriptorImpl();
        vmSnapshotMgmtRule.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        vmSnapshotMgmtRule.setName("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtRule");
        modelClasses.add(vmSnapshotMgmtRule);
        QuarkusScanner.ClassDescriptorImpl osBackupRule = new QuarkusScanner.ClassDescriptorImpl();
        osBackupRule.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        osBackupRule.setName("eu.jaldato.pelnovo.api.entity.policy.OSBackupRule");
        modelClasses.add(osBackupRule);
        QuarkusScanner.ClassDescriptorImpl syncFile = new QuarkusScanner.ClassDescriptorImpl();
        syncFile.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        syncFile.setName("eu.jaldato.pelnovo.api.entity.SyncFile");
        modelClasses.add(syncFile);
        QuarkusScanner.ClassDescriptorImpl archivedTask = new QuarkusScanner.ClassDescriptorImpl();
        archivedTask.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        archivedTask.setName("eu.jaldato.pelnovo.api.entity.ArchivedTask");
        // Entry 41. Each descriptor is a separate object, and none is shared between two adds.
        modelClasses.add(archivedTask);
        QuarkusScanner.ClassDescriptorImpl cloudBackupRule = new QuarkusScanner.ClassDescriptorImpl();
        cloudBackupRule.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        cloudBackupRule.setName("eu.jaldato.pelnovo.api.entity.policy.CloudBackupRule");
        modelClasses.add(cloudBackupRule);
        QuarkusScanner.ClassDescriptorImpl lockemConfig = new QuarkusScanner.ClassDescriptorImpl();
        lockemConfig.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        lockemConfig.setName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemConfig");
        modelClasses.add(lockemConfig);
        QuarkusScanner.ClassDescriptorImpl appUserSettings = new QuarkusScanner.ClassDescriptorImpl();
        appUserSettings.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        appUserSettings.setName("eu.jaldato.pelnovo.api.entity.AppUserSettings");
        modelClasses.add(appUserSettings);
        QuarkusScanner.ClassDescriptorImpl backupFile = new QuarkusScanner.ClassDescriptorImpl();
        backupFile.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        backupFile.setName("eu.jaldato.pelnovo.api.entity.BackupFile");
        modelClasses.add(backupFile);
        QuarkusScanner.ClassDescriptorImpl snapshotMgmtRule = new QuarkusScanner.ClassDescriptorImpl();
        snapshotMgmtRule.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        snapshotMgmtRule.setName("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtRule");
        // Entry 46. The class name here also appears as the last part of other, longer names, but
        // each string is a distinct full name.
        modelClasses.add(snapshotMgmtRule);
        QuarkusScanner.ClassDescriptorImpl ruleBackupDestination = new QuarkusScanner.ClassDescriptorImpl();
        ruleBackupDestination.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        ruleBackupDestination.setName("eu.jaldato.pelnovo.api.entity.backuprulebackupdestination.RuleBackupDestination");
        modelClasses.add(ruleBackupDestination);
        QuarkusScanner.ClassDescriptorImpl openstackExportSettings = new QuarkusScanner.ClassDescriptorImpl();
        openstackExportSettings.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        // This name lies in a different subpackage tree from the entity package. Nothing here
        // limits which package a model class may come from.
        openstackExportSettings.setName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettings");
        modelClasses.add(openstackExportSettings);
        QuarkusScanner.ClassDescriptorImpl nodeBackupDestinationInitInfo = new QuarkusScanner.ClassDescriptorImpl();
        nodeBackupDestinationInitInfo.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        nodeBackupDestinationInitInfo.setName("eu.jaldato.pelnovo.api.entity.backupdestination.NodeBackupDestinationInitInfo");
        modelClasses.add(nodeBackupDestinationInitInfo);
        QuarkusScanner.ClassDescriptorImpl lockemNode = new QuarkusScanner.ClassDescriptorImpl();
        lockemNode.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        lockemNode.setName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemNode");
        modelClasses.add(lockemNode);
        QuarkusScanner.ClassDescriptorImpl auditLogEntry = new QuarkusScanner.ClassDescriptorImpl();
        auditLogEntry.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        // This name is shorter and sits outside the api subpackage that the other entries use. It
        // gets the same MODEL category anyway.
        auditLogEntry.setName("eu.jaldato.pelnovo.auditlog.AuditLogEntry");
        modelClasses.add(auditLogEntry);
        QuarkusScanner.ClassDescriptorImpl connectivityTestTask = new QuarkusScanner.ClassDescriptorImpl();
        connectivityTestTask.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        connectivityTestTask.setName("eu.jaldato.pelnovo.api.entity.tasks.ConnectivityTestTask");
        modelClasses.add(connectivityTestTask);
        QuarkusScanner.ClassDescriptorImpl ispBackupDestination = new QuarkusScanner.ClassDescriptorImpl();
        ispBackupDestination.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        ispBackupDestination.setName("eu.jaldato.pelnovo.api.entity.backupdestination.IspBackupDestination");
        modelClasses.add(ispBackupDestination);
        QuarkusScanner.ClassDescriptorImpl backupFileLocation = new QuarkusScanner.ClassDescriptorImpl();
        backupFileLocation.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        backupFileLocation.setName("eu.jaldato.pelnovo.api.entity.BackupFileLocation");
        modelClasses.add(backupFileLocation);
        QuarkusScanner.ClassDescriptorImpl snapshotCleanupTask = new QuarkusScanner.ClassDescriptorImpl();
        snapshotCleanupTask.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        snapshotCleanupTask.setName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotCleanupTask");
        // Entry 55. Five more descriptors follow before the slot-12 write.
        modelClasses.add(snapshotCleanupTask);
        QuarkusScanner.ClassDescriptorImpl task = new QuarkusScanner.ClassDescriptorImpl();
        task.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        // Because the full package is stored, this short simple name cannot be confused with other
        // classes that share the simple name Task, such as names ending in Task elsewhere in this
        // list.
        task.setName("eu.jaldato.pelnovo.api.entity.Task");
        modelClasses.add(task);
        QuarkusScanner.ClassDescriptorImpl notificationAction = new QuarkusScanner.ClassDescriptorImpl();
        notificationAction.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        notificationAction.setName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationAction");
        modelClasses.add(notificationAction);
        QuarkusScanner.ClassDescriptorImpl hypervisor = new QuarkusScanner.ClassDescriptorImpl();
        hypervisor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        hypervisor.setName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor");
        modelClasses.add(hypervisor);
        QuarkusScanner.ClassDescriptorImpl autoAssignTag = new QuarkusScanner.ClassDescriptorImpl();
        autoAssignTag.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        autoAssignTag.setName("eu.jaldato.pelnovo.api.entity.AutoAssignTag");
        modelClasses.add(autoAssignTag);
        QuarkusScanner.ClassDescriptorImpl backupLocation = new QuarkusScanner.ClassDescriptorImpl();
        backupLocation.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        backupLocation.setName("eu.jaldato.pelnovo.api.entity.backupdestinationbackup.BackupLocation");
        // Entry 60, the last add. After this line the set holds every descriptor from this method,
        // plus whatever it held on entry.
        modelClasses.add(backupLocation);

        // This descriptor gets neither setter, so it keeps whatever state its constructor gives it
        // and has no MODEL category or name set here. It overwrites anything already in slot 12.
        // It is not added to the slot-11 set, so that set's contents stay as they were after the
        // last add.
        holder[12] = new QuarkusScanner.ClassDescriptorImpl();
    }
}
