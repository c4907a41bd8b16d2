/*
 * Connects the engine's generic hypervisor-manager contract to an OpenStack-family cloud, with the
 * variant picked by one of three static factories. Most operations call connect() first. It asks
 * the shared client registry to authenticate, then caches the registry's SDK client and connector
 * in fields. Inventory listings query those clients and map the raw records to domain objects.
 * Backup export, snapshot, import and cleanup work is handed to an export/import strategy that is
 * built on first use and cached afterwards, so the backup passed on that first call decides how it
 * is built. Instant-restore methods mount a share, then detach volumes, delete the restored server
 * and clean orphaned volumes.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.usecase;

import com.google.common.collect.ImmutableList;

import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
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
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.InstantRestoreType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.conversion.ConversionCommonValidator;
import eu.jaldato.pelnovo.engine.datatransfer.destination.BackupFileReceiptMapperRegistry;
import eu.jaldato.pelnovo.engine.datatransfer.destination.DirectTransferPolicy;
import eu.jaldato.pelnovo.engine.datatransfer.destination.TransferReceiptCollector;
import eu.jaldato.pelnovo.engine.datatransfer.observability.Log4jTransferProbe;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.core.InventoryByScopeManager;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.TimeOut;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.AuthenticationContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.HypervisorManagerContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.InventoryContext;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.command.response.ScopeEnum;
import eu.jaldato.pelnovo.engine.inventory.byscope.gateway.infrastructure.sender.WebsocketServerConnector;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.OpenstackDependencies;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackIdentityApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackVolumeApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackClientFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.exportflow.metadata.MetadataExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.securitygroup.FullSecurityGroupDataFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.HypervisorClusterRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.NetworkRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.ServiceRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.keypair.OsKeyPair;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.mapper.OpenStackMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.port.PortRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.project.ProjectRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.volumetype.VolumeTypeRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.resourcewaiter.ResourceWaiter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.DefaultImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instant.InstantRestoreFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instant.InstantRestoreSupport;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.livemigration.LiveMigrationFacade;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.OpenStackExportImportStrategy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.composition.OpenStackExportImportStrategyFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.diskattachment.exporflow.lagacy.image.ImageExporter;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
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

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.common.ActionResponse;
import org.openstack4j.model.compute.Address;
import org.openstack4j.model.compute.Server;
import org.openstack4j.model.storage.block.Volume;

import static eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat.VM_META_OPENSTACK;
import static eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat.VM_META_OPENSTACK_INC;
import static eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType.OPENSTACK;
import static eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType.PLATFORM9;
import static eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType.VIRTUOZZO;
import static featuretoggle.FeatureToggleDefinitions.OPENSTACK_AUTH_DOMAIN_AUTOSCAN;
import static featuretoggle.FeatureToggleDefinitions.OPENSTACK_MULTIPLE_DOMAIN_SUPPORT;
import static featuretoggle.FeatureToggleDefinitions.OPENSTACK_NEW_RESTORE;
import static featuretoggle.FeatureToggleDefinitions.OPENSTACK_PURE_INTEGRATION;
import static java.lang.Boolean.FALSE;
import static java.util.Arrays.stream;
import static java.util.Objects.requireNonNull;
import static java.util.stream.Collectors.toMap;

/**
 * Instances come only from the static factories because the constructor is private. Each instance
 * is bound to one hypervisor manager and one task for its whole life, and it keeps mutable
 * connection state in fields between calls.
 */
public class OpenStackHypervisorManager extends AbstractHypervisorManager implements IProtectedEntitySource<VirtualMachine> {

    private static final Logger log = LogManager.getLogger(OpenStackHypervisorManager.class);

    /**
     * Stays null until the first createStrategy call. From then on every call returns this same
     * object, whatever backup or connect flag is passed later.
     */
    private OpenStackExportImportStrategy exportImportStrategy;

    /**
     * Set only by the two connect overloads and null before either runs. listVmFlavors,
     * fetchAccessKey and listProjectWithHttp read it without connecting, so they depend on a
     * connect made earlier on this instance.
     */
    private OpenStackSdkClient sdkClient;
    /**
     * Seeded from dependencies in the constructor, then replaced by connect(). connect(vm) leaves
     * it alone, and mountShare may rebuild it from the current SDK client.
     */
    private OpenstackConnectorProvider openstackConnector;

    /**
     * Built once in the constructor. It is this instance's single source of SDK clients,
     * connectors and legacy API factories, and every connect goes through it.
     */
    private final OpenstackClientFactory clientRegistry;
    private final OpenstackDependencies dependencies;

    public static final String VM_STATE_RUNNING = "1";
    /**
     * Matched case-insensitively against cluster names and service zones, so "internal" and
     * "INTERNAL" are both filtered out of listings.
     */
    public static final String INTERNAL_CLUSTER = "internal";

    /**
     * getInstantRestorePath appends this folder name to the parent of the root path.
     */
    public static final String INSTANT_RESTORE_FOLDER_FOR_OPENSTACK = "instant_restore";

    /**
     * Stores the dependency bundle and seeds the connector from it. It then packs the repositories
     * and services into an OpenstackInfra, which the client registry receives together with the
     * certificate, manager and task.
     */
    private OpenStackHypervisorManager(
            HypervisorManagerType hvmType,
            HypervisorManager hvManager,
            Task task,
            OpenstackDependencies dependencies) {
        // Passes the full and incremental OpenStack metadata formats, so the base class knows
        // which backup-file formats this manager writes.
        super(
                hvmType,
                hvManager,
                task,
                VM_META_OPENSTACK,
                VM_META_OPENSTACK_INC
        );
        this.dependencies = dependencies;
        this.openstackConnector = dependencies.connector();
        OpenstackInfra infra = new OpenstackInfra(
                dependencies.repository(),
                dependencies.toggleClient(),
                dependencies.fileSystem(),
                dependencies.thread(),
                dependencies.nodeRepository(),
                dependencies.allocatedResourceRepository(),
                dependencies.restoreJobRepository(),
                dependencies.systemNotification(),
                dependencies.backupFile(),
                dependencies.virtualMachineRepository(),
                dependencies.virtualMachineDisk(),
                dependencies.hypervisorStorageRepository(),
                dependencies.storageProvider(),
                dependencies.snapshotRequirement(),
                dependencies.backup()
        );
        this.clientRegistry = OpenstackClientFactory.create(
                dependencies.certificate(),
                hvManager,
                task,
                dependencies.sdkClientFactory(),
                dependencies.connectorFactory(),
                infra
        );
    }

