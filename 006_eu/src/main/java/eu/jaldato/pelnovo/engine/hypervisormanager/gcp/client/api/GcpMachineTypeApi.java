/*
 * Lists the machine types in one zone of a project, reading every result page through iterateAll
 * into a single list; the class adds no operation handling of its own.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api;

import com.google.cloud.compute.v1.MachineType;
import com.google.cloud.compute.v1.MachineTypesClient;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public class GcpMachineTypeApi extends GcpApi {
    private final MachineTypesClient machineTypesClient;

    public List<MachineType> listMachineTypes(String projectId, String zone) {
        return StreamSupport.stream(machineTypesClient.list(projectId, zone).iterateAll().spliterator(), false).collect(Collectors.toList());
    }

    public GcpMachineTypeApi(MachineTypesClient machineTypesClient) {
        this.machineTypesClient = machineTypesClient;
    }
}
