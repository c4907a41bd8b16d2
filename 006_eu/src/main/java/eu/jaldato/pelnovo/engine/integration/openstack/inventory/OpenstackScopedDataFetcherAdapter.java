/*
 * Builds a scoped OpenStack inventory fetcher for one engine command and exposes each inventory
 * step as an Inventory tagged with its StepType. The first factory resolves the hypervisor manager
 * and the engine's OpenStack dependencies. The second takes the connector carried by the command,
 * or logs in with credentials built from the authentication context and the stored password. All
 * fetching and fetched state (domain data, detailed VMs) live in the delegate, and the adapter
 * only wraps the results. The adapter shares the command context with later steps: prepare may
 * rewrite its current project, and getSecurityGroup and getFlavors read what prepare left behind.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.inventory;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackDependencies;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackHypervisorManagerConfigMapper;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackHypervisorManagerRecordMapper;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackInventoryAuthenticationContextMapper;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackTaskMapper;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.DataFetcher;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.request.Inventory;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.strategy.StepType;
import eu.jaldato.pelnovo.engine.inventory.kernel.exception.InventoryException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.OpenstackCertificateOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackSdkClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackAuthenticationDomainRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core.DomainData;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.core.OpenstackScopedDataFetcherWithDomainData;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.model.HypervisorManagerRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.model.InventoryScope;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackAuthenticationContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackCredentials;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackHypervisorManagerConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackTask;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.securitygroup.SecurityGroupRecord;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import io.swagger.client.model.DetailedInventorySecurityGroups;

import java.util.List;
import java.util.Objects;

import org.openstack4j.api.types.Facing;
import org.openstack4j.model.common.Identifier;

/**
 * Implements the engine's DataFetcher by delegating every step to an
 * OpenstackScopedDataFetcherWithDomainData and keeping the command for scope and external-id
 * checks.
 */
public class OpenstackScopedDataFetcherAdapter implements DataFetcher {
    /**
     * The same InventoryContext object passed to the factory, not a copy, so prepare's
     * setCurrentProjectExternalId is visible to whoever else holds it.
     */
    private final InventoryContext context;
    /**
     * Holds state between step calls: the detailed VMs it reads decide what prepare,
     * getSecurityGroup and getFlavors return.
     */
    private final OpenstackScopedDataFetcherWithDomainData delegate;

