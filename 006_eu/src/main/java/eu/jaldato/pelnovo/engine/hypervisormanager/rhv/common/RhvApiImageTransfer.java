/*
 * Defines an image transfer handle that callers release through close().
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.common;

public interface RhvApiImageTransfer extends AutoCloseable{
}
