/*
 * Writes purge dump lines, each splitting a stored path into three parts joined by
 * File.pathSeparator: the part up to and including the entity's staging container, the part after
 * it, and an optional tail. The public write methods find the container, which is the type prefix
 * plus the entity guid, by its last occurrence. They silently skip null, empty or non-matching
 * paths. Both feed a private writer that drops lines whose middle part is excluded. The caller
 * opens the writer with createBufferedWriter and must close it.
 */
package eu.jaldato.pelnovo.engine.os.purge;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Set;

public final class DumpFileUtil {

    /**
     * CREATE_NEW makes opening fail if the dump file already exists, so each dump needs a new
     * path.
     */
    public static BufferedWriter createBufferedWriter(final Path dumpFile) throws IOException {

        return Files.newBufferedWriter(dumpFile, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
    }

    /**
     * indexOfPart3 must lie between the end of the container and the path length, or substring
     * throws. Example: container P1, path /stage/P1/data/x and indexOfPart3 14 give part1
     * /stage/P1, part2 /data and part3 /x. On Unix that line is /stage/P1:/data:/x.
     */
    public static void write(final BufferedWriter bw, final ProtectedEntity protectedEntity, final int indexOfPart3, final String path, final Set<String> excludedPaths) {

        if (path == null || path.isEmpty()) {

            return;
        }

        final String stagingContainer = protectedEntity.getType().getPrefix() + protectedEntity.getGuid();

        // lastIndexOf picks the last occurrence, so any earlier copy of the container name stays
        // inside part1.
        final int lastIndex = path.lastIndexOf(stagingContainer);

        if (lastIndex == -1 || indexOfPart3 == -1) {

            return;
        }

        int indexOfPart2 = lastIndex + stagingContainer.length();

        // An empty middle part is skipped rather than written.
        if (indexOfPart2 == indexOfPart3) {

            return;
        }

        // part1 ends with the staging container, part2 runs up to indexOfPart3, part3 is the rest
        write(bw,
                path.substring(0, indexOfPart2),
                path.substring(indexOfPart2, indexOfPart3),
                path.substring(indexOfPart3),
                excludedPaths);
    }

    public static void write(final BufferedWriter bw, final ProtectedEntity protectedEntity, final String path, final Set<String> excludedPaths) {

        if (path == null || path.isEmpty()) {

            return;
        }

        final String stagingContainer = protectedEntity.getType().getPrefix() + protectedEntity.getGuid();

        final int lastIndex = path.lastIndexOf(stagingContainer);

        if (lastIndex == -1) {

            return;
        }

        int indexOfPart2 = lastIndex + stagingContainer.length();

        // Everything after the container becomes part2 and part3 is empty, so the line ends with a
        // separator; a path that ends exactly at the container is skipped.
        final String part2 = path.substring(indexOfPart2);

        if (part2.isEmpty()) {

            return;
        }

        // part1 ends with the staging container, part2 is everything after it
        write(bw,
                path.substring(0, indexOfPart2),
                part2,
                "", // no part3
                excludedPaths);
    }

    /*
     * Writes one line: part1, part2 and part3 joined by File.pathSeparator,
     * skipped when part2 is one of the excluded paths.
     */
    private static void write(final BufferedWriter bw, final String part1, final String part2, final String part3, final Set<String> excludedPaths) {

        // Exclusion matches part2 exactly; part1 and part3 are not checked.
        if (excludedPaths.contains(part2)) {

            return;
        }

        try {

             bw.write(part1 + File.pathSeparator + part2 + File.pathSeparator + part3 + System.lineSeparator());
        } catch (IOException e) {

            // An IO failure becomes the unchecked ExternalAPIException, which stops the dump at
            // the first line that fails.
            throw new ExternalAPIException(e, "Some problem with write to dump file");
        }
    }

    private DumpFileUtil() {

        // Throwing here also blocks instantiation through reflection.
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
