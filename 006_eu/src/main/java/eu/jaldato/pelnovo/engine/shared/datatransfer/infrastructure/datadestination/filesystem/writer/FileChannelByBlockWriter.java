/*
 * Writes transfer buffers into a destination file through a FileChannel. open must come first: it
 * creates the parent directory and sets its owner, then opens the file for writing and creates it
 * if absent. Every other method uses the channel that open sets and fails with a
 * NullPointerException before it. Writes go either to the current position or to an explicit
 * offset, and adjustFileLength trims the file afterwards.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.apache.logging.log4j.Logger;

class FileChannelByBlockWriter implements ByBlockWriter {
    private final Logger log;
    private FileChannel fileChannel;
    /**
     * Destination path kept only for the close log message.
     */
    private DestinationPath path;

    FileChannelByBlockWriter(Logger logger) {
        this.log = logger;
    }

    @Override
    public int write(Buffer buffer, long position) throws IOException {
        // A positional write leaves the channel's own position unchanged.
        return fileChannel.write(buffer.byteBuffer(), position);
    }

    @Override
    public int write(Buffer buffer) throws IOException {
        // Writes at the current position and advances it by the bytes written.
        return fileChannel.write(buffer.byteBuffer());
    }

    @Override
    public void close() throws IOException {
        fileChannel.close();
        log.info("[DataTransfer][Writer] -> Successfully closed FileChannel to path {}", path);
    }

    @Override
    public void position(long position) throws IOException {
      fileChannel.position(position);
    }

    @Override
    public long position() throws IOException {
        return fileChannel.position();
    }

    @Override
    public void adjustFileLength(long fileLength) throws IOException {
        // truncate only shrinks: a 150-byte file set to 100 becomes 100 bytes, while an 80-byte
        // file stays as is. Because open does not truncate, this is what removes old bytes past
        // the new end.
        fileChannel.truncate(fileLength);
    }

    @Override
    public void open(DestinationWriteContext path) throws IOException {
        createDirectory(path);
        // Without TRUNCATE_EXISTING, an existing file keeps its content until it is overwritten or
        // truncated.
        fileChannel = FileChannel.open(Registry.fileSystem().getPath(path.rawPath()), StandardOpenOption.WRITE, StandardOpenOption.CREATE);
        this.path = path.destinationFile().path();
        // Here path is the parameter, so the log shows the write context, not the stored field.
        log.info("[DataTransfer][Writer] -> Successfully opened FileChannel to path {}", path);
    }

    private void createDirectory(DestinationWriteContext path) {
        // rawPath needs a parent component, since a null parent would fail on the toString call
        // below.
        Path parent = Registry.fileSystem().getPath(path.rawPath()).getParent();
        var parentRawString = parent.toString();
        if (Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            FileUtil.createDirectory(parent);
        } else {
            FileUtil.createDirectory(new File(parentRawString));
        }
        // Ownership of the parent is set to a fixed user and group under both toggle branches.
        FileUtil.chownDir(parentRawString, "pelnovo", "pelnovo");
    }
}
