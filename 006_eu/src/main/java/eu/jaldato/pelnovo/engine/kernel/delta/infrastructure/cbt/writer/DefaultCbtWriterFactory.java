/*
 * Opens the file named by the command with Files.newBufferedWriter, which by default creates the
 * file or truncates an existing one, encodes UTF-8, and wraps it in DefaultCbtWriter. An
 * IOException while opening becomes CbtWriterFactoryException. toProd returns the interface type,
 * and the private constructor leaves it as the only way to get an instance.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer.exceptions.CbtWriterFactoryException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class DefaultCbtWriterFactory implements CbtWriterFactory {

    @Override
    public CbtWriter create(CreateCbtWriterCommand createCbtWriterCommand) {
        try {
            return DefaultCbtWriter.create(Files.newBufferedWriter(Path.of(
                    createCbtWriterCommand.path()
            )));
        } catch (IOException e) {
            throw new CbtWriterFactoryException("An error occurred while creating DefaultCbtWriter", e);
        }
    }

    public static CbtWriterFactory toProd() {
        return new DefaultCbtWriterFactory();
    }

    private DefaultCbtWriterFactory() {
    }

}
