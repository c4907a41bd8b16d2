/*
 * Rebuilds a task's backed-up disks as Cinder volumes on the SSH transfer path, in two passes run
 * in a fixed order. Filesystem disks come first: the root disk becomes a volume built from a newly
 * uploaded Glance image, and every other filesystem disk gets an empty volume. Ceph Cinder disks
 * follow: each gets a volume, created from a matched Glance image when it has a volume source, and
 * has its backup data imported through the Ceph API. The root and Ceph volumes of disks not
 * excluded from backup add their size to the progress monitor.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.cinder;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenStackImageRestoreException;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.DiskToRestore;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.DiskToRestoreFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenStackUtil;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.util.OpenstackDiskFinder;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.EmptyCinderVolumeCreator;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.volume.OpenStackVolumeManager;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.storage.cephrbd.CephUtil;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.storage.block.Volume;

/**
 * Holds the task and the OpenStack helpers shared by both passes.
 */
public class CinderSshTransferImporter implements CinderVolumeImporter {

    private static final Logger LOGGER = LogManager.getLogger();
    /**
     * Used only to re-read a volume after its Ceph import, so the returned device carries the
     * volume as OpenStack reports it after the import.
     */
    private final OpenStackSdkClient client;
    /**
     * Builds a separate volume manager for each Ceph disk in importCephVolume.
     */
    private final OpenStackApiFactory apiFactory;
    private final Task task;
    /**
     * Uploads the root disk image and imports the Glance images for the Ceph pass; the importer
     * passed to importCinderVolumes is only handed on to the empty volume creator.
     */
    private final OpenstackImageImporter imageImporter;
    /**
     * Supplies the creator for the root volume and the empty filesystem volumes; Ceph disks use
     * their own manager.
     */
    private final OpenStackVolumeManager volumeManager;

    @Override
    public List<OpenstackStorageDevice> importCinderVolumes(List<RestoredBackupFile> disksToRestore, AbstractProgressMonitor progressMonitor, List<RestoredBackupFile> restoredFiles, OpenstackImageImporter imageImporter) {
        // Callers must pass a ProgressMonitor; any other AbstractProgressMonitor subtype fails
        // this cast with ClassCastException.
        ProgressMonitor pm = (ProgressMonitor) progressMonitor;
        List<RestoredBackupFile> notExcludedDisks = OpenStackUtil.filterExcludedDisks(task, disksToRestore);
        List<DiskToRestore> diskToRestoreList = DiskToRestoreFactory.create(notExcludedDisks);
        List<OpenstackStorageDevice> openstackStorageDevices = new ArrayList<>();
        // Filesystem disks are handled before Ceph disks, so the result lists the root volume,
        // then the empty filesystem volumes, then the Ceph volumes; an exception in the first pass
        // means the Ceph pass never runs.
        openstackStorageDevices.addAll(importFilesystemDisks(task, diskToRestoreList, pm));
        openstackStorageDevices.addAll(importCinderDisksViaCeph(task, diskToRestoreList, client, pm, restoredFiles, imageImporter));
        return openstackStorageDevices;
    }

    private List<OpenstackStorageDevice> importFilesystemDisks(Task task, List<DiskToRestore> diskToRestoreList, ProgressMonitor pm) {
        List<OpenstackStorageDevice> openstackStorageDevices = new ArrayList<>();
        createRootDisk(task, diskToRestoreList, pm).ifPresent(openstackStorageDevices::add);
        // These volumes are only created, not filled, so they add nothing to the progress monitor.
        openstackStorageDevices.addAll(createRemainingFileSystemEmptyCinderVolumes(task, diskToRestoreList));
        return openstackStorageDevices;
    }

    private List<OpenstackStorageDevice> createRemainingFileSystemEmptyCinderVolumes(Task task, List<DiskToRestore> diskToRestoreList) {
        List<DiskToRestore> filesystemDisksExpectRootDisk = OpenstackDiskFinder.findFilesystemDisksExceptRootDisk(diskToRestoreList);
        return filesystemDisksExpectRootDisk.stream()
                .map(diskToRestore -> createEmptyCinderVolumeForFileSystem(task, diskToRestore))
                .collect(Collectors.toList());
    }

    private OpenstackStorageDevice createEmptyCinderVolumeForFileSystem(Task task, DiskToRestore diskToRestore) {
        Volume emptyVolume = volumeManager.getVolumeCreator()
                .createEmptyVolume(diskToRestore.getVirtualMachineDisk(), task);
        return new OpenstackStorageDevice(diskToRestore, emptyVolume, true);
    }

