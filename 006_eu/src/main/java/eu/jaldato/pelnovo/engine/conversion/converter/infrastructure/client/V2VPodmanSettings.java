/*
 * Supplies the libguestfs backend value and the temporary v2v directory as strings.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client;

public interface V2VPodmanSettings {

    String libguestfsBackend();

    String v2vTemporaryDirectory();

}
