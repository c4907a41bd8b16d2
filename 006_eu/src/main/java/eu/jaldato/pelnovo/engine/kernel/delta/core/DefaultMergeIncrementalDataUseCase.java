/*
 * Copies changed regions from incremental data into a full writer, driven by CBT entries. For each
 * entry it positions the writer at the entry's offset. It then reads chunks from the incremental
 * reader and writes each one until the bytes read cover the entry's length. Task state is checked
 * between entries. All three resources are created from parts of the command and closed together.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.core;

import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.kernel.delta.core.exception.MergeIncrementalDataUseCaseException;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.CbtEntry;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator.CbtIterator;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator.CbtIteratorFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator.DefaultCbtIteratorFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full.DefaultFullWriterFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full.FullWriter;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full.FullWriterFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader.DefaultIncrementalReaderFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader.IncrementalData;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader.IncrementalReader;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader.IncrementalReaderFactory;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader.ReadIncrementalDataCommand;
import eu.jaldato.pelnovo.engine.kernel.delta.usecase.MergeIncrementalCommand;
import eu.jaldato.pelnovo.engine.kernel.delta.usecase.MergeIncrementalDataUseCase;
import eu.jaldato.pelnovo.engine.kernel.taskstate.core.TaskStateProvider;
import eu.jaldato.pelnovo.engine.kernel.taskstate.core.TaskStateProviderConfig;
import eu.jaldato.pelnovo.engine.kernel.taskstate.usecase.ProvideTaskStateUseCase;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultMergeIncrementalDataUseCase implements MergeIncrementalDataUseCase {

    private static final Logger log = LogManager.getLogger(DefaultMergeIncrementalDataUseCase.class);

    private CbtIteratorFactory cbtIteratorFactory;

    private IncrementalReaderFactory incrementalReaderFactory;

    private FullWriterFactory fullWriterFactory;

    private ProvideTaskStateUseCase provideTaskStateUseCase;

    /**
     * Passed to each CBT entry when its read command is built. Its calculateBlockSizeForDiff
     * halves the maximum until the result divides the length. It throws IllegalArgumentException
     * if the size falls below the minimum first. With the production range of 1048576 down to 512,
     * a length of 1536 gives 512. A length of 100 halves to 256, below 512, and throws. A length
     * of 0 returns the maximum.
     */
    private BlockSizeConfig blockSizeConfig;

    @Override
    public void mergeIncremental(MergeIncrementalCommand command) {
        // Resources close in reverse order (full writer, incremental reader, CBT iterator). An
        // IOException from any of them is rethrown wrapped in the use case exception.
        try (
            CbtIterator cbtIterator = cbtIteratorFactory.createCbtIterator(command.toCbtIteratorCommand());
            IncrementalReader incrementalReader = incrementalReaderFactory.createIncrementalReader(command.toCreateIncrementalReaderCommand());
            FullWriter fullWriter = fullWriterFactory.createFullWriter(command.toCreateFullWriterCommand())
        ) {
            while (true) {
                if (!cbtIterator.hasNext()) {
                    log.debug("No more CBT entries - stopping");
                    break;
                }

                // Checked only between entries, so a region already being copied is finished
                // before the loop stops.
                TaskState taskState = provideTaskStateUseCase.getTaskState();
                if (taskState.isDone()) {
                    log.debug("Finishing early due to {}", taskState);
                    break;
                }

                CbtEntry currentCbtRecord = cbtIterator.next();

                // Positions the writer for this region before any of its chunks are written.
                fullWriter.setOffset(currentCbtRecord.toSetOffsetCommand());

                // One read command is built per entry and reused for every chunk of that region.
                ReadIncrementalDataCommand readIncrementalDataChunk = currentCbtRecord.toReadIncrementalDataCommand(blockSizeConfig);

                // Counts the bytes copied for this region. A zero-length entry skips reading
                // entirely. If each read returns 512 bytes, a 1536-byte entry takes three reads.
                long regionBytesRead = 0L;
                while (regionBytesRead < currentCbtRecord.length()) {
                    IncrementalData dataRead = incrementalReader.read(readIncrementalDataChunk);
                    // Ending the inner loop depends on each read returning a positive lengthRead.
                    // The loop stops once the sum reaches or passes the entry length.
                    regionBytesRead = regionBytesRead + dataRead.lengthRead();
                    fullWriter.write(dataRead.toWriteDataCommand());
                }
            }
            
        } catch (IOException e) {
            // Only IOException is wrapped here. Other runtime exceptions propagate unchanged after
            // the resources close.
            throw new MergeIncrementalDataUseCaseException("Error while trying to merge incremental data", e);
        }
    }

    public static DefaultMergeIncrementalDataUseCase toTest(
        CbtIteratorFactory cbtIteratorFactory,
        IncrementalReaderFactory incrementalReaderFactory, 
        FullWriterFactory fullWriterFactory,
        ProvideTaskStateUseCase provideTaskStateUseCase,
        BlockSizeConfig blockSizeConfig) {

        return new DefaultMergeIncrementalDataUseCase(
            cbtIteratorFactory,
            incrementalReaderFactory,
            fullWriterFactory,
            provideTaskStateUseCase,
            blockSizeConfig
        );
    }

    /**
     * Production wiring uses the default factories and BlockSizeConfig.toProd, which spans 1048576
     * down to 512 bytes.
     */
    public static DefaultMergeIncrementalDataUseCase toProd(TaskStateProviderConfig taskStateProviderConfig) {
        return new DefaultMergeIncrementalDataUseCase(
            DefaultCbtIteratorFactory.toProd(),
            DefaultIncrementalReaderFactory.toProd(),
            DefaultFullWriterFactory.toProd(),
            TaskStateProvider.toProd(taskStateProviderConfig),
            BlockSizeConfig.toProd()
        );
    }

    private DefaultMergeIncrementalDataUseCase(
        CbtIteratorFactory cbtIteratorFactory, 
        IncrementalReaderFactory incrementalReaderFactory, 
        FullWriterFactory fullWriterFactory,
        ProvideTaskStateUseCase provideTaskStateUseCase,
        BlockSizeConfig blockSizeConfig) {

        this.cbtIteratorFactory = cbtIteratorFactory;
        this.incrementalReaderFactory = incrementalReaderFactory;
        this.fullWriterFactory = fullWriterFactory;
        this.provideTaskStateUseCase = provideTaskStateUseCase;
        this.blockSizeConfig = blockSizeConfig;
    }
}
