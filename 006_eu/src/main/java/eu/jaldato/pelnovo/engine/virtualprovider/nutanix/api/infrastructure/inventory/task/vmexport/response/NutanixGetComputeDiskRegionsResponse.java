package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;

/**
 * One page of the changed regions of a disk recovery point ($actions/compute-changed-regions): the regions in "data";
 * the metadata's extraInfo holds "nextOffset" and "fileSize", from which the caller asks for the next page.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixGetComputeDiskRegionsResponse implements NutanixResponse {
    private List<NutanixDiskRegion> data;
    private Metadata metadata;

    @Override
    public boolean isValid() {
        return data != null;
    }

    @Override
    public boolean isEmpty() {
        return CollectionUtils.isEmpty(data);
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Metadata {
        private Integer totalAvailableResults;
        private List<ExtraInfo> extraInfo;
    }

    /**
     * A name and value pair of the metadata's extraInfo; the value is text, e.g. "1048576".
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ExtraInfo {
        private String name;
        private String value;
    }
}
