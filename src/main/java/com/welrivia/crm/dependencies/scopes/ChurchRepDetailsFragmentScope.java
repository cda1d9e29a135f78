/*
 * Dagger scope: each binding it marks is created once per component that carries it.
 */
package com.welrivia.crm.dependencies.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ChurchRepDetailsFragmentScope {
}
