/*
 * Looks up the paths of one VM on a Hyper-V host and sends them back over the websocket. execute
 * asks HypervRemotePaths for the paths using the hypervisor guid, VM guid and certificate time,
 * wraps the list with this command's id in a GetHypervVmPathsResponse, and sends it through the
 * ServerWsClientEndpoint singleton.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.hypervvmpaths;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.endpoints.ServerWsClientEndpoint;

import java.time.OffsetDateTime;
import java.util.List;

public class GetHypervVmPathsCommand extends WebsocketCommand {

    private String hypervGuid;
    private String vmIdGuid;
    private OffsetDateTime hypervisorCertificateCreationTime;

    public String getHypervGuid() {
        return hypervGuid;
    }
    public String getVmIdGuid() {
        return vmIdGuid;
    }
    public OffsetDateTime getHypervisorCertificateCreationTime() {
        return hypervisorCertificateCreationTime;
    }

    @Override
    public void execute() {
        // Missing ids or an unknown hypervisor give an empty list, so a response is still sent in
        // those cases.
        List<String> paths = new HypervRemotePaths().GetVmPaths(hypervGuid, vmIdGuid, hypervisorCertificateCreationTime);
        GetHypervVmPathsResponse response = new GetHypervVmPathsResponse(commandId, paths);
        ServerWsClientEndpoint.getInstance().sendCommand(response);
    }
}
