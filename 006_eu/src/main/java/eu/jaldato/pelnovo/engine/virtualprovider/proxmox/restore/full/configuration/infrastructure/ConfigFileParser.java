/*
 * Turns the text of a backed-up VM configuration into an ordered list of name/value options. Lines
 * starting with '#' are URL-decoded and collected as description text. Every other line is split
 * into a name and a value at its first colon. The collected description lines are joined with
 * newlines into one "description" option at the front.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.configuration.infrastructure;

import eu.jaldato.pelnovo.engine.hypervisor.proxmox.config.ProxmoxConfigOption;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ConfigFileParser {

    public List<ProxmoxConfigOption> parseConfigFile(String configFile) {
        List<ProxmoxConfigOption> result = new ArrayList<>();
        List<String> descriptionList = new ArrayList<>();
        // The \R pattern matches any line break, so Windows and Unix line endings split the same
        // way.
        String[] configLines = configFile.split("\\R");
        for (String line : configLines) {
            // Lines starting with '#' hold the URL-encoded VM description
            if (line.startsWith("#")) {
                // The whole line is decoded before the '#' is dropped, and URLDecoder also turns
                // '+' into a space.
                String decodedLine = URLDecoder.decode(line, StandardCharsets.UTF_8);
                descriptionList.add(decodedLine.substring(1).trim());
            } else {
                result.add(parseNameAndValue(line));
            }
        }
        if (!descriptionList.isEmpty()) {
            String descriptionValue = String.join("\n", descriptionList);
            // Inserted at index 0, so the description comes first even when the '#' lines followed
            // other options.
            result.add(0, new ProxmoxConfigOption("description", descriptionValue));
        }
        return result;
    }

    private ProxmoxConfigOption parseNameAndValue(String optionNameAndValue) {
        // split drops trailing empty parts: "args: -a:" gives name "args" and value "-a", and a
        // line with no colon becomes a name with an empty value.
        String[] optionSplittedByColon = optionNameAndValue.split(":");
        String optionName = optionSplittedByColon[0].trim();
        String optionValue = parseValue(optionSplittedByColon).trim();
        return new ProxmoxConfigOption(optionName, optionValue);
    }

    // The value may itself contain colons, so everything after the name is joined back together
    private String parseValue(String[] optionSplittedByColon) {
        int startPositionOfValue = 1;
        String[] value = Arrays.copyOfRange(optionSplittedByColon, startPositionOfValue, optionSplittedByColon.length);
        return String.join(":", value);
    }
}
