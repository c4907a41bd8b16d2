/*
 * Chooses the VDO connector for the host: LvmVdoConnector when the probe reports VDO integrated
 * into LVM, PythonBasedVdoConnector otherwise; a probe IOException is rethrown as
 * ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.dedupprovider.vdo;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.util.commands.CommonCommands;

import java.io.IOException;

public class VdoConnectorFactory {
    @FunctionalInterface
    interface BackendProbe {
        boolean isIntegratedIntoLvm() throws IOException;
    }

    public static VdoConnector createInstance() {
        return createInstance(CommonCommands::hasVdoIntegratedIntoLvm);
    }

    /**
     * The probe runs on every call, so no result is cached between calls.
     */
    static VdoConnector createInstance(BackendProbe probe) {
        try {
            if (probe.isIntegratedIntoLvm()) {
                return new LvmVdoConnector();
            }

            return new PythonBasedVdoConnector();
        } catch (IOException e) {
            throw new ExternalAPIException(e);
        }
    }

    private VdoConnectorFactory() {
    }
}
