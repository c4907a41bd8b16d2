/*
 * Lets the validator obtain a File and a FileAccessor without depending on a concrete
 * implementation.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.nbdvalidator.infrastructure;

import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.FileAccessor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileFetcher {
    File fetchReadableFileOrThrow(String filePath) throws IOException;

    FileAccessor createFileAccessor(File file) throws FileNotFoundException;
}
