/*
 * Default FileTransferClientProvider, which delegates to the static
 * FilesWsClientEndpoint.getClientForCommand, so each transfer uses whatever client that lookup
 * returns for its command id.
 */
package eu.jaldato.pelnovo.engine.log.shared.filetransfer;

import eu.jaldato.pelnovo.engine.websocket.endpoints.FilesWsClientEndpoint;
import eu.jaldato.pelnovo.engine.websocket.endpoints.WsFileTransferClientEndpoint;

public class WebsocketFileTransferClientProvider implements FileTransferClientProvider {
    @Override
    public WsFileTransferClientEndpoint getClientForCommand(String commandId) {
        return FilesWsClientEndpoint.getClientForCommand(commandId);
    }
}
