/*
 * Builds a line reader from a key whose meaning depends on the implementation.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.linereader;

public interface LineReaderFactory {

    LineReader create(String lineReaderKey);
}
