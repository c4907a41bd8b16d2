/*
 * Pairs a restored backup file holding an image disk with the metadata parsed for that disk. The
 * metadata is null when no matching metadata file was found.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.metadata.model.ImageMetadata;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreFile;

public class RestoredImageFile {
    private OpenstackRestoreFile restoredImageFile;
    private ImageMetadata imageMetadata;

    /**
     * True unless the file format's enum constant is named EXCLUDED_DISK. The check compares the
     * constant's name, so renaming that constant changes the result.
     */
    public boolean isNotExcluded(){
        return !(getRestoredImageFile().format().name().equals("EXCLUDED_DISK"));
    }

    public OpenstackRestoreFile getRestoredImageFile() {
        return this.restoredImageFile;
    }

    public ImageMetadata getImageMetadata() {
        return this.imageMetadata;
    }

    public RestoredImageFile(OpenstackRestoreFile restoredImageFile,
                             ImageMetadata imageMetadata) {
        this.restoredImageFile = restoredImageFile;
        this.imageMetadata = imageMetadata;
    }

}
