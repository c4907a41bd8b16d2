/*
 * Backs up and restores XenServer VMs through changed block tracking (CBT). Full export writes the
 * VM metadata file and then each snapshot disk as raw data. Incremental export pairs each disk of
 * the base snapshot with its counterpart in the other snapshot and stores the changed-block bitmap
 * as a ".cbt" file next to the data read over NBD. Restore creates fresh VDIs, imports raw data,
 * then imports the metadata with old-to-new VDI remapping; mergeFiles applies an incremental onto
 * a full disk file block by block. importMetaData sets importTaskId, and importFull sets
 * restoredTemplateName, so onImportCompleted and getSnapshotsOrTemplatesOnImportFailed must run
 * after importFull.
 */
package eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.importexportstrategy;

import com.xensource.xenapi.SR;
import com.xensource.xenapi.Types;
import com.xensource.xenapi.VDI;
import com.xensource.xenapi.VM;
import com.xensource.xenapi.VdiNbdServerInfo;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.CitrixXenServerUtil;
import eu.jaldato.pelnovo.engine.service.NbdService;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.ByteArrayBitIterable;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.core.ConnectionProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.nbdvalidator.core.DefaultNbdDeviceValidator;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xmlrpc.XmlRpcException;

public class CbtImportExportStrategy extends ImportExportStrategy {

    // Size of one block in the CBT bitmap (64 KiB)
    private static final int CBT_BLOCK_SIZE = (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(64L);
    
    protected final Logger LOGGER = LogManager.getLogger();
   
    CbtImportExportStrategy(Hypervisor hypervisor, Task task, long refreshRate, Backup backup, ConnectionProvider connectionProvider) {
        super(hypervisor, task, refreshRate, backup, connectionProvider);
    }

    /**
     * The metadata file is always the first entry in the returned list. The progress monitor
     * counts only disks not excluded from backup, but the UUID map keeps every disk so excluded
     * ones can still be resolved. Collectors.toMap throws IllegalStateException if two disks share
     * a UUID.
     */
    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, VM snapshot) throws TaskStateChangeException, IOException, XmlRpcException, InterruptedException {
        LinkedList<BackupFile> files = new LinkedList<>();
        files.add(exportMetadata(vm));
        List<VirtualMachineDisk> allVmDisks = repository.virtualMachineDisk().list(vm.getGuid());
        List<VirtualMachineDisk> vmDisksToBeExported = allVmDisks.stream()
                .filter(vmd->!vmd.isExcludedFromBackup())
                .collect(Collectors.toList());

        ProgressMonitor vdpm = new ProgressMonitor(vmDisksToBeExported, task, new DataWriterPerformanceMonitor());
        Map<String, VirtualMachineDisk> vmDisks = allVmDisks.stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
        exportOrCreateEmptyVDI(snapshot, vmDisks, vm, files, vdpm);
        return files;
    }

    /**
     * Replaces the shared hvTask with a new hypervisor task, and the HTTP export is bound to it
     * through task_id. export_snapshots=false keeps snapshot metadata out of the file. The file is
     * named after the VM container plus an extension chosen by backup type.
     */
    private BackupFile exportMetadata(VirtualMachine vm) throws Types.XenAPIException, XmlRpcException, InterruptedException {
        hvTask = com.xensource.xenapi.Task.create(connectionProvider.getConnection(), "pelnoVo - VM metadata export", "");
        LOGGER.debug("Task: {}", hvTask.toWireString());
        String transferAddress = CitrixXenServerUtil.getTransferAddress(hypervisor);
        String urlFormat = "https://%s/export_metadata?session_id=%s&task_id=%s&uuid=%s&export_snapshots=false";
        String url = String.format(urlFormat, transferAddress, connectionProvider.getSession().toWireString(), hvTask.toWireString(), vm.getUuid());

        String fileName = vm.getContainerName() + getMetadataFileExtension();
        BackupFile ovfBf = exportFileFromUrl(url, fileName, vm, hvTask, true);
        ovfBf.setFormat(getBackupFileFormat());

        return ovfBf;
    }

