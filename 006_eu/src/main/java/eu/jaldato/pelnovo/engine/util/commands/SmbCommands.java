/*
 * Builds sudo mount and umount argument lists for CIFS shares. Credentials are read from JVM
 * system properties each time a mount command is built.
 */
package eu.jaldato.pelnovo.engine.util.commands;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class SmbCommands {

    /**
     * The share is addressed as //host/source, and the option string comes from
     * getArgumentsWithCredentials.
     */
    public static List<String> createSmbMount(String host, String source, String target) {
        return Arrays.asList(
                "sudo",
                "/usr/bin/mount",
                "-t",
                "cifs",
                "-o",
                getArgumentsWithCredentials(),
                "//" + host + "/" + source,
                target);
    }

    /**
     * uid and gid are appended unless both system properties are absent. Any credential property
     * that is missing is formatted as the text null.
     */
    private static String getArgumentsWithCredentials() {
        String uid = System.getProperty("UID");
        String gid = System.getProperty("GID");

        if (Objects.isNull(uid) && Objects.isNull(gid))
            return String.format(
                    "user=%s,domain=%s,password=%s",
                    System.getProperty("USER"),
                    System.getProperty("DOMAIN"),
                    System.getProperty("PASSWD"));

        return String.format(
                "user=%s,domain=%s,password=%s,uid=%s,gid=%s",
                System.getProperty("USER"),
                System.getProperty("DOMAIN"),
                System.getProperty("PASSWD"),
                uid,
                gid);
    }

    public static List<String> removeSmbMount(String target) {
        return Arrays.asList("sudo", "/usr/bin/umount", "-l", target);
    }

    private SmbCommands() {
    }

}
