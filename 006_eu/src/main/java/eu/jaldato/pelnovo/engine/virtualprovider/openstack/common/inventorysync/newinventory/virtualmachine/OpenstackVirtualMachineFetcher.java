/*
 * Fetches virtual machines from OpenStack through a VirtualMachineProvider and turns each one into
 * an inventory record. Each record is linked to projects, flavors, clusters, access keys and
 * hypervisors already stored in the InventoryRepository. listVMs loads those stored entities into
 * lookup maps once per call. Depending on settings, it then keeps every server or only those whose
 * project belongs to the authentication domain. That domain id comes from the domain itself, then
 * the domains API, then the current token, in that order. Each kept server list replaces the
 * contents of cachedRemoteVms, and servers whose project is not in the repository are dropped with
 * a warning.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.util.byteunit.DecimalByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAccessKey;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVmFlavor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.InventoryRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenstackCannotFetchDomainIdException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token.TokenDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token.TokenRecord;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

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

/**
 * Utility class for fetching VMs from the Openstack API and transforming them to an internal structure.
 */
public class OpenstackVirtualMachineFetcher {
    private static final Logger log = LogManager.getLogger(OpenstackVirtualMachineFetcher.class);
    private final OpenstackConnectorProvider openstackConnector;
    private final InventoryRepository inventoryRepository;
    private final HypervisorManagerType hvmType;
    private final VirtualMachineProvider virtualMachineProvider;
    private final ToggleClient toggleClient;
    private final OpenstackSettings settings;
    /**
     * Servers kept by the most recent listVMs call. The list is cleared and refilled on every call
     * and handed out by reference from getCachedRemoteVms, so it stays empty until a listing has
     * run.
     */
    private final List<OsVirtualMachine> cachedRemoteVms = new ArrayList<>();

    /**
     * Both factory methods, of and forTests, call this with an HttpSdkVirtualMachineProvider built
     * from the same connector provider, toggle client and settings.
     */
    protected OpenstackVirtualMachineFetcher(
            OpenstackConnectorProvider connectorProvider,
            InventoryRepository inventoryRepository,
            HypervisorManagerType hvmType,
            VirtualMachineProvider virtualMachineProvider,
            final ToggleClient toggleClient,
            OpenstackSettings settings
    ) {
        this.openstackConnector = connectorProvider;
        this.inventoryRepository = inventoryRepository;
        this.hvmType = hvmType;
        this.virtualMachineProvider = virtualMachineProvider;
        this.toggleClient = toggleClient;
        this.settings = settings;
    }

    /**
     * Collectors.toMap throws IllegalStateException on a duplicate key, so two stored projects
     * with the same uuid, or two clusters or access keys with the same name, make the whole call
     * fail before any server is fetched.
     */
    public List<OpenstackVirtualMachineInventoryRecord> listVMs(
            OpenstackAuthenticationDomain authenticationDomain, String hvmInternalId
    ) {
        var projectUuidToProjectMap = inventoryRepository.listProjectByHvmInternalId(hvmInternalId).stream()
                .collect(Collectors.toMap(OpenstackProject::getUuid, Function.identity()));
        // Flavors are keyed by the part of their uuid before the first ':', so "abc:1" is stored
        // under "abc", and a uuid without ':' is kept whole. Two flavors whose uuids share that
        // prefix collide and fail toMap.
        var flavorUuidToVmFlavorMap = inventoryRepository.listVmFlavorsByHvmInternalId(hvmInternalId).stream()
                .collect(Collectors.toMap(flavor -> StringUtils.substringBefore(flavor.getUuid(), ":"), Function.identity()));
        var clusterNameToCluster = inventoryRepository.listHvmClusterByHvmInternalId(hvmInternalId).stream()
                .collect(Collectors.toMap(OpenstackHypervisorCluster::getName, Function.identity()));
        // A null authenticationDomain passes a null guid here. The scoped branch still rejects a
        // null domain later, inside fetchDomainId.
        var accessKeyNameToAccessKey = inventoryRepository.listAccessKeysByHvmInternalId(hvmInternalId, authenticationDomain == null ? null : authenticationDomain.getGuid()).stream()
                .collect(Collectors.toMap(OpenstackAccessKey::getName, Function.identity()));
        // Unlike the other lookups, hypervisors are not narrowed by hvmInternalId;
        // toVirtualMachine matches against this whole list by host.
        var hvs = inventoryRepository.listHypervisors();

        // The scope setting decides whether servers are filtered by the projects of the
        // authentication domain or taken as the provider returns them.
        if (settings.isScopeVmsToDomain()) {
            return listVmsScopedToDomain(hvs, projectUuidToProjectMap, flavorUuidToVmFlavorMap, accessKeyNameToAccessKey, clusterNameToCluster, authenticationDomain, hvmInternalId);
        }

        return listAllVms(hvs, projectUuidToProjectMap, flavorUuidToVmFlavorMap, accessKeyNameToAccessKey, clusterNameToCluster, hvmInternalId);
    }

