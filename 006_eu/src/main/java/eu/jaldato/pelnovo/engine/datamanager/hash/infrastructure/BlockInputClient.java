/*
 * Random-access block reader that fills a buffer from a given offset and must be closed.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure;

import java.io.IOException;

public interface BlockInputClient extends AutoCloseable {

    int read(byte[] buffer, long offset) throws IOException;

}
