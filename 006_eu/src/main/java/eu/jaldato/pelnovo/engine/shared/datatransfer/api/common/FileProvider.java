/*
 * Queue-style provider of files of type T with a current item, advance and reset operations.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.common;

import java.util.List;

public interface FileProvider<T> {
    T file();

    void addToQueue(T file);

    List<T> files();

    boolean hasNext();

    void prepareNextFile();

    void reset();
}
