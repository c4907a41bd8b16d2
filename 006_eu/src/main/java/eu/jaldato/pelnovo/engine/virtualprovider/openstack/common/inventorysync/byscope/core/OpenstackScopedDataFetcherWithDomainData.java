/*
 * Collects OpenStack inventory for one inventory scope, such as a virtual machine, a project or an
 * authentication domain. It returns records for VMs, disks, NICs, networks, flavors, key pairs,
 * projects, hypervisors, clusters, storages, security groups and domains. The static factory of
 * picks a concrete fetcher or preparator for each scope. prepare then loads the VM details that
 * many getters read from detailedVms. Several getters also leave their results in shared fields
 * for later getters: clusters feed hypervisors, storages and VMs, and getVms only sees the
 * hypervisors, key pairs and flavors stored by calls made before it. getDomainData and
 * addDomainData move hypervisors, clusters and projects from one instance to another so
 * domain-level results can be reused.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core.filter.project.DomainProjectFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core.filter.project.EmptyProjectFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core.filter.project.ProjectByIdProjectFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core.filter.project.ProjectFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core.filter.project.ProjectScopeProjectFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.domain.DomainDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.domain.DomainFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.domain.SingleDomainDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.hvcluster.HypervisorClusterDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.hvcluster.HypervisorClusterFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.hypervisor.DefaultHypervisorDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.hypervisor.DomainHypervisorDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.hypervisor.HypervisorFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.hypervisorstorage.HvStorageDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.hypervisorstorage.HvStorageFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.keypair.DomainDummyKeyPairDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.keypair.ExportScopeDummyKeyPairFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.keypair.KeyPairFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.keypair.ProjectKeyPairDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.keypair.VmKeyPairDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.network.NetworkFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.network.ProjectNetworkDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.network.VmNetworkDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.networkinterfacecard.NetworkInterfaceCardFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.networkinterfacecard.NicDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.prepare.DomainDummyOpenStackPreparator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.prepare.OpenstackPreparator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.prepare.PrepareStepOutput;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.prepare.ProjectOpenStackPreparator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.prepare.VmOpenstackPreparator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.securitygroup.SecurityGroupFetcherFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.virtualmachine.VmDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.virtualmachine.VmFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmdisk.VmDiskDataFetcherForDiskAttachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmdisk.VmDiskFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmflavor.DomainDummyFlavorDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmflavor.ExportScopeDummyFlavorDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmflavor.FlavorDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmflavor.FlavorListSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmflavor.ProjectFlavorDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.vmflavor.VmFlavorDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.model.HypervisorManagerRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.model.InventoryScope;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HvStorageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackAuthenticationContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VirtualMachineRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.VmDiskDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.StatusType;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import org.apache.commons.lang3.NotImplementedException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;
import org.openstack4j.api.exceptions.ClientResponseException;

/**
 * The constructor is private, so instances come from the builder, normally through of. Final
 * fields initialized in place, such as the accumulating collections, are not constructor
 * arguments. Each instance, a toBuilder copy included, therefore starts with them empty.
 */
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Builder(toBuilder = true)
public class OpenstackScopedDataFetcherWithDomainData {

    private static final Logger log = LogManager.getLogger(OpenstackScopedDataFetcherWithDomainData.class);

    /**
     * prepare drops VMs in these states for project-scoped inventories and the VIRTUAL_MACHINE
     * scope; other scopes keep them.
     */
    private static final Set<StatusType> SKIPPED_VM_STATUSES = EnumSet.of(
            StatusType.ERROR,
            StatusType.BUILD,
            StatusType.SHELVED_OFFLOADED
    );
    public static final String SERVICE_PROJECT_DEFAULT_NAME = "service";
    /**
     * Unlike the other collaborators this field is not final. of sets it, and the project listing,
     * the flavor access lookup and the NIC, network and security group fetchers all receive it.
     */
    private OpenstackConnectorProvider openstackConnector;
    /**
     * of never sets this field; getNetworks chooses its fetcher on each call through
     * getNetworkDataFetcher instead.
     */
    private final NetworkFetcher networkFetcher;
    /**
     * of does not set this field either; getNics constructs a NicDataFetcher on each call.
     */
    private final NetworkInterfaceCardFetcher nicFetcher;
    private final VmDiskFetcher vmDiskFetcher;
    private final HypervisorClusterFetcher hypervisorClusterFetcher;
    private final HypervisorFetcher hypervisorDataFetcher;
    private final KeyPairFetcher keyPairFetcher;
    private final FlavorDataFetcher flavorFetcher;
    private final DomainFetcher domainFetcher;
    private final HvStorageFetcher hvStorageFetcher;
    private final VmFetcher vmFetcher;
    private final OpenstackPreparator preparator;

