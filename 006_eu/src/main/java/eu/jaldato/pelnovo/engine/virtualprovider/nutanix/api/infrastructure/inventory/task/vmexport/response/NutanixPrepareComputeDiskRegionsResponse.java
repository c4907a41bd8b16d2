package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.NutanixResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.shared.model.NutanixApiV4Metadata;

import java.net.URI;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Answer of $actions/discover-cluster: the token ("jwtToken") that the cluster holding the recovery point accepts, and
 * the link (href) at which that cluster computes the changed regions. The cluster address is the host of that link.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixPrepareComputeDiskRegionsResponse implements NutanixResponse {
    private static final String COMPUTE_CHANGED_REGIONS = "compute-changed-regions";

    private ClusterDiscovery data;
    private NutanixApiV4Metadata metadata;

    @JsonIgnore
    public String getJwtToken() {
        return data != null ? data.getJwtToken() : null;
    }

    /**
     * The link to compute the changed regions at: the one whose href names the action, else the first one.
     */
    @JsonIgnore
    public String getUrl() {
        if (data == null || data.getLinks() == null || data.getLinks().isEmpty()) {
            return null;
        }
        return data.getLinks().stream()
                .map(NutanixApiV4Metadata.Link::getHref)
                .filter(href -> href != null && href.contains(COMPUTE_CHANGED_REGIONS))
                .findFirst()
                .orElse(data.getLinks().get(0).getHref());
    }

    /**
     * The host of getUrl(), e.g. "10.0.0.5" for "https://10.0.0.5:9440/api/...".
     */
    @JsonIgnore
    public String getClusterIp() {
        String url = getUrl();
        return url != null ? URI.create(url).getHost() : null;
    }

    @Override
    public boolean isValid() {
        return getJwtToken() != null && getUrl() != null;
    }

    @Override
    public boolean isEmpty() {
        return data == null;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ClusterDiscovery {
        private String jwtToken;
        private List<NutanixApiV4Metadata.Link> links;
    }
}
