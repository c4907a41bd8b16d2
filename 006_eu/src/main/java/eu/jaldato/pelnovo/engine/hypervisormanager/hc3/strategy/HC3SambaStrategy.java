/*
 * Exports an HC3 virtual machine snapshot to a Samba share and imports it back from one,
 * describing the result as backup files: an HC3 XML metadata file, a JSON file about disks
 * excluded from backup, and one qcow2 file per disk that is included and present. Export builds
 * that file list first, empties the share directory, and runs a directory-size monitor thread
 * while the hypervisor writes over SMB. It then post-processes metadata, writes the excluded-disk
 * metadata to a staging path and records file sizes. Import copies restored files into the import
 * share if needed, rewrites network bridges in the XML copy and has the hypervisor create the VM.
 * It then recreates excluded disks as empty disks at their original positions. Incremental export
 * and merging are rejected.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.hc3.strategy;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.TaskType;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.HC3RestApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomain;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainBlockDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainExportTarget;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainImportSource;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.common.VirDomainSnapshot;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests.HC3ExportVmRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.requests.HC3ImportVmRequest;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.api.rest.responses.HC3Response;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.exception.HC3HvmException;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata.ExcludedBlockDeviceMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.metadata.HC3MetadataUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3DiskManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3ProgressManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3SambaMetadataProcessor;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3SnapshotManager;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3Util;
import eu.jaldato.pelnovo.engine.hypervisormanager.hc3.util.HC3VmManager;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.mount.strategy.clouddownloadstrategy.sambaserver.SambaServerRegister;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.XMLParserUtil;
import eu.jaldato.pelnovo.engine.util.filemonitor.IncrementalDirectorySizeMonitor;
import eu.jaldato.pelnovo.engine.util.filemonitor.IncrementalSizeMonitor;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilder;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class HC3SambaStrategy implements IHC3Strategy {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Name shared by the backup file entry built in listAllBackupFiles and the staging file
     * written by exportExcludedDisksMetadata.
     */
    public static final String EXCLUDED_DISKS_FILE = "excluded-disks.json";

    private final Task task;
    private final VirtualMachineDiskRepository virtualMachineDiskRepository;
    private HC3RestApi api;
    private HC3ProgressManager progressManager;
    private HC3VmManager vmManager;
    private HC3DiskManager diskManager;
    private HC3SnapshotManager snapshotManager;
    /**
     * Address of the HC3 node; getNodeIpAddress connects to it to learn which local address the
     * node can reach back for SMB.
     */
    private String host;

    public HC3SambaStrategy(Task task, HC3RestApi api, HC3ProgressManager progressManager,
                            HC3VmManager vmManager, HC3DiskManager diskManager, HC3SnapshotManager snapshotManager, String host) {
        this.task = task;
        this.api = api;
        this.progressManager = progressManager;
        this.vmManager = vmManager;
        this.diskManager = diskManager;
        this.snapshotManager = snapshotManager;
        this.host = host;
        this.virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();
    }

    /**
     * Leaves api, the managers and host null, so methods that use them (export, import, snapshot
     * creation) must not be called on an instance built this way.
     */
    public HC3SambaStrategy(Task task) {
        this.task = task;
        this.virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();
    }

    /**
     * Order matters: disk sync is validated and the snapshot is fetched before the share is
     * opened, and the file list is computed before the directory is emptied, because listing only
     * builds paths and the files appear once the hypervisor writes them.
     */
    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, ProtectedEntitySnapshot snapshot) throws TaskStateChangeException, IOException {
        LOGGER.info("Exporting full VM: {}", vm.getUuid());
        vmManager.validateVmDisksSync(vm);
        List<BackupFile> backupFiles = new ArrayList<>();
        SambaServerRegister sambaRegister = SambaServerRegister.getInstance();
        VirDomainSnapshot virDomainSnapshot = snapshotManager.retrieveSnapshot(snapshot.getUuid());
        Thread fileSizeMonitorThread = null;
        try {
            sambaRegister.startExport();

            String exportPath = getExportImportPath(sambaRegister.getExportSharePath(), vm);
            backupFiles.addAll(listAllBackupFiles(exportPath, vm));
            // Removes leftovers from an earlier export of the same container so the size monitor
            // and metadata processing see only this run's files.
            prepareDirectory(exportPath);
            HC3ProgressMonitor monitor = new HC3ProgressMonitor(task);
            // The monitor thread reports the growing directory size as progress while exportVm
            // blocks; the finally block interrupts it.
            fileSizeMonitorThread = new Thread(getDirectorySizeMonitor(exportPath), "hc3-incremental-size-monitor-export");
            fileSizeMonitorThread.start();
            exportVm(vm, getNodeIpAddress(), sambaRegister.getSambaPassword(), snapshot.getUuid(), monitor);
            // Uses the snapshot's device snapshots fetched earlier to post-process the exported
            // files and fill in the backup file list.
            new HC3SambaMetadataProcessor(exportPath, backupFiles, virDomainSnapshot.getDeviceSnapshots()).process();
            exportExcludedDisksMetadata(vm, virtualMachineDiskRepository.list(vm.getGuid()));
            // Runs last so sizes reflect the finished files; any listed file missing on disk
            // raises HC3HvmException.
            setSizesForBackupFiles(backupFiles);
        } finally {
            // Runs on success and on failure, so the export share is stopped even when the
            // hypervisor task or post-processing throws.
            sambaRegister.stopExport();

            if (fileSizeMonitorThread != null) {
                fileSizeMonitorThread.interrupt();
            }
        }
        return backupFiles;
    }

    private IncrementalSizeMonitor getDirectorySizeMonitor(String directoryPath) {
        return new IncrementalDirectorySizeMonitor(task, new DataWriterPerformanceMonitor(), directoryPath);
    }

    /**
     * Always throws; isIncrementalExportSupported returns false, letting callers check before
     * calling.
     */
    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot newSnapshot, ProtectedEntitySnapshot lastStoredSnapshot) throws TaskStateChangeException {
        throw new UnsupportedOperationException("Incremental export is not available for this strategy");
    }

    @Override
    public String importFull(VirtualMachine vm, Backup backup, ImportTargetProperties targetProperties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor progressMonitor) throws TaskStateChangeException {
        try {
            LOGGER.info("Importing full VM: {}", vm.getUuid());
            // IOException from the private overload is rethrown as ExternalAPIException;
            // TaskStateChangeException passes through unchanged.
            return importFull(vm, restoredFiles);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) {
        throw new UnsupportedOperationException("Incremental backup is not available for this strategy");
    }

    @Override
    public String createSnapshotOnHv(VirtualMachine vm, Backup backup) {
        // EXPORT tasks take a snapshot that leaves out excluded disks; all other task types use
        // the validating variant.
        if (task.getType() == TaskType.EXPORT) {
            return vmManager.createSnapshotWithExcluding(vm, backup);
        }
        return vmManager.createSnapshotWithValidation(vm, backup);
    }

    @Override
    public boolean isIncrementalExportSupported() {
        return false;
    }

    @Override
    public boolean isImportSupported() {
        return true;
    }

    @Override
    public boolean isProxyVmRequired() {
        return false;
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        return false;
    }

    private String importFull(VirtualMachine vm, List<RestoredBackupFile> restoredFiles) throws TaskStateChangeException, IOException {
        String restoredVmUuid;
        SambaServerRegister sambaRegister = SambaServerRegister.getInstance();
        String importPath = null;
        boolean copyWasNeeded = false;
        Thread fileSizeMonitorThread = null;
        try {
            sambaRegister.startImport();
            importPath = getExportImportPath(sambaRegister.getImportSharePath(), vm);
            // Records whether files were copied into the share, so cleanup deletes the directory
            // only when this call filled it.
            copyWasNeeded = copyRestoredFilesToShare(importPath, restoredFiles);

            HC3ProgressMonitor monitor = new HC3ProgressMonitor(task);
            fileSizeMonitorThread = new Thread(getDirectorySizeMonitor(importPath), "hc3-incremental-size-monitor-import");
            fileSizeMonitorThread.start();
            restoredVmUuid = importVm(vm, getNodeIpAddress(), sambaRegister.getSambaPassword(), monitor);
            // Must follow importVm because it needs the UUID of the newly created VM to list and
            // add its disks.
            attachExcludedDisks(restoredVmUuid, restoredFiles);
        } finally {
            // Cleanup order: stop the size monitor, close the import share, then delete copied
            // files; importPath stays null if startImport fails, which cleanup tolerates.
            if (fileSizeMonitorThread != null) {
                fileSizeMonitorThread.interrupt();
            }
            sambaRegister.stopImport();
            cleanImportFilesIfNeeded(importPath, copyWasNeeded);
        }
        return restoredVmUuid;
    }

    /**
     * Builds an SMB URI pointing at this machine's export share and container directory, so the
     * HC3 node writes the export there, then blocks until the HC3 task tagged in the response
     * ends.
     */
    private void exportVm(VirtualMachine vm, String ip, String password, String snapshotUuid, HC3ProgressMonitor monitor) {
        try {
            HC3ExportVmRequest request = new HC3ExportVmRequest();
            VirDomainExportTarget target = new VirDomainExportTarget();
            target.setPathURI("smb://pelnovo:" + password + "@" + ip + "/pelnovo-export/" + vm.getContainerName());
            request.setTarget(target);
            request.setSnapUUID(snapshotUuid);

            HC3Response response = api.exportVm(vm.getUuid(), request);
            progressManager.waitForOperationToEnd("Exporting VM (" + vm.getUuid() + ")", response.getTaskTag(), monitor);
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Names the new VM after the task's restored entity name and returns the UUID the HC3 response
     * reports as created, after waiting for the import task to finish.
     */
    private String importVm(VirtualMachine vm, String ip, String password, HC3ProgressMonitor monitor) throws IOException {
        HC3ImportVmRequest request = new HC3ImportVmRequest();
        VirDomainImportSource source = new VirDomainImportSource();
        source.setPathURI("smb://pelnovo:" + password + "@" + ip + "/pelnovo-import/" + vm.getContainerName());
        request.setSource(source);
        VirDomain template = new VirDomain();
        template.setName(task.getRestoredPeName());
        request.setTemplate(template);

        HC3Response response = api.importVm(request);
        progressManager.waitForOperationToEnd("Importing VM (" + vm.getUuid() + ")", response.getTaskTag(), monitor);
        return response.getCreatedUUID();
    }

    /**
     * For each disk marked excluded in the repository, stores its index in the HC3 block device
     * list plus its mapped metadata; with devices [A, B, C] and B excluded, B is written with
     * order number 1.
     */
    private void exportExcludedDisksMetadata(VirtualMachine vm, List<VirtualMachineDisk> disks) throws IOException {
        List<String> excludedUuids = disks.stream()
                .filter(VirtualMachineDisk::isExcludedFromBackup)
                .map(VirtualMachineDisk::getUuid)
                .toList();
        List<VirDomainBlockDevice> blockDevices = vmManager.listVmDisks(vm.getUuid());
        List<ExcludedBlockDeviceMetadata> excludedDisksMetadata = blockDevices
                .stream()
                .filter(device -> excludedUuids.contains(device.getUuid()))
                .map(device -> new ExcludedBlockDeviceMetadata(blockDevices.indexOf(device), HC3MetadataUtil.mapBlockDeviceToMetadata(device))).collect(Collectors.toList());

        String exportedMetadata = new LegacyExportStagingPath(task, vm).filePath(EXCLUDED_DISKS_FILE);
        FileUtil.makeParentDirsIfNecessary(Paths.get(exportedMetadata));

        // Written as a JSON array to the task's legacy staging path, which attachExcludedDisks
        // later reads back as ExcludedBlockDeviceMetadata[].
        new ObjectMapper().writeValue(Paths.get(exportedMetadata).toFile(), excludedDisksMetadata);
    }

    private void attachExcludedDisks(String vmUuid, List<RestoredBackupFile> restoredFiles) throws IOException {
        // Takes the first restored VM_META_JSON file; if none was restored, import fails with
        // HC3HvmException after the VM already exists.
        RestoredBackupFile excludedDisksFile = restoredFiles.stream()
                .filter(restoredBackupFile -> restoredBackupFile.getBackupFile().getFormat() == BackupFileFormat.VM_META_JSON)
                .findFirst()
                .orElseThrow(() -> new HC3HvmException("Metadata file containing information about excluded disks is missing"));
        ExcludedBlockDeviceMetadata[] excludedDisks = new ObjectMapper()
                .readValue(Paths.get(excludedDisksFile.getRestorePath()).toFile(), ExcludedBlockDeviceMetadata[].class);
        List<VirDomainBlockDevice> blockDevices = vmManager.listVmDisks(vmUuid);
        // Sorted by the metadata type's natural ordering; isReattachmentOfDisksNeeded reads only
        // the first entry and getDiskOrder inserts in array order.
        Arrays.sort(excludedDisks);
        validateExcludedDisksMetadata(blockDevices.size(), excludedDisks);
        for (ExcludedBlockDeviceMetadata excludedDisk : excludedDisks) {
            VirDomainBlockDevice blockDevice = HC3MetadataUtil.mapMetadataToBlockDevice(excludedDisk.getExcludedBlockDevice());
            // Replaces the stored UUID with that of the newly created empty disk, so getDiskOrder
            // places the new disk and not the original.
            excludedDisk.getExcludedBlockDevice().setUuid(diskManager.createEmptyDisk(vmUuid, blockDevice));
        }
        // Reattachment is skipped when the first excluded order number is at or past the count of
        // imported disks; with 2 imported disks, orders 2 and 3 skip it while order 0 triggers it.
        if (isReattachmentOfDisksNeeded(blockDevices.size(), excludedDisks)) {
            vmManager.reattachAllDisks(vmUuid, getDiskOrder(blockDevices, excludedDisks));
        }
    }

    /**
     * Returns false without copying when every restored file already sits directly in importDir;
     * an empty list also returns false because allMatch holds.
     */
    private boolean copyRestoredFilesToShare(String importDir, List<RestoredBackupFile> restoredFiles) throws IOException {
        boolean alreadyCopied = restoredFiles.stream()
                .allMatch(restored -> Paths.get(restored.getRestorePath()).getParent().equals(Paths.get(importDir)));
        if (alreadyCopied) {
            return false;
        }
        prepareDirectory(importDir);
        for (RestoredBackupFile restoredFile : restoredFiles) {
            File srcFile = Paths.get(restoredFile.getRestorePath()).toFile();
            // The destination name comes from the backup file's recorded path, not from where it
            // was restored, so the share holds the names used at export.
            File destFile = Paths.get(importDir, Paths.get(restoredFile.getBackupFile().getPath()).getFileName().toString()).toFile();
            FileUtils.copyFile(srcFile, destFile);
            // Network rewriting touches only the copied HC3 XML, so when no copy is needed the
            // metadata is imported unchanged.
            if (restoredFile.getBackupFile().getFormat() == BackupFileFormat.VM_META_HC3) {
                prepareMetadataFile(destFile);
            }
        }

        return true;
    }

    private void prepareMetadataFile(File destFile) throws IOException {
        // Copied into a mutable list because replaceNetwork removes each network once used; with
        // no restored networks the file is left as is.
        LinkedList<RestoredNetwork> restoredNetworks = new LinkedList<>(task.getRestoredNetworks());
        if (CollectionUtils.isEmpty(restoredNetworks)) {
            return;
        }

        LOGGER.info("Preparing metadata file before import");
        try {
            DocumentBuilder builder = HC3Util.getDocumentBuilder();
            Document document = builder.parse(destFile);

            document.getDocumentElement().normalize();

            NodeList interfaces = document.getElementsByTagName("interface");

            // Visits every interface element and rewrites the bridge of each child named source.
            XMLParserUtil.iterable(interfaces).forEach(interfaceNode -> {
                XMLParserUtil.iterable(interfaceNode.getChildNodes()).forEach(interfacePropertyNode -> {
                    if (interfacePropertyNode.getNodeName().equals("source")) replaceNetwork(interfacePropertyNode, restoredNetworks);
                });
            });

            XMLParserUtil.saveChangesToXmlFile(destFile, document);
        } catch (Exception e) {
            LOGGER.error(e);
            throw new IOException("Couldn't parse xml");
        }
    }

    /**
     * Finds the first restored network whose original NIC network maps to the current bridge, sets
     * the bridge to the target network, then removes that entry; two interfaces on the same bridge
     * thus take successive matching entries.
     */
    private void replaceNetwork(Node interfacePropertyNode, LinkedList<RestoredNetwork> restoredNetworks) {
        Node bridgeNode = interfacePropertyNode.getAttributes().getNamedItem("bridge");

        restoredNetworks.stream()
                .filter(network -> getFullBridgeName(network.getNetworkInterfaceCard().getNetwork().getName()).equals(bridgeNode.getNodeValue()))
                .findFirst()
                .ifPresent(network -> {
                    bridgeNode.setNodeValue(getFullBridgeName(network.getNetwork().getName()));

                    restoredNetworks.remove(network);
                });
    }

    /**
     * Maps a VLAN number to an HC3 bridge name: "0" gives "lan", "12" gives "vlan12".
     */
    private String getFullBridgeName(String vlanNumber) {
        return vlanNumber.equals("0") ? "lan" : ("vlan" + vlanNumber);
    }

    /**
     * Opens a TCP connection to the HC3 host on port 443 and reads the socket's local address,
     * which is the local interface used to reach that node; that address goes into the SMB URI.
     * Connection failures become HC3HvmException.
     */
    private String getNodeIpAddress() {
        try {
            Socket socket = new Socket();
            socket.connect(new InetSocketAddress(this.host, 443));
            SocketAddress address = socket.getLocalSocketAddress();
            socket.close();
            if (address instanceof InetSocketAddress socketAddress) {
                return socketAddress.getAddress().getHostAddress();
            } else {
                throw new HC3HvmException("Could not get ip address of local SMB server");
            }
        } catch (IOException e) {
            throw new HC3HvmException("Could not get ip address of local SMB server", e);
        }
    }

    private void setSizesForBackupFiles(List<BackupFile> backupFiles) {
        for (BackupFile backupFile : backupFiles) {
            File file = new File(backupFile.getPath());
            if (!file.exists()) {
                throw new HC3HvmException("Backup file was not found after export: " + backupFile.getPath());
            }
            backupFile.setSize(file.length());
        }
    }

    /**
     * Entries come in this order: XML metadata named after the container, the excluded-disks JSON,
     * then one mountable qcow2 named by disk UUID for each disk that is neither excluded nor
     * absent; for container "web" the XML is exportPath/web.xml.
     */
    private List<BackupFile> listAllBackupFiles(String exportPath, VirtualMachine vm) {
        List<BackupFile> backupFiles = new ArrayList<>();

        BackupFile metadataFile = new BackupFile();
        metadataFile.setPath(getExportedFilePath(exportPath, vm.getContainerName() + ".xml"));
        metadataFile.setMountable(false);
        metadataFile.setFormat(BackupFileFormat.VM_META_HC3);
        backupFiles.add(metadataFile);

        BackupFile excludedDisksFile = new BackupFile();
        excludedDisksFile.setPath(getExportedFilePath(exportPath, EXCLUDED_DISKS_FILE));
        excludedDisksFile.setMountable(false);
        excludedDisksFile.setFormat(BackupFileFormat.VM_META_JSON);
        backupFiles.add(excludedDisksFile);

        List<VirtualMachineDisk> disks = virtualMachineDiskRepository.list(vm.getGuid());

        backupFiles.addAll(
                disks.stream()
                .filter(disk -> !disk.isExcludedFromBackup())
                .filter(VirtualMachineDisk::isPresent)
                .map(disk -> {
                    BackupFile backupFile = new BackupFile();
                    backupFile.setPath(getExportedFilePath(exportPath, disk.getUuid() + ".qcow2"));
                    backupFile.setMountable(true);
                    backupFile.setFormat(BackupFileFormat.QCOW2);
                    backupFile.setVmDisk(disk.getNameAndGuid());
                    return backupFile;
                })
                .toList()
        );
        return backupFiles;
    }

    /**
     * Order numbers must be distinct and lie in [0, imported + excluded); with 3 imported disks
     * and 2 excluded, valid numbers are 0 to 4.
     */
    private void validateExcludedDisksMetadata(int numberOfExportedBlockDevices, ExcludedBlockDeviceMetadata[] excludedBlockDevices) {
        boolean orderNumbersRepeated = Arrays.stream(excludedBlockDevices)
                .map(ExcludedBlockDeviceMetadata::getOrderNumber)
                .distinct()
                .count() < excludedBlockDevices.length;
        boolean wrongOrderNumber = Arrays.stream(excludedBlockDevices)
                .anyMatch(excluded -> excluded.getOrderNumber() < 0 ||
                        excluded.getOrderNumber() >= numberOfExportedBlockDevices + excludedBlockDevices.length);
        if (orderNumbersRepeated || wrongOrderNumber) {
            throw new HC3HvmException("Metadata file about excluded disks stores wrong information about order number. " +
                    "Order numbers are either repeated, less than 0 or greater than total number of disks");
        }
    }

    private boolean isReattachmentOfDisksNeeded(int numberOfExportedBlockDevices, ExcludedBlockDeviceMetadata[] excludedBlockDevices) {
        return excludedBlockDevices.length > 0 && excludedBlockDevices[0].getOrderNumber() < numberOfExportedBlockDevices;
    }

    /**
     * Inserts each excluded disk UUID at its order number in array order, so each index applies to
     * the list as already grown; with [A, B] and orders 0 then 2, X makes [X, A, B] and Y makes
     * [X, A, Y, B].
     */
    private List<String> getDiskOrder(List<VirDomainBlockDevice> exportedBlockDevices, ExcludedBlockDeviceMetadata[] excludedBlockDevices) {
        List<String> exportedBlockDeviceUuids = exportedBlockDevices.stream()
                .map(VirDomainBlockDevice::getUuid)
                .collect(Collectors.toList());
        Arrays.stream(excludedBlockDevices)
                .forEach(excluded -> exportedBlockDeviceUuids.add(excluded.getOrderNumber(),
                        excluded.getExcludedBlockDevice().getUuid()));
        return exportedBlockDeviceUuids;
    }

    /**
     * Empties an existing directory but keeps it; otherwise creates the directory.
     */
    private void prepareDirectory(String path) throws IOException {
        File file = new File(path);
        if (file.exists() && file.isDirectory()) {
            FileUtils.cleanDirectory(file);
        } else {
            FileUtil.createDirectory(file);
        }
    }

    /**
     * Deletes the whole import directory only when this run copied files into it; a deletion
     * failure becomes HC3HvmException, raised from the finally block.
     */
    private void cleanImportFilesIfNeeded(String importDir, boolean copyWasNeeded) {
        try {
            if (copyWasNeeded && importDir != null) FileUtils.deleteDirectory(new File(importDir));
        } catch (IOException e) {
            throw new HC3HvmException("Could not clean import files after import");
        }
    }

    /**
     * Joins the share path and the VM's container name with "/", giving the per-VM directory on
     * the share.
     */
    private String getExportImportPath(String sharePath, VirtualMachine vm) {
        return String.format("%s/%s", sharePath, vm.getContainerName());
    }

    private String getExportedFilePath(String exportPath, String fileName) {
        return String.format("%s/%s", exportPath, fileName);
    }
}
