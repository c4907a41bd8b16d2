/*
 * Collects a large set of classes and a set of constraint annotation names, then passes them to
 * the Hibernate Validator recorder, which builds a validator factory and a validator and publishes
 * both on the StartupContext for later startup tasks to read. deploy runs two phases in fixed
 * order over a two-slot Object array. deploy_0 creates the recorder and a HashSet, resolves 299
 * class names through the thread's context class loader, and stores the set in slot 0 and the
 * recorder in slot 1. deploy_1 adds 181 more classes to that same set, reads two configuration
 * mappings and one optional context value, and makes the recorder calls. Any throwable raised in
 * either phase leaves deploy unchanged through rethrow, so one failed lookup ends the whole task.
 */
package io.quarkus.runner.recorded;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig;
import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.Collection;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Declares no fields, so everything deploy_0 hands to deploy_1 travels in the Object array that
 * deploy creates on each call. Every call to deploy starts from a fresh array, so a second run
 * cannot see a class set or recorder left by an earlier run. The only lasting effects are the two
 * values put on the StartupContext, plus the static initializers that the class lookups run.
 */
public class HibernateValidatorProcessor$build523769098 implements StartupTask {

    /**
     * Entry point, called with the StartupContext that startup tasks share. The two phase calls
     * must stay in this order. deploy_1 reads slot 0 as the class set and slot 1 as the recorder,
     * and it adds to the set on its first line. If deploy_0 had not filled the slots, that first
     * add would hit a null set and throw a NullPointerException. Nothing is caught here; each
     * phase rethrows its own failures, which then leave this method as they are.
     */
    @Override
    public void deploy(StartupContext context) {
        // The step name goes on the context before any class is loaded. So if a lookup or a
        // recorder call below throws, the context already carries this label. Nothing in this
        // class reads the name back.
        context.setCurrentBuildStepName("HibernateValidatorProcessor.build");
        // A new array with two slots, both null until deploy_0 ends. Index 0 gets the HashSet of
        // classes and index 1 gets the HibernateValidatorRecorder. A third shared value would need
        // a larger array here, because both phases index into it directly.
        Object[] state = $quarkus$createArray();
        // If this phase throws, the throwable passes out of deploy at once and deploy_1 never
        // runs. So neither context key below is set when a class lookup fails.
        deploy_0(context, state);
        // Finishes the class set that deploy_0 began, and makes the two recorder calls whose
        // results are stored on the context. It relies on both slots written at the end of
        // deploy_0.
        deploy_1(context, state);
    }