    private Optional<OpenstackStorageDevice> createRootDisk(Task task, List<DiskToRestore> disksToRestoreList, ProgressMonitor pm) {
        Optional<DiskToRestore> rootCinderDisk = OpenstackDiskFinder.findRootFilesystemDisk(disksToRestoreList);
        // A disk list with no root filesystem disk skips the image upload and adds nothing to the
        // result; it is not an error.
        if (rootCinderDisk.isEmpty()) {
            return Optional.empty();
        }
        Optional<Image> image = imageImporter.importImageForCinderRootDisk(rootCinderDisk.get().getRestoredBackupFile());
        // An image import that yields nothing is fatal, because the root volume is built from that
        // image.
        if (image.isEmpty()) {
            throw new OpenStackImageRestoreException("Root cinder disk cannot be uploaded as glance image " + rootCinderDisk.get().getVirtualMachineDisk().getDevicePath());
        }

        OpenstackStorageDevice storageDevice = createCinderVolumeFromImage(task, rootCinderDisk.get(), image.get());
        updateProgressMonitor(pm, storageDevice);
        return Optional.of(storageDevice);
    }

    private OpenstackStorageDevice createCinderVolumeFromImage(Task task, DiskToRestore rootCinderDisk, Image image) {
        Volume cinderVolumeFromGlance = volumeManager.getVolumeCreator()
                .createCinderVolumeFromImage(rootCinderDisk.getVirtualMachineDisk(), task, image);
        return new OpenstackStorageDevice(rootCinderDisk, cinderVolumeFromGlance);
    }

    private List<OpenstackStorageDevice> importCinderDisksViaCeph(Task task, List<DiskToRestore> disksToRestoreList, OpenStackSdkClient client, ProgressMonitor progressMonitor, List<RestoredBackupFile> restoredFiles, OpenstackImageImporter imageImporter) {
        return importCephRbdVolumes(task, disksToRestoreList, client, progressMonitor, restoredFiles, imageImporter);
    }

    private List<Image> importGlanceImage(List<RestoredBackupFile> disksToRestore) {
        return imageImporter.importImage(disksToRestore, task.getImageRefForRestore());
    }

    private List<OpenstackStorageDevice> importCephRbdVolumes(Task task, List<DiskToRestore> disksToRestoreList, OpenStackSdkClient client, ProgressMonitor progressMonitor, List<RestoredBackupFile> restoredFiles, OpenstackImageImporter imageImporter) {
        // The images are imported once from all restored files and then shared by every Ceph disk;
        // the import runs even when no Ceph disk is found.
        List<Image> allImages = importGlanceImage(restoredFiles);
        return OpenstackDiskFinder.findCephCinderDisksForRestore(disksToRestoreList).stream()
                .map(diskToRestore -> importCephVolume(diskToRestore, client, task, progressMonitor, restoredFiles, imageImporter, allImages))
                .collect(Collectors.toList());
    }

    private OpenstackStorageDevice importCephVolume(DiskToRestore diskToRestore, OpenStackSdkClient client, Task task,
                                                    ProgressMonitor progressMonitor, List<RestoredBackupFile> restoredFiles, OpenstackImageImporter imageImporter,
                                                    List<Image> images) {
        // A fresh manager per disk means the creator whose detachAndRemove runs on failure is the
        // one used for this disk alone.
        OpenStackVolumeManager openStackVolumeManager = new OpenStackVolumeManager(apiFactory, task);
        EmptyCinderVolumeCreator emptyVolumeCreator = openStackVolumeManager.getVolumeCreator();
        VirtualMachineDisk vmDisk = diskToRestore.getVirtualMachineDisk();
        Volume volume;
        try {
            // The target image stays null when the disk has no volume source. Example: with volume
            // source "abc" on a same-manager restore and images [x, abc], fetchTargetImage picks
            // "abc"; on a cross restore the single imported image is used whatever its id.
            Image targetImage = null;
            if (hasSourceImage(diskToRestore) && isCrossRestore(task)) {
                targetImage = fetchTargetImageForCrossRestore(diskToRestore, images);
            } else if (hasSourceImage(diskToRestore)) {
                targetImage = fetchTargetImage(diskToRestore, images);
            }
            volume = emptyVolumeCreator.createEmptyVolume(vmDisk, task, targetImage, restoredFiles, imageImporter);
            // A disk excluded from backup still gets a volume, but no data is imported into it.
            if (!vmDisk.isExcludedFromBackup()) {
                CephUtil.fetchCephApiForRestore(task, vmDisk).importVolume(volume, diskToRestore.getRestoredBackupFile(), task);
            }
        } catch (Exception e) {
            // The volume is detached and removed before the exception is rethrown, so a failed
            // disk leaves no partial volume behind.
            LOGGER.error("Cannot create cinder volume", e);
            emptyVolumeCreator.detachAndRemove();
            throw e;
        }
        // The volume is looked up again by id so the logged name and the size reported to progress
        // come from OpenStack's state after the import.
        Volume importedVolume = client.blockStorage().volumes().get(volume.getId());
        LOGGER.info("Imported volume {}", importedVolume.getName());
        updateProgressMonitor(progressMonitor, vmDisk, importedVolume);
        return new OpenstackStorageDevice(vmDisk, importedVolume);
    }

