/*
 * Holds one logical volume as read from a parsed lvs report: its name, volume group, used and
 * total sizes, attribute string and pool name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.snapshot.infrastructure.parser.lv.ParsedLv;

public class Lv {

    private String name;
    private String vgName;
    private long usedSize;
    private long totalSize;
    private String attributes;
    private String pool;

    public static Lv of(ParsedLv parsedLv) {
        // Arguments are matched by position: getUsed to usedSize, getSize to totalSize, getLvAttr
        // to attributes and getPoolLv to pool, so swapping two of them would silently mix up the
        // sizes.
        return new Lv(
                parsedLv.getLvName(),
                parsedLv.getVgName(),
                parsedLv.getUsed(),
                parsedLv.getSize(),
                parsedLv.getLvAttr(),
                parsedLv.getPoolLv()
        );
    }

    public String getName() {
        return name;
    }

    public String getVgName() {
        return vgName;
    }

    public long getUsedSize() {
        return usedSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getAttributes() {
        return attributes;
    }

    public String getPool() {
        return pool;
    }

    private Lv(String name, String vgName, long usedSize, long totalSize, String attributes, String pool) {
        this.name = name;
        this.vgName = vgName;
        this.usedSize = usedSize;
        this.totalSize = totalSize;
        this.attributes = attributes;
        this.pool = pool;
    }
}
