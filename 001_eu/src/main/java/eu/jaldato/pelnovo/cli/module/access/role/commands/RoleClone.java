/*
 * Subcommand clone that copies the role chosen through the mixin under a required new name via
 * AppUserRoleService.clone.
 */
package eu.jaldato.pelnovo.cli.module.access.role.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AppUserRoleMixin;
import eu.jaldato.pelnovo.core.cliservices.AppUserRoleService;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

/**
 * requiredOptionMarker shows an asterisk beside required options in the usage help.
 */
@Command(name = "clone", description = "Clone policy", sortOptions = false, requiredOptionMarker = '*')
public class RoleClone implements Runnable {
    @Option(names = {"-n", "--name"}, required = true, description = "Name of cloned policy")
    String name;

    @Mixin
    AppUserRoleMixin appUserRoleMixin;

    @Override
    public void run() {
        AppUserRoleService.clone(appUserRoleMixin.getGuid(), name);
    }
}