    /**
     * A restore counts as cross-manager when the source VM's hypervisor manager guid differs from
     * the task's. Example: source "hm-1" and target "hm-2" give true. A VM missing from the
     * repository yields a null source guid, so the result is true unless the target guid is also
     * null.
     */
    private boolean isCrossRestore(Task task) {
        String targetHypervisorManagerGuid = task.getHypervisorManager().getGuid();
        String sourceVirtualMachineGuid = task.getProtectedEntity().getGuid();
        VirtualMachine sourceVirtualMachine = Registry.repo().virtualMachine().get(sourceVirtualMachineGuid);
        String sourceHypervisorManagerGuid = sourceVirtualMachine == null ? null : sourceVirtualMachine.getHypervisorManager().getGuid();
        boolean isSourceHvmSame = Objects.equals(sourceHypervisorManagerGuid, targetHypervisorManagerGuid);
        if (!isSourceHvmSame) {
            LOGGER.info("Cross hypervisor manager restore detected for VM: {}", sourceVirtualMachineGuid);
        }
        return !isSourceHvmSame;
    }

    /**
     * Matches the image whose id equals the disk's volume source and throws
     * OpenStackImageRestoreException when none matches.
     */
    private static Image fetchTargetImage(DiskToRestore diskToRestore, List<Image> image) {
        return image.stream()
                .filter(img -> img.getId().equals(diskToRestore.getVirtualMachineDisk().getVolumeSource()))
                .findFirst()
                .orElseThrow(() -> new OpenStackImageRestoreException(
                        "Cannot find image with id: " + diskToRestore.getVirtualMachineDisk().getVolumeSource()));
    }

    private static Image fetchTargetImageForCrossRestore(DiskToRestore diskToRestore, List<Image> image) {
        // Images cannot be matched by id across managers, so exactly one imported image is
        // expected. More than one throws and lists their ids; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        if (image.size() > 1) {
            throw new OpenStackImageRestoreException(
                    "Multiple images found, cannot determine which one to use for disk: " +
                            diskToRestore.getVirtualMachineDisk().getDevicePath() + " images: " + image.stream().map(Image::getId).toList());
        }
        return image.get(0);
    }

    /**
     * A non-null volume source marks a disk whose volume is built from a Glance image.
     */
    private static boolean hasSourceImage(DiskToRestore diskToRestore) {
        return diskToRestore.getVirtualMachineDisk().getVolumeSource() != null;
    }

    private void updateProgressMonitor(ProgressMonitor pm, OpenstackStorageDevice storageDevice) {
        updateProgressMonitor(pm, storageDevice.getDisk(), storageDevice.getVolume());
    }

    /**
     * Progress grows only for disks not excluded from backup, by the volume size read as
     * gibibytes; a volume of size 10 adds 10 × 1024³ = 10,737,418,240 bytes.
     */
    private void updateProgressMonitor(ProgressMonitor progressMonitor, VirtualMachineDisk vmDisk, Volume importedVolume) {
        if (!vmDisk.isExcludedFromBackup()) {
            progressMonitor.updateByteCount(BinaryByteUnitCalculator.GIBIBYTE.toBytes(importedVolume.getSize()));
        }
    }

    /**
     * Every dependency is fixed per task; the factory passes a volume manager built for the same
     * task.
     */
    public CinderSshTransferImporter(OpenStackSdkClient client,
                                     OpenStackApiFactory apiFactory,
                                     Task task,
                                     OpenstackImageImporter imageImporter,
                                     OpenStackVolumeManager volumeManager) {
        this.client = client;
        this.apiFactory = apiFactory;
        this.task = task;
        this.imageImporter = imageImporter;
        this.volumeManager = volumeManager;
    }
}
