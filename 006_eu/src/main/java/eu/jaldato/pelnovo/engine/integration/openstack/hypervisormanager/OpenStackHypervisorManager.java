/*
 * Connects OpenStack-family hypervisor managers (OpenStack, Virtuozzo and Platform9 types) to the
 * engine's hypervisor-manager contract. It covers inventory listing, full and incremental export,
 * import, snapshot handling, instant restore, live migration and post-restore cleanup. The
 * constructor maps the task once and builds a client factory. connect() asks that factory to
 * connect and then swaps in a fresh connector. Most backup and restore work is handed to one
 * OpenStackExportImportStrategy, which createStrategy builds on first use and caches. That
 * strategy keeps the connector, mode, task and project that were current when it was built.
 * Several listing methods (networks, NICs, flavors, security groups, access keys, projects) never
 * call connect themselves and use whatever connector is current, so they depend on an earlier
 * connect or on the connector supplied by the dependencies.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.hypervisormanager;

import com.google.common.collect.ImmutableList;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.SecurityGroup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.InstantRestoreType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.conversion.ConversionCommonValidator;
import eu.jaldato.pelnovo.engine.datatransfer.destination.DirectTransferPolicy;
import eu.jaldato.pelnovo.engine.datatransfer.destination.EngineTransferApi;
import eu.jaldato.pelnovo.engine.datatransfer.observability.Log4jTransferProbe;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackAuthenticationDomainMapper;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackDependencies;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackHypervisorManagerConfigMapper;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackProjectMapper;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackRestoredNetworkMapper;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackSettingsMapper;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackSshTaskOperationsAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackTaskMapper;
import eu.jaldato.pelnovo.engine.integration.openstack.restore.OpenstackImportSourceAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.restore.OpenstackInstantRestoreSettingsAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.restore.OpenstackPostRestoreInventoryMapper;
import eu.jaldato.pelnovo.engine.integration.openstack.restore.OpenstackRestoreFilesAdapter;
import eu.jaldato.pelnovo.engine.integration.openstack.restore.OpenstackRestoreTaskOperationsAdapter;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core.InventoryByScopeManager;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.TimeOut;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.AuthenticationContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.HypervisorManagerContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackIdentityApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAuthenticationDomain;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDiskMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.securitygroup.FullSecurityGroupDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackTask;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ServiceRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.action.ActionResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.address.AddressResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.OsKeyPair;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network.SubnetRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.server.ServerResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.resourcewaiter.ResourceWaiter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.DefaultImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instant.InstantRestoreFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instant.InstantRestoreSupport;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instant.OpenstackInstantRestoreSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.livemigration.LiveMigrationFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.application.InstanceBackupRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceBackup;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.InstanceId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.GlanceImageExportService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.metadata.MetadataExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenStackExportImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenstackSnapshotOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.composition.OpenStackExportImportStrategyFactory;

import featuretoggle.FeatureToggleDefinitions;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.LongSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.storage.block.Volume;

/**
 * Serves both as a hypervisor manager and as the virtual-machine source for protection tasks. The
 * constructor is private, so instances come only from the three static factories below.
 */
public class OpenStackHypervisorManager extends AbstractHypervisorManager implements IProtectedEntitySource<VirtualMachine> {
    private static final Logger log = LogManager.getLogger(OpenStackHypervisorManager.class);

    /**
     * Null until createStrategy first runs, then reused for every later call. The export/import
     * mode passed on that first call fixes the strategy for the life of this object, and modes
     * passed later are ignored.
     */
    private OpenStackExportImportStrategy exportImportStrategy;

    /**
     * Starts as the connector from the dependencies. It is replaced by the factory's connector
     * after every connect, or by a connector built from the remapped task in mountShare. Methods
     * that skip connect use whatever value is current at the time.
     */
    private OpenstackConnectorProvider openstackConnector;
    /**
     * Built once in the constructor. It performs the connection and hands out both the modular
     * connector and the legacy API factory used for server, volume and identity calls.
     */
    private final OpenstackClientFactory clientRegistry;
    private final OpenstackDependencies dependencies;
    /**
     * Mapped from the task once, at construction. It supplies the authentication domain used when
     * listing VMs, disks and access keys.
     */
    private final OpenstackTask openstackTask;
    private final OpenstackInfra runtimeInfra;
    /**
     * Compared case-insensitively with cluster names and service zones, so entries called
     * "internal" in any letter case are dropped from the inventory.
     */
    public static final String INTERNAL_CLUSTER = "internal";
    /**
     * Folder name that getInstantRestorePath places beside the last segment of the root path.
     */
    public static final String INSTANT_RESTORE_FOLDER_FOR_OPENSTACK = "instant_restore";

    /**
     * The superclass receives the OpenStack full and incremental metadata formats. The task must
     * be mapped before the client factory is created, because the mapped task is one of the
     * factory's inputs along with certificate operations, the mapped manager config and the SDK
     * and connector factories.
     */
    private OpenStackHypervisorManager(HypervisorManagerType hvmType, HypervisorManager hvManager, Task task,
                                       OpenstackDependencies dependencies) {
        super(hvmType, hvManager, task, BackupFileFormat.VM_META_OPENSTACK, BackupFileFormat.VM_META_OPENSTACK_INC);
        this.dependencies = dependencies;
        this.openstackConnector = dependencies.connector();
        this.runtimeInfra = dependencies.runtimeInfra();
        openstackTask = OpenstackTaskMapper.map(task);
        clientRegistry = OpenstackClientFactory.create(
                dependencies.certificateOperations(hvManager, task),
                OpenstackHypervisorManagerConfigMapper.map(hvManager),
                openstackTask,
                dependencies.sdkClientFactory(),
                dependencies.connectorFactory(),
                runtimeInfra
        );
    }

    /**
     * Only this factory returns the concrete type. All three factories build the same class and
     * differ only in the manager type handed to the superclass, which also supplies the label in
     * the connectivity error message.
     */
    public static OpenStackHypervisorManager createOpenstack(HypervisorManager hvm, Task task, OpenstackDependencies dependencies) {
        return new OpenStackHypervisorManager(HypervisorManagerType.OPENSTACK, hvm, task, dependencies);
    }

    public static AbstractHypervisorManager createVirtuozzo(HypervisorManager hvm, Task task, OpenstackDependencies dependencies) {
        return new OpenStackHypervisorManager(HypervisorManagerType.VIRTUOZZO, hvm, task, dependencies);
    }

    public static AbstractHypervisorManager createPlatform9(HypervisorManager hvm, Task task, OpenstackDependencies dependencies) {
        return new OpenStackHypervisorManager(HypervisorManagerType.PLATFORM9, hvm, task, dependencies);
    }

    @Override
    public int getDefaultPort() {
        return 0;
    }

    /**
     * Connects through the factory and then re-reads its connector. Objects that captured the
     * previous connector before this call, such as an already cached strategy, keep the one they
     * were given.
     */
    private void connect() {
        clientRegistry.connect();
        openstackConnector = clientRegistry.connector();
    }

    /**
     * Passes the VM to the factory's connect. Used before deleting a VM and, when a toggle is on,
     * before syncing its disks.
     */
    private void connect(VirtualMachine vm) {
        clientRegistry.connect(vm);
        openstackConnector = clientRegistry.connector();
    }

