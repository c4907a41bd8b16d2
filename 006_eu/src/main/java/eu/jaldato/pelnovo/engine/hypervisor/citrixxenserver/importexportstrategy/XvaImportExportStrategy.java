/*
 * Backs up and restores Citrix XenServer VMs: a full backup is one XVA image of a snapshot, and an
 * incremental backup is one VHD per snapshot disk. Every transfer runs over HTTPS to the host's
 * transfer address, with the session and a new XenAPI task in the request, and that task is kept
 * in hvTask. A restore uploads the XVA with importFull and records its task ID. importIncremental
 * then finds the imported disks through that ID and writes each VHD into the matching one.
 * onImportCompleted turns the result into a named VM and remaps its networks, so the calls must
 * run in that order.
 */
package eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.importexportstrategy;

import com.xensource.xenapi.Network;
import com.xensource.xenapi.SR;
import com.xensource.xenapi.Types;
import com.xensource.xenapi.VBD;
import com.xensource.xenapi.VDI;
import com.xensource.xenapi.VIF;
import com.xensource.xenapi.VM;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.TaskFiles;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.citrixxenserver.CitrixXenServerUtil;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.citrix.client.core.ConnectionProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.xmlrpc.XmlRpcException;

public class XvaImportExportStrategy extends ImportExportStrategy {

    /**
     * Appended to the container name for the full image and used in the error when no XVA file is
     * restored.
     */
    private static final String XVA_EXTENSION = ".xva";
    /**
     * Decides whether a restored path names the VHD file itself or sits inside a directory named
     * after it.
     */
    private static final String VHD_EXTENSION = ".vhd";

    private static final String SESSION_AND_TASK_FMT = "Session: {}, task: {}";

    XvaImportExportStrategy(Hypervisor hypervisor,
                            Task task,
                            long refreshRate,
                            Backup backup,
                            ConnectionProvider connectionProvider) {
        super(hypervisor, task, refreshRate, backup, connectionProvider);
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, VM snapshot) throws TaskStateChangeException, IOException, XmlRpcException, InterruptedException {
        // A fresh host task per export; passing it as task_id lets the host report progress and
        // outcome on it, and exportFileFromUrl receives the same task.
        hvTask = com.xensource.xenapi.Task.create(connectionProvider.getConnection(), "pelnoVo - VM export", "");
        LOGGER.debug(SESSION_AND_TASK_FMT, connectionProvider.getSession().toWireString(), hvTask.toWireString());
        boolean useCompression = hypervisor.getCitrixSettings().isCitrixEnableXvaCompression();
        String transferAddress = CitrixXenServerUtil.getTransferAddress(hypervisor);
        String url = String.format(
                "https://%s/export?session_id=%s&task_id=%s&uuid=%s&use_compression=%s",
                transferAddress,
                connectionProvider.getSession().toWireString(),
                hvTask.toWireString(),
                snapshot.getUuid(connectionProvider.getConnection()),
                useCompression);
        // For container name "web01" the file is "web01.xva".
        String fileName = vm.getContainerName() + XVA_EXTENSION;
        BackupFile bf = exportFileFromUrl(url, fileName, vm, hvTask, false);
        bf.setFormat(BackupFileFormat.XVA);
        // A full export always yields exactly one file, returned as an immutable single-element
        // list.
        return Collections.singletonList(bf);
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine virtualMachine, VM snapshot, VM snapshot2, Backup backup) throws XmlRpcException, TaskStateChangeException, InterruptedException, IOException {
        // Disks are taken from the first snapshot only.
        List<VDI> vdiList = CitrixXenServerUtil.fetchVdiList(snapshot, connectionProvider.getConnection());
        // Recorded disks of this VM keyed by UUID; duplicate UUIDs would make toMap throw
        // IllegalStateException.
        Map<String, VirtualMachineDisk> vmDisks = repository.virtualMachineDisk().list(virtualMachine.getGuid()).stream()
                .collect(Collectors.toMap(VirtualMachineDisk::getUuid, Function.identity()));
        LinkedList<BackupFile> files = new LinkedList<>();
        // Disk index passed to exportVDI with the total count; post-increment makes the first disk
        // 0, so three disks report 0, 1, 2.
        int c1 = 0;
        for (VDI vdiSnap : vdiList) {
            // Each disk gets its own host task, so after the loop hvTask holds only the last one.
            hvTask = com.xensource.xenapi.Task.create(connectionProvider.getConnection(), "pelnoVo - VDI export (incremental)", "");
            String vdiSnapUuid = vdiSnap.getUuid(connectionProvider.getConnection());
            // The snapshot VDI's snapshot-of link leads to the live disk, whose UUID is what the
            // recorded disks are keyed by.
            VDI.Record vdiOrigRecord = vdiSnap.getSnapshotOf(connectionProvider.getConnection()).getRecord(connectionProvider.getConnection());
            VirtualMachineDisk vmDisk = vmDisks.get(vdiOrigRecord.uuid);
            // An unrecorded disk aborts the whole export, and files exported earlier in the loop
            // are not returned.
            if (vmDisk == null) {
                throw new ExternalAPIException(String.format("VM disk with UUID: %s has not been found", vdiOrigRecord.uuid));
            }

            BackupFile bf = exportVDI(virtualMachine, c1++, vdiList.size(), vdiOrigRecord, "vhd", vdiSnapUuid, hvTask, null, vmDisk, true);
            bf.setFormat(BackupFileFormat.VHD_INC);
            // Stores the disk's name and GUID on the file so it is tied to that disk.
            bf.setVmDisk(vmDisk.getNameAndGuid());

            files.add(bf);
        }
        return files;
    }

