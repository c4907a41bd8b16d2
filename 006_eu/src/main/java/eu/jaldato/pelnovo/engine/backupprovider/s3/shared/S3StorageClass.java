/*
 * Lists S3 storage class names and maps a string onto one of them without regard to case.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.shared;

import java.util.Arrays;

public enum S3StorageClass {

    STANDARD,
    REDUCED_REDUNDANCY,
    STANDARD_IA,
    ONEZONE_IA,
    INTELLIGENT_TIERING,
    GLACIER,
    DEEP_ARCHIVE,
    OUTPOSTS,
    GLACIER_IR,
    SNOW,
    EXPRESS_ONEZONE,
    FSX_OPENZFS,
    FSX_ONTAP,
    UNKNOWN_TO_SDK_VERSION;

    /**
     * Input that matches no name, including null, yields UNKNOWN_TO_SDK_VERSION: "glacier_ir"
     * gives GLACIER_IR, while "foo" gives UNKNOWN_TO_SDK_VERSION.
     */
    public static S3StorageClass fromValue(String value) {
        return Arrays.stream(values())
                .filter(storageClass -> storageClass.name().equalsIgnoreCase(value))
                .findFirst()
                .orElse(UNKNOWN_TO_SDK_VERSION);
    }

}
