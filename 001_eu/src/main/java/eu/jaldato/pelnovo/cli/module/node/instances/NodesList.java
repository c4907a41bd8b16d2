/*
 * Picocli subcommand that prints all nodes, with an optional header row.
 */
package eu.jaldato.pelnovo.cli.module.node.instances;

import eu.jaldato.pelnovo.core.cliservices.NodeService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "list",
  description = "Nodes list"

)
public class NodesList implements Runnable {

  @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
  BooleanEnum headers;



  @Override
  public void run() {
    // Headers are shown only for YES, the default, and the second argument is always false.
    NodeService.list(headers == BooleanEnum.YES, false);
  }
}
