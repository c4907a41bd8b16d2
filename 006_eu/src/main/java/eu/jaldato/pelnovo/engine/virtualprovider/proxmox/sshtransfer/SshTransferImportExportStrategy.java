/*
 * Runs Proxmox backup and restore by moving disk data over SSH. Full and incremental exports go to
 * dedicated SSH exporters, and a full import builds its restore configuration around one SSH
 * connector before running the SSH full import. Restoring an incremental chain merges each
 * incremental file into its full base: Ceph files go to CephUtil, and all other files are resized
 * from the restored VM config and merged as qcow2 through MergeFilesSshTransfer. An incremental
 * snapshot is required only when the VM has an incremental schedule.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.sshtransfer;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Schedule;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DataTransferRateOperationType;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.ProxmoxHypervisor;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigHandler;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.importexportstrategy.ProxmoxImportExportStrategy;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxSshUtil;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxUtil;
import eu.jaldato.pelnovo.engine.kernel.taskstate.core.TaskStateProviderConfig;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.service.QemuNbdSshService;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.util.commands.XDelta3Commands;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.exportincremental.config.ProxmoxQcowDiskIncrementalMergerRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.ProxmoxImportFullConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.core.ProxmoxVmConfigPrepare;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.core.VmConfigCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.infrastructure.ProxmoxBackedUpVmConfigProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.core.ProxmoxSshImportFull;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.core.ProxmoxDiskRestore;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.options.core.ProxmoxRestoreDiskOptions;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.core.TransitionStoragesCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.usecase.ProxmoxImportFullCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.vm.core.ProxmoxVMRestore;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SshTransferImportExportStrategy extends ProxmoxImportExportStrategy {

    private static final Logger log = LogManager.getLogger(SshTransferImportExportStrategy.class);
    /**
     * Resolved once at class load from the node path router's toggle and suffixed with
     * "/util/vp-xdelta3". Both incremental export and qcow2 merging use this same binary path.
     */
    public static final String XDELTA_BIN_PATH_FOR_NODE = NewNodePathRouter.createProd()
            .createByToggle() + "/util/vp-xdelta3";
    /**
     * Passed only to the incremental exporter, alongside the node binary path.
     */
    private static final String XDELTA_PATH_FOR_PROXMOX = "/tmp/vp-xdelta3";

    private final ProxmoxHypervisor proxmoxHypervisor;
    private final RepositoryRegistry repository;

    public SshTransferImportExportStrategy(Hypervisor hypervisor, Task task, ProxmoxHypervisor proxmoxHypervisor) {
        super(hypervisor, task);
        this.proxmoxHypervisor = proxmoxHypervisor;
        // The repository is taken from the global Registry when the strategy is constructed, not
        // per call.
        this.repository = Registry.repo();
    }

    @Override
    public boolean isSnapshotBeforeExportRequired() { return true; }

    @Override
    public boolean isIncSnapRequired(VirtualMachine protectedEntity) {
        // Returns true if any schedule for the VM's guid is INCREMENTAL. With no schedules it
        // returns false, and no incremental snapshot is requested.
        List<Schedule> schedules = repository.vmBackupPolicy().listSchedules(protectedEntity.getGuid());
        return schedules.stream().anyMatch(s -> s.getBackupType() == BackupType.INCREMENTAL);
    }

    @Override
    public List<BackupFile> exportFull(VirtualMachine vm, Backup backup, ProtectedEntitySnapshot snapshot) {
        // A new exporter is created for every call, so no state carries over between exports.
        ExportFullSshTransfer exportFull = new ExportFullSshTransfer(hypervisor, task);
        return exportFull.export(vm, backup, snapshot);
    }

    @Override
    public int importFull(VirtualMachine vm, Backup backup, ImportTargetProperties importTargetProperties, List<RestoredBackupFile> restoredBackupFiles, FileSystemProgressMonitor monitor) {
        // Fetched once per import and handed to every SSH-using collaborator built below, so they
        // all share this connector.
        SshConnector ssh = Registry.sshConnector().getSshConnector(hypervisor, task);

        // ProxmoxConfigHandler and ProxmoxSshUtil are built twice here, once for the config and
        // once inside the disk restore. Each pair are separate instances over the same connector.
        // The disk restore takes its NBD buffer release timeout, wait period and maximum attempts
        // from the hypervisor's Proxmox settings.
        ProxmoxImportFullConfig importConfiguration = new ProxmoxImportFullConfig(
                task,
                ssh,
                ProxmoxUtil.createNbdSshServiceWithSettings(task),
                new ProxmoxConfigHandler(ssh),
                new ProxmoxSshUtil(ssh, task),
                hypervisor.getProxmoxSettings(),
                new ProxmoxVmConfigPrepare(new ProxmoxBackedUpVmConfigProvider(), new VmConfigCreator(task)),
                new ProxmoxVMRestore(ssh),
                new ProxmoxDiskRestore(
                        hypervisor
                                .getProxmoxSettings()
                                .getProxmoxNbdBufferReleaseTimeout(),
                        hypervisor.getProxmoxSettings().getProxmoxNbdBufferReleaseWaitPeriod(),
                        hypervisor.getProxmoxSettings().getProxmoxNbdBufferReleaseMaxAttempts(),
                        task,
                        ssh,
                        new ProxmoxConfigHandler(ssh),
                        new ProxmoxSshUtil(ssh, task),
                        new QemuNbdSshService(1L, 1L)),
                new TransitionStoragesCreator(),
                new ProxmoxRestoreDiskOptions(ssh)
        );

        ProxmoxSshImportFull proxmoxImportFull = new ProxmoxSshImportFull(importConfiguration);
        // The int result of importBackup is returned as is. The task's files travel inside the
        // command with the restored backup files and the progress monitor.
        return proxmoxImportFull.importBackup(new ProxmoxImportFullCommand(
                vm,
                backup,
                importTargetProperties,
                restoredBackupFiles,
                monitor,
                task.getTaskFiles()
        ));
    }

    @Override
    public boolean isReadyForIncremental(VirtualMachine vm, Backup currentBackup) { return true; }

    @Override
    public boolean isIncrementalExportSupported(Backup backup) { return true; }

    @Override
    public List<BackupFile> exportIncremental(VirtualMachine currentProtectedEntity, Backup currentBackup, ProtectedEntitySnapshot lastStoredSnapshot) {
        // The exporter gets both xdelta paths: the node binary and the location on the Proxmox
        // side.
        ExportIncSshTransfer exportIncSshTransfer = new ExportIncSshTransfer(hypervisor, task, proxmoxHypervisor, XDELTA_BIN_PATH_FOR_NODE, XDELTA_PATH_FOR_PROXMOX);
        // An empty transfer rate entry of type NONE is recorded for the task before export starts.
        repository.task().addEmptyTaskTransferRate(task, DataTransferRateOperationType.NONE, true);
        return exportIncSshTransfer.export(currentProtectedEntity, currentBackup, lastStoredSnapshot);
    }

    @Override
    public boolean isMergeRequired(List<Backup> backups) {
        // A single FULL backup needs no merge and returns false. A lone incremental backup, or two
        // or more backups, returns true. For an empty list, size 0 differs from 1, so the result
        // is true and get(0) is never reached.
        return backups.size() != 1 || backups.get(0).getType() != BackupType.FULL;
    }

    @Override
    public void mergeFiles(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        // The choice rests only on the full file's storage type; the incremental file's type is
        // not checked.
        if (bff.getUnderlyingStorageType() == UnderlyingStorageType.CEPH) {
            CephUtil.mergeFiles(bff, bfi, restoredFiles);
        } else {
            mergeQcow2Backups(bff, bfi, restoredFiles);
        }
    }

    private void mergeQcow2Backups(BackupFile bff, BackupFile bfi, Map<String, String> restoredFiles) throws IOException {
        XDelta3Commands xdelta3Commands = new XDelta3Commands(XDELTA_BIN_PATH_FOR_NODE);
        CommandExecutor commandExecutor = new CommandExecutor();
        // One executor and one set of xdelta commands are shared by the merger and the merge use
        // case the router builds. The router's choice depends on the toggle and on the task's
        // state provider config.
        MergeFilesSshTransfer mergeFilesSshTransfer = new MergeFilesSshTransfer(
                xdelta3Commands,
                commandExecutor,
                new DefaultFileSizeAdjuster(),
                ProxmoxQcowDiskIncrementalMergerRouter.createProd().createByToggle(TaskStateProviderConfig.toProd(task), commandExecutor, xdelta3Commands));
        // The config must be located before anything is opened. If it is missing, an
        // IllegalArgumentException stops the merge before any file is resized.
        String configPath = findConfigPath(restoredFiles);
        if (configPath == null) {
            throw new IllegalArgumentException("No configuration file found in restored files.");
        }
        // try-with-resources closes the config reader even if the merge throws. Its IOException
        // then propagates to the caller of mergeFiles.
        try (BufferedReader reader = new BufferedReader(new FileReader(configPath))) {
            mergeFilesSshTransfer.merge(bff, bfi, restoredFiles, reader);
        }
    }

    private String findConfigPath(Map<String, String> restoredFiles) {
        return ConfigFileFinder.create().getBackupConfigFileForIncremental(restoredFiles);
    }

    @Override
    public Backup getParentBackup(Backup backup) { return ProtectedEntityUtil.getParentBackup(backup, null); }

    @Override
    public boolean isOrigDirStructureRequired() {
        return false;
    }

    @Override
    public boolean isFileSystemScanAllowed() {
        return true;
    }
}
