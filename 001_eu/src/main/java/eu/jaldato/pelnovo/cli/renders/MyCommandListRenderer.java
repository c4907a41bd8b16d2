package eu.jaldato.pelnovo.cli.renders;

import java.util.Map;

import picocli.CommandLine;
import picocli.CommandLine.Help.Column;
import picocli.CommandLine.Help.Column.Overflow;
import picocli.CommandLine.Help.TextTable;
import picocli.CommandLine.Model.CommandSpec;
import picocli.CommandLine.Model.UsageMessageSpec;

/**
 * Command list of the shell's start page: each command group with its description, and under it
 * the commands of that group, indented, so the page shows two levels of the tree.
 */
public class MyCommandListRenderer implements CommandLine.IHelpSectionRenderer {

    private static final int NAME_COLUMN_WIDTH = 24;

    @Override
    public String render(CommandLine.Help help) {
        CommandSpec spec = help.commandSpec();
        if (spec.subcommands().isEmpty()) {
            return "";
        }
        int width = spec.usageMessage().width();
        TextTable textTable = TextTable.forColumns(help.colorScheme(),
                new Column(NAME_COLUMN_WIDTH, 2, Overflow.SPAN),
                new Column(width - NAME_COLUMN_WIDTH, 2, Overflow.WRAP));
        for (Map.Entry<String, CommandLine> group : spec.subcommands().entrySet()) {
            addRow(textTable, help, "", group.getKey(), group.getValue().getCommandSpec());
            for (Map.Entry<String, CommandLine> command : group.getValue().getSubcommands().entrySet()) {
                addRow(textTable, help, "  ", command.getKey(), command.getValue().getCommandSpec());
            }
        }
        return textTable.toString();
    }

    private static void addRow(TextTable textTable, CommandLine.Help help, String indent, String name, CommandSpec command) {
        textTable.addRowValues(
                help.colorScheme().commandText(indent + name),
                help.colorScheme().ansi().new Text(description(command.usageMessage()), help.colorScheme()));
    }

    private static String description(UsageMessageSpec usageMessage) {
        if (usageMessage.header().length > 0) {
            return usageMessage.header()[0];
        }
        if (usageMessage.description().length > 0) {
            return usageMessage.description()[0];
        }
        return "";
    }
}
