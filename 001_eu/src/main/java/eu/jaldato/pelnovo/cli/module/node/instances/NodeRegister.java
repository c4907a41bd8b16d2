/*
 * Picocli subcommand that registers a new node with an API URL, a login and a password. If the
 * password option is missing or blank, it asks for the password on the console. It then prints the
 * entered details without the password and calls NewNodeService to register the node under the
 * given name. call() returns true when registration succeeds and false when it fails or when no
 * password can be obtained.
 */
package eu.jaldato.pelnovo.cli.module.node.instances;

import eu.jaldato.pelnovo.core.cliservices.NewNodeService;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import java.io.Console;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command(
  name = "register",
  description = "Register node @|fg(226) -n <NODE NAME> -i <API URL> -u <USER> -p <PASSWORD>|@",
  sortOptions = false
)
public class NodeRegister implements Callable {

  @CommandLine.Option(names = {"-n", "--name"}, required = true)
  String name;

  @CommandLine.Option(names = {"-i", "--apiurl"}, required = true)
  String apiurl;

  @CommandLine.Option(names = {"-u", "--login"}, required = true)
  String login;

  @CommandLine.Option(names = {"-p", "--password"})
  String password;

  @Override
  public Boolean call() {
    Console cnsl = System.console();
    // The null check is redundant with isBlank, which also accepts null. An empty or
    // whitespace-only -p value also leads to a prompt.
    if (password == null || StringUtils.isBlank(password)) {
      // System.console() is null when input or output is redirected, for example in scripts, so
      // the password must then be supplied with -p.
      if (cnsl == null) {
        ConsolePrinter.printError("Password not given and no console available to prompt for it; use -p");
        return false;
      }
      char[] passwordFromConsole = cnsl.readPassword("Enter password: ");
      // Converts the char array that readPassword returns without echo into the String that
      // NewNodeService.of expects.
      password = String.valueOf(passwordFromConsole);
    }
    ConsolePrinter.printInfo("Node registration details: " + listOptions());
    try {
      // Any exception from creating the service or registering is caught and reported, and call()
      // returns false instead of letting the exception reach picocli.
      NewNodeService.of(apiurl, login, password).register(name);
    } catch (Exception e) {
      ConsolePrinter.printError("Node registration failed" + e);
      return false;
    }

    ConsolePrinter.printInfo("Node registration successful");
    return true;
  }

  /**
   * Builds the map printed before registration; the password is left out on purpose so it never
   * appears in console output.
   */
  private Map<String, String> listOptions() {
    Map<String, String> optionsContext = new HashMap<>();
    optionsContext.put("name", name);
    optionsContext.put("apiurl", apiurl);
    optionsContext.put("login", login);
    return optionsContext;
  }
}
