/*
 * Keeps the --verbose flags on the root command's mixin and applies them as the root Log4j level
 * before a command runs. setVerbose and getVerbosity both go through the root MainPage's
 * loggingMixin, so flags given on any subcommand land in one array. executionStrategy reads that
 * array, sets the root logger to DEBUG or INFO, then runs the command.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.module.MainPage;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.LoggerConfig;

import picocli.CommandLine.Model.CommandSpec;
import picocli.CommandLine.Option;
import picocli.CommandLine.ParseResult;
import picocli.CommandLine.RunLast;
import picocli.CommandLine.ScopeType;
import picocli.CommandLine.Spec;
import picocli.CommandLine.Spec.Target;

public class LoggingMixin {
    /**
     * Picocli injects the spec of the command that mixes this in. From it, root() reaches the top
     * command, whose user object must be a MainPage or the cast fails.
     */
    @Spec(Target.MIXEE) private CommandSpec loggMixin;
    public boolean[] verbosity = new boolean[0];

    @Option(names = "--verbose", scope = ScopeType.INHERIT, description = {
            "Specify --verbose options to increase log level to DEBUG."})
    public void setVerbose(boolean[] verbosity) {
        LoggingMixin topLevelCommandLoggingMixin = getTopLevelCommandLoggingMixin(this.loggMixin);
        topLevelCommandLoggingMixin.verbosity = verbosity;
    }

    public boolean[] getVerbosity() {
        return getTopLevelCommandLoggingMixin(loggMixin).verbosity;
    }

    public static LoggingMixin getTopLevelCommandLoggingMixin(final CommandSpec commandSpec) {
        return ((MainPage) commandSpec.root().userObject()).loggingMixin;
    }

    public static int executionStrategy(final ParseResult parseResult) {
        getTopLevelCommandLoggingMixin(parseResult.commandSpec()).configureLoggers();
        // Loggers are configured first so that the level already holds while RunLast executes the
        // most specific subcommand parsed.
        return new RunLast().execute(parseResult); // default execution strategy
    }

    public void configureLoggers() {
        Level level = getTopLevelCommandLoggingMixin(loggMixin).calculateLogLevel();
        LoggerContext loggerContext = LoggerContext.getContext(false);
        LoggerConfig rootConfig = loggerContext.getConfiguration().getRootLogger();
        // updateLoggers pushes the changed root level to loggers that already exist; setting the
        // level alone would not reach them.
        rootConfig.setLevel(level);
        loggerContext.updateLoggers();
    }

    public Level calculateLogLevel() {
        // One or more --verbose gives DEBUG. None gives INFO.
        return getVerbosity().length >= 1 ? Level.DEBUG : Level.INFO;
    }
}
