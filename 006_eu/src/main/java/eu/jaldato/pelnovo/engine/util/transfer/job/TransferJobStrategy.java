/*
 * Tags how a job's reader and writer were built; the factory uses the first two.
 */
package eu.jaldato.pelnovo.engine.util.transfer.job;

public enum TransferJobStrategy {
    DISK_ATTACHMENT,
    FILE_CHANNEL,
    DEFAULT
}
