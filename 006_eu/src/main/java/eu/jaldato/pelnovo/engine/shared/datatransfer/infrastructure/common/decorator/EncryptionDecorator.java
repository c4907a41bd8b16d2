/*
 * Writer decorator that encrypts data through an EncryptionApi before it reaches the wrapped
 * writer. open and reopen set up the cipher from the destination file's id, its encryption type
 * and the context iteration, then open the wrapped writer. Each write feeds the block to the
 * cipher and passes on whatever it returns. close flushes the cipher's final bytes, then closes
 * the wrapped writer. baseWriter must be called before use.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.encryption.EncryptionApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;

import java.io.IOException;
import java.nio.ByteBuffer;

class EncryptionDecorator implements WriterDecorator {

    private ByBlockWriter wrapped;
    private final EncryptionApi api;

    public static WriterDecorator create(EncryptionApi api) {
        return new EncryptionDecorator(api);
    }

    @Override
    public ByBlockWriter baseWriter(ByBlockWriter byBlockWriter) {
        this.wrapped = byBlockWriter;
        return this;
    }

    @Override
    public int write(Buffer buffer, long position) throws IOException {
        // The position argument is dropped: positioned writes take the sequential path, so data
        // lands at the wrapped writer's current position.
        return this.write(buffer);
    }

    @Override
    public int write(Buffer buffer) throws IOException {
        byte[] bytes = buffer.getBytes();

        byte[] encryptedData = api.update(bytes);
        // When the cipher returns null for a block, the caller sees 0 bytes written even though
        // the input block was non-empty.
        if(encryptedData == null) {
            return 0;
        }

        buffer.replaceWith(encryptedData);

        return this.wrapped.write(buffer);
    }

    @Override
    public void position(long position) throws IOException {
        this.wrapped.position(position);
    }

    @Override
    public long position() throws IOException {
        return this.wrapped.position();
    }

    @Override
    public void adjustFileLength(long fileLength) throws IOException {
        this.wrapped.adjustFileLength(fileLength);
    }

    @Override
    public void open(DestinationWriteContext context) throws IOException {
        // The cipher is set up before the wrapped writer opens, so a setup failure leaves the
        // wrapped writer unopened.
        setupCipher(context);
        this.wrapped.open(context);
    }

    @Override
    public void close() throws IOException {
        try {
            byte[] bytes = api.doFinal();

            // Final bytes are written only when there are some. Anything thrown by doFinal or by
            // that write is rethrown as an IOException, and the finally block closes the wrapped
            // writer in every case.
            if (bytes != null && bytes.length > 0) {
                wrapped.write(Buffer.of(ByteBuffer.wrap(bytes)));
            }
        } catch (Exception e) {
            IOException exception = new IOException("Final encryption exception");
            exception.addSuppressed(e);
            throw exception;
        } finally {
            this.wrapped.close();
        }
    }

    @Override
    public void reopen(DestinationWriteContext context) throws IOException {
        setupCipher(context);
        this.wrapped.reopen(context);
    }

    /**
     * A failure while reading the context or setting up the cipher is rethrown as an IOException
     * that carries the original as both cause and suppressed exception.
     */
    private void setupCipher(DestinationWriteContext context) throws IOException {
        try {
            String id = context.destinationFile()
                    .identifier()
                    .id();
            int type = context.destinationFile()
                    .encryptionType()
                    .type();
            this.api.setupCipher(id, type, context.iteration());
        } catch (Exception e) {
            IOException exception = new IOException("Error occurred getting cipher instance.", e);
            exception.addSuppressed(e);
            throw exception;
        }
    }

    EncryptionDecorator(EncryptionApi api) {
        this.api = api;
    }
}
