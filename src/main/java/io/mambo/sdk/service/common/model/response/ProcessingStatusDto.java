/*
 * Carries the processing state of an API operation as a status string plus optional error details.
 * It turns those details into an HTTP status and an SDK exception on request. The four status
 * checks each compare the status against one fixed string. A status that matches none of them
 * leaves all four false.
 */
package io.mambo.sdk.service.common.model.response;

import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.exception.MamboExceptionFactory;
import io.mambo.sdk.http.HttpStatus;
import io.mambo.sdk.utils.StringUtils;

public class ProcessingStatusDto {

    /**
     * Static, so a single factory is shared by every instance rather than made per object.
     */
    private static MamboExceptionFactory exceptionFactory = new MamboExceptionFactory();
    private String status;
    private String exceptionMessage;
    private Integer exceptionCode;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    public void setExceptionMessage(String exceptionMessage) {
        this.exceptionMessage = exceptionMessage;
    }

    public Integer getExceptionCode() {
        return exceptionCode;
    }

    public void setExceptionCode(Integer exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public HttpStatus getExceptionStatus() {
        // A null code yields a null status instead of being passed to the lookup.
        return exceptionCode == null ? null : HttpStatus.valueOf(exceptionCode);
    }

    /**
     * Both fields must be set: with a message but no code, or a code but no message, the result is
     * null and no exception is built.
     */
    public MamboApiException getException() {
        return this.exceptionMessage != null && this.exceptionCode != null ?
            exceptionFactory.createMamboApiException(this.exceptionMessage, getExceptionStatus()) :
            null;
    }

    public boolean isNotProccessed() {
        return StringUtils.equals("NotProcessed", getStatus());
    }

    public boolean isFailed() {
        return StringUtils.equals("Failed", getStatus());
    }

    public boolean isSuccess() {
        return StringUtils.equals("Success", getStatus());
    }

    public boolean isProcessing() {
        return StringUtils.equals("Processing", getStatus());
    }
}
