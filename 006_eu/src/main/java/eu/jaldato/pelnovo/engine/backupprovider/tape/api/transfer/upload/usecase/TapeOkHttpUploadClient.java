/*
 * Marker subtype of TapeUploadClient that declares no methods of its own.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.usecase;

public interface TapeOkHttpUploadClient extends TapeUploadClient {
}
