/*
 * Connects the engine's hypervisor-manager contract to an OpenStack-style cloud. The same class
 * also serves the Virtuozzo and Platform9 manager types through separate factory methods. It
 * covers inventory listing, backup export and import, snapshot handling, VM deletion, instant
 * restore and live migration. Most operations first call connect(), which has the shared
 * OpenstackClientRegistry connect and then copies its SDK client and connector into mutable fields
 * that later steps read. Export, import and snapshot work go to one OpenStackExportImportStrategy,
 * created lazily on first use and kept for the instance's lifetime. The backup passed on that
 * first creation is therefore the one the strategy is built with.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack;

import com.google.common.collect.ImmutableList;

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
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.InstantRestoreType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.conversion.ConversionCommonValidator;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackIdentityApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.router.OpenStackNewRestoreRouter;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackMapper;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenstackDomainUtil;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core.InventoryByScopeManager;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.TimeOut;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.AuthenticationContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.HypervisorManagerContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.WebsocketServerConnector;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateHandlingWrapper;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.OpenstackRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.image.ImageExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.metadata.MetadataExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.KeyPairRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.securitygroup.FullSecurityGroupDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.DefaultImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instant.InstantRestoreFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instant.InstantRestoreSupport;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.livemigration.LiveMigrationFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.router.MultipleDomainSupportRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.task.TaskRestApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.ConnectorFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.legacyhttp.HttpOpenstackClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.clientfactory.usecase.OpenStackClientFactoryUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.config.OpenstackClientRegistry;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.strategy.OpenStackExportImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.strategy.OpenStackExportImportStrategyFactory;

import io.swagger.client.model.BackupRule;

import java.io.File;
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
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.compute.Address;
import org.openstack4j.model.compute.Keypair;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.compute.ext.AvailabilityZone;
import org.openstack4j.model.compute.ext.Service;
import org.openstack4j.model.network.Port;
import org.openstack4j.model.storage.block.Volume;
import org.openstack4j.model.storage.block.VolumeType;

import featuretoggle.FeatureToggleDefinitions;

/**
 * Acts both as a hypervisor manager and as a source of VirtualMachine protected entities. The
 * constructor is private, so instances come only from the static create methods.
 */
public class OpenStackHypervisorManager extends AbstractHypervisorManager implements IProtectedEntitySource<VirtualMachine> {

    private static final Logger log = LogManager.getLogger(OpenStackHypervisorManager.class);

    /**
     * Built once by createStrategy(Backup, boolean) and never reset. Whatever backup and connector
     * were current on that first call stay baked in for later calls.
     */
    private OpenStackExportImportStrategy exportImportStrategy;
    /**
     * Null until connect() or connect(VirtualMachine) runs. listNetworkInterfaceCards,
     * listNetworks, listVmFlavors and the access-key listing read it without connecting, so a
     * connecting call must come before them.
     */
    private OpenStackSdkClient sdkClient;
    /**
     * Starts as the registry's connector. connect() replaces it with the registry's current
     * connector, connect(VirtualMachine) leaves it unchanged, and mountShare may rebuild it from
     * the SDK client.
     */
    private OpenstackConnectorProvider openstackConnector;
    private final OpenstackRepository openstackRepository;
    private final ToggleClient toggleClient;
    private final CertificateHandlingWrapper certificate;
    /**
     * Single source of the SDK client, connector, API factory and HTTP client for this instance.
     * It is created in the constructor from this instance's manager and task.
     */
    private final OpenstackClientRegistry clientRegistry;

    public static final String VM_STATE_RUNNING = "1";
    /**
     * Availability zones and compute services whose zone equals this value, ignoring case, are
     * left out of cluster and hypervisor listings. For example, "Internal" is dropped and "nova"
     * is kept.
     */
    public static final String INTERNAL_CLUSTER = "internal";
    /**
     * Folder name that getInstantRestorePath appends to the parent of the root path.
     */
    public static final String INSTANT_RESTORE_FOLDER_FOR_OPENSTACK = "instant_restore";
    /**
     * 10 seconds expressed in milliseconds, i.e. 10000. It is the fixed pause before polling each
     * detached volume's status.
     */
    public static final long TIME_STATUS_CHANGE = TimeUnit.SECONDS.toMillis(10);

    /**
     * Shared by the three factory methods, which differ only in the manager type they pass and in
     * where the registry comes from.
     */
    private OpenStackHypervisorManager(HypervisorManagerType hvmType, HypervisorManager hvManager, Task task, OpenstackRepository openstackRepository, ToggleClient toggleClient, OpenstackConnectorProvider openstackConnector, CertificateHandlingWrapper certificate, OpenStackClientFactoryUseCase clientFactory, ConnectorFactory connectorFactory) {
        // Passes the manager type, manager, task and the two OpenStack metadata backup formats to
        // the base class, which also sets the hvManager and task fields used below.
        super(hvmType, hvManager, task, BackupFileFormat.VM_META_OPENSTACK, BackupFileFormat.VM_META_OPENSTACK_INC);
        this.openstackRepository = openstackRepository;
        this.toggleClient = toggleClient;
        this.openstackConnector = openstackConnector;
        this.certificate = certificate;
        // Reads this.hvManager and this.task, which the base constructor has already set. The
        // registry is per instance, so each manager instance owns its own connection state.
        this.clientRegistry = OpenstackClientRegistry.create(
                this.openstackRepository,
                this.certificate,
                this.hvManager,
                this.task,
                clientFactory,
                connectorFactory,
                toggleClient
        );
    }

