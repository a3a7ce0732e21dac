/*
 * Writes debug messages to one SLF4J logger only while the configuration reports logging enabled.
 */
package io.mambo.sdk.utils;

import io.mambo.sdk.ClientConfiguration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MamboLogger {

    private static final Logger LOG = LoggerFactory.getLogger(MamboLogger.class);
    private final ClientConfiguration configuration;

    public MamboLogger(ClientConfiguration configuration) {
        this.configuration = configuration;
    }

    public void log(String logMessage) {
        // The flag is read on every call, so a null configuration fails at the first log.
        if (this.configuration.hasLogging()) {
            LOG.debug(logMessage);
        }
    }

    public void log(String logMessage, Object... params) {
        if (this.configuration.hasLogging()) {
            LOG.debug(logMessage, params);
        }
    }
}
