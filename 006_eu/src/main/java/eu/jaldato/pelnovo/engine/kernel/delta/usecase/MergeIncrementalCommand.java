/*
 * Parameters for merging incremental data: the full, incremental and CBT paths. Each method wraps
 * one path into the command its infrastructure factory takes: the CBT path to the iterator, the
 * incremental path to the reader, the full path to the writer.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.usecase;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator.CreateCbtIteratorCommand;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full.CreateFullWriterCommand;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader.CreateIncrementalReaderCommand;

public record MergeIncrementalCommand(String fullPath,
                                      String incrementalPath,
                                      String cbtPath) {

    public CreateCbtIteratorCommand toCbtIteratorCommand() {
        return new CreateCbtIteratorCommand(cbtPath);
    }

    public CreateIncrementalReaderCommand toCreateIncrementalReaderCommand() {
        return new CreateIncrementalReaderCommand(incrementalPath);
    }

    public CreateFullWriterCommand toCreateFullWriterCommand() {
        return new CreateFullWriterCommand(fullPath);
    }

}