    /**
     * The caller supplies the OpenstackRegistry here. The Virtuozzo and Platform9 factories
     * instead look one up through Registry.openstack.
     */
    public static OpenStackHypervisorManager createOpenstack(HypervisorManager hvm, Task task, OpenstackRegistry registry) {
        return new OpenStackHypervisorManager(
                HypervisorManagerType.OPENSTACK,
                hvm,
                task,
                registry.repository(),
                registry.toggleClient(),
                registry.connector(),
                registry.certificate(),
                registry.sdkClientFactory(),
                registry.connectorFactory()
        );
    }

    /**
     * Same wiring as createOpenstack, but typed VIRTUOZZO. That type also makes
     * isIncSnapshotAvailable return true for such VMs.
     */
    public static AbstractHypervisorManager createVirtuozzo(HypervisorManager hvm, Task task) {
        OpenstackRegistry registry = Registry.openstack(hvm, task);
        return new OpenStackHypervisorManager(
                HypervisorManagerType.VIRTUOZZO,
                hvm,
                task,
                registry.repository(),
                registry.toggleClient(),
                registry.connector(),
                registry.certificate(),
                registry.sdkClientFactory(),
                registry.connectorFactory()
        );
    }

    /**
     * Same wiring as createOpenstack, but typed PLATFORM9, with the registry resolved from the
     * manager and task.
     */
    public static AbstractHypervisorManager createPlatform9(HypervisorManager hvm, Task task) {
        OpenstackRegistry registry = Registry.openstack(hvm, task);
        return new OpenStackHypervisorManager(
                HypervisorManagerType.PLATFORM9,
                hvm,
                task,
                registry.repository(),
                registry.toggleClient(),
                registry.connector(),
                registry.certificate(),
                registry.sdkClientFactory(),
                registry.connectorFactory()
        );
    }

    @Override
    public int getDefaultPort() {
        return 0;
    }

    /**
     * Refreshes both cached fields from the registry after it connects. Most public operations
     * call this first, so the fields reflect the registry's state at that moment.
     */
    private void connect() {
        clientRegistry.connect();
        sdkClient = clientRegistry.sdkClient();
        openstackConnector = clientRegistry.connector();
    }

    /**
     * VM-specific connection that updates only the SDK client; the cached connector stays as it
     * was. Used by delete and, under certain settings, by syncDisks.
     */
    private void connect(VirtualMachine vm) {
        clientRegistry.connect(vm);
        sdkClient = clientRegistry.sdkClient();
    }

    @Override
    public List<VirtualMachine> listVMs() {
        // The strategy is created with a connection, so the SDK client and connector are refreshed
        // before listing.
        return createStrategy(true).listVMs();
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        connect();
        // Services are filtered before the hypervisors are mapped, so each Hypervisor is built
        // only against services outside the internal zone. Both clients used here were just
        // refreshed by connect().
        List<? extends Service> services = clientRegistry.sdkClient().compute().services().list().stream()
                .filter(this::ignoreInternalServices)
                .collect(Collectors.toList());
        return sdkClient.compute().hypervisors().list().stream()
                .map((hv) -> OpenStackMapper.toHypervisor(hvManager, hv, hvClusterUuidToClusterMap, services))
                .collect(Collectors.toList());
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        connect();
        // Requests the detailed zone listing. Each zone not named as the internal cluster becomes
        // one HypervisorCluster.
        return sdkClient.compute().zones().list(true).stream()
                .filter(this::ignoreInternalCluster)
                .map(zone -> OpenStackMapper.toHypervisorCluster(hvManager, zone))
                .collect(Collectors.toList());
    }

    private boolean ignoreInternalCluster(AvailabilityZone availabilityZone) {
        return !INTERNAL_CLUSTER.equalsIgnoreCase(availabilityZone.getZoneName());
    }

    private boolean ignoreInternalServices(Service service) {
        return !INTERNAL_CLUSTER.equalsIgnoreCase(service.getZone());
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> clustersMap) {
        connect();
        // One HypervisorStorage per volume type. The result cannot be modified.
        return sdkClient.blockStorage().volumes().listVolumeTypes().stream()
                .map(volumeType -> mapToHvStorage(volumeType, clustersMap))
                .collect(Collectors.toUnmodifiableList());
    }

    /**
     * Every storage is linked to all clusters in clustersMap, not only to clusters where the
     * volume type is used. An empty map gives an empty cluster set.
     */
    private HypervisorStorage mapToHvStorage(VolumeType volumeType, Map<String, HypervisorCluster> clustersMap) {
        HypervisorStorage hypervisorStorage = new HypervisorStorage();

        hypervisorStorage.setName(volumeType.getName());
        hypervisorStorage.setUuid(volumeType.getId());
        hypervisorStorage.setClusters(
                clustersMap.values().stream()
                        .map(hypervisorCluster -> new NameAndGuid(hypervisorCluster.getGuid(), hypervisorCluster.getName()))
                        .collect(Collectors.toSet())
        );
        hypervisorStorage.setHvManager(hvManager.getNameAndGuid());
        hypervisorStorage.setType(UnderlyingStorageType.OPENSTACK_VOLUME_TYPE);

        return hypervisorStorage;
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        connect();
        return createStrategy(true).listVmDisks(vmUuidToNameAndGuidMap);
    }

