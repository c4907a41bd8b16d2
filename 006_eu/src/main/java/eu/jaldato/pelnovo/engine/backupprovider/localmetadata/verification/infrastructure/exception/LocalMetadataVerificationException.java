/*
 * Unchecked exception declared by the verification use case, created through the of factories with
 * or without a cause.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * Lombok adds a private no-argument constructor, so code outside the class still has to go through
 * a factory.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class LocalMetadataVerificationException extends RuntimeException{
    public static LocalMetadataVerificationException of(String message, Throwable e){
        return new LocalMetadataVerificationException(message, e);
    }

    public static LocalMetadataVerificationException of(String message){
        return new LocalMetadataVerificationException(message);
    }

    private LocalMetadataVerificationException(String message, Throwable e){
        super(message, e);
    }
    private LocalMetadataVerificationException(String message){
        super(message);
    }
}
