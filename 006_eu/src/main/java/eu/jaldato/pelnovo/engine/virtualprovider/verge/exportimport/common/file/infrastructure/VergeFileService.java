/*
 * Contract for copying a file to a destination while reporting progress to a monitor, throwing
 * IOException on failure.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.infrastructure;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.io.IOException;

public interface VergeFileService
{
    void copyFile(String source, String destination, AbstractProgressMonitor progressMonitor) throws IOException;
}