    private List<OpenstackVirtualMachineInventoryRecord> listVmsScopedToDomain(
            List<OpenstackHypervisor> hvs,
            Map<String, OpenstackProject> projectUuidToProjectMap,
            Map<String, OpenstackVmFlavor> flavorUuidToVmFlavorMap,
            Map<String, OpenstackAccessKey> accessKeyNameToAccessKey,
            Map<String, OpenstackHypervisorCluster> clusterNameToCluster,
            OpenstackAuthenticationDomain authenticationDomain,
            String hvmInternalId
    ) {
        // Resolved first, because the project filter below compares each project's domain against
        // this id and fails the call if it cannot be resolved.
        String domainId = fetchDomainId(authenticationDomain);
        Set<String> domainProjects;
        // With auto-scan off, projects come from listAvailableProjects; with it on, from listHttp.
        // In both cases only projects whose domainExternalId equals domainId are kept, compared
        // null-safely by StringUtils.equals.
        if (!settings.isAutoScanAuthDomains()) {
            domainProjects = openstackConnector.project().listAvailableProjects().stream()
                    .filter(project -> StringUtils.equals(project.domainExternalId(), domainId))
                    .map(ProjectRecord::externalId)
                    .collect(Collectors.toSet());
        } else {
            domainProjects = openstackConnector.project()
                    .listHttp().stream()
                    .filter(project -> StringUtils.equals(project.domainExternalId(), domainId))
                    .map(ProjectRecord::externalId)
                    .collect(Collectors.toSet());
        }

        // A server survives only if its project external id is one of the domain's project ids
        // collected above.
        var filteredServers = virtualMachineProvider.provide()
                .stream()
                .filter(server -> domainProjects.contains(server.getProjectExternalId()))
                .toList();

        // Only the filtered servers are cached here, so getCachedRemoteVms reflects the domain
        // scope.
        cacheRemoteVms(filteredServers);

        return cachedRemoteVms.stream()
                .map(server -> toVirtualMachine(hvmInternalId, server, hvs, projectUuidToProjectMap, flavorUuidToVmFlavorMap, accessKeyNameToAccessKey, clusterNameToCluster))
                .flatMap(Optional::stream)
                .toList();
    }

