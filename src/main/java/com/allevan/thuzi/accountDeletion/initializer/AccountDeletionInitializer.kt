package com.allevan.thuzi.accountDeletion.initializer

import app.storage.ContentManagerHandle
import com.allevan.thuzi.registration.ThuziRegisteredCondition

/** The account deletion feature as app.di.ServiceBinder(1) builds it: the registered condition and the local storage it works on. */
class AccountDeletionInitializer(val registeredCondition: ThuziRegisteredCondition, val localStorage: ContentManagerHandle)