    /**
     * Any backup type other than FULL counts as incremental, for example ".ovf.inc".
     */
    private String getMetadataFileExtension() {
        if(backup.getType() == BackupType.FULL)
            return ".ovf";
        else
            return ".ovf.inc";
    }

    private BackupFileFormat getBackupFileFormat() {
        if(backup.getType() == BackupType.FULL)
            return BackupFileFormat.VM_META_OVF;
        else
            return BackupFileFormat.VM_META_OVF_INC;
    }

    /**
     * Positions start at 0 and count every VDI of the snapshot, excluded ones included, so output
     * file indexes follow the snapshot's VDI order.
     */
    private void exportOrCreateEmptyVDI(VM snapshot, Map<String, VirtualMachineDisk> vmDisks, VirtualMachine vm, List<BackupFile> files, ProgressMonitor vdpm) throws TaskStateChangeException, InterruptedException, IOException, XmlRpcException {
        List<VDI> vdiList = CitrixXenServerUtil.fetchVdiList(snapshot, connectionProvider.getConnection());
        int vdiCounter = 0;
        for (VDI vdiSnap : vdiList) {
            // The loop counter changes, so a final copy is captured by the lambda.
            final int vdiPosition = vdiCounter;
            connectionProvider.execute(()->exportOrCreateSingleEmptyVDI(vmDisks, vm, files, vdpm, vdiSnap, vdiPosition, vdiList));
            vdiCounter++;
        }
    }

    /**
     * The disk is looked up by the UUID of the VDI the snapshot VDI was taken from, not the
     * snapshot VDI's own UUID; an unknown origin fails the export with ExternalAPIException. Each
     * exported disk gets its own new hypervisor task, which also replaces the shared hvTask.
     */
    private void exportOrCreateSingleEmptyVDI(Map<String, VirtualMachineDisk> vmDisks, VirtualMachine vm, List<BackupFile> files, ProgressMonitor vdpm, VDI vdiSnap, int vdiPosition, List<VDI> vdiList) throws XmlRpcException, IOException, InterruptedException {
        VDI.Record vdiOrigRecord = vdiSnap.getSnapshotOf(connectionProvider.getConnection()).getRecord(connectionProvider.getConnection());
        VirtualMachineDisk vmDisk = vmDisks.get(vdiOrigRecord.uuid);
        if(vmDisk == null)
            throw new ExternalAPIException(String.format("VM disk with UUID: %s has not been found", vdiOrigRecord.uuid));
        if(vmDisk.isExcludedFromBackup()) {
            String filePath = getOutputFilePathForVdi(vm, vdiPosition, vdiOrigRecord.nameLabel, "raw");
            files.add(exportExcludedDisk(vmDisk, filePath));
        } else {
            hvTask = com.xensource.xenapi.Task.create(connectionProvider.getConnection(),"pelnoVo - VDI export (full)","");
            files.add(exportVDI(vm, vdiPosition, vdiList.size(), vdiOrigRecord, "raw", null, hvTask, vdpm, vmDisk, false));
        }
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, VM snapshot, VM baseSnapshot, Backup backup) throws XmlRpcException, InterruptedException, IOException {
        // Checked before anything is written, so a missing NBD setup fails before the metadata
        // file is exported.
        if(!NbdService.getInstance().isReady()) {
            throw new ExternalAPIException("NBD Service not ready - no NBD devices found");
        }
        List<VDI> vdiList = CitrixXenServerUtil.fetchVdiList(baseSnapshot, connectionProvider.getConnection());
        Map<String,VirtualMachineDisk> vmDiskMap = getVmDiskUuidMap(vm);
        LinkedList<BackupFile> files = new LinkedList<>();
        files.add(exportMetadata(vm));

        int vdiCounter = 0;
        // The progress total sums the sizes of all known disks, leaving out ones excluded from
        // backup.
        Long totalSize = vmDiskMap.values().stream()
                .filter(vmd->!vmd.isExcludedFromBackup())
                .map(VirtualMachineDisk::getSize)
                .reduce(0L, Long::sum);
        ProgressMonitor progressMonitor = new ProgressMonitor(totalSize, task, new DataWriterPerformanceMonitor());
        // VDIs come from baseSnapshot, while the snapshot parameter supplies the counterpart VDIs
        // that listChangedBlocks compares against.
        for (VDI vdi : vdiList) {
            final int vdiPosition = vdiCounter;
            connectionProvider.execute(()-> {
                exportIncrementalForSingleVDI(vm, snapshot, vdi, vmDiskMap, vdiPosition, files, progressMonitor);
            });
            vdiCounter++;
        }
        return files;
    }
    
