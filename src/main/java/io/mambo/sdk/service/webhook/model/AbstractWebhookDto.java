package io.mambo.sdk.service.webhook.model;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The properties of a webhook that can be sent: the URL that is called and the events it is
 * called for.
 */
@Data
public class AbstractWebhookDto {

  protected transient List<String> initializedFields = new ArrayList<>();

  private String url;
  private List<String> events;

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    initializedFields.add("url");
    this.url = url;
  }

  public List<String> getEvents() {
    return events;
  }

  public void setEvents(List<String> events) {
    initializedFields.add("events");
    this.events = events;
  }
}
