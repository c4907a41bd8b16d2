/*
 * An iterator over rows, each a list of field strings, that must be closed once it is no longer
 * needed.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.filelist;

import java.io.Closeable;
import java.util.Iterator;
import java.util.List;

public interface FormattedFileIterator extends Iterator<List<String>>, Closeable {

}
