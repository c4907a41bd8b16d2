/*
 * Builds the inventory's list of virtual machines for one hypervisor manager by joining the
 * servers from a VirtualMachineProvider with projects, flavors, clusters, access keys and
 * hypervisors read from the InventoryRepository. listVMs first loads the repository data into
 * lookup maps. Depending on the domain-scoping setting, it then either keeps only servers whose
 * project belongs to the authentication domain, or takes every server. The chosen servers replace
 * this instance's cache, which getCachedRemoteVms exposes afterwards. Each cached server is then
 * converted, and servers whose project is not in the repository are dropped.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.virtualmachine;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenstackCannotFetchDomainIdException;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.byteunit.DecimalByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.token.TokenDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.token.TokenRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.InventoryApiRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.InventoryRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

public class OpenstackVirtualMachineFetcher {

    private static final Logger log = LogManager.getLogger(OpenstackVirtualMachineFetcher.class);

    private final OpenstackConnectorProvider openstackConnector;
    private final InventoryRepository inventoryRepository;
    private final HypervisorManagerType hvmType;
    private final VirtualMachineProvider virtualMachineProvider;
    private final ToggleClient toggleClient;
    private final OpenStackSettings settings;
    /**
     * Holds the servers chosen by the latest listVMs call; it is cleared and refilled on each
     * call, and getCachedRemoteVms hands out this same list object, so a caller's reference
     * reflects later refills.
     */
    private final List<OsVirtualMachine> cachedRemoteVms = new ArrayList<>();

    /**
     * All collaborators are injected; the static factories of and forTests build the provider and
     * toggle client from Registry and differ only in where the InventoryRepository comes from.
     */
    protected OpenstackVirtualMachineFetcher(OpenstackConnectorProvider connectorProvider,
                                             InventoryRepository inventoryRepository,
                                             HypervisorManagerType hvmType,
                                             VirtualMachineProvider virtualMachineProvider,
                                             ToggleClient featureToggleClient,
                                             OpenStackSettings settings) {
        this.openstackConnector = connectorProvider;
        this.inventoryRepository = inventoryRepository;
        this.hvmType = hvmType;
        this.virtualMachineProvider = virtualMachineProvider;
        this.toggleClient = featureToggleClient;
        this.settings = settings;
    }

    public List<VirtualMachine> listVMs(AuthenticationDomain authenticationDomain, String hvmInternalId) {
        // Collectors.toMap throws IllegalStateException on a duplicate key, so two projects with
        // one UUID, two flavors with one prefix, or two clusters or access keys with one name make
        // the whole listing fail. A flavor UUID such as "f1:x" is stored under "f1", and one
        // without ':' is stored under its full value; server flavor ids are later looked up
        // against that key.
        Map<String, Project> projectUuidToProjectMap = inventoryRepository.listProjectByHvmInternalId(hvmInternalId).stream()
                .collect(Collectors.toMap(Project::getUuid, Function.identity()));
        // Flavors are keyed by the part of their UUID before the first ':'
        Map<String, VmFlavor> flavorUuidToVmFlavorMap = inventoryRepository.listVmFlavorsByHvmInternalId(hvmInternalId).stream()
                .collect(Collectors.toMap(vmFlavor -> StringUtils.substringBefore(vmFlavor.getUuid(), ":"), Function.identity()));
        // Cluster names are matched later against each server's availability zone.
        Map<String, HypervisorCluster> clusterNameToCluster = inventoryRepository.listHvmClusterByHvmInternalId(hvmInternalId).stream()
                .collect(Collectors.toMap(HypervisorCluster::getName, Function.identity()));
        // A null authentication domain passes a null GUID to the repository; access keys are keyed
        // by name to match a server's key pair name.
        Map<String, AccessKey> accessKeyNameToAccessKey = inventoryRepository.listAccessKeysByHvmInternalId(hvmInternalId, authenticationDomain == null ? null : authenticationDomain.getGuid()).stream()
                .collect(Collectors.toMap(AccessKey::getName, Function.identity()));
        // Hypervisors are loaded without an hvmInternalId argument and are matched per server by
        // host in findHypervisorByAddress.
        List<Hypervisor> hvs = inventoryRepository.listHypervisors();

        // The domain-scoped path needs a non-null authentication domain, because fetchDomainId
        // throws without one; the unscoped path ignores the domain.
        if (settings.isOpenstackScopeVmsToDomain())
            return listVmsScopedToDomain(hvs, projectUuidToProjectMap, flavorUuidToVmFlavorMap, accessKeyNameToAccessKey, clusterNameToCluster, authenticationDomain, hvmInternalId);

        return listAllVms(hvs, projectUuidToProjectMap, flavorUuidToVmFlavorMap, accessKeyNameToAccessKey, clusterNameToCluster, hvmInternalId);
    }

    private List<VirtualMachine> listVmsScopedToDomain(List<Hypervisor> hvs, Map<String, Project> projectUuidToProjectMap, Map<String, VmFlavor> flavorUuidToVmFlavorMap, Map<String, AccessKey> accessKeyNameToAccessKey, Map<String, HypervisorCluster> clusterNameToCluster, AuthenticationDomain authenticationDomain, String hvmInternalId) {
        String domainId = fetchDomainId(authenticationDomain);

        Set<String> domainProjects;

        // Without auto-scan of auth domains, projects come from listAvailableProjects; with it,
        // they come from listHttp. In both cases, only projects whose domainExternalId equals
        // domainId are kept, compared null-safely by StringUtils.equals.
        if (!settings.isOpenstackAutoScanAuthDomains()) {
            domainProjects = openstackConnector.project().listAvailableProjects().stream()
                    .filter(project -> StringUtils.equals(project.domainExternalId(), domainId))
                    .map(ProjectRecord::externalId)
                    .collect(Collectors.toSet());
        } else {
            domainProjects = openstackConnector.project().listHttp().stream()
                    .filter(project -> StringUtils.equals(project.domainExternalId(), domainId))
                    .map(ProjectRecord::externalId)
                    .collect(Collectors.toSet());
        }

        // A server survives only if its project external id is in the domain's set; for example,
        // with domain projects {p1, p2}, a server in p2 is kept and one in p3 is dropped.
        List<OsVirtualMachine> filteredServers = virtualMachineProvider.provide().stream()
                .filter(server -> domainProjects.contains(server.getProjectExternalId()))
                .toList();
        // The cache must be refilled before mapping, because the result is built from
        // cachedRemoteVms rather than from filteredServers.
        cacheRemoteVms(filteredServers);

        // Optional::stream removes servers that toVirtualMachine rejected because their project is
        // unknown to the repository.
        return cachedRemoteVms.stream()
                .map(server -> toVirtualMachine(hvmInternalId, server, hvs, projectUuidToProjectMap, flavorUuidToVmFlavorMap, accessKeyNameToAccessKey, clusterNameToCluster))
                .flatMap(Optional::stream)
                .toList();
    }

    /**
     * Resolves the id in three steps: an id already on the domain is used as is; otherwise the
     * OpenStack domain API is asked by name; if that throws, the domains carried by the current
     * token are searched.
     */
    private String fetchDomainId(AuthenticationDomain authenticationDomain) {
        if (authenticationDomain == null) {
            throw new OpenStackException("Authentication Domain not provided.");
        }

        if (authenticationDomain.getDomainId() != null) {
            return authenticationDomain.getDomainId();
        }

        log.debug("Fetching domain id for domain with name {}", authenticationDomain.getName());

        String domainId;

        // Any exception here triggers the token fallback, including the NoSuchElementException
        // from fetchDomainFromApi when no domain has that name.
        try {
            domainId = fetchDomainFromApi(authenticationDomain.getName()).getExternalId();
        } catch (Exception exception) {
            log.warn("Cannot list domains from openstack API", exception);
            domainId = fetchDomainIdFromToken(authenticationDomain.getName());
        }

        // The token fallback returns "" when no token domain has the name, so this check turns
        // that case into OpenstackCannotFetchDomainIdException.
        if (domainId.isBlank()) {
            throw new OpenstackCannotFetchDomainIdException("Cannot fetch domain id");
        }

        log.debug("Fetched domain id '{}' by name '{}'", domainId, authenticationDomain.getName());
        return domainId;
    }

    /**
     * The name comparison is exact and case-sensitive, and the first match in
     * fetchDomainsFromToken order wins.
     */
    private String fetchDomainIdFromToken(String domainName) {
        return fetchDomainsFromToken().stream()
                .filter(domain -> domain.name().equals(domainName))
                .findFirst()
                .map(TokenDomain::externalId)
                .orElse("");
    }

    /**
     * Gathers up to three domains in a fixed order (the token's own, the user's, then the
     * project's), skipping nulls; a null token gives an empty list.
     */
    private List<TokenDomain> fetchDomainsFromToken() {
        List<TokenDomain> domains = new ArrayList<>();

        TokenRecord token = openstackConnector.getToken();
        if (token != null) {
            addDomainIfNotNull(domains, token.domain());

            if (token.user() != null) {
                addDomainIfNotNull(domains, token.user().domain());
            }

            if (token.project() != null) {
                addDomainIfNotNull(domains, token.project().domain());
            }
        }

        return domains;
    }

    private void addDomainIfNotNull(List<TokenDomain> domains, TokenDomain domain) {
        if (domain != null) {
            domains.add(domain);
        }
    }

    /**
     * Takes the first domain returned for the name; an empty result raises NoSuchElementException
     * from orElseThrow, which fetchDomainId catches.
     */
    private DomainRecord fetchDomainFromApi(String domainName) {
        return openstackConnector.domain().getByName(domainName).stream()
                .findFirst()
                .orElseThrow();
    }

    /**
     * Takes every server the provider returns, with no domain filtering, and converts it the same
     * way as the scoped path.
     */
    private List<VirtualMachine> listAllVms(List<Hypervisor> hvs, Map<String, Project> projectUuidToProjectMap, Map<String, VmFlavor> flavorUuidToVmFlavorMap, Map<String, AccessKey> accessKeyNameToAccessKey, Map<String, HypervisorCluster> clusterNameToCluster, String hvmInternalId) {
        List<OsVirtualMachine> allServers = virtualMachineProvider.provide();
        cacheRemoteVms(allServers);

        return cachedRemoteVms.stream()
                .map(server -> toVirtualMachine(hvmInternalId, server, hvs, projectUuidToProjectMap, flavorUuidToVmFlavorMap, accessKeyNameToAccessKey, clusterNameToCluster))
                .flatMap(Optional::stream)
                .toList();
    }

    /**
     * Clears and refills the list in place instead of replacing it, so the final field keeps one
     * list object across calls.
     */
    private void cacheRemoteVms(List<OsVirtualMachine> servers) {
        cachedRemoteVms.clear();
        cachedRemoteVms.addAll(servers);
    }

    /**
     * Returns empty only when the server's project is missing from the map. Every other lookup
     * that misses (cluster, flavor, access key, hypervisor) just leaves that field unset on the
     * returned VirtualMachine.
     */
    private Optional<VirtualMachine> toVirtualMachine(String hvmInternalId, OsVirtualMachine osVm,
                                                      List<Hypervisor> hvs,
                                                      Map<String, Project> projectUuidToProjectMap,
                                                      Map<String, VmFlavor> flavorUuidToVmFlavorMap,
                                                      Map<String, AccessKey> accessKeyNameToAccessKey,
                                                      Map<String, HypervisorCluster> clusterNameToCluster) {
        VirtualMachine vm = new VirtualMachine();

        Project project = getProject(osVm, projectUuidToProjectMap);

        if (project != null) {
            vm.setProject(project.getNameAndGuid());
            vm.setUuid(osVm.getExternalId());
            vm.setPresent(true);
            vm.setHypervisorManager(new NameAndGuid(hvmInternalId));
            vm.setHvmType(hvmType);
            vm.setName(osVm.getName());
            vm.setTags(osVm.getTags());

            // The availability zone is looked up by cluster name; if no cluster has that name,
            // hvCluster stays unset.
            if (osVm.getAvailabilityZone() != null) {
                Optional.ofNullable(clusterNameToCluster.get(osVm.getAvailabilityZone()))
                        .map(HypervisorCluster::getNameAndGuid)
                        .ifPresent(vm::setHvCluster);
            }

            // The toggle is read again for every server, so one listing can mix both flavor styles
            // if the toggle changes during it.
            if (toggleClient.get(FeatureToggleDefinitions.OPENSTACK_FLAVOR_SYNCING_AND_MATCHING_REWORK).isEnabled()) {
                applyFlavorWithRework(vm, osVm, flavorUuidToVmFlavorMap);
            } else {
                applyLegacyFlavor(vm, osVm, flavorUuidToVmFlavorMap);
            }

            if (osVm.getKeyPairName() != null) {
                Optional.ofNullable(accessKeyNameToAccessKey.get(osVm.getKeyPairName()))
                        .map(AccessKey::getNameAndGuid)
                        .ifPresent(vm::setAccessKey);
            }
            // Entry requires a non-null host, but the lookup prefers hvHostName when present; for
            // example, host "node-a" with hvHostName "node-a.local" is matched against
            // "node-a.local".
            if (osVm.getHost() != null) {
                Optional.ofNullable(findHypervisorByAddress(hvs, Optional.ofNullable(osVm.getHvHostName()).orElse(osVm.getHost())))
                        .ifPresent(hv -> vm.setHypervisor(hv.getNameAndGuid()));
            }
            return Optional.of(vm);
        } else {
            // A server with an unknown project is logged and excluded, instead of being returned
            // without a project.
            log.warn("Cannot find project: {} for instance {}[ID: {}] . It will be skipped", osVm.getProjectExternalId(), osVm.getName(), osVm.getExternalId());
        }

        return Optional.empty();
    }

    /**
     * Returns the first hypervisor whose host equals the address exactly, or null when none does.
     */
    private Hypervisor findHypervisorByAddress(List<Hypervisor> hvList, String address) {
        return hvList.stream()
                .filter(hv -> hv.getHost().equals(address))
                .findFirst()
                .orElse(null);
    }

    /**
     * A server's project external id is matched against the repository Project UUIDs used as map
     * keys.
     */
    private Project getProject(OsVirtualMachine server, Map<String, Project> projectUuidToProjectMap) {
        return projectUuidToProjectMap.get(server.getProjectExternalId());
    }

    /**
     * Handles three cases. A flavor found in the map supplies vcpus, RAM, disk, name and
     * reference. A server with no flavor id falls back to the inline metadata on the server. An id
     * that is present but unmatched is only logged and leaves all flavor fields unset.
     */
    private void applyFlavorWithRework(VirtualMachine vm, OsVirtualMachine osVm, Map<String, VmFlavor> flavorMap) {
        String flavorExternalId = osVm.getFlavorExternalId();
        VmFlavor flavor = (flavorExternalId != null) ? flavorMap.get(flavorExternalId) : null;

        if (flavor != null) {
            vm.setFlavorVcpus(flavor.getVcpus());
            vm.setFlavorRam(flavor.getRam());
            vm.setFlavorDisk(flavor.getTotalDiskSpace());
            vm.setFlavorName(flavor.getName());
            vm.setVmFlavor(flavor.getNameAndGuid());
        } else if (flavorExternalId == null) {
            applyInlineFlavorMetadata(vm, osVm);
        } else {
            log.warn("Flavor with ID {} not found in flavor map. Skipping inline fallback.", flavorExternalId);
        }
    }

    /**
     * The legacy path sets only the flavor reference and never fills the vcpu, RAM, disk or name
     * fields.
     */
    private void applyLegacyFlavor(VirtualMachine vm, OsVirtualMachine osVm, Map<String, VmFlavor> flavorMap) {
        Optional.ofNullable(osVm.getFlavorExternalId())
                .map(flavorMap::get)
                .map(VmFlavor::getNameAndGuid)
                .ifPresent(vm::setVmFlavor);
    }

    /**
     * Vcpus and the original name are copied even when null; RAM and disk are converted to bytes
     * with the MEBIBYTE and GIBIBYTE units only when present, otherwise those fields stay unset.
     */
    private void applyInlineFlavorMetadata(VirtualMachine vm, OsVirtualMachine osVm) {
        vm.setFlavorVcpus(osVm.getFlavorVcpus());
        Optional.ofNullable(osVm.getFlavorRam())
                .map(DecimalByteUnitCalculator.MEBIBYTE::toBytes)
                .ifPresent(vm::setFlavorRam);
        Optional.ofNullable(osVm.getFlavorDisk())
                .map(DecimalByteUnitCalculator.GIBIBYTE::toBytes)
                .ifPresent(vm::setFlavorDisk);
        vm.setFlavorName(osVm.getFlavorOriginalName());
    }

    /**
     * Uses the given repository, but still takes the toggle client from Registry for both the
     * provider and the fetcher.
     */
    public static OpenstackVirtualMachineFetcher forTests(OpenstackConnectorProvider connectorProvider,
                                                          InventoryRepository inventoryRepository,
                                                          HypervisorManagerType hvmType,
                                                          OpenStackSettings settings) {
        return new OpenstackVirtualMachineFetcher(
                connectorProvider,
                inventoryRepository,
                hvmType,
                new HttpSdkVirtualMachineProvider(connectorProvider, Registry.featureToggleClient(), settings),
                Registry.featureToggleClient(),
                settings);
    }

    /**
     * Reads projects, flavors, clusters, access keys and hypervisors through a new
     * InventoryApiRepository.
     */
    public static OpenstackVirtualMachineFetcher of(OpenstackConnectorProvider connectorProvider, HypervisorManagerType hvmType, OpenStackSettings settings) {
        return new OpenstackVirtualMachineFetcher(
                connectorProvider,
                new InventoryApiRepository(),
                hvmType,
                new HttpSdkVirtualMachineProvider(connectorProvider, Registry.featureToggleClient(), settings),
                Registry.featureToggleClient(),
                settings);
    }

    /**
     * Returns the live cache list, whose contents change on the next listVMs call.
     */
    public List<OsVirtualMachine> getCachedRemoteVms() {
        return cachedRemoteVms;
    }
}
