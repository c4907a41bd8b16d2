package eu.jaldato.pelnovo.engine.hypervisor.vmware.connector.types;

/**
 * Bit flags for opening disks, combined with bitwise OR. The compression flags lie inside the bits
 * covered by the compression mask (16 + 32 + ... + 512 = 1008).
 */
public class Flags {

   /*
       * Opening flags.
       */

    public final static int VIXDISKLIB_FLAG_OPEN_UNBUFFERED      = (1 << 0);
    public final static int VIXDISKLIB_FLAG_OPEN_SINGLE_LINK   = (1 << 1);
    public final static int VIXDISKLIB_FLAG_OPEN_READ_ONLY     = (1 << 2);


    /**
       * Compute deflate compression.
       */
    public final static int VIXDISKLIB_FLAG_OPEN_COMPRESSION_ZLIB =   (1 << 4);

    /**
       * Compute fastlz compression.
       */
    public final static int VIXDISKLIB_FLAG_OPEN_COMPRESSION_FASTLZ = (1 << 5);

    /**
       * Omit sections containing only zeros, rather than compressing
       * them.
       */
    public final static int VIXDISKLIB_FLAG_OPEN_COMPRESSION_SKIPZ =  (1 << 6);

    /*
       * Mask covering the compression flag bits (bits 4 to 9).
       */
    public final static int VIXDISKLIB_FLAG_OPEN_COMPRESSION_MASK = 1008;

    /**
     * Holds constants only and is never instantiated.
     */
    private Flags(){}
}
