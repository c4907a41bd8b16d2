/*
 * Static entry point for OS providers that forwards directly to OSProvider.create and adds no
 * logic; it cannot be instantiated.
 */
package eu.jaldato.pelnovo.engine.os.provider.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;

public class OSProviderFactory {

    public static OSProvider create(OSAgent osAgent, Task task) {
        return OSProvider.create(osAgent, task);
    }

    private OSProviderFactory() {
    }
}
