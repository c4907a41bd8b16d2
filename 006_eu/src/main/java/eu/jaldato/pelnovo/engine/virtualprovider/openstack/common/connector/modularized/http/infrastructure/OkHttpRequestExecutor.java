/*
 * Runs each HttpRequest synchronously on one shared OkHttpClient. It either reads the whole body
 * into an HttpResponse or streams it into a file. Both paths call validate first, so a status
 * outside 2xx never returns a response; it throws ExternalAPIException with the error body and
 * code instead. Each response is closed by try-with-resources after it is read.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpRequestExecutor implements RequestExecutor {
    private final OkHttpClient okHttpClient;

    public OkHttpRequestExecutor(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    @Override
    public HttpResponse execute(HttpRequest request) throws IOException {
        try (Response response = okHttpClient.newCall(request.getRequest()).execute()) {
            validate(response);
            // toMultimap yields unique names, so toMap never meets a duplicate key. For a name
            // with several values, only the first is kept, and an empty list becomes "".
            Map<String, String> headers = response.headers().toMultimap().entrySet().stream()
                    .collect(Collectors.toMap(
                        Map.Entry::getKey,
                            e -> e.getValue().isEmpty() ? "" : e.getValue().get(0)
                    ));
            // The body is read fully into memory here, while the response is still open inside the
            // try block.
            return HttpResponse.builder()
                    .code(response.code())
                    .isSuccessful(response.isSuccessful())
                    .responseBodyString(response.body() == null ? "" : response.body().string())
                    .headers(headers)
                    .build();
        }
    }

    @Override
    public HttpResponse executeToFile(HttpRequest request, File outputFile) throws IOException {
        try (Response response = okHttpClient.newCall(request.getRequest()).execute()) {
            validate(response);
            // A download must have a body; a null one fails at once with a NullPointerException
            // carrying this message.
            ResponseBody body = Objects.requireNonNull(response.body(), "Glance download body is required");
            try (InputStream input = body.byteStream();
                 FileOutputStream output = new FileOutputStream(outputFile)) {
                // Copies the stream to the file chunk by chunk rather than holding it all in
                // memory. An existing file at outputFile is truncated and overwritten.
                input.transferTo(output);
            }
            // Success is set to true without asking the response, because validate has already
            // thrown for any code outside 2xx.
            return HttpResponse.builder()
                    .code(response.code())
                    .isSuccessful(true)
                    .build();
        }
    }

    private void validate(Response response) throws IOException {
        if (!response.isSuccessful()) {
            // The error body is read whole and decoded as UTF-8 for the exception message. A
            // missing body throws a NullPointerException instead.
            String responseString = new String(Objects.requireNonNull(response.body()).bytes(), StandardCharsets.UTF_8);
            throw new ExternalAPIException("API call failed: " + responseString, response.code());
        }
    }
}
