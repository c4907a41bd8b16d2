/*
 * Finds this host's IP addresses by running hostname -I through bash, and extracts the host part
 * of a URL.
 */
package eu.jaldato.pelnovo.core.util;

import eu.jaldato.pelnovo.core.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.core.cmdexecutor.CommandExecutorException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class HostUtil {

  public static Set<String> getPossibleLocalIps() {
    System.out.println("Trying to obtain possible local IP's");
    try {
      // Output is split on single whitespace characters, and the blank pieces from repeated spaces
      // or the trailing newline are filtered out. The set also removes duplicates.
      return Arrays.stream(
              new CommandExecutor()
                      .exec(Arrays.asList("/bin/bash", "-c", "hostname -I"))
                      .getOutput()
                      .split("\\s")
      ).filter(StringUtils::isNotBlank).collect(Collectors.toSet());
    } catch (IOException e) {
      // An IOException from running the command becomes a CommandExecutorException that keeps the
      // cause.
      throw new CommandExecutorException("Error while getting local IP's", e);
    }
  }

  public static String extractHostNameFromUrl(String url) {
    try {
      return new URL(url).getHost();

    } catch (ArrayIndexOutOfBoundsException | MalformedURLException e) {
      // A malformed URL prints an error and yields null, so callers must check for null.
      ConsolePrinter.printError("Couldn't extract host name from url");
      return null;
    }
  }
}