    /**
     * Resolution order: a null domain throws OpenStackException, and a stored non-null domain id
     * is returned unchecked. Otherwise the name is looked up through the domains API. Any
     * exception there, including no match, falls back to the domains carried by the token, and a
     * blank result from that path throws OpenstackCannotFetchDomainIdException.
     */
    private String fetchDomainId(OpenstackAuthenticationDomain authenticationDomain) {
        if (authenticationDomain == null) {
            throw new OpenStackException("Authentication Domain not provided.");
        }

        if (authenticationDomain.getDomainId() != null) {
            return authenticationDomain.getDomainId();
        }

        log.debug("Fetching domain id for domain with name {}", authenticationDomain.getName());

        String domainId;
        try {
            domainId = fetchDomainFromApi(authenticationDomain.getName()).getExternalId();
        } catch (Exception exception) {
            log.warn("Cannot list domains from openstack API", exception);
            domainId = fetchDomainIdFromToken(authenticationDomain.getName());
        }

        if (domainId.isBlank()) {
            throw new OpenstackCannotFetchDomainIdException("Cannot fetch domain id");
        }

        log.debug("Fetched domain id '{}' by name '{}'", domainId, authenticationDomain.getName());
        return domainId;
    }

    /**
     * Matches the name exactly and case-sensitively, taking the first hit in the order token,
     * user, project. It returns "" when nothing matches, which fetchDomainId then treats as a
     * failure.
     */
    private String fetchDomainIdFromToken(String domainName) {
        return fetchDomainsFromToken().stream()
                .filter(domain -> domain.name().equals(domainName))
                .findFirst()
                .map(TokenDomain::externalId)
                .orElse("");
    }

    /**
     * Returns an empty list when the connector has no token, so the name lookup finds nothing.
     */
    private List<TokenDomain> fetchDomainsFromToken() {
        List<TokenDomain> domains = new ArrayList<>();

        TokenRecord token = openstackConnector.getToken();

        if (token == null) {
            return domains;
        }

        // The token itself, its user and its project may each carry a domain
        addDomainIfNotNull(domains, token.domain());
        if (token.user() != null) {
            addDomainIfNotNull(domains, token.user().domain());
        }
        if (token.project() != null) {
            addDomainIfNotNull(domains, token.project().domain());
        }

        return domains;
    }

    private void addDomainIfNotNull(List<TokenDomain> domains, TokenDomain domain) {
        if (domain != null) {
            domains.add(domain);
        }
    }

    /**
     * orElseThrow raises NoSuchElementException when no domain has this name; fetchDomainId
     * catches it and falls back to the token.
     */
    private DomainRecord fetchDomainFromApi(String domainName) {
        return openstackConnector.domain()
                .getByName(domainName)
                .stream()
                .findFirst()
                .orElseThrow();
    }

    /**
     * No domain filter is applied on this branch, so every server from the provider is cached and
     * converted.
     */
    private List<OpenstackVirtualMachineInventoryRecord> listAllVms(
            List<OpenstackHypervisor> hvs,
            Map<String, OpenstackProject> projectUuidToProjectMap,
            Map<String, OpenstackVmFlavor> flavorUuidToVmFlavorMap,
            Map<String, OpenstackAccessKey> accessKeyNameToAccessKey,
            Map<String, OpenstackHypervisorCluster> clusterNameToCluster,
            String hvmInternalId
    ) {
        var allServers = virtualMachineProvider.provide();
        cacheRemoteVms(allServers);
        return cachedRemoteVms.stream()
                .map(server -> toVirtualMachine(hvmInternalId, server, hvs, projectUuidToProjectMap, flavorUuidToVmFlavorMap, accessKeyNameToAccessKey, clusterNameToCluster))
                .flatMap(Optional::stream)
                .toList();
    }

    /**
     * Clearing first keeps repeated listVMs calls from piling up servers from earlier runs.
     */
    private void cacheRemoteVms(List<OsVirtualMachine> servers) {
        cachedRemoteVms.clear();
        cachedRemoteVms.addAll(servers);
    }

