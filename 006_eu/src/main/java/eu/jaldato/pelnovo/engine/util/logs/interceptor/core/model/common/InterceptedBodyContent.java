/*
 * Contract for a captured body that can be opened as a stream, opened again for replay, checked
 * for emptiness, and closed to release resources.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common;

import java.io.IOException;
import java.io.InputStream;

public interface InterceptedBodyContent extends AutoCloseable {
    InputStream openStream() throws IOException;

    InputStream openReplayStream() throws IOException;

    boolean isEmpty();

    @Override
    void close() throws IOException;
}
