/*
 * Downloads what a TapeDownloadFileCommand describes and returns the resulting File.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.usecase;

import java.io.File;

public interface TapeDownloadClient {

    File downloadFile(TapeDownloadFileCommand command);
}
