/*
 * Supplies the lines of a file at a given path as an iterable that can be closed. The file is
 * opened lazily on the first `iterator` call, and each `BufferedReader.lines` stream reads from
 * that single shared reader. `close` releases the reader and clears it, so a later `iterator` call
 * reopens the file from its first line.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.linereader;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.linereader.exception.LineReaderException;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public class FileLineReader implements LineReader {

    private final String configFilePath;
    private BufferedReader reader;

    @Override
    public void close() throws Exception {
        if (reader != null) {
            reader.close();
        }
        // Clearing the field is what lets `iterator` reopen the file after a close.
        reader = null;
    }

    @NotNull
    @Override
    public Iterator<String> iterator() {
        try {
            // Without a close in between, a second iterator continues from wherever the first one
            // stopped instead of starting again.
            if (reader == null) {
                reader = new BufferedReader(new FileReader(configFilePath));
            }
            // Lines are read on demand as the iterator advances, not all at once.
            return reader.lines()
                .iterator();
        } catch (FileNotFoundException e) {
            // A missing file is rethrown unchecked because `Iterable.iterator` cannot declare
            // checked exceptions.
            throw new LineReaderException(e);
        }
    }

    public FileLineReader(String configFilePath) {
        this.configFilePath = configFilePath;
    }
}
