/*
 * Receives each output line of an OS agent command and writes it to the given Log4j logger at info
 * level, under a fixed header line.
 */
package eu.jaldato.pelnovo.engine.os.provider.container;

import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandOutputProgressMonitor;

import org.apache.logging.log4j.Logger;

public class ProcessOutputMonitor implements ICommandOutputProgressMonitor {

    final Logger logger;

    public ProcessOutputMonitor(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void processLine(String line) {
        logger.info("OS Agent log:\n"+ line);
    }
}
