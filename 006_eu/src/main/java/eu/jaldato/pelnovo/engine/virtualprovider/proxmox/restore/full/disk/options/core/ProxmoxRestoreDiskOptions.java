/*
 * Re-applies selected disk options to a restored VM once its disks exist. restoreDisksOptions
 * parses the disk entries of the new VM config and keeps those whose option string contains a
 * tracked option. For each, it finds the restored disk with the same interface, merges both option
 * strings and sends a qm set command over SSH. A disk with no match, or whose SSH command throws,
 * is logged and skipped rather than stopping the remaining disks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.options.core;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOptionParser;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.options.usecase.ProxmoxDiskOptionsRestoreUseCase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProxmoxRestoreDiskOptions implements ProxmoxDiskOptionsRestoreUseCase {
    private static final Logger log = LogManager.getLogger(ProxmoxRestoreDiskOptions.class);

    /**
     * Options whose presence triggers a post-restore update; the check is a substring test on the
     * whole option string, so any text containing ssd counts.
     */
    private static final Set<String> DISK_OPTIONS_FOR_LATER_RESTORE = Set.of("ssd");

    private final ProxmoxDiskImageOptionParser diskImageOptionParser = new ProxmoxDiskImageOptionParser();
    private final SshConnector ssh;

    public ProxmoxRestoreDiskOptions(SshConnector ssh) {
        this.ssh = ssh;
    }

    @Override
    public void restoreDisksOptions(List<ProxmoxConfigOption> newVmConfig, List<ProxmoxDiskImageOption> disksOnRestoredVm) {
        // Candidates come from the new VM config, while the volume and VM id used in the command
        // come from the matching restored disk.
        List<ProxmoxDiskImageOption> disksForLaterOptionsRestore = findDisksWithOptionForLaterRestore(newVmConfig);

        for (ProxmoxDiskImageOption diskOption : disksForLaterOptionsRestore) {
            Optional<ProxmoxDiskImageOption> matchingRestoredDisk = findDiskOnNewVm(diskOption, disksOnRestoredVm);
            if(matchingRestoredDisk.isEmpty()) {
                log.info("Couldn't find matching restored disk for disk config {}, skipping setting options after restore.", diskOption);
                continue;
            }

            String command = prepareSetCommand(diskOption, matchingRestoredDisk.get());
            // Only the SSH call is guarded; an exception while preparing the command is not caught
            // by this block.
            try {
                ssh.exec(command);
            } catch (Exception e) {
                log.info("Failed to execute command to set disk options: {}", diskOption);
                log.info("Skipping options restore for this disk, moving on with vm restore.");
            }
        }
    }

    private String prepareSetCommand(ProxmoxDiskImageOption diskOption, ProxmoxDiskImageOption matchingRestoredDisk) {
        String allOptions = combineOptions(diskOption.getOptions(), matchingRestoredDisk.getOptions());
        // Example: restored disk on VM 105 at scsi0 with volume local:vm-105-disk-0 and merged
        // options ssd=1 gives qm set 105 --scsi0 local:vm-105-disk-0,ssd=1.
        return String.format("qm set %s --%s %s,%s", matchingRestoredDisk.getVmId(), matchingRestoredDisk.getHddInterface(), matchingRestoredDisk.getVolumeId(), allOptions);
    }

    /**
     * Merges two comma-separated key=value lists; the restored disk's options are collected
     * second, so on a shared key its value replaces the config's value. Config ssd=1,cache=none
     * with restored cache=writeback yields ssd=1 and cache=writeback.
     */
    private String combineOptions(String diskOptions, String matchingRestoredDiskOptions) {
        Map<String, String> newOptions = new HashMap<>();
        collectOptions(newOptions, diskOptions);
        collectOptions(newOptions, matchingRestoredDiskOptions);

        // Output order follows HashMap iteration, not the order of either input string.
        return newOptions.entrySet().stream()
                .map(entry -> entry.getKey() + "=" + entry.getValue())
                .collect(Collectors.joining(","));
    }

    private void collectOptions(Map<String, String> newOptions, String diskOptions) {
        for (String option : diskOptions.split(",")) {
            // Each entry is expected as key=value; an entry without '=' throws
            // ArrayIndexOutOfBoundsException at index 1.
            String optionKey = option.split("=")[0];
            String optionValue = option.split("=")[1];
            newOptions.put(optionKey, optionValue);
        }
    }

    /**
     * Pairs disks by HDD interface name only, taking the first restored disk with that interface.
     */
    private Optional<ProxmoxDiskImageOption> findDiskOnNewVm(ProxmoxDiskImageOption diskOption, List<ProxmoxDiskImageOption> disksOnRestoredVm) {
        return disksOnRestoredVm.stream()
                .filter(restoredDisk -> restoredDisk.getHddInterface().equals(diskOption.getHddInterface()))
                .findFirst();
    }

    private List<ProxmoxDiskImageOption> findDisksWithOptionForLaterRestore(List<ProxmoxConfigOption> newVmConfig) {
        // Only config entries flagged as disk options are parsed into disk image options before
        // the tracked-option filter runs.
        return newVmConfig.stream()
                .filter(ProxmoxConfigOption::isDiskOption)
                .map(diskImageOptionParser::parseDiskImageInfo)
                .filter(this::diskConfigHasOptionForLaterRestore)
                .collect(Collectors.toList());
    }

    private boolean diskConfigHasOptionForLaterRestore(ProxmoxDiskImageOption proxmoxDiskImageOption) {
        return DISK_OPTIONS_FOR_LATER_RESTORE.stream()
                .anyMatch(testedOption -> proxmoxDiskImageOption.getOptions().contains(testedOption));
    }
}
