/*
 * Implements the Proxmox container case. It builds pct command lines, runs them through the
 * inherited SSH connector, and hands listing, config and snapshot output to the shared parser. A
 * container counts as existing when `pct status` does not raise SshExecException. Disk and network
 * data come from the container config fetched by the config handler, and disk exclusion rewrites a
 * mount-point entry with a backup flag. The constructor marks the parser as handling container
 * backups before any command runs.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.vmcontainerstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.ProtectedEntitySnapshot;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.ProxmoxVM;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.task.exception.ProtectedEntityNotStartedException;
import eu.jaldato.pelnovo.engine.task.sync.NetworkInterfaceCardInventoryRequest;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ContainerStrategy extends AbstractVmContainerStrategy {
    /**
     * Substring that isRunning looks for in the `pct status` output.
     */
    private static final String CONTAINER_STATUS_RUNNING = "status: running";

    public ContainerStrategy(Hypervisor hypervisor, Task task) {
        super(hypervisor, task);
        parser.setBackupOfContainer(true);
    }

    @Override
    public List<VirtualMachine> listEntities() {
        List<ProxmoxVM> containers = listProxmoxContainers();
        return containers.stream()
                .map(this::createVMRecord)
                .collect(Collectors.toList());
    }

    public List<ProxmoxVM> listProxmoxContainers() {
        ExecResult sshResult = ssh.exec("pct list");
        return parser.parseContainerList(sshResult.getOutput());
    }

    @Override
    public void importFull(String archivePath, int newID, String storageId) {
        // The storage option is added only for a non-blank storageId. For example, ID 105 with
        // storage s1 gives `pct restore 105 <archive> --storage s1`, while a null or blank
        // storageId omits the option.
        String cmd = String.format("pct restore %d %s%s", newID, archivePath, StringUtils.isNotBlank(storageId) ? " --storage " + storageId : "");
        ssh.exec(cmd, false, false, parser);
    }

    @Override
    public void changeName(int vmID, String restoredPeName){
        // The hostname is single-quoted so that spaces and shell metacharacters reach pct as one
        // argument.
        String cmd = String.format("pct set %d -hostname %s", vmID, shellQuote(restoredPeName));
        ssh.exec(cmd);
    }

    /**
     * Wraps the value in single quotes and turns each embedded quote into '\'' (close, escaped
     * quote, reopen), so a'b becomes 'a'\''b'. A null value throws NullPointerException.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }

    @Override
    public Map<String, VirtualMachineDisk> getVmDisks(VirtualMachine vm) {
        return parser.extractDisksFromConfig(configHandler.getContainerConfig(vm.getUuid()), vm.getUuid(), true);
    }

    @Override
    public List<NetworkInterfaceCardInventoryRequest> getNetworkInterfaces(String vmUuid, List<Network> networks) {
        return parser.extractInterfacesFromConfig(configHandler.getContainerConfig(vmUuid), vmUuid, networks);
    }

    @Override
    public boolean checkIfExists(VirtualMachine vm) {
        return checkIfExists(vm.getUuid());
    }

    /**
     * Any SshExecException from `pct status` counts as absent, while other exceptions propagate to
     * the caller.
     */
    @Override
    public boolean checkIfExists(String id) {
        String cmd = String.format("pct status %s", id);
        try {
            ssh.exec(cmd);
            return true;
        } catch (SshExecException ex) {
            return false;
        }
    }

    @Override
    public void applyDiskExclusion(VirtualMachine vm, VirtualMachineDisk disk) {
        String cmd = String.format("pct config %s", vm.getUuid());
        String output = ssh.exec(cmd).getOutput();
        // Reads the disk's current mount path from the live config, because the pct set command
        // below repeats it when rewriting the entry.
        var otherProps = parser.extractOtherDiskPropsFromConfig(output, disk.getName());
        if (!otherProps.containsKey("mp")) {
            throw new ExternalAPIException("Could not find mount point for disk: " + disk);
        }
        // The option name is the segment after the first hyphen of the disk UUID, so 101-mp0 gives
        // mp0. A UUID without a hyphen throws ArrayIndexOutOfBoundsException.
        String diskInterface = disk.getUuid().split("-")[1];
        // backup=0 is written when the disk is excluded from backup and backup=1 otherwise, as in
        // `pct set 101 --mp0 <volume>,mp=<path>,backup=0`.
        cmd = String.format("pct set %s --%s %s,mp=%s,backup=%d", vm.getUuid(), diskInterface, disk.getName(), otherProps.get("mp"), disk.isExcludedFromBackup() ? 0 : 1);
        ssh.exec(cmd);
    }

    @Override
    public String createSnapshot(VirtualMachine vm, String snapName) {
        String cmd = String.format("pct snapshot %s %s", vm.getUuid(), snapName);
        ssh.exec(cmd);
        // Returns the requested name unchanged, so the caller's name doubles as the snapshot
        // identifier.
        return snapName;
    }

    @Override
    public void removeSnapshot(VirtualMachine vm, ProtectedEntitySnapshot snapshot) {
        String cmd = String.format("pct delsnapshot %s %s", vm.getUuid(), snapshot.getUuid());
        ssh.exec(cmd);
    }

    @Override
    public boolean remove(VirtualMachine vm) {
        String cmd = String.format("pct destroy %s", vm.getUuid());
        // Reports success only when the destroy command exits with code 0.
        return ssh.exec(cmd).getReturnCode() == 0;
    }

    @Override
    public boolean checkIfSnapshotExists(VirtualMachine vm, ProtectedEntitySnapshot snapshot) {
        String cmd = String.format("pct listsnapshot %s", vm.getUuid());
        String output = ssh.exec(cmd).getOutput();
        return parser.isSnapshotOnTheList(output, snapshot.getUuid());
    }

    @Override
    public void revertSnapshot(VirtualMachine vm, ProtectedEntitySnapshot snapshot) {
        String cmd = String.format("pct rollback %s %s", vm.getUuid(), snapshot.getUuid());
        ssh.exec(cmd);
    }

    @Override
    public boolean isBackupMountable() {
        // Always false for containers.
        return false;
    }

    /**
     * Runs status and then start without checking between them. If either call produced any stderr
     * output, it throws ProtectedEntityNotStartedException. An SshExecException from either call
     * is only logged as a warning, and the method returns normally.
     */
    @Override
    public void startById(int restoredContainerId){
        String statusCmd = String.format("pct status %s", restoredContainerId);
        String startCmd = String.format("pct start %s", restoredContainerId);
        try{
            ExecResult statusResult = ssh.exec(statusCmd);
            ExecResult startResult = ssh.exec(startCmd);

            boolean containerExists = StringUtils.isEmpty(statusResult.getError());
            boolean containerStarted = StringUtils.isEmpty(startResult.getError());
            if (!containerExists || !containerStarted) {
                throw new ProtectedEntityNotStartedException(String.format("Container %s could not be started or does not exist.", restoredContainerId));
            }
        } catch (SshExecException ex) {
            LOGGER.warn("Failed to start container {}", restoredContainerId);
        }
    }

    @Override
    public boolean isRunning(int containerId){
        String statusCmd = String.format("pct status %s", containerId);
        try{
            ExecResult statusResult = ssh.exec(statusCmd);
            // Requires both empty stderr and output containing "status: running". Any exception,
            // including one from a null output, is logged and yields false.
            return StringUtils.isEmpty(statusResult.getError()) && statusResult.getOutput().contains(CONTAINER_STATUS_RUNNING);
        } catch (Exception e) {
            LOGGER.warn(e.getMessage());
            return false;
        }

    }

}
