/*
 * Pairs each access-command phase with a short label, PRE or POST, that callers read through
 * getName.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.legacy.snapshot.create.infrastructure.type;

public enum OpenStackAccessCmdType {

    PRE_ACCESS_COMMAND("PRE"),
    POST_ACCESS_COMMAND("POST");

    private final String name;

    public String getName() {
        return name;
    }

    OpenStackAccessCmdType(String name) {
        this.name = name;
    }
}
