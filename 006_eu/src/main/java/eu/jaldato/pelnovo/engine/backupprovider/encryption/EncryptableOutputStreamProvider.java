/*
 * Supplies an output stream that writes to a path from a given byte offset, and maps an input path
 * to its output path.
 */
package eu.jaldato.pelnovo.engine.backupprovider.encryption;

import com.microsoft.azure.storage.StorageException;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.net.URISyntaxException;

public interface EncryptableOutputStreamProvider {
    
    OutputStream getOutputStream(String path, long startOffset) throws FileNotFoundException, StorageException, URISyntaxException;
    
    String getOutputPath(String path);

}
