/*
 * Unchecked failure that names the command, through its toString, and keeps the cause.
 */
package eu.jaldato.pelnovo.engine.kernel.command;

class CommandFailedException extends RuntimeException {

    CommandFailedException(Command command, Throwable throwable) {
        super("Command " + command + " failed", throwable);
    }
}