    private void exportIncrementalForSingleVDI(VirtualMachine vm, VM snapshot, VDI vdi, Map<String, VirtualMachineDisk> vmDiskMap, int vdiPosition, LinkedList<BackupFile> files, ProgressMonitor progressMonitor) throws XmlRpcException, IOException, InterruptedException {
        VDI.Record vdiOrigRecord = vdi.getSnapshotOf(connectionProvider.getConnection()).getRecord(connectionProvider.getConnection());
        VirtualMachineDisk vmDisk = vmDiskMap.get(vdiOrigRecord.uuid);
        // Every incremental disk path ends in "raw.inc"; the bitmap file adds ".cbt" to this same
        // path, which is how mergeFiles finds it later.
        String filePath = getOutputFilePathForVdi(vm, vdiPosition, vdiOrigRecord.nameLabel, "raw") + ".inc";
        
        if(vmDisk.isExcludedFromBackup()) {
            files.add(exportExcludedDisk(vmDisk, filePath));
        } else {
            // Each non-excluded disk adds two entries in this order: the bitmap file, then the
            // data file.
            VDI prevVdi = findPrevSnapVdi(snapshot, vdi);
            String prevVdiUuid = prevVdi.getUuid(connectionProvider.getConnection());
            String vdiUuid = vdi.getUuid(connectionProvider.getConnection());

            LOGGER.info("CBT: comparing VDIs - disk {}, prev.: {}, current: {}", vmDisk, prevVdiUuid, vdiUuid);
            // Called on the counterpart VDI with the current one as argument; the returned string
            // is stored unchanged and decoded as Base64 by mergeFiles, matching the CBT_BASE64
            // format.
            String changedBlocksString = prevVdi.listChangedBlocks(connectionProvider.getConnection(), vdi);
            files.add(createMetadataBackupFile(files, vmDisk, filePath, changedBlocksString));
            files.add(exportVdiWithNbdService(vdi, filePath, changedBlocksString, vdiPosition, progressMonitor, vmDisk));
        }
    }

    /**
     * Writes the bitmap string as UTF-8 to the data path plus ".cbt", overwriting any existing
     * file.
     */
    private BackupFile createMetadataBackupFile(LinkedList<BackupFile> files, VirtualMachineDisk vmDisk, String filePath, String changedBlocksString) throws IOException {
        BackupFile vdiMetaBf = new BackupFile();
        String metaFilePath = filePath + ".cbt";
        FileUtils.writeStringToFile(new File(metaFilePath), changedBlocksString, StandardCharsets.UTF_8);
        vdiMetaBf.setPath(metaFilePath);
        vdiMetaBf.setFormat(BackupFileFormat.CBT_BASE64);
        vdiMetaBf.setVmDisk(vmDisk.getNameAndGuid());
        return vdiMetaBf;
    }

