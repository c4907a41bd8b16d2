package eu.jaldato.cloudserver.dto;

import eu.jaldato.cloudserver.enums.VerificationStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DataVerificationStatusRequest {
    private VerificationStatus verificationStatus;
}
