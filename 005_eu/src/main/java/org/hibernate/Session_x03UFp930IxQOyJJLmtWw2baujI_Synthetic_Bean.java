/*
 * Describes to the Arc CDI container a synthetic bean that can be injected as
 * org.hibernate.Session, as jakarta.persistence.EntityManager or as Object, under the default
 * persistence unit qualifiers, and builds its instances on request. Consumers do not get a real
 * instance: get(CreationalContext) hands out one lazily built client proxy, and
 * create(CreationalContext) builds the actual Session. create runs a fixed order: it checks
 * activity through a Supplier registered in ArcRecorder.syntheticBeanCheckActive, then resolves a
 * TransactionSessions reference through the injected provider supplier, and only then applies a
 * Function registered in ArcRecorder.syntheticBeanProviders. Both static maps are shared state
 * read under the same fixed key, and both must be filled before create or checkActive runs, or a
 * CreationException is thrown. The constructor fixes the bean types and qualifiers once, and the
 * getters only return these stored values.
 */
package org.hibernate;

import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.InactiveBeanException;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.PersistenceUnit_ArcAnnotationLiteral;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named_ArcAnnotationLiteral;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Meta-bean of the synthetic org.hibernate.Session bean.
 */
public class Session_x03UFp930IxQOyJJLmtWw2baujI_Synthetic_Bean implements InjectableBean, Supplier {
    /**
     * Immutable set of exactly three bean types, built in the constructor: EntityManager, Object
     * and Session, so an injection point of any of these types can match this bean.
     */
    private final Set types;
    /**
     * Immutable set of exactly four qualifiers: PersistenceUnit and Named, both with the value
     * "<default>", plus Any and Default, so unqualified injection points also match.
     */
    private final Set qualifiers;
    /**
     * Client proxy handed to every consumer; it starts null and is filled on the first proxy()
     * call, and volatile makes a proxy written by one thread visible to reads on other threads.
     */
    private volatile Session_x03UFp930IxQOyJJLmtWw2baujI_Synthetic_ClientProxy proxy;
    /**
     * Yields the InjectableReferenceProvider for the TransactionSessions dependency; create calls
     * get() on it each time it builds an instance, not once up front.
     */
    private final Supplier injectProviderSupplier;
    /**
     * Parameters handed to the creation function through the synthetic creational context; the
     * constructor sets it to an empty immutable map.
     */
    private final Map params;

    /**
     * Reads the volatile field once into a local, so the common path costs one volatile read, and
     * builds the proxy only when that read finds null.
     */
    private Session_x03UFp930IxQOyJJLmtWw2baujI_Synthetic_ClientProxy proxy() {
        Session_x03UFp930IxQOyJJLmtWw2baujI_Synthetic_ClientProxy p = proxy;
        if (p == null) {
            // The proxy is given the same identifier string that getIdentifier returns for this
            // bean.
            p = new Session_x03UFp930IxQOyJJLmtWw2baujI_Synthetic_ClientProxy("x03UFp930IxQOyJJLmtWw2baujI");
            proxy = p;
        }
        return p;
    }
    /**
     * The supplier is stored, not called, so the reference provider it wraps need not exist yet
     * when the bean is constructed.
     */
    public Session_x03UFp930IxQOyJJLmtWw2baujI_Synthetic_Bean(Supplier injectProviderSupplier) {
        super();
        try {
            // Bean types are loaded through the thread's context class loader rather than this
            // class's own loader.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // Passing false to Class.forName loads each class without running its static
            // initializers; a missing class throws ClassNotFoundException, which the catch below
            // rethrows unwrapped.
            types = Set.of(Class.forName("jakarta.persistence.EntityManager", false, classLoader), Object.class, Class.forName("org.hibernate.Session", false, classLoader));
            // Set.of builds an immutable set and throws IllegalArgumentException on duplicate
            // elements, so each of the four qualifier literals must stay distinct.
            qualifiers = Set.of(new PersistenceUnit_ArcAnnotationLiteral("<default>"), Any.Literal.INSTANCE, Default.Literal.INSTANCE, new Named_ArcAnnotationLiteral("<default>"));
            this.injectProviderSupplier = injectProviderSupplier;
            Thread.currentThread().getContextClassLoader();
            // An empty immutable map, so the creation function receives no configured parameters
            // through the context built in create.
            this.params = Map.of();
        } catch (Throwable e) {
            // Writing throw in front of rethrow tells the compiler this path ends, so it accepts
            // the final fields as unassigned here; rethrow itself throws the original Throwable
            // before returning.
            throw rethrow(e);
        }
    }

