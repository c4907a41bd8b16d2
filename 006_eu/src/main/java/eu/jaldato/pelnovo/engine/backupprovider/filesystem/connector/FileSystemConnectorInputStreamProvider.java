/*
 * Opens a new FileInputStream on the wrapped file for each read pass and positions it at an offset
 * that grows with the iteration number.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector;

import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptableInputStreamProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileSystemConnectorInputStreamProvider implements EncryptableInputStreamProvider {
    private final File file;

    @Override
    public InputStream getInputStream(String filePath, long iteration) throws IOException {
        FileInputStream fis = new FileInputStream(file);
        if (iteration != 0) {
            // Skip to the start of the chunk for this iteration
            fis.getChannel().position(34359738384L * iteration);
        }
        return fis;
    }

    public FileSystemConnectorInputStreamProvider(File file) {
        this.file = file;
    }
}
