/*
 * Provides a static default-value string, "default", for command-line modules.
 */
package eu.jaldato.pelnovo.core.cliservices;

public interface ICommandLineModule {

    static String getDefaultValue() {
        return "default";
    }
}
