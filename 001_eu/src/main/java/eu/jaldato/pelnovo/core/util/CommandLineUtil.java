/*
 * Static helpers for the command-line layer. They split comma lists, test a number against a range
 * spec, turn listing-style command output into paths and a byte total, prompt twice for a
 * password, and render null as a dash. Messages for the user go through ConsolePrinter.
 * convertOutputToList yields entries without a leading total line, which is the shape the two
 * extractors read.
 */
package eu.jaldato.pelnovo.core.util;

import java.io.Console;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class CommandLineUtil {

  private CommandLineUtil() {
  }

  /**
   * Duplicates collapse and order is lost. A trailing comma adds no empty element because
   * String.split drops trailing empty strings, but a leading comma does add one.
   */
  public static Set<String> parseList(String list) {
    return new HashSet<>(Arrays.asList(list.split(",")));
  }
  //strFormat example: 1,5,7-22,33,68-95

  public static boolean isNumberInRange(int number, String strFormat) {
    // A null or empty spec matches nothing. Any asterisk anywhere matches every number, and it is
    // checked before the cleanup so it wins over all other content.
    if (StringUtils.isEmpty(strFormat)) {
      return false;
    }
    if (strFormat.contains("*")) {
      return true;
    }
    // Strips every character other than digits, plus, comma, asterisk and hyphen, so "1, 7 - 22"
    // becomes "1,7-22". Trace: number 10 against "1,5,7-22" fails the exact checks for 1 and 5,
    // then 7 <= 10 <= 22 returns true.
    strFormat = strFormat.trim().replaceAll("[^\\d+,*-]", "");
    String[] rangeArr = strFormat.split(",");
    for (String n : rangeArr) {
      if (StringUtils.isNumeric(n) && n.equals(String.valueOf(number))) {
        return true;
      } else if (n.contains("-")) {
        // Only the first two parts of a hyphenated token are used, as inclusive bounds. A token
        // like "-5" leaves the first part empty, and parseInt throws NumberFormatException.
        String[] firstAndLastInRange = n.split("-");
        int firstNumInRange = Integer.parseInt(firstAndLastInRange[0]);
        int lastNumInRange = Integer.parseInt(firstAndLastInRange[1]);
        if (number >= firstNumInRange && number <= lastNumInRange) {
          return true;
        }
      }
    }
    return false;
  }

  public static List<String> convertOutputToList(String output) {
    List<String> list = new LinkedList<>(Arrays.asList(output.split("\n")));
    // Drops lines starting with "total", such as the summary line of a long directory listing.
    // Copying into a LinkedList is what lets removeIf work, since the Arrays.asList view is
    // fixed-size.
    list.removeIf(entry -> entry.startsWith("total"));
    return list;
  }

  // Directory entries get a trailing slash
  public static List<String> extractFilePathsFromFileEntries(List<String> entries) {
    // Each path runs from the entry's first slash to its end. An entry with no slash makes indexOf
    // return -1, and substring then throws.
    List<String> filePaths = new LinkedList<>();
    for (String entry : entries) {
      // A leading d marks a directory, as in long-listing permission strings, and a slash is
      // appended unless one is already there. For example, an entry starting "drwxr-xr-x" and
      // ending "/var/log" yields "/var/log/".
      if (entry.startsWith("d") && !entry.endsWith("/")) {
        filePaths.add(entry.substring(entry.indexOf('/')) + "/");
      } else {
        filePaths.add(entry.substring(entry.indexOf('/')));
      }
    }
    return filePaths;
  }

  public static long extractSizeFromFileEntries(List<String> entries) {
    long size = 0;
    for (String entry : entries) {
      // Reads the fifth whitespace-separated column as the byte count. Leading whitespace would
      // shift the columns, because split then yields an empty first element.
      size += Long.parseLong(entry.split("\\s+")[4], 10);
    }
    return size;
  }

  public static String askForPassword() {
    Console console = System.console();
    // Returns null when no console is attached (for example with redirected input) or when the two
    // entries differ, so callers must treat null as no password.
    if (console == null) {
      ConsolePrinter.printError("Password not given and no console available to prompt for it; use -p");
      return null;
    }
    String password = new String(console.readPassword("Please enter new user password: "));
    String confirmedPassword = new String(console.readPassword("Confirm password: "));
    if (!password.equals(confirmedPassword)) {
      ConsolePrinter.printWarn("Passwords do not match");
      return null;
    }
    return password;
  }

  /**
   * A null value yields "-" through the caught NullPointerException; any other value returns its
   * own toString.
   */
  public static String putValueInsteadNull(Object value) {
    try {
      return value.toString();
    } catch (NullPointerException exception) {
      return "-";
    }
  }
}
