/*
 * Defines the base for hypervisor-manager adapters. It holds the platform type, the connection
 * record, the current task, the metadata file formats and the repository, and it gives neutral
 * defaults for the listing, import and callback methods: empty collections, an empty inventory and
 * no-op hooks. Subclasses therefore override only what their platform supports, and they must
 * supply getDefaultPort and fetchVersion. The proxy VM UUID is shared state: updateProxyVmUuid
 * fills it from fetchMacAddressToVmMap, and checkIfVmToBackupIsProxy later reads it, though only
 * when isProxyVmRequired says a proxy is used.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BaseImage;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.SecurityGroup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.ISyncDisk;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.interfaces.IConnectivity;
import eu.jaldato.pelnovo.engine.task.interfaces.IHvListSource;
import eu.jaldato.pelnovo.engine.task.interfaces.IHvStorageListSource;
import eu.jaldato.pelnovo.engine.task.interfaces.IHvmProjectSource;
import eu.jaldato.pelnovo.engine.task.interfaces.IVmSource;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.InventorySyncTaskUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractHypervisorManager
        implements IVmSource, IHvListSource, IHvStorageListSource, ISyncDisk, IHvmProjectSource, IConnectivity {
    private final Logger logger = LogManager.getLogger();

    /**
     * readMetadata uses this format for every backup type except synthetic ones that have an
     * incremental format configured.
     */
    protected final BackupFileFormat metadataFormat;
    /**
     * Is null when the four-argument constructor is used, so readMetadata then always falls back
     * to metadataFormat.
     */
    protected final BackupFileFormat incrementalMetadataFormat;
    /**
     * Not final and may be null; getHost guards against a null record or URL, but
     * setExportSourceForTask reads it directly.
     */
    protected HypervisorManager hvManager;
    protected final HypervisorManagerType hvmType;
    protected final Task task;
    /**
     * Stays null until updateProxyVmUuid finds exactly one matching VM; that method then keeps it
     * in step with the node record.
     */
    protected String proxyVmUuid;
    protected final RepositoryRegistry repository;

    public AbstractHypervisorManager(HypervisorManagerType hvmType, HypervisorManager hvManager, Task task,
            BackupFileFormat metadataFormat) {
        this.hvmType = hvmType;
        this.hvManager = hvManager;
        this.task = task;
        this.metadataFormat = metadataFormat;
        this.incrementalMetadataFormat = null;
        this.repository = Registry.repo();
    }

    public AbstractHypervisorManager(HypervisorManagerType hvmType, HypervisorManager hvManager, Task task,
            BackupFileFormat metadataFormat, BackupFileFormat incrementalMetadataFormat) {
        this.hvmType = hvmType;
        this.hvManager = hvManager;
        this.task = task;
        this.metadataFormat = metadataFormat;
        this.incrementalMetadataFormat = incrementalMetadataFormat;
        this.repository = Registry.repo();
    }

    public abstract int getDefaultPort();

    @Override
    public String getTypeName() {
        return hvmType.getLabel();
    }

    @Override
    public String getHost() {
        // Returns only the host part of the manager URL, or null when either the manager or its
        // URL is missing.
        return hvManager != null && hvManager.getUrl() != null ? hvManager.getUrl().getHost() : null;
    }

    @Override
    public void setExportSourceForTask(Task task) {
        // A manager record without a GUID is not attached, so the task is left unchanged.
        if (hvManager.getGuid() == null) return;

        task.setHypervisorManager(hvManager);
    }

    @Override
    public boolean isSourceTheSame(VirtualMachine vm) {
        // Gives false when the VM has no type, and true only when its type is the very enum
        // constant this manager was built with.
        return vm.getHvmType() != null && vm.getHvmType() == hvmType;
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // With this default, listDisksForInventory also returns an empty map, so inventory disk
        // sync yields nothing unless a subclass overrides this method.
        return Collections.emptyMap();
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listDisksForInventory() {
        // The task supplies the VM UUID to local name-and-GUID mapping, and listVmDisks turns it
        // into per-VM disk maps.
        Map<String, NameAndGuid> vmUuidToNameAndGuidMap = InventorySyncTaskUtil.getVmUuidToLocalGuidMap(task);
        return listVmDisks(vmUuidToNameAndGuidMap);
    }

    public List<DataCenter> listDataCenters() {
        return Collections.emptyList();
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties,
            List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor)
            throws TaskStateChangeException {
        // Reports an empty inventory, so callers treat a platform without import support as having
        // imported nothing.
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public InstanceScopedInventory importIncremental(VirtualMachine vm, Backup backup,
            List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor ssMonitor) {
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public void onImportCompleted() {

    }

    @Override
    public void onImportFailed() {

    }

    @Override
    public void onRestoreCompleted(Backup backup) {

    }

    @Override
    public Set<String> getBackupDirsToRemove(VirtualMachine vm, List<BackupFile> files) {
        // Returns one directory, the legacy staging path built from the task and the VM; the files
        // argument plays no part.
        return Set.of(new LegacyExportStagingPath(task, vm).path());
    }

    @Override
    public boolean isExportDirectoriesRemovalRequired() {
        return true;
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        // Reads the schedules of the VM's backup policy by its GUID; any incremental schedule
        // makes this true, and no schedules at all makes it false.
        List<Schedule> schedules = Registry.repo().vmBackupPolicy().listSchedules(protectedEntity.getGuid());
        return schedules.stream().anyMatch(s -> s.getBackupType() == BackupType.INCREMENTAL);
    }

    public void updateProxyVmUuid() throws IOException {
        // Each local MAC address is looked up in the hypervisor's MAC-to-VM map; MACs with no
        // entry are dropped, and the set collapses duplicates.
        Set<String> localMacAdresses = ProtectedEntityUtil.getLocalMacAddresses();
        logger.info("Searching for pelnoVo Node proxy VM by following MAC addreses: {}", localMacAdresses);
        var macAddressToVmMap = fetchMacAddressToVmMap();
        logger.debug("MAC to VM map: {}", macAddressToVmMap);
        Set<String> possibleVMs = localMacAdresses.stream().map(macAddressToVmMap::get).filter(Objects::nonNull)
                .collect(Collectors.toSet());
        // Exactly one distinct VM must remain. For example, MACs a and b both mapping to vm1 give
        // {vm1} and succeed, while {vm1, vm2} or an empty set throws. With the default empty map,
        // this method always throws.
        if (possibleVMs.size() != 1) throw new ExternalAPIException(
                String.format("Could not locate VM with pelnoVo node - possible VMs: %s", possibleVMs));
        String newProxyVmUuid = possibleVMs.iterator().next();
        logger.info("pelnoVo Node detected on VM: {}", newProxyVmUuid);

        // The repository write happens only when the detected UUID differs, so repeated calls with
        // the same result do not update the node record again.
        if (!newProxyVmUuid.equals(proxyVmUuid)) {
            logger.debug("Updating pelnoVo Node proxy VM UUID to: {}", newProxyVmUuid);
            proxyVmUuid = newProxyVmUuid;
            Registry.repo().node().updateProxyVmUuid(proxyVmUuid);
        }
    }

    public boolean isProxyVmRequired(Backup backup) {
        // Defaults to false, which turns checkIfVmToBackupIsProxy into a no-op unless a subclass
        // overrides this.
        return false;
    }

    protected Map<String, String> fetchMacAddressToVmMap() throws IOException {
        return Collections.emptyMap();
    }

    public List<HypervisorCluster> listClusters() {
        return Collections.emptyList();
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        return Collections.emptyList();
    }

    @Override
    public Task getTask() {
        return task;
    }

    protected void checkIfVmToBackupIsProxy(String vmUuidToBackup) throws Exception {
        // Called with a null backup, so any override of isProxyVmRequired must accept null here.
        if (isProxyVmRequired(null)) {
            if (vmUuidToBackup.equals(proxyVmUuid)) {
                throw new Exception("Proxy VM cannot backup itself");
            }
        }
    }

    protected String readMetadata(List<RestoredBackupFile> files) throws IOException {
        RestoredBackupFile metadataFile;
        // Synthetic backups read the incremental metadata file when such a format exists;
        // everything else reads the main metadata file.
        if (incrementalMetadataFormat != null && task.getBackupType() == BackupType.SYNTHETIC)
            metadataFile = FileUtil.getByFormat(files, incrementalMetadataFormat);
        else
            metadataFile = FileUtil.getByFormat(files, metadataFormat);
        File restoredMetadataFile = new File(metadataFile.getRestorePath());
        // Reads the whole restored file as UTF-8 and then strips any trailing NUL padding.
        return removeTrailingNullCharacters(FileUtils.readFileToString(restoredMetadataFile, StandardCharsets.UTF_8));
    }

    public static String removeTrailingNullCharacters(String metadata) {
        // Only trailing NUL characters are removed, so "{}\0\0" becomes "{}" while NULs inside the
        // text stay; a null input returns null.
        return StringUtils.stripEnd(metadata, "\0");
    }

    protected final void createBaseImage(String imageId, Backup backup) {
        // Does nothing unless both the image ID and the backup are present; otherwise it stores a
        // base image holding only the UUID and persists the backup.
        if (imageId != null && backup != null) {
            BaseImage image = new BaseImage();
            image.setUuid(imageId);
            backup.setBaseImage(image);
            Registry.repo().backup().update(backup);
        }
    }

    @Override
    public List<Project> listHvmProjects() {
        return Collections.emptyList();
    }

    public List<VmFlavor> listVmFlavors() {
        return Collections.emptyList();
    }

    public List<SecurityGroup> listSecurityGroups() {
        return Collections.emptyList();
    }

    public List<AccessKey> listAccessKeys() {
        return Collections.emptyList();
    }

    public List<AuthenticationDomain> listAuthenticationDomains() {
        return Collections.emptyList();
    }

    public abstract String fetchVersion() throws Exception;

    public String fetchApiVersion() {
        try {
            // Any failure is logged as a warning and turned into an empty string, so callers never
            // see an exception from this method.
            return fetchVersion();
        } catch (Exception e) {
            logger.warn(String.format("Cannot fetch API version: %s. Skipping.", e.getMessage()));
        }
        return "";
    }
}
