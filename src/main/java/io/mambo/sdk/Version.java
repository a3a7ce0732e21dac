/*
 * Reads the "version" property from mambo-sdk.properties on the classpath once, when the class is
 * first initialised. Every instance's getVersion returns that one stored value.
 */
package io.mambo.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The library's version, as the build wrote it into mambo-sdk.properties.
 */
public class Version {

  private static final String VERSION = readVersion();

  /**
   * An IOException while loading becomes an UncheckedIOException, so class initialisation fails. A
   * file without the key gives a null version.
   */
  private static String readVersion() {
    try (InputStream input = Version.class.getResourceAsStream("/mambo-sdk.properties")) {
      Properties properties = new Properties();
      properties.load(input);
      return properties.getProperty("version");
    } catch (IOException exception) {
      throw new UncheckedIOException(exception);
    }
  }

  public String getVersion() {
    return VERSION;
  }
}
