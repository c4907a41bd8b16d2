/*
 * Converts image data between openstack4j's Image model and the HTTP layer's ImageResponse.
 * toFields flattens an Image into a property map, toImage binds a response onto a GlanceImage, and
 * toRecord builds the internal ImageRecord. Both response converters return null for a null
 * response.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.ImageResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.image.ImageRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type.ImageStatusType;

import java.util.Locale;
import java.util.Map;

import org.openstack4j.model.image.v2.Image;
import org.openstack4j.openstack.image.v2.domain.GlanceImage;

final class HttpImageMapper {

    private HttpImageMapper() {
    }

    static Map<String, Object> toFields(Image image) {
        // A new ObjectMapper is created on each call. The map keys are the property names Jackson
        // serializes for the Image.
        return new ObjectMapper().convertValue(image, new TypeReference<Map<String, Object>>() {
        });
    }

    static Image toImage(ImageResponse image) {
        if (image == null)
            return null;
        // Case-insensitive enum binding lets lowercase values in the response, such as "qcow2",
        // bind to the openstack4j enum constants.
        JsonMapper mapper = JsonMapper.builder()
                .enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_ENUMS)
                .build();
        return mapper.convertValue(image, GlanceImage.class);
    }

    static ImageRecord toRecord(ImageResponse image) {
        // The disk format is upper-cased with Locale.ROOT, so the result does not depend on the
        // JVM's default locale. A missing status becomes UNRECOGNIZED rather than being passed to
        // fromString.
        return image == null ? null : ImageRecord.builder()
                .externalId(image.getExternalId())
                .name(image.getName())
                .size(image.getSize())
                .diskFormat(image.getDiskFormat() == null ? null : image.getDiskFormat().toUpperCase(Locale.ROOT))
                .minDisk(image.getMinDisk())
                .minRam(image.getMinRam())
                .status(image.getStatus() == null ? ImageStatusType.UNRECOGNIZED
                        : ImageStatusType.fromString(image.getStatus()))
                .created(image.getCreatedAt())
                .updated(image.getUpdatedAt())
                .build();
    }
}
