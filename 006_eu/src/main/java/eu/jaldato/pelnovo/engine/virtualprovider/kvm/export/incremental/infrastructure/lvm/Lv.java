/*
 * Logical volume record built from one ParsedLv, with the parser's fields mapped one to one.
 * lvName becomes name, used becomes usedSize, size becomes totalSize, lvAttr becomes attributes
 * and poolLv becomes pool. Fields are set only in the private constructor, and no setters exist,
 * so instances stay unchanged after of(). LvList reads pool to decide thin provisioning.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.lvm.parser.ParsedLv;

public class Lv {

    private String name;
    private String vgName;
    private long usedSize;
    private long totalSize;
    private String attributes;
    private String pool;

    public static Lv of(ParsedLv parsedLv) {
        return new Lv(parsedLv.getLvName(), parsedLv.getVgName(), parsedLv.getUsed(), parsedLv.getSize(),
                parsedLv.getLvAttr(), parsedLv.getPoolLv());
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
