/*
 * Turns a libvirt view of an OpenStack VM into engine records: a VirtualMachine summary and a list
 * of OpenstackVirtualMachineDisk entries. parseVmDisks first groups the VM's disk configs by
 * driver through mapDriversToDisks. It then builds each disk with createDisk, which splits network
 * disks from local ones; local disks are probed over the shared SshConnector for their qcow2
 * backing chain and remote size. Each built disk goes through the caller's
 * OpenStackLibvirtDiskFilter, and a null from the filter drops it. All members are static and the
 * class cannot be instantiated.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.exception.StorageProviderIsNotSetException;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshCopyException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.QemuUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

final class OpenStackMappers {

    private static final Logger log = LogManager.getLogger(OpenStackMappers.class);

    private static final String KVM_DEV_PREFIX = "/dev/";

    /**
     * Copies the name, the UUID, and the hypervisor's name-and-GUID and type into a new record;
     * the disk list is only logged, not copied.
     */
    public static VirtualMachine createVMRecord(Hypervisor hypervisor, OpenStackLibvirtVM vm) {
        VirtualMachine virtualMachine = new VirtualMachine();
        virtualMachine.setName(vm.getName());
        virtualMachine.setHypervisor(hypervisor.getNameAndGuid());
        virtualMachine.setHvType(hypervisor.getType());
        virtualMachine.setUuid(vm.getUuid());
        log.debug("ID: {}", vm.getId());
        log.debug("NAME: {}", vm.getName());
        log.debug("UUID: {}", vm.getUuid());
        log.debug("DISKS: {}", vm.getDisks());
        return virtualMachine;
    }


    /**
     * Results come out grouped by driver in the TreeMap's enum order, and in input order within a
     * driver. The UNSUPPORTED driver key is skipped because mapDriversToDisks only ever gives it
     * an empty list; disks whose storage provider is not set are logged and left out.
     */
    static List<OpenstackVirtualMachineDisk> parseVmDisks(OpenStackLibvirtVM vm, SshConnector ssh, OpenstackHypervisor hypervisor, OpenStackLibvirtDiskFilter libvirtDiskFilter) {
        List<OpenstackVirtualMachineDisk> result = new ArrayList<>();
        Map<OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver, List<OpenStackLibvirtDiskConfig>> driversToDisksMap = mapDriversToDisks(vm.getDisks());

        for (Map.Entry<OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver, List<OpenStackLibvirtDiskConfig>> entry : driversToDisksMap.entrySet()) {
            if (entry.getKey() == OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver.UNSUPPORTED) continue;
            for (OpenStackLibvirtDiskConfig config : entry.getValue()) {
                OpenstackVirtualMachineDisk vmd;
                try {
                    vmd = createDisk(vm, ssh, config, hypervisor);
                } catch (StorageProviderIsNotSetException storageProviderIsNotSetException) {
                    log.warn("Network disk ignored due storage provider is not set");
                    continue;
                }
                // The filter may replace the disk or return null to drop it; a null returned by
                // createDisk for a local disk also reaches the filter.
                vmd = libvirtDiskFilter.mapTo(config, vmd);
                if (vmd == null) continue;
                result.add(vmd);
            }
        }
        return result;
    }

    /**
     * NETWORK disks are built without any SSH call; every other type goes through the path that
     * reads the backing chain and size remotely.
     */
    private static OpenstackVirtualMachineDisk createDisk(OpenStackLibvirtVM vm, SshConnector ssh, OpenStackLibvirtDiskConfig disk, OpenstackHypervisor hypervisor) {
        if (OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskType.NETWORK.equals(disk.getType())) {
            return createNetworkOpenstackVirtualMachineDisk(vm, disk);
        }
        return createOpenstackVirtualMachineDisk(vm, ssh, disk, hypervisor);
    }

    /**
     * The name comes from the source name, and both device paths are the target under /dev/, so
     * target vda gives /dev/vda. No size is set for network disks.
     */
    private static OpenstackVirtualMachineDisk createNetworkOpenstackVirtualMachineDisk(OpenStackLibvirtVM vm, OpenStackLibvirtDiskConfig diskConfig) throws StorageProviderIsNotSetException {
        OpenstackVirtualMachineDisk vmDisk = new OpenstackVirtualMachineDisk();
        String diskName = diskConfig.getSource().getName();
        vmDisk.setName(diskName);
        vmDisk.setUuid(OpenStackLibvirtUtil.createDiskUuid(vm.getUuid(), diskConfig));
        vmDisk.setPresent(true);
        vmDisk.setDevicePath(KVM_DEV_PREFIX + diskConfig.getTarget());
        vmDisk.setFullDevicePath(addDevPrefix(diskConfig.getTarget()));
        return vmDisk;
    }

    /**
     * The name and device path start as the configured path and may be replaced from the qcow2
     * chain, while the full device path is always /dev/ plus the target. Returns null when the
     * disk type has no download type or the remote size query fails.
     */
    private static OpenstackVirtualMachineDisk createOpenstackVirtualMachineDisk(OpenStackLibvirtVM vm, SshConnector ssh, OpenStackLibvirtDiskConfig diskConfig, OpenstackHypervisor hypervisor) {
        OpenstackVirtualMachineDisk vmDisk = new OpenstackVirtualMachineDisk();
        vmDisk.setUuid(OpenStackLibvirtUtil.createDiskUuid(vm.getUuid(), diskConfig));
        vmDisk.setPresent(true);
        vmDisk.setName(diskConfig.getPath());
        vmDisk.setDevicePath(diskConfig.getPath());
        vmDisk.setFullDevicePath(addDevPrefix(diskConfig.getTarget()));

        if (OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskType.FILE.equals(diskConfig.getType()) && OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver.FILE_QEMU_QCOW2.equals(diskConfig.getDriver())) {
            List<String> backingChain = QemuUtil.getRemoteQcow2BackingChainIfFileIsPresent(ssh, diskConfig.getPath(), vm.getName(), vm.getUuid());
            // Only for a FILE disk with the qcow2 driver: the last entry of a non-empty chain
            // becomes the name and device path, and an empty chain keeps the configured path.
            if (!backingChain.isEmpty()) {
                String mainFile = backingChain.get(backingChain.size() - 1);
                vmDisk.setDevicePath(mainFile);
                vmDisk.setName(mainFile);
            }
        }

        // The same path is given for both arguments, and the hypervisor's netcat flag is passed on
        // to choose the transfer; here the transfer is used only to query the size.
        AbstractSshTransfer downloadType = diskConfig.getType().getDownloadType(diskConfig.getPath(), diskConfig.getPath(), hypervisor.isUseNetcat());
        if (downloadType == null) return null;
        downloadType.setSshConnector(ssh);
        Long remoteSize;
        try {
            remoteSize = downloadType.getRemoteSize();
            vmDisk.setSize(remoteSize);
        } catch (SshCopyException ex) {
            log.warn("Failed to get file size: {}", ex.getMessage());
            log.trace(ex);
            return null;
        }
        log.debug("VM '{}' (UUID: '{}') -> disk: '{}' ({}), {}", vm.getName(), vm.getUuid(), diskConfig.getPath(), diskConfig.getDriver(), NumberUtil.getReadableFileSize(remoteSize));
        return vmDisk;
    }

    private static String addDevPrefix(String devTarget) {
        return "/dev/" + devTarget;
    }

    /**
     * Unwraps each disk to its config, keeping the list order.
     */
    static List<OpenStackLibvirtDiskConfig> mapToLibvirtDiskConfigs(List<OpenStackLibvirtDisk> disks) {
        return disks.stream()
                .map(OpenStackLibvirtDisk::getConfig)
                .collect(Collectors.toList());
    }

    /**
     * Every driver seen gets a key, but a config lands in its list only when neither its type nor
     * its driver is UNSUPPORTED. So the UNSUPPORTED key always maps to an empty list, and a
     * supported driver maps to an empty list if all its disks had an unsupported type. Example: a
     * qcow2 file config plus one with an unsupported driver give key FILE_QEMU_QCOW2 holding the
     * first config and key UNSUPPORTED holding none.
     */
    static Map<OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver, List<OpenStackLibvirtDiskConfig>> mapDriversToDisks(List<OpenStackLibvirtDiskConfig> diskConfigs) {
        TreeMap<OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver, List<OpenStackLibvirtDiskConfig>> driverToDiskPaths = new TreeMap<>();
        for (OpenStackLibvirtDiskConfig diskConfig : diskConfigs) {
            OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver driver = diskConfig.getDriver();
            driverToDiskPaths.computeIfAbsent(driver, k -> new LinkedList<>());
            if (diskConfig.getType() != OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskType.UNSUPPORTED && driver != OpenStackLibvirtDiskConfig.OpenStackLibvirtDiskDriver.UNSUPPORTED) {
                driverToDiskPaths.get(driver).add(diskConfig);
            } else {
                log.warn("Unsupported driver for: {}", diskConfig.getPath());
            }
        }
        return driverToDiskPaths;
    }

    /**
     * Throwing here also blocks instantiation through reflection.
     */
    private OpenStackMappers() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