    /**
     * Private so that instances come only from the factories, which build the delegate first.
     */
    private OpenstackScopedDataFetcherAdapter(InventoryContext context, OpenstackScopedDataFetcherWithDomainData delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    /**
     * The engine's entry: the manager named by the command is read from the repository when the
     * task carries none, and the ports come from the engine's OpenStack dependencies for that
     * manager and task.
     */
    public static OpenstackScopedDataFetcherAdapter of(InventoryContext command, Task task) {
        // A manager already on the task wins. Otherwise it is looked up by the internal id of the
        // command's manager record.
        HypervisorManager hypervisorManager = task.getHypervisorManager() != null
                ? task.getHypervisorManager()
                : Registry.repo().hypervisorManager().get(command.getHvm().getInternalId());
        // Dependencies are chosen for this manager and task, and the same pair is passed again for
        // certificate operations below.
        OpenstackDependencies dependencies = Registry.base().openstack(hypervisorManager, task);
        OpenstackInfra infra = dependencies.runtimeInfra();
        return of(
                command,
                OpenstackHypervisorManagerRecordMapper.map(command.getHvm()),
                OpenstackTaskMapper.map(task),
                OpenstackInventoryAuthenticationContextMapper.map(command.getAuthenticationDomain()),
                infra.authenticationDomainRepository(),
                infra.projectRepository(),
                dependencies.sdkClientFactory(),
                OpenstackHypervisorManagerConfigMapper.map(hypervisorManager),
                dependencies.certificateOperations(hypervisorManager, task),
                infra.nodeConfiguration()
        );
    }

    /**
     * Chooses the connector, then builds the delegate with the scope, external ids, manager record
     * and authentication context. When the command already carries a connector, the repositories,
     * SDK factory, config, certificate operations and node configuration are not used.
     */
    public static OpenstackScopedDataFetcherAdapter of(
            InventoryContext command,
            HypervisorManagerRecord hypervisorManager,
            OpenstackTask task,
            OpenstackAuthenticationContext authenticationContext,
            OpenstackAuthenticationDomainRepository authenticationDomainRepository,
            OpenstackProjectRepository projectRepository,
            OpenStackSdkClientFactoryUseCase openStackSdkClientFactoryUseCase,
            OpenstackHypervisorManagerConfig hypervisorManagerConfig,
            OpenstackCertificateOperations certificateOperations,
            OpenstackNodeConfiguration nodeConfiguration
    ) {
        // The same toggle client goes to both the new connector and the delegate, so both see the
        // same feature switches.
        ToggleClient toggleClient = command.getToggleClient();

        OpenstackConnectorProvider connector;

        // A connector supplied on the command takes priority, and no login or credential lookup
        // happens in that case.
        if (command.getOpenstackConnector() != null) {
            connector = command.getOpenstackConnector();
        } else {
            // These null checks only run on the login path and fail with a NullPointerException
            // carrying the message. The project repository is not checked and is passed through as
            // given.
            Objects.requireNonNull(
                    authenticationDomainRepository,
                    "OpenStack repository is required when connector is not provided"
            );
            Objects.requireNonNull(
                    openStackSdkClientFactoryUseCase,
                    "OpenStack SDK factory is required when connector is not provided"
            );

            // Can throw InventoryException for a project scope without exactly one external id, or
            // IllegalStateException when the command does not have exactly one task.
            OpenstackCredentials credentials = fetchCredentials(
                    command,
                    hypervisorManager,
                    authenticationContext,
                    authenticationDomainRepository
            );

            // The SDK client is authenticated from the credentials first, and the connector then
            // wraps it with task, config, certificate and node settings.
            OpenStackSdkClient sdkClient = openStackSdkClientFactoryUseCase.createClient(credentials);
            connector = OpenstackConnector.create(
                    sdkClient,
                    task,
                    hypervisorManagerConfig,
                    certificateOperations,
                    toggleClient,
                    projectRepository,
                    nodeConfiguration
            );
        }

        // The scope is converted by constant name, so every ScopeEnum value used here needs an
        // InventoryScope constant of the same name, or valueOf throws IllegalArgumentException.
        OpenstackScopedDataFetcherWithDomainData delegate = OpenstackScopedDataFetcherWithDomainData.of(
                InventoryScope.valueOf(command.getScope().name()),
                command.getExternalIds(),
                hypervisorManager,
                authenticationContext,
                connector,
                toggleClient
        );

        return new OpenstackScopedDataFetcherAdapter(command, delegate);
    }

    @Override
    public Inventory getHvStorages() {
        // Each step method below has the same shape: one delegate call, with its result set on the
        // builder field for that step.
        return Inventory.builder()
                .stepType(StepType.HV_STORAGES)
                .hypervisorStorages(delegate.getHvStorages())
                .build();
    }

    @Override
    public Inventory getSecurityGroup() {
        // In VIRTUAL_MACHINE scope the delegate takes the groups of the VMs read by prepare(), so
        // this step must run after it.
        List<SecurityGroupRecord> securityGroupRecords = delegate.getSecurityGroup();
        // The target project id is set only for project-scoped commands, and it is the first
        // external id. With an empty id list, get(0) throws IndexOutOfBoundsException.
        var detailedInventorySecurityGroups = new DetailedInventorySecurityGroups();
        if (context.getScope().isProjectScoped()) {
            detailedInventorySecurityGroups.setTargetProjectExternalId(context.getExternalIds().get(0));
        }
        // Each record is converted on its own, so an empty delegate list gives an empty group list
        // rather than no list.
        detailedInventorySecurityGroups.setSecurityGroups(
                securityGroupRecords
                        .stream()
                        .map(SecurityGroupRecord::toDetailedInventoryGroup)
                        .toList()
        );
        return Inventory.builder()
                .stepType(StepType.SECURITY_GROUPS)
                .securityGroupRecords(detailedInventorySecurityGroups)
                .build();
    }

    @Override
    public Inventory getVms() {
        return Inventory.builder()
                .stepType(StepType.VMS)
                .vms(delegate.getVms())
                .build();
    }

    @Override
    public Inventory getHypervisors() {
        return Inventory.builder()
                .stepType(StepType.HYPERVISORS)
                .hypervisors(delegate.getHypervisors())
                .build();
    }

    @Override
    public Inventory getHypervisorClusters() {
        return Inventory.builder()
                .stepType(StepType.HV_CLUSTERS)
                .hypervisorClusters(delegate.getHypervisorClusters())
                .build();
    }

    @Override
    public Inventory getNics() {
        return Inventory.builder()
                .stepType(StepType.NICS)
                .networkInterfaceCards(delegate.getNics())
                .build();
    }

    @Override
    public Inventory getNetworks() {
        return Inventory.builder()
                .stepType(StepType.NETWORKS)
                .networks(delegate.getNetworks())
                .build();
    }

    @Override
    public Inventory getKeyPairs() {
        return Inventory.builder()
                .stepType(StepType.KEYPAIRS)
                .keypairs(delegate.getKeyPairs())
                .build();
    }

    @Override
    public Inventory getDomains() {
        return Inventory.builder()
                .stepType(StepType.DOMAINS)
                .domains(delegate.getDomains())
                .build();
    }

    @Override
    public Inventory getFlavors() {
        // Flavors are only fetched when there are detailed VMs
        if (delegate.getDetailedVms().isEmpty()) {
            // The FLAVORS step is still reported, but without setting flavors on the builder and
            // without calling the delegate.
            return Inventory.builder()
                    .stepType(StepType.FLAVORS)
                    .build();
        }
        return Inventory.builder()
                .stepType(StepType.FLAVORS)
                .flavors(delegate.getFlavors())
                .build();
    }

    @Override
    public Inventory prepare() {
        delegate.prepare();
        // The PREPARE inventory carries the context only in VIRTUAL_MACHINE scope. In every other
        // scope its command is null.
        InventoryContext command = null;
        if (context.getScope() == ScopeEnum.VIRTUAL_MACHINE) {
            command = context;
            // This mutates the shared context, so later steps such as getSecurityGroup use the
            // first detailed VM's project. If prepare found no VMs, the context keeps its project
            // and the later steps send empty lists.
            if (!delegate.getDetailedVms().isEmpty()) {
                command.setCurrentProjectExternalId(delegate.getDetailedVms().get(0).getProjectExternalId());
            }
        }
        return Inventory.builder()
                .stepType(StepType.PREPARE)
                .command(command)
                .build();
    }

    @Override
    public Inventory getProjects() {
        return Inventory.builder()
                .stepType(StepType.PROJECTS)
                .projects(delegate.getProjects())
                .build();
    }

    @Override
    public Inventory getVmDisks() {
        return Inventory.builder()
                .stepType(StepType.VM_DISKS)
                .vmDisks(delegate.getVmDisks())
                .build();
    }

    /**
     * These four methods read and add to the delegate's state directly. VMs added through
     * addDetailedVms change whether getFlavors fetches and which project prepare picks.
     */
    public DomainData getDomainData() {
        return delegate.getDomainData();
    }

    public void addDomainData(DomainData domainData) {
        delegate.addDomainData(domainData);
    }

    public List<OsVirtualMachine> getDetailedVms() {
        return delegate.getDetailedVms();
    }

    public void addDetailedVms(List<OsVirtualMachine> virtualMachines) {
        delegate.addDetailedVms(virtualMachines);
    }

    /**
     * Builds login credentials. The project name and uuid are both set to the same value from
     * getProjectName, and the password is read from the repository by the authentication context's
     * internal id.
     */
    private static OpenstackCredentials fetchCredentials(
            InventoryContext command,
            HypervisorManagerRecord hypervisorManager,
            OpenstackAuthenticationContext authenticationContext,
            OpenstackAuthenticationDomainRepository authenticationDomainRepository
    ) {
        var project = new OpenstackProject();
        project.setName(getProjectName(command, authenticationContext));
        project.setUuid(getProjectName(command, authenticationContext));
        // Runs after getProjectName, so a project-count InventoryException is raised before this
        // task-count check.
        if (command.getTasks().size() != 1) {
            throw new IllegalStateException("Command task size is different than expected");
        }
        // The domain is given by id, not name. The endpoint interface string must exactly match a
        // Facing constant name, or valueOf throws IllegalArgumentException.
        return OpenstackCredentials.builder()
                .region(hypervisorManager.region())
                .domain(Identifier.byId(authenticationContext.getDomainId()))
                .url(hypervisorManager.url())
                .user(authenticationContext.getUser())
                .password(authenticationDomainRepository.getPassword(authenticationContext.getInternalId()))
                .interfaceType(Facing.valueOf(hypervisorManager.endpointInterfaceType()))
                .project(project)
                .build();
    }

    /**
     * For a project scope with external ids ["p1"], returns "p1". ["p1","p2"] and an empty list
     * both throw. Any other scope returns the context's default project name and ignores the ids.
     */
    private static String getProjectName(
            InventoryContext command,
            OpenstackAuthenticationContext authenticationContext
    ) {
        if (command.getScope().isProjectScoped() && command.getExternalIds().size() != 1) {
            throw new InventoryException("Node cannot sync multiple projects in single task, projects to sync: " + command.getExternalIds());
        }
        if (command.getScope().isProjectScoped()) {
            return command.getExternalIds().get(0);
        } else {
            return authenticationContext.getDefaultProjectName();
        }
    }
}
