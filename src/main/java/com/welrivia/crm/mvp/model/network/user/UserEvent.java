package com.welrivia.crm.mvp.model.network.user;

/**
 * An event ticket of a user, as listed by the tickets request.
 */
public class UserEvent {
}
