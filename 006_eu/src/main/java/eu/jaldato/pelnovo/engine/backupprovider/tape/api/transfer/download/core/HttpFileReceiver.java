/*
 * Turns a successful download response into a restored local file. The body stream is wrapped by
 * CipherFactory using the command's backup file and cipher type. It is then fed through a
 * TapeStreamGzipExtractor into the output stream the provider opens for the command's restore
 * file.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.tape.CipherFactory;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.usecase.TapeDownloadFileCommand;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class HttpFileReceiver {

    private final static Logger log = LogManager.getLogger(HttpFileReceiver.class);

    private final TapeDownloadStreamProcessor streamProcessor;

    private final TapeDownloadOutputStreamProvider outputStreamProvider;

    public HttpFileReceiver(TapeDownloadOutputStreamProvider outputStreamProvider, Task task) {
        this.outputStreamProvider = outputStreamProvider;
        // The processor is always this extractor; the task is passed to it and is null when built
        // by the test factory.
        this.streamProcessor = new TapeStreamGzipExtractor(task);
    }

    public File processResponse(TapeDownloadFileCommand command, Response response) throws IOException {
        // Both streams close when the block ends, output first, so buffered bytes are flushed
        // before the file is reported as finished.
        try (final InputStream cipherInputStream = CipherFactory.getCipherInputStream(response.body().byteStream(), command.getBackupFile(), command.getCipherType());
             final OutputStream outputStream = outputStreamProvider.prepareOutputStream(command.getRestoreFile(), command.getProgressMonitor());
        ) {
            log.debug("Starting downloading and decompressing data from tape taskmanager");
            streamProcessor.processAndTransfer(cipherInputStream, outputStream);
        }
        log.debug("Finished downloading and decompressing {} from tape taskmanager", command.getRestoreFile().getAbsolutePath());
        // Returns the command's own restore file object once the streams are closed.
        return command.getRestoreFile();
    }
}
