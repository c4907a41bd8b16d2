/*
 * Runs the ordered steps of one scoped inventory synchronization, sending each step to a per-item
 * synchronizer or to a task-state action and collecting the sync results. run looks up the task's
 * workflow execution (skipped for VM import syncs), sets its current step, then calls processStep,
 * updates progress and confirms the step to the node. A per-task InventoryCache from the manager's
 * CacheManager carries context from one step to the next. In authentication-domain scope, the
 * DOMAINS step stores a target domain there, and later steps copy it onto the command. A failure
 * clears that cache and is reported either to the node or as a FAILED task state.
 */
package eu.jaldato.pelnovo.api.inventory.scoped;

import eu.jaldato.pelnovo.api.dto.securitygroups.SecurityGroupRecord;
import eu.jaldato.pelnovo.api.dto.workflowexecution.WorkflowExecutionQueryParameters;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.inventory.model.ScopedInventory;
import eu.jaldato.pelnovo.api.inventory.model.StepType;
import eu.jaldato.pelnovo.api.inventory.model.virtualmachine.DetailedInventoryVirtualMachine;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.accesskey.core.AccessKeySynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.authenticationdomain.core.AuthenticationDomainSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.cluster.core.ClusterSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.cluster.infrastructure.LocalClusterFetcher;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.datacenter.core.DataCenterSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.datacenter.infrastructure.LocalDataCenterFetcher;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.hypervisor.core.HypervisorSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.hypervisor.infrastructure.LocalHypervisorFetcher;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.hypervisorstorage.core.HypervisorStorageSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.hypervisorstorage.infrastructure.LocalHypervisorStorageFetcher;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.network.core.NetworkSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.networkinterface.core.NetworkInterfaceSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.project.core.ProjectSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.virtualmachine.core.VirtualMachineSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.vmdisk.core.VmDiskSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.itemsync.vmflavor.core.VmFlavorSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.repository.usecase.InventoryRepository;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventoryCache;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.InventorySyncScope;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.ItemSyncResult;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.PrivateProjectEntitiesDomainSynchronizer;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.cache.CacheHolder;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.cache.CacheManager;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.command.InventoryCommand;
import eu.jaldato.pelnovo.api.inventory.scoped.shared.exception.InventoryException;
import eu.jaldato.pelnovo.api.inventory.scoped.task.confirm.ConfirmationSender;
import eu.jaldato.pelnovo.api.inventory.scoped.task.context.PrepareVmImportContext;
import eu.jaldato.pelnovo.api.kernel.encryption.internal.EncryptionProvider;
import eu.jaldato.pelnovo.api.license.validation.HvmHostValidator;
import eu.jaldato.pelnovo.api.task.UpdateTaskStatus;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.SecurityGroupSyncUseCase;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.application.sync.dto.SecurityGroupSynchronizeRequest;
import eu.jaldato.pelnovo.api.virtualprovider.infrastructure.network.securitygroup.infrastructure.ByHypervisorManagerAndProjectSecurityGroupFetcher;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.WorkflowExecution;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.log4j.Log4j2;

@Log4j2
@ApplicationScoped
public class InventoryManager {
    private UpdateTaskStatus taskStatusService;
    /**
     * Built in the constructor rather than injected, so the per-task caches belong to this manager
     * instance and are shared by every run call on it.
     */
    private CacheHolder cacheManager;
    private InventoryRepository repository;
    private ConfirmationSender sender;
    private SecurityGroupSyncUseCase securityGroupSyncUseCase;
    private HvmHostValidator hvmHostValidator;
    private ScopedInventoryTaskStateService scopedInventoryTaskStateService;
    private ScopedInventoryTaskProgressService scopedInventoryTaskProgressService;

    @Inject
    public InventoryManager(UpdateTaskStatus taskStatusService, InventoryRepository repository,
                            ConfirmationSender sender, SecurityGroupSyncUseCase securityGroupSyncUseCase,
                            HvmHostValidator hvmHostValidator,
                            ScopedInventoryTaskStateService scopedInventoryTaskStateService,
                            ScopedInventoryTaskProgressService scopedInventoryTaskProgressService) {
        this.cacheManager = new CacheManager();
        this.taskStatusService = taskStatusService;
        this.repository = repository;
        this.sender = sender;
        this.securityGroupSyncUseCase = securityGroupSyncUseCase;
        this.hvmHostValidator = hvmHostValidator;
        this.scopedInventoryTaskStateService = scopedInventoryTaskStateService;
        this.scopedInventoryTaskProgressService = scopedInventoryTaskProgressService;
    }

    /**
     * Leaves every field null. CDI needs a non-private no-argument constructor to proxy an
     * application-scoped bean, and calls through the proxy reach the instance built by the
     * injecting constructor.
     */
    public InventoryManager() {
    }