    /**
     * Attaches the VDI's NBD export as a local device, checks it, copies the changed blocks
     * through exportData and always detaches the device afterwards.
     */
    private BackupFile exportVdiWithNbdService(VDI vdi, String filePath, String changedBlocksString, int vdiPosition, ProgressMonitor progressMonitor, VirtualMachineDisk vmDisk) throws IOException, XmlRpcException, InterruptedException {
        // export data from NBD 
        Set<VdiNbdServerInfo.Record> nbdInfo = vdi.getNbdInfo(connectionProvider.getConnection());

        if(nbdInfo.isEmpty())
            throw new ExternalAPIException(String.format("No NBD info record returned from the hypervisor (VDI UUID: %s). Check if NBD was setup properly on XenServer. For more information check the documentation", vdi.getUuid(connectionProvider.getConnection())));

        // Only the first element of the set's array is used; any further NBD records are ignored.
        VdiNbdServerInfo.Record nbdInfoR = nbdInfo.toArray(new VdiNbdServerInfo.Record[nbdInfo.size()])[0];
        String diskPath = NbdService.getInstance().connectRemoteAndGetDevice(nbdInfoR.address, nbdInfoR.port, nbdInfoR.exportname, nbdInfoR.subject, nbdInfoR.cert);
        // If validation throws, the device is detached before failing so it is not left attached.
        try {
            DefaultNbdDeviceValidator.of().isNbdDeviceReady(diskPath);
        } catch(Exception e) {
            NbdService.getInstance().disconnect(diskPath, true, false);
            throw new ExternalAPIException("NBD device is not ready to read. Please check the NBD setup on the XenServer.");
        }
        
        // The finally block detaches the device even when exportData throws.
        try {
            exportData(diskPath, filePath, changedBlocksString, vdiPosition, progressMonitor);
        } finally {
            NbdService.getInstance().disconnect(diskPath, true, false);
        }
        
        // create backup file for the exported data
        BackupFile vdiBf = new BackupFile();
        // Marked mountable with RAW_INC format, tied to the same disk as the bitmap file.
        vdiBf.setMountable(true);
        vdiBf.setFormat(BackupFileFormat.RAW_INC);
        vdiBf.setVmDisk(vmDisk.getNameAndGuid());
        vdiBf.setPath(filePath);
        
        return vdiBf;
    }

    /**
     * Matches by origin: it returns the VDI in prevSnapshot taken from the same disk as baseVDI.
     * For example, if baseVDI is a snapshot of disk A and prevSnapshot holds snapshots of disks A
     * and B, the snapshot of A is returned; with no match it throws.
     */
    private VDI findPrevSnapVdi(VM prevSnapshot, VDI baseVDI) throws Types.XenAPIException, XmlRpcException {
        String baseVdiUuidToFind =  baseVDI.getSnapshotOf(connectionProvider.getConnection()).getRecord(connectionProvider.getConnection()).uuid;
        List<VDI> vdis = CitrixXenServerUtil.fetchVdiList(prevSnapshot, connectionProvider.getConnection());
        for(VDI vdi: vdis) {
            String vdiUuid = vdi.getSnapshotOf(connectionProvider.getConnection()).getUuid(connectionProvider.getConnection());
            if(vdiUuid.equals(baseVdiUuidToFind))
                return vdi;
        }
        throw new ExternalAPIException(String.format("No VDI in snapshot '%s' are related to VDI with UUID: '%s'", prevSnapshot.getUuid(connectionProvider.getConnection()), baseVdiUuidToFind));
    }

