package eu.jaldato.pelnovo.engine.storage.filesystem;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A file's modification timestamp (epoch milliseconds as text), or the error met while reading it
 * (blank when there was none).
 */
@Getter
@AllArgsConstructor
public class GetModificationTimestampResult {
    private final String modificationTimestamp;
    private final String error;
}
