/*
 * Contract for uploading one file, described by a command object, and returning a Long result.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.usecase;

public interface TapeUploadClient
{
    Long uploadFile(TapeUploadFileCommand command);
}
