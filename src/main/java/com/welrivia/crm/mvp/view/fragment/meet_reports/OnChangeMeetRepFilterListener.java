/*
 * Empty interface, so implementing it requires no methods.
 */
package com.welrivia.crm.mvp.view.fragment.meet_reports;

public interface OnChangeMeetRepFilterListener {

}
