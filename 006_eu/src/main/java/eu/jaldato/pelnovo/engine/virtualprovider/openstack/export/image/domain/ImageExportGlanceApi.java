/*
 * Port the domain uses to fetch one image's Glance metadata.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.image.domain;

public interface ImageExportGlanceApi {
    ImageDataFromGlance fetch(ImageId id);
}
