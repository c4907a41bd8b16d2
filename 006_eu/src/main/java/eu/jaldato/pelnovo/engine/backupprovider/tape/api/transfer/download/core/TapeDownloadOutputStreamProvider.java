/*
 * Supplies the stream a download writes into, given the restore file and a progress monitor to
 * report to.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.core;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public interface TapeDownloadOutputStreamProvider {

    OutputStream prepareOutputStream(File restoreFile, ProgressMonitor progressMonitor) throws IOException;
}
