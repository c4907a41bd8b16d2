package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.destination.validator.device.infrastructure.interfaces;

import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.common.PathValueObject;

import java.io.IOException;
import java.util.List;

/**
 * Lets device checks run without touching the real file system or shell, so tests can substitute a
 * fake.
 */
public interface DeviceCheckerApi {

    /**
     * Returns canonical path of the source
     *
     * @param path
     * @return String
     * @throws IOException
     */
    String canonicalPath(PathValueObject path) throws IOException;

    /**
     * Executes cmd
     * @param cmd
     * @return
     * @throws IOException
     * @throws CmdExecException
     */
    String execute(List<String> cmd) throws IOException, CmdExecException;
}
