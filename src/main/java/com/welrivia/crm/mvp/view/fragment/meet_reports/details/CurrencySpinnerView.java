/*
 * Wraps a Spinner of currency names in a FrameLayout and reports each selection to an
 * ItemListener. The constructor builds and attaches the spinner, then initCurrencySpinner gives it
 * an empty adapter that setCurrencies later refills. The name selected last is kept in
 * currentCurrency.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports.details;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;

import com.welrivia.crm.R;

import java.util.List;

public class CurrencySpinnerView extends FrameLayout{

    Spinner currencySpinner;

    private List<String> currencies;
    private String currentCurrency;
    private ItemListener changeListener;
    ArrayAdapter<String> currencyAdapter;

    /**
     * changeListener is called on every selection with no null check, so it must not be null.
     */
    public CurrencySpinnerView(@NonNull Context context, ItemListener changeListener) {
        super(context);
        this.changeListener = changeListener;
        currencySpinner = new Spinner(context);
        addView(currencySpinner);
        initCurrencySpinner();
    }

    private void initCurrencySpinner() {
        currencyAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item);
        currencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        currencySpinner.setAdapter(currencyAdapter);
        // The selection is reset to the first position while no listener is attached. The real
        // listener is added only after that.
        currencySpinner.setOnItemSelectedListener(null);
        currencySpinner.setSelection(0);
        currencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the item from the spinner, so it is the name at that position in the list
                // last passed to setCurrencies.
                currentCurrency = (String) parent.getSelectedItem();
                changeListener.onItemSelected(currentCurrency);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Replaces all items in place, and the spinner keeps the same adapter. The listener then fires
     * for whatever the new selection is.
     */
    public void setCurrencies(List<String> currencies) {
        this.currencies = currencies;
        currencyAdapter.clear();
        currencyAdapter.addAll(currencies);
        currencyAdapter.notifyDataSetChanged();
    }

    public interface ItemListener {
         void onItemSelected(String currency);
    }
}