    /**
     * Disks without a matching task file or marked excluded from restore are skipped. Each other
     * disk gets a new VDI and an entry mapping its original UUID to the new one, but data is
     * imported only for RAW files, so other disk formats are left as empty VDIs. The TreeMap keeps
     * the keys sorted, so the vdi parameters in the metadata import URL come in a fixed order.
     */
    @Override
    public void importFull(VirtualMachine vm, Backup backup, List<RestoredBackupFile> restoredFiles, String srName) throws TaskStateChangeException, XmlRpcException, IOException, InterruptedException {
        // need to create a VDI
        List<RestoredBackupFile> diskFiles = restoredFiles.stream().filter(bf -> bf.getBackupFile().isDisk()).collect(Collectors.toList());
        Map<String, VirtualMachineDisk> vmDisks = getVmDiskMap(vm);
        TreeMap<String, String> oldVdiToNewVdiMap = new TreeMap<>();
        for (RestoredBackupFile file : diskFiles) {
            Optional<TaskFiles> taskFiles = getTaskFiles(file);
            if(taskFiles.isEmpty() || taskFiles.get().isExcludedFromRestore())
                continue;
            VDI vdi = createVdi(file.getBackupFile(), taskFiles.get());
            String vdiUuid = vdi.getUuid(connectionProvider.getConnection());
            // getVmDiskMap is keyed by disk GUID, unlike the UUID-keyed map used for export.
            String origVdiUuid = vmDisks.get(file.getBackupFile().getVmDisk().getGuid()).getUuid();
            oldVdiToNewVdiMap.put(origVdiUuid, vdiUuid);
            if (file.getBackupFile().getFormat() == BackupFileFormat.RAW)
                connectionProvider.execute(() -> importVdi(vdiUuid, file.getRestorePath(), "raw"));
        }
        
        // process metadata
        RestoredBackupFile metaFile = restoredFiles.stream().filter(bf -> bf.getBackupFile().isMetadata()).findFirst().orElseThrow(()-> new ExternalAPIException("Metadata file not found in the backup"));
        // Runs after every disk is created, because the metadata import needs the complete VDI
        // mapping; only the first metadata file is used.
        connectionProvider.execute(() -> importMetaData(vm, metaFile.getRestorePath(), oldVdiToNewVdiMap));
        
        restoredTemplateName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
    }

    /**
     * Finds the task file whose original disk GUID equals the backup file's disk GUID; entries
     * with a null GUID never match, and only the first match is returned.
     */
    private Optional<TaskFiles> getTaskFiles(RestoredBackupFile file) {
        String diskGuid = file.getBackupFile().getVmDisk().getGuid();
        return task.getTaskFiles().stream()
                .filter(tf-> tf.getOriginalDiskGuid() != null && tf.getOriginalDiskGuid().equals(diskGuid))
                .findFirst();
    }

    @Override
    public void onImportCompleted() throws XmlRpcException, Types.XenAPIException {
        VM vm = getVmOrTemplateByTaskIdOrFail(importTaskId, false);
        vm.setNameLabel(connectionProvider.getConnection(), restoredTemplateName);
    }

    /**
     * Stores the task's wire string in importTaskId for later lookups of the imported VM.
     * restore=true is sent only when the original VM is not on the hypervisor; otherwise the
     * import yields a new VM. Each mapping entry becomes "&vdi:old=new", so {a→b} produces
     * "&vdi:a=b".
     */
    private void importMetaData(VirtualMachine vm, String metaDataFilePath, Map<String, String> oldVdiToNewVdiMap) throws XmlRpcException, IOException, InterruptedException {
        boolean origVmPresent = isOrigVmPresent(vm);
        if (vm.isPresent())
            LOGGER.info("VM with UUID '{}' was detected during the last scan in the enviornment - restoring as a new VM", vm.getUuid());
        else if (origVmPresent)
            LOGGER.info("VM with UUID '{}' is already on the hypervisor - restoring as a new VM", vm.getUuid());
        else
            LOGGER.info("VM with UUID '{}}' not found on the hypervisor - restoring original VM", vm.getUuid());

        hvTask = com.xensource.xenapi.Task.create(connectionProvider.getConnection(), "pelnoVo - metadata import", "");
        LOGGER.debug("Task: {}", hvTask.toWireString());
        importTaskId = hvTask.toWireString();

        String transferAddress = CitrixXenServerUtil.getTransferAddress(connectionProvider.getMasterHypervisor());
        String restoreParamStr = origVmPresent ? "" : "&restore=true";
        String vdiMappingStr = oldVdiToNewVdiMap.entrySet().stream()
                .map(e -> String.format("&vdi:%s=%s", e.getKey(), e.getValue()))
                .collect(Collectors.joining());
        String urlFormat = "https://%s/import_metadata?session_id=%s&task_id=%s%s%s";
        String url = String.format(urlFormat, transferAddress, connectionProvider.getSession().toWireString(), hvTask.toWireString(), restoreParamStr, vdiMappingStr);
        // the session id is not written to the log
        LOGGER.debug(String.format(urlFormat, transferAddress, "***", hvTask.toWireString(), restoreParamStr, vdiMappingStr));
        importFileToUrl(url, metaDataFilePath, false);
    }