    @Override
    public void importFull(VirtualMachine vm, Backup backup, List<RestoredBackupFile> restoredFiles, String srName)
            throws TaskStateChangeException, InterruptedException, XmlRpcException, IOException {
        // Picks the first restored file whose backup file is XVA; files without a backup file are
        // skipped, and none at all raises FileNotFoundException.
        RestoredBackupFile restoredBackupFile = restoredFiles.stream()
                .filter(file -> file.getBackupFile() != null
                        && file.getBackupFile().getFormat() == BackupFileFormat.XVA)
                .findFirst()
                .orElseThrow(() -> new FileNotFoundException("Missing " + XVA_EXTENSION + " file"));
        String filePath = restoredBackupFile.getRestorePath();
        SR sr = getSr(restoredBackupFile);
        hvTask = com.xensource.xenapi.Task.create(connectionProvider.getConnection(), "pelnoVo - VM import", "");
        LOGGER.debug(SESSION_AND_TASK_FMT, connectionProvider.getSession().toWireString(), hvTask.toWireString());
        String transferAddress = CitrixXenServerUtil.getTransferAddress(hypervisor);
        // With no SR the URL simply carries no sr_id parameter.
        String storageParam = sr != null ? "&sr_id=" + sr.toWireString() : "";
        String url = String.format(
                "https://%s/import?session_id=%s&task_id=%s%s",
                transferAddress,
                connectionProvider.getSession().toWireString(),
                hvTask.toWireString(),
                storageParam);
        LOGGER.debug(url);
        // importIncremental, onImportCompleted and getSnapshotsOrTemplatesOnImportFailed find the
        // imported VM through this task ID, so importFull must run before any of them. It is kept
        // before the upload so that a failed upload can still find what the import created.
        importTaskId = hvTask.toWireString();
        importFileToUrl(url, filePath);
        // The name is read from the restore task and applied later by onImportCompleted.
        restoredTemplateName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
        LOGGER.info("XVA has been imported");
    }

    /**
     * Uses the storage ID of the first task file that has one, or an empty string when none does,
     * and resolves it through getSrByUuidOrName.
     */
    private SR getSr(RestoredBackupFile file) throws XmlRpcException, Types.XenAPIException {
        TaskFiles taskFile = task.getTaskFiles().stream()
                .filter(tf -> tf.getStorageId() != null).findFirst().orElse(null);
        String srUuid = taskFile != null ? taskFile.getStorageId() : "";
        return getSrByUuidOrName(srUuid);
    }

    @Override
    public void importIncremental(VirtualMachine vm, Backup backup, List<RestoredBackupFile> restoredFiles)
            throws InterruptedException, TaskStateChangeException, XmlRpcException, IOException {

        // Opens a new host task and logs it; the disks themselves are located through importTaskId
        // from importFull, not through this task.
        hvTask = com.xensource.xenapi.Task.create(connectionProvider.getConnection(), "pelnoVo - VM import", "");
        LOGGER.debug(SESSION_AND_TASK_FMT, connectionProvider.getSession().toWireString(), hvTask.toWireString());
        // Fails when the imported template has no disk VDIs.
        List<VDI.Record> vdis = getImportedTemplateVdisOrFail(importTaskId);

        for (RestoredBackupFile file : restoredFiles) {
            String filePath = file.getRestorePath();
            // Each restored file is matched to exactly one imported VDI by disk name, and its VHD
            // is written into it through the connection provider.
            String vdiUuid = getVdiByFilePath(vdis, filePath);
            connectionProvider.execute(() -> importVdi(vdiUuid, filePath, "vhd"));
        }
        // Refreshes the name used for the final rename, as importFull does.
        restoredTemplateName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
    }

