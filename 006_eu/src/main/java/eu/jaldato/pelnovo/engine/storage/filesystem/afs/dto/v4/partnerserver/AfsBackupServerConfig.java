/*
 * Top of the backup server settings: an expiry in seconds plus a list of
 * AfsBackupClientAccessConfig entries that Jackson writes as a JSON array.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.partnerserver;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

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
public class AfsBackupServerConfig {

    /**
     * A primitive long is never null, so NON_NULL never drops it; a builder call that skips this
     * field still sends 0.
     */
    @JsonProperty("expiryInSecs")
    private long expiryInSecs;
    @JsonProperty("backupClientAccessConfigs")
    private List<AfsBackupClientAccessConfig> backupClientAccessConfigs;
}
