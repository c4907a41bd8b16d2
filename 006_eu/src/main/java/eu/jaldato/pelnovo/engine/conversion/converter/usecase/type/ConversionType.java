package eu.jaldato.pelnovo.engine.conversion.converter.usecase.type;

/**
 * How restored disks are converted; virt-v2v is the one way there is.
 */
public enum ConversionType {
    VIRT_V2V
}