    /**
     * Holds the VMs loaded by prepare or added through addDetailedVms. Security groups, VMs, NICs,
     * key pairs, flavors, disks and the VIRTUAL_MACHINE project filter all derive from it, so
     * those getters see an empty list until it is filled.
     */
    @Getter
    private final List<OsVirtualMachine> detailedVms = new ArrayList<>();
    private final Set<String> vmsProjectsExternalIds = new HashSet<>();
    /**
     * Holds the projects gathered by getProjects and addDomainData. getNetworks reads it and calls
     * getProjects first only when it is empty. Being a HashSet, it collapses equal records and
     * iterates in unspecified order.
     */
    private final Set<ProjectRecord> projectDetailedList = new HashSet<>();
    private final Set<String> vmsKeyPairNames = new HashSet<>();
    /**
     * Network names from prepare, passed to the network fetcher together with the project set.
     */
    private final Set<String> networkNames = new HashSet<>();
    /**
     * Filled by getKeyPairs and, in the next field, by getFlavors, then passed to getVms, which
     * sees only what those calls stored earlier.
     */
    private final Set<KeyPairRecord> osKeyPairs = new HashSet<>();
    private final Set<FlavorResponse> osFlavor = new HashSet<>();

    /**
     * Holds the hypervisors from getHypervisors and addDomainData. It is a list, so adding the
     * same records twice keeps both copies.
     */
    private final List<HypervisorRecord> osHypervisors = new ArrayList<>();
    /**
     * Holds the clusters stored by getHypervisorClusters and addDomainData. getHypervisors,
     * getHvStorages and getVms read it, so clusters should be fetched before them.
     */
    private final List<HypervisorClusterRecord> osHvClusters = new ArrayList<>();
    private boolean flavorAccessForbidden;
    /**
     * Selects every fetcher, filter and preparator; several switches throw for scopes they do not
     * handle.
     */
    private final InventoryScope scope;
    /**
     * Many paths read only the first element as the target project or domain id. Those paths fail
     * with IndexOutOfBoundsException when the list is empty.
     */
    private final List<String> externalIds;
    private final HypervisorManagerRecord hypervisorManager;
    private final OpenstackAuthenticationContext authenticationContext;
    private final ToggleClient toggleClient;
    /**
     * getHypervisorClusters drops clusters whose name equals this value, ignoring case; for
     * example, a cluster named Internal is excluded.
     */
    public static final String INTERNAL_CLUSTER = "internal";

    /**
     * Reads the clusters already in osHvClusters. getHypervisorClusters or addDomainData must have
     * run first, otherwise the fetcher receives an empty list.
     */
    public List<HvStorageRecord> getHvStorages() {
        return hvStorageFetcher.getData(osHvClusters, hypervisorManager.internalId());
    }

    /**
     * The factory chooses the fetcher from the scope, the connector and the prepared VMs. For
     * project-scoped inventories the result is cut down to groups whose project id equals the
     * first external id. The excluded groups are only logged at debug level, and other scopes
     * return everything fetched.
     */
    public List<SecurityGroupRecord> getSecurityGroup() {
        var fetcher = SecurityGroupFetcherFactory.create(scope, openstackConnector, detailedVms);
        var securityGroups = fetcher.getData();
        // Example: with externalIds [p1] and groups in p1, p1 and p2, two groups are kept and one
        // is logged as excluded.
        if (scope.isProjectScoped()){
            var sgWithTargetProject = securityGroups.stream().filter(sg -> sg.projectExternalId().equals(externalIds.get(0))).toList();
            // The second pass runs only when something was actually dropped, so no debug line
            // appears when every group belongs to the target project.
            if (sgWithTargetProject.size() != securityGroups.size()) {
                var excludedSg = securityGroups.stream().filter(sg -> !sg.projectExternalId().equals(externalIds.get(0))).toList();
                log.debug("Found {} excluded from total SG list, excluded security groups: {}", excludedSg.size(), excludedSg);
            }
            securityGroups = sgWithTargetProject;
        }
        return securityGroups;
    }

