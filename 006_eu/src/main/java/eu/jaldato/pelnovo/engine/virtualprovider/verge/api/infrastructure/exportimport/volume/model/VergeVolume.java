/*
 * Holds a volume that Jackson reads from JSON, with snake_case keys mapped through @JsonProperty.
 * Null fields are left out when it is written, but the primitive service and flag fields are
 * always written.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * Model class for get volume
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class VergeVolume {
    private String id;
    private String name;
    private int service;
    private boolean enabled;
    private boolean mounted;
    /**
     * Each share is bound to a VergeNfsShare. If the key is absent, the list stays null and is
     * omitted on output.
     */
    @JsonProperty("nfs_shares")
    private List<VergeNfsShare> nfsShares;
    @JsonProperty("fs_type")
    private String fsType;
    @JsonProperty("read_only")
    private boolean readOnly;
    @JsonProperty("preferred_tier")
    private String preferredTier;
    private String mstatus;

}
