package eu.jaldato.pelnovo.engine.backupprovider.s3.space.usecase;

/**
 * Calculate space used by files stored in S3 bucket.
 */
public interface S3GetUsedSizeUseCase {

    /**
     * @return space used by files
     */
    long get();

}
