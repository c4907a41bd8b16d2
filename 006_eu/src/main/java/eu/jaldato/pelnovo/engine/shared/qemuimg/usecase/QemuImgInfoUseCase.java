/*
 * Declares image info lookup, once or with retries, as plain text.
 */
package eu.jaldato.pelnovo.engine.shared.qemuimg.usecase;

public interface QemuImgInfoUseCase {
    String info(String imagePath);

    String infoWithFastRetries(String imagePath);
}
