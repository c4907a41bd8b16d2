/*
 * Imports restored disk files into Glance, reusing an image that already exists when it can. For
 * an image id, it first tries to fetch an existing image by custom id, by an id uploaded earlier
 * through this instance, or by the id itself. It then searches by the hash recorded in the disk's
 * metadata file, and only after that uploads the restored file and wraps the result with its disk
 * record. Uploads are remembered in a per-instance map from original to uploaded id, so a later
 * import of the same id fetches the uploaded copy instead of uploading again. Nova and Cinder root
 * disks skip the lookups and go straight to upload under a generated name.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.api.repository.VirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.exception.OpenStackImageRestoreException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.ImageMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.openstack4j.model.image.v2.ContainerFormat;
import org.openstack4j.model.image.v2.DiskFormat;
import org.openstack4j.model.image.v2.Image;

public class OpenstackImageImporter implements ImageImporter {

    /**
     * Shared by all instances and resolved once from the registry when the class loads.
     */
    private static final VirtualMachineDiskRepository virtualMachineDiskRepository = Registry.repo().virtualMachineDisk();
    /**
     * Passed as the custom image id whenever the caller gives none.
     */
    private static final String EMPTY_UUID = "";

    private final OpenStackImageApi imageApi;
    private final AbstractProgressMonitor progressMonitor;
    private final RestoredImageFinder restoredImageFinder;
    /**
     * Maps an original image id to the id Glance assigned on upload. It is filled by the upload
     * path and read by getExistingImageUuid, so it only covers images uploaded through this
     * instance.
     */
    private final Map<String, String> originalUuidToUploadedImageUuid;

    /**
     * Holds the result of the latest id fetch and is overwritten on each findImageById call.
     */
    private Optional<Image> fetchedImage;

    public OpenstackImageImporter(OpenStackApiFactory openStackApiFactory, AbstractProgressMonitor progressMonitor) {
        this.imageApi = openStackApiFactory.createImageApi();
        this.progressMonitor = progressMonitor;
        this.restoredImageFinder = new RestoredImageFinder();
        this.originalUuidToUploadedImageUuid = new HashMap<>();
    }

    @Override
    public Optional<Image> importImageForCinderRootDisk(RestoredBackupFile restoredBackupFile) {
        RestoredImageFile imageFromNova = createImageFromNova("cinder-", restoredBackupFile);
        return uploadImage(imageFromNova);
    }

    @Override
    public Optional<Image> importNovaVolumeAsImage(RestoredBackupFile restoredBackupFile) {
        RestoredImageFile imageFromNova = createImageFromNova("nova-", restoredBackupFile);
        return uploadImage(imageFromNova);
    }

    /**
     * Unlike the finder path, the metadata here is built from the disk record and the backup file
     * instead of read from a metadata JSON file.
     */
    private RestoredImageFile createImageFromNova(String imageNamePrefix, RestoredBackupFile restoredBackupFile) {
        ImageMetadata metadataForNova = createImageMetadataForNova(imageNamePrefix, restoredBackupFile);
        return new RestoredImageFile(restoredBackupFile, metadataForNova);
    }

    private ImageMetadata createImageMetadataForNova(String imageNamePrefix, RestoredBackupFile restoredBackupFile) {
        // The name is the prefix plus the disk's uuid, so a disk with uuid 42ab gives cinder-42ab.
        // The disk format is looked up by the name of the backup file's format enum, and the image
        // is bare and private.
        String imageName = imageNamePrefix + virtualMachineDiskRepository.get(restoredBackupFile.fetchVmDiskGuid()).getUuid();
        return ImageMetadata.builder()
                .name(imageName)
                .containerFormat(ContainerFormat.BARE)
                .visibility(Image.ImageVisibility.PRIVATE)
                .diskFormat(DiskFormat.value(restoredBackupFile.getBackupFile().getFormat().name()))
                .build();
    }

    @Override
    public List<Image> importImage(Collection<RestoredBackupFile> filesToRestore, String customImageId) {
        // Only files that are tied to a disk and are not metadata JSON are imported, and only when
        // their disk record exists, is of Glance type and is not excluded from backup. Each is
        // imported by its disk uuid, and the full collection is passed along so the finder can
        // locate the matching metadata. A null custom id becomes EMPTY_UUID, and disks whose
        // import yields nothing are dropped.
        return filesToRestore.stream()
                .filter(rbf -> Objects.nonNull(rbf.fetchVmDiskGuid()))
                .filter(disk -> !BackupFileFormat.DISK_META_JSON.equals(disk.getBackupFile().getFormat()))
                .map(this::getImageAsVirtualMachineDisk)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .filter(vmDisk -> !vmDisk.isExcludedFromBackup())
                .map(disk -> importImage(disk.getUuid(), Optional.ofNullable(customImageId).orElse(EMPTY_UUID), filesToRestore))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }

    /**
     * Returns empty both when the disk record is missing and when the disk is not a Glance disk.
     */
    private Optional<VirtualMachineDisk> getImageAsVirtualMachineDisk(RestoredBackupFile restoredBackupFile) {
        VirtualMachineDisk virtualMachineDisk = virtualMachineDiskRepository.get(restoredBackupFile.fetchVmDiskGuid());
        if (virtualMachineDisk == null) {
            return Optional.empty();
        }
        if(virtualMachineDisk.getType().equals(VirtualMachineDiskType.OPENSTACK_GLANCE)) {
            return Optional.of(virtualMachineDisk);
        }
        return Optional.empty();
    }

    @Override
    public Optional<Image> importImage(String imageId, Collection<RestoredBackupFile> filesToRestore) {
        return importImage(imageId, EMPTY_UUID, filesToRestore);
    }

    @Override
    public Optional<Image> importImage(String imageId, String customImageId, Collection<RestoredBackupFile> filesToRestore) {
        return importImageAsOpenstackStorageDevice(imageId, customImageId, filesToRestore)
                .map(OpenstackStorageDevice::getImage);
    }

    @Override
    public Optional<OpenstackStorageDevice> importImageAsOpenstackStorageDevice(String imageId, String customImageId, Collection<RestoredBackupFile> filesToRestore) {
        // Reuse is checked before any upload, so an image found here skips the upload entirely.
        Optional<Image> existingImageInGlance = useExistingImage(imageId, customImageId, filesToRestore);
        if (existingImageInGlance.isPresent()) {
            // Passes the reused image's size to the progress monitor although no bytes are
            // transferred.
            progressMonitor.updateByteCount(existingImageInGlance.get().getSize());
            // The disk record is looked up by uuid here, whereas the upload path looks it up by
            // the backup file's disk guid.
            VirtualMachineDisk glanceDisk = virtualMachineDiskRepository.getByUuid(imageId);
            return Optional.of(new OpenstackStorageDevice(glanceDisk, existingImageInGlance.get()));
        }
        return uploadImage(imageId, filesToRestore);
    }

    @Override
    public Optional<Image> useExistingImage(String imageId, String customImageId, Collection<RestoredBackupFile> filesToRestore) {
        // Lookup by id comes first, and the hash search runs only when that finds nothing.
        Optional<Image> existingImageById = findImageById(imageId, customImageId);
        if(existingImageById.isEmpty()) {
            return findImageByHashValue(imageId, filesToRestore);
        }
        return existingImageById;
    }

    private Optional<Image> findImageByHashValue(String imageId, Collection<RestoredBackupFile> filesToRestore) {
        // The hash comes from the disk's metadata JSON. With no matching restored file, no
        // metadata or a blank hash, no search is made and the result is empty.
        RestoredImageFile restoredImageFile = findImageInRestoredBackupFiles(imageId, filesToRestore).orElse(null);
        if(restoredImageFile != null && restoredImageFile.getImageMetadata() != null) {
            String hashValue = restoredImageFile.getImageMetadata().getOsHashValue();
            if(StringUtils.isBlank(hashValue)) {
                return Optional.empty();
            }
            return imageApi.findByHashValue(hashValue);
        }
        return Optional.empty();
    }

    private Optional<OpenstackStorageDevice> uploadImage(String imageId, Collection<RestoredBackupFile> filesToRestore) {
        RestoredImageFile restoredImageFile = findImageInRestoredBackupFiles(imageId, filesToRestore).orElse(null);
        if (restoredImageFile == null) {
            return Optional.empty();
        }
        Optional<Image> uploadedImage = uploadImage(restoredImageFile);
        // Recording the mapping lets a later findImageById for the same original id fetch this
        // uploaded image. For example, if original A is uploaded as B, the next import of A
        // fetches B and reuses it.
        uploadedImage.ifPresent(image -> originalUuidToUploadedImageUuid.put(imageId, image.getId()));
        if(uploadedImage.isPresent()){
            // The disk record comes from the restored file's disk guid, not from imageId.
            String vmDiskGuid = restoredImageFile.getRestoredImageFile().fetchVmDiskGuid();
            VirtualMachineDisk virtualMachineDisk = virtualMachineDiskRepository.get(vmDiskGuid);
            return Optional.of(new OpenstackStorageDevice(virtualMachineDisk, uploadedImage.get()));
        }
        return Optional.empty();
    }

    private Optional<Image> uploadImage(RestoredImageFile restoredImageFile) {
        // Excluded disks are not uploaded, and a null result from the upload becomes empty.
        if(restoredImageFile != null && restoredImageFile.isNotExcluded()) {
            return Optional.ofNullable(imageApi.upload(restoredImageFile, progressMonitor));
        }
        return Optional.empty();
    }

    private Optional<RestoredImageFile> findImageInRestoredBackupFiles(String imageId, Collection<RestoredBackupFile> filesToRestore) {
        return restoredImageFinder.find(imageId, filesToRestore);
    }

    private Optional<Image> findImageById(String imageId, String customImageId) {
        // A blank id skips both the fetch and the custom-id check, leaving the hash search to
        // decide.
        if(StringUtils.isBlank(imageId))
            return Optional.empty();
        String existingImageUuid = getExistingImageUuid(imageId, customImageId);
        fetchedImage = imageApi.fetch(existingImageUuid);
        // Must run after the fetch, since it depends on whether the fetched image exists.
        throwExceptionIfCustomImageNotExists(existingImageUuid, customImageId, fetchedImage.isPresent());
        return fetchedImage;
    }

    private void throwExceptionIfCustomImageNotExists(String existingImageUuid, String customImageId, boolean isFetchedImagePresent) {
        // Fails only when the uuid fetched was the caller's custom id. A miss on the original or
        // mapped id returns empty, so the hash search can still run.
        if(existingImageUuid.equals(customImageId) && !isFetchedImagePresent) {
            throw new OpenStackImageRestoreException("Cannot find given custom image id: "+customImageId);
        }
    }

    private String getExistingImageUuid(String imageId, String customImageId) {
        // Precedence is the custom id, then the id recorded after an earlier upload, then the
        // given id.
        if(StringUtils.isNotBlank(customImageId)) {
            return customImageId;
        }
        if(isImageUploaded(imageId)) {
            return originalUuidToUploadedImageUuid.get(imageId);
        }
        return imageId;
    }

    private boolean isImageUploaded(String imageId) {
        return originalUuidToUploadedImageUuid.containsKey(imageId);
    }
}
