/*
 * Declares creation of a ProcessWrapper from a command given as a list of strings.
 */
package eu.jaldato.pelnovo.vmware.service.cmdexecutor.processwrapper;

import java.util.List;

public interface ProcessWrapperFactory {

    ProcessWrapper create(List<String> cmd);

}
