/*
 * Parses tab-delimited rows into lists of field strings. The constructor first copies the whole
 * input into a temporary container with every "//" removed. It then builds a Commons CSV parser
 * over that copy. hasNext and next then read records lazily from the parser, and close closes it.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.filelist;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public class CsvParserIterator implements FormattedFileIterator {

    private final Iterator<CSVRecord> recordIterator;
    private final CSVParser parser;
    private final TempStringContainer tempStringContainer;

    public CsvParserIterator(Reader dataReader, TempStringContainer tempStringContainer) throws IllegalArgumentException, IOException {

        if (dataReader == null) {
            throw new IllegalArgumentException("Data reader must not be null");
        }

        // Fields are split on tabs, quoted with double quotes and escaped with backslashes. The
        // record separator matters only when printing, so parsing still accepts the usual line
        // endings.
        CSVFormat format = CSVFormat.DEFAULT.withDelimiter('\t')
                .withQuote('\"')
                .withEscape('\\')
                .withRecordSeparator('\n');

        // Must be set before removeTemporarySeparatorParts runs, because that method writes into
        // this container.
        this.tempStringContainer = tempStringContainer;

        // The whole input is read and closed here, before any record is parsed.
        Reader preprocessedData = removeTemporarySeparatorParts(dataReader);

        this.parser = new CSVParser(preprocessedData, format);
        this.recordIterator = parser.iterator();
    }

    // Copies the input into the temp container with every "//" removed and returns a reader over the copy
    public Reader removeTemporarySeparatorParts(Reader reader) throws IOException {
        try (BufferedReader bufferedReader = new BufferedReader(reader);
             Writer writer = tempStringContainer.getWriter()) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Removes non-overlapping pairs from left to right, so "a//b" becomes "ab" and
                // "///" becomes "/".
                line = line.replace("//", "");
                // readLine strips the line ending, so every line in the copy ends in a single
                // "\n", even when the input used "\r\n".
                writer.append(line).append("\n");
            }
        }

        // The reader is opened only after try-with-resources has closed the writer, so everything
        // written has reached the container.
        return tempStringContainer.getReader();
    }

    @Override
    public void close() throws IOException {
        this.parser.close();
    }

    @Override
    public boolean hasNext() {
        return recordIterator.hasNext();
    }

    @Override
    public List<String> next() {
        // Turns the next record into a list of its values in column order. The underlying iterator
        // decides what happens if this is called after hasNext returns false.
        return StreamSupport.stream(recordIterator.next().spliterator(), false).collect(Collectors.toList());
    }
}
