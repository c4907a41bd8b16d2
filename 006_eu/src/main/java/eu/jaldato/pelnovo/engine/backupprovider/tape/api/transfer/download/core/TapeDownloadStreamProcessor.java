/*
 * Contract for reading a download stream, processing it and writing the result to an output
 * stream.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

interface TapeDownloadStreamProcessor {

    void processAndTransfer(InputStream inputStream, OutputStream outputStream) throws IOException;
}