    /**
     * Returns the non-null step results in step order; steps that only change state add nothing.
     * Each step is confirmed to the node with true only after its progress is recorded. If a later
     * step fails, the steps before it stay confirmed.
     */
    public List<ItemSyncResult> run(ScopedInventory scopedInventory, String nodeGuid){
        var result = new ArrayList<ItemSyncResult>();
        // This call sits outside the try block, so an exception from the workflow lookup reaches
        // the caller directly, without clearing the cache or reporting the failure.
        var workFlowExecution = getWorkFlowExecution(scopedInventory);
        try {
            // The cache is keyed by task internal id and outlives this call, so steps of one task
            // spread over several runs share it. It is cleared only by the DONE step or by a
            // failed sync.
            var inventoryCache = cacheManager.getInventoryCache(scopedInventory.getTaskInternalId());
            for (var step : scopedInventory.getSteps()) {
                // The workflow is null only for VM import syncs, so those runs record no workflow
                // step.
                if( workFlowExecution != null) {
                    // The check does not depend on the current step. In export scope with a DONE
                    // step in the list, every step of the run is recorded as EXPORT; for example,
                    // a NICS step synced before the export shows as EXPORT rather than as its own
                    // step type.
                    if (isSyncNicBeforeExportDone(scopedInventory)) {
                        workFlowExecution.setCurrentStep(WorkflowDefinitionStepType.EXPORT);
                    } else {
                        workFlowExecution.setCurrentStep(step.getWorkflowStepType());
                    }
                }
                var syncResult = processStep(scopedInventory, step, inventoryCache);
                if (syncResult != null)
                    result.add(syncResult);
                // Progress is updated after each step, including steps that return no result.
                scopedInventoryTaskProgressService.updateProgress(scopedInventory);
                sender.confirmStep(nodeGuid, true);
            }
        } catch (Exception e) {
            // Any step failure stops the remaining steps and clears the cache. VM imports confirm
            // failure to the node, while other syncs mark the task FAILED. The cause is rethrown
            // either way.
            onInventorySyncFailure(scopedInventory, nodeGuid, e);
            // Callers receive a RuntimeException whose cause is the original failure, after the
            // cache has already been cleared.
            throw new RuntimeException(e);
        }
        return result;
    }
    /**
     * True only when the command scope is EXPORT_SCOPE and DONE appears anywhere in the step list.
     */
    private static boolean isSyncNicBeforeExportDone(ScopedInventory scopedInventory) {
        return scopedInventory.getCommand().getScope().equals(InventorySyncScope.EXPORT_SCOPE) && scopedInventory.getSteps().contains(StepType.DONE);
    }
    /**
     * Returns null for VM import syncs. Otherwise it queries workflows filtered by this task's
     * internal id and takes the first one; an empty result list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private WorkflowExecution getWorkFlowExecution(ScopedInventory scopedInventory) {
        if (isVmImportSync(scopedInventory)) {
            return null;
        }
        WorkflowExecutionQueryParameters workflowSearchparams = new WorkflowExecutionQueryParameters();
        workflowSearchparams.setTasks(List.of(scopedInventory.getTaskInternalId()));
        return repository.listWorkflows(workflowSearchparams).get(0);
    }
    /**
     * Sync steps return their synchronizer's result. INITIALIZE, PREPARE_VM_IMPORT_CONTEXT,
     * SECURITY_GROUPS, DONE and any unlisted step break out and return null. A synchronizer is
     * built fresh for each step but receives the task's cache, so anything one step puts in the
     * cache is visible to later steps of the same task.
     */
    private ItemSyncResult processStep(ScopedInventory item, StepType step,
                                       InventoryCache inventoryCache){
        // Runs before the switch, so every sync step in authentication-domain scope sees the
        // target domain on the command before it syncs.
        prepareAuthenticationDomainContext(item.getCommand(), step, inventoryCache);

        switch(step){
            case KEYPAIRS:
                return AccessKeySynchronizer.of(repository, inventoryCache)
                        .sync(item.getAccessKeys(), item.getCommand());
            case DOMAINS:
                return syncAuthenticationDomains(item, inventoryCache);
            case HV_CLUSTERS:
                return ClusterSynchronizer.of(repository, new LocalClusterFetcher(repository), inventoryCache)
                        .sync(item.getClusters(), item.getCommand());
            case DATA_CENTERS:
                return DataCenterSynchronizer.of(repository, new LocalDataCenterFetcher(repository), inventoryCache)
                        .sync(item.getDataCenters(), item.getCommand());
            case HYPERVISORS:
                return HypervisorSynchronizer.of(repository, new LocalHypervisorFetcher(repository), inventoryCache)
                        .sync(item.getHypervisors(), item.getCommand());
            case HV_STORAGES:
                return HypervisorStorageSynchronizer.of(repository, new LocalHypervisorStorageFetcher(repository), inventoryCache)
                        .sync(item.getStorages(), item.getCommand());
            case NETWORKS:
                return NetworkSynchronizer.of(repository, inventoryCache)
                        .sync(item.getNetworks(), item.getCommand());
            case NICS:
                return NetworkInterfaceSynchronizer.of(repository, inventoryCache)
                        .sync(item.getNetworkInterfaceCards(), item.getCommand());
            case PROJECTS:
                // Each project is stamped with the command's authentication domain, which
                // prepareAuthenticationDomainContext has just set from the cache.
                if (item.getCommand().getScope() == InventorySyncScope.AUTHENTICATION_DOMAIN) {
                    item.getProjects().forEach(project ->
                            project.setSourceAuthenticationDomain(item.getCommand().getAuthenticationDomain()));
                }
                return ProjectSynchronizer.of(repository, inventoryCache)
                        .sync(item.getProjects(), item.getCommand());
            case VMS:
                // The license check runs before the sync, so a failing combination syncs no
                // virtual machine and aborts the run.
                validate(item.getVirtualMachines(), hvmHostValidator.computeFeatureStats().getMaxValue());
                return VirtualMachineSynchronizer.of(repository, inventoryCache)
                        .sync(item.getVirtualMachines(), item.getCommand());
            case VM_DISKS:
                return VmDiskSynchronizer.of(repository, inventoryCache)
                        .sync(item.getVmDisks(), item.getCommand());
            case FLAVORS:
                return VmFlavorSynchronizer.of(repository, inventoryCache)
                        .sync(item.getVmFlavors(), item.getCommand());
            case DOMAIN_PROJECTS_PRIVATE_ENTITIES:
                // Passes no item list, only the command and the shared cache.
                return PrivateProjectEntitiesDomainSynchronizer.of(repository, inventoryCache)
                        .sync(null, item.getCommand());
            case INITIALIZE:
                // Marks the task RUNNING together with its sync dates; this is the only step that
                // does so.
                scopedInventoryTaskStateService.updateStateWithSyncDates(item, TaskState.RUNNING, "Inventory synchronization initialized");
                break;
            case PREPARE_VM_IMPORT_CONTEXT:
                // Prepares the VM import context through the shared cache and adds no result.
                PrepareVmImportContext.of(repository, inventoryCache)
                        .prepare(item);
                break;
            case SECURITY_GROUPS:
                // For AUTHENTICATION_DOMAIN or PROJECT scope, the request adds a fetcher bound to
                // the hypervisor manager and the target project's external id. Other scopes send
                // the same mapped groups without it. Both forms convert every record with
                // SecurityGroupRecord::from and pass the scope along.
                var request = item.getCommand().getScope() == InventorySyncScope.AUTHENTICATION_DOMAIN || item.getCommand().getScope() == InventorySyncScope.PROJECT
                        ? new SecurityGroupSynchronizeRequest(
                        item.getCommand().getHypervisorManager().getInternalId(),
                        item.getSecurityGroups().getSecurityGroups().stream()
                                .map(SecurityGroupRecord::from)
                                .toList(),
                        new ByHypervisorManagerAndProjectSecurityGroupFetcher(
                                item.getCommand().getHypervisorManager().getInternalId(),
                                item.getSecurityGroups().getTargetProjectExternalId()
                        ),
                        item.getCommand().getScope()
                ) : new SecurityGroupSynchronizeRequest(
                        item.getCommand().getHypervisorManager().getInternalId(),
                        item.getSecurityGroups().getSecurityGroups().stream()
                                .map(SecurityGroupRecord::from)
                                .toList(),
                        item.getCommand().getScope());
                securityGroupSyncUseCase.synchronize(request);
                break;
            case DONE:
                // Export-scope and VM import syncs reach DONE without marking the task FINISHED,
                // but their cache is still cleared below.
                if (shouldTaskBeFinished(item)) {
                    scopedInventoryTaskStateService.updateStateWithSyncDates(item, TaskState.FINISHED, "Inventory synchronization completed successfully.");
                }
                // cache should be cleared only at the end
                cacheManager.clear(item.getTaskInternalId());
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * Applies only in AUTHENTICATION_DOMAIN scope. It skips INITIALIZE, DONE and DOMAINS, because
     * DOMAINS is the step that selects the target. It mutates the command that all later steps
     * share. It throws if the cache holds no target; for example, a PROJECTS step runs before
     * DOMAINS has run, or after a cleared cache.
     */
    private void prepareAuthenticationDomainContext(InventoryCommand command, StepType step,
                                                    InventoryCache inventoryCache) {
        if (command.getScope() != InventorySyncScope.AUTHENTICATION_DOMAIN
                || step == StepType.INITIALIZE
                || step == StepType.DOMAINS
                || step == StepType.DONE) {
            return;
        }
        var targetAuthenticationDomain = inventoryCache.getTargetAuthenticationDomain();
        if (targetAuthenticationDomain == null) {
            throw new InventoryException("Target authentication domain is missing from inventory context");
        }
        command.setAuthenticationDomain(targetAuthenticationDomain);
    }

    /**
     * In domain scope exactly one domain is required, so a list of zero or two domains throws
     * before anything is synced. Other scopes sync any number of domains and select none.
     */
    private ItemSyncResult syncAuthenticationDomains(ScopedInventory item, InventoryCache inventoryCache) {
        var domains = item.getAuthenticationDomains();
        var command = item.getCommand();
        var domainOnlyScope = command.getScope() == InventorySyncScope.AUTHENTICATION_DOMAIN;
        if (domainOnlyScope && domains.size() != 1) {
            throw new InventoryException("Domain scoped inventory requires exactly one domain");
        }

        var result = AuthenticationDomainSynchronizer.of(repository, EncryptionProvider.getDefault(), inventoryCache)
                .sync(domains, command);
        if (domainOnlyScope) {
            // The target is selected only after the sync returns, so a failed domain sync leaves
            // no target in the cache.
            inventoryCache.selectTargetAuthenticationDomain(domains.get(0).getDomainId());
        }
        return result;
    }

    /**
     * Throws only when at least one VM has no hypervisor and the license counts as host-based. An
     * empty VM list passes, because allMatch over no elements is true. The message lists the
     * external ids of the VMs that have no hypervisor.
     */
    private void validate(List<DetailedInventoryVirtualMachine> virtualMachines, String maxValue) {
        if (!hasAccessToHosts(virtualMachines) && isHostBasedLicense(maxValue)) {
            String primaryMeasureDescription = "Cannot get access to HOST info for Virtual Machines " + fetchVmsUUIDWithMissingHost(virtualMachines) + " and license is host-based. " +
                    "License cannot be host-based when this software cannot get access to Hosts";
            log.error(primaryMeasureDescription);
            throw new InventoryException(primaryMeasureDescription);
        }
    }

    /**
     * Collects the external ids of the VMs whose hypervisor is null, in list order, for the error
     * message.
     */
    private static List<String> fetchVmsUUIDWithMissingHost(List<DetailedInventoryVirtualMachine> virtualMachines) {
        return virtualMachines.stream()
                .filter(detailedInventoryVirtualMachine -> detailedInventoryVirtualMachine.getHypervisor() == null)
                .map(DetailedInventoryVirtualMachine::getExternalId)
                .toList();
    }

    /**
     * True when every VM has a hypervisor, including the case of an empty list.
     */
    private static boolean hasAccessToHosts(List<DetailedInventoryVirtualMachine> virtualMachines) {
        return virtualMachines.stream()
                .allMatch(vm -> vm.getHypervisor() != null);
    }

    /**
     * Any value other than this exact string counts as host-based, including null.
     */
    private static boolean isHostBasedLicense(String maxValue) {
        return !"9999".equals(maxValue);
    }

    /**
     * The cache is cleared first on both paths. A VM import sync sends a negative confirmation and
     * leaves the task state unchanged. Any other sync marks the task FAILED, using the exception
     * message as the reason, which may be null.
     */
    private void onInventorySyncFailure(ScopedInventory scopedInventory, String nodeGuid, Exception e) {
        cacheManager.clear(scopedInventory.getTaskInternalId());
        if (isVmImportSync(scopedInventory)) {
            sender.confirmStep(nodeGuid, false);
        } else {
            taskStatusService.updateSingleTaskState(scopedInventory.getTaskInternalId(), TaskState.FAILED, e.getMessage());
        }
    }

    /**
     * Prevents the DONE step from marking export-scope and VM import syncs FINISHED.
     */
    private boolean shouldTaskBeFinished(ScopedInventory item) {
        return !item.getCommand().getScope().equals(InventorySyncScope.EXPORT_SCOPE)
                && !isVmImportSync(item);
    }

    /**
     * A sync counts as a VM import whenever its steps include PREPARE_VM_IMPORT_CONTEXT, at any
     * position. This decides whether a workflow is looked up, how a failure is reported and
     * whether DONE finishes the task.
     */
    private boolean isVmImportSync(ScopedInventory item) {
        return item.getSteps().contains(StepType.PREPARE_VM_IMPORT_CONTEXT);
    }
}