    /**
     * Enriches the prepared VMs with the clusters, hypervisors, key pairs and flavors stored by
     * earlier getters, so the output depends on which of those have run. Project-scoped
     * inventories keep only the VMs of the first external id, trimmed the same way as in
     * getSecurityGroup.
     */
    public List<VirtualMachineRecord> getVms() {
        var updatedVms = vmFetcher.getData(detailedVms, hypervisorManager, osHvClusters, osHypervisors, osKeyPairs, osFlavor);
        if (scope.isProjectScoped()){
            var vmWithTargetProject = updatedVms.stream().filter(vm -> vm.projectExternalId().equals(externalIds.get(0))).toList();
            if (vmWithTargetProject.size() != updatedVms.size()) {
                var excludedSg = updatedVms.stream().filter(vm -> !vm.projectExternalId().equals(externalIds.get(0))).toList();
                log.debug("Found {} excluded from total VN list, excluded virtual machines: {}", excludedSg.size(), excludedSg);
            }
            updatedVms = vmWithTargetProject;
        }
        return updatedVms;
    }

    /**
     * Needs the clusters from getHypervisorClusters. The result is also appended to osHypervisors
     * for getVms and getDomainData, so calling this twice stores the hypervisors twice.
     */
    public List<HypervisorRecord> getHypervisors() {
        var hypervisors = hypervisorDataFetcher.getData(osHvClusters);
        osHypervisors.addAll(hypervisors);
        return hypervisors;
    }

    /**
     * Stores the clusters that are not internal in osHvClusters, which the hypervisor, storage and
     * VM lookups read later.
     */
    public List<HypervisorClusterRecord> getHypervisorClusters() {
        var clusters = hypervisorClusterFetcher.getData().stream().filter(this::ignoreInternalCluster).toList();
        osHvClusters.addAll(clusters);
        return clusters;
    }

    private boolean ignoreInternalCluster(HypervisorClusterRecord cluster) {
        return !INTERNAL_CLUSTER.equalsIgnoreCase(cluster.name());
    }

    /**
     * Drops any NIC from the fetcher whose MAC address matches none of the prepared VMs.
     */
    public List<NetworkInterfaceCardRecord> getNics() {
        return new NicDataFetcher(openstackConnector).getData(detailedVms).stream()
                .filter(this::isNicUsedByFetchedVm)
                .toList();
    }

    /**
     * Scans every MAC of every VM for each NIC, so the cost grows with the number of NICs times
     * the number of VM MAC addresses. The comparison is exact string equality, so MACs that differ
     * only in letter case do not match.
     */
    private boolean isNicUsedByFetchedVm(NetworkInterfaceCardRecord nic) {
        return detailedVms.stream()
                .flatMap(vm -> vm.getMacAddress().stream())
                .anyMatch(macAddress -> macAddress.equals(nic.macAddress()));
    }

    /**
     * Projects are loaded lazily here. If getProjects yields nothing the set stays empty, and the
     * next call lists projects again.
     */
    public List<NetworkRecord> getNetworks() {
        if (projectDetailedList.isEmpty()) {
            getProjects();
        }
        return getNetworkDataFetcher().getData(projectDetailedList, networkNames);
    }

