/*
 * Marker contract that inherits the single upload operation unchanged and adds no methods.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.usecase;

public interface TapeApacheUploadClient extends TapeUploadClient
{
}
