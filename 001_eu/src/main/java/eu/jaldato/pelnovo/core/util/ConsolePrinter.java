/*
 * Prints warnings, info and errors to standard output wrapped in ANSI colour escapes (bold yellow,
 * green, bold red), each followed by the reset code.
 */
package eu.jaldato.pelnovo.core.util;

public class ConsolePrinter {

  private static final String ERROR_PREFIX = "ERROR: ";
  private static final String WARNING_PREFIX = "WARNING: ";

  public static void printWarn(String message) {
    System.out.println("\u001b[1;93m" + getPrefixedMessage(WARNING_PREFIX, message) + "\u001b[0m");
  }

  public static void printInfo(String message) {
    System.out.println("\u001b[0;92m" + message + "\u001b[0m");
  }

  public static void printError(String message) {
    System.out.println("\u001b[1;31m" + getPrefixedMessage(ERROR_PREFIX, message) + "\u001b[0m");
  }

  /**
   * Adds the prefix only when the message lacks it, so a message already starting with "ERROR: "
   * is not shown as "ERROR: ERROR: ".
   */
  private static String getPrefixedMessage(String prefix, String message) {
    if (message.startsWith(prefix)) {
      return message;
    } else {
      return prefix + message;
    }
  }
}
