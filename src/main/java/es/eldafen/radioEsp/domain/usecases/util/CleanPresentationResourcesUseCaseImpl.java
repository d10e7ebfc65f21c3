/*
 * Closes the radio repository as a use case. execute passes this object to the injected invoker,
 * and run holds the work itself, which is the repository close.
 */
package es.eldafen.radioEsp.domain.usecases.util;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;

import javax.inject.Inject;

public class CleanPresentationResourcesUseCaseImpl implements CleanPresentationResourcesUseCase {

    private Invoker invoker;
    private RadioRepository radioRepository;

    @Inject
    public CleanPresentationResourcesUseCaseImpl(DefaultInvoker defaultInvoker, RadioRepository radioRepository) {
        // The constructor asks for the concrete DefaultInvoker but keeps it only as the Invoker
        // interface.
        this.invoker = defaultInvoker;
        this.radioRepository = radioRepository;
    }

    @Override
    public void execute() {
        invoker.invoke(this);
    }

    @Override
    public void run() {
        radioRepository.close();
    }
}
