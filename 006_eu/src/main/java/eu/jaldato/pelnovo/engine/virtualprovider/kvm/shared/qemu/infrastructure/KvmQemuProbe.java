/*
 * Callbacks the qemu client invokes at progress, failure and retry points, keeping logging or
 * other reporting apart from command execution.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure;

public interface KvmQemuProbe {

    void committingImage(String imagePath);

    void retryingCommittingImageWithoutSudo(String imagePath);

    void settingBackingFile(String imagePath, String backingFilePath);

    void mergingDiskChain();

    void failedToCommitImage();

    void failedToSetBackingFile();

    void failedToGetImageInfo(String imagePath);

    void failedSettingBackingFileRetryWithFormat();

    /**
     * attempt is Failsafe's attempt count; the default client passes its retry limit as
     * totalNumberOfAttempts.
     */
    void retryingSettingBackingFile(int attempt, int totalNumberOfAttempts);

    void maxRetriesExceededWhenSettingBackingFile();

    void attemptToSetBackingFileFailed(Throwable exception);

    void settingBackingFileAborted(Throwable exception);
}
