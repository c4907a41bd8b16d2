/*
 * Declares one builder of an argument list from source, patch and diff paths.
 */
package eu.jaldato.pelnovo.engine.util.commands;

import java.util.List;

public interface IXDelta3Commands {
    List<String> applyDiff(String source, String patch, String diff);
}
