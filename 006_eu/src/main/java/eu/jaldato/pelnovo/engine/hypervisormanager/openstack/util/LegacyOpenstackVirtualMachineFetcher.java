/*
 * Lists the OpenStack servers visible to a task and turns them into VirtualMachine domain objects
 * for one hypervisor manager. listVMs first scopes the shared client registry, either to the task
 * alone or to the task's restore project. It then loads projects, flavors, clusters and access
 * keys from the repositories into lookup maps and picks one of two listing paths: all servers, or
 * only those in projects of the task's domain. Each path replaces the cache of raw servers before
 * mapping them. The cache stays readable through getCachedRemoteVms after the call.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.clientfactory.usecase.OpenStackClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.openstack4j.model.compute.Server;

public class LegacyOpenstackVirtualMachineFetcher {

    /**
     * Supplies the manager GUID for every repository lookup and the setting that picks the
     * domain-scoped path.
     */
    private final HypervisorManager hvManager;
    private final Task task;
    private final OpenstackClientRegistry clientRegistry;
    private final RepositoryRegistry repositories;
    /**
     * Holds the raw servers from the most recent listing; each listing call clears and refills it
     * rather than appending.
     */
    private final List<Server> cachedRemoteVms = new ArrayList<>();

    public List<VirtualMachine> listVMs() {
        // Import tasks without domain auto-scan take the else branch and are scoped to the restore
        // project. listAllVmsFromApi tests the exact negation of this condition, so the same tasks
        // later use list() instead of listAll().
        if (task.getHypervisorManager().getOpenStackSettings().isOpenstackAutoScanAuthDomains() || task.getType() != TaskType.IMPORT) {
            clientRegistry.scopeClientFromOnlyTask();
        } else {
            Project targetProject = repositories.project().get(task.getRestoreProject().getGuid());
            clientRegistry.scopeClientFrom(OpenStackClientFactoryUseCase.ClientScope.scopeFrom(targetProject));
        }
        // Collectors.toMap throws IllegalStateException on a duplicate key. Two projects with the
        // same UUID, or two clusters or access keys with the same name, make listVMs fail.
        Map<String, Project> projectUuidToProjectMap = Registry.repo()
                .project()
                .listByHypervisorManager(hvManager.getGuid())
                .stream()
                .collect(Collectors.toMap(Project::getUuid, Function.identity()));
        // Flavors are keyed by the part of their UUID before the first colon, so "abc:7" is stored
        // under "abc". A UUID without a colon is kept whole. Two flavors that share a prefix
        // collide in toMap.
        Map<String, VmFlavor> flavorUuidToVmFlavorMap =
                Registry.repo().vmFlavor().listByHypervisorManager(hvManager.getGuid())
                        .stream()
                        .collect(Collectors.toMap(flavor -> StringUtils.substringBefore(flavor.getUuid(), ":"), Function.identity()));
        Map<String, HypervisorCluster> clusterNameToCluster =
                Registry.repo().hypervisorCluster().list(hvManager.getGuid()).stream()
                        .collect(Collectors.toMap(HypervisorCluster::getName, Function.identity()));
        Map<String, AccessKey> accessKeyNameToAccessKey = Registry
                .repo()
                .accessKey()
                .list(hvManager.getGuid(), task.getAuthenticationDomain().getGuid(), null, null, true)
                .stream()
                .collect(Collectors.toMap(AccessKey::getName, Function.identity()));
        List<Hypervisor> hvs = Registry.repo().hypervisor().listDetailed();

        // The domain-scoped path makes extra calls to resolve the domain and its projects. The
        // other path keeps every server the API returns.
        if (hvManager.getOpenStackSettings().isOpenstackScopeVmsToDomain()) {
            return listVmsScopedToDomain(hvs, projectUuidToProjectMap, flavorUuidToVmFlavorMap, accessKeyNameToAccessKey, clusterNameToCluster);
        } else {
            return listAllVms(hvs, projectUuidToProjectMap, flavorUuidToVmFlavorMap, accessKeyNameToAccessKey, clusterNameToCluster);
        }
    }

    private List<VirtualMachine> listVmsScopedToDomain(List<Hypervisor> hvs, Map<String, Project> projectUuidToProjectMap, Map<String, VmFlavor> flavorUuidToVmFlavorMap, Map<String, AccessKey> accessKeyNameToAccessKey, Map<String, HypervisorCluster> clusterNameToCluster) {
        String domainId = OpenstackDomainUtil.fetchDomainId(clientRegistry.sdkClient(), task);
        OpenstackConnectorProvider connector = clientRegistry.createConnectorWithCurrentSdkClient();
        // Collects the external IDs of the projects whose domain ID equals the task's domain.
        // StringUtils.equals treats two nulls as equal, so projects without a domain match when
        // domainId is also null.
        Set<String> domainProjects = connector.project()
                .listHttp()
                .stream()
                .filter(project -> StringUtils.equals(project.domainExternalId(), domainId))
                .map(ProjectRecord::externalId)
                .collect(Collectors.toSet());

        // Keeps a server only when its tenant ID is one of those project IDs. With projects {p1,
        // p2}, a server in tenant p3 is dropped and never cached.
        List<? extends Server> filteredServers = listAllVmsFromApi()
                .stream()
                .filter(server -> domainProjects.contains(server.getTenantId()))
                .collect(Collectors.toList());
        cacheRemoteVms(filteredServers);
        // The mapper returns an Optional, and empty results are dropped by the flatMap. The
        // returned list can therefore be shorter than the cache, while the cache still holds every
        // filtered server.
        return cachedRemoteVms.stream().map(server -> OpenStackMapper.toVirtualMachine(hvManager, server, hvs, projectUuidToProjectMap, flavorUuidToVmFlavorMap, accessKeyNameToAccessKey, clusterNameToCluster, clientRegistry.connector()))
                .flatMap(Optional::stream)
                .collect(Collectors.toList());
    }

    private List<VirtualMachine> listAllVms(List<Hypervisor> hvs, Map<String, Project> projectUuidToProjectMap, Map<String, VmFlavor> flavorUuidToVmFlavorMap, Map<String, AccessKey> accessKeyNameToAccessKey, Map<String, HypervisorCluster> clusterNameToCluster) {
        List<? extends Server> allServers = listAllVmsFromApi();
        cacheRemoteVms(allServers);
        return cachedRemoteVms.stream().map(server -> OpenStackMapper.toVirtualMachine(hvManager, server, hvs, projectUuidToProjectMap, flavorUuidToVmFlavorMap, accessKeyNameToAccessKey, clusterNameToCluster, clientRegistry.connector()))
                .flatMap(Optional::stream)
                .collect(Collectors.toList());
    }

    /**
     * Returns list() for import tasks without auto-scan, and listAll() for every other task.
     */
    private List<? extends Server> listAllVmsFromApi() {
        // ToDo: fix for import from different project
        if (!task.getHypervisorManager().getOpenStackSettings().isOpenstackAutoScanAuthDomains() && task.getType() == TaskType.IMPORT) {
            return clientRegistry.apiFactory().createServerApi().list();
        }
        else {
            return clientRegistry.apiFactory().createServerApi().listAll();
        }
    }

    /**
     * Clearing first makes the cache reflect only this call's servers, never a mix with an earlier
     * listing.
     */
    private void cacheRemoteVms(List<? extends Server> servers) {
        cachedRemoteVms.clear();
        cachedRemoteVms.addAll(servers);
    }

    public LegacyOpenstackVirtualMachineFetcher(HypervisorManager hvManager,
                                                Task task,
                                                OpenstackClientRegistry clientRegistry,
                                                RepositoryRegistry repositories) {
        this.hvManager = hvManager;
        this.task = task;
        this.clientRegistry = clientRegistry;
        this.repositories = repositories;
    }

    /**
     * Returns the live internal list, not a copy. Its contents change on the next listVMs call,
     * and edits by a caller change the cache itself.
     */
    public List<Server> getCachedRemoteVms() {
        return cachedRemoteVms;
    }
}
