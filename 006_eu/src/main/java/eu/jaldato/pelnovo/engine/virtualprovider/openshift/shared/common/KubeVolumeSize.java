/*
 * Holds a storage size as a byte count. The count is parsed from Kubernetes quantities with
 * decimal or binary suffixes, and rendered back either as a Quantity with the largest exact binary
 * suffix or as a JVM-style megabyte string. addGiBs changes the count in place, so callers sharing
 * an instance see each other's additions.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.common;

import io.fabric8.kubernetes.api.model.Quantity;

import org.apache.commons.lang3.StringUtils;

public class KubeVolumeSize {

    /**
     * Decimal factors are powers of 1000 and the IB ones powers of 1024; the L suffixes keep the
     * larger products in long arithmetic.
     */
    private static final long KB_FACTOR = 1000;
    private static final long KIB_FACTOR = 1024;
    private static final long MB_FACTOR = 1000 * 1000;
    private static final long MIB_FACTOR = 1024 * 1024;
    private static final long GB_FACTOR = 1000 * 1000 * 1000;
    private static final long GIB_FACTOR = 1024 * 1024 * 1024;
    private static final long TB_FACTOR = 1000 * 1000 * 1000 * 1000L;
    private static final long TIB_FACTOR = 1024 * 1024 * 1024 * 1024L;
    private static final long PB_FACTOR = 1000L * 1000 * 1000 * 1000 * 1000;
    private static final long PIB_FACTOR = 1024L * 1024 * 1024 * 1024 * 1024;

    public boolean isGreaterThan(final KubeVolumeSize other) {
        return bytes > other.bytes;
    }

    public void addGiBs(final long amount) {
        bytes += amount * GIB_FACTOR;
    }

    /**
     * Picks the largest binary suffix that divides the byte count exactly, so 3 GiB becomes 3Gi
     * and 1536 MiB becomes 1536Mi. One decimal GB (1000000000 bytes) is not a multiple of 1024, so
     * it comes back as a plain byte number.
     */
    public Quantity getQuantity() {
        if (bytes == 0) {
            return new Quantity("0");
        }
        if (bytes % PIB_FACTOR == 0) {
            return new Quantity(Long.toString(bytes / PIB_FACTOR), "Pi");
        }
        if (bytes % TIB_FACTOR == 0) {
            return new Quantity(Long.toString(bytes / TIB_FACTOR), "Ti");
        }
        if (bytes % GIB_FACTOR == 0) {
            return new Quantity(Long.toString(bytes / GIB_FACTOR), "Gi");
        }
        if (bytes % MIB_FACTOR == 0) {
            return new Quantity(Long.toString(bytes / MIB_FACTOR), "Mi");
        }
        if (bytes % KIB_FACTOR == 0) {
            return new Quantity(Long.toString(bytes / KIB_FACTOR), "Ki");
        }
        return new Quantity(Long.toString(bytes));
    }

    /**
     * Rounds up to whole MiB and adds an m suffix: 1048577 bytes gives 2m, and 0 bytes gives 0m.
     */
    public String getJvmSize() {
        long mbSize = bytes / MIB_FACTOR;
        if (bytes % MIB_FACTOR != 0) {
            mbSize++;
        }
        return mbSize + "m";
    }

    public static KubeVolumeSize of(final String value) {
        return of(new Quantity(value));
    }

    /**
     * A blank amount counts as zero bytes, and an amount that is not a whole number makes
     * Long.parseLong throw NumberFormatException. Lowercase k is decimal while K is binary, and
     * any other format leaves the amount as bytes.
     */
    public static KubeVolumeSize of(final Quantity quantity) {
        if (StringUtils.isBlank(quantity.getAmount())) {
            return new KubeVolumeSize(0);
        }
        long amount = Long.parseLong(quantity.getAmount());
        long bytes = switch (quantity.getFormat()) {
            case "P", "PB" -> amount * PB_FACTOR;
            case "Pi", "PiB" -> amount * PIB_FACTOR;
            case "T", "TB" -> amount * TB_FACTOR;
            case "Ti", "TiB" -> amount * TIB_FACTOR;
            case "G", "GB" -> amount * GB_FACTOR;
            case "Gi", "GiB" -> amount * GIB_FACTOR;
            case "M", "MB" -> amount * MB_FACTOR;
            case "Mi", "MiB" -> amount * MIB_FACTOR;
            case "k", "KB" -> amount * KB_FACTOR;
            case "K", "Ki", "KiB" -> amount * KIB_FACTOR;
            default -> amount;
        };
        return of(bytes);
    }

    public static KubeVolumeSize of(final long bytes) {
        return new KubeVolumeSize(bytes);
    }

    private long bytes;

    public long getBytes() {
        return bytes;
    }

    private KubeVolumeSize(final long bytes) {
        this.bytes = bytes;
    }

}
