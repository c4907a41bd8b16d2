/*
 * Two network addressing modes, STATIC and DHCP, each mapped to a lowercase string returned by
 * getName.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum VergeNasServiceNetworkType {
    STATIC("static"),
    DHCP("dhcp");

    private final String name;

    public String getName() {
        return name;
    }

    VergeNasServiceNetworkType(String name) {
        this.name = name;
    }
}
