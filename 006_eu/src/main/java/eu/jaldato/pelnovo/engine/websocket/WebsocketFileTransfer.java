/*
 * Sends one local file to a remote peer as numbered binary segments over a websocket client
 * obtained for a command id. transfer opens the client, reports a missing file to the peer, sizes
 * the segments, then streams the file through one reused frame buffer, each frame a 12-byte header
 * followed by data. Every failure ends as a WebsocketException.
 */
package eu.jaldato.pelnovo.engine.websocket;

import eu.jaldato.pelnovo.engine.exception.WebsocketException;
import eu.jaldato.pelnovo.engine.log.shared.filetransfer.FileTransferClientProvider;
import eu.jaldato.pelnovo.engine.log.shared.filetransfer.WebsocketFileTransferClientProvider;
import eu.jaldato.pelnovo.engine.websocket.endpoints.WsFileTransferClientEndpoint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class WebsocketFileTransfer {

    private static final Logger log = LogManager.getLogger(WebsocketFileTransfer.class);
    /**
     * Three 4-byte ints: segment index, total segment count and the count of data bytes in this
     * segment.
     */
    private static final int HEADER_SIZE = 4 * 3;
    private final String commandId;
    private final File fileToDownload;
    private final long segmentSizeMB;
    private final FileTransferClientProvider fileTransferClientProvider;

    public WebsocketFileTransfer(String commandId, File fileToDownload, long segmentSizeMB) {
        this.commandId = commandId;
        this.fileToDownload = fileToDownload;
        this.segmentSizeMB = segmentSizeMB;
        this.fileTransferClientProvider = new WebsocketFileTransferClientProvider();
    }

    public WebsocketFileTransfer(String commandId, File fileToDownload, long segmentSizeMB, FileTransferClientProvider fileTransferClientProvider) {
        this.commandId = commandId;
        this.fileToDownload = fileToDownload;
        this.segmentSizeMB = segmentSizeMB;
        this.fileTransferClientProvider = fileTransferClientProvider;
    }



    public void transfer() {
        // Both error messages are sent from inside this block, so the client is still open when
        // they go out; it is closed afterwards, also on failure.
        try (WsFileTransferClientEndpoint client = fileTransferClientProvider.getClientForCommand(commandId)) {
            // Checked before sizing because File.length returns 0 for a missing file, which would
            // otherwise yield zero segments and an empty transfer.
            checkIfFileExists(client);

            // Mebibytes to bytes, e.g. 2 becomes 2097152; toIntExact throws ArithmeticException
            // from 2048 upward, and 0 makes divideAndRoundUp divide by zero; both land in the
            // catch below.
            int segmentSize = Math.toIntExact(segmentSizeMB * 1024 * 1024);
            // Ceiling division: a 5242881-byte file with 2097152-byte segments gives 2 remainder
            // 1048577, so 3 segments; an empty file gives 0 and nothing is sent.
            int numberOfSegments = Math.toIntExact(divideAndRoundUp(fileToDownload.length(), segmentSize));

            //HEADER_SIZE + data size
            ByteBuffer segmentBuffer = ByteBuffer.wrap(new byte[HEADER_SIZE + segmentSize]);
            //Data size
            byte[] dataBuffer = new byte[segmentSize];

            transferFile(client, dataBuffer, segmentBuffer, numberOfSegments);
        } catch (Exception e) {
            throw new WebsocketException(e);
        }
    }

    private void checkIfFileExists(final WsFileTransferClientEndpoint client) throws IOException {
        if (!fileToDownload.exists()) {
            String errorMessage = String.format("Download file (%s) not found", fileToDownload.getAbsolutePath());
            client.sendErrorMessage(errorMessage);
            throw new FileNotFoundException(errorMessage);
        }
    }

    private void transferFile(WsFileTransferClientEndpoint client, byte[] dataBuffer, ByteBuffer segmentBuffer, int numberOfSegments) throws IOException {
        try (FileInputStream fileInputStream = new FileInputStream(fileToDownload)) {
            int segmentNumber = 0;
            int read;
            // Stops after the computed number of segments or at end of file, whichever comes
            // first.
            while (segmentNumber < numberOfSegments && (read = fileInputStream.read(dataBuffer)) >= 0) {
                writeToBuffer(segmentBuffer, segmentNumber, numberOfSegments, dataBuffer, read);
                client.sendBinaryData(segmentBuffer);
                // Resets position to 0 and limit to full capacity, so the next frame starts clean
                // whatever the send did to them.
                segmentBuffer.clear();
                segmentNumber += 1;
            }
        } catch (IOException e) {
            log.error("Transfer file error:", e);
            client.sendErrorMessage("Error occurred while transferring file");
            // The catch in transfer wraps this exception once more.
            throw new WebsocketException(e);
        }
    }

    private int divideAndRoundUp(long dividend, int divisor) {
        return (dividend % divisor == 0) ? (int) (dividend / divisor) : (int) (dividend / divisor + 1);
    }

    private void writeToBuffer(ByteBuffer segmentBuffer, int segmentNumber, int numberOfSegments, byte[] dataBuffer, int numberOfBytesRead) {
        // Header ints are written big-endian, the ByteBuffer default, by copying into the backing
        // array, so the buffer's position stays at 0.
        System.arraycopy(ByteBuffer.allocate(4).putInt(segmentNumber).array(), 0, segmentBuffer.array(), 0, 4);
        System.arraycopy(ByteBuffer.allocate(4).putInt(numberOfSegments).array(), 0, segmentBuffer.array(), 4, 4);
        System.arraycopy(ByteBuffer.allocate(4).putInt(numberOfBytesRead).array(), 0, segmentBuffer.array(), 8, 4);
        System.arraycopy(dataBuffer, 0, segmentBuffer.array(), 12, numberOfBytesRead);
    }
}
