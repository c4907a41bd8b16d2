/*
 * Declares access to a process's two streams, its exit value and a blocking wait.
 */
package eu.jaldato.pelnovo.vmware.service.cmdexecutor.processwrapper;

import java.io.InputStream;

public interface ProcessWrapper {

    InputStream getInputStream();

    InputStream getErrorStream();

    int exitValue();

    void waitFor() throws InterruptedException;

}
