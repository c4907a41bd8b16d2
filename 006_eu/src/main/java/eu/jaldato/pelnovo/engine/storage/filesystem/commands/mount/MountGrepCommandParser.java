/*
 * Keeps the first and third fields of a mount line split on spaces, as in "dev on /mnt type x".
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.commands.mount;

class MountGrepCommandParser {
    MountGrepCommandResult extractResult(String output) {
        String[] rowValues = output.split(" ");
        return new MountGrepCommandResult(rowValues[0], rowValues[2]);
    }
}
