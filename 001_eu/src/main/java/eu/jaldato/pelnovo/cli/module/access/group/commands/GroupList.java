/*
 * Implements 'group list', passing the headers choice and a fixed false flag to
 * AppUserGroupService.list.
 */
package eu.jaldato.pelnovo.cli.module.access.group.commands;

import eu.jaldato.pelnovo.core.cliservices.AppUserGroupService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "list", description = "Show group list")
public class GroupList implements Runnable {

    @CommandLine.Option(names = { "-h", "--headers" }, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // Only YES turns headers on; any other BooleanEnum value gives false. Omitting -h keeps
        // the YES default.
        AppUserGroupService.list(headers == BooleanEnum.YES,false);
    }
}
