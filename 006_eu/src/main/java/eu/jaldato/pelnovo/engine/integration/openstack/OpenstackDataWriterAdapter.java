/*
 * Wraps an engine DataWriter so the OpenStack module can write buffers, set the file length and
 * close through its own interface. Every call goes straight to the delegate, and any IOException
 * passes through unchanged.
 */
package eu.jaldato.pelnovo.engine.integration.openstack;

import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataWriter;

import java.io.IOException;

public final class OpenstackDataWriterAdapter implements OpenstackDataWriter {
    private final DataWriter delegate;

    private OpenstackDataWriterAdapter(DataWriter delegate) {
        this.delegate = delegate;
    }

    /**
     * The return type is the module interface, so callers do not depend on this class.
     */
    public static OpenstackDataWriter of(DataWriter delegate) {
        return new OpenstackDataWriterAdapter(delegate);
    }

    @Override
    public void write(byte[] buffer, int size) throws IOException {
        delegate.write(buffer, size);
    }

    @Override
    public void adjustFileLength(long newLength) throws IOException {
        delegate.adjustFileLength(newLength);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
