/*
 * Adapts the Azure writer API to the by-block writer contract. Opening first creates or unlocks
 * the container, stamps the creation time and prepares the blob reference, and only then opens the
 * stream. Writes append to that stream one after another. Seeking and length changes have no
 * effect, because the blob stream is written front to back only.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer.api.AzureWriterApi;

import java.io.IOException;

class AzureByBlockWriter implements ByBlockWriter {

    private final AzureWriterApi api;

    public static ByBlockWriter create(final AzureWriterApi api) {
        return new AzureByBlockWriter(api);
    }


    /**
     * The position is dropped. Data always goes to the end of the current blob stream.
     */
    @Override
    public int write(final Buffer buffer, final long position) throws IOException {
        return write(buffer);
    }

    @Override
    public int write(final Buffer buffer) throws IOException {
        // The stream write happens first, and then the buffer's read count is returned as the
        // number of bytes written.
        api.write(buffer);
        return buffer.read();
    }

    @Override
    public void position(final long position) throws IOException {
        // function left empty
    }

    /**
     * Always reports zero, because this writer keeps no position.
     */
    @Override
    public long position() throws IOException {
        return 0L;
    }

    @Override
    public void adjustFileLength(final long fileLength) throws IOException {
        // function left empty
    }

    /**
     * The order matters: the timestamp must be set before the blob reference and the stream are
     * built, because both use it in the blob name.
     */
    @Override
    public void open(final DestinationWriteContext context) throws IOException {
        api.setupContainerIfNecessary();
        api.setupBackupCreationTimestamp();
        api.setupBlockBlobReference(context.destinationFile());
        api.createOutputStream(context.rawPath(), context.iteration());
    }

    @Override
    public void close() throws IOException {
        api.close();
    }

    /**
     * Reuses the container, timestamp and blob reference from open, so a new iteration gets the
     * same timestamp suffix and the same stream write size.
     */
    @Override
    public void reopen(final DestinationWriteContext context) throws IOException {
        close();
        api.createOutputStream(context.rawPath(), context.iteration());
    }

    private AzureByBlockWriter(final AzureWriterApi api) {
        this.api = api;
    }

}
