/*
 * Streams diffs from a provider into an incremental data writer and a CBT writer. It stops when
 * the provider reports it is done or the task state says the task is finished. On each pass it
 * polls for the next diff under the limit from TimeoutConfig and reports progress as how far the
 * offset moved since the previous diff. Heartbeat diffs are counted but not written; for other
 * diffs the data is written before its CBT entry. toProd and toTest choose the collaborators, and
 * the private constructor only stores them.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.core;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.core.exception.CreateIncrementalDataUseCaseException;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer.AggregatingCbtWriterFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer.CbtWriter;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer.CbtWriterFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff.Diff;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff.DiffProvider;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff.DiffProviderFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.diff.Lz4DecompressingDiffProviderFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer.DefaultIncrementalWriterFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer.IncrementalWriter;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer.IncrementalWriterFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.time.client.DefaultTimeClient;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.time.client.TimeClient;
import eu.jaldato.pelnovo.engine.kernel.delta.usecase.CreateIncrementalDataCommand;
import eu.jaldato.pelnovo.engine.kernel.delta.usecase.CreateIncrementalDataUseCase;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.ProgressMonitorUseCase;
import eu.jaldato.pelnovo.engine.kernel.progress.monitor.usecase.UpdateProgressCommand;
import eu.jaldato.pelnovo.engine.kernel.taskstate.core.TaskStateProvider;
import eu.jaldato.pelnovo.engine.kernel.taskstate.core.TaskStateProviderConfig;
import eu.jaldato.pelnovo.engine.kernel.taskstate.usecase.ProvideTaskStateUseCase;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultCreateIncrementalDataUseCase implements CreateIncrementalDataUseCase {

    private static final Logger log = LogManager.getLogger(DefaultCreateIncrementalDataUseCase.class);

    /**
     * Wrapped by AggregatingCbtWriterFactory in both toTest and toProd.
     */
    private CbtWriterFactory cbtWriterFactory;

    private DiffProviderFactory diffProviderFactory;

    private IncrementalWriterFactory incrementalWriterFactory;

    private ProvideTaskStateUseCase provideTaskStateUseCase;

    /**
     * toTest accepts any TimeClient, so the clock that waitForNextDiff reads can be replaced.
     */
    private TimeClient timeClient;

    private TimeoutConfig timeoutConfig;

    private ProgressMonitorUseCase progressMonitorUseCase;

    @Override
    public void readAndSaveCbtAndBinaryData(CreateIncrementalDataCommand command) {
        // The three resources close in reverse order (incremental writer, CBT writer, diff
        // provider) however the loop ends. An IOException from opening, writing or closing is
        // rethrown wrapped in the use case exception.
        try (
            DiffProvider diffIterator = diffProviderFactory.createDiffProvider(command.createDiffIteratorCommand());
            CbtWriter cbtWriter = cbtWriterFactory.create(command.createCbtWriterCommand());
            IncrementalWriter incrementalWriter = incrementalWriterFactory.createIncrementalWriter(command.createIncrementalWriterCommand());
           ) {
            // Offset of the last diff seen. Starting at zero makes the first progress update equal
            // to the first diff's offset.
            long previousOffset = 0L;

            while (true) {
                // The provider is checked before the task state, so a finished provider ends the
                // loop without consulting task state.
                if (diffIterator.isDone()) {
                    log.debug("No more diffs - finishing");
                    break;
                }

                // Task state is read once per diff, so a finished task stops the loop before the
                // next poll. Diffs already written stay written.
                TaskState taskState = provideTaskStateUseCase.getTaskState();
                if (taskState.isDone()) {
                    log.debug("Finishing early due to {}", taskState);
                    break;
                }

                // Returns only a non-null diff. On timeout it throws out of the loop, and the
                // resources are still closed.
                Diff currentDiff = waitForNextDiff(diffIterator);

                // Example: diffs at offsets 4096 and then 12288 report progress of 4096 and then
                // 8192.
                long difference = currentDiff.offset() - previousOffset;
                previousOffset = currentDiff.offset();

                UpdateProgressCommand updateProgressCommand = new UpdateProgressCommand(difference);
                progressMonitorUseCase.updateProgress(updateProgressCommand);

                // Heartbeats still move previousOffset and report progress above, but nothing is
                // written for them.
                if (currentDiff.isHeartbeat()) {
                    continue;
                }

               // The data goes to the incremental writer before the CBT entry for it is written.
               incrementalWriter.write(currentDiff.getWriteDataCommand());
               cbtWriter.write(currentDiff.getCbtEntry());
            }

        } catch (IOException e) {
            throw new CreateIncrementalDataUseCaseException("Error while trying to read CBT and incremental data", e);
        }
    }

    /**
     * Polls the provider repeatedly, reading the clock after each empty poll, and returns the
     * first non-null diff. With the one-hour production limit and a start at 0 ms, polling goes on
     * while the clock reads up to 3600000 ms. It throws once the clock reads 3600001 ms, because
     * hasTimeoutPassed uses a strict greater-than.
     */
    private Diff waitForNextDiff(DiffProvider diffIterator) {
        long startingTime = timeClient.getCurrentTimeMillis();
        long currentTime = startingTime;

        while (!timeoutConfig.hasTimeoutPassed(startingTime, currentTime)) {
            Diff currentDiff = diffIterator.pollNext();
            if (currentDiff != null) {
                return currentDiff;
            }

            currentTime = timeClient.getCurrentTimeMillis();
        }

        // getTimeoutValueInHours truncates, so a 90-minute limit would be reported as 1 hour.
        String msg = String.format("Timeout while waiting for next diff: waited over %s hours", timeoutConfig.getTimeoutValueInHours());

        throw new CreateIncrementalDataUseCaseException(msg);
    }

    public static DefaultCreateIncrementalDataUseCase toTest(
        CbtWriterFactory cbtWriterFactory,
        DiffProviderFactory diffProviderFactory,
        IncrementalWriterFactory incrementalWriterFactory, 
        ProvideTaskStateUseCase provideTaskStateUseCase, 
        TimeClient timeClient,
        TimeoutConfig timeoutConfig,
        ProgressMonitorUseCase progressMonitorUseCase) {

        // Tests supply the inner CBT writer factory, but it is still wrapped in the aggregating
        // factory as in production.
        return new DefaultCreateIncrementalDataUseCase(
            AggregatingCbtWriterFactory.toTest(cbtWriterFactory),
            diffProviderFactory,
            incrementalWriterFactory,
            provideTaskStateUseCase,
            timeClient,
            timeoutConfig,
            progressMonitorUseCase);
    }

    public static DefaultCreateIncrementalDataUseCase toProd(
        SshFingerprintHandlingStrategyFactory sshFingerprintHandlingStrategyFactory,
        TaskStateProviderConfig taskStateProviderConfig,
        String sshKnownHostPath,
        ProgressMonitorUseCase progressMonitorUseCase) {

        // Production wiring uses the LZ4-decompressing diff provider, built with the SSH
        // fingerprint strategy and known-hosts path, and the one-hour TimeoutConfig.
        return new DefaultCreateIncrementalDataUseCase(
            AggregatingCbtWriterFactory.toProd(),
            Lz4DecompressingDiffProviderFactory.toProd(sshFingerprintHandlingStrategyFactory, sshKnownHostPath),
            DefaultIncrementalWriterFactory.toProd(),
            TaskStateProvider.toProd(taskStateProviderConfig),
            new DefaultTimeClient(),
            TimeoutConfig.toProd(),
            progressMonitorUseCase);
    }

    private DefaultCreateIncrementalDataUseCase(
        CbtWriterFactory cbtWriterFactory, 
        DiffProviderFactory diffProviderFactory, 
        IncrementalWriterFactory incrementalWriterFactory,
        ProvideTaskStateUseCase provideTaskStateUseCase, 
        TimeClient timeClient,
        TimeoutConfig timeoutConfig,
        ProgressMonitorUseCase progressMonitorUseCase) {

        this.cbtWriterFactory = cbtWriterFactory;
        this.diffProviderFactory = diffProviderFactory;
        this.incrementalWriterFactory = incrementalWriterFactory;
        this.provideTaskStateUseCase = provideTaskStateUseCase;
        this.timeClient = timeClient;
        this.timeoutConfig = timeoutConfig;
        this.progressMonitorUseCase = progressMonitorUseCase;
    }
}
