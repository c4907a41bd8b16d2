/*
 * Lists the Compute Engine zones visible in a project through a ZonesClient, draining all pages of
 * the list call into one List that is empty when no zones come back.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api;

import com.google.cloud.compute.v1.Zone;
import com.google.cloud.compute.v1.ZonesClient;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class GcpZoneApi extends GcpApi {
    private final ZonesClient zonesClient;

    public List<Zone> listZones(String projectId) {
        return StreamSupport.stream(zonesClient.list(projectId).iterateAll().spliterator(), false)
                .collect(Collectors.toList());
    }
}
