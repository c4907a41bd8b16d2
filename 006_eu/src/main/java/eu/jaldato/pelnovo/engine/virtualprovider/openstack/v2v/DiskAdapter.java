/*
 * Maps converted disk files to import entries for an OpenStack restore. For each source disk it
 * finds the converted file by name, reloads the disk record through the importer API, checks
 * whether the source image boots and saves that flag, and reads the disk's slot. One disk becomes
 * the root volume at /dev/vda. The other disks become Cinder volumes at /dev/vdb, /dev/vdc and so
 * on, in input order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.v2v;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.DiskForConversion;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.bootverifier.BootVerifier;
import eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.bootverifier.NbdBootVerifier;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImportFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.ImporterApiClient;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class DiskAdapter {
    private static final Logger log = LogManager.getLogger(DiskAdapter.class);

    private final ImporterApiClient apiClient;
    private final BootVerifier bootVerifier;

    public DiskAdapter(ImporterApiClient apiClient) {
        this.apiClient = apiClient;
        // Without an injected verifier, boot checks run through NbdBootVerifier with its own
        // CommandExecutor.
        bootVerifier = new NbdBootVerifier(new CommandExecutor(), 1_000L);
    }

    public DiskAdapter(ImporterApiClient apiClient, BootVerifier bootVerifier) {
        this.apiClient = apiClient;
        this.bootVerifier = bootVerifier;
    }

    public List<ImportFile> get(final List<DiskForConversion> disksForConversion, boolean isUefi) throws IOException {
        return mapConvertedFiles(disksForConversion, isUefi);
    }

    /**
     * An empty input list fails on get(0). Only the first disk's directory is listed, so the
     * converted file for every disk is looked up in that one directory.
     */
    private List<ImportFile> mapConvertedFiles(List<DiskForConversion> diskFileForConversion, boolean isUefi) throws IOException {
        final List<ImportFile> importFiles = new ArrayList<>();

        // Step 1: Gather information about all disks
        class DiskInfo {
            DiskForConversion diskFile;
            VirtualMachineDisk vmDisk;
            String convertedPath;
            boolean bootable;
            int slot;
        }

        final List<DiskInfo> infos = new ArrayList<>();
        List<Path> filesList;
        try (Stream<Path> files = Files.list(Paths.get(diskFileForConversion.get(0).getDirectoryPath()))) {
            filesList = files.toList();
        }
        if (filesList.isEmpty()) {
            // An empty output directory stops mapping before any importer API call is made.
            throw new NoSuchFileException("No files found in the output directory");
        }

        // Process all disks to gather information
        for (final DiskForConversion diskFile : diskFileForConversion) {
            VirtualMachineDisk vmDisk = diskFile.getVmDisk();
            if (vmDisk == null) {
                // Disks with no VM disk record get no import entry.
                continue;
            }

            // Runs of whitespace become underscores, so "Hard disk 1" gives "Hard_disk_1". That
            // form is tried first when matching file names.
            String nameKey = changeWhiteSpacerToUnderscore(vmDisk.getName());
            String convertedPath = getConvertedDiskPath(filesList, nameKey, vmDisk.getName());

            // Size, slot and bootable come from this reloaded record. The target name and source
            // GUID in each entry still come from diskFile's own record.
            vmDisk = apiClient.getVmDisk(vmDisk.getGuid());
            // The boot check runs on the source file path, not on the converted file.
            boolean bootable = updateDiskBootableInfo(diskFile.getCurrentPath(), vmDisk);

            DiskInfo info = new DiskInfo();
            info.diskFile = diskFile;
            info.vmDisk = vmDisk;
            info.convertedPath = convertedPath;
            info.bootable = bootable;
            try {
                // A slot that is null or not a number ranks as Integer.MAX_VALUE, after every
                // numbered slot.
                info.slot = Integer.parseInt(vmDisk.getSlot());
            } catch (NumberFormatException e) {
                info.slot = Integer.MAX_VALUE;
            }
            infos.add(info);
        }

        if (infos.isEmpty()) {
            throw new IllegalArgumentException("No virtual machine disk found");
        }

        // Step 2: Find the root disk (lowest slot number and bootable)
        // Only consider bootable disks as candidates for root
        List<DiskInfo> bootableDisks = infos.stream().filter(d -> d.bootable).toList();
        final DiskInfo root;
        if (!bootableDisks.isEmpty()) {
            // For example, with A in slot 0 not bootable, B in slot 1 bootable and C in slot 3
            // bootable, the root is B. A then becomes /dev/vdb and C becomes /dev/vdc.
            root = bootableDisks.stream().min(Comparator.comparingInt(d -> d.slot)).get();
        } else {
            // If no bootable disk found, use lowest slot as fallback
            root = infos.stream().min(Comparator.comparingInt(d -> d.slot)).get();
        }

        // Step 3: Map root volume first
        mapRootVolume(root.diskFile, importFiles, root.vmDisk, root.convertedPath, isUefi, root.bootable);

        // Step 4: Map all other disks as cinder volumes starting from letter 'b'
        char deviceLetter = 'b';
        for (DiskInfo info : infos) {
            // The root is skipped by reference, so the remaining disks take letters in their input
            // order.
            if (info == root) continue;
            deviceLetter = mapCinderVolume(info.diskFile, importFiles, info.convertedPath, info.vmDisk, deviceLetter, info.bootable);
        }

        return importFiles;
    }

    /**
     * Only the root entry carries /dev/vda and the UEFI flag. Its bootable flag is passed through
     * even when the root was chosen as the non-bootable fallback.
     */
    private void mapRootVolume(DiskForConversion diskFile, List<ImportFile> importFiles, VirtualMachineDisk vmDisk, String convertedPath, boolean isUefi, boolean bootable) {
        importFiles.add(ImportFile.builder()
                .sourceDiskGuid(diskFile.getVmDisk().getGuid())
                .targetName(diskFile.getVmDisk().getName())
                .size(Long.valueOf(vmDisk.getSize()))
                .targetVolumeTypeExternalId(diskFile.getTargetVolumeTypeExternalId())
                .currentFilePath(convertedPath)
                .backupFileFormat(diskFile.getFormat())
                .sourceDevicePath("/dev/vda")
                .fileType(ImportFile.FileType.ROOT_VOLUME)
                .isBootable(bootable)
                .isUefi(isUefi)
                .build());
    }

    // Returns the next device letter
    private char mapCinderVolume(DiskForConversion diskFile, List<ImportFile> importFiles, String convertedPath, VirtualMachineDisk vmDisk, char deviceLetter, boolean bootable) {
        // Cinder entries carry no UEFI flag. The current letter sets the device path, so 'b' gives
        // "/dev/vdb".
        importFiles.add(ImportFile.builder()
                .backupFileFormat(diskFile.getFormat())
                .currentFilePath(convertedPath)
                .fileType(ImportFile.FileType.CINDER_VOLUME)
                .isBootable(bootable)
                .targetVolumeTypeExternalId(diskFile.getTargetVolumeTypeExternalId())
                .targetName(diskFile.getVmDisk().getName())
                .sourceDiskGuid(diskFile.getVmDisk().getGuid())
                .size(Long.valueOf(vmDisk.getSize()))
                .sourceDevicePath("/dev/vd" + deviceLetter)
                .build());
        // The next letter is returned so the caller's loop gives the following disk 'c', then 'd'.
        deviceLetter++;
        return deviceLetter;
    }

    /**
     * Tries the underscore name first and then the original name. An error is logged whenever the
     * first try misses, even if the second one finds the file.
     */
    private String getConvertedDiskPath(List<Path> filesList, String modifyVmDiskName, String originalName) {

        Path diskPath = findDiskPath(filesList, modifyVmDiskName);
        if (diskPath == null) {
            log.error("No virtual machine file disk found for new name {}", modifyVmDiskName);
            diskPath = findDiskPath(filesList, originalName);
        }

        if (diskPath == null) {
            throw new IllegalArgumentException(String.format("No virtual machine file disk found for: %s and %s", modifyVmDiskName, originalName));
        }
        return diskPath.toString();
    }

    private Path findDiskPath(List<Path> filesList, String name) {
        // Matches by substring anywhere in the path and skips ".xml" files. The first match in
        // listing order wins, so "disk1" also matches "disk10".
        return filesList.stream().filter(path -> path.toString().contains(name) && !path.toString().endsWith(".xml")).findFirst().orElse(null);
    }

    private boolean updateDiskBootableInfo(String filePath, VirtualMachineDisk disk) {
        try {
            // Paths containing ".cbt" count as not bootable without running the verifier or saving
            // the record.
            if (filePath.contains(".cbt")) return false;
            boolean isBootable = bootVerifier.isBootable(Path.of(filePath), disk.getVirtualMachine().getName());
            disk.setBootable(isBootable);
            // The flag is saved through the importer API before it is returned.
            apiClient.updateVmDisk(disk);
            return isBootable;
        } catch (IOException | InterruptedException exception) {
            // An interrupt, or an IOException raised while the interrupt flag is set, restores the
            // flag and aborts with IllegalStateException. Any other I/O failure only logs a
            // warning and treats the disk as not bootable.
            if (exception instanceof InterruptedException || Thread.currentThread().isInterrupted()) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException("Interrupted while checking whether the disk boots", exception);
            }
            log.warn("Impossible to update bootable flag for disk: {}", exception.getMessage());
            return false;
        }
    }

    private String changeWhiteSpacerToUnderscore(String vmDiskName) {
        return vmDiskName.replaceAll("\\s+", "_");
    }
}