    /**
     * A VM marked present by the last scan returns true without a hypervisor call. Otherwise a
     * lookup by UUID is made and a XenAPIException counts as not found.
     */
    private boolean isOrigVmPresent(VirtualMachine vm) throws XmlRpcException {
        boolean origVmPresent = true;
        if (!vm.isPresent()) {
            VM origVM = null;
            try{
                origVM = VM.getByUuid(connectionProvider.getConnection(), vm.getUuid());
            } catch(Types.XenAPIException e) {
                LOGGER.debug(String.format("VM with UUID '%s' has not been found on hypervisor", vm.getUuid()));
            }
            origVmPresent = (origVM != null);
        }
        return origVmPresent;
    }
    
    /**
     * The SR comes from the task file's storage id, resolved by UUID or name.
     */
    private VDI createVdi(BackupFile bf, TaskFiles taskFiles) throws Types.XenAPIException, XmlRpcException {
        String srName = taskFiles.getStorageId();
        SR sr = getSrByUuidOrName(srName);
        VirtualMachineDisk vmDisk = repository.virtualMachineDisk().get(bf.getVmDisk().getGuid());
        VDI.Record record = getRecord(bf, sr, vmDisk, taskFiles);
        SR.Record srRecord = sr.getRecord(connectionProvider.getConnection());
        LOGGER.info(String.format("Creating VDI: \"%s\" (%s) on \"%s\" (%s)", record.nameLabel, NumberUtil.getReadableFileSize(record.virtualSize), srRecord.nameLabel, srRecord.uuid));
        return VDI.create(connectionProvider.getConnection(), record);
    }

    private VDI.Record getRecord(BackupFile bf, SR sr, VirtualMachineDisk vmDisk, TaskFiles taskFiles) {
        VDI.Record r = new VDI.Record();
        r.nameLabel = taskFiles.getDiskName();
        // Disks excluded from backup take their size from the stored disk record, and all others
        // from the backup file size.
        r.virtualSize = vmDisk.isExcludedFromBackup() ? vmDisk.getSize() : bf.getSize();
        r.type = Types.VdiType.USER;
        r.SR = sr;
        return r;
    }

    @Override
    public Map<VM, VM.Record> getSnapshotsOrTemplatesOnImportFailed() throws Types.XenAPIException, XmlRpcException {
        // Depends on importTaskId from importMetaData, to find what a failed import left behind.
        return getVmOrTemplateByTaskId(importTaskId, false);
    }

    @Override
    public boolean isVmReadyForIncremental(VirtualMachine vm) throws Types.XenAPIException, XmlRpcException {
        // Returns false when CBT is unsupported, when any VDI has no known disk, or when a disk
        // not excluded from backup has CBT off; excluded disks may have CBT off.
        if(!isCbtSupported())
            return false;
        
        VM hvVM = VM.getByUuid(connectionProvider.getConnection(), vm.getUuid());
        List<VDI> vdiList = CitrixXenServerUtil.fetchVdiList(hvVM, connectionProvider.getConnection());
        Map<String, VirtualMachineDisk> vmDiskMap = getVmDiskUuidMap(vm);
        for(VDI vdi: vdiList) {
            VDI.Record vdiRecord = vdi.getRecord(connectionProvider.getConnection());
            VirtualMachineDisk vmDisk = vmDiskMap.get(vdiRecord.uuid);
            if(vmDisk == null || (!vmDisk.isExcludedFromBackup() && !vdiRecord.cbtEnabled))
                return false;
        }
        return true;
    }

