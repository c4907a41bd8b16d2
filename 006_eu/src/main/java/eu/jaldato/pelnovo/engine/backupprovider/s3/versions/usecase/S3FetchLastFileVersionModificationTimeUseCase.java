/*
 * Single operation that returns a date-time with offset for the given command.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase;

import java.time.OffsetDateTime;

public interface S3FetchLastFileVersionModificationTimeUseCase {

    OffsetDateTime fetch(S3FetchLastFileVersionModificationTimeCommand command);
}