    @Override
    public List<Network> listNetworks() {
        // The toggle decides whether networks are limited to projects of the task's authentication
        // domain. The same flag is passed on to the per-network filter.
        boolean multiDomainSupportRouter = MultipleDomainSupportRouter.createProd().createByToggle();
        List<Project> projectList;
        if (multiDomainSupportRouter) {
            // A task without an authentication domain queries with a null domain, the same as when
            // the toggle is off.
            String authDomain = task.getAuthenticationDomain() == null ? null : task.getAuthenticationDomain().getGuid();
            projectList = openstackRepository.listProjects(hvManager.getGuid(), authDomain);
        } else {
            projectList = openstackRepository.listProjects(hvManager.getGuid(), null);
        }
        // Keys each remote project by the matching stored project. matchProjects throws
        // ExternalAPIException for a remote project with no stored match. Collectors.toMap throws
        // IllegalStateException if two remote projects resolve to the same key, so either case
        // fails the whole listing.
        Map<NameAndGuid, ProjectRecord> projects = listProjectWithHttp()
                .stream()
                .collect(Collectors.toMap(project -> matchProjects(project, projectList), Function.identity()));

        var projectSet = projectList.stream()
                .map(Project::getUuid)
                .collect(Collectors.toSet());
        // Uses the cached SDK client, which must already be connected; this method does not call
        // connect().
        return sdkClient.networking().network().list().stream()
                .filter(network -> isProjectInCurrentDomain(network, projectSet, multiDomainSupportRouter))
                .map(network -> toNetwork(network, projects))
                .collect(Collectors.toList());
    }

    /**
     * With the toggle on, shared networks always pass and others pass only if their tenant is in
     * projectSet. For example, an unshared network of tenant "p1" with projectSet {"p2"} is
     * dropped. With the toggle off, every network passes.
     */
    private static boolean isProjectInCurrentDomain(org.openstack4j.model.network.Network network, Set<String> projectSet, boolean multiDomainSupportRouter) {
        if (multiDomainSupportRouter) {
            return network.isShared() || projectSet.contains(network.getTenantId());
        }
        return true;
    }

