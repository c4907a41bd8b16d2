/*
 * Wraps the ordered argument list of a command. The process handler hands this list to
 * ProcessBuilder, so the first entry is the program.
 */
package eu.jaldato.pelnovo.engine.kernel.command;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class CommandArguments {

    private final List<String> value;

    private CommandArguments(List<String> value) {
        this.value = value;
    }

    public static CommandArguments of(List<String> arguments) {
        return new CommandArguments(arguments);
    }

    /**
     * Arrays.asList is backed by the varargs array and has a fixed size.
     */
    public static CommandArguments of(String... arguments) {
        Objects.requireNonNull(arguments);

        return new CommandArguments(Arrays.asList(arguments));
    }

    public static CommandArguments empty() {
        return new CommandArguments(List.of());
    }

    /**
     * Returns an unmodifiable copy, so callers cannot change the stored arguments through it.
     * List.copyOf throws if any argument is null.
     */
    public List<String> value() {
        return List.copyOf(value);
    }

    @Override
    public String toString() {
        return String.join(" ", value);
    }
}
