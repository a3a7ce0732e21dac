/*
 * Holds the singular and plural labels and records which of them were set, in call order, in its
 * own private list.
 */
package io.mambo.sdk.service.point.model;

import io.mambo.sdk.service.common.model.interfaces.HasInitializedData;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The labels a point's amounts are shown with, for one and for several.
 */
@Getter
@ToString
@EqualsAndHashCode
public class UnitsDto implements HasInitializedData {

    /**
     * Transient, so Lombok's equals and hashCode ignore it. Unlike the translation classes, the
     * list is private, not inherited.
     */
    private transient List<String> initializedFields = new ArrayList<>();

    private String singular;
    private String plural;

    public String getSingular() {
        return singular;
    }

    /**
     * setSingular("coin") then setPlural("coins") leaves ["singular", "plural"]; a repeated call
     * adds its name again.
     */
    public void setSingular(String singular) {
        initializedFields.add("singular");
        this.singular = singular;
    }

    public String getPlural() {
        return plural;
    }

    public void setPlural(String plural) {
        initializedFields.add("plural");
        this.plural = plural;
    }

    @Override
    public List<String> getInitializedFields() {
        return initializedFields;
    }
}
