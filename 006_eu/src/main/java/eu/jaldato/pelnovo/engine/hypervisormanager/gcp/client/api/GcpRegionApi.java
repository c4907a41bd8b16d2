/*
 * Lists every region for one project, reading all result pages through iterateAll into one list;
 * the class holds only the regions client passed to its constructor.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api;

import com.google.cloud.compute.v1.Region;
import com.google.cloud.compute.v1.RegionsClient;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public class GcpRegionApi extends GcpApi {
    private final RegionsClient regionsClient;

    public List<Region> listRegions(String projectId) {
        return StreamSupport.stream(regionsClient.list(projectId).iterateAll().spliterator(), false).collect(Collectors.toList());
    }

    public GcpRegionApi(RegionsClient regionsClient) {
        this.regionsClient = regionsClient;
    }
}
