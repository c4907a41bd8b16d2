/*
 * Contract for option mixins that resolve their input into several guids.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import java.util.List;

public interface MultipleArgsMixin {
    List<String> getGuids();
}
