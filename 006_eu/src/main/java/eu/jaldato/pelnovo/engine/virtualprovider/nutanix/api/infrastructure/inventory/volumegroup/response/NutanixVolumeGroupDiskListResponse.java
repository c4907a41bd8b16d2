/*
 * Binds the JSON body of a volume-group disk listing: the top-level "data" array becomes a list of
 * VolumeDisk entries, and unknown fields at either level are dropped. Validity and emptiness
 * answer the NutanixResponse checks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.volumegroup.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixVolumeGroupDiskListResponse implements NutanixResponse {

    @JsonProperty("data")
    private List<VolumeDisk> disks;

    @Override
    public boolean isValid() {
        // Always valid, even with no "data" array; a missing or empty list shows up only through
        // isEmpty.
        return true;
    }

    @Override
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(disks);
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    @Builder
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class VolumeDisk {
        private String extId;
        private String storageContainerId;
        private int index;
        private long diskSizeBytes;
    }
}
