/*
 * Input filter that turns deleting the only remaining character into "0" and otherwise accepts
 * edits as typed.
 */
package com.welrivia.crm.mvp.view.fragment.church_reports.details;

import android.text.InputFilter;
import android.text.Spanned;

public class EditDigitsKeyListener implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // An empty source means a deletion; for example, deleting the "7" from "7" leaves "0".
        if (source.toString().isEmpty() && dest.length() == 1) return "0";

        if (!source.toString().isEmpty() && dest.toString().equals("0")) return source;

        return null;
    }
}
