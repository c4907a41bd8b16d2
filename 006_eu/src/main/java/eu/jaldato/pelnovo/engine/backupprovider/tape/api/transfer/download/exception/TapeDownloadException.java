/*
 * Unchecked exception for tape download failures; TapeStreamGzipExtractor wraps IOExceptions in it
 * and keeps them as the cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.exception;

public class TapeDownloadException extends RuntimeException {

    public TapeDownloadException(String message) {
        super(message);
    }

    public TapeDownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
