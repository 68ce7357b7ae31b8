/*
 * Scope annotation for activity-lifetime bindings, kept at runtime so reflection can see it.
 */
package com.zenrebex.template1.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityContext
