/*
 * Request body with a partner server's name, description, vendor name and partner type. It nests
 * an AfsBackupServerConfig, which carries the expiry and the client access entries.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.enums.AfsPartnerType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AfsCreateUpdatePartnerServerRequest {

    @JsonProperty("description")
    private String description;
    @JsonProperty("vendorName")
    private String vendorName;
    @JsonProperty("name")
    private String name;
    @JsonProperty("partnerType")
    private AfsPartnerType partnerType;
    /**
     * NON_NULL is set on each class, so nulls are dropped at every nested level. The expiry inside
     * this object is still always written, because it is a primitive long.
     */
    @JsonProperty("backupServerConfig")
    private AfsBackupServerConfig backupServerConfig;
}
