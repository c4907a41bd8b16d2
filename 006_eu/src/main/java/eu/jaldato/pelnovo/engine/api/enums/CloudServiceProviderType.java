/*
 * Cloud service providers for cloud backups; exactly one is defined.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum CloudServiceProviderType {
    MICROSOFT365
}
