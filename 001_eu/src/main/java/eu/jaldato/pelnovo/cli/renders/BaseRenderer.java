/*
 * Runs one picocli command line with a customised help layout and error handling, then ends the
 * JVM with the command's exit code unless the session is interactive. The constructor does all the
 * work. It builds two exception handlers, chains the parser and help settings onto the given
 * CommandLine, and calls execute(args) last. Handlers and renderers must be set before execute,
 * because picocli reads them during that call.
 */
package eu.jaldato.pelnovo.cli.renders;

import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import picocli.CommandLine;

public class BaseRenderer {
    public BaseRenderer(CommandLine commandLine, final String[] args, final boolean interactive) {
        // Runtime failures in a command print only the exception message. They return the spec's
        // configured execution-failure exit code, so no stack trace is shown.
        final CommandLine.IExecutionExceptionHandler executionExceptionHandler = new CommandLine.IExecutionExceptionHandler() {
            @Override
            public int handleExecutionException(Exception ex, CommandLine commandLine, CommandLine.ParseResult parseResult) {
                ConsolePrinter.printError(ex.getMessage());
                return commandLine.getCommandSpec().exitCodeOnExecutionException();
            }
        };
        // Parse failures print the message, then the failing subcommand's usage to its error
        // stream. They return the spec's invalid-input exit code.
        final CommandLine.IParameterExceptionHandler parameterExceptionHandler = new CommandLine.IParameterExceptionHandler() {
            @Override
            public int handleParseException(CommandLine.ParameterException ex, String[] args) throws Exception {
                ConsolePrinter.printError(ex.getMessage());
                CommandLine cmd = ex.getCommandLine();
                cmd.usage(cmd.getErr());
                return cmd.getCommandSpec().exitCodeOnInvalidInput();
            }
        };

        // Options must match case exactly, while subcommand names and enum values match in any
        // case. For example, an enum value written as `info` or `INFO` is accepted.
        int exitCode = commandLine
            .setOptionsCaseInsensitive(false)
            .setSubcommandsCaseInsensitive(true)
            .setCaseInsensitiveEnumValuesAllowed(true)
            .setHelpFactory((s,c) -> {return new CommandLine.Help(s,c) {
                @Override
                public CommandLine.Help.IOptionRenderer createDefaultOptionRenderer() {
                    return new CommandLine.Help.IOptionRenderer() {
                        public CommandLine.Help.Ansi.Text[][] render(CommandLine.Model.OptionSpec option, CommandLine.Help.IParamLabelRenderer paramLabelRenderer, CommandLine.Help.ColorScheme scheme) {
                            return MyCommandOptionRenderer.makeOptionList(option, scheme);
                        }
                    };
                }
            };})
            .setUsageHelpLongOptionsMaxWidth(60)
            .setHelpSectionMap(HelpSectionRenderer.createMap())
            .setColorScheme(ColorSchemeRenderer.createColorScheme())
            .setExecutionExceptionHandler(executionExceptionHandler)
            .setParameterExceptionHandler(parameterExceptionHandler)
            .execute(args);

        // An interactive shell keeps running after each command, so only a one-shot run exits the
        // process.
        if(!interactive){
            System.exit(exitCode);
        }
    }
}
