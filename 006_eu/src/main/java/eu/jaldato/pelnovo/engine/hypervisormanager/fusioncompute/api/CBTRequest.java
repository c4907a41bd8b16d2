/*
 * Mutable bean describing a changed-block query: a type, a snapshot UUID, a volume CBT creation
 * time, a block range given as a start block and a count, and a change ID. Setters store values as
 * given, and no check ties the fields to one another.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class CBTRequest {
    private String type;
    private String snapUuid;
    /**
     * The creation time stays a plain string and is never parsed here.
     */
    private String volCBTCreateTime;
    /**
     * startBlock and blockNum are primitive longs that default to 0. A request built without them
     * therefore covers a range of zero blocks starting at block 0.
     */
    private long startBlock;
    private long blockNum;
    private String chgID;

    public String getType() {
        return type;
    }

    public String getSnapUuid() {
        return snapUuid;
    }

    public String getVolCBTCreateTime() {
        return volCBTCreateTime;
    }

    public long getStartBlock() {
        return startBlock;
    }

    public long getBlockNum() {
        return blockNum;
    }

    public String getChgID() {
        return chgID;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSnapUuid(String snapUuid) {
        this.snapUuid = snapUuid;
    }

    public void setVolCBTCreateTime(String volCBTCreateTime) {
        this.volCBTCreateTime = volCBTCreateTime;
    }

    public void setStartBlock(long startBlock) {
        this.startBlock = startBlock;
    }

    public void setBlockNum(long blockNum) {
        this.blockNum = blockNum;
    }

    public void setChgID(String chgID) {
        this.chgID = chgID;
    }
}
