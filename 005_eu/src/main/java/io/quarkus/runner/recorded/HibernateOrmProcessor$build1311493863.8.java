/*
 * Registers Hibernate class descriptors, each categorized as MODEL, into a shared set held in the
 * startup slot array. One method takes a descriptor already stored in slot 12, categorizes and
 * names it, and adds it to the Set found in slot 11. It then creates, categorizes, names and adds
 * fifty-nine more in a fixed sequence. It ends by creating one further MODEL descriptor without a
 * name and places it into slot 13 instead of the set. Slots 11 and 12 must be filled before this
 * runs, and slot 13 is left for whatever reads it afterwards.
 */
package io.quarkus.runner.recorded;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import java.util.Collection;
import java.util.Set;

import org.hibernate.boot.archive.scan.spi.ClassDescriptor;

// Builds model class descriptors and places them into the startup slots.
public class HibernateOrmProcessor$build1311493863 implements StartupTask {

    /**
     * Uses the slots array as state shared between startup steps: it reads indexes 12 and 11,
     * writes index 13, and never touches the context parameter. Every descriptor that reaches the
     * set goes through the same three calls, setCategorization, setName and add. The set therefore
     * receives 60 descriptors in total: the one taken from slot 12 plus impl1 through impl59.
     */
    public void deploy_7(StartupContext context, Object[] slots) {
        // The descriptor in slot 12 is completed here rather than created. A slot holding another
        // type makes this cast throw ClassCastException, and a null slot makes the next line throw
        // NullPointerException.
        QuarkusScanner.ClassDescriptorImpl impl = (QuarkusScanner.ClassDescriptorImpl) slots[12];
        // Enum.valueOf looks the constant up by its exact name and throws IllegalArgumentException
        // for an unknown one. The string must therefore match the Categorization constant exactly,
        // including upper case, here and in every later block.
        impl.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        // Names are fully qualified class names in dotted form, the same form every following
        // block uses.
        impl.setName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesBackupDestination");
        // The set is taken as a raw Set, so no element type is checked when it is read or when
        // descriptors are added. It must be mutable, because a read-only set throws
        // UnsupportedOperationException on the first add below.
        Set set = (Set) slots[11];
        // The slot 12 descriptor is added only after its category and name are set. After this
        // line the set has received 1 descriptor from this method.
        set.add(impl);
        // From here on, each descriptor is freshly constructed, so none of them shares an object
        // with the one from slot 12 or with each other.
        QuarkusScanner.ClassDescriptorImpl impl1 = new QuarkusScanner.ClassDescriptorImpl();
        // The new descriptor gets the same MODEL category as the one from slot 12. All 61
        // descriptors this method touches, including the last one, end up with that category.
        impl1.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl1.setName("eu.jaldato.pelnovo.api.entity.HypervisorManager");
        // Running count: 2 descriptors handed to the set so far, the slot 12 one and impl1.
        set.add(impl1);
        QuarkusScanner.ClassDescriptorImpl impl2 = new QuarkusScanner.ClassDescriptorImpl();
        impl2.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl2.setName("eu.jaldato.pelnovo.api.entity.tasks.InventorySyncTask");
        // Each block is self-contained: it uses only its own local variable and the shared set, so
        // blocks do not depend on one another's results.
        set.add(impl2);
        QuarkusScanner.ClassDescriptorImpl impl3 = new QuarkusScanner.ClassDescriptorImpl();
        impl3.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl3.setName("eu.jaldato.pelnovo.api.protectedentity.application.config.param.core.model.AppCmdExecConfigParam");
        set.add(impl3);
        QuarkusScanner.ClassDescriptorImpl impl4 = new QuarkusScanner.ClassDescriptorImpl();
        impl4.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl4.setName("eu.jaldato.pelnovo.api.entity.RestoredFile");
        set.add(impl4);
        QuarkusScanner.ClassDescriptorImpl impl5 = new QuarkusScanner.ClassDescriptorImpl();
        impl5.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl5.setName("eu.jaldato.pelnovo.api.entity.ArchivedWarning");
        set.add(impl5);
        QuarkusScanner.ClassDescriptorImpl impl6 = new QuarkusScanner.ClassDescriptorImpl();
        impl6.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl6.setName("eu.jaldato.pelnovo.api.entity.policy.AutoAssignSettings");
        // Running count: impl6 makes 7 descriptors added to the set by this method.
        set.add(impl6);
        QuarkusScanner.ClassDescriptorImpl impl7 = new QuarkusScanner.ClassDescriptorImpl();
        impl7.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl7.setName("eu.jaldato.pelnovo.api.backup.mounted.downloader.PreparedDownloadEntity");
        set.add(impl7);
        QuarkusScanner.ClassDescriptorImpl impl8 = new QuarkusScanner.ClassDescriptorImpl();
        impl8.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl8.setName("eu.jaldato.pelnovo.api.entity.AllocatedResourceNode");
        set.add(impl8);
        QuarkusScanner.ClassDescriptorImpl impl9 = new QuarkusScanner.ClassDescriptorImpl();
        impl9.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl9.setName("eu.jaldato.pelnovo.api.entity.policy.StorageBackupPolicy");
        // To register another class, a new block needs all three calls. Creating a descriptor
        // alone puts nothing into the set.
        set.add(impl9);
        QuarkusScanner.ClassDescriptorImpl impl10 = new QuarkusScanner.ClassDescriptorImpl();
        impl10.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl10.setName("eu.jaldato.pelnovo.api.entity.notificationpolicy.QuotaRelatedCondition");
        set.add(impl10);
        QuarkusScanner.ClassDescriptorImpl impl11 = new QuarkusScanner.ClassDescriptorImpl();
        impl11.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl11.setName("eu.jaldato.pelnovo.api.entity.backupdestination.DDBoostBackupDestination");
        // Running count: impl11 brings the total handed to the set to 12.
        set.add(impl11);
        QuarkusScanner.ClassDescriptorImpl impl12 = new QuarkusScanner.ClassDescriptorImpl();
        impl12.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl12.setName("eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob");
        set.add(impl12);
        QuarkusScanner.ClassDescriptorImpl impl13 = new QuarkusScanner.ClassDescriptorImpl();
        impl13.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl13.setName("eu.jaldato.pelnovo.api.protectedentity.application.config.environment.variable.core.model.EnvVariable");
        set.add(impl13);
        QuarkusScanner.ClassDescriptorImpl impl14 = new QuarkusScanner.ClassDescriptorImpl();
        impl14.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl14.setName("eu.jaldato.pelnovo.api.access.appuser.AppUser");
        set.add(impl14);
        QuarkusScanner.ClassDescriptorImpl impl15 = new QuarkusScanner.ClassDescriptorImpl();
        impl15.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl15.setName("eu.jaldato.pelnovo.api.backup.core.model.Backup");
        set.add(impl15);
        QuarkusScanner.ClassDescriptorImpl impl16 = new QuarkusScanner.ClassDescriptorImpl();
        impl16.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl16.setName("eu.jaldato.pelnovo.api.entity.network.Network");
        // Running count: impl16 brings the total to 17. The arithmetic is the suffix plus one,
        // because of the unnumbered slot 12 descriptor.
        set.add(impl16);
        QuarkusScanner.ClassDescriptorImpl impl17 = new QuarkusScanner.ClassDescriptorImpl();
        impl17.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl17.setName("eu.jaldato.pelnovo.api.entity.policy.AppBackupRule");
        set.add(impl17);
        QuarkusScanner.ClassDescriptorImpl impl18 = new QuarkusScanner.ClassDescriptorImpl();
        impl18.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl18.setName("eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntityBackupSize");
        set.add(impl18);
        QuarkusScanner.ClassDescriptorImpl impl19 = new QuarkusScanner.ClassDescriptorImpl();
        impl19.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl19.setName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.model.AppUserRole");
        set.add(impl19);
        QuarkusScanner.ClassDescriptorImpl impl20 = new QuarkusScanner.ClassDescriptorImpl();
        impl20.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl20.setName("eu.jaldato.pelnovo.api.entity.TapeLibrary");
        set.add(impl20);
        QuarkusScanner.ClassDescriptorImpl impl21 = new QuarkusScanner.ClassDescriptorImpl();
        impl21.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl21.setName("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationSyncTask");
        // Running count: impl21 brings the total to 22.
        set.add(impl21);
        QuarkusScanner.ClassDescriptorImpl impl22 = new QuarkusScanner.ClassDescriptorImpl();
        impl22.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl22.setName("eu.jaldato.pelnovo.api.entity.network.Subnet");
        set.add(impl22);
        QuarkusScanner.ClassDescriptorImpl impl23 = new QuarkusScanner.ClassDescriptorImpl();
        impl23.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl23.setName("eu.jaldato.pelnovo.api.entity.TrustedCertificate");
        set.add(impl23);
        QuarkusScanner.ClassDescriptorImpl impl24 = new QuarkusScanner.ClassDescriptorImpl();
        impl24.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl24.setName("eu.jaldato.pelnovo.api.entity.TrustedCertificateChain");
        set.add(impl24);
        QuarkusScanner.ClassDescriptorImpl impl25 = new QuarkusScanner.ClassDescriptorImpl();
        impl25.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl25.setName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.core.model.BackupSecurityGroup");
        set.add(impl25);
        QuarkusScanner.ClassDescriptorImpl impl26 = new QuarkusScanner.ClassDescriptorImpl();
        impl26.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl26.setName("eu.jaldato.pelnovo.api.entity.MountedFile");
        // Running count: impl26 brings the total to 27, roughly half of the 60 this method adds.
        set.add(impl26);
        QuarkusScanner.ClassDescriptorImpl impl27 = new QuarkusScanner.ClassDescriptorImpl();
        impl27.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl27.setName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.core.model.VirtualMachine");
        set.add(impl27);
        QuarkusScanner.ClassDescriptorImpl impl28 = new QuarkusScanner.ClassDescriptorImpl();
        impl28.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl28.setName("eu.jaldato.pelnovo.api.entity.os.OSAgent");
        set.add(impl28);
        QuarkusScanner.ClassDescriptorImpl impl29 = new QuarkusScanner.ClassDescriptorImpl();
        impl29.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl29.setName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.core.model.CloudUser");
        set.add(impl29);
        QuarkusScanner.ClassDescriptorImpl impl30 = new QuarkusScanner.ClassDescriptorImpl();
        impl30.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl30.setName("eu.jaldato.pelnovo.api.entity.MountedFileSystem");
        set.add(impl30);
        QuarkusScanner.ClassDescriptorImpl impl31 = new QuarkusScanner.ClassDescriptorImpl();
        impl31.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl31.setName("eu.jaldato.pelnovo.api.entity.credential.CredentialWinRmSettings");
        // Running count: impl31 brings the total to 32.
        set.add(impl31);
        QuarkusScanner.ClassDescriptorImpl impl32 = new QuarkusScanner.ClassDescriptorImpl();
        impl32.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl32.setName("eu.jaldato.pelnovo.api.entity.protectedentity.CloudGroup");
        set.add(impl32);
        QuarkusScanner.ClassDescriptorImpl impl33 = new QuarkusScanner.ClassDescriptorImpl();
        impl33.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl33.setName("eu.jaldato.pelnovo.api.entity.notificationpolicy.NodeRelatedCondition");
        set.add(impl33);
        QuarkusScanner.ClassDescriptorImpl impl34 = new QuarkusScanner.ClassDescriptorImpl();
        impl34.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl34.setName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroup");
        set.add(impl34);
        QuarkusScanner.ClassDescriptorImpl impl35 = new QuarkusScanner.ClassDescriptorImpl();
        impl35.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl35.setName("eu.jaldato.pelnovo.api.entity.ScopedInventoryRequest");
        set.add(impl35);
        QuarkusScanner.ClassDescriptorImpl impl36 = new QuarkusScanner.ClassDescriptorImpl();
        impl36.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl36.setName("eu.jaldato.pelnovo.api.entity.HypervisorCluster");
        // Running count: impl36 brings the total to 37.
        set.add(impl36);
        QuarkusScanner.ClassDescriptorImpl impl37 = new QuarkusScanner.ClassDescriptorImpl();
        impl37.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl37.setName("eu.jaldato.pelnovo.api.entity.policy.VmSnapshotMgmtPolicy");
        set.add(impl37);
        QuarkusScanner.ClassDescriptorImpl impl38 = new QuarkusScanner.ClassDescriptorImpl();
        impl38.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl38.setName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.core.model.Project");
        set.add(impl38);
        QuarkusScanner.ClassDescriptorImpl impl39 = new QuarkusScanner.ClassDescriptorImpl();
        impl39.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl39.setName("eu.jaldato.pelnovo.api.backup.metadata.core.model.BackupMetadataEntity");
        set.add(impl39);
        QuarkusScanner.ClassDescriptorImpl impl40 = new QuarkusScanner.ClassDescriptorImpl();
        impl40.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl40.setName("eu.jaldato.pelnovo.api.entity.policy.VmBackupPolicy");
        set.add(impl40);
        QuarkusScanner.ClassDescriptorImpl impl41 = new QuarkusScanner.ClassDescriptorImpl();
        impl41.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl41.setName("eu.jaldato.pelnovo.api.securityscan.persistence.LockemEvent");
        // Running count: impl41 brings the total to 42.
        set.add(impl41);
        QuarkusScanner.ClassDescriptorImpl impl42 = new QuarkusScanner.ClassDescriptorImpl();
        impl42.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl42.setName("eu.jaldato.pelnovo.api.entity.backup.archive.ArchivedBackup");
        set.add(impl42);
        QuarkusScanner.ClassDescriptorImpl impl43 = new QuarkusScanner.ClassDescriptorImpl();
        impl43.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl43.setName("eu.jaldato.pelnovo.api.entity.tasks.DeleteTask");
        set.add(impl43);
        QuarkusScanner.ClassDescriptorImpl impl44 = new QuarkusScanner.ClassDescriptorImpl();
        impl44.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl44.setName("eu.jaldato.pelnovo.api.entity.tasks.StoreTask");
        set.add(impl44);
        QuarkusScanner.ClassDescriptorImpl impl45 = new QuarkusScanner.ClassDescriptorImpl();
        impl45.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl45.setName("eu.jaldato.pelnovo.api.entity.tasks.ImportTapeTask");
        set.add(impl45);
        QuarkusScanner.ClassDescriptorImpl impl46 = new QuarkusScanner.ClassDescriptorImpl();
        impl46.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl46.setName("eu.jaldato.pelnovo.api.entity.quota.Quota");
        // Running count: impl46 brings the total to 47.
        set.add(impl46);
        QuarkusScanner.ClassDescriptorImpl impl47 = new QuarkusScanner.ClassDescriptorImpl();
        impl47.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl47.setName("eu.jaldato.pelnovo.api.entity.backupdestination.IsoLayerBackupDestination");
        set.add(impl47);
        QuarkusScanner.ClassDescriptorImpl impl48 = new QuarkusScanner.ClassDescriptorImpl();
        impl48.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl48.setName("eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob");
        set.add(impl48);
        QuarkusScanner.ClassDescriptorImpl impl49 = new QuarkusScanner.ClassDescriptorImpl();
        impl49.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl49.setName("eu.jaldato.pelnovo.api.entity.AllocatedResource");
        set.add(impl49);
        QuarkusScanner.ClassDescriptorImpl impl50 = new QuarkusScanner.ClassDescriptorImpl();
        impl50.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl50.setName("eu.jaldato.pelnovo.api.entity.StorageProvider");
        set.add(impl50);
        QuarkusScanner.ClassDescriptorImpl impl51 = new QuarkusScanner.ClassDescriptorImpl();
        impl51.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl51.setName("eu.jaldato.pelnovo.api.protectedentity.application.config.core.model.AppCmdExecConfig");
        // Running count: impl51 brings the total to 52.
        set.add(impl51);
        QuarkusScanner.ClassDescriptorImpl impl52 = new QuarkusScanner.ClassDescriptorImpl();
        impl52.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl52.setName("eu.jaldato.pelnovo.api.entity.DataTransferRate");
        set.add(impl52);
        QuarkusScanner.ClassDescriptorImpl impl53 = new QuarkusScanner.ClassDescriptorImpl();
        impl53.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl53.setName("eu.jaldato.pelnovo.api.entity.HypervisorStorage");
        set.add(impl53);
        QuarkusScanner.ClassDescriptorImpl impl54 = new QuarkusScanner.ClassDescriptorImpl();
        impl54.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl54.setName("eu.jaldato.pelnovo.api.entity.tasks.BackupDestinationInitTask");
        set.add(impl54);
        QuarkusScanner.ClassDescriptorImpl impl55 = new QuarkusScanner.ClassDescriptorImpl();
        impl55.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl55.setName("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.model.LocalMetadataBackupDestination");
        set.add(impl55);
        QuarkusScanner.ClassDescriptorImpl impl56 = new QuarkusScanner.ClassDescriptorImpl();
        impl56.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl56.setName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain");
        // Running count: impl56 brings the total to 57.
        set.add(impl56);
        QuarkusScanner.ClassDescriptorImpl impl57 = new QuarkusScanner.ClassDescriptorImpl();
        impl57.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl57.setName("eu.jaldato.pelnovo.api.entity.notification.EmailNotificationSettings");
        set.add(impl57);
        QuarkusScanner.ClassDescriptorImpl impl58 = new QuarkusScanner.ClassDescriptorImpl();
        impl58.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl58.setName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.core.model.CloudSite");
        set.add(impl58);
        QuarkusScanner.ClassDescriptorImpl impl59 = new QuarkusScanner.ClassDescriptorImpl();
        impl59.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        impl59.setName("eu.jaldato.pelnovo.api.entity.tasks.RestoreTask");
        // This is the last add in the method. With impl59 the set has received 60 descriptors, and
        // no later line adds to it.
        set.add(impl59);
        // impl60 is created the same way as the others, but it is not added to the set. The set's
        // total therefore stays at 60.
        QuarkusScanner.ClassDescriptorImpl impl60 = new QuarkusScanner.ClassDescriptorImpl();
        // Only the category is set on this descriptor. No setName call follows, so it leaves this
        // method carrying MODEL but no name from here.
        impl60.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        // Slot 13 is the only slot this method writes. The descriptor stored there carries its
        // MODEL category and is kept out of the slot 11 set, so any step that reads slot 13
        // receives it separately from the 60 registered above.
        slots[13] = impl60;
    }
}
