/*
 * Reads a config file at a path into NetBackupConfigValues, propagating IOException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.configreader;

import java.io.IOException;
import java.nio.file.Path;

public interface ConfigReader {
    NetBackupConfigValues parse(Path bpConfPath) throws IOException;
}
