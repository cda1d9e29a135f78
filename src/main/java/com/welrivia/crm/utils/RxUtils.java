/*
 * Turns text edits in an EditText or SearchView into an RxJava stream of the current text,
 * debounced by the given number of milliseconds. Each call creates its own PublishSubject fed by a
 * listener, so text typed before subscription is not replayed and the stream never completes.
 */
package com.welrivia.crm.utils;

import android.support.v7.widget.SearchView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public final class RxUtils {

    /**
     * Adds a watcher rather than replacing one, so calling this twice on the same view leaves both
     * watchers sending.
     */
    public static Observable<String> onChangeText(EditText editText, int debounceTimeout) {
        final PublishSubject<String> subject = PublishSubject.create();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                subject.onNext(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Debounce waits for a quiet period: with a timeout of 300, typing "a" then "ab" within
        // 100 ms emits only "ab". By default RxJava runs this timer on its computation scheduler,
        // so values arrive off the main thread.
        return subject.debounce(debounceTimeout, TimeUnit.MILLISECONDS);
    }

    public static Observable<String> onChangeText(SearchView view, int debounceTimeout) {
        final PublishSubject<String> subject = PublishSubject.create();

        // setOnQueryTextListener replaces any listener already on the view. Returning false from
        // both callbacks leaves the SearchView's default handling in place.
        view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                subject.onNext(newText);
                return false;
            }
        });
        return subject.debounce(debounceTimeout, TimeUnit.MILLISECONDS);
    }
}
