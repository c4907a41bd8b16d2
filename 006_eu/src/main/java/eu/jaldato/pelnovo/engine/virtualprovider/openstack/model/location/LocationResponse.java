/*
 * JSON-facing image location, a URL plus a string metadata map, whose null fields are left out
 * when serialized. It is built either from the openstack4j GlanceImage Location, whose values are
 * read out of private fields through a VarHandle, or from a LocationRecord, the reverse of
 * LocationRecord.of.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.location;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.util.Map;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.apache.commons.lang3.exception.UncheckedReflectiveOperationException;
import org.openstack4j.openstack.image.v2.domain.GlanceImage.Location;

@Getter
@Builder(toBuilder = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class LocationResponse {
    @JsonProperty("url")
    private String url;

    @JsonProperty("metadata")
    private Map<String, String> metadata;

    /**
     * Reads the library fields named url and metadat, spelled exactly as here; a name that matches
     * no declared field of Location ends in UncheckedReflectiveOperationException.
     */
    public static LocationResponse of(Location location) {
        return location == null ? null
            : builder()
                .url(getField("url", location, String.class))
                .metadata(getField("metadat", location, Map.class))
                .build();
    }

    public static LocationResponse of(LocationRecord location) {
        return location == null ? null
            : builder()
                .url(location.url())
                .metadata(location.metadata())
                .build();
    }

    // Reads a private field of the library's Location class, which has no accessors for it
    private static <T> T getField(String fieldName, Location location, Class<T> clazz) {
        try {
            Field field = Location.class.getDeclaredField(fieldName);
            // privateLookupIn grants private access to Location and throws IllegalAccessException
            // when the library's module does not open that package to this one.
            MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(Location.class, MethodHandles.lookup());
            VarHandle handle = lookup.unreflectVarHandle(field);
            // A null field value passes through cast unchanged, while a value of any other type
            // throws ClassCastException.
            return clazz.cast((Object) handle.get(location));
        } catch (NoSuchFieldException | IllegalAccessException exception) {
            throw new UncheckedReflectiveOperationException(exception);
        }
    }

}
