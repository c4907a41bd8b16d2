/*
 * Image list reply: paging metadata sits beside the entities list, and each entry is an
 * ImageResponseV3 that holds its own metadata and spec.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.image;

import java.util.List;

public class ImageListResponseV3 {
    private ImageListResponseMetadataV3 metadata;
    /**
     * Stays null when the JSON has no entities key, so callers must check before streaming it.
     */
    private List<ImageResponseV3> entities;

    public ImageListResponseMetadataV3 getMetadata() {
        return metadata;
    }

    public List<ImageResponseV3> getEntities() {
        return entities;
    }

    public void setMetadata(ImageListResponseMetadataV3 metadata) {
        this.metadata = metadata;
    }

    public void setEntities(List<ImageResponseV3> entities) {
        this.entities = entities;
    }
}