    @Override
    public void setupIncremental(VirtualMachine vm) throws Types.XenAPIException, XmlRpcException {
        if(!isCbtSupported())
            return;
        
        VM hvVM = VM.getByUuid(connectionProvider.getConnection(), vm.getUuid());
        List<VDI> vdiList = CitrixXenServerUtil.fetchVdiList(hvVM, connectionProvider.getConnection());
        Map<String, VirtualMachineDisk> vmDiskMap = getVmDiskUuidMap(vm);
        // Disabling before enabling restarts tracking on disks that already had it. Disks with no
        // known record get CBT enabled, while excluded disks end with it disabled; unknown disks
        // still fail isVmReadyForIncremental, because it rejects a null disk.
        for(VDI vdi: vdiList) {
            VDI.Record vdiRecord = vdi.getRecord(connectionProvider.getConnection());
            VirtualMachineDisk vmDisk = vmDiskMap.get(vdiRecord.uuid);
            if(vdiRecord.cbtEnabled) { // CBT is disabled first if already enabled
                LOGGER.info(String.format("Disabling CBT for VDI: %s (%s)", vdiRecord.nameLabel, vdiRecord.uuid));
                vdi.disableCbt(connectionProvider.getConnection());
            }
            if(vmDisk == null || !vmDisk.isExcludedFromBackup()) {
                LOGGER.info(String.format("Enabling CBT for VDI: %s (%s)", vdiRecord.nameLabel, vdiRecord.uuid));
                vdi.enableCbt(connectionProvider.getConnection());
            }
        }
    }

    private boolean isCbtSupported() throws Types.XenAPIException, XmlRpcException {
        // Logs a warning naming the host before reporting no support, so callers just skip CBT
        // work.
        if(!CitrixXenServerUtil.checkCbtSupport(connectionProvider.getSession(), connectionProvider.getConnection())) {
            LOGGER.warn(String.format("XenServer %s does not support CBT", hypervisor.getHost()));
            return false;
        }
        return true;
    }

    /**
     * For example, [FULL] gives false, while [FULL, INC], [INC] and an empty list give true.
     */
    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // no merge only for a single FULL backup
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    /**
     * Walks the bitmap bits in iteration order while moving the full file's pointer forward. The
     * incremental file holds only the changed blocks, packed one after another, so each set bit
     * consumes the next chunk of it. For example, bits 1,0,1 write incremental block 0 at offset
     * 0, skip 65536 bytes, then write incremental block 1 at offset 131072. A short final read
     * writes only the bytes read.
     */
    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        String filePathFull = restoredFiles.get(bff.getGuid());
        String filePathInc = restoredFiles.get(bfi.getGuid());
        String filePathCbt = filePathInc + ".cbt";

        String changedBlocksString =  FileUtils.readFileToString(new File(filePathCbt), StandardCharsets.UTF_8);
        // The ".cbt" file holds the Base64 string written by createMetadataBackupFile, so it must
        // be decoded before its bits can be walked.
        byte[] changedBlocksArray = Base64.getDecoder().decode(changedBlocksString);
        
        ByteArrayBitIterable changedBlocks = new ByteArrayBitIterable(changedBlocksArray);
        byte[] buffer = new byte[CBT_BLOCK_SIZE];
        try(RandomAccessFile raff = RandomAccessFileUtil.createReadWriteRaf(filePathFull);
            RandomAccessFile rafi = RandomAccessFileUtil.createReadOnlyRaf(filePathInc))
        {
            for(Boolean b: changedBlocks) {
                boolean blockHasChanged = b;
                if(blockHasChanged) {
                    int bytesRead = rafi.read(buffer);
                    byte[] incDataChunk = Arrays.copyOfRange(buffer, 0, bytesRead);
                    raff.write(incDataChunk);
                } else {
                    raff.seek(raff.getFilePointer() + CBT_BLOCK_SIZE);
                }
            }
        }
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        // The parent is resolved entirely by ProtectedEntityUtil.
        return ProtectedEntityUtil.getParentBackup(backup, null);
    }

    /**
     * Incremental export needs both the base snapshot and the snapshot it is compared against.
     */
    @Override
    public boolean requires2Snapshots() {
        return true;
    }
}
