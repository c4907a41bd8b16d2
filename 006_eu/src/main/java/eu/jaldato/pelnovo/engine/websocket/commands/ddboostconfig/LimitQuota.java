/*
 * Holds a soft and a hard quota limit, each as a number with a unit symbol, and converts a limit
 * to bytes each time it is read. Instances are made through the Lombok builder on the constructor.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.ddboostconfig;

import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import lombok.Builder;

import org.apache.commons.lang3.StringUtils;

public class LimitQuota {
    private final long softLimit;
    private final String softLimitUnit;
    private final long hardLimit;
    private final String hardLimitUnit;
    private final static String DD_BYTE_UNIT_SYMBOL = "B";
    private final static String DD_KB_UNIT_SYMBOL = "KB";
    private final static String DD_MB_UNIT_SYMBOL = "MB";

    public long getSoftLimit() {
        return getLimitInBytes(softLimit, softLimitUnit);
    }

    public long getHardLimit() {
        return getLimitInBytes(hardLimit, hardLimitUnit);
    }

    /**
     * The unit match ignores case. A null, empty or "B" unit returns the number unchanged, "KB"
     * and "MB" select KIBIBYTE and MEBIBYTE, and any other symbol, for example "TB", falls through
     * to GIBIBYTE.
     */
    private long getLimitInBytes(long limitInUnit, String byteUnitSymbol) {
        if (StringUtils.isEmpty(byteUnitSymbol) || byteUnitSymbol.compareToIgnoreCase(DD_BYTE_UNIT_SYMBOL) == 0) {
            return limitInUnit;
        } else if (byteUnitSymbol.compareToIgnoreCase(DD_KB_UNIT_SYMBOL) == 0) {
            return BinaryByteUnitCalculator.KIBIBYTE.toBytes(limitInUnit);
        } else if (byteUnitSymbol.compareToIgnoreCase(DD_MB_UNIT_SYMBOL) == 0) {
            return BinaryByteUnitCalculator.MEBIBYTE.toBytes(limitInUnit);
        } else {
            return BinaryByteUnitCalculator.GIBIBYTE.toBytes(limitInUnit);
        }
    }

    /**
     * Lombok builds the builder from this constructor, and the values are stored without
     * validation.
     */
    @Builder
    LimitQuota(long softLimit, String softLimitUnit, long hardLimit, String hardLimitUnit) {
        this.softLimit = softLimit;
        this.softLimitUnit = softLimitUnit;
        this.hardLimit = hardLimit;
        this.hardLimitUnit = hardLimitUnit;
    }

}
