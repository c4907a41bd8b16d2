/*
 * Lists cloud service providers; MICROSOFT365 is the only constant.
 */
package eu.jaldato.pelnovo.core.enums;

public enum CloudServiceProviderType {
    MICROSOFT365
}
