/*
 * Downloads one tape file from the tape manager over plain OkHttp rather than through the
 * generated client. A download builds a GET request for the command's file index and checks that
 * the response is a successful octet-stream. It then hands the response to an HttpFileReceiver,
 * which writes the restore file while the response is still open. The base address comes from the
 * generated API's client, and the bearer token goes on every request. The two factories differ
 * only in the interceptor and in whether a task reaches the receiver.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.core;

import eu.jaldato.sbr.tapemanager.client.api.TapeDriveContentControllerApi;
import eu.jaldato.sbr.tapemanager.client.model.CompressionType;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.exception.TapeDownloadException;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.usecase.TapeDownloadClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.usecase.TapeDownloadFileCommand;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TapeOkHttpDownloadClient implements TapeDownloadClient {

    private static final Logger log = LogManager.getLogger(TapeOkHttpDownloadClient.class);

    /**
     * Four hours, applied separately to the connect, read and write timeouts; OkHttp's read
     * timeout limits the gap between reads, not the whole transfer.
     */
    private static final Duration FILE_UPLOAD_TIMEOUT = Duration.ofHours(4);

    private final TapeDriveContentControllerApi api;

    /**
     * Used for every download this instance performs.
     */
    private final OkHttpClient fileUploadClient;

    private final HttpFileReceiver receiver;

    private final String token;

    /**
     * Production factory: installs the pass-through interceptor and forwards the task to the
     * receiver.
     */
    public static TapeOkHttpDownloadClient toProd(TapeDriveContentControllerApi api, TapeDownloadOutputStreamProvider outputStreamProvider, String token, Task task) {
        // Only HTTP/1.1 is configured, so HTTP/2 is never negotiated.
        OkHttpClient fileUploadClient = new OkHttpClient.Builder()
                .connectTimeout(FILE_UPLOAD_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)
                .readTimeout(FILE_UPLOAD_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)
                .writeTimeout(FILE_UPLOAD_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)
                .protocols(List.of(Protocol.HTTP_1_1))
                .addInterceptor(new DefaultInterceptor())
                .build();
        HttpFileReceiver receiver = new HttpFileReceiver(outputStreamProvider, task);
        return new TapeOkHttpDownloadClient(api, fileUploadClient, receiver, token);
    }

    /**
     * Test factory: the caller supplies the interceptor, which may answer without reaching the
     * network, and the receiver gets a null task.
     */
    public static TapeOkHttpDownloadClient toTest(TapeDriveContentControllerApi api, TapeDownloadOutputStreamProvider outputStreamProvider, String token, Interceptor interceptor) {
        OkHttpClient fileUploadClient = new OkHttpClient.Builder()
                .connectTimeout(FILE_UPLOAD_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)
                .readTimeout(FILE_UPLOAD_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)
                .writeTimeout(FILE_UPLOAD_TIMEOUT.toMillis(), TimeUnit.MILLISECONDS)
                .protocols(List.of(Protocol.HTTP_1_1))
                .addInterceptor(interceptor)
                .build();
        HttpFileReceiver receiver = new HttpFileReceiver(outputStreamProvider, null);
        return new TapeOkHttpDownloadClient(api, fileUploadClient, receiver, token);
    }

    @Override
    public File downloadFile(TapeDownloadFileCommand downloadCommand) {
        // The request is built before the call, so a malformed base path fails with
        // TapeDownloadException before any network traffic.
        Request request = prepareRequest(downloadCommand);
        // The response closes when the block exits, which happens only after the receiver has
        // streamed the whole body; returning earlier would close the body mid-read.
        try (final Response response = fileUploadClient.newCall(request).execute()) {
            verifyResponseIsCorrect(response);
            return receiver.processResponse(downloadCommand, response);
        } catch (IOException ex) {
            // I/O failures from the call or the receiver are rethrown unchecked with the cause
            // attached.
            throw new TapeDownloadException("Error while downloading file from tapes", ex);
        }
    }

    private Request prepareRequest(TapeDownloadFileCommand downloadCommand) {
        // The file is addressed by the chunk's file index on the tape, and the token is sent as a
        // bearer credential.
        return new Request.Builder()
                .url(getFileOperationUrl(
                        downloadCommand.getTapeLibrary(),
                        downloadCommand.getTapeDrive(),
                        downloadCommand.getTape(),
                        downloadCommand.getTapeChunk().getFileIndex()))
                .addHeader("Authorization", "Bearer " + this.token)
                .get()
                .build();
    }

    private HttpUrl getFileOperationUrl(TapeLibrary library, TapeDrive drive, NameAndGuid tape, int fileNumber) {
        try {
            // Only the scheme, host and port of the base path are kept; any path in it is dropped
            // and replaced by the api/v1 route below.
            URL url = new URL(this.api.getApiClient().getBasePath());
            // When the base path names no port, getPort returns -1 and the scheme default is used,
            // for example 443 for https. addPathSegments splits api/v1 into two segments, while
            // addPathSegment percent-encodes each identifier, so a tape name containing a slash
            // stays one segment. The query requests the SOFTWARE compression type and passes the
            // tape GUID alongside its name.
            return new HttpUrl.Builder()
                    .scheme(url.getProtocol())
                    .host(url.getHost())
                    .port(url.getPort() != -1 ? url.getPort() : url.getDefaultPort())
                    .addPathSegments("api/v1")
                    .addPathSegment("libraries")
                    .addPathSegment(library.getUuid())
                    .addPathSegment("drives")
                    .addPathSegment(drive.getUuid())
                    .addPathSegment("tape")
                    .addPathSegment(tape.getName())
                    .addPathSegment("files")
                    .addPathSegment(String.valueOf(fileNumber))
                    .addQueryParameter("compressionType", CompressionType.SOFTWARE.toString())
                    .addQueryParameter("tapeId", tape.getGuid())
                    .build();
        } catch (MalformedURLException e) {
            // Wrapped, so callers see TapeDownloadException for a bad base path as well.
            throw new TapeDownloadException("Error with preparing URL for tape download", e);
        }
    }

    private void verifyResponseIsCorrect(Response response) {
        // OkHttp counts 200 to 299 as successful; any other status, or a missing body, is rejected
        // before anything is written.
        if (response.isSuccessful() && response.body() != null) {
            MediaType contentType = response.body().contentType();
            // The comparison is against the whole media type string, parameters included, ignoring
            // case, so a type carrying a charset parameter is rejected.
            if (contentType == null || !contentType.toString().equalsIgnoreCase("application/octet-stream")) {
                throw new TapeDownloadException("Wrong content type: " + response.body().contentType());
            }
        } else {
            throw new TapeDownloadException("Response is not successful or body is null");
        }
    }

    /**
     * Stores the collaborators the factories assemble; construction goes only through toProd or
     * toTest.
     */
    private TapeOkHttpDownloadClient(TapeDriveContentControllerApi api, OkHttpClient fileUploadClient, HttpFileReceiver receiver, String token) {

        this.api = api;
        this.fileUploadClient = fileUploadClient;
        this.receiver = receiver;
        this.token = token;
    }
}