    /**
     * Returns empty when the server's project is not in the repository map, so such servers never
     * reach the result. Every built record is marked present and tied to the hypervisor manager by
     * its internal id only. Cluster, flavor, access key and hypervisor are each optional and left
     * unset when their lookup finds nothing.
     */
    private Optional<OpenstackVirtualMachineInventoryRecord> toVirtualMachine(
            String hvmInternalId,
            OsVirtualMachine osVm,
            List<OpenstackHypervisor> hvs,
            Map<String, OpenstackProject> projectUuidToProjectMap,
            Map<String, OpenstackVmFlavor> flavorUuidToVmFlavorMap,
            Map<String, OpenstackAccessKey> accessKeyNameToAccessKey,
            Map<String, OpenstackHypervisorCluster> clusterNameToCluster
    ) {
        var vm = OpenstackVirtualMachineInventoryRecord.builder();
        var project = getProject(osVm, projectUuidToProjectMap);
        if (project != null) {
            vm.project(project.getNameAndGuid());
            vm.uuid(osVm.getExternalId());
            vm.present(true);
            vm.hypervisorManager(new NameAndGuid(hvmInternalId));
            vm.hvmType(hvmType);
            vm.name(osVm.getName());
            vm.tags(osVm.getTags());
            // The availability zone name is matched against stored cluster names; an unknown zone
            // leaves hvCluster unset.
            if (osVm.getAvailabilityZone() != null) {
                Optional.ofNullable(clusterNameToCluster.get(osVm.getAvailabilityZone()))
                        .map(cluster -> new NameAndGuid(cluster.getGuid(), cluster.getName()))
                        .ifPresent(vm::hvCluster);
            }

            // The toggle is read once per server, so it decides between the full flavor copy and
            // the reference-only legacy path for each record.
            if (toggleClient.get(FeatureToggleDefinitions.OPENSTACK_FLAVOR_SYNCING_AND_MATCHING_REWORK).isEnabled()) {
                applyFlavorWithRework(vm, osVm, flavorUuidToVmFlavorMap);
            } else {
                applyLegacyFlavor(vm, osVm, flavorUuidToVmFlavorMap);
            }

            // Access keys are matched by key pair name against the map built for the
            // authentication domain's guid.
            if (osVm.getKeyPairName() != null) {
                Optional.ofNullable(accessKeyNameToAccessKey.get(osVm.getKeyPairName()))
                        .map(accessKey -> new NameAndGuid(accessKey.getGuid(), accessKey.getName()))
                        .ifPresent(vm::accessKey);
            }

            // The lookup only runs when host is set. For example, host "h1" with no hypervisor
            // host name searches for "h1"; with a hypervisor host name set, that name is searched
            // instead and host is ignored.
            if (osVm.getHost() != null) {
                // Prefer the hypervisor host name when present, otherwise fall back to the host
                Optional.ofNullable(findHypervisorByAddress(hvs,  Optional.ofNullable(osVm.getHvHostName()).orElse(osVm.getHost())))
                        .ifPresent(hv -> vm.hypervisor(new NameAndGuid(hv.getGuid())));
            }

            return Optional.of(vm.build());
        } else {
            log.warn("Cannot find project: {} for instance {}[ID: {}] . It will be skipped",
                    osVm.getProjectExternalId(),
                    osVm.getName(),
                    osVm.getExternalId());
        }

        return Optional.empty();
    }

    /**
     * Takes the first hypervisor whose host equals the address exactly, or null when none does.
     */
    private OpenstackHypervisor findHypervisorByAddress(List<OpenstackHypervisor> hvList, String address) {
        return hvList.stream()
                .filter(hv -> hv.getHost().equals(address))
                .findFirst().orElse(null);
    }

    private OpenstackProject getProject(OsVirtualMachine server, Map<String, OpenstackProject> projectUuidToProjectMap) {
        return projectUuidToProjectMap.get(server.getProjectExternalId());
    }

