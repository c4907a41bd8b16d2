/*
 * Turns a path into a File only if the process can read it, and opens it through a read-only
 * random-access accessor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.citrix.nbdvalidator.infrastructure;

import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.RandomFileAccessor;
import eu.jaldato.pelnovo.engine.task.backupdestinationsync.task.infrastructure.interfaces.FileAccessor;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class DefaultFileFetcher implements FileFetcher {
    @Override
    public File fetchReadableFileOrThrow(String device) throws IOException {
        File devFile = new File(device);
        // canRead is also false for a path that does not exist, so both cases give this
        // IOException.
        if (!devFile.canRead())
            throw new IOException(String.format("Cannot read from device: %s - check pelnovo user privileges", device));
        return devFile;
    }

    @Override
    public FileAccessor createFileAccessor(File file) throws FileNotFoundException {
        // A FileNotFoundException from opening the file passes to the caller unchanged.
        return new RandomFileAccessor(RandomAccessFileUtil.createReadOnlyRaf(file));
    }
}
