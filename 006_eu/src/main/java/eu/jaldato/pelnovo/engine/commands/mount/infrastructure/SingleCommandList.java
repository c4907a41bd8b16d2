/*
 * Mutable argument list for one command. of() copies the input into a new ArrayList, or starts an
 * empty one for null, and add() appends in call order.
 */
package eu.jaldato.pelnovo.engine.commands.mount.infrastructure;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class SingleCommandList {
    public static final SingleCommandList EMPTY = new SingleCommandList(new ArrayList<>());
    private List<String> singleCommands;

    public static SingleCommandList of(List<String> singleCommands) {

        // A null input gets a fresh list rather than EMPTY, so add() on the result never changes a
        // shared instance.
        return singleCommands == null ? new SingleCommandList(new ArrayList<>()) : new SingleCommandList(new ArrayList<>(singleCommands));
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getAll() {
        return singleCommands;
    }

    public void add(String singleCommand) {
        singleCommands.add(singleCommand);
    }
}
