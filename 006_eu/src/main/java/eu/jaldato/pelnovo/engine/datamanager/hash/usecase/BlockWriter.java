/*
 * Sink that either writes a block's bytes or skips over a length of output.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.usecase;

import java.io.IOException;

public interface BlockWriter {

    void write(byte[] data, int length) throws IOException;

    void skip(int length) throws IOException;

}
