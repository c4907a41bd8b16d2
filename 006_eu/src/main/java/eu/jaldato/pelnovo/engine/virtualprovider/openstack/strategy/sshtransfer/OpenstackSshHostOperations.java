/*
 * Runs backup work for VMs on one OpenStack libvirt hypervisor over SSH: it reads domain
 * definitions, snapshots disks, exports full and incremental backups, removes snapshots, and
 * deletes, starts and checks VMs. A backup usually starts in createSnapshotOnHv, which snapshots
 * file and block disks through per-driver snapshot managers and RBD disks through Ceph. It then
 * goes to exportFull or exportIncremental, which write the domain XML and export the disks.
 * File-based disks are queued as SSH transfers, downloaded together, and have their chains fixed
 * and merged locally, while network disks go through the Ceph API. Instance state links these
 * calls: the snapshotted disk list is cached for export, the last dumpxml result feeds the
 * metadata file, and transfers and chain lists build up during export.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import dev.failsafe.Failsafe;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.StorageType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CannotTransferFilesException;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.StorageProviderIsNotSetException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;
import eu.jaldato.pelnovo.engine.util.failsafe.VmStartupPolicy;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.model.OpenstackCephDiff;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackInfra;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackNodeConfiguration;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshConnection;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshHostSnapshotOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshSnapshotCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackSshVmReader;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackFileOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackDiskInventorySynchronizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackHypervisorStorageRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProtectedEntitySnapshotRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackStorageProviderRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStoragePool;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackStorageProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackSshTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackVirtualMachineSyncWrapper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.ParserConfigurationException;

import lombok.SneakyThrows;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.xml.sax.SAXException;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.snapshotmanager.DiskSnapshot;

public class OpenstackSshHostOperations implements OpenstackSshHostSnapshotOperations {

    private static final Logger log = LogManager.getLogger(OpenstackSshHostOperations.class);

    private static final String VM_STATE_RUNNING = "running";
    private static final String QEMU = "qemu";
    private static final String FILE_QEMU_QCOW2_DRIVER = "FILE_QEMU_QCOW2";

    /**
     * Cache of VMs seen on this hypervisor, with their parsed disks. It is filled by cacheVMs and
     * syncDisks and read by listOpenstackVmDisks. Equal wrappers replace each other through
     * addToVmList.
     */
    private final Set<OpenstackVirtualMachineSyncWrapper> vmList = new HashSet<>();
    private final OpenstackHypervisor openstackHypervisor;

    private final Task task;
    private final OpenstackSshTaskOperations sshTask;
    private final SshConnector ssh;
    private final VirshExecutor virshExecutor;
    private final OpenStackCephOperations cephOperations;
    private final OpenstackVirtualMachineRepository virtualMachineRepository;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final OpenstackHypervisorStorageRepository hypervisorStorageRepository;
    private final OpenstackStorageProviderRepository storageProviderRepository;
    private final OpenstackProtectedEntitySnapshotRepository protectedEntitySnapshotRepository;
    private final OpenstackNodeConfiguration nodeConfiguration;
    private final OpenstackFileOperations fileOperations;
    private final OpenstackDiskInventorySynchronizer diskInventorySynchronizer;
    private final OpenstackSshSnapshotCreator sshSnapshotCreator;

    /**
     * Maps each downloaded file-based backup file to the local paths of its snapshot chain files,
     * in download order. fixBackingFilesAndMergeDiskChains later merges these chains. As a TreeMap
     * with natural ordering, it keeps its keys sorted by BackupFile's comparison.
     */
    private final Map<BackupFile, List<String>> bfToSnapFiles = new TreeMap<>();
    private final OpenstackSshVmReader vmReader;
    /**
     * Holds the dumpxml result from the most recent VM fetch. exportMetadata writes its XML, so
     * some fetch must happen on this instance before metadata is exported, or the field is still
     * null.
     */
    private OpenstackSshVmReader.DumpXmlResult virshDumpXmlSshResult;
    /**
     * Disk list shared across calls. createSnapshotOnHv stores the disks with their snapshot paths
     * here, and exportDisks and isOnlyCephUnderlying reuse it instead of reading the domain again
     * when it is non-empty.
     */
    private List<OpenStackLibvirtDisk> diskList = new ArrayList<>();

    /**
     * SSH transfers queued while file-based disks are prepared. downloadFromTransferList downloads
     * them in one batch.
     */
    private final List<AbstractSshTransfer> transferList = new ArrayList<>();
    /**
     * Passed as-is to every snapshot manager's removeSnap call. It is created empty and is not
     * filled anywhere in this class.
     */
    private Map<String, List<String>> activeSnapFilePathToBackingChain = new HashMap<>();

    /**
     * Decides which libvirt disks are mapped and exported. It starts as the disabled-disk filter,
     * and setLibvirtDiskFilter can replace it.
     */
    private OpenStackLibvirtDiskFilter libvirtDiskFilter = new OpenStackDisabledDiskFilter();
    // default should list by name
    private boolean shouldListByUuid = false;

    /**
     * Obtains the SSH connection to the hypervisor for this task from the infra's hypervisor
     * connector, then delegates. The connector and the VM reader both come from that one
     * connection.
     */
    public OpenstackSshHostOperations(OpenstackHypervisor hypervisor,
                                      Task task,
                                      OpenstackSshTaskOperations sshTask,
                                      OpenstackInfra infra) {
            this(
        		hypervisor,
        		task,
        		sshTask,
        		infra.hypervisorSshConnector().getConnection(hypervisor, task),
         		infra
        	);
        }

    /**
     * Builds a Ceph operations helper from the infra's repositories and services, and unpacks the
     * repositories, node configuration, file operations and snapshot creator that the full
     * constructor needs.
     */
    private OpenstackSshHostOperations(OpenstackHypervisor hypervisor,
                                       Task task,
                                       OpenstackSshTaskOperations sshTask,
                                       OpenstackSshConnection connection,
                                       OpenstackInfra infra) {
        this(hypervisor,
             task,
             sshTask,
             connection.connector(),
             VirshExecutor.of(connection.connector()),
             new OpenStackCephOperations(
                                       infra.virtualMachineRepository(),
                                       infra.virtualMachineDiskRepository(),
                                       infra.hypervisorStorageRepository(),
                                       infra.storageProvider(),
                                       infra.commandExecutor(),
                                       infra.cephDeviceConnectorFactory(),
                                       infra.cephIncrementalOperations(),
                                       infra.nodeConfiguration(),
                                       infra.fileOperations(),
                                       infra.toggleClient()),
             infra.virtualMachineRepository(),
             infra.virtualMachineDiskRepository(),
             infra.hypervisorStorageRepository(),
             infra.storageProvider(),
             infra.protectedEntitySnapshotRepository(),
             infra.nodeConfiguration(),
             infra.fileOperations(),
             infra.diskInventorySynchronizer(),
             infra.sshSnapshotCreator(),
             connection.vmReader()
        );
    }

    /**
     * Takes every collaborator directly and only stores them. Mutable state such as the caches,
     * the filter and the list-by-UUID flag keeps its field defaults.
     */
    OpenstackSshHostOperations(OpenstackHypervisor hypervisor,
                               Task task,
                               OpenstackSshTaskOperations sshTask,
                               SshConnector ssh,
                               VirshExecutor virshExecutor,
                               OpenStackCephOperations cephOperations,
                               OpenstackVirtualMachineRepository virtualMachineRepository,
                               OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                               OpenstackHypervisorStorageRepository hypervisorStorageRepository,
                               OpenstackStorageProviderRepository storageProviderRepository,
                               OpenstackProtectedEntitySnapshotRepository protectedEntitySnapshotRepository,
                               OpenstackNodeConfiguration nodeConfiguration,
                               OpenstackFileOperations fileOperations,
                               OpenstackDiskInventorySynchronizer diskInventorySynchronizer,
                               OpenstackSshSnapshotCreator sshSnapshotCreator,
                               OpenstackSshVmReader vmReader
    ) {
        this.task = task;
        this.sshTask = sshTask;
        this.openstackHypervisor = hypervisor;
        this.ssh = ssh;
        this.virshExecutor = virshExecutor;
        this.cephOperations = cephOperations;
        this.virtualMachineRepository = virtualMachineRepository;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.hypervisorStorageRepository = hypervisorStorageRepository;
        this.storageProviderRepository = storageProviderRepository;
        this.protectedEntitySnapshotRepository = protectedEntitySnapshotRepository;
        this.nodeConfiguration = nodeConfiguration;
        this.fileOperations = fileOperations;
        this.diskInventorySynchronizer = diskInventorySynchronizer;
        this.sshSnapshotCreator = sshSnapshotCreator;
        this.vmReader = vmReader;
    }

    public OpenstackHypervisor getHypervisor() {
        return openstackHypervisor;
    }

    public String getHost() {
        return openstackHypervisor.getHost();
    }

    /**
     * Replaces the whole VM cache with the VMs found for the given names. Names that cannot be
     * fetched are left out instead of failing the call.
     */
    public void cacheVMs(List<String> instancesNames) {
        this.vmList.clear();
        this.vmList.addAll(fetchVmsWithDisksFromConfig(instancesNames));
    }

    /**
     * Reads each named domain over SSH and turns it into a sync wrapper with its parsed disks. An
     * empty or null name list returns an empty set, after the connectivity check has passed.
     * StorageProviderIsNotSetException is rethrown unchanged so callers can tell it apart. Any
     * other failure, including a failed connectivity check, is wrapped in ExternalAPIException.
     */
    public Set<OpenstackVirtualMachineSyncWrapper> fetchVmsWithDisksFromConfig(List<String> instancesNames) {
        HashSet<OpenstackVirtualMachineSyncWrapper> virtualMachineSyncWrapperSet = new HashSet<>();
        try {

            if (CollectionUtils.isEmpty(instancesNames)) {
                // At Least Test Connectivity Otherwise Libvirt Issue Will be Hidden
                checkHypervisorConnectivity();
            } else {
                for (String instanceName : instancesNames) {
                    // An entry named "Domain-0" is skipped and never fetched.
                    if ("Domain-0".equals(instanceName)) {
                        continue;
                    }

                    Optional<OpenStackLibvirtVM> details = getLibvirtVM(instanceName, false);

                    // A domain that cannot be found or parsed is skipped, so the returned set can
                    // hold fewer VMs than names given.
                    if (details.isEmpty()) {
                        continue;
                    }

                    OpenstackVirtualMachineSyncWrapper vmWrapper = createVirtualMachineSyncWrapper(details.get());
                    virtualMachineSyncWrapperSet.add(vmWrapper);
                }
            }

            return virtualMachineSyncWrapperSet;
        } catch (StorageProviderIsNotSetException exception){
            throw exception;
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * The flag decides whether virsh lists VMs by UUID or by name, which affects callers that
     * match against this output.
     */
    private ExecResult listAllVms() {
        return virshExecutor.listVms(shouldListByUuid);
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        String snapUuid = UUID.randomUUID().toString();
        try {
            List<OpenStackLibvirtDisk> diskList = this.diskList.isEmpty() ? fetchAllDisks(vm) : this.diskList;
            changeOwnerDisksToQEMU(diskList);
            log.debug("Trying to take a snapshot for disks: {}", diskList);
            diskList = createFileBlockSnapshots(snapUuid, vm, diskList);
            diskList = createNetworkDiskSnapshots(snapUuid, diskList);
            this.diskList = diskList;
            return snapUuid;
        } catch (Exception ex) {
            log.error(ex.getMessage(), ex);
            throw new ExternalAPIException(ex);
        }
    }

    private Set<OpenStackSnapshotManager> fetchSnapshotManagers(VirtualMachine vm, List<OpenStackLibvirtDisk> diskList) {
        return fetchSnapshotManagers(
                getVmNameOrUuid(vm.getUuid(), vm.getName()),
                diskList
        );
    }

    /**
     * An empty list makes no SSH call. Otherwise all snapshot paths are passed to one chown call
     * that sets the qemu user and group.
     */
    private void changeSnapshotOwnerToQEMU(List<DiskSnapshot> fileBlockSnapshots) {
        if (!fileBlockSnapshots.isEmpty()) {
            List<String> snapshotPaths = fileBlockSnapshots.stream()
                    .map(DiskSnapshot::getSnapshotPath)
                    .collect(Collectors.toList());
            ssh.chownSnapshots(QEMU, QEMU, snapshotPaths);
        }
    }

    /**
     * Collects each disk's configured path and chowns all of them to qemu in one SSH call before
     * snapshots are taken.
     */
    private void changeOwnerDisksToQEMU(List<OpenStackLibvirtDisk> diskList) {
        List<String> diskPaths = diskList.stream().map(OpenStackLibvirtDisk::getConfig).map(OpenStackLibvirtDiskConfig::getPath).collect(Collectors.toList());
        ssh.chownVm(QEMU, QEMU, diskPaths);
    }

    List<OpenStackLibvirtDisk> fetchDisks(OpenstackVirtualMachine vm) throws ParserConfigurationException, IOException, SAXException {
        return fetchDisks(vm.getGuid(), vm.getUuid(), vm.getName());
    }

    private List<OpenStackLibvirtDisk> fetchDisks(VirtualMachine vm, OpenStackLibvirtVM hvVM) {
        return fetchDisks(vm.getGuid(), vm.getUuid(), hvVM);
    }

    private List<OpenStackLibvirtDisk> fetchDisks(String vmGuid, String vmUuid, String vmName) throws ParserConfigurationException, IOException, SAXException {
        OpenStackLibvirtVM hvVM = getLibvirtVMByNameOrUuid(vmUuid, vmName, true);
        return fetchDisks(vmGuid, vmUuid, hvVM);
    }

    /**
     * Same as fetchAllDisks, but also keeps only the disks that the current filter allows to be
     * exported through libvirt.
     */
    private List<OpenStackLibvirtDisk> fetchDisks(String vmGuid, String vmUuid, OpenStackLibvirtVM hvVM) {
        List<OpenStackLibvirtDisk> disks = fetchAllDisks(vmGuid, vmUuid, hvVM);
        return libvirtDiskFilter.filterSupportedDisksToExportViaLibvirt(disks);
    }

    private List<OpenStackLibvirtDisk> fetchAllDisks(VirtualMachine vm) throws ParserConfigurationException, IOException, SAXException {
        return fetchAllDisks(vm.getGuid(), vm.getUuid(), vm.getName());
    }

    private List<OpenStackLibvirtDisk> fetchAllDisks(OpenstackVirtualMachine vm) throws ParserConfigurationException, IOException, SAXException {
        return fetchAllDisks(vm.getGuid(), vm.getUuid(), vm.getName());
    }

    /**
     * Reads the domain live by name or UUID, with mapper paths converted. The read also refreshes
     * virshDumpXmlSshResult. A domain that cannot be parsed raises IllegalArgumentException.
     */
    private List<OpenStackLibvirtDisk> fetchAllDisks(String vmGuid, String vmUuid, String vmName) throws ParserConfigurationException, IOException, SAXException {
        OpenStackLibvirtVM hvVM = getLibvirtVMByNameOrUuid(vmUuid, vmName, true);
        return fetchAllDisks(vmGuid, vmUuid, hvVM);
    }

    /**
     * Maps each disk in the domain definition to a libvirt disk linked to its repository record by
     * disk UUID, then drops disks that have no record or are excluded from backup. The returned
     * disks carry no snapshot data yet.
     */
    private List<OpenStackLibvirtDisk> fetchAllDisks(String vmGuid, String vmUuid, OpenStackLibvirtVM hvVM) {
        Map<String, OpenstackVirtualMachineDisk> nonEmptyUuidToDiskMap = OpenStackLibvirtUtil.fetchNonEmptyUuidToDiskMapOrThrow(vmGuid, virtualMachineDiskRepository);

        // mapping from LibvirtDisk config -> libvirt disk without snapshot yet
        return hvVM.getDisks().stream()
                .map(disk -> OpenStackLibvirtDiskMapper.toLibvirtDisk(vmUuid, disk, nonEmptyUuidToDiskMap, libvirtDiskFilter))
                .filter(this::isNotExcludedDisk)
                .collect(Collectors.toList());
    }

    /**
     * Groups disks under their snapshot managers. Each manager snapshots the disks it recognises
     * under snapUuid. A manager that returns null adds nothing. The snapshot files then get qemu
     * ownership and adjusted permissions before the paths are swapped in, so qemu can still open
     * the new active files.
     */
    private List<OpenStackLibvirtDisk> createFileBlockSnapshots(String snapUuid, VirtualMachine vm, List<OpenStackLibvirtDisk> diskList) {
        Set<OpenStackSnapshotManager> snapshotManagers = fetchSnapshotManagers(vm, diskList);
        List<OpenStackDiskPathAndTarget> diskPathAndTarget = fetchDiskPathsAndTarget(diskList);

        List<DiskSnapshot> fileBlockSnapshots = snapshotManagers.stream()
                .map(sm -> Optional.ofNullable((sm.createSnapshots(sm.initiateDisks(diskPathAndTarget), snapUuid))).orElse(Collections.emptyList()))
                .flatMap(List::stream)
                .collect(Collectors.toList());

        changeSnapshotOwnerToQEMU(fileBlockSnapshots);
        OpenStackLibvirtUtil.changeDiskSnapshotPermission(fileBlockSnapshots, ssh);

        // replace disk paths with new paths that are included in snapshots
        return changePaths(fileBlockSnapshots, diskList);
    }

    /**
     * True only if every disk is CEPH. An empty list also gives true, because allMatch holds on an
     * empty stream.
     */
    private static boolean isOnlyCephDisksAttached(List<OpenStackLibvirtDisk> diskList) {
        return diskList.stream()
                .allMatch(disk -> disk.getConfig().getStorageType() == UnderlyingStorageType.CEPH);
    }

    /**
     * The storage-provider map is built only from RBD disks. The returned list keeps only disks
     * that have a repository record, are supported and are not excluded. Among those, non-RBD
     * disks pass through unchanged and RBD disks gain a Ceph snapshot. A storage lookup that fails
     * raises IllegalArgumentException.
     */
    private List<OpenStackLibvirtDisk> createNetworkDiskSnapshots(String snapUuid, List<OpenStackLibvirtDisk> diskList) throws IllegalArgumentException {
        List<OpenstackVirtualMachineDisk> vmDisks = diskList.stream()
                .filter(OpenStackLibvirtDisk::isRbdDisk)
                .map(OpenStackLibvirtDisk::getVmDisk)
                .collect(Collectors.toList());
        Map<OpenstackStorageProvider, List<String>> diskStorageProviders = getStorageProviders(vmDisks);
        OpenStackCephStorageProvider storageProvider = new OpenStackCephStorageProvider(diskStorageProviders, cephOperations);

        return diskList.stream()
                .filter(d -> d.getVmDisk() != null)
                .filter(d -> d.getVmDisk().isSupported() && isNotExcludedDisk(d))
                .map(disk -> createNetworkDiskSnapshot(snapUuid, disk, storageProvider))
                .collect(Collectors.toList());
    }

    /**
     * Groups disk GUIDs by the storage provider that their volume type resolves to. For example,
     * disks A and B on provider P and C on Q give {P: [A, B], Q: [C]}. Grouping relies on
     * OpenstackStorageProvider's equals and hashCode.
     */
    private Map<OpenstackStorageProvider, List<String>> getStorageProviders(List<OpenstackVirtualMachineDisk> disks) {
        HashMap<OpenstackStorageProvider, List<String>> storageProviderVirtualMachineDiskMap = new HashMap<>();

        for (OpenstackVirtualMachineDisk disk : disks) {
            OpenstackStorageProvider storageProvider = getStorageProvider(disk.getVolumeType());

            // Check if the storageProvider is already in the map, if not, create a new list and add the disk
            storageProviderVirtualMachineDiskMap.computeIfAbsent(storageProvider, key -> new ArrayList<>()).add(disk.getGuid());
        }

        return storageProviderVirtualMachineDiskMap;
    }

    /**
     * The disk's volume type is used as the UUID of a hypervisor storage record. The chain goes
     * storage, then pool, then provider reference, then provider. A missing storage record or a
     * missing provider reference raises IllegalArgumentException naming the entry that is missing.
     */
    private OpenstackStorageProvider getStorageProvider(String volumeType) {
        OpenstackHypervisorStorage hypervisorStorage = hypervisorStorageRepository.getByUuid(volumeType);
        if(hypervisorStorage == null)
            throw new IllegalArgumentException(String.format("Hypervisor Storage with UUID [%s] is null", volumeType));
        OpenstackStoragePool storagePool = hypervisorStorage.getStoragePool();
        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid storageProviderNameAndGuid = storagePool.getStorageProvider();
        if(storagePool.getStorageProvider() == null)
            throw new IllegalArgumentException(String.format("Storage Provider is not set for Hypervisor Storage:%s [%s]", hypervisorStorage.getName(), hypervisorStorage.getGuid()));
        return storageProviderRepository.get(storageProviderNameAndGuid.getGuid());
    }

    /**
     * A disk with no repository record counts as excluded, so it is never snapshotted or exported
     * through the paths that use this check.
     */
    private boolean isNotExcludedDisk(OpenStackLibvirtDisk libvirtDisk) {
        var vmDisk = libvirtDisk.getVmDisk();
        return vmDisk != null && !vmDisk.isExcludedFromBackup();
    }

    /**
     * Only RBD-backed disks get a Ceph snapshot, made through the storage provider from the
     * snapshot UUID, the disk GUID and the RBD image name. The returned name is wrapped in a
     * CEPH-typed DiskSnapshot that also holds the disk target, and a new disk object is built from
     * the original and that snapshot. getNetworkDiskSnapshot later uses this to pick network disks
     * for export.
     */
    private OpenStackLibvirtDisk createNetworkDiskSnapshot(String snapUuid, OpenStackLibvirtDisk disk, OpenStackCephStorageProvider storageProvider) {
        var diskConfig = disk.getConfig();
        if (!isRbdDisk(diskConfig)) {
            return disk;
        }

        var snapshotName = storageProvider.createSnapshot(snapUuid, disk.getVmDisk().getGuid(), disk.getConfig().getSource().getName());
        var diskSnapshot = new DiskSnapshot("", diskConfig.getTarget(), "", snapshotName, "", UnderlyingStorageType.CEPH);
        return new OpenStackLibvirtDisk(disk, diskSnapshot);
    }

    /**
     * A disk counts as RBD only when its source exists, its protocol is exactly "rbd" and it names
     * an image.
     */
    private boolean isRbdDisk(OpenStackLibvirtDiskConfig diskConfig) {
        return diskConfig.getSource() != null && "rbd".equals(diskConfig.getSource().getProtocol()) && diskConfig.getSource().getName() != null;
    }

    /**
     * Each disk's driver supplies its snapshot manager, or null if it has none. Nulls are dropped,
     * and collecting into a Set merges managers that compare equal, so a shared manager runs once
     * for all its disks.
     */
    private Set<OpenStackSnapshotManager> fetchSnapshotManagers(String vmNameOrUuid, List<OpenStackLibvirtDisk> disks) {
        return disks.stream()
                .map(OpenStackLibvirtDisk::getConfig)
                .map(d -> d.getDriver().getSnapshotManager(ssh, sshTask, vmNameOrUuid, d, virtualMachineDiskRepository, protectedEntitySnapshotRepository, nodeConfiguration))
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    private List<OpenStackDiskPathAndTarget> fetchDiskPathsAndTarget(List<OpenStackLibvirtDisk> diskList) {
        return diskList.stream()
                .map(this::fetchDiskPathAndTarget)
                .collect(Collectors.toList());
    }

    /**
     * Network disks have no file path, so the source name is used in its place. This keeps path
     * and target pairs available for every disk.
     */
    private OpenStackDiskPathAndTarget fetchDiskPathAndTarget(OpenStackLibvirtDisk libvirtDisk) {
        var diskConfig = libvirtDisk.getConfig();
        String path = Optional.ofNullable(diskConfig.getPath()).orElseGet(() -> diskConfig.getSource().getName());
        return new OpenStackDiskPathAndTarget(path, diskConfig.getTarget(), libvirtDisk);
    }

    private List<OpenStackLibvirtDisk> changePaths(List<DiskSnapshot> snapshots, List<OpenStackLibvirtDisk> diskList) {
        return diskList.stream()
                .map(disk -> changePaths(snapshots, disk))
                .collect(Collectors.toList());
    }

    /**
     * Matches a snapshot to the disk by comparing the snapshot's original disk path with the
     * config path, and takes the first match. The config object is changed in place, so the same
     * disk instance comes back. A disk with no matching snapshot is returned unchanged.
     */
    private OpenStackLibvirtDisk changePaths(List<DiskSnapshot> snapshots, OpenStackLibvirtDisk disk) {
        var diskConfig = disk.getConfig();
        snapshots.stream()
                .filter(s -> s.getDiskPath().equals(diskConfig.getPath()))
                .findFirst()
                .ifPresent(s -> replacePaths(diskConfig, s));
        return disk;
    }

    private void replacePaths(OpenStackLibvirtDiskConfig disk, DiskSnapshot snapshot) {
        disk.setSnapshotPath(snapshot.getSnapshotPath());
        disk.setSnapshotDeltaPath(snapshot.getSnapshotDeltaPath());
        disk.setStorageType(snapshot.getUnderlyingStorageType());
    }

    /**
     * Re-reads the domain live, without path conversion, and puts its parsed disks into the VM
     * cache. It then pushes this VM's disks to the inventory synchronizer. SSH, IO and XML parsing
     * errors become ExternalAPIException.
     */
    public void syncDisks(VirtualMachine protectedEntity) {
        try {
            OpenStackLibvirtVM libvirtVM = getLibvirtVMByNameOrUuid(protectedEntity.getUuid(), protectedEntity.getName(), false);
            List<OpenstackVirtualMachineDisk> virtualMachineDisks = OpenStackMappers.parseVmDisks(libvirtVM, ssh, openstackHypervisor, libvirtDiskFilter);

            addToVmList(new OpenstackVirtualMachineSyncWrapper(protectedEntity.getUuid(), protectedEntity.getNameAndGuid(), virtualMachineDisks));
            finishSyncDisks(protectedEntity.getGuid(), protectedEntity.getUuid(), protectedEntity.getNameAndGuid());
        } catch (IOException | SshExecException | ParserConfigurationException | SAXException ex) {
            throw new ExternalAPIException(ex);
        }
    }

    private void syncDisks(OpenstackVirtualMachine protectedEntity) {
        try {
            OpenStackLibvirtVM libvirtVM = getLibvirtVMByNameOrUuid(protectedEntity.getUuid(), protectedEntity.getName(), false);
            List<OpenstackVirtualMachineDisk> virtualMachineDisks = OpenStackMappers.parseVmDisks(libvirtVM, ssh, openstackHypervisor, libvirtDiskFilter);

            addToVmList(new OpenstackVirtualMachineSyncWrapper(protectedEntity.getUuid(), protectedEntity.getNameAndGuid(), virtualMachineDisks));
            finishSyncDisks(protectedEntity.getGuid(), protectedEntity.getUuid(), protectedEntity.getNameAndGuid());
        } catch (IOException | SshExecException | ParserConfigurationException | SAXException ex) {
            throw new ExternalAPIException(ex);

        }
    }

    /**
     * HashSet.add keeps the element already stored when an equal one is present. Removing it and
     * adding again makes the new wrapper, with its freshly parsed disks, replace the old one.
     */
    private void addToVmList(OpenstackVirtualMachineSyncWrapper virtualMachine) {
        if (!vmList.add(virtualMachine)) {
            vmList.remove(virtualMachine);
            vmList.add(virtualMachine);
        }
    }

    /**
     * The wrapper gets a NameAndGuid with a null first field and the libvirt domain name as its
     * second field. fillWithVmNameAndGuid later fills it in from a UUID-keyed map.
     */
    private OpenstackVirtualMachineSyncWrapper createVirtualMachineSyncWrapper(OpenStackLibvirtVM libvirtVM) {
        log.debug("ID: {}", libvirtVM.getId());
        log.debug("NAME: {}", libvirtVM.getName());
        log.debug("UUID: {}", libvirtVM.getUuid());
        log.debug("DISKS: {}", libvirtVM.getDisks());

        List<OpenstackVirtualMachineDisk> virtualMachineDisks = OpenStackMappers.parseVmDisks(libvirtVM, ssh, openstackHypervisor, libvirtDiskFilter);
        eu.jaldato.pelnovo.engine.api.dto.NameAndGuid vmNameAndGuid = new eu.jaldato.pelnovo.engine.api.dto.NameAndGuid(null, libvirtVM.getName());
        return new OpenstackVirtualMachineSyncWrapper(libvirtVM.getUuid(), vmNameAndGuid, virtualMachineDisks);
    }

    /**
     * Builds the disk map from the whole cached VM list. Only this VM's UUID is given its name and
     * GUID, and the result is handed to the inventory synchronizer under vmGuid.
     */
    public void finishSyncDisks(String vmGuid, String vmUuid, eu.jaldato.pelnovo.engine.api.dto.NameAndGuid vmNameAndGuid) {
        Map<String, Map<String, OpenstackVirtualMachineDisk>> disks = listOpenstackVmDisks(Map.of(vmUuid, vmNameAndGuid));
        diskInventorySynchronizer.sync(vmGuid, disks);
    }

    public Map<String, Map<String, OpenstackVirtualMachineDisk>> listOpenstackVmDisks(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        Set<OpenstackVirtualMachineSyncWrapper> vmListWithUpdateNameAndGuid = fillWithVmNameAndGuid(vmUuidToNameAndGuidMap);
        return OpenstackVirtualMachineSyncWrapper.toVmGuidToVmDiskMap(vmListWithUpdateNameAndGuid);
    }

    /**
     * Creates filled-in copies through each wrapper's fillWithVmNameAndGuid and collects them into
     * a new set. vmList itself is not updated with them.
     */
    public Set<OpenstackVirtualMachineSyncWrapper> fillWithVmNameAndGuid(Map<String, NameAndGuid> vmUuidToNameAndGuidMap) {
        return vmList.stream()
                .map(vm -> vm.fillWithVmNameAndGuid(vmUuidToNameAndGuidMap))
                .collect(Collectors.toSet());
    }

    /**
     * Creates a new fetcher for each call so it uses the current list-by-UUID setting. It also
     * records that fetcher's dumpxml result, which later metadata export will write.
     */
    public Optional<OpenStackLibvirtVM> getLibvirtVM(String vmName, boolean convertMapperPaths) {
        OpenStackLibvirtVmFetcher fetcher = new OpenStackLibvirtVmFetcher(vmReader, shouldListByUuid);
        Optional<OpenStackLibvirtVM> libvirtVM = fetcher.getLibvirtVM(vmName, convertMapperPaths);
        this.virshDumpXmlSshResult = fetcher.getVirshDumpXmlSshResult();
        return libvirtVM;
    }

    /**
     * Like getLibvirtVM, but looks the domain up by UUID or name, and turns an empty result into
     * IllegalArgumentException with the VM name in its message.
     */
    private OpenStackLibvirtVM getLibvirtVMByNameOrUuid(String vmUuid, String vmName, boolean convertMapperPaths) throws ParserConfigurationException, SAXException, IOException {
        OpenStackLibvirtVmFetcher libvirtVmFetcher = new OpenStackLibvirtVmFetcher(vmReader, shouldListByUuid);
        String errorMessage = String.format("Can not parse vm %s", vmName);
        var libvirtVM = libvirtVmFetcher.getLibvirtVMByNameOrUuid(vmUuid, vmName, convertMapperPaths)
                .orElseThrow(() -> new IllegalArgumentException(errorMessage));
        this.virshDumpXmlSshResult = libvirtVmFetcher.getVirshDumpXmlSshResult();
        return libvirtVM;
    }

    @SneakyThrows
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        try {
            LinkedList<BackupFile> files = new LinkedList<>();
            log.info("Exporting VM configuration...");
            // backup metadata
            files.add(exportMetadata(vm, backup));
            // backup disks
            checkTaskStatus();
            files.addAll(exportDisks(vm, null));
            return files;
        } catch (APIErrorException | IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Uses the cached disk list when there is one, otherwise reads the domain again. Snapshot
     * suffixes are then removed from the paths when the VM is stopped, and unsupported disks are
     * filtered out. File-based disks are downloaded before network disks are exported, and after
     * that the downloaded chains are fixed and merged. A null lastStoredSnap means a full export,
     * and any other value means an incremental one. No supported disk gives an empty list.
     */
    public List<BackupFile> exportDisks(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnap) {
        try {
            List<OpenStackLibvirtDisk> allDisks = diskList.isEmpty() ? fetchAllDisks(vm) : diskList;
            List<OpenStackLibvirtDisk> diskToExport = removeSnapSuffixFromConfigPath(vm, allDisks);
            diskToExport = libvirtDiskFilter.filterSupportedDisksToExportViaLibvirt(diskToExport);
            if (diskToExport.isEmpty()) {
                log.warn("No supported VM disk have been found");
                return Collections.emptyList();
            }
            log.info("Disks to export: {}", diskToExport);
            var filesystemBackupFiles = exportFilesystemDisks(vm, lastStoredSnap, diskToExport);
            var networkBackupFiles = exportNetworkDisks(vm, lastStoredSnap, diskToExport);
            List<BackupFile> backupFiles = Stream.concat(filesystemBackupFiles.stream(), networkBackupFiles.stream()).collect(Collectors.toList());
            fixBackingFilesAndMergeDiskChains(bfToSnapFiles);

            return backupFiles;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Runs only when the VM is not running. It rewrites the config path in place for every disk
     * that has one, and those configs may be the same objects held in the diskList cache.
     */
    private List<OpenStackLibvirtDisk> removeSnapSuffixFromConfigPath(VirtualMachine vm, List<OpenStackLibvirtDisk> diskList) {
        if (!virshExecutor.isVmRunning(vm.getUuid()))
            diskList.stream()
                    .filter(disk -> disk.getConfig().getPath() != null)
                    .forEach(disk -> disk.getConfig().setPath(OpenStackLibvirtUtil.removeSnapSuffix(disk.getConfig().getPath())));
        return diskList;
    }

    /**
     * The progress monitor is sized as the sum of the repository sizes of all disks passed in, not
     * only the network ones. A full export gives one backup file per network disk. An incremental
     * export can give several files per disk, and each call receives the whole network disk list.
     */
    public List<BackupFile> exportNetworkDisks(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnapshot, List<OpenStackLibvirtDisk> diskList) {
        var progressMonitor = sshTask.createProgressMonitor(diskList.stream()
                .map(OpenStackLibvirtDisk::getVmDisk)
                .mapToLong(OpenstackVirtualMachineDisk::getSize)
                .sum()
        );
        var networkDisks = getNetworkDisks(diskList);
        if (lastStoredSnapshot == null) {
            return networkDisks.stream()
                    .map(disk -> exportFullNetworkDisk(vm, disk, progressMonitor))
                    .collect(Collectors.toList());
        } else {
            return networkDisks.stream()
                    .flatMap(disk -> exportIncrementalNetworkDisk(vm, lastStoredSnapshot, networkDisks, disk))
                    .collect(Collectors.toList());
        }
    }

    /**
     * Only disks that received a Ceph snapshot in createNetworkDiskSnapshot count as network disks
     * here.
     */
    private List<OpenStackLibvirtDisk> getNetworkDisks(List<OpenStackLibvirtDisk> diskList) {
        return diskList.stream()
                .filter(disk -> disk.getNetworkDiskSnapshot() != null)
                .collect(Collectors.toList());
    }

    /**
     * An excluded disk gets an empty placeholder file, at a path that pickPath chooses from the
     * snapshot path and the VM's legacy staging directory. Any other disk is exported through the
     * Ceph API as the difference from the last stored snapshot's UUID to the current snapshot.
     */
    private Stream<BackupFile> exportIncrementalNetworkDisk(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnapshot, List<OpenStackLibvirtDisk> networkDisks, OpenStackLibvirtDisk disk) {
        var vmDisk = disk.getVmDisk();
        var snapshot = disk.getNetworkDiskSnapshot();
        var api = cephOperations.fetchCephApi(task, vmDisk);

        if (vmDisk.isExcludedFromBackup()) {
            var exportDir = new LegacyExportStagingPath(task, vm).path();
            var path = OpenStackCephOperations.pickPath(snapshot.getSnapshotPath(), vm, exportDir);
            return Stream.of(processExcludedDisk(
                    path,
                    vmDisk,
                    UnderlyingStorageType.CEPH
            ));
        } else {
            return api.exportOpenstackCephDiskIncrementally(vm,
                            lastStoredSnapshot.getUuid(),
                            snapshot.getSnapshotPath(),
                            snapshot.getDeviceLetters(),
                            mapToVmDiskList(networkDisks),
                            task
                    )
                    .stream();
        }
    }

    private List<OpenstackVirtualMachineDisk> mapToVmDiskList(List<OpenStackLibvirtDisk> diskList) {
        return diskList.stream().map(OpenStackLibvirtDisk::getVmDisk).collect(Collectors.toList());
    }

    /**
     * An excluded disk gets an empty placeholder at the Ceph API's export path. Any other disk is
     * exported whole from its Ceph snapshot and reports progress to the shared monitor.
     */
    private BackupFile exportFullNetworkDisk(VirtualMachine vm, OpenStackLibvirtDisk disk, OpenstackProgressMonitor progressMonitor) {
        var vmDisk = disk.getVmDisk();
        var snapshot = disk.getNetworkDiskSnapshot();
        var api = cephOperations.fetchCephApi(task, vmDisk);

        if (vmDisk.isExcludedFromBackup()) {
            var path = api.getExportPath(vm, snapshot.getSnapshotPath(), task);
            return processExcludedDisk(path, vmDisk, UnderlyingStorageType.CEPH);
        } else {
            return api.exportDiskFull(vm, snapshot.getSnapshotPath(), progressMonitor, disk.getVmDisk(), task);
        }
    }

    /**
     * Preparing the disks must come first. It fills transferList and bfToSnapFiles, which the
     * download and the later chain merge rely on.
     */
    private List<BackupFile> exportFilesystemDisks(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnapshot, List<OpenStackLibvirtDisk> diskList) {
        List<BackupFile> backupFiles = prepareBackupFilesAndTransferList(vm, lastStoredSnapshot, diskList);
        downloadFromTransferList(vm);
        return backupFiles;
    }

    /**
     * Checks the task state, clears the SSH progress monitor, and makes the remote files readable
     * before starting one batch download. Any download failure becomes
     * CannotTransferFilesException. When the message mentions permission denied, the exception
     * carries a hint that names the SSH user and the hypervisor.
     */
    private void downloadFromTransferList(VirtualMachine vm) {
        log.info("Downloading VM data: {}", vm.getName());
        checkTaskStatus();
        ssh.setProgressMonitor(null);
        addReadPermissionsToAllFiles(transferList);
        try {
            ssh.download(transferList);
        } catch (Exception e) {
            if (isPermissionDeniedException(e)){
                String message = String.format("Cannot transfer file. Probably you should configure ssh user (%s) to have permissions to download file (disk images, metadata etc.) in hypervisor %s(%s)",
                        openstackHypervisor.getUser(), openstackHypervisor.getName(), openstackHypervisor.getGuid() );
                throw new CannotTransferFilesException(message, e);
            } else {
                throw new CannotTransferFilesException(e.getMessage(), e);
            }
        }
    }

    /**
     * All source paths are joined with spaces into one chmod call. Failures are only logged, so
     * the download is still attempted and can then fail with its own error.
     */
    private void addReadPermissionsToAllFiles(List<AbstractSshTransfer> transferList) {
        if (transferList.isEmpty()) return;
        try {
            String files = transferList.stream()
                    .map(ast -> ast.getFrom().getAbsolutePath())
                    .collect(Collectors.joining(" "));
            ChmodUtil.chmodReadPermissionForAllUsers(files, ssh);
        } catch (Exception e) {
            log.warn("Cannot set permissions for files", e);
        }
    }

    /**
     * A case-insensitive substring test on the message. An exception with no message is never
     * treated as permission denied.
     */
    private static boolean isPermissionDeniedException(Exception e) {
        if (e.getMessage() == null) return false;
        return e.getMessage().toLowerCase().contains("permission denied");
    }

    /**
     * Only disks with a file path and a repository record are prepared, so network disks, which
     * have no path, skip this step. The peek checks the task state as each prepared disk passes
     * through collect, which is one check per disk.
     */
    private List<BackupFile> prepareBackupFilesAndTransferList(VirtualMachine vm, ProtectedEntitySnapshot lastStoredSnapshot, List<OpenStackLibvirtDisk> diskList) {
        return diskList.stream()
                .filter(disk -> disk.getConfig().getPath() != null)
                .filter(libvirtDisk -> libvirtDisk.getVmDisk() != null)
                .map(libvirtDisk -> prepareDisk(vm, libvirtDisk.getConfig(), lastStoredSnapshot, libvirtDisk.getVmDisk()))
                .peek(bf -> ExceptionUtil.wrap(OpenstackSshTaskOperations::checkTaskState, sshTask))
                .collect(Collectors.toList());
    }

    /**
     * Excluded disks get an empty placeholder at the output name, and every other disk is queued
     * for download.
     */
    private BackupFile prepareDisk(VirtualMachine vm, OpenStackLibvirtDiskConfig disk, ProtectedEntitySnapshot lastStoredSnapshot, OpenstackVirtualMachineDisk vmDisk) {
        String outputFileName = prepareOutputFileName(vm, disk, lastStoredSnapshot);
        if (vmDisk.isExcludedFromBackup()) {
            return processExcludedDisk(outputFileName, vmDisk, disk);
        } else {
            return prepareDiskForDownload(vm, vmDisk, disk, outputFileName, lastStoredSnapshot);
        }
    }

    @SneakyThrows
    private BackupFile processExcludedDisk(String outputFileName, OpenstackVirtualMachineDisk vmDisk, UnderlyingStorageType storageType) {
        var backupFile = BackupFile.builder()
                .vmDisk(vmDisk.getNameAndGuid())
                .format(BackupFileFormat.EXCLUDED_DISK)
                .path(outputFileName)
                .mountable(false)
                .underlyingStorageType(storageType)
                .build();
        File diskFile = new File(outputFileName);
        if(diskFile.exists() && !diskFile.delete()) {
            log.warn("Could not delete file: {}", outputFileName);
        }
        if(!diskFile.createNewFile()) {
            log.warn("Could not create file: {}", outputFileName);
        }

        return backupFile;
    }

    /**
     * Detects the storage type over SSH from the disk's configured path before building the
     * placeholder.
     */
    private BackupFile processExcludedDisk(String outputFileName, OpenstackVirtualMachineDisk vmDisk, OpenStackLibvirtDiskConfig libvDisk) {
        var storageType = OpenStackLibvirtUtil.findUnderlyingStorageType(ssh, libvDisk.getPath());
        return processExcludedDisk(outputFileName, vmDisk, storageType);
    }

    /**
     * For LVM, LVM_THIN and FILE storage the chain is read from the snapshot path, and for other
     * storage from the original path. The snapshot manager lists the chain files since
     * lastStoredSnap, each file is queued for download, and the chain is recorded for merging only
     * when the driver supports incremental backup. The disk format is detected from the first
     * chain file, so the list must not be empty, or get(0) throws IndexOutOfBoundsException. The
     * recorded format also depends on whether the backup is incremental.
     */
    private BackupFile prepareDiskForDownload(VirtualMachine vm, OpenstackVirtualMachineDisk vmDisk, OpenStackLibvirtDiskConfig libvDisk, String outputFileName, ProtectedEntitySnapshot lastStoredSnap) {
        BackupFile backupFile = new BackupFile();
        backupFile.setPath(outputFileName);
        backupFile.setVmDisk(vmDisk.getNameAndGuid());
        backupFile.setUnderlyingStorageType(OpenStackLibvirtUtil.findUnderlyingStorageType(ssh, libvDisk.getPath()));

        OpenStackSnapshotManager snapManager = OpenStackSnapshotManager.fetchSnapshotTypeOrThrow(
                ssh,
                sshTask,
                getVmNameOrUuid(vm.getUuid(), vm.getName()),
                libvDisk,
                virtualMachineDiskRepository,
                protectedEntitySnapshotRepository,
                nodeConfiguration
        );

        String path = UnderlyingStorageType.LVM.equals(libvDisk.getStorageType())
                || UnderlyingStorageType.LVM_THIN.equals(libvDisk.getStorageType())
                || UnderlyingStorageType.FILE.equals(libvDisk.getStorageType()) ? libvDisk.getSnapshotPath() : libvDisk.getPath();
        List<String> snapFiles = snapManager.getSnapshotFilePaths(lastStoredSnap, path);
        List<AbstractSshTransfer> outFiles = prepareDownloads(libvDisk, outputFileName, snapFiles);
        transferList.addAll(outFiles);
        if(OpenStackLibvirtUtil.supportsIncrementalBackup(libvDisk.getDriver()))
            bfToSnapFiles.put(backupFile, outFiles.stream().map(p -> p.getTo().toString()).collect(Collectors.toList()));
        libvDisk.setFormat(QemuUtil.checkRemoteDiskFileFormat(ssh, snapFiles.get(0)));
        BackupFileFormat recordedFormat = OpenStackLibvirtUtil.getFormat(libvDisk.getFormat(), lastStoredSnap != null);
        log.debug("Disk '{}', recorded format: '{}'", libvDisk.getPath(), recordedFormat);
        backupFile.setFormat(recordedFormat);
        backupFile.setMountable(true);
        return backupFile;
    }

    @SneakyThrows
    private void checkTaskStatus() {
        sshTask.checkTaskState();
    }

    /**
     * Goes through the recorded chains in map order. For each one it rewrites the backing-file
     * references of the local copies, treating them as non-raw unless the recorded format is RAW,
     * and then merges the chain through QemuUtil. The task state is checked before each step, so a
     * stopped task can end the work between chains.
     */
    @SneakyThrows
    private void fixBackingFilesAndMergeDiskChains(Map<BackupFile, List<String>> bfToSnapFiles) {
        for (Map.Entry<BackupFile, List<String>> entry : bfToSnapFiles.entrySet()) {
            if (entry.getKey().getPath().startsWith("/dev/")) break;
            checkTaskStatus();
            QemuUtil.fixBackingFilesByPaths(entry.getValue(), entry.getKey().getFormat() != BackupFileFormat.RAW);
            checkTaskStatus();
            QemuUtil.mergeDiskChainByPaths(entry.getValue());
        }
    }

    /**
     * Loads the VM by the snapshot's protected entity GUID and reads its supported disks. Ceph
     * snapshots are removed first, then the snapshot managers remove the file-based snapshots. The
     * disks are synced afterwards only when the task has a hypervisor and no hypervisor manager.
     * Any exception is logged as a warning and the method falls back to deleting the snapshot on
     * Ceph directly when it still exists there. The method itself does not rethrow.
     */
    public void removeSnapshotOnProvider(ProtectedEntitySnapshot snap) {
        try {
            log.info("Removing snapshot: {}", snap);

            OpenstackVirtualMachine vm = virtualMachineRepository.get(snap.getProtectedEntity().getGuid());
            List<OpenStackLibvirtDisk> disks = fetchDisks(vm);
            Map<String, String> diskPathToDiskLetter = getDiskPathToDiskLetter(disks);

            if(isAnyDiskCeph(disks)) {
                removeCephSnapshot(disks, snap);
            }
            removeFilesystemDiskSnapshots(snap, disks, diskPathToDiskLetter);
            if (openstackHypervisor.getStorageType().equals(StorageType.CEPH)) {
                removeCephSnapshot(diskList, snap);
            } else {
                log.info("Hypervisor has no CEPH storage assigned to cluster. Skipping removing network disk snapshots");
            }
            if(task.getHypervisor() != null && task.getHypervisorManager() == null) {
               syncDisks(vm);
            }
        } catch(Exception e) {
            log.warn("Error during connecting to hypervisor.", e);
            if (cephOperations.isSnapshotExists(task, snap)) {
                log.info("Trying to delete snapshot on Ceph");
                cephOperations.deleteCephSnapshot(snap, task);
            }
        }
    }

    private boolean isAnyDiskCeph(List<OpenStackLibvirtDisk> disks) {
        return disks.stream().map(OpenStackLibvirtDisk::getConfig).map(OpenStackLibvirtDiskConfig::getStorageType).anyMatch(type -> type == UnderlyingStorageType.CEPH);
    }

    /**
     * Removes the Ceph snapshot only for disks whose config storage type is CEPH. Other disks are
     * left to removeFilesystemDiskSnapshots.
     */
    private void removeCephSnapshot(List<OpenStackLibvirtDisk> disks, ProtectedEntitySnapshot snap) {
        disks.stream()
                .filter(disk -> UnderlyingStorageType.CEPH.equals(disk.getConfig().getStorageType()))
                .forEach(
                    disk -> removeSnapshot(snap, disk));
    }

    /**
     * Managers are chosen only from non-CEPH disks. The CEPH disks are still passed to each
     * manager so that virsh snapshot removal can leave them out.
     */
    private void removeFilesystemDiskSnapshots(ProtectedEntitySnapshot snap, List<OpenStackLibvirtDisk> diskList, Map<String, String> diskPathToDiskLetter) {
        List<OpenStackLibvirtDisk> nonCephDisksToSnapRemove = diskList.stream().filter(disk -> disk.getConfig().getStorageType() != UnderlyingStorageType.CEPH).toList();
        List<OpenStackLibvirtDisk> cephDisksToRemoveFromVirshSnapRemoval = diskList.stream().filter(disk -> disk.getConfig().getStorageType() == UnderlyingStorageType.CEPH).toList();
        Set<OpenStackSnapshotManager> snapManagers = getSnapshotManagers(snap, nonCephDisksToSnapRemove);
        snapManagers.forEach(sm -> sm.removeSnap(diskPathToDiskLetter, activeSnapFilePathToBackingChain, snap.getUuid(), cephDisksToRemoveFromVirshSnapRemoval));
    }

    private Set<OpenStackSnapshotManager> getSnapshotManagers(ProtectedEntitySnapshot snap, List<OpenStackLibvirtDisk> diskList) {
        return diskList.stream()
                .map(OpenStackLibvirtDisk::getConfig)
                .map(d -> d.getDriver().getSnapshotManager(ssh,
                        sshTask,
                        snap.getProtectedEntity().getName(),
                        d,
                        virtualMachineDiskRepository,
                        protectedEntitySnapshotRepository,
                        nodeConfiguration
                    )
                )
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());
    }

    /**
     * Checks that the snapshot exists before removing diskName@snapshotUuid through the Ceph API
     * for this disk. If it is absent, the method logs and returns without error.
     */
    private void removeSnapshot(ProtectedEntitySnapshot snap, OpenStackLibvirtDisk disk) {
        var diskName = disk.getConfig().getSource().getName();
        var cephApi = cephOperations.fetchCephApi(task, disk.getVmDisk());
        if (!cephOperations.isSnapshotExists(task, snap)){
            log.info("Snapshot {}@{} does not exist or is already deleted", diskName, snap.getUuid());
            return;
        }
        log.info("Removing snapshot {}@{}",  diskName, snap.getUuid());

        cephApi.removeSnapshot(diskName, snap.getUuid());
    }

    /**
     * Writes the latest dumpxml result as UTF-8 into the VM's legacy staging directory. For
     * example, VM "web01" in a full backup gives web01.xml with format VM_META_LIBVIRT, and any
     * other backup type gives web01.xml.inc with VM_META_LIBVIRT_INC.
     */
    private BackupFile exportMetadata(VirtualMachine vm, Backup backup) throws IOException {
        String xmlPath = new LegacyExportStagingPath(task, vm).filePath(vm.getName() + getMetadataFileExtension(backup));

        FileUtils.writeStringToFile(new File(xmlPath), virshDumpXmlSshResult.xml(), StandardCharsets.UTF_8);

        BackupFile xmlBf = new BackupFile();
        xmlBf.setPath(xmlPath);
        xmlBf.setFormat(getBackupFileFormat(backup));

        return xmlBf;
    }

    private String getMetadataFileExtension(Backup backup) {
        if (backup.getType() == BackupType.FULL) {
            return ".xml";
        }

        return ".xml.inc";
    }

    private BackupFileFormat getBackupFileFormat(Backup backup) {
        if (backup.getType() == BackupType.FULL) {
            return BackupFileFormat.VM_META_LIBVIRT;
        }

        return BackupFileFormat.VM_META_LIBVIRT_INC;
    }

    /**
     * Uses the disk file name inside the staging directory, removes a snapshot suffix, and appends
     * ".inc" for incremental exports. For example, disk path /instances/x/disk with a previous
     * snapshot gives <staging>/disk.inc.
     */
    private String prepareOutputFileName(VirtualMachine vm, OpenStackLibvirtDiskConfig disk, ProtectedEntitySnapshot lastStoredSnapshot) {
        String diskFileName = new File(disk.getPath()).getName();
        String outputFileName = new LegacyExportStagingPath(task, vm).filePath(diskFileName);
        return OpenStackLibvirtUtil.removeSnapSuffix(outputFileName).concat(lastStoredSnapshot != null ? ".inc" : "");
    }

    /**
     * The counter advances once for every chain file, in order. A file whose transfer comes back
     * null is dropped, but it still uses up its number.
     */
    private List<AbstractSshTransfer> prepareDownloads(OpenStackLibvirtDiskConfig disk, String outputFileName, List<String> snapFiles) {
        final AtomicInteger snapNum = new AtomicInteger(0);
        return snapFiles.stream()
                .map(s -> prepareSnapDownload(disk, outputFileName, s, snapNum.getAndIncrement()))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * The first chain file keeps the output name and later ones get _1, _2 and so on. For example,
     * three files for <staging>/disk.inc become disk.inc, disk.inc_1 and disk.inc_2.
     */
    private AbstractSshTransfer prepareSnapDownload(OpenStackLibvirtDiskConfig disk, String outputFileName, String sourcePath, int snapNumber) {
        log.info("Adding snapshot file to the download list: {}", sourcePath);
        String destPath = outputFileName + (snapNumber > 0 ? "_" + snapNumber : "");
        return prepareDownloadType(disk, sourcePath, destPath);
    }

    /**
     * The disk type picks the transfer implementation, taking into account whether the hypervisor
     * uses netcat. A null result means this disk type produces no download.
     */
    private AbstractSshTransfer prepareDownloadType(OpenStackLibvirtDiskConfig disk, String sourcePath, String destPath) {
        AbstractSshTransfer downloadType = disk.getType().getDownloadType(sourcePath, destPath, openstackHypervisor.isUseNetcat());
        if (downloadType != null)
            log.debug("Download of {} (type: {})", downloadType.getFrom(), downloadType.getClass().getSimpleName());
        return downloadType;
    }

    /**
     * Only the VM is used for the decision, and any exception is wrapped in ExternalAPIException.
     */
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup, Backup parentBackup) {
        try {
            return isReadyForIncremental(vm);
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * Decides in order. A VM with only CEPH disks is always ready. Otherwise the disk repository
     * map is checked for the VM. A stopped VM under the always-export-full setting gives false,
     * and so do any FILE_QEMU_QCOW2 driver and any driver that does not support incremental
     * backup. Only when none of these apply is the answer true.
     */
    private boolean isReadyForIncremental(VirtualMachine vm) {
        if (isOnlyCephUnderlying()) {
            log.debug("All disks of VM: {}, are CEPH volume type, incremental backup is possible", vm.getUuid());
            return true;
        }

        final String notSupportedDriver = FILE_QEMU_QCOW2_DRIVER;
        OpenStackLibvirtUtil.fetchNonEmptyUuidToDiskMapOrThrow(vm.getGuid(), virtualMachineDiskRepository);

        if (shouldExportFUll(vm)) {
            logShouldExportFull();
            return false;
        }

        Map<OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver, List<OpenStackLibvirtDiskConfig>> driverToDiskPaths = getDriverToDiskPaths(vm);
        Set<OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver> drivers = driverToDiskPaths.keySet();

        if (isQcow2Supported(drivers, notSupportedDriver)) {
            logUnsupportedQcow2Warning(driverToDiskPaths, notSupportedDriver);
            return false;
        }

        if (isIncrementalBackupSupported(drivers)) {
            logUnsupportedDisks(drivers);
            return false;
        }

        return true;
    }

    private static void logShouldExportFull() {
        log.warn("Incremental backup failed because 'always export full if VM is turned off' option is enabled. Performing FULL backup.");
    }

    private boolean shouldExportFUll(VirtualMachine vm) {
        return openstackHypervisor.getLibvirtSettings().isLibvirtAlwaysExportFullIfVmTurnedOff() && !virshExecutor.isVmRunning(vm.getUuid());
    }

    private static void logUnsupportedDisks(Set<OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver> driverToDiskPaths) {
        log.warn("Detected not supported disks ({}) - incremental backup is not supported", driverToDiskPaths);
    }

    /**
     * Despite its name, it returns true when at least one driver does not support incremental
     * backup, and the caller treats that as not ready.
     */
    private static boolean isIncrementalBackupSupported(Set<OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver> driverToDiskPaths) {
        return !driverToDiskPaths.stream().allMatch(OpenStackLibvirtUtil::supportsIncrementalBackup);
    }

    /**
     * Despite its name, it returns true when any driver's enum name equals the given unsupported
     * driver name.
     */
    private static boolean isQcow2Supported(Set<OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver> openStackLibvirtDiskDrivers, String notSupportedDriver) {
        return openStackLibvirtDiskDrivers.stream().anyMatch(diskDriver -> diskDriver.name().equals(notSupportedDriver));
    }

    /**
     * Looks the domain up by name only, regardless of the list-by-UUID flag. The filtered disk
     * configs are then grouped by driver.
     */
    private Map<OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver, List<OpenStackLibvirtDiskConfig>> getDriverToDiskPaths(VirtualMachine vm) {
        String errorMessage = String.format("Can not parse vm %s", vm.getName());
        OpenStackLibvirtVM hvVM = getLibvirtVM(vm.getName(), false).orElseThrow(() -> new IllegalArgumentException(errorMessage));
        List<OpenStackLibvirtDiskConfig> diskConfigs = OpenStackMappers.mapToLibvirtDiskConfigs(fetchDisks(vm, hvVM));
        return OpenStackMappers.mapDriversToDisks(diskConfigs);
    }

    private static void logUnsupportedQcow2Warning(Map<OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver, List<OpenStackLibvirtDiskConfig>> driverToDiskPaths, String notSupportedDriver) {
        List<String> notSupportedDrivers = driverToDiskPaths.values().stream().flatMap(Collection::stream).filter(diskDriver -> diskDriver.getDriver().name().equals(notSupportedDriver))
                .map(OpenStackLibvirtDiskConfig::getSerial)
                .toList();
        notSupportedDrivers.forEach(driverSerial -> log.warn("Unable to create incremental backup for a non-excluded QCOW2 driver [UUID: {}]", driverSerial));
    }

    /**
     * The SSH snapshot creator runs first and receives this instance. Domain XML is exported
     * unless the current filter is the OpenStack filter. The staging directory is created before
     * disks are exported against the last stored snapshot. Any failure is wrapped in
     * ExternalAPIException.
     */
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        LinkedList<BackupFile> backupFiles = new LinkedList<>();
        try {
            sshSnapshotCreator.create(vm, task, this);
            if (!OpenStackLibvirtUtil.isOpenstackFilter(libvirtDiskFilter)) {
                backupFiles.add(exportMetadata(vm, backup));
            }
            var vmDir = new File(new LegacyExportStagingPath(task, vm).path());
            fileOperations.createDirectory(vmDir);
            backupFiles.addAll(exportDisks(vm, lastStoredSnapshot));
            return backupFiles;
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    /**
     * The disk records are read before the VM is removed, so their device paths are still known. A
     * VM not found by name in the list output is left alone. Otherwise it is powered off if
     * needed, undefined, and its disks are deleted. The method returns true in every case that
     * throws nothing.
     */
    public boolean delete(VirtualMachine vm) {
        List<OpenstackVirtualMachineDisk> disks = virtualMachineDiskRepository.list(vm.getGuid());
        String name = vm.getName();
        getLibvirtVmWithState(name).ifPresent(v -> {
            if (!v.isTurnedOff()) {
                turnOffVm(name);
            }
            undefined(name);
            removeDisks(disks);
        });
        return true;
    }

    /**
     * An SSH failure during undefine becomes ExternalAPIException that carries only the message.
     */
    private void undefined(String name) {
        try {
            virshExecutor.undefine(name);
            log.info("VM {} was deleted.", name);
        } catch (SshExecException e) {
            throw new ExternalAPIException(e.getMessage());
        }
    }

    /**
     * Parses the VM list output and takes the first entry whose name matches exactly.
     */
    private Optional<OpenStackLibvirtVM> getLibvirtVmWithState(String name) {
        return OpenStackVirshOutputParser.parseVmList(listAllVms().getOutput()).stream()
                .filter(v -> v.getName().equals(name))
                .findFirst();
    }

    /**
     * Each disk device path is wrapped as a transfer with an empty destination for the SSH delete
     * call. A failed delete is only logged, with the disk names joined without a separator.
     */
    private void removeDisks(List<OpenstackVirtualMachineDisk> disks) {
        List<AbstractSshTransfer> toRemove = disks.stream()
                .map(disk -> new SshFileTransfer(disk.getDevicePath(), ""))
                .collect(Collectors.toList());

        try {
            ssh.delete(toRemove);
        } catch (Exception e) {
            String msg = disks.stream()
                    .map(OpenstackVirtualMachineDisk::getName)
                    .collect(Collectors.joining());
            log.warn("Failed to delete disks: {}", msg);
        }
    }

    /**
     * Uses virsh destroy, which forces the domain off without a guest shutdown.
     */
    public void turnOffVm(String uuid) {
        virshExecutor.destroy(uuid);
    }

    /**
     * When neither file is CEPH, the files are merged as qcow2. Otherwise the restored paths are
     * looked up by backup file GUID, and the Ceph diff list is read from the incremental path plus
     * ".diff". For example, /r/disk.inc reads /r/disk.inc.diff, and those diffs are applied to the
     * full image.
     */
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        if (!UnderlyingStorageType.CEPH.equals(bff.getUnderlyingStorageType()) &&
                !UnderlyingStorageType.CEPH.equals(bfi.getUnderlyingStorageType())
        ) {
            QemuUtil.mergeQcow2(bff, bfi, restoredFiles);
        } else {
            String filePathFull = restoredFiles.get(bff.getGuid());
            String filePathInc = restoredFiles.get(bfi.getGuid());
            File filePathCbt = new File(filePathInc + ".diff");
            List<OpenstackCephDiff> diffs = OpenStackCephOperations.readFromFile(filePathCbt);

            cephOperations.mergeIncremental(diffs, filePathFull, filePathInc);
        }
    }

    /**
     * Returns true if either the file-based managers or Ceph report the snapshot. The file-based
     * check runs first and short-circuits the Ceph check. Any failure becomes ExternalAPIException
     * with the snapshot in its message.
     */
    public boolean snapshotExists(ProtectedEntitySnapshot snapshot) {
        try {
            log.info("Checking if snapshot {} exists", snapshot);
            OpenstackVirtualMachine virtualMachine = virtualMachineRepository.get(snapshot.getProtectedEntity().getGuid());
            List<OpenStackLibvirtDisk> disks = fetchDisks(virtualMachine);
            Map<String, String> diskPathToDiskLetter = getDiskPathToDiskLetter(disks);

            return isFileSystemSnapshotExists(snapshot, virtualMachine, disks, diskPathToDiskLetter) ||
                    isNetworkSnapshotExists(snapshot);
        } catch (Exception e) {
            throw new ExternalAPIException(e, String.format("Exception during checking if snapshot %s exists", snapshot));
        }
    }

    /**
     * Asks Ceph whether the snapshot is present on every Ceph volume of the task.
     */
    boolean isNetworkSnapshotExists(ProtectedEntitySnapshot snapshot) {
        return cephOperations.isSnapshotPresentOnAllCephVolumes(task, snapshot);
    }

    /**
     * Disks with an empty last-snapshot path are left out, and the others become map keys with
     * empty values. Two disks that share a last-snapshot path make Collectors.toMap throw
     * IllegalStateException. The result is true as soon as any manager finds the snapshot.
     */
    boolean isFileSystemSnapshotExists(ProtectedEntitySnapshot snapshot, OpenstackVirtualMachine vm, List<OpenStackLibvirtDisk> disks, Map<String, String> diskPathToDiskLetter) {
        Map<String, String> lastSnapshotsPaths = disks.stream()
                .map(disk -> disk.getConfig().getLibvirtInstanceDisk().getLastSnapshotPath())
                .filter(path -> !path.isEmpty())
                .collect(Collectors.toMap(path -> path, path -> ""));
        return fetchSnapshotManagers(getVmNameOrUuid(vm.getUuid(), vm.getName()), disks)
                .stream()
                .anyMatch(sm -> sm.snapshotExists(diskPathToDiskLetter, snapshot.getUuid(), lastSnapshotsPaths));
    }

    /**
     * The key is the disk path, or the source name for network disks, and the value is the target,
     * or "" when the target is missing. Duplicate keys make Collectors.toMap throw
     * IllegalStateException.
     */
    private Map<String, String> getDiskPathToDiskLetter(List<OpenStackLibvirtDisk> diskList) {
        return diskList.stream().collect(Collectors.toMap(disk -> Optional.ofNullable(disk.getConfig().getPath()).orElseGet(() -> disk.getConfig().getSource().getName()), disk -> Optional.ofNullable(disk.getConfig().getTarget()).orElse("")));
    }

    private String getVmNameOrUuid(String vmUuid, String vmName) {
        return shouldListByUuid ? vmUuid : vmName;
    }

    /**
     * Works on the restored VM name from the task. A VM that is already running returns true
     * without being started. Otherwise the VM is started and its running state is checked again
     * and again under the startup policy's Failsafe rules, and the policy's success flag is
     * returned.
     */
    public boolean startProtectedEntity(ProtectedEntity entity) {
        String vmNameForRestore = sshTask.restoredVmName();

        if (isVmRunning(vmNameForRestore)) return true;

        startVm(vmNameForRestore);

        VmStartupPolicy startupPolicy = new VmStartupPolicy();

        Failsafe.with(startupPolicy.getPolicy())
                .run(() -> checkVm(vmNameForRestore));

        return startupPolicy.isSuccessful();
    }

    /**
     * Throws when the VM is not running, so the Failsafe policy sees a failure it can retry.
     */
    private void checkVm(String vmNameForRestore) {
        if (!isVmRunning(vmNameForRestore))
            throw new ProtectedEntityNotStartedException("Check: %s (%s) is not started.", "", vmNameForRestore);
    }

    /**
     * The VM counts as running only when the trimmed state output equals "running", ignoring case.
     */
    private boolean isVmRunning(String vmNameForRestore) {
        var result = virshExecutor.getVmState(vmNameForRestore);
        return result.getOutput().trim().equalsIgnoreCase(VM_STATE_RUNNING);
    }

    /**
     * Any text on the start command's error stream counts as a failed start, even when the command
     * also produced output.
     */
    private void startVm(String vmNameForRestore) {
        var result = virshExecutor.start(vmNameForRestore);

        if (StringUtils.isNotEmpty(result.getError()))
            throw new ProtectedEntityNotStartedException("Check: %s (%s) is not started.", "", vmNameForRestore);
    }

    /**
     * Lists VMs by name with an explicit extra argument. Command or SSH failures become
     * ExternalAPIException labelled with the hypervisor type.
     */
    public void checkHypervisorConnectivity() {
        try {
            virshExecutor.listVms(false, 30000L);
        } catch (CmdExecException | SshExecException e) {
            throw new ExternalAPIException(e, "Failed to test Connectivity for " + this.openstackHypervisor.getType().getLabel());
        }
    }

    public void clearVmListCache() {
        this.vmList.clear();
    }

    /**
     * Compares each whole line of the list output to the UUID, so a line matches only if it holds
     * the identifier alone. Whether identifiers are UUIDs depends on shouldListByUuid.
     */
    public boolean hasVmWithUuid(String uuid) {
        var sshResult = listAllVms();
        return Arrays.stream(sshResult.getOutput().split("\n"))
                .anyMatch(vmUuid -> StringUtils.equals(vmUuid, uuid));
    }

    @SneakyThrows
    public boolean isOnlyCephUnderlying() {
        if (diskList.isEmpty()) {
            OpenstackVirtualMachine targetVm = virtualMachineRepository.get(task.getProtectedEntity().getGuid());
            diskList = fetchAllDisks(targetVm);
        }
        return isOnlyCephDisksAttached(diskList);
    }

    /**
     * The filter is read when disks are mapped and exported, so it should be set before the
     * diskList cache is filled.
     */
    public void setLibvirtDiskFilter(OpenStackLibvirtDiskFilter libvirtDiskFilter) {
        this.libvirtDiskFilter = libvirtDiskFilter;
    }

    /**
     * Switches VM lookups, listings and snapshot manager names between UUID and name. Fetchers
     * take the value when they are created.
     */
    public void setShouldListByUuid(boolean shouldListByUuid) {
        this.shouldListByUuid = shouldListByUuid;
    }
}
