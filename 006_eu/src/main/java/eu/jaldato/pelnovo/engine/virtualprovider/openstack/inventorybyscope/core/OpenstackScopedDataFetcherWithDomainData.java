/*
 * Collects inventory data for one OpenStack sync scope (single VM, project, domain project or
 * authentication domain) and returns each kind as an Inventory tagged with its StepType. The
 * static of() factory either reuses the connector carried by the context or authenticates a new
 * one, then picks a fetcher, filter and preparator for each step from the scope. The step methods
 * share mutable state. prepare() loads the detailed VMs and network names; getHypervisorClusters,
 * getHypervisors, getKeyPairs, getFlavors and getProjects append to collections that getVms,
 * getHvStorages, getNics, getNetworks and getVmDisks read later, so producing steps must run
 * before the steps that consume them. Hypervisors, clusters and projects can be passed between
 * instances through getDomainData and addDomainData, and refreshClient() replaces the connector in
 * place.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core;

import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.Client;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.DataFetcher;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.request.Inventory;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;
import eu.jaldato.pelnovo.engine.inventory.kernel.exception.InventoryException;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core.filter.project.DomainProjectFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core.filter.project.EmptyProjectFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core.filter.project.ProjectByIdProjectFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core.filter.project.ProjectFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.core.filter.project.ProjectScopeProjectFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.domain.DomainDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.domain.DomainFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.domain.SingleDomainDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.hvcluster.HypervisorClusterDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.hvcluster.HypervisorClusterFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.hypervisor.DefaultHypervisorDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.hypervisor.DomainHypervisorDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.hypervisor.HypervisorFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.hypervisorstorage.HvStorageDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.hypervisorstorage.HvStorageFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.keypair.DomainDummyKeyPairDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.keypair.KeyPairFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.keypair.ProjectKeyPairDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.keypair.VmKeyPairDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.network.NetworkFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.network.ProjectNetworkDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.network.VmNetworkDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.networkinterfacecard.NetworkInterfaceCardFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.networkinterfacecard.NicDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.prepare.DomainDummyOpenStackPreparator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.prepare.OpenstackPreparator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.prepare.PrepareStepOutput;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.prepare.ProjectOpenStackPreparator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.prepare.VmOpenstackPreparator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.securitygroup.SecurityGroupFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.securitygroup.SecurityGroupFetcherFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.virtualmachine.VmDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.virtualmachine.VmFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmdisk.VmDiskDataFetcherForDiskAttachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmdisk.VmDiskFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmflavor.DomainDummyFlavorDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmflavor.FlavorDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmflavor.FlavorListSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmflavor.ProjectFlavorDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.vmflavor.VmFlavorDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.Attachment;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.DomainRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HvStorageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.HypervisorRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.NetworkInterfaceCardRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.VirtualMachineRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.VmDiskDetails;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.flavor.FlavorResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.keypair.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.http.core.OpenstackHttpClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackRestSdkClient;

import io.swagger.client.model.DetailedInventorySecurityGroups;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.extern.log4j.Log4j2;

import okhttp3.OkHttpClient;

import org.apache.commons.lang3.NotImplementedException;
import org.jetbrains.annotations.NotNull;
import org.openstack4j.api.OSClient;

/**
 * Instances are made through the builder, usually via of(). Final fields with initializers are not
 * builder parameters, so every built instance starts with empty collections, including one made
 * with toBuilder().
 */