    @Override
    public List<VirtualMachine> listVMs() {
        // createStrategy(true) connects first. The strategy then lists instances for the task's
        // authentication domain, and the result is mapped to common VirtualMachine objects.
        return OpenstackInventoryMapper.toVirtualMachines(createStrategy(true).listVMs(openstackTask.getAuthenticationDomain()));
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        connect();
        // Services in the internal zone are dropped before mapping. Every hypervisor is then
        // mapped with the same remaining service list and the caller's cluster map.
        List<ServiceRecord> services = openstackConnector.serviceList().stream()
                .filter(this::ignoreInternalServices)
                .collect(Collectors.toList());
        var hypervisorManagerConfig = OpenstackHypervisorManagerConfigMapper.map(hvManager);
        return openstackConnector.hypervisorList().stream()
                .map(hv -> OpenstackInventoryMapper.toHypervisor(hypervisorManagerConfig, hv, hvClusterUuidToClusterMap, services))
                .collect(Collectors.toList());
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        connect();
        var hypervisorManagerConfig = OpenstackHypervisorManagerConfigMapper.map(hvManager);
        // Clusters are listed globally for the connector's internal manager id, and any cluster
        // named "internal" is skipped before mapping.
        return openstackConnector.cluster().globalList(openstackConnector.getHypervisorManagerInternalId())
                .stream()
                .filter(this::ignoreInternalCluster)
                .map(hypervisorClusterRecord -> OpenstackInventoryMapper.toHypervisorCluster(hypervisorManagerConfig, hypervisorClusterRecord))
                .collect(Collectors.toList());
    }

    private boolean ignoreInternalCluster(HypervisorClusterRecord hypervisorClusterRecord) {
        return !INTERNAL_CLUSTER.equalsIgnoreCase(hypervisorClusterRecord.name());
    }

    private boolean ignoreInternalServices(ServiceRecord service) {
        return !INTERNAL_CLUSTER.equalsIgnoreCase(service.zone());
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> clustersMap) {
        connect();
        // Each volume type becomes one storage entry. No connection happens per item, because the
        // connect call above is the only one made.
        return openstackConnector.volumeType().list().stream()
                .map(volumeType -> mapToHvStorage(volumeType, clustersMap))
                .toList();
    }

    /**
     * Every storage gets all clusters from clustersMap, not only the clusters that serve its
     * volume type. For example, with clusters A and B in the map, each volume type's storage lists
     * both {A, B}. An empty map gives an empty cluster set.
     */
    private HypervisorStorage mapToHvStorage(VolumeTypeRecord volumeType, Map<String, HypervisorCluster> clustersMap) {
        HypervisorStorage hypervisorStorage = new HypervisorStorage();

        hypervisorStorage.setName(volumeType.name());
        hypervisorStorage.setUuid(volumeType.externalId());
        hypervisorStorage.setClusters(clustersMap.values().stream()
                .map(hypervisorCluster -> new NameAndGuid(hypervisorCluster.getGuid(), hypervisorCluster.getName()))
                .collect(Collectors.toSet()));
        hypervisorStorage.setHvManager(hvManager.getNameAndGuid());
        hypervisorStorage.setType(UnderlyingStorageType.OPENSTACK_VOLUME_TYPE);

        return hypervisorStorage;
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // createStrategy(true) on the next line runs connect again before the strategy lists the
        // disks for the task's authentication domain.
        connect();
        var openstackDisks = createStrategy(true).listVmDisks(vmUuidToNameAndGuidMap, openstackTask.getAuthenticationDomain());
        return OpenstackVirtualMachineDiskMapper.toCommonDisks(openstackDisks);
    }

    @Override
    public List<Network> listNetworks() {
        // No connect happens here, so the current connector is used. With the multi-domain toggle
        // off, every network is kept. With it on, a network is kept only if it is shared or its
        // tenant id is one of the remote project external ids. For example, a private network with
        // tenant t1 is dropped unless t1 is among the listed projects.
        boolean multiDomainSupportRouter = dependencies.toggleClient().isEnabled(FeatureToggleDefinitions.OPENSTACK_MULTIPLE_DOMAIN_SUPPORT);
        Map<NameAndGuid, ProjectRecord> projects = getActualProjects(multiDomainSupportRouter);
        var projectSet = projects.values().stream().map(ProjectRecord::externalId).collect(Collectors.toSet());
        return openstackConnector.network().list().stream()
                .filter(network -> isProjectInCurrentDomain(network, projectSet, multiDomainSupportRouter))
                .map(network -> toNetwork(network, projects))
                .collect(Collectors.toList());
    }

    /**
     * Keys are the stored projects' NameAndGuid values, matched by uuid, and values are the remote
     * project records. matchProjects throws if a remote project has no stored counterpart.
     * Collectors.toMap throws IllegalStateException if two remote records resolve to the same
     * stored project.
     */
    private Map<NameAndGuid, ProjectRecord> getActualProjects(boolean multiDomainSupportRouter) {
        var projectList = getProjectsFromServer(multiDomainSupportRouter);
        return listProjectWithHttp().stream()
                .collect(Collectors.toMap(project -> matchProjects(project, projectList), Function.identity()));
    }

    /**
     * Reads stored projects for this manager from the project repository, not from the server. A
     * domain guid is passed only when the toggle is on and the manager scopes VMs to a domain. In
     * every other case, or when the task has no authentication domain, null is passed as the
     * domain argument.
     */
    private List<OpenstackProject> getProjectsFromServer(boolean multiDomainSupportRouter) {
        if (multiDomainSupportRouter) {
            if (hvManager.getOpenStackSettings().isOpenstackScopeVmsToDomain()) {
                String authDomain = task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid();
                return fetchDomainProjectsFromGivenHVM(authDomain);
            } else {
                return fetchAllProjectsFromGivenHVM();
            }
        } else {
            return fetchAllProjectsFromGivenHVM();
        }
    }

    private List<OpenstackProject> fetchAllProjectsFromGivenHVM() {
        return fetchDomainProjectsFromGivenHVM(null);
    }

    private List<OpenstackProject> fetchDomainProjectsFromGivenHVM(String authDomain) {
        return runtimeInfra.projectRepository().list(hvManager.getGuid(), null, null, authDomain);
    }

    /**
     * With multi-domain support off, this filter lets every network through. With it on,
     * projectSet holds the remote project external ids gathered by listNetworks.
     */
    private static boolean isProjectInCurrentDomain(NetworkRecord network, Set<String> projectSet, boolean multiDomainSupportRouter) {
        if (multiDomainSupportRouter) {
            return network.isShared() || projectSet.contains(network.tenantId());
        } else {
            return true;
        }
    }

