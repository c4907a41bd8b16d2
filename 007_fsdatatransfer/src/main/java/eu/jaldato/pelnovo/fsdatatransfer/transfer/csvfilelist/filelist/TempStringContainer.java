/*
 * Abstracts temporary string storage that callers fill and read back through character streams.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.filelist;

import java.io.Reader;
import java.io.Writer;

public interface TempStringContainer {
    Reader getReader();

    Writer getWriter();
}
