/*
 * Splits an input stream into fixed-size chunks, gzip-compresses the chunks in parallel and writes
 * the results to an output stream in their original order. A single reader thread reads each chunk
 * and claims the next Disruptor ring slot for it, then hands the chunk to a compression pool.
 * Because slots are claimed in chunk order, the one consumer thread receives results in that order
 * even when compression finishes out of order. PipelineState is shared by every thread: it holds a
 * one-shot completion latch, the first failure and a cancel flag, and each stage checks it before
 * doing work. compressAndWrite runs the pipeline once and always closes the writer at the end, so
 * each instance serves a single upload.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.core;

import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.InsufficientCapacityException;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.YieldingWaitStrategy;
import com.lmax.disruptor.dsl.Disruptor;
import com.lmax.disruptor.dsl.ProducerType;

import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.exception.TapeUploadException;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.exception.TapeUploadProcessingException;
import eu.jaldato.pelnovo.engine.common.properties.NodePropertiesFetcher;
import eu.jaldato.pelnovo.engine.common.properties.NodeProperty;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.Deflater;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipParameters;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TapeDataProcessorWriter implements AutoCloseable {

    private static final Logger log = LogManager.getLogger(TapeDataProcessorWriter.class);
    /**
     * Chunk-id interval at which per-chunk progress is logged at debug level rather than trace.
     */
    private static final int LOG_EVERY_N_CHUNKS = 5000;
    /**
     * Minimum gap between two throttling log lines, so a long wait logs about once every 10
     * seconds.
     */
    private static final long THROTTLE_LOG_EVERY_MS = 10_000L;
    /**
     * Compressions taking at least this many milliseconds are logged as slow.
     */
    private static final long SLOW_COMPRESS_MS = 5_000L;
    /**
     * Writes taking at least this many milliseconds are logged as slow.
     */
    private static final long SLOW_WRITE_MS = 5_000L;

    /**
     * These three are not final because loadProperties fills them and the int constructor then
     * overrides chunkBufferSize.
     */
    private int threadCount;
    private int ringBufferSize;
    private int chunkBufferSize;
    /**
     * Highest backlog the reader allows before reading further, which is the ring size minus 2;
     * for example, a ring of 1024 gives 1022.
     */
    private final int maxSubmittedChunksForProcessing;
    private final ExecutorService producerExecutor;
    private final ExecutorService processingExecutor;
    private final GzipParameters gzipParameters;
    /**
     * The latch in here can count down only once, so this state, and the writer with it, is good
     * for one run only.
     */
    private final PipelineState pipeline = new PipelineState();
    /**
     * Orders pipeline setup in compressAndWrite against close(), so close() sees either no
     * disruptor or one that is fully started.
     */
    private final Object lifecycleLock = new Object();
    private Disruptor<ProcessedChunk> disruptor;
    /**
     * Captured by the disruptor's thread factory so that close() can interrupt and join the writer
     * thread.
     */
    private Thread consumerThread;

    public TapeDataProcessorWriter() {
        loadProperties();
        this.processingExecutor = Executors.newFixedThreadPool(threadCount, new NamedThreadFactory("tape-data-processor"));
        this.producerExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("tape-data-reader"));
        // Math.max keeps the limit at 1 or more, whatever ring size the properties produced.
        this.maxSubmittedChunksForProcessing = Math.max(ringBufferSize-2,1);
        this.gzipParameters = new GzipParameters();
        this.gzipParameters.setCompressionLevel(Deflater.BEST_SPEED);

        log.info("[UPLOAD] Initialized. threadCount={}, ringBufferSize={}, chunkBufferSize={} bytes, maxSubmittedChunksForProcessing={}",
                threadCount, ringBufferSize, chunkBufferSize, maxSubmittedChunksForProcessing);
    }

    /**
     * The executors are already built by this() before the size is checked; the new size only
     * affects the reader buffer and the ring slots, which are allocated later in compressAndWrite.
     */
    public TapeDataProcessorWriter(int chunkBufferSize) {
        this();
        if (chunkBufferSize <= 0) {
            throw new IllegalArgumentException("chunkBufferSize must be positive");
        }
        this.chunkBufferSize = chunkBufferSize;
        log.trace("[UPLOAD] Overriding chunkBufferSize to {} bytes (ctor arg)", chunkBufferSize);
    }

    /**
     * Skips the node properties entirely; the ring size must be a power of two of at least 4
     * because the Disruptor requires a power-of-two size. For example, 8 is accepted, while 6 or 2
     * is rejected.
     */
    TapeDataProcessorWriter(int chunkBufferSize, int threadCount, int ringBufferSize) {
        if (chunkBufferSize <= 0
                || threadCount <= 0
                || ringBufferSize < 4
                || Integer.bitCount(ringBufferSize) != 1) {
            throw new IllegalArgumentException("Invalid tape processing configuration");
        }
        this.chunkBufferSize = chunkBufferSize;
        this.threadCount = threadCount;
        this.ringBufferSize = ringBufferSize;
        this.maxSubmittedChunksForProcessing = ringBufferSize - 2;
        this.processingExecutor = Executors.newFixedThreadPool(
                threadCount,
                new NamedThreadFactory("tape-data-processor")
        );
        this.producerExecutor = Executors.newSingleThreadExecutor(
                new NamedThreadFactory("tape-data-reader")
        );
        this.gzipParameters = new GzipParameters();
        this.gzipParameters.setCompressionLevel(Deflater.BEST_SPEED);
    }

    /**
     * Reads the three sizes from the node properties, falling back to defaults. An unset thread
     * count becomes half the processors with a minimum of 1 (8 cores gives 4, 1 core gives 1). A
     * non-numeric value makes Integer.parseInt throw.
     */
    private void loadProperties() {
        NodePropertiesFetcher nodePropertiesFetcher = new NodePropertiesFetcher();

        if (NodePropertiesFetcher.isPropertyUncommented(NodeProperty.TAPES_UPLOAD_THREADS)) {
            // A configured value of 0 or less is not checked here, so the fixed thread pool built
            // from it in the constructor throws IllegalArgumentException.
            threadCount = Integer.parseInt(nodePropertiesFetcher.getProperty(NodeProperty.TAPES_UPLOAD_THREADS));
        } else {
            threadCount = Math.max(Runtime.getRuntime().availableProcessors() / 2, 1);
        }

        if (NodePropertiesFetcher.isPropertyUncommented(NodeProperty.TAPES_RING_BUFFER_SIZE)) {
            int suggestedBufferSize = Integer.parseInt(nodePropertiesFetcher.getProperty(NodeProperty.TAPES_RING_BUFFER_SIZE));
            // An invalid configured ring size, such as 6 or 2, is replaced by the default after
            // logging the reason.
            if (suggestedBufferSize < 4 || Integer.bitCount(suggestedBufferSize) != 1) {
                log.info("Property value for ring buffer size is : {}", suggestedBufferSize);
                log.info("Ring buffer size should be a power of 2 and greater or equal to 4");
                log.info("Using default ring buffer size : {}", NodeProperty.TAPES_RING_BUFFER_SIZE.getDefaultValue());
                suggestedBufferSize = Integer.parseInt(NodeProperty.TAPES_RING_BUFFER_SIZE.getDefaultValue());
            }
            ringBufferSize = suggestedBufferSize;
        } else {
            ringBufferSize = Integer.parseInt(NodeProperty.TAPES_RING_BUFFER_SIZE.getDefaultValue());
        }

        if (NodePropertiesFetcher.isPropertyUncommented(NodeProperty.TAPES_TRANSFER_BUFFER_SIZE_KB)) {
            int bufferSizeInMb = Integer.parseInt(nodePropertiesFetcher.getProperty(NodeProperty.TAPES_TRANSFER_BUFFER_SIZE_KB));
            // The configured value is treated as kibibytes and converted to bytes, then cast to
            // int for the array sizes.
            chunkBufferSize = (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(bufferSizeInMb);
        } else {
            int defaultBufferSize = Integer.parseInt(NodeProperty.TAPES_TRANSFER_BUFFER_SIZE_KB.getDefaultValue());
            chunkBufferSize = (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(defaultBufferSize);
        }
    }

    /**
     * The try-with-resources on this means close() always runs afterwards and shuts down the
     * executors, so the writer cannot be reused. Setup happens under lifecycleLock. The reader
     * task is submitted asynchronously, so the call then blocks on the latch outside the lock. The
     * latch is released by the last-chunk marker, by the first failure, or by close() from another
     * thread.
     */
    public void compressAndWrite(final InputStream inputStream, final OutputStream outputStream) {
        try (TapeDataProcessorWriter writer = this) {
            try {
                AtomicLong writtenChunks = new AtomicLong();
                AtomicLong lastWrittenAt = new AtomicLong();

                log.trace("[UPLOAD] compressAndWrite start. latch={}", 1);

                // Building, starting and feeding the disruptor under the lock prevents a
                // concurrent close() from running halfway through setup.
                synchronized (lifecycleLock) {
                    pipeline.checkCancelled();
                    disruptor = prepareDisruptor(outputStream, pipeline.completion, writtenChunks, lastWrittenAt);
                    disruptor.start();
                    log.trace("[UPLOAD] Disruptor started.");
                    processAndPublishData(inputStream, writtenChunks, disruptor.getRingBuffer(), lastWrittenAt);
                }

                // Waiting outside the lock leaves close() free to take it and cancel a running
                // upload.
                waitForLatchToBeReleased(pipeline.completion);
                // Failure is checked before cancellation so the real cause is reported;
                // checkCancelled would also throw on failure, but only with a generic message.
                Throwable throwable = pipeline.failure.get();
                if(throwable != null){
                    throw new TapeUploadException("Error while uploading data to tapes.", throwable);
                }
                pipeline.checkCancelled();
                // Reached only on success; on any error the caller's output stream is left open.
                outputStream.close();

                log.trace("[UPLOAD] compressAndWrite done waiting. Shutting down disruptor...");
            } catch (InterruptedException e) {
                // Cancellation surfaces here as the InterruptedException thrown by checkCancelled,
                // so the interrupt flag is restored before wrapping it.
                Thread.currentThread().interrupt();
                throw new TapeUploadException("Tape upload interrupted", e);
            } catch (Exception e) {
                log.error("[UPLOAD] compressAndWrite failed", e);
                // Exceptions that are already TapeUploadException, such as the one from
                // waitForLatchToBeReleased, are rethrown without being wrapped again.
                if (e instanceof TapeUploadException uploadException) {
                    throw uploadException;
                }
                throw new TapeUploadException("Error while uploading data to tapes.", e);
            }
        }
    }

    /**
     * Each ring slot is preallocated once with a placeholder id and a chunk-sized array;
     * compressors later replace the array with their output. MULTI is required because every
     * compression thread publishes, and so does the reader for the last marker. The single handler
     * means a single consumer thread.
     */
    private Disruptor<ProcessedChunk> prepareDisruptor(final OutputStream outputStream, CountDownLatch latch, AtomicLong writtenChunks, AtomicLong lastWrittenAt) {
        log.trace("[UPLOAD] prepareDisruptor. ringBufferSize={}, producerType={}, waitStrategy={}", ringBufferSize, ProducerType.MULTI, "YieldingWaitStrategy");
        Disruptor<ProcessedChunk> disruptor = new Disruptor<>(
                () -> new ProcessedChunk(Integer.MAX_VALUE, new byte[chunkBufferSize], false),
                ringBufferSize,
                runnable -> {
                    consumerThread = new NamedThreadFactory("tape-data-writer").newThread(runnable);
                    return consumerThread;
                },
                ProducerType.MULTI,
                new YieldingWaitStrategy()
        );

        disruptor.handleEventsWith(new OrderedChunkHandler(outputStream, latch, writtenChunks, lastWrittenAt));

        return disruptor;
    }

    /**
     * Runs the reader on its own thread. readNBytes fills the buffer except at end of stream, so
     * every chunk but the last is exactly chunkBufferSize bytes. Reading stops when 0 bytes are
     * returned, and then a last-chunk marker is published. Any exception, including a stall, goes
     * to pipeline.fail, which releases the waiting caller.
     */
    private void processAndPublishData(final InputStream inputStream, final AtomicLong writtenChunks, final RingBuffer<ProcessedChunk> ring, AtomicLong lastWrittenAt) {
        log.trace("[UPLOAD] Starting producer task (read -> submit compress).");
        producerExecutor.submit(() -> {
            long lastThrottleLog = 0L;
            try {
                int currentChunkId = 0;
                byte[] buffer = new byte[chunkBufferSize];
                pipeline.checkCancelled();
                int bytesRead = inputStream.readNBytes(buffer, 0, buffer.length);
                while (bytesRead > 0) {
                    pipeline.checkCancelled();
                    if (currentChunkId == 0) {
                        log.debug("[UPLOAD] First read. chunkId=0, bytesRead={}", bytesRead);
                    } else if (currentChunkId % LOG_EVERY_N_CHUNKS == 0) {
                        log.debug("[UPLOAD] Read chunk. chunkId={}, bytesRead={}, writtenChunks={}",
                                currentChunkId, bytesRead, writtenChunks.get());
                    } else if (log.isDebugEnabled()) {
                        log.debug("[UPLOAD] Read chunk. chunkId={}, bytesRead={}", currentChunkId, bytesRead);
                    }
                    // Wait while too many chunks are submitted but not yet written
                    long throttleStart = -1L;
                    // Waits while the chunks submitted but not yet written exceed the limit. For
                    // example, with a limit of 1022, chunk 1030 and 5 written, the backlog is
                    // 1025, so the reader sleeps in 10 ms steps until enough chunks are written.
                    while (currentChunkId - writtenChunks.get() > maxSubmittedChunksForProcessing) {
                        pipeline.checkCancelled();
                        long now = System.currentTimeMillis();
                        if (throttleStart < 0L) {
                            throttleStart = now;
                        }
                        if (now - lastThrottleLog >= THROTTLE_LOG_EVERY_MS) {
                            lastThrottleLog = now;
                            log.debug("[UPLOAD] Throttling producer. currentChunkId={}, writtenChunks={}, backlog={}, maxSubmittedChunksForProcessing={}, throttleDurationMs={}, lastWrittenAt={}",
                                    currentChunkId,
                                    writtenChunks.get(),
                                    currentChunkId - writtenChunks.get(),
                                    maxSubmittedChunksForProcessing,
                                    now - throttleStart,
                                    now - lastWrittenAt.get());
                        }
                        // throttleStart is set once per chunk, so this fires after 600000 ms of
                        // continuous waiting for the same chunk. The exception reaches the
                        // Throwable catch and fails the pipeline.
                        if (now - throttleStart > 10 * 60 * 1000L) {
                            throw new IllegalStateException("Upload pipeline stalled: backlog did not decrease for 10 minutes");
                        }
                        Thread.sleep(10);
                    }
                    // The buffer is reused by the next read, which is why processDataChunk copies
                    // it.
                    processDataChunk(buffer, bytesRead, currentChunkId, ring);
                    currentChunkId++;
                    pipeline.checkCancelled();
                    bytesRead = inputStream.readNBytes(buffer, 0, buffer.length);
                }
                log.trace("[UPLOAD] InputStream EOF. chunksRead={}", currentChunkId);
                // The marker id equals the number of data chunks; for example, 3 chunks give ids
                // 0, 1 and 2 and a marker with id 3. Its slot comes after all the data slots, so
                // the consumer reaches it last.
                writeLastDataChunk(ring, currentChunkId);
            } catch (IOException | InterruptedException e) {
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                log.error("[UPLOAD] Producer failed", e);
                pipeline.fail(e);
            } catch (Throwable throwable) {
                log.error("[UPLOAD] Error while processing chunks", throwable);
                pipeline.fail(throwable);
            }
        });
    }

    private void processDataChunk(final byte[] buffer, int bytesRead, final int chunkId, final RingBuffer<ProcessedChunk> ring) throws InterruptedException {
        // A fresh array is needed because buffer is overwritten by the next read while this chunk
        // is still being compressed. The array is bytesRead long, so only the bytes read are
        // compressed.
        byte[] bytes = new byte[bytesRead];
        System.arraycopy(buffer, 0, bytes, 0, bytesRead);

        if (chunkId == 0 || chunkId % LOG_EVERY_N_CHUNKS == 0) {
            log.debug("[UPLOAD] Submitting ChunkProcessor. chunkId={}, inBytes={}", chunkId, bytesRead);
        } else if (log.isTraceEnabled()) {
            log.trace("[UPLOAD] Submitting ChunkProcessor. chunkId={}, inBytes={}", chunkId, bytesRead);
        }

        // The slot is claimed on this single reader thread before the task is submitted, so
        // sequence order always matches chunk id order, whatever order the compressors finish in.
        long sequence = claimSequence(ring);
        processingExecutor.submit(new ChunkProcessor(chunkId, sequence, bytes,ring));
    }

    /**
     * Reuses whatever byte array the slot already holds; the handler ignores the data for a
     * marker.
     */
    private void writeLastDataChunk(final RingBuffer<ProcessedChunk> ring, final int chunkId) throws InterruptedException {
        log.debug("[UPLOAD] Publishing LAST chunk. chunkId={}", chunkId);
        long sequence = claimSequence(ring);
        ProcessedChunk lastChunk = ring.get(sequence);
        lastChunk.setLastChunk(true);
        lastChunk.setChunkId(chunkId);
        ring.publish(sequence);
        log.debug("[UPLOAD] Published LAST chunk (chunkId={})", chunkId);
        if (log.isTraceEnabled()) {
            log.trace("[UPLOAD] Published last chunk payload: {}", lastChunk);
        }
    }

    /**
     * tryNext does not block and throws when the ring is full. Polling every 10 ms instead lets a
     * cancel or failure stop the reader through checkCancelled, rather than leaving it blocked in
     * next().
     */
    private long claimSequence(RingBuffer<ProcessedChunk> ring) throws InterruptedException {
        while (true) {
            pipeline.checkCancelled();
            try {
                return ring.tryNext();
            } catch (InsufficientCapacityException e) {
                Thread.sleep(10);
            }
        }
    }

    /**
     * Blocks until the last chunk is handled, a stage fails, or close() runs. An interrupt here is
     * turned into TapeUploadException with the flag restored.
     */
    private void waitForLatchToBeReleased(final CountDownLatch latch) {
        try {
            log.trace("[UPLOAD] Awaiting latch (waiting for LAST chunk or failure). latch={}", latch.getCount());
            latch.await();
            log.trace("[UPLOAD] Latch released.");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            log.error("[UPLOAD] Interrupted while waiting for latch", e);
            throw new TapeUploadException("Interrupted while waiting for latch to have been released", e);
        }
    }

    /**
     * Under the lock, it marks the pipeline cancelled and releases the latch so a waiting caller
     * returns, then halts the disruptor and interrupts every worker. Outside the lock, it waits up
     * to one shared 30-second deadline for the reader pool, the compression pool and the writer
     * thread, and throws if any is still running.
     */
    @Override
    public void close() {
        synchronized (lifecycleLock) {
            log.debug("[UPLOAD] Stopping pipeline. completed={}, failed={}",
                    pipeline.completion.getCount() == 0L,
                    pipeline.failure.get() != null);
            pipeline.cancelled = true;
            // Counting down an already released latch has no effect, so a close after a successful
            // run is harmless.
            pipeline.completion.countDown();

            if (disruptor != null) {
                disruptor.halt();
            }
            producerExecutor.shutdownNow();
            processingExecutor.shutdownNow();
            if (consumerThread != null) {
                consumerThread.interrupt();
            }
        }

        // Clears the caller's interrupt flag for now, because a set flag would make
        // awaitTermination throw at once; the finally block restores it.
        boolean interrupted = Thread.interrupted();
        // One deadline is shared by all three waits, so the total wait is bounded by 30 seconds
        // rather than 30 seconds each.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        try {
            boolean stopped = producerExecutor.awaitTermination(Math.max(0L, deadline - System.nanoTime()), TimeUnit.NANOSECONDS);
            stopped &= processingExecutor.awaitTermination(Math.max(0L, deadline - System.nanoTime()), TimeUnit.NANOSECONDS);
            if (consumerThread != null) {
                long remaining = deadline - System.nanoTime();
                if (remaining > 0) {
                    TimeUnit.NANOSECONDS.timedJoin(consumerThread, remaining);
                }
                // timedJoin may return on timeout, so the isAlive check decides whether the writer
                // thread actually stopped.
                stopped &= !consumerThread.isAlive();
            }
            if (!stopped) {
                throw new TapeUploadException("Tape upload pipeline did not stop");
            }
            log.trace("[UPLOAD] Disruptor shutdown completed.");
            log.debug("[UPLOAD] closed resources");
        } catch (InterruptedException e) {
            interrupted = true;
            throw new TapeUploadException("Interrupted while stopping tape upload pipeline", e);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The first failure wins through compareAndSet, and later ones are only logged where they
     * occur. checkCancelled turns cancel, failure and thread interrupt alike into
     * InterruptedException, so every stage unwinds the same way.
     */
    private static class PipelineState {
        private final CountDownLatch completion = new CountDownLatch(1);
        private final AtomicReference<Throwable> failure = new AtomicReference<>();
        /**
         * Volatile so that the reader, compressor and writer threads see the flag set by close()
         * on another thread.
         */
        private volatile boolean cancelled;

        void fail(Throwable cause) {
            failure.compareAndSet(null, cause);
            completion.countDown();
        }

        void checkCancelled() throws InterruptedException {
            if (cancelled || failure.get() != null || Thread.currentThread().isInterrupted()) {
                throw new InterruptedException("Tape upload cancelled");
            }
        }
    }

    /**
     * Compresses one chunk copy on a pool thread and stores the result in the slot the reader
     * claimed for it. The slot belongs to this task alone until it is published.
     */
    private class ChunkProcessor implements Runnable {
        private final long chunkId;
        private final byte[] chunkData;
        private final RingBuffer<ProcessedChunk> ring;
        private final long sequence;

        ChunkProcessor(final int chunkId, final long sequence, final byte[] chunkData, final RingBuffer<ProcessedChunk> ring) {
            this.chunkId = chunkId;
            this.chunkData = chunkData;
            this.ring = ring;
            this.sequence = sequence;
        }

        @Override
        public void run() {
            final long startNs = System.nanoTime();
            // -1 marks a missing array in the logs.
            final int inSize = (chunkData != null) ? chunkData.length : -1;

            if (chunkId == 0 || chunkId % LOG_EVERY_N_CHUNKS == 0) {
                log.info("[UPLOAD] Compress start. chunkId={}, inBytes={}", chunkId, inSize);
            } else if (log.isTraceEnabled()) {
                log.trace("[UPLOAD] Compress start. chunkId={}, inBytes={}", chunkId, inSize);
            }

            ProcessedChunk processedChunk = ring.get(sequence);

            try {
                // Checking before and after compressing skips the costly work once the pipeline is
                // cancelled, and avoids filling the slot afterwards.
                pipeline.checkCancelled();
                byte[] compressed = compress(chunkData);
                pipeline.checkCancelled();
                processedChunk.setChunkId(chunkId);
                processedChunk.setLastChunk(false);
                // Replaces the slot's array with the compressed bytes; the array preallocated in
                // prepareDisruptor is not reused.
                processedChunk.setProcessedData(compressed);

                final long tookMs = (System.nanoTime() - startNs) / 1_000_000L;
                final int outSize = (processedChunk.getProcessedData() != null) ? processedChunk.getProcessedData().length : -1;

                if (tookMs >= SLOW_COMPRESS_MS) {
                    log.debug("[UPLOAD] Compress slow. chunkId={}, outBytes={}, took={} ms", chunkId, outSize, tookMs);
                } else if (chunkId == 0 || chunkId % LOG_EVERY_N_CHUNKS == 0) {
                    log.debug("[UPLOAD] Compressed chunkId={}, out={} bytes, took={} ms", chunkId, outSize, tookMs);
                } else if (log.isTraceEnabled()) {
                    log.trace("[UPLOAD] Compressed chunkId={}, out={} bytes, took={} ms", chunkId, outSize, tookMs);
                }

                if (log.isTraceEnabled()) {
                    log.trace("[UPLOAD] Added chunk {} to ring", processedChunk.chunkId);
                }
            } catch (Throwable t) {
                log.error("[UPLOAD] Compress failed. chunkId={}", chunkId, t);
                pipeline.fail(t);
            } finally {
                // The claimed sequence is always published so the consumer never stalls on it
                try {
                    // On failure, fail() has already run in the catch block, so by the time the
                    // stale slot is visible, the handler sees the failure and skips it.
                    ring.publish(sequence);
                } catch (Throwable t) {
                    log.error("[UPLOAD] Error during publish", t);
                    pipeline.fail(t);
                }
            }
        }
    }

    /**
     * Closing the gzip stream writes the trailer before toByteArray is called. Each chunk
     * therefore becomes a complete gzip member, and the output is a series of members in chunk
     * order, compressed at BEST_SPEED.
     */
    byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try(GzipCompressorOutputStream gzipOutputStream = new GzipCompressorOutputStream(byteArrayOutputStream, gzipParameters)){
            gzipOutputStream.write(data);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Runs on the single writer thread and writes each data chunk only if its id equals the next
     * expected id. Each write bumps writtenChunks, which is the counter the reader throttles on.
     * The last marker releases the latch but does not flush or close the stream.
     */
    private class OrderedChunkHandler implements EventHandler<ProcessedChunk> {
        /**
         * Touched only by the writer thread, so it needs no synchronization.
         */
        private long expectedId = 0;
        private final OutputStream outputStream;
        private final CountDownLatch countDownLatch;
        private final AtomicLong writtenChunks;
        private final AtomicLong lastWrittenProgressAt;

        public OrderedChunkHandler(final OutputStream outputStream, final CountDownLatch latch, final AtomicLong writtenChunks, final AtomicLong lastWrittenProgressAt) {
            this.outputStream = outputStream;
            this.countDownLatch = latch;
            this.writtenChunks = writtenChunks;
            this.lastWrittenProgressAt = lastWrittenProgressAt;
        }

        @Override
        public void onEvent(final ProcessedChunk processedChunk, final long sequence, final boolean endOfBatch) throws Exception {
            // Once the pipeline is cancelled or failed, every remaining event is skipped,
            // including slots published by failed compressors that still hold stale data.
            if (pipeline.cancelled || pipeline.failure.get() != null) {
                return;
            }
            try {
                if (processedChunk.isLastChunk()) {
                    log.debug("[UPLOAD] Handler received LAST chunk. expectedId={}, writtenChunks={}", expectedId, writtenChunks.get());
                    log.debug("Finishing processing of chunks, total processed chunks: {}", expectedId);
                    // Lets compressAndWrite stop waiting and close the output stream.
                    countDownLatch.countDown();
                } else if (processedChunk.getChunkId() == expectedId) {
                    final long startNs = System.nanoTime();
                    outputStream.write(processedChunk.getProcessedData());
                    final long tookMs = (System.nanoTime() - startNs) / 1_000_000L;
                    expectedId++;
                    lastWrittenProgressAt.set(System.currentTimeMillis());
                    // The increment is visible to the reader's throttle loop through the shared
                    // AtomicLong.
                    final long written = writtenChunks.incrementAndGet();
                    if (tookMs >= SLOW_WRITE_MS) {
                        log.debug("[UPLOAD] Write slow. chunkId={}, writtenChunks={}, took={} ms", processedChunk.getChunkId(), written, tookMs);
                    } else if (processedChunk.getChunkId() % LOG_EVERY_N_CHUNKS == 0) {
                        log.debug("[UPLOAD] Written chunkId={}, writtenChunks={}", processedChunk.getChunkId(), written);
                    } else if (log.isTraceEnabled()) {
                        log.trace("[UPLOAD] Written chunkId={}, writtenChunks={}", processedChunk.getChunkId(), written);
                    }
                } else {
                    log.error("[UPLOAD] Handler mismatch. gotChunkId={}, expectedId={}, sequence={}, endOfBatch={}", processedChunk.getChunkId(), expectedId, sequence, endOfBatch);
                    // Caught below and routed to pipeline.fail like any other write error.
                    throw new TapeUploadProcessingException(String.format("Id of processed chunk of data: %s does not match expected id: %s", processedChunk.getChunkId(), expectedId));
                }
            } catch (Throwable t) {
                log.error("[UPLOAD] Error during write", t);
                pipeline.fail(t);
            }
        }
    }

    /**
     * Mutable, because each slot object is reused for many chunks as the ring wraps. toString
     * includes only the id and the flag, so trace logs never print the byte arrays.
     */
    @Getter
    @Setter
    @ToString(of = {"chunkId", "isLastChunk"})
    private static class ProcessedChunk {
        long chunkId;
        byte[] processedData;
        boolean isLastChunk;

        ProcessedChunk(final long chunkId, final byte[] processedData, final boolean isLastChunk) {
            this.chunkId = chunkId;
            this.processedData = processedData;
            this.isLastChunk = isLastChunk;
        }
    }
}
