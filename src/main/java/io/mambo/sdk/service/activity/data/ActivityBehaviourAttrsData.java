package io.mambo.sdk.service.activity.data;

import com.fasterxml.jackson.annotation.JsonTypeName;

import io.mambo.sdk.service.activity.model.attributes.ActivityAttrs;
import io.mambo.sdk.service.common.model.PointStoreDto;
import io.mambo.sdk.utils.Multimap;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Wrapper class that allows creating behaviour type Activities using an {@link ActivitiesService}.
 *
 * @see {@link ActivityAttrs}
 * @see {@link AbstractActivity}
 * @see {@link ActivitiesService}
 */
@Data
@JsonTypeName("behaviour")
public class ActivityBehaviourAttrsData implements ActivityAttrs {
    private String verb;
    private String behaviourId;
    /**
     * Metadata starts non-null so addMetadata and clearMetadata work without a null check. The
     * generated setter can still replace it, including with null.
     */
    private Multimap<String, String> metadata = new Multimap<String, String>();
    /**
     * Unlike metadata, adhocPoints stays null until the first addAdhocPoint call or an explicit
     * set.
     */
    private List<PointStoreDto> adhocPoints;

    @Override
    public String getType() {
        // This returns the same constant as the @JsonTypeName on the class, whatever the field
        // values are.
        return "behaviour";
    }

    /**
     * Adds metadata to a behaviour
     *
     * @param name  the name of the metadata
     * @param value the value of the metadata
     */
    public void addMetadata(String name, String value) {
        metadata.put(name, value);
    }

    /**
     * Clears all metadata for a behaviour
     */
    public void clearMetadata() {
        metadata.clear();
    }

    /**
     * Adds an adhoc point to the behaviour
     *
     * @param adhocPoint the adhoc point to add
     */
    public void addAdhocPoint(PointStoreDto adhocPoint) {
        // The list is created on first use, so an attrs object with no adhoc points keeps
        // adhocPoints null rather than empty.
        if (adhocPoints == null) {
            adhocPoints = new ArrayList<>();
        }
        adhocPoints.add(adhocPoint);
    }

}
