/*
 * Runs, rather than only builds, the commands that attach an image file to an NBD device
 * read-only, create and remove its partition mappings, inspect the device and detach it. All of
 * them go through one shared CommandExecutor. Methods taking exceptionOnFail pass it straight to
 * the executor.
 */
package eu.jaldato.pelnovo.engine.util.commands;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.service.NbdService;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class NbdCommands {
    // 30 seconds
    public static final long TIMEOUT = TimeUnit.SECONDS.toMillis(30);
    public static final long LVCREATE_TIMEOUT = TimeUnit.MINUTES.toMillis(3);

    private static final String SUDO = "sudo";
    private static final String BIN = "/usr/bin/qemu-nbd";
    private static final String READ_ONLY = "--read-only";

    private static final CommandExecutor ce = new CommandExecutor();

    public static ExecResult createDeviceMappings(String device) throws IOException {
        List<String> cmd = Arrays.asList(SUDO, "/usr/sbin/kpartx", "-a", device);
        return ce.exec(cmd, true);
    }

    public static ExecResult connect(String device, String pathToImage) throws IOException {
        List<String> cmd = Arrays.asList(SUDO, BIN, "-c", device, pathToImage, READ_ONLY);
        // Passes 60000 ms, twice TIMEOUT, as the final executor argument, and --read-only so the
        // image isn't written.
        return ce.exec(cmd, true, false, 60000L);
    }

    public static ExecResult disconnect(String device, boolean exceptionOnFail) throws IOException {
        List<String> cmd = Arrays.asList(SUDO, BIN, "-d", device);
        return ce.exec(cmd, exceptionOnFail);
    }

    public static ExecResult disconnectRemote(String device, boolean exceptionOnFail) throws IOException {
        // Same as disconnect, but uses the binary path from NbdService.findNbdClientPath instead
        // of qemu-nbd.
        List<String> cmd = Arrays.asList(SUDO, NbdService.findNbdClientPath(), "-d", device);
        return ce.exec(cmd, exceptionOnFail);
    }

    public static ExecResult checkIfDeviceIsInUse(String device, boolean exceptionOnFail) throws IOException {
        List<String> cmd = Arrays.asList(SUDO, NbdService.findNbdClientPath(), "-c", device);
        return ce.exec(cmd, exceptionOnFail);
    }

    public static ExecResult checkIfDeviceIsStillUsedByTheKernel(String device, boolean exceptionOnFail) throws IOException {
        // Runs through bash so the pipe works. %1$s puts device into both the e2fsck argument and
        // the grep pattern, so output is non-empty only when a traced open call names the device.
        List<String> cmd = Arrays.asList(SUDO, "/bin/bash", "-c", String.format("strace e2fsck %1$s 2>&1 | grep open | grep %1$s", device));
        return ce.exec(cmd, exceptionOnFail);
    }

    public static ExecResult findDeviceMappings() throws IOException {
        List<String> cmd = Arrays.asList("/usr/bin/ls", "-l", "/dev/mapper/");
        return ce.exec(cmd, true);
    }


    public static ExecResult listPartitionTable() throws IOException {
        List<String> cmd = Arrays.asList("/bin/sh", "-c", "sudo /usr/sbin/parted -l | grep nbd");
        ExecResult result = ce.exec(cmd, null, false, false, TIMEOUT, true);
        // The pipeline's status is grep's, and grep returns 1 when no line matches. So having no
        // nbd partitions is accepted, and only other codes throw CmdExecException.
        if(result.getReturnCode() != 0 && result.getReturnCode() != 1)
            throw new CmdExecException(result);

        return result;
    }

    /**
     * Builds the device path from the number, e.g. 3 gives /dev/nbd3.
     */
    public static ExecResult removeDeviceMapping(int deviceNum) throws IOException {
        List<String> cmd = Arrays.asList(SUDO, "/usr/sbin/kpartx", "-d", "/dev/nbd" + deviceNum);
        return ce.exec(cmd, true);
    }

    /**
     * Calls dmsetup on one mapping name, e.g. "nbd3p1" for /dev/mapper/nbd3p1, using the
     * executor's one-argument overload.
     */
    public static ExecResult forceRemoveDeviceMapping(String deviceAndPartition) throws IOException {
        List<String> cmd = Arrays.asList(SUDO, "/usr/sbin/dmsetup", "remove", "/dev/mapper/" + deviceAndPartition);
        return ce.exec(cmd);
    }

    private NbdCommands() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
