/*
 * Declares a runner for a command given as an argument list that returns output and a return code
 * and may throw IOException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

import java.io.IOException;
import java.util.List;

public interface OpenstackCommandExecutor {
    OpenstackCommandResult exec(List<String> command, boolean fileRequired) throws IOException;
}
