package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure.okhttpupload;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * The outcome of one upload request: whether the status was 2xx, the response body (null when
 * there was none) and the status message.
 */
@Getter
@AllArgsConstructor
@ToString
public class Response {
    private final boolean successful;
    private final String body;
    private final String message;
}
