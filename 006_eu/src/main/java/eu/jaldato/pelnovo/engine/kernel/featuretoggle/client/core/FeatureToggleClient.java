/*
 * Resolves the current value of a feature toggle for a component, choosing between a local toggle
 * cache and a server source. Cloud and OS server components read the server alone. Node reads
 * first look the toggle up in the cache, which must hold it. They then return the cached default
 * when the toggle is not editable, else the server value when it is valid, else the cached
 * default. Each answer is wrapped in a FeatureValueContext marking its origin and is logged at
 * debug level through debugIfNew, with a template tagged by the feature id. The single-argument
 * methods assume the NODE component.
 */
package eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core;

import eu.jaldato.pelnovo.engine.kernel.featuretoggle.FeatureToggleComponent;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.exception.FeatureToggleNotFoundException;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureSettings;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.core.vo.FeatureValueContext;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.FeatureToggleCachedHttpSource;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.FeatureToggleHttpSource;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces.CacheToggleSource;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.infrastructure.interfaces.ServerToggleSource;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.usecase.FeatureToggle;
import eu.jaldato.pelnovo.engine.kernel.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.util.nonrepetitiveloggerwrapper.NonRepetitiveLoggerWrapper;
import eu.jaldato.pelnovo.engine.util.nonrepetitiveloggerwrapper.TemplateAndId;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import releasetoggle.ReleaseToggleCache;

public class FeatureToggleClient implements ToggleClient {

    /**
     * The cache source holds toggle definitions for node reads, and the server source gives live
     * values. Both are set once at construction.
     */
    private final CacheToggleSource cacheToggleSource;
    private final ServerToggleSource serverToggleSource;
    private final NonRepetitiveLoggerWrapper logger;

    /**
     * Test wiring: a fresh ReleaseToggleCache with a caller-supplied server source and logger, so
     * tests can stub server answers.
     */
    public static FeatureToggleClient createTest(
        Logger logger,
        ServerToggleSource serverToggleSource
    ) {
        return new FeatureToggleClient(
            new ReleaseToggleCache(),
            serverToggleSource,
            NonRepetitiveLoggerWrapper.create(logger)
        );
    }

    /**
     * Production wiring wraps the HTTP source in FeatureToggleCachedHttpSource. The raw Log4j
     * logger goes to the HTTP source, and the wrapped one serves this client.
     */
    public static FeatureToggleClient createProd() {
        Logger logger = LogManager.getLogger(FeatureToggleClient.class);
        NonRepetitiveLoggerWrapper wrappedLogger
            = NonRepetitiveLoggerWrapper.create(logger);
        FeatureToggleHttpSource httpSource
            = new FeatureToggleHttpSource(logger);
        FeatureToggleCachedHttpSource cachedHttpSource
            = new FeatureToggleCachedHttpSource(httpSource);

        return new FeatureToggleClient(
            new ReleaseToggleCache(),
            cachedHttpSource,
            wrappedLogger
        );
    }

    /**
     * Same resolution as getValueContext, but returns only the context's value and drops its
     * origin.
     */
    @Override
    public EnableDisableFeatureToggleResult get(
        FeatureId featureId,
        FeatureToggleComponent featureToggleComponent
    ) {
        var result = getFetchValueContext(featureId, featureToggleComponent);
        return result.value();
    }

    /**
     * Defaults the component to NODE, so the cache lookup and the editable check apply.
     */
    @Override
    public EnableDisableFeatureToggleResult get(FeatureId featureId) {
        return get(featureId, FeatureToggleComponent.NODE);
    }

    @Override
    public FeatureValueContext getValueContext(
        FeatureId featureId,
        FeatureToggleComponent featureToggleComponent
    ) {
        return getFetchValueContext(featureId, featureToggleComponent);
    }

    @Override
    public boolean isEnabled(FeatureId featureId) {
        return get(featureId).isEnabled();
    }

    @Override
    public boolean isDisabled(FeatureId featureId) {
        return get(featureId).isDisabled();
    }

