package eu.jaldato.pelnovo.engine.kernel.command;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Environment variables handed to a process, name to value.
 */
public class CommandVariables {

    private static final String MASK = "***";

    private final Map<String, String> value;

    CommandVariables(Map<String, String> value) {
        this.value = value;
    }

    public static CommandVariables of(Map<String, String> variables) {
        Objects.requireNonNull(variables);
        return new CommandVariables(new HashMap<>(variables));
    }

    public static CommandVariables empty() {
        return new CommandVariables(Map.of());
    }

    public Map<String, String> value() {
        return Map.copyOf(value);
    }

    /**
     * These variables plus the other ones; for a name in both, the other's value wins.
     */
    public CommandVariables combine(CommandVariables other) {
        Map<String, String> merged = new HashMap<>(value);
        merged.putAll(other.value);
        return new CommandVariables(merged);
    }

    /**
     * The same names with every value masked, for logs and messages.
     */
    public CommandVariables masked() {
        return new CommandVariables(value.keySet().stream().collect(Collectors.toMap(name -> name, name -> MASK)));
    }

    /**
     * NAME=value pairs sorted by name, separated by spaces.
     */
    @Override
    public String toString() {
        return new TreeMap<>(value).entrySet().stream()
                .map(entry -> entry.getKey() + "=" + entry.getValue())
                .collect(Collectors.joining(" "));
    }
}
