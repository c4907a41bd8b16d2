/*
 * Picocli subcommand that re-registers an existing node, chosen through NodeMixin, with new
 * connection details. It prints the details and reads a missing password from the console. Next it
 * logs in through NewNodeService and renames the node if the new name differs. It then
 * re-registers the node under that name. call() returns false on any failure and true on success.
 */
package eu.jaldato.pelnovo.cli.module.node.instances;

import eu.jaldato.pelnovo.cli.mixincommands.NodeMixin;
import eu.jaldato.pelnovo.core.cliservices.NewNodeService;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import java.io.Console;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command(
    name = "reregistration",
    description = "Re-register existing node to update details")
public class NodeReregistration implements Callable {

  @CommandLine.Mixin
  NodeMixin nodeMixin;

  @CommandLine.Option(names = {"-n", "--name"}, required = true)
  String newNodeName;

  @CommandLine.Option(names = {"-i", "--apiurl"}, required = true)
  String apiURL;

  @CommandLine.Option(names = {"-u", "--login"}, required = true)
  String login;

  @CommandLine.Option(names = {"-p", "--password"})
  String password;


  @Override
  public Boolean call() {
    Console console = System.console();
    // The details are printed before the password prompt, so they appear even when the command
    // later fails for lack of a console.
    ConsolePrinter.printInfo("Node re-registration details: " + listOptions());


    // A null, empty or whitespace-only -p value leads to a console prompt; with no console, the
    // command fails immediately.
    if (password == null || StringUtils.isBlank(password)) {
      if (console == null) {
        ConsolePrinter.printError("Node re-registration failed: no console available to read password");
        return false;
      }
      char[] passwordFromConsole = console.readPassword("Enter password: ");
      password = String.valueOf(passwordFromConsole);
    }

    try {
      NewNodeService nodeService = NewNodeService.of(apiURL, login, password);
      // Logs in first so that the rename and the re-registration that follow run in an
      // authenticated session on the new API URL.
      nodeService.loginUser();
      // Objects.equals handles null safely. The node is renamed only when the mixin's current name
      // differs from the requested one; for example, "edge-1" to "edge-2" triggers updateNodeName,
      // while "edge-1" to "edge-1" skips it.
      if (!Objects.equals(nodeMixin.getName(), newNodeName)) {
        nodeService.updateNodeName(nodeMixin.getGuid(), newNodeName);
      }
      // Always called with the new name, whether or not a rename happened just before.
      nodeService.reRegister(newNodeName);
    } catch (Exception e) {
      ConsolePrinter.printError("Node re-registration failed: " + e.getMessage());
      return false;
    }

    ConsolePrinter.printInfo("Node re-registration successful");
    return true;

  }

  /**
   * Lists the new name, URL and login for display; the password is deliberately excluded.
   */
  private Map<String, String> listOptions() {
    Map<String, String> optionsContext = new HashMap<>();
    optionsContext.put("nodeName", newNodeName);
    optionsContext.put("apiUrl", apiURL);
    optionsContext.put("login", login);
    return optionsContext;
  }

}
