/*
 * Runs a full or incremental hash pass over an input path with a fixed pool of worker threads. All
 * workers share one block retriever, one ordered output client and one database session. Each
 * worker takes the next block offset, hashes its bytes, records the checksum and writes the block
 * in offset order. The run ends when every worker has reached the end of input, and its result is
 * the byte count that passed through the output client.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.core;

import eu.jaldato.pelnovo.engine.datamanager.cbt.ChecksumAlgorithmType;
import eu.jaldato.pelnovo.engine.datamanager.hash.core.exception.HashCalculationException;
import eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure.DefaultBlockInputClientRetriever;
import eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure.HashCalculator;
import eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure.SHA512HashCalculator;
import eu.jaldato.pelnovo.engine.datamanager.hash.infrastructure.XXHash128HashCalculator;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.BlockWriter;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.CbtRecordWriter;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.HashCalculationManager;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.HashCalculationSettings;
import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.HashDatabaseConnector;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;

import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class DefaultHashCalculationManager implements HashCalculationManager {

    private final FullHashThreadCreator fullHashThreadCreator;
    private final IncrementalHashThreadCreator incrementalHashThreadCreator;
    private final BlockOutputClient outputClient;
    private final HashDatabaseConnector databaseConnector;
    private final HashCalculationSettings settings;

    @Override
    public long executeFull() {
        return execute(fullHashThreadCreator);
    }

    @Override
    public long executeIncremental() {
        return execute(incrementalHashThreadCreator);
    }

    private long execute(HashThreadCreator hashThreadCreator) {
        // Opening the session disables auto-commit, and leaving the try block closes it, which
        // commits the checksums written by the workers.
        try (DatabaseSession databaseSession = DatabaseSession.of(databaseConnector)) {
            // The pool is sized to the thread count, and one worker runs on each thread.
            ExecutorService executorService = Executors.newFixedThreadPool(settings.getThreadCount(), new NamedThreadFactory("hash-calculation"));
            CompletionService<Object> workers = new ExecutorCompletionService<>(executorService);
            // Submits as many identical worker tasks as there are configured threads. Each returns
            // null as its result, since only completion matters.
            for (int i = 0; i < settings.getThreadCount(); i++) {
                workers.submit(hashThreadCreator.create(databaseSession), null);
            }
            // After shutdown, every worker gets up to 72 hours in all to finish before the total
            // is read. The first failed worker ends the wait, and the others are then interrupted.
            executorService.shutdown();
            long deadline = System.nanoTime() + TimeUnit.HOURS.toNanos(72);
            try {
                for (int i = 0; i < settings.getThreadCount(); i++) {
                    // Each poll returns whichever worker finished next, regardless of the order in
                    // which they were submitted.
                    Future<Object> finished = workers.poll(deadline - System.nanoTime(), TimeUnit.NANOSECONDS);
                    if (finished == null) {
                        throw new HashCalculationException("Timed out waiting for executor service to terminated");
                    }
                    // get rethrows a worker's failure wrapped in ExecutionException, which the
                    // outer catch wraps again.
                    finished.get();
                }
            } finally {
                // Interrupts any worker still running, including one waiting in the output client
                // for its turn.
                executorService.shutdownNow();
            }
            // All workers are done here, so the output client's position equals the bytes written
            // or skipped.
            return outputClient.getTotalSize();
        } catch (Exception e) {
            // Timeouts, interruptions and worker failures all leave this method as
            // HashCalculationException.
            throw new HashCalculationException(e);
        }
    }

    public static DefaultHashCalculationManager of(String inputPath, BlockWriter blockWriter, HashDatabaseConnector databaseConnector, CbtRecordWriter cbtRecordWriter, HashCalculationSettings settings) {
        // Uses SHA-512 checksums when no algorithm is given.
        return of(inputPath, blockWriter, databaseConnector, cbtRecordWriter, settings, ChecksumAlgorithmType.SHA512);
    }

    public static DefaultHashCalculationManager of(String inputPath, BlockWriter blockWriter, HashDatabaseConnector databaseConnector, CbtRecordWriter cbtRecordWriter, HashCalculationSettings settings, ChecksumAlgorithmType checksumAlgorithmType) {
        // Builds one retriever starting at offset zero, one input client source, one output client
        // and one calculator, and hands the same instances to both thread creators.
        SequentialBlockRetriever blockRetriever = SequentialBlockRetriever.of(settings);
        DefaultBlockInputClientRetriever inputClientRetriever = DefaultBlockInputClientRetriever.of(inputPath);
        BlockOutputClient outputClient = BlockOutputClient.of(blockWriter);
        HashCalculator hashCalculator = getHashCalculator(checksumAlgorithmType);
        FullHashThreadCreator fullHashThreadCreator = FullHashThreadCreator.of(inputClientRetriever, outputClient, blockRetriever, hashCalculator, settings);
        IncrementalHashThreadCreator incrementalHashThreadCreator = IncrementalHashThreadCreator.of(inputClientRetriever, outputClient, cbtRecordWriter, blockRetriever, hashCalculator, settings);
        return new DefaultHashCalculationManager(fullHashThreadCreator, incrementalHashThreadCreator, outputClient, databaseConnector, settings);
    }

    private static HashCalculator getHashCalculator(ChecksumAlgorithmType checksumAlgorithmType) {
        // Any value other than XXHASH128, including null, selects SHA-512, because equals is
        // called on the constant.
        return ChecksumAlgorithmType.XXHASH128.equals(checksumAlgorithmType)
                ? XXHash128HashCalculator.of()
                : SHA512HashCalculator.of();
    }

    private DefaultHashCalculationManager(FullHashThreadCreator fullHashThreadCreator, IncrementalHashThreadCreator incrementalHashThreadCreator, BlockOutputClient outputClient, HashDatabaseConnector databaseConnector, HashCalculationSettings settings) {
        this.fullHashThreadCreator = fullHashThreadCreator;
        this.incrementalHashThreadCreator = incrementalHashThreadCreator;
        this.outputClient = outputClient;
        this.databaseConnector = databaseConnector;
        this.settings = settings;
    }
}
