package io.mambo.sdk.exception;

import lombok.Data;

/** The error body of the Mambo API: {"type": "...", "message": "..."}. */
@Data
public class MamboError {
  private String type;
  private String message;
}
