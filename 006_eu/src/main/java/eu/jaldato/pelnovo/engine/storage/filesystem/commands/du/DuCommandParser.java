/*
 * Turns du output into size and path pairs, one per line.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.commands.du;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class DuCommandParser {
    public List<DuCommandResult> parseDefaultResult(String result) {
        return Arrays.stream(result.split("\n"))
                .map(this::extractValuesFromRow)
                .collect(Collectors.toList());
    }

    private DuCommandResult extractValuesFromRow(String rowResult) {
        // Each row is split on the tab du puts between size and path; a line without a tab throws
        // ArrayIndexOutOfBoundsException.
        String[] rowValues = rowResult.split("\t");
        return new DuCommandResult(rowValues[0], rowValues[1]);
    }
}
