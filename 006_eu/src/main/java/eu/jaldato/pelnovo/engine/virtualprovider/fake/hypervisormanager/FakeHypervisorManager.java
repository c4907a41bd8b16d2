/*
 * Simulates a hypervisor manager for the backup engine, producing inventory, export, import and
 * snapshot behaviour without a real hypervisor by handing each call to a strategy assembled from
 * generators picked by name. The strategy name and an execution delay are read from a node
 * properties file when the object is built. Listing, export and import calls are routed through
 * the delayer so that they take time like a real backend. Listing calls then tie the generated
 * objects to real records fetched from the server API, giving each item a random cluster, data
 * center, project, flavor, network, VM or storage. Those server records go into an inventory cache
 * keyed by task guid, which the strategy also receives, so one listing can reuse what an earlier
 * one stored. listDisksForInventory needs VMs in that cache, and in this class only
 * listNetworkInterfaceCards puts them there.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AllocatedResource;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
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
import eu.jaldato.pelnovo.engine.api.domain.policy.SnapshotMgmtRule;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.InstantRestoreType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore.InstantRestoreSettings;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.cache.CacheManager;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.cache.InventoryCache;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.delay.ExecutionDelayer;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.delay.FixedTimeDelay;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.strategy.fixed.FixedFakeHypervisorManagerStrategy;

import io.swagger.client.model.BackupRule;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FakeHypervisorManager extends AbstractHypervisorManager implements IProxyVmProvider {

    private static final Logger log = LogManager.getLogger(FakeHypervisorManager.class);

    /**
     * Full path of the node properties file, built from the production path router. Instance
     * initializers run before the constructor body, so this value is already set when the
     * constructor calls getProperty.
     */
    private final String NODE_PROPERTIES_FILE_PATH = NewNodePathRouter.createProd().createByToggle() + "/node.properties";
    /**
     * Receives almost every call this class gets, either directly or wrapped in a delay. It is
     * built once in the constructor and never replaced.
     */
    private final FakeHypervisorManagerStrategy strategy;
    /**
     * Created per instance and handed to the strategy through its builder. Caches written by the
     * listing methods here are therefore the same objects the strategy sees for a given task guid.
     */
    private final CacheManager cacheManager = new CacheManager();
    /**
     * Wraps listing, export and import calls so that each one is slowed by the delay configured in
     * the node properties.
     */
    private final ExecutionDelayer executionDelayer;
    /**
     * Supplies the real clusters, data centers, projects, flavors, VMs, networks and storages that
     * generated inventory is linked to. Each call is scoped by the hypervisor manager guid.
     */
    private final ServerApiClient apiClient;

    /**
     * Reads the strategy name and the delay from node.properties, then builds the fixed strategy.
     * Every generator in that strategy comes from the factory under the same strategy name. If the
     * file or a key is missing, the name and delay are null, and they are passed on as null to the
     * factory and to FixedTimeDelay.
     */
    public FakeHypervisorManager(HypervisorManager hvManager, Task task, FixedGeneratorFactory implementationRepository, ServerApiClient serverApiClient) {
        // Registers the fake type with the base class together with its two metadata formats, one
        // for full backups and one for incremental backups.
        super(HypervisorManagerType.FAKE_HVM, hvManager, task, BackupFileFormat.VM_META_FAKE_HVM, BackupFileFormat.VM_META_FAKE_HVM_INC);
        // Both lookups below open and parse the properties file again, because getProperty does
        // not keep what it has read.
        String strategy = getProperty(NodeProperty.FAKE_STRATEGY);
        log.info("Initializing FakeHypervisorManager with strategy: {}", strategy);
        String delay = getProperty(NodeProperty.FAKE_DELAY);

        // The raw string from the properties file, possibly null, is handed to FixedTimeDelay
        // unchanged. Any parsing of it happens there.
        this.executionDelayer = new FixedTimeDelay(delay);
        this.apiClient = serverApiClient;
        // The strategy receives the hypervisor manager and data fetcher from the task object, not
        // from the hvManager argument. The data fetcher is scoped to the task's hypervisor manager
        // guid. The same cacheManager instance is passed in, which is how state is shared between
        // this class and the strategy.
        this.strategy =
                FixedFakeHypervisorManagerStrategy.builder()
                        .task(task)
                        .cacheManager(cacheManager)
                        .hypervisorManager(task.getHypervisorManager())
                        .authenticationDomainGenerator(implementationRepository.getAuthenticationDomainGenerator(strategy))
                        .dataCenterGenerator(implementationRepository.getDataCenterGenerator(strategy))
                        .vmDiskGenerator(implementationRepository.getVmDiskGenerator(strategy))
                        .hypervisorGenerator(implementationRepository.getHypervisorGenerator(strategy))
                        .hypervisorClusterGenerator(implementationRepository.getHypervisorClusterGenerator(strategy))
                        .hypervisorStorageGenerator(implementationRepository.getHypervisorStorageGenerator(strategy))
                        .projectGenerator(implementationRepository.getProjectGenerator(strategy))
                        .accessKeyGenerator(implementationRepository.getAccessKeyGenerator(strategy))
                        .securityGroupGenerator(implementationRepository.getSecurityGroupGenerator(strategy))
                        .vmFlavorGenerator(implementationRepository.getVmFlavorGenerator(strategy))
                        .virtualMachineGenerator(implementationRepository.getVirtualMachineGenerator(strategy))
                        .networkGenerator(implementationRepository.getNetworkGenerator(strategy))
                        .networkInterfaceCardGenerator(implementationRepository.getNicGenerator(strategy))
                        .dataFetcher(new DatabaseDataFetcher(task.getHypervisorManager().getGuid()))
                        .build();
    }

    /**
     * Reads one property from the node properties file on every call, with no caching. It returns
     * null in three cases: the file does not exist, reading the file fails, or the value is blank.
     * A blank value is empty or whitespace only, for example "  ". Otherwise it returns the value
     * exactly as stored.
     */
    public String getProperty(NodeProperty property) {
        // Checking existence first avoids an exception on nodes that have no properties file;
        // callers get null in that case.
        if (Files.notExists(Path.of(NODE_PROPERTIES_FILE_PATH))) {
            return null;
        }
        Properties nodeProperties = new Properties();
        // try-with-resources closes the stream on every path, including the early return inside
        // the block.
        try (FileInputStream fis = new FileInputStream(NODE_PROPERTIES_FILE_PATH)) {
            nodeProperties.load(fis);
            String propertyValue = nodeProperties.getProperty(property.getName());
            // StringUtils.isBlank treats null, "" and whitespace-only strings alike. A key that is
            // present but blank therefore behaves the same as a missing key and falls through to
            // the final null.
            if (!StringUtils.isBlank(propertyValue)) {
                return propertyValue;
            }
        } catch (IOException e) {
            // Only the exception message is logged, not the stack trace, and the caller then gets
            // null, as if the property were unset.
            log.error(e.getMessage());
            return null;
        }
        return null;
    }

    /**
     * Most overrides from here on pass the call straight to the strategy. The listing methods are
     * the exception: they wrap the strategy in the delayer and then attach server-side records to
     * what it returns.
     */
    @Override
    public int getDefaultPort() {
        return strategy.getDefaultPort();
    }

    @Override
    public String fetchVersion() throws Exception {
        return strategy.fetchVersion();
    }

    @Override
    public AttachedDisk attachEmptyDisk(String proxyVmUuid, VirtualMachineDisk vmDisk, String guid) {
        return strategy.attachEmptyDisk(proxyVmUuid, vmDisk, guid);
    }

    @Override
    public AttachedDisk attachDisk(String proxyVmUuid, String diskUUid, String guid) throws TimeoutException, InterruptedException, IOException {
        return strategy.attachDisk(proxyVmUuid, diskUUid, guid);
    }

    @Override
    public void detachDisk(String proxyVmUuid, AttachedDisk aDisk) throws TimeoutException, InterruptedException, IOException {
        strategy.detachDisk(proxyVmUuid, aDisk);
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // The strategy produces the hypervisors after the configured listing delay. The cluster
        // and data center fields are then overwritten below with records taken from the server.
        List<Hypervisor> hypervisors = executionDelayer.delayListing(strategy::listHypervisors);
        // Fresh server clusters are fetched and stored in the task's cache on every call. If the
        // cache still holds no clusters afterwards, the server is asked once more.
        List<HypervisorCluster> serverClusters = apiClient.listServerClusters(hvManager.getGuid());
        InventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        cache.putHvClusters(serverClusters);
        if (cache.getClusters().isEmpty()) {
            cache.putHvClusters(apiClient.listServerClusters(hvManager.getGuid()));
        }

        // Data centers are fetched only when the cache for this task has none. Ones cached
        // earlier, for example by listClusters, are reused as they are.
        if (cache.getDataCenters().isEmpty()) {
            cache.putDataCenters(apiClient.listServerDataCenters(hvManager.getGuid()));
        }
        // Each hypervisor draws its cluster and data center independently at random, so two
        // hypervisors may share a cluster. A hypervisor's data center is not necessarily the one
        // its cluster points to. An empty cluster or data center list makes this loop throw.
        hypervisors.forEach(hv -> {
            hv.setHvManager(hvManager.getNameAndGuid());
            hv.setCluster(getRandomCluster(cache.getClusters()));
            hv.setDataCenter(getRandomDataCenter(cache.getDataCenters()));
        });
        return hypervisors;
    }

    @Override
    public List<VirtualMachine> listVMs() {
        // The VMs are generated after the listing delay. Each one is then stamped with this
        // manager's identity and type, and linked to a random server project and flavor.
        List<VirtualMachine> vms = executionDelayer.delayListing(strategy::listVms);
        List<VmFlavor> serverVmFlavors = apiClient.listServerVmFlavors(hvManager.getGuid());
        InventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        // Flavors are cached for the task, but the loop below picks from serverVmFlavors directly,
        // so it always uses this call's fresh list.
        cache.putVmFlavors(serverVmFlavors);
        // Projects are fetched only when the cache is empty. Projects cached by an earlier
        // listAccessKeys run for the same task are therefore reused.
        if (cache.getProjects().isEmpty()) {
            cache.putProjects(apiClient.listServerProjects(hvManager.getGuid()));
        }

        vms.forEach(vm -> {
            vm.setHypervisorManager(hvManager.getNameAndGuid());
            vm.setHvmType(hvManager.getType());
            // getRandomProjects returns at least one shuffled element, so get(0) is a uniformly
            // random project. If no projects exist, it throws RuntimeException "No projects found"
            // before get(0) runs.
            vm.setProject(getRandomProjects(cache.getProjects()).get(0).getNameAndGuid());
            // Same technique for the flavor: the first element of a shuffled subset is one random
            // flavor from the server list.
            vm.setVmFlavor(getRandomVmFlavor(serverVmFlavors).get(0).getNameAndGuid());
        });
        return vms;
    }

    @Override
    public List<Network> listNetworks() {
        // Networks come only from the strategy. The only change made here is setting the owning
        // hypervisor manager.
        List<Network> networks = executionDelayer.delayListing(strategy::listNetworks);
        networks.forEach(network -> {
            network.setHypervisorManager(hvManager.getNameAndGuid());
        });
        return networks;
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        // Each NIC is linked to a random network and a random VM from the server. Both lists are
        // also cached, and the cached VMs are what listDisksForInventory later assigns disks to.
        List<NetworkInterfaceCardInventoryRequest> nics = executionDelayer.delayListing(strategy::listNetworkInterfaceCards);
        List<VirtualMachine> serverVms = apiClient.listServerVms(hvManager.getGuid());
        List<Network> serverNetworks = apiClient.listServerNetworks(hvManager.getGuid());
        InventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        // This is the only place in this class that fills the cache's VM list.
        // listDisksForInventory depends on it having run earlier for the same task.
        cache.putVirtualMachines(serverVms);
        cache.putNetworks(serverNetworks);

        // Network and VM are drawn independently for each NIC. With 3 networks and 5 VMs, one NIC
        // might get network 2 and VM 4. An empty list in either throws FakeHvmException.
        nics.forEach(nic -> {
            nic.setNetworkUuid(getRandomNetwork(serverNetworks).getUuid());
            nic.setVirtualMachineUuid(getRandomVm(serverVms).getUuid());
        });

        return nics;
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {
        // The export itself is produced by the strategy; the delayer only adds the configured
        // export delay around it.
        return executionDelayer.delayExport(() -> strategy.exportFull(protectedEntity, backup, snapshot));
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws Exception {
        // Same as exportFull, but it is given the last stored snapshot, which the strategy uses to
        // build an incremental export.
        return executionDelayer.delayExport(() -> strategy.exportIncremental(protectedEntity, backup, lastStoredSnapshot));
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return strategy.isIncrementalExportSupported(backup);
    }

    @Override
    public boolean isImportSupported() {
        return strategy.isImportSupported();
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return strategy.isOrigDirStructureRequired();
    }

    @Override
    public Backup getParentBackup(Backup b) {
        return strategy.getParentBackup(b);
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        return strategy.delete(protectedEntity);
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        return strategy.startProtectedEntity(entity);
    }

    @Override
    public String getTypeName() {
        return strategy.getTypeName();
    }

    @Override
    public String getHost() {
        return strategy.getHost();
    }

    @Override
    public void setExportSourceForTask(Task task) {
        strategy.setExportSourceForTask(task);
    }

    @Override
    public boolean isSourceTheSame(VirtualMachine vm) {
        return strategy.isSourceTheSame(vm);
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return null;
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listDisksForInventory() {
        // Generated disks are linked to a random cached VM and a random server storage, then
        // indexed by VM guid and disk uuid.
        List<VirtualMachineDisk> vmDiskList = executionDelayer.delayListing(strategy::listDisksForInventory);
        List<HypervisorStorage> serverStorages = apiClient.listServerStorages(hvManager.getGuid());
        InventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        // Storages are refreshed from the server on every call. VMs are not fetched here, so the
        // cache must already hold them; otherwise getRandomVm throws "Virtual machine not found".
        cache.putHypervisorStorages(serverStorages);

        // Each disk gets its VM and storage independently, so disks of one VM may sit on different
        // storages.
        vmDiskList.forEach(vmDisk -> {
            vmDisk.setVirtualMachine(getRandomVm(cache.getVirtualMachines()).getNameAndGuid());
            vmDisk.setOriginalStorage(getRandomStorage(cache.getStorages()).getNameAndGuid());
        });

        // The result is a two-level map from VM guid to disk uuid to disk. For example, disks d1
        // and d2 both assigned to VM A, and d3 assigned to VM B, give {A: {d1, d2}, B: {d3}}.
        // Collectors.toMap throws IllegalStateException if one VM receives two disks with the same
        // uuid.
        return vmDiskList.stream().collect(Collectors.groupingBy(vmDisk -> vmDisk.getVirtualMachine().getGuid(),
                Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity())));
    }

    @Override
    public List<DataCenter> listDataCenters() {
        // Data centers come from the strategy and are only stamped with this hypervisor manager;
        // no server data is mixed in.
        List<DataCenter> dataCenters = executionDelayer.delayListing(strategy::listDataCenters);
        dataCenters.forEach(dc -> dc.setHvManager(hvManager.getNameAndGuid()));
        return dataCenters;
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties targetUserSettingsCtx, List<RestoredBackupFile> ssFiles, FileSystemProgressMonitor ssMonitor) throws TaskStateChangeException {
        // Import runs inside the delayer with the import delay. The strategy builds the resulting
        // inventory from the restored files and the target settings.
        return executionDelayer.delayImport(() -> strategy.importFull(vm, backup, targetUserSettingsCtx, ssFiles, ssMonitor));
    }

    @Override
    public InstanceScopedInventory importIncremental(VirtualMachine vm, Backup backup, List<RestoredBackupFile> ssFiles, FileSystemProgressMonitor ssMonitor) {
        // Incremental import has no target settings argument; otherwise it follows the same
        // delayed path as importFull.
        return executionDelayer.delayImport(() -> strategy.importIncremental(vm, backup, ssFiles, ssMonitor));
    }

    /**
     * The completion and failure hooks are forwarded undelayed, so any cleanup in the strategy
     * runs immediately after the import.
     */
    @Override
    public void onImportCompleted() {
        strategy.onImportCompleted();
    }

    @Override
    public void onImportFailed() {
        strategy.onImportFailed();
    }

    @Override
    public void onRestoreCompleted(Backup backup) {
        strategy.onRestoreCompleted(backup);
    }

    @Override
    public Set<String> getBackupDirsToRemove(VirtualMachine vm, List<BackupFile> backupFiles) {
        return strategy.getBackupDirsToRemove(vm, backupFiles);
    }

    @Override
    public boolean isExportDirectoriesRemovalRequired() {
        return strategy.isExportDirectoriesRemovalRequired();
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        return strategy.isIncSnapRequired(protectedEntity);
    }

    @Override
    public void updateProxyVmUuid() throws IOException {
        strategy.updateProxyVmUuid();
    }

    @Override
    public boolean isProxyVmRequired(Backup backup) {
        return strategy.isProxyVmRequired(backup);
    }

    @Override
    protected Map<String, String> fetchMacAddressToVmMap() throws IOException {
        return strategy.fetchMacAddressToVmMap();
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        // Generated clusters get this manager and a random data center from a fresh server fetch.
        // That fetch is also cached, so later listHypervisors calls for the task skip their own
        // data center fetch.
        List<HypervisorCluster> clusters = executionDelayer.delayListing(strategy::listClusters);
        List<DataCenter> serverDataCenters = apiClient.listServerDataCenters(hvManager.getGuid());
        InventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        cache.putDataCenters(serverDataCenters);
        clusters.forEach(cluster -> {
            cluster.setHvManager(hvManager.getNameAndGuid());
            // The pick uses the freshly fetched list rather than the cache. An empty server list
            // throws FakeHvmException "No data center found".
            cluster.setDataCenter(getRandomDataCenter(serverDataCenters));
        });
        return clusters;
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // The strategy is given null instead of the cluster map. The cluster link for each storage
        // is set below from the cached clusters instead.
        List<HypervisorStorage> hvStorages = executionDelayer.delayListing(() -> strategy.listHvStorages(null));

        InventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        hvStorages.forEach(hvStorage -> {
            hvStorage.setHvManager(hvManager.getNameAndGuid());
        });

        // Server clusters are fetched only when the cache for this task holds none, so clusters
        // left there by listHypervisors are reused.
        if (cache.getClusters().isEmpty()) {
            cache.putHvClusters(apiClient.listServerClusters(hvManager.getGuid()));
        }

        // Each storage belongs to exactly one randomly picked cluster, wrapped in an immutable
        // singleton set.
        hvStorages.forEach(hvStorage -> {
            hvStorage.setClusters(Collections.singleton(getRandomCluster(cache.getClusters())));
        });
        return hvStorages;
    }

    @Override
    public Task getTask() {
        return strategy.getTask();
    }

    @Override
    protected void checkIfVmToBackupIsProxy(String vmUuidToBackup) throws Exception {
        strategy.checkIfVmToBackupIsProxy(vmUuidToBackup);
    }

    @Override
    protected String readMetadata(List<RestoredBackupFile> ssFiles) throws IOException {
        return strategy.readMetadata(ssFiles);
    }

    @Override
    public List<Project> listHvmProjects() {
        // Projects are generated by the strategy and only stamped with this manager; the server
        // projects used elsewhere are not involved.
        List<Project> projects = executionDelayer.delayListing(strategy::listHvmProjects);
        projects.forEach(project -> project.setHvManager(hvManager.getNameAndGuid()));
        return projects;
    }

    @Override
    public List<VmFlavor> listVmFlavors() {
        // Same pattern as listHvmProjects: the strategy's flavors are returned with their
        // hypervisor manager set.
        List<VmFlavor> result = executionDelayer.delayListing(strategy::listVmFlavors);
        result.forEach(vmFlavor -> vmFlavor.setHvManager(hvManager.getNameAndGuid()));
        return result;
    }

    @Override
    public List<SecurityGroup> listSecurityGroups() {
        // Security groups are returned exactly as the strategy produced them, with no manager
        // stamp or server linking.
        return executionDelayer.delayListing(strategy::listSecurityGroups);
    }

    @Override
    public List<AccessKey> listAccessKeys() {
        // Each access key is linked to between 1 and 10 random server projects. Those projects are
        // cached, so a later listVMs call for the same task reuses them without fetching.
        List<AccessKey> accessKeys = executionDelayer.delayListing(strategy::listAccessKeys);
        List<Project> serverProjects = apiClient.listServerProjects(hvManager.getGuid());
        InventoryCache cache = cacheManager.getInventoryCache(task.getGuid());
        cache.putProjects(serverProjects);

        accessKeys.forEach(key -> {
            key.setHvManager(hvManager.getNameAndGuid());
            // Each key draws its own random subset. With 4 server projects, a key may get 1 to 4
            // of them in shuffled order, each converted to a NameAndGuid.
            key.setProjects(getRandomProjects(cache.getProjects()).stream().map(Project::getNameAndGuid).collect(
                    Collectors.toList()));
        });
        return accessKeys;
    }

    @Override
    public List<AuthenticationDomain> listAuthenticationDomains() {
        // Authentication domains pass through the listing delay only and are returned as the
        // strategy produced them.
        return executionDelayer.delayListing(strategy::listAuthenticationDomains);
    }

    @Override
    public String fetchApiVersion() {
        return strategy.fetchApiVersion();
    }

    @Override
    public void finishSyncDisks(VirtualMachine virtualMachine, Task task) {
        strategy.finishSyncDisks(virtualMachine, task);
    }

    @Override
    public void checkBackupDestinationConnectivity(File sourceFile, Task task) {
        strategy.checkBackupDestinationConnectivity(sourceFile, task);
    }

    @Override
    public void checkBackupDestinationConnectivity(File sourceFile, Task task, AbstractProgressMonitor monitor) {
        strategy.checkBackupDestinationConnectivity(sourceFile, task, monitor);
    }

    @Override
    public void checkStorageProviderConnectivity() {
        strategy.checkStorageProviderConnectivity();
    }

    @Override
    public void checkHypervisorManagerConnectivity() {
        strategy.checkHypervisorManagerConnectivity();
    }

    @Override
    public void checkHypervisorConnectivity() {
        strategy.checkHypervisorConnectivity();
    }

    @Override
    public void checkTapeManagerConnectivity() {
        strategy.checkTapeManagerConnectivity();
    }

    @Override
    public boolean isConnectionToHvmNeededByTask(Task task) {
        return strategy.isConnectionToHvmNeededByTask(task);
    }

    @Override
    public ProtectedEntitySnapshot createSnapshot(VirtualMachine vm, SnapshotMgmtRule rule, Backup backup, Task task) throws InsufficientSpaceException, IOException {
        return strategy.createSnapshot(vm, rule, backup, task);
    }

    @Override
    public boolean isIncSnapshotAvailable(VirtualMachine entity, BackupRule backupRule) {
        return strategy.isIncSnapshotAvailable(entity, backupRule);
    }

    @Override
    public void onEntityBeingDeleted(VirtualMachine protectedEntity, Task backup) throws Exception {
        strategy.onEntityBeingDeleted(protectedEntity, backup);
    }

    @Override
    public boolean hasCluster() {
        return strategy.hasCluster();
    }

    @Override
    public List<RestoredBackupFile> findDiskFiles(List<RestoredBackupFile> ssFiles) {
        return strategy.findDiskFiles(ssFiles);
    }

    @Override
    public List<RestoredBackupFile> findDiskFiles(List<RestoredBackupFile> ssFiles, boolean isFullBackupOnly) {
        return strategy.findDiskFiles(ssFiles, isFullBackupOnly);
    }

    @Override
    public Map<RestoredBackupFile, VirtualMachineDisk> toFileToVmDisk(List<RestoredBackupFile> diskFiles) {
        return strategy.toFileToVmDisk(diskFiles);
    }

    @Override
    public VirtualMachineDisk getVmDisk(RestoredBackupFile file) {
        return strategy.getVmDisk(file);
    }

    @Override
    public boolean overwrite(Task restoreTask) {
        return strategy.overwrite(restoreTask);
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine protectedEntity, Backup currentBackup, Backup bToMerge) {
        return strategy.isReadyForIncremental(protectedEntity, currentBackup, bToMerge);
    }

    @Override
    public void setupIncremental(VirtualMachine protectedEntity, Backup b) {
        strategy.setupIncremental(protectedEntity, b);
    }

    @Override
    public void migrateVm(String guid, MountedBackup mountedBackup, Task task, String sourceStorageDomainName) {
        strategy.migrateVm(guid, mountedBackup, task, sourceStorageDomainName);
    }

    @Override
    public boolean isReadyForLiveMigration() {
        return strategy.isReadyForLiveMigration();
    }

    @Override
    public void setupNetworks() {
        strategy.setupNetworks();
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return strategy.isMergeRequired(backups);
    }

    @Override
    public boolean isSyntheticPossible() {
        return strategy.isSyntheticPossible();
    }

    @Override
    public boolean isImageConvertRequired() {
        return strategy.isImageConvertRequired();
    }

    @Override
    public void convertFiles(List<BackupFile> origBackupFiles, Map<String, String> restoredFilesPerPaths) throws IOException {
        strategy.convertFiles(origBackupFiles, restoredFilesPerPaths);
    }

    @Override
    public void mergeFiles(BackupFile fullFile, BackupFile incrementalFile, Map<String, String> restoredFilesPerPaths) throws IOException {
        strategy.mergeFiles(fullFile, incrementalFile, restoredFilesPerPaths);
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        // This check goes to the base class rather than the strategy, so the answer follows
        // AbstractHypervisorManager and not the configured generators.
        return super.isSnapshotMgmtSupported();
    }

    @Override
    public void removeOldSnapshots(VirtualMachine protectedEntity, Backup backup, boolean keepIncSnapshot, boolean throwExceptionWhenAllDeletionAttemptsFailed, boolean entityRemoval) throws Exception {
        // The two flags are passed unchanged: one decides whether the incremental snapshot
        // survives, the other whether failing all deletion attempts raises an exception.
        strategy.removeOldSnapshots(protectedEntity, backup, keepIncSnapshot, throwExceptionWhenAllDeletionAttemptsFailed, entityRemoval);
    }

    @Override
    public void closeConnections() {
        strategy.closeConnections();
    }

    @Override
    public void removeAllocatedResources(VirtualMachine vm) {
        strategy.removeAllocatedResources(vm);
    }

    @Override
    public void removeAllocatedResources(List<AllocatedResource> allocatedResources) {
        strategy.removeAllocatedResources(allocatedResources);
    }

    @Override
    public void removeAllocatedResourcesAfterTask(VirtualMachine restoredVm) {
        strategy.removeAllocatedResourcesAfterTask(restoredVm);
    }

    @Override
    public void removeSnaps(List<ProtectedEntitySnapshot> toRemove, Backup backup, VirtualMachine entity, boolean throwExceptionWhenAllDeletionAttemptsFailed) {
        strategy.removeSnaps(toRemove, backup, entity, throwExceptionWhenAllDeletionAttemptsFailed);
    }

    @Override
    public List<ProtectedEntitySnapshot> getSnapshotsToRemove(ProtectedEntity protectedEntity, List<String> guids) {
        return strategy.getSnapshotsToRemove(protectedEntity, guids);
    }

    @Override
    public List<ProtectedEntitySnapshot> getSnapshotsToRemoveWithoutRules(List<ProtectedEntitySnapshot> entitySnapshots) {
        return strategy.getSnapshotsToRemoveWithoutRules(entitySnapshots);
    }

    @Override
    public List<ProtectedEntitySnapshot> getSnapshotsToRemoveByRule(SnapshotMgmtRule snapshotMgmtRule, List<ProtectedEntitySnapshot> vmSnapshotList) {
        return strategy.getSnapshotsToRemoveByRule(snapshotMgmtRule, vmSnapshotList);
    }

    @Override
    public List<ProtectedEntitySnapshot> getSnapshotsToRemoveByRetentionVersions(int retentionVersions, List<ProtectedEntitySnapshot> vmSnapshotList) {
        return strategy.getSnapshotsToRemoveByRetentionVersions(retentionVersions, vmSnapshotList);
    }

    @Override
    public List<ProtectedEntitySnapshot> getSnapshotsToRemoveByRetentionDays(long retentionDays, List<ProtectedEntitySnapshot> vmSnapshotList) {
        return strategy.getSnapshotsToRemoveByRetentionDays(retentionDays, vmSnapshotList);
    }

    @Override
    public List<HypervisorStorage> getStorageUsedbyVm(VirtualMachine vm) {
        return strategy.getStorageUsedbyVm(vm);
    }

    @Override
    public boolean isVmMetadataForSnapshotRequired() {
        return strategy.isVmMetadataForSnapshotRequired();
    }

    @Override
    public String exportVmMetadataForSnapshot(String backupPath) throws IOException {
        return strategy.exportVmMetadataForSnapshot(backupPath);
    }

    @Override
    public void checkAvailableStorageForSnapshot(VirtualMachine protectedEntity) throws InsufficientSpaceException {
        strategy.checkAvailableStorageForSnapshot(protectedEntity);
    }

    @Override
    public boolean isPrePostSnapshotActionSupported() {
        return strategy.isPrePostSnapshotActionSupported();
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine protectedEntity, Backup backup) {
        return strategy.createSnapshotOnHv(protectedEntity, backup);
    }

    @Override
    public String createSnapshotOnStorage(Storage storage, Backup backup) {
        return strategy.createSnapshotOnStorage(storage, backup);
    }

    @Override
    public ProtectedEntitySnapshot createProtectedEntitySnapshot(String name, ProtectedEntity protectedEntity, SnapshotMgmtRule snapshotRule, String snapshotId, List<String> deviceMappingList) {
        return strategy.createProtectedEntitySnapshot(name, protectedEntity, snapshotRule, snapshotId, deviceMappingList);
    }

    @Override
    public void removeSnapshot(ProtectedEntitySnapshot s, Backup backup) {
        strategy.removeSnapshot(s, backup);
    }

    @Override
    public boolean verifiedThatSnapshotIsRemoved(ProtectedEntitySnapshot s, Backup backup) {
        return strategy.verifiedThatSnapshotIsRemoved(s, backup);
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot entitySnapshot) {
        strategy.removeSnapshotOnProvider(entitySnapshot);
    }

    @Override
    public void syncDisks(VirtualMachine virtualMachine) {
        strategy.syncDisks(virtualMachine);
    }

    @Override
    public boolean isVmStateRelatedToLastSnapshot(VirtualMachine virtualMachine, ProtectedEntitySnapshot protectedEntitySnapshot) {
        return strategy.isVmStateRelatedToLastSnapshot(virtualMachine, protectedEntitySnapshot);
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot incSnap) {
        return strategy.snapshotExists(incSnap);
    }

    @Override
    public void checkIfVersionSupported(Backup parentOrCurrentBackup, ProtectedEntity protectedEntity) {
        strategy.checkIfVersionSupported(parentOrCurrentBackup, protectedEntity);
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return strategy.isSnapshotRemovalCheckSupported();
    }

    @Override
    public long getSnapshotRemovalTimeout() {
        // Both snapshot timeouts come from the strategy, so the base class waits on snapshots for
        // as long as the configured strategy specifies.
        return strategy.getSnapshotRemovalTimeout();
    }

    @Override
    public long getMaxSnapshotCreatingTimeout() {
        return strategy.getMaxSnapshotCreatingTimeout();
    }

    @Override
    public void checkIfBackupListNotEmpty(List<Backup> backupChain) {
        strategy.checkIfBackupListNotEmpty(backupChain);
    }

    @Override
    public void checkIfModeIsSame(List<Backup> backupChain) {
        strategy.checkIfModeIsSame(backupChain);
    }

    @Override
    public boolean isOriginalPathRemovalRequired() {
        return strategy.isOriginalPathRemovalRequired();
    }

    @Override
    public void revertSnapshot(ProtectedEntitySnapshot snapshot) throws IOException {
        strategy.revertSnapshot(snapshot);
    }

    @Override
    public void revertSnapshotOnHv(ProtectedEntitySnapshot snapshot) throws IOException {
        strategy.revertSnapshotOnHv(snapshot);
    }

    @Override
    public boolean areSnapshotsRemovedAfterRevert() {
        return strategy.areSnapshotsRemovedAfterRevert();
    }

    @Override
    public boolean shouldBeStored() {
        return strategy.shouldBeStored();
    }

    @Override
    public void stop(VirtualMachine entity) throws InterruptedException, TimeoutException, IOException {
        strategy.stop(entity);
    }

    @Override
    public boolean isSnapshotBeforeExportRequired() {
        return strategy.isSnapshotBeforeExportRequired();
    }

    @Override
    public Map<String, BackupFile> extractForMount(Map<String, BackupFile> files, String targetPath) {
        return strategy.extractForMount(files, targetPath);
    }

    @Override
    public boolean isFileSystemScanAllowed() {
        return strategy.isFileSystemScanAllowed();
    }

    @Override
    public boolean backupArtifactsPresent(VirtualMachine entity) {
        return strategy.backupArtifactsPresent(entity);
    }

    @Override
    public boolean shouldMoveFilesDirectlyToRestorePath() {
        return strategy.shouldMoveFilesDirectlyToRestorePath();
    }

    @Override
    public void removeArtifacts(Backup backup) {
        strategy.removeArtifacts(backup);
    }

    @Override
    public void onSnapshotQuiesceFailure(BackupSystemNotificationBuilder notification, Backup backup, String snapshotGuid) {
        strategy.onSnapshotQuiesceFailure(notification, backup, snapshotGuid);
    }

    @Override
    public boolean isPossibleToDeleteSnapWhenVmIsNotPresent() {
        return strategy.isPossibleToDeleteSnapWhenVmIsNotPresent();
    }

    @Override
    public boolean extractShouldBeExecutedDuringRestore() {
        return strategy.extractShouldBeExecutedDuringRestore();
    }

    @Override
    public boolean isBaseImageRequiredInIncremental() {
        return strategy.isBaseImageRequiredInIncremental();
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return strategy.isProtectedEntityPowerOnSupported();
    }

    @Override
    public void prepareBeforeMergeFiles(List<Backup> backupChain, Map<String, String> restoredBackupFiles, Map<String, List<BackupFile>> mergedBackupMap) throws IOException {
        strategy.prepareBeforeMergeFiles(backupChain, restoredBackupFiles, mergedBackupMap);
    }

    @Override
    public void cleanupAfterMergeFiles(List<Backup> backupChain, Map<String, String> restoredBackupFiles) {
        strategy.cleanupAfterMergeFiles(backupChain, restoredBackupFiles);
    }

    @Override
    public void updateServerPartner() throws IOException {
        strategy.updateServerPartner();
    }

    @Override
    public void removeCephDisksSnapshots(VirtualMachine entity) {
        strategy.removeCephDisksSnapshots(entity);
    }

    @Override
    public void removeGenericSnapshotsLeftover(VirtualMachine entity) {
        strategy.removeGenericSnapshotsLeftover(entity);
    }

    @Override
    public boolean isInstantRestoreAllowed() {
        return strategy.isInstantRestoreAllowed();
    }

    @Override
    public InstantRestoreType getInstantRestoreType() {
        return strategy.getInstantRestoreType();
    }

    @Override
    public boolean isInstantRestoreMetadataAdjustable() {
        return strategy.isInstantRestoreMetadataAdjustable();
    }

    @Override
    public String getInstantRestorePath(String defaultPathPrefix, String mountPath, MountedBackup mountedBackup) {
        return strategy.getInstantRestorePath(defaultPathPrefix, mountPath, mountedBackup);
    }

    @Override
    public List<String> adjustInstantRestoreFiles(Map<BackupFile, File> restoredFiles) throws IOException {
        return strategy.adjustInstantRestoreFiles(restoredFiles);
    }

    @Override
    public InstantRestoreSettings mountShare(InstantRestoreSettings shareSettings) {
        return strategy.mountShare(shareSettings);
    }

    @Override
    public void additionalStepsAfterMountShare(MountedBackup mountedBackup, InstantRestoreSettings instantRestoreSettings, ProtectedEntity protectedEntity) {
        strategy.additionalStepsAfterMountShare(mountedBackup, instantRestoreSettings);
    }

    @Override
    public void clearArtifactsAfterUnmountInstantRestoreShare(MountedBackup mountedBackup, String mountPath) {
        strategy.clearArtifactsAfterUnmountInstantRestoreShare(mountedBackup, mountPath);
    }

    @Override
    public boolean clearAfterLiveMigration(boolean copyFilesViaMountProvider) {
        return strategy.clearAfterLiveMigration(copyFilesViaMountProvider);
    }

    @Override
    public boolean isBackupCopySupported() {
        return strategy.isBackupCopySupported();
    }

    @Override
    public void restoreRequiredFiles(Backup backup, Backup backupCopy, VirtualMachine vm) {
        strategy.restoreRequiredFiles(backup, backupCopy, vm);
    }

    @Override
    public String prepareDestinationPathForInstantRestore(String restorePath, String rootRestorePath) {
        return strategy.prepareDestinationPathForInstantRestore(restorePath, rootRestorePath);
    }

    @Override
    public void adjustInstantRestoreMetadata(MountedBackup mountedBackup, Map<BackupFile, File> restoredFiles) throws IOException {
        strategy.adjustInstantRestoreMetadata(mountedBackup, restoredFiles);
    }

    @Override
    public void createDirectoryForInstantRestore(String mountPath) throws IOException {
        strategy.createDirectoryForInstantRestore(mountPath);
    }

    @Override
    public void clearMountPathDirectory(MountedBackup mountedBackup) {
        strategy.clearMountPathDirectory(mountedBackup);
    }

    /**
     * Returns a random subset of between 1 and min(10, size) projects in random order. For 25
     * projects, max is 10 and count is drawn from 1 to 10. For 3 projects, count is drawn from 1
     * to 3.
     */
    private List<Project> getRandomProjects(List<Project> projects) {
        if (projects.isEmpty()) {
            throw new RuntimeException("No projects found");
        }
        int max = Math.min(10, projects.size());
        // nextInt's upper bound is exclusive, hence max + 1. The lower bound of 1 guarantees
        // callers at least one element, which listVMs relies on for get(0).
        int count = ThreadLocalRandom.current().nextInt(1, max + 1);
        // Shuffling a copy leaves the caller's list untouched, including the cached project list
        // passed in from listVMs and listAccessKeys.
        List<Project> copy = new ArrayList<>(projects);
        Collections.shuffle(copy);
        return copy.stream().limit(count).collect(Collectors.toList());
    }

    /**
     * Same selection rule as getRandomProjects: at least one and at most ten flavors, shuffled
     * from a copy. Callers use only the first element.
     */
    private List<VmFlavor> getRandomVmFlavor(List<VmFlavor> vmFlavors) {
        if (vmFlavors.isEmpty()) {
            throw new RuntimeException("No vm flavor found");
        }
        int max = Math.min(10, vmFlavors.size());
        int count = ThreadLocalRandom.current().nextInt(1, max + 1);
        ArrayList<VmFlavor> copy = new ArrayList<>(vmFlavors);
        Collections.shuffle(copy);
        return copy.stream().limit(count).collect(Collectors.toList());
    }

    /**
     * Picks one cluster uniformly by skipping a random count in the range 0 to size-1. An empty
     * list never reaches orElseThrow, because ThreadLocalRandom.nextInt(0) throws
     * IllegalArgumentException first.
     */
    private NameAndGuid getRandomCluster(List<HypervisorCluster> hvClusters) {
        return hvClusters.stream()
                .skip(ThreadLocalRandom.current().nextInt(hvClusters.size()))
                .findFirst()
                .map(HypervisorCluster::getNameAndGuid)
                .orElseThrow(() -> new RuntimeException("No data centers found"));
    }

    /**
     * The empty check throws FakeHvmException up front. After it, the skip count is always below
     * the size, so findFirst always finds an element. For 4 data centers, nextInt(4) yields 0 to
     * 3, and skipping 2 returns the third one.
     */
    private NameAndGuid getRandomDataCenter(List<DataCenter> dataCenters) {
        if (dataCenters.isEmpty()) {
            throw new FakeHvmException("No data center found");
        }

        return dataCenters.stream()
                .skip(ThreadLocalRandom.current().nextInt(dataCenters.size()))
                .findFirst()
                .map(DataCenter::getNameAndGuid)
                .orElseThrow(() -> new RuntimeException("No data centers found"));
    }

    /**
     * Returns a uniformly random network object itself, not its NameAndGuid, because
     * listNetworkInterfaceCards needs the uuid. An empty list raises FakeHvmException.
     */
    private Network getRandomNetwork(List<Network> networks) {
        if (networks.isEmpty()) {
            throw new FakeHvmException("No network found");
        }

        return networks.stream()
                .skip(ThreadLocalRandom.current().nextInt(networks.size()))
                .findFirst()
                .orElseThrow(() -> new RuntimeException("No network found"));
    }

    /**
     * Returns a random VM from the given list. listDisksForInventory passes the cached VMs, so it
     * fails here with FakeHvmException when listNetworkInterfaceCards has not filled the cache for
     * this task.
     */
    private VirtualMachine getRandomVm(List<VirtualMachine> vms) {
        if (vms.isEmpty()) {
            throw new FakeHvmException("Virtual machine not found");
        }

        return vms.stream()
                .skip(ThreadLocalRandom.current().nextInt(vms.size()))
                .findFirst()
                .orElseThrow(() -> new RuntimeException("No virtual machine found"));
    }

    /**
     * Returns a uniformly random storage, guarded like the other pickers. With 2 storages,
     * nextInt(2) yields 0 or 1, so each is chosen with equal chance.
     */
    private HypervisorStorage getRandomStorage(List<HypervisorStorage> storages) {
        if (storages.isEmpty()) {
            throw new FakeHvmException("Hypervisor storage not found");
        }

        return storages.stream()
                .skip(ThreadLocalRandom.current().nextInt(storages.size()))
                .findFirst()
                .orElseThrow(() -> new RuntimeException("Hypervisor storage not found"));
    }
}
