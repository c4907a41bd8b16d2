/*
 * Starts an upload of the file described by a command and returns a String result.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure;

public interface UploadClient {
    String asyncFileUpload(UploadClientCommand command);
}
