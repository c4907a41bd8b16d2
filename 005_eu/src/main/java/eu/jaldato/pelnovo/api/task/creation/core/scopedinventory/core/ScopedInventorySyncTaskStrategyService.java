/*
 * Turns a scoped inventory sync request into ScopedInventorySyncTask entities and persists them.
 * create validates an AUTHENTICATION_DOMAIN target, applies an RBAC check and fetches the
 * requested hypervisors and hypervisor managers through ScopedInventorySourceFetcher.
 * ScopedInventoryTaskCreator then builds the hypervisor and manager tasks. Workflow executions are
 * created before validateAndSave, and the request is then recorded with scopedInventoryService
 * against the first saved task. createAuthenticationDomainTasks covers one manager whose tasks
 * share a single workflow execution, and records a rebuilt AUTHENTICATION_DOMAIN request for each
 * saved task.
 */
package eu.jaldato.pelnovo.api.task.creation.core.scopedinventory.core;

import eu.jaldato.pelnovo.api.access.rbac.cache.RbacPrivilegeCacheInstance;
import eu.jaldato.pelnovo.api.entity.HypervisorManager;
import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventorySyncScope;
import eu.jaldato.pelnovo.api.inventory.scoped.task.create.ScopedInventoryCreateRequest;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.task.creation.core.TaskStrategyService;
import eu.jaldato.pelnovo.api.task.creation.core.scopedinventory.infrastructure.ScopedInventorySourceFetcher;
import eu.jaldato.pelnovo.api.task.creation.core.scopedinventory.infrastructure.ScopedInventoryTaskCreator;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@ApplicationScoped
public class ScopedInventorySyncTaskStrategyService extends TaskStrategyService<ScopedInventoryCreateRequest, Task> {

    @Override
    public List<Task> create(ScopedInventoryCreateRequest request) {
        // Runs before any fetching, so a malformed AUTHENTICATION_DOMAIN request fails before the
        // repositories are used.
        validateAuthenticationDomainTarget(request);

        var inventorySourceFetcher = ScopedInventorySourceFetcher.of(inventoryServiceRepository, commonMapper);
        var inventoryTaskCreator = ScopedInventoryTaskCreator.of();
        var rbacCache = getRbacCacheInstance();
        // The check is skipped when no RBAC cache is available. With a cache, the request is
        // refused only when the privilege is missing and specific external entity IDs are named,
        // so a caller without the privilege who names no IDs passes.
        if (rbacCache != null && isRequestValid(request, rbacCache)) {
            throw new ApiException("No privileges to synchronize the given sources");
        }

        var hypervisorManagers = inventorySourceFetcher.getHypervisorManager(request);
        var hypervisors = inventorySourceFetcher.getHypervisor(request);
        // Hypervisor tasks come first in the combined list and manager tasks follow.
        var syncTasks = Stream.of(
                        inventoryTaskCreator.createHypervisorSyncTasks(hypervisors),
                        inventoryTaskCreator.createHypervisorManagerSyncTasks(
                                hypervisorManagers,
                                hypervisors,
                                request.getAuthenticationDomainExternalId(),
                                request.getScope()))
                .flatMap(Collection::stream)
                .collect(Collectors.toList());

        if (syncTasks.isEmpty()) {
            throw new ApiException("No sources available for scoped inventory synchronization");
        }

        // The list has one entry per task, taken from each task's workflow execution.
        var wfs = syncTasks.stream().map(Task::getWorkflowExecution).collect(Collectors.toList());
        workflowExecutionCommandUseCase.create(wfs);
        var savedTasks = validateAndSave(syncTasks);

        // Only the first element of the saved list is linked to the request; the other saved tasks
        // are returned without their own scoped inventory record.
        scopedInventoryService.create(request, savedTasks.get(0));
        return savedTasks;
    }

    /**
     * Only AUTHENTICATION_DOMAIN scope is checked: externalEntityIds must hold exactly one
     * non-blank entry, so null, an empty list, two IDs, or a single blank ID are all rejected with
     * INVALID_REQUEST. The domain itself is later matched on authenticationDomainExternalId, not
     * on this list.
     */
    private void validateAuthenticationDomainTarget(ScopedInventoryCreateRequest request) {
        if (request.getScope() != InventorySyncScope.AUTHENTICATION_DOMAIN) {
            return;
        }

        var externalEntityIds = request.getExternalEntityIds();
        if (externalEntityIds == null || externalEntityIds.size() != 1 || StringUtils.isBlank(externalEntityIds.get(0))) {
            throw new ApiException(
                    ResultCode.INVALID_REQUEST,
                    "AUTHENTICATION_DOMAIN scope requires exactly one target domain ID in externalEntityIds.");
        }
    }

    public List<Task> createAuthenticationDomainTasks(HypervisorManager hypervisorManager) {
        var inventoryTaskCreator = ScopedInventoryTaskCreator.of();
        // The creator throws AUTH_DOMAIN_NOT_SET when the manager has no enabled domain, so the
        // list used just below always has a first element.
        var tasks = inventoryTaskCreator.createAuthenticationDomainSyncTasks(hypervisorManager);
        // all tasks share a single workflow execution
        workflowExecutionCommandUseCase.create(tasks.get(0).getWorkflowExecution());
        var savedTasks = validateAndSave(tasks);

        // Each saved task gets its own request, rebuilt from that task's domain and manager.
        savedTasks.forEach(task -> scopedInventoryService.create(createAuthenticationDomainRequest(task), task));
        return savedTasks;
    }

    /**
     * The domain ID fills both authenticationDomainExternalId and the single externalEntityIds
     * entry, so the rebuilt request meets the rule in validateAuthenticationDomainTarget.
     */
    private ScopedInventoryCreateRequest createAuthenticationDomainRequest(Task task) {
        var authenticationDomainId = task.getAuthenticationDomain().getDomainId();
        return ScopedInventoryCreateRequest.builder()
                .scope(InventorySyncScope.AUTHENTICATION_DOMAIN)
                .authenticationDomainExternalId(authenticationDomainId)
                .hypervisorManagerInternalId(task.getHypervisorManager().getGuid())
                .externalEntityIds(List.of(authenticationDomainId))
                .build();
    }

    /**
     * Returns true when the cache lacks VE_INVENTORY_SYNC_TASK_REGISTER and the request names at
     * least one external entity; create treats true as a refusal.
     */
    private static boolean isRequestValid(ScopedInventoryCreateRequest request, RbacPrivilegeCacheInstance rbacCache) {
        return !rbacCache.contains(Privilege.VE_INVENTORY_SYNC_TASK_REGISTER)
                && CollectionUtils.isNotEmpty(request.getExternalEntityIds());
    }
}
