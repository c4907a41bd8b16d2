/*
 * Holds the external id, name and size of an image, built either from a live OpenStack image or
 * from a stored image record; both factories copy the same three fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.image;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.image.ImageRecord;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

import org.openstack4j.model.image.v2.Image;

@Builder
@Getter
@Setter
public class RequestedImage {
    private String externalId;
    private String name;
    private String format;
    private Long size;

    public static RequestedImage of(Image upload) {
        return RequestedImage.builder()
                .externalId(upload.getId())
                .name(upload.getName())
                .size(upload.getSize())
                .build();
    }

    /**
     * Neither factory sets format, so it stays null unless setFormat is called afterwards.
     */
    public static RequestedImage of(ImageRecord upload) {
        return RequestedImage.builder()
                .externalId(upload.externalId())
                .name(upload.name())
                .size(upload.size())
                .build();
    }
}
