/*
 * Provides the shared base for the concrete hypervisor sources, holding the hypervisor type, its
 * Hypervisor definition, the current Task and the repository registry taken from Registry at
 * construction. Many interface methods get defaults here: the import hooks return
 * InstanceScopedInventory.EMPTY or do nothing, storage listing is empty, and cluster and data
 * center are null, so subclasses override only what their platform supports. Disk inventory is
 * built by mapping VM UUIDs to local names and GUIDs from the task and handing that map to
 * listVmDisks. Version fetching is left abstract, and fetchApiVersion wraps it so that a failure
 * yields an empty string.
 */
package eu.jaldato.pelnovo.engine.hypervisor;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.interfaces.IConnectivity;
import eu.jaldato.pelnovo.engine.task.interfaces.IHvStorageListSource;
import eu.jaldato.pelnovo.engine.task.interfaces.IVmSource;
import eu.jaldato.pelnovo.engine.util.InventorySyncTaskUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public abstract class AbstractHypervisor implements IVmSource, IHvStorageListSource, ISyncDisk, IConnectivity {

    /**
     * Compared by identity in isSourceTheSame and supplies the label returned by getTypeName.
     */
    protected final HypervisorType hvType;
    protected final Hypervisor hypervisor;
    /**
     * Read by listDisksForInventory, getBackupDirsToRemove and getTask; the only field not
     * declared final.
     */
    protected Task task;
    protected final RepositoryRegistry repository;

    public AbstractHypervisor(HypervisorType hvType, Hypervisor hypervisor, Task task) {
        this.hvType = hvType;
        this.hypervisor = hypervisor;
        this.task = task;
        // Taken from the global Registry when the object is built rather than passed in;
        // isIncSnapRequired reads backup schedules through it.
        repository = Registry.repo();
    }

    @Override
    public String getTypeName() {
        return hvType.getLabel();
    }
    
    @Override
    public String getHost() {
        // A missing hypervisor gives a null host instead of an exception.
        return hypervisor != null ? hypervisor.getHost() : null;
    }

    public Hypervisor getHypervisor() {
        return hypervisor;
    }

    @Override
    public void setExportSourceForTask(Task task) {
        // A hypervisor without a GUID is not assigned, so the task passed in (not the task field)
        // keeps whatever hypervisor it had.
        if (hypervisor.getGuid() == null) {
            return;
        }
        // only valid definitions of hypervisor can be assigned
        task.setHypervisor(hypervisor);
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listDisksForInventory() {
        // The map comes from the stored task, so the task must be set before disks are listed.
        Map<String, NameAndGuid> vmUuidToNameAndGuidMap = InventorySyncTaskUtil.getVmUuidToLocalGuidMap(task);
        return listVmDisks(vmUuidToNameAndGuidMap);
    }

    @Override
    public boolean isSourceTheSame(VirtualMachine vm) {
        // A VM with no hypervisor type never matches; otherwise enum identity decides, so VMs of
        // any other type give false.
        return (vm.getHvType() != null && vm.getHvType() == this.hvType);
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm, Backup backup, ImportTargetProperties targetProperties,
            List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor)
            throws TaskStateChangeException {
        // Default for types without import support: nothing is added to the inventory.
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public InstanceScopedInventory importIncremental(VirtualMachine vm, Backup backup,
            List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor)
            throws TaskStateChangeException {
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public void onImportCompleted() {

    }

    @Override
    public void onImportFailed() {

    }

    @Override
    public Set<String> getBackupDirsToRemove(VirtualMachine vm, List<BackupFile> files) {
        // Only the legacy staging path for this task and VM is returned; the file list is not used
        // here.
        return Set.of(new LegacyExportStagingPath(task, vm).path());
    }

    @Override
    public boolean isExportDirectoriesRemovalRequired() {
        return true;
    }

    public HypervisorCluster getHvCluster() {
        return null;
    }

    public DataCenter getDataCenter() {
        return null;
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        return Collections.emptyList();
    }

    @Override
    public Task getTask() {
        return task;
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        // Incremental snapshots are needed as soon as any schedule of the VM's backup policy is
        // INCREMENTAL; with no schedules the result is false.
        List<Schedule> schedules = repository.vmBackupPolicy().listSchedules(protectedEntity.getGuid());
        return schedules.stream().anyMatch(s -> s.getBackupType() == BackupType.INCREMENTAL);
    }

    public abstract String fetchVersion() throws Exception;

    /**
     * Returns the fetched version with one trailing line break removed by StringUtils.chomp, e.g.
     * "7.0\n" becomes "7.0"; any exception is logged as a warning and turns into an empty string,
     * so callers never see the failure.
     */
    public String fetchApiVersion() {
        try {
            return StringUtils.chomp(fetchVersion());
        } catch (Exception e) {
            logger.warn(String.format("Cannot fetch API version: %s. Skipping.", e.getMessage()));
            return "";
        }
    }
}
