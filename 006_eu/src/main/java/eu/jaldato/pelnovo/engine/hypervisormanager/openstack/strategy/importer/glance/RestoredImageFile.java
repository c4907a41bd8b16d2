/*
 * Pairs a restored backup file with the image metadata to use when uploading it. The metadata may
 * be null when no metadata file was found for the disk.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.strategy.importer.glance;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.ImageMetadata;
import eu.jaldato.pelnovo.engine.task.domain.RestoredBackupFile;

public class RestoredImageFile {
    private RestoredBackupFile restoredImageFile;
    private ImageMetadata imageMetadata;
    
    /**
     * Compares the format enum's name as a string, so only a format named EXCLUDED_DISK counts as
     * excluded.
     */
    public boolean isNotExcluded() {
        return !getRestoredImageFile().getBackupFile().getFormat().name().equals("EXCLUDED_DISK");
    }

    public RestoredBackupFile getRestoredImageFile() {
        return restoredImageFile;
    }

    public ImageMetadata getImageMetadata() {
        return imageMetadata;
    }

    public RestoredImageFile(RestoredBackupFile restoredImageFile, ImageMetadata imageMetadata) {
        this.restoredImageFile = restoredImageFile;
        this.imageMetadata = imageMetadata;
    }
}
