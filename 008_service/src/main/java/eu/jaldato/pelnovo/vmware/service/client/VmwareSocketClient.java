/*
 * Turns request outcomes into JSON responses and writes them to the socket channel that the
 * request's selection key points to. sendResponse carries the final status and error codes, while
 * sendResponseWithBytesRead carries a RUNNING progress report. Both write through writeFully,
 * which locks the channel during the write, and both wrap IO failures in VmwareServiceException.
 */
package eu.jaldato.pelnovo.vmware.service.client;

import eu.jaldato.pelnovo.vmware.service.AgentLogger;
import eu.jaldato.pelnovo.vmware.service.connector.BufferedObjectDeserializerProvider;
import eu.jaldato.pelnovo.vmware.service.dto.ConnectorRequest;
import eu.jaldato.pelnovo.vmware.service.dto.ConnectorResponse;
import eu.jaldato.pelnovo.vmware.service.dto.OperationResult;
import eu.jaldato.pelnovo.vmware.service.enums.OperationStatus;
import eu.jaldato.pelnovo.vmware.service.enums.RequestType;
import eu.jaldato.pelnovo.vmware.service.exception.VmwareServiceException;
import eu.jaldato.pelnovo.vmware.service.utils.GsonUtil;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.logging.log4j.Logger;

public class VmwareSocketClient
{
    private static final Logger LOGGER = AgentLogger.getLogger();

    public void sendResponse(OperationStatus status, OperationResult result)
    {
        ConnectorRequest request = result.getRequest();
        // The request's selection key leads back to its client channel, so the response goes to
        // the sender.
        SocketChannel client = (SocketChannel) request.getKey().channel();
        ConnectorResponse response = new ConnectorResponse();
        response.setRequestUuid(request.getRequestUuid());
        response.setOperationStatus(status);
        response.setConnectionUuid(request.getConnectionUuid());
        response.setRequestType(request.getRequestType());
        // Error codes become strings in a Set, so duplicate codes collapse to one entry and their
        // order is not kept.
        Set<String> codes = result.getVixErrors().stream().map(Object::toString).collect(Collectors.toSet());
        response.setErrorCodes(codes);
        String responseJson = GsonUtil.toJsonWithoutIgnoredFields(response);
        LOGGER.debug("Response to send: {}", responseJson);
        try
        {
            // The JSON is encoded with the platform default charset and written until the whole
            // buffer has been sent.
            writeFully(client, responseJson);
            // A DISCONNECT response is the last one on the channel. After it is written, the key's
            // deserializer is removed and the channel is closed.
            if (request.getRequestType() == RequestType.DISCONNECT)
            {
                BufferedObjectDeserializerProvider.removeInstance(request.getKey());
                client.close();
            }
        }
        catch (IOException e)
        {
            LOGGER.error("Error while sending response", e);
            throw new VmwareServiceException(e);
        }
    }


    /**
     * Only bytes read and the request's identity are set here; there are no error codes and no
     * connection uuid.
     */
    public void sendResponseWithBytesRead(ConnectorRequest request, long bytesRead)
    {
        SocketChannel client = (SocketChannel) request.getKey().channel();
        ConnectorResponse response = new ConnectorResponse();
        response.setBytesRead(bytesRead);
        response.setOperationStatus(OperationStatus.RUNNING);
        response.setRequestType(request.getRequestType());
        response.setRequestUuid(request.getRequestUuid());

        String responseJson = GsonUtil.toJsonWithoutIgnoredFields(response);
        LOGGER.debug(responseJson);
        try
        {
            tryWriteToChannel(request, client, responseJson);
        }
        catch (IOException e)
        {
            LOGGER.error("Error while sending response", e);
            throw new VmwareServiceException(e);
        }
    }

    private void tryWriteToChannel(ConnectorRequest request, SocketChannel client, String responseJson) throws IOException
    {
        // Unlike sendResponse, a closed channel is only logged, so a progress report sent after
        // the client has gone does not throw.
        if (client.isOpen())
        {
            writeFully(client, responseJson);
        }
        else
        {
            LOGGER.warn("Channel is closed for request: {}", request);
        }
    }

    /**
     * Responses for one channel come from several threads, so one response is written whole
     * before the next one starts.
     */
    private void writeFully(SocketChannel client, String responseJson) throws IOException
    {
        ByteBuffer buffer = ByteBuffer.wrap(responseJson.getBytes());
        // A single write may send fewer bytes than remain in the buffer, so it repeats until the
        // buffer is empty, all while holding the channel's lock.
        synchronized (client)
        {
            while (buffer.hasRemaining())
            {
                client.write(buffer);
            }
        }
    }
}
