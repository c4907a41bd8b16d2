/*
 * Links the tokens "V4" and "V6" to the numeric IP versions 4 and 6.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type;

public enum IpVersionType {

    V4(4),
    V6(6);

    private final int version;

    /**
     * Only the exact upper-case names match, so "v4" or "4" throws IllegalArgumentException;
     * getVersion on the result then yields 4 or 6.
     */
    public static IpVersionType fromString(String version) {

        return switch (version) {
            case "V4" -> V4;
            case "V6" -> V6;
            default -> throw new IllegalArgumentException("Invalid Ip version type: " + version);
        };

    }

    public int getVersion() {

        return version;

    }

    IpVersionType(int version) {
        this.version = version;
    }

}