    /**
     * Returns the concrete type, unlike the other two factories, so callers can reach public
     * members that only this class has, such as exportImage.
     */
    public static OpenStackHypervisorManager createOpenstack(
            HypervisorManager hvm,
            Task task,
            OpenstackDependencies dependencies) {
        return new OpenStackHypervisorManager(
                OPENSTACK,
                hvm,
                task,
                dependencies
        );
    }

    /**
     * Same construction with the VIRTUOZZO type. isDiskAttachmentWithCbtStrategy separately treats
     * any VM whose own hvm type is VIRTUOZZO as CBT.
     */
    public static AbstractHypervisorManager createVirtuozzo(
            HypervisorManager hvm,
            Task task,
            OpenstackDependencies dependencies) {
        return new OpenStackHypervisorManager(
                VIRTUOZZO,
                hvm,
                task,
                dependencies
        );
    }

    public static AbstractHypervisorManager createPlatform9(
            HypervisorManager hvm,
            Task task,
            OpenstackDependencies dependencies) {
        return new OpenStackHypervisorManager(PLATFORM9, hvm, task, dependencies);
    }

    @Override
    public int getDefaultPort() {
        return 0;
    }

    /**
     * Authenticates through the registry and then refreshes both cached clients. Repeated calls
     * refresh them again, which createStrategy(true) relies on every time it runs.
     */
    private void connect() {
        clientRegistry.connect();
        this.sdkClient = clientRegistry.sdkClient();
        this.openstackConnector = clientRegistry.connector();
    }

    /**
     * VM-scoped variant that refreshes only the SDK client. openstackConnector keeps whatever
     * value it already had.
     */
    private void connect(VirtualMachine vm) {
        clientRegistry.connect(vm);
        this.sdkClient = clientRegistry.sdkClient();
    }

    @Override
    public List<VirtualMachine> listVMs() {
        // createStrategy(true) connects before returning the strategy, so this listing always runs
        // on a fresh session.
        return createStrategy(true).listVMs();
    }

