/*
 * Turns lsblk output into a BlockDevice by reading a single byte count.
 */
package eu.jaldato.pelnovo.datatransfer.shared;

import java.util.List;

public final class LsblkOutputParser {

    public BlockDevice parse(String output) {
        // Blank lines and surrounding spaces are dropped, so "\n  1024  \n" leaves one row, 1024.
        List<String> rows = output.lines()
                .map(String::trim)
                .filter(row -> !row.isEmpty())
                .toList();
        if (rows.size() != 1) {
            throw new IllegalArgumentException("Expected exactly one lsblk output row, but got: " + output);
        }

        try {
            // Non-numeric or out-of-range text becomes IllegalArgumentException; a negative number
            // is refused by BlockDevice.
            return new BlockDevice(Long.parseLong(rows.get(0)));
        } catch (NumberFormatException exception) {
            throw new IllegalArgumentException("Invalid lsblk byte size: " + rows.get(0), exception);
        }
    }
}
