package eu.jaldato.pelnovo.engine.util.transfer.strategy.inputstream;

import eu.jaldato.pelnovo.engine.util.transfer.core.DataReadable;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an input stream.
 */
public class InputStreamReadable implements DataReadable {

    private final InputStream inputStream;

    public InputStreamReadable(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public int read() throws IOException {
        return inputStream.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return inputStream.read(b, off, len);
    }

    @Override
    public int read(byte[] b) throws IOException {
        return inputStream.read(b);
    }

    @Override
    public void close() throws IOException {
        inputStream.close();
    }
}