    /**
     * Three cases. A flavor found in the map supplies vcpus, ram, total disk, name and a
     * reference. A server with no flavor id falls back to the sizes reported on the server itself.
     * An id missing from the map sets no flavor fields at all and only logs a warning.
     */
    private void applyFlavorWithRework(
            OpenstackVirtualMachineInventoryRecord.OpenstackVirtualMachineInventoryRecordBuilder vm,
            OsVirtualMachine osVm,
            Map<String, OpenstackVmFlavor> flavorMap
    ) {
        String flavorExternalId = osVm.getFlavorExternalId();

        OpenstackVmFlavor flavor = flavorExternalId != null ? flavorMap.get(flavorExternalId) : null;

        if (flavor != null) {
            vm.flavorVcpus(flavor.getVcpus());
            vm.flavorRam(flavor.getRam());
            vm.flavorDisk(flavor.getTotalDiskSpace());
            vm.flavorName(flavor.getName());
            vm.vmFlavor(new NameAndGuid(flavor.getGuid(), flavor.getName()));
        } else {
            if (flavorExternalId == null) {
                applyInlineFlavorMetadata(vm, osVm);
            } else {
                log.warn("Flavor with ID {} not found in flavor map. Skipping inline fallback.", flavorExternalId);
            }
        }
    }

    /**
     * Sets only the flavor reference, never sizes or name. A missing id or one absent from the map
     * leaves it unset, because map::get yields null and empties the Optional.
     */
    private void applyLegacyFlavor(
            OpenstackVirtualMachineInventoryRecord.OpenstackVirtualMachineInventoryRecordBuilder vm,
            OsVirtualMachine osVm,
            Map<String, OpenstackVmFlavor> flavorMap
    ) {
        Optional.ofNullable(osVm.getFlavorExternalId())
                .map(flavorMap::get)
                .map(flavor -> new NameAndGuid(flavor.getGuid(), flavor.getName()))
                .ifPresent(vm::vmFlavor);
    }

    /**
     * RAM is treated as mebibytes and disk as gibibytes and converted to bytes; each is set only
     * when present. Vcpus and the original flavor name are copied as they are, even when null.
     */
    private void applyInlineFlavorMetadata(
            OpenstackVirtualMachineInventoryRecord.OpenstackVirtualMachineInventoryRecordBuilder vm,
            OsVirtualMachine osVm
    ) {
        vm.flavorVcpus(osVm.getFlavorVcpus());
        Optional.ofNullable(osVm.getFlavorRam())
                .map(DecimalByteUnitCalculator.MEBIBYTE::toBytes)
                .ifPresent(vm::flavorRam);
        Optional.ofNullable(osVm.getFlavorDisk())
                .map(DecimalByteUnitCalculator.GIBIBYTE::toBytes)
                .ifPresent(vm::flavorDisk);
        vm.flavorName(osVm.getFlavorOriginalName());
    }

    /**
     * Builds the same object as of, with its parameters in a different order.
     */
    public static OpenstackVirtualMachineFetcher forTests(
            OpenstackConnectorProvider connectorProvider,
            InventoryRepository inventoryRepository,
            HypervisorManagerType hvmType,
            OpenstackSettings settings,
            ToggleClient toggleClient
    ) {
        return new OpenstackVirtualMachineFetcher(
                connectorProvider,
                inventoryRepository,
                hvmType,
                new HttpSdkVirtualMachineProvider(connectorProvider, toggleClient, settings),
                toggleClient,
                settings
        );
    }

    public static OpenstackVirtualMachineFetcher of(
            OpenstackConnectorProvider connectorProvider,
            HypervisorManagerType hvmType,
            OpenstackSettings settings,
            InventoryRepository inventoryRepository,
            ToggleClient toggleClient
    ) {
        return new OpenstackVirtualMachineFetcher(
                connectorProvider,
                inventoryRepository,
                hvmType,
                new HttpSdkVirtualMachineProvider(connectorProvider, toggleClient, settings),
                toggleClient,
                settings
        );
    }

    /**
     * Returns the internal list itself, not a copy, so a later listVMs call changes what an
     * earlier caller holds.
     */
    public List<OsVirtualMachine> getCachedRemoteVms() {
        return cachedRemoteVms;
    }
}