    /**
     * VM and export scopes use a VM-based network fetcher, and project and domain-project scopes
     * use the first external id. Any other scope, AUTHENTICATION_DOMAIN included, throws. Because
     * getNetworks loads projects before calling this, an unsupported scope still triggers the
     * project listing before the exception.
     */
    private NetworkFetcher getNetworkDataFetcher() {
        NetworkFetcher fetcher;
        switch (scope) {
            case EXPORT_SCOPE:
            case VIRTUAL_MACHINE:
                fetcher = new VmNetworkDataFetcher(openstackConnector);
                break;
            case PROJECT:
            case DOMAIN_PROJECT:
                fetcher = ProjectNetworkDataFetcher.of(openstackConnector, externalIds.get(0));
                break;
            default:
                throw new NotImplementedException("Network fetcher is not implemented for scope: " + scope);
        }
        return fetcher;
    }

    /**
     * Collects the distinct, non-null key pair names of the prepared VMs, skipping null VM
     * entries, and asks the scope's key pair fetcher for them. The results are kept in osKeyPairs
     * for getVms.
     */
    public List<KeyPairRecord> getKeyPairs() {
        var vmsKeyPair = detailedVms.stream()
                .filter(Objects::nonNull)
                .map(OsVirtualMachine::getKeyPairName)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        var keyPairs = keyPairFetcher.getData(vmsKeyPair);
        osKeyPairs.addAll(keyPairs);
        return keyPairs;
    }

    public List<DomainRecord> getDomains() {
        return domainFetcher.getData();
    }

    /**
     * Gathers the VM flavor names and flavor ids as sets, then fetches the scope's flavor list. It
     * keeps what the scope filter matches against those sets and fills the access projects of
     * private flavors before storing them in osFlavor for getVms.
     */
    public List<FlavorResponse> getFlavors() {
        Set<String> vmsFlavorsName = detailedVms.stream()
                .map(OsVirtualMachine::getFlavorOriginalName)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        Set<String> vmsFlavorsExternalId = detailedVms.stream()
                .map(OsVirtualMachine::getFlavorExternalId)
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
        var targetFlavors = flavorFetcher.getData();
        var filteredVmFlavors = getFlavorFilter(scope).get(targetFlavors, vmsFlavorsName, vmsFlavorsExternalId);
        // This step runs before the add. If a non-403 error escapes, nothing from this call
        // reaches osFlavor.
        filteredVmFlavors.forEach(this::updateFlavorAccessInformation);
        osFlavor.addAll(filteredVmFlavors);
        return filteredVmFlavors;
    }

    /**
     * Follows the same scope mapping as fetchVmFlavorFetcher but has no AUTHENTICATION_DOMAIN
     * case, so getFlavors throws NotImplementedException for that scope.
     */
    private static VmFlavorFilter getFlavorFilter(final InventoryScope scope) {
        VmFlavorFilter filter;
        switch (scope) {
            case VIRTUAL_MACHINE:
                filter = VmFlavorScopeFilter.of();
                break;
            case EXPORT_SCOPE:
                filter = ExportScopeDummyFlavorFilter.of();
                break;
            case PROJECT:
            case DOMAIN_PROJECT:
                filter = ProjectFlavorScopeFilter.of();
                break;
            default:
                throw new NotImplementedException("Filter for scope "+scope+"isn't implemented");
        }
        return filter;
    }

    /**
     * The parameter shadows the osFlavor set field, so inside this method the name refers to the
     * single flavor being updated. Public flavors are left as they are. For a private flavor, the
     * ids of the projects with access are looked up and stored on the flavor.
     */
    private void updateFlavorAccessInformation(FlavorResponse osFlavor) {
        if (osFlavor.getIsPublic()){
            return;
        }

        try {
            List<String> osFlavorProjectsExternalIds = openstackConnector.flavor().listProjects(osFlavor.getExternalId());
            osFlavor.setAccessProjects(osFlavorProjectsExternalIds);
        } catch (ClientResponseException e){
            // Only HTTP 403 is absorbed; any other client error propagates and aborts getFlavors.
            if (e.getStatus() != 403){
                throw e;
            }
            // The VMs using the flavor are listed only for the warning text.
            List<String> relatedVms = detailedVms.stream()
                    .filter(vm -> isUsingFlavor(vm, osFlavor))
                    .map(vm -> "name=%s, id=%s, status=%s".formatted(vm.getName(), vm.getExternalId(), vm.getStatus()))
                    .toList();
            log.warn("Cannot access private flavor project list, flavorId: {} setting for that flavor empty project list, related Vms: {}", osFlavor.getExternalId(), relatedVms);
            osFlavor.setAccessProjects(List.of()); // Forbid access to that flavor for inventory sync
        }
    }

