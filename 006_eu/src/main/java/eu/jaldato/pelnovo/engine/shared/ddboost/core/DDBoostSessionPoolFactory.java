/*
 * Static entry point to the shared session pool. It returns the process-wide manager, which is
 * built with a fresh logger, installer and native connector only if it does not exist yet.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.core;

import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.DDBoostConnectorFactory;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.DDBoostInstallerFactory;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces.DDBoostSessionPool;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class DDBoostSessionPoolFactory {

    public static DDBoostSessionPool getOrCreateSessionPool() {
        Logger logger = LogManager.getLogger();
        return DDBoostSessionPoolManager.getInstance(logger, DDBoostInstallerFactory.create(logger), DDBoostConnectorFactory.nativeConnector());
    }

    private DDBoostSessionPoolFactory() {}

}
