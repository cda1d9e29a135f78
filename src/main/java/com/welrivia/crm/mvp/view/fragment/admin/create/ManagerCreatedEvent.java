/*
 * An empty marker posted on EventBus once a manager has been created.
 */
package com.welrivia.crm.mvp.view.fragment.admin.create;

public class ManagerCreatedEvent {
}
