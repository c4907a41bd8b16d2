/*
 * Abstract base shared by both DDBoost connectors; it passes container paths unchanged to the file
 * system connector.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.connector;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnector;

import java.util.List;

public abstract class BaseDDBoostConnector extends FileSystemConnector {
    public BaseDDBoostConnector(List<String> containersPaths) {
        super(containersPaths);
    }
}
