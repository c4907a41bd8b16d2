/*
 * Opens the file named by the command with Files.newBufferedReader, which decodes UTF-8, and hands
 * the reader to DefaultCbtIterator. An IOException while opening becomes
 * CbtIteratorFactoryException. The returned iterator owns the open file and must be closed by the
 * caller. Instances come only from toProd, because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator.exceptions.CbtIteratorFactoryException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class DefaultCbtIteratorFactory implements CbtIteratorFactory {

    @Override
    public CbtIterator createCbtIterator(CreateCbtIteratorCommand createCbtIteratorCommand) {
        try {
            return DefaultCbtIterator.create(Files.newBufferedReader(Path.of(createCbtIteratorCommand.path())));
        } catch (IOException e) {
            throw new CbtIteratorFactoryException("Error while creating CBT iterator factory", e);
        }
    }

    public static DefaultCbtIteratorFactory toProd() {
        return new DefaultCbtIteratorFactory();
    }

    private DefaultCbtIteratorFactory() {
    }

}
