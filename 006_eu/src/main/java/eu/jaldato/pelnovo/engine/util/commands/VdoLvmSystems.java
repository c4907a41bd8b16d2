/*
 * Lists four operating-system releases, each paired with the exact release text that getName
 * returns.
 */
package eu.jaldato.pelnovo.engine.util.commands;

public enum VdoLvmSystems {
    CENTOS_STREAM_9("CentOS Stream release 9"),
    RHEL_9("Red Hat Enterprise Linux release 9"),
    ROCKY_LINUX_9("Rocky Linux release 9"),
    ALMA_LINUX_9("AlmaLinux release 9");

    private final String name;

    VdoLvmSystems(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