    @Override
    public void onImportCompleted() {
        try {
            VM vmOrTemplate = getVmOrTemplateByTaskIdOrFail(importTaskId, null);
            if (Boolean.TRUE.equals(vmOrTemplate.getIsATemplate(connectionProvider.getConnection()))) {
                LOGGER.info("Converting template into VM...");
                vmOrTemplate.setIsATemplate(connectionProvider.getConnection(), false);
                vmOrTemplate.powerStateReset(connectionProvider.getConnection());
            }
            LOGGER.info("Renaming VM to: {}", restoredTemplateName);
            vmOrTemplate.setNameLabel(connectionProvider.getConnection(), restoredTemplateName);
            // Networks are remapped only when the task lists restored networks.
            if (CollectionUtils.isNotEmpty(task.getRestoredNetworks())) {
                changeNetworks(vmOrTemplate);
            }
        } catch (Types.XenAPIException ex) {
            throw new ExternalAPIException(ex, ex.shortDescription);
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    private void changeNetworks(VM vmOrTemplate) throws Types.XenAPIException, XmlRpcException {
        // Network references keyed by network UUID, so the new network can be found from the UUID
        // stored in the restored-network entry.
        Map<String, Network> networks = Network.getAllRecords(connectionProvider.getConnection()).entrySet().stream()
                .collect(Collectors.toMap(entry -> entry.getValue().uuid, Map.Entry::getKey));
        Set<VIF> vifs = vmOrTemplate.getVIFs(connectionProvider.getConnection());
        // Checked XenAPI and XML-RPC errors are rethrown unchecked because the lambda cannot throw
        // them; the first failure stops the remaining VIFs.
        vifs.forEach(vif -> {
            try {
                createNewNetworkInterfaceCard(networks, vif, task.getRestoredNetworks());
            } catch (Types.XenAPIException | XmlRpcException e) {
                throw new ExternalAPIException(e, e.getMessage());
            }
        });
    }

    // The VIF's network cannot be changed in place, so the VIF is destroyed and recreated with the new network
    private void createNewNetworkInterfaceCard(Map<String, Network> networks, VIF oldVIF, List<RestoredNetwork> restoredNetworks) throws Types.XenAPIException, XmlRpcException {
        VIF.Record newVIFRecord = oldVIF.getRecord(connectionProvider.getConnection());
        // UUID of the network the VIF is attached to now, used to find its restored-network entry.
        String networkUuid = newVIFRecord.network.getRecord(connectionProvider.getConnection()).uuid;
        // Matches the entry whose card's original network has this UUID; without a match the VIF
        // is left untouched and an exception is raised.
        RestoredNetwork restoredNetwork = restoredNetworks.stream()
                .filter(network -> isNetworkIdentical(networkUuid, network))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("Couldn't find network with uuid " + networkUuid));

        LOGGER.info("Changing network of interface: {} ({}). Old network: {} ({}). New network: {} ({})",
                restoredNetwork.getNetworkInterfaceCard().getName(),
                restoredNetwork.getNetworkInterfaceCard().getGuid(),
                restoredNetwork.getNetworkInterfaceCard().getNetwork().getName(),
                restoredNetwork.getNetworkInterfaceCard().getNetwork().getGuid(),
                restoredNetwork.getNetwork().getName(),
                restoredNetwork.getNetwork().getGuid());
        // The copied record becomes the spec for the new VIF; if the target UUID is not in the map
        // the network becomes null.
        newVIFRecord.network = networks.get(restoredNetwork.getNetwork().getUuid());
        // The UUID is cleared because the copied record is reused to create a new VIF.
        newVIFRecord.uuid = null;
        LOGGER.debug("Removing old VIF");
        oldVIF.destroy(connectionProvider.getConnection());
        LOGGER.debug("Adding new VIF with changed network");
        VIF.create(connectionProvider.getConnection(), newVIFRecord);
        // Removing the used entry from the task's list lets a second VIF on the same old network
        // take the next entry instead of the same one.
        restoredNetworks.remove(restoredNetwork);
    }

    private boolean isNetworkIdentical(String networkUuid, RestoredNetwork network) {
        // The card's original network is looked up in the registry by GUID, and its UUID is
        // compared with the host's network UUID.
        return Registry.repo().network()
                .get(network.getNetworkInterfaceCard().getNetwork().getGuid())
                .getUuid()
                .equals(networkUuid);
    }

    @Override
    public Map<VM, VM.Record> getSnapshotsOrTemplatesOnImportFailed() throws Types.XenAPIException, XmlRpcException {
        // Looks up what the import task created, through the ID that importFull recorded before
        // its upload.
        return getVmOrTemplateByTaskId(importTaskId, true);
    }

    private List<VDI.Record> getImportedTemplatesVdis(VM template) throws Types.XenAPIException, XmlRpcException {
        LinkedList<VDI.Record> vdis = new LinkedList<>();
        Set<VBD> vbds = template.getVBDs(connectionProvider.getConnection());
        for (VBD vbd : vbds) {
            VBD.Record vbdRecord = vbd.getRecord(connectionProvider.getConnection());
            // Only disk VBDs count; CD and other device types are skipped.
            if (vbdRecord.type != Types.VbdType.DISK) {
                continue;
            }
            LOGGER.debug("Template's VBD: {}", vbdRecord.uuid);
            VDI vdi = vbdRecord.VDI;
            // The order of the returned records follows the iteration order of the VBD set.
            VDI.Record vdiRecord = vdi.getRecord(connectionProvider.getConnection());
            LOGGER.debug("Template's VDI: {} ({})", vdiRecord.nameLabel, vdiRecord.uuid);
            vdis.add(vdiRecord);
        }
        return vdis;
    }

    private List<VDI.Record> getImportedTemplateVdisOrFail(String taskId) throws Types.XenAPIException, XmlRpcException {
        VM template = getVmOrTemplateByTaskIdOrFail(taskId, null);
        List<VDI.Record> vdis = getImportedTemplatesVdis(template);
        if (vdis.isEmpty()) {
            throw new ExternalAPIException(String.format("No VDIs with task ID '%s' has been found.", taskId));
        }
        LOGGER.info("VDIs that have been imported with full backup: {}", vdis.stream().map(vdi -> vdi.nameLabel + " (" + vdi.uuid + ")").collect(Collectors.toList()));
        return vdis;
    }

    // Takes the part after "__" in the file (or parent directory) name and strips its 4-character extension
    private String getDiskNameFromVdiFilePath(String filePath) {
        // For "/r/vm__disk0.vhd" the name is "vm__disk0.vhd"; for "/r/vm__disk0.vhd/part" the
        // parent directory name is the same. Splitting on "__" gives "disk0.vhd", and cutting four
        // characters leaves "disk0".
        String fileName = filePath.endsWith(VHD_EXTENSION) ? new File(filePath).getName() : new File(filePath).getParentFile().getName();
        // A name without "__" throws ArrayIndexOutOfBoundsException; a part shorter than four
        // characters throws StringIndexOutOfBoundsException on the next line.
        String name = fileName.split("__")[1];
        return name.substring(0, name.length() - 4);
    }

    private String getVdiByFilePath(List<VDI.Record> vdis, String filePath) {
        String vdiName = getDiskNameFromVdiFilePath(filePath);
        List<VDI.Record> matchingVdis = vdis.stream()
                .filter(vdi -> vdiName.equals(vdi.nameLabel))
                .collect(Collectors.toList());
        // Zero or several VDIs with the same name label both fail, so disk names must be unique
        // within the imported template.
        if (matchingVdis.size() != 1) {
            throw new ExternalAPIException(String.format("Expected exactly 1 VDI with name '%s', found: %d.", vdiName, matchingVdis.size()));
        }
        return matchingVdis.get(0).uuid;
    }

    @Override
    public Backup getParentBackup(Backup backup) {
        // The parent of an incremental backup is looked up as the nearest backup of type FULL.
        return ProtectedEntityUtil.getParentBackup(backup, BackupType.FULL);
    }

    @Override
    public boolean requires2Snapshots() {
        // This strategy works from a single snapshot.
        return false;
    }
}
