/*
 * Holds the disk stat parsed from the JSON attribute and written back out as the exported stat
 * file. Fields use wrapper types, so a property missing from the JSON stays null. A null size or
 * blockSize triggers the file-length and default-block-size fallbacks in the metadata service.
 * There are no setters, so Jackson fills the private fields directly.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.metadata;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VergeDiskStat {

    private Long ino;
    private String type;
    private String ctime;
    private String mtime;
    private String generation;
    private Long mode;
    private Integer uid;
    private Integer gid;
    private Long size;
    private Long blocks;
    private Integer tier;
    private Integer depth;
    private String key;

    /**
     * The JSON key is lowercase "blocksize", and this mapping applies both when parsing and when
     * writing.
     */
    @JsonProperty("blocksize")
    private Integer blockSize;

    public Long getIno() {
        return ino;
    }

    public String getType() {
        return type;
    }

    public String getCtime() {
        return ctime;
    }

    public String getMtime() {
        return mtime;
    }

    public String getGeneration() {
        return generation;
    }

    public Long getMode() {
        return mode;
    }

    public Integer getUid() {
        return uid;
    }

    public Integer getGid() {
        return gid;
    }

    public Long getSize() {
        return size;
    }

    public Long getBlocks() {
        return blocks;
    }

    public Integer getTier() {
        return tier;
    }

    public Integer getDepth() {
        return depth;
    }

    public String getKey() {
        return key;
    }

    public Integer getBlockSize() {
        return blockSize;
    }
}
