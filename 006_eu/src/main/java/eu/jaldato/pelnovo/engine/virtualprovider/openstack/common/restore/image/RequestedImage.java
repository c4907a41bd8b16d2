/*
 * Holds an image's external id, name, format and size, built from an ImageRecord or the builder
 * and changeable through setters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.image;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
@Setter
public class RequestedImage {

    private String externalId;
    private String name;
    private String format;
    private Long size;

    /**
     * Copies id, name and size from the record; format stays null until a setter sets it.
     */
    public static RequestedImage of(ImageRecord upload) {
        return builder()
                .externalId(upload.externalId())
                .name(upload.name())
                .size(upload.size())
                .build();
    }
}