    @Override
    public List<eu.jaldato.pelnovo.engine.api.domain.Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        connect();
        // Services are fetched once and shared by every hypervisor mapping. Those whose zone is
        // "internal" are dropped before mapping.
        List<ServiceRecord> services =
                openstackConnector.serviceList()
                        .stream()
                        .filter(this::ignoreInternalServices)
                        .collect(Collectors.toList());
        return openstackConnector.hypervisorList()
                .stream()
                .map(hv -> OpenStackMapper.toHypervisor(hvManager, hv, hvClusterUuidToClusterMap, services))
                .collect(Collectors.toList());
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        connect();
        // Clusters are listed across the whole manager, keyed by its internal id, and any cluster
        // named "internal" is skipped.
        return openstackConnector.cluster().globalList(openstackConnector.getHypervisorManagerInternalId())
                .stream()
                .filter(this::ignoreInternalCluster)
                .map(hypervisorClusterRecord -> OpenStackMapper.toHypervisorCluster(hvManager, hypervisorClusterRecord))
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
        // Each volume type becomes one HypervisorStorage, so three volume types give three
        // storages.
        return openstackConnector.volumeType()
                .list()
                .stream()
                .map(volumeType -> mapToHvStorage(volumeType, clustersMap))
                .toList();
    }

    private HypervisorStorage mapToHvStorage(VolumeTypeRecord volumeType, Map<String, HypervisorCluster> clustersMap) {
        HypervisorStorage hypervisorStorage = new HypervisorStorage();
        hypervisorStorage.setName(volumeType.name());
        hypervisorStorage.setUuid(volumeType.externalId());
        // Every storage is linked to all clusters in clustersMap. The set is not narrowed per
        // volume type.
        hypervisorStorage.setClusters(clustersMap.values().stream()
                .map(hypervisorCluster -> new NameAndGuid(hypervisorCluster.getGuid(), hypervisorCluster.getName()))
                .collect(Collectors.toSet()));
        hypervisorStorage.setHvManager(hvManager.getNameAndGuid());
        hypervisorStorage.setType(UnderlyingStorageType.OPENSTACK_VOLUME_TYPE);
        return hypervisorStorage;
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // Connects here, and createStrategy(true) connects again before delegating the disk
        // listing.
        connect();
        return createStrategy(true).listVmDisks(vmUuidToNameAndGuidMap);
    }

    @Override
    public List<Network> listNetworks() {
        // When the multi-domain toggle is on, stored projects are narrowed to the task's
        // authentication domain. A task without a domain passes null, which is the same call the
        // toggle-off branch makes.
        boolean multiDomainSupportRouter = dependencies
                .toggleClient()
                .isEnabled(OPENSTACK_MULTIPLE_DOMAIN_SUPPORT);
        java.util.List<eu.jaldato.pelnovo.engine.api.domain.Project> projectList;
        if (multiDomainSupportRouter) {
            String authDomain = task.getAuthenticationDomain() == null ?
                    null : task.getAuthenticationDomain().getGuid();
            projectList = dependencies
                    .repository()
                    .listProjects(hvManager.getGuid(), authDomain);
        } else {
            projectList = dependencies
                    .repository()
                    .listProjects(hvManager.getGuid(), null);
        }
        // Keys each live project record by the NameAndGuid of its stored counterpart. A live
        // project with no stored match throws ExternalAPIException, and two records mapping to one
        // key make toMap throw IllegalStateException.
        Map<NameAndGuid, ProjectRecord> projects =
                listProjectWithHttp()
                        .stream()
                        .collect(Collectors.toMap(project -> matchProjects(project, projectList), Function.identity()));

        // Uuids of the stored projects, used only by the domain filter below.
        Set<String> projectSet = projectList.stream().map(Project::getUuid).collect(Collectors.toSet());
        // Neither this method nor listProjectWithHttp calls connect, so the connector comes from
        // an earlier connect or, before any, from the constructor.
        return openstackConnector.network()
                .list()
                .stream()
                .filter(network -> isProjectInCurrentDomain(network, projectSet, multiDomainSupportRouter))
                .map(network -> toNetwork(network, projects))
                .collect(Collectors.toList());
    }

    /**
     * With the toggle off, every network is kept. With it on, shared networks are kept, and so are
     * networks whose tenant id is a stored project uuid. For example, with projectSet {p1}, an
     * unshared network of tenant p1 stays and one of tenant p2 is dropped.
     */
    private static boolean isProjectInCurrentDomain(
            NetworkRecord network,
            Set<String> projectSet,
            boolean multiDomainSupportRouter) {
        if (multiDomainSupportRouter) {
            return network.isShared() || projectSet.contains(network.tenantId());
        }
        return true;
    }

    /**
     * Linear search comparing stored uuids with the record's external id. The first match wins,
     * and no match throws with the external id in the message.
     */
    private NameAndGuid matchProjects(ProjectRecord project, List<eu.jaldato.pelnovo.engine.api.domain.Project> projectList) {
        return projectList.stream()
                .filter(p -> p.getUuid()
                .equals(project.externalId()))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException(String.format("Project %s doesn't exists", project.externalId())))
                .getNameAndGuid();
    }

    private Network toNetwork(NetworkRecord openstackNetwork, Map<NameAndGuid, ProjectRecord> projects) {
        Network network = new Network();
        network.setName(openstackNetwork.name());
        network.setUuid(openstackNetwork.externalId().value());
        network.setHypervisorManager(hvManager.getNameAndGuid());
        network.setPresent(true);
        // Shared networks get no project set, because they are not owned by a single tenant in
        // this mapping.
        if (!openstackNetwork.isShared()) {
            network.setProjects(getNotSharedProjects(openstackNetwork, projects));
        }
        return network;
    }

    /**
     * Keeps the map entries whose project record's external id equals the network's tenant id, and
     * returns their keys. The intermediate toMap only serves to produce that key set.
     */
    private Set<NameAndGuid> getNotSharedProjects(NetworkRecord openstackNetwork, Map<NameAndGuid, ProjectRecord> projects) {
        return projects.entrySet().stream()
                .filter(project -> project.getValue().externalId().equals(openstackNetwork.tenantId()))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue))
                .keySet();
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        // Builds one inventory request per port listed by the connector. This method does not
        // connect first.
        return openstackConnector.port().list().stream()
                .map(this::toNic)
                .collect(Collectors.toList());
    }

    private  NetworkInterfaceCardInventoryRequest toNic(PortRecord port) {
        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        invNic.setNicUuid(port.externalId());
        invNic.setVirtualMachineUuid(port.deviceExternalId());
        invNic.setNetworkUuid(port.networkExternalId());
        invNic.setMacAddress(port.macAddress());
        String portName = port.name();
        // A null or blank port name falls back to the port's external id, so a port named "  " is
        // reported under its id.
        String nicName = portName != null && !portName.isBlank() ? portName : port.externalId();
        invNic.setNicName(nicName);
        return invNic;
    }

    @Override
    @SneakyThrows
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        connect();
        // The direct-transfer policy decides per task and backup whether exported files stream
        // through TransferApi or take the plain path below.
        if (shouldUseTransferApi(backup)) {
            // The collector wraps a TransferApi sized by the expected Cinder bytes, and
            // try-with-resources closes it even when the export throws.
            try (TransferReceiptCollector transferApi = new TransferReceiptCollector(
                    TransferApi.open(dependencies.transferConfiguration(expectedFullExportBytes(vm)), new Log4jTransferProbe()),
                    BackupFileReceiptMapperRegistry.defaults())) {
                // Registered before any data moves so the task sees progress from the first byte.
                // The incremental path registers no such callback.
                registerDirectTransferProgress(transferApi);
                // applyTo gets the files in the order metadata, image, then disks, the same order
                // as the plain path.
                return transferApi.applyTo(exportFull(vm, backup, snapshot, transferApi));
            }
        }
        // Plain path, with a null TransferApi for metadata and image. Guava's ImmutableList keeps
        // this order and throws on null elements.
        return ImmutableList.<BackupFile>builder()
                .addAll(exportMetadata(vm, backup, null))
                .addAll(exportImage(vm))
                .addAll(createStrategy(backup).exportFullDisks(vm, snapshot))
                .build();
    }

    /**
     * Mirrors the plain export but threads the open TransferApi into every exporter, so all three
     * parts stream through it.
     */
    private List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot, TransferApi transferApi) {
        return ImmutableList.<BackupFile>builder()
                .addAll(exportMetadata(vm, backup, transferApi))
                .addAll(exportImage(vm, transferApi))
                .addAll(createStrategy(backup).exportFullDisks(vm, snapshot, transferApi))
                .build();
    }

    /**
     * A null transferApi here means the plain path. The metadata exporter receives the cached SDK
     * client and connector, so a connect must already have run.
     */
    private List<BackupFile> exportMetadata(VirtualMachine vm, Backup backup, TransferApi transferApi) {
        MetadataExporter metadataExporter = MetadataExporter.of(
                sdkClient,
                backup,
                task,
                openstackConnector,
                clientRegistry,
                dependencies.toggleClient(),
                dependencies.repository(),
                dependencies.fileSystem(),
                dependencies.repository().virtualMachineDiskRepository(),
                transferApi);
        return metadataExporter.export(vm);
    }

    private boolean shouldUseTransferApi(Backup backup) {
        return DirectTransferPolicy.shouldUse(task, backup);
    }

    private void registerDirectTransferProgress(TransferApi transferApi) {
        transferApi.progress().registerCallBackOnProgressUpdated(
                new OpenstackDirectTransferProgressCallback(task, transferApi.progress()));
    }

    /**
     * Sums the repository sizes of disks that are present, not excluded from backup and of Cinder
     * type. For example, present Cinder disks of 10 and 20 plus an excluded one of 5 give 30, in
     * whatever unit getSize uses.
     */
    private long expectedFullExportBytes(VirtualMachine vm) {
        return dependencies.virtualMachineDisk().list(vm.getGuid()).stream()
                .filter(VirtualMachineDisk::isPresent)
                .filter(disk -> !disk.isExcludedFromBackup())
                .filter(disk -> disk.getType() == VirtualMachineDiskType.OPENSTACK_CINDER)
                .mapToLong(VirtualMachineDisk::getSize)
                .sum();
    }

    /**
     * Public entry for the plain path. It passes a null TransferApi to the private overload.
     */
    public List<BackupFile> exportImage(VirtualMachine vm) {
        return exportImage(vm, null);
    }

    /**
     * Uses the registry's legacy API factory for the image API, rather than the SDK client or
     * connector.
     */
    private List<BackupFile> exportImage(VirtualMachine vm, TransferApi transferApi) {
        OpenStackApiFactory apiFactory = clientRegistry.apiFactory();
        log.info("Start exporting image");
        ImageExporter imageExporter = ImageExporter.create(
                apiFactory,
                task,
                apiFactory.createImageApi(),
                hvManager,
                transferApi
        );
        return imageExporter.export(vm, task);
    }

    @Override
    @SneakyThrows
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot previousSnapshot) {
        connect();
        // Unlike the full export, the transfer configuration is sized 0 because no byte estimate
        // is computed for incrementals.
        if (shouldUseTransferApi(backup)) {
            try (TransferReceiptCollector transferApi = new TransferReceiptCollector(
                    TransferApi.open(dependencies.transferConfiguration(0L), new Log4jTransferProbe()),
                    BackupFileReceiptMapperRegistry.defaults())) {
                return transferApi.applyTo(exportIncremental(vm, backup, previousSnapshot, transferApi));
            }
        }
        return ImmutableList.<BackupFile>builder()
                .addAll(exportMetadata(vm, backup, null))
                .addAll(exportImage(vm))
                .addAll(createStrategy(backup).exportIncremental(vm, backup, previousSnapshot))
                .build();
    }

    @SneakyThrows
    private List<BackupFile> exportIncremental(
            VirtualMachine vm,
            Backup backup,
            ProtectedEntitySnapshot previousSnapshot,
            TransferApi transferApi) {
        // Connects again even though the public caller already connected, then builds the same
        // three-part list with the open TransferApi.
        connect();
        return ImmutableList.<BackupFile>builder()
                .addAll(exportMetadata(vm, backup, transferApi))
                .addAll(exportImage(vm, transferApi))
                .addAll(createStrategy(backup).exportIncremental(vm, backup, previousSnapshot, transferApi))
                .build();
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // The backup reaches the strategy factory only if no strategy is cached yet. After that,
        // the cached strategy receives it as an argument only.
        return createStrategy(backup).createSnapshotOnHv(vm, backup);
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        // createStrategy(false) skips connect, so this and the next two checks run on whatever
        // clients were cached earlier.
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
    public InstanceScopedInventory importFull(
            VirtualMachine vm,
            Backup backup,
            ImportTargetProperties properties,
            List<RestoredBackupFile> restoredFiles,
            FileSystemProgressMonitor progressMonitor
    ) {
        connect();

        // Conversion tasks always take the new importer, and other tasks take it only when the
        // new-restore toggle is on. Everything else runs the legacy strategy import.
        if (ConversionCommonValidator
                .create(task)
                .isConversionTask() ||
                dependencies.toggleClient().isEnabled(OPENSTACK_NEW_RESTORE)) {
            DefaultImporter importer = DefaultImporter.of(
                    task,
                    openstackConnector,
                    dependencies.toggleClient(),
                    dependencies.repository(),
                    dependencies.nodeRepository(),
                    dependencies.restoreJobRepository(),
                    dependencies.systemNotification(),
                    dependencies.allocatedResourceRepository()
            );
            importer.start(vm.getNameGuidAndType(), restoredFiles, task);
            // The new importer reports nothing through the return value, so callers receive the
            // empty inventory constant.
            return InstanceScopedInventory.EMPTY;
        } else {
            log.debug("Run legacy import workflow");
            return createStrategy(backup).importFull(vm, backup, properties, restoredFiles, progressMonitor);
        }
    }

    @Override
    @SneakyThrows
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        // Does not connect. Merging runs on the cached strategy and any clients it already holds.
        createStrategy(false).mergeFiles(bff, bfi, restoredFiles);
    }

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        createStrategy(true).removeAllocatedResources(allocatedResources);
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        // A missing parent, or a parent exported in a different mode than the current backup,
        // returns false before the strategy is asked at all.
        if (parentBackup == null || (parentBackup.getVmExportImportMode() != currentBackup.getVmExportImportMode())) {
            log.warn("Import/export strategy for this VM has been changed");
            return false;
        }
        return createStrategy(false).isReadyForIncremental(vm, currentBackup, parentBackup);
    }

    @Override
    protected Map<String, String> fetchMacAddressToVmMap() {
        // For each local MAC address, finds the first server exposing that MAC on any network.
        // MACs with no match are left out of the map. Any exception, from the server listing or
        // the matching, is wrapped in OpenStackException.
        connect();
        OpenStackApiFactory apiFactory = clientRegistry.apiFactory();
        try {
            List<? extends Server> servers = apiFactory.createServerApi().listAll();
            HashMap<String, String> macAddressToVmMap = new HashMap<>();
            for (String localMacAddress : ProtectedEntityUtil.getLocalMacAddresses()) {
                fetchServerWithMacAddress(servers, localMacAddress)
                        .map(Server::getId)
                        .ifPresent(serverId -> macAddressToVmMap.put(localMacAddress, serverId));
            }
            return macAddressToVmMap;
        } catch (Exception e) {
            throw new OpenStackException("Cannot fetch local MAC addresses", e);
        }
    }

    /**
     * Flattens all addresses of all networks of each server. Null MACs are skipped and the
     * comparison ignores case, so "AA:BB" matches "aa:bb".
     */
    private static Optional<? extends Server> fetchServerWithMacAddress(List<? extends Server> servers, String localMacAddress) {
        return servers
                .stream()
                .filter(server -> server
                        .getAddresses()
                        .getAddresses()
                        .values()
                        .stream()
                        .flatMap(Collection::stream)
                        .map(Address::getMacAddr)
                        .anyMatch(macAddress -> macAddress != null && macAddress.equalsIgnoreCase(localMacAddress))
                )
                .findFirst();
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        return createStrategy(backup).isProxyVmRequired(backup);
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return true;
    }

    @Override
    public boolean backupArtifactsPresent(VirtualMachine entity) {
        // Returns false at once while the VM still exists or has no hypervisor manager, so only
        // removed VMs with a manager reach the strategy.
        if (entity.isPresent()) return false;
        if (entity.getHypervisorManager() == null) return false;
        // Fills in the task's manager when it is missing, so the strategy built below has one to
        // work with. No connect is made on this path.
        if (task.getHypervisorManager() == null) task.setHypervisorManager(hvManager);

        return createStrategyWithoutConnect().backupArtifactsPresent(entity);
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isMergeRequired(java.util.List<Backup> backups) {
        // Only a list holding exactly one FULL backup needs no merge. [FULL] gives false, [FULL,
        // INC] and [INC] give true, and an empty list gives true because its size is not 1.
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
        // The null second argument is passed straight to the shared utility.
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        // VM-scoped connect, so sdkClient is the client for this VM's scope and openstackConnector
        // is not refreshed.
        connect(protectedEntity);
        log.info("Deleting VM {}", protectedEntity.getUuid());
        // Attached volume ids must be read before the delete, because the server lookup returns
        // null once the server is gone.
        List<String> volumes = sdkClient.compute()
                .servers()
                .get(protectedEntity.getUuid())
                .getOsExtendedVolumesAttached();

        ActionResponse response = sdkClient.compute()
                .servers()
                .delete(protectedEntity.getUuid());

        // A fault on the delete response stops here, before any waiting or volume removal.
        if (response.getFault() != null) {
            throw new ExternalAPIException(response.getFault());
        }
        // This blocks until the server lookup returns null.
        new ResourceWaiter(dependencies.thread()).waitForStatus(protectedEntity.getUuid(), id -> sdkClient.compute().servers().get(id) == null);

        // Volumes recorded before the delete are removed by VM name and uuid, and that call's
        // boolean is returned as the result of delete.
        return clientRegistry
                .apiFactory()
                .createVolumeApi()
                .removeVolumes(protectedEntity.getName(), volumes, protectedEntity.getUuid());
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snap) {
        createStrategy(true).removeSnapshotOnHv(snap);
    }

    @Override
    public void syncDisks(VirtualMachine protectedEntity) {

        // The VM-scoped connect happens only when the auto-scan toggle is on, the manager's own
        // auto-scan setting is off and the VM uses disk attachment. createStrategy(true) then also
        // runs connect() before the sync.
        if (dependencies.toggleClient().isEnabled(OPENSTACK_AUTH_DOMAIN_AUTOSCAN)
                && !hvManager.getOpenStackSettings().isOpenstackAutoScanAuthDomains()
                && isInDAStrategy(protectedEntity)
        ) {
            connect(protectedEntity);
        }

        createStrategy(true).syncDisks(protectedEntity);
    }

    /**
     * DISK_ATTACHMENT and its CBT variant count directly. INHERIT counts only when the task's
     * manager or hypervisor resolves to one of them.
     */
    private boolean isInDAStrategy(VirtualMachine protectedEntity) {
        return protectedEntity.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT
                || protectedEntity.getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING
                || (protectedEntity.getVmExportImportMode() == VmExportImportMode.INHERIT && isInheritedInDaStrategy());
    }

    private boolean isInheritedInDaStrategy() {
        // The task's hypervisor manager is checked first. When it is set, its mode decides even if
        // a hypervisor is also present, and with neither set the answer is false.
        if (task.getHypervisorManager() != null) {
            return task.getHypervisorManager().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT
                    || task.getHypervisorManager().getVmExportImportMode()
                    == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
        }

        if (task.getHypervisor() != null) {
            return task.getHypervisor().getVmExportImportMode() == VmExportImportMode.DISK_ATTACHMENT
                    || task.getHypervisor().getVmExportImportMode()
                    == VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING;
        }
        return false;
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return createStrategy(true).isSnapshotRemovalCheckSupported();
    }

    @Override
    public List<Project> listHvmProjects() {
        // Authentication domains are keyed by domain id, so two stored domains with the same id
        // make toMap throw IllegalStateException.
        Map<String, AuthenticationDomain> authenticationDomains = dependencies.repository()
                .listAuthDomain(hvManager.getGuid())
                .stream()
                .collect(toMap(AuthenticationDomain::getDomainId, Function.identity()));
        return listProjectWithHttp()
                .stream()
                .map(project -> OpenStackMapper.toProject(
                        hvManager,
                        project,
                        authenticationDomains))
                .collect(Collectors.toList());
    }

    /**
     * Package-private. When VMs are scoped to a domain, only projects whose domain external id
     * equals the fetched domain id are kept. Objects.equals makes a null id match only projects
     * with a null domain id.
     */
    List<ProjectRecord> listProjectWithHttp() {
        List<ProjectRecord> rawProjectList = openstackConnector.project().listHttp();
        if (hvManager.getOpenStackSettings().isOpenstackScopeVmsToDomain()) {
            String domainId = DomainIdFetcher.fetch(sdkClient, task.getAuthenticationDomain());
            return rawProjectList.stream()
                    .filter(projectRecord -> Objects.equals(projectRecord.domainExternalId(), domainId))
                    .toList();
        }
        return rawProjectList;
    }

    @Override
    public String fetchVersion() {
        // Built purely from the manager type's label without calling the cloud, so a label L gives
        // "L HVM".
        return String.format("%s HVM", hvManager.getType().getLabel());
    }

    @Override
    public List<VmFlavor> listVmFlavors() {
        // Stored projects are keyed by uuid for the flavor mapper, and a duplicate uuid makes
        // toMap throw IllegalStateException.
        Map<String, eu.jaldato.pelnovo.engine.api.domain.Project> projectUuidToProjectMap =
                dependencies
                .repository()
                .listProjects(hvManager.getGuid())
                .stream()
                .collect(Collectors.toMap(Project::getUuid, Function.identity()));
        // Two detailed listings are merged, the default one and one filtered with is_public=false.
        // distinct() then drops mapped flavors that are equal, such as ones returned by both
        // listings. No connect is made here.
        return Stream.of(sdkClient.compute().flavors().list(true),
                        sdkClient.compute().flavors().list(true, Map.of("is_public", FALSE.toString()))
        )
                .flatMap(Collection::stream)
                .map(flavor -> OpenStackMapper.toVmFlavor(hvManager, flavor, projectUuidToProjectMap, sdkClient))
                .distinct()
                .toList();
    }

    @Override
    public List<SecurityGroup> listSecurityGroups() {
        // Each security group record is tagged with the task's manager guid, so the task must have
        // a hypervisor manager set.
        return FullSecurityGroupDataFetcher.of(openstackConnector)
                .getData(null)
                .stream()
                .map(sgRecord -> SecurityGroup.of(sgRecord, task.getHypervisorManager().getGuid()))
                .toList();
    }

    @Override
    public List<AccessKey> listAccessKeys() {
        // Fetches the key pairs first, then fills each one's project list in place.
        List<AccessKey> accessKeys = fetchAccessKey();
        setProjectsToAccessKeys(accessKeys);
        return accessKeys;
    }

    private void setProjectsToAccessKeys(List<AccessKey> accessKeys) {
        // The stored project map is loaded once and reused for every key, while each key still
        // triggers its own project lookup by user id.
        Map<String, String> projectUuidToGuidMap = getProjectUuidToGuidMap();
        accessKeys.forEach(
                accessKey -> accessKey.setProjects(getProjectsByUserId(accessKey.getUserId(), projectUuidToGuidMap))
        );
    }

    /**
     * Projects with no stored counterpart map to a null guid and are filtered out, so a key lists
     * only projects the repository knows.
     */
    private List<NameAndGuid> getProjectsByUserId(String userId, Map<String, String> projectUuidToGuidMap) {
        return openstackConnector
                .project()
                .listByUserId(userId)
                .stream()
                .map(projectRecord -> toNameAndGuid(projectUuidToGuidMap, projectRecord))
                .filter(nameAndGuid -> nameAndGuid.getGuid() != null)
                .toList();
    }

    private static NameAndGuid toNameAndGuid(Map<String, String> projectUuidToGuidMap, ProjectRecord projectRecord) {
        return new NameAndGuid(projectUuidToGuidMap.get(projectRecord.externalId()), projectRecord.name());
    }

    /**
     * Loads every stored project and keeps those of the task's manager. The uuid-to-guid map
     * throws IllegalStateException on a duplicate uuid.
     */
    private Map<String, String> getProjectUuidToGuidMap() {
        return dependencies
                .repository()
                .listAllProjects()
                .stream()
                .filter(project -> Objects.equals(
                        project.getHvManager().getGuid(),
                        task.getHypervisorManager().getGuid()
                ))
                .collect(Collectors.toMap(Project::getUuid, Project::getGuid));
    }

    /**
     * Each listed key pair is fetched again by name for its details, so n key pairs cause n extra
     * calls.
     */
    private List<AccessKey> fetchAccessKey() {
        return sdkClient
                .compute()
                .keypairs()
                .list()
                .stream()
                .map(this::toDetailedAccessKeyRecord)
                .map(this::toDomainAccessKey)
                .toList();
    }

    private OsKeyPair toDetailedAccessKeyRecord(org.openstack4j.model.compute.Keypair keyPair) {
        return openstackConnector
                .keyPair()
                .detailsByName(keyPair.getName());
    }

    private AccessKey toDomainAccessKey(OsKeyPair keyPairDetailed) {
        return OpenStackMapper.toAccessKey(hvManager, keyPairDetailed, task.getAuthenticationDomain());
    }

    @Override
    public List<AuthenticationDomain> listAuthenticationDomains() {
        // Connects first, then lists detailed domains through the legacy identity API rather than
        // the SDK client.
        connect();
        OpenStackIdentityApi identityApi = clientRegistry.apiFactory().createIdentityApi();
        return identityApi
                .listDetailedDomains()
                .stream()
                .map(domain -> OpenStackMapper.toAuthenticationDomain(hvManager, domain))
                .toList();
    }

    private OpenStackExportImportStrategy createStrategy(boolean requiresConnectionDuringCreation) {
        return createStrategy(null, requiresConnectionDuringCreation);
    }

    private OpenStackExportImportStrategy createStrategyWithoutConnect() {
        return createStrategy(null, false);
    }

    private OpenStackExportImportStrategy createStrategy(Backup backup) {
        return createStrategy(backup, true);
    }

    /**
     * Only the first call builds the strategy, using the backup it was given, which may be null.
     * Later calls return the cached one and ignore their backup.
     */
    private OpenStackExportImportStrategy createStrategy(Backup backup, boolean requiresConnectionDuringCreation) {
        // This connect runs even when the strategy is already cached, so it refreshes both clients
        // on every call with the flag set.
        if (requiresConnectionDuringCreation) connect();

        if (exportImportStrategy == null) {
            this.exportImportStrategy = OpenStackExportImportStrategyFactory.create(
                    this,
                    hvManager,
                    task,
                    backup,
                    openstackConnector,
                    dependencies.repository(),
                    clientRegistry,
                    dependencies.toggleClient()
            );
        }

        return this.exportImportStrategy;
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
        return createStrategy(true).startProtectedEntity(entity);
    }

    @Override
    public void removeCephDisksSnapshots(VirtualMachine vm) {
        createStrategyWithoutConnect().removeCephDiskSnapshots(vm);
    }

    @Override
    public void removeGenericSnapshotsLeftover(VirtualMachine vm) {
        createStrategy(true).removeLeftover(vm);
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        // Any failure from connect, of any exception type, is rethrown as ExternalAPIException
        // carrying the manager type label.
        try {
            connect();
        } catch (Exception e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + hvmType.getLabel());
        }
    }

    /**
     * This method triggers mounting on the Hypervisor {@link InstantRestoreFacade#mountShare}
     *
     * @param settings restore settings
     * @return restored settings
     */
    @Override
    public InstantRestoreSettings mountShare(InstantRestoreSettings settings) {
        // Connects only when no SDK client is set yet. The token's project id then selects the
        // restore project stored on the task.
        if (sdkClient == null) this.connect();
        // The task's manager guid together with the token's project id select the stored project,
        // which becomes the task's restore project.
        NameAndGuid project = dependencies
                .repository()
                .getProject(task.getHypervisorManager().getGuid(), sdkClient.getToken().getProject().getId());
        task.setRestoreProject(project);
        // With no connector yet, a full connect runs. Otherwise the connector is rebuilt from the
        // current SDK client, the same client whose token gave the project.
        if (openstackConnector == null) {
            this.connect();
        } else {
            openstackConnector = clientRegistry.createConnector(sdkClient);
        }

        InstantRestoreFacade instantRestoreFacade = InstantRestoreFacade.of(
                task,
                openstackConnector,
                settings,
                dependencies.toggleClient(),
                dependencies.nodeRepository(),
                dependencies.allocatedResourceRepository(),
                dependencies.repository(),
                dependencies.restoreJobRepository(),
                dependencies.systemNotification());
        // Only the project guid is passed on, wrapped in a new NameAndGuid.
        return instantRestoreFacade.mountShare(settings, new NameAndGuid(project.getGuid()));
    }

    @Override
    public String prepareDestinationPathForInstantRestore(String path, String pathFromSettings) {
        // The settings path is returned as is, and the computed path is not consulted.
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
        // Cuts the root path at its last slash and appends the restore folder, so "/mnt/a/b"
        // becomes "/mnt/a/instant_restore". A root path without any "/" gives index -1, and
        // substring throws StringIndexOutOfBoundsException.
        return Paths.get(rootPath.substring(0, rootPath.lastIndexOf("/")), INSTANT_RESTORE_FOLDER_FOR_OPENSTACK)
                .toString();
    }

    @Override
    public void clearArtifactsAfterUnmountInstantRestoreShare(MountedBackup mountedBackup, String storageName) {
        // Connects, cleans up the restored VM if there is one, then always looks for orphaned
        // volumes tied to the mounted backup's guid and name.
        connect();
        OpenStackApiFactory apiFactory = clientRegistry.apiFactory();
        OpenStackVolumeApi volumeApi = apiFactory.createVolumeApi();
        cleanupRestoredVm(mountedBackup, apiFactory, volumeApi);
        new InstantRestoreSupport(openstackConnector)
                .cleanOrphanedVolumes(mountedBackup.getGuid(), mountedBackup.getName());
    }

    private void cleanupRestoredVm(MountedBackup mountedBackup, OpenStackApiFactory apiFactory, OpenStackVolumeApi volumeApi) {

        String vmUuid = mountedBackup.getRestoredVmUuid();
        // Without a restored VM uuid, VM cleanup is skipped, but the orphaned-volume cleanup in
        // the caller still runs.
        if (vmUuid == null) return;

        // checkAttachments returns false when some volume lists this VM as attached, so only then
        // are volumes detached and removed. Otherwise just a warning is logged.
        if (!checkAttachments(volumeApi, vmUuid)) {
            detachAndRemoveVolumes(mountedBackup, apiFactory, volumeApi, vmUuid);
        } else {
            log.warn("Attachments check failed or no attachments found for VM {}", vmUuid);
        }
        // Server removal is attempted in both branches. After the detach path has already removed
        // the server, a failure here is only logged.
        removeServer(apiFactory, vmUuid);
    }

    /**
     * Order matters here. Volume ids are captured while still attached, the server is removed, the
     * volumes are forced to AVAILABLE, each is waited on, and only then are they deleted.
     */
    private void detachAndRemoveVolumes(MountedBackup mountedBackup, OpenStackApiFactory apiFactory, OpenStackVolumeApi volumeApi, String vmUuid) {
        List<String> volumesList = volumeApi.getVolumeIdsAttachedToVm(vmUuid);
        apiFactory.createServerApi().removeServer(vmUuid);
        volumeApi.changeVolumeStatus(volumesList, Volume.Status.AVAILABLE);
        volumesList.forEach(
                attachedVolume -> waitForVolumeStatusChange(attachedVolume, volumeApi)
        );
        volumeApi.removeVolumes(mountedBackup.getName(), volumesList, vmUuid);
    }

    /**
     * Failures are logged with the exception and not rethrown, so cleanup goes on.
     */
    private void removeServer(OpenStackApiFactory apiFactory, String vmUuid) {
        try {
            apiFactory.createServerApi().removeServer(vmUuid);
        } catch (Exception e) {
            log.warn("Failed to remove server {}", vmUuid, e);
        }
    }

    @Override
    public boolean clearAfterLiveMigration(boolean isPostLiveMigration){
        // Returns true before a live migration and false after it.
        return !isPostLiveMigration;
    }

    /**
     * Collects the server id of every attachment of every volume. For example, attachments to
     * servers s1 and s2 with vmUuid s2 give false. A null vmUuid returns true before any listing.
     */
    private static boolean checkAttachments(OpenStackVolumeApi volumeApi, String vmUuid) {
        if (vmUuid == null) return true;

        final List<String> attachedServers = new ArrayList<>();
        volumeApi.listAll()
                .stream()
                .map(Volume::getAttachments)
                .forEach(attachment -> attachment
                        .forEach(volumeAttachment -> attachedServers.add(volumeAttachment.getServerId())));

        return attachedServers
                .stream()
                .noneMatch(vmUuid::equals);
    }

    /**
     * Sleeps the fixed TIME_STATUS_CHANGE first, then polls the volume's status. An interrupt
     * during the sleep is rethrown as OpenStackException.
     */
    private void waitForVolumeStatusChange(String attachedVolume, OpenStackVolumeApi volumeApi) {
        try {
            dependencies.thread().sleep(TIME_STATUS_CHANGE);
        } catch (InterruptedException e) {
            throw new OpenStackException("Interrupted while waiting for volume status change", e);
        }

        // Error states also end the wait, so returning does not mean the volume is AVAILABLE.
        java.util.List<Volume.Status> statuses = List.of(
                Volume.Status.AVAILABLE, Volume.Status.ERROR, Volume.Status.ERROR_DELETING,
                Volume.Status.ERROR_RESTORING);
        new ResourceWaiter(dependencies.thread()).waitForStatus(attachedVolume,
                id -> statuses.contains(volumeApi.getStatus(id)));
    }

    @Override
    public boolean isReadyForLiveMigration() {
        return true;
    }

    @Override
    public void migrateVm(String restoreStorageId, MountedBackup mountedBackup, Task task, String sourceStorageDomainName) {
        // Connects and migrates the restored VM's volumes. The task argument, not this instance's
        // task field, is handed to the facade.
        connect();
        new LiveMigrationFacade(openstackConnector, task, dependencies.nodeRepository(), dependencies.backupFile())
                .migrateVolumes(mountedBackup.getRestoredVmUuid());
    }

    @Override
    public void clearMountPathDirectory(MountedBackup mountedBackup) {
        // Deletes only top-level files ending in .img, .json, .raw or .db, using elevated rights.
        // A path that is not a directory, or whose listing returns null, is left untouched.
        File dirPath = new File(mountedBackup.getSharedMountPath());
        if (dirPath.isDirectory() && dirPath.listFiles() != null) {
            stream(requireNonNull(dirPath.listFiles())).filter(
                            file -> file.getName().endsWith(".img") || file.getName().endsWith(".json") || file.getName().endsWith(".raw") || file.getName().endsWith(".db"))
                    .forEach(fileToRemove -> FileUtil.tryRemoveFileOrDirectoryAsSu(fileToRemove.getAbsolutePath(), false));
        }
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        // Without a cached strategy, one is built from the task's backup reloaded from the
        // repository, and that build connects. A cached strategy is used as is.
        if (exportImportStrategy == null)
            createStrategy(repository.backup().get(task.getBackup().getGuid()));
        return exportImportStrategy.isIncSnapRequired(protectedEntity);
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        // The pure-integration toggle combined with a required incremental snapshot sends the
        // check to the base class first. Otherwise CBT disk attachment short-circuits to true, and
        // every other case also falls back to the base class.
        if (dependencies.toggleClient().isEnabled(OPENSTACK_PURE_INTEGRATION) && isIncSnapRequired(entity))
            return super.isIncSnapshotAvailable(entity, backupRule);

        if (isDiskAttachmentWithCbtStrategy(entity))
            return true;

        return super.isIncSnapshotAvailable(entity, backupRule);
    }

    private boolean isDiskAttachmentWithCbtStrategy(VirtualMachine entity) {
        // Any Virtuozzo VM counts as CBT here, whatever its mode. INHERIT is resolved against
        // hvManager's own mode, unlike isInheritedInDaStrategy, which looks at the task.
        return isVirtuozzo(entity)
                || isVmInDiskAttachmentCbtMode(entity)
                || (isVmModeInheritedFromHvm(entity) && isHvmInDiskAttachmentCbtMode());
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
        // The task's authentication domain is dereferenced while building the context below, so it
        // must not be null here.
        String vmUuid = protectedEntity.getUuid();
        AuthenticationDomain authDomain = task.getAuthenticationDomain();

        // Describes the manager to the inventory request. The type is converted by name through
        // valueOf, so the manager's type string must match a HypervisorManagerType constant.
        HypervisorManagerContext hvmContext = HypervisorManagerContext.builder()
                .region(hvManager.getRegion())
                .url(hvManager.getUrl().toString())
                .internalId(hvManager.getGuid())
                .sshKeyPath(hvManager.getSshKeyPath())
                .endpointInterfaceType(hvManager.getEndpointInterfaceType().getName())
                .type(HypervisorManagerType.valueOf(hvManager.getType().toString()))
                .downloadImageFromGlance(hvManager.getOpenStackSettings().isOpenstackDownloadImageFromGlance())
                .build();
        AuthenticationContext authenticationDomainContext = AuthenticationContext.builder()
                .internalId(authDomain.getGuid())
                .name(authDomain.getName())
                .defaultProjectName(authDomain.getDefaultProjectName())
                .user(authDomain.getUser())
                .endpointInterfaceType(hvManager.getEndpointInterfaceType())
                .domainId(authDomain.getDomainId())
                .build();

        // Limits the inventory request to this single VM uuid in export scope, attributed to this
        // task's guid.
        InventoryContext inventoryContext = InventoryContext
                .builder()
                .externalIds(List.of(vmUuid))
                .authenticationDomain(authenticationDomainContext)
                .hvm(hvmContext)
                .scope(ScopeEnum.EXPORT_SCOPE)
                .tasks(List.of(task.getGuid()))
                .toggleClient(dependencies.toggleClient())
                .build();
        // Sends the request through a websocket connector and waits up to five minutes for the
        // inventory by scope.
        InventoryByScopeManager
                .of()
                .getInventoryByScope(
                        inventoryContext,
                        new WebsocketServerConnector(),
                        TimeOut.of(5, TimeUnit.MINUTES));
    }

    @Override
    public void createDirectoryForInstantRestore(String targetPath) {
        FileUtil.createDirectoryAsSu(targetPath);
    }

    @Override
    public VirtualMachineDisk getVmDisk(RestoredBackupFile file) {
        // Reloads the disk from the repository by the guid of the disk attached to the backup
        // file, rather than using the embedded object directly.
        return dependencies.repository().getVmDisk(file.getBackupFile().getVmDisk().getGuid());
    }

    /**
     * Ten seconds in milliseconds, which is 10000. waitForVolumeStatusChange sleeps this long
     * before it starts polling each volume.
     */
    public static final long TIME_STATUS_CHANGE = TimeUnit.SECONDS.toMillis(10);
}
