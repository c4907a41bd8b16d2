/*
 * A TapeUploadException subtype that carries only a message, so callers can catch this case
 * separately from other upload failures.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.exception;

public class TapeCapacityExhaustedException extends TapeUploadException {

    public TapeCapacityExhaustedException(String message) {
        super(message);
    }
}
