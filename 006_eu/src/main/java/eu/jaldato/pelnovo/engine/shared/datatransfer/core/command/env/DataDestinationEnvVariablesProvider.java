/*
 * Contract for objects that supply destination environment variables as a string array.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.env;

public interface DataDestinationEnvVariablesProvider {

    String[] get();
}
