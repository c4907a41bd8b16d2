/*
 * Helpers for command-line input and output: splitting comma lists, matching a number against
 * range expressions, turning listing text into entries, paths and a summed size, reading a
 * confirmed password and printing a placeholder for null values.
 */
package eu.jaldato.pelnovo.core.util;

import java.io.Console;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class CommandLineUtil {

    private CommandLineUtil() {
    }

    public static Set<String> parseList(String list) {
        // Items are not trimmed and duplicates collapse, so "a,b,a" gives {a, b} while "a, b"
        // keeps " b" with its space.
        return new HashSet<>(Arrays.asList(list.split(",")));
    }

    public static boolean isNumberInRange(int number, String rangeString) {
        if (StringUtils.isEmpty(rangeString)) return false;
        if (rangeString.contains("*")) return true;

        // Removes every character except digits, plus, comma, asterisk and hyphen, so "1-3, 7"
        // becomes "1-3,7"; 2 then matches the inclusive range and 7 the exact token.
        rangeString = rangeString.trim().replaceAll("[^\\d+,*-]", "");

        String[] rangeArr = rangeString.split(",");

        for (String n : rangeArr) {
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

    public static List<String> convertOutputToList(String output) {
        // Drops lines that start with "total", leaving only entry lines.
        List<String> list = new LinkedList<>(Arrays.asList(output.split("\n")));
        list.removeIf(entry -> entry.startsWith("total"));
        return list;
    }

    public static List<String> extractFilePathsFromFileEntries(List<String> entries) {
        List<String> filePaths = new LinkedList<>();
        for (String entry : entries) {
            // Entries starting with "d" get a trailing slash; each entry must contain a '/', or
            // substring fails.
            if (entry.startsWith("d") && !entry.endsWith("/"))
                filePaths.add(entry.substring(entry.indexOf('/')) + "/");
            else filePaths.add(entry.substring(entry.indexOf('/')));
        }
        return filePaths;
    }

    public static long extractSizeFromFileEntries(List<String> entries) {
        long size = 0;
        for (String entry : entries)
            size += Long.parseLong(entry.split("\\s+")[4],10);
        return size;
    }

    public static String askForPassword() {
        // System.console() returns null without an interactive console, so a terminal is needed.
        Console console = System.console();
        String password = new String(console.readPassword("Please enter new user password: "));
        String confirmedPassword = new String(console.readPassword("Confirm password: "));
        if (!password.equals(confirmedPassword)) {
            ConsolePrinter.printWarn("Passwords do not match");
            return null;
        }
        return password;
    }
    public static String putValueInsteadNull(Object value) {
        try {
            // Null input yields "-"; any other value uses its own toString.
            return value.toString();
        } catch (NullPointerException exception) {
            return "-";
        }
    }

}
