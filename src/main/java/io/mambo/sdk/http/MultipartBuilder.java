/*
 * Builds a multipart/form-data body in memory. Each add call appends a boundary delimiter, the
 * part headers, a blank line and the content, and build appends the closing delimiter and returns
 * the collected bytes. Header text goes through a UTF-8 writer, while file bytes are copied
 * straight into the same byte stream, so the writer is flushed after every line to keep the two in
 * order. The add methods return this so calls can chain. build must come last, because it closes
 * the writer and any later write then fails with a MamboException.
 */
package io.mambo.sdk.http;

import io.mambo.sdk.exception.MamboException;
import io.mambo.sdk.utils.JsonUtils;
import io.mambo.sdk.utils.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class MultipartBuilder {

  /**
   * Line terminator for every header, delimiter and content ending.
   */
  private static final String CRLF = "\r\n";

  private final String boundary;
  private final ByteArrayOutputStream outputStream;
  /**
   * Encodes header text as UTF-8 into outputStream. It buffers, which is why writeLine flushes.
   */
  private final Writer writer;

  public MultipartBuilder(String boundary) {
    this.boundary = boundary;
    outputStream = new ByteArrayOutputStream();
    writer = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
  }

  /**
   * Writes its own headers instead of using writePartHeader because it adds the filename attribute
   * and a probed content type. An IOException from reading the file is rethrown as a
   * MamboException.
   */
  public MultipartBuilder addFileField(String partName, File file) {

    try {
      // Header
      writeLine("--" + boundary);
      writeLine(
          String.format(
              "Content-Disposition: form-data; name=\"%s\"; filename=\"%s\"",
              partName, file.getName()));
      writeLine("Content-Type: " + detectContentType(file));
      writeEmptyLine();

      // File
      StreamUtils.copy(new FileInputStream(file), outputStream);
      // Ends the file bytes with CRLF so the next delimiter starts on its own line.
      writeEmptyLine();

      return this;
    } catch (IOException exception) {
      throw new MamboException("Failed to add multipart file content", exception);
    }
  }

  private void writeLine(String line) throws IOException {
    writer.write(line);
    writer.write(CRLF);
    // Needed because file bytes bypass the writer; without it, buffered header text could land
    // after the file content.
    writer.flush();
  }

  private void writeEmptyLine() throws IOException {
    writeLine("");
  }

  /**
   * Uses application/octet-stream when probing returns null or throws.
   */
  private String detectContentType(File file) {
    try {
      String contentType = Files.probeContentType(file.toPath());
      return contentType != null ? contentType : "application/octet-stream";
    } catch (IOException e) {
      return "application/octet-stream";
    }
  }

  public MultipartBuilder addJsonField(String name, Object value) {

    try {
      writePartHeader(name, "application/json");
      // The JSON is written as one line, and its CRLF also separates it from the next delimiter.
      writeLine(JsonUtils.serialize(value));

      return this;
    } catch (IOException exception) {
      throw new MamboException("Failed to add multipart JSON field", exception);
    }
  }

  private void writePartHeader(String partName, String contentType) throws IOException {
    writeLine("--" + boundary);
    writeLine(String.format("Content-Disposition: form-data; name=\"%s\"", partName));
    writeLine("Content-Type: " + contentType);
    writeEmptyLine();
  }

  public byte[] build() {
    try {
      // The closing delimiter adds a trailing "--"; boundary "abc" gives "--abc--".
      writeLine("--" + boundary + "--");
      flushAndCloseStreams();
      return outputStream.toByteArray();
    } catch (IOException exception) {
      throw new MamboException("Failed to build multipart content", exception);
    }
  }

  /**
   * Closing the writer means later add or build calls hit a closed stream.
   */
  private void flushAndCloseStreams() throws IOException {
    writer.flush();
    writer.close();
    outputStream.flush();
    outputStream.close();
  }
}
