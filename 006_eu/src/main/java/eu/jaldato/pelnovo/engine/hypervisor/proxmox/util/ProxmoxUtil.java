/*
 * Static helpers for Proxmox work: splitting an extended storage id into its GUID and storage
 * parts, building image and export file paths by plain string joining, checking disk names and
 * backup exclusion, and creating a qemu-nbd SSH service from the hypervisor's configured wait
 * periods.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.util;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.ProxmoxSettings;
import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxDiskImageOption;
import eu.jaldato.pelnovo.engine.service.QemuNbdSshService;
import eu.jaldato.pelnovo.engine.service.QemuNbdSshServiceFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;

import java.nio.file.Path;
import java.nio.file.Paths;

public class ProxmoxUtil {

    private ProxmoxUtil() {
    }

    /**
     * Returns everything from index 37 on; an id shorter than 37 characters throws
     * StringIndexOutOfBoundsException.
     */
    public static String getStorageId(ImportTargetProperties properties) {
        return properties.getStorageId().substring(37);
    }

    public static String getStorageIdFromExtendedStorageId(String extendedStorageId) {
        return extendedStorageId.substring(37);
    }

    /**
     * Joins with a single "/" and no normalization: "/dir" and "a.qcow2" give "/dir/a.qcow2"; a
     * trailing slash on dirPath gives "//".
     */
    public static String createPathToFile(String dirPath, String fileName) {
        return String.format("%s/%s", dirPath, fileName);
    }

    /**
     * Puts the unique name first: "/dir", "a.qcow2", "d1" give "/dir/d1_a.qcow2".
     */
    public static String createPathToFile(String dirPath, String fileName, String discUniqueName) {
        return String.format("%s/%s_%s", dirPath, discUniqueName, fileName);
    }

    public static boolean isExcludedFromBackup(ProxmoxDiskImageOption proxmoxDiskImageOption) {
        return proxmoxDiskImageOption.getVirtualMachineDisk().isExcludedFromBackup();
    }

    /**
     * Keeps only the file name and swaps every ".qcow2" in it for the new extension:
     * "/var/lib/vz/images/101/vm-101-disk-0.qcow2", "/export", ".raw", "d1" give
     * "/export/d1_vm-101-disk-0.raw".
     */
    public static String createPathToExportDiskImage(String pathToImageDisk, String pathExportDir, String newFileExtension,
                                                     String discUniqueName) {
        Path path = Paths.get(pathToImageDisk);
        String exportDiskImageName = path.getFileName()
                .toString()
                .replace(".qcow2", newFileExtension);
        return createPathToFile(pathExportDir, exportDiskImageName, discUniqueName);
    }

    /**
     * Matches the whole string with no extension: "vm-101-disk-0" is true, "vm-101-disk-0.qcow2"
     * is false.
     */
    public static boolean isStandardNameForDiskFile(String diskFileName) {
        return diskFileName.matches("vm-\\d+-disk-\\d+");
    }

    /**
     * Looks up the task's hypervisor in the repository and passes its NBD-availability and
     * qcow2-connect wait periods to the factory.
     */
    public static QemuNbdSshService createNbdSshServiceWithSettings(Task task) {
        ProxmoxSettings proxmoxSettings = Registry.repo().hypervisor().getFromTask(task).getProxmoxSettings();
        return QemuNbdSshServiceFactory.create(task, proxmoxSettings.getProxmoxAvailableNbdWaitPeriod(),
                proxmoxSettings.getProxmoxConnectQcow2ToNbdWaitPeriod());
    }

    /**
     * Takes the first 36 characters. Character 36 belongs to neither this value nor the one
     * from getStorageId.
     */
    public static String getStorageGuid(String storageId) {
        return storageId.substring(0, 36);
    }
}
