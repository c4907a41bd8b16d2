/*
 * Static entry point that returns the native DDBoostConnector; its private constructor prevents
 * instances.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure;

import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces.DDBoostConnector;

public final class DDBoostConnectorFactory {

    public static DDBoostConnector nativeConnector() {
        return NativeDDBoostConnector.create();
    }
    // private constructor

    private DDBoostConnectorFactory() {
    }
}
