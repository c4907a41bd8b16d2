/*
 * Carries out Proxmox virtual machine operations by running qm commands over the inherited ssh
 * connection and parsing their output with the inherited parser and configHandler. Listing,
 * restore, renaming, disk exclusion, snapshots, removal and start or status checks each map to one
 * or two qm invocations. Extracting a VMA backup instead runs locally: it picks docker or podman,
 * runs an image that decompresses the archive and pipes it into "vma extract", gives the output
 * back to the pelnovo user and returns the disk image files it finds. Snapshot create and remove
 * go through ProxmoxQmSnapshotCommand, configured by a feature toggle.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.vmcontainerstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.ProxmoxCliOutputHandler;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.ProxmoxVM;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;

public class VmStrategy extends AbstractVmContainerStrategy {

    private static final String VMA_DOCKER_IMAGE = "pelnovo/vma";
    /**
     * The archive is mounted at VMA_WORKDIR/VMA_INPUT_FILENAME inside the container, and the host
     * reads the results back from restoredFilesDir/EXTRACTED_DIR.
     */
    private static final String VMA_INPUT_FILENAME = "vma.in";
    private static final String VMA_WORKDIR = "/pelnovo_data";
    private static final String EXTRACTED_DIR = "extracted";
    /**
     * Matched as a substring of the "qm status" output in isRunning.
     */
    private static final String VM_STATUS_RUNNING = "status: running";
    private static final String PODMAN_CMD = "podman";
    private static final String DOCKER_CMD = "/usr/bin/docker";

    public VmStrategy(Hypervisor hypervisor, Task task) {
        super(hypervisor, task);
    }

    @Override
    public List<VirtualMachine> listEntities() {
        List<ProxmoxVM> vms = listProxmoxVMS();
        return vms.stream()
                .map(this::createVMRecord)
                .collect(Collectors.toList());
    }

    public List<ProxmoxVM> listProxmoxVMS() {
        ProxmoxCliOutputHandler parser = new ProxmoxCliOutputHandler();
        ExecResult sshResult = ssh.exec("qm list");
        return parser.parseVmList(sshResult.getOutput());
    }

    @Override
    public void importFull(String archivePath, int newID, String storageId){
        // A blank storageId drops the option; for example, archive "/b/x.vma", ID 105 and storage
        // "local" give "qmrestore /b/x.vma 105 --storage local".
        String cmd = String.format("qmrestore %s %d%s", archivePath, newID,
                StringUtils.isNotBlank(storageId) ? " --storage " + storageId : "");
        ssh.exec(cmd, false, false, parser);
    }

    @Override
    public void changeName(int vmID, String restoredPeName) {
        // Quoting lets names with spaces or shell characters reach qm as a single argument.
        String cmd = String.format("qm set %d -name %s", vmID, shellQuote(restoredPeName));
        ssh.exec(cmd);
    }

    private static String shellQuote(String value) {
        // Closes the quote, adds an escaped quote and reopens it; for example, O'Neil becomes
        // 'O'\''Neil'.
        return "'" + value.replace("'", "'\\''") + "'";
    }

    @Override
    public Map<String, VirtualMachineDisk> getVmDisks(VirtualMachine vm) {
        return parser.extractDisksFromConfig(configHandler.getVmConfig(vm.getUuid()), vm.getUuid(), false);
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> getNetworkInterfaces(String vmUuid, List<Network> networks) {
        return parser.extractInterfacesFromConfig(configHandler.getVmConfig(vmUuid), vmUuid, networks);
    }

    @Override
    public boolean checkIfExists(VirtualMachine vm) {
        return checkIfExists(vm.getUuid());
    }

    @Override
    public boolean checkIfExists(String id) {
        String cmd = String.format("qm status %s", id);
        // Existence is judged only by whether "qm status" succeeds; an SshExecException means
        // false, while any other exception propagates.
        try {
            ssh.exec(cmd);
            return true;
        } catch (SshExecException ex) {
            return false;
        }
    }

    @Override
    public void applyDiskExclusion(VirtualMachine vm, VirtualMachineDisk d) {
        //format of d.getUuid is: id-interface
        String diskInterface = d.getUuid().split("-")[1];
        // The interface comes from the part of the disk UUID after the first hyphen; for example,
        // VM 101 with disk UUID "101-scsi0", name "local:d0" and exclusion on gives "qm set 101
        // --scsi0 local:d0,backup=0". A UUID without a hyphen throws
        // ArrayIndexOutOfBoundsException.
        String cmd = String.format("qm set %s --%s %s,backup=%d",
                vm.getUuid(),
                diskInterface,
                d.getName(),
                d.isExcludedFromBackup() ? 0 : 1);
        ssh.exec(cmd);
    }

    @Override
    public String createSnapshot(VirtualMachine vm, String snapName) {
        snapshotCommand().create(vm.getUuid(), snapName);
        // Returns the requested name unchanged, so callers use it as the snapshot identifier.
        return snapName;
    }

    @Override
    public void removeSnapshot(VirtualMachine vm, ProtectedEntitySnapshot s) {
        snapshotCommand().remove(vm.getUuid(), s.getUuid());
    }

    private ProxmoxQmSnapshotCommand snapshotCommand() {
        // The toggle is read on every snapshot operation, so switching it takes effect from the
        // next create or remove.
        boolean tolerance = Registry.featureToggleClient().get(FeatureToggleDefinitions.PROXMOX_QM_LOCK_STDERR_TOLERANCE).isEnabled();
        LOGGER.debug("Proxmox qm snapshot lock stderr tolerance: {}", tolerance ? "enabled" : "disabled");
        // The second argument lets the command verify a snapshot by listing the VM's snapshots and
        // searching them for the name.
        return new ProxmoxQmSnapshotCommand(ssh::exec, (vmId, snapshotName) -> parser.isSnapshotOnTheList(ssh.exec(
                String.format("qm listsnapshot %s", vmId)).getOutput(), snapshotName), tolerance);
    }

    @Override
    public boolean remove(VirtualMachine vm) {
        String cmd = String.format("qm destroy %s", vm.getUuid());
        // The VM counts as removed only when qm exits with code 0.
        return ssh.exec(cmd).getReturnCode() == 0;
    }

    @Override
    public boolean checkIfSnapshotExists(VirtualMachine vm, ProtectedEntitySnapshot s) {
        String cmd = String.format("qm listsnapshot %s", vm.getUuid());
        String output = ssh.exec(cmd).getOutput();
        return parser.isSnapshotOnTheList(output, s.getUuid());
    }

    @Override
    public void revertSnapshot(VirtualMachine vm, ProtectedEntitySnapshot s) {
        String cmd = String.format("qm rollback %s %s", vm.getUuid(), s.getUuid());
        ssh.exec(cmd);
    }

    @Override
    public boolean isBackupMountable() {
        return true;
    }

    @SneakyThrows
    private static String getContainerEngine() {
        List<String> cmd = Arrays.asList("sudo", DOCKER_CMD);
        CommandExecutor ce = new CommandExecutor();
        ExecResult res = ce.exec(cmd, false);
        return res.getReturnCode() == 0 ? DOCKER_CMD : PODMAN_CMD;
    }

    @Override
    public List<String> extract(String restoredVma, BackupFileFormat format,
                                String restoredFilesDir) throws IOException {
        String decompressCmd = getDecompressionCmd(format);
        String containerEngine = getContainerEngine();
        // The archive file and the output directory are bind-mounted, SELinux labelling is turned
        // off for the container, and bash pipes the decompressor into "vma extract" reading stdin;
        // for VMA_LZO this runs "lzop -d -c vma.in | vma extract -v - extracted".
        List<String> cmd = Arrays.asList("sudo", containerEngine, "run", "--rm", "--security-opt", "label=disable",
                "-v", String.format("%s:%s/%s", restoredVma, VMA_WORKDIR, VMA_INPUT_FILENAME),
                "-v", String.format("%s:%s", restoredFilesDir, VMA_WORKDIR), VMA_DOCKER_IMAGE, "/bin/bash",
                "-c", String.format("%s %s | vma extract -v - %s", decompressCmd, VMA_INPUT_FILENAME, EXTRACTED_DIR));
        CommandExecutor ce = new CommandExecutor();
        try {
            ce.exec(cmd, true);
        } finally {
            // Files got extracted by root. Need to change ownership to pelnovo:pelnovo
            cmd = Arrays.asList("sudo", "/usr/bin/chown", "-R", "pelnovo:pelnovo", restoredFilesDir);
            // Runs in finally, so ownership is handed over even after a failed extraction, and the
            // extraction failure then propagates.
            ce.exec(cmd, true);
        }
        File extractedDir = Paths.get(restoredFilesDir, EXTRACTED_DIR).toFile();
        // listFiles returns null when the directory is missing or cannot be read, which yields an
        // empty list; only top-level files in that directory are returned.
        File[] disks = extractedDir.listFiles(getDiskFileNameFilter());
        return disks != null
                ? Stream.of(disks)
                .map(File::getAbsolutePath)
                .collect(Collectors.toList())
                : Collections.emptyList();
    }

    private String getDecompressionCmd(BackupFileFormat format) {
        // Each supported format maps to a command that writes the raw VMA stream to stdout, and
        // any other format is rejected.
        switch (format) {
            case VMA:
                return "cat";
            case VMA_LZO:
                return "lzop -d -c";
            case VMA_GZIP:
                return "gunzip -c";
            default:
                throw new IllegalArgumentException("Only VMA formats are supported");
        }
    }

    private FilenameFilter getDiskFileNameFilter() {
        // Matches by case-sensitive file name suffix only, so "disk.QCOW2" is skipped.
        return (file, s) ->
                Stream.of(".qcow2", ".raw", ".vmdk")
                        .anyMatch(ext -> s.endsWith(ext));
    }

    @Override
    public void startById(int restoredVmId) {
        String existCheck = String.format("qm status %s", restoredVmId);
        String startCmd = String.format("qm start %s", restoredVmId);
        try {
            // The start is attempted before the status result is checked, and both results count
            // as success only when stderr is empty.
            ExecResult existResult = ssh.exec(existCheck);
            ExecResult startResult = ssh.exec(startCmd);
            boolean vmExists = StringUtils.isEmpty(existResult.getError());
            boolean vmStarted = StringUtils.isEmpty(startResult.getError());
            if (!vmExists || !vmStarted) {
                // Raised for a missing or unstarted VM, whereas an SshExecException from either
                // command is only logged and the method returns normally.
                throw new ProtectedEntityNotStartedException(
                        String.format("Virtual machine %s could not be started or does not exist.", restoredVmId));
            }
        } catch (SshExecException ex) {
            LOGGER.warn("Failed to start virtual machine {}", restoredVmId);
        }
    }

    @Override
    public boolean isRunning(int vmId) {
        String stateCheck = String.format("qm status %s", vmId);
        try {
            ExecResult stateResult = ssh.exec(stateCheck);
            // Any exception, or any stderr output, yields false rather than an error.
            return StringUtils.isEmpty(stateResult.getError()) &&
                    stateResult.getOutput().contains(VM_STATUS_RUNNING);
        } catch(Exception e) {
            LOGGER.warn(e.getMessage());
            return false;
        }
    }
}
