/*
 * Converts the disk configs of a parsed LibvirtVM into VirtualMachineDisk objects. parseVmDisks
 * first groups the configs by driver through mapDriversToDisks, then builds a disk for each
 * config. Network disks take their name from the source name and their device paths from the
 * target. Other disks are sized over SSH, and a file disk with the qcow2 driver is renamed to the
 * last entry of its remote backing chain. A disk is dropped when its storage provider is not set,
 * when its type gives no transfer, or when its remote size cannot be read.
 */
package eu.jaldato.pelnovo.engine.hypervisor.libvirt;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.exception.StorageProviderIsNotSetException;
import eu.jaldato.pelnovo.engine.hypervisor.libvirt.model.LibvirtDisk;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshCopyException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.QemuUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

final class Mappers {

    private static final Logger log = LogManager.getLogger(Mappers.class);
    private static final String KVM_DEV_PREFIX = "/dev/";

    /**
     * Iterates the groups in the map's key order; within a group, disks keep the order in which
     * they appear in the VM.
     */
    static List<VirtualMachineDisk> parseVmDisks(LibvirtVM vm, SshConnector ssh, Hypervisor hypervisor) {
        List<VirtualMachineDisk> result = new ArrayList<>();
        Map<LibvirtDiskConfig.LibvirtDiskDriver, List<LibvirtDiskConfig>> driversToDisksMap = mapDriversToDisks(vm.getDisks());

        for (Map.Entry<LibvirtDiskConfig.LibvirtDiskDriver, List<LibvirtDiskConfig>> e : driversToDisksMap.entrySet()) {
            if (e.getKey() == LibvirtDiskConfig.LibvirtDiskDriver.UNSUPPORTED)
                continue;

            for (LibvirtDiskConfig config : e.getValue()) {
                VirtualMachineDisk vmd = null;
                try{
                    vmd = createDisk(vm, ssh, config, hypervisor);
                }catch (StorageProviderIsNotSetException storageProviderIsNotSetException){
                    log.warn("Network disk ignored due storage provider is not set");
                    continue;
                }
                // A null here means the disk type gave no transfer or the remote size lookup
                // failed.
                if (vmd == null)
                    continue;
                result.add(vmd);
            }
        }
        return result;
    }

    private static VirtualMachineDisk createDisk(LibvirtVM vm, SshConnector ssh, LibvirtDiskConfig disk, Hypervisor hypervisor) {
        if (LibvirtDiskConfig.LibvirtDiskType.NETWORK.equals(disk.getType())) {
            return createNetworkVirtualMachineDisk(vm, disk);
        }
        return createVirtualMachineDisk(vm, ssh, disk, hypervisor);

    }

    /**
     * No size is set for network disks; with target vdb, both the device path and the full device
     * path become /dev/vdb.
     */
    private static VirtualMachineDisk createNetworkVirtualMachineDisk(LibvirtVM vm, LibvirtDiskConfig disk) throws StorageProviderIsNotSetException{
        VirtualMachineDisk vmd = new VirtualMachineDisk();

        String diskName = disk.getSource().getName();

        vmd.setName(diskName);
        vmd.setUuid(LibvirtUtil.createDiskUuid(vm.getUuid(), disk));
        vmd.setPresent(true);
        vmd.setDevicePath("/dev/" + disk.getTarget());
        vmd.setFullDevicePath(addDevPrefix(disk.getTarget()));

        return vmd;
    }

    /**
     * The name and device path start as the disk path and are replaced by the last backing chain
     * entry only for a FILE disk with the FILE_QEMU_QCOW2 driver and a non-empty chain.
     */
    private static VirtualMachineDisk createVirtualMachineDisk(LibvirtVM vm, SshConnector ssh, LibvirtDiskConfig disk, Hypervisor hypervisor){
        VirtualMachineDisk vmd = new VirtualMachineDisk();

        vmd.setUuid(LibvirtUtil.createDiskUuid(vm.getUuid(), disk));
        vmd.setPresent(true);
        vmd.setName(disk.getPath());
        vmd.setDevicePath(disk.getPath());
        vmd.setFullDevicePath(addDevPrefix(disk.getTarget()));

        if (LibvirtDiskConfig.LibvirtDiskType.FILE.equals(disk.getType())
                && LibvirtDiskConfig.LibvirtDiskDriver.FILE_QEMU_QCOW2.equals(disk.getDriver())) {
            List<String> backingChain = QemuUtil.getRemoteQcow2BackingChainIfFileIsPresent(ssh, disk.getPath(), vm.getName(), vm.getUuid());
            if (!backingChain.isEmpty()) {
                String mainFile = backingChain.get(backingChain.size() - 1);
                vmd.setDevicePath(mainFile);
                vmd.setName(mainFile);
            }
        }

        // The disk path is passed as both paths, and the hypervisor decides whether netcat is
        // used; a null transfer drops the disk.
        AbstractSshTransfer downloadType = disk.getType().getDownloadType(disk.getPath(), disk.getPath(), hypervisor.isUseNetcat());
        if (downloadType == null)
            return null;
        downloadType.setSshConnector(ssh);

        // Get remote file size
        Long remoteSize;
        // A failed size lookup is logged and drops the disk rather than failing the whole VM.
        try {
            remoteSize = downloadType.getRemoteSize();
            vmd.setSize(remoteSize);
        } catch (SshCopyException ex) {
            log.warn("Failed to get file size: {}", ex.getMessage());
            log.trace(ex);
            return null;
        }

        log.debug("VM '{}' (UUID: '{}') -> disk: '{}' ({}), {}", vm.getName(), vm.getUuid(), disk.getPath(),
                disk.getDriver(), NumberUtil.getReadableFileSize(remoteSize));
        return vmd;
    }

    /**
     * String concatenation turns target sda into /dev/sda, and a null target into the string
     * /dev/null.
     */
    private static String addDevPrefix(String devTarget) {
        return KVM_DEV_PREFIX + devTarget;
    }

    static List<LibvirtDiskConfig> mapToLibvirtDiskConfigs(List<LibvirtDisk> disks) {
        return disks.stream()
                .map(LibvirtDisk::getConfig)
                .collect(Collectors.toList());
    }

    /**
     * The key is created before the support check, so an unsupported driver or type can still
     * appear as a key, possibly with an empty list; such configs are logged and left out. Keys are
     * kept in TreeMap natural order, and a null driver makes computeIfAbsent throw a
     * NullPointerException.
     */
    static Map<LibvirtDiskConfig.LibvirtDiskDriver, List<LibvirtDiskConfig>> mapDriversToDisks(List<LibvirtDiskConfig> diskConfigs) {
        Map<LibvirtDiskConfig.LibvirtDiskDriver, List<LibvirtDiskConfig>> driverToDiskPaths = new TreeMap<>();
        for (LibvirtDiskConfig diskConfig : diskConfigs) {
            LibvirtDiskConfig.LibvirtDiskDriver driver = diskConfig.getDriver();

            driverToDiskPaths.computeIfAbsent(driver, k -> new LinkedList<>());

            if (diskConfig.getType()
                    == LibvirtDiskConfig.LibvirtDiskType.UNSUPPORTED || driver == LibvirtDiskConfig.LibvirtDiskDriver.UNSUPPORTED) {
                log.warn("Unsupported driver for: {}", diskConfig.getPath());
                continue;
            }

            driverToDiskPaths.get(driver).add(diskConfig);
        }
        return driverToDiskPaths;
    }

    /**
     * Throwing here also stops instantiation through reflection.
     */
    private Mappers() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