    /**
     * Ids decide when both sides have one; otherwise names decide. Example: a VM with no flavor id
     * and the flavor name m1.small matches a flavor named m1.small whatever that flavor's id is.
     * When both ids are present, a name match alone does not count.
     */
    private boolean isUsingFlavor(OsVirtualMachine vm, FlavorResponse flavor) {
        if(vm.getFlavorExternalId() != null && flavor.getExternalId() != null){
            return Objects.equals(vm.getFlavorExternalId(),flavor.getExternalId());
        }
        return Objects.equals(vm.getFlavorOriginalName(),flavor.getName());
    }

    /**
     * Runs the scope's preparator and merges its output into the instance state: the VMs after
     * status filtering, plus project ids, key pair names and network names. detailedVms is a list,
     * so a second call appends the same VMs again, while the sets absorb repeats.
     */
    public void prepare() {
        PrepareStepOutput output = preparator.prepare();
        List<OsVirtualMachine> vmsToSynchronize = filterOutVmsWithSkippedStatuses(output.virtualMachines());
        detailedVms.addAll(vmsToSynchronize);
        vmsProjectsExternalIds.addAll(output.vmsProjectsExternalIds());
        vmsKeyPairNames.addAll(output.vmsKeyPairNames());
        networkNames.addAll(output.networkNames());
    }

    /**
     * Status filtering applies only to project-scoped inventories and the VIRTUAL_MACHINE scope;
     * other scopes get the list back unchanged.
     */
    private List<OsVirtualMachine> filterOutVmsWithSkippedStatuses(List<OsVirtualMachine> virtualMachines) {
        if (!scope.isProjectScoped() && scope != InventoryScope.VIRTUAL_MACHINE) {
            return virtualMachines;
        }

        List<OsVirtualMachine> skippedVms = virtualMachines.stream()
                .filter(vm -> SKIPPED_VM_STATUSES.contains(vm.getStatus()))
                .toList();
        skippedVms.forEach(vm -> log.warn(
                "Skipping virtual machine name={}, id={} during {} inventory synchronization: OpenStack status is {}",
                vm.getName(),
                vm.getExternalId(),
                scope,
                vm.getStatus()));

        // Splits the VMs by membership in SKIPPED_VM_STATUSES, so together with skippedVms every
        // input VM lands in exactly one list.
        List<OsVirtualMachine> vmsToSynchronize = virtualMachines.stream()
                .filter(vm -> !SKIPPED_VM_STATUSES.contains(vm.getStatus()))
                .toList();
        // Only the VIRTUAL_MACHINE scope treats a fully skipped request as an error. Example: two
        // requested VMs both in BUILD raise OpenStackException, one ACTIVE and one ERROR VM return
        // just the ACTIVE one, and an empty input returns an empty list without throwing. Project
        // scopes never throw here.
        if (scope == InventoryScope.VIRTUAL_MACHINE && vmsToSynchronize.isEmpty() && !skippedVms.isEmpty()) {
            List<String> skippedVmDetails = skippedVms.stream()
                    .map(vm -> "name=%s, id=%s, status=%s".formatted(vm.getName(), vm.getExternalId(), vm.getStatus()))
                    .toList();
            throw new OpenStackException("Cannot synchronize virtual machines in their current OpenStack state: " + skippedVmDetails);
        }
        return vmsToSynchronize;
    }

    /**
     * AUTHENTICATION_DOMAIN lists the available projects, and other scopes use the HTTP listing;
     * the scope's filter then trims the list. The return value holds every project collected so
     * far, including earlier calls and addDomainData, in unspecified order, not just this call's
     * result.
     */
    public List<ProjectRecord> getProjects() {
        List<ProjectRecord> projects;
        if (scope == InventoryScope.AUTHENTICATION_DOMAIN) {
            projects = openstackConnector.project().listAvailableProjects();
        } else {
            projects = openstackConnector.project().listHttp();
        }
        projects = fetchFilter().filter(projects);
        projectDetailedList.addAll(projects);
        return projectDetailedList.stream().toList();
    }

