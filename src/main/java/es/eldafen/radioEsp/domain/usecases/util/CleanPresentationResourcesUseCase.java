/*
 * Contract for a use case with no arguments and no result, started through execute.
 */
package es.eldafen.radioEsp.domain.usecases.util;

import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface CleanPresentationResourcesUseCase extends UseCase {
    void execute();
}
