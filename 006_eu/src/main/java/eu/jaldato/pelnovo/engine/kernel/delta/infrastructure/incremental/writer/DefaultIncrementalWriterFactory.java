/*
 * Opens the command's path as an output stream and wraps it in a DefaultIncrementalWriter.
 * Instances come from toProd because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.incremental.writer.exception.IncrementalWriterFactoryException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultIncrementalWriterFactory implements IncrementalWriterFactory {
    @Override
    public IncrementalWriter createIncrementalWriter(CreateIncrementalWriterCommand command) {
        try {
            // Given no open options, Files.newOutputStream creates the file or truncates an
            // existing one, so earlier content is lost. No existence check is made here.
            return DefaultIncrementalWriter.create(Files.newOutputStream(Path.of(command.path())));
        } catch (IOException e) {
            throw new IncrementalWriterFactoryException("Error occurred while trying to create incremental writer", e);
        }
    }

    public static DefaultIncrementalWriterFactory toProd() {
        return new DefaultIncrementalWriterFactory();
    }
}
