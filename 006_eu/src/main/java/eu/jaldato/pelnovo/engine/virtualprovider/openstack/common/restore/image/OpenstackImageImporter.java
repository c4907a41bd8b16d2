/*
 * Imports Glance images for a restore, reusing an existing image when one can be found and
 * uploading the restored backup file otherwise. Lookups go by id first, where the id is a
 * caller-given custom id, the id of an image this instance already uploaded, or the original id,
 * and then by the OS hash stored in the backup metadata. Successful uploads are remembered in a
 * per-instance map, so a later import of the same original id fetches the uploaded image instead
 * of uploading again. Progress for reused images goes through the import transfer when one was
 * supplied, and straight to the progress monitor otherwise.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.OpenStackApiFactory;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.OpenStackImageApi;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.ImageMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackStorageDevice;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackImageRestoreException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.OpenstackImportTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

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
     * Passed as the custom image id whenever the caller supplies none.
     */
    private static final String EMPTY_UUID = "";

    private final OpenStackImageApi imageApi;
    private final OpenstackImportTransfer importTransfer;
    private final OpenstackProgressMonitor progressMonitor;
    private final RestoredImageFinder restoredImageFinder;
    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;
    /**
     * Filled by uploadImage and read by getExistingImageUuid; entries last as long as this
     * importer and are never removed.
     */
    private final Map<String, String> originalUuidToUploadedImageUuid;

    /**
     * Result of the most recent findImageById, overwritten on every lookup by id.
     */
    private Optional<Image> fetchedImage;

    public OpenstackImageImporter(OpenStackApiFactory openStackApiFactory,
                                  OpenstackProgressMonitor progressMonitor,
                                  OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository) {
        // With no import transfer, reused images report their size directly to the progress
        // monitor, and uploads receive a null transfer.
        this(openStackApiFactory, progressMonitor, virtualMachineDiskRepository, null);
    }

    public OpenstackImageImporter(OpenStackApiFactory openStackApiFactory,
                                  OpenstackProgressMonitor progressMonitor,
                                  OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository,
                                  OpenstackImportTransfer importTransfer) {
        this.importTransfer = importTransfer;
        this.imageApi = openStackApiFactory.createImageApi();
        this.progressMonitor = progressMonitor;
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
        // The finder uses the same disk repository, so both resolve disk guids against the same
        // data.
        this.restoredImageFinder = new RestoredImageFinder(virtualMachineDiskRepository);
        this.originalUuidToUploadedImageUuid = new HashMap<>();
    }

    @Override
    public Optional<Image> importImageForCinderRootDisk(OpenstackRestoreFile restoredBackupFile) {
        RestoredImageFile imageFromNova = createImageFromNova("cinder-", restoredBackupFile);
        return uploadImage(imageFromNova);
    }

    @Override
    public Optional<Image> importNovaVolumeAsImage(OpenstackRestoreFile restoredBackupFile) {
        RestoredImageFile imageFromNova = createImageFromNova("nova-", restoredBackupFile);
        return uploadImage(imageFromNova);
    }

    private RestoredImageFile createImageFromNova(String imageNamePrefix, OpenstackRestoreFile restoredBackupFile) {
        ImageMetadata metadataForNova = createImageMetadataForNova(imageNamePrefix, restoredBackupFile);
        return new RestoredImageFile(restoredBackupFile, metadataForNova);
    }

    /**
     * The name is the prefix plus the UUID of the repository disk for the file's guid; e.g.
     * "nova-" and disk UUID d1 give "nova-d1". The container format is bare, the visibility is
     * private, and the disk format is looked up by the name of the backup file format constant.
     */
    private ImageMetadata createImageMetadataForNova(String imageNamePrefix, OpenstackRestoreFile restoredBackupFile) {
        String imageName = imageNamePrefix + virtualMachineDiskRepository.get(restoredBackupFile.vmDiskGuid()).getUuid();
        return ImageMetadata.builder()
                .name(imageName)
                .containerFormat(ContainerFormat.BARE)
                .visibility(Image.ImageVisibility.PRIVATE)
                .diskFormat(DiskFormat.value(restoredBackupFile.format().name()))
                .build();
    }

    @Override
    public List<Image> importImage(Collection<OpenstackRestoreFile> restoredFiles, String customImageUuid) {
        return restoredFiles.stream()
                .filter(rbf -> Objects.nonNull(rbf.vmDiskGuid()))
                .filter(disk -> !BackupFileFormat.DISK_META_JSON.equals(disk.format()))
                .map(this::getImageAsVirtualMachineDisk)
                .filter(Optional::isPresent)
                .map(Optional::get)
                .filter(vmDisk -> !vmDisk.isExcludedFromBackup())
                .map(disk -> importImage(disk.getUuid(), Optional.ofNullable(customImageUuid).orElseGet(() -> EMPTY_UUID), restoredFiles))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .collect(Collectors.toList());
    }

    /**
     * Empty for a guid the repository does not know and for any disk whose type is not
     * OPENSTACK_GLANCE.
     */
    private Optional<OpenstackVirtualMachineDisk> getImageAsVirtualMachineDisk(OpenstackRestoreFile restoredBackupFile) {
        OpenstackVirtualMachineDisk virtualMachineDisk = virtualMachineDiskRepository.get(restoredBackupFile.vmDiskGuid());

        if (virtualMachineDisk == null) {
            return Optional.empty();
        }
        if (virtualMachineDisk.getType().equals(VirtualMachineDiskType.OPENSTACK_GLANCE)) {
            return Optional.of(virtualMachineDisk);
        }

        return Optional.empty();
    }

    @Override
    public Optional<Image> importImage(String originalImageUuid, Collection<OpenstackRestoreFile> restoredFiles) {
        return importImage(originalImageUuid, EMPTY_UUID, restoredFiles);
    }

    @Override
    public Optional<Image> importImage(String originalImageUuid, String customImageUuid, Collection<OpenstackRestoreFile> restoredFiles) {
        return importImageAsOpenstackStorageDevice(originalImageUuid, customImageUuid, restoredFiles)
                .map(OpenstackStorageDevice::getImage);
    }

    @Override
    public Optional<OpenstackStorageDevice> importImageAsOpenstackStorageDevice(String originalImageUuid, String customImageUuid, Collection<OpenstackRestoreFile> restoredFiles) {
        Optional<Image> existingImageInGlance = useExistingImage(originalImageUuid, customImageUuid, restoredFiles);

        if (existingImageInGlance.isPresent()) {
            if (importTransfer == null) {
                progressMonitor.updateByteCount(existingImageInGlance.get().getSize());
            } else {
                // Credits the first disk-format file whose repository disk has the original UUID;
                // the payload is null when no file matches.
                OpenstackRestoreFile payload = restoredFiles.stream()
                        .filter(file -> file.format().isDisk() && file.vmDiskGuid() != null)
                        .filter(file -> Optional.ofNullable(virtualMachineDiskRepository.get(file.vmDiskGuid()))
                                .map(OpenstackVirtualMachineDisk::getUuid)
                                .filter(originalImageUuid::equals)
                                .isPresent())
                        .findFirst().orElse(null);
                importTransfer.imageCompleted(payload, existingImageInGlance.get().getSize(), progressMonitor);
            }
            // A reused image is paired with the disk looked up by original UUID, whereas an
            // uploaded one is paired with the disk of the restored file's guid.
            OpenstackVirtualMachineDisk glanceDisk = virtualMachineDiskRepository.getByUuid(originalImageUuid);
            return Optional.of(new OpenstackStorageDevice(glanceDisk, existingImageInGlance.get()));
        } else {
            return uploadImage(originalImageUuid, restoredFiles);
        }
    }

    @Override
    public Optional<Image> useExistingImage(String originalImageUuid, String customImageUuid, Collection<OpenstackRestoreFile> restoredFiles) {
        Optional<Image> existingImageById = findImageById(originalImageUuid, customImageUuid);
        if (existingImageById.isEmpty()) {
            return findImageByHashValue(originalImageUuid, restoredFiles);
        }
        return existingImageById;
    }

    /**
     * Needs a restored file for the original UUID whose metadata carries a non-blank OS hash
     * value; if any of these is missing the result is empty.
     */
    private Optional<Image> findImageByHashValue(String originalImageUuid, Collection<OpenstackRestoreFile> restoredFiles) {
        RestoredImageFile restoredImageFile = findImageInRestoredBackupFiles(originalImageUuid, restoredFiles).orElse(null);

        if (restoredImageFile != null && restoredImageFile.getImageMetadata() != null) {
            String hashValue = restoredImageFile.getImageMetadata().getOsHashValue();
            if (StringUtils.isBlank(hashValue)) {
                return Optional.empty();
            }
            return imageApi.findByHashValue(hashValue);
        }
        return Optional.empty();
    }

    /**
     * Empty when no restored file matches the original UUID, when the file is excluded, or when
     * the upload returns null. On success the mapping from original UUID to new image id is
     * recorded, so the next id lookup for that UUID finds the uploaded image.
     */
    private Optional<OpenstackStorageDevice> uploadImage(String originalImageUuid, Collection<OpenstackRestoreFile> restoredFiles) {
        RestoredImageFile restoredImageFile = findImageInRestoredBackupFiles(originalImageUuid, restoredFiles).orElse(null);
        if (restoredImageFile == null) {
            return Optional.empty();
        }

        Optional<Image> uploadedImage = uploadImage(restoredImageFile);
        uploadedImage.ifPresent(image -> originalUuidToUploadedImageUuid.put(originalImageUuid, image.getId()));

        if (uploadedImage.isPresent()) {
            String vmDiskGuid = restoredImageFile.getRestoredImageFile().vmDiskGuid();
            OpenstackVirtualMachineDisk virtualMachineDisk = virtualMachineDiskRepository.get(vmDiskGuid);
            return Optional.of(new OpenstackStorageDevice(virtualMachineDisk, uploadedImage.get()));
        } else {
            return Optional.empty();
        }

    }

    private Optional<Image> uploadImage(RestoredImageFile restoredImageFile) {
        if (restoredImageFile == null || !restoredImageFile.isNotExcluded()) {
            return Optional.empty();
        }
        // A null return from the upload API becomes an empty Optional rather than an error.
        return Optional.ofNullable(imageApi.upload(restoredImageFile, progressMonitor, importTransfer));
    }

    private Optional<RestoredImageFile> findImageInRestoredBackupFiles(String originalImageUuid, Collection<OpenstackRestoreFile> restoredFiles) {
        return restoredImageFinder.find(originalImageUuid, restoredFiles);
    }

    /**
     * A blank original UUID gives empty even when a custom id is set, so neither the fetch nor the
     * custom-id check runs.
     */
    private Optional<Image> findImageById(String originalImageUuid, String customImageUuid) {
        if (StringUtils.isBlank(originalImageUuid)) {
            return Optional.empty();
        }
        // Example: with a blank custom id, original A that was already uploaded as B fetches B,
        // and A not yet uploaded fetches A; a non-blank custom id C always fetches C.
        String existingImageUuid = getExistingImageUuid(originalImageUuid, customImageUuid);
        this.fetchedImage = imageApi.fetch(existingImageUuid);
        throwExceptionIfCustomImageNotExists(existingImageUuid, customImageUuid, this.fetchedImage.isPresent());
        return fetchedImage;
    }

    private void throwExceptionIfCustomImageNotExists(String existingImageUuid, String customImageUuid, boolean isFetchedImagePresent) {
        // Fires only when the resolved id is the custom id and nothing was fetched; a missing
        // original or uploaded image just yields empty, so the caller can fall back to the hash
        // lookup or an upload.
        if (existingImageUuid.equals(customImageUuid) && !isFetchedImagePresent) {
            throw new OpenStackImageRestoreException("Cannot find given custom image id: " + customImageUuid);
        }
    }

    private String getExistingImageUuid(String originalImageUuid, String customImageUuid) {
        if (StringUtils.isNotBlank(customImageUuid)) {
            return customImageUuid;
        }
        if (isImageUploaded(originalImageUuid)) {
            return originalUuidToUploadedImageUuid.get(originalImageUuid);
        }
        return originalImageUuid;
    }

    private boolean isImageUploaded(String originalImageUuid) {
        return originalUuidToUploadedImageUuid.containsKey(originalImageUuid);
    }
}
