package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.infrastructure;

/**
 * Immutable pair of a part number and the ETag for one copied part. A list of these is passed to
 * complete a multipart upload.
 */
public class S3CopiedPart {
    private final int partNumber;
    private final String eTag;

    public static S3CopiedPart of(int partNumber, String eTag) {
        return new S3CopiedPart(partNumber, eTag);
    }

    public int getPartNumber() {
        return partNumber;
    }

    public String getETag() {
        return eTag;
    }

    private S3CopiedPart(int partNumber, String eTag) {
        this.partNumber = partNumber;
        this.eTag = eTag;
    }
}
