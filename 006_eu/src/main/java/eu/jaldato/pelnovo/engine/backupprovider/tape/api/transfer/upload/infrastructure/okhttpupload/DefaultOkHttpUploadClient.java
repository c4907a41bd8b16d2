/*
 * Uploads a file to an HTTP endpoint as a single streamed POST and encodes the data while it is
 * sent. uploadFile builds the request from the command's URL and headers. When OkHttp writes the
 * body, it reads the command's input stream in 32 MiB chunks and pushes them through an archive
 * stream, then a cipher stream, then a digest stream into the connection. The command's
 * MessageDigest therefore covers the archived and encrypted bytes that are sent, not the raw file.
 * The call blocks until the server answers or a timeout expires.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure.okhttpupload;

import eu.jaldato.pelnovo.engine.backupprovider.tape.ArchiveFactory;
import eu.jaldato.pelnovo.engine.backupprovider.tape.CipherFactory;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.exception.TapeUploadException;

import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.IOException;
import java.io.OutputStream;
import java.security.DigestOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.BufferedSink;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveOutputStream;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class DefaultOkHttpUploadClient implements OkHttpUploadClient {

    private static final Logger log = LogManager.getLogger(DefaultOkHttpUploadClient.class);

    /**
     * Used for the connect, read and write timeouts alike, so a transfer lasting several hours is
     * not cut off.
     */
    private static final Duration FILE_UPLOAD_TIMEOUT = Duration.ofHours(4);
    private static final int BUFFER_SIZE = (int) BinaryByteUnitCalculator.MEBIBYTE.toBytes(32);

    private final OkHttpClient fileUploadClient;

    public DefaultOkHttpUploadClient() {
        // Only HTTP/1.1 is allowed for this client.
        this.fileUploadClient = new OkHttpClient.Builder()
                .connectTimeout(FILE_UPLOAD_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)
                .readTimeout(FILE_UPLOAD_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)
                .writeTimeout(FILE_UPLOAD_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)
                .protocols(List.of(Protocol.HTTP_1_1))
                .build();
    }

    @Override
    public Response uploadFile(final OkHttpUploadClientCommand command) {
        var requestBuilder = new Request.Builder()
                .url(command.getUrl())
                .post(createCompressingDataRequest(command));
        command.getHeaders().forEach(h -> requestBuilder.addHeader(h.getName(), h.getValue()));
        Request request = requestBuilder.build();
        // try-with-resources closes the response, so the body is read to a string inside the
        // block, before returning.
        try (okhttp3.Response response = fileUploadClient.newCall(request).execute()) {
            return new Response(response.isSuccessful(), response.body() != null ? response.body().string() : null, response.message());
        } catch (IOException e) {
            // I/O failures, including those raised while the body is being written, become an
            // unchecked TapeUploadException naming the file.
            throw new TapeUploadException("Failed to upload file " + command.getFileName(), e);
        }
    }

    private RequestBody createCompressingDataRequest(final OkHttpUploadClientCommand command) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public boolean isOneShot() {
                // One-shot because writing the body consumes the command's input stream, which
                // cannot be replayed. OkHttp will therefore not resend this body on a retry.
                return true;
            }

            @Override
            public void writeTo(@NotNull final BufferedSink bufferedSink) throws IOException {
                log.info("Starting compress and write data from file {} to tape taskmanager", command.getFileName());
                final byte[] buffer = new byte[BUFFER_SIZE];

                // The streams close in reverse order: archive, then cipher, then digest. Each
                // layer flushes its trailing bytes into the next before the connection stream
                // closes.
                try (final DigestOutputStream digestOutputStream = new DigestOutputStream(bufferedSink.outputStream(), command.getMessageDigest());
                     final OutputStream cipherOutputStream = CipherFactory.getCipherOutputStream(digestOutputStream, command.getBackupFileInternalId(), command.getCipherType());
                     final ArchiveOutputStream archiveOutputStream = ArchiveFactory.getArchiveOutputStream(cipherOutputStream, command.getCompressionType())) {
                    // The entry declares bytesToTransfer as its size before any data is read.
                    final ArchiveEntry archiveEntry = ArchiveFactory.getArchiveEntry(command.getFileName(), command.getBytesToTransfer(), command.getCompressionType());
                    archiveOutputStream.putArchiveEntry(archiveEntry);
                    int bytesRead;
                    long bytesRemaining = command.getBytesToTransfer();
                    // Sends at most bytesToTransfer bytes even if the stream holds more, and stops
                    // early at end of stream. For example, 80 MiB gives reads of 32, 32 and 16
                    // MiB.
                    while (bytesRemaining > 0 && (bytesRead = command.getInputStream().read(buffer, 0, (int) Math.min(buffer.length, bytesRemaining))) != -1) {
                        archiveOutputStream.write(buffer, 0, bytesRead);
                        bytesRemaining -= bytesRead;
                    }
                    archiveOutputStream.closeArchiveEntry();
                    // Writes the archive trailer after the single entry is closed.
                    archiveOutputStream.finish();
                    log.info("Finished writing data from file {} to tape taskmanager", command.getFileName());
                }
            }
        };
    }

}
