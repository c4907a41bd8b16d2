package eu.jaldato.pelnovo.engine.log.shared.filetransfer;

import eu.jaldato.pelnovo.engine.websocket.endpoints.WsFileTransferClientEndpoint;

/**
 * Provider of file transfer clients for given commandId.
 */
public interface FileTransferClientProvider {
    /**
     * Return the file transfer client for the given command.
     * @param commandId id of the command
     * @return file transfer client
     */
    WsFileTransferClientEndpoint getClientForCommand(String commandId);
}
