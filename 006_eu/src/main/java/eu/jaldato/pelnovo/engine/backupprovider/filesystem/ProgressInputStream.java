package eu.jaldato.pelnovo.engine.backupprovider.filesystem;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Reads a file and reports every byte read to the monitor (a null monitor reports nothing).
 */
public class ProgressInputStream extends eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressInputStream {

    public ProgressInputStream(File file, AbstractProgressMonitor progressMonitor) throws FileNotFoundException {
        super(new FileInputStream(file), progressMonitor);
    }
}
