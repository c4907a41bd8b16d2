/*
 * Backs up and restores Proxmox VMs with vzdump over SSH, for full backups only. Export runs
 * vzdump for the VM on the configured backup storage, reads the dump file name from the container
 * strategy's output parser, deletes the matching .log file and moves the dump into the task's
 * staging directory under a name built from the VM name and numeric id. Import restores the first
 * restored archive, addressed through /mnt/pve/<storage>, into a VM id obtained through the SSH
 * helper and then renames that VM. extractForMount unpacks a single VM image for mounting.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.NodeConfig;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.ProxmoxSettings;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileType;
import eu.jaldato.pelnovo.engine.api.enums.ProxmoxCompressionType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.ProxmoxCliOutputHandler;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxSshUtil;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxUtil;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.vmcontainerstrategy.AbstractVmContainerStrategy;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.vmcontainerstrategy.VmContainerStrategyFactory;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.vmcontainerstrategy.VmStrategy;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnectorFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.stage.LegacyExportStagingPath;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.task.exception.ConfigurationException;
import eu.jaldato.pelnovo.engine.task.executor.RemoteCommandExecutor;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VzdumpProxmoxImportExportStrategy extends ProxmoxImportExportStrategy {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Matches the dump suffix: group 1 is vma or tar, group 2 the optional compression suffix,
     * e.g. ".vma.lzo" or ".tar".
     */
    private static final String BACKUP_FILE_REGEX = "[.](vma|tar)(.lzo|.gz)?";
    private final VmContainerStrategyFactory strategyFactory;
    private final SshConnector ssh;
    private final ProxmoxSshUtil proxmoxSshUtil;
    private final RepositoryRegistry repository;

    /**
     * The SSH connector is built once here and shared with proxmoxSshUtil, so both issue commands
     * through the same connector instance.
     */
    public VzdumpProxmoxImportExportStrategy(Hypervisor hypervisor, Task task) {
        super(hypervisor, task);
        strategyFactory = new VmContainerStrategyFactory(hypervisor, task);
        ssh = SshConnectorFactory.createSshConnector(hypervisor, task);
        proxmoxSshUtil = new ProxmoxSshUtil(ssh, task);
        this.repository = Registry.repo();
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        try {
            ProxmoxSettings proxmoxSettings = hypervisor.getProxmoxSettings();
            String exportStorage = proxmoxSettings.getProxmoxBackupStorage();
            // A blank or missing storage fails before any remote work; the catch below wraps this,
            // like every other failure in export, into ExternalAPIException.
            if (exportStorage == null || exportStorage.trim().isEmpty())
                throw new ConfigurationException("Proxmox backup storage not defined");

            AbstractVmContainerStrategy strategy = strategyFactory.createFromExistingVm(vm);

            // Disk exclusion settings are synced to the VM before vzdump runs.
            applyDiskExclusions(vm, strategy);

            ProxmoxCompressionType compressionType = proxmoxSettings.getProxmoxCompressionType();
            ProxmoxCliOutputHandler parser = strategy.getParser();
            exportBackup(vm, snapshot, exportStorage, compressionType, parser);

            // The dump is looked for in the node's general export path under "dump", using only
            // the file name part of what the parser captured.
            String origFilePath = createOrigFilePath(repository.node().getConfig(), parser);
            removeLogFile(origFilePath);

            // Keeps only group 1, e.g. ".../vzdump-qemu-100.vma.lzo" gives "vma".
            String origExt = origFilePath.replaceAll(".*" + BACKUP_FILE_REGEX, "$1");
            String vmFileName = createVmFileName(vm, compressionType, origExt);
            String finalExportDir = createFinalExportDirAndGetPath(vm);

            Path filePath = Paths.get(finalExportDir, vmFileName);
            // REPLACE_EXISTING lets a repeated export overwrite an earlier file of the same name
            // in the staging directory.
            Files.move(
                    Paths.get(origFilePath),
                    filePath,
                    StandardCopyOption.REPLACE_EXISTING
            );

            // Records both the staged path and the path vzdump wrote to, plus the format derived
            // from extension and compression.
            BackupFile bf = new BackupFile();
            bf.setPath(filePath.toString());
            bf.setOriginalPath(origFilePath);
            bf.setFormat(getBackupFileFormat(origExt, compressionType));
            bf.setMountable(strategy.isBackupMountable());
            return Collections.singletonList(bf);
        } catch (Exception e) {
            throw new ExternalAPIException(e);
        }
    }

    /**
     * Creates the staging directory for this task and VM if needed and returns its path.
     */
    private String createFinalExportDirAndGetPath(VirtualMachine vm) {
        String finalExportDir = new LegacyExportStagingPath(task, vm).path();
        FileUtil.createDirectory(new File(Paths.get(finalExportDir).toString()));
        return finalExportDir;
    }

    private String createOrigFilePath(NodeConfig config, ProxmoxCliOutputHandler parser) {
        String exportPath = config.getGeneralSettings().getGeneralExportPath();
        String origFileName = new File(parser.getBackupFileName()).getName();
        return Paths.get(exportPath, "dump", origFileName).toString();
    }

    private void removeLogFile(String origFilePath) {
        // Swaps the dump suffix for .log, e.g. "x.vma.lzo" becomes "x.log"; a failed delete is
        // only logged, so export carries on.
        String logFileName = origFilePath.replaceAll(BACKUP_FILE_REGEX, ".log");

        if (!new File(logFileName).delete())
            LOGGER.warn("Failed to remove file: {}", logFileName);
    }

    private String createVmFileName(VirtualMachine vm, ProxmoxCompressionType compressionType, String origExt) {
        // An empty compression label adds no suffix: name "web", uuid "100", extension "vma" and
        // label "lzo" give "web__100.vma.lzo", or "web__100.vma" with an empty label. A
        // non-numeric uuid makes parseInt throw.
        String compressionExt = compressionType.getLabel();
        if (!compressionExt.isEmpty())
            compressionExt = "." + compressionExt;

        return String.format("%s__%d.%s%s",
                vm.getName(),
                Integer.parseInt(vm.getUuid()),
                origExt,
                compressionExt
        );
    }

    private void exportBackup(VirtualMachine vm, ProtectedEntitySnapshot snapshot, String exportStorage, ProxmoxCompressionType compressionType, ProxmoxCliOutputHandler parser) {
        try {
            // The pre-snapshot command runs on the VM only when enabled for it, and always before
            // vzdump starts.
            if (vm.isPreSnapCmdExecEnabled()) {
                RemoteCommandExecutor.executeCommandOnPe(vm, task, snapshot, AccessCmdType.PRE);
            }

            LOGGER.info("Initiating backup of VM...");
            // The uuid must parse as the numeric VM id, e.g. uuid "100" and storage "backup" give
            // "vzdump 100 --mode snapshot --remove 0 --compress <type name> --storage backup".
            String cmd = String.format("vzdump %d --mode snapshot --remove 0 --compress %s --storage %s",
                    Integer.parseInt(vm.getUuid()),
                    compressionType.getTypeName(),
                    exportStorage
            );
            // The parser collects vzdump's output; an empty file name afterwards means the dump
            // location is unknown, so export stops.
            ssh.exec(cmd, false, false, parser);
            if (parser.getBackupFileName().isEmpty())
                throw new ExternalAPIException("Failed to read backup file name from output");
        } finally {
            // Runs even when the pre-command, vzdump or the name check fails, so the parser's
            // completion step is not skipped.
            parser.onBackupSnapshotCompletion();
        }
    }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot lastStoredSnapshot) {
        // Incremental export is not offered by this strategy; an empty list is returned.
        return Collections.emptyList();
    }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        return false;
    }

    /**
     * Only disks known both locally and on the hypervisor, matched by uuid, whose exclusion flag
     * differs are changed; local disks missing remotely are left alone, and disks whose flags
     * already agree cause no remote call.
     */
    private void applyDiskExclusions(VirtualMachine vm, AbstractVmContainerStrategy strategy) {
        LOGGER.info("Applying disk exclusion settings for VM...");
        Map<String, VirtualMachineDisk> remoteVmDisks = strategy.getVmDisks(vm);
        List<VirtualMachineDisk> localDisks = repository.virtualMachineDisk().list(vm.getGuid());
        localDisks.stream()
                .filter(d -> remoteVmDisks.containsKey(d.getUuid()))
                .filter(d -> d.isExcludedFromBackup() != remoteVmDisks.get(d.getUuid()).isExcludedFromBackup())
                .forEach(d -> strategy.applyDiskExclusion(vm, d));
    }

    @Override
    public int importFull(VirtualMachine vm, Backup backup, ImportTargetProperties properties, List<RestoredBackupFile> restoredFiles, FileSystemProgressMonitor fileSystemProgressMonitor) {
        LOGGER.info("Importing full backup: {}", backup);

        // Only the first restored file is used as the archive; an empty list throws here, before
        // the try, so that error is not wrapped.
        RestoredBackupFile archive = restoredFiles.get(0);
        AbstractVmContainerStrategy strategy = strategyFactory.createFromArchiveName(archive.getBackupFile());

        try {
            // Order matters: the id is obtained first, the archive is imported under it, then the
            // VM is renamed to the name taken from the task.
            int vmID = proxmoxSshUtil.getVmID();
            importFullByStrategy(properties, archive, strategy, vmID);
            changeName(strategy, vmID);
            return vmID;
        } catch (Exception ex) {
            throw new ExternalAPIException(ex);
        }
    }

    @Override
    public Map<String, BackupFile> extractForMount(Map<String, BackupFile> restoredFiles, String restoredFilesDir) {
        List<BackupFile> bfList = new LinkedList<>(restoredFiles.values());
        // Requires exactly one file of VM_IMAGE type; anything else, including an empty map, ends
        // in IllegalArgumentException.
        if (bfList.size() == 1 && bfList.get(0).getFormat().getType() == BackupFileType.VM_IMAGE) {
            BackupFile bf = bfList.get(0);
            // The single map key is the restored file's path, which is what gets extracted.
            String restoredVma = restoredFiles.keySet().iterator().next();

            VmStrategy strategy = new VmStrategy(hypervisor, task);
            try {
                // Each extracted path maps to the same BackupFile; duplicate paths would make
                // toMap throw IllegalStateException.
                return strategy.extract(restoredVma, bf.getFormat(), restoredFilesDir).stream()
                        .collect(Collectors.toMap(Function.identity(), s -> bf));
            } catch (IOException e) {
                throw new ExternalAPIException(e);
            }
        }
        throw new IllegalArgumentException("Exactly 1 VMA image file was expected");
    }

    private void changeName(AbstractVmContainerStrategy strategy, int vmID) {
        String vmName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
        strategy.changeName(vmID, vmName);
    }

    private void importFullByStrategy(ImportTargetProperties properties, RestoredBackupFile archive, AbstractVmContainerStrategy strategy, int vmID) {
        String finalPath = createFinalPath(archive);
        String storageId = ProxmoxUtil.getStorageId(properties);
        strategy.importFull(finalPath, vmID, storageId);
    }

    private String createFinalPath(RestoredBackupFile archive) {
        // E.g. storage "store", export path "/data" and restore path "/data/r/x.vma" give
        // "/mnt/pve/store/r/x.vma"; the export path is removed as a regular expression, first
        // match only.
        String pveMountPoint = Paths.get("/mnt", "pve", hypervisor.getProxmoxSettings().getProxmoxBackupStorage()).toString();
        String archivePath = archive.getRestorePath().replaceFirst(
                repository.node().getConfig().getGeneralSettings().getGeneralExportPath(), ""
        );
        return Paths.get(pveMountPoint, archivePath).toString();
    }
}
