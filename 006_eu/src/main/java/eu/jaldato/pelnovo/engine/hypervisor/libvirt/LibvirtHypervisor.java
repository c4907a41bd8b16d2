/*
 * Connects the engine's abstract hypervisor contract to a libvirt/KVM host that it drives over SSH
 * through virsh. It covers inventory of VMs, disks, networks, NICs, storages and version, plus
 * snapshot creation and removal, full and incremental export, import, merging of restored files,
 * deletion and power-on. Most operations wrap their inputs in a command object and hand it to a
 * KVM-specific fetcher, exporter, importer or snapshot component. The instance keeps state between
 * calls. createSnapshotOnHv fills diskList and virshDumpXmlSshResult, and exportFull later reads
 * both, so a snapshot must be taken before a full export on the same instance. removeSnaps resets
 * the backing-chain map that removeSnapshotOnProvider passes on. listVMs and syncDisks refresh
 * vmList and the cache that listVmDisks reads.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt;

import dev.failsafe.Failsafe;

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
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.api.enums.VmExportImportMode;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.ExternalResourceException;
import eu.jaldato.pelnovo.engine.hypervisor.AbstractHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.fetcher.LibvirtVmFetcher;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDisk;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDiskMapper;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.SnapshotManager;
import eu.jaldato.pelnovo.engine.inventory.kernel.model.scope.InstanceScopedInventory;
import eu.jaldato.pelnovo.engine.kernel.certificate.exceptionhandler.core.CertificateExceptionHandler;
import eu.jaldato.pelnovo.engine.kernel.certificate.exceptionhandler.usecase.model.ThrowExceptionIfNecessaryCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.core.exception.CertificateFetcherException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.shared.ceph.CephIncrementalHandler;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;
import eu.jaldato.pelnovo.engine.task.sync.VmSyncDiskStrategy;
import eu.jaldato.pelnovo.engine.task.sync.model.VirtualMachineSyncWrapper;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;
import eu.jaldato.pelnovo.engine.util.failsafe.VmStartupPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.cache.KvmVirtualMachinesCache;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.core.KvmExportFullConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.core.KvmFullExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core.KvmIncrementalExporter;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmBackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmExportIncrementalBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmExportIncrementalBackupFileList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmExportIncrementalCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.disks.core.DiskFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.disks.usecase.DiskFetcherCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.core.NetworkFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.KvmVirshNetworkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.usecase.InventoryHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.KvmHvStoragesFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.usecase.KvmHvStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.version.core.KvmVersionFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.version.usecase.model.KvmVersion;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.core.KvmVirtualMachinesFetcher;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.infrastructure.KvmVirtualMachinesClientImplementation;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.KvmFetchVirtualMachinesCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.KvmVirtualMachineWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.virtualmachine.usecase.model.KvmVirtualMachineWrapperList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core.KvmImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.usecase.KvmBackupFileRestore;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.usecase.KvmBackupFileRestoreList;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.usecase.KvmImportFullCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core.KvmSnapshotCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.core.KvmSnapshotRemover;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmCreateSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmDiskSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmRemoveSnapshotCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.KvmVmSnapshot;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.usecase.VmOwner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.SAXException;

public class LibvirtHypervisor extends AbstractHypervisor {
    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Compared case-insensitively against the trimmed output of the virsh state query in
     * isVmRunning.
     */
    private static final String VM_STATE_RUNNING = "running";

    /**
     * Sync wrappers last seen on the host. listVMs replaces the whole set, while syncDisks
     * replaces single entries through addToVmList.
     */
    private final Set<VirtualMachineSyncWrapper> vmList = new HashSet<>();
    private final SshConnector ssh;
    private final VirshExecutor virshExecutor;
    /**
     * Filled by updateCache and addToVmList and handed to DiskFetcher in listVmDisks, so disks are
     * only known for VMs that were listed or synced on this instance.
     */
    private final KvmVirtualMachinesCache cache = new KvmVirtualMachinesCache();
    /**
     * A TreeMap orders its keys, so every BackupFile put into it must be Comparable or insertion
     * throws ClassCastException. Nothing in this class writes to it; the map itself is passed to
     * the full exporter configuration.
     */
    private final Map<BackupFile, List<String>> bfToSnapFiles = new TreeMap<>();
    /**
     * Raw dumpxml result of the most recent lookup. It is overwritten by createSnapshotOnHv,
     * getLibvirtVM and getLibvirtVMByNameOrUuid, and exportFull reads whichever value was stored
     * last.
     */
    private ExecResult virshDumpXmlSshResult;
    /**
     * Disks of the last snapshot taken by createSnapshotOnHv, in LibvirtDisk form, for use by
     * exportFull.
     */
    private List<LibvirtDisk> diskList = new ArrayList<>();
    /**
     * Replaced with an empty map at the start of each removeSnaps batch and passed into every
     * removal command built by removeSnapshotOnProvider.
     */
    private Map<String, List<String>> activeSnapFilePathToBackingChain = new HashMap<>();

    /**
     * The virsh executor is built on top of the connector returned by initSshConnector, so the
     * connector has to be resolved first.
     */
    public LibvirtHypervisor(Hypervisor hypervisor, Task task) {
        super(hypervisor.getType(), hypervisor, task);
        this.ssh = initSshConnector(hypervisor, task);
        this.virshExecutor = VirshExecutor.of(this.ssh);
    }

    private SshConnector initSshConnector(Hypervisor hypervisor, Task task) {
        LOGGER.debug("initializing connector");
        try {
            // Certificate failures during connector lookup are handed to the certificate exception
            // handler instead of propagating directly.
            return Registry.sshConnector().getSshConnector(hypervisor, task);
        } catch (CertificateFetcherException e) {
            CertificateExceptionHandler handler = CertificateExceptionHandler.toProd();
            // Stays null when the task has no hypervisor manager; the handler then receives only
            // the hypervisor's own export/import mode.
            VmExportImportMode hypervisorManagerExportImportMode = null;
            if (task.getHypervisorManager() != null) {
                hypervisorManagerExportImportMode = task.getHypervisorManager().getVmExportImportMode();
            }
            // The handler decides from the task type, the manager type and both export/import
            // modes whether the certificate error is rethrown.
            handler.handleException(ThrowExceptionIfNecessaryCommand.builder()
                    .exception(e)
                    .hypervisorManagerType(task.getHypervisorManagerType())
                    .hypervisorExportImportMode(hypervisor.getVmExportImportMode())
                    .hypervisorManagerExportImportMode(hypervisorManagerExportImportMode)
                    .taskType(task.getType())
                    .build());
        }
        // Reached only when the handler did not throw; the constructor then stores a null
        // connector and builds the executor on it.
        return null;
    }

    @Override
    public List<VirtualMachine> listVMs() {
        // The command carries only the hypervisor; the fetcher lists domains through a
        // virsh-backed client.
        KvmFetchVirtualMachinesCommand command = KvmFetchVirtualMachinesCommand.of(hypervisor);
        KvmVirtualMachinesFetcher virtualMachinesFetcher = KvmVirtualMachinesFetcher.of(
                KvmVirtualMachinesClientImplementation.of(virshExecutor)
        );
        KvmVirtualMachineWrapperList kvmVirtualMachineWrapperList = virtualMachinesFetcher.fetch(command);

        // Collected into a Set, so wrappers that compare equal collapse to one entry.
        Set<VirtualMachineSyncWrapper> virtualMachineSyncWrappers = kvmVirtualMachineWrapperList.getAll()
            .stream()
            .map(KvmVirtualMachineWrapper::mapToVirtualMachineSyncWrapper)
            .collect(Collectors.toSet());

        // Replaces vmList and feeds the cache before the result is built, so a later listVmDisks
        // sees exactly this listing.
        updateCache(virtualMachineSyncWrappers);
        // vmList is copied before streaming, and it holds the same wrappers that were just stored.
        // Its order is that of a HashSet, so the returned order is not defined.
        return List.copyOf(vmList)
                .stream()
                .map(VirtualMachineSyncWrapper::getVirtualMachine)
                .collect(Collectors.toList());
    }

    private void updateCache(Set<VirtualMachineSyncWrapper> wrapper) {
        vmList.clear();
        vmList.addAll(wrapper);
        cache.update(hypervisor, wrapper);
    }

    /**
     * Plain domain listing used to get names and states; it is parsed by VirshOutputParser.
     */
    private ExecResult listAllVms() {
        return virshExecutor.listVms(false);
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        KvmSnapshotCreator snapshotCreator = KvmSnapshotCreator.of(ssh);
        VmOwner vmOwner = VmOwner.of(hypervisor);
        // The backup id falls back to the task's backup when the backup argument is null; see
        // getInternalBackupId.
        KvmCreateSnapshotCommand command = KvmCreateSnapshotCommand.of(task, vm, getInternalBackupId(backup), getStorageProviderId(), vmOwner);
        KvmVmSnapshot snapshot = snapshotCreator.createSnapshot(command);

        // Replaces any earlier disk list with the disks of this snapshot, which exportFull then
        // exports.
        diskList = snapshot.getDiskSnapshotList()
                .listAll()
                .stream()
                .map(KvmDiskSnapshot::toLibvirtDisk)
                .collect(Collectors.toList());

        // Taken after the snapshot exists, so the stored domain XML is the one exportFull receives
        // for this snapshot.
        virshDumpXmlSshResult = virshExecutor.dumpXml(vm.getName(), true, true);

        return snapshot.getSnapshotExternalId();
    }

    /**
     * Looks the VM up by name or UUID with mapper paths converted, then keeps only disks that are
     * still to be backed up.
     */
    private List<LibvirtDisk> fetchDisks(VirtualMachine vm) throws ParserConfigurationException, IOException,
            SAXException {
        return fetchAllDisks(vm).stream()
                .filter(this::isNotExcludedDisk)
                .collect(Collectors.toList());
    }

    private List<LibvirtDisk> fetchDisks(VirtualMachine vm, LibvirtVM hvVM) {
        // Map from disk UUID to the VM's stored disks. The mapper uses it to attach a
        // VirtualMachineDisk to each hypervisor disk, and any disk left without one is dropped by
        // isNotExcludedDisk.
        Map<String, VirtualMachineDisk> uuidToVMDisk = LibvirtUtil.fetchNonEmptyUuidToDiskMapOrThrow(vm);
        return hvVM.getDisks().stream()
                .map(disk -> LibvirtDiskMapper.toLibvirtDisk(vm, disk, uuidToVMDisk))
                .filter(this::isNotExcludedDisk)
                .collect(Collectors.toList());
    }

    /**
     * Despite the name, the two-argument overload it calls also drops excluded disks, so the
     * result matches fetchDisks.
     */
    private List<LibvirtDisk> fetchAllDisks(VirtualMachine vm) throws ParserConfigurationException, IOException,
            SAXException {
        LibvirtVM hvVM = getLibvirtVMByNameOrUuid(vm, ssh, true);
        return fetchAllDisks(vm, hvVM);
    }

    private List<LibvirtDisk> fetchAllDisks(VirtualMachine vm, LibvirtVM hvVM) {
        Map<String, VirtualMachineDisk> uuidToVMDisk = LibvirtUtil.fetchNonEmptyUuidToDiskMapOrThrow(vm);
        // Same mapping and filtering as fetchDisks(vm, hvVM), applied to the already fetched
        // domain.
        return hvVM.getDisks().stream()
                .map(disk -> LibvirtDiskMapper.toLibvirtDisk(vm, disk, uuidToVMDisk))
                .filter(this::isNotExcludedDisk)
                .collect(Collectors.toList());
    }

    /**
     * A disk with no matching VirtualMachineDisk counts as excluded, just like one flagged as
     * excluded from backup.
     */
    private boolean isNotExcludedDisk(LibvirtDisk libvirtDisk) {
        VirtualMachineDisk vmDisk = libvirtDisk.getVmDisk();
        return vmDisk != null && !vmDisk.isExcludedFromBackup();
    }

    /**
     * Asks each disk's driver for a snapshot manager and skips drivers that return null.
     * Collecting into a Set means managers that compare equal are queried only once.
     */
    private Set<SnapshotManager> fetchSnapshotManagers(String vmNameOrUuid, List<LibvirtDisk> disks) {
        return disks.stream()
                .map(LibvirtDisk::getConfig)
                .map(d -> d.getDriver().getSnapshotManager(ssh, vmNameOrUuid, d))
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    @Override
    public boolean isSnapshotMgmtSupported() {
        return true;
    }

    @Override

    public void syncDisks(VirtualMachine protectedEntity) {
        try {
            // The domain is looked up without converting mapper paths.
            LibvirtVM libvirtVM = getLibvirtVMByNameOrUuid(protectedEntity, ssh, false);
            // The cached wrapper is refreshed before finishSyncDisks runs, because finishSyncDisks
            // reads disks through the cache.
            addToVmList(createVirtualMachineSyncWrapper(protectedEntity, libvirtVM));
            finishSyncDisks(protectedEntity, task);
            return;
        } catch (IOException | SshExecException | ParserConfigurationException | SAXException ex) {
            // Parsing and SSH failures are all reported as ExternalAPIException.
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * Refreshes the cache only for this VM and leaves other cached VMs as they were.
     */
    private void addToVmList(VirtualMachineSyncWrapper virtualMachine) {
        cache.update(hypervisor, Collections.singleton(virtualMachine));
        // Set.add keeps an existing equal element instead of replacing it. On a duplicate the old
        // wrapper is removed and the new one added, so its fresh disk list wins.
        if (!vmList.add(virtualMachine)) {
            vmList.remove(virtualMachine);
            vmList.add(virtualMachine);
        }
    }

    private VirtualMachineSyncWrapper createVirtualMachineSyncWrapper(VirtualMachine vm, LibvirtVM libvirtVM) {
        // Disk details are parsed from the libvirt domain, and parsing may run commands over SSH
        // against this hypervisor.
        List<VirtualMachineDisk> virtualMachineDisks = Mappers.parseVmDisks(libvirtVM, ssh, hypervisor);

        return new VirtualMachineSyncWrapper(vm, virtualMachineDisks);
    }

    @Override
    public void finishSyncDisks(VirtualMachine virtualMachine, Task task) {
        // A single-entry request keyed by the VM's UUID.
        Map<String, NameAndGuid> vmUuidToNameAndGuidMap = Map.of(virtualMachine.getUuid(), virtualMachine.getNameAndGuid());
        Map<String, Map<String, VirtualMachineDisk>> disksRemoteMap = listVmDisks(vmUuidToNameAndGuidMap);
        String id = virtualMachine.getGuid();
        // The result is read by the VM's GUID, not its UUID, so the outer map returned by
        // listVmDisks is keyed by GUID.
        Map<String, VirtualMachineDisk> vmDisksMap = disksRemoteMap.get(id);
        // Reconciles the stored disk list of this VM with the disks just fetched.
        new VmSyncDiskStrategy().syncVmDiskLists(virtualMachine.getGuid(), vmDisksMap);
    }

    @Override
    public Map<String, Map<String, VirtualMachineDisk>> listVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        // The fetcher gets the cache rather than SSH access, so it works from the disks that
        // listVMs or syncDisks stored.
        DiskFetcher kvmFetchDisks = DiskFetcher.of(cache);
        DiskFetcherCommand command = DiskFetcherCommand.of(hypervisor, vmUuidToNameAndGuidMap);

        return kvmFetchDisks.fetchDisks(command)
                .toLegacyType();
    }

    @Override
    public List<Network> listNetworks() {
        // Networks are fetched through virsh and tagged with this hypervisor's GUID.
        return NetworkFetcher.of(KvmVirshNetworkClient.of(virshExecutor))
                .listNetworks(InventoryHypervisor.of(hypervisor.getGuid()))
                .toNetworks();
    }

    @Override

    public List<NetworkInterfaceCardInventoryRequest> listNetworkInterfaceCards() {
        ArrayList<NetworkInterfaceCardInventoryRequest> result = new ArrayList<>();

        // Networks are fetched once and matched against the interfaces of every domain.
        List<Network> networks = listNetworks();
        try {
            ExecResult sshResult = listAllVms();
            // The list output gives the domain names; interface details come from a separate
            // dumpxml lookup for each domain.
            List<LibvirtVM> vms = VirshOutputParser.parseVmList(sshResult.getOutput());

            for (LibvirtVM vm : vms) {
                // The domain named Domain-0 is skipped and contributes no NICs.
                if (vm.getName().equals("Domain-0")) continue;

                // Every lookup also replaces virshDumpXmlSshResult as a side effect.
                Optional<LibvirtVM> details = getLibvirtVM(vm.getName(), ssh, false);
                // A domain that was listed but cannot be looked up aborts the whole inventory.
                addInterfacesToResultList(result, networks, details.orElseThrow(
                        () -> new ExternalResourceException(String.format("Cannot find %s", vm.getName())))
                );
            }
            return result;

        } catch (Exception e) {
            // Any failure, including the not-found case, is rethrown as ExternalAPIException.
            throw new ExternalAPIException(e);
        }
    }

    private void addInterfacesToResultList(List<NetworkInterfaceCardInventoryRequest> result, List<Network> networks, LibvirtVM details) {
        // The second segment of the network name split on '::' is compared with the interface's
        // source. For example, network 'hv::br0' matches an interface whose source is 'br0'. An
        // interface matching several networks adds one NIC for each; one matching none adds
        // nothing.
        details.getInterfaces().forEach(libvirtInterface ->
                networks.stream()
                        .filter(network -> network.getName().split("::")[1].equals(libvirtInterface.getSource()))
                        .forEach(network -> result.add(toInvNic(libvirtInterface, details.getUuid(), network.getUuid()))));
    }

    private NetworkInterfaceCardInventoryRequest toInvNic(LibvirtInterface libvirtInterface, String vmUuid, String networkUuid) {
        NetworkInterfaceCardInventoryRequest invNic = new NetworkInterfaceCardInventoryRequest();
        invNic.setNicName(getNicName(libvirtInterface));
        // Interfaces does not have unique Ids
        invNic.setNicUuid(libvirtInterface.getMacAddress() + "::" + libvirtInterface.getSource() + "::" + vmUuid);
        invNic.setNetworkUuid(networkUuid);
        invNic.setVirtualMachineUuid(vmUuid);
        return invNic;
    }

    private String getNicName(LibvirtInterface libvirtInterface) {
        // Falls back to the MAC address when the interface has no name.
        if (libvirtInterface.getName() != null) {
            return libvirtInterface.getName();
        }

        return libvirtInterface.getMacAddress();
    }

    /**
     * Public lookup by name. It stores the fetcher's dumpxml result as a side effect, which
     * replaces what exportFull would read.
     */
    public Optional<LibvirtVM> getLibvirtVM(String vmName, SshConnector ssh, boolean convertMapperPaths) {
        LibvirtVmFetcher libvirtVmFetcher = new LibvirtVmFetcher();
        Optional<LibvirtVM> libvirtVM = libvirtVmFetcher.getLibvirtVM(vmName, ssh, convertMapperPaths);
        this.virshDumpXmlSshResult = libvirtVmFetcher.getVirshDumpXmlSshResult();
        return libvirtVM;
    }

    /**
     * Same side effect as getLibvirtVM, but it resolves by name or UUID and passes parsing and IO
     * exceptions to the caller.
     */
    private LibvirtVM getLibvirtVMByNameOrUuid(VirtualMachine vm, SshConnector ssh, boolean convertMapperPaths) throws ParserConfigurationException, SAXException, IOException {
        LibvirtVmFetcher libvirtVmFetcher = new LibvirtVmFetcher();
        LibvirtVM libvirtVM = libvirtVmFetcher.getLibvirtVMByNameOrUuid(vm, ssh, convertMapperPaths);
        this.virshDumpXmlSshResult = libvirtVmFetcher.getVirshDumpXmlSshResult();
        return libvirtVM;
    }

    @Override

    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        // Depends on createSnapshotOnHv having set diskList and virshDumpXmlSshResult. The
        // instance's own bfToSnapFiles map is passed, not a copy.
        KvmExportFullConfig config = KvmExportFullConfig.builder().virshExecutor(virshExecutor)
                .virshDumpXmlSshResult(virshDumpXmlSshResult)
                .ssh(ssh)
                .diskList(diskList)
                .task(task)
                .hypervisor(hypervisor)
                .bfToSnapFiles(bfToSnapFiles)
                .build();
        return KvmFullExporter.of(config).exportFull(vm, backup);
    }

    @Override
    public InstanceScopedInventory importFull(VirtualMachine vm,
                                              Backup backup,
                                              ImportTargetProperties properties,
                                              List<RestoredBackupFile> restoredFiles,
                                              FileSystemProgressMonitor progressMonitor) {
        // The storage provider id is null when the hypervisor has no storage provider.
        String storageProviderId = Optional.ofNullable(hypervisor.getStorageProvider())
                .map(NameAndGuid::getGuid)
                .orElse(null);
        KvmImporter kvmImporter = KvmImporter.of(ssh, storageProviderId);
        // Each restored file is wrapped for the KVM importer, and the list keeps its input order.
        KvmBackupFileRestoreList fileRestoreList = KvmBackupFileRestoreList.of(restoredFiles.stream()
                .map(KvmBackupFileRestore::of)
                .collect(Collectors.toList()));
        // The VM owner and owning group come from the hypervisor settings, and the backup type is
        // passed through unchanged.
        KvmImportFullCommand command = KvmImportFullCommand.of(
                vm.getGuid(),
                vm.getName(),
                hypervisor.getVmOwner(),
                hypervisor.getVmOwningGroup(),
                storageProviderId,
                backup.getType(),
                progressMonitor,
                task,
                fileRestoreList);

        kvmImporter.importFull(command);
        // Always returns the empty inventory; nothing about the imported VM is reported back here.
        return InstanceScopedInventory.EMPTY;
    }

    @Override
    public void removeSnaps(List<ProtectedEntitySnapshot> toRemove,
                            Backup backup,
                            VirtualMachine protectedEntity,
                            boolean throwExceptionWhenAllDeletionAttemptsFailed) {
        //remove snaps
        activeSnapFilePathToBackingChain = new HashMap<>();
        // The map was reset just above, so backing-chain data collected while removing snapshots
        // in this batch is shared among them and never carried into a later batch.
        for (ProtectedEntitySnapshot snap : toRemove) {
            removeSnapshot(snap, backup);
        }
    }

    @Override
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snap) {
        LOGGER.info("Removing snapshot: {}", snap);
        // The VM is reloaded from the repository by the GUID of the snapshot's protected entity.
        VirtualMachine vm = this.repository.virtualMachine().get(snap.getProtectedEntity().getGuid());
        KvmSnapshotRemover snapshotRemover = KvmSnapshotRemover.of(ssh);
        // The shared backing-chain map lets consecutive removals in one removeSnaps batch see each
        // other's results.
        KvmRemoveSnapshotCommand command = KvmRemoveSnapshotCommand.of(task, vm, snap.getUuid(), getStorageProviderId(), activeSnapFilePathToBackingChain);
        snapshotRemover.removeSnapshot(command);

        // Disks are resynced only when the task targets a hypervisor directly and has no
        // hypervisor manager.
        if (task.getHypervisor() != null && task.getHypervisorManager() == null) {
            syncDisks(vm);
        }
    }

    @Override

    public List<HypervisorStorage> listHvStorages(Map<String, HypervisorCluster> hvClusterUuidToClusterMap) {
        // The cluster map argument is not read; storages come straight from the host over SSH.
        KvmHvStoragesFetcher fetcher = KvmHvStoragesFetcher.of(ssh, hypervisor);
        return fetcher.fetch().stream().map(KvmHvStorage::toLegacyType).collect(Collectors.toList());
    }

    @Override

    public String fetchVersion() throws SshExecException, CmdExecException {
        // The version is read over SSH; SSH and command failures go to the caller.
        KvmVersion kvmVersion = KvmVersionFetcher.of(ssh).fetch();
        return kvmVersion.getVersion();
    }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) {
        return true;
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        // A stopped VM with the always-full option on is never considered ready for incremental.
        if (shouldExportFull(vm)) {
            logShouldExportFull();
            return false;
        }

        Map<LibvirtDiskConfig.LibvirtDiskDriver, List<LibvirtDiskConfig>> driverToDiskPaths = getDriverToDiskPaths(vm);
        // Empty when the VM cannot be found or none of its disks is backed up, and either case
        // forces a full backup.
        if(driverToDiskPaths.isEmpty()) {
            return false;
        }

        Set<LibvirtDiskConfig.LibvirtDiskDriver> drivers = driverToDiskPaths.keySet();
        // Every driver must support incremental backup; one unsupported driver among several sends
        // the whole VM to full.
        if (isIncrementalBackupSupported(drivers)) {
            return true;
        }

        logUnsupportedDisks(drivers);
        return false;
    }

    private static void logShouldExportFull() {
        LOGGER.warn("Incremental backup failed because 'always export full if VM is turned off' option is enabled. Performing FULL backup.");
    }

    private boolean shouldExportFull(VirtualMachine vm) {
        // Because of the &&, virsh is asked for the VM state only when the option is enabled.
        return hypervisor.getLibvirtSettings().isLibvirtAlwaysExportFullIfVmTurnedOff() && !virshExecutor.isVmRunning(vm.getUuid());
    }

    private static void logUnsupportedDisks(Set<LibvirtDiskConfig.LibvirtDiskDriver> driverToDiskPaths) {
        LOGGER.warn("Detected not supported disks ({}) - incremental backup is not supported", driverToDiskPaths);
    }

    private static boolean isIncrementalBackupSupported(Set<LibvirtDiskConfig.LibvirtDiskDriver> driverToDiskPaths) {
        return driverToDiskPaths.stream().allMatch(LibvirtUtil::supportsIncrementalBackup);
    }

    private Map<LibvirtDiskConfig.LibvirtDiskDriver, List<LibvirtDiskConfig>> getDriverToDiskPaths(VirtualMachine vm) {
        // Looks the VM up by name only, and overwrites virshDumpXmlSshResult.
        Optional<LibvirtVM> hvVM = getLibvirtVM(vm.getName(), ssh, false);
        if (hvVM.isEmpty()) {
            LOGGER.warn("Unable to find Virtual Machine {}", vm.getName());
            return Map.of();
        }

        // Only backed-up disks are considered, and their configs are grouped by driver.
        List<LibvirtDiskConfig> diskConfigs = Mappers.mapToLibvirtDiskConfigs(fetchDisks(vm, hvVM.get()));
        return Mappers.mapDriversToDisks(diskConfigs);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        String internalBackupId = getInternalBackupId(backup);
        // The backup policy id is null when the VM has no policy.
        String internalBackupPolicyId = Optional.ofNullable(vm.getBackupPolicy())
                .map(NameAndGuid::getGuid)
                .orElse(null);
        String storageProviderId = getStorageProviderId();
        // The engine backup type is mapped to the KVM type by name.
        KvmBackupType backupType = KvmBackupType.getByName(backup.getType());
        // The last stored snapshot's UUID identifies the base for the increment. The hypervisor
        // identity, user, ownership and netcat flag are passed through to the exporter.
        KvmExportIncrementalCommand command = KvmExportIncrementalCommand.of(task, vm, internalBackupId, internalBackupPolicyId, storageProviderId, backupType,
                                                                             lastStoredSnapshot.getUuid(), hypervisor.getGuid(), hypervisor.getName(), hypervisor.getUser(),
                                                                             hypervisor.getVmOwner(), hypervisor.getVmOwningGroup(), hypervisor.isUseNetcat());
        KvmIncrementalExporter exporter = KvmIncrementalExporter.of(ssh, storageProviderId);
        KvmExportIncrementalBackupFileList backupFileList = exporter.exportIncremental(command);
        // Each exported file is converted back into an engine BackupFile, and the order is kept.
        return backupFileList.listAll()
                .stream()
                .map(KvmExportIncrementalBackupFile::mapToBackupFile)
                .collect(Collectors.toList());
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    @Override
    public boolean delete(VirtualMachine vm) {
        // The disk list is read from the repository before the domain is undefined, so the paths
        // are still known for removeDisks.
        List<VirtualMachineDisk> disks = repository.virtualMachineDisk().list(vm.getGuid());
        String name = vm.getName();

        // Acts only when virsh lists a domain with exactly this name; otherwise nothing is deleted
        // and true is still returned.
        getLibvirtVmWithState(name)
                .ifPresent(v -> {
                    if (!v.isTurnedOff()) {
                        // A domain that is not off is destroyed first, and then undefined.
                        turnOffVm(name);
                    }
                    undefine(name);
                    // Disk files are removed only after the domain definition is gone.
                    removeDisks(disks);
                });

        return true;
    }

    private void undefine(String name) {
        try {
            virshExecutor.undefine(name);
            LOGGER.info("VM {} was deleted.", name);
        } catch (SshExecException e) {
            // Only the message of the SSH error is carried into the new exception.
            throw new ExternalAPIException(e.getMessage());
        }
    }

    private Optional<LibvirtVM> getLibvirtVmWithState(String name) {
        // Uses the list output, which includes each domain's state, and returns the first exact
        // name match.
        return VirshOutputParser
                .parseVmList(listAllVms().getOutput()).stream()
                .filter(v -> v.getName().equals(name))
                .findFirst();
    }

    private void removeDisks(List<VirtualMachineDisk> disks) {
        // Each disk's device path becomes a transfer with an empty target, in the form the SSH
        // delete call takes.
        List<AbstractSshTransfer> toRemove = disks.stream()
                .map(d -> new SshFileTransfer(d.getDevicePath(), ""))
                .collect(Collectors.toList());
        try {
            ssh.delete(toRemove);
        } catch (Exception e) {
            // Deletion failures are only logged. Names are joined with no separator, so disks a
            // and b are logged as 'ab'.
            String msg = disks.stream()
                    .map(VirtualMachineDisk::getName)
                    .collect(Collectors.joining());
            LOGGER.warn("Failed to delete disks: {}", msg);
        }
    }

    /**
     * Runs virsh destroy on the given identifier; delete passes the VM name here.
     */
    public void turnOffVm(String uuid) {
        virshExecutor.destroy(uuid);
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // One FULL backup needs no merge; anything else does. For example, [FULL] gives false,
        // [INCREMENTAL] gives true, and [FULL, INCREMENTAL] gives true. An empty list gives true
        // without reaching get(0), because || short-circuits.
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        // The qcow2 merge is used only when neither file lives on Ceph; if either does, the Ceph
        // diff merge runs.
        if (!UnderlyingStorageType.CEPH.equals(bff.getUnderlyingStorageType()) &&
                !UnderlyingStorageType.CEPH.equals(bfi.getUnderlyingStorageType())) {
            QemuUtil.mergeQcow2(bff, bfi, restoredFiles);
        } else {
            // restoredFiles maps each backup file GUID to its restored local path.
            String filePathFull = restoredFiles.get(bff.getGuid());
            String filePathInc = restoredFiles.get(bfi.getGuid());

            // The change list sits next to the incremental file with '.diff' appended; for
            // example, /r/disk.inc is read from /r/disk.inc.diff.
            File filePathCbt = new File(filePathInc + ".diff");
            List<CephDiff> diffs = CephUtil.readFromFile(filePathCbt);

            CephIncrementalHandler.mergeIncremental(diffs, filePathFull, filePathInc);
        }
    }

    @Override
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        try {
            LOGGER.info("Checking if snapshot {} exists", snapshot);

            VirtualMachine vm = this.repository.virtualMachine().get(snapshot.getProtectedEntity().getGuid());
            // Disks are resolved by name or UUID with mapper paths converted, and excluded disks
            // are left out.
            List<LibvirtDisk> disks = fetchDisks(vm);

            Map<String, String> diskPathToDiskLetter = getDiskPathToDiskLetter(disks);

            // The file-based check runs first; the Ceph check runs only when no snapshot manager
            // reports the snapshot.
            return isFileSystemSnapshotExists(snapshot, vm, disks, diskPathToDiskLetter) ||
                    isNetworkSnapshotExists(snapshot);
        } catch (Exception e) {
            // Any failure, from lookup to either check, is rethrown with the snapshot in the
            // message.
            throw new ExternalAPIException(e, String.format("Exception during checking if snapshot %s exists", snapshot));
        }
    }

    private boolean isNetworkSnapshotExists(ProtectedEntitySnapshot snapshot) {
        String vmName = snapshot.getProtectedEntity().getName();
        // The domain is looked up by the protected entity's name, and this replaces
        // virshDumpXmlSshResult.
        Optional<LibvirtVM> libvirtVm = getLibvirtVM(vmName, ssh, false);

        if (libvirtVm.isEmpty()) {
            LOGGER.warn("Unable to find Libvirt Virtual Machine {}", vmName);
            return false;
        }

        // The Ceph-side check receives the snapshot UUID together with the domain found on the
        // host.
        return CephUtil.isSnapshotExists(snapshot.getUuid(), libvirtVm.get(), hypervisor, task);
    }

    private boolean isFileSystemSnapshotExists(ProtectedEntitySnapshot snapshot, VirtualMachine vm, List<LibvirtDisk> disks, Map<String, String> diskPathToDiskLetter) {
        // True as soon as any of the distinct snapshot managers reports the snapshot UUID for
        // these disks.
        return fetchSnapshotManagers(vm.getName(), disks).stream()
                .anyMatch(sm -> sm.snapshotExists(diskPathToDiskLetter, snapshot.getUuid()));
    }

    @Override
    public boolean isSnapshotRemovalCheckSupported() {
        return true;
    }

    private Map<String, String> getDiskPathToDiskLetter(List<LibvirtDisk> disks) {
        // The key is the disk path, or the source name when the path is null. The value is the
        // target, or an empty string when there is none. Two disks with the same key make toMap
        // throw IllegalStateException.
        return disks.stream().collect(Collectors.toMap(
                d -> Optional.ofNullable(d.getConfig().getPath()).orElseGet(() -> d.getConfig().getSource().getName()),
                d -> Optional.ofNullable(d.getConfig().getTarget()).orElse("")));
    }

    @Override
    public boolean isProtectedEntityPowerOnSupported() {
        return true;
    }

    @Override
    public boolean startProtectedEntity(ProtectedEntity entity) {
        // The VM is identified by the restored name stored in the task; the entity argument is not
        // read.
        String vmNameForRestore = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
        // A VM that is already running counts as started, and no start is issued.
        if (isVmRunning(vmNameForRestore)) {
            return true;
        }

        // startVm throws when virsh prints anything on its error output, so the wait below is
        // skipped in that case.
        startVm(vmNameForRestore);

        VmStartupPolicy startupPolicy = new VmStartupPolicy();
        // Failsafe runs checkVm under the startup policy. Each check that finds the VM not running
        // throws ProtectedEntityNotStartedException for the policy to handle, and the policy's own
        // success flag decides the return value.
        Failsafe.with(startupPolicy.getPolicy())
                .run(() -> checkVm(vmNameForRestore));

        return startupPolicy.isSuccessful();
    }

    private void checkVm(String vmNameForRestore) {
        if (!isVmRunning(vmNameForRestore)) {
            throw new ProtectedEntityNotStartedException("Check: %s (%s) is not started.", "", vmNameForRestore);
        }
    }

    private boolean isVmRunning(String vmNameForRestore) {
        ExecResult stateExecResult = virshExecutor.getVmState(vmNameForRestore);
        String result = stateExecResult.getOutput();
        // For example, output 'running\n' gives true and 'shut off' gives false.
        return result.trim().equalsIgnoreCase(VM_STATE_RUNNING);
    }

    private void startVm(String vmNameForRestore) {
        ExecResult startExecResult = virshExecutor.start(vmNameForRestore);
        // Any non-empty error output counts as a failed start, whatever the standard output holds.
        if (StringUtils.isNotEmpty(startExecResult.getError())) {
            throw new ProtectedEntityNotStartedException("Check: %s (%s) is not started.", "", vmNameForRestore);
        }
    }

    private String getInternalBackupId(Backup backup) {
        // Resolution order is the backup argument, then the task's backup, then null.
        if (backup != null) {
            return backup.getGuid();
        }
        if (task.getBackup() != null) {
            return task.getBackup().getGuid();
        }
        return null;
    }

    private String getStorageProviderId() {
       // Returns null when no storage provider is configured, and callers pass that null on into
       // their commands.
       return Optional.ofNullable(hypervisor.getStorageProvider())
                .map(NameAndGuid::getGuid)
                .orElse(null);
    }

    @Override
    public void checkHypervisorConnectivity() {
        try {
            // Lists domains with an explicit time limit passed to the executor. A command or SSH
            // failure is reported as a connectivity failure for this hypervisor type.
            virshExecutor.listVms(false, 30000L);
        } catch (CmdExecException | SshExecException e) {
            throw new ExternalAPIException(e,"Failed to test Connectivity for "+getTypeName());
        }
    }
}
