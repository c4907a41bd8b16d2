/*
 * Mutable bean holding a changed-block result: three int counters and a bitmap string, each with a
 * plain getter and setter.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public class CBTResponse {
    private int sectorOfBlock;
    private int bitNum;
    private int bit1Num;
    /**
     * The bitmap is kept as the raw string. Nothing here decodes it or checks it against bitNum or
     * bit1Num.
     */
    private String bitMap;

    public int getSectorOfBlock() {
        return sectorOfBlock;
    }

    public int getBitNum() {
        return bitNum;
    }

    public int getBit1Num() {
        return bit1Num;
    }

    public String getBitMap() {
        return bitMap;
    }

    public void setSectorOfBlock(int sectorOfBlock) {
        this.sectorOfBlock = sectorOfBlock;
    }

    public void setBitNum(int bitNum) {
        this.bitNum = bitNum;
    }

    public void setBit1Num(int bit1Num) {
        this.bit1Num = bit1Num;
    }

    public void setBitMap(String bitMap) {
        this.bitMap = bitMap;
    }
}
