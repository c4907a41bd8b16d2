/*
 * Turns a task id into a pooled DDBoost session. It looks up connection parameters through the
 * session API and hands them to the process-wide pool manager, which returns the existing session
 * for that connection or opens one. The production factory wires the default session API, an
 * installer and the native connector; the test factory accepts all four collaborators.
 */
package eu.jaldato.pelnovo.engine.shared.ddboost.core;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.TaskId;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostConnectionParameters;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.DDBoostConnectorFactory;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.DDBoostInstallerFactory;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces.DDBoostConnector;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces.DDBoostInstaller;
import eu.jaldato.pelnovo.engine.shared.ddboost.infrastructure.interfaces.DDBoostSessionApi;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class DDBoostSessionFactory {

    private final DDBoostSessionApi sessionApi;
    private final Logger logger;
    private final DDBoostInstaller ddBoostInstaller;
    private final DDBoostConnector ddBoostConnector;

    public static DDBoostSessionFactory createTest(DDBoostSessionApi sessionApi,
                                                   Logger logger,
                                                   DDBoostInstaller installer,
                                                   DDBoostConnector connector) {
        return new DDBoostSessionFactory(sessionApi, logger, installer, connector);
    }

    public static DDBoostSessionFactory createProd() {
        // One logger is shared by the factory and the installer it builds.
        Logger log = LogManager.getLogger();
        return new DDBoostSessionFactory(
                DefaultDDBoostSessionApi.create(),
                log,
                DDBoostInstallerFactory.create(log),
                DDBoostConnectorFactory.nativeConnector());
    }

    public DDBoostSession createSession(TaskId taskId) {
        // The raw id string serves as the task guid for the parameter lookup.
        DDBoostConnectionParameters connectionParameters = sessionApi.getConnectionParameters(taskId.id());
        // getInstance builds the manager only on the first call in the process. Later calls ignore
        // the logger, installer and connector passed here, so whichever factory runs first fixes
        // them for every session.
        DDBoostSessionPoolManager sessionPoolManager = DDBoostSessionPoolManager.getInstance(
                logger,
                ddBoostInstaller,
                ddBoostConnector);

        return sessionPoolManager.getOrCreateSession(connectionParameters);
    }

    private DDBoostSessionFactory(
            DDBoostSessionApi sessionApi,
            Logger logger,
            DDBoostInstaller ddBoostInstaller,
            DDBoostConnector ddBoostConnector) {

        this.sessionApi = sessionApi;
        this.logger = logger;
        this.ddBoostInstaller = ddBoostInstaller;
        this.ddBoostConnector = ddBoostConnector;
    }

}
