package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * An NFS share of a volume.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeNfsShare {
    private String id;
    private String name;
    private String volume;
    private Boolean enabled;
    @JsonProperty("share_path")
    private String sharePath;
    @JsonProperty("data_access")
    private String dataAccess;
    private Status status;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public static class Status {
        private String status;
    }
}
