/*
 * Runs a command through a PowerShellConnector and writes the returned output text to a local file
 * at the destination given at construction, replacing any earlier content. setPowerShellConnector
 * must be called before execCommand, because execCommand uses the connector directly. A failed
 * write is logged and rethrown as ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Paths;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PowerShellStreamTransfer {
    private static final Logger log = LogManager.getLogger(PowerShellStreamTransfer.class);
    private final String destination;

    private PowerShellConnector connector;

    public PowerShellStreamTransfer(String destination) {
        this.destination = destination;
    }

    public void setPowerShellConnector(PowerShellConnector connector) {
        this.connector = connector;
    }

    private void writeResultToFile(ExecResult result) {
        // Missing parent directories are created first, so a destination in a new folder does not
        // make the write fail.
        FileUtil.makeParentDirsIfNecessary(Paths.get(destination));
        File outputFile = new File(destination);
        try {
            // append=false overwrites the file, and the text is encoded with the platform default
            // charset.
            FileUtils.writeStringToFile(outputFile, result.getOutput(), Charset.defaultCharset(), false);
        } catch (IOException e) {
            log.error("Couldn't read output of the command");
            throw new ExternalAPIException(e);
        }
    }

    public void execCommand(String command) {
        ExecResult result = connector.exec(command);
        writeResultToFile(result);
    }
}
