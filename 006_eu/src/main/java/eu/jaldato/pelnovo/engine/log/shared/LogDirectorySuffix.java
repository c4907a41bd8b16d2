/*
 * Names of the service log subdirectories under the base log directory. Each constant's string is
 * the folder name and is also passed as the prefix for that folder's files.
 */
package eu.jaldato.pelnovo.engine.log.shared;

public enum LogDirectorySuffix {
    CLOUD_SERVER("cloudserver"),
    CLOUD_AGENT("cloudagent"),
    OSSERVER("osserver"),
    OSAGENT("osagent"),
    VMWARE("vmware"),
    VMWARE_LIB("vmwarelib"),
    SYSTEM_INFO("systeminfo");

    private final String suffix;

    public String getName() {
        return suffix;
    }

    LogDirectorySuffix(String suffix) {
        this.suffix = suffix;
    }
}
