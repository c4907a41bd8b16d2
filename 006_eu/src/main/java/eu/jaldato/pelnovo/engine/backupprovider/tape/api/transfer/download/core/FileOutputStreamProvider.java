/*
 * Opens the local restore file as download output, with buffering and progress reporting layered
 * over it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.core;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressOutputStream;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileOutputStreamProvider implements TapeDownloadOutputStreamProvider {
    @Override
    public OutputStream prepareOutputStream(File file, ProgressMonitor progressMonitor) throws IOException {
        // Creates the file or truncates it, so an existing restore file is overwritten.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
        // Progress wraps the buffer, so the monitor counts bytes as they enter the buffer, before
        // they reach disk.
        return new ProgressOutputStream(bufferedOutputStream, progressMonitor);
    }
}
