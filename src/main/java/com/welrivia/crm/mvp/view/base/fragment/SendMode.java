/*
 * Closed set of two modes, NORMAL and SEND.
 */
package com.welrivia.crm.mvp.view.base.fragment;

public enum SendMode {
	NORMAL,
	SEND
}
