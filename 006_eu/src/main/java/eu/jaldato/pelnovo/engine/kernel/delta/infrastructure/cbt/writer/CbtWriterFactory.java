/*
 * Builds a CbtWriter from a command that names its target path.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer;

public interface CbtWriterFactory {

    CbtWriter create(CreateCbtWriterCommand createCbtWriterCommand);
}