    /**
     * First phase. It creates the recorder and an empty set, then resolves 299 names (type0
     * through type298) one after another and adds each Class to the set. The set and the recorder
     * are written into state only after the last lookup succeeds. A failure part-way therefore
     * leaves both slots null, and the partly filled set is dropped with this method's locals.
     */
    public void deploy_0(StartupContext context, Object[] state) {
// One try block covers the whole body. ClassNotFoundException for a name that cannot be resolved,
// ExceptionInInitializerError from a static initializer that throws, and any other LinkageError
// all jump straight to rethrow. Every later entry is skipped, and the state array stays empty.
try {
            // Created here and not used again in this method. It is parked in state[1] at the end
            // so that deploy_1 makes both of its recorder calls on this same instance.
            HibernateValidatorRecorder recorder = new HibernateValidatorRecorder();
            // A raw HashSet that will hold Class objects. Adding a Class that is already present
            // leaves the set unchanged: Set.add returns false, and every add below ignores that
            // result. A repeated name costs one more lookup and nothing else. HashSet keeps no
            // insertion order, so the order of these statements does not reach the recorder; it
            // only decides the order in which classes are loaded and initialized.
            HashSet classes = new HashSet();
            // The form of Class.forName with initialize set to true loads, links and initializes
            // the named class. Its static initializers run now, at this point of startup, and not
            // at first use. By the language's initialization rules, a superclass is initialized
            // before its subclass, so a type that extends a shared base also initializes that base
            // here. Constructors do not run; no instances are created.
            Class type0 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.command.dto.creation.PureStorageProviderCreateUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type0);
            // The context class loader is fetched again for every entry rather than once. Nothing
            // in this method changes the thread's context loader, so all lookups here resolve
            // through the same loader the thread held when deploy was entered.
            Class type1 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackSettingsController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type1);
            // The entries are not limited to request or DTO types. Names ending in Controller,
            // Service, Repository, Mapper and query-step helpers are added exactly the same way,
            // and the recorder receives them in one undivided collection. Nothing here records
            // which kind an entry is.
            Class type2 = Class.forName("eu.jaldato.pelnovo.api.controller.CloudDeviceRegistrationController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type2);
            // Each lookup returns the Class defined by whichever loader answers for the name.
            // Class equality is identity, so within one loader the same name always maps to one
            // entry. A same-named class from two different loaders would count as two separate
            // entries.
            Class type3 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.LegacyAuthenticationDomainCreateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type3);
            // To add a type, copy one forName line and its add line, then give the local a name
            // not yet used. Java rejects a second declaration of the same local in one method, so
            // a copied typeN left unchanged will not compile. The number in the local's name means
            // nothing beyond keeping names distinct; gaps or reordering do not matter.
            Class type4 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.storage.StorageBackupRuleRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type4);
            // A name that no longer resolves is not skipped. forName throws
            // ClassNotFoundException, rethrow passes it on unchanged, and the whole startup task
            // fails rather than carrying on with a smaller set. Renaming or moving any listed
            // class therefore means updating its string here too.
            Class type5 = Class.forName("eu.jaldato.pelnovo.api.inventory.model.ScopedInventoryDTO", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type5);
            // Whatever static initializer this type declares runs here, before the validator
            // factory exists and before deploy_1 runs. If it throws, the error surfaces as
            // ExceptionInInitializerError and ends the task. Later attempts to use that class in
            // the same loader then fail with NoClassDefFoundError.
            Class type6 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtPolicyController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type6);
            // The three-argument form is used on purpose rather than the one-argument
            // Class.forName. The one-argument form resolves through the loader that defined the
            // calling class. This form asks the thread's context loader, so types visible only to
            // that loader still resolve.
            Class type7 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.application.command.dto.update.StorageBackupPolicyUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type7);
            // If something earlier already initialized this class, forName returns the same Class
            // object and its static initializer does not run a second time. Whether this line runs
            // a static initializer at all therefore depends on what has executed before it.
            Class type8 = Class.forName("eu.jaldato.pelnovo.api.dto.datacenter.DataCenterRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type8);
            // All lookups run one after another on the calling thread, and each may read a class
            // file and run initializers. The time this task adds to startup grows with the number
            // of entries, 480 across both phases.
            Class type9 = Class.forName("eu.jaldato.pelnovo.api.controller.CloudGroupsController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type9);
            // When a class is initialized, a superinterface is initialized with it only if that
            // interface declares a default method; other interfaces it implements stay
            // uninitialized. A listed interface is a different case: naming it directly in forName
            // with initialize set to true initializes that interface itself.
            Class type10 = Class.forName("eu.jaldato.pelnovo.api.dto.dashboard.transferrate.aggregation.DataTransferRateQueryParameters", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type10);
            // Static initializers run in the order of these statements. If one listed class reads
            // static state that another listed class sets up, moving either line can change what
            // the first one sees. Reordering entries is only neutral for types whose initializers
            // do not depend on each other.
            Class type11 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.StoreTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type11);
            // Removing a type means deleting both its forName line and its add line. No other
            // statement refers to a given typeN local, so nothing else in the method needs to
            // change.
            Class type12 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.AuthenticationDomainEmbeddedRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type12);
            Class type13 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.netbackupv2.NetBackupV2BackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type13);
            Class type14 = Class.forName("eu.jaldato.pelnovo.api.report.controller.PelnoVoReportRequestV2", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type14);
            Class type15 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.controller.AuthenticationDomainController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type15);
            Class type16 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.client.synchronize.infrastructure.interfaces.SynchronizeFeatureToggleDatabaseApi", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type16);
            Class type17 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.cloud.CloudTaskWithOptionsPerFeatureRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type17);
            Class type18 = Class.forName("eu.jaldato.pelnovo.api.globalsettings.application.command.dto.UiSettingsUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type18);
            Class type19 = Class.forName("eu.jaldato.pelnovo.api.controller.CloudServiceProviderController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type19);
            Class type20 = Class.forName("eu.jaldato.pelnovo.api.dto.accesskey.AccessKeyInventorySyncRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type20);
            Class type21 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.OSBackupRuleController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type21);
            Class type22 = Class.forName("eu.jaldato.pelnovo.api.dto.project.ProjectUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type22);
            // Classes added in this phase and in deploy_1 end up in one set, because deploy_1
            // retrieves this very HashSet from state[0]. A name listed in both phases still yields
            // a single entry.
            Class type23 = Class.forName("eu.jaldato.pelnovo.api.dao.LegacyBackupDestinationRepository", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type23);
            Class type24 = Class.forName("eu.jaldato.pelnovo.api.controller.TapeController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type24);
            Class type25 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageUpdateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type25);
            Class type26 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.ExportTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type26);
            Class type27 = Class.forName("eu.jaldato.pelnovo.api.dto.emailnotificationsettings.GlobalEmailNotificationSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type27);
            Class type28 = Class.forName("eu.jaldato.pelnovo.api.dto.UpdateDownloadRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type28);
            Class type29 = Class.forName("eu.jaldato.pelnovo.api.dto.chargeback.ChargebackStorageRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type29);
            Class type30 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.command.dto.creation.AfsStorageProviderCreateUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type30);
            Class type31 = Class.forName("eu.jaldato.pelnovo.api.dto.BooleanDTO", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type31);
            Class type32 = Class.forName("eu.jaldato.pelnovo.api.dto.TimestampDTO", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type32);
            Class type33 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerBatchUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type33);
            Class type34 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.command.dto.CloudSiteBackupPolicyAssignmentRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type34);
            Class type35 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.snapshot.SnapshotMgmtPolicyRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type35);
            Class type36 = Class.forName("eu.jaldato.pelnovo.api.node.service.read.dto.NodeForRestoreListRecordQueryParameters", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type36);
            Class type37 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.FeatureToggleCurrentValueRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type37);
            Class type38 = Class.forName("eu.jaldato.pelnovo.api.dto.storagevolumes.StorageVolumeRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type38);
            Class type39 = Class.forName("eu.jaldato.pelnovo.api.access.appuser.AppUserController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type39);
            Class type40 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type40);
            Class type41 = Class.forName("eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type41);
            Class type42 = Class.forName("eu.jaldato.pelnovo.api.dto.tape.TapeInitializeRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type42);
            Class type43 = Class.forName("eu.jaldato.pelnovo.api.dto.tapemanager.TapeManagerUpdateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type43);
            Class type44 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.StorageProviderForDisksQueryParameters", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type44);
            Class type45 = Class.forName("eu.jaldato.pelnovo.api.controller.EnvVariableController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type45);
            Class type46 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.client.synchronize.infrastructure.DefaultSynchronizeDatabaseApi", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type46);
            Class type47 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanPolicyController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type47);
            Class type48 = Class.forName("eu.jaldato.pelnovo.api.dto.schedules.ScheduleRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type48);
            Class type49 = Class.forName("eu.jaldato.pelnovo.api.dto.storageprovidersettings.PureTokenRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type49);
            Class type50 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.manager.repository.infrastructure.FeatureToggleCachedDatabaseRepository", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type50);
            Class type51 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagersettings.VmwareSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type51);
            Class type52 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.gcs.GcsBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type52);
            Class type53 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.nutanixfiles.ImportForAgentContainerRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type53);
            Class type54 = Class.forName("eu.jaldato.pelnovo.api.node.service.write.dto.NodeUpdateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type54);
            Class type55 = Class.forName("eu.jaldato.pelnovo.api.dto.users.NewUserRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type55);
            Class type56 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityBackupPolicyAssignmentRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type56);
            Class type57 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.swift.SwiftBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type57);
            Class type58 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.os.OSBackupRuleRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type58);
            Class type59 = Class.forName("eu.jaldato.pelnovo.api.dto.nodeconfigs.RemoteWindowsSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type59);
            Class type60 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.ImportTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type60);
            Class type61 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.snapshot.VmSnapshotMgmtPolicyRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type61);
            Class type62 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.BackupCleanupTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type62);
            Class type63 = Class.forName("eu.jaldato.pelnovo.api.dto.mountedfile.MountedFileRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type63);
            Class type64 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.hypervisor.HypervisorController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type64);
            Class type65 = Class.forName("eu.jaldato.pelnovo.api.dto.osagent.OSAgentRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type65);
            // An anonymous class, named by its enclosing class plus a number. Java numbers
            // anonymous classes by their position in the enclosing source. Adding, removing or
            // moving another anonymous class ahead of it in that class can shift the number, after
            // which this lookup fails with ClassNotFoundException.
            Class type66 = Class.forName("eu.jaldato.pelnovo.api.kernel.query.java.JavaQueryProvider$1", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type66);
            Class type67 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.netbackup.NetBackupBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type67);
            Class type68 = Class.forName("eu.jaldato.pelnovo.api.controller.AllocatedResourceController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type68);
            Class type69 = Class.forName("eu.jaldato.pelnovo.api.dto.tape.TapeCapacityExhaustedRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type69);
            Class type70 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.AuthenticationDomainInventorySyncRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type70);
            Class type71 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.UpdateTasksStateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type71);
            // The enclosing class is listed here. Its anonymous class JavaQuerySelectStep$1
            // appears later, as type167. Initializing a nested or anonymous class does not
            // initialize its enclosing class, so that later entry would not bring this one in by
            // itself.
            Class type72 = Class.forName("eu.jaldato.pelnovo.api.kernel.query.java.JavaQuerySelectStep", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type72);
            Class type73 = Class.forName("eu.jaldato.pelnovo.api.controller.ProtectedEntityController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type73);
            Class type74 = Class.forName("eu.jaldato.pelnovo.api.dto.restoredfile.RestoredFileRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type74);
            Class type75 = Class.forName("eu.jaldato.pelnovo.api.securityscan.rest.LockemController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type75);
            Class type76 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupPolicyController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type76);
            Class type77 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.avamar.AvamarBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type77);
            Class type78 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type78);
            Class type79 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type79);
            Class type80 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.ConnectivityTestTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type80);
            Class type81 = Class.forName("eu.jaldato.pelnovo.api.dto.tape.TapeStateChangeRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type81);
            Class type82 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.storage.StorageBackupPolicyRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type82);
            Class type83 = Class.forName("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.controller.ZfsBackupDestinationController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type83);
            Class type84 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationBaseRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type84);
            Class type85 = Class.forName("eu.jaldato.pelnovo.api.dto.users.roles.LegacyPrivilegeContextRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type85);
            Class type86 = Class.forName("eu.jaldato.pelnovo.api.controller.RestoreJobController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type86);
            // A platform class. The context loader delegates it to its parent loaders, and it is
            // normally already loaded and initialized, so this lookup finds the existing Class and
            // runs no initializer. The set can therefore contain JDK types next to application
            // types.
            Class type87 = Class.forName("java.io.InputStream", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type87);
            Class type88 = Class.forName("eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderCertificateSettingsUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type88);
            // A nested class, written in binary form with $ between the outer and inner names. The
            // dotted source form would not resolve through forName. Only nested members of
            // LockemContracts are listed, and initializing a nested class does not initialize the
            // enclosing one, so LockemContracts' own static initializer is not triggered by these
            // lines.
            Class type89 = Class.forName("eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Acquire", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type89);
            Class type90 = Class.forName("eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationBuilder", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type90);
            Class type91 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineUpdateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type91);
            Class type92 = Class.forName("eu.jaldato.pelnovo.api.controller.ReportingController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type92);
            Class type93 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type93);
            Class type94 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagersettings.GcpSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type94);
            Class type95 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.ImportTapeTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type95);
            Class type96 = Class.forName("eu.jaldato.pelnovo.api.controller.LicenseController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type96);
            Class type97 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.fs.FileSystemBackupDestinationStatusRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type97);
            Class type98 = Class.forName("eu.jaldato.pelnovo.api.dto.backup.BackupUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type98);
            Class type99 = Class.forName("eu.jaldato.pelnovo.api.kernel.system.job.executor.provider.dto.SystemScheduledJobRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type99);
            Class type100 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisorsettings.NutanixSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type100);
            Class type101 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.vm.rulebackupdestination.RuleBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type101);
            Class type102 = Class.forName("eu.jaldato.pelnovo.api.kernel.query.java.JavaQueryWhereBuilder", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type102);
            Class type103 = Class.forName("eu.jaldato.pelnovo.api.dto.clouddeviceregistration.RegisterDeviceAndAppsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type103);
            Class type104 = Class.forName("eu.jaldato.pelnovo.api.dto.vmsnapshots.ProtectedEntitySnapshotRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type104);
            Class type105 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type105);
            Class type106 = Class.forName("eu.jaldato.pelnovo.api.dto.envvariable.EnvVariableRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type106);
            Class type107 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.application.variables.ApplicationEnvironmentVariableRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type107);
            Class type108 = Class.forName("eu.jaldato.pelnovo.api.controller.TapeChunkController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type108);
            Class type109 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.UpdateTaskProgressRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type109);
            Class type110 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityBackupCleanupQueryParameters", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type110);
            Class type111 = Class.forName("eu.jaldato.pelnovo.api.controller.ApplicationController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type111);
            Class type112 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationRequestWithRetention", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type112);
            Class type113 = Class.forName("eu.jaldato.pelnovo.api.dto.nodeconfigs.OSAgentAssignmentToConfigRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type113);
            Class type114 = Class.forName("eu.jaldato.pelnovo.api.dto.clouddeviceregistration.RegisterDeviceAndAppAuthRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type114);
            Class type115 = Class.forName("eu.jaldato.pelnovo.api.controller.DdBoostConfigurationController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type115);
            Class type116 = Class.forName("eu.jaldato.pelnovo.api.controller.OSAgentController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type116);
            Class type117 = Class.forName("eu.jaldato.pelnovo.api.dto.nodeconfigs.NetcatSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type117);
            Class type118 = Class.forName("eu.jaldato.pelnovo.api.dto.appusersettings.AppUserSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type118);
            // Each nested LockemContracts member is looked up and initialized on its own. Renaming
            // the enclosing class changes the binary name of every one of them, so all of those
            // strings would need updating together.
            Class type119 = Class.forName("eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Failure", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type119);
            Class type120 = Class.forName("eu.jaldato.pelnovo.api.dto.notificationpolicy.request.BackupDestinationConditionRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type120);
            Class type121 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.command.dto.creation.StorageProviderCreateUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type121);
            Class type122 = Class.forName("eu.jaldato.pelnovo.api.backup.application.query.dto.timeline.general.BackupTimelineRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type122);
            Class type123 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.backuppolicy.kernel.dto.update.BackupPolicyAutoAssignSettingsUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type123);
            Class type124 = Class.forName("eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Ingestion", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type124);
            Class type125 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagersettings.RhevDcToSdMappingRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type125);
            Class type126 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.FeatureToggleUpdateCurrentValueRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type126);
            Class type127 = Class.forName("eu.jaldato.pelnovo.api.controller.HypervisorStorageController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type127);
            Class type128 = Class.forName("eu.jaldato.pelnovo.api.dto.certificate.TrustedCertificateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type128);
            Class type129 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.command.dto.SecurityGroupDeleteNonPresentRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type129);
            Class type130 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.VmBackupRuleController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type130);
            Class type131 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type131);
            Class type132 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.hyperv.restore.instant.dto.HyperVInstantRestoreRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type132);
            Class type133 = Class.forName("eu.jaldato.pelnovo.api.dto.certificate.TrustedCertificateChainRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type133);
            Class type134 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.application.command.dto.update.StorageBackupAutoAssignSettingsUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type134);
            Class type135 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.UpdateTaskStateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type135);
            Class type136 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagersettings.VergeSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type136);
            Class type137 = Class.forName("eu.jaldato.pelnovo.api.dto.credential.CredentialWinRmSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type137);
            Class type138 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineList", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type138);
            Class type139 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.application.config.AppCmdExecConfigParamRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type139);
            Class type140 = Class.forName("eu.jaldato.pelnovo.api.controller.CloudDownloadController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type140);
            Class type141 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.query.dto.ProtectedEntityBackupCleanupQueryParametersRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type141);
            Class type142 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisorsettings.ProxmoxSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type142);
            Class type143 = Class.forName("eu.jaldato.pelnovo.api.dto.credential.CredentialCreateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type143);
            Class type144 = Class.forName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type144);
            Class type145 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityBackupsSyncRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type145);
            Class type146 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type146);
            Class type147 = Class.forName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.application.legacy.dto.LegacyAppUserRoleRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type147);
            Class type148 = Class.forName("eu.jaldato.pelnovo.api.dto.TokenDTO", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type148);
            Class type149 = Class.forName("eu.jaldato.pelnovo.api.dto.network.SubnetRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type149);
            Class type150 = Class.forName("eu.jaldato.pelnovo.api.dto.tape.TapeReadOnlyChangeRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type150);
            Class type151 = Class.forName("eu.jaldato.pelnovo.api.dto.cloudservice.CreateCloudDownloadRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type151);
            Class type152 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.cloud.ImportForCloudTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type152);
            Class type153 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.networker.NetWorkerBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type153);
            Class type154 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.app.AppBackupRuleRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type154);
            Class type155 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanRuleRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type155);
            Class type156 = Class.forName("eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type156);
            Class type157 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type157);
            Class type158 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type158);
            Class type159 = Class.forName("eu.jaldato.pelnovo.api.inventory.full.refactored.sync.kernel.model.scoped.InstanceScopedInventoryRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type159);
            Class type160 = Class.forName("eu.jaldato.pelnovo.api.dto.os.CreateOSDownloadRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type160);
            Class type161 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisorsettings.LibvirtSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type161);
            Class type162 = Class.forName("eu.jaldato.pelnovo.api.mappers.policy.OSBackupPolicyMapper", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type162);
            Class type163 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.isp.IspBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type163);
            Class type164 = Class.forName("eu.jaldato.pelnovo.api.dto.chargeback.ChargebackCloudRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type164);
            Class type165 = Class.forName("eu.jaldato.pelnovo.api.dto.DoubleDTO", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type165);
            Class type166 = Class.forName("eu.jaldato.pelnovo.api.controller.CloudTeamsController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type166);
            Class type167 = Class.forName("eu.jaldato.pelnovo.api.kernel.query.java.JavaQuerySelectStep$1", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type167);
            Class type168 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.command.dto.creation.NutanixVgStorageProviderCreateUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type168);
            Class type169 = Class.forName("eu.jaldato.pelnovo.api.dto.notificationpolicy.request.SnapshotRemovalConditionRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type169);
            Class type170 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.recoveryplan.RecoveryPlanRuleController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type170);
            Class type171 = Class.forName("eu.jaldato.pelnovo.api.kernel.query.java.JavaQueryLimitedByStep", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type171);
            Class type172 = Class.forName("eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Settings", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type172);
            Class type173 = Class.forName("eu.jaldato.pelnovo.api.dto.clouddeviceregistration.RegisterDeviceAndAppRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type173);
            Class type174 = Class.forName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type174);
            // A class from the Netty library, resolved like the application classes. If that
            // library were left off the runtime class path, this line would throw
            // ClassNotFoundException and the task would stop here. Its static initializer runs now
            // if nothing has run it before.
            Class type175 = Class.forName("io.netty.channel.group.DefaultChannelGroup", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type175);
            Class type176 = Class.forName("eu.jaldato.pelnovo.api.backup.retention.controller.LegacyRetentionQueryParameters", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type176);
            Class type177 = Class.forName("eu.jaldato.pelnovo.api.dto.NameAndGuid", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type177);
            Class type178 = Class.forName("eu.jaldato.pelnovo.api.service.CloudRegistrationService", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type178);
            Class type179 = Class.forName("eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionCancelRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type179);
            Class type180 = Class.forName("eu.jaldato.pelnovo.api.dto.notificationpolicy.NotificationPolicyRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type180);
            Class type181 = Class.forName("eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type181);
            Class type182 = Class.forName("eu.jaldato.pelnovo.api.dto.appusersettings.DeleteAppUsersRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type182);
            Class type183 = Class.forName("eu.jaldato.pelnovo.api.restore.kernel.namevalidation.RestoreNameRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type183);
            Class type184 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.client.reset.usecase.FeatureToggleAccessRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type184);
            Class type185 = Class.forName("eu.jaldato.pelnovo.api.dto.tape.TapeUpdateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type185);
            Class type186 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.ImportForAgentTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type186);
            Class type187 = Class.forName("eu.jaldato.pelnovo.api.dto.notificationpolicy.request.NodeConditionRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type187);
            Class type188 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.InstantRestoreTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type188);
            Class type189 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.application.query.dto.BackupPolicyStorageListRecordQueryParametersDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type189);
            // An anonymous class inside a library type, named by its position in that library's
            // source. A library update that adds or moves anonymous classes in
            // OioByteStreamChannel can change or remove this name. The lookup would then fail even
            // though no application code changed.
            Class type190 = Class.forName("io.netty.channel.oio.OioByteStreamChannel$1", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type190);
            Class type191 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisorsettings.CitrixSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type191);
            Class type192 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.controller.CloudSiteController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type192);
            Class type193 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.controller.StorageProviderController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type193);
            Class type194 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.backuppolicy.kernel.dto.update.backupdestination.BackupRuleBackupDestinationUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type194);
            Class type195 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.PolicyRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type195);
            Class type196 = Class.forName("eu.jaldato.pelnovo.api.workflow.execution.application.command.dto.WorkflowMetadataUpdateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type196);
            Class type197 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.manager.repository.core.FeatureToggleRepositoryAdapter", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type197);
            Class type198 = Class.forName("eu.jaldato.pelnovo.api.dao.FakeBackupDestinationRepository", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type198);
            Class type199 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.storage.AutoAssignSettingsStorageRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type199);
            Class type200 = Class.forName("eu.jaldato.pelnovo.api.inventory.scoped.task.create.ScopedInventoryCreateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type200);
            Class type201 = Class.forName("eu.jaldato.pelnovo.api.dto.credential.CredentialUpdateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type201);
            Class type202 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.rubrik.RubrikBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type202);
            Class type203 = Class.forName("eu.jaldato.pelnovo.api.controller.NodeConfigController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type203);
            Class type204 = Class.forName("eu.jaldato.pelnovo.api.dto.credential.CredentialRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type204);
            Class type205 = Class.forName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationFactoryMapper", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type205);
            Class type206 = Class.forName("eu.jaldato.pelnovo.api.controller.InventoryTaskController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type206);
            Class type207 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.nutanixfiles.Service", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type207);
            Class type208 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.recoveryplan.RecoveryPlanPolicyRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type208);
            Class type209 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.controller.CloudUserController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type209);
            Class type210 = Class.forName("eu.jaldato.pelnovo.api.kernel.system.job.executor.provider.dto.SystemJobData", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type210);
            Class type211 = Class.forName("eu.jaldato.pelnovo.api.globalsettings.application.command.dto.KeycloakSecretRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type211);
            Class type212 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationCertificateSettingsUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type212);
            Class type213 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type213);
            // An interface type from the platform, added as a Class like everything else. The set
            // passed to the recorder therefore mixes interfaces, concrete classes and nested
            // classes without distinction.
            Class type214 = Class.forName("java.util.Set", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type214);
            Class type215 = Class.forName("eu.jaldato.pelnovo.api.dto.notificationpolicy.NotificationPushSettingRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type215);
            Class type216 = Class.forName("eu.jaldato.pelnovo.api.backup.mounted.controller.MountedBackupController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type216);
            Class type217 = Class.forName("eu.jaldato.pelnovo.api.mappers.EnvVariableMapper", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type217);
            Class type218 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.model.DeleteSecurityGroupRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type218);
            Class type219 = Class.forName("eu.jaldato.pelnovo.api.dto.backup.BackupRetentionHintRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type219);
            Class type220 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.cloud.site.application.query.dto.CloudSiteBackupCleanupQueryParametersRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type220);
            Class type221 = Class.forName("eu.jaldato.pelnovo.api.dto.backup.BackupNetworkRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type221);
            Class type222 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.backuppolicy.kernel.dto.update.rule.retentionsettings.BackupRuleRetentionSettingsUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type222);
            Class type223 = Class.forName("eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Reanalysis", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type223);
            Class type224 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.manager.repository.infrastructure.FeatureToggleDatabaseRepository", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type224);
            Class type225 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.TapeManagerInventorySyncTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type225);
            Class type226 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorCertificateSettingsUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type226);
            Class type227 = Class.forName("eu.jaldato.pelnovo.api.globalsettings.application.command.dto.StatusReportingSettingsUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type227);
            Class type228 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagersettings.OpenStackSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type228);
            Class type229 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.TransferInfoRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type229);
            Class type230 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.controller.StorageController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type230);
            Class type231 = Class.forName("eu.jaldato.pelnovo.api.dto.schedules.ScheduleIntervalRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type231);
            Class type232 = Class.forName("eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$SummaryRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type232);
            // A successful lookup only establishes that the class exists and initializes without
            // error. Whether its annotations or members suit validation is decided by the recorder
            // and Hibernate Validator after deploy_1 passes the set on, not here.
            Class type233 = Class.forName("eu.jaldato.pelnovo.api.dto.CloneDTO", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type233);
            Class type234 = Class.forName("eu.jaldato.pelnovo.api.kernel.query.java.JavaQueryFromStep", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type234);
            Class type235 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagersettings.HvmAzureSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type235);
            Class type236 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.ddboost.DDBoostBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type236);
            Class type237 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisorstorage.HypervisorStorageUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type237);
            Class type238 = Class.forName("eu.jaldato.pelnovo.api.dto.backup.BackupStatusAndStatusInfoUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type238);
            Class type239 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.gcs.GcsBackupDestinationUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type239);
            Class type240 = Class.forName("eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostStorageCreateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type240);
            Class type241 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.query.dto.list.SecurityGroupListRecordQueryParametersDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type241);
            Class type242 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.TaskFilesListRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type242);
            Class type243 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.query.dto.StorageProviderForRestoreQueryParametersDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type243);
            Class type244 = Class.forName("eu.jaldato.pelnovo.api.dto.tapemanagerinventory.TapeManagerInventoryRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type244);
            Class type245 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.SnapshotTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type245);
            Class type246 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.CloudBackupRuleController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type246);
            Class type247 = Class.forName("eu.jaldato.pelnovo.api.dto.network.NetworkInterfaceCardRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type247);
            Class type248 = Class.forName("eu.jaldato.pelnovo.api.dto.network.RestoredNetworkRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type248);
            Class type249 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.application.config.AppCmdExecConfigParamListRecord", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type249);
            Class type250 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.application.command.dto.ProjectUpdateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type250);
            Class type251 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.InventorySyncTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type251);
            Class type252 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupPolicyRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type252);
            Class type253 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.dataprotector.DataProtectorBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type253);
            Class type254 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.backuppolicy.kernel.dto.BackupPolicyUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type254);
            Class type255 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.app.AppBackupPolicyRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type255);
            Class type256 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.pool.controller.StoragePoolController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type256);
            Class type257 = Class.forName("eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type257);
            Class type258 = Class.forName("eu.jaldato.pelnovo.api.dto.storagepool.StoragePoolRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type258);
            Class type259 = Class.forName("eu.jaldato.pelnovo.api.dto.SingleAttributeNullableBatchUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type259);
            Class type260 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagersettings.HvmHypervSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type260);
            Class type261 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.impossiblecloud.ImpossibleCloudBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type261);
            Class type262 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.client.reset.usecase.ResetFeatureTogglesCurrentValueRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type262);
            Class type263 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.command.dto.creation.settings.PureSettingsDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type263);
            Class type264 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.os.OSBackupPolicyRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type264);
            Class type265 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.RestoreAndImportTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type265);
            Class type266 = Class.forName("eu.jaldato.pelnovo.api.controller.RetentionController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type266);
            Class type267 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.azure.AzureBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type267);
            Class type268 = Class.forName("eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Result", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type268);
            Class type269 = Class.forName("eu.jaldato.pelnovo.api.controller.SessionController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type269);
            Class type270 = Class.forName("eu.jaldato.pelnovo.api.backup.controller.BackupTransferRateController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type270);
            Class type271 = Class.forName("eu.jaldato.pelnovo.api.dto.nodeconfigs.OSAgentSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type271);
            Class type272 = Class.forName("eu.jaldato.pelnovo.api.dto.nodeconfigs.CloudAgentSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type272);
            Class type273 = Class.forName("eu.jaldato.pelnovo.api.dto.chargeback.ChargebackOSRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type273);
            // Exception types are resolved and initialized like any other class. Loading one here
            // does not throw it; only a failure to find or initialize the class ends the task.
            Class type274 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.manager.service.exception.FeatureToggleComponentMismatchException", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type274);
            Class type275 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.PolicyProtectedEntityListRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type275);
            Class type276 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.cloud.CloudRuleBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type276);
            Class type277 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagersettings.OadpSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type277);
            Class type278 = Class.forName("eu.jaldato.pelnovo.api.dto.LongDTO", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type278);
            Class type279 = Class.forName("eu.jaldato.pelnovo.api.dto.cloudserviceprovider.CloudServiceProviderRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type279);
            Class type280 = Class.forName("eu.jaldato.pelnovo.api.controller.TapeManagerController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type280);
            Class type281 = Class.forName("eu.jaldato.pelnovo.api.dto.EnumNameAndDescription", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type281);
            Class type282 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagersettings.AwsSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type282);
            Class type283 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.cloud.AutoAssignSettingsCloudRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type283);
            Class type284 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.synchronize.FeatureToggleSynchronizeRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type284);
            Class type285 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.BackupDestinationInitTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type285);
            Class type286 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.application.command.dto.AuthenticationDomainRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type286);
            Class type287 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.synchronize.FeatureToggleSynchronizeSettingRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type287);
            Class type288 = Class.forName("eu.jaldato.pelnovo.api.controller.TapeLocationController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type288);
            Class type289 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupPolicyRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type289);
            Class type290 = Class.forName("eu.jaldato.pelnovo.api.task.invsync.InvSyncTaskController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type290);
            // Holding a Class in the set keeps that class and its defining loader reachable for as
            // long as the set is referenced. Here that is until deploy_1 hands the set to the
            // recorder and deploy returns, plus whatever the recorder keeps afterwards.
            Class type291 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.manager.repository.infrastructure.annotations.FeatureToggleRepository", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type291);
            Class type292 = Class.forName("eu.jaldato.pelnovo.api.service.policy.LegacyStorageBackupPolicyService", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type292);
            Class type293 = Class.forName("eu.jaldato.pelnovo.api.globalsettings.controller.GlobalSettingsController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type293);
            Class type294 = Class.forName("eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.dto.ZfsBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type294);
            Class type295 = Class.forName("eu.jaldato.pelnovo.api.dto.transferrate.AggregatedBackupTransferRateQueryParameters", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type295);
            Class type296 = Class.forName("eu.jaldato.pelnovo.api.controller.VmDiskController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type296);
            Class type297 = Class.forName("eu.jaldato.pelnovo.api.kernel.query.java.JavaQueryWherePredicateBuilder", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type297);
            // The last of this phase's 299 entries. Reaching the statements after this one means
            // every lookup and initializer in this method succeeded.
            Class type298 = Class.forName("eu.jaldato.pelnovo.api.dto.GuidAndType", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes).add(type298);
            // Publishes the filled set for deploy_1. This line and the next run only on success.
            // deploy_1 casts this slot to Set, so it must hold a Set when deploy_1 starts.
            state[0] = classes;
            // Hands the recorder to deploy_1, which casts this slot back to
            // HibernateValidatorRecorder before calling the factory methods.
            state[1] = recorder;
        } catch (Throwable thrown) {
                // Passes the original throwable on unchanged and without wrapping, including
                // checked exceptions such as ClassNotFoundException. Writing it as throw makes the
                // compiler treat this catch as ending the method, even though rethrow itself never
                // returns.
                throw rethrow(thrown);
                }

    }

    /**
     * Second phase. It adds 181 more classes (type0 through type180) to the set made in deploy_0,
     * builds the annotation name set, gathers the configuration, and makes both recorder calls. As
     * in deploy_0, any failure skips everything after it, and the two context values are then
     * never stored.
     */
    public void deploy_1(StartupContext context, Object[] state) {
try {
            // Reads the shared set from state. If deploy_0 had not stored it, the slot would be
            // null: the cast would pass, and the add two lines below would throw
            // NullPointerException.
            Set classes0 = (Set)state[(0)];
            Class type0 = Class.forName("eu.jaldato.pelnovo.api.node.NodeController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes0).add(type0);
            // Each entry reads state[0] again into a new local. Every classesN is the same HashSet
            // object, so all 181 adds go into one collection, and the final alias, classes181, is
            // that full set.
            Set classes1 = (Set)state[(0)];
            Class type1 = Class.forName("eu.jaldato.pelnovo.api.controller.TrustedCertificateChainController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes1).add(type1);
            // The cast to Set throws ClassCastException if slot 0 ever held something that is not
            // a Set. That only matters if deploy_0 changes what it stores at index 0.
            Set classes2 = (Set)state[(0)];
            Class type2 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualProviderTypeNameAndGuid", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes2).add(type2);
            Set classes3 = (Set)state[(0)];
            Class type3 = Class.forName("eu.jaldato.pelnovo.api.dto.backup.BackupQueryParameters", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes3).add(type3);
            // Entries in this phase follow the same rules as in deploy_0. Initialize set to true
            // runs static initializers now, a missing name ends the task, and a class already
            // present adds nothing.
            Set classes4 = (Set)state[(0)];
            Class type4 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtPolicyController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes4).add(type4);
            Set classes5 = (Set)state[(0)];
            Class type5 = Class.forName("eu.jaldato.pelnovo.api.dto.backup.BackupSecurityGroupsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes5).add(type5);
            Set classes6 = (Set)state[(0)];
            Class type6 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.swift.SwiftBackupDestinationWithPasswordRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes6).add(type6);
            Set classes7 = (Set)state[(0)];
            Class type7 = Class.forName("eu.jaldato.pelnovo.api.dto.cloudserviceprovider.ChangeCloudServiceProviderPasswordRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes7).add(type7);
            Set classes8 = (Set)state[(0)];
            Class type8 = Class.forName("eu.jaldato.pelnovo.api.dto.StringDTO", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes8).add(type8);
            Set classes9 = (Set)state[(0)];
            Class type9 = Class.forName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.controller.AppUserRoleController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes9).add(type9);
            Set classes10 = (Set)state[(0)];
            Class type10 = Class.forName("eu.jaldato.pelnovo.api.dto.filesystem.FileSystemRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes10).add(type10);
            Set classes11 = (Set)state[(0)];
            Class type11 = Class.forName("eu.jaldato.pelnovo.api.dto.sessions.LoginWithTokenRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes11).add(type11);
            Set classes12 = (Set)state[(0)];
            Class type12 = Class.forName("eu.jaldato.pelnovo.api.backupdestination.metadata.controller.LocalMetadataBackupDestinationController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes12).add(type12);
            Set classes13 = (Set)state[(0)];
            Class type13 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.backuppolicy.kernel.dto.update.BackupPolicyDetailsUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes13).add(type13);
            Set classes14 = (Set)state[(0)];
            Class type14 = Class.forName("eu.jaldato.pelnovo.api.mappers.policy.OSBackupPolicyMapperImpl", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes14).add(type14);
            Set classes15 = (Set)state[(0)];
            Class type15 = Class.forName("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.dto.LocalMetadataBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes15).add(type15);
            Set classes16 = (Set)state[(0)];
            Class type16 = Class.forName("eu.jaldato.pelnovo.api.dto.UpdateBackupDescriptionRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes16).add(type16);
            Set classes17 = (Set)state[(0)];
            Class type17 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.BackupRetentionSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes17).add(type17);
            Set classes18 = (Set)state[(0)];
            Class type18 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.vm.rulebackupdestination.StorageRuleBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes18).add(type18);
            Set classes19 = (Set)state[(0)];
            Class type19 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.storage.protectedentity.changeset.StoragePolicyProtectedEntityChangesetRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes19).add(type19);
            // Because this phase reuses the set, there are at most 480 entries by the end, 299
            // from deploy_0 and 181 from here. There are fewer if any name resolves to a class
            // that is already present.
            Set classes20 = (Set)state[(0)];
            Class type20 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.StorageBackupRuleController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes20).add(type20);
            Set classes21 = (Set)state[(0)];
            Class type21 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.LiveMigrationTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes21).add(type21);
            Set classes22 = (Set)state[(0)];
            Class type22 = Class.forName("eu.jaldato.pelnovo.api.dto.NameAndGuidWithRbacListRecord", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes22).add(type22);
            Set classes23 = (Set)state[(0)];
            Class type23 = Class.forName("eu.jaldato.pelnovo.api.controller.DataTransferRateController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes23).add(type23);
            Set classes24 = (Set)state[(0)];
            Class type24 = Class.forName("eu.jaldato.pelnovo.api.dto.mountedfilesystem.MountedFileSystemRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes24).add(type24);
            Set classes25 = (Set)state[(0)];
            Class type25 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.VmSnapshotMgmtRuleController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes25).add(type25);
            Set classes26 = (Set)state[(0)];
            Class type26 = Class.forName("eu.jaldato.pelnovo.api.backup.mounted.application.legacy.dto.MountedBackupUpdateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes26).add(type26);
            Set classes27 = (Set)state[(0)];
            Class type27 = Class.forName("eu.jaldato.pelnovo.api.dto.filesystem.FileSystemQueryParameters", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes27).add(type27);
            Set classes28 = (Set)state[(0)];
            Class type28 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.command.dto.creation.CephRbdStorageProviderCreateUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes28).add(type28);
            Set classes29 = (Set)state[(0)];
            Class type29 = Class.forName("eu.jaldato.pelnovo.api.report.mailinglist.controller.MailingListController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes29).add(type29);
            Set classes30 = (Set)state[(0)];
            Class type30 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.isolayer.IsoLayerBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes30).add(type30);
            Set classes31 = (Set)state[(0)];
            Class type31 = Class.forName("eu.jaldato.pelnovo.api.log.level.dto.ChangeLogLevelRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes31).add(type31);
            Set classes32 = (Set)state[(0)];
            Class type32 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagersettings.RhvSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes32).add(type32);
            Set classes33 = (Set)state[(0)];
            Class type33 = Class.forName("eu.jaldato.pelnovo.api.workflow.execution.controller.WorkflowExecutionController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes33).add(type33);
            Set classes34 = (Set)state[(0)];
            Class type34 = Class.forName("eu.jaldato.pelnovo.api.dto.nodeconfigs.ThreadsSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes34).add(type34);
            Set classes35 = (Set)state[(0)];
            Class type35 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.application.ApplicationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes35).add(type35);
            Set classes36 = (Set)state[(0)];
            Class type36 = Class.forName("eu.jaldato.pelnovo.api.dto.quota.QuotaConfigRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes36).add(type36);
            Set classes37 = (Set)state[(0)];
            Class type37 = Class.forName("eu.jaldato.pelnovo.api.controller.FileSystemController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes37).add(type37);
            Set classes38 = (Set)state[(0)];
            Class type38 = Class.forName("eu.jaldato.pelnovo.api.dto.vmsnapshots.SnapshotStatusUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes38).add(type38);
            Set classes39 = (Set)state[(0)];
            Class type39 = Class.forName("eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.NineLivesDataBackupDestinationController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes39).add(type39);
            Set classes40 = (Set)state[(0)];
            Class type40 = Class.forName("eu.jaldato.pelnovo.api.controller.OSDownloadController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes40).add(type40);
            Set classes41 = (Set)state[(0)];
            Class type41 = Class.forName("eu.jaldato.pelnovo.api.debug.DebugController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes41).add(type41);
            Set classes42 = (Set)state[(0)];
            Class type42 = Class.forName("eu.jaldato.pelnovo.api.globalsettings.application.command.dto.KeycloakAuthSettingsRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes42).add(type42);
            Set classes43 = (Set)state[(0)];
            Class type43 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.snapshot.StorageSnapshotMgmtPolicyRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes43).add(type43);
            Set classes44 = (Set)state[(0)];
            Class type44 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.synthetic.XfsBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes44).add(type44);
            Set classes45 = (Set)state[(0)];
            Class type45 = Class.forName("eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeAssignmentToConfigRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes45).add(type45);
            Set classes46 = (Set)state[(0)];
            Class type46 = Class.forName("eu.jaldato.pelnovo.api.dto.storageprovidersettings.PureSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes46).add(type46);
            Set classes47 = (Set)state[(0)];
            Class type47 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.SnapshotReversionTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes47).add(type47);
            Set classes48 = (Set)state[(0)];
            Class type48 = Class.forName("eu.jaldato.pelnovo.api.dto.notificationpolicy.NotificationRecipientRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes48).add(type48);
            Set classes49 = (Set)state[(0)];
            Class type49 = Class.forName("eu.jaldato.pelnovo.api.securityscan.rest.LockemContracts$Resolution", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes49).add(type49);
            Set classes50 = (Set)state[(0)];
            Class type50 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityPolicyRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes50).add(type50);
            Set classes51 = (Set)state[(0)];
            Class type51 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.manager.controller.FeatureToggleController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes51).add(type51);
            Set classes52 = (Set)state[(0)];
            Class type52 = Class.forName("eu.jaldato.pelnovo.api.dto.users.UpdateUserRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes52).add(type52);
            Set classes53 = (Set)state[(0)];
            // To add a type in this phase, copy three lines, the state read, the forName and the
            // add, and give both new locals unused names. Adding only the forName and add lines
            // also works if they reuse an existing classesN alias, since every alias is the same
            // set.
            Class type53 = Class.forName("eu.jaldato.pelnovo.api.controller.HypervisorClusterController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes53).add(type53);
            Set classes54 = (Set)state[(0)];
            Class type54 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.manager.repository.InMemoryFeatureToggleRepository", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes54).add(type54);
            Set classes55 = (Set)state[(0)];
            Class type55 = Class.forName("eu.jaldato.pelnovo.api.dto.dashboard.transferrate.aggregation.DataTransferRateAggregationQueryParameters", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes55).add(type55);
            Set classes56 = (Set)state[(0)];
            Class type56 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.os.OSRuleBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes56).add(type56);
            Set classes57 = (Set)state[(0)];
            Class type57 = Class.forName("eu.jaldato.pelnovo.api.dto.backupfile.BackupFileRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes57).add(type57);
            Set classes58 = (Set)state[(0)];
            Class type58 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.ProtectedEntityOsCredentialsAssignmentRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes58).add(type58);
            Set classes59 = (Set)state[(0)];
            Class type59 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.AppBackupPolicyController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes59).add(type59);
            Set classes60 = (Set)state[(0)];
            Class type60 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineSettingsUpdateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes60).add(type60);
            Set classes61 = (Set)state[(0)];
            Class type61 = Class.forName("eu.jaldato.pelnovo.api.kernel.query.java.JavaQueryWhereProvider$1", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes61).add(type61);
            Set classes62 = (Set)state[(0)];
            Class type62 = Class.forName("eu.jaldato.pelnovo.api.dto.snapshots.ProtectedEntitySnapshotAssignmentRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes62).add(type62);
            Set classes63 = (Set)state[(0)];
            Class type63 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.vm.AutoAssignSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes63).add(type63);
            Set classes64 = (Set)state[(0)];
            Class type64 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.vm.rulebackupdestination.AppRuleBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes64).add(type64);
            Set classes65 = (Set)state[(0)];
            Class type65 = Class.forName("eu.jaldato.pelnovo.api.dto.chargeback.ChargebackVmRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes65).add(type65);
            Set classes66 = (Set)state[(0)];
            Class type66 = Class.forName("eu.jaldato.pelnovo.api.dto.chargeback.ChargebackAppRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes66).add(type66);
            Set classes67 = (Set)state[(0)];
            Class type67 = Class.forName("eu.jaldato.pelnovo.api.dto.sessions.NodeLoginRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes67).add(type67);
            Set classes68 = (Set)state[(0)];
            Class type68 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisorsettings.HvHypervSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes68).add(type68);
            Set classes69 = (Set)state[(0)];
            Class type69 = Class.forName("eu.jaldato.pelnovo.api.backup.controller.BackupController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes69).add(type69);
            Set classes70 = (Set)state[(0)];
            Class type70 = Class.forName("eu.jaldato.pelnovo.api.dto.network.NetworkRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes70).add(type70);
            Set classes71 = (Set)state[(0)];
            Class type71 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisors.HypervisorBatchUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes71).add(type71);
            Set classes72 = (Set)state[(0)];
            Class type72 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.virtualmachine.controller.VirtualMachineController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes72).add(type72);
            Set classes73 = (Set)state[(0)];
            Class type73 = Class.forName("eu.jaldato.pelnovo.api.dto.mounteddisk.MountedDiskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes73).add(type73);
            Set classes74 = (Set)state[(0)];
            Class type74 = Class.forName("eu.jaldato.pelnovo.api.dto.nodeconfigs.GeneralSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes74).add(type74);
            Set classes75 = (Set)state[(0)];
            Class type75 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.snapshot.controller.ProtectedEntitySnapshotController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes75).add(type75);
            Set classes76 = (Set)state[(0)];
            Class type76 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.controller.HypervisorManagerController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes76).add(type76);
            Set classes77 = (Set)state[(0)];
            Class type77 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.RuleRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes77).add(type77);
            Set classes78 = (Set)state[(0)];
            Class type78 = Class.forName("eu.jaldato.pelnovo.api.dto.node.NodeRegistrationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes78).add(type78);
            Set classes79 = (Set)state[(0)];
            Class type79 = Class.forName("eu.jaldato.pelnovo.api.dto.sessions.LoginRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes79).add(type79);
            Set classes80 = (Set)state[(0)];
            Class type80 = Class.forName("eu.jaldato.pelnovo.api.dto.transferrate.TransferRateQueryParameters", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes80).add(type80);
            Set classes81 = (Set)state[(0)];
            Class type81 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.manager.repository.infrastructure.FeatureToggleCache", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes81).add(type81);
            Set classes82 = (Set)state[(0)];
            Class type82 = Class.forName("eu.jaldato.pelnovo.api.task.controller.TaskController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes82).add(type82);
            Set classes83 = (Set)state[(0)];
            Class type83 = Class.forName("eu.jaldato.pelnovo.api.restore.kernel.namevalidation.ValidationController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes83).add(type83);
            Set classes84 = (Set)state[(0)];
            Class type84 = Class.forName("eu.jaldato.pelnovo.api.securityscan.rest.LockemSettingsController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes84).add(type84);
            Set classes85 = (Set)state[(0)];
            Class type85 = Class.forName("eu.jaldato.pelnovo.api.dto.nodeconfigs.NodeConfigRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes85).add(type85);
            Set classes86 = (Set)state[(0)];
            Class type86 = Class.forName("eu.jaldato.pelnovo.api.dto.notificationpolicy.NotificationActionRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes86).add(type86);
            Set classes87 = (Set)state[(0)];
            Class type87 = Class.forName("eu.jaldato.pelnovo.api.task.invsync.InvSyncMappingQueryParameters", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes87).add(type87);
            Set classes88 = (Set)state[(0)];
            Class type88 = Class.forName("eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes88).add(type88);
            Set classes89 = (Set)state[(0)];
            Class type89 = Class.forName("eu.jaldato.pelnovo.api.dto.quota.QuotaRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes89).add(type89);
            Set classes90 = (Set)state[(0)];
            Class type90 = Class.forName("eu.jaldato.pelnovo.api.dto.project.DeleteProjectsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes90).add(type90);
            Set classes91 = (Set)state[(0)];
            Class type91 = Class.forName("eu.jaldato.pelnovo.api.dto.mountedfilesystem.file.FileDetailsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes91).add(type91);
            Set classes92 = (Set)state[(0)];
            Class type92 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.OSBackupPolicyController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes92).add(type92);
            Set classes93 = (Set)state[(0)];
            Class type93 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.application.config.controller.AppCmdExecConfigController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes93).add(type93);
            Set classes94 = (Set)state[(0)];
            Class type94 = Class.forName("eu.jaldato.pelnovo.api.dto.mountedfilesystem.file.FileDownloadRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes94).add(type94);
            Set classes95 = (Set)state[(0)];
            Class type95 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.os.AutoAssignSettingsOSRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes95).add(type95);
            Set classes96 = (Set)state[(0)];
            Class type96 = Class.forName("eu.jaldato.pelnovo.api.dto.storageproviders.StorageProviderUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes96).add(type96);
            Set classes97 = (Set)state[(0)];
            Class type97 = Class.forName("eu.jaldato.pelnovo.api.dto.tapechunk.TapeChunkStatusUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes97).add(type97);
            Set classes98 = (Set)state[(0)];
            Class type98 = Class.forName("eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.dto.LocalMetadataReinitializeRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes98).add(type98);
            Set classes99 = (Set)state[(0)];
            Class type99 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.StorageSnapshotMgmtRuleController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes99).add(type99);
            Set classes100 = (Set)state[(0)];
            Class type100 = Class.forName("eu.jaldato.pelnovo.api.inventory.full.legacy.old.dto.FullInventoryRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes100).add(type100);
            Set classes101 = (Set)state[(0)];
            Class type101 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.virtualmachines.VirtualMachineRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes101).add(type101);
            Set classes102 = (Set)state[(0)];
            Class type102 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.snapshot.SnapshotMgmtRuleRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes102).add(type102);
            Set classes103 = (Set)state[(0)];
            Class type103 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.vm.VmBackupRuleRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes103).add(type103);
            Set classes104 = (Set)state[(0)];
            Class type104 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.application.variables.ApplicationEnvironmentVariableUpdateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes104).add(type104);
            Set classes105 = (Set)state[(0)];
            Class type105 = Class.forName("eu.jaldato.pelnovo.api.dao.BackupDestinationRepository", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes105).add(type105);
            Set classes106 = (Set)state[(0)];
            Class type106 = Class.forName("eu.jaldato.pelnovo.api.kernel.batch.request.BatchOperationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes106).add(type106);
            Set classes107 = (Set)state[(0)];
            Class type107 = Class.forName("eu.jaldato.pelnovo.api.dto.notificationpolicy.request.NotificationConditionRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes107).add(type107);
            Set classes108 = (Set)state[(0)];
            Class type108 = Class.forName("eu.jaldato.pelnovo.api.dto.project.ProjectRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes108).add(type108);
            Set classes109 = (Set)state[(0)];
            Class type109 = Class.forName("eu.jaldato.pelnovo.api.dto.protectedentities.application.config.AppCmdExecConfigRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes109).add(type109);
            Set classes110 = (Set)state[(0)];
            Class type110 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.UnmountTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes110).add(type110);
            Set classes111 = (Set)state[(0)];
            Class type111 = Class.forName("eu.jaldato.pelnovo.api.controller.StorageVolumeController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes111).add(type111);
            Set classes112 = (Set)state[(0)];
            Class type112 = Class.forName("eu.jaldato.pelnovo.api.dto.vmdisk.VmAnyDiskQueryParameters", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes112).add(type112);
            Set classes113 = (Set)state[(0)];
            Class type113 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagers.HypervisorManagerUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes113).add(type113);
            Set classes114 = (Set)state[(0)];
            Class type114 = Class.forName("eu.jaldato.pelnovo.api.controller.NotificationPolicyController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes114).add(type114);
            Set classes115 = (Set)state[(0)];
            Class type115 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.application.command.dto.creation.FilesystemStorageProviderCreateUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes115).add(type115);
            Set classes116 = (Set)state[(0)];
            Class type116 = Class.forName("eu.jaldato.pelnovo.api.access.rbac.appusergroup.dto.AppUserGroupRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes116).add(type116);
            Set classes117 = (Set)state[(0)];
            Class type117 = Class.forName("eu.jaldato.pelnovo.api.dto.DateTimeRange", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes117).add(type117);
            Set classes118 = (Set)state[(0)];
            Class type118 = Class.forName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationFactoryMapperImpl", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes118).add(type118);
            Set classes119 = (Set)state[(0)];
            Class type119 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.RestoreTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes119).add(type119);
            // Lookups keep using the thread's context loader, as in deploy_0. If deploy ran on a
            // thread whose context loader cannot see application classes, the first application
            // name in deploy_0 would already have failed, long before this point.
            Set classes120 = (Set)state[(0)];
            Class type120 = Class.forName("eu.jaldato.pelnovo.api.dto.SimpleVirtualMachineListRecord", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes120).add(type120);
            Set classes121 = (Set)state[(0)];
            Class type121 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.controller.ProjectController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes121).add(type121);
            Set classes122 = (Set)state[(0)];
            Class type122 = Class.forName("eu.jaldato.pelnovo.api.dto.vmflavor.VmFlavorRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes122).add(type122);
            Set classes123 = (Set)state[(0)];
            Class type123 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.application.query.dto.BackupPolicyStorageListByGuidsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes123).add(type123);
            Set classes124 = (Set)state[(0)];
            Class type124 = Class.forName("eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskSettingsUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes124).add(type124);
            Set classes125 = (Set)state[(0)];
            Class type125 = Class.forName("eu.jaldato.pelnovo.api.dto.imagetransfer.AllocatedResourceRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes125).add(type125);
            Set classes126 = (Set)state[(0)];
            Class type126 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagersettings.OvmPoolToRepoMappingDetails", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes126).add(type126);
            Set classes127 = (Set)state[(0)];
            Class type127 = Class.forName("eu.jaldato.pelnovo.api.service.CloudDownloadService", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes127).add(type127);
            Set classes128 = (Set)state[(0)];
            Class type128 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.vstor.VStorBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes128).add(type128);
            Set classes129 = (Set)state[(0)];
            // A second platform interface. Like java.util.Set in deploy_0, it is normally already
            // loaded, so this lookup returns the existing Class without running an initializer.
            Class type129 = Class.forName("java.util.List", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes129).add(type129);
            Set classes130 = (Set)state[(0)];
            Class type130 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.cloud.user.application.command.dto.ProtectedEntityBackupPolicyAssignmentRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes130).add(type130);
            Set classes131 = (Set)state[(0)];
            Class type131 = Class.forName("eu.jaldato.pelnovo.api.globalsettings.application.command.dto.GlobalSettingsUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes131).add(type131);
            Set classes132 = (Set)state[(0)];
            Class type132 = Class.forName("eu.jaldato.pelnovo.api.controller.ScheduleController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes132).add(type132);
            Set classes133 = (Set)state[(0)];
            Class type133 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.vm.AmazonS3BackupModeNameGuidAndType", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes133).add(type133);
            Set classes134 = (Set)state[(0)];
            Class type134 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.SnapshotsCleanupTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes134).add(type134);
            Set classes135 = (Set)state[(0)];
            Class type135 = Class.forName("eu.jaldato.pelnovo.api.featuretoggle.manager.infrastructure.synchronize.FeatureToggleSynchronizeUnitRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes135).add(type135);
            Set classes136 = (Set)state[(0)];
            Class type136 = Class.forName("eu.jaldato.pelnovo.api.controller.QuotaController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes136).add(type136);
            Set classes137 = (Set)state[(0)];
            Class type137 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.cloud.CloudBackupRuleRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes137).add(type137);
            Set classes138 = (Set)state[(0)];
            Class type138 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.controller.SecurityGroupController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes138).add(type138);
            Set classes139 = (Set)state[(0)];
            Class type139 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.legacy.dto.AuthenticationDomainUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes139).add(type139);
            Set classes140 = (Set)state[(0)];
            Class type140 = Class.forName("eu.jaldato.pelnovo.api.notification.notificationcenter.SystemNotificationController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes140).add(type140);
            Set classes141 = (Set)state[(0)];
            Class type141 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.fake.hypervisormanager.configuration.FakeHypervisorManagerRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes141).add(type141);
            Set classes142 = (Set)state[(0)];
            Class type142 = Class.forName("eu.jaldato.pelnovo.api.dto.SingleAttributeBatchUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes142).add(type142);
            Set classes143 = (Set)state[(0)];
            Class type143 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.EjectTapeTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes143).add(type143);
            Set classes144 = (Set)state[(0)];
            Class type144 = Class.forName("eu.jaldato.pelnovo.api.dto.vmdisk.VmDiskUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes144).add(type144);
            Set classes145 = (Set)state[(0)];
            Class type145 = Class.forName("eu.jaldato.pelnovo.api.dto.policies.vm.rulebackupdestination.VmRuleBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes145).add(type145);
            Set classes146 = (Set)state[(0)];
            Class type146 = Class.forName("eu.jaldato.pelnovo.api.restore.options.vm.VirtualMachineRestoreOptionsFetcher", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes146).add(type146);
            Set classes147 = (Set)state[(0)];
            Class type147 = Class.forName("eu.jaldato.pelnovo.api.dto.NameGuidAndType", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes147).add(type147);
            Set classes148 = (Set)state[(0)];
            Class type148 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisorclusters.HypervisorClusterBatchUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes148).add(type148);
            Set classes149 = (Set)state[(0)];
            Class type149 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.AppBackupRuleController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes149).add(type149);
            Set classes150 = (Set)state[(0)];
            Class type150 = Class.forName("eu.jaldato.pelnovo.api.dto.imagetransfer.UpdateAllocatedResourceRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes150).add(type150);
            Set classes151 = (Set)state[(0)];
            Class type151 = Class.forName("eu.jaldato.pelnovo.api.access.rbac.appuserrole.application.command.dto.AppUserRoleRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes151).add(type151);
            Set classes152 = (Set)state[(0)];
            Class type152 = Class.forName("eu.jaldato.pelnovo.api.notification.notificationcenter.dto.SystemNotificationChangeStateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes152).add(type152);
            Set classes153 = (Set)state[(0)];
            // Names of mapper implementations and mapper interfaces both appear in the list, each
            // as its own entry. Initializing a class that implements an interface does not
            // initialize that interface unless it declares a default method.
            Class type153 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.DataTransferRateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes153).add(type153);
            Set classes154 = (Set)state[(0)];
            Class type154 = Class.forName("eu.jaldato.pelnovo.api.mappers.EnvVariableMapperImpl", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes154).add(type154);
            Set classes155 = (Set)state[(0)];
            Class type155 = Class.forName("eu.jaldato.pelnovo.api.controller.CredentialController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes155).add(type155);
            Set classes156 = (Set)state[(0)];
            Class type156 = Class.forName("eu.jaldato.pelnovo.api.dto.tapelocation.TapeLocationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes156).add(type156);
            Set classes157 = (Set)state[(0)];
            Class type157 = Class.forName("eu.jaldato.pelnovo.api.entity.command.CommandDetails", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes157).add(type157);
            Set classes158 = (Set)state[(0)];
            Class type158 = Class.forName("eu.jaldato.pelnovo.api.dto.users.UpdatedUserSettings", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes158).add(type158);
            Set classes159 = (Set)state[(0)];
            Class type159 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.amazon.AmazonS3BackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes159).add(type159);
            Set classes160 = (Set)state[(0)];
            Class type160 = Class.forName("eu.jaldato.pelnovo.api.controller.BackupDestinationController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes160).add(type160);
            Set classes161 = (Set)state[(0)];
            Class type161 = Class.forName("eu.jaldato.pelnovo.api.service.datatransferrate.dto.DataTransferRateQueryParametersRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes161).add(type161);
            Set classes162 = (Set)state[(0)];
            Class type162 = Class.forName("eu.jaldato.pelnovo.api.globalsettings.application.command.dto.AuthSettingsUpdateRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes162).add(type162);
            Set classes163 = (Set)state[(0)];
            Class type163 = Class.forName("eu.jaldato.pelnovo.api.controller.policy.VmBackupPolicyController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes163).add(type163);
            Set classes164 = (Set)state[(0)];
            Class type164 = Class.forName("eu.jaldato.pelnovo.api.dto.hypervisormanagersettings.OvmSettingsRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes164).add(type164);
            Set classes165 = (Set)state[(0)];
            Class type165 = Class.forName("eu.jaldato.pelnovo.api.dto.ddboostconfig.DdBoostStorageUpdateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes165).add(type165);
            Set classes166 = (Set)state[(0)];
            Class type166 = Class.forName("eu.jaldato.pelnovo.api.dto.NameAndGuidAndTime", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes166).add(type166);
            Set classes167 = (Set)state[(0)];
            Class type167 = Class.forName("eu.jaldato.pelnovo.api.kernel.system.job.executor.provider.dto.SystemScheduleJobIdRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes167).add(type167);
            Set classes168 = (Set)state[(0)];
            Class type168 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.MountTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes168).add(type168);
            Set classes169 = (Set)state[(0)];
            Class type169 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.UploadFilesRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes169).add(type169);
            Set classes170 = (Set)state[(0)];
            Class type170 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.BackupDestinationStatusRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes170).add(type170);
            Set classes171 = (Set)state[(0)];
            // A nested class inside a Flyway library type, given in binary form with $. It
            // resolves only while that library is on the runtime class path and still declares a
            // nested class of exactly this name.
            Class type171 = Class.forName("org.flywaydb.core.internal.jdbc.JdbcTemplate$ResultStream", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes171).add(type171);
            Set classes172 = (Set)state[(0)];
            Class type172 = Class.forName("eu.jaldato.pelnovo.api.dto.backupdestinations.tape.TapePoolBackupDestinationRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes172).add(type172);
            Set classes173 = (Set)state[(0)];
            Class type173 = Class.forName("eu.jaldato.pelnovo.api.dto.tasks.RestoreAndMountTaskRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes173).add(type173);
            Set classes174 = (Set)state[(0)];
            Class type174 = Class.forName("eu.jaldato.pelnovo.api.backup.mounted.downloader.dto.PrepareDownloadRequestDto", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes174).add(type174);
            Set classes175 = (Set)state[(0)];
            Class type175 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.storage.application.legacy.dto.StorageSettingsUpdateRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes175).add(type175);
            Set classes176 = (Set)state[(0)];
            Class type176 = Class.forName("eu.jaldato.pelnovo.api.dto.storagepool.StoragePoolUpdate", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes176).add(type176);
            Set classes177 = (Set)state[(0)];
            Class type177 = Class.forName("eu.jaldato.pelnovo.api.report.mailinglist.application.command.dto.MailingListRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes177).add(type177);
            Set classes178 = (Set)state[(0)];
            Class type178 = Class.forName("eu.jaldato.pelnovo.api.virtualprovider.nutanixfiles.Controller", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes178).add(type178);
            Set classes179 = (Set)state[(0)];
            Class type179 = Class.forName("eu.jaldato.pelnovo.api.protectedentity.backuppolicy.storage.controller.StorageBackupPolicyController", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes179).add(type179);
            Set classes180 = (Set)state[(0)];
            // The final class entry. After its add, the set holds every class from both phases and
            // is ready to pass to the recorder.
            Class type180 = Class.forName("eu.jaldato.pelnovo.api.dto.quota.QuotaRuleRequest", true, Thread.currentThread().getContextClassLoader());
            ((Collection)classes180).add(type180);
            // One more read of slot 0, the same set again, under the name that the factory call
            // uses as its first argument.
            Set classes181 = (Set)state[(0)];
            // The constraint annotations are given as fully qualified name strings, not Class
            // objects, so none of them is loaded or initialized by this task. A misspelled name
            // here raises no error at this point. The set has 47 entries: 11 from
            // jakarta.validation.constraints and 36 application annotation names. As a HashSet, it
            // too carries no order.
            HashSet constraintAnnotations = new HashSet();
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.http.validation.regex.ValidRegExps");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.ExitCodes");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.Hours");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.IscsiMount");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.IqnRequest");
            ((Collection)constraintAnnotations).add("jakarta.validation.constraints.Size");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.BackupDestination");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.Seconds");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.NotEmptyEntitesAndRules");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.UnixPath");
            ((Collection)constraintAnnotations).add("jakarta.validation.constraints.NotNull");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.Email");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.impossiblecloud.ImpossibleCloudRetention");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.protectedentity.os.backup.validation.infrastructure.OsBackupDestination");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.S3Retention");
            ((Collection)constraintAnnotations).add("jakarta.validation.constraints.Positive");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.TimeLimit");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.Host");
            ((Collection)constraintAnnotations).add("jakarta.validation.constraints.NotEmpty");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.NameUnique");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.batch.request.BatchRequest");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.Minutes");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.AuthSettings");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.Schedule");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.AutoUnmountTimeHigherThanLimit");
            ((Collection)constraintAnnotations).add("jakarta.validation.constraints.Pattern");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.NotInheritableBaseImageConfig");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.Url");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.dto.policies.storage.protectedentity.changeset.validator.ProtectedEntityChangeset");
            ((Collection)constraintAnnotations).add("jakarta.validation.constraints.Future");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.UrlOrAccountOrKey");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.EnvVariableName");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.EmailUnique");
            ((Collection)constraintAnnotations).add("jakarta.validation.constraints.Max");
            ((Collection)constraintAnnotations).add("jakarta.validation.constraints.AssertTrue");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.UnmountTimeLimit");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.Uuid");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.HvmCreation");
            ((Collection)constraintAnnotations).add("jakarta.validation.constraints.PositiveOrZero");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.BackupRetention");
            ((Collection)constraintAnnotations).add("jakarta.validation.constraints.NotBlank");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.notification.notificationcenter.ValidSystemNotificationMessageParameters");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.protectedentity.backuppolicy.kernel.dto.update.rule.validator.BackupPolicyRules");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.Days");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.notificationrecipient.UniqueRecipientAddress");
            ((Collection)constraintAnnotations).add("jakarta.validation.constraints.Min");
            ((Collection)constraintAnnotations).add("eu.jaldato.pelnovo.api.kernel.validation.annotations.FileSystemWithDedup");
            // Created empty and passed on as is, so the recorder gets no entries from this task in
            // its third argument.
            HashSet additionalClasses = new HashSet();
            // Reads whatever an earlier step stored under this key. Optional.ofNullable turns a
            // missing value, null, into an empty Optional, so the recorder is handed an Optional
            // whether or not the key was set.
            Optional proxyValue = Optional.ofNullable(context.getValue("proxykey137"));
            // ConfigProvider.getConfig, under MicroProfile Config, returns the configuration for
            // the thread's context class loader. The cast to SmallRyeConfig fails with
            // ClassCastException if some other Config implementation is returned. The locales
            // mapping is read with the prefix quarkus.
            Object localesConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(LocalesBuildTimeConfig.class, "quarkus");
            // Same lookup for the validator's own build-time mapping, under the prefix
            // quarkus.hibernate-validator. Both mappings are read only after all class lookups
            // have succeeded.
            Object validatorConfig = ((SmallRyeConfig)ConfigProvider.getConfig()).getConfigMapping(HibernateValidatorBuildTimeConfig.class, "quarkus.hibernate-validator");
            // Retrieves the recorder that deploy_0 created. If slot 1 were null, the cast would
            // still pass, and the factory call on the next line would throw NullPointerException.
            HibernateValidatorRecorder recorder = (HibernateValidatorRecorder)state[(1)];
            // Passes the full class set, the 47 annotation names, the empty set, the literal
            // false, the optional context value and both configuration objects to the recorder.
            // Its result is stored under proxykey657. If this call throws, neither key is written.
            context.putValue("proxykey657", recorder.hibernateValidatorFactory(classes181, constraintAnnotations, additionalClasses, false, proxyValue, (LocalesBuildTimeConfig)localesConfig, (HibernateValidatorBuildTimeConfig)validatorConfig));
            // Runs only after the factory result has been stored under proxykey657. It passes a
            // fixed name string and stores the returned value under proxykey658, so later tasks
            // that read either key depend on this order.
            context.putValue("proxykey658", recorder.hibernateValidator("quarkus-hibernate-validator-factory"));
        } catch (Throwable thrown) {
            // Same role as in deploy_0. A failing lookup, cast, configuration read or recorder
            // call leaves this method unchanged and ends deploy.
            throw rethrow(thrown);
        }
        

    }

    /**
     * Supplies the state array that deploy threads through both phases. Its size must cover the
     * highest index either phase uses, index 1 today.
     */
    public Object[] $quarkus$createArray() {
        // Each slot starts as null. deploy_0 writes both slots, and deploy_1 only reads them.
        Object[] state = new Object[2];
        return state;
    }

    // Rethrows any throwable unchanged, bypassing checked-exception rules.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased at run time, so this cast checks nothing and the original throwable
        // is thrown as it is. Declaring a RuntimeException return lets callers write throw
        // rethrow(thrown), but the method never actually returns a value.
        throw (T) thrown;
    }

}
