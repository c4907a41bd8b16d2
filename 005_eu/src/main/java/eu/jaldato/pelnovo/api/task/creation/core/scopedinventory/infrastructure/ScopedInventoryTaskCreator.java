/*
 * Builds unsaved ScopedInventorySyncTask entities with built-in, queued SCOPED_INVENTORY_SYNC
 * workflow executions. Each hypervisor without a manager gets one task and its own execution.
 * Hypervisors with a manager are folded into that manager, and each distinct manager gets one
 * execution shared by all of its tasks. OPENSTACK and VIRTUOZZO managers yield one task per
 * selected authentication domain, chosen by scope and requested domain ID, while other types yield
 * a single task for the manager. Domain selection problems surface as ApiException with
 * INVALID_REQUEST or an AUTH_DOMAIN result code.
 */
package eu.jaldato.pelnovo.api.task.creation.core.scopedinventory.infrastructure;

import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.entity.tasks.ScopedInventorySyncTask;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventorySyncScope;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.task.creation.core.TaskStrategyService;
import eu.jaldato.pelnovo.api.virtualprovider.hypervisor.infrastructure.entity.Hypervisor;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.authenticationdomain.core.model.AuthenticationDomain;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ScopedInventoryTaskCreator implements InventoryTaskCreator {

    /**
     * Returns a new instance on every call; the class holds no fields.
     */
    public static ScopedInventoryTaskCreator of() {
        return new ScopedInventoryTaskCreator();
    }

    @Override
    public List<Task> createHypervisorSyncTasks(Collection<Hypervisor> hypervisor) {
        // Hypervisors that belong to a manager are skipped here; createHypervisorManagerSyncTasks
        // reaches them through their manager.
        return hypervisor.stream()
                .filter(hv -> hv.getHvManager() == null)
                .map(hv -> {
                    var wf = TaskStrategyService.WorkflowExecutionBuilder.builder()
                            .hypervisor(hv)
                            .builtIn(true)
                            .definitionName(WorkflowExecutionType.SCOPED_INVENTORY_SYNC)
                            .builtInType(WorkflowExecutionType.SCOPED_INVENTORY_SYNC)
                            .currentStep(WorkflowDefinitionStepType.QUEUED)
                            .build()
                            .generate();
                    // The hypervisor is set on the generated execution's virtual environment
                    // context as well as being passed to the builder.
                    wf.getVirtualEnvironmentContext().setHypervisor(hv);

                    var task = new ScopedInventorySyncTask();
                    task.setHypervisor(hv);
                    task.setWorkflowExecution(wf);
                    return task;
                })
                .collect(Collectors.toList());
    }

    @Override
    public List<Task> createHypervisorManagerSyncTasks(
            Collection<HypervisorManager> hypervisorManagers,
            Collection<Hypervisor> hypervisors,
            String requestedAuthenticationDomainExternalId,
            InventorySyncScope scope) {
        // Managers reached through hypervisors are merged with the directly requested ones. For
        // example, a requested manager M that also owns a passed hypervisor H appears twice, and
        // distinct keeps one M.
        var hypervisorManagersFromHypervisors =
                hypervisors.stream().map(Hypervisor::getHvManager).filter(Objects::nonNull);

        // flatMap generates one execution per distinct manager, so all tasks of a manager share it
        // and no two managers share one.
        return Stream.concat(hypervisorManagers.stream(), hypervisorManagersFromHypervisors)
                .distinct()
                .flatMap(hvm -> prepareInventorySyncTasksForHypervisorManager(
                        hvm, createHypervisorManagerWorkflowExecution(hvm), requestedAuthenticationDomainExternalId, scope))
                .collect(Collectors.toList());
    }

    /**
     * Checks in three steps: a null or blank ID gives INVALID_REQUEST, an ID matching none of the
     * manager's domains gives AUTH_DOMAIN_NOT_AVAILABLE, and a matched domain not used for
     * authentication gives AUTH_DOMAIN_NOT_ENABLED. The first domain whose domainId matches wins.
     */
    private AuthenticationDomain selectAuthenticationDomain(
            HypervisorManager hypervisorManager, String requestedAuthenticationDomainExternalId) {
        if (requestedAuthenticationDomainExternalId == null
                || requestedAuthenticationDomainExternalId.isBlank()) {
            throw new ApiException(
                    ResultCode.INVALID_REQUEST,
                    "authenticationDomainExternalId must identify a configured authentication domain enabled for authentication");
        }

        var authenticationDomain = hypervisorManager.getAuthenticationDomains().stream()
                .filter(domain -> Objects.equals(domain.getDomainId(), requestedAuthenticationDomainExternalId))
                .findFirst()
                .orElseThrow(() -> new ApiException(
                        ResultCode.AUTH_DOMAIN_NOT_AVAILABLE,
                        "domainId=" + requestedAuthenticationDomainExternalId));
        if (!authenticationDomain.isUsedForAuthentication()) {
            throw new ApiException(
                    ResultCode.AUTH_DOMAIN_NOT_ENABLED,
                    "domainId=" + requestedAuthenticationDomainExternalId);
        }
        return authenticationDomain;
    }

    /**
     * One execution is generated up front and shared by all tasks, one task per domain used for
     * authentication.
     */
    public List<Task> createAuthenticationDomainSyncTasks(HypervisorManager hypervisorManager) {
        var workflowExecution = createHypervisorManagerWorkflowExecution(hypervisorManager);
        return getActiveAuthenticationDomains(hypervisorManager).stream()
                .map(authenticationDomain ->
                        createAuthenticationDomainTask(hypervisorManager, workflowExecution, authenticationDomain))
                .toList();
    }

    private Stream<Task> prepareInventorySyncTasksForHypervisorManager(
            HypervisorManager hypervisorManager,
            WorkflowExecution workflowExecution,
            String requestedAuthenticationDomainExternalId,
            InventorySyncScope scope) {
        // Only OPENSTACK and VIRTUOZZO are split by authentication domain; every other manager
        // type takes the default branch.
        switch (hypervisorManager.getType()) {
            case OPENSTACK:
            case VIRTUOZZO:
                // In AUTHENTICATION_DOMAIN scope exactly one task is made, for the domain named by
                // the requested ID, and selectAuthenticationDomain throws rather than yielding no
                // task.
                if (scope == InventorySyncScope.AUTHENTICATION_DOMAIN) {
                    return Stream.of(createAuthenticationDomainTask(
                            hypervisorManager,
                            workflowExecution,
                            selectAuthenticationDomain(
                                    hypervisorManager, requestedAuthenticationDomainExternalId)));
                }
                // In other scopes a null domain ID syncs every enabled domain, and an unmatched
                // domain ID yields no task for this manager.
                // An error is raised only when the manager has no enabled domain at all.
                return prepareInventorySyncTaskWithAuthenticationDomains(
                        hypervisorManager, workflowExecution, requestedAuthenticationDomainExternalId);
            default:
                // Other types get a single task bound to the manager with no authentication
                // domain.
                return prepareInventorySyncTaskForHypervisorManager(hypervisorManager, workflowExecution);
        }
    }

    private Stream<Task> prepareInventorySyncTaskWithAuthenticationDomains(
            HypervisorManager hypervisorManager,
            WorkflowExecution workflowExecution,
            String requestedAuthenticationDomainExternalId) {
        // The match uses equals, so a blank requested ID is not treated like null and matches only
        // a domain whose ID is exactly that string.
        return getActiveAuthenticationDomains(hypervisorManager).stream()
                .filter(domain -> requestedAuthenticationDomainExternalId == null
                        || requestedAuthenticationDomainExternalId.equals(domain.getDomainId()))
                .map(authenticationDomain ->
                        createAuthenticationDomainTask(hypervisorManager, workflowExecution, authenticationDomain));
    }

    private Stream<Task> prepareInventorySyncTaskForHypervisorManager(
            HypervisorManager hv, WorkflowExecution workflowExecution) {
        var task = new ScopedInventorySyncTask();
        task.setWorkflowExecution(workflowExecution);
        task.setHypervisorManager(hv);
        return Stream.of(task);
    }

    private List<AuthenticationDomain> getActiveAuthenticationDomains(HypervisorManager hv) {
        // Only domains flagged isUsedForAuthentication count, and an empty result throws
        // AUTH_DOMAIN_NOT_SET instead of returning an empty list.
        var domains = hv.getAuthenticationDomains().stream()
                .filter(AuthenticationDomain::isUsedForAuthentication)
                .collect(Collectors.toList());
        if (domains.isEmpty()) {
            throw new ApiException(ResultCode.AUTH_DOMAIN_NOT_SET);
        }
        return domains;
    }

    /**
     * Callers pass the same execution for every domain of a manager, which is how those tasks come
     * to share one execution.
     */
    private Task createAuthenticationDomainTask(
            HypervisorManager hypervisorManager,
            WorkflowExecution workflowExecution,
            AuthenticationDomain authenticationDomain) {
        var task = new ScopedInventorySyncTask();
        task.setWorkflowExecution(workflowExecution);
        task.setHypervisorManager(hypervisorManager);
        task.setAuthenticationDomain(authenticationDomain);
        return task;
    }

    /**
     * Each call generates a separate built-in SCOPED_INVENTORY_SYNC execution, bound to the
     * manager and starting in the QUEUED step.
     */
    private WorkflowExecution createHypervisorManagerWorkflowExecution(HypervisorManager hypervisorManager) {
        return TaskStrategyService.WorkflowExecutionBuilder.builder()
                .hypervisorManager(hypervisorManager)
                .builtIn(true)
                .definitionName(WorkflowExecutionType.SCOPED_INVENTORY_SYNC)
                .builtInType(WorkflowExecutionType.SCOPED_INVENTORY_SYNC)
                .currentStep(WorkflowDefinitionStepType.QUEUED)
                .build()
                .generate();
    }
}
