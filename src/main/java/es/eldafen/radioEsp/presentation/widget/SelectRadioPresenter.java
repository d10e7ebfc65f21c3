/*
 * Contract the chooser activity drives: attach a view, start loading, release on destroy.
 */
package es.eldafen.radioEsp.presentation.widget;

public interface SelectRadioPresenter {
    void setView(SelectRadioView view);

    void initialize();

    void onDestroy();
}
