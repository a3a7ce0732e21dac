/*
 * Connects to the server named by the first argument, creates two tags on one site, and prints
 * four things: the two created tags, one tag fetched by its id, one fetched by site and tag value,
 * and the site's tag list. The credentials, configuration and request adapter are built once, and
 * every call goes through the one TagsService. Any MamboApiException ends the program with exit
 * status 1.
 */
import io.mambo.sdk.ClientConfiguration;
import io.mambo.sdk.exception.MamboApiException;
import io.mambo.sdk.http.api.DefaultApiRequestAdapter;
import io.mambo.sdk.http.authenticator.MamboCredentials;
import io.mambo.sdk.service.tag.TagsService;
import io.mambo.sdk.service.tag.data.TagRequestData;
import io.mambo.sdk.service.tag.model.TagDto;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Creates two tags on a site, reads them back by id and by value, and lists the site's tags.
 * Arguments: server URL, client id, client secret.
 */
public class TagsExample {

    private static final String SITE = "example.com";

    public static void main(String[] args) {
        // The credential is the client id and secret joined with ":" and Base64-encoded from UTF-8
        // bytes. The lambda reads args each time it runs, so a missing id or secret fails at that
        // call, not here.
        MamboCredentials credentials = () -> Base64.getEncoder()
            .encodeToString((args[1] + ":" + args[2]).getBytes(StandardCharsets.UTF_8));
        // The builder throws here, before any request, if the URL is blank or does not start with
        // "http".
        ClientConfiguration configuration = ClientConfiguration.builder().serverBaseUrl(args[0]).build();
        TagsService tags = new TagsService(new DefaultApiRequestAdapter(credentials, configuration));

        try {
            // Both tags must be created before the reads, because the lookups use gold's returned
            // id and the "silver" value.
            TagDto gold = tags.create(SITE, tagData(tags, "Gold members", "gold"));
            TagDto silver = tags.create(SITE, tagData(tags, "Silver members", "silver"));
            System.out.println("Created:     " + gold + ", " + silver);
            System.out.println("By id:       " + tags.get(gold.getId()));
            // Looks the tag up by its tag value within the site, not by its display name.
            System.out.println("By value:    " + tags.get(SITE, "silver"));
            System.out.println("Site's tags: " + tags.getTags(SITE));
        } catch (MamboApiException exception) {
            System.err.println("The API refused the call: " + exception.getMessage());
            System.exit(1);
        }
    }

    /**
     * Each tag starts from a fresh data object from the service, with its display name and tag
     * value set.
     */
    private static TagRequestData tagData(TagsService tags, String name, String tag) {
        TagRequestData data = tags.newTagRequestData();
        data.setName(name);
        data.setTag(tag);
        return data;
    }
}
