/*
 * Turns each row of field strings into an IndexedFileInCSV and leaves reading and closing to the
 * wrapped FormattedFileIterator. toProd builds that chain for a file on disk, with the stripped
 * copy written beside it. toTests takes the reader and container from the caller.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.filelist;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;
import java.util.List;

public class FileListInCsvIterator implements AutoCloseable, Iterator<IndexedFileInCSV> {

    private final FormattedFileIterator lineIterator;

    /**
     * Package-private, so outside code gets instances through toProd or toTests.
     */
    FileListInCsvIterator(final FormattedFileIterator lineIterator) throws IOException {
        this.lineIterator = lineIterator;
    }

    @Override
    public void close() throws Exception {
        // This closes the wrapped iterator, which for CsvParserIterator closes its CSV parser.
        lineIterator.close();
    }

    @Override
    public boolean hasNext() {
        return lineIterator.hasNext();
    }

    @Override
    public IndexedFileInCSV next() {
        return parseLine(lineIterator.next());
    }

    private IndexedFileInCSV parseLine(final List<String> line) {
        return IndexedFileInCSV.create(line);
    }

    public static FileListInCsvIterator toProd(String filePath) throws IOException {
        File file = new File(filePath);
        // For "/data/list.csv", the stripped copy goes to "/data/list.csv-without-temp-separators"
        // beside it. FileReader decodes the file with the platform default charset.
        return new FileListInCsvIterator(new CsvParserIterator(new FileReader(file), new TempFileStringContainer(file.getAbsolutePath() + "-without-temp-separators")));
    }

    public static FileListInCsvIterator toTests(Reader dataReader, TempStringContainer tempStringContainer) throws IOException {
        return new FileListInCsvIterator(new CsvParserIterator(dataReader, tempStringContainer));
    }
}
