/*
 * Holds one question's answer as selected options, free text and per-row matrix responses built
 * from MatrixResponseDto.
 */
package io.mambo.sdk.service.campaign.model.session.response;

import java.util.List;

import lombok.Data;

@Data
public class QuestionResponseDto {

    private String questionId;
    private List<String> selectedOptions;
    private String response;
    private List<MatrixResponseDto> matrixResponses;
}
