/*
 * Prints coloured lines to standard output with ANSI escapes. Warnings and errors are bold red,
 * info is bold green, and each line ends with a reset code.
 */
package eu.jaldato.pelnovo.cli.utils;

public class ConsolePrinter {

    private static final String RED = "\u001b[1;31m";
    private static final String GREEN = "\u001b[1;32m";
    private static final String END = "\u001b[0m";

    public static void printWarn(final String message) {
        System.out.println(RED + message + END);
    }

    public static void printInfo(final String message) {
        System.out.println(GREEN + message + END);
    }

    public static void printError(final String message) {
        System.out.println(RED + message + END);
    }
}
