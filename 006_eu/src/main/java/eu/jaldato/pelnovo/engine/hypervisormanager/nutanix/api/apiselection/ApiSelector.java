/*
 * Pairs a chosen API of type T with the RequestErrorHandler for results of type R.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.apiselection;

import eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.requesterrorhandler.RequestErrorHandler;

public interface ApiSelector<T, R> {
    T getApi();

    RequestErrorHandler<R> getErrorHandler();
}
