/*
 * Lists a directory on a remote hypervisor and sends the tree back over the websocket. The public
 * execute gets a strategy from RemoteDirectoryFactory using the command's fields and replies
 * through the shared server endpoint. The package-level execute takes the lookup and the sender as
 * functions, so its error handling runs the same way with any supplier and consumer. Both success
 * and failure end in one call to the sender.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.getremotedirectories;

import eu.jaldato.pelnovo.engine.api.enums.HypervisorType;
import eu.jaldato.pelnovo.engine.websocket.commands.WebsocketCommand;
import eu.jaldato.pelnovo.engine.websocket.endpoints.ServerWsClientEndpoint;

import java.time.OffsetDateTime;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GetRemoteDirectoriesCommand extends WebsocketCommand {
    private static final Logger log = LogManager.getLogger(GetRemoteDirectoriesCommand.class);

    private String hypervGuid;
    private String path;
    private HypervisorType hypervType;
    private Boolean withHidden;
    private OffsetDateTime hypervisorCertificateCreationTime;

    @Override
    public void execute() {
        execute(
                () -> RemoteDirectoryFactory.get(hypervType, path, hypervGuid, hypervisorCertificateCreationTime, withHidden)
                        .getRemoteDirectory(
                                path,
                                withHidden
                        ),
                response -> ServerWsClientEndpoint.getInstance().sendCommand(response)
        );
    }

    void execute(Supplier<DirTreeNode> directoryOperation,
                 Consumer<GetRemoteDirectoriesResponse> sendResponse) {
        GetRemoteDirectoriesResponse response;
        try {
            DirTreeNode directory = directoryOperation.get();
            // Turning a null tree into an exception sends it down the same failure path as an
            // error thrown by the lookup.
            if (directory == null) {
                throw new IllegalStateException("No remote directory response");
            }
            response = new GetRemoteDirectoriesResponse(commandId, directory);
        } catch (Exception exception) {
            // The exception is the last argument after the placeholder value, so Log4j records its
            // stack trace.
            log.error("Cannot browse directories on Hyper-V {}", hypervGuid, exception);
            response = GetRemoteDirectoriesResponse.failure(commandId, exception);
        }
        // Called outside the try, so an exception thrown by the sender is not caught here.
        sendResponse.accept(response);
    }

    public String getHypervGuid() {
        return hypervGuid;
    }

    public String getPath() {
        return path;
    }

    public HypervisorType getHypervType() {
        return hypervType;
    }

    public Boolean getWithHidden() {
        return withHidden;
    }

    public OffsetDateTime getHypervisorCertificateCreationTime() {
        return hypervisorCertificateCreationTime;
    }
}
