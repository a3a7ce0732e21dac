/*
 * Exposes an object's translations as a list of any translation subtype.
 */
package io.mambo.sdk.service.common.model.interfaces;

import java.util.List;

public interface HasTranslation {

    List<? extends TranslationDto> getTranslations();

}
