/*
 * Starts an operating-system process from a command list and wraps it. A failure to start surfaces
 * as the unchecked ProcessWrapperException.
 */
package eu.jaldato.pelnovo.vmware.service.cmdexecutor.processwrapper;

import java.io.IOException;
import java.util.List;

public class DefaultProcessWrapperFactory implements ProcessWrapperFactory {

    @Override
    public ProcessWrapper create(List<String> cmd) {
        // The first list element is the program to run, and the rest are its arguments.
        ProcessBuilder processBuilder = new ProcessBuilder(cmd.toArray(String[]::new));
        Process process;
        try {
            process = processBuilder.start();
        } catch (IOException e) {
            throw new ProcessWrapperException(e);
        }

        return new DefaultProcessWrapper(process);
    }

}
