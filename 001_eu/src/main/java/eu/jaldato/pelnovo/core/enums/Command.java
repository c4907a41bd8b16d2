/*
 * Contract for commands that expose a short option string through getShortOpt.
 */
package eu.jaldato.pelnovo.core.enums;

public interface Command {
    String getShortOpt();
}
