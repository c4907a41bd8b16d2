package eu.jaldato.pelnovo.core.dto;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Access key and secret key of an Amazon S3 backup destination, as the API returns them.
 */
@NoArgsConstructor
@Setter
@Getter
public class AmazonKeys {

    private String accessKey;
    private String secretKey;
}
