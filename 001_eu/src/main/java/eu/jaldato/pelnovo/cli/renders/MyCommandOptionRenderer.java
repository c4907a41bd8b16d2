package eu.jaldato.pelnovo.cli.renders;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import picocli.CommandLine;
import picocli.CommandLine.Help.Ansi.Text;
import picocli.CommandLine.Model.OptionSpec;

/**
 * Renders one option of the usage help in the five columns of picocli's layout (required marker,
 * short option, separator, option names with their value, description). All names of an option
 * stand together, shortest first, and the value follows after a space, as it is typed
 * ("-n &lt;name&gt;").
 */
public class MyCommandOptionRenderer {

    private MyCommandOptionRenderer() {
    }

    public static Text[][] makeOptionList(OptionSpec option, CommandLine.Help.ColorScheme scheme) {
        CommandLine.Help.Ansi ansi = scheme.ansi();
        Text empty = ansi.new Text("");

        String marker = "";
        if (option.required() && option.command() != null) {
            marker = String.valueOf(option.command().usageMessage().requiredOptionMarker());
        }

        String[] names = option.names().clone();
        Arrays.sort(names, Comparator.comparingInt(String::length));
        Text namesText = scheme.optionText(String.join(", ", names));
        if (option.arity().max() > 0) {
            namesText = namesText.concat(" ").concat(scheme.optionParamText(option.paramLabel()));
            if (option.arity().isVariable()) {
                namesText = namesText.concat("...");
            }
        }

        String[] description = option.description();
        List<Text[]> rows = new ArrayList<>();
        Text first = description.length > 0 ? ansi.new Text(description[0], scheme) : empty;
        rows.add(new Text[] {scheme.optionText(marker), empty, empty, namesText, first});
        for (int i = 1; i < description.length; i++) {
            rows.add(new Text[] {empty, empty, empty, empty, ansi.new Text(description[i], scheme)});
        }
        return rows.toArray(new Text[0][]);
    }
}
