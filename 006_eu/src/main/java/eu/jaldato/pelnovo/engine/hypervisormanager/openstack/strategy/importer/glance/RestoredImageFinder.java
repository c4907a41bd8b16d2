/*
 * Locates, among the files being restored, the disk file for a given image id and the metadata
 * that goes with it. A file matches when it has a disk guid, is not a metadata JSON file, and its
 * disk record is a Glance or Nova disk whose uuid equals the image id; the first match wins. The
 * metadata is read from the first metadata JSON file with the same disk guid.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.VirtualMachineDiskType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.ImageMetadata;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;
import eu.jaldato.pelnovo.engine.util.ExceptionUtil;

import java.io.File;
import java.util.Collection;
import java.util.Optional;

public class RestoredImageFinder {

    public Optional<RestoredImageFile> find(String imageId, Collection<RestoredBackupFile> filesToRestore) {
        Optional<RestoredBackupFile> imageFile = findImageInRestoredFiles(imageId, filesToRestore);
        // Empty only when no disk file matches. A match without metadata still yields a result,
        // with null metadata.
        return imageFile.flatMap(restoredBackupFile -> createRestoredImageFile(filesToRestore, restoredBackupFile));
    }

    private Optional<RestoredImageFile> createRestoredImageFile(Collection<RestoredBackupFile> filesToRestore, RestoredBackupFile imageFile) {
        ImageMetadata imageMetadata = findImageMetadata(imageFile, filesToRestore);
        return Optional.of(new RestoredImageFile(imageFile, imageMetadata));
    }

    private Optional<RestoredBackupFile> findImageInRestoredFiles(String imageId, Collection<RestoredBackupFile> filesToRestore){
        return filesToRestore.stream()
                .filter(restoredBackupFile -> isGlanceImage(restoredBackupFile, imageId))
                .findFirst();
    }

    private boolean isGlanceImage(RestoredBackupFile restoredBackupFile, String imageId) {
        String vmDiskGuid = restoredBackupFile.fetchVmDiskGuid();
        // Metadata files share the disk guid with the disk file, so they must be skipped here or
        // they could be picked as the image.
        if(vmDiskGuid == null || isMetadata(restoredBackupFile)){
            return false;
        }
        VirtualMachineDisk vmDisk = Registry.repo().virtualMachineDisk().get(vmDiskGuid);
        if(isGlanceOrNova(vmDisk)){
            // Exact, case-sensitive comparison, unlike the case-insensitive guid match used for
            // metadata.
            return vmDisk.getUuid().equals(imageId);
        }
        return false;
    }

    private boolean isGlanceOrNova(VirtualMachineDisk vmDisk) {
        return VirtualMachineDiskType.OPENSTACK_GLANCE.equals(vmDisk.getType()) || VirtualMachineDiskType.OPENSTACK_NOVA.equals(vmDisk.getType());
    }

    private boolean isMetadata(RestoredBackupFile restoredBackupFile) {
        return BackupFileFormat.DISK_META_JSON.equals(restoredBackupFile.getBackupFile().getFormat());
    }

    private ImageMetadata findImageMetadata(RestoredBackupFile restoredImage, Collection<RestoredBackupFile> filesToRestore) {
        // Unknown JSON fields are ignored, so a metadata file with extra properties still maps to
        // ImageMetadata.
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return filesToRestore.stream()
                .filter(restoredBackupFile -> restoredBackupFile.fetchVmDiskGuid() != null)
                .filter(restoredBackupFile -> restoredBackupFile.fetchVmDiskGuid().equalsIgnoreCase(restoredImage.fetchVmDiskGuid()))
                .filter(restoredBackupFile -> BackupFileFormat.DISK_META_JSON.equals(restoredBackupFile.getBackupFile().getFormat()))
                .map(ExceptionUtil.wrap(restoredBackupFile -> mapper.readValue(new File(restoredBackupFile.getRestorePath()), ImageMetadata.class)))
                .findFirst()
                .orElse(null);
    }

}
