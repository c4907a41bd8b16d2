/*
 * Splits df output into a header line and a value line.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.commands.df;

import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;

public class DfCommandParser {
    public DfCommandResult parseDefaultResult(String result) {
        String[] values = result.split("\n");
        // All whitespace is removed from each line, so padded values such as "   1024" parse as
        // numbers; lines after the second are ignored.
        values = Arrays.stream(values).map(StringUtils::deleteWhitespace).toArray(String[]::new);
        if (values.length < 2) {
            return null;
        }
        return new DfCommandResult(values[0], values[1]);
    }
}
