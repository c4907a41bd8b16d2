/*
 * Xfs connector that adds nothing of its own, passing the container paths straight to
 * FileSystemConnector and inheriting all of its behaviour.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.xfs;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnector;

import java.util.List;

public class XfsConnector extends FileSystemConnector {
    public XfsConnector(List<String> containersPaths) {
        super(containersPaths);
    }
}
