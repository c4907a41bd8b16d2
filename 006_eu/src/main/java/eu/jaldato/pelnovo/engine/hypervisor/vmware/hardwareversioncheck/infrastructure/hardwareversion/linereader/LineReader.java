/*
 * Line source usable in for-each loops and try-with-resources blocks.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.hardwareversion.linereader;

public interface LineReader extends AutoCloseable, Iterable<String> {

}
