/*
 * Creates a new Proxmox VM by turning config options into one qm create command that runs over
 * SSH. restoreVm first builds the whole option string: it drops META options, quotes each name and
 * value, and rebuilds each disk option from its storage, its size in gigabytes and its kept extra
 * options. Each disk option is matched to the transition storage whose original disk id equals the
 * option name, and that entry decides between raw and qcow2. If a disk has no match, the exception
 * comes before the SSH call, so nothing runs remotely.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.vm.core;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.core.exception.NoMatchingRestoredFileException;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.model.TransitionStorage;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.vm.usecase.ProxmoxVMRestoreUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.sshtransfer.ConfigDiskSizeParser;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ProxmoxVMRestore implements ProxmoxVMRestoreUseCase {

    private static final Logger log = LogManager.getLogger(ProxmoxVMRestore.class);

    private final SshConnector ssh;
    private final ConfigDiskSizeParser diskSizeParser;

    public ProxmoxVMRestore(SshConnector ssh) {
        this.ssh = ssh;
        this.diskSizeParser = new ConfigDiskSizeParser();
    }

    @Override
    public void restoreVm(List<ProxmoxConfigOption> newVmConfig, String newVmId, List<TransitionStorage> transitionStorageList) {
        log.info("Restoring virtual machine");
        final String configAsCmdOptions = parseConfigToCommandOptions(newVmConfig, transitionStorageList);
        // Each option is already wrapped in single quotes, so values with spaces stay one shell
        // argument; newVmId goes in unquoted.
        final String cmdToCreateVm = String.format("qm create %s %s", newVmId, configAsCmdOptions);

        ssh.execAsUtf(cmdToCreateVm);
        log.info("Created new virtual machine with id {}", newVmId);
    }

    /**
     * Keeps the input order of the options; an empty list gives an empty string and a bare qm
     * create with only the id.
     */
    private String parseConfigToCommandOptions(List<ProxmoxConfigOption> configForNewVm, List<TransitionStorage> transitionStorageList) {
        return configForNewVm.stream()
                .filter(option -> option.getType() != ProxmoxConfigOption.ProxmoxConfigOptionType.META)
                .map(option -> convertConfigOptionToCmdOption(option, transitionStorageList))
                .collect(Collectors.joining(" "));
    }

    private String convertConfigOptionToCmdOption(ProxmoxConfigOption proxmoxConfigOption, List<TransitionStorage> transitionStorageList) {
        if (proxmoxConfigOption.isDiskOption()) {
            return prepareDiskConfigCmd(proxmoxConfigOption, transitionStorageList);
        }

        return String.format("'--%s' '%s'", escapeSingleQuotes(proxmoxConfigOption.getName()), escapeSingleQuotes(proxmoxConfigOption.getValue()));
    }

    // closes the single-quoted shell argument around each quote so the value stays one literal argument
    private String escapeSingleQuotes(String value) {
        return value == null ? null : value.replace("'", "'\\''");
    }

    private String prepareDiskConfigCmd(ProxmoxConfigOption proxmoxConfigOption, List<TransitionStorage> transitionStorageList) {
        // Takes the first entry whose original disk id equals the option name, such as scsi0;
        // later duplicates are ignored and no match throws.
        final TransitionStorage transitionStorage = transitionStorageList.stream()
                .filter(ts -> ts.getRestoredBackupFile().getBackupFile().getOriginalDiskId().equals(proxmoxConfigOption.getName()))
                .findFirst().orElseThrow(() -> new NoMatchingRestoredFileException("No matching restored backup file found"));

        final UnderlyingStorageType handlingType = transitionStorage.getRestoredBackupFile().getBackupFile().getUnderlyingStorageType();
        return transformIntoCorrectCreateDiskOption(proxmoxConfigOption, handlingType);
    }

    private String transformIntoCorrectCreateDiskOption(final ProxmoxConfigOption proxmoxConfigOption, final UnderlyingStorageType handlingType) {
        final String storage = getStorageFromOption(proxmoxConfigOption);
        final Double size = diskSizeParser.getSizeFromOptionInGigabytes(proxmoxConfigOption);
        // Only CEPH gets raw; every other storage type, including null, gets qcow2.
        final String format = handlingType == UnderlyingStorageType.CEPH ? ",format=raw" : ",format=qcow2";

        // Example: local:9999,format=qcow2,size=32G,ssd=1 on non-CEPH storage becomes
        // local:32.0,format=qcow2, since the Double size prints with a decimal and the size, ssd
        // and format parts are dropped before the new format is appended.
        final String diskValue = String.format("%s:%s%s%s", storage, size, getOtherOptions(proxmoxConfigOption), format);
        return String.format("'--%s' '%s'", escapeSingleQuotes(proxmoxConfigOption.getName()), escapeSingleQuotes(diskValue));
    }

    private String getStorageFromOption(ProxmoxConfigOption proxmoxConfigOption) {
        // e.g. local:9999,format=qcow2,size=32G,ssd=1
        final String[] valueParts = proxmoxConfigOption.getValue().split(":");
        // Returns everything before the first colon, or the whole value if it has no colon.
        return valueParts[0];
    }

    private String getOtherOptions(ProxmoxConfigOption proxmoxConfigOption) {
        final String[] options = proxmoxConfigOption.getValue().split(",");
        final StringBuilder result = new StringBuilder();
        // Index 0 holds the storage:volume part and is skipped. The filters match by substring, so
        // any part that contains size=, ssd= or format= is removed, and each kept part gets a
        // comma prefix: cache=none gives ,cache=none.
        IntStream.range(1, options.length)
                .filter(i -> !options[i].contains("size="))
                .filter(i -> !options[i].contains("ssd="))
                .filter(i -> !options[i].contains("format="))
                .forEach(i -> result.append(",").append(options[i]));

        return result.toString();
    }
}
