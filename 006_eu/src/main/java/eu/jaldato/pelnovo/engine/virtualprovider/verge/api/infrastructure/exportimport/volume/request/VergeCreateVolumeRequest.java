/*
 * JSON body for a volume, mapped by Jackson, with snake_case keys set through @JsonProperty and
 * null fields left out. Lombok supplies the builder and the accessors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
@JsonInclude(NON_NULL)
public class VergeCreateVolumeRequest {

    private String service;
    private String name;

    @JsonProperty("fs_type")
    private String fsType;

    @JsonProperty("encryption_key_hash")
    private String encryptionKeyHash;

    @JsonProperty("cifs_password_hash")
    private String cifsPasswordHash;

    /**
     * Omitted when null. When it is set, its own quiesced flag is written inside it, apart from
     * the top-level flag.
     */
    @JsonProperty("additional_setting_values")
    private AdditionalSettingValues additionalSettingValues;

    /**
     * This is a primitive, so it is always written, and it is false unless set.
     */
    private boolean quiesced;

    @AllArgsConstructor
    @Data
    public static class AdditionalSettingValues {
        private boolean quiesced;
    }
}
