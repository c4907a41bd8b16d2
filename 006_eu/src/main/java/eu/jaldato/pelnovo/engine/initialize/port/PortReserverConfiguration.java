/*
 * Hands out the port reserver; the LazyValue supplier always yields JdkPortReserver's single
 * shared instance.
 */
package eu.jaldato.pelnovo.engine.initialize.port;

import eu.jaldato.pelnovo.engine.common.lazy.LazyValue;

public class PortReserverConfiguration {

    private final static LazyValue<PortReserver> reserver = LazyValue.of(JdkPortReserver::instance);

    public static PortReserver get() {
        return reserver.get();
    }

}
