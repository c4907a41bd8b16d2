/*
 * Stands in for a hypervisor of type FAKE_HV. Listing VMs, networks and network interface cards is
 * passed to the FakeInventorySyncSource given at construction. Every other shown operation returns
 * a fixed answer: the export calls and listVmDisks return empty immutable collections, the support
 * checks, delete and startProtectedEntity return false, getParentBackup returns null and
 * fetchVersion returns a constant string. Callers therefore see a hypervisor that holds inventory
 * but never produces backup files and supports neither import nor incremental export.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisor;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.hypervisor.AbstractHypervisor;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.hypervisormanager.invsync.FakeInventorySyncSource;

import java.util.List;
import java.util.Map;

public class FakeHypervisor extends AbstractHypervisor {

    /**
     * Set once in the constructor and shared by the three inventory listing methods, so what they
     * return is whatever this source holds at call time.
     */
    private final FakeInventorySyncSource inventorySyncSource;

    // ------------ inventory

    public FakeHypervisor(Hypervisor hypervisor, Task task, FakeInventorySyncSource inventorySyncSource) {
        // Fixes the type to FAKE_HV and hands the given Hypervisor record and Task to the base
        // class.
        super(HypervisorType.FAKE_HV, hypervisor, task);
        this.inventorySyncSource = inventorySyncSource;
    }

    @Override
    public String fetchVersion() throws Exception {
        return "Fake HV 2.1.3.7";
    }

    @Override
    public List<VirtualMachine> listVMs() {
        return inventorySyncSource.listVms();
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // Ignores the argument and returns an immutable empty map, so no VM has any disks listed;
        // a caller that tries to add to the result gets UnsupportedOperationException.
        return Map.of();
    }

    @Override
    public List<Network> listNetworks() {
        return inventorySyncSource.listNetworks();
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        return inventorySyncSource.listNetworkInterfaceCards();
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot snapshot) throws Exception {
        // No files are produced for a full export; List.of() is immutable, so callers must not add
        // to the result.
        return List.of();
    }

    // ------------ incremental backups

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine protectedEntity, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) throws Exception {
        // Returns an empty list just as the full export does, whatever snapshot is passed.
        return List.of();
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        // False for every backup, which matches exportIncremental never producing files.
        return false;
    }

    // ------------ import

    @Override
    public boolean isImportSupported() {
        return false;
    }

    // ------------ general

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public Backup getParentBackup(Backup b) {
        // Null means no parent backup is known, so callers must handle a null result.
        return null;
    }

    @Override
    public boolean delete(VirtualMachine protectedEntity) {
        // Reports that nothing was deleted and leaves the VM untouched.
        return false;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        return false;
    }

}
