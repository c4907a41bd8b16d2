/*
 * Response carrying a VM path list, tagged with the request's command id and the
 * GET_HYPERV_VM_PATHS_RESPONSE type through the superclass constructor; the list is stored as
 * given.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.hypervvmpaths;

import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommandType;

import java.util.List;

public class GetHypervVmPathsResponse extends WebsocketCommand {

    private final List<String> paths;

    public GetHypervVmPathsResponse(String commandId, List<String> paths) {
        super(commandId, WebsocketCommandType.GET_HYPERV_VM_PATHS_RESPONSE);
        this.paths = paths;
    }

    public List<String> getPaths() {
        return paths;
    }
}
