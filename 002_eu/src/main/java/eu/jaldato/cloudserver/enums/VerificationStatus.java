package eu.jaldato.cloudserver.enums;

public enum VerificationStatus {
    NOT_VERIFIED,
    CORRECT,
    FIXED,
    CORRUPTED,
    FAILED
}
