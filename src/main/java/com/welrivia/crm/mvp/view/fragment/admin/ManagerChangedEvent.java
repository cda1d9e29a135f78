package com.welrivia.crm.mvp.view.fragment.admin;

/**
 * Marker posted (sticky) on the event bus after a manager's groups changed or the manager was
 * deleted; it carries no data.
 */
public class ManagerChangedEvent {
}
