/*
 * Renders the synopsis section with `=` turned into spaces, so `--name=<name>` appears as `--name
 * <name>`. It prints nothing when the synopsis heading is empty, and the heading text itself is
 * never emitted.
 */
package eu.jaldato.pelnovo.cli.renders;

import picocli.CommandLine;

public class MyCommandSynopsisRender implements CommandLine.IHelpSectionRenderer {
    @Override
    public String render(final CommandLine.Help help) {
        CommandLine.Model.CommandSpec spec = help.commandSpec();
        if (spec.usageMessage().synopsisHeading().isEmpty()) {
            return "";
        }

        final String iniString = "";

        StringBuilder sb = new StringBuilder(iniString);

        sb.append("\n").append(help.fullSynopsis().replace("=", " ")).append("\n");

        return sb.toString();
    }
}
