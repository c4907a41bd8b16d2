/*
 * Turns the disks of a conversion into import entries, one per disk whose source reference is set.
 * Each disk is matched by name to a converted file in the output directory. Its stored record is
 * loaded, probed for bootability through the BootVerifier and updated in the repository, and its
 * slot is parsed. The root disk is the lowest-slot bootable disk, or the lowest-slot disk when
 * none boots. It becomes the /dev/vda root volume, and the others become Cinder volumes /dev/vdb,
 * /dev/vdc and so on, in input order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.ImportFile;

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
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    /**
     * Decides bootability for each disk; either built from a command executor or injected.
     */
    private final BootVerifier bootVerifier;

    /** Production: wires up real nbd-based verifier */
    public DiskAdapter(OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                       OpenstackCommandExecutor commandExecutor) {
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.bootVerifier = new NbdBootVerifier(commandExecutor, /*millisecondWaitForNbd=*/1_000L);
    }

    /** Tests/alternate wiring: inject any BootVerifier implementation */
    public DiskAdapter(OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                       BootVerifier bootVerifier) {
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.bootVerifier = bootVerifier;
    }

    /**
     * Throws IOException when the output directory cannot be listed or holds no files.
     */
    public List<ImportFile> get(List<OpenstackConversionDisk> disksForConversion, boolean uefi) throws IOException {
        return toImportFiles(disksForConversion, uefi);
    }

    private List<ImportFile> toImportFiles(
            List<OpenstackConversionDisk> diskFileForConversion, boolean isUefi) throws IOException {

        List<ImportFile> importFiles = new ArrayList<>();

        record DiskInfo(
                OpenstackConversionDisk diskFile,
                OpenstackVirtualMachineDisk vmDisk,
                String convertedPath,
                boolean bootable,
                int slot
        ) {}

        List<DiskInfo> infos = new ArrayList<>();
        List<Path> filesList;
        // Only the first disk's directory is listed, and every disk is looked up in that one
        // listing; an empty input list fails here with IndexOutOfBoundsException. The try block
        // closes the directory stream.
        try (Stream<Path> listing = Files.list(Paths.get(diskFileForConversion.get(0).directoryPath()))) {
            filesList = listing.toList();
        }
        if (filesList.isEmpty()) {
            throw new NoSuchFileException("No files found in the output directory");
        }

        for (OpenstackConversionDisk diskFile : diskFileForConversion) {
            NameAndGuid convertedDisk = diskFile.vmDisk();
            // Disks without a source reference get no entry; if all are skipped, the check below
            // throws.
            if (convertedDisk == null) continue;

            // Whitespace runs become one underscore, e.g. "Hard disk 1" becomes "Hard_disk_1";
            // that form is tried first and the raw name second.
            String nameKey = changeWhiteSpacerToUnderscore(convertedDisk.getName());
            String convertedPath = getConvertedDiskPath(filesList, nameKey, convertedDisk.getName());

            OpenstackVirtualMachineDisk vmDisk =
                    virtualMachineDiskRepository.get(convertedDisk.getGuid());

            // Probing also persists the bootable flag on the stored disk record, except for .cbt
            // files and failed probes.
            boolean bootable = updateDiskBootableInfo(diskFile.currentPath(), vmDisk);

            // disks with an unparsable slot are ordered last
            int slot;
            try {
                slot = Integer.parseInt(vmDisk.getSlot());
            } catch (NumberFormatException e) {
                slot = Integer.MAX_VALUE;
            }

            infos.add(new DiskInfo(
                    diskFile,
                    vmDisk,
                    convertedPath,
                    bootable,
                    slot
            ));
        }

        if (infos.isEmpty()) {
            throw new IllegalArgumentException("No virtual machine disk found");
        }

        List<DiskInfo> bootableDisks = infos.stream().filter(d -> d.bootable).toList();
        DiskInfo root;

        if (!bootableDisks.isEmpty()) {
            // On a slot tie, min keeps the first disk in input order. Example: slots 0 (not
            // bootable), 2 and 1 (both bootable) make slot 1 the root; with no bootable disk, slot
            // 0 would be.
            root = bootableDisks.stream().min(Comparator.comparingInt(d -> d.slot)).get();
        } else {
            root = infos.stream().min(Comparator.comparingInt(d -> d.slot)).get();
        }

        // Map root disk
        mapRootVolume(root.diskFile, importFiles, root.vmDisk, root.convertedPath, isUefi, root.bootable);

        // Letters follow the order of infos, not slot order, and each mapCinderVolume call returns
        // the next one.
        char deviceLetter = 'b'; // virtio naming for non-root disks
        for (DiskInfo info : infos) {
            // Reference comparison suffices because root is one of the elements of infos.
            if (info == root) continue;
            deviceLetter = mapCinderVolume(info.diskFile, importFiles, info.convertedPath, info.vmDisk, deviceLetter, info.bootable);
        }

        return importFiles;
    }

    /**
     * Only the root entry carries the UEFI flag, and its device path is fixed.
     */
    private void mapRootVolume(OpenstackConversionDisk diskFile, List<ImportFile> importFiles,
                               OpenstackVirtualMachineDisk vmDisk,
                               String convertedPath, boolean isUefi, boolean bootable) {
        importFiles.add(ImportFile.builder()
                .sourceDiskGuid(diskFile.vmDisk().getGuid())
                .targetName(diskFile.vmDisk().getName())
                .size(Long.valueOf(vmDisk.getSize()))
                .targetVolumeTypeExternalId(diskFile.targetVolumeTypeExternalId())
                .currentFilePath(convertedPath)
                .backupFileFormat(diskFile.format())
                .sourceDevicePath("/dev/vda")
                .fileType(ImportFile.FileType.ROOT_VOLUME)
                .isBootable(bootable)
                .isUefi(isUefi)
                .build());
    }

    /**
     * Adds a Cinder volume entry at the given letter and returns the letter after it, e.g. 'b' in,
     * 'c' out.
     */
    private char mapCinderVolume(OpenstackConversionDisk diskFile, List<ImportFile> importFiles,
                                 String convertedPath, OpenstackVirtualMachineDisk vmDisk,
                                 char deviceLetter, boolean bootable) {
        importFiles.add(ImportFile.builder()
                .backupFileFormat(diskFile.format())
                .currentFilePath(convertedPath)
                .fileType(ImportFile.FileType.CINDER_VOLUME)
                .isBootable(bootable)
                .targetVolumeTypeExternalId(diskFile.targetVolumeTypeExternalId())
                .targetName(diskFile.vmDisk().getName())
                .sourceDiskGuid(diskFile.vmDisk().getGuid())
                .size(Long.valueOf(vmDisk.getSize()))
                .sourceDevicePath("/dev/vd" + deviceLetter)
                .build());
        deviceLetter++;
        return deviceLetter;
    }

    /**
     * The whitespace-normalized name is tried first; a miss logs an error before the raw name is
     * tried, and a second miss throws IllegalArgumentException.
     */
    private String getConvertedDiskPath(List<Path> filesList, String modifyVmDiskName, String originalName) {
        Path diskPath;
        diskPath = findDiskPath(filesList, modifyVmDiskName);

        if (diskPath == null) {
            log.error("No virtual machine file disk found for new name {}", modifyVmDiskName);
            diskPath = findDiskPath(filesList, originalName);
        }

        if (diskPath == null) {
            throw new IllegalArgumentException(
                    String.format("No virtual machine file disk found for: %s and %s", modifyVmDiskName, originalName));
        }

        return diskPath.toString();
    }

    /**
     * Matches by substring anywhere in the full path and skips .xml files; when several paths
     * match, the first in listing order wins, and null means no match.
     */
    private Path findDiskPath(List<Path> filesList, String name) {
        return filesList.stream()
                .filter(path -> path.toString().contains(name) && !path.toString().endsWith(".xml"))
                .findFirst()
                .orElse(null);
    }

    /**
     * Files with ".cbt" in the path are never probed and report false without a repository update.
     * Probe failures also report false and leave the stored flag unchanged; an interrupt, which the
     * verifier may report as an IOException, ends the restore instead.
     */
    private boolean updateDiskBootableInfo(String filePath, OpenstackVirtualMachineDisk disk) {
        try {
            if (filePath.contains(".cbt")) return false;
            boolean isBootable = bootVerifier.isBootable(Path.of(filePath), disk.getVirtualMachine().getName());
            // The in-memory record is changed first and then written back through the repository.
            disk.setBootable(isBootable);
            virtualMachineDiskRepository.update(disk);
            return isBootable;
        } catch (IOException | InterruptedException exception) {
            // NbdBootVerifier sets the interrupt flag before wrapping an interrupt in IOException,
            // so the flag check catches that case as well as a direct InterruptedException.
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
