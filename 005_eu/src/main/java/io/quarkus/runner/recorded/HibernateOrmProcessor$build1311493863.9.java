/*
 * Prepares the scanner that Hibernate ORM reads by working through one shared Object[] in two
 * steps, and then records what the recorder builds from it. deploy_8 takes a descriptor set and a
 * scanner from the array, adds sixty class descriptors to that set, hands the set to the scanner
 * and leaves an empty set in slot 15. deploy_9 gives that empty set to the same scanner as its
 * package descriptors. It then calls the recorder with slot 16's list and the scanner, and stores
 * the result and a predicate in the startup context under fixed keys. The two methods share state
 * only through the array and the context, so deploy_8 has to run before deploy_9.
 */
package io.quarkus.runner.recorded;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.boot.archive.scan.spi.Scanner;

// Generated startup task. It registers the model class descriptors and the package
// descriptors with the Hibernate ORM scanner, then puts the recorder's metadata and
// attribute-loaded predicate into the startup context.
public class HibernateOrmProcessor$build1311493863 implements StartupTask {

    /**
     * Reads slots 11, 13 and 14 and writes slot 15. A slot holding the wrong type ends the step
     * with a ClassCastException. A null in slot 13 or slot 11 fails at its first use with a
     * NullPointerException, before slot 15 is written.
     */
    public void deploy_8(StartupContext context, Object[] objects) {
        // Unlike the fifty-nine descriptors built below, this one comes ready-made from slot 13
        // and is only named here. No categorization call is made for it, so it keeps whatever
        // categorization it already holds.
        QuarkusScanner.ClassDescriptorImpl descriptor = (QuarkusScanner.ClassDescriptorImpl) objects[13];
        // The class name is a plain string literal, so the compiler will not catch a rename or
        // move of the matching class; the literal has to be changed by hand to match.
        descriptor.setName("eu.jaldato.pelnovo.api.entity.tasks.SnapshotTask");
        // Used as a raw type, so every add below compiles with no check that the element is a
        // class descriptor.
        Set classDescriptors = (Set) objects[11];
        ((Collection) classDescriptors).add(descriptor);
        // From here on one pattern repeats for descriptor1 through descriptor59: create,
        // categorize, name, add. With the descriptor from slot 13 that makes 60 add calls in all.
        // Whether the set ends up with 60 entries depends on the equality that ClassDescriptorImpl
        // defines.
        QuarkusScanner.ClassDescriptorImpl descriptor1 = new QuarkusScanner.ClassDescriptorImpl();
        // valueOf looks up the constant by its exact name at run time. A misspelled string still
        // compiles but throws IllegalArgumentException here, and that stops the step before any
        // later descriptor is added.
        descriptor1.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor1.setName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemResource");
        ((Collection) classDescriptors).add(descriptor1);
        // Each block makes its own new instance, so no two adds share an object even when the
        // settings match.
        QuarkusScanner.ClassDescriptorImpl descriptor2 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor2.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor2.setName("eu.jaldato.pelnovo.api.entity.policy.SnapshotMgmtPolicy");
        ((Collection) classDescriptors).add(descriptor2);
        QuarkusScanner.ClassDescriptorImpl descriptor3 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor3.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor3.setName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroupRule");
        ((Collection) classDescriptors).add(descriptor3);
        QuarkusScanner.ClassDescriptorImpl descriptor4 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor4.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor4.setName("eu.jaldato.pelnovo.api.entity.MountedDisk");
        ((Collection) classDescriptors).add(descriptor4);
        // Once descriptor4 is added, the set has received five descriptors: the one from slot 13
        // plus descriptor1 to descriptor4.
        QuarkusScanner.ClassDescriptorImpl descriptor5 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor5.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor5.setName("eu.jaldato.pelnovo.api.entity.tasks.EjectTapeTask");
        ((Collection) classDescriptors).add(descriptor5);
        QuarkusScanner.ClassDescriptorImpl descriptor6 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor6.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor6.setName("eu.jaldato.pelnovo.api.entity.protectedentity.Storage");
        ((Collection) classDescriptors).add(descriptor6);
        QuarkusScanner.ClassDescriptorImpl descriptor7 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor7.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor7.setName("eu.jaldato.pelnovo.api.entity.backupdestination.DataProtectorBackupDestination");
        ((Collection) classDescriptors).add(descriptor7);
        QuarkusScanner.ClassDescriptorImpl descriptor8 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor8.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor8.setName("eu.jaldato.pelnovo.api.entity.backupdestination.RubrikBackupDestination");
        ((Collection) classDescriptors).add(descriptor8);
        QuarkusScanner.ClassDescriptorImpl descriptor9 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor9.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor9.setName("eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity.WorkflowDestination");
        ((Collection) classDescriptors).add(descriptor9);
        // descriptor10 is the eleventh add, since numbering starts at zero with the slot 13
        // descriptor.
        QuarkusScanner.ClassDescriptorImpl descriptor10 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor10.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor10.setName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemOperation");
        ((Collection) classDescriptors).add(descriptor10);
        QuarkusScanner.ClassDescriptorImpl descriptor11 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor11.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor11.setName("eu.jaldato.pelnovo.api.entity.FileSystem");
        ((Collection) classDescriptors).add(descriptor11);
        QuarkusScanner.ClassDescriptorImpl descriptor12 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor12.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor12.setName("eu.jaldato.pelnovo.api.entity.VmDiskSnapshot");
        ((Collection) classDescriptors).add(descriptor12);
        QuarkusScanner.ClassDescriptorImpl descriptor13 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor13.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor13.setName("eu.jaldato.pelnovo.api.entity.policy.CloudBackupPolicy");
        ((Collection) classDescriptors).add(descriptor13);
        QuarkusScanner.ClassDescriptorImpl descriptor14 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor14.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        // Not every name lies under the entity sub-package. The list mixes classes from several
        // packages, so package alone does not decide what gets a descriptor here.
        descriptor14.setName("eu.jaldato.pelnovo.api.backup.group.core.model.BackupGroupEntity");
        ((Collection) classDescriptors).add(descriptor14);
        QuarkusScanner.ClassDescriptorImpl descriptor15 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor15.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor15.setName("eu.jaldato.pelnovo.api.entity.policy.VmBackupRule");
        ((Collection) classDescriptors).add(descriptor15);
        QuarkusScanner.ClassDescriptorImpl descriptor16 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor16.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor16.setName("eu.jaldato.pelnovo.api.entity.StorageVolume");
        ((Collection) classDescriptors).add(descriptor16);
        QuarkusScanner.ClassDescriptorImpl descriptor17 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor17.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor17.setName("eu.jaldato.pelnovo.api.entity.policy.RecoveryPlanRule");
        ((Collection) classDescriptors).add(descriptor17);
        QuarkusScanner.ClassDescriptorImpl descriptor18 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor18.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor18.setName("eu.jaldato.pelnovo.api.access.rbac.privilege.context.core.model.PrivilegeContext");
        ((Collection) classDescriptors).add(descriptor18);
        QuarkusScanner.ClassDescriptorImpl descriptor19 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor19.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor19.setName("eu.jaldato.pelnovo.api.entity.TapeManager");
        ((Collection) classDescriptors).add(descriptor19);
        QuarkusScanner.ClassDescriptorImpl descriptor20 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor20.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor20.setName("eu.jaldato.pelnovo.api.entity.backupdestination.ImpossibleCloudBackupDestination");
        ((Collection) classDescriptors).add(descriptor20);
        QuarkusScanner.ClassDescriptorImpl descriptor21 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor21.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor21.setName("eu.jaldato.pelnovo.api.entity.VmDisk");
        ((Collection) classDescriptors).add(descriptor21);
        QuarkusScanner.ClassDescriptorImpl descriptor22 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor22.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor22.setName("eu.jaldato.pelnovo.api.entity.backupdestination.FileSystemBackupDestination");
        ((Collection) classDescriptors).add(descriptor22);
        QuarkusScanner.ClassDescriptorImpl descriptor23 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor23.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor23.setName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemCursor");
        ((Collection) classDescriptors).add(descriptor23);
        QuarkusScanner.ClassDescriptorImpl descriptor24 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor24.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor24.setName("eu.jaldato.pelnovo.api.entity.VmTag");
        ((Collection) classDescriptors).add(descriptor24);
        QuarkusScanner.ClassDescriptorImpl descriptor25 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor25.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor25.setName("eu.jaldato.pelnovo.api.entity.TapeLocation");
        ((Collection) classDescriptors).add(descriptor25);
        QuarkusScanner.ClassDescriptorImpl descriptor26 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor26.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor26.setName("eu.jaldato.pelnovo.api.entity.TaskFiles");
        ((Collection) classDescriptors).add(descriptor26);
        // The order of the blocks follows no alphabetical or package order. Any meaning the order
        // has comes from the type of the Set in slot 11, which is fixed outside this method.
        QuarkusScanner.ClassDescriptorImpl descriptor27 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor27.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor27.setName("eu.jaldato.pelnovo.api.entity.policy.OSBackupPolicy");
        ((Collection) classDescriptors).add(descriptor27);
        QuarkusScanner.ClassDescriptorImpl descriptor28 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor28.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor28.setName("eu.jaldato.pelnovo.api.entity.credential.Credential");
        ((Collection) classDescriptors).add(descriptor28);
        QuarkusScanner.ClassDescriptorImpl descriptor29 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor29.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor29.setName("eu.jaldato.pelnovo.api.entity.TapeDrive");
        ((Collection) classDescriptors).add(descriptor29);
        // descriptor30 is the thirty-first add. Past this point, half of the sixty adds are done.
        QuarkusScanner.ClassDescriptorImpl descriptor30 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor30.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor30.setName("eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence.FeatureToggleEntity");
        ((Collection) classDescriptors).add(descriptor30);
        QuarkusScanner.ClassDescriptorImpl descriptor31 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor31.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor31.setName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemSeries");
        ((Collection) classDescriptors).add(descriptor31);
        QuarkusScanner.ClassDescriptorImpl descriptor32 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor32.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor32.setName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.SecurityGroup");
        ((Collection) classDescriptors).add(descriptor32);
        QuarkusScanner.ClassDescriptorImpl descriptor33 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor33.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor33.setName("eu.jaldato.pelnovo.api.entity.Tape");
        ((Collection) classDescriptors).add(descriptor33);
        QuarkusScanner.ClassDescriptorImpl descriptor34 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor34.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor34.setName("eu.jaldato.pelnovo.api.entity.policy.Rule");
        ((Collection) classDescriptors).add(descriptor34);
        QuarkusScanner.ClassDescriptorImpl descriptor35 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor35.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor35.setName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.ExportSettingsEntity");
        ((Collection) classDescriptors).add(descriptor35);
        QuarkusScanner.ClassDescriptorImpl descriptor36 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor36.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor36.setName("eu.jaldato.pelnovo.api.entity.backupdestination.NetBackupBackupDestination");
        ((Collection) classDescriptors).add(descriptor36);
        QuarkusScanner.ClassDescriptorImpl descriptor37 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor37.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor37.setName("eu.jaldato.pelnovo.api.entity.license.LicenseHistory");
        ((Collection) classDescriptors).add(descriptor37);
        QuarkusScanner.ClassDescriptorImpl descriptor38 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor38.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        // This name and the more specific destination names nearby each get a separate descriptor.
        // No descriptor is derived from another.
        descriptor38.setName("eu.jaldato.pelnovo.api.entity.backupdestination.BackupDestination");
        ((Collection) classDescriptors).add(descriptor38);
        QuarkusScanner.ClassDescriptorImpl descriptor39 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor39.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor39.setName("eu.jaldato.pelnovo.api.entity.tasks.TapeManagerInventorySyncTask");
        ((Collection) classDescriptors).add(descriptor39);
        QuarkusScanner.ClassDescriptorImpl descriptor40 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor40.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor40.setName("eu.jaldato.pelnovo.api.entity.tasks.LiveMigrationTask");
        ((Collection) classDescriptors).add(descriptor40);
        QuarkusScanner.ClassDescriptorImpl descriptor41 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor41.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor41.setName("eu.jaldato.pelnovo.api.kernel.integritycounter.infrastructure.integritycounterclient.IntegrityCounterEntity");
        ((Collection) classDescriptors).add(descriptor41);
        QuarkusScanner.ClassDescriptorImpl descriptor42 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor42.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        // Another class from outside the entity sub-package. It is added exactly like the entity
        // classes, with the same MODEL categorization.
        descriptor42.setName("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.model.ZfsBackupDestination");
        ((Collection) classDescriptors).add(descriptor42);
        QuarkusScanner.ClassDescriptorImpl descriptor43 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor43.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor43.setName("eu.jaldato.pelnovo.api.entity.backupdestination.AmazonS3BackupDestination");
        ((Collection) classDescriptors).add(descriptor43);
        QuarkusScanner.ClassDescriptorImpl descriptor44 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor44.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor44.setName("eu.jaldato.pelnovo.api.entity.backupdestination.SwiftBackupDestination");
        ((Collection) classDescriptors).add(descriptor44);
        QuarkusScanner.ClassDescriptorImpl descriptor45 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor45.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor45.setName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NotificationCondition");
        ((Collection) classDescriptors).add(descriptor45);
        QuarkusScanner.ClassDescriptorImpl descriptor46 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor46.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor46.setName("eu.jaldato.pelnovo.api.entity.notificationpolicy.SnapshotRelatedCondition");
        ((Collection) classDescriptors).add(descriptor46);
        QuarkusScanner.ClassDescriptorImpl descriptor47 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor47.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor47.setName("eu.jaldato.pelnovo.api.entity.tasks.UnmountTask");
        ((Collection) classDescriptors).add(descriptor47);
        QuarkusScanner.ClassDescriptorImpl descriptor48 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor48.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor48.setName("eu.jaldato.pelnovo.api.entity.RestoredNetwork");
        ((Collection) classDescriptors).add(descriptor48);
        QuarkusScanner.ClassDescriptorImpl descriptor49 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor49.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor49.setName("eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination");
        ((Collection) classDescriptors).add(descriptor49);
        // descriptor50 is the fifty-first add, which leaves nine more after it.
        QuarkusScanner.ClassDescriptorImpl descriptor50 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor50.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor50.setName("eu.jaldato.pelnovo.api.entity.tasks.MountTask");
        ((Collection) classDescriptors).add(descriptor50);
        QuarkusScanner.ClassDescriptorImpl descriptor51 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor51.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor51.setName("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity");
        ((Collection) classDescriptors).add(descriptor51);
        QuarkusScanner.ClassDescriptorImpl descriptor52 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor52.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor52.setName("eu.jaldato.pelnovo.api.entity.license.LicenseSubscription");
        ((Collection) classDescriptors).add(descriptor52);
        QuarkusScanner.ClassDescriptorImpl descriptor53 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor53.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor53.setName("eu.jaldato.pelnovo.api.entity.TapeLock");
        ((Collection) classDescriptors).add(descriptor53);
        QuarkusScanner.ClassDescriptorImpl descriptor54 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor54.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor54.setName("eu.jaldato.pelnovo.api.entity.tasks.ImportTask");
        ((Collection) classDescriptors).add(descriptor54);
        // The categorization is the same for every new block in this method. A block that needed a
        // different value would only change the string passed to valueOf.
        QuarkusScanner.ClassDescriptorImpl descriptor55 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor55.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor55.setName("eu.jaldato.pelnovo.api.workflow.execution.core.model.ArchivedWorkflowExecution");
        ((Collection) classDescriptors).add(descriptor55);
        QuarkusScanner.ClassDescriptorImpl descriptor56 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor56.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor56.setName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.accesskey.core.AccessKey");
        ((Collection) classDescriptors).add(descriptor56);
        QuarkusScanner.ClassDescriptorImpl descriptor57 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor57.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor57.setName("eu.jaldato.pelnovo.api.entity.AutoAssignRegExp");
        ((Collection) classDescriptors).add(descriptor57);
        QuarkusScanner.ClassDescriptorImpl descriptor58 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor58.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        descriptor58.setName("eu.jaldato.pelnovo.api.entity.backupdestination.AvamarBackupDestination");
        ((Collection) classDescriptors).add(descriptor58);
        QuarkusScanner.ClassDescriptorImpl descriptor59 = new QuarkusScanner.ClassDescriptorImpl();
        descriptor59.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        // descriptor59 is the sixtieth and last add. The set goes to the scanner on the next line,
        // so a new entity block belongs above that call, keeping all adds before the hand-off.
        descriptor59.setName("eu.jaldato.pelnovo.api.entity.cloud.CloudServiceProvider");
        ((Collection) classDescriptors).add(descriptor59);
        ((QuarkusScanner) objects[14]).setClassDescriptors(classDescriptors);
        // Slot 15 is written only here and read only in deploy_9, so the empty package-descriptor
        // set crosses the step boundary through the array. Because it is the last step, the set
        // exists only if every add above succeeded.
        objects[15] = new HashSet<>();
    }

