/*
 * Finds the restored disk file that belongs to a given Glance or Nova image and attaches that
 * disk's parsed JSON metadata. find scans the restored files in iteration order and resolves each
 * file's disk GUID through the disk repository. It then searches the same collection again for a
 * metadata file of that disk. The result is empty only when no image file matches; a found image
 * without metadata still gives a present value whose metadata is null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackVirtualMachineDiskRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachineDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.ImageMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

import java.io.File;
import java.util.Collection;
import java.util.Optional;

class RestoredImageFinder {

    private final OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository;

    RestoredImageFinder(OpenstackVirtualMachineDiskRepository virtualMachineDiskRepository) {
        this.virtualMachineDiskRepository = virtualMachineDiskRepository;
    }
    public Optional<RestoredImageFile> find(String imageUuid, Collection<OpenstackRestoreFile> restoredFiles) {
        Optional<OpenstackRestoreFile> imageFile = findImageInRestoredFiles(imageUuid, restoredFiles);
        return imageFile
                .flatMap(restoredBackupFile -> createRestoredImageFile(restoredFiles, restoredBackupFile));
    }

    private Optional<RestoredImageFile> createRestoredImageFile(Collection<OpenstackRestoreFile> restoredFiles,
                                                                OpenstackRestoreFile imageFile) {
        ImageMetadata imageMetadata = findImageMetadata(imageFile, restoredFiles);
        return Optional.of(new RestoredImageFile(imageFile, imageMetadata));
    }

    private Optional<OpenstackRestoreFile> findImageInRestoredFiles(String imageUuid,
                                                                    Collection<OpenstackRestoreFile> restoredFiles) {
        return restoredFiles.stream()
                .filter(restoredBackupFile -> isGlanceImage(restoredBackupFile, imageUuid))
                .findFirst();
    }

    /**
     * Only files that carry a disk GUID and are not DISK_META_JSON metadata are candidates. The
     * repository is queried once per candidate until a match is found. The image UUID comparison
     * is exact and case-sensitive, unlike the GUID match in findImageMetadata.
     */
    private boolean isGlanceImage(OpenstackRestoreFile restoredBackupFile, String imageUuid) {
        String vmDiskGuid = restoredBackupFile.vmDiskGuid();
        if(vmDiskGuid != null && !isMetadata(restoredBackupFile)){
            OpenstackVirtualMachineDisk vmDisk = virtualMachineDiskRepository.get(vmDiskGuid);
            if(isGlanceOrNova(vmDisk))
                 return vmDisk.getUuid().equals(imageUuid);
        }
        return false;
    }

    private boolean isGlanceOrNova(OpenstackVirtualMachineDisk vmDisk) {
        return VirtualMachineDiskType.OPENSTACK_GLANCE.equals(vmDisk.getType()) ||
            VirtualMachineDiskType.OPENSTACK_NOVA.equals(vmDisk.getType());
    }

    private boolean isMetadata(OpenstackRestoreFile restoredBackupFile) {
        return BackupFileFormat.DISK_META_JSON.equals(restoredBackupFile.format());
    }

    private ImageMetadata findImageMetadata(OpenstackRestoreFile restoredImage,
                                            Collection<OpenstackRestoreFile> filesToRestore) {
        // Unknown JSON properties are ignored, so metadata files with extra fields still parse
        // into ImageMetadata. A new mapper is built on every call.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Example: an image file with GUID "ab" matches a DISK_META_JSON file with GUID "AB",
        // because this comparison ignores case. DISK_META_JSON_INC files are not matched, and only
        // the first matching file is read.
        return filesToRestore.stream()
                .filter(restoredBackupFile -> restoredBackupFile.vmDiskGuid() != null)
                .filter(restoredBackupFile -> restoredBackupFile.vmDiskGuid().equalsIgnoreCase(restoredImage.vmDiskGuid()))
                .filter(restoredBackupFile -> BackupFileFormat.DISK_META_JSON.equals(restoredBackupFile.format()))
                .map(ExceptionUtil.wrap(restoredBackupFile -> mapper.readValue(new File(restoredBackupFile.restorePath()), ImageMetadata.class)))
                .findFirst()
                .orElse(null);
    }

}
