/*
 * Holds a whole body in a byte array and treats a null array as empty. The normal and replay
 * streams are each a fresh reader starting at the first byte of the same array, so the body can be
 * read any number of times, and closing frees nothing.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

class InMemoryInterceptedBodyContent implements InterceptedBodyContent {

    private final byte[] content;

    InMemoryInterceptedBodyContent(byte[] content) {
        this.content = content == null ? new byte[0] : content;
    }

    @Override
    public InputStream openStream() {
        return new ByteArrayInputStream(content);
    }

    @Override
    public InputStream openReplayStream() {
        return new ByteArrayInputStream(content);
    }

    @Override
    public boolean isEmpty() {
        return content.length == 0;
    }

    @Override
    public void close() throws IOException {
        // Byte array based body has no external resources to close.
    }

}
