package com.allevan.core.notification.repository

/** The notification registration under the name its Kotlin part (registerNotifications) gives it. */
typealias ConcreteNotificationRepository = app.notification.registration.NotificationRegistrar