    /**
     * Produces the raw instance by handing the context to the creation function registered for
     * this bean; create calls it only after the activity check and the dependency lookup have both
     * passed.
     */
    public Object createSynthetic(SyntheticCreationalContext syntheticcreationalcontext) {
        // The provider map is static and shared across synthetic beans, so each bean reads only
        // the entry under its own fixed key; a missing entry means that registration has not
        // happened yet.
        Object result = ArcRecorder.syntheticBeanProviders.get("org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e");
        // A null entry is turned into a CreationException whose message explains the phase
        // ordering rule, instead of letting the cast below fail with a NullPointerException.
        if (result == null) {
          throw new CreationException("Synthetic bean instance for org.hibernate.Session not initialized yet: org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        // The stored object is cast to Function and applied to the context; a value of any other
        // type fails here with ClassCastException, and the result comes back as a plain Object for
        // create to cast.
        return ((Function)result).apply(syntheticcreationalcontext);
    }

    /**
     * Looks up the activity result on every call and caches nothing, so a change to the registered
     * Supplier is seen by the next create.
     */
    @Override
    public ActiveResult checkActive() {
        // Uses the same key as createSynthetic, but reads the activity map, which has to be filled
        // independently of the provider map.
        Object result = ArcRecorder.syntheticBeanCheckActive.get("org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e");
        // As in createSynthetic, a missing entry becomes a CreationException with the phase
        // explanation rather than a NullPointerException.
        if (result == null) {
          throw new CreationException("ActiveResult of synthetic bean for org.hibernate.Session not initialized yet: org_hibernate_Session_2760c2d585bfe6bb22b73b4c01fa6b204abe944e\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        }
        // The entry is cast to Supplier and its get() result to ActiveResult; each cast throws
        // ClassCastException if the registered object has another type.
        return (ActiveResult) ((Supplier)result).get();
    }

    /**
     * Builds the real Session: an activity check, then the TransactionSessions reference, then the
     * creation function, then a null check; a failure at any step ends creation with an exception.
     */
    @Override
    public Session create(CreationalContext creationalcontext) {
        try {
            // Checked first, so an inactive bean never resolves its dependency or calls the
            // creation function; a CreationException from an unfilled map passes out unchanged
            // through the outer catch.
            ActiveResult activeResult = checkActive();
            // An inactive result stops creation here with an explanatory message, which is built
            // only on this failure path.
            if (!activeResult.value()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Bean is not active: ");
                // Appending this uses toString, which delegates to Beans.toString for a readable
                // bean description.
                stringBuilder.append(this);
                stringBuilder.append("\nReason: ");
                stringBuilder.append(activeResult.inactiveReason());
                // Follows the chain of causes from the top-level result; a null first cause skips
                // the loop, and only the top-level reason is printed.
                ActiveResult inactiveCause = activeResult.inactiveCause();
                boolean seq = inactiveCause != null;
                // Walks the linked causes until one is null, one line each; for reason R with
                // cause C1, whose own cause C2 has no cause, the text reads "Reason: R", "Cause:
                // C1", "Cause: C2".
                while (seq) {
                    stringBuilder.append("\nCause: ");
                    stringBuilder.append(inactiveCause.inactiveReason());
                    inactiveCause = inactiveCause.inactiveCause();
                    seq = inactiveCause != null;
                }
                // Everything from here on is advice for the reader of the exception; none of it
                // changes control flow.
                stringBuilder.append("\nTo avoid this exception while keeping the bean inactive:");
                stringBuilder.append("\n\t- Configure all extensions consuming this bean as inactive as well, if they allow it,");
                stringBuilder.append(" e.g. 'quarkus.someextension.active=false'");
                stringBuilder.append("\n\t- Make sure that custom code only accesses this bean if it is active");
                // Advises injecting through Instance, which resolves the bean lazily, instead of
                // direct injection, which would trigger create and this exception when the bean is
                // inactive.
                stringBuilder.append("\n\t- Inject the bean with 'Instance<").append("org.hibernate.Session").append(">' instead of '").append("org.hibernate.Session").append("'\n");
                // Fixed list of the consumer fields (Class#field) and constructor parameters this
                // bean is injected into, printed in the stored order with no deduplication, so an
                // entry can appear more than once.
                stringBuilder.append("This bean is injected into:");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.m365.JooqCloudSiteDAO constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.mappers.policy.RuleMapper#entityManager");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.task.assigner.BackupDestinationSyncCandidateValidator constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.listener.task.CommonTaskListenerStrategy#entityManager");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.service.policy.VmBackupPolicyService constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.startup.main.db.connection.DbConnectionProvider constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of session.Database constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backup.infrastructure.command.DefaultBackupCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.task.creation.core.ExportTaskStrategyService#entityManager");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.tape.JooqTapeDriveDAO constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.tape.JooqTapeLibraryDAO constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.mappers.CommonMapper#entityManager");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.app.JooqApplicationDAO constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.workflow.execution.infrastructure.repository.command.dsl.JooqWorkflowExecutionCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.infrastructure.DefaultHypervisorManagerCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backupdestination.synthetic.zfs.infrastructure.client.DefaultZfsBackupDestinationRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.globalsettings.infrastructure.DefaultGlobalSettingCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.tape.JooqTapeDAO constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.access.rbac.appuserrole.infrastructure.DefaultAppUserRoleCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.m365.JooqCloudUserDAO constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.protectedentity.snapshot.infrastructure.DefaultProtectedEntitySnapshotCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backupdestination.read.infrastructure.DefaultBackupDestinationReadRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.protectedentity.storage.storageprovider.repository.DefaultStorageProviderQueryRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.task.assigner.RestoreDetailNodeValidator constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.startup.main.db.DatabaseListeners constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backup.infrastructure.query.DefaultBackupQueryRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.virtualprovider.FakeVirtualProviderDatabase#entityManager");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.auditlog.Database constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backupdestination.infrastructure.read.DefaultBackupDestinationQueryRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.m365.JooqCloudTeamDAO constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.featuretoggle.manager.repository.infrastructure.FeatureToggleRepositoryConfiguration constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backup.type.DefaultBackupTypeDeterminer constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.task.infrastructure.DefaultReadTaskRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.inventory.full.legacy.old.virtualmachine.PerformanceImprovementVirtualMachineSyncService constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.report.mailinglist.infrastructure.DefaultMailingListCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.node.config.infrastructure.DefaultNodeConfigCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.inventory.full.legacy.old.CloudGroupSyncService#entityManager");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.securityscan.application.LockemRetentionGuard#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.securityscan.application.LockemWorker#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.task.meta.router.TaskProgressCacheRouter constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.infrastructure.command.DefaultProtectedEntitySnapshotAssignmentCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.node.kernel.infrastructure.repository.read.DefaultNodeReadRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.task.infrastructure.JooqReadTaskRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.application.command.DefaultBackupDestinationRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backup.metadata.infrastructure.command.DefaultBackupMetadataCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.inventory.full.legacy.old.CloudUserSyncService#entityManager");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.task.assigner.OpenStackConfigurationDetailNodeValidator constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.task.assigner.CleanupCandidateValidator constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.access.rbac.appuserrole.infrastructure.DefaultAppUserRoleQueryRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.service.policy.autoassignment.virtualmachine.PerformanceImprovementVirtualMachinePolicyAutoAssignmentService constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.app.JooqAppCmdExecConfigDAO constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.node.service.write.DefaultTaskRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.infrastructure.DefaultSecurityGroupCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.certificate.JooqTrustedCertificateChainDAO constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.schedule.service.LegacyScheduleService#entityManager");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.task.assigner.AssignmentOutcomeWriter constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.schedule.executor.Database constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AllocatedResourceNodeDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backupdestination.metadata.infrastructure.client.DefaultLocalMetadataBackupDestinationRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.listener.task.TapeManagerTaskListenerStrategy#entityManager");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backup.archived.infrastructure.DefaultArchivedBackupQueryRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.access.rbac.appuserrole.core.LegacyAppUserRoleRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.service.policy.CloudBackupPolicyService#entityManager");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.node.config.infrastructure.DefaultNodeConfigQueryRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.workflow.manager.state.WorkflowStateService#entityManager");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.infrastructure.QueryDslHypervisorManagerQueryRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.virtualprovider.nutanixfiles.Database constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.access.appuser.DefaultAppUserRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.tape.JooqTapeLockDAO constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.tape.JooqTapeLocationDAO constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.virtualmachine.delete.DatabaseRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.protectedentity.snapshot.repository.ProtectedEntitySnapshotDatabase constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backup.repository.BackupDatabase constructor");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.app.JooqAppBackupRuleDAO constructor");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.protectedentity.osagent.infrastructure.JooqOsAgentRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backup.group.infrastructure.DefaultBackupGroupCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.access.rbac.privilege.context.infrastructure.repository.DefaultPrivilegeContextCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.task.assigner.ProtectedEntityConcurrencyEligibilityValidator constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.task.assigner.TaskAssignmentInstrumentation$MicroMeterInstrumentation constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.securityscan.application.LockemFeature#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.securityscan.application.LockemService#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.license.history.DefaultLicenseHistoryRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.virtualprovider.openstack.settings.infrastructure.OpenstackExportSettingsRepository#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.backup.lifecycle.BackupTaskContinuationWorker constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.node.service.write.DefaultNodeRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.access.rbac.appusergroup.AppUserGroupDatabase constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.workflow.LegacyWorkflowExecutionService constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backupdestination.synthetic.ninelivesdata.infrastructure.NineLivesBackupDestinationRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.restore.restorejob.archived.write.infrastructure.DefaultArchivedRestoreJobWriteRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.virtualprovider.infrastructure.project.infrastructure.DefaultProjectCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.node.kernel.infrastructure.repository.write.DefaultNodeWriteRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.task.archived.infrastructure.DefaultArchivedTaskCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.task.JooqTaskDAO constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backup.archived.infrastructure.DefaultArchivedBackupCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.workflow.manager.state.DatabaseRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.m365.JooqCloudGroupDAO constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.access.appuser.ldap.DefaultLdapRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.securityscan.application.LockemStore#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.securityscan.application.LockemNotifications#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.protectedentity.kernel.infrastructure.ProtectedEntityDeletionRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.protectedentity.storage.infrastructure.DefaultStorageQueryRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.backup.infrastructure.query.JooqBackupQueryRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete.HypervisorManagerDeleteRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.workflow.execution.infrastructure.repository.query.dsl.QueryDslWorkflowExecutionQueryRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.storage.JooqStorageBackupRuleDAO constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.tape.repository.TapeManagerDatabase constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.service.policy.OSBackupPolicyService#entityManager");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.inventory.full.legacy.old.virtualmachine.PerformanceImprovementDatabaseVirtualMachineRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.task.archived.repository.ArchivedTaskDatabase constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.restore.restorejob.infrastructure.DefaultRestoreJobCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.backup.lifecycle.BackupMetadataGuard#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.inventory.full.legacy.old.CloudSiteSyncService#entityManager");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.securityscan.application.LockemMountAdapter#em");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.task.assigner.BackupDestinationSyncDetailNodeValidator constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.workflow.repository.WorkflowExecutionDatabase constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.infrastructure.DefaultHypervisorManagerQueryRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.task.infrastructure.list.JooqTaskListQueryRepository constructor");
                stringBuilder.append("\n\t- ").append("parameter 'entityManager' of eu.jaldato.pelnovo.api.protectedentity.storage.infrastructure.DefaultStorageCommandRepository constructor");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.listener.task.WorkflowExecutionListenerStrategy#entityManager");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("eu.jaldato.pelnovo.api.dao.AbstractDAO#em");
                stringBuilder.append("\n\t- ").append("parameter 'em' of eu.jaldato.pelnovo.api.dao.app.JooqAppCmdExecConfigParamDAO constructor");
                // Thrown while still inside the outer try; the outer catch rethrows it unchanged
                // if it is a RuntimeException and otherwise wraps it in a CreationException.
                throw new InactiveBeanException(stringBuilder.toString());
            }
            // Collects the resolved dependencies that the synthetic creational context exposes to
            // the creation function; this bean puts exactly one entry in it.
            Map contextualReferences = new HashMap();
            // Read again at creation time because the class loader may differ from the one the
            // constructor saw.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            try {
                // Keys the dependency by the TransactionSessions type with null qualifiers; a
                // ClassNotFoundException here is checked, so the RuntimeException catch below
                // skips it and the outer catch wraps it in a CreationException.
                SyntheticCreationalContextImpl.TypeAndQualifiers key = new SyntheticCreationalContextImpl.TypeAndQualifiers(Class.forName("io.quarkus.hibernate.orm.runtime.TransactionSessions", false, classLoader), null);
                // The supplier is asked for its provider on every create, so an
                // injectProviderSupplier that returns null causes a NullPointerException at the
                // child-context call below.
                InjectableReferenceProvider injectableReferenceProvider = (InjectableReferenceProvider)injectProviderSupplier.get();
                // A child of the caller's creational context, so dependent objects made while
                // resolving the reference are recorded under this bean's creation and can be
                // released with it.
                CreationalContextImpl childCreationalContext = CreationalContextImpl.child(injectableReferenceProvider, creationalcontext);
                // Stores the resolved reference under the key built above, so the creation
                // function can reach TransactionSessions through the context.
                contextualReferences.put(key, injectableReferenceProvider.get(childCreationalContext));
            } catch (final RuntimeException e) {
                // The new RuntimeException names this bean's identifier and keeps the original as
                // its cause, and the outer catch then rethrows it unchanged.
                throw new RuntimeException("Error injecting synthetic injection point of bean: " + "x03UFp930IxQOyJJLmtWw2baujI", e);
            }
            // Bundles the caller's context, the empty parameter map and the one resolved
            // reference; this is the only argument the creation function receives.
            SyntheticCreationalContextImpl syntheticCreationalContext = new SyntheticCreationalContextImpl(creationalcontext, this.params, contextualReferences);
            Session instance;
            try {
                // The cast to Session throws ClassCastException if the function returns another
                // type, and the catch below turns that into a CreationException too.
                instance =  (Session)createSynthetic(syntheticCreationalContext);
            } catch (final Exception e) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Error creating synthetic bean [");
                stringBuilder.append("x03UFp930IxQOyJJLmtWw2baujI");
                stringBuilder.append("]: ");
                // Appends e through its toString, so the message carries the exception class and
                // its message, while the full trace stays on the cause passed below.
                stringBuilder.append(e);
                throw new CreationException(stringBuilder.toString(), e);
            }
            // A null result is rejected because the bean is application scoped: the proxy needs a
            // real object to delegate to, so null cannot be stored as the contextual instance.
            if (instance == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Null contextual instance was produced by a normal scoped synthetic bean: ");
                stringBuilder.append(this);
                throw new CreationException(stringBuilder.toString());
            }
            // Returns the real instance to the container, not the proxy; consumers still receive
            // the proxy from get(CreationalContext).
            return instance;
        } catch (Exception e) {
            // Runtime exceptions thrown earlier in create, such as InactiveBeanException and
            // CreationException, pass through with their original type and message.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Only checked exceptions reach this line, for example the ClassNotFoundException from
            // the TransactionSessions lookup, and each one is wrapped with the original as its
            // cause.
            throw new CreationException(e);
        }
    }

    /**
     * As a Supplier, yields the bean object itself, so this meta-bean can be passed where a
     * Supplier of the bean is expected.
     */
    @Override
    public Object get() {
        return this;
    }

    /**
     * Ignores the creational context and returns the shared client proxy, so injection never
     * builds a Session here; create runs separately, when a real instance is needed.
     */
    @Override
    public Session get(CreationalContext creationalContext) {
        return proxy();
    }

    /**
     * Fixed identifier used by equals below, by the proxy built in proxy() and by the creation
     * error messages.
     */
    @Override
    public String getIdentifier() {
        return "x03UFp930IxQOyJJLmtWw2baujI";
    }

    @Override
    public Set getTypes() {
        return types;
    }

    /**
     * Application scope makes this a normal-scoped bean, which is why consumers receive a proxy
     * and why create rejects a null instance.
     */
    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    /**
     * Returns the immutable qualifier set built in the constructor; its four elements are fixed
     * for the bean's lifetime.
     */
    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    /**
     * The bean class and the implementation class both report Session, even though EntityManager
     * and Object are also listed among the bean types.
     */
    @Override
    public Class getBeanClass() {
        return Session.class;
    }

    /**
     * Identity first, then null, then type, and finally a comparison of identifiers only, so beans
     * of different classes are equal when their identifiers match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An object that is not an InjectableBean is never equal, even when it has a matching
        // getIdentifier method.
        if (!(o instanceof InjectableBean)) {
            return false;
        }
        // Compares identifiers starting from the constant string, so a null identifier from the
        // other bean gives false instead of a NullPointerException.
        return "x03UFp930IxQOyJJLmtWw2baujI".equals(((InjectableBean) o).getIdentifier());
    }

    /**
     * A constant, so every instance of this class has the same hash code; that agrees with equals,
     * which treats any two such instances as equal because their identifiers are the same.
     */
    @Override
    public int hashCode() {
        return 1777695036;
    }

    /**
     * Delegates formatting to Beans.toString; the inactive and null-instance messages in create
     * rely on it to describe this bean.
     */
    @Override
    public String toString() {
        return Beans.toString(this);
    }

    /**
     * E is inferred as an unchecked type at the call site, and erasure turns the cast into a
     * no-op, so any Throwable, checked or not, is thrown as itself without a throws clause or a
     * wrapper.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable t) throws E {
        throw (E) t;
    }

    /**
     * Returns the same class as getBeanClass, since the bean is a synthetic one with no separate
     * implementation class shown here.
     */
    @Override
    public Class getImplementationClass() {
        return Session.class;
    }

    /**
     * Marks the bean as synthetic, matching creation through a registered Function rather than
     * through a constructor or producer.
     */
    @Override
    public InjectableBean.Kind getKind() {
        return InjectableBean.Kind.SYNTHETIC;
    }

    /**
     * Always reports the bean as not suppressed, so the container treats it as a normal candidate
     * for resolution.
     */
    @Override
    public boolean isSuppressed() {
        return false;
    }
}
