/*
 * Restores a virtual machine's backed-up disks as OpenStack Cinder volumes. The incoming restore
 * files go through NotExcludedDiskFilter and are wrapped as DiskToRestore entries. Filesystem
 * disks are handled first. The root disk is uploaded as a Glance image and a volume is built from
 * it, and every other filesystem disk gets an empty volume. Ceph disks come next: images are
 * imported from the restored files, an empty volume is created for each disk, and the backup data
 * is written into it through the Ceph API. The restore task context is shared by all steps, and
 * the progress monitor is advanced only for disks not excluded from backup.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer.importflow;

import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.ceph.OpenStackCephOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.task.OpenstackRestoreTaskOperations;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DiskToRestore;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DiskToRestoreFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackImageRestoreException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image.OpenstackImageImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.importflow.CinderVolumeImporter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.importflow.NotExcludedDiskFilter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.EmptyCinderVolumeCreator;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.volume.lifecycle.OpenStackVolumeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.model.image.v2.Image;
import org.openstack4j.model.storage.block.Volume;

/**
 * Uses the imageImporter field for the root-disk and Glance-image steps. The importer passed into
 * importCinderVolumes is only handed on to the Ceph volume creator.
 */
public class CinderSshTransferImporter implements CinderVolumeImporter {
    private static final Logger LOGGER = LogManager.getLogger();

    private final OpenStackSdkClient client;
    private final OpenStackApiFactory apiFactory;
    private final OpenstackRestoreTaskOperations restoreTask;
    private final OpenstackImageImporter imageImporter;
    private final OpenStackVolumeManager volumeManager;
    private final OpenStackCephOperations cephOperations;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    private final OpenstackVirtualMachineRepository virtualMachineRepository;

    /**
     * The result lists filesystem devices first, then Ceph devices, and filesystem volumes are
     * created before any Ceph import starts. Both branches receive the same DiskToRestore list,
     * and OpenstackSshCephDiskFinder picks each branch's own disks from it.
     */
    @Override
    public List<OpenstackStorageDevice> importCinderVolumes(List<OpenstackRestoreFile> disksToRestore, OpenstackProgressMonitor progressMonitor, List<OpenstackRestoreFile> restoredFiles, OpenstackImageImporter imageImporter) {
        List<OpenstackRestoreFile> notExcludedDisks = NotExcludedDiskFilter.filter(restoreTask, disksToRestore);
        List<DiskToRestore> diskToRestoreList = DiskToRestoreFactory.create(notExcludedDisks, virtualMachineDiskRepository);
        List<OpenstackStorageDevice> openstackStorageDevices = new ArrayList<>();
        openstackStorageDevices.addAll(importFilesystemDisks(diskToRestoreList, progressMonitor));
        openstackStorageDevices.addAll(importCinderDisksViaCeph(diskToRestoreList, client, progressMonitor, restoredFiles, imageImporter));
        return openstackStorageDevices;
    }

    /**
     * The root device, when present, is added before the other filesystem devices, so it is always
     * at index 0 of this list.
     */
    private List<OpenstackStorageDevice> importFilesystemDisks(List<DiskToRestore> diskToRestoreList, OpenstackProgressMonitor pm) {
        List<OpenstackStorageDevice> openstackStorageDevices = new ArrayList<>();
        createRootDisk(diskToRestoreList, pm).ifPresent(openstackStorageDevices::add);
        openstackStorageDevices.addAll(createRemainingFileSystemEmptyCinderVolumes(diskToRestoreList));
        return openstackStorageDevices;
    }

    private List<OpenstackStorageDevice> createRemainingFileSystemEmptyCinderVolumes(List<DiskToRestore> diskToRestoreList) {
        List<DiskToRestore> filesystemDisksExpectRootDisk = OpenstackSshCephDiskFinder.findFilesystemDisksExceptRootDisk(diskToRestoreList);
        return filesystemDisksExpectRootDisk.stream().map(this::createEmptyCinderVolumeForFileSystem).toList();
    }

    /**
     * Uses the three-argument OpenstackStorageDevice constructor with true, unlike the root and
     * Ceph paths, which use the two-argument form. No progress is reported for these empty
     * volumes.
     */
    private OpenstackStorageDevice createEmptyCinderVolumeForFileSystem(DiskToRestore diskToRestore) {
        Volume emptyVolume = volumeManager.getVolumeCreator().createEmptyVolume(diskToRestore.getVirtualMachineDisk(), restoreTask);
        return new OpenstackStorageDevice(diskToRestore, emptyVolume, true);
    }

