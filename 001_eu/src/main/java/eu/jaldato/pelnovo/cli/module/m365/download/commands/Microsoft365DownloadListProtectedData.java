/*
 * Declares a picocli command with no name that takes the Microsoft 365 user mixin options and
 * implements Runnable.
 */
package eu.jaldato.pelnovo.cli.module.m365.download.commands;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365UserMixin;

import picocli.CommandLine;

@CommandLine.Command
public class Microsoft365DownloadListProtectedData implements Runnable {

    @CommandLine.Mixin
    Microsoft365UserMixin microsoft365UserMixin;

    @Override
    public void run() {
    }

}
