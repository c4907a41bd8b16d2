/*
 * Presents a fake hypervisor manager to the engine. Inventory queries are answered by an injected
 * FakeInventorySyncSource, and full and incremental exports by a FakeVirtualProviderExportSource
 * keyed on the VM guid. Instances are created only through of, which rejects null arguments, and
 * register as type FAKE_HVM with the fake VM-metadata backup formats. Proxy-VM disk operations do
 * nothing and return null. The capability checks, delete and start all return false or null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;
import eu.jaldato.pelnovo.engine.api.domain.AuthenticationDomain;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.DataCenter;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.SecurityGroup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.hypervisormanager.AbstractHypervisorManager;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.proxyvm.IProxyVmProvider;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync.FakeInventorySyncSource;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.kernel.export.full.FakeVirtualProviderExportSource;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NewFakeHypervisorManager
        extends AbstractHypervisorManager
        implements IProxyVmProvider,
        IProtectedEntitySource<VirtualMachine> {
    private static final Logger log = LogManager.getLogger(NewFakeHypervisorManager.class);

    /**
     * Supplies every list* result. The manager adds no filtering or caching, so each result is
     * exactly what the source returns.
     */
    private final FakeInventorySyncSource inventorySyncSource;
    /**
     * Produces the backup files for both export paths, given only the VM guid.
     */
    private final FakeVirtualProviderExportSource exportSource;

    /**
     * Private, so construction has to go through of, which adds the null checks.
     */
    private NewFakeHypervisorManager(HypervisorManager hvManager,
                                 Task task,
                                 FakeInventorySyncSource inventorySyncSource,
                                 FakeVirtualProviderExportSource exportSource) {
        // Passes the FAKE_HVM type and the two fake VM-metadata backup file formats up to the base
        // class.
        super(HypervisorManagerType.FAKE_HVM, hvManager, task, BackupFileFormat.VM_META_FAKE_HVM, BackupFileFormat.VM_META_FAKE_HVM_INC);
        this.inventorySyncSource = inventorySyncSource;
        this.exportSource = exportSource;
    }

    /**
     * Each argument goes through Objects.requireNonNull, so a missing collaborator fails
     * immediately with NullPointerException rather than on first use.
     */
    public static NewFakeHypervisorManager of(HypervisorManager hvManager,
                                           Task task,
                                           FakeInventorySyncSource inventorySyncSource,
                                           FakeVirtualProviderExportSource exportSource) {
        return new NewFakeHypervisorManager(
                Objects.requireNonNull(hvManager),
                Objects.requireNonNull(task),
                Objects.requireNonNull(inventorySyncSource),
                Objects.requireNonNull(exportSource));
    }

    @Override
    public int getDefaultPort() {
        // Reports port 0; this class opens no connection.
        return 0;
    }

    @Override
    public String fetchVersion() throws Exception {
        // Returns a fixed string without querying anything.
        return "Fake HVM 2.1.3.7";
    }

    @Override
    public List<Hypervisor> listHypervisors(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // The cluster map argument is ignored; hypervisors come straight from the sync source.
        return inventorySyncSource.listHypervisors();
    }

    @Override
    public List<VirtualMachine> listVMs() {
        return inventorySyncSource.listVms();
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listDisksForInventory() {
        // Groups disks into a map from VM guid to a map from disk uuid to disk. For example, disks
        // d1 and d2 of VM v1 and disk d3 of VM v2 give {v1:{d1,d2}, v2:{d3}}. A disk whose VM or
        // VM guid is null makes groupingBy throw NullPointerException. Two disks with the same
        // uuid under one VM make toMap throw IllegalStateException.
        return inventorySyncSource.listVmDisks()
                .stream()
                .collect(Collectors.groupingBy(
                        vmDisk -> vmDisk.getVirtualMachine().getGuid(),
                        Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity())
                        ));
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        return inventorySyncSource.listNetworkInterfaceCards();
    }

    @Override
    public List<Network> listNetworks() {
        return inventorySyncSource.listNetworks();
    }

    @Override
    public List<DataCenter> listDataCenters() {
        return inventorySyncSource.listDataCenters();
    }

    @Override
    public List<HypervisorCluster> listClusters() {
        return inventorySyncSource.listClusters();
    }

    @Override
    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // As with hypervisors, the cluster map argument is not consulted.
        return inventorySyncSource.listHvStorages();
    }

    @Override
    public List<Project> listHvmProjects() {
        return inventorySyncSource.listHvmProjects();
    }

    @Override
    public List<VmFlavor> listVmFlavors() {
        return inventorySyncSource.listVmFlavors();
    }

    @Override
    public List<SecurityGroup> listSecurityGroups() {
        return inventorySyncSource.listSecurityGroups();
    }

    @Override
    public List<AccessKey> listAccessKeys() {
        return inventorySyncSource.listAccessKeys();
    }

    @Override
    public List<AuthenticationDomain> listAuthenticationDomains() {
        return inventorySyncSource.listAuthenticationDomains();
    }

    @Override
    public AttachedDisk attachEmptyDisk(String proxyVmUuid, VirtualMachineDisk vmDisk, String storageId) {
        // Returns null instead of an AttachedDisk, and none of the arguments are used.
        return null;
    }

    @Override
    public AttachedDisk attachDisk(String proxyVmUuid, String diskUUid, String snapshotSourceUuid) throws TimeoutException, InterruptedException, IOException {
        // Also returns null without attaching anything, so callers never receive a disk from this
        // provider.
        return null;
    }

    /**
     * Detaching does nothing, which is consistent with the attach methods never producing a disk.
     */
    @Override
    public void detachDisk(String proxyVmUuid, AttachedDisk disk) throws TimeoutException, InterruptedException, IOException {
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {
        // Backup and snapshot are ignored; the file list depends only on what the export source
        // does with the VM guid.
        return exportSource.generateFiles(vm.getGuid());
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {
        // Calls the same export source method as exportFull with the same guid; backup and
        // snapshot are unused here too.
        return exportSource.generateFiles(vm.getGuid());
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        // Returns false for any backup, independent of the exportIncremental method above.
        return false;
    }

    @Override
    public boolean isImportSupported() {
        return false;
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        // No parent chain is tracked, so null is returned for every backup.
        return null;
    }

    @Override
    public boolean delete(VirtualMachine vm) {
        // Nothing is deleted; false is returned for every VM.
        return false;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity pe) {
        // Nothing is started; false is returned for every entity.
        return false;
    }
}
