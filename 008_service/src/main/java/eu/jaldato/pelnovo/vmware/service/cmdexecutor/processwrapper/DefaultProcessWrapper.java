package eu.jaldato.pelnovo.vmware.service.cmdexecutor.processwrapper;

import java.io.InputStream;

/**
 * Hands the calls of a started java.lang.Process through.
 */
public class DefaultProcessWrapper implements ProcessWrapper {

    private final Process process;

    public DefaultProcessWrapper(Process process) {
        this.process = process;
    }

    @Override
    public InputStream getInputStream() {
        return process.getInputStream();
    }

    @Override
    public InputStream getErrorStream() {
        return process.getErrorStream();
    }

    @Override
    public int exitValue() {
        return process.exitValue();
    }

    @Override
    public void waitFor() throws InterruptedException {
        process.waitFor();
    }
}