    /**
     * VIRTUAL_MACHINE filters by the authentication domain and the prepared VMs, so prepare should
     * run before getProjects in that scope. PROJECT and AUTHENTICATION_DOMAIN use the first
     * external id. Every other scope, DOMAIN_PROJECT and EXPORT_SCOPE included, gets an
     * EmptyProjectFilter.
     */
    private ProjectFilter fetchFilter() {
        ProjectFilter filter;
        switch (scope) {
            case VIRTUAL_MACHINE:
                filter = DomainProjectFilter.of(authenticationContext.getDomainId(), detailedVms);
                break;
            case PROJECT:
                filter = ProjectByIdProjectFilter.of(externalIds.get(0));
                break;
            case AUTHENTICATION_DOMAIN:
                filter = ProjectScopeProjectFilter.of(externalIds.get(0));
                break;
            default:
                filter = new EmptyProjectFilter();
                break;
        }
        return filter;
    }

    /**
     * Flattens the volume ids of all attachments of all prepared VMs, and VMs without attachments
     * contribute nothing. toList keeps duplicates, so a volume attached to two VMs appears twice.
     */
    public List<VmDiskDetails> getVmDisks() {
        List<String> vmDiskExternalIds = detailedVms.stream()
                .flatMap(vm -> vm.getAttachments().stream()
                        .map(Attachment::volumeExternalId)
                        .map(ExternalId::value)
                ).toList();
        return vmDiskFetcher.getData(vmDiskExternalIds, detailedVms, hypervisorManager.internalId());
    }

    /**
     * Packs the hypervisors, clusters and projects gathered so far so that another instance can
     * take them through addDomainData.
     */
    public DomainData getDomainData() {
        return new DomainData(osHypervisors, osHvClusters, projectDetailedList);
    }

    /**
     * Appends rather than replaces. The two lists keep duplicates when the same data is added
     * twice, while the project set collapses equal records.
     */
    public void addDomainData(DomainData domainData) {
        osHvClusters.addAll(domainData.osHvClusters());
        osHypervisors.addAll(domainData.osHypervisors());
        projectDetailedList.addAll(domainData.projectDetailedList());
    }

    /**
     * Builds the instance by choosing each scope-dependent collaborator through the helper methods
     * below. The disk fetcher also receives hypervisorManager.downloadImageFromGlance(). The key
     * pair and domain helpers read externalIds.get(0) for some scopes, so an empty list fails
     * here, at construction.
     */
    public static OpenstackScopedDataFetcherWithDomainData of(InventoryScope scope, List<String> externalIds, HypervisorManagerRecord hypervisorManager, OpenstackAuthenticationContext authenticationContext, OpenstackConnectorProvider connector, ToggleClient toggleClient) {
        return OpenstackScopedDataFetcherWithDomainData.builder()
                .openstackConnector(connector)
                .vmDiskFetcher(VmDiskDataFetcherForDiskAttachment.of(connector, hypervisorManager.downloadImageFromGlance()))
                .hypervisorClusterFetcher(HypervisorClusterDataFetcher.of(connector,hypervisorManager.internalId()))
                .hypervisorDataFetcher(fetchHypervisorFetcher(scope, hypervisorManager, connector))
                .keyPairFetcher(getKeyPairFetcher(connector, scope, externalIds))
                .flavorFetcher(fetchVmFlavorFetcher(connector, scope))
                .domainFetcher(getDomainFetcher(connector, scope, externalIds))
                .hvStorageFetcher(HvStorageDataFetcher.of(connector))
                .vmFetcher(VmDataFetcher.of())
                .preparator(fetchPreparator(scope, externalIds, hypervisorManager, connector))
                .scope(scope)
                .externalIds(externalIds)
                .hypervisorManager(hypervisorManager)
                .authenticationContext(authenticationContext)
                .toggleClient(toggleClient)
                .build();
    }

