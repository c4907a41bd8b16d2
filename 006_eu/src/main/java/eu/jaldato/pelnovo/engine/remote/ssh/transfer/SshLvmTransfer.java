/*
 * Moves data between a local file and an LVM logical volume on a remote host by running lvdisplay,
 * lvcreate and blockdev over SSH. Before a download, the source path is rewritten to its
 * /dev/mapper form. Before an upload, the volume is created if lvdisplay does not report it, and
 * destination is then replaced by its /dev/mapper path. Thick and thin volumes are told apart by
 * how many segments the destination path has. Volume creation is retried with a fixed delay.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.transfer;

import dev.failsafe.Failsafe;
import dev.failsafe.RetryPolicy;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.ChannelSftpWrapper;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.DefaultSshConnector;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshCopyException;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.util.NumberUtil;
import eu.jaldato.pelnovo.engine.util.commands.NbdCommands;

import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;

public class SshLvmTransfer extends AbstractSshTransfer {
    /**
     * Both are built with Paths, so on a Unix file system DEV is /dev and DEV_MAPPER is
     * /dev/mapper.
     */
    public static final String DEV = Paths.get("/dev").toString();
    public static final String DEV_MAPPER = Paths.get(DEV, "mapper").toString();
    /**
     * Seconds between lvcreate attempts. LVCREATE_ATTEMPTS is passed as the retry count, so there
     * are up to seven runs in total.
     */
    public static final Long LVCREATE_INTERVAL = 10L;
    public static final int LVCREATE_ATTEMPTS = 6;
    /**
     * Written only as a side effect of uploadDestinationExists.
     */
    private boolean isThin; // flag used when determining whether lv is thin - based on destination path
    public static final String LVM_PATH_PREFIX = "/dev/";

    public SshLvmTransfer(String from, String to) {
        super(from, to);
    }

    public SshLvmTransfer(String from, String to, boolean useNetcat) {
        super(from, to, useNetcat);
    }

    @Override
    public Long getRemoteSize() throws SshCopyException {
        try {
            // blockdev prints the device size in bytes. Output that does not parse as a long, or a
            // failed exec, is wrapped in SshCopyException.
            ExecResult sshResult = connector.exec("sudo blockdev --getsize64 " + shellQuote(source));
            String sizeStr = sshResult.getOutput().trim();
            return Long.parseLong(sizeStr);
        } catch (NumberFormatException | SshExecException e) {
            throw new SshCopyException(getFrom(), getTo(), e);
        }
    }

    @Override
    protected void executePreDownloadActions() {
        source = getDevMapperPathForLogicalVolume(source);
    }

    @Override
    protected void executePreUploadActions(ChannelSftpWrapper channel) {
        // uploadDestinationExists also sets isThin, which createLv and getRealDevicePath read, so
        // it must run before both. Afterwards destination holds the /dev/mapper path, which has
        // three segments and so would read as thick.
        if (!uploadDestinationExists()) {
            createLv();
        }
        destination = getRealDevicePath();
    }

    private void createLv() {
        // Zero means no size was set, so the length of the local source file, rounded to the
        // sector size, is used instead.
        if (allocationSize == 0) {
            allocationSize = NumberUtil.getSizeRoundedToSectorSize(new File(source).length());
        }

        String[] vgLvTokens = pathToTokens();

        // Any exception triggers a retry. Each attempt first queries the host again for the volume.
        Failsafe.with(getRetryPolicy(vgLvTokens)).run(() -> {
            // Checking again inside each attempt keeps a retry from creating a volume that an
            // earlier, seemingly failed attempt already made.
            if (!uploadDestinationExists()) {
                execCreateLvCommand(vgLvTokens);
            }
        });
    }

    private RetryPolicy<Object> getRetryPolicy(String[] vgLvTokens) {
        return RetryPolicy.builder()
                .handle(Exception.class)
                .withDelay(Duration.ofSeconds(LVCREATE_INTERVAL))
                .withMaxRetries(LVCREATE_ATTEMPTS)
                .onFailedAttempt(e -> logger.error("Attempt failed", e.getLastException()))
                .onRetry(e -> logger.error("Failed to create logical volume for input {}. Retrying. ({}/{})",
                        vgLvTokens,
                        e.getAttemptCount(),
                        LVCREATE_ATTEMPTS))
                .onRetriesExceeded(e -> logger.error("Failed to create a logical volume, max retries exceeded"))
                .build();
    }

    private void execCreateLvCommand(String[] vgLvTokens) {
        if(!isThin) {
            createThickLV(vgLvTokens);
        }
        else {
            createThinLv(vgLvTokens);
        }
    }

    private String[] pathToTokens() {
        // Example: /dev/vg0/pool/lv1 becomes [vg0, pool, lv1], and /dev/vg0/lv1 becomes [vg0,
        // lv1].
        return destination.replaceFirst("^" + DEV, "").replaceFirst("^/", "").split("/");
    }

    @Override
    public boolean uploadDestinationExists() {
        isThin = isPathWithThinPool(destination);
        String path = isThin ? getPathWithoutThinpool(destination) : destination;
        ExecResult sshResult = this.toSshConnector().exec("sudo lvdisplay " + shellQuote(path), true, true);
        // A return code of either 0 or -1 counts as existing.
        return sshResult.getReturnCode() == 0 || sshResult.getReturnCode() == -1;
    }

    @Override
    public boolean canChownBeDoneAfterUpload() {
        return false;
    }

    @Override
    public String getRealDevicePath() {
        String path = isThin ? getPathWithoutThinpool(destination) : destination;
        return getDevMapperPathForLogicalVolume(path);
    }

    private String getDevMapperPathForLogicalVolume(String originalPath){
        // Paths already under /dev/mapper pass through unchanged. Otherwise the path must split
        // into exactly four parts (empty, dev, vg, lv), and hyphens inside each name are doubled
        // to follow device-mapper naming; for example, /dev/my-vg/data-1 becomes
        // /dev/mapper/my--vg-data--1.
        if(!originalPath.startsWith(DEV_MAPPER)) {
            String[] devPathTokens = originalPath.split("/");
            if (devPathTokens.length != 4) {
                throw new IllegalArgumentException("Invalid LVM device path: " + originalPath);
            }
            String vg = devPathTokens[2].replaceAll("-", "--");
            String lv = devPathTokens[3].replaceAll("-", "--");
            String vgLv = vg + "-" + lv;
            return Paths.get(DEV_MAPPER, vgLv).toString();
        }
        return originalPath;
    }

    @Override
    public void allocate() {
        // allocation is done in create...() methods
    }

    private void createThickLV(String[] vgLvTokens) {
        String vg = vgLvTokens[0];
        String lv = vgLvTokens[1];
        logger.info(String.format("Creating LVM volume (%s) '%s' in VG '%s'", NumberUtil.getReadableFileSize(allocationSize), lv, vg));
        // -L with a b suffix sizes the volume in bytes, -y answers prompts, and -W y wipes
        // existing signatures.
        this.toSshConnector().exec(String.format("sudo lvcreate -y -W y -L %db -n %s %s", allocationSize, shellQuote(lv), shellQuote(vg)), NbdCommands.LVCREATE_TIMEOUT);
    }

    private void createThinLv(String[] vgLvTokens) {
        String vg = vgLvTokens[0];
        String thinPool = vgLvTokens[1];
        String lv = vgLvTokens[2];
        logger.info(String.format("Creating Thin LVM volume (%s) '%s' in pool '%s', VG '%s'", NumberUtil.getReadableFileSize(allocationSize), lv, thinPool, vg));
        // -V gives the thin volume's virtual size in bytes inside the named pool, which is taken
        // from token 1.
        this.toSshConnector().exec(String.format("sudo lvcreate -y -W y -V %db --thinpool %s -n %s %s", allocationSize, shellQuote(thinPool), shellQuote(lv), shellQuote(vg)), NbdCommands.LVCREATE_TIMEOUT);
    }

    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\"'\"'") + "'";
    }

    // /dev/vg/pool/lv -> /dev/vg/lv
    public static String getPathWithoutThinpool(String path) {
        // Example: /dev/vg0/pool/lv1 splits into [dev, vg0, pool, lv1], and the pool at index 2 is
        // dropped.
        String[] tokens = path.replaceFirst("^/","").split("/");
        return Paths.get("/", tokens[0], tokens[1], tokens[3]).toString();
    }

    public static boolean isPathWithThinPool(String path) {
        // True only for four segments under /dev/, such as /dev/vg0/pool/lv1; /dev/vg0/lv1 has
        // three segments and is treated as thick.
        return path.startsWith(LVM_PATH_PREFIX) && path.replaceFirst("^/","").split("/").length == 4;
    }

    private DefaultSshConnector toSshConnector() {
        // The cast throws ClassCastException if the connector is any other SshConnector
        // implementation.
        return (DefaultSshConnector) connector;
    }
}
