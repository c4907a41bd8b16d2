/*
 * Opens a file output stream at the path given in the command, first creating any missing parent
 * directories. Both steps report failure as OutputStreamFactoryException with the path in the
 * message, so callers handle a single unchecked type.
 */
package eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.outputstreamfactory.impl;

import eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.outputstreamfactory.CreateOutputStreamCommand;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.outputstreamfactory.OutputStreamFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.provider.infrastructure.outputstreamfactory.exception.OutputStreamFactoryException;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public class FileOutputStreamFactory implements OutputStreamFactory {

    @Override
    public OutputStream create(CreateOutputStreamCommand command) {
        // FileOutputStream does not create missing directories, so they must exist before it opens
        // the file.
        createParentDirectories(command.getPath());

        try {
            // This constructor opens in overwrite mode, truncating an existing file; it fails with
            // FileNotFoundException when the path is a directory or cannot be opened.
            return new FileOutputStream(command.getPath());
        } catch (FileNotFoundException e) {
            throw new OutputStreamFactoryException(
                    String.format("Error when trying to create output stream for trust store file %s", command.getPath()), e
            );
        }
    }

    private void createParentDirectories(String trustStoreFilePath) {
        Path parent = Path.of(trustStoreFilePath).getParent();

        // A bare file name has no parent directory to create
        if (parent == null) {
            return;
        }

        try {
            // Has no effect if the directories already exist, so repeated calls on the same path
            // are fine.
            Files.createDirectories(parent);
        } catch (IOException e) {
            throw new OutputStreamFactoryException(
                    String.format("Error while trying to create parent directories for trust store file %s", trustStoreFilePath), e
            );
        }
    }
}
