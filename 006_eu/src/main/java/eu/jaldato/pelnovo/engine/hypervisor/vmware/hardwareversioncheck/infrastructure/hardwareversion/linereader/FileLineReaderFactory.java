/*
 * Creates file-backed line readers, treating the key it receives as a file path.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.linereader;

public class FileLineReaderFactory implements LineReaderFactory {

    @Override
    public LineReader create(String filename) {
        return new FileLineReader(filename);
    }

}
