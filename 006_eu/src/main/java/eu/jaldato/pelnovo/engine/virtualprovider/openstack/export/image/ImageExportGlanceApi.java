/*
 * Contract for reading an image's Glance data by its ImageId, returned as ImageDataFromGlance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ImageDataFromGlance;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ImageId;

public interface ImageExportGlanceApi {
    ImageDataFromGlance fetch(ImageId imageId);
}