    /**
     * AUTHENTICATION_DOMAIN gets the domain hypervisor fetcher, and every other scope gets the
     * default one, so no scope throws here.
     */
    private static HypervisorFetcher fetchHypervisorFetcher(InventoryScope scope, HypervisorManagerRecord hypervisorManager, OpenstackConnectorProvider connector) {
        if (scope == InventoryScope.AUTHENTICATION_DOMAIN) {
            return DomainHypervisorDataFetcher.of(connector, hypervisorManager);
        } else {
            return DefaultHypervisorDataFetcher.of(connector, hypervisorManager);
        }
    }

    /**
     * AUTHENTICATION_DOMAIN fetches the single domain given by the first external id; all other
     * scopes use the general domain fetcher.
     */
    private static DomainFetcher getDomainFetcher(OpenstackConnectorProvider connector, InventoryScope scope, List<String> externalIds) {
        if (scope == InventoryScope.AUTHENTICATION_DOMAIN) {
            return SingleDomainDataFetcher.of(connector, externalIds.get(0));
        } else {
            return DomainDataFetcher.of(connector);
        }
    }

    @NotNull
    private static KeyPairFetcher getKeyPairFetcher(OpenstackConnectorProvider connector, InventoryScope scope, List<String> externalIds) {
        KeyPairFetcher fetcher;
        switch (scope) {
            case EXPORT_SCOPE:
                fetcher = new ExportScopeDummyKeyPairFetcher();
                break;
            case VIRTUAL_MACHINE:
                fetcher = VmKeyPairDataFetcher.of(connector);
                break;
            case PROJECT:
            case DOMAIN_PROJECT:
                fetcher = ProjectKeyPairDataFetcher.of(connector, externalIds.get(0));
                break;
            case AUTHENTICATION_DOMAIN:
                fetcher = new DomainDummyKeyPairDataFetcher();
                break;
            default:
                throw new NotImplementedException("KeyPair fetcher is not implemented for scope: " + scope);
        }
        return fetcher;
    }

    @NotNull
    private static FlavorDataFetcher fetchVmFlavorFetcher(OpenstackConnectorProvider connector, InventoryScope scope) {
        FlavorDataFetcher fetcher;
        switch (scope) {
            case VIRTUAL_MACHINE:
                fetcher = VmFlavorDataFetcher.of(connector, FlavorListSettings.builder().listPrivate(true).listPublic(true).build());
                break;
            case EXPORT_SCOPE:
                fetcher = new ExportScopeDummyFlavorDataFetcher();
                break;
            case PROJECT:
            case DOMAIN_PROJECT:
                fetcher = ProjectFlavorDataFetcher.of(connector);
                break;
            case AUTHENTICATION_DOMAIN:
                fetcher = new DomainDummyFlavorDataFetcher();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + scope);
        }
        return fetcher;
    }

    /**
     * VM and export scopes share the VM preparator, and both project scopes share the project one;
     * each receives all external ids and the hypervisor type. AUTHENTICATION_DOMAIN gets a
     * preparator built without arguments.
     */
    private static OpenstackPreparator fetchPreparator(InventoryScope scope, List<String> externalIds, HypervisorManagerRecord hypervisorManager, OpenstackConnectorProvider connector) {
        OpenstackPreparator preparator;
        switch (scope) {
            case EXPORT_SCOPE:
            case VIRTUAL_MACHINE:
                preparator = new VmOpenstackPreparator(externalIds, connector, hypervisorManager.type());
                break;
            case PROJECT:
            case DOMAIN_PROJECT:
                preparator = new ProjectOpenStackPreparator(externalIds, connector, hypervisorManager.type());
                break;
            case AUTHENTICATION_DOMAIN:
                preparator = new DomainDummyOpenStackPreparator();
                break;
            default:
                throw new NotImplementedException("Scope Inventory Sync is not implemented for scope: " + scope);
        }
        return preparator;
    }

    /**
     * Appends the VMs directly, without the status filter that prepare applies, and keeps repeats
     * because detailedVms is a list.
     */
    public void addDetailedVms(List<OsVirtualMachine> osVm) {
        detailedVms.addAll(osVm);
    }
}