    /**
     * Matches on stored UUID equal to the remote external id and takes the first match. The
     * missing case raises ExternalAPIException naming that external id.
     */
    private NameAndGuid matchProjects(ProjectRecord project, List<Project> projectList) {
        return projectList.stream()
                .filter(p -> p.getUuid().equals(project.externalId()))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException(String.format("Project %s doesn't exists", project.externalId())))
                .getNameAndGuid();
    }

    /**
     * Networks from the live listing are always marked present. Only unshared networks get a
     * project set; shared ones leave projects unset.
     */
    private Network toNetwork(org.openstack4j.model.network.Network openstackNetwork, Map<NameAndGuid, ProjectRecord> projects) {
        Network network = new Network();
        network.setName(openstackNetwork.getName());
        network.setUuid(openstackNetwork.getId());
        network.setHypervisorManager(hvManager.getNameAndGuid());
        network.setPresent(true);
        if (!openstackNetwork.isShared()) {
            network.setProjects(getNotSharedProjects(openstackNetwork, projects));
        }
        return network;
    }

    /**
     * Keeps the stored project keys whose remote record's external id equals the network's tenant
     * id. The result is the key set of a freshly collected map, and is empty when no project
     * matches.
     */
    private Set<NameAndGuid> getNotSharedProjects(org.openstack4j.model.network.Network openstackNetwork, Map<NameAndGuid, ProjectRecord> projects) {
        return projects
                .entrySet().stream()
                .filter(project -> project.getValue().externalId().equals(openstackNetwork.getTenantId()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue))
                .keySet();
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        // Every port becomes one NIC record through the cached SDK client, which must already be
        // connected.
        return sdkClient.networking().port().list().stream()
                .map(this::toNic)
                .collect(Collectors.toList());
    }

    private NetworkInterfaceCardInventoryRequest toNic(Port port) {
        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        invNic.setNicUuid(port.getId());
        invNic.setVirtualMachineUuid(port.getDeviceId());
        invNic.setNetworkUuid(port.getNetworkId());
        invNic.setMacAddress(port.getMacAddress());
        // A null or whitespace-only port name falls back to the port id, so each NIC gets a
        // non-blank name whenever the id is set.
        String nicName = StringUtils.isNotBlank(port.getName()) ? port.getName() : port.getId();
        invNic.setNicName(nicName);
        return invNic;
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        // Builds the result in a fixed order: metadata files, then image files, then disk files
        // from the strategy. The returned Guava list is immutable.
        connect();
        return ImmutableList.<BackupFile>builder()
                .addAll(exportMetadata(vm, backup))
                .addAll(exportImage(vm))
                .addAll(createStrategy(backup).exportFullDisks(vm, snapshot))
                .build();
    }

    /**
     * Builds a new exporter on each call from the fields as they stand. The fields must therefore
     * be refreshed by connect() beforehand, as exportFull and exportIncremental do.
     */
    private List<BackupFile> exportMetadata(VirtualMachine vm, Backup backup) {
        MetadataExporter metadataExporter = MetadataExporter.of(
                sdkClient, backup, task, openstackConnector, clientRegistry, toggleClient, openstackRepository
        );
        return metadataExporter.export(vm);
    }

    /**
     * Public, and does not connect itself. It relies on the registry's API factory, which callers
     * here refresh through connect() first.
     */
    public List<BackupFile> exportImage(VirtualMachine vm) {
        OpenStackApiFactory apiFactory = clientRegistry.apiFactory();
        log.info("Start exporting image");
        ImageExporter imageExporter = ImageExporter.create(apiFactory, task, apiFactory.createImageApi(), openstackRepository, hvManager);
        return imageExporter.export(vm, task);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot previousSnapshot) {
        // Same file order as exportFull. Only the disk part differs: the strategy exports changes
        // relative to previousSnapshot.
        connect();
        return ImmutableList.<BackupFile>builder()
                .addAll(exportMetadata(vm, backup))
                .addAll(exportImage(vm))
                .addAll(createStrategy(backup).exportIncremental(vm, backup, previousSnapshot))
                .build();
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // createStrategy(backup) connects first. The backup only shapes the strategy if none was
        // created before.
        return createStrategy(backup).createSnapshotOnHv(vm, backup);
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        // No connection is made. An existing strategy is reused, otherwise one is built with a
        // null backup and the current connector.
        return createStrategy(false).isSnapshotMgmtSupported();
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        return createStrategy(false).snapshotExists(snapshot);
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        connect();
        // Conversion tasks, or an enabled new-restore router, go through DefaultImporter and
        // return an empty inventory. properties and progressMonitor are not used on that path.
        if (ConversionCommonValidator.create(task).isConversionTask() || OpenStackNewRestoreRouter.createProd().isEnabled()) {
            DefaultImporter importer = DefaultImporter.of(task, openstackConnector, toggleClient);
            importer.start(vm.getNameGuidAndType(), restoredFiles, task);
            return InstanceScopedInventory.EMPTY;
        }
        log.debug("Run legacy import workflow");
        // Legacy path: the strategy performs the import and builds the resulting inventory.
        return createStrategy(backup).importFull(vm, backup, properties, restoredFiles, progressMonitor);
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        // Merging is local to the strategy and does not connect first.
        createStrategy(false).mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        createStrategy(true).removeAllocatedResources(allocatedResources);
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        // A missing parent, or a parent exported in a different export/import mode, rules out an
        // incremental before the strategy is asked. currentBackup is only dereferenced when
        // parentBackup is non-null.
        if (parentBackup == null || parentBackup.getVmExportImportMode() != currentBackup.getVmExportImportMode()) {
            log.warn("Import/export strategy for this VM has been changed");
            return false;
        }

        return createStrategy(false).isReadyForIncremental(vm, currentBackup, parentBackup);
    }

    /**
     * Maps each local MAC address to the id of a server that owns it. MACs with no matching server
     * are left out. For example, local MACs [aa, bb] with only server S1 holding AA give {aa: S1's
     * id}.
     */
    @Override
    protected Map<String, String> fetchMacAddressToVmMap() {
        connect();
        OpenStackApiFactory apiFactory = clientRegistry.apiFactory();
        // Any failure, including the server listing itself, is rethrown as OpenStackException with
        // the original cause attached.
        try {
            List<? extends Server> servers = apiFactory.createServerApi().listAll();
            HashMap<String, String> macAddressToVmMap = new HashMap<>();
            for (String localMacAddress : ProtectedEntityUtil.getLocalMacAddresses()) {
                fetchServerWithMacAddress(servers, localMacAddress).map(Server::getId).ifPresent(serverId -> macAddressToVmMap.put(localMacAddress, serverId));
            }
            return macAddressToVmMap;
        } catch (Exception e) {
            throw new OpenStackException("Cannot fetch local MAC addresses", e);
        }
    }

    /**
     * Flattens the address lists of all of a server's networks and compares MACs ignoring case. If
     * two servers share a MAC, the one earlier in the listing wins.
     */
    private static Optional<? extends Server> fetchServerWithMacAddress(List<? extends Server> servers, String localMacAddress) {
        return servers.stream()
                .filter(server -> server.getAddresses().getAddresses().values().stream()
                        .flatMap(Collection::stream)
                        .map(Address::getMacAddr)
                        .anyMatch(macAddress -> StringUtils.equalsIgnoreCase(macAddress, localMacAddress))
                ).findFirst();
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        // Connects through createStrategy(backup) before the strategy decides.
        return createStrategy(backup).isProxyVmRequired(backup);
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        // always incremental
        return true;
    }

    @Override
    public boolean isSnapshotBeforeExportRequired() {
        // always requires snapshot
        return true;
    }

    /**
     * Artifacts are reported only for entities no longer present that still have a hypervisor
     * manager. The strategy is then asked without connecting.
     */
    @Override
    public boolean backupArtifactsPresent(VirtualMachine entity) {
        if (entity.isPresent()) {
            return false;
        }
        if (entity.getHypervisorManager() == null) {
            return false;
        }
        return createStrategyWithoutConnect().backupArtifactsPresent(entity);
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // Merging is skipped only for exactly one FULL backup. [FULL] gives false and [FULL, INC]
        // gives true. An empty list gives true, because size() != 1 short-circuits before get(0).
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
        // Handled by the strategy without connecting first.
        createStrategy(false).restoreRequiredFiles(parentBackup, currentBackup, protectedEntity);
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        // Resolves the parent with null as the second argument.
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        // Uses the VM-specific connection, so the SDK client matches this VM's context.
        connect(protectedEntity);
        log.info("Deleting VM {}", protectedEntity.getUuid());
        // Attached volume ids are read before deletion, while the server can still be fetched, so
        // they can be removed afterwards.
        List<String> volumes = sdkClient.compute().servers().get(protectedEntity.getUuid()).getOsExtendedVolumesAttached();
        ActionResponse response = sdkClient.compute().servers().delete(protectedEntity.getUuid());
        // A fault in the delete response aborts before waiting, so no volumes are removed in that
        // case.
        if (response.getFault() != null) {
            throw new ExternalAPIException(response.getFault());
        }
        // Volumes are removed only after the server is gone. The method's result is whatever
        // removeVolumes reports.
        OpenStackUtil.waitUntilVmIsRemoved(sdkClient, protectedEntity.getUuid());
        return clientRegistry.apiFactory().createVolumeApi().removeVolumes(protectedEntity.getName(), volumes, protectedEntity.getUuid());
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snap) {
        createStrategy(true).removeSnapshotOnHv(snap);
    }

    @Override
    public void syncDisks(VirtualMachine protectedEntity) {
        // The VM-specific connection runs only when all three hold: the auth-domain autoscan
        // toggle is on, the manager's autoscan setting is off, and the VM uses a disk-attachment
        // mode. The following createStrategy(true) then calls connect() in every case.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN) &&
                !hvManager.getOpenStackSettings().isOpenstackAutoScanAuthDomains() &&
                isInDAStrategy(protectedEntity))
            connect(protectedEntity);

        createStrategy(true).syncDisks(protectedEntity);
    }

    /**
     * && binds tighter than ||. So DISK_ATTACHMENT and DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING
     * count directly, and INHERIT counts only when the inherited mode is one of those two.
     */
    private boolean isInDAStrategy(VirtualMachine protectedEntity) {
        return protectedEntity.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT
                || protectedEntity.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING
                || protectedEntity.getVmExportImportMode() == VmExportImportMode.INHERIT
                && isInheritedInDaStrategy();
    }

    /**
     * The task's hypervisor manager takes precedence over the task's hypervisor. When neither is
     * set, the VM is not treated as disk-attachment.
     */
    private boolean isInheritedInDaStrategy() {
        if (task.getHypervisorManager() != null) {
            return task.getHypervisorManager().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT
                    || task.getHypervisorManager().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
        } else if (task.getHypervisor() != null) {
            return task.getHypervisor().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT
                    || task.getHypervisor().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
        } else {
            return false;
        }
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return createStrategy(true).isSnapshotRemovalCheckSupported();
    }

    @Override
    public List<Project> listHvmProjects() {
        // Authentication domains are keyed by domain id. Two domains with the same id make toMap
        // throw IllegalStateException.
        Map<String, AuthenticationDomain> authenticationDomains = openstackRepository.listAuthDomain(hvManager.getGuid()).stream()
                .collect(Collectors.toMap(AuthenticationDomain::getDomainId, Function.identity()));

        return listProjectWithHttp().stream()
                .map(project -> OpenStackMapper.toProject(hvManager, project, authenticationDomains))
                .collect(Collectors.toList());
    }

    /**
     * Package-private. Lists projects over HTTP through the cached connector. With scope-to-domain
     * enabled, it keeps only projects whose domain external id equals the domain resolved from the
     * SDK client and task; the comparison is null-safe, so if both are null the project is kept.
     */
    List<ProjectRecord> listProjectWithHttp() {
        List<ProjectRecord> rawProjectList = openstackConnector.project().listHttp();
        if (hvManager.getOpenStackSettings().isOpenstackScopeVmsToDomain()) {
            String domainId = OpenstackDomainUtil.fetchDomainId(sdkClient, task);
            return rawProjectList.stream()
                    .filter(projectRecord -> StringUtils.equals(projectRecord.domainExternalId(), domainId))
                    .collect(Collectors.toList());
        }
        return rawProjectList;
    }

    @Override
    public String fetchVersion() {
        // Built from the manager type's label, e.g. label "X" gives "X HVM".
        return String.format("%s HVM", hvManager.getType().getLabel());
    }

    @Override
    public List<VmFlavor> listVmFlavors() {
        // Stored projects are keyed by UUID, and a duplicate UUID makes toMap throw
        // IllegalStateException.
        Map<String, Project> projectUuidToProjectMap = openstackRepository.listProjects(hvManager.getGuid()).stream()
                .collect(Collectors.toMap(Project::getUuid, Function.identity()));
        // Concatenates the detailed public flavor listing with the listing filtered to
        // is_public=false. Duplicates are then removed using VmFlavor equality.
        return Stream.of(
                        sdkClient.compute().flavors().list(true),
                        sdkClient.compute()
                                .flavors()
                                .list(
                                        true,
                                        Map.of("is_public", Boolean.FALSE.toString())
                                )
                )
                .flatMap(Collection::stream)
                .map(flavor -> OpenStackMapper.toVmFlavor(hvManager, flavor, projectUuidToProjectMap, sdkClient))
                .distinct()
                .collect(Collectors.toList());
    }

    @Override
    public List<SecurityGroup> listSecurityGroups() {
        // Fetches every security group through the cached connector and tags each with the guid of
        // the task's hypervisor manager. The list returned by Stream.toList cannot be modified.
        return FullSecurityGroupDataFetcher.of(openstackConnector)
                .getData(null)
                .stream()
                .map(sgRecord -> SecurityGroup.of(sgRecord, this.task.getHypervisorManager().getGuid()))
                .toList();
    }

    @Override
    public List<AccessKey> listAccessKeys() {
        // Builds an HTTP client with the value 10L. Key pairs are listed first, and their project
        // sets are filled in afterwards on the same objects.
        HttpOpenstackClient httpsClient = clientRegistry.httpOpenstackClient(10L);
        List<AccessKey> accessKeys = fetchAccessKey(httpsClient);
        setProjectsToAccessKeys(accessKeys, httpsClient);
        return accessKeys;
    }

    private void setProjectsToAccessKeys(List<AccessKey> accessKeys, HttpOpenstackClient httpsClient) {
        // The UUID-to-guid map is built once and shared by every key pair's project lookup.
        Map<String, String> projectUuidToGuidMap = getProjectUuidToGuidMap();
        accessKeys.forEach(accessKey ->
                accessKey.setProjects(getProjectsByUserId(httpsClient, accessKey.getUserId(), projectUuidToGuidMap))
        );
    }

    private static List<NameAndGuid> getProjectsByUserId(HttpOpenstackClient httpsClient, String userId, Map<String, String> projectUuidToGuidMap) {
        // Projects unknown to the repository for this manager map to a null guid and are filtered
        // out. A user whose projects are all unknown gets an empty list.
        return httpsClient.getProjectByUserId(userId).stream()
                .map(projectRecord -> toNameAndGuid(projectUuidToGuidMap, projectRecord))
                .filter(nameAndGuid -> nameAndGuid.getGuid() != null)
                .toList();
    }

    private static NameAndGuid toNameAndGuid(Map<String, String> projectUuidToGuidMap, eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.generic.infrastructure.ProjectRecord projectRecord) {
        return new NameAndGuid(projectUuidToGuidMap.get(projectRecord.uuid()), projectRecord.name());
    }

    /**
     * Keeps only stored projects belonging to the task's hypervisor manager. Duplicate UUIDs among
     * them make toMap throw IllegalStateException.
     */
    private Map<String, String> getProjectUuidToGuidMap() {
        return openstackRepository.listAllProjects().stream()
                .filter(project -> Objects.equals(project.getHvManager().getGuid(), this.task.getHypervisorManager().getGuid()))
                .collect(Collectors.toMap(Project::getUuid, Project::getGuid));
    }

    private List<AccessKey> fetchAccessKey(HttpOpenstackClient httpsClient) {
        // Makes one detail request over HTTP per key pair name from the SDK listing, then maps
        // each detail record to a domain access key.
        return sdkClient.compute().keypairs().list().stream()
                .map(keyPair -> toDetailedAccessKeyRecord(httpsClient, keyPair))
                .map(this::toDomainAccessKey)
                .collect(Collectors.toList());
    }

    private static KeyPairRecord toDetailedAccessKeyRecord(HttpOpenstackClient httpsClient, Keypair keyPair) {
        return httpsClient.getKeyPairDetail(keyPair.getName());
    }

    private AccessKey toDomainAccessKey(KeyPairRecord keyPairDetailed) {
        // Every access key is tied to the task's authentication domain, whatever the key pair's
        // owner.
        return OpenStackMapper.toAccessKey(hvManager, keyPairDetailed, this.task.getAuthenticationDomain());
    }

    @Override
    public List<AuthenticationDomain> listAuthenticationDomains() {
        connect();
        // Domains are read through the identity API from the registry's freshly connected factory.
        OpenStackIdentityApi identityApi = clientRegistry.apiFactory().createIdentityApi();
        return identityApi.listDetailedDomains().stream()
                .map(domain -> OpenStackMapper.toAuthenticationDomain(hvManager, domain))
                .collect(Collectors.toList());
    }


    /**
     * The boolean selects whether connect() runs before the cached strategy is returned or
     * created.
     */
    private OpenStackExportImportStrategy createStrategy(boolean requiresConnectionDuringCreation) {
        return createStrategy(null, requiresConnectionDuringCreation);
    }

    private OpenStackExportImportStrategy createStrategyWithoutConnect() {
        return createStrategy(null, false);
    }

    /**
     * Connects first. The backup is used only if this call ends up creating the strategy.
     */
    private OpenStackExportImportStrategy createStrategy(Backup backup) {
        return createStrategy(backup, true);
    }

    private OpenStackExportImportStrategy createStrategy(Backup backup, boolean requiresConnectionDuringCreation) {
        if (requiresConnectionDuringCreation) {
            connect();
        }

        // Created only on the first call. Later calls get the same instance, and their backup
        // argument is ignored.
        if (exportImportStrategy == null) {
            exportImportStrategy = OpenStackExportImportStrategyFactory.create(
                    this,
                    hvManager,
                    task,
                    backup,
                    openstackConnector,
                    openstackRepository,
                    clientRegistry,
                    toggleClient
            );
        }
        return exportImportStrategy;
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
        // Connects first, then the strategy starts the entity.
        return createStrategy(true).startProtectedEntity(entity);
    }

    @Override
    public void removeCephDisksSnapshots(VirtualMachine vm) {
        // No connection; the strategy removes the Ceph disk snapshots with whatever clients it
        // already holds.
        createStrategyWithoutConnect().removeCephDiskSnapshots(vm);
    }

    @Override
    public void removeGenericSnapshotsLeftover(VirtualMachine vm) {
        createStrategy(true).removeLeftover(vm);
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        // Any exception from connecting is wrapped into ExternalAPIException whose message names
        // the manager type's label.
        try {
            connect();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + hvmType.getLabel());
        }
    }

    @Override
    public InstantRestoreSettings mountShare(InstantRestoreSettings settings) {
        // Connects only if no SDK client exists yet. The restore project is resolved from the
        // project of the current token.
        if (sdkClient == null)
            connect();
        // The stored project is found by the task's manager guid and the project id of the SDK
        // client's current token. It is recorded on the task as the restore project before
        // mounting.
        NameAndGuid project = openstackRepository.getProject(
                task.getHypervisorManager().getGuid(),
                sdkClient.getToken().getProject().getId()
        );

        task.setRestoreProject(project);

        // Without a connector a full connect runs. Otherwise a fresh connector is built from the
        // current SDK client, so both share the same client.
        if (openstackConnector == null)
            connect();
        else
            this.openstackConnector = clientRegistry.createConnector(this.sdkClient);

        InstantRestoreFacade instantRestoreFacade = InstantRestoreFacade.of(task, openstackConnector, settings, toggleClient);
        // The project is passed as a NameAndGuid built from its guid alone.
        return instantRestoreFacade.mountShare(settings, new NameAndGuid(project.getGuid()));
    }

    @Override
    public String prepareDestinationPathForInstantRestore(String path, String pathFromSettings) {
        // The computed path is ignored; the settings path is always used as the destination.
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
        // "/mnt/share/b1" becomes "/mnt/share/instant_restore". A root path without "/" makes
        // substring(0, -1) throw StringIndexOutOfBoundsException.
        return Paths.get(
                rootPath.substring(0, rootPath.lastIndexOf("/")),
                INSTANT_RESTORE_FOLDER_FOR_OPENSTACK
        ).toString();
    }

    /**
     * Removes the restored VM if it still exists, together with the volumes attached to it,
     * then cleans up orphaned volumes of the mounted backup.
     */
    @Override
    public void clearArtifactsAfterUnmountInstantRestoreShare(MountedBackup mountedBackup, String storageName) {
        // Connects first so the API factory and connector are current. Orphaned volumes are
        // cleaned after the VM step, including when no restored VM was recorded.
        connect();
        OpenStackApiFactory apiFactory = clientRegistry.apiFactory();
        OpenStackVolumeApi volumeApi = apiFactory.createVolumeApi();

        cleanupRestoredVm(mountedBackup, apiFactory, volumeApi);

        new InstantRestoreSupport(openstackConnector).cleanOrphanedVolumes(
                mountedBackup.getGuid(),
                mountedBackup.getName()
        );
    }

    private void cleanupRestoredVm(MountedBackup mountedBackup, OpenStackApiFactory apiFactory, OpenStackVolumeApi volumeApi) {
        // No restored VM uuid means there is no server or attached volume to clean, so only the
        // orphan cleanup in the caller runs.
        String vmUuid = mountedBackup.getRestoredVmUuid();
        if (vmUuid == null) {
            return;
        }

        // checkAttachments returns false when some volume lists this VM as attached. So the
        // detach-and-remove path runs only when such volumes exist; otherwise a warning is logged.
        if (!checkAttachments(volumeApi, vmUuid)) {
            detachAndRemoveVolumes(mountedBackup, apiFactory, volumeApi, vmUuid);
        } else {
            log.warn("Attachments check failed or no attachments found for VM {}", vmUuid);
        }
        // Server removal is attempted in both branches. After the detach path it repeats an
        // earlier removal, and any failure there is only logged.
        removeServer(apiFactory, vmUuid);
    }

    private void detachAndRemoveVolumes(MountedBackup mountedBackup, OpenStackApiFactory apiFactory, OpenStackVolumeApi volumeApi, String vmUuid) {
        // Attached volume ids are captured before the server is removed, because afterwards they
        // can no longer be looked up by VM.
        List<String> volumesList = volumeApi.getVolumeIdsAttachedToVm(vmUuid);
        apiFactory.createServerApi().removeServer(vmUuid);
        // Forces the volumes to AVAILABLE, then waits on each volume in turn before deleting them
        // all under the mounted backup's name.
        volumeApi.changeVolumeStatus(volumesList, Volume.Status.AVAILABLE);
        volumesList.forEach(attachedVolume -> waitForVolumeStatusChange(attachedVolume, volumeApi));
        volumeApi.removeVolumes(mountedBackup.getName(), volumesList, vmUuid);
    }

    private void removeServer(OpenStackApiFactory apiFactory, String vmUuid) {
        try {
            // Failures are logged and swallowed so the caller can go on to the orphaned-volume
            // cleanup.
            apiFactory.createServerApi().removeServer(vmUuid);
        } catch (Exception e) {
            log.warn("Failed to remove server {}", vmUuid, e);
        }
    }

    @Override
    public boolean clearAfterLiveMigration(boolean isPostLiveMigration) {
        // Cleanup is requested only when not in the post-live-migration phase.
        return !isPostLiveMigration;
    }

    private static boolean checkAttachments(OpenStackVolumeApi volumeApi, String vmUuid) {
        // A null VM uuid counts as already attached, so no detach is attempted for it.
        if (vmUuid == null) {
            return true;
        }
        List<String> attachedServers = new ArrayList<>();
        // Collects the server id of every attachment of every volume, then reports true only if
        // none of them equals vmUuid.
        volumeApi.listAll().stream()
                .map(Volume::getAttachments)
                .forEach(
                        attachment -> attachment.forEach(volumeAttachment -> attachedServers.add(volumeAttachment.getServerId())));

        return attachedServers.stream().noneMatch(vmUuid::equals);
    }

    private static void waitForVolumeStatusChange(String attachedVolume, OpenStackVolumeApi volumeApi) {
        try {
            // give the volume time to leave the detaching state before polling its status
            Thread.sleep(TIME_STATUS_CHANGE);
        } catch (InterruptedException e) {
            // An interrupted sleep aborts the wait with OpenStackException carrying the
            // interruption as its cause.
            throw new OpenStackException("Interrupted while waiting for volume status change",e);
        }
        // Waiting ends once the volume reaches AVAILABLE or any of these error states.
        List<Enum<? extends Enum<?>>> statuses = List.of(Volume.Status.AVAILABLE, Volume.Status.ERROR, Volume.Status.ERROR_DELETING, Volume.Status.ERROR_RESTORING);
        // After the fixed pause, OpenStackUtil polls the volume until its status is in the list
        // above.
        OpenStackUtil.waitUntilIsReadyToRemove(attachedVolume, id -> statuses.contains(volumeApi.getStatus(id)));
    }

    @Override
    public boolean isReadyForLiveMigration() {
        return true;
    }

    @Override
    public void migrateVm(String restoreStorageId, MountedBackup mountedBackup, Task task, String sourceStorageDomainName) {
        // Connects, then migrates the volumes of the restored VM. The task parameter shadows the
        // field, so the facade gets the argument rather than this instance's task.
        connect();
        new LiveMigrationFacade(openstackConnector, task).migrateVolumes(mountedBackup.getRestoredVmUuid());
    }

    @Override
    public void clearMountPathDirectory(MountedBackup mountedBackup) {
        File dirPath = new File(mountedBackup.getSharedMountPath());
        // Nothing happens if the mount path is not a directory or cannot be listed.
        if (dirPath.isDirectory() && dirPath.listFiles() != null) {
            // Only top-level entries ending in .img, .json, .raw or .db are removed, through the
            // superuser helper with false as its second argument. Other files are left untouched.
            Arrays.stream(dirPath.listFiles())
                    .filter(file -> file.getName().endsWith(".img")
                            || file.getName().endsWith(".json")
                            || file.getName().endsWith(".raw")
                            || file.getName().endsWith(".db")
                    )
                    .forEach(fileToRemove -> FileUtil.tryRemoveFileOrDirectoryAsSu(fileToRemove.getAbsolutePath(), false));
        }
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        // With no strategy yet, one is created after connecting, for the task's backup loaded from
        // the inherited repository. The return value is not needed because the strategy is stored
        // in the field.
        if (exportImportStrategy == null) {
            createStrategy(repository.backup().get(task.getBackup().getGuid()));
        }

        return exportImportStrategy.isIncSnapRequired(protectedEntity);
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule){
        // Virtuozzo VMs and disk-attachment CBT VMs always report an incremental snapshot as
        // available. Everything else defers to the base class.
        if (isDiskAttachmentWithCbtStrategy(entity)) {
            return true;
        }

        return super.isIncSnapshotAvailable(entity, backupRule);
    }

    private boolean isDiskAttachmentWithCbtStrategy(VirtualMachine entity) {
        // && binds tighter than ||. An INHERIT VM qualifies only when this manager itself is in
        // disk-attachment CBT mode, read from hvManager rather than from the task.
        return isVirtuozzo(entity)
                || isVmInDiskAttachmentCbtMode(entity)
                || isVmModeInheritedFromHvm(entity) && isHvmInDiskAttachmentCbtMode();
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

    private boolean isVirtuozzo(VirtualMachine entity) {
        return entity.getHvmType() == HypervisorManagerType.VIRTUOZZO;
    }

    @Override
    public void syncNics(VirtualMachine protectedEntity) {
        String vmUuid = protectedEntity.getUuid();
        AuthenticationDomain authDomain = task.getAuthenticationDomain();
        // The manager context is filled from hvManager. The type is converted by constant name, so
        // an unmatched name makes valueOf throw IllegalArgumentException.
        HypervisorManagerContext hvmContext = HypervisorManagerContext.builder()
                .region(hvManager.getRegion())
                .url(hvManager.getUrl().toString())
                .internalId(hvManager.getGuid())
                .sshKeyPath(hvManager.getSshKeyPath())
                .endpointInterfaceType(hvManager.getEndpointInterfaceType().getName())
                .type(HypervisorManagerType.valueOf(hvManager.getType().toString()))
                .downloadImageFromGlance(
                        hvManager.getOpenStackSettings().isOpenstackDownloadImageFromGlance()).build();
        // The task's authentication domain is dereferenced here, so syncNics needs a task with one
        // set.
        AuthenticationContext authenticationDomainContext = AuthenticationContext.builder()
                .internalId(authDomain.getGuid())
                .name(authDomain.getName())
                .defaultProjectName(authDomain.getDefaultProjectName())
                .user(authDomain.getUser())
                .endpointInterfaceType(hvManager.getEndpointInterfaceType())
                .domainId(authDomain.getDomainId())
                .build();
        // Limits the inventory to export scope for this single VM uuid and this task.
        InventoryContext inventoryContext = InventoryContext.builder()
                .externalIds(List.of(vmUuid))
                .authenticationDomain(authenticationDomainContext)
                .hvm(hvmContext)
                .scope(ScopeEnum.EXPORT_SCOPE)
                .taskClient(new TaskRestApi())
                .tasks(List.of(task.getGuid()))
                .toggleClient(toggleClient)
                .build();

        // Runs the scoped inventory through a websocket connector, with a five-minute timeout.
        InventoryByScopeManager.of().getInventoryByScope(inventoryContext, new WebsocketServerConnector(), TimeOut.of(5, TimeUnit.MINUTES));
    }

    @Override
    public void createDirectoryForInstantRestore(String targetPath) {
        // The directory is created through the superuser helper.
        FileUtil.createDirectoryAsSu(targetPath);
    }

    @Override
    public VirtualMachineDisk getVmDisk(RestoredBackupFile file) {
        // Looks up the stored disk by the guid of the disk recorded on the restored file's backup
        // file.
        return openstackRepository.getVmDisk(file.getBackupFile().getVmDisk().getGuid());
    }

}