    /**
     * Searches the stored list in order for the first project whose uuid equals the remote
     * external id. An ExternalAPIException naming that id is thrown when none matches, which
     * aborts the whole network listing.
     */
    private NameAndGuid matchProjects(ProjectRecord project, List<OpenstackProject> projectList) {
        return projectList.stream().filter(p -> p.getUuid().equals(project.externalId()))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException(String.format("Project %s doesn't exists", project.externalId())))
                .getNameAndGuid();
    }

    /**
     * Subnets are filled only when the subnet-restore toggle is on, and a null subnet list becomes
     * an empty one. Projects are set only for non-shared networks, so shared networks leave the
     * project field as the Network default.
     */
    private Network toNetwork(NetworkRecord openstackNetwork, Map<NameAndGuid, ProjectRecord> projects) {
        Network network = new Network();
        network.setName(openstackNetwork.name());
        network.setUuid(openstackNetwork.externalId().value());
        network.setHypervisorManager(hvManager.getNameAndGuid());
        network.setPresent(true);
        if (dependencies.toggleClient().isEnabled(FeatureToggleDefinitions.OPENSTACK_SUBNET_RESTORE)) {
            network.setSubnets(openstackNetwork.subnets() == null ? List.of() : openstackNetwork.subnets().stream()
                    .map(SubnetRecord::toSubnet)
                    .toList());
        }
        if (!openstackNetwork.isShared()) {
            network.setProjects(getNotSharedProjects(openstackNetwork, projects));
        }
        return network;
    }

    /**
     * Keeps the stored-project keys whose remote record's external id equals the network's tenant
     * id. The intermediate map exists only to take its key set, and the result is empty when no
     * project owns the tenant.
     */
    private Set<NameAndGuid> getNotSharedProjects(NetworkRecord openstackNetwork, Map<NameAndGuid, ProjectRecord> projects) {
        return projects.entrySet().stream()
                .filter(project -> project.getValue().externalId().equals(openstackNetwork.tenantId()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue))
                .keySet();
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        // Uses the current connector without connecting. Every port becomes one NIC request,
        // including ports whose device id does not belong to a VM the engine tracks.
        return openstackConnector.port().list().stream()
                .map(this::toNic)
                .collect(Collectors.toList());
    }

    private NetworkInterfaceCardInventoryRequest toNic(PortRecord port) {
        var invNic = new NetworkInterfaceCardInventoryRequest();
        invNic.setNicUuid(port.externalId());
        invNic.setVirtualMachineUuid(port.deviceExternalId());
        invNic.setNetworkUuid(port.networkExternalId());
        invNic.setMacAddress(port.macAddress());
        String portName = port.name();
        // A null or blank port name falls back to the port's external id. For example, a name of "
        // " and an id of p-1 gives a NIC named p-1.
        String nicName = !(portName == null || portName.isBlank()) ? portName : port.externalId();
        invNic.setNicName(nicName);
        return invNic;
    }

    /**
     * Exports in a fixed order: create the instance backup record, open the transfer API, export
     * metadata, export the image, then export the disks through the strategy. The resulting file
     * list keeps that order. The transfer API is closed by try-with-resources on both success and
     * failure.
     */
    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        try {
            connect();
            OpenstackSettings openStackSettings = OpenstackSettingsMapper.map(hvManager.getOpenStackSettings());
            log.info("isDownloadImageFromGlance : {}", openStackSettings.isDownloadImageFromGlance());

            InstanceBackupRepository instanceBackups = instanceBackups(vm, backup);
            InstanceBackup instance = instanceBackups.create();
            // The byte estimate is a supplier, so the disk repository is queried only when
            // createTransferApi gets past the direct-transfer policy check.
            try (EngineTransferApi transferApi = createTransferApi(backup, instance, () -> expectedFullExportBytes(instance.instanceId()))) {
                // The progress callback is registered only when direct transfer is in use, because
                // it reads progress from the transfer API and writes it through the task
                // repository.
                if (transferApi.isSupported()) {
                    transferApi.progress().registerCallBackOnProgressUpdated(
                            new OpenstackDirectTransferProgressCallback(task, transferApi.progress(), runtimeInfra.taskRepository())
                    );
                }

                OpenStackExportImportStrategy strategy = createExportStrategy(instance, transferApi);
                // Metadata comes first, then images, then disk files. All three exporters share
                // the same transfer API and instance record.
                ImmutableList<BackupFile> files = ImmutableList.<BackupFile>builder()
                        .addAll(exportMetadata(vm, transferApi, instance))
                        .addAll(exportImage(transferApi, instance, instanceBackups))
                        .addAll(strategy.exportFullDisks(vm, snapshot, instance))
                        .build();

                // applyTo runs only after every file has been produced, so it sees the complete
                // list of metadata, image and disk files.
                if (transferApi.isSupported()) {
                    transferApi.applyTo(files);
                }

                return files;
            }
        } catch (Throwable ex) {
            throw ex;
        }
    }

    /**
     * Package-private. When the policy rejects direct transfer, an unsupported placeholder is
     * returned and neither the destination lookup nor the byte estimate runs. Otherwise the
     * destination is read by the task's destination guid and a TransferApi is opened, sized by the
     * estimate, with a Log4j probe. Only NETBACKUP_V2 destinations also get the backup-file
     * repository and the backup.
     */
    EngineTransferApi createTransferApi(Backup backup, InstanceBackup instance, LongSupplier expectedBytes) {
        if (!shouldUseTransferApi(instance)) {
            return EngineTransferApi.unsupported();
        }

        BackupDestination destination = repository.backupDestination().get(task.getBackupDestination().getGuid());
        TransferApi transferApi = TransferApi.open(
                dependencies.transferConfiguration(expectedBytes.getAsLong()),
                new Log4jTransferProbe()
        );
        if (destination.getType() == BackupDestinationType.NETBACKUP_V2) {
            return new EngineTransferApi(transferApi, repository.backupFile(), backup);
        }
        return new EngineTransferApi(transferApi);
    }

    /**
     * createStrategy(mode, true) connects again. Because the strategy is cached, the instance's
     * export mode only takes effect if no strategy exists yet. The transfer API is set on that
     * shared strategy object.
     */
    private OpenStackExportImportStrategy createExportStrategy(InstanceBackup instance, EngineTransferApi transferApi) {
        OpenStackExportImportStrategy strategy = createStrategy(instance.exportMode(), true);
        strategy.setTransferApi(transferApi);
        return strategy;
    }

    /**
     * The exporter receives the current connector and the client factory, so it must run after
     * connect in the export methods. It returns the metadata files for this VM and instance.
     */
    private List<BackupFile> exportMetadata(VirtualMachine vm, EngineTransferApi transferApi, InstanceBackup instance) {
        MetadataExporter metadataExporter = MetadataExporter.of(
                instance, task, openstackConnector, clientRegistry, dependencies.toggleClient(),
                runtimeInfra.backupRepository(), dependencies.fileSystem(),
                runtimeInfra.virtualMachineDiskRepository(), transferApi
        );

        return metadataExporter.export(vm, instance);
    }

    /**
     * The decision depends on the task together with the instance's backup type and export mode.
     * That is why it is evaluated only after the instance record has been created.
     */
    private boolean shouldUseTransferApi(InstanceBackup instance) {
        return DirectTransferPolicy.shouldUse(task, instance.backupType(), instance.exportMode());
    }

    /**
     * Sums the sizes of disks that are present, not excluded from backup, and of Cinder type. For
     * example, a present 10 GiB Cinder disk, an excluded 5 GiB Cinder disk and a 20 GiB disk of
     * another type give 10 GiB. An empty disk list gives 0.
     */
    private long expectedFullExportBytes(InstanceId instanceId) {
        return runtimeInfra.virtualMachineDiskRepository().list(instanceId.guid()).stream()
                .filter(OpenstackVirtualMachineDisk::isPresent)
                .filter(disk -> !disk.isExcludedFromBackup())
                .filter(disk -> disk.getType() == VirtualMachineDiskType.OPENSTACK_CINDER)
                .mapToLong(OpenstackVirtualMachineDisk::getSize)
                .sum();
    }

    /**
     * The repository is bound to this VM, backup, task and manager, and to the current project's
     * server API.
     */
    private InstanceBackupRepository instanceBackups(VirtualMachine vm, Backup backup) {
        return dependencies.instanceBackupRepository(vm, backup, task, hvManager, clientRegistry.apiFactory().createServerApi());
    }

    /**
     * The image exporter gets the legacy API factory, the instance repository, the transfer API
     * and the instance's transfer decision. It returns the files for the instance's images.
     */
    private List<BackupFile> exportImage(EngineTransferApi transferApi, InstanceBackup instance, InstanceBackupRepository instanceBackups) {
        OpenStackApiFactory apiFactory = clientRegistry.apiFactory();
        log.info("Start exporting image");
        GlanceImageExportService imageExporter = GlanceImageExportService.create(
                apiFactory, instanceBackups, transferApi, instance.transferDecision(), runtimeInfra.fileOperations()
        );

        return imageExporter.exportInstanceImages(instance);
    }

    /**
     * Follows the same order as exportFull, but the byte estimate is fixed at 0, no progress
     * callback is registered, and disks go through the strategy's incremental export against the
     * previous snapshot.
     */
    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot previousSnapshot) {
        try {
            connect();
            InstanceBackupRepository instanceBackups = instanceBackups(vm, backup);
            InstanceBackup instance = instanceBackups.create();
            try (EngineTransferApi transferApi = createTransferApi(backup, instance, () -> 0L)) {
                OpenStackExportImportStrategy strategy = createExportStrategy(instance, transferApi);
                ImmutableList<BackupFile> files = ImmutableList.<BackupFile>builder()
                        .addAll(exportMetadata(vm, transferApi, instance))
                        .addAll(exportImage(transferApi, instance, instanceBackups))
                        .addAll(strategy.exportIncremental(vm, backup, previousSnapshot, instance))
                        .build();

                if (transferApi.isSupported()) {
                    transferApi.applyTo(files);
                }

                return files;
            }
        } catch (Throwable ex) {
            throw ex;
        }
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // Uses the backup's export mode, or null when the backup is null, and connects. The mode
        // matters only if no strategy has been built yet.
        return createStrategy(backup).createSnapshotOnHv(vm, backup);
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        // Creates or reuses the strategy without connecting, so if this is the first call the
        // strategy captures whatever connector is current.
        return createStrategy(false).isSnapshotMgmtSupported();
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        return createStrategy(false).snapshotExists(snapshot);
    }

    @Override
    public boolean hasSnapshotsRequiredForIncremental(ProtectedEntitySnapshot snapshot) {
        return createStrategy(false).hasSnapshotsRequiredForIncremental(snapshot);
    }

    @Override
    @SneakyThrows
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        connect();
        if (ConversionCommonValidator.create(task).isConversionTask() ||
                dependencies.toggleClient().isEnabled(FeatureToggleDefinitions.OPENSTACK_NEW_RESTORE)) {
            // The same adapter instance drives the importer and supplies the restore context for
            // start, so both see one view of the task.
            var restoreTask = OpenstackRestoreTaskOperationsAdapter.of(task, runtimeInfra);
            var importer = DefaultImporter.of(
                    restoreTask,
                    openstackConnector, dependencies.toggleClient(),
                    runtimeInfra.authenticationDomainRepository(),
                    runtimeInfra.virtualMachineRepository(),
                    runtimeInfra.virtualMachineDiskRepository(),
                    runtimeInfra.hypervisorStorageRepository(),
                    runtimeInfra.nodeRepository(),
                    runtimeInfra.projectRepository(),
                    runtimeInfra.vmFlavorRepository(),
                    runtimeInfra.accessKeyRepository(),
                    runtimeInfra.restoreJob(),
                    runtimeInfra.systemNotification(),
                    runtimeInfra.allocatedResourceRepository(),
                    new ResourceWaiter(runtimeInfra.threadOps()),
                    runtimeInfra.commandExecutor()
            );
            importer.start(
                    vm.getNameGuidAndType(),
                    OpenstackImportSourceAdapter.of(restoredFiles, task, runtimeInfra, openstackConnector, dependencies.dataTransferFactory()),
                    restoreTask.context(),
                    OpenstackRestoredNetworkMapper.map(task.getRestoredNetworks())
            );
            // The new path reports no inventory. Callers receive the empty constant instead of the
            // restored instance's inventory.
            return InstanceScopedInventory.EMPTY;
        } else {
            log.debug("Run legacy import workflow");
            // The legacy path restores from the restored files, which are adapted against the disk
            // repository, together with the remapped networks. Its inventory is then converted for
            // the caller.
            var inventory = createStrategy(backup)
                    .importFull(backup.getType(), OpenstackRestoreFilesAdapter.of(restoredFiles, runtimeInfra.virtualMachineDiskRepository()), progressMonitor, OpenstackRestoredNetworkMapper.map(task.getRestoredNetworks()),
                            OpenstackRestoreTaskOperationsAdapter.of(task, runtimeInfra));
            return OpenstackPostRestoreInventoryMapper.map(inventory);
        }
    }

    @Override
    @SneakyThrows
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        // Merging runs in the cached strategy without connecting first.
        createStrategy(false).mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        // Connects before the strategy removes the resources that were allocated during restore.
        createStrategy(true).removeAllocatedResources(allocatedResources);
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        // Incremental is allowed only when a parent exists and both backups use the same
        // export/import mode. For example, a DISK_ATTACHMENT parent and a
        // DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING current backup return false. The warning below is
        // also logged when the parent is simply null.
        if (parentBackup != null && parentBackup.getVmExportImportMode() == currentBackup.getVmExportImportMode()) {
            return createStrategy(false).isReadyForIncremental(vm, currentBackup, parentBackup);
        }
        log.warn("Import/export strategy for this VM has been changed");
        return false;
    }

    /**
     * Lists every server once, then for each local MAC address stores the first server that has a
     * matching port MAC. Local addresses with no match are left out of the map. Any exception is
     * wrapped in an OpenStackException.
     */
    @Override
    protected Map<String, String> fetchMacAddressToVmMap() {
        connect();
        OpenStackApiFactory apiFactory = clientRegistry.apiFactory();
        try {
            List<ServerResponse> servers = apiFactory.createServerApi().listAll();
            HashMap<String, String> macAddressToVmMap = new HashMap<>();
            for (String localMacAddress : ProtectedEntityUtil.getLocalMacAddresses()) {
                fetchServerWithMacAddress(servers, localMacAddress).map(ServerResponse::getExternalId)
                        .ifPresent(serverId -> macAddressToVmMap.put(localMacAddress, serverId));
            }
            return macAddressToVmMap;
        } catch (Exception e) {
            throw new OpenStackException("Cannot fetch local MAC addresses", e);
        }
    }

    /**
     * A server's addresses are grouped per network. They are flattened, null MACs are skipped, and
     * the comparison ignores case, so AA:BB matches aa:bb.
     */
    private static Optional<? extends ServerResponse> fetchServerWithMacAddress(List<? extends ServerResponse> servers, String localMacAddress) {
        return servers.stream()
                .filter(server -> server.getAddresses().getAll().values().stream()
                        .flatMap(Collection::stream)
                        .map(AddressResponse::getMacAddress)
                        .anyMatch(macAddress -> macAddress != null && macAddress.equalsIgnoreCase(localMacAddress)))
                .findFirst();
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        // Connects and uses the backup's export mode, or null when the backup is null, if the
        // strategy is built here.
        return createStrategy(backup).isProxyVmRequired(backup);
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return true;
    }

    /**
     * A VM that is still present, or one without a hypervisor manager, returns false without
     * touching the strategy. Otherwise the task's manager is filled in before the strategy is
     * created, because the strategy factory and the SSH adapter receive the task. If a strategy
     * already exists, that fill-in has no effect on it.
     */
    @Override
    public boolean backupArtifactsPresent(VirtualMachine entity) {
        if (entity.isPresent()) {
            return false;
        }
        if (entity.getHypervisorManager() == null) {
            return false;
        }
        if (task.getHypervisorManager() == null) {
            task.setHypervisorManager(hvManager);
        }
        return createStrategyWithoutConnect().backupArtifactsPresent(entity);
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // Merge is skipped only for exactly one FULL backup. For example, [FULL] gives false,
        // [FULL, INCREMENTAL] gives true, and an empty list gives true because its size is not 1.
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public boolean isBackupCopySupported() {
        return true;
    }

    @Override
    public void restoreRequiredFiles(Backup parentBackup, Backup currentBackup, VirtualMachine protectedEntity) {
        createStrategy(false).restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        // Parent lookup is handed to the shared utility with null as its second argument.
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    /**
     * Steps run in order. The server connection is scoped to the VM. The attached volume ids are
     * read while the server still exists. The server is removed, and any fault raises an
     * ExternalAPIException. The code then waits until the server no longer exists and only after
     * that removes the volumes, returning the volume API's result.
     */
    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        connect(protectedEntity);
        log.info("Deleting VM {}", protectedEntity.getUuid());
        List<String> volumes = openstackConnector.server().getResponse(protectedEntity.getUuid()).getOsExtendedVolumesAttached();
        ActionResponse response = openstackConnector.server().remove(protectedEntity.getUuid());
        if (response.getFault() != null) {
            throw new ExternalAPIException(response.getFault());
        }

        new ResourceWaiter(dependencies.thread())
                .waitForStatus(protectedEntity.getUuid(), id -> !openstackConnector.server().exists(id));
        return clientRegistry.apiFactory().createVolumeApi().removeVolumes(protectedEntity.getName(), volumes, protectedEntity.getUuid());
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snap) {
        createStrategy(true).removeSnapshotOnHv(snap);
    }

    /**
     * The VM-scoped connect happens only when the autoscan toggle is on, authentication-domain
     * autoscan is off in the manager settings, and the VM resolves to a disk-attachment mode.
     * createStrategy(true) below then runs the plain connect in all cases.
     */
    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        if (dependencies.toggleClient().isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN) &&
                !hvManager.getOpenStackSettings().isOpenstackAutoScanAuthDomains() &&
                isInDAStrategy(protectedEntity)
        ) {
            connect(protectedEntity);
        }
        createStrategy(true).syncDisks(protectedEntity);
    }

    /**
     * DISK_ATTACHMENT and its changed-block-tracking variant count directly. INHERIT counts only
     * when the task's manager, or failing that its hypervisor, is in one of those two modes.
     */
    private boolean isInDAStrategy(VirtualMachine protectedEntity) {
        return protectedEntity.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT ||
                protectedEntity.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING ||
                (protectedEntity.getVmExportImportMode() == VmExportImportMode.INHERIT && isInheritedInDaStrategy());
    }

    /**
     * The task's manager takes precedence: when it is present its mode alone decides, even if the
     * hypervisor has a different mode. With neither present, the result is false.
     */
    private boolean isInheritedInDaStrategy() {
        if (task.getHypervisorManager() != null) {
            return task.getHypervisorManager().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT ||
                    task.getHypervisorManager().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
        }
        if (task.getHypervisor() != null) {
            return task.getHypervisor().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT ||
                    task.getHypervisor().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
        }
        return false;
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        // Connects before asking the strategy whether snapshot removal can be checked.
        return createStrategy(true).isSnapshotRemovalCheckSupported();
    }

    @Override
    public List<Project> listHvmProjects() {
        // Authentication domains are keyed by domain id. Collectors.toMap throws if two stored
        // domains for this manager share an id. No connect happens, so project listing uses the
        // current connector.
        var authenticationDomains = runtimeInfra.authenticationDomainRepository().listByHypervisorManager(hvManager.getGuid()).stream()
                .collect(Collectors.toMap(OpenstackAuthenticationDomain::getDomainId, Function.identity()));
        var hypervisorManagerConfig = OpenstackHypervisorManagerConfigMapper.map(hvManager);
        return listProjectWithHttp().stream().
                map(project -> OpenstackInventoryMapper.toProject(hypervisorManagerConfig, project, authenticationDomains))
                .collect(Collectors.toList());
    }

    /**
     * Package-private. When the manager scopes VMs to a domain, only projects whose domain
     * external id equals the id resolved from the task's authentication domain are kept.
     * Objects.equals is used, so a null resolved id keeps exactly the projects that have a null
     * domain id.
     */
    List<ProjectRecord> listProjectWithHttp() {
        List<ProjectRecord> rawProjectList = openstackConnector.project().listHttp();
        if (hvManager.getOpenStackSettings().isOpenstackScopeVmsToDomain()) {
            String domainId = DomainIdFetcher.fetch(openstackConnector, task.getAuthenticationDomain());
            return rawProjectList.stream().filter(projectRecord -> Objects.equals(projectRecord.domainExternalId(), domainId)).toList();
        }
        return rawProjectList;
    }

    @Override
    public String fetchVersion() {
        // Built from the manager type's label alone, with no remote call. A label X gives "X HVM".
        return String.format("%s HVM", hvManager.getType().getLabel());
    }

    @Override
    public List<VmFlavor> listVmFlavors() {
        // Stored projects are keyed by uuid, and a duplicate uuid for this manager makes toMap
        // throw. Public and private flavors are concatenated and mapped, and distinct then drops
        // mapped flavors that are equal, for example one returned by both lists.
        var projectUuidToProjectMap = runtimeInfra.projectRepository().listByHypervisorManager(hvManager.getGuid()).stream()
                .collect(Collectors.toMap(OpenstackProject::getUuid, Function.identity()));
        var hypervisorManagerConfig = OpenstackHypervisorManagerConfigMapper.map(hvManager);
        return Stream.of(openstackConnector.flavor().listPublic(), openstackConnector.flavor().listPrivate())
                .flatMap(Collection::stream)
                .map(flavor -> OpenstackInventoryMapper.toVmFlavor(
                        hypervisorManagerConfig,
                        flavor,
                        projectUuidToProjectMap,
                        openstackConnector
                ))
                .distinct()
                .toList();
    }

    @Override
    public List<SecurityGroup> listSecurityGroups() {
        // Uses the guid of the task's hypervisor manager rather than this object's manager, so the
        // task must carry one. No connect happens here.
        return FullSecurityGroupDataFetcher.of(openstackConnector).getData().stream()
                .map(sgRecord ->  SecurityGroup.of(sgRecord, task.getHypervisorManager().getGuid()))
                .toList();
    }

    @Override
    public List<AccessKey> listAccessKeys() {
        // The keys must be fetched before projects are attached, because attachment reads each
        // key's user id.
        List<AccessKey> accessKeys = fetchAccessKey();
        setProjectsToAccessKeys(accessKeys);
        return accessKeys;
    }

    private void setProjectsToAccessKeys(List<AccessKey> accessKeys) {
        // The uuid-to-guid map is built once, and then one remote project query is made per access
        // key.
        Map<String, String> projectUuidToGuidMap = getProjectUuidToGuidMap();
        accessKeys.forEach(accessKey -> accessKey.setProjects(getProjectsByUserId(accessKey.getUserId(), projectUuidToGuidMap)));
    }

    /**
     * Projects whose external id has no stored guid map to a null guid and are filtered out. A
     * user whose projects are all unknown therefore gets an empty list.
     */
    private List<NameAndGuid> getProjectsByUserId(String userId, Map<String, String> projectUuidToGuidMap) {
        return openstackConnector.project().listByUserId(userId).stream()
                .map(projectRecord -> toNameAndGuid(projectUuidToGuidMap, projectRecord))
                .filter(nameAndGuid -> nameAndGuid.getGuid() != null)
                .toList();
    }

    private static NameAndGuid toNameAndGuid(Map<String, String> projectUuidToGuidMap, ProjectRecord projectRecord) {
        return new NameAndGuid(projectUuidToGuidMap.get(projectRecord.externalId()), projectRecord.name());
    }

    /**
     * Scans every stored project and keeps those belonging to the task's hypervisor manager.
     * Collectors.toMap throws if two of them share a uuid.
     */
    private Map<String, String> getProjectUuidToGuidMap() {
        return runtimeInfra.projectRepository().list().stream()
                .filter(project -> Objects.equals(project.getHvManager().getGuid(), task.getHypervisorManager().getGuid()))
                .collect(Collectors.toMap(OpenstackProject::getUuid, OpenstackProject::getGuid));
    }

    /**
     * Makes one list call, then one detail call per key pair by name, so n key pairs cost n + 1
     * requests.
     */
    private List<AccessKey> fetchAccessKey() {
        return openstackConnector.keyPair().list()
                .stream()
                .map(this::toDetailedAccessKeyRecord)
                .map(this::toDomainAccessKey)
                .toList();
    }

    private OsKeyPair toDetailedAccessKeyRecord(OsKeyPair keyPair) {
        return openstackConnector.keyPair().detailsByName(keyPair.getName());
    }

    private AccessKey toDomainAccessKey(OsKeyPair keyPairDetailed) {
        // Each key is mapped with the manager config and the authentication domain from the task
        // mapped at construction.
        return OpenstackInventoryMapper.toAccessKey(
                OpenstackHypervisorManagerConfigMapper.map(hvManager),
                keyPairDetailed,
                openstackTask.getAuthenticationDomain()
        );
    }

    @Override
    public List<AuthenticationDomain> listAuthenticationDomains() {
        // Connects, then the HTTP-client toggle chooses the source. With it on, domains are listed
        // and each is fetched again by id, one request per domain. With it off, the legacy
        // identity API returns detailed domains in a single call.
        connect();
        var hypervisorManagerConfig = OpenstackHypervisorManagerConfigMapper.map(hvManager);
        if (dependencies.toggleClient().isEnabled(FeatureToggleDefinitions.HTTP_CLIENT_MIGRATION)) {
            return openstackConnector.domain().list().stream()
                    .map(domain -> openstackConnector.domain().getById(domain.getExternalId()))
                    .map(domain -> OpenstackAuthenticationDomainMapper.toAuthenticationDomain(hypervisorManagerConfig, domain))
                    .toList();
        } else {
            OpenStackIdentityApi identityApi = clientRegistry.apiFactory().createIdentityApi();
            return identityApi.listDetailedDomains().stream()
                    .map(domain -> OpenstackAuthenticationDomainMapper.toAuthenticationDomain(hypervisorManagerConfig, domain))
                    .toList();
        }
    }


    /**
     * Passes a null mode, so a strategy built through this path does not take a mode from any
     * backup.
     */
    private OpenStackExportImportStrategy createStrategy(boolean requiresConnectionDuringCreation) {
        return createStrategy((VmExportImportMode) null, requiresConnectionDuringCreation);
    }

    private OpenStackExportImportStrategy createStrategyWithoutConnect() {
        return createStrategy((VmExportImportMode) null, false);
    }

    /**
     * A null backup yields a null mode. The connection is always made.
     */
    private OpenStackExportImportStrategy createStrategy(Backup backup) {
        VmExportImportMode mode = (backup == null) ? null : backup.getVmExportImportMode();
        return createStrategy(mode, true);
    }

    /**
     * Connects only on request, then builds the strategy once. The mode, the current connector,
     * the task's mapped project and the sync-disk callback are captured at that moment. Later
     * calls return the same object no matter which mode or connection state they pass.
     */
    private OpenStackExportImportStrategy createStrategy(VmExportImportMode backupMode, boolean requiresConnectionDuringCreation) {
        if (requiresConnectionDuringCreation) {
            connect();
        }
        if (exportImportStrategy == null) {
            exportImportStrategy = OpenStackExportImportStrategyFactory.create(
                    snapshotOperations(),
                    this::finishSyncDisks, OpenstackHypervisorManagerConfigMapper.map(hvManager), task,
                    backupMode,
                    OpenstackProjectMapper.map(task.getProject()),
                    openstackConnector, clientRegistry,
                    dependencies.toggleClient(), runtimeInfra,
                    OpenstackSshTaskOperationsAdapter.of(task, runtimeInfra.hypervisorRepository())
            );
        }
        return exportImportStrategy;
    }

    /**
     * The strategy creates and removes snapshots through this manager's inherited snapshot
     * methods. Creation passes null as the second argument along with this manager's task.
     */
    private OpenstackSnapshotOperations snapshotOperations() {
        return new OpenstackSnapshotOperations() {
            @Override
            public ProtectedEntitySnapshot create(VirtualMachine virtualMachine, Backup backup) throws InsufficientSpaceException, IOException {
                return OpenStackHypervisorManager.this.createSnapshot(virtualMachine, null, backup, OpenStackHypervisorManager.this.task);
            }

            @Override
            public void remove(ProtectedEntitySnapshot snapshot, Backup backup) {
                OpenStackHypervisorManager.this.removeSnapshot(snapshot, backup);
            }
        };
    }

    @Override
    public boolean isBaseImageRequiredInIncremental() {
        return false;
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // Connects before the strategy powers on the entity.
        return createStrategy(true).startProtectedEntity(entity);
    }

    @Override
    public void removeCephDisksSnapshots(VirtualMachine vm) {
        // Uses the cached strategy, or builds one without connecting, so it relies on the
        // connector that is current at that time.
        createStrategyWithoutConnect().removeCephDiskSnapshots(vm);
    }

    @Override
    public void removeGenericSnapshotsLeftover(VirtualMachine vm) {
        // Connects before the strategy removes leftover snapshots for the VM.
        createStrategy(true).removeLeftover(vm);
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        // Connecting is the whole check. Any Exception is rethrown as an ExternalAPIException
        // labelled with the manager type, while Errors pass through unwrapped.
        try {
            connect();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + hvmType.getLabel());
        }
    }

    @Override
    public InstantRestoreSettings mountShare(InstantRestoreSettings settings) {
        // Connects only if no connector exists yet. The connector's project external id is then
        // looked up to find the stored project, which becomes the task's restore project. The
        // lookup must return a project, because its guid is used below.
        if (openstackConnector == null)
            connect();
        var project = runtimeInfra.projectRepository().getGuidByUuid(task.getHypervisorManager().getGuid(), openstackConnector.getProjectExternalId());
        task.setRestoreProject(project);

        // With a connector already present, it is replaced by one built from the task mapped
        // again, so the new connector reflects the restore project that was just set.
        if (openstackConnector == null)
            connect();
        else
            openstackConnector = clientRegistry.createConnector(OpenstackTaskMapper.map(task));

        // Settings are adapted against the disk repository. The facade gets the restore-task
        // adapter, the remapped networks, the fresh connector and a progress-reporting data
        // transfer.
        OpenstackInstantRestoreSettings openstackSettings = OpenstackInstantRestoreSettingsAdapter.of(settings, runtimeInfra.virtualMachineDiskRepository());
        InstantRestoreFacade instantRestoreFacade = InstantRestoreFacade.of(
                OpenstackRestoreTaskOperationsAdapter.of(task, runtimeInfra),
                OpenstackRestoredNetworkMapper.map(task.getRestoredNetworks()),
                openstackConnector,
                instantRestoreDataTransfer(settings),
                dependencies.toggleClient(),
                runtimeInfra.nodeRepository(),
                runtimeInfra.allocatedResourceRepository(),
                runtimeInfra.virtualMachineRepository(),
                runtimeInfra.virtualMachineDiskRepository(),
                runtimeInfra.hypervisorStorageRepository(),
                runtimeInfra.projectRepository(),
                runtimeInfra.vmFlavorRepository(),
                runtimeInfra.accessKeyRepository(),
                runtimeInfra.restoreJob(),
                runtimeInfra.systemNotification(),
                new ResourceWaiter(runtimeInfra.threadOps()),
                runtimeInfra.commandExecutor()
        );

        // The share is mounted under the restore project's guid. The method returns the same
        // settings object it received.
        instantRestoreFacade.mountShare(openstackSettings, new NameAndGuid(project.getGuid()));

        return settings;
    }

    /**
     * The copy into the deployed volumes reports its progress against the backup files being
     * mounted.
     */
    private OpenstackDataTransfer instantRestoreDataTransfer(InstantRestoreSettings settings) {
        // A null file map gives an empty list. Otherwise its keys are copied into an unmodifiable
        // list, which becomes the progress monitor's file set.
        List<BackupFile> files = settings.getFiles() == null ? List.of() : List.copyOf(settings.getFiles().keySet());
        return dependencies.dataTransferFactory().forProgressMonitor(new FileSystemProgressMonitor(files, task));
    }

    @Override
    public String prepareDestinationPathForInstantRestore(String path, String pathFromSettings) {
        // Ignores the computed path and always uses the one from the settings.
        return pathFromSettings;
    }

    @Override
    public boolean isInstantRestoreAllowed() {
        return true;
    }

    @Override
    public InstantRestoreType getInstantRestoreType() {
        return InstantRestoreType.NFS;
    }

    @Override
    public boolean isInstantRestoreMetadataAdjustable() {
        return true;
    }

    @Override
    public String getInstantRestorePath(String rootPath, String name, MountedBackup mountedBackup) {
        // Drops the last path segment and appends the instant-restore folder. For example,
        // /mnt/share/abc becomes /mnt/share/instant_restore. A root path without "/" makes
        // substring(0, -1) throw. The name and mountedBackup arguments are not used.
        return Paths.get(rootPath.substring(0, rootPath.lastIndexOf("/")), INSTANT_RESTORE_FOLDER_FOR_OPENSTACK).toString();
    }

    @Override
    public void clearArtifactsAfterUnmountInstantRestoreShare(MountedBackup mountedBackup, String storageName) {
        // After the share is unmounted, clean up the restored VM and its volumes
        connect();
        // VM cleanup runs first, and then orphaned volumes are cleaned by the mounted backup's
        // guid and name. The orphan cleanup runs even when there is no restored VM.
        OpenStackApiFactory apiFactory = clientRegistry.apiFactory();
        OpenStackVolumeApi volumeApi = apiFactory.createVolumeApi();
        cleanupRestoredVm(mountedBackup, apiFactory, volumeApi);
        new InstantRestoreSupport(openstackConnector).cleanOrphanedVolumes(mountedBackup.getGuid(), mountedBackup.getName());
    }

    /**
     * With no restored VM uuid, the method returns early and no server removal is attempted. When
     * no volume lists the VM as attached, only a warning is logged. Otherwise volumes are detached
     * and removed. removeServer then runs in both cases, after detachAndRemoveVolumes has already
     * tried once.
     */
    private void cleanupRestoredVm(MountedBackup mountedBackup, OpenStackApiFactory apiFactory, OpenStackVolumeApi volumeApi) {
        String vmUuid = mountedBackup.getRestoredVmUuid();

        if (vmUuid == null) {
            return;
        }
        if (checkAttachments(volumeApi, vmUuid)) {
            log.warn("Attachments check failed or no attachments found for VM {}", vmUuid);
        } else {
            detachAndRemoveVolumes(mountedBackup, apiFactory, volumeApi, vmUuid);
        }
        removeServer(apiFactory, vmUuid);
    }

    /**
     * The attached ids are read before the server is removed, because afterwards the attachment
     * information is gone. The volumes are then forced to AVAILABLE, each is waited on, and
     * finally they are removed together.
     */
    private void detachAndRemoveVolumes(MountedBackup mountedBackup, OpenStackApiFactory apiFactory, OpenStackVolumeApi volumeApi, String vmUuid) {
        List<String> volumesList = volumeApi.getVolumeIdsAttachedToVm(vmUuid);
        apiFactory.createServerApi().removeServer(vmUuid);
        volumeApi.changeVolumeStatus(volumesList, Volume.Status.AVAILABLE);
        volumesList.forEach(attachedVolume -> waitForVolumeStatusChange(attachedVolume, volumeApi));
        volumeApi.removeVolumes(mountedBackup.getName(), volumesList, vmUuid);
    }

    private void waitForVolumeStatusChange(String attachedVolume, OpenStackVolumeApi volumeApi) {
        try {
            // A fixed pause comes before polling for every volume, so three volumes add at least
            // 30 seconds. An interrupt is rethrown as an OpenStackException.
            dependencies.thread().sleep(OpenStackHypervisorManager.TIME_STATUS_CHANGE);
        } catch (InterruptedException e) {
            throw new OpenStackException("Interrupted while waiting for volume status change", e);
        }
        // Any of these statuses ends the wait, including error states. A volume can therefore
        // reach removal still in an error state.
        List<Volume.Status> statuses = List.of(Volume.Status.AVAILABLE, Volume.Status.ERROR, Volume.Status.ERROR_DELETING,
                Volume.Status.ERROR_RESTORING);
        new ResourceWaiter(dependencies.thread())
                .waitForStatus(attachedVolume, id -> statuses.contains(volumeApi.getStatus(id)));
    }

    /**
     * 10 seconds expressed in milliseconds, which is 10000.
     */
    public static final long TIME_STATUS_CHANGE = TimeUnit.SECONDS.toMillis(10);

    /**
     * Failures are only logged. This lets the caller go on to orphaned-volume cleanup even when
     * the server is already gone or removal fails.
     */
    private void removeServer(OpenStackApiFactory apiFactory, String vmUuid) {
        try {
            apiFactory.createServerApi().removeServer(vmUuid);
        } catch (Exception e) {
            log.warn("Failed to remove server {}", vmUuid, e);
        }
    }

    @Override
    public boolean clearAfterLiveMigration(boolean isPostLiveMigration) {
        // Returns true only when the call is not made after live migration.
        return !isPostLiveMigration;
    }

    /**
     * Returns true when there is nothing to inspect (null uuid) or when no attachment on any
     * volume names this VM. For example, if the VM has two attached volumes, the result is false
     * and detachment proceeds. Every volume is listed on each call.
     */
    private static boolean checkAttachments(OpenStackVolumeApi volumeApi, String vmUuid) {
        if (vmUuid == null) {
            return true;
        }
        List<String> attachedServers = new ArrayList<>();
        volumeApi.listAll().stream().map(Volume::getAttachments).forEach(attachment ->
                attachment.forEach(
                        volumeAttachment -> attachedServers.add(volumeAttachment.getServerId())
                ));
        return attachedServers.stream().noneMatch(vmUuid::equals);
    }

    @Override
    public boolean isReadyForLiveMigration() {
        return true;
    }

    @Override
    public void migrateVm(String restoreStorageId, MountedBackup mountedBackup, Task task, String sourceStorageDomainName) {
        // Connects, then builds the facade with the task passed as a parameter instead of the
        // field. It migrates the volumes of the restored VM recorded on the mounted backup.
        connect();
        var liveMigrationFacade = new LiveMigrationFacade(
                openstackConnector,
                OpenstackRestoreTaskOperationsAdapter.of(task, runtimeInfra),
                runtimeInfra.nodeRepository(),
                runtimeInfra.backupFileRepository()
        );
        liveMigrationFacade.migrateVolumes(mountedBackup.getRestoredVmUuid());
    }

    @Override
    public void clearMountPathDirectory(MountedBackup mountedBackup) {
        // Only top-level entries ending in .img, .json, .raw or .db are removed, each as
        // superuser. Subdirectories are not searched. A path that is not a directory, or one whose
        // listing returns null, removes nothing.
        File dirPath = new File(mountedBackup.getSharedMountPath());
        if (dirPath.isDirectory() && dirPath.listFiles() != null) {
            Arrays.stream(Objects.requireNonNull(dirPath.listFiles()))
                    .filter(file -> file.getName().endsWith(".img") || file.getName().endsWith(".json") || file.getName().endsWith(".raw") || file.getName().endsWith(".db"))
                    .forEach(fileToRemove -> FileUtil.tryRemoveFileOrDirectoryAsSu(fileToRemove.getAbsolutePath(), false));
        }
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        // Without a cached strategy, the backup is read by the task's backup guid to choose the
        // mode and a connection is made, so the task must carry a backup. With a cached strategy,
        // that strategy answers as it is.
        if (exportImportStrategy == null) {
            var backup = runtimeInfra.backupRepository().get(task.getBackup().getGuid());

            var backupMode = backup == null ? null : backup.getVmExportImportMode();

            createStrategy(backupMode, true);
        }
        return exportImportStrategy.isIncSnapRequired(protectedEntity);
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        // The checks run in order. With the pure-integration toggle on, isIncSnapRequired is
        // evaluated and may build the strategy and connect, and if it returns true the superclass
        // decides. Otherwise disk attachment with changed-block tracking answers true. All other
        // cases go to the superclass.
        if (dependencies.toggleClient().isEnabled(FeatureToggleDefinitions.OPENSTACK_PURE_INTEGRATION)
                && isIncSnapRequired(entity)) {
            return super.isIncSnapshotAvailable(entity, backupRule);
        } else if (isDiskAttachmentWithCbtStrategy(entity)) {
            return true;
        } else {
            return super.isIncSnapshotAvailable(entity, backupRule);
        }
    }


    /**
     * && binds tighter than ||. A VM qualifies if it is Virtuozzo, if it is in DA-CBT mode itself,
     * or if it inherits its mode while this manager is in DA-CBT mode. For example, INHERIT with a
     * manager in plain DISK_ATTACHMENT returns false.
     */
    private boolean isDiskAttachmentWithCbtStrategy(VirtualMachine entity) {
        return isVirtuozzo(entity) ||
                isVmInDiskAttachmentCbtMode(entity) ||
                isVmModeInheritedFromHvm(entity) && isHvmInDiskAttachmentCbtMode();
    }

    private boolean isVmModeInheritedFromHvm(VirtualMachine entity) {
        return entity.getVmExportImportMode() == VmExportImportMode.INHERIT;
    }

    private boolean isHvmInDiskAttachmentCbtMode() {
        return hvManager.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
    }

    private boolean isVmInDiskAttachmentCbtMode(VirtualMachine entity) {
        return entity.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
    }

    /**
     * Looks at the VM's own manager type, not the type this manager was created with.
     */
    private boolean isVirtuozzo(VirtualMachine entity) {
        return entity.getHvmType() == HypervisorManagerType.VIRTUOZZO;
    }

    @Override
    public void syncNics(VirtualMachine protectedEntity) {
        String vmUuid = protectedEntity.getUuid();
        AuthenticationDomain authDomain = task.getAuthenticationDomain();
        // The manager type is obtained by valueOf on the type's toString, so the two enums must
        // share constant names. The URL, endpoint interface type and OpenStack settings must be
        // non-null.
        HypervisorManagerContext hvmContext = HypervisorManagerContext.builder()
                .region(hvManager.getRegion())
                .url(hvManager.getUrl().toString())
                .internalId(hvManager.getGuid())
                .sshKeyPath(hvManager.getSshKeyPath())
                .endpointInterfaceType(hvManager.getEndpointInterfaceType().getName())
                .type(HypervisorManagerType.valueOf(hvManager.getType().toString()))
                .downloadImageFromGlance(hvManager.getOpenStackSettings().isOpenstackDownloadImageFromGlance())
                .build();
        // The task must carry an authentication domain, since its fields are read directly.
        AuthenticationContext authenticationDomainContext = AuthenticationContext.builder()
                .internalId(authDomain.getGuid())
                .name(authDomain.getName())
                .defaultProjectName(authDomain.getDefaultProjectName())
                .user(authDomain.getUser())
                .endpointInterfaceType(hvManager.getEndpointInterfaceType())
                .domainId(authDomain.getDomainId())
                .build();
        // Scopes the inventory run to this one VM's external id in the export scope, tagged with
        // the current task's guid.
        InventoryContext inventoryContext = InventoryContext.builder()
                .externalIds(List.of(vmUuid))
                .authenticationDomain(authenticationDomainContext)
                .hvm(hvmContext)
                .scope(ScopeEnum.EXPORT_SCOPE)
                .tasks(List.of(task.getGuid()))
                .toggleClient(dependencies.toggleClient())
                .build();
        var gateway = InventoryByScopeManager.of(dependencies.threadExecutor());
        // Blocks for at most 5 minutes. The returned inventory is not used by this method.
        gateway.getInventoryByScope(inventoryContext, dependencies.serverConnector(), TimeOut.of(5, TimeUnit.MINUTES));
    }

    @Override
    public void createDirectoryForInstantRestore(String targetPath) {
        // The directory is created with superuser rights, unlike mount-path cleanup, which removes
        // files one by one.
        FileUtil.createDirectoryAsSu(targetPath);
    }

}
