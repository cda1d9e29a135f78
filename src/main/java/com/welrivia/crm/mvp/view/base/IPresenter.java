package com.welrivia.crm.mvp.view.base;

import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * Presenter side of the MVP pair. The view attaches itself when it is created and detaches when
 * it goes away, so the presenter never holds a dead view.
 */
public interface IPresenter<V extends IView> {

    void onAttach(V mvpView);

    void onDetach();

    /**
     * Gets the bundle the view saved, so state written in onSaveStateView comes back here.
     */
    void onRestoreView(@NonNull Bundle savedMvpViewState);

    void onSaveStateView(@NonNull Bundle outState);

    void setUserAsLoggedOut();
}
