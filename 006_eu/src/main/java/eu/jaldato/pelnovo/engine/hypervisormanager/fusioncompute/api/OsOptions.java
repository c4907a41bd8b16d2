/*
 * Groups an OS type, an integer OS version and a password as plain JSON properties. The password
 * is an ordinary String and is serialized through its getter like any other field.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class OsOptions {
    private String osType;
    private int osVersion;
    private String password;

    public String getOsType() {
        return osType;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public String getPassword() {
        return password;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
