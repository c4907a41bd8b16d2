/*
 * Builds the map that picocli uses to look up a renderer for each usage-help section key. Most
 * entries delegate to the matching built-in CommandLine.Help method. The synopsis and description
 * sections go to custom renderers. BaseRenderer installs the map through setHelpSectionMap.
 */
package eu.jaldato.pelnovo.cli.renders;

import java.util.HashMap;
import java.util.Map;

import picocli.CommandLine;

public class HelpSectionRenderer {

    public static Map<String, CommandLine.IHelpSectionRenderer> createMap(){
        // The map only provides renderers; picocli walks its own ordered list of section keys, so
        // the HashMap's iteration order does not change the order of the help output.
        final Map<String, CommandLine.IHelpSectionRenderer> sectionMap = new HashMap();

        // The custom renderer is registered under the synopsis heading key and writes the synopsis
        // itself. The map has no separate synopsis entry, so nothing else prints that section.
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_SYNOPSIS_HEADING,           new MyCommandSynopsisRender());
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_HEADER_HEADING,             help -> help.headerHeading());
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_HEADER,                     help -> help.header());
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_DESCRIPTION_HEADING,        help -> help.descriptionHeading());
        // Unlike the neighbouring lambdas, the description body goes through a dedicated renderer
        // class rather than help.description().
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_DESCRIPTION,                new MyDescriptionRenderer());
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_PARAMETER_LIST_HEADING,     help -> help.parameterListHeading());
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_PARAMETER_LIST,             help -> help.parameterList());
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_OPTION_LIST_HEADING,        help -> help.optionListHeading());
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_OPTION_LIST,                help -> help.optionList());
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_COMMAND_LIST_HEADING,       help -> help.commandListHeading());
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_COMMAND_LIST,               help -> help.commandList());
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_EXIT_CODE_LIST_HEADING,     help -> help.exitCodeListHeading());
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_EXIT_CODE_LIST,             help -> help.exitCodeList());
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_FOOTER_HEADING,             help -> help.footerHeading());
        sectionMap.put(CommandLine.Model.UsageMessageSpec.SECTION_KEY_FOOTER,                     help -> help.footer());

        return sectionMap;
    }
}
