/*
 * Declares a closable contract for sending file content as binary buffers over a websocket and
 * reporting error messages.
 */
package eu.jaldato.pelnovo.engine.websocket.endpoints;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Transfer files via websocket
 */
public interface WsFileTransferClientEndpoint extends AutoCloseable {

    void sendBinaryData(ByteBuffer data) throws IOException;

    void sendErrorMessage(String errMsg) throws IOException;
}
