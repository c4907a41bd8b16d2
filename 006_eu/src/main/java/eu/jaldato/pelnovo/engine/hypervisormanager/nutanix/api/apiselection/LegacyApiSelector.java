/*
 * Returns effectiveApi only when isPrismCentral is set and effectiveApi is non-null, and api in
 * every other case, paired with a handler from LegacyRequestErrorHandler.create(). The three
 * fields are set once through create, and the choice is evaluated again on every getApi call.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.requesterrorhandler.LegacyRequestErrorHandler;
import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.requesterrorhandler.RequestErrorHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyApiSelector<T, R> implements ApiSelector<T, R> {
    private final static Logger log = LogManager.getLogger(LegacyApiSelector.class);
    T effectiveApi;
    T api;
    boolean isPrismCentral;

    @Override
    public T getApi() {
        log.debug("Selecting api (isPrismCentral: {}, effectiveApi: {}): ", isPrismCentral, effectiveApi);

        // A null effectiveApi falls back to api even when isPrismCentral is true.
        if(isPrismCentral && effectiveApi != null) {
            log.debug("Returning effective api");
            return effectiveApi;
        }
        log.debug("Returning api");
        return api;
    }

    @Override
    public RequestErrorHandler<R> getErrorHandler() {
        return LegacyRequestErrorHandler.create();
    }

    public static <T, R> LegacyApiSelector<T, R> create(T effectiveApi, T api, boolean isPrismCentral) {
        return new LegacyApiSelector<>(effectiveApi, api, isPrismCentral);
    }

    private LegacyApiSelector(T effectiveApi, T api, boolean isPrismCentral) {
        this.effectiveApi = effectiveApi;
        this.api = api;
        this.isPrismCentral = isPrismCentral;
    }
}
