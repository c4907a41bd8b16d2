/*
 * Holds a XenAPI storage repository's UUID and reference wire string, which let a VDI's storage
 * reference be mapped to a UUID. of() returns null when the record is null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.model;

import com.xensource.xenapi.SR;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class StorageRepository {

    private String externalId;
    private String storageReference;

    public static StorageRepository of(SR sr, SR.Record value) {
        if (value == null) {
            return null;
        }

        return StorageRepository.builder()
                .storageReference(sr.toWireString())
                .externalId(value.uuid)
                .build();
    }
}
