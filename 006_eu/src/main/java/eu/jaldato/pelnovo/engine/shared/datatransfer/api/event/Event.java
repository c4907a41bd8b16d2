/*
 * Declares a unit of work that is carried out when process is called.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.event;

public interface Event {
    void process();
}
