package io.mambo.sdk.service.common.model.response;

import lombok.Data;

/**
 * The answer of calls that return no object: {"status": true} when the call succeeded.
 */
@Data
public class Status {
    private Boolean status;
}
