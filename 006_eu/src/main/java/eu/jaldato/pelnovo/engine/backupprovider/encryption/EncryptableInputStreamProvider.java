/*
 * Supplies an input stream that reads a path from a given byte offset. An implementation may also
 * list the storage blobs that make up a file; the default for that throws
 * UnsupportedOperationException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.encryption;

import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.blob.CloudBlob;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public interface EncryptableInputStreamProvider {
    
    InputStream getInputStream(String path, long startOffset) throws IOException, StorageException;

    default List<CloudBlob> getAllPartsOfFile() {
        throw new UnsupportedOperationException("Missing implementation");
    }
    
}
