package io.mambo.sdk.service.user.param;

/**
 * The user fields a list or search can be ordered by. value() gives the name sent as "orderBy".
 */
public enum UserOrderBy {

    CREATED_ON("createdOn"), LAST_SEEN_ON("lastSeenOn"), MEMBER_SINCE("memberSince"),
    LAST_ACTIVITY_ON("lastActivityOn");

    private final String value;

    UserOrderBy(String value) {
        this.value = value;
    }

    public String value() {
        return this.value;
    }
}
