/*
 * Deletes one network, identified by the network mixin, after the user confirms.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.network.commands;

import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.cli.mixincommands.NetworkMixin;
import eu.jaldato.pelnovo.core.cliservices.NetworkService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;

@Command(name = "delete",
        description = "Delete network")
public class NetworkDelete implements Runnable{

    @Mixin
    NetworkMixin networkMixin;

    @Override
    public void run() {
        // The other delete commands pass a resource label to the confirmation, but this one passes
        // the network identifier itself. The same identifier is then read again for the delete
        // call.
        if (DeletionConfirmation.confirmDeletion(networkMixin.getGuid())){
            NetworkService.delete(networkMixin.getGuid());
        }
    }

}
