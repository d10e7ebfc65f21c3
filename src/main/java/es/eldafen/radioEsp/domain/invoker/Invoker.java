/*
 * Takes a use case and arranges for it to run, with nothing returned.
 */
package es.eldafen.radioEsp.domain.invoker;

import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface Invoker {

    void invoke(UseCase useCase);
}