    private FeatureValueContext getFetchValueContext(
        FeatureId featureId,
        FeatureToggleComponent featureToggleComponent
    ) {
        // Cloud and OS server reads skip the cache entirely: no definition is needed, and the
        // server value is used as it comes.
        if (featureToggleComponent.isCloudOrOsServer()) {
            FeatureValue serverToggleValue
                = serverToggleSource.read(featureId, featureToggleComponent);
            return getServerValueContext(featureId, serverToggleValue);
        }

        FeatureToggle cacheFeatureToggle = cacheToggleSource.read(featureId);
        // Throws FeatureToggleNotFoundException when the cache has no definition, before any
        // default is read.
        checkFeatureToggleCacheExist(featureId, cacheFeatureToggle);

        FeatureValue defaultValue = cacheFeatureToggle.availableOptions().defaultValue();

        // Non-editable toggles never consult the server, so the default wins whatever the server
        // holds.
        if (FeatureSettings.isNotEditable(cacheFeatureToggle)) {
            return getNotEditableCacheValueContext(featureId, defaultValue);
        }

        FeatureValue serverToggleValue
            = serverToggleSource.read(featureId, featureToggleComponent);

        // Trace: a NODE toggle with default "disabled" and server value "enabled" returns
        // "enabled" marked as SERVER. If the server value is not valid, "disabled" comes back
        // marked as CACHE.
        if (serverToggleValue.isValid()) {
            return getServerValueContext(featureId, serverToggleValue);
        }

        return getCacheValueContext(featureId, defaultValue);
    }

    /**
     * Logs the default at debug level through debugIfNew, then marks it as a cache-origin value.
     */
    private FeatureValueContext getCacheValueContext(
        FeatureId featureId,
        FeatureValue defaultValue
    ) {
        TemplateAndId template = new TemplateAndId(
            "Feature toggle: {}  | Getting current value from CACHE | {} ",
            featureId.id()
        );

        logger.debugIfNew(
            template,
            featureId.id(),
            defaultValue
        );
        return FeatureValueContext.cache(defaultValue);
    }

    private FeatureValueContext getServerValueContext(
        FeatureId featureId,
        FeatureValue serverToggleValue
    ) {
        TemplateAndId template = new TemplateAndId(
            "Feature toggle: {}  | Getting current value from SERVER | {}",
            featureId.id()
        );
        logger.debugIfNew(
            template,
            featureId.id(),
            serverToggleValue.value()
        );
        return FeatureValueContext.http(serverToggleValue);
    }

    /**
     * Same result as the cache case, but logged under its own template so the not-editable path is
     * visible in logs.
     */
    private FeatureValueContext getNotEditableCacheValueContext(
        FeatureId featureId,
        FeatureValue defaultValue
    ) {
        TemplateAndId template = new TemplateAndId(
            "Feature toggle: {} | Getting current value from CACHE (NOT EDITABLE) | {}",
            featureId.id()
        );

        logger.debugIfNew(
            template,
            featureId.id(),
            defaultValue.value()
        );
        return FeatureValueContext.cache(defaultValue);
    }

    private static void checkFeatureToggleCacheExist(
        FeatureId featureId,
        FeatureToggle cacheFeatureToggle
    ) {
        if (cacheFeatureToggle == null) {
            throw new FeatureToggleNotFoundException(
                "Cannot find feature toggle id '" + featureId.id()
                    + "'. Please define toggle in feature-toggles directory."
            );
        }
    }

    /**
     * Package-private, so outside code goes through createProd or createTest, while same-package
     * code can inject all three collaborators.
     */
    FeatureToggleClient(
        CacheToggleSource cacheToggleSource,
        ServerToggleSource serverToggleSource,
        NonRepetitiveLoggerWrapper logger
    ) {
        this.cacheToggleSource = cacheToggleSource;
        this.serverToggleSource = serverToggleSource;
        this.logger = logger;
    }
}
