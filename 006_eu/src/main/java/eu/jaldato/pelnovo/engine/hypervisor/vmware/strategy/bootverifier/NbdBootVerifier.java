/*
 * Decides whether a disk at a path is bootable by running partition-listing tools through the
 * command executor and scanning their text output line by line. After a fixed wait, the sgdisk
 * listing is checked first and the fdisk listing only when it finds nothing; the first match
 * returns true. An interrupted wait becomes an IOException, so InterruptedException never leaves
 * isBootable.
 */
package eu.jaldato.pelnovo.engine.hypervisor.vmware.strategy.bootverifier;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Implementation of {@link BootVerifier} that checks for bootable partitions
 * on NBD-attached VMDKs using `sgdisk` for GPT and `fdisk` for MBR.
 */
public class NbdBootVerifier implements BootVerifier {

  private static final Logger log = LogManager.getLogger(NbdBootVerifier.class);
  private final ICommandExecutor commandExecutor;
  /**
   * Wait before the first command; zero skips it, and a negative value makes Thread.sleep throw
   * IllegalArgumentException.
   */
  private final long millisecondWaitForNbd;

  public NbdBootVerifier(ICommandExecutor commandExecutor, long millisecondWaitForNbd) {
    this.commandExecutor = commandExecutor;
    this.millisecondWaitForNbd = millisecondWaitForNbd;
  }

  @Override
  public boolean isBootable(Path path, String virtualMachineName) throws IOException, InterruptedException {

    String img = path.toString();

    try {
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
      // Catching the exception clears the interrupt flag, so it is set again for callers before
      // the rethrow.
      Thread.currentThread().interrupt();
      log.error("Interrupted while checking {}", img, e);
      throw new IOException("Interrupted during bootable check", e);
    }
  }

  private boolean checkMbr(String path, String virtualMachineName) throws IOException {
    ExecResult mbrResult = commandExecutor.exec(List.of("fdisk", "-l", path), false);
    log.debug(mbrResult);

    for (String line : mbrResult.getOutput().split("\\R")) {
      // A row counts when it names an nbd device or the virtual machine name and contains an
      // asterisk, so a row like "/dev/nbd0p1 * 2048 ..." returns true.
      if ((line.startsWith("/dev/nbd") || line.contains(virtualMachineName)) && line.contains("*")) {
        return true;
      }
    }
    return false;
  }

  private boolean checkGpt(String path) throws IOException {
    ExecResult gptRes = commandExecutor.exec(List.of("sgdisk", "-p", path), false);
    log.debug(gptRes);

    for (String line : gptRes.getOutput().split("\\R")) {
      // Only rows that begin with a partition number are checked, and the type codes EF00 or EF02
      // match regardless of case.
      if (line.matches("^\\s*\\d+\\s+.*")) {
        String upper = line.toUpperCase();
        if (upper.contains("EF00") || upper.contains("EF02")) {
          return true;
        }
      }
    }
    return false;
  }
}
