/*
 * Builds a CbtIterator from a command that names its source path.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator;

public interface CbtIteratorFactory {

    CbtIterator createCbtIterator(CreateCbtIteratorCommand createCbtIteratorCommand);

}
