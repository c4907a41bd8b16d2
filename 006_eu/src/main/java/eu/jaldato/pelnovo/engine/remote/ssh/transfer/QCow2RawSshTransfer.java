/*
 * Upload transfer whose allocate step creates an empty volume of allocationSize bytes on the host
 * with qemu-img instead of copying data.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer;

import eu.jaldato.pelnovo.engine.util.NumberUtil;

public class QCow2RawSshTransfer extends SshFileTransfer {

    public QCow2RawSshTransfer(String from, String to) {
        super(from, to);
    }

    @Override
    public void allocate() {
        logger.info(String.format("Creating empty QCOW2/RAW volume (%s) '%s'", NumberUtil.getReadableFileSize(allocationSize), destination));
        String format = "raw";
        // The format is taken from the path: "/v/d.qcow2" gives qcow2, while "/v/d.img" gives raw.
        if (destination.contains(".qcow"))
            format = "qcow2";
        // Escape single quotes so the path stays one quoted shell argument
        String quotedDestination = destination.replace("'", "'\\''");
        connector.exec(String.format("sudo qemu-img create -f %s '%s' %d", format, quotedDestination, allocationSize));
    }
}
