/*
 * Builds a FullWriter for the file path named in the command.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.full;

public interface FullWriterFactory {
    FullWriter createFullWriter(CreateFullWriterCommand command);
}
