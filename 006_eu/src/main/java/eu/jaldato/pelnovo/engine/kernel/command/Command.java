/*
 * Describes an external command to run: its argument list, two sets of environment variables and a
 * timeout. It is built either from plain arguments or through a builder. The package-private
 * accessors are what a process handler reads when it starts the process. toString gives a form for
 * logs and exception messages in which the hidden variables appear only through
 * CommandVariables.masked().
 */
package eu.jaldato.pelnovo.engine.kernel.command;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Command {

    private final CommandArguments arguments;
    private final CommandVariables environmentVariables;
    /**
     * Passed to the process like the visible ones, but kept apart so that toString can mask them.
     */
    private final CommandVariables hiddenEnvironmentVariables;
    private final Duration timeout;

    private Command(CommandArguments arguments, CommandVariables environmentVariables, CommandVariables hiddenEnvironmentVariables, Duration timeout) {
        this.arguments = arguments;
        this.environmentVariables = environmentVariables;
        this.hiddenEnvironmentVariables = hiddenEnvironmentVariables;
        this.timeout = timeout;
    }

    /**
     * Each string becomes one argument. The command gets no environment variables and the same
     * 60-second timeout as the builder default.
     */
    public static Command of(String... arguments) {
        return new Command(CommandArguments.of(arguments), CommandVariables.empty(), CommandVariables.empty(), Duration.ofSeconds(60));
    }

    public static Builder builder() {
        return new Builder();
    }

    CommandArguments arguments() {
        return arguments;
    }

    /**
     * Both sets go to the process. Putting the hidden ones second means a key present in both
     * takes the hidden value: PATH=a visible and PATH=b hidden yields PATH=b.
     */
    CommandVariables allEnvironmentVariables() {
        var mergedValues = new HashMap<String, String>();

        mergedValues.putAll(environmentVariables.value());
        mergedValues.putAll(hiddenEnvironmentVariables.value());

        return new CommandVariables(mergedValues);
    }

    Duration timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return String.format("Commandline Command [%s %s] [timeout %s]",
                arguments.toString(),
                environmentVariables.combine(hiddenEnvironmentVariables.masked()).toString(),
                timeout.toString());
    }

    /**
     * Starts from no arguments, no variables and a 60-second timeout, so unset parts keep those
     * defaults.
     */
    public static class Builder {

        private CommandArguments arguments = CommandArguments.empty();
        private CommandVariables environmentVariables = CommandVariables.empty();
        private CommandVariables hiddenEnvironmentVariables = CommandVariables.empty();
        private Duration timeout = Duration.ofSeconds(60);

        Builder() {
        }

        /**
         * Each setter replaces the earlier value instead of adding to it, so calling
         * environmentVariables twice keeps only the second map.
         */
        public Builder arguments(String... arguments) {
            this.arguments = CommandArguments.of(arguments);

            return this;
        }

        public Builder arguments(List<String> arguments) {
            this.arguments = CommandArguments.of(arguments);

            return this;
        }

        public Builder environmentVariables(Map<String, String> environmentVariables) {
            this.environmentVariables = CommandVariables.of(environmentVariables);

            return this;
        }

        public Builder hiddenEnvironmentVariables(Map<String, String> environmentVariables) {
            this.hiddenEnvironmentVariables = CommandVariables.of(environmentVariables);

            return this;
        }

        public Builder timeout(Duration timeout) {
            this.timeout = timeout;

            return this;
        }

        /**
         * The builder can be reused. build passes its current field values into a new Command.
         */
        public Command build() {
            return new Command(this.arguments, this.environmentVariables, this.hiddenEnvironmentVariables, this.timeout);
        }
    }

}
