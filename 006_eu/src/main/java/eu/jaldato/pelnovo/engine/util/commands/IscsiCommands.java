/*
 * Builds sudo targetcli argument lists that expose an image file over iSCSI: a fileio backstore, a
 * target, a client ACL and a LUN that maps the backstore into the target. Nothing runs here. The
 * backstore name links the calls, since the name createIscsiLun gives must later be passed as lun
 * to addLunToTarget and removeLun.
 */
package eu.jaldato.pelnovo.engine.util.commands;

import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.util.Arrays;
import java.util.List;

public final class IscsiCommands {

    private static final String SUDO = "sudo";
    private static final String TARGET_CLI = "/usr/bin/targetcli";
    private static final String ISCSI = "iscsi/";
    private static final String BACKSTORES_FILEIO = "/backstores/fileio/";
    private static final String CREATE = "create";
    private static final String DELETE = "delete";

    /**
     * The GUID without hyphens becomes the backstore name, e.g. "ab-12" becomes "ab12". The file
     * size is read when the list is built and gets a "B" suffix.
     */
    public static List<String> createIscsiLun(MountedFile mf) {
        return Arrays.asList(SUDO,
                TARGET_CLI,
                BACKSTORES_FILEIO,
                CREATE,
                mf.getGuid().replace("-", ""),
                mf.getPath(),
                FileUtil.getSize(mf.getPath()) + "B"
        );
    }

    public static List<String> createIscsiTarget(String targetIqn) {
        return Arrays.asList(SUDO,
                TARGET_CLI,
                ISCSI,
                CREATE,
                targetIqn
        );
    }

    public static List<String> addClientIqnToTarget(String clientIqn, String targetIqn) {
        return Arrays.asList(SUDO,
                TARGET_CLI,
                ISCSI + targetIqn + "/tpg1/acls/",
                CREATE,
                clientIqn
        );
    }

    public static List<String> addLunToTarget(String lun, String targetIqn) {
        return Arrays.asList(SUDO,
                TARGET_CLI,
                ISCSI + targetIqn + "/tpg1/luns/",
                CREATE,
                BACKSTORES_FILEIO + lun
        );
    }

    /**
     * Drops the target together with its ACLs and LUN mappings. The backstore stays until
     * removeLun.
     */
    public static List<String> removeTargetWithClients(String targetIqn) {
        return Arrays.asList(SUDO,
                TARGET_CLI,
                ISCSI,
                DELETE,
                targetIqn
        );
    }

    public static List<String> removeLun(String lun) {
        return Arrays.asList(SUDO,
                TARGET_CLI,
                BACKSTORES_FILEIO,
                DELETE,
                lun
        );
    }

    private IscsiCommands() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }

}
