/*
 * Runs a single-threaded, non-blocking TCP server that turns each client's bytes into requests for
 * the connector manager. startServer binds, clears leftover lock files and loops on select,
 * calling accept for new clients and read for ready ones. read decodes bytes to text, feeds that
 * connection's deserializer and queues each complete request. Per-channel state sits in
 * dataMapper, decoders, pendingBytes and the deserializer provider, and closeChannel removes all
 * of it.
 */
package eu.jaldato.pelnovo.vmware.service.server;

import eu.jaldato.pelnovo.vmware.service.AgentLogger;
import eu.jaldato.pelnovo.vmware.service.connector.BufferedObjectDeserializer;
import eu.jaldato.pelnovo.vmware.service.connector.BufferedObjectDeserializerProvider;
import eu.jaldato.pelnovo.vmware.service.connector.ConnectorManager;
import eu.jaldato.pelnovo.vmware.service.dto.ConnectorRequest;
import eu.jaldato.pelnovo.vmware.service.utils.ServiceUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Logger;

public class VmwareSocketServer {
    private Selector selector;
    /**
     * Holds an entry per accepted channel, removed again in closeChannel.
     */
    private Map<SocketChannel, List> dataMapper;
    private final Map<SocketChannel, CharsetDecoder> decoders = new HashMap<>();
    /**
     * Bytes the decoder left unconsumed at the end of a read, such as a split multi-byte
     * character, prepended to the next chunk.
     */
    private final Map<SocketChannel, byte[]> pendingBytes = new HashMap<>();
    private InetSocketAddress listenAddress;
    private boolean isRunning;
    private final ConnectorManager connectorManager = ConnectorManager.getInstance();
    private static final Logger LOGGER = AgentLogger.getLogger();
    private ServerSocketChannel mainServerChannel;

    public VmwareSocketServer(String address, int port) {
        this.listenAddress = new InetSocketAddress(address, port);
        this.dataMapper = new HashMap<>();
    }

    // create a server channel and start listening
    public void startServer() throws IOException {
        this.selector = Selector.open();
        this.mainServerChannel = ServerSocketChannel.open();
        mainServerChannel.configureBlocking(false);

        mainServerChannel.socket().bind(listenAddress);
        mainServerChannel.register(selector, SelectionKey.OP_ACCEPT);

        LOGGER.info("Server started at {}", listenAddress);
        isRunning = true;

        ServiceUtils.deleteLeftoverHotaddLockFiles();

        while (isRunning) {
            selector.select();

            Iterator<SelectionKey> keys = selector.selectedKeys().iterator();
            while (keys.hasNext()) {
                SelectionKey key = keys.next();
                // The selector never clears its selected-key set, so without this removal the key
                // would be handled again after the next select.
                keys.remove();
                // Skips keys that have been cancelled or whose channel has closed.
                if (!key.isValid()) {
                    continue;
                }

                if (key.isAcceptable()) {
                    accept(key);
                } else if (key.isReadable()) {
                    // The deserializer is looked up by this connection's key; closeChannel removes
                    // it for that key.
                    BufferedObjectDeserializer<ConnectorRequest> parser = BufferedObjectDeserializerProvider.getOrCreateInstance(key);
                    read(key, parser);
                }
            }
        }
    }

    // accept client connection
    private void accept(SelectionKey key) throws IOException {
        ServerSocketChannel serverChannel = (ServerSocketChannel) key.channel();
        SocketChannel channel = serverChannel.accept();
        // Registering with the selector requires non-blocking mode.
        channel.configureBlocking(false);
        Socket socket = channel.socket();
        SocketAddress remoteAddr = socket.getRemoteSocketAddress();
        LOGGER.info("Connected to: {}", remoteAddr);
        dataMapper.put(channel, new ArrayList<>());
        channel.register(selector, SelectionKey.OP_READ);
    }

    // read from the socket channel
    private void read(SelectionKey key, BufferedObjectDeserializer<ConnectorRequest> bufferedObjectDeserializer) throws IOException {
        SocketChannel channel = (SocketChannel) key.channel();
        // One read takes at most 5227520 bytes, so a request may arrive split over several reads.
        ByteBuffer buffer = ByteBuffer.allocate(5227520);
        int numRead = -1;
        try {
            // A failed read is only logged; numRead stays -1, so the channel is closed as on end
            // of stream.
            numRead = channel.read(buffer);
        } catch (IOException e) {
            LOGGER.warn("Failed to read from channel", e);
        }

        if (numRead == -1) {
            closeChannel(key, channel);
            return;
        }

        // Prefixes the bytes held back last time, e.g. 2 pending plus 100 read give a 102-byte
        // input.
        byte[] pending = pendingBytes.getOrDefault(channel, new byte[0]);
        ByteBuffer input = ByteBuffer.allocate(pending.length + numRead);
        input.put(pending).put(buffer.array(), 0, numRead);
        input.flip();
        CharBuffer chars = CharBuffer.allocate(input.remaining());
        // endOfInput false makes the decoder stop before an incomplete trailing sequence instead
        // of replacing it; malformed or unmappable bytes elsewhere become replacement characters.
        decoders.computeIfAbsent(channel, c -> Charset.defaultCharset().newDecoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE)).decode(input, chars, false);
        // Unconsumed bytes wait here for the next read of this channel.
        byte[] rest = new byte[input.remaining()];
        input.get(rest);
        pendingBytes.put(channel, rest);
        chars.flip();
        String requestData = chars.toString();
        bufferedObjectDeserializer.appendData(requestData);
        addRequests(bufferedObjectDeserializer, key);
        buffer.clear();
    }

    private void addRequests(BufferedObjectDeserializer<ConnectorRequest> bufferedObjectDeserializer, SelectionKey key) {
        // Attaches this connection's key to each complete request before queueing it.
        bufferedObjectDeserializer.getAllCurrentlyDeserializableObjects().forEach(request -> {
            request.setKey(key);
            connectorManager.addRequest(request);
        });
    }

    /**
     * Clears every per-channel map entry and the deserializer, closes the socket and cancels the
     * key so the selector stops reporting it.
     */
    private void closeChannel(SelectionKey key, SocketChannel channel) throws IOException {
        // remove connection
        dataMapper.remove(channel);
        decoders.remove(channel);
        pendingBytes.remove(channel);

        Socket socket = channel.socket();
        SocketAddress remoteAddr = socket.getRemoteSocketAddress();
        LOGGER.info("Connection closed by {}", remoteAddr);

        channel.close();

        // Remove deserializer connected to this channel
        BufferedObjectDeserializerProvider.removeInstance(key);
        // Cancel all the reading operations related with this channel
        key.cancel();
    }

    /**
     * Closing the selector and server channel releases the listening port.
     */
    public void stopServer() throws IOException {
        LOGGER.info("Trying to stop vMware socket server.");
        dataMapper = new HashMap<>();

        selector.close();
        mainServerChannel.close();
    }
}