@Log4j2
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class OpenstackScopedDataFetcherWithDomainData implements DataFetcher {
    public static final String SERVICE_PROJECT_DEFAULT_NAME = "service";
    /**
     * Not final because refreshClient() replaces it. getNics, getNetworks, getProjects and
     * updateFlavorAccessInformation read this field at call time, so they pick up a refreshed
     * connector.
     */
    private OpenstackConnectorProvider openstackConnector;

    private final NetworkFetcher networkFetcher;
    private final NetworkInterfaceCardFetcher nicFetcher;
    private final VmDiskFetcher vmDiskFetcher;
    private final HypervisorClusterFetcher hypervisorClusterFetcher;
    private final HypervisorFetcher hypervisorDataFetcher;
    private final KeyPairFetcher keyPairFetcher;
    private final FlavorDataFetcher flavorFetcher;
    private final DomainFetcher domainFetcher;
    private final HvStorageFetcher hvStorageFetcher;
    private final VmFetcher vmFetcher;
    private final SecurityGroupFetcher securityGroupFetcher;
    private final OpenstackPreparator preparator;
    @Getter
    private final List<OsVirtualMachine> detailedVms = new ArrayList<>(); //loaded after fetching
    private final Set<String> vmsProjectsExternalIds = new HashSet<>(); //loaded after fetching
    /**
     * A set, so a project that is added again by a repeated getProjects() call or by
     * addDomainData() is stored once, as decided by ProjectRecord equality.
     */
    private final Set<ProjectRecord> projectDetailedList = new HashSet<>(); //loaded after fetching
    private final Set<String> vmsKeyPairNames = new HashSet<>(); //loaded after fetching
    private final Set<String> networkNames = new HashSet<>(); //loaded after fetching
    private final Set<KeyPairRecord> osKeyPairs = new HashSet<>(); //loaded after fetching
    private final Set<FlavorResponse> osFlavor = new HashSet<>(); //loaded after fetching
    /**
     * Both lists are appended to by their get methods and by addDomainData(). Because they are
     * lists, a repeated call adds the records again instead of replacing them.
     */
    private final List<HypervisorRecord> osHypervisors = new ArrayList<>(); //loaded after fetching
    private final List<HypervisorClusterRecord> osHvClusters = new ArrayList<>(); //loaded after fetching
    /**
     * Cluster name that getHypervisorClusters drops, compared without regard to case.
     */
    public static final String INTERNAL_CLUSTER = "internal";
    /**
     * Supplies the scope, the target external ids, the hypervisor manager and the authentication
     * domain used by every step.
     */
    private final InventoryContext context;
    private final ToggleClient toggleClient;

    @Override
    public Inventory getHvStorages() {
        // Reads osHvClusters, so getHypervisorClusters() or addDomainData() must have run first;
        // otherwise the fetcher receives an empty list.
        List<HvStorageRecord> hvStorages = this.hvStorageFetcher.getData(this.osHvClusters, context.getHvm().getInternalId());
        return Inventory.builder()
                .stepType(StepType.HV_STORAGES)
                .hypervisorStorages(hvStorages)
                .build();
    }

    @Override
    public Inventory getSecurityGroup() {
        List<SecurityGroupRecord> securityGroups = this.securityGroupFetcher.getData(context);
        var securityGroupData = new DetailedInventorySecurityGroups();
        // For project scopes the single target project is externalIds.get(0), and only security
        // groups owned by that project are kept.
        if(context.getScope().isProjectScoped()){
            List<SecurityGroupRecord> sgWithTargetProject = securityGroups.stream().filter(sg -> sg.projectExternalId().equals(context.getExternalIds().get(0))).toList();
            // Logs only when something was dropped. For example, if 5 groups are fetched and 3
            // belong to the target, 2 are logged as excluded.
            if(sgWithTargetProject.size() != securityGroups.size()){
                var excludedSg = securityGroups.stream().filter(sg -> !sg.projectExternalId().equals(context.getExternalIds().get(0))).toList();
                log.debug("Found {} excluded from total SG list, excluded security groups: {}", excludedSg.size(), excludedSg);
            }
            securityGroups = sgWithTargetProject;
            // The target project id is recorded only on the project-scoped path; in other scopes
            // it is left unset.
            securityGroupData.setTargetProjectExternalId(context.getExternalIds().get(0));
        }
        // Conversion to the API model happens after filtering, so excluded groups are never
        // mapped.
        securityGroupData.setSecurityGroups(securityGroups.stream().map(SecurityGroupRecord::toDetailedInventoryGroup).toList());

        return Inventory.builder()
                .stepType(StepType.SECURITY_GROUPS)
                .securityGroupRecords(securityGroupData)
                .build();
    }

    @Override
    public Inventory getVms() {
        // Combines the prepared VMs with the clusters, hypervisors, key pairs and flavors that
        // earlier steps collected. If those steps have not run, the VM records are built against
        // empty collections.
        List<VirtualMachineRecord> updatedVms = this.vmFetcher.getData(this.detailedVms, this.context, this.osHvClusters, this.osHypervisors, this.osKeyPairs, this.osFlavor);

        // Applies the same target-project filter as getSecurityGroup, comparing each VM's project
        // external id with externalIds.get(0).
        if(context.getScope().isProjectScoped()){
            List<VirtualMachineRecord> vmWithTargetProject = updatedVms.stream().filter(vm -> vm.projectExternalId().equals(context.getExternalIds().get(0))).toList();
            if(vmWithTargetProject.size() != updatedVms.size()){
                var excludedSg = updatedVms.stream().filter(vm -> !vm.projectExternalId().equals(context.getExternalIds().get(0))).toList();
                log.debug("Found {} excluded from total VN list, excluded virtual machines: {}", excludedSg.size(), excludedSg);
            }
            updatedVms = vmWithTargetProject;
        }

        return Inventory.builder()
                .stepType(StepType.VMS)
                .vms(updatedVms)
                .build();
    }

    @Override
    public Inventory getHypervisors() {
        List<HypervisorRecord> hypervisors = this.hypervisorDataFetcher.getData(this.osHvClusters);
        // Kept for getVms and for getDomainData. The fetcher receives osHvClusters, so clusters
        // should be loaded before this step.
        osHypervisors.addAll(hypervisors);
        return Inventory.builder()
                .stepType(StepType.HYPERVISORS)
                .hypervisors(hypervisors)
                .build();
    }

    @Override
    public Inventory getHypervisorClusters() {
        // The cluster fetcher takes no scope arguments; it was bound to the connector and the
        // hypervisor manager's internal id in of().
        List<HypervisorClusterRecord> clusters = this.hypervisorClusterFetcher.getData()
                .stream()
                .filter(this::ignoreInternalCluster).toList();
        // Only non-internal clusters are stored, so later steps such as getHypervisors and
        // getHvStorages never see the internal cluster.
        osHvClusters.addAll(clusters);
        return Inventory.builder()
                .stepType(StepType.HV_CLUSTERS)
                .hypervisorClusters(clusters)
                .build();
    }

    /**
     * Filters out the cluster named "internal" (case-insensitive).
     */
    private boolean ignoreInternalCluster(HypervisorClusterRecord cluster) {
        // The constant is on the left of the comparison, so a null cluster name is kept. For
        // example, "Internal" and "INTERNAL" are dropped, while "prod" is kept.
        return ! INTERNAL_CLUSTER.equalsIgnoreCase(cluster.name());
    }

    @Override
    public Inventory getNics() {
        // A NicDataFetcher is built on every call from the current connector. A NIC is kept only
        // if its MAC address equals one of the MAC addresses of a prepared VM; for example, with
        // VM MACs [a, b] and fetched NICs a and c, only a remains.
        List<NetworkInterfaceCardRecord> nics = new NicDataFetcher(this.openstackConnector)
                .getData(this.detailedVms)
                .stream()
                .filter(nic -> this.detailedVms.stream()
                        .anyMatch(vm -> vm.getMacAddress().stream().anyMatch(macAddress -> macAddress.equals(nic.macAddress())))).toList();
        return Inventory.builder()
                .stepType(StepType.NICS)
                .networkInterfaceCards(nics)
                .build();
    }

    @Override
    public Inventory getNetworks() {
        // Loads projects lazily when none are present yet. If projects were added earlier,
        // including through addDomainData(), those are used without fetching again.
        if (projectDetailedList.isEmpty()) {
            this.getProjects();
        }
        // networkNames comes from prepare(), so this step depends on prepare() having run.
        List<NetworkRecord> networks = getNetworkDataFetcher().getData(this.projectDetailedList, this.networkNames);
        return Inventory.builder()
                .stepType(StepType.NETWORKS)
                .networks(networks)
                .build();
    }

    /**
     * The fetcher is built per call so it uses the current connector. AUTHENTICATION_DOMAIN and
     * any other unlisted scope fall to the default branch and throw NotImplementedException.
     */
    private NetworkFetcher getNetworkDataFetcher() {
        return switch (context.getScope()) {
            case VIRTUAL_MACHINE -> new VmNetworkDataFetcher(openstackConnector);
            case PROJECT, DOMAIN_PROJECT -> ProjectNetworkDataFetcher.of(openstackConnector, context.getExternalIds().get(0));
            default -> throw new NotImplementedException("Network fetcher is not implemented for scope: " + context.getScope());
        };
    }

    @Override
    public Inventory getKeyPairs() {
        // Null VMs and VMs without a key pair name are skipped. Collecting into a set means a key
        // pair shared by several VMs is requested once.
        Set<String> vmsKeyPair = this.detailedVms.stream()
                .filter(Objects::nonNull)
                .map(OsVirtualMachine::getKeyPairName)
                .filter(Objects::nonNull).collect(Collectors.toSet());
        List<KeyPairRecord> keyPairs = this.keyPairFetcher.getData(vmsKeyPair);
        // Kept so getVms can attach key pair details to VMs.
        osKeyPairs.addAll(keyPairs);
        return Inventory.builder()
                .stepType(StepType.KEYPAIRS)
                .keypairs(keyPairs)
                .build();
    }

    @Override
    public Inventory getDomains() {
        // In AUTHENTICATION_DOMAIN scope the fetcher is bound to the single domain
        // externalIds.get(0); in other scopes it is not.
        List<DomainRecord> domains = this.domainFetcher.getData();
        return Inventory.builder()
                .stepType(StepType.DOMAINS)
                .domains(domains)
                .build();
    }

    @Override
    public Inventory getFlavors() {
        // Collects the distinct flavor names used by the prepared VMs; the scope filter uses these
        // names to narrow the fetched flavors.
        Set<String> vmsFlavors = this.detailedVms.stream()
                .filter(Objects::nonNull)
                .map(OsVirtualMachine::getFlavorOriginalName)
                .collect(Collectors.toSet());
        // The fetcher returns candidate flavors for the scope; the filter then keeps those that
        // match the VMs' flavor names.
        List<FlavorResponse> targetFlavors = this.flavorFetcher.getData();
        // getFlavorFilter throws for any scope other than VIRTUAL_MACHINE, PROJECT and
        // DOMAIN_PROJECT, so the step fails there after the fetch.
        List<FlavorResponse> filteredVmFlavors = getFlavorFilter(context.getScope()).get(targetFlavors, vmsFlavors);

        // Private flavors are enriched in place before being stored, so getVms sees them with
        // their access projects already set.
        filteredVmFlavors.forEach(this::updateFlavorAccessInformation);
        osFlavor.addAll(filteredVmFlavors);
        return Inventory.builder()
                .stepType(StepType.FLAVORS)
                .flavors(filteredVmFlavors)
                .build();
    }

    private static VmFlavorFilter getFlavorFilter(ScopeEnum scope) {
        return switch (scope) {
            case VIRTUAL_MACHINE -> VmFlavorScopeFilter.of();
            case PROJECT, DOMAIN_PROJECT -> ProjectFlavorScopeFilter.of();
            default -> throw new NotImplementedException("Filter for scope " + scope + "isn't implemented");
        };
    }

    private void updateFlavorAccessInformation(FlavorResponse osFlavor) {
        // Public flavors need no project list, so the remote call is made only for private ones.
        if(osFlavor.getIsPublic()) { return; }
        // Makes one remote request per private flavor, using the connector in the field at the
        // time of the call.
        List<String> osFlavorProjectsExternalIds = this.openstackConnector.listProjectsForFlavor(osFlavor.getExternalId());
        osFlavor.setAccessProjects(osFlavorProjectsExternalIds);
    }

    @Override
    public Inventory prepare() {
        // The preparator was chosen per scope in of(); the dummy one for AUTHENTICATION_DOMAIN is
        // used so that a domain sync can still run this step.
        PrepareStepOutput output = this.preparator.prepare();
        // These results are appended, not replaced, so calling prepare() twice duplicates the VMs
        // in the list. The sets deduplicate ids and names.
        this.detailedVms.addAll(output.virtualMachines());
        this.vmsProjectsExternalIds.addAll(output.vmsProjectsExternalIds());
        this.vmsKeyPairNames.addAll(output.vmsKeyPairNames());
        this.networkNames.addAll(output.networkNames());
        // The PREPARE inventory carries only its step type; its results stay in the fields for the
        // later steps.
        return Inventory.builder()
                .stepType(StepType.PREPARE)
                .build();
    }

    @Override
    public Inventory getProjects() {
        List<ProjectRecord> projects;
        // Authentication-domain syncs list the projects available to the authenticated user; all
        // other scopes list projects through the HTTP client.
        if (context.getScope() == ScopeEnum.AUTHENTICATION_DOMAIN) {
            projects = this.openstackConnector.project()
                    .listAvailableProjects();
        } else {
            projects =this.openstackConnector.project()
                    .listHttp();
        }
        // The raw list is narrowed by a scope filter before it is stored.
        projects = fetchFilter().filter(projects);
        projectDetailedList.addAll(projects);
        // Returns the whole accumulated set, so projects added by earlier calls or by
        // addDomainData() are included, not only this call's results.
        return Inventory.builder()
                .stepType(StepType.PROJECTS)
                .projects(projectDetailedList.stream().toList())
                .build();
    }

    /**
     * The VIRTUAL_MACHINE filter reads detailedVms, so prepare() must run first there.
     * DOMAIN_PROJECT and any unlisted scope fall to EmptyProjectFilter.
     */
    private ProjectFilter fetchFilter() {
        return switch (context.getScope()) {
            case VIRTUAL_MACHINE -> DomainProjectFilter.of(context, detailedVms);
            case PROJECT -> ProjectByIdProjectFilter.of(context.getExternalIds().get(0));
            case AUTHENTICATION_DOMAIN -> ProjectScopeProjectFilter.of(context);
            default -> new EmptyProjectFilter();
        };
    }

    @Override
    public Inventory getVmDisks() {

        // Takes one volume id from every attachment of every prepared VM. The result is a list, so
        // a volume attached twice appears twice.
        List<String> vmDiskExternalIds = this.detailedVms.stream()
                .flatMap(vm -> vm.getAttachments()
                        .stream()
                        .map(Attachment::volumeExternalId)
                        .map(ExternalId::value)).toList();

        // The prepared VMs and the hypervisor manager's internal id are passed along with the ids.
        List<VmDiskDetails> disks = this.vmDiskFetcher.getData(vmDiskExternalIds, detailedVms, context.getHvm().getInternalId());

        return Inventory.builder()
                .stepType(StepType.VM_DISKS)
                .vmDisks(disks)
                .build();
    }

    /**
     * Hands over the hypervisors, clusters and projects gathered so far so that another instance
     * can take them through addDomainData() instead of fetching them again.
     */
    public DomainData getDomainData(){
        return new DomainData(osHypervisors, osHvClusters, projectDetailedList);
    }

    /**
     * Appends to whatever this instance already holds. Projects deduplicate because they are
     * stored in a set; clusters and hypervisors do not.
     */
    public void addDomainData(DomainData domainData){
        this.osHvClusters.addAll(domainData.osHvClusters());
        this.osHypervisors.addAll(domainData.osHypervisors());
        this.projectDetailedList.addAll(domainData.projectDetailedList());
    }

    /**
     * Uses the context's connector if one is supplied. Otherwise it authenticates a new client
     * against the project chosen by getProjectName, and only that path runs the project-count
     * validation.
     */
    public static OpenstackScopedDataFetcherWithDomainData of(InventoryContext command) {
        ToggleClient toggleClient = command.getToggleClient();
        OpenstackConnectorProvider connector;
        if (command.getOpenstackConnector() != null) {
            connector = command.getOpenstackConnector();
        } else {
            // The same client backs both the HTTP client and the REST SDK client, so both act for
            // the same authenticated project.
            OSClient.OSClientV3 client = Client.createBaseClient(command.getAuthenticationDomain(), command.getHvm(), getProjectName(command), command.getScope());
            connector = OpenstackConnector.of(
                    new OpenstackHttpClient(client, new OkHttpClient(), toggleClient),
                    OpenStackRestSdkClient.of(client, toggleClient),
                    command.getAuthenticationDomain(), toggleClient);
        }

        // Every fetcher shares one connector. The scope switches below throw for unsupported
        // scopes, so an unsupported scope fails here at construction rather than during a step.
        return OpenstackScopedDataFetcherWithDomainData.builder()
                .openstackConnector(connector)
                .vmDiskFetcher(VmDiskDataFetcherForDiskAttachment.of(connector, command.getHvm().isDownloadImageFromGlance()))
                .hypervisorClusterFetcher(HypervisorClusterDataFetcher.of(connector, command.getHvm().getInternalId()))
                .hypervisorDataFetcher(fetchHypervisorFetcher(command, connector))
                .keyPairFetcher(getKeyPairFetcher(connector, command))
                .flavorFetcher(fetchVmFlavorFetcher(connector, command.getScope()))
                .domainFetcher(getDomainFetcher(connector, command))
                .hvStorageFetcher(HvStorageDataFetcher.of(connector))
                .vmFetcher(VmDataFetcher.of())
                .securityGroupFetcher(SecurityGroupFetcherFactory.get(command.getScope(), connector))
                .preparator(fetchPreparator(command, connector))
                .context(command)
                .toggleClient(toggleClient)
                .build();
    }

    /**
     * Authentication-domain scope uses the domain variant; every other scope uses the default
     * fetcher.
     */
    private static HypervisorFetcher fetchHypervisorFetcher(InventoryContext command, OpenstackConnectorProvider connector) {
        if (command.getScope() == ScopeEnum.AUTHENTICATION_DOMAIN) {
            return DomainHypervisorDataFetcher.of(connector, command.getHvm());
        }
        return DefaultHypervisorDataFetcher.of(connector, command.getHvm());
    }

    /**
     * In AUTHENTICATION_DOMAIN scope, externalIds.get(0) is taken as the domain to fetch; other
     * scopes use the fetcher that takes no domain id.
     */
    private static DomainFetcher getDomainFetcher(OpenstackConnectorProvider connector, InventoryContext context) {
        if (context.getScope() == ScopeEnum.AUTHENTICATION_DOMAIN) {
            return SingleDomainDataFetcher.of(connector, context.getExternalIds().get(0));
        }
        return DomainDataFetcher.of(connector);
    }

    @NotNull
    private static KeyPairFetcher getKeyPairFetcher(OpenstackConnectorProvider connector, InventoryContext command) {
        // AUTHENTICATION_DOMAIN gets a dummy fetcher instead of an error, so domain syncs can
        // still run the key pair step.
        return switch (command.getScope()) {
            case VIRTUAL_MACHINE -> VmKeyPairDataFetcher.of(connector);
            case PROJECT, DOMAIN_PROJECT -> ProjectKeyPairDataFetcher.of(connector, command.getExternalIds().get(0));
            case AUTHENTICATION_DOMAIN -> new DomainDummyKeyPairDataFetcher();
            default -> throw new NotImplementedException("KeyPair fetcher is not implemented for scope: " + command.getScope());
        };
    }

    @NotNull
    private static FlavorDataFetcher fetchVmFlavorFetcher(OpenstackConnectorProvider connector, ScopeEnum scope) {
        // Only the VM scope sets explicit list settings, requesting both private and public
        // flavors. Unlike the sibling factories, an unexpected scope throws IllegalStateException
        // here.
        return switch (scope) {
            case VIRTUAL_MACHINE ->
                    VmFlavorDataFetcher.of(connector, FlavorListSettings.builder().listPrivate(true).listPublic(true).build());
            case PROJECT, DOMAIN_PROJECT -> ProjectFlavorDataFetcher.of(connector);
            case AUTHENTICATION_DOMAIN -> new DomainDummyFlavorDataFetcher();
            default -> throw new IllegalStateException("Unexpected value: " + scope);
        };
    }

    /**
     * PROJECT and DOMAIN_PROJECT share one preparator; any scope not listed throws
     * NotImplementedException.
     */
    private static OpenstackPreparator fetchPreparator(InventoryContext context, OpenstackConnectorProvider connector) {
        return switch (context.getScope()) {
            case VIRTUAL_MACHINE -> new VmOpenstackPreparator(context, connector);
            case PROJECT, DOMAIN_PROJECT -> new ProjectOpenStackPreparator(context, connector);
            case AUTHENTICATION_DOMAIN -> new DomainDummyOpenStackPreparator();
            default -> throw new NotImplementedException("Scope Inventory Sync is not implemented for scope: " + context.getScope());
        };
    }

    private static String getProjectName(InventoryContext command) {
        // Validation comes first, so a project scope without exactly one external id fails before
        // externalIds.get(0) is read.
        validate(command);
        if (command.getScope().isProjectScoped() ) {
            return command.getExternalIds().get(0);
        }
        return command.getAuthenticationDomain().getDefaultProjectName();
    }

    private static void validate(InventoryContext command) {
        InventorySyncCommandValidator.validate(command);
    }

    @Override
    public void refreshClient() {
        // Authenticates against the same project as of(): the target project for project scopes,
        // otherwise the domain's default project.
        OSClient.OSClientV3 client = Client.createBaseClient(context.getAuthenticationDomain(), context.getHvm(), getProjectName(context), context.getScope());
        // Only this field is replaced; the fetchers created in of() are not rebuilt here.
        this.openstackConnector = OpenstackConnector.of(
                new OpenstackHttpClient(client, new OkHttpClient(), this.toggleClient),
                OpenStackRestSdkClient.of(client, toggleClient),
                context.getAuthenticationDomain(), toggleClient);
    }

    /**
     * Checks that run only on the path where a client is created by of() or refreshClient().
     */
    private static class InventorySyncCommandValidator {
        public static void validate(InventoryContext command) {
            // The switch has no default, so scopes other than PROJECT and DOMAIN_PROJECT pass
            // without any checks.
            switch (command.getScope()) {
                case PROJECT, DOMAIN_PROJECT -> validateProjectScopedInventory(command);
            }

        }

        private static void validateProjectScopedInventory(InventoryContext command) {
            // Both an empty id list and a list of two or more ids are rejected. For example, ids
            // [p1, p2] throw, while [p1] passes.
            if (command.getExternalIds().size() != 1) {
                throw new InventoryException("Node cannot sync multiple projects in single task, projects to sync: " + command.getExternalIds());
            }
        }
    }

    /**
     * Lets a caller supply VMs directly, as an alternative or addition to prepare(); they are
     * appended to any VMs already held.
     */
    public void addDetailedVms(List<OsVirtualMachine> osVm) {
        this.detailedVms.addAll(osVm);
    }
}
