/*
 * A single no-argument download; the implementation shown throws on failure.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer.netcat.transfer;

public interface NetcatTransfer {

    void download();

}
