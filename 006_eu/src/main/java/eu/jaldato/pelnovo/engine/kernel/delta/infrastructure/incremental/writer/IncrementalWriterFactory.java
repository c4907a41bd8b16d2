/*
 * Builds an IncrementalWriter for the file path named in the command.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer;

public interface IncrementalWriterFactory {
    IncrementalWriter createIncrementalWriter(CreateIncrementalWriterCommand command);
}
