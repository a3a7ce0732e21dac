package io.mambo.sdk;

import io.mambo.sdk.http.api.DefaultApiRequestAdapter;
import io.mambo.sdk.http.authenticator.MamboCredentials;
import io.mambo.sdk.service.common.model.CustomFieldValueDto;

import java.io.File;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

import standin.ApiStandIn;

/**
 * Starts one API stand-in per test class and gives an adapter configured for it, as a caller
 * would build one; also builds the custom field values and image files the tests send.
 */
public abstract class AbstractStandInTest {

    protected static final String CLIENT_ID = "client";
    protected static final String CLIENT_SECRET = "secret";

    protected static ApiStandIn standIn;
    protected static DefaultApiRequestAdapter adapter;

    @BeforeAll
    static void startStandIn() throws IOException {
        standIn = new ApiStandIn(0, CLIENT_ID, CLIENT_SECRET, 3600).start();
        adapter = adapter(standIn, CLIENT_SECRET);
    }

    @AfterAll
    static void stopStandIn() {
        standIn.stop();
    }

    protected static DefaultApiRequestAdapter adapter(ApiStandIn server, String secret) {
        MamboCredentials credentials = () -> Base64.getEncoder()
            .encodeToString((CLIENT_ID + ":" + secret).getBytes(StandardCharsets.UTF_8));
        return new DefaultApiRequestAdapter(credentials,
            ClientConfiguration.builder().serverBaseUrl(server.baseUrl()).build());
    }

    protected static CustomFieldValueDto field(String name, String value) {
        CustomFieldValueDto field = new CustomFieldValueDto();
        field.setName(name);
        field.setValue(value);
        return field;
    }

    /** An empty .png file, removed when the tests end. */
    protected static File imageFile(String prefix) throws IOException {
        File image = Files.createTempFile(prefix, ".png").toFile();
        image.deleteOnExit();
        return image;
    }
}
