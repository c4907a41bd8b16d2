/*
 * Public entry point to the SSH-transfer OpenStack hypervisor support. The constructor builds one
 * OpenStackLibvirtHypervisor from the hypervisor, task and repository. Each method passes its
 * arguments to that object and returns its result unchanged, with no checks, caching or error
 * handling added here. Because every call reaches the same delegate, whatever a setter or cache
 * method stores there is seen by later calls made through this proxy.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.repository.OpenstackRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.task.sync.model.VirtualMachineSyncWrapper;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OpenStackSshTransferManagerProxy {
    /**
     * The proxy's only state. It is final, so one proxy always talks to the delegate made in its
     * constructor.
     */
    private final OpenStackLibvirtHypervisor libvirtHypervisor;

    /**
     * Any exception from OpenStackLibvirtHypervisor.create propagates out of this constructor, so
     * no proxy exists without a delegate.
     */
    public OpenStackSshTransferManagerProxy(Hypervisor hypervisor, Task task, OpenstackRepository repository) {
        this.libvirtHypervisor = OpenStackLibvirtHypervisor.create(hypervisor, task, repository);
    }

    public Hypervisor getHypervisor() {
        return libvirtHypervisor.getHypervisor();
    }

    public String getHost() {
        return libvirtHypervisor.getHost();
    }

    public List<VirtualMachine> listVMs() {
        return libvirtHypervisor.listVMs();
    }

    public void cacheVMs(List<String> instancesNames) {
        libvirtHypervisor.cacheVMs(instancesNames);
    }

    /**
     * Forwarded without first asking isSnapshotMgmtSupported; a caller that needs that guard must
     * call it itself.
     */
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        return libvirtHypervisor.createSnapshotOnHv(vm, backup);
    }

    public boolean isSnapshotMgmtSupported() {
        return libvirtHypervisor.isSnapshotMgmtSupported();
    }

    /**
     * The VM object goes to the delegate as it is; any change the delegate makes to it is visible
     * to the caller, because no copy is taken here.
     */
    public void syncDisks(VirtualMachine protectedEntity) {
        libvirtHypervisor.syncDisks(protectedEntity);
    }

    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return libvirtHypervisor.listVmDisks(vmUuidToNameAndGuidMap);
    }

    public Set<VirtualMachineSyncWrapper> fillWithVmNameAndGuid(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return libvirtHypervisor.fillWithVmNameAndGuid(vmUuidToNameAndGuidMap);
    }

    public List<Network> listNetworks() {
        return libvirtHypervisor.listNetworks();
    }

    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        return libvirtHypervisor.listNetworkInterfaceCards();
    }

    /**
     * The export methods forward their snapshot arguments untouched; the caller chooses which
     * snapshot each one receives.
     */
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        return libvirtHypervisor.exportFull(vm, backup, snapshot);
    }

    public List<BackupFile> exportDisks(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnap) {
        return libvirtHypervisor.exportDisks(vm, lastStoredSnap);
    }

    /**
     * The progress monitor is passed straight through, so progress reporting depends only on the
     * delegate.
     */
    public void importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) {
        libvirtHypervisor.importFull(vm, backup, properties, restoredFiles, progressMonitor);
    }

    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snap) {
        libvirtHypervisor.removeSnapshotOnProvider(snap);
    }

    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        return libvirtHypervisor.listHvStorages(hvClusterUuidToClusterMap);
    }

    /**
     * The only forwarder here that declares SshExecException and CmdExecException, so failures
     * during the version lookup reach the caller as checked exceptions.
     */
    public String fetchVersion() throws SshExecException, CmdExecException {
        return libvirtHypervisor.fetchVersion();
    }

    public boolean isOrigDirStructureRequired() {
        return libvirtHypervisor.isOrigDirStructureRequired();
    }

    /**
     * exportIncremental below does not consult isIncrementalExportSupported or
     * isReadyForIncremental. The proxy leaves that sequence of checks to its callers.
     */
    public boolean isIncrementalExportSupported(Backup backup) {
        return libvirtHypervisor.isIncrementalExportSupported(backup);
    }

    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        return libvirtHypervisor.isReadyForIncremental(vm, currentBackup, parentBackup);
    }

    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        return libvirtHypervisor.exportIncremental(vm, backup, lastStoredSnapshot);
    }

    public Backup getParentBackup(Backup backup) {
        return libvirtHypervisor.getParentBackup(backup);
    }

    /**
     * Returns the delegate's boolean unchanged; a false result is not turned into an exception.
     */
    public boolean delete(VirtualMachine vm) {
        return libvirtHypervisor.delete(vm);
    }

    public boolean isImportSupported() {
        return libvirtHypervisor.isImportSupported();
    }

    public boolean isMergeRequired(List<Backup> backups) {
        return libvirtHypervisor.isMergeRequired(backups);
    }

    /**
     * Declares IOException so that I/O failures during the merge propagate unchanged to the
     * caller.
     */
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        libvirtHypervisor.mergeFiles(bff, bfi, restoredFiles);
    }

    /**
     * Forwarded whatever isSnapshotRemovalCheckSupported reports; the proxy does not combine the
     * two checks.
     */
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        return libvirtHypervisor.snapshotExists(snapshot);
    }

    public boolean isSnapshotRemovalCheckSupported() {
        return libvirtHypervisor.isSnapshotRemovalCheckSupported();
    }

    public boolean isProtectedEntityPowerOnSupported() {
        return libvirtHypervisor.isProtectedEntityPowerOnSupported();
    }

    public boolean startProtectedEntity(ProtectedEntity entity) {
        return libvirtHypervisor.startProtectedEntity(entity);
    }

    /**
     * This method and setShouldListByUuid store nothing in the proxy; their values go to the
     * shared delegate.
     */
    public void setLibvirtDiskFilter(OpenStackLibvirtDiskFilter libvirtDiskFilter) {
        libvirtHypervisor.setLibvirtDiskFilter(libvirtDiskFilter);
    }

    /**
     * Goes to the same delegate that cacheVMs, listVMs and hasVmWithUuid call.
     */
    public void clearVmListCache() {
        libvirtHypervisor.clearVmListCache();
    }

    public boolean hasVmWithUuid(String uuid) {
        return libvirtHypervisor.hasVmWithUuid(uuid);
    }

    public void setShouldListByUuid(boolean shouldListByUuid) {
        libvirtHypervisor.setShouldListByUuid(shouldListByUuid);
    }

    public boolean isOnlyCephUnderlying() {
        return libvirtHypervisor.isOnlyCephUnderlying();
    }
}
