/*
 * Writes each block through a ProgressOutputStream that reports bytes to the given monitor, either
 * on a file it opens itself or on a stream the caller supplies. adjustFileLength keeps the
 * interface's no-op default. The shortHash overload ignores the hash and writes buf from offset 0.
 */
package eu.jaldato.pelnovo.engine.datamanager.writers;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressOutputStream;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import featuretoggle.FeatureToggleDefinitions;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class StandardWriter implements DataWriter {

    private final ProgressOutputStream output;

    public StandardWriter(final String outFile, final ProgressMonitor progressMonitor) throws IOException {
        this.output = new ProgressOutputStream(getOutputStream(outFile), progressMonitor);
    }

    public StandardWriter(OutputStream outputStream, ProgressMonitor progressMonitor) {
        this.output = new ProgressOutputStream(outputStream, progressMonitor);
    }

    /**
     * Both branches create the file or truncate an existing one; NIO_MIGRATION selects the
     * registry's filesystem instead of the default java.io path.
     */
    private static OutputStream getOutputStream(String outFile) throws IOException {
        return Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION) ?
            Files.newOutputStream(Registry.fileSystem().getPath(outFile)) :
            new FileOutputStream(outFile);
    }

    @Override
    public void write(byte[] buf, int len) throws IOException {
        output.write(buf, 0, len);
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        output.write(bytes, off, len);
    }

    @Override
    public void write(byte[] buf, int len, String shortHash) throws IOException {
        output.write(buf, 0, len);
    }

    @Override
    public void skip(final int v) throws IOException {
        output.skip(v);
    }


    /**
     * Flushes before closing so buffered bytes reach the stream.
     */
    @Override
    public void close() throws IOException {
        output.flush();
        output.close();
    }
}
