/*
 * Use-case contract whose callback either asks for a rating with a given title or declines to ask.
 */
package es.eldafen.radioEsp.domain.usecases.config;

import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface GetRatingBeggingConfigUseCase extends UseCase {

    interface Callback {
        void onAskForRating(String title);
        void onNotAskForRating();
    }

    void execute(Callback callback);
}