    /**
     * Returns empty when the finder locates no root filesystem disk. If a root disk exists but its
     * image upload yields nothing, the whole import aborts with OpenStackImageRestoreException.
     * Progress is counted only after the volume has been created from the image.
     */
    private Optional<OpenstackStorageDevice> createRootDisk(List<DiskToRestore> disksToRestoreList, OpenstackProgressMonitor pm) {
        Optional<DiskToRestore> rootCinderDisk = OpenstackSshCephDiskFinder.findRootFilesystemDisk(disksToRestoreList);
        if(rootCinderDisk.isEmpty()) {
            return Optional.empty();
        }
        Optional<Image> image = imageImporter.importImageForCinderRootDisk(rootCinderDisk.get().getRestoredBackupFile());
        if(image.isEmpty()) {
            throw new OpenStackImageRestoreException("Root cinder disk cannot be uploaded as glance image " + rootCinderDisk.get().getVirtualMachineDisk().getDevicePath());
        }
        OpenstackStorageDevice storageDevice = createCinderVolumeFromImage(rootCinderDisk.get(), image.get());
        updateProgressMonitor(pm, storageDevice);
        return Optional.of(storageDevice);
    }

    private OpenstackStorageDevice createCinderVolumeFromImage(DiskToRestore rootCinderDisk, Image image) {
        Volume cinderVolumeFromGlance = volumeManager.getVolumeCreator().createCinderVolumeFromImage(rootCinderDisk.getVirtualMachineDisk(), restoreTask, image);
        return new OpenstackStorageDevice(rootCinderDisk, cinderVolumeFromGlance);
    }

    private List<OpenstackStorageDevice> importCinderDisksViaCeph(List<DiskToRestore> disksToRestoreList,
                                                                  OpenStackSdkClient client, OpenstackProgressMonitor progressMonitor,
                                                                  List<OpenstackRestoreFile> restoredFiles, OpenstackImageImporter imageImporter) {
        return importCephRbdVolumes(disksToRestoreList, client, progressMonitor, restoredFiles, imageImporter);
    }

    /**
     * Imports the given restored files as Glance images, using the image reference from the
     * restore context.
     */
    private List<Image> importGlanceImage(List<OpenstackRestoreFile> disksToRestore) {
        return imageImporter.importImage(disksToRestore, restoreTask.context().imageRefForRestore());
    }

    private List<OpenstackStorageDevice> importCephRbdVolumes(List<DiskToRestore> disksToRestoreList,
                                                              OpenStackSdkClient client,
                                                              OpenstackProgressMonitor progressMonitor, List<OpenstackRestoreFile> restoredFiles,
                                                              OpenstackImageImporter imageImporter) {
        // Images are imported once for all restored files before any Ceph disk is processed. This
        // happens even when the finder returns no Ceph disks. Every per-disk step then searches
        // this same list.
        List<Image> allImages = importGlanceImage(restoredFiles);
        return OpenstackSshCephDiskFinder.findCephCinderDisksForRestore(disksToRestoreList).stream()
                .map(diskToRestore -> importCephVolume(diskToRestore, client, progressMonitor, restoredFiles, imageImporter, allImages)).toList();
    }

    /**
     * Picks the target image in one of three ways. A disk with a volume source on a cross restore
     * takes the single imported image. A disk with a volume source otherwise takes the image whose
     * id matches that source. A disk without a volume source gets null. Because of
     * short-circuiting, isCrossRestore and its repository lookup run only for disks that have a
     * volume source.
     */
    private OpenstackStorageDevice importCephVolume(DiskToRestore diskToRestore, OpenStackSdkClient client, OpenstackProgressMonitor progressMonitor, List<OpenstackRestoreFile> restoredFiles, OpenstackImageImporter imageImporter, List<Image> images) {
        EmptyCinderVolumeCreator emptyVolumeCreator = volumeManager.getVolumeCreator();
        OpenstackVirtualMachineDisk vmDisk = diskToRestore.getVirtualMachineDisk();
        Volume volume;
        try {
            Image targetImage = null;
            // On cross restore the single imported image is used instead of matching by source image id
            if(hasSourceImage(diskToRestore) && isCrossRestore()){
                targetImage = fetchTargetImageForCrossRestore(diskToRestore, images);
            }else if(hasSourceImage(diskToRestore)){
                targetImage = fetchTargetImage(diskToRestore, images);
            }
            // Creation is inside the try, so a failure here or in the Ceph import triggers
            // detachAndRemove on the creator obtained above.
            volume = emptyVolumeCreator.createEmptyVolume(vmDisk, restoreTask, targetImage, restoredFiles, imageImporter);
            // Disks excluded from backup keep the empty volume, and no Ceph import runs for them.
            if (!vmDisk.isExcludedFromBackup()) {
                OpenStackCephApi cephApi = cephOperations.fetchCephApiForRestore(restoreTask, vmDisk);
                OpenstackRestoreContext context = restoreTask.context();
                cephApi.importVolume(volume, diskToRestore.getRestoredBackupFile(), context.hypervisorManager().getGuid(), context.hypervisorManagerUrl());
            }
        } catch (Exception e) {
            // Any failure is logged, the creator is told to detach and remove, and the same
            // exception is rethrown. No device is returned for a failed disk, and the remaining
            // disks in the stream are not processed.
            LOGGER.error("Cannot create cinder volume", e);
            emptyVolumeCreator.detachAndRemove();
            throw e;
        }

        // The volume is fetched again by id after the import. The returned device and the progress
        // size use this fetched copy, not the object returned at creation.
        Volume importedVolume = client.blockStorage().volumes().get(volume.getId());
        LOGGER.info("Imported volume {}", importedVolume.getName());
        updateProgressMonitor(progressMonitor, vmDisk.isExcludedFromBackup(), importedVolume);
        return new OpenstackStorageDevice(vmDisk, importedVolume);
    }

