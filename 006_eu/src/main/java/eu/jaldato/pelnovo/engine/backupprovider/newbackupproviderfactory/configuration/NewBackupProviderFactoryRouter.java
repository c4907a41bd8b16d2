/*
 * Chooses which backup provider factory callers get, based on a feature toggle that is read at
 * each call. create() takes the toggle client from the registry and pairs it with the logger
 * wrapper held in a static field. createByToggle() then returns the factory from
 * NewBackupProviderFactory.getInstance() when the toggle is enabled, and otherwise a newly built
 * legacy factory, logging which path was taken.
 */
package eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration;

import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.core.NewBackupProviderFactory;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.legacy.LegacyBackupProviderFactory;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.nonrepetitiveloggerwrapper.NonRepetitiveLoggerWrapper;
import eu.jaldato.pelnovo.engine.util.nonrepetitiveloggerwrapper.TemplateAndId;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NewBackupProviderFactoryRouter {

    /**
     * Both the experimental and the legacy message below are logged with this same id.
     */
    private static final String NEW_BACKUP_PROVIDER_ROUTER_MESSAGE_ID = "new-backup-provider-router-message-id";
    // Shared by all router instances so repeated messages are logged only once
    private static final NonRepetitiveLoggerWrapper NON_REPETITIVE_LOGGER = createLoggerWrapper();

    private final NonRepetitiveLoggerWrapper logger;
    private final ToggleClient toggleClient;

    /**
     * Private, so instances are obtained only through create().
     */
    private NewBackupProviderFactoryRouter(ToggleClient toggleClient, NonRepetitiveLoggerWrapper logger) {
        this.logger = logger;
        this.toggleClient = toggleClient;
    }

    public static NewBackupProviderFactoryRouter create() {
        ToggleClient propertiesManager = Registry.featureToggleClient();
        return new NewBackupProviderFactoryRouter(propertiesManager, NON_REPETITIVE_LOGGER);
    }

    private static NonRepetitiveLoggerWrapper createLoggerWrapper() {
        Logger logger = LogManager.getLogger(NewBackupProviderFactoryRouter.class);
        return NonRepetitiveLoggerWrapper.create(logger);
    }

    private static NonRepetitiveLoggerWrapper createLoggerWrapper(Logger logger) {
        return NonRepetitiveLoggerWrapper.create(logger);
    }

    public BackupProviderFactory createByToggle() {
        // The toggle is queried on every call rather than cached, so a changed toggle affects the
        // very next factory returned without recreating the router.
        EnableDisableFeatureToggleResult featureToggle = toggleClient.get(FeatureToggleDefinitions.NEW_BACKUP_PROVIDER_FACTORY);
        if (featureToggle.isEnabled()) {
            logger.infoIfNew(new TemplateAndId(
                    "Experimental NewBackupProviderFactory will be used",
                    NEW_BACKUP_PROVIDER_ROUTER_MESSAGE_ID)
            );
            // This path obtains the factory through getInstance(), while the legacy path below
            // constructs a new object on each call.
            return NewBackupProviderFactory.getInstance();
        }
        logger.infoIfNew(new TemplateAndId(
                "Legacy BackupProviderFactory will be used",
                NEW_BACKUP_PROVIDER_ROUTER_MESSAGE_ID)
        );
        // Reached whenever the toggle reports disabled.
        return new LegacyBackupProviderFactory();
    }
}
