/*
 * Chooses between a fixed api and a LegacyApiSelector according to the remote version. Below
 * DEFAULT_MINIMAL_VERSION_FOR_NEW_BEHAVIOUR it delegates to the legacy selection, and otherwise it
 * returns api. The version is fetched and parsed on every getApi call, so no result is cached.
 * getErrorHandler does not follow that choice and always returns NewRequestErrorHandler.toProd().
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.NutanixApi;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection.infrastructure.DefaultVersionFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection.infrastructure.VersionFetcher;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.requesterrorhandler.NewRequestErrorHandler;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.requesterrorhandler.RequestErrorHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConsistentApiSelector<T, R> implements ApiSelector<T, R> {
    private final static Logger log = LogManager.getLogger(ConsistentApiSelector.class);
    public static final Version DEFAULT_MINIMAL_VERSION_FOR_NEW_BEHAVIOUR = new Version(7, 0, 1, 7);

    T api;
    ApiSelector<T, R> legacyApiSelector;
    VersionFetcher versionFetcher;

    @Override
    public T getApi() {
        Version version = Version.parseVersion(versionFetcher.fetchVersion());
        if(version.compareTo(DEFAULT_MINIMAL_VERSION_FOR_NEW_BEHAVIOUR) < 0) {
            log.debug("Version {} < {} - so we are using legacy API selection algorithm", version.getAsString(),
                    DEFAULT_MINIMAL_VERSION_FOR_NEW_BEHAVIOUR.getAsString());
            return legacyApiSelector.getApi();
        }
        log.debug("Returning default API: {}", api);
        return api;
    }

    @Override
    public RequestErrorHandler<R> getErrorHandler() {
        return NewRequestErrorHandler.toProd();
    }

    /**
     * The version fetcher is built on api and not on effectiveApi, so the version that decides the
     * choice always comes from api.
     */
    public static <R> ConsistentApiSelector<NutanixApi, R> toProd(NutanixApi effectiveApi, NutanixApi api, boolean isPrismCentral) {
        return new ConsistentApiSelector<>(api, LegacyApiSelector.create(effectiveApi, api, isPrismCentral), new DefaultVersionFetcher(api));
    }

    /**
     * Wires the selector the same way as toProd but takes the VersionFetcher as an argument, which
     * lets tests fix the version.
     */
    public static <T, R> ConsistentApiSelector<T, R> toTest(T effectiveApi, T api, boolean isPrismCentral, VersionFetcher versionFetcher) {
        return new ConsistentApiSelector<>(api, LegacyApiSelector.create(effectiveApi, api, isPrismCentral), versionFetcher);
    }

    private ConsistentApiSelector(T api, ApiSelector<T, R> legacyApiSelector, VersionFetcher versionFetcher) {
        this.api = api;
        this.legacyApiSelector = legacyApiSelector;
        this.versionFetcher = versionFetcher;
    }
}
