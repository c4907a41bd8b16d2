/*
 * Carries metadata for a protected object, adding a path, GUID references, a storage session and
 * an end marker to ProtectedObjectDTO; Lombok supplies accessors, and equals, hashCode and
 * toString also cover the parent's fields.
 */
package eu.jaldato.osserver.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.eclipse.microprofile.openapi.annotations.media.Schema;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
public class MetadataDTO extends ProtectedObjectDTO {

    private boolean theEnd;
    private String path;
    private String includeInRestoreParentGuid;
    private String podGuid;
    @JsonIgnore
    private int encryption;

    @Schema(nullable = true)
    private StorageSessionDTO storageSession;

    /**
     * Builds an otherwise empty instance whose only set value is theEnd.
     */
    public static MetadataDTO theEnd() {
        var metadata = new MetadataDTO();
        metadata.setTheEnd(true);
        return metadata;
    }
}
