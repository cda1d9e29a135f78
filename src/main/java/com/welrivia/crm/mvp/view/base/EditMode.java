package com.welrivia.crm.mvp.view.base;

/**
 * Edit state of a details screen: read only, editing with nothing changed yet, or editing with
 * unsaved changes.
 */
public enum EditMode {
    NORMAL,
    EDIT,
    /**
     * The only value marking edits that would be lost on leaving.
     */
    EDIT_CHANGED
}
