package eu.jaldato.pelnovo.cli.renders;

import picocli.CommandLine;
import picocli.CommandLine.Help.Ansi;
import picocli.CommandLine.Help.Ansi.Style;

/**
 * Colours of the usage help: commands bold, options yellow (as the descriptions mark option forms
 * with fg(226)), parameters italic, errors red. Ansi.AUTO drops the colours where the output is no
 * terminal.
 */
public class ColorSchemeRenderer {

    private ColorSchemeRenderer() {
    }

    public static CommandLine.Help.ColorScheme createColorScheme() {
        return new CommandLine.Help.ColorScheme.Builder(Ansi.AUTO)
                .commands(Style.bold)
                .options(Style.fg_yellow)
                .parameters(Style.fg_yellow)
                .optionParams(Style.italic)
                .errors(Style.fg_red, Style.bold)
                .stackTraces(Style.italic)
                .build();
    }
}
