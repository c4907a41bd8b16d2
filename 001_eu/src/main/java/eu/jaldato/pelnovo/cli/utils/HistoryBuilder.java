/*
 * JLine DefaultHistory subclass that also keeps a history File. Two chaining methods set it; both
 * just store the file and return this.
 */
package eu.jaldato.pelnovo.cli.utils;

import java.io.File;

import lombok.Getter;

import org.jline.reader.History;
import org.jline.reader.impl.history.DefaultHistory;

public class HistoryBuilder extends DefaultHistory implements History {
    @Getter
    private File historyFile;

    public HistoryBuilder setHistoryFile(final File historyFile) {
        this.historyFile = historyFile;
        return this;
    }

    public HistoryBuilder createHistory(final File historyFile) {
        this.historyFile = historyFile;
        return this;
    }
}
