/*
 * Asks LVM about disks by running lvs through sudo over SSH. isThin decides whether a disk belongs
 * to a thin pool by reading its pool_lv column, and prefers the JSON report parsed by
 * LvsOutputParser into an LvList. checkIfDiskSupportsLvm judges support only by the exit code of
 * lvs, and logs and throws KvmDiskDoesNotSupportLvmException when that code marks the disk as not
 * supported. Every disk path put into a command is single-quoted first.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.remote.ssh.connector.SshConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm.exception.KvmDiskDoesNotSupportLvmException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm.parser.LvsOutputParser;

import java.util.Optional;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultKvmLvmClient implements KvmLvmClient {
    private static final Logger log = LogManager.getLogger(DefaultKvmLvmClient.class);
    /**
     * The only exit code read as "not supported"; any other code, including other non-zero ones,
     * passes the check.
     */
    private static final int DOES_NOT_SUPPORT_LVM_ERROR_RETURN_CODE = 5;
    private final SshConnector ssh;

    @Override
    public boolean isThin(String diskPath) {
        ExecResult result;
        try {
            // The JSON report is tried first. If that command throws, the plain
            // pool column listing is read directly instead.
            result = ssh.exec(String.format("sudo lvs -o pool_lv --reportformat json %s", shellQuote(diskPath)), false, true);
        } catch (Exception e) {
            // Fallback path: an lvs output of "  pool0\n" gives first line "  pool0", which is not
            // blank, so the disk is thin; empty output gives false.
            result= ssh.exec(String.format("sudo lvs --noheadings -o pool_lv %s", shellQuote(diskPath)), false, true);
            return StringUtils.isNotBlank(StringUtils.substringBefore(result.getOutput(), "\n"));
        }
        // Only the first parsed volume's pool is looked at, with quotes removed; an empty pool
        // string means not thin.
        LvList lvs = parseLvListOutput(result.getOutput());
        return StringUtils.isNotEmpty(lvs.getPool());
    }

    @Override
    public void checkIfDiskSupportsLvm(CheckIfDiskSupportsLvmQuery query) {
        if (!doesDiskSupportLvm(query)) {
            // The types array is printed by ArrayUtils, so raw shows as {raw}.
            String errorMessage = String.format("We currently do not support backup of: (disk type: %s, driver name: %s, driver type: %s). " +
                            "Path to not supported disk: %s}",
                    query.getDriver().getDiskType(), query.getDriver().getName(),
                    ArrayUtils.toString(query.getDriver().getTypes()), query.getPath());
            log.error(errorMessage);
            throw new KvmDiskDoesNotSupportLvmException(errorMessage);
        }
    }

    private boolean doesDiskSupportLvm(CheckIfDiskSupportsLvmQuery query) {
        // The path wins whenever it is not null, even if it is empty; sourceName is used only when
        // the path is null.
        String devicePath = Optional.ofNullable(query.getPath())
                .orElse(query.getSourceName());
        ExecResult result = ssh.exec(String.format("sudo lvs -o pool_lv %s", shellQuote(devicePath)), true, true);
        return result.getReturnCode() != DOES_NOT_SUPPORT_LVM_ERROR_RETURN_CODE;
    }

    private LvList parseLvListOutput(String output) {
        LvsOutputParser lvsOutputParser = new LvsOutputParser();
        return LvList.of(lvsOutputParser.parseLvs(output));
    }

    // Wraps the value in single quotes so the remote shell takes it as one literal argument
    private static String shellQuote(String value) {
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    public static DefaultKvmLvmClient of(SshConnector sshConnector) {
        return new DefaultKvmLvmClient(sshConnector);
    }

    private DefaultKvmLvmClient(SshConnector ssh) {
        this.ssh = ssh;
    }
}
