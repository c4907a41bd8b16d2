/*
 * Holds the arguments of one command. of() copies the input into a new ArrayList, so later changes
 * to the caller's list have no effect here, and a null input maps to the shared EMPTY instance.
 */
package eu.jaldato.pelnovo.engine.commands.lsblk.infrastructure;

import java.util.ArrayList;
import java.util.List;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class SingleCommandList {
    public static final SingleCommandList EMPTY = new SingleCommandList(new ArrayList<>());
    private List<String> singleCommands;

    public static SingleCommandList of(List<String> singleCommands) {

        return singleCommands == null ? EMPTY : new SingleCommandList(new ArrayList<>(singleCommands));
    }

    public List<String> getAll() {
        return singleCommands;
    }
}
