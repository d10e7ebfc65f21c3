/*
 * Defines a use case whose execute delivers a boolean premium-purchased result through
 * Callback.onSuccess rather than returning it.
 */
package es.eldafen.radioEsp.domain.usecases.billing;

import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface IsPremiumPurchasedUseCase extends UseCase {

    interface Callback {
        void onSuccess(boolean isPremiumPurchased);
    }

    void execute(Callback callback);
}
