package eu.jaldato.pelnovo.cli.renders;

import picocli.CommandLine;

/**
 * Description section of the usage help. Like the synopsis, option forms in the description are
 * shown with a space between option and value instead of "=".
 */
public class MyDescriptionRenderer implements CommandLine.IHelpSectionRenderer {
    @Override
    public String render(final CommandLine.Help help) {
        String description = help.description();
        if (description == null || description.isEmpty()) {
            return "";
        }
        return description.replace("=", " ");
    }
}
