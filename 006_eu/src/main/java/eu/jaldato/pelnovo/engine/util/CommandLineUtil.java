/*
 * Parses text output of shell commands: comma lists, long-format file listings, and number range
 * expressions. In a listing line, the first character marks a directory with d, the size is the
 * fifth whitespace-separated field, and the path starts at the first slash. convertOutputToList
 * splits such output into lines and drops the total line before the other methods read the
 * entries.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class CommandLineUtil {

    private CommandLineUtil() {
    }

    /**
     * No trimming happens, so "a, b" yields "a" and " b"; repeated names collapse into one.
     */
    public static Set<String> parseList(String list) {
        return new HashSet<>(Arrays.asList(list.split(",")));
    }

    public static List<String> extractFilePathsFromFileEntries(List<String> entries) {
        return entries.stream()
                .filter(StringUtils::isNotBlank)
                .map(CommandLineUtil::extractFilePathFromFileEntry)
                .collect(Collectors.toList());
    }

    /**
     * The path is everything from the first slash, so an entry with no slash throws
     * StringIndexOutOfBoundsException. Directory entries gain a trailing slash, so a line ending
     * in /var/log becomes /var/log/.
     */
    private static String extractFilePathFromFileEntry(String entry) {
        // If not ends with "/", add it
        if (entry.startsWith("d") && !entry.endsWith("/"))
            return entry.substring(entry.indexOf('/')) + "/";

        return entry.substring(entry.indexOf('/'));
    }

    public static long extractSizeFromFileEntries(List<String> entries) {
        return entries.stream()
                .filter(StringUtils::isNotBlank)
                .mapToLong(CommandLineUtil::extractSizeFromFileEntry)
                .sum();
    }

    /**
     * Takes the fifth field: a line "-rw-r--r-- 1 root root 4096 ..." gives 4096. A line with
     * leading whitespace has an empty first field, which moves the columns by one.
     */
    private static long extractSizeFromFileEntry(String entry) {
        String[] splitEntry = entry.split("\\s+");
        if (splitEntry.length < 5)
            throw new ExternalAPIException(String.format("Could not extract size from file entry: %s", entry));
        return Long.parseLong(entry.split("\\s+")[4], 10);
    }

    /**
     * Arrays.asList cannot remove elements, so the lines are copied into a LinkedList before
     * removeIf runs.
     */
    public static List<String> convertOutputToList(String output) {
        List<String> list = new LinkedList<>(Arrays.asList(output.split("\n")));
        list.removeIf(entry -> entry.startsWith("total")); // Remove total line
        return list;
    }

    /**
     * Accepts comma-separated numbers and a-b ranges, and a star anywhere matches everything; for
     * example "1,5-7" matches 6 but not 4. A null or empty string matches nothing.
     */
    public static boolean isNumberInRange(int number, String rangeString) {
        if (StringUtils.isEmpty(rangeString))
            return false;

        if (rangeString.contains("*"))
            return true;

        // Removes every character except digits, plus, comma, star and minus, so "1, 3" becomes
        // "1,3".
        rangeString = rangeString.trim().replaceAll("[^\\d+,*-]", "");
        String[] rangeArr = rangeString.split(",");
        for (String n : rangeArr) {
            // Single numbers are compared as text, so "05" does not match 5.
            if (StringUtils.isNumeric(n) && n.equals(String.valueOf(number)))
                return true;

            if (n.contains("-")) {
                String[] firstAndLastInRange = n.split("-");
                int firstNumInRange = Integer.parseInt(firstAndLastInRange[0]);
                int lastNumInRange = Integer.parseInt(firstAndLastInRange[1]);

                if (number >= firstNumInRange && number <= lastNumInRange)
                    return true;
            }
        }
        return false;
    }
}
