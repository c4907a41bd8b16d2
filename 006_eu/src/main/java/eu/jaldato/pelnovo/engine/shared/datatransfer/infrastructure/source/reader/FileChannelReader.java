/*
 * Reads a local file through a read-only java.nio FileChannel on a path resolved by the registry's
 * file system. open must run before any other method, because only open sets the channel. Reads,
 * size and seek pass straight to the channel, and close releases it.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;

import org.apache.logging.log4j.Logger;

/**
 * The form of api access to reading resources.
 *
 *
 */
final class FileChannelReader implements Reader {

    private final Logger log;
    /**
     * Kept only to name the file in the close log message.
     */
    private String path;
    private FileChannel fileChannel;

    @Override
    public int read(final Buffer buffer, final long position) throws IOException {
            // Per FileChannel, a positional read leaves the channel's own position unchanged. It
            // returns -1 when position is at or past the end of the file.
            return fileChannel.read(buffer.byteBuffer(), position);
    }

    @Override public int read(final Buffer buffer) throws IOException {
        // Reads from the channel's current position, which seek sets, and advances it. Returns -1
        // at end of file.
        return fileChannel.read(buffer.byteBuffer());
    }

    @Override
    public long size() throws IOException {
        return fileChannel.size();
    }

    @Override
    public void close() throws IOException {
            this.fileChannel.close();
            log.debug("[DataTransfer][Reader] -> Successfully closed FileChannel to path {}", path);
    }

    @Override
    public void open(final SourcePath path) throws IOException {
        this.fileChannel = FileChannel.open(Registry.fileSystem().getPath(path.rawPath()), StandardOpenOption.READ);
            this.path = path.rawPath();
            log.info("[DataTransfer][Reader] -> Successfully opened FileChannel to path {}", path);
    }

    @Override
    public void seek(final long position) throws IOException {
        this.fileChannel.position(position);
    }

    public FileChannelReader(final Logger logger) {
        this.log = logger;
    }
}
