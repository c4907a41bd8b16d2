/*
 * Turns raw arguments into a map keyed by option name. It accepts both --key=value and short flags
 * followed by a separate value, and a repeated option keeps its last value.
 */
package eu.jaldato.pelnovo.cli.module.node.register.infrastructre;

import java.util.HashMap;
import java.util.Map;

public class ArgumentParser {
    public static Map<String, String> parseArgs(String[] args) {
        Map<String, String> result = new HashMap<>();

        for (int i = 0; i < args.length; i++) {
            String arg = args[i];

            // Splits at the first = only, so --password=a=b gives password "a=b". Unknown long
            // keys keep their name without the leading dashes.
            if (arg.startsWith("--") && arg.contains("=")) {
                String[] kv = arg.split("=", 2);
                String key = switch(kv[0]) {
                    case "--name"          -> "name";
                    case "--login"         -> "login";
                    case "--password"      -> "password";
                    case "--apiurl" -> "apiurl";
                    case "--node-guid" -> "node-guid";
                    case "--node-name" -> "node-name";
                    default -> kv[0].substring(2);
                };
                result.put(key, kv[1]);
            }
            else if (arg.startsWith("-")) {
                String key = switch(arg) {
                    case "-n"  -> "name";
                    case "-u"  -> "login";
                    case "-p"  -> "password";
                    case "-i"  -> "apiurl";
                    case "-ng" -> "node-guid";
                    case "-nn" -> "node-name";
                    default -> null;
                };
                if (key != null && i + 1 < args.length) {
                    result.put(key, args[++i]);
                }
            }
        }
        return result;
    }
}
