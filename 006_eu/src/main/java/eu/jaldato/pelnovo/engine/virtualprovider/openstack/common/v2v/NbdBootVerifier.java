/*
 * Decides whether a disk image is bootable by reading its partition table with external tools run
 * through the command executor. After a fixed wait it first checks sgdisk output for GPT EFI or
 * BIOS boot partitions, then fdisk output for an MBR boot flag, and returns true on the first hit.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.v2v;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.OpenstackCommandResult;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class NbdBootVerifier implements BootVerifier {

    private static final Logger log = LogManager.getLogger(NbdBootVerifier.class);
    private final OpenstackCommandExecutor commandExecutor;
    /**
     * Delay before each probe; DiskAdapter's production constructor passes 1000.
     */
    private final long millisecondWaitForNbd;

    NbdBootVerifier(OpenstackCommandExecutor commandExecutor, long millisecondWaitForNbd) {
        this.commandExecutor = commandExecutor;
        this.millisecondWaitForNbd = millisecondWaitForNbd;
    }

    @Override
    public boolean isBootable(Path path, String virtualMachineName) throws IOException, InterruptedException {
        String img = path.toString();
        try {

            // Every call sleeps before running any command, so each disk probe costs at least this
            // delay.
            Thread.sleep(millisecondWaitForNbd);

            if (checkGpt(path.toString())) {
                log.info("Found GPT boot flag on {}", path);
                return true;
            }
            if (checkMbr(path.toString(), virtualMachineName)) {
                log.info("Found MBR boot flag on {}", path);
                return true;
            }
            log.info("No bootable partition flag found on {}", path);
            return false;

        } catch (InterruptedException e) {
            // restore the interrupted status
            Thread.currentThread().interrupt();
            log.error("Interrupted while checking {}", img, e);
            // Callers see the interrupt as IOException, with the interrupt flag already set again.
            throw new IOException("Interrupted during bootable check", e);
        }
    }

    private boolean checkMbr(String path, String virtualMachineName) throws IOException {
        OpenstackCommandResult mbrResult = commandExecutor.exec(List.of("fdisk", "-l", path), false);
        log.debug(mbrResult);
        for (String line : mbrResult.output().split("\\R")) {
            // Look for '*' in the Boot column (flags column)
            // fdisk output: "/dev/nbd0p1   *     ..." etc.
            if ((line.startsWith("/dev/nbd") || line.contains(virtualMachineName)) && line.contains("*")) {
                return true;
            }
        }
        return false;
    }

    private boolean checkGpt(String path) throws IOException {
        OpenstackCommandResult gptRes = commandExecutor.exec(List.of("sgdisk", "-p", path), false);
        log.debug(gptRes);
        for (String line : gptRes.output().split("\\R")) {
            // Partition rows start with a number, e.g. "   1   2048   206847 ... EF00"; EF00 is
            // the EFI system type and EF02 the BIOS boot type in sgdisk codes.
            if (!line.matches("^\\s*\\d+\\s+.*")) continue; // not a partition row
            String upper = line.toUpperCase();
            if (upper.contains("EF00") || upper.contains("EF02")) {
                return true;
            }
        }
        return false;
    }
}
