/*
 * Timer that is started explicitly and closed through AutoCloseable, which suits
 * try-with-resources.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.api.common;

public interface DataTransferTimer extends AutoCloseable {

    void start();
}