    /**
     * Compares the hypervisor manager of the source VM, looked up in the repository, with the
     * target manager in the restore context. If the VM is not in the repository, the source guid
     * is null. Against a non-null target this counts as cross restore. For example, source "A" and
     * target "B" logs the message and returns true, and "A" against "A" returns false.
     */
    private boolean isCrossRestore(){
        String targetHypervisorManagerGuid = restoreTask.context().hypervisorManager().getGuid();
        String sourceVirtualMachineGuid = restoreTask.context().protectedEntity().getGuid();
        OpenstackVirtualMachine sourceVirtualMachine = virtualMachineRepository.get(sourceVirtualMachineGuid);
        String sourceHypervisorManagerGuid = sourceVirtualMachine == null ? null : sourceVirtualMachine.getHypervisorManager().getGuid();

        boolean isSourceHvmSame = Objects.equals(sourceHypervisorManagerGuid, targetHypervisorManagerGuid);
        if (!isSourceHvmSame) {
            LOGGER.info("Cross hypervisor manager restore detected for VM: {}", sourceVirtualMachineGuid);
        }
        return !isSourceHvmSame;
    }

    /**
     * Matches on the exact image id stored as the disk's volume source. If no imported image
     * matches, OpenStackImageRestoreException is thrown with that id.
     */
    private static Image fetchTargetImage(DiskToRestore diskToRestore, List<Image> image) {
        return image.stream()
                .filter(img -> img.getId().equals(diskToRestore.getVirtualMachineDisk().getVolumeSource()))
                .findFirst()
                .orElseThrow(() -> new OpenStackImageRestoreException("Cannot find image with id: " + diskToRestore.getVirtualMachineDisk().getVolumeSource()));
    }

    /**
     * Exactly one imported image is required. More than one throws and lists every id. An empty
     * list makes image.get(0) throw IndexOutOfBoundsException.
     */
    private static Image fetchTargetImageForCrossRestore(DiskToRestore diskToRestore, List<Image> image) {
        if(image.size() > 1){
            throw new OpenStackImageRestoreException("Multiple images found, cannot determine which one to use for disk: "
                    + diskToRestore.getVirtualMachineDisk().getDevicePath() + " images: " + image.stream().map(Image::getId).toList());
        }
        return image.get(0);
    }

    /**
     * A non-null volume source marks a disk that was created from an image.
     */
    private static boolean hasSourceImage(DiskToRestore diskToRestore){
       return diskToRestore.getVirtualMachineDisk().getVolumeSource() != null;
    }

    /**
     * Reads the excluded flag and the volume from the device and delegates to the byte-count
     * overload.
     */
    private void updateProgressMonitor(OpenstackProgressMonitor pm, OpenstackStorageDevice storageDevice) {
        updateProgressMonitor(pm, storageDevice.getDisk().isExcludedFromBackup(), storageDevice.getVolume());
    }

    /**
     * Volume size is taken as gibibytes and converted to bytes, so a 10 GiB volume adds
     * 10,737,418,240 bytes. Nothing is added for excluded disks.
     */
    private void updateProgressMonitor(OpenstackProgressMonitor progressMonitor, boolean excludedFromBackup, Volume importedVolume) {
        if (!excludedFromBackup) {
            progressMonitor.updateByteCount(BinaryByteUnitCalculator.GIBIBYTE.toBytes(importedVolume.getSize()));
        }
    }

    /**
     * Stores each collaborator as given, without null checks. The restore task and volume manager
     * are used by every import path.
     */
    public CinderSshTransferImporter(OpenStackSdkClient client, OpenStackApiFactory apiFactory, OpenstackRestoreTaskOperations restoreTask, OpenstackImageImporter imageImporter, OpenStackVolumeManager volumeManager, OpenStackCephOperations cephOperations, OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository, OpenstackVirtualMachineRepository virtualMachineRepository) {
        this.client = client;
        this.apiFactory = apiFactory;
        this.restoreTask = restoreTask;
        this.imageImporter = imageImporter;
        this.volumeManager = volumeManager;
        this.cephOperations = cephOperations;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        this.virtualMachineRepository = virtualMachineRepository;
    }
}
