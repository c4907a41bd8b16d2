/*
 * One image entry in an image list reply, pairing the shared MetadataV3 with the ImageSpecV3 that
 * holds name, description and resources.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.image;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.common.MetadataV3;

public class ImageResponseV3 {
    private MetadataV3 metadata;
    private ImageSpecV3 spec;

    public MetadataV3 getMetadata() {
        return metadata;
    }

    public ImageSpecV3 getSpec() {
        return spec;
    }

    public void setMetadata(MetadataV3 metadata) {
        this.metadata = metadata;
    }

    public void setSpec(ImageSpecV3 spec) {
        this.spec = spec;
    }
}
