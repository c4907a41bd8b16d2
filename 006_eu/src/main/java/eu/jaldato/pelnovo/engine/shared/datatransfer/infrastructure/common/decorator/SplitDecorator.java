/*
 * Passes writes to a wrapped ByBlockWriter. When the source buffer's total bytes read falls on a
 * multiple of the split interval, it increments the iteration of the write context saved in open
 * and reopens the wrapped writer with that context. open must run before write so that the context
 * is set.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;

import java.io.IOException;

class SplitDecorator implements WriterDecorator {
    private ByBlockWriter wrapped;
    private final long splitIntervalBytes;
    private DestinationWriteContext context;

    public static WriterDecorator create(long splitIntervalInGb) {
        // Converts gigabytes to bytes; for example 32 gives 34,359,738,368.
        return new SplitDecorator(splitIntervalInGb * 1024 * 1024 * 1024);
    }

    public static WriterDecorator createTest(long splitIntervalB) {
        return new SplitDecorator(splitIntervalB);
    }

    @Override
    public ByBlockWriter baseWriter(ByBlockWriter byBlockWriter) {
        this.wrapped = byBlockWriter;
        return this;
    }

    @Override
    public int write(Buffer buffer, long position) throws IOException {
        return wrapped.write(buffer, position);
    }

    @Override
    public int write(Buffer buffer) throws IOException {
        // The count is taken before the write, so the check uses the value as it stood when this
        // block arrived; with an interval of 100, a count of 200 triggers a reopen after this
        // block is written.
        long totalBytesRead = buffer.totalBytesRead();
        int written = wrapped.write(buffer);
        // The interval must be nonzero, or the remainder throws ArithmeticException.
        if (totalBytesRead % splitIntervalBytes == 0) {
            context.incrementIteration();
            wrapped.reopen(context);
        }
        return written;
    }

    @Override
    public void position(long position) throws IOException {
        wrapped.position(position);
    }

    @Override
    public long position() throws IOException {
        return wrapped.position();
    }

    @Override
    public void adjustFileLength(long fileLength) throws IOException {
        wrapped.adjustFileLength(fileLength);
    }

    @Override
    public void open(DestinationWriteContext context) throws IOException {
        this.context = context;
        wrapped.open(context);
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    private SplitDecorator(long splitIntervalBytes) {
        this.splitIntervalBytes = splitIntervalBytes;
    }
}
