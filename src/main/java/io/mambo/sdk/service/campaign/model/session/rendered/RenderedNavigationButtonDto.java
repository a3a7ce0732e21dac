package io.mambo.sdk.service.campaign.model.session.rendered;

import lombok.Data;

/**
 * The rendered form of a NavigationButton, under the same names.
 */
@Data
public class RenderedNavigationButtonDto {
    private String label;
    private Boolean hide;
}
