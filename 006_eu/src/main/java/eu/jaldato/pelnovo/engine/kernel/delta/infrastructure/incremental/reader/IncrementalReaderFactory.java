/*
 * Builds an IncrementalReader for the file path named in the command.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.reader;

public interface IncrementalReaderFactory {
    IncrementalReader createIncrementalReader(CreateIncrementalReaderCommand command);
}
