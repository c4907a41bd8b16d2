/*
 * Single-method contract that takes one connectivity command and returns no result.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.connectivity.usecase;

public interface S3CheckConnectivityUseCase {
    void check(S3CheckConnectivityCommand command);
}
