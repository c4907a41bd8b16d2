/*
 * Turns the option list of a backed-up Proxmox VM config into the config for a new VM. It drops
 * options typed TO_BE_EXCLUDED, then rewrites each disk option to point at its target storage with
 * a CEPH or qcow2 layout. It replaces the name option with the sanitised restored name from the
 * task and swaps old network names for new ones in NIC options. Disk and network options are
 * changed in place, so the option objects the caller passed in are modified too.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOptionParser;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.util.ProxmoxUtil;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.core.exception.NoMatchingConfigOptionException;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.disk.cephdisk.usecase.ProxmoxVmConfigPrepareCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.model.TransitionStorage;

import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption.ProxmoxConfigOptionType.CEPH_DISK;
import static eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption.ProxmoxConfigOptionType.NAME;
import static eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption.ProxmoxConfigOptionType.QCOW2_DISK;
import static eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption.ProxmoxConfigOptionType.TO_BE_EXCLUDED;

@RequiredArgsConstructor
@Getter
public class VmConfigCreator {
    private static final Logger log = LoggerFactory.getLogger(VmConfigCreator.class);
    /**
     * Source of the restored VM name and of the list of network remappings.
     */
    private final Task task;

    public List<ProxmoxConfigOption> createConfigForNewVm(List<ProxmoxConfigOption> vmConfig,
                                                          ProxmoxVmConfigPrepareCommand configRestoreCommand) {
        // Exclusion happens first so excluded options never go through disk or name rewriting.
        vmConfig = removeExcludedOptions(vmConfig);
        return updateVmConfig(vmConfig, configRestoreCommand);
    }

    private List<ProxmoxConfigOption> removeExcludedOptions(List<ProxmoxConfigOption> proxmoxConfigOptionList) {
        return proxmoxConfigOptionList.stream()
                                      .filter(option -> option.getType() != TO_BE_EXCLUDED)
                                      .toList();
    }

    private List<ProxmoxConfigOption> updateVmConfig(List<ProxmoxConfigOption> vmConfig,
                                                     ProxmoxVmConfigPrepareCommand configRestoreCommand) {

        // Each option goes through the disk rewrite, then the name rewrite. Only disk options
        // change in the first step and only the NAME option in the second, so the order does not
        // interfere.
        List<ProxmoxConfigOption> updatedVmConfig = vmConfig.stream()
                                                            .map(option -> modifyDiskOptionInfo(option, configRestoreCommand))
                                                            .map(this::updateVmName)
                                                            .toList();

        // The network step runs after the list is built and changes the option objects in it
        // through setValue, which works even though toList() returns an unmodifiable list.
        updateConfigNetworks(updatedVmConfig);

        return updatedVmConfig;
    }

    private ProxmoxConfigOption updateVmName(ProxmoxConfigOption configOption) {
        if (configOption.getType() != NAME) {
            return configOption;
        }

        // Produces a new option instead of changing the old one, so the original NAME object is
        // left as it was.
        String newVmName = ProtectedEntityUtil.fetchRestoredPeNameFromTask(task);
        newVmName = removeSpecialCharsExceptDotAndMinus(newVmName);
        return new ProxmoxConfigOption("name", newVmName);
    }

    private String removeSpecialCharsExceptDotAndMinus(String newVmName) {
        // Keeps only letters, digits, '-' and '.', so "web_01 prod!" becomes "web01prod".
        return newVmName.replaceAll("[^a-zA-Z0-9-.]", "");
    }

    private void updateConfigNetworks(List<ProxmoxConfigOption> configForNewVm) {
        // A null or empty list of restored networks leaves every option unchanged.
        if (CollectionUtils.isEmpty(task.getRestoredNetworks())) {
            return;
        }
        task.getRestoredNetworks().forEach(restoredNetwork -> {
            // The NIC id is the part of the card UUID before the first "::"; "net0::a1b2" gives
            // "net0".
            String nicId = restoredNetwork.getNetworkInterfaceCard().getUuid().split("::")[0];
            // Takes the first option whose value contains the NIC id as a substring. If none
            // matches, the whole preparation fails with ExternalAPIException naming the old
            // network.
            ProxmoxConfigOption configOption = configForNewVm
                    .stream()
                    .filter(config -> config.getValue().contains(nicId))
                    .findFirst()
                    .orElseThrow(() -> new ExternalAPIException(String.format("Couldn't find %s Network to change", restoredNetwork.getNetworkInterfaceCard().getNetwork().getName())));

            String oldNetworkName = restoredNetwork.getNetworkInterfaceCard().getNetwork().getName();
            String newNetworkName = restoredNetwork.getNetwork().getName();
            // Replaces every occurrence of the old network name in that option value;
            // "virtio=..,bridge=vmbr0" with vmbr0 mapped to vmbr1 becomes "..,bridge=vmbr1".
            configOption.setValue(configOption.getValue().replace(oldNetworkName, newNetworkName));
        });
    }

    private ProxmoxConfigOption modifyDiskOptionInfo(ProxmoxConfigOption option, ProxmoxVmConfigPrepareCommand configRestoreCommand) {
        if (!option.isDiskOption()) {
            return option;
        }
        // The storage type comes from the transition storage whose backup file has an original
        // disk id equal to this option's name. A missing match throws NoSuchElementException.
        if (isTargetStorageUnderlyingTypeCEPH(option, configRestoreCommand)) {
            return prepareDiskOptionAsRbdDisk(option, configRestoreCommand);
        }
        return prepareDiskOptionAsQcow2Disk(option, configRestoreCommand);
    }

    /**
     * Example: base name "vm-100-disk-0", new id "205", storage "ceph-pool" and options
     * "size=32G,format=qcow2" give "ceph-pool:vm-205-disk-0,format=raw,size=32G".
     */
    private ProxmoxConfigOption prepareDiskOptionAsRbdDisk(ProxmoxConfigOption option,
                                                           ProxmoxVmConfigPrepareCommand configRestoreCommand) {
        option.setType(CEPH_DISK);
        ProxmoxDiskImageOptionParser parser = new ProxmoxDiskImageOptionParser();
        ProxmoxDiskImageOption proxmoxDiskImageOption = parser.parseDiskImageInfo(option);
        log.debug("Parsed disk image options: {}", proxmoxDiskImageOption);

        String diskImageName = createRbdImageName(proxmoxDiskImageOption.getBaseName(), configRestoreCommand.newVmId());
        String storageName = getMatchingStorageName(option, configRestoreCommand);
        String updatedDiskOptions = getOptionsWithUpdatedFormat(proxmoxDiskImageOption.getOptions(), CEPH_DISK);
        String newOptionValue = String.format("%s:%s,%s", storageName, diskImageName, updatedDiskOptions
        );
        option.setValue(newOptionValue);
        return option;
    }

    /**
     * Unlike the RBD form, the image sits in a folder named after the new VM id. The example from
     * the RBD method gives "local:205/vm-205-disk-0.qcow2,format=qcow2,size=32G" for storage
     * "local".
     */
    private ProxmoxConfigOption prepareDiskOptionAsQcow2Disk(ProxmoxConfigOption option,
                                                             ProxmoxVmConfigPrepareCommand configRestoreCommand) {
        ProxmoxDiskImageOptionParser parser = new ProxmoxDiskImageOptionParser();
        ProxmoxDiskImageOption proxmoxDiskImageOption = parser.parseDiskImageInfo(option);
        option.setType(QCOW2_DISK);
        log.debug("Parsed disk image options: {}", proxmoxDiskImageOption);

        String diskImageName = createQcow2ImageName(proxmoxDiskImageOption.getBaseName(), configRestoreCommand.newVmId());
        String storageName = getMatchingStorageName(option, configRestoreCommand);
        String updatedDiskOptions = getOptionsWithUpdatedFormat(proxmoxDiskImageOption.getOptions(), QCOW2_DISK);
        String newOptionValue = String.format("%s:%s/%s,%s", storageName, configRestoreCommand.newVmId(), diskImageName, updatedDiskOptions
        );
        option.setValue(newOptionValue);

        return option;
    }

    /**
     * Removes every "format=" entry and puts the format for the target type first, so the value
     * carries exactly one format. Empty options still split to one empty element, which gives
     * "format=raw," with a trailing comma.
     */
    private String getOptionsWithUpdatedFormat(String options, ProxmoxConfigOption.ProxmoxConfigOptionType configType) {
        String optionsWithoutFormat = Arrays.stream(options.split(","))
                                            .filter(option -> !option.startsWith("format="))
                                            .collect(Collectors.joining(","));
        String newFormatOption = configType == CEPH_DISK ? "format=raw" : "format=qcow2";
        return newFormatOption + "," + optionsWithoutFormat;
    }

    private String createQcow2ImageName(String baseName, String newVmId) {
        // Non-standard base names keep their text and only get ".qcow2" appended.
        if (ProxmoxUtil.isStandardNameForDiskFile(baseName)) {
            baseName = changeVmIdInBaseName(newVmId, baseName);
        }
        return String.format("%s.%s", baseName, "qcow2");
    }


    /**
     * RBD images keep the bare base name with no extension.
     */
    private String createRbdImageName(String baseName, String newVmId) {
        if (ProxmoxUtil.isStandardNameForDiskFile(baseName)) {
            baseName = changeVmIdInBaseName(newVmId, baseName);
        }
        return baseName;
    }

    private String changeVmIdInBaseName(String newVmId, String baseName) {
        // Takes the text after the first "-disk-", so "vm-100-disk-1" becomes "vm-205-disk-1" for
        // id "205". It is only called after the standard-name check, so the split has a second
        // element.
        String diskNumber = baseName.split("-disk-")[1];
        return String.format("vm-%s-disk-%s", newVmId, diskNumber);
    }

    public static VmConfigCreator of(Task task) {
        return new VmConfigCreator(task);
    }

    private boolean isTargetStorageUnderlyingTypeCEPH(ProxmoxConfigOption option,
                                                      ProxmoxVmConfigPrepareCommand configRestoreCommand) {
        // The storage whose type is read is matched by original disk id, while
        // getMatchingStorageName matches by HDD interface, and both keys are compared with the
        // option name.
        List<TransitionStorage> transitionStorageList = configRestoreCommand.transitionStorageList().stream().toList();

        TransitionStorage transitionStorage = transitionStorageList.stream()
                                                                   .filter(ts -> ts.getRestoredBackupFile().getBackupFile().getOriginalDiskId().equals(option.getName()))
                                                                   .findFirst()
                                                                   .orElseThrow(() -> new NoSuchElementException("ERROR"));

        return extracted(transitionStorage.getHypervisorStorage().getType());
    }

    private static boolean extracted(UnderlyingStorageType type) {
        // A null type gives false, so such a disk takes the qcow2 path.
        return type == UnderlyingStorageType.CEPH;
    }

    private String getMatchingStorageName(ProxmoxConfigOption option,
                                          ProxmoxVmConfigPrepareCommand configRestoreCommand) {
        // The first transition storage whose HDD interface equals the option name supplies the
        // hypervisor storage name. With no match, NoMatchingConfigOptionException is thrown.
        return configRestoreCommand.transitionStorageList().stream()
                                   .filter(ts -> ts.getHddInterface().equals(option.getName()))
                                   .findFirst()
                                   .orElseThrow(() -> new NoMatchingConfigOptionException("No matching configuration option found"))
                                   .getHypervisorStorage().getName();
    }
}
