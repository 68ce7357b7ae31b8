/*
 * Supplies one PurchaseManager for the whole process, built from the Application given to the
 * module's constructor.
 */
package com.zenrebex.template1.di

import android.app.Application
import com.zenrebex.common.billing.PurchaseManager
import com.zenrebex.template1.R
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PurchaseModule(private val application: Application) {

    @Provides
    @Singleton
    fun providePurchaseManager(): PurchaseManager {
        application.getString(R.string.billing_base64_encoded_public_key)
        return PurchaseManager(application)
    }
}
