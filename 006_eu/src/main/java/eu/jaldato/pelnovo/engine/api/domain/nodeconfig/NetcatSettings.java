/*
 * Port range, retry count and bzip2 flag for netcat transfers. The defaults are ports 16001–16999,
 * 3 attempts and compression off.
 */
package eu.jaldato.pelnovo.engine.api.domain.nodeconfig;

public class NetcatSettings {

    private int netcatMinPort = 16001;

    private int netcatMaxPort = 16999;

    private int netcatMaxAttempts = 3;

    private boolean netcatBzip2 = false;

    public int getNetcatMinPort() {
        return netcatMinPort;
    }

    public int getNetcatMaxPort() {
        return netcatMaxPort;
    }

    public int getNetcatMaxAttempts() {
        return netcatMaxAttempts;
    }

    public boolean isNetcatBzip2() {
        return netcatBzip2;
    }

    /**
     * Min and max are set independently, so nothing here keeps min ≤ max or within 0–65535.
     */
    public void setNetcatMinPort(int netcatMinPort) {
        this.netcatMinPort = netcatMinPort;
    }

    public void setNetcatMaxPort(int netcatMaxPort) {
        this.netcatMaxPort = netcatMaxPort;
    }

    public void setNetcatMaxAttempts(int netcatMaxAttempts) {
        this.netcatMaxAttempts = netcatMaxAttempts;
    }

    public void setNetcatBzip2(boolean netcatBzip2) {
        this.netcatBzip2 = netcatBzip2;
    }
}