    /**
     * Reads slots 5, 14, 15 and 16 and writes nothing back to the array. Its results go only into
     * the context.
     */
    public void deploy_9(StartupContext context, Object[] objects) {
        // This is the empty set deploy_8 left, so the scanner gets zero package descriptors. The
        // raw Set type means no element-type check is made here either.
        Set packageDescriptors = (Set) objects[15];
        // This is the same scanner that received the class descriptors in deploy_8, so after the
        // next call it holds both sets.
        QuarkusScanner scanner = (QuarkusScanner) objects[14];
        // Runs before initMetadata gets the scanner, so both descriptor sets are in place when the
        // recorder receives it.
        scanner.setPackageDescriptors(packageDescriptors);
        // A fresh, empty LinkedHashSet, which keeps insertion order. It is passed as
        // initMetadata's third argument, and nothing is added to it in this method.
        LinkedHashSet entries = new LinkedHashSet<>();
        // Slot 16 is the highest index used. It is cast to List without a check on element types.
        List list = (List) objects[16];
        // The recorder comes from slot 5, which neither method here writes, so it must already be
        // set when the steps run.
        HibernateOrmRecorder recorder = (HibernateOrmRecorder) objects[5];
        // initMetadata runs here, during startup, and its result goes straight into the context.
        // The key string is the only link to whatever reads the value, so any reader must use this
        // exact key.
        context.putValue("proxykey133", recorder.initMetadata(list, (Scanner) scanner, (Collection) entries));
        // Stored after the metadata under a separate key. The predicate is requested from the
        // recorder only once, here.
        context.putValue("proxykey135", recorder.attributeLoadedPredicate());
    }

    /**
     * Length 17 gives indices 0 to 16. The methods here use 5, 11, 13, 14, 15 and 16. Because slot
     * 16 is read, any shorter array would throw ArrayIndexOutOfBoundsException in deploy_9.
     */
    public Object[] $quarkus$createArray() {
        // A new Object array starts with every slot null. Each slot a step reads must therefore be
        // filled before that step runs, as slot 15 is by deploy_8.
        return new Object[17];
    }
}
