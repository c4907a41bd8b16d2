/*
 * Streams buffers into a GCS object through a write channel. The channel is opened in open for the
 * destination file in the write context, and each write appends the buffer's bytes in call order.
 * close must run to finish the object. Positioning and length adjustment do nothing.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer;

import com.google.cloud.WriteChannel;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.gcs.writer.api.GcsWriterApi;

import java.io.IOException;

class GcsByBlockWriter implements ByBlockWriter {

    private final GcsWriterApi api;
    /**
     * Stays null until open is called, so calling write or close first throws a
     * NullPointerException.
     */
    private WriteChannel writer;

    @Override
    public int write(Buffer buffer, long position) throws IOException {
        return writer.write(buffer.byteBuffer());
    }

    @Override
    public int write(Buffer buffer) throws IOException {
        return writer.write(buffer.byteBuffer());
    }

    @Override
    public void position(long position) throws IOException {

    }

    @Override
    public long position() throws IOException {
        return 0;
    }

    @Override
    public void adjustFileLength(long fileLength) throws IOException {

    }

    @Override
    public void open(DestinationWriteContext holder) throws IOException {
        writer = api.createWriterChannel(holder.destinationFile());
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }

    public static ByBlockWriter create(GcsWriterApi api) {
        return new GcsByBlockWriter(api);
    }

    private GcsByBlockWriter(GcsWriterApi api) {
        this.api = api;
    }

}
