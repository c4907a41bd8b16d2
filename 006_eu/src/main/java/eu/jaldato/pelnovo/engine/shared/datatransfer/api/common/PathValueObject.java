/*
 * Path contract whose default methods derive a file name, a parent directory and split segments
 * from the raw path string.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.common;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileName;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public interface PathValueObject {

    String rawPath();

    @Override
    String toString();

    Path toJavaPath();

    /**
     * Scans the name segments from last to first and returns the first one containing a dot. For
     * example, /data/v1.2/disk yields v1.2.
     */
    default FileName extractFileName() {
        Path path = Paths.get(rawPath());
        for (int i = path.getNameCount() - 1; i >= 0; i--) {
            String part = path.getName(i).toString();
            if (part.contains(".")) {
                return FileName.of(part);
            }
        }
        // If no segment has a dot, the whole raw path becomes the file name.
        return FileName.of(rawPath());
    }

    default String directory() {
        Path path = Paths.get(rawPath());
        return path.getParent().toString();
    }

    default List<String> extractPathsByDelimiter(String delimiter) {
        String path = rawPath();
        // The delimiter is a regular expression, so characters such as . or | must be escaped, and
        // trailing empty pieces are dropped.
        return List.of(path.split(delimiter));
    }

}
