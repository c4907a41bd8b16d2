/*
 * Reads CBT entries from a character stream, one JSON object per line, parsed into CbtEntry with
 * Jackson. It reads one line ahead: the constructor loads the first line, hasNext checks the held
 * line, and next parses it and only then loads the following line. Iteration ends at end of stream
 * or at the first blank line. I/O and parse errors are rethrown as the unchecked
 * CbtIteratorException. The caller owns the reader through close().
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator;

import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.CbtEntry;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.iterator.exceptions.CbtIteratorException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.NoSuchElementException;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultCbtIterator implements CbtIterator {

    private static final Logger log = LogManager.getLogger(DefaultCbtIterator.class);

    private final BufferedReader reader;

    private final ObjectMapper objectMapper;

    /**
     * Line read ahead and not yet returned. It is null once readLine reaches end of stream.
     */
    private String nextLine;

    public DefaultCbtIterator(BufferedReader reader, ObjectMapper objectMapper) {
        this.reader = reader;
        this.objectMapper = objectMapper;
        // Reading here makes hasNext valid before the first next call. A read failure already
        // surfaces from the constructor.
        this.readNextLine();
    }

    @Override
    public void close() throws IOException {
        log.debug("Closing reader for CBT");
        reader.close();
    }

    private void readNextLine() {
        try {
            this.nextLine = reader.readLine();
        } catch (IOException e) {
            throw new CbtIteratorException("Error while reading the next line", e);
        }
    }

    @Override
    public boolean hasNext() {
        // isNotBlank treats null, empty and whitespace-only lines alike. Any lines after a blank
        // one are never returned.
        return StringUtils.isNotBlank(nextLine);
    }

    @Override
    public CbtEntry next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        try {
            // The line is parsed before advancing. If parsing fails, nextLine stays on the bad
            // line, hasNext stays true, and a repeated next fails on the same line again.
            CbtEntry value = objectMapper.readValue(this.nextLine, CbtEntry.class);
            readNextLine();
            return value;
        } catch (IOException e) {
            throw new CbtIteratorException("Error parsing JSON line", e);
        }
    }

    public static DefaultCbtIterator create(Reader reader) {
        // Wraps the reader in a BufferedReader for readLine and uses a new ObjectMapper for each
        // iterator.
        return new DefaultCbtIterator(new BufferedReader(reader), new ObjectMapper());
    }

    public static DefaultCbtIterator toTest(Reader reader) {
        return DefaultCbtIterator.create(reader);
    }
}
