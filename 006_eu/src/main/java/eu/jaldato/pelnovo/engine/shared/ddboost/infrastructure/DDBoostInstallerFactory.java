/*
 * Static entry point that builds a NativeDDBoostInstaller with the given logger and returns it as
 * a DDBoostInstaller; no instances can be made.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure;

import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces.DDBoostInstaller;

import org.apache.logging.log4j.Logger;

public final class DDBoostInstallerFactory {

    public static DDBoostInstaller create(Logger logger) {
        return new NativeDDBoostInstaller(logger);
    }

    // private constructor

    private DDBoostInstallerFactory() {
    }
}
