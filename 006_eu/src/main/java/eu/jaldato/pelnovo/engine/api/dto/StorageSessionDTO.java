/*
 * Mutable JSON-mapped record of a storage session. Lombok @Data supplies getters, setters, equals,
 * hashCode and toString, and the all-args constructor takes the seven fields in declaration order.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class StorageSessionDTO {
    @JsonProperty("guid")
    private String guid = null;

    @JsonProperty("backupDestinationGuid")
    private String backupDestinationGuid = null;

    @JsonProperty("mfSessionId")
    private String mfSessionId = null;

    @JsonProperty("mfObjectName")
    private String mfObjectName = null;

    @JsonProperty("backupPath")
    private String backupPath = null;

    /**
     * This is a primitive int, so it reads 0 rather than null when it is absent.
     */
    @JsonProperty("encryption")
    private int encryption;

    @JsonProperty("compressionType")
    private String compressionType = null;
}
